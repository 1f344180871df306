/*
 * Fills one box-office row from a film's map of display strings. The rank comes from the row
 * position, and each figure gets a fixed Chinese label in front of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** One film of MovieBoxOfficeActivity's ranking, with its share of today's box office and seats. */
public class BoxOfficeAdapter extends BaseListAdapter<HashMap<String, String>, ItemBoxOfficeBinding> {

    public BoxOfficeAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemBoxOfficeBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemBoxOfficeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemBoxOfficeBinding binding, HashMap<String, String> item, int position, int viewType) {
        // The rank is position + 1, so the first row shows 1. The rank follows list order, so the
        // list must arrive already sorted.
        binding.tvRank.setText(String.valueOf(position + 1));
        // A key missing from the map yields null, and setText(null) leaves the view empty.
        binding.tvMovieName.setText(item.get("movieName"));
        binding.tvReleaseInfo.setText(item.get("releaseInfo"));
        // Concatenation turns a missing value into the literal text null. For example, with no
        // sumBoxDesc key this shows "总票房 null".
        binding.tvSumBoxDesc.setText("总票房 " + item.get("sumBoxDesc"));
        binding.tvSumSplitBoxDesc.setText("分账票房 " + item.get("sumSplitBoxDesc"));
        binding.tvBoxRate.setText("票房占比 " + item.get("boxRate"));
        binding.tvSplitBoxRate.setText("分账占比 " + item.get("splitBoxRate"));
        // Count and per-show figures are shown between a prefix and a unit, so the map holds only
        // the bare numbers as text.
        binding.tvShowCount.setText("排片 " + item.get("showCount") + " 场");
        binding.tvAvgShowView.setText("场均 " + item.get("avgShowView") + " 人");
        binding.tvAvgSeatView.setText("上座率 " + item.get("avgSeatView"));
    }
}
