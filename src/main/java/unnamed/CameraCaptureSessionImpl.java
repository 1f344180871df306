/*
 * Implements the compat session interface on top of a platform CameraCaptureSession by turning
 * executor-based calls into the platform's handler-based ones. create stores the handler inside a
 * HandlerHolder, which is kept as a plain Object, and each request method casts it back to read
 * the handler. setRepeatingRequest and captureBurst both wrap the caller's executor and callback
 * in an ExecutorCallback and submit that adapter with the stored handler.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Executor;

public class CameraCaptureSessionImpl implements CameraCaptureSessionCompat.Impl {

  public final CameraCaptureSession captureSession;
  /**
   * Typed as Object but read back as HandlerHolder by both request methods, so a direct
   * constructor call must pass a HandlerHolder or those methods throw ClassCastException.
   */
  public final Object handlerHolder;

  public CameraCaptureSessionImpl(CameraCaptureSession captureSession, Object handlerHolder) {
    this.captureSession = (CameraCaptureSession) Checks.checkNotNull(captureSession);
    this.handlerHolder = handlerHolder;
  }

  public static CameraCaptureSessionCompat.Impl create(
      CameraCaptureSession captureSession, Handler handler) {
    // The handler is not checked and reaches the platform unchanged; a null handler makes the
    // platform deliver callbacks on the current thread's looper.
    return new CameraCaptureSessionImpl(captureSession, new HandlerHolder(handler));
  }

  @Override
  public int setRepeatingRequest(
          CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback)
      throws CameraAccessException {
    CameraCaptureSessionCompat.ExecutorCallback callbackAdapter =
        new CameraCaptureSessionCompat.ExecutorCallback(executor, callback);
    HandlerHolder handlerHolder = (HandlerHolder) this.handlerHolder;
    // Returns the platform's sequence id for the repeating request.
    return captureSession.setRepeatingRequest(request, callbackAdapter, handlerHolder.handler);
  }

  @Override
  @NonNull
  public CameraCaptureSession getCaptureSession() {
    return captureSession;
  }

  @Override
  public int captureBurst(
          @NonNull List requests,
          Executor executor,
          CameraCaptureSession.CaptureCallback callback)
      throws CameraAccessException {
    CameraCaptureSessionCompat.ExecutorCallback callbackAdapter =
        new CameraCaptureSessionCompat.ExecutorCallback(executor, callback);
    CameraCaptureSessionImpl.HandlerHolder handlerHolder =
        (CameraCaptureSessionImpl.HandlerHolder) this.handlerHolder;
    // The whole list is submitted as one burst, and the returned int is the platform's sequence id
    // for it.
    return captureSession.captureBurst(requests, callbackAdapter, handlerHolder.handler);
  }

  public static class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
      this.handler = handler;
    }
  }
}
