/*
 * Gives empty default bodies for every transfer listener callback, so a subclass overrides only
 * the events it needs. onError returns false unless it is overridden.
 */
package unnamed;

import android.net.Uri;

public abstract class DefaultTransferCallback implements TransferListener, TransferProgressListener, TransferErrorListener {
  @Override
  public void onRetry(TransferState transferState, int currentRetries) {}

  @Override
  public void onStart(
      String requestKey,
      String requestHost,
      String extensions,
      String transferManagerIdentifier,
      long transferId,
      TransferState transferState) {}

  @Override
  public boolean onError(
      Throwable exception,
      Uri requestUri,
      String extensions,
      TransferState transferState) {
    return false;
  }

  @Override
  public void onProgress(
      String requestKey,
      long bytesSent,
      long bytesReceived,
      long bytesRemaining) {}
}
