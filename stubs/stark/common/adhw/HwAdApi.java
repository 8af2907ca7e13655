// Stand-in for the Huawei ad and stats module of the maker's framework (stark.common.adhw, not served).
// Ads are not rebuilt: no splash ad is shown and the splash goes straight on.
package stark.common.adhw;

import android.app.Activity;
import android.view.ViewGroup;

import stark.common.core.splash.SplashAdApi;

public class HwAdApi implements SplashAdApi {

    @Override
    public void loadSplashAd(Activity activity, ViewGroup container, String splashId, Runnable onEnd) {
        onEnd.run();
    }
}
