/*
 * Shows the avatars of one category as a list of pictures, loading each map's "img" entry through
 * HttpClient.resolve into the row's image with Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The avatars of one category (AvatarDetailActivity): each map's "img" picture.
 */
public class AvatarDetailAdapter extends BaseListAdapter<HashMap<String, String>, ItemImageBinding> {

    public AvatarDetailAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemImageBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemImageBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemImageBinding binding, HashMap<String, String> item, int position, int viewType) {
        // Loading into the same ImageView cancels any request still pending for a recycled row, so
        // a late image from an earlier item does not overwrite this one.
        Glide.with(binding.image).load(HttpClient.resolve(item.get("img"))).into(binding.image);
    }
}
