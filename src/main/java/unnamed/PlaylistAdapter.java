/*
 * Binds each Playlist to one item view, showing its name and its cover loaded with Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.htgjx2026.R;
import com.app.htgjx2026.music.Model.Playlist;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** 我的歌单: each playlist's cover and name. */
public class PlaylistAdapter extends BaseListAdapter<Playlist, ItemPlaylistBinding> {

    public PlaylistAdapter(ArrayList<Playlist> data) {
        super(data);
    }

    /**
     * Replaces only the inherited data reference; nothing here asks for a redraw, so the caller
     * has to.
     */
    public void setItems(ArrayList<Playlist> items) {
        data = items;
    }

    @Override
    public ItemPlaylistBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPlaylistBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemPlaylistBinding binding, Playlist item, int position, int viewType) {
        binding.nameText.setText(item.getName());
        // The launcher icon stands in while the cover loads and when the load fails.
        Glide.with(binding.coverImage).load(item.getCoverPath()).placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(binding.coverImage);
    }
}
