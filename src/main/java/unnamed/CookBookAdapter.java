/*
 * Overrides the two hooks of BaseListAdapter: one inflates an item binding, the other fills it
 * from a string-keyed map, copying two values into text views and loading the third into the image
 * view through Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Recipe rows of CookBookActivity: picture ("url"), "title" and "description". */
public class CookBookAdapter extends BaseListAdapter<HashMap<String, Object>, ItemCookBookBinding> {

    public CookBookAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemCookBookBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemCookBookBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemCookBookBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // String.valueOf turns a missing key into the literal text "null" rather than throwing.
        binding.nameText.setText(String.valueOf(item.get("title")));
        binding.contentText.setText(String.valueOf(item.get("description")));
        Glide.with(binding.imageView).load(String.valueOf(item.get("url"))).into(binding.imageView);
    }
}
