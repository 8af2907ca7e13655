/*
 * Matches capture results against a fixed AF mode plus an n_2.t check on timestampNs; the first
 * match fires the session's t callback and clears it.
 */
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/** Completes the session's pending completer once a capture result shows the expected AF mode. */
public final class AutoFocusResultMatcher implements n_2.c_2 {
    public final j1_2 session;
    public final int afMode;
    public final long timestampNs;

    public AutoFocusResultMatcher(j1_2 session, int afMode, long timestampNs) {
        this.session = session;
        this.afMode = afMode;
        this.timestampNs = timestampNs;
    }

    // n_2.c_2
    @Override
    public final boolean a(TotalCaptureResult result) {
        boolean matched = false;

        // Both conditions must hold, so a result with the right AF mode but failing n_2.t still
        // returns false.
        if (result.get(CaptureResult.CONTROL_AF_MODE).intValue() == afMode && n_2.t(result, timestampNs)) {
            if (session.t != null) {
                session.t.a(null);
                // Clearing t means later matching results still return true but fire nothing.
                session.t = null;

            }
            matched = true;
        }


        return matched;
    }
}
