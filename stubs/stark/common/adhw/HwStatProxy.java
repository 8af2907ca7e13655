// Stand-in for the Huawei ad and stats module of the maker's framework (stark.common.adhw, not served).
// Ads and stats are not rebuilt: init sets up nothing and reports done.
package stark.common.adhw;

import android.content.Context;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.event.StatProxy;

public class HwStatProxy implements StatProxy {

    @Override
    public void init(Context context, AppConfigManager.ADConfig config, InitCallback callback) {
        callback.onInitFinish(true);
    }

    public static class Holder {
        public static final HwStatProxy INSTANCE = new HwStatProxy();
    }
}
