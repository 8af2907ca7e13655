// Stand-in for the maker's framework (stark.common.core, not served): an ad provider's stats
// set-up. Ads and stats are not rebuilt.
package stark.common.core.event;

import android.content.Context;

import stark.common.core.appconfig.AppConfigManager;

public interface StatProxy {

    void init(Context context, AppConfigManager.ADConfig config, InitCallback callback);

    interface InitCallback {
        void onInitFinish(boolean isSuccess);
    }
}
