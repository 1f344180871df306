/*
 * Wraps camera2 CameraCharacteristics, passing them unchanged to the CameraCharacteristicsHolder
 * superclass constructor.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsWrapper extends CameraCharacteristicsHolder {

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        super(characteristics);
    }

}
