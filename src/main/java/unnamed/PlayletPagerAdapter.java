/*
 * Maps each episode map in the list to one ViewPager2 page: createFragment builds the play address
 * from the episode's "video_id", passes it through HttpClient.resolve, and hands it with the
 * episode's "name" to PlayletListFragment.newInstance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.Movie.View.Movie.PlayletListFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One vertical page per short-drama episode. The drama API plays an episode from its video_id
 * ("api.php?video_id="); the player fetches it itself, so the address goes through
 * HttpClient.resolve like every other request.
 */
public class PlayletPagerAdapter extends FragmentStateAdapter {
    private static final String VIDEO_URL = "https://api.cenguigui.cn/api/duanju/api.php?video_id=";
    /**
     * Kept by reference, not copied, so later changes to the caller's list change what
     * getItemCount and createFragment see.
     */
    private final ArrayList<HashMap<String, Object>> episodes;

    public PlayletPagerAdapter(FragmentActivity activity, ArrayList<HashMap<String, Object>> episodes) {
        super(activity);
        this.episodes = episodes;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        HashMap<String, Object> episode = episodes.get(position);
        // A missing "video_id" still yields an address, one ending in the text "null", because
        // string concatenation writes null that way.
        String url = HttpClient.resolve(VIDEO_URL + episode.get("video_id"));
        return PlayletListFragment.newInstance(url, String.valueOf(episode.get("name")));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }
}
