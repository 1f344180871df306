/*
 * Supplies ViewPager2 pages from a raw list of group maps: the count is the list size, and each
 * page is a LiveListFragment given that group's "url".
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.Movie.View.Home.LiveListFragment;

import java.util.ArrayList;
import java.util.HashMap;

/** One channel grid per live group, fed by the group's playlist address ("url"). */
public class LivePagerAdapter extends FragmentStateAdapter {
    private final ArrayList channels;

    public LivePagerAdapter(FragmentActivity activity, ArrayList channels) {
        super(activity);
        this.channels = channels;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each element is cast to HashMap here, so the list must hold only maps; a missing "url"
        // is passed on as the text "null".
        return LiveListFragment.newInstance(String.valueOf(((HashMap) channels.get(position)).get("url")));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
