/*
 * Thin static pass-throughs for camera2 sessions: one delegates output configuration creation to
 * OutputConfigurationHelper, and the other forwards an empty capture queue event to the given
 * state callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class CameraSessionUtil {

    public static <T> OutputConfiguration createOutputConfiguration(Size size, Class<T> klass) {
        return OutputConfigurationHelper.create(size, klass);
    }

    public static void notifyCaptureQueueEmpty(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
        callback.onCaptureQueueEmpty(session);
    }

}
