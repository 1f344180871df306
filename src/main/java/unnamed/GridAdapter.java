/*
 * Shows playlist-category entries as grid cells. The base adapter creates each cell from
 * ItemPlaylistBinding and passes it, with its map, to bindViewHolder, which sets the name text and
 * starts a Glide image load.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** 歌单分类网格: each entry's picture ("pic") and name ("name"). */
public class GridAdapter extends BaseListAdapter<HashMap<String, String>, ItemPlaylistBinding> {

    public GridAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemPlaylistBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPlaylistBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemPlaylistBinding binding, HashMap<String, String> item, int position, int viewType) {
        binding.nameText.setText(item.get("name"));
        // The launcher icon shows while the picture loads, and stays in place if the load fails.
        Glide.with(binding.coverImage).load(item.get("pic")).placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(binding.coverImage);
    }
}
