/*
 * Supplies ViewPager2 pages, one NetworkDiskSearchFragment per platform map. Each page gets a
 * single address built from the platform's "url" entry plus the shared search keyword, and the
 * page count follows the platform list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.Tool.Search.NetworkDiskSearchFragment;

import java.util.ArrayList;
import java.util.HashMap;

/** One NetworkDiskSearchFragment per platform, loading the platform's "url" with the keyword appended. */
public class NetworkDiskPagerAdapter extends FragmentStateAdapter {

    /**
     * Read at each page request, so changing this list after construction changes both the count
     * and the later pages.
     */
    private final ArrayList<HashMap<String, Object>> platforms;
    private final String keyword;

    public NetworkDiskPagerAdapter(FragmentActivity activity, ArrayList<HashMap<String, Object>> platforms, String keyword) {
        super(activity);
        this.platforms = platforms;
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The keyword is appended with plain string concatenation. For example, a url ending in
        // "?q=" with the keyword "cats" yields one ending in "?q=cats". A missing "url" entry
        // produces "null" followed by the keyword.
        return NetworkDiskSearchFragment.newInstance(platforms.get(position).get("url") + keyword);
    }

    @Override
    public int getItemCount() {
        // One page per platform; an empty list gives no pages.
        return platforms.size();
    }
}
