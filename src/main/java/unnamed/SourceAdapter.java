/*
 * Shows book sources as rows with a name, a domain and an enabled switch, and writes each switch
 * change straight back to that source's database row. Rows come from the data list held by
 * BaseListAdapter, and submitList replaces that list as a whole.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;

import java.util.ArrayList;
import java.util.List;

/** Rows of book sources; each row's switch turns its source on or off for searches. */
public class SourceAdapter extends BaseListAdapter<BookSourceEntity, ItemFictionSourceBinding> {

    public SourceAdapter(ArrayList<BookSourceEntity> data) {
        super(data);
    }

    /** Shows these sources in place of the ones shown. */
    public void submitList(List<BookSourceEntity> sources) {
        // The given list is copied, so later changes to the caller's list do not reach the
        // adapter. Every row is then redrawn.
        data = new ArrayList<>(sources);
        notifyDataSetChanged();
    }

    @Override
    public ItemFictionSourceBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemFictionSourceBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemFictionSourceBinding binding, BookSourceEntity item, int position, int viewType) {
        binding.nameView.setText(item.name);
        binding.domainView.setText(item.domain);
        // The listener is cleared before setChecked. Otherwise a recycled row's old listener would
        // fire and write this item's state onto the previous item.
        binding.enabledSwitch.setOnCheckedChangeListener(null);
        binding.enabledSwitch.setChecked(item.enabled);
        binding.enabledSwitch.setOnCheckedChangeListener((button, checked) -> {
            // The item object is changed in place as well, so a rebind shows the new state without
            // reloading.
            item.enabled = checked;
            FictionDatabase.getInstance(button.getContext()).bookSourceDao().update(item);
        });
    }
}
