package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application. What the app uses is started in initSdks, once the user has agreed to the
 * terms; the ad and stat providers are set up in SplashActivity.onAppConfig.
 */
public class App extends Application {

    public void initSdks() {
        Utils.init(this);
    }
}
