/*
 * Fills the movie home's banner slides from a list of raw HashMaps. onCreateHolder inflates one
 * slide layout and wraps its binding in a Holder. onBindView then copies three map entries into
 * that slide each time the banner shows a position, so slides are reused and overwritten rather
 * than built per item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;

/** Banner slides of the movie home: the cover ("icon") with the "name" and "subtitle" over it. */
public class MovieBannerAdapter extends BannerAdapter<HashMap, MovieBannerAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindView can reach the slide's views without looking them up again.
         */
        final ItemMovieBannerBinding binding;

        Holder(ItemMovieBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MovieBannerAdapter(List items) {
        super(items);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        ItemMovieBannerBinding binding = ItemMovieBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Replaces the size from the item layout so that every slide fills the banner in both
        // directions.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(binding);
    }

    @Override
    public void onBindView(Holder holder, HashMap data, int position, int size) {
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        holder.binding.name.setText(String.valueOf(data.get("name")));
        holder.binding.subtitle.setText(String.valueOf(data.get("subtitle")));
        // The request is tied to the cover view, so when a slide is reused, any earlier load into
        // that view is replaced by this one.
        Glide.with(holder.binding.cover).load(String.valueOf(data.get("icon"))).into(holder.binding.cover);
    }
}
