/*
 * Binds category maps to ItemImageNameBinding rows and tracks one selected position. selectItem
 * changes that position, and bindViewHolder shows it through the background and bold text.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Categories: each map's "cover" picture above its "name". A category list without covers (the
 * warehouse and website rails) shows the names alone, the selected one marked.
 */
public class CategoryAdapter extends BaseListAdapter<HashMap<String, Object>, ItemImageNameBinding> {

    /**
     * -1 matches no position, so nothing is highlighted until selectItem is called.
     */
    private int selected = -1;

    public CategoryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /** Marks the category at position as the selected one. */
    public void selectItem(int position) {
        selected = position;
        // Rebinds every row so the previously selected one loses its highlight too.
        notifyDataSetChanged();
    }

    @Override
    public ItemImageNameBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemImageNameBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemImageNameBinding binding, HashMap<String, Object> item, int position, int viewType) {
        binding.name.setText(String.valueOf(item.get("name")));
        // Both branches set a value because rows are reused: 0 is a fully transparent background,
        // clearing a tint left over from an earlier selected binding.
        binding.getRoot().setBackgroundColor(position == selected ? 0x296750A4 : 0);
        binding.name.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
        binding.image.setVisibility(item.containsKey("cover") ? View.VISIBLE : View.GONE);
        Glide.with(binding.image).load(HttpClient.resolve(String.valueOf(item.get("cover")))).into(binding.image);
    }
}
