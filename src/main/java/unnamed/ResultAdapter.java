package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Result rows of the query tools: a row holds its text under "name", or a "key" with its "value".
 */
public class ResultAdapter extends BaseListAdapter<HashMap<String, String>, ItemResultBinding> {

    public ResultAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemResultBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemResultBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemResultBinding binding, HashMap<String, String> item, int position, int viewType) {
        binding.nameText.setText(item.containsKey("name") ? item.get("name") : item.get("key"));
        binding.valueText.setText(item.get("value"));
        binding.valueText.setVisibility(item.containsKey("value") ? View.VISIBLE : View.GONE);
    }
}
