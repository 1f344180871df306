/*
 * Binds the inflated classify fragment layout, which holds an app bar, a TabLayout and a
 * ViewPager2 under a CoordinatorLayout root. inflate builds the tree from fragment_classify and
 * passes the root to bind. bind looks each child up by id and either returns a fully populated
 * binding or throws, naming the first view it could not find.
 */
package unnamed;

import java.util.ArrayList;

public final class LastItemChecker {

    public final ArrayList<Object> items = new ArrayList<>();

    public final void checkLastItem() {
        int lastIndex = CollectionsUtil.lastIndex(items);
        // Only a non-negative index reaches the resolver; otherwise the method returns with no
        // effect.
        if (-1 < lastIndex) {
            ItemResolver.resolve(items.get(lastIndex));
            throw null;
        }
    }
}
