/*
 * Binds map-backed rows into ShowItemBinding views. createViewHolder inflates the row without
 * attaching it. bindViewHolder casts the binding and item, then bindItem fills the name, content,
 * icon image and official tag from the map.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ShowItemAdapter extends BaseListAdapter {
    public ShowItemAdapter(ArrayList data) {
        super(data);
    }

    @Override
    public void bindViewHolder(ViewBinding binding, Object item, int position, int viewType) {
        bindItem((ShowItemBinding) binding, (HashMap) item, position, viewType);
    }

    public void bindItem(ShowItemBinding binding, HashMap map, int position, int viewType) {
        // String.valueOf turns a missing key into the text "null" rather than failing.
        binding.nameText.setText(String.valueOf(map.get("name")));
        binding.contentText.setText(String.valueOf(map.get("content")));
        // Glide loads the icon string's image into the view.
        com.bumptech.glide.Glide.with(binding.iconImage).load(String.valueOf(map.get("icon"))).into(binding.iconImage);
        // Only a string form of exactly "0" hides the tag; a missing key gives "null" and shows
        // it.
        if (String.valueOf(map.get("official")).equals("0")) {
            binding.officialTag.setVisibility(View.GONE);
        } else {
            binding.officialTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ShowItemBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ShowItemBinding.inflate(inflater, parent, false);
    }
}
