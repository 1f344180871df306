/*
 * Fills list rows from plan maps. Each row's binding is inflated unattached and then filled from
 * the map's "name", "duration", "price" and "isSpecial" entries. Duration and price are formatted
 * through string resources of the given context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.htgjx2026.R;

import java.util.ArrayList;
import java.util.Map;

/** The VIP plans of the member centre: name, duration and price, with a mark on special offers. */
public class VipAdapter extends BaseListAdapter<Map<String, Object>, ItemVipBinding> {
    /**
     * Used only to format the duration and price strings.
     */
    private final Context context;

    public VipAdapter(ArrayList<Map<String, Object>> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public ItemVipBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemVipBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemVipBinding binding, Map<String, Object> item, int position, int viewType) {
        // A missing key reaches String.valueOf as null and shows as the text "null" rather than
        // failing.
        binding.nameText.setText(String.valueOf(item.get("name")));
        binding.durationText.setText(context.getString(R.string.vip_duration, String.valueOf(item.get("duration"))));
        binding.priceText.setText(context.getString(R.string.vip_price, String.valueOf(item.get("price"))));
        // Only a Boolean TRUE shows the mark; a missing key, false, or the string "true" all hide
        // it with GONE, so it takes no space.
        binding.specialText.setVisibility(Boolean.TRUE.equals(item.get("isSpecial")) ? View.VISIBLE : View.GONE);
    }
}
