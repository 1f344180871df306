/*
 * Feeds a ViewPager2 with one episode-list fragment per play line. lines and urls are parallel
 * lists read at the same index.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.Movie.View.Movie.MoviePlayerDownloadList;

import java.util.ArrayList;

/**
 * One grid of episodes to download per play line of a video, in the same order as the player's
 * lines; the page's position is its "post" and "tab" arguments.
 */
public class DownloadPagerAdapter extends FragmentStateAdapter {
    private final ArrayList lines;
    private final String[] urls;

    public DownloadPagerAdapter(FragmentActivity activity, ArrayList lines, String[] urls) {
        super(activity);
        this.lines = lines;
        this.urls = urls;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each element of lines is turned into its String form.
        return MoviePlayerDownloadList.newInstance(String.valueOf(lines.get(position)), urls[position], String.valueOf(position), position);
    }

    @Override
    public int getItemCount() {
        // Taking the shorter length keeps position within both lists; for example, 3 lines and 2
        // URLs give 2 pages.
        return Math.min(lines.size(), urls.length);
    }
}
