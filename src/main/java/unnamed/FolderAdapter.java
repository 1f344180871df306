/*
 * Fills each folder row from a map keyed "name", "content", "size" and "icon". The first three are
 * shown as text, and the icon value is loaded as an image address.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Rows of a cloud-disk folder: subfolders and files with icon, name, time and size. */
public class FolderAdapter extends BaseListAdapter<HashMap<String, Object>, ItemFolderBinding> {

    public FolderAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public ItemFolderBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemFolderBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemFolderBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // String.valueOf turns a missing key into the text "null" instead of failing.
        binding.nameText.setText(String.valueOf(item.get("name")));
        binding.contentText.setText(String.valueOf(item.get("content")));
        binding.sizeText.setText(String.valueOf(item.get("size")));
        // A missing icon likewise reaches Glide as the string "null". Binding to the image view
        // cancels a recycled row's earlier load.
        Glide.with(binding.iconImage).load(String.valueOf(item.get("icon"))).into(binding.iconImage);
    }
}
