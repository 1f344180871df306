/*
 * Cancels a Future when this cancel handler is invoked with a non-null cause.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelFutureOnCancel extends CancelHandler {
    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public void onCancel(Throwable cause) {
        // A null cause leaves the future alone; cancel(false) does not interrupt a task that is
        // already running.
        if (cause != null) {
            future.cancel(false);
        }
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable or null, or the cast throws.
        onCancel((Throwable)o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return new StringBuilder("CancelFutureOnCancel[").append(future).append(']').toString();
    }
}
