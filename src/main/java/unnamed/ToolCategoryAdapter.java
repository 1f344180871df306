/*
 * Binds each category map to a card and rebuilds its chip row on every bind, splitting "name",
 * "url" and "types" on "|" and pairing the pieces by index. Each chip's click handler captures
 * that chip's tool name, plus its url and type in the hidden category, and hands off to
 * ToolActions. Long presses on ordinary tools call toggleFavourite, which reads the whole
 * "collect" list, edits it in memory and writes it back. The constructor's context serves for
 * opening tools, the preferences and the toasts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.htgjx2026.R;
import com.google.android.material.chip.Chip;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The tools catalogue: one card per category (icon, title, subtitle) with a chip per tool of its
 * "|"-joined "name". A tap opens the tool through ToolActions; a long press adds it to or takes it
 * off the favourites (preferences "config"/"collect", a JSON list of {"标题": name}). Entries of
 * the hidden-tools category (type "2") carry parallel "url" and "types" and open by their type.
 */
public class ToolCategoryAdapter extends BaseListAdapter<HashMap<String, Object>, ItemToolCategoryBinding> {
    /**
     * Passed to ToolActions and used for the "config" preferences and the toasts for as long as
     * the adapter lives.
     */
    private final Context context;

    public ToolCategoryAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        super(data);
        this.context = context;
    }

    @Override
    public ItemToolCategoryBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemToolCategoryBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemToolCategoryBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // The "icon" value has to be a Drawable or null; any other type fails this cast.
        binding.iconImage.setImageDrawable((Drawable) item.get("icon"));
        binding.titleText.setText(String.valueOf(item.get("title")));
        binding.subtitleText.setText(String.valueOf(item.get("subtitle")));
        // A recycled card still holds the chips of the category it showed before, so they are
        // cleared before new ones are added.
        binding.chipGroup.removeAllViews();
        String names = String.valueOf(item.get("name"));
        // Only an empty "name" leaves the card without chips.
        if (names.isEmpty()) {
            return;
        }
        // split takes a regex, so the pipe is escaped; "a||b" gives "a", "", "b", while trailing
        // empty pieces are dropped.
        String[] tools = names.split("\\|");
        // These arrays are read only when hidden is true.
        String[] urls = String.valueOf(item.get("url")).split("\\|");
        String[] types = String.valueOf(item.get("types")).split("\\|");
        // equals on the raw value means only the String "2" marks the hidden category; an Integer
        // 2 would not.
        boolean hidden = "2".equals(item.get("type"));
        LayoutInflater inflater = LayoutInflater.from(binding.chipGroup.getContext());
        for (int i = 0; i < tools.length; i++) {
            String tool = tools[i];
            Chip chip = (Chip) inflater.inflate(R.layout.item_tool_chip, binding.chipGroup, false);
            chip.setText(tool);
            if (hidden) {
                // A shorter url or types list yields "" for the remaining tools, e.g. tools
                // "a|b|c" with urls "u1|u2" gives "c" the url "".
                String url = i < urls.length ? urls[i] : "";
                String type = i < types.length ? types[i] : "";
                chip.setOnClickListener(v -> ToolActions.openByType(context, tool, url, type));
            } else {
                // Only this branch sets a long-press handler, so tools of the hidden category
                // can't be added to favourites.
                chip.setOnClickListener(v -> ToolActions.openToolIfReady(context, tool, v));
                chip.setOnLongClickListener(v -> toggleFavourite(tool));
            }
            binding.chipGroup.addView(chip);
        }
    }

    /**
     * Always returns true, so the long press counts as handled and no click follows it.
     */
    private boolean toggleFavourite(String tool) {
        SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // A missing "collect" key is parsed as "[]", giving an empty list.
        ArrayList<HashMap<String, String>> list = GsonHolder.getGson().fromJson(preferences.getString("collect", "[]"),
                new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType());
        // Gson yields null when the stored value is an empty string.
        if (list == null) {
            list = new ArrayList<>();
        }
        // removeIf drops every entry with this title, so duplicates go together; removed decides
        // whether this press removed or added.
        boolean removed = list.removeIf(entry -> tool.equals(entry.get("标题")));
        if (!removed) {
            HashMap<String, String> entry = new HashMap<>();
            entry.put("标题", tool);
            list.add(entry);
        }
        // apply writes to disk in the background, but the next read of these preferences already
        // sees the new list.
        preferences.edit().putString("collect", GsonHolder.getGson().toJson(list)).apply();
        Toast.makeText(context, removed ? R.string.tool_favourite_removed : R.string.tool_favourite_added, Toast.LENGTH_SHORT).show();
        return true;
    }
}
