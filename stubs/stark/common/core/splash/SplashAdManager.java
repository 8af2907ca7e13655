// Stand-in for the maker's framework (stark.common.core, not served): holds the splash ad API that
// the splash screen uses.
package stark.common.core.splash;

public class SplashAdManager {

    public SplashAdApi adApi;

    public static class Holder {
        public static final SplashAdManager INSTANCE = new SplashAdManager();
    }
}
