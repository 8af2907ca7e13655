// Stand-in for the GroMore ad and stats module of the maker's framework (stark.ad.gromore, not served).
// Ads are not rebuilt: no splash ad is shown and the splash goes straight on.
package stark.ad.gromore;

import android.app.Activity;
import android.view.ViewGroup;

import stark.common.core.splash.SplashAdApi;

public class GmAdApi implements SplashAdApi {

    @Override
    public void loadSplashAd(Activity activity, ViewGroup container, String splashId, Runnable onEnd) {
        onEnd.run();
    }
}
