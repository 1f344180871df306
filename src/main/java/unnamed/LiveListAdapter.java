/*
 * Adapter for a list of live channel maps that inflates item_live_channel rows and fills each
 * row's name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** Live channels by "name". */
public class LiveListAdapter extends BaseListAdapter<HashMap, ItemLiveChannelBinding> {

    public LiveListAdapter(ArrayList items) {
        super(items);
    }

    @Override
    public ItemLiveChannelBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemLiveChannelBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemLiveChannelBinding binding, HashMap item, int position, int viewType) {
        // A map without "name" shows the text "null", because String.valueOf is applied to the
        // lookup result.
        binding.name.setText(String.valueOf(item.get("name")));
    }
}
