/*
 * Launches the app with no ad provider set and accepts the terms dialog. It then checks that the
 * app config chose BdAdApi and that the splash moved on to HomeActivity. Next it taps through the
 * four bottom tabs, checking each time that only the tapped tab's image, text and fragment are
 * selected or visible. A second launch in the same test must show no new terms dialog and still go
 * straight to the home screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HouseFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PrintFragment;

import krkz.sdfs.oihg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.adbd.BdAdApi;
import stark.common.core.splash.SplashAdManager;

/** The start: splash, user terms, app config, then the home screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Per tab: the tab view, its image, its text, and the fragment it shows. */
    private static final int[][] TABS = {
            {R.id.flHome, R.id.ivHome, R.id.tvHome},
            {R.id.flPrint, R.id.ivPrint, R.id.tvPrint},
            {R.id.flHouse, R.id.ivHouse, R.id.tvHouse},
            {R.id.flMine, R.id.ivMine, R.id.tvMine}};
    /**
     * Matched to TABS by index. Each fragment is looked up under its class name as the fragment
     * tag.
     */
    private static final Class<?>[] FRAGMENTS = {HomeFragment.class, PrintFragment.class, HouseFragment.class,
            MineFragment.class};

    @Test
    public void agreeToTermsThenHomeTabsAndNoTermsOnSecondLaunch() {
        SplashAdManager.Holder.INSTANCE.adApi = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper after the click, which includes starting the
        // next activity.
        shadowOf(Looper.getMainLooper()).idle();
        // The app config picked the default (Bd) provider, whose splash went on to the home screen.
        assertTrue(SplashAdManager.Holder.INSTANCE.adApi instanceof BdAdApi);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertOnlySelected(home, 0);
        // Visits every tab from a different one and ends back on the first tab.
        for (int tab : new int[]{2, 1, 3, 0}) {
            home.findViewById(TABS[tab][0]).performClick();
            assertOnlySelected(home, tab);
        }

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the one from the first launch, so the second launch showed no
        // terms dialog.
        assertSame(terms, ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * For each tab, image and text must be selected only for the given index. The fragment counts
     * as shown only if it was added (a non-null lookup) and is visible.
     */
    private static void assertOnlySelected(HomeActivity home, int tab) {
        for (int i = 0; i < TABS.length; i++) {
            boolean on = i == tab;
            assertEquals("tab image " + i, on, home.findViewById(TABS[i][1]).isSelected());
            assertEquals("tab text " + i, on, home.findViewById(TABS[i][2]).isSelected());
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(FRAGMENTS[i].getName());
            assertEquals("fragment " + i, on, f != null && f.isVisible());
        }
    }
}
