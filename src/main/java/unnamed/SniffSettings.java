/*
 * Holds the media extensions and the wait time that a sniff run uses. videoType names a URL's
 * video type by matching the end of its path against those extensions.
 */
package unnamed;

/** What a Sniffer looks for: media file types in resource URLs, and how long it waits. */
public class SniffSettings {
    /** Extensions that mark a resource as the video of the page, in the order they are tried. */
    public String[] videoTypes = {"m3u8", "mp4", "flv", "mkv", "webm", "mov"};
    /**
     * In milliseconds. Sniffer posts its timeout failure after this delay.
     */
    public long timeoutMillis = 20000;

    /** The type of a video URL ("m3u8", "mp4", ...), or null when the URL is no video. */
    public String videoType(String url) {
        String path = url.split("[?#]")[0].toLowerCase();
        for (String type : videoTypes) {
            if (path.endsWith("." + type)) {
                return type;
            }
        }
        return null;
    }
}
