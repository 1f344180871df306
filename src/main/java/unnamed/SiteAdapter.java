/*
 * Reuses EpisodeAdapter unchanged for the site list, passing the map rows straight to its
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** The video sources beside the search pages: each by its "name", the chosen one checked. */
public class SiteAdapter extends EpisodeAdapter {

    public SiteAdapter(ArrayList<HashMap<String, String>> sites) {
        super(sites);
    }
}
