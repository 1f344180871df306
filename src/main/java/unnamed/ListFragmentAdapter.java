/*
 * Feeds a ViewPager2 with one HlxList fragment per page, built from the title and url at the same
 * index of two parallel lists. The page count comes from titles alone, so urls must hold at least
 * as many entries.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.App.HlxList;

import java.util.List;

public class ListFragmentAdapter extends FragmentStateAdapter {

    public List titles, urls;

    public ListFragmentAdapter(FragmentActivity fragmentActivity, List titles, List urls) {
        super(fragmentActivity);
        this.titles = titles;
        this.urls = urls;
    }

    @Override
    public Fragment createFragment(int position) {
        return HlxList.newInstance((String) this.titles.get(position), (String) this.urls.get(position));
    }

    @Override
    public int getItemCount() {
        return this.titles.size();
    }

}
