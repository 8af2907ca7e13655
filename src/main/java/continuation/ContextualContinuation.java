/*
 * Keeps the coroutine context taken from the wrapped continuation and caches an intercepted form
 * of itself; releaseIntercepted hands that cached continuation back to the context's interceptor
 * and then marks the slot with a released sentinel.
 */
package continuation;

import common.Checks;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;

public abstract class ContextualContinuation extends BaseContinuation {

    public final CoroutineContext context;

    public transient Continuation<Object> intercepted;

    /**
     * A null continuation leaves context null, so a later getContext call fails its not-null
     * check.
     */
    public ContextualContinuation(Continuation<Object> continuation) {
        super(continuation);
        CoroutineContext coroutineContext = null;
        if (continuation != null) {
            coroutineContext = continuation.getContext();
        }
        this.context = coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> cached = this.intercepted;
        // Hand a cached intercepted continuation back to the interceptor that created it
        if (cached != null && cached != this) {
            Checks.checkNotNull(this.context);
            // The interceptor is found by its key in the context, and the cast assumes that the
            // element stored under that key is a ContinuationInterceptor.
            CoroutineContext.ContextKey element = this.context.get(ContinuationInterceptor.Key.INSTANCE);
            Checks.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(cached);
        }
        // The sentinel is stored even when nothing was cached, so the field is not null after
        // release.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Checks.checkNotNull(coroutineContext);
        return coroutineContext;
    }
}
