/*
 * Returns a new, empty PictureInPictureParams builder on every call, leaving each option unset
 * until the caller configures it.
 */
package unnamed;

import android.app.PictureInPictureParams;

/** Picture-in-picture parameters for the player screen. */
public class PipHelper {

    public static PictureInPictureParams.Builder createParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
