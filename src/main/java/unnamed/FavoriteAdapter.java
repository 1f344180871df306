/*
 * Binds favourite items to ItemPlayletBinding cells, filling name and cover and hiding the remarks
 * line.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Favourite videos as posters: cover and name. */
public class FavoriteAdapter extends BaseListAdapter<FavoriteItem, ItemPlayletBinding> {

    public FavoriteAdapter(ArrayList<FavoriteItem> items) {
        super(items);
    }

    @Override
    public ItemPlayletBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPlayletBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemPlayletBinding binding, FavoriteItem item, int position, int viewType) {
        binding.nameText.setText(item.getName());
        // FavoriteItem has no remarks. The line is hidden on every bind, including recycled cells.
        binding.remarksText.setVisibility(View.GONE);
        // Glide bound to the image view cancels a recycled cell's earlier load before fetching
        // this cover.
        Glide.with(binding.picImage).load(item.getCover()).into(binding.picImage);
    }
}
