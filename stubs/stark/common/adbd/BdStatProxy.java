// Stand-in for the Baidu ad and stats module of the maker's framework (stark.common.adbd, not served).
// Ads and stats are not rebuilt: init sets up nothing and reports done.
package stark.common.adbd;

import android.content.Context;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.event.StatProxy;

public class BdStatProxy implements StatProxy {

    @Override
    public void init(Context context, AppConfigManager.ADConfig config, InitCallback callback) {
        callback.onInitFinish(true);
    }

    public static class Holder {
        public static final BdStatProxy INSTANCE = new BdStatProxy();
    }
}
