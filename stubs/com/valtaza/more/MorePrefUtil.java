// Stand-in for the in-house "more" module's preference helper.
package com.valtaza.more;

public class MorePrefUtil {

    /**
     * Whether the settings entry with the personal-recommendation switch is offered. This app
     * has that switch (SettingActivity), so it is.
     */
    public static boolean showPersonalRecommend() {
        return true;
    }
}
