/*
 * Passes a CameraDevice and one extra value straight to m80's constructor and adds nothing else.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public abstract class CameraDeviceCompatBase extends m80 {
    public CameraDeviceCompatBase(CameraDevice cameraDevice, Object value) {
        super(cameraDevice, value);
    }

}
