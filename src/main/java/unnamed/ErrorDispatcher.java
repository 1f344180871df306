package unnamed;

/**
 * Reads both fields only when run, so a listener assigned after construction is used.
 */
public final class ErrorDispatcher implements Runnable {
   public ErrorEvents.ErrorListener listener;
   public final Exception error;

   // Both the listener and the error are stored here; the listener may be reassigned later.
   public ErrorDispatcher(ErrorEvents.ErrorListener listener, Exception error) {
      this.listener = listener;
      this.error = error;
   }

   @Override
   public final void run() {
      ErrorEvents.ErrorReporter.report(this.listener, this.error);
   }
}
