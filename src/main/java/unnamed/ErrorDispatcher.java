package unnamed;

/**
 * Reads both fields only when run, so a listener assigned after construction is used.
 */
public final class ErrorDispatcher implements Runnable {
   public ErrorEvents.ErrorListener listener;
   public final Exception error;

   // Only the error is stored here; the listener field is left unset.
   public ErrorDispatcher(ErrorEvents.ErrorListener listener, Exception error) {
      this.error = error;
   }

   @Override
   public final void run() {
      ErrorEvents.ErrorReporter.report(this.listener, this.error);
   }
}
