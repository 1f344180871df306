/*
 * Fills item_video_history rows from maps holding the keys "episode", "complete" and "cover".
 * BaseListAdapter calls createViewHolder and bindViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Episode downloads: the video's cover, the episode's name and the download's state. */
public class DownloadRecordAdapter extends BaseListAdapter<HashMap<String, Object>, ItemVideoHistoryBinding> {
    /**
     * Indexed by the state value of DownloadData.complete, 0 to 3.
     */
    private static final String[] STATES = {"下载中", "已完成", "下载失败", "合并中"};

    public DownloadRecordAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public ItemVideoHistoryBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemVideoHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemVideoHistoryBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // String.valueOf prints "null" for a missing key.
        binding.name.setText(String.valueOf(item.get("episode")));
        // Unboxing throws NullPointerException if the map has no Integer under "complete".
        int complete = (Integer) item.get("complete");
        // Values outside 0 to 3 show empty text.
        binding.progress.setText(complete >= 0 && complete < STATES.length ? STATES[complete] : "");
        Glide.with(binding.cover).load(String.valueOf(item.get("cover"))).into(binding.cover);
    }
}
