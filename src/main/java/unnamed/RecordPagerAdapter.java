/*
 * Supplies the record screen's ViewPager2 pages: the page count comes from the titles list, and
 * each position gets a new fragment.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.Movie.View.Record.DownloadFragment;
import com.app.htgjx2026.View.Movie.View.Record.FavoriteFragment;
import com.app.htgjx2026.View.Movie.View.Record.HistoryFragment;

import java.util.List;

/** The record hub's pages, in the order of its titles: favourites, watch history, downloads. */
public class RecordPagerAdapter extends FragmentStateAdapter {
    /**
     * A raw List; only size() is read, so the element type does not matter here.
     */
    private final List titles;

    public RecordPagerAdapter(FragmentActivity activity, List titles) {
        super(activity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new FavoriteFragment();
        }
        // Every position from 2 on gets a DownloadFragment, so a list with more than three titles
        // repeats that page.
        return position == 1 ? new HistoryFragment() : new DownloadFragment();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
