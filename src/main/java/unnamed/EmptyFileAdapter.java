/*
 * Binds scanned files to check-box rows and keeps each row's tick in its item map, so a selection
 * survives scrolling and view recycling. Every tick is reported through the optional listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Files found by a scan, each a map with "file" (File) and "selected" (Boolean), shown with a
 * check box, the file's name and its path. Ticking a box changes the map's "selected" and tells
 * the selection listener.
 */
public class EmptyFileAdapter extends BaseListAdapter<HashMap<String, Object>, ItemFileBinding> {

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /**
     * May be null. Ticks are still stored in the maps, just not reported.
     */
    public OnSelectionChangedListener onSelectionChangedListener;

    public EmptyFileAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.onSelectionChangedListener = listener;
    }

    /** The second line of a row: the file's path. */
    public String describe(File file) {
        return file.getPath();
    }

    @Override
    public ItemFileBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemFileBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemFileBinding binding, HashMap<String, Object> item, int position, int viewType) {
        File file = (File) item.get("file");
        binding.name.setText(file.getName());
        binding.info.setText(describe(file));
        // Cleared before setChecked, so that restoring the tick on a recycled row does not fire
        // the previous item's listener and write into the wrong map.
        binding.checkBox.setOnCheckedChangeListener(null);
        // Every item must hold a Boolean under "selected". A missing value fails on unboxing.
        binding.checkBox.setChecked((Boolean) item.get("selected"));
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.put("selected", checked);
            if (onSelectionChangedListener != null) {
                onSelectionChangedListener.onSelectionChanged();
            }
        });
    }
}
