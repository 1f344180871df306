/*
 * Wraps an already obtained CameraDevice and hands session configuration to a delegate chosen
 * once, at construction, by SDK level. On API 28 and above the delegate is a Camera2SessionImpl;
 * below that it comes from CameraDeviceApi21.create, which is the only path that receives the
 * Handler. The nested ExecutorStateCallback is separate from this path: it re-posts camera state
 * events onto a caller-supplied Executor.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraDeviceCompat {
    /**
     * Set once in the constructor and never replaced, so every configure call reaches the same
     * implementation.
     */
    public final ConfigureListener delegate;

    public interface ConfigureListener {
        void configure(CameraSessionRequest sessionRequest) throws CameraErrorException;
    }

    /** Forwards every state change to the wrapped callback on the given executor. */
    public static final class ExecutorStateCallback extends CameraDevice.StateCallback {
        /**
         * The callback that finally receives each event, always from inside a task run by
         * executor.
         */
        public final CameraDevice.StateCallback callback;
        public final Executor executor;

        public ExecutorStateCallback(Executor executor, CameraDevice.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        /**
         * The dispatch methods run inside the executor task and call the wrapped callback
         * directly, with no further thread hop.
         */
        public final void dispatchClosed(CameraDevice cameraDevice) {
            this.callback.onClosed(cameraDevice);
        }

        public final void dispatchDisconnected(CameraDevice cameraDevice) {
            this.callback.onDisconnected(cameraDevice);
        }

        public final void dispatchError(CameraDevice cameraDevice, int i) {
            this.callback.onError(cameraDevice, i);
        }

        public final void dispatchOpened(CameraDevice cameraDevice) {
            this.callback.onOpened(cameraDevice);
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onClosed(CameraDevice cameraDevice) {
            // Returns as soon as the task is queued, so onClosed on the wrapped callback runs
            // later; event order follows whatever ordering the executor gives its tasks.
            this.executor.execute(() -> this.dispatchClosed(cameraDevice));
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onDisconnected(CameraDevice cameraDevice) {
            this.executor.execute(() -> this.dispatchDisconnected(cameraDevice));
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onError(CameraDevice cameraDevice, int error) {
            this.executor.execute(() -> this.dispatchError(cameraDevice, error));
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onOpened(CameraDevice cameraDevice) {
            this.executor.execute(() -> this.dispatchOpened(cameraDevice));
        }
    }

    public CameraDeviceCompat(CameraDevice cameraDevice, Handler handler) {
        // The handler is ignored on API 28 and above; only the older path uses it.
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new Camera2SessionImpl(cameraDevice);
        } else {
            this.delegate = CameraDeviceApi21.create(cameraDevice, handler);
        }
    }

    /**
     * Builds a new wrapper on every call; nothing here opens the camera device itself.
     */
    public static CameraDeviceCompat open(CameraDevice cameraDevice, Handler handler) {
        return new CameraDeviceCompat(cameraDevice, handler);
    }

    public void configure(CameraSessionRequest sessionRequest) throws CameraErrorException {
        this.delegate.configure(sessionRequest);
    }
}
