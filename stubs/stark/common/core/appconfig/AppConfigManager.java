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

    /** A provider's app id and ad unit ids; the first unit is the splash. */
    public static class ADConfig {
        private final String appId;
        private final String[] ids;
        private String lowestSplashId;

        public ADConfig(String appId, String id1, String id2, String id3, String id4, String id5, String id6) {
            this.appId = appId;
            this.ids = new String[]{id1, id2, id3, id4, id5, id6};
        }

        public void setLowestSplashId(String lowestSplashId) {
            this.lowestSplashId = lowestSplashId;
        }

        public String idSplash() {
            return ids[0];
        }
    }
}
