/*
 * Declares the callback a caller supplies to decide, one sniffed video at a time, whether that
 * video is kept (true) or dropped.
 */
package unnamed;

import com.app.htgjx2026.SniffWebkit.sniff.SniffingVideo;

/** Filters for sniffed media: a FilterCallback decides whether a found video is kept. */
public class SniffFilter {
    public interface FilterCallback {
        boolean accept(SniffingVideo video);
    }
}
