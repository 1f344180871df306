/*
 * Binds period maps into ItemShichenBinding rows and lets callers replace the whole list at once
 * through submitList.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The twelve two-hour periods of a day: name, hours, 吉/凶, its deity, and what suits it or not. */
public class ShichenAdapter extends BaseListAdapter<Map<String, String>, ItemShichenBinding> {

    public ShichenAdapter(ArrayList<Map<String, String>> data) {
        super(data);
    }

    public void submitList(List<Map<String, String>> list) {
        // Copies the incoming list, so later changes to the caller's list do not reach the adapter
        // without another submitList.
        data = new ArrayList<>(list);
        // There is no fine-grained diffing, so every row is rebound after a replacement.
        notifyDataSetChanged();
    }

    @Override
    public ItemShichenBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemShichenBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemShichenBinding binding, Map<String, String> item, int position, int viewType) {
        binding.name.setText(item.get("name"));
        binding.timeRange.setText(item.get("timeRange"));
        binding.jixiong.setText(item.get("jixiong"));
        binding.shensha.setText(item.get("shensha"));
        // The prefix always shows; a row without the key leaves it followed by nothing.
        binding.yi.setText("宜：" + (item.containsKey("yi") ? item.get("yi") : ""));
        binding.ji.setText("忌：" + (item.containsKey("ji") ? item.get("ji") : ""));
    }
}
