/*
 * Binds each map row into an ItemKeyValueBinding. The left text comes from "name" when that key
 * exists, otherwise from "key", and the right text always comes from "value".
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** Key/value rows (keys "key" and "value") of a lookup result; a row with a "name" shows that alone. */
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
        // containsKey, not a null check, decides which key is used: {"name":"A","key":"b"} shows
        // A. A row with neither key passes null to setText.
        binding.keyText.setText(row.containsKey("name") ? row.get("name") : row.get("key"));
        binding.valueText.setText(row.get("value"));
    }
}
