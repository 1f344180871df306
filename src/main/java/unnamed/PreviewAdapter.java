/*
 * Binds each screenshot map to an item view by loading its "img" address with Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** The screenshots of an app in the store, side by side: each map's "img". */
public class PreviewAdapter extends BaseListAdapter<HashMap<String, Object>, ItemPreviewBinding> {

    public PreviewAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemPreviewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPreviewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemPreviewBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // String.valueOf turns a missing "img" into the text "null", which resolve then receives.
        // No placeholder or error image is set here.
        Glide.with(binding.previewImage).load(HttpClient.resolve(String.valueOf(item.get("img")))).into(binding.previewImage);
    }
}
