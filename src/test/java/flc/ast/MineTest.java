package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.SettingActivity;
import flc.ast.fragment.MineFragment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import krkz.sdfs.oihg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;

/** The Mine tab: about, privacy, feedback and the settings switch. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private HomeActivity home;
    private View mine;

    @Before
    public void openMineTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.flMine).performClick();
        mine = home.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        Activity about = follow(R.id.ivMineAboutUs, DefAboutActivity.class);
        String texts = texts(about.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(texts, texts.contains("[" + about.getString(R.string.app_name) + "]"));
        assertTrue(texts, texts.contains("[V1.0]"));
    }

    @Test
    public void privacyAndFeedbackLoadPagesShippedAsAssets() throws Exception {
        String privacy = loadedPage(R.id.ivMinePrivacy);
        String feedback = loadedPage(R.id.ivMineFeedback);
        assertNotEquals(privacy, feedback);
        assertTrue(asset(privacy).contains("<title>隐私政策</title>"));
        assertTrue(asset(feedback).contains("<title>意见反馈</title>"));
    }

    @Test
    public void settingsSwitchTogglesWithToastAndIsRemembered() {
        View settingIcon = mine.findViewById(R.id.ivMineSetting);
        assertEquals(MorePrefUtil.showPersonalRecommend() ? View.VISIBLE : View.GONE, settingIcon.getVisibility());
        SettingActivity setting = follow(R.id.ivMineSetting, SettingActivity.class);
        boolean before = setting.findViewById(R.id.ivSettingSwitch).isSelected();
        for (boolean on : new boolean[]{!before, before}) {
            View switchView = setting.findViewById(R.id.ivSettingSwitch);
            switchView.performClick();
            assertEquals(on, switchView.isSelected());
            assertEquals(setting.getString(on ? R.string.more_pr_opened : R.string.more_pr_closed), toast());
            setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(on, setting.findViewById(R.id.ivSettingSwitch).isSelected());
        }
        setting.findViewById(R.id.ivSettingBack).performClick();
        assertTrue(setting.isFinishing());
    }

    /** Clicks the item and starts the screen it opens. */
    private <T extends Activity> T follow(int itemId, Class<T> screen) {
        mine.findViewById(itemId).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The asset path of the page that the item opens. */
    private String loadedPage(int itemId) {
        BaseWebviewActivity page = follow(itemId, BaseWebviewActivity.class);
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/"));
        return url.substring("file:///android_asset/".length());
    }

    private String asset(String path) throws Exception {
        try (InputStream in = home.getAssets().open(path)) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null || text.isEmpty()) {
            View view = ShadowToast.getLatestToast().getView();
            text = ((TextView) view.findViewById(android.R.id.message)).getText().toString();
        }
        return text;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
