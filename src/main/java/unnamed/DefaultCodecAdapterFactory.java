package unnamed;

import java.io.IOException;

/**
 * Creates codec adapters, choosing an asynchronous adapter when the mode and the SDK level allow
 * it and a synchronous one otherwise.
 */
public final class DefaultCodecAdapterFactory implements CodecAdapter.Factory {

  // 0: asynchronous from API 31, 1: asynchronous from API 23, any other value: synchronous.
  public int asyncMode = 0;
  /**
   * Read only on the asynchronous path; the synchronous adapter ignores it.
   */
  public boolean asynchronousQueueing;

  @Override
  public CodecAdapter createAdapter(CodecAdapter.Configuration configuration) throws IOException {
    int sdkInt = PlatformUtil.SDK_INT;
    if (sdkInt >= 23) {
      int mode = asyncMode;
      // && binds tighter than ||, so mode 1 is asynchronous from API 23 and mode 0 only from 31.
      // Example: API 28 with mode 0 goes synchronous.
      if (mode == 1 || mode == 0 && sdkInt >= 31) {
        int trackType = MimeTypeUtil.getTrackType(configuration.format.mimeType);
        Logger.info(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type "
                + PlatformUtil.getTrackTypeString(trackType));
        return new AsyncCodecAdapter.Factory(trackType, asynchronousQueueing)
            .createAdapter(configuration);
      }
    }
    return new SyncCodecAdapter.Factory().createAdapter(configuration);
  }
}
