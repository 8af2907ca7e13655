// Stand-in for the in-house "more" module's UI helper: the personal-recommendation switch of the
// settings screen, kept in SharedPreferences (on until the user turns it off).
package com.valtaza.more;

import com.blankj.utilcode.util.SPUtils;

public class MoreUiUtil {

    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend_opened";

    public static boolean isPersonalRecommendOpened() {
        return SPUtils.getInstance().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        SPUtils.getInstance().put(KEY_PERSONAL_RECOMMEND, opened);
    }
}
