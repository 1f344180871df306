/*
 * Shows each icon from a search as a cell. Its picture is parsed from the map's SVG text with
 * AndroidSVG every time the cell is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashMap;

/** Icons found by IconSearchActivity: the icon drawn from its "svg" markup over its "name". */
public class IconAdapter extends BaseListAdapter<HashMap<String, String>, ItemIconBinding> {

    public IconAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemIconBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemIconBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemIconBinding binding, HashMap<String, String> item, int position, int viewType) {
        binding.nameText.setText(item.get("name"));
        try {
            // Parsing runs on the main thread at each bind. If the markup fails to parse, the
            // stack trace is printed and the view keeps whatever it showed before.
            binding.iconView.setSVG(SVG.getFromString(item.get("svg")));
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }
}
