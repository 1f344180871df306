/*
 * Fills the rows of a photo set through BaseListAdapter, one ItemImageListBinding per item map,
 * each showing a page number and the picture loaded from the item's "url".
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pictures of a photo set, one under another: each item's "url" with its page number, the same
 * 1-based number the copy, save and open dialogs list.
 */
public class ImageListAdapter extends BaseListAdapter<HashMap<String, Object>, ItemImageListBinding> {

    public ImageListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemImageListBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemImageListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemImageListBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // The label comes from the adapter position plus one, not from the map. The row at
        // position 0 reads 1 and the row at position 4 reads 5.
        binding.titleText.setText(String.valueOf(position + 1));
        Glide.with(binding.imageView).load(String.valueOf(item.get("url"))).into(binding.imageView);
    }
}
