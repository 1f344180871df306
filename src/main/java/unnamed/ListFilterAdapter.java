/*
 * Binds filter rows for a ClassList fragment and reads and writes that fragment's filter fields
 * directly. bindViewHolder builds one chip per option from the row map, filterValue reads the
 * current filter for the row's type, and a chip click calls setFilter and then
 * classList.refresh().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.htgjx2026.View.Movie.View.Classify.ClassList;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The filter rows of a category list: the row's "name" and one chip per option of its "style"
 * ("name|option|option..."). Picking an option sets the list's filter named by the row's "type"
 * (style, zone, year, fee or order) and reloads the list.
 */
public class ListFilterAdapter extends BaseListAdapter<HashMap, ItemListFilterBinding> {
    private final ClassList classList;

    public ListFilterAdapter(ArrayList items, Fragment fragment) {
        super(items);
        // The fragment must be a ClassList; any other fragment fails with ClassCastException when
        // the adapter is built.
        this.classList = (ClassList) fragment;
    }

    @Override
    public ItemListFilterBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemListFilterBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemListFilterBinding binding, HashMap item, int position, int viewType) {
        binding.name.setText(String.valueOf(item.get("name")));
        // Rows are recycled, so chips left from the row bound earlier are removed before new ones
        // are added.
        binding.options.removeAllViews();
        String[] options = String.valueOf(item.get("style")).split("\\|");
        String type = String.valueOf(item.get("type"));
        // Index 0 of the split style is the row's label, so chips start at 1; "Zone|All|East|West"
        // gives the chips All, East and West.
        for (int i = 1; i < options.length; i++) {
            Chip chip = new Chip(binding.getRoot().getContext());
            chip.setText(options[i]);
            chip.setCheckable(true);
            // A chip is checked when its option equals the current filter; while that filter is
            // empty the first option is checked instead, so with an empty zone "All" shows as
            // selected.
            chip.setChecked(options[i].equals(filterValue(type)) || (i == 1 && filterValue(type).isEmpty()));
            String option = options[i];
            chip.setOnClickListener(v -> {
                setFilter(type, option);
                classList.refresh();
            });
            binding.options.addView(chip);
        }
    }

    /**
     * Any type other than the four named falls to order, in both filterValue and setFilter, so
     * reads and writes stay paired.
     */
    private String filterValue(String type) {
        switch (type) {
            case "style": return classList.style;
            case "zone": return classList.zone;
            case "year": return classList.year;
            case "fee": return classList.fee;
            default: return classList.order;
        }
    }

    private void setFilter(String type, String value) {
        switch (type) {
            case "style": classList.style = value; break;
            case "zone": classList.zone = value; break;
            case "year": classList.year = value; break;
            case "fee": classList.fee = value; break;
            default: classList.order = value;
        }
    }
}
