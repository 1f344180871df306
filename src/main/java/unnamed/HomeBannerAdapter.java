/*
 * Supplies the slides of the home banner. The banner library's adapter calls onCreateHolder to
 * build a Holder around an inflated ItemHomeBannerBinding, then calls onBindView to fill it from a
 * BannerItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** The home banner's slides: the item's picture with its name and subtitle over it. */
public class HomeBannerAdapter extends BannerAdapter<BannerItem, HomeBannerAdapter.Holder> {

    /**
     * Keeps the binding so onBindView reaches the slide's views without looking them up again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemHomeBannerBinding binding;

        public Holder(ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HomeBannerAdapter(List<BannerItem> items) {
        super(items);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(Holder holder, BannerItem item, int position, int size) {
        holder.binding.bannerTitle.setText(item.getName());
        holder.binding.bannerSubtitle.setText(item.getSubtitle());
        // The icon address goes through HttpClient.resolve, so slide pictures are fetched from the
        // same server the requests use.
        Glide.with(holder.binding.bannerImage).load(HttpClient.resolve(item.getIcon())).into(holder.binding.bannerImage);
    }
}
