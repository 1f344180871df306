/*
 * Shows the movie home's parse sites as a list of raw HashMaps through BaseListAdapter. That
 * adapter calls createViewHolder to inflate one item binding and bindViewHolder to fill it for
 * each position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** The parse sites of the movie home: icon ("img"), "name" and "content". */
public class MovieGridAdapter extends BaseListAdapter<HashMap, ItemMovieGridBinding> {

    public MovieGridAdapter(ArrayList items) {
        super(items);
    }

    @Override
    public ItemMovieGridBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemMovieGridBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemMovieGridBinding binding, HashMap item, int position, int viewType) {
        // Missing keys show as the text "null" through String.valueOf rather than throwing. An
        // absent "img" likewise becomes the string "null" handed to Glide.
        binding.name.setText(String.valueOf(item.get("name")));
        binding.content.setText(String.valueOf(item.get("content")));
        Glide.with(binding.icon).load(String.valueOf(item.get("img"))).into(binding.icon);
    }
}
