/*
 * Opens the Mine tab before each test and follows its items. About must open DefAboutActivity.
 * Privacy and feedback must open a web page that loads an asset, and that asset's HTML title is
 * checked. The settings switch is flipped twice; after each flip the toast is checked and a
 * freshly built SettingActivity must show the new state, so the state ends as it began.
 */
package flc.ast;

import static flc.ast.Steps.follow;
import static flc.ast.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.SettingActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import krkz.sdfs.oihg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseWebviewActivity;

/** The Mine tab: about, privacy, feedback and the settings switch. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private HomeActivity home;

    @Before
    public void openMineTab() {
        // A new HomeActivity for each test, switched to the Mine tab.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.flMine).performClick();
    }

    @Test
    public void aboutOpensAndPrivacyAndFeedbackLoadTheirPages() throws Exception {
        follow(home, R.id.ivMineAboutUs, DefAboutActivity.class);
        // The loaded URL is turned into an asset path, then the asset is read and searched for the
        // expected page title.
        assertTrue(asset(loadedPage(R.id.ivMinePrivacy)).contains("<title>隐私政策</title>"));
        assertTrue(asset(loadedPage(R.id.ivMineFeedback)).contains("<title>意见反馈</title>"));
    }

    @Test
    public void settingsSwitchTogglesWithToastAndIsRemembered() throws Exception {
        View settingIcon = home.findViewById(R.id.ivMineSetting);
        // The settings icon is shown only when MorePrefUtil.showPersonalRecommend() is true.
        assertEquals(MorePrefUtil.showPersonalRecommend() ? View.VISIBLE : View.GONE, settingIcon.getVisibility());
        SettingActivity setting = follow(home, R.id.ivMineSetting, SettingActivity.class);
        boolean before = setting.findViewById(R.id.ivSettingSwitch).isSelected();
        // Flips to the opposite state and then back, so the stored preference ends as it started.
        for (boolean on : new boolean[]{!before, before}) {
            View switchView = setting.findViewById(R.id.ivSettingSwitch);
            switchView.performClick();
            assertEquals(on, switchView.isSelected());
            assertEquals(setting.getString(on ? R.string.more_pr_opened : R.string.more_pr_closed), toast());
            // A new instance shows the state only if it was saved, not just held in the old view.
            setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(on, setting.findViewById(R.id.ivSettingSwitch).isSelected());
        }
        setting.findViewById(R.id.ivSettingBack).performClick();
        assertTrue(setting.isFinishing());
    }

    /** The asset path of the page that the item opens. */
    private String loadedPage(int itemId) throws InterruptedException {
        BaseWebviewActivity page = follow(home, itemId, BaseWebviewActivity.class);
        // The WebView is taken to be the first child of the content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/"));
        // Strips the asset URL prefix, leaving a path that AssetManager.open accepts.
        return url.substring("file:///android_asset/".length());
    }

    private String asset(String path) throws Exception {
        try (InputStream in = home.getAssets().open(path)) {
            // The "\A" delimiter makes the whole stream one token. An empty asset would make
            // next() throw NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
