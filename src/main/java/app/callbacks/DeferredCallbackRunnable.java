/*
 * Defers one call to target.b(callback, result) so it can be posted as a Runnable; all four values
 * are fixed at construction.
 */
package app.callbacks;

/**
 * Runnable that hands the callback and the result to the target.
 */
public final class DeferredCallbackRunnable implements Runnable {
    public final j2_2 target;
    public final l0.c_2.a_2 callback;
    public final w.d1_2 result;

    public final int phase;

    public DeferredCallbackRunnable(j2_2 target, l0.c_2.a_2 callback, w.d1_2 result, int phase) {
        this.phase = phase;
        this.target = target;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // Every phase value, 0 included, ends in the same call, so phase does not change what run
        // does.
        switch (phase) {
            default: {
                target.b(callback, result);
                return;
            }

            case 0: {
                target.b(callback, result);
                return;
            }
        }
    }
}
