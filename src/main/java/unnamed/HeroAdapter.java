package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hero grid of the Honor of Kings screens: each hero's "name" under its head picture, which lies
 * at imagePrefix + id + "/" + id + ".jpg".
 */
public class HeroAdapter extends BaseListAdapter<HashMap, ItemHeroBinding> {

    private final String imagePrefix;

    public HeroAdapter(ArrayList data, String imagePrefix) {
        super(data);
        this.imagePrefix = imagePrefix;
    }

    @Override
    public ItemHeroBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemHeroBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemHeroBinding binding, HashMap item, int position, int viewType) {
        String id = String.valueOf(item.get("id"));
        binding.nameText.setText(String.valueOf(item.get("name")));
        Glide.with(binding.imageView).load(imagePrefix + id + "/" + id + ".jpg").into(binding.imageView);
    }
}
