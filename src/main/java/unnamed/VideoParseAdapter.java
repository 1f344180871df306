/*
 * Binds each site map to a row of logo, name and content text, reading every value through
 * String.valueOf.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** The video sites of VideoParseActivity: each site's logo ("img"), "name" and "content". */
public class VideoParseAdapter extends BaseListAdapter<HashMap<String, Object>, ItemVideoParseBinding> {

    public VideoParseAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemVideoParseBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemVideoParseBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemVideoParseBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // A missing key shows as the text "null", since String.valueOf turns null into that text.
        binding.nameText.setText(String.valueOf(item.get("name")));
        binding.contentText.setText(String.valueOf(item.get("content")));
        // The "img" value reaches Glide as a string, so a missing one becomes the text "null"; a
        // new load replaces any still running on this recycled view.
        Glide.with(binding.imgView).load(String.valueOf(item.get("img"))).into(binding.imgView);
    }
}
