/*
 * Supplies the pages of a ViewPager2, one MoviePlayerList fragment per play line. It reads two
 * parallel inputs that must be index-aligned: page n is built from lines at n and urls at n.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.Movie.View.Movie.MoviePlayerList;

import java.util.ArrayList;

/**
 * One episode grid per play line of a video. The page's position is its "post" argument, so only
 * the first line ("0") starts playing when its grid is made.
 */
public class MovieEpisodePagerAdapter extends FragmentStateAdapter {
    private final ArrayList lines;
    private final String[] urls;

    public MovieEpisodePagerAdapter(FragmentActivity activity, ArrayList lines, String[] urls) {
        super(activity);
        this.lines = lines;
        this.urls = urls;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position is passed as a string, so the fragment learns its own page index. Each line
        // is converted with String.valueOf, so a null entry arrives as "null".
        return MoviePlayerList.newInstance(String.valueOf(lines.get(position)), urls[position], String.valueOf(position));
    }

    @Override
    public int getItemCount() {
        // The shorter input sets the page count, so a surplus entry on either side is never
        // requested. For example, 3 lines and 2 urls give 2 pages, and no index past either end is
        // read.
        return Math.min(lines.size(), urls.length);
    }
}
