/*
 * Suspends a coroutine for a number of milliseconds. It parks the coroutine in a cancellable
 * continuation and asks a Delay, taken from the context's interceptor or a default, to resume it
 * later. delay returns either the suspended marker or Unit.
 */
package unnamed;

public abstract class DelayKt {

    public static final Object delay(long timeMillis, Continuation<? super Unit> completion) {
        Object result;
        // Zero or negative times return at once, without suspending or creating a continuation.
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsJvm.intercepted(completion), 1);
        cancellableContinuationImpl.initCancellability();
        // For Long.MAX_VALUE no resume is scheduled, so the continuation waits until something
        // else completes it.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellableContinuationImpl.getContext()).scheduleResumeAfterDelay(timeMillis, cancellableContinuationImpl);
        }
        Object outcome = cancellableContinuationImpl.getResult();
        if (outcome == Intrinsics2.getCOROUTINE_SUSPENDED()) {
            DebugProbes.probeCoroutineSuspended(completion);
        }
        // Any outcome other than the suspended marker is reported as Unit.
        if (outcome == Intrinsics2.getCOROUTINE_SUSPENDED()) {
            result = outcome;
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Uses the context's continuation interceptor when it also implements Delay; otherwise it
     * falls back to DefaultDelay.getDefault().
     */
    public static final Delay getDelay(CoroutineContext context) {
        Delay delay;
        CoroutineContext.Element element = context.get(ContinuationInterceptorKey.KEY);
        if (element instanceof Delay) {
            delay = (Delay) element;
        } else {
            delay = null;
        }
        return delay == null ? DefaultDelay.getDefault() : delay;
    }
}
