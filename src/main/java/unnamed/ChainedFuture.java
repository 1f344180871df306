/*
 * Chains two asynchronous steps. run() passes the source future's value to an AsyncTransform,
 * which returns a second future, and that future's outcome becomes this future's outcome. run()
 * reads the source through FutureResults.getDone, so it belongs after the source has completed.
 * Cancellation flows on to both futures. The blocking get() calls wait in the same order as the
 * work: source, then doneLatch, then the chained future.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChainedFuture extends SettableFutureBase implements Runnable {
   /**
    * Capacity one. cancel() puts its mayInterruptIfRunning flag here. run() takes it only if it
    * finds this future already cancelled after building the chained future, so it can cancel that
    * future with the same flag.
    */
   public final BlockingQueue resultQueue = new LinkedBlockingQueue(1);
   /**
    * Counted down in run()'s finally on every path (success, failure, cancellation); get() waits
    * on it before reading chainedFuture.
    */
   public final CountDownLatch doneLatch = new CountDownLatch(1);
   public AsyncTransform function;
   public MediaControllerFuture sourceFuture;
   /**
    * Volatile because run() and the completion listener write it while get() and cancel() read it
    * on other threads. It is null before run() sets it and again once the chained future has
    * finished.
    */
   public volatile MediaControllerFuture chainedFuture;

   public ChainedFuture(AsyncTransform computeAsyncCallbackSignaller, MediaControllerFuture resultFuture) {
      this.function = (AsyncTransform) Assertions3.checkNotNull(computeAsyncCallbackSignaller);
      this.sourceFuture = (MediaControllerFuture) Assertions3.checkNotNull(resultFuture);
   }

   public boolean cancel(boolean mayInterruptIfRunning) {
      // Only the call that actually cancels this future propagates. The flag is queued before
      // anything else so run() can always take it.
      if (super.cancel(mayInterruptIfRunning)) {
         this.putUninterruptibly(this.resultQueue, mayInterruptIfRunning);
         this.cancelFuture(this.sourceFuture, mayInterruptIfRunning);
         this.cancelFuture(this.chainedFuture, mayInterruptIfRunning);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Null guard: sourceFuture is cleared when run() ends, and chainedFuture is null before and
    * after the chained step.
    */
   public final void cancelFuture(Future pendingFuture, boolean b) {
      if (pendingFuture != null) {
         pendingFuture.cancel(b);
      }
   }

   public Object get() throws InterruptedException, ExecutionException {
      if (!this.isDone()) {
         // run() may clear these fields concurrently, so each is read once
         Future source = this.sourceFuture;
         if (source != null) {
            source.get();
         }

         // Once the latch opens, run() has finished, and a non-null chainedFuture is the
         // transform's future still in flight.
         this.doneLatch.await();
         Future chained = this.chainedFuture;
         if (chained != null) {
            chained.get();
         }
      }

      // A failed source or chained future has already thrown its own ExecutionException above;
      // otherwise the value or exception stored on this future is returned.
      return super.get();
   }

   /**
    * Retries put until it succeeds, then restores any interrupt it swallowed. The flag is never
    * lost, and the caller still sees the interrupt.
    */
   public final void putUninterruptibly(BlockingQueue queue, Object element) {
      boolean isInterrupted = false;

      try {
         while(true) {
            try {
               queue.put(element);
               return;
            } catch (InterruptedException e) {
               isInterrupted = true;
            }
         }
      } finally {
         if (isInterrupted) {
            Thread.currentThread().interrupt();
         }

      }
   }

   /**
    * Blocks until cancel() has queued the flag, retrying through interrupts and restoring the
    * interrupt status at the end.
    */
   public final Object takeUninterruptibly(BlockingQueue queue) {
      boolean isInterrupted = false;

      Object element;
      try {
         while(true) {
            try {
               element = queue.take();
            } catch (InterruptedException e) {
               isInterrupted = true;
               continue;
            }

            return element;
         }
      } finally {
         if (isInterrupted) {
            Thread.currentThread().interrupt();
         }

      }
   }

   public void run() {
      try {
         Object value;
         try {
            value = FutureResults.getDone(this.sourceFuture);
         } catch (CancellationException e) {
            // A cancelled source cancels this future without interrupting.
            this.cancel(false);
            return;
         } catch (ExecutionException e) {
            // Stores the source's cause itself, not the ExecutionException wrapper.
            this.setException(e.getCause());
            return;
         }

         MediaControllerFuture nextFuture = this.function.apply(value);
         // Written before the isCancelled check. A cancel() that lands after this write reaches
         // nextFuture through cancelFuture, and one that landed earlier is handled by the else
         // branch.
         this.chainedFuture = nextFuture;
         if (!this.isCancelled()) {
            nextFuture.addListener(new Runnable() {
               public void run() {
                  try {
                     try {
                        ChainedFuture.this.set(FutureResults.getDone(nextFuture));
                     } catch (CancellationException e) {
                        ChainedFuture.this.cancel(false);
                        return;
                     } catch (ExecutionException e) {
                        ChainedFuture.this.setException(e.getCause());
                        return;
                     }
                  } finally {
                     // Clearing the reference once the chained future is done lets get() skip
                     // waiting on it.
                     ChainedFuture.this.chainedFuture = null;
                  }

               }
            }, ListenerExecutors.defaultExecutor());
         } else {
            // The flag queued by cancel() decides whether nextFuture may be interrupted.
            nextFuture.cancel((Boolean) this.takeUninterruptibly(this.resultQueue));
            this.chainedFuture = null;
         }
      } catch (UndeclaredThrowableException e) {
         this.setException(e.getCause());
      } catch (Exception e) {
         this.setException(e);
      } catch (Error e) {
         this.setException(e);
      } finally {
         // References are dropped before the latch opens, so waiters released by it already see
         // them cleared.
         this.function = null;
         this.sourceFuture = null;
         this.doneLatch.countDown();
      }

   }

   /**
    * Keeps one nanosecond budget across three waits. For example, a 100 ms timeout with 30 ms
    * spent in source.get and 20 ms on the latch leaves 50 ms for the chained future and the final
    * super.get.
    */
   public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      long timeOutNs = timeout;
      TimeUnit outUnit = unit;
      if (!this.isDone()) {
         if (unit != TimeUnit.NANOSECONDS) {
            timeOutNs = TimeUnit.NANOSECONDS.convert(timeout, unit);
            outUnit = TimeUnit.NANOSECONDS;
         }

         Future source = this.sourceFuture;
         if (source != null) {
            long timeSpentNs = System.nanoTime();
            source.get(timeOutNs, outUnit);
            timeSpentNs = System.nanoTime() - timeSpentNs;
            // Math.max keeps a negative measured interval from enlarging the budget.
            timeOutNs -= Math.max(0L, timeSpentNs);
         }

         long timeSpentNs = System.nanoTime();
         if (!this.doneLatch.await(timeOutNs, outUnit)) {
            // Only the latch wait raises its own TimeoutException; the source and chained get()
            // calls throw theirs.
            throw new TimeoutException();
         }

         timeOutNs -= Math.max(0L, System.nanoTime() - timeSpentNs);
         Future chained = this.chainedFuture;
         if (chained != null) {
            chained.get(timeOutNs, outUnit);
         }
      }

      return super.get(timeOutNs, outUnit);
   }
}
