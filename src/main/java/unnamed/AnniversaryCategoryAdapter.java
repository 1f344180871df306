/*
 * Creates one AnniversaryFragment per category map, so ViewPager2 pages match the categories list
 * by position.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.Tool.DailyLife.Anniversary.AnniversaryFragment;

import java.util.List;
import java.util.Map;

/** One anniversary list page per category tab, each filtered by the category's "id". */
public class AnniversaryCategoryAdapter extends FragmentStateAdapter {

    /**
     * Held by reference; the page count and each page's category both read it at the time of the
     * call.
     */
    private final List<Map<String, Object>> categories;

    public AnniversaryCategoryAdapter(FragmentActivity activity, List<Map<String, Object>> categories) {
        super(activity);
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The id value must be a Long or null; any other type fails this cast.
        return AnniversaryFragment.newInstance((Long) categories.get(position).get("id"));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
