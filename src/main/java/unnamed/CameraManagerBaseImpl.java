/*
 * Adapts the system CameraManager to the CameraManagerImpl interface and turns each
 * CameraAccessException into a CameraErrorException. Framework callbacks for both camera opening
 * and availability are delivered on the single handler stored in the CallbackHolder, then wrapped
 * so they reach the caller's executor. The holder also maps each caller availability callback to
 * its wrapper, so unregistering finds the same wrapper object that was registered.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class CameraManagerBaseImpl implements CameraManagerCompat.CameraManagerImpl {
    public final CameraManager cameraManager;
    // Always a CallbackHolder
    public final Object holder;

    /**
     * Shared state for one manager: the handler thread on which framework callbacks arrive, and
     * the callback-to-wrapper map, which is guarded by synchronizing on the map itself.
     */
    public static final class CallbackHolder {
        public final Handler mCompatThreadHandler;
        public final Map<CameraManager.AvailabilityCallback, CameraManagerCompat.AvailabilityCallbackWrapper> callbacks = new HashMap<>();

        public CallbackHolder(Handler compatThreadHandler) {
            this.mCompatThreadHandler = compatThreadHandler;
        }
    }

    public CameraManagerBaseImpl(Context context, Object holder) {
        // "camera" is the Context.CAMERA_SERVICE name; the cast assumes the service returned is a
        // CameraManager.
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        this.holder = holder;
    }

    public static CameraManagerBaseImpl create(Context context, Handler compatThreadHandler) {
        return new CameraManagerBaseImpl(context, new CallbackHolder(compatThreadHandler));
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraErrorException {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraErrorException.from(e);
        }
    }

    @Override
    public String[] getCameraIdList() throws CameraErrorException {
        try {
            return this.cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw CameraErrorException.from(e);
        }
    }

    @Override
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraErrorException {
        // Both arguments are checked before wrapping, so a null fails here rather than later on
        // the handler thread.
        Assertions3.checkNotNull(executor);
        Assertions3.checkNotNull(callback);
        CameraDeviceCompat.ExecutorStateCallback callbackWrapped = new CameraDeviceCompat.ExecutorStateCallback(executor, callback);
        CallbackHolder holder = (CallbackHolder) this.holder;
        try {
            // Events take two hops: the framework calls the wrapper on the holder's handler, and
            // the wrapper re-posts each event to the caller's executor.
            this.cameraManager.openCamera(cameraId, callbackWrapped, holder.mCompatThreadHandler);
        } catch (CameraAccessException e) {
            throw CameraErrorException.from(e);
        }
    }

    @Override
    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
        // An executor is required even when the callback is null.
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        CallbackHolder holder = (CallbackHolder) this.holder;
        CameraManagerCompat.AvailabilityCallbackWrapper wrapper = null;
        // With a null callback no map entry is made and a null wrapper is passed to the framework.
        if (callback != null) {
            synchronized (holder.callbacks) {
                wrapper = holder.callbacks.get(callback);
                // If the same callback is registered twice, the existing wrapper is reused, so the
                // executor from the first call stays in effect and the second executor is ignored.
                if (wrapper == null) {
                    wrapper = new CameraManagerCompat.AvailabilityCallbackWrapper(executor, callback);
                    holder.callbacks.put(callback, wrapper);
                }
            }
        }
        this.cameraManager.registerAvailabilityCallback(wrapper, holder.mCompatThreadHandler);
    }

    @Override
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
        CameraManagerCompat.AvailabilityCallbackWrapper wrapper = null;
        if (callback != null) {
            CallbackHolder holder = (CallbackHolder) this.holder;
            synchronized (holder.callbacks) {
                // Removing the entry means a later registration of the same callback builds a new
                // wrapper with the executor given then.
                wrapper = holder.callbacks.remove(callback);
            }
        }
        if (wrapper != null) {
            // The wrapper is marked disabled before the framework unregisters it.
            wrapper.setDisabled();
        }
        // A callback that was never registered leaves wrapper null, and null is what reaches the
        // framework.
        this.cameraManager.unregisterAvailabilityCallback(wrapper);
    }
}
