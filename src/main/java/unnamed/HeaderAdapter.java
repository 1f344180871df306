/*
 * Backs an editable list of key/value rows. Each row is a mutable map that its two EditTexts write
 * into as the user types, so the caller reads the edits back from the same maps it passed in.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;

/** Editable name/value rows of the request tool: what is typed goes straight into the row's map. */
public class HeaderAdapter extends BaseListAdapter<HashMap<String, String>, ItemKeyValueEditBinding> {

    public HeaderAdapter(ArrayList<HashMap<String, String>> rows) {
        super(rows);
    }

    @Override
    public ItemKeyValueEditBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemKeyValueEditBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemKeyValueEditBinding binding, HashMap<String, String> row, int position, int viewType) {
        bindField(binding.keyInput, row, "key");
        bindField(binding.valueInput, row, "value");
    }

    /**
     * A recycled EditText keeps its last watcher in the view tag. Removing that watcher first
     * stops edits made here, including the setText below, from landing in the map of the row the
     * view showed before.
     */
    private static void bindField(EditText field, HashMap<String, String> row, String key) {
        Object old = field.getTag();
        if (old instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) old);
        }
        // This runs before the new watcher is added, so filling the field writes nothing back. For
        // an absent key the field is emptied without putting an empty string into the map.
        field.setText(row.get(key));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                row.put(key, s.toString());
            }
        };
        field.addTextChangedListener(watcher);
        field.setTag(watcher);
    }
}
