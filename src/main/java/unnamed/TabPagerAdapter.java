/*
 * Feeds a ViewPager2 from a fixed list of fragment instances that the adapter keeps.
 * createFragment hands back the stored instance rather than building a new one. Item ids are the
 * instances' identity hashes, so containsItem recognises exactly the fragments in the current
 * list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.App.SearchHlxFragment;

import java.util.ArrayList;
import java.util.List;

/** Pages of a tabbed screen: the given fragments, in order. */
public class TabPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity);
        // The caller's list is kept as it is, not copied. Changes made to it later show only after
        // a notify call.
        this.fragments = fragments;
    }

    /** The store search's result pages: one SearchHlxFragment per tab title, for searchText. */
    public TabPagerAdapter(FragmentActivity activity, List<String> titles, String searchText) {
        // Starts with an empty list and fills it, one page per title, in title order.
        this(activity, new ArrayList<>());
        for (String title : titles) {
            fragments.add(SearchHlxFragment.newInstance(title, searchText));
        }
    }

    /** Tabbed pages inside a fragment, whose tab titles the caller sets itself (through TabLayoutMediator). */
    public TabPagerAdapter(Fragment fragment, List<String> titles, ArrayList<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The same instance is returned on every call for a position. position must be below
        // fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /** Ids follow the given instances, so pages restored from an earlier screen give way to them. */
    @Override
    public long getItemId(int position) {
        // The default id would be the position. Using the instance means that a new list at the
        // same positions gets new ids, so pages restored from before are not reused in place of
        // it.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            // A linear scan. An id whose fragment is no longer in the list is reported as absent,
            // so that page's saved state is dropped.
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
