/*
 * Binds a list of string-keyed maps to list rows: each row gets a new ItemViewHolder, its text
 * shows the "name" entry and its image is loaded by Glide from the "img" entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

//绑定数据
public class ItemAdapter extends BaseListAdapter<HashMap<String,Object>,ItemViewHolder> {
    public ItemAdapter(ArrayList<HashMap<String,Object>> datalist) {
        super(datalist);
    }

    @Override
    public ItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemViewHolder.inflate(inflater,parent,false);
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, HashMap<String, Object> item, int position, int itemCount) {
        // A missing entry becomes the text "null" through String.valueOf.
        holder.nameText.setText(String.valueOf(item.get("name")));
        Glide.with(holder.imageView).load(String.valueOf(item.get("img"))).into(holder.imageView);
    }
}
