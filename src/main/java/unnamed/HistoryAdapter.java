/*
 * Fills each history card from its map. Every value is converted with String.valueOf because the
 * map holds Objects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The events of one day in HistoryActivity: the year ("time"), the title ("name"), the start of
 * the account ("content") and, when the event has one, its picture ("img").
 */
public class HistoryAdapter extends BaseListAdapter<HashMap<String, Object>, ItemHistoryBinding> {

    public HistoryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemHistoryBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemHistoryBinding binding, HashMap<String, Object> item, int position, int viewType) {
        binding.timeText.setText(String.valueOf(item.get("time")));
        binding.nameText.setText(String.valueOf(item.get("name")));
        binding.contentText.setText(String.valueOf(item.get("content")));
        Object img = item.get("img");
        // Visibility is set on every bind, not only when the picture is missing. A recycled card
        // that showed a picture therefore hides it for an event without "img" and shows it again
        // for one that has one.
        binding.image.setVisibility(img == null ? View.GONE : View.VISIBLE);
        if (img != null) {
            Glide.with(binding.image).load(String.valueOf(img)).into(binding.image);
        }
    }
}
