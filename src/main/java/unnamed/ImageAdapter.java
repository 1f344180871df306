/*
 * Shows a strip of screenshots through BaseListAdapter: each item map gets its own
 * ItemHlxImageBinding, and its "img" value is loaded into the image view with Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** A strip of screenshots, one image per item (key "img"). */
public class ImageAdapter extends BaseListAdapter<HashMap<String, Object>, ItemHlxImageBinding> {

    public ImageAdapter(ArrayList<HashMap<String, Object>> images) {
        super(images);
    }

    @Override
    public ItemHlxImageBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemHlxImageBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemHlxImageBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // String.valueOf turns a missing "img" entry into the text "null", so Glide is handed that
        // string rather than a null model.
        Glide.with(binding.imageView).load(String.valueOf(item.get("img"))).into(binding.imageView);
    }
}
