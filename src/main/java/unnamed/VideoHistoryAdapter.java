/*
 * One row per VideoHistory: the name, a progress line, and the cover loaded through Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Watched videos: cover, name, and the episode and position reached. */
public class VideoHistoryAdapter extends BaseListAdapter<VideoHistory, ItemVideoHistoryBinding> {

    public VideoHistoryAdapter(ArrayList<VideoHistory> items) {
        super(items);
    }

    @Override
    public ItemVideoHistoryBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemVideoHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemVideoHistoryBinding binding, VideoHistory item, int position, int viewType) {
        binding.name.setText(item.getVideoName());
        // The stored episode is zero-based, so adding 1 gives the shown number: episode 2 shows as
        // "看到第3集", then the formatted position.
        binding.progress.setText("看到第" + (item.getEpisode() + 1) + "集 " + AppUtils.formatDuration(item.getLastPosition()));
        // Glide is tied to the view's lifecycle, and a new load into the same view cancels one
        // still running from a recycled row.
        Glide.with(binding.cover).load(item.getCoverImage()).into(binding.cover);
    }
}
