/*
 * Binds each row of the compound interest schedule through BaseListAdapter, reading the
 * periodLabel, amount and interest entries of one map into an ItemInterestBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The compound interest schedule: one row per period with its label, the amount after it and the
 * interest it earned (keys periodLabel, amount, interest of CompoundInterestCalculatorActivity).
 */
public class InterestAdapter extends BaseListAdapter<HashMap<String, Object>, ItemInterestBinding> {

    public InterestAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemInterestBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemInterestBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemInterestBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // Currency formatting follows Locale.CHINA. format receives the raw map values, so amount
        // and interest must be Number instances; a missing or non-numeric value makes NumberFormat
        // throw IllegalArgumentException.
        NumberFormat money = NumberFormat.getCurrencyInstance(Locale.CHINA);
        binding.periodText.setText(String.valueOf(item.get("periodLabel")));
        binding.amountText.setText(money.format(item.get("amount")));
        // The plus sign is added by hand because the currency format prints no sign for positive
        // values.
        binding.interestText.setText("+" + money.format(item.get("interest")));
    }
}
