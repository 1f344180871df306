package unnamed;

import android.hardware.camera2.CaptureRequest;

public abstract class TonemapRequestHelper {
  // Requests high-quality tonemapping, but only when the tonemap feature is registered.
  public static void applyTonemapMode(CaptureSetup.RequestSink sink) {
    TonemapFeature feature = ServiceLocator.get(TonemapFeature.class);
    // When the feature is unregistered, nothing reaches the sink, so any tonemap mode set
    // elsewhere stays in effect.
    if (feature == null) {
      return;
    }
    RequestOptions.Builder builder = new RequestOptions.Builder();
    builder.setOption(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
    sink.addOptions(builder.build());
  }
}
