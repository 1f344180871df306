/*
 * Binds each string map to an ItemMusicCarouselBinding row through the BaseListAdapter hooks:
 * createViewHolder inflates a row and bindViewHolder fills it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** 轮播歌单: each entry's picture ("pic") with its name over it. */
public class CarouselAdapter extends BaseListAdapter<HashMap<String, String>, ItemMusicCarouselBinding> {

    public CarouselAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemMusicCarouselBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemMusicCarouselBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemMusicCarouselBinding binding, HashMap<String, String> item, int position, int viewType) {
        binding.nameText.setText(item.get("name"));
        // Glide shows the launcher icon while loading and again if the load fails; into cancels
        // any earlier load for the same reused image view.
        Glide.with(binding.coverImage).load(item.get("pic")).placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(binding.coverImage);
    }
}
