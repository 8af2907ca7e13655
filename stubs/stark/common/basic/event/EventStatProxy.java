// Stand-in for the maker's framework (stark.common.basic, not served): the stats and ad facade.
// Ads and stats are not rebuilt: nothing is recorded, and no event adds a view.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import stark.common.core.event.StatProxy;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setStatProxy(StatProxy statProxy) {
    }

    public void enableDebug(boolean debug) {
    }

    public void statLaunch(Activity activity) {
    }

    /** Would put the event-1 ad into container; no ad is shown. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Would put the event-5 ad into container; no ad is shown. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
