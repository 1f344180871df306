/*
 * Immutable holder for one favourite video. Its five fields map one-to-one onto the video_favorite
 * columns that FavoriteDao writes and reads, with ids stored as video_id.
 */
package unnamed;

/** One favourite video: its id at its source api, name, cover and description. */
public class FavoriteItem {
    /**
     * Nothing checks these for null; they are stored and returned as given.
     */
    private final String ids, name, api, cover, description;

    public FavoriteItem(String ids, String name, String api, String cover, String description) {
        this.ids = ids;
        this.name = name;
        this.api = api;
        this.cover = cover;
        this.description = description;
    }

    public String getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public String getApi() {
        return api;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }
}
