/*
 * Fills each poster cell from one map: name and remarks as text, and pic as an image URL loaded by
 * Glide. The list is handed to the base adapter, which calls these two overrides to create and
 * fill item bindings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Poster grid of titles (short dramas, films, games): each item's "pic" as the picture, "name"
 * under it and "remarks" as the tag on the picture.
 */
public class PlayletAdapter extends BaseListAdapter<HashMap<String, Object>, ItemPlayletBinding> {

    public PlayletAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemPlayletBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPlayletBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemPlayletBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // String.valueOf turns an absent key into the text "null", so a missing name, remarks or
        // pic shows or loads that text. Glide.with(view) ties the image load to that view, so a
        // recycled cell's earlier load is replaced.
        binding.nameText.setText(String.valueOf(item.get("name")));
        binding.remarksText.setText(String.valueOf(item.get("remarks")));
        Glide.with(binding.picImage).load(String.valueOf(item.get("pic"))).into(binding.picImage);
    }
}
