/*
 * Lists heroes as picture-and-name cells. The picture address is built from imgPrefix and the
 * entry's "id", then passed through HttpClient.resolve so it follows the same redirection as every
 * request.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Heroes: the picture at imgPrefix + the map's "id" (the hero's ename) above its "name" (cname).
 * The list holds String or Object maps.
 */
public class HeroAdapter extends BaseListAdapter<HashMap<String, ?>, ItemImageNameBinding> {
    public final String imgPrefix;

    public HeroAdapter(ArrayList<? extends HashMap<String, ?>> data, String imgPrefix) {
        // The double cast lets a list typed with String or Object values reach the base adapter as
        // is; the cast itself copies nothing. Values are only read through String.valueOf and
        // string concatenation.
        super((ArrayList<HashMap<String, ?>>) (ArrayList<?>) data);
        this.imgPrefix = imgPrefix;
    }

    @Override
    public ItemImageNameBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemImageNameBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemImageNameBinding binding, HashMap<String, ?> item, int position, int viewType) {
        binding.name.setText(String.valueOf(item.get("name")));
        Glide.with(binding.image).load(HttpClient.resolve(imgPrefix + item.get("id"))).into(binding.image);
    }
}
