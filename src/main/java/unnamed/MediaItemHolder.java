/*
 * Exposes two values: a key of any type and a t from androidx.media3.common.
 */
package unnamed;

import androidx.media3.common.t;

public interface MediaItemHolder {
    Object getKey();

    t getMediaItem();
}
