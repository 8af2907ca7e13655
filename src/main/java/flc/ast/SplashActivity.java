/*
 * Runs the splash screen that loads an ad before the main screen. Once the app config arrives,
 * onAppConfig picks an ad provider by type and gets its ADConfig. It puts that provider's stat
 * proxy into EventStatProxy and its ad API into the shared SplashAdManager, then initializes the
 * proxy and loads the splash ad when that finishes. goToMainActivity opens HomeActivity unless the
 * splash came back to the foreground. Accepting the user terms also triggers App.initSdks.
 */
package flc.ast;

import android.content.Intent;

import krkz.sdfs.oihg.R;

import stark.ad.gromore.GmAdApi;
import stark.ad.gromore.GmStatProxy;
import stark.common.adbd.BdAdApi;
import stark.common.adbd.BdStatProxy;
import stark.common.adhw.HwAdApi;
import stark.common.adhw.HwStatProxy;
import stark.common.adks.KsAdApi;
import stark.common.adks.KsStatProxy;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.event.StatProxy;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.SplashAdApi;
import stark.common.core.splash.SplashAdManager;

public class SplashActivity extends ADBaseSplashActivity {

    public AppConfigManager.ADConfig config;

    @Override
    public void goToMainActivity() {
        // When isBackToForeground is true, the splash was shown on a return to the app, so no new
        // HomeActivity is started; the base class then handles the rest.
        if (!isBackToForeground) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.goToMainActivity();
    }

    @Override
    public void onAppConfig(boolean isSuccess) {
        // A non-null config means this method has already set things up, so a repeated callback
        // will not initialize the proxy or load the ad a second time.
        if (config != null) return;
        int adType = AppConfigManager.getInstance().getAdType();
        StatProxy statProxy;
        SplashAdApi adApi;
        // Types 2, 3 and 4 pick the Gm, Ks and Hw providers; every other value, including unknown
        // ones, falls back to the Bd provider.
        switch (adType) {
            case 2:
                config = AppConfigManager.getInstance().getGmAdConfig();
                statProxy = GmStatProxy.Holder.INSTANCE;
                adApi = new GmAdApi();
                break;
            case 3:
                config = AppConfigManager.getInstance().getKsAdConfig();
                statProxy = KsStatProxy.Holder.INSTANCE;
                adApi = new KsAdApi();
                break;
            case 4:
                config = AppConfigManager.getInstance().getHwAdConfig();
                statProxy = HwStatProxy.Holder.INSTANCE;
                adApi = new HwAdApi();
                break;
            default:
                config = AppConfigManager.getInstance().getBdAdConfig();
                statProxy = BdStatProxy.Holder.INSTANCE;
                adApi = new BdAdApi();
                break;
        }
        // If the chosen provider returns no config, a fixed ADConfig is built so that the init
        // call and config.idSplash() below never see null.
        if (config == null) {
            config = new AppConfigManager.ADConfig("YOUR_APP_ID", "YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2",
                    "YOUR_AD_UNIT_ID_3", "YOUR_AD_UNIT_ID_4", "YOUR_AD_UNIT_ID_5", "");
            config.setLowestSplashId("");
        }
        // The proxy is installed in EventStatProxy before init, so later stat events go to the
        // chosen provider.
        EventStatProxy.getInstance().setStatProxy(statProxy);
        EventStatProxy.getInstance().enableDebug(false);
        // The ad API must be in the shared SplashAdManager before loadSplashAd runs in the init
        // callback.
        SplashAdManager.Holder.INSTANCE.adApi = adApi;
        statProxy.init(getApplicationContext(), config, new StatProxy.InitCallback() {
            @Override
            public void onInitFinish(boolean isSuccess) {
                // The ad loads whether or not init succeeded; isSuccess is ignored.
                loadSplashAd(config.idSplash());
            }
        });
    }

    @Override
    public void onUserTermsAgree() {
        // The cast requires the application class to be App.
        super.onUserTermsAgree();
        ((App) getApplication()).initSdks();
    }

    @Override
    public int getSplashLogoId() {
        return R.mipmap.ic_logo;
    }
}
