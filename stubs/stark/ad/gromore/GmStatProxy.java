// Stand-in for the GroMore ad and stats module of the maker's framework (stark.ad.gromore, not served).
// Ads and stats are not rebuilt: init sets up nothing and reports done.
package stark.ad.gromore;

import android.content.Context;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.event.StatProxy;

public class GmStatProxy implements StatProxy {

    @Override
    public void init(Context context, AppConfigManager.ADConfig config, InitCallback callback) {
        callback.onInitFinish(true);
    }

    public static class Holder {
        public static final GmStatProxy INSTANCE = new GmStatProxy();
    }
}
