/*
 * Holds one home-banner slide as immutable strings for its title, subtitle, icon and link, read
 * through getters.
 */
package unnamed;

/** One slide of the home banner: {name, subtitle, icon, id, link} of the shell config. */
public class BannerItem {
    /**
     * All fields are final and set only in the constructor, so an item never changes after it is
     * created.
     */
    private final String name;
    private final String subtitle;
    private final String icon;
    private final String link;

    public BannerItem(String name, String subtitle, String icon, String id, String link) {
        this.name = name;
        this.subtitle = subtitle;
        this.icon = icon;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
