/*
 * Opens capture sessions on a camera device that is checked for null on construction. The device
 * field comes from CameraDeviceApi21, and each request must unwrap to a SessionConfiguration.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

public class Camera2SessionImpl extends CameraDeviceApi21 {
    public Camera2SessionImpl(CameraDevice cameraDevice) {
        super((CameraDevice) Assertions3.checkNotNull(cameraDevice), null);
    }

    @Override
    public void createSession(CameraSessionRequest sessionRequest) throws CameraErrorException {
        SessionConfiguration sessionConfig = (SessionConfiguration) sessionRequest.unwrap();
        Assertions3.checkNotNull(sessionConfig);
        try {
            this.cameraDevice.createCaptureSession(sessionConfig);
        } catch (CameraAccessException e) {
            // Turns the platform's CameraAccessException into the program's CameraErrorException.
            throw CameraErrorException.fromCameraAccessException(e);
        }
    }
}
