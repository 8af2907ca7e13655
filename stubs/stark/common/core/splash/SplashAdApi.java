// Stand-in for the maker's framework (stark.common.core, not served): an ad provider's splash ad.
// Ads are not rebuilt.
package stark.common.core.splash;

import android.app.Activity;
import android.view.ViewGroup;

public interface SplashAdApi {

    /** Shows the splash ad in container and runs onEnd when it ends, fails or times out. */
    void loadSplashAd(Activity activity, ViewGroup container, String splashId, Runnable onEnd);
}
