/*
 * Feeds a ViewPager2: the page count is the size of tabs, and each page is a LanZouListFragment
 * built from the shared top value and that tab's "url".
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.LanZou.LanZouListFragment;

import java.util.ArrayList;
import java.util.HashMap;

/** One share page per tab ({"name", "url", "type"}); every page lists the preset entries of top first. */
public class LanZouPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<HashMap<String, Object>> tabs;
    private final String top;

    public LanZouPagerAdapter(FragmentActivity activity, ArrayList<HashMap<String, Object>> tabs, String top) {
        super(activity);
        this.tabs = tabs;
        this.top = top;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // String.valueOf turns a missing "url" into the text "null" rather than passing null on.
        return LanZouListFragment.newInstance(top, String.valueOf(tabs.get(position).get("url")));
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
