package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** Key/value rows (keys "key" and "value") of a lookup result. */
public class ResultAdapter extends BaseListAdapter<HashMap<String, String>, ItemKeyValueBinding> {

    public ResultAdapter(ArrayList<HashMap<String, String>> rows) {
        super(rows);
    }

    @Override
    public ItemKeyValueBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemKeyValueBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemKeyValueBinding binding, HashMap<String, String> row, int position, int viewType) {
        binding.keyText.setText(row.get("key"));
        binding.valueText.setText(row.get("value"));
    }
}
