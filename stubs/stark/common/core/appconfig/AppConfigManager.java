// Stand-in for the maker's framework (stark.common.core, not served): the app config that a server
// would send (ad type and provider ids). Ads are not rebuilt: no provider is chosen and none has ids.
package stark.common.core.appconfig;

public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** The chosen ad provider; 0, none. */
    public int getAdType() {
        return 0;
    }

    public ADConfig getGmAdConfig() {
        return null;
    }

    public ADConfig getKsAdConfig() {
        return null;
    }

    public ADConfig getHwAdConfig() {
        return null;
    }

    public ADConfig getBdAdConfig() {
        return null;
    }

    /** A provider's app id and ad unit ids; the first unit is the splash, the only one read here. */
    public static class ADConfig {
        private final String splashId;

        public ADConfig(String appId, String id1, String id2, String id3, String id4, String id5, String id6) {
            this.splashId = id1;
        }

        /** The splash to fall back on; no splash ad is shown, so it is not kept. */
        public void setLowestSplashId(String lowestSplashId) {
        }

        public String idSplash() {
            return splashId;
        }
    }
}
