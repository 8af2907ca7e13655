/*
 * Opens the House tab with fixed build fields, a battery broadcast, memory info and storage stats,
 * then checks the values shown on each of its four pager pages. The CPU page is checked against
 * the machine running the test: the cpuN entries under /sys and the text of /proc/cpuinfo. The
 * test also checks that a later battery broadcast updates the page and that the dots follow the
 * current page. The activity controller is kept so the screen can be destroyed at the end, which
 * must unregister the battery receiver.
 */
package flc.ast;

import static flc.ast.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import flc.ast.fragment.BatteryFragment;
import flc.ast.fragment.CpuFragment;
import flc.ast.fragment.DeviceFragment;
import flc.ast.fragment.HouseFragment;
import flc.ast.fragment.MemoryFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import krkz.sdfs.oihg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

/** The House tab: the device, battery, memory and CPU pages and their dots. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {

    @Test
    public void pagesShowDeviceValuesAndDotsFollowThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("AcmeMaker");
        ShadowBuild.setDevice("acme_dev");
        ShadowBuild.setBrand("AcmeBrand");
        ShadowBuild.setVersionRelease("15");
        // Sent as sticky, so a receiver registered later still gets level 85 and the charging
        // status right away.
        app.sendStickyBroadcast(battery(85, BatteryManager.BATTERY_STATUS_CHARGING));
        ActivityManager.MemoryInfo ram = new ActivityManager.MemoryInfo();
        // 4 GiB total and 1 GiB available, shifted from bytes.
        ram.totalMem = 4L << 30;
        ram.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(ram);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 300);

        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = started.get();
        home.findViewById(R.id.flHouse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View house = home.getSupportFragmentManager().findFragmentByTag(HouseFragment.class.getName()).getView();
        ViewPager pager = house.findViewById(R.id.viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(4, pages.getCount());

        assertTrue(pages.getItem(0) instanceof DeviceFragment);
        View device = pages.getItem(0).getView();
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        assertEquals("AcmeMaker", text(device, R.id.tvDeviceInfoPhoneName));
        assertEquals("acme_dev", text(device, R.id.tvDeviceInfoDeviceName));
        assertEquals("AcmeBrand", text(device, R.id.tvDeviceInfoPhone));
        assertEquals("15", text(device, R.id.tvDeviceInfoSystemVersion));
        // Resolution is width, then "x", then height, in pixels from the display metrics.
        assertEquals(dm.widthPixels + "x" + dm.heightPixels, text(device, R.id.tvDeviceInfoResolvingPower));

        assertTrue(pages.getItem(1) instanceof BatteryFragment);
        View battery = pages.getItem(1).getView();
        assertEquals("85%", text(battery, R.id.tvBatteryElectricPercentage));
        assertEquals("约19小时55分钟", text(battery, R.id.tvBatteryAvailableTime));
        assertEquals("充电中", text(battery, R.id.tvBatteryStateOfCharge));
        // The test sets no capacity, so only a non-empty value is required.
        assertFalse(text(battery, R.id.tvBatteryCapacity).isEmpty());
        // The receiver stays registered: a later change shows too. A level on a band's edge falls in that band.
        app.sendBroadcast(battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50%", text(battery, R.id.tvBatteryElectricPercentage));
        assertEquals("约12小时15分钟", text(battery, R.id.tvBatteryAvailableTime));
        assertEquals("放电中", text(battery, R.id.tvBatteryStateOfCharge));

        assertTrue(pages.getItem(2) instanceof MemoryFragment);
        View memory = pages.getItem(2).getView();
        // The expected sizes go through Formatter so they match the screen's formatting for the
        // current locale.
        assertEquals(Formatter.formatFileSize(app, 4L << 30), text(memory, R.id.tvMemoryTotal));
        assertEquals(Formatter.formatFileSize(app, 1L << 30), text(memory, R.id.tvMemoryAvail));
        // Totals are the block count times ShadowStatFs.BLOCK_SIZE: 1000 blocks for the total, 300
        // for the available space.
        assertEquals(Formatter.formatFileSize(app, 1000L * ShadowStatFs.BLOCK_SIZE), text(memory, R.id.tvStoreTotal));
        assertEquals(Formatter.formatFileSize(app, 300L * ShadowStatFs.BLOCK_SIZE), text(memory, R.id.tvStoreAvail));

        assertTrue(pages.getItem(3) instanceof CpuFragment);
        View cpu = pages.getItem(3).getView();
        // The expected count comes from the host's cpuN directories, falling back to
        // availableProcessors when there are none or the listing fails.
        File[] cores = new File("/sys/devices/system/cpu/").listFiles(f -> f.getName().matches("cpu[0-9]+"));
        String count = String.valueOf(cores == null || cores.length == 0
                ? Runtime.getRuntime().availableProcessors() : cores.length);
        // All three count fields must show that same number.
        assertEquals(count, text(cpu, R.id.tvCpuNumber));
        assertEquals(count, text(cpu, R.id.tvCpuPhysicalCoreNumber));
        assertEquals(count, text(cpu, R.id.tvCpuLogicalCoreNumber));
        assertEquals(Build.CPU_ABI, text(cpu, R.id.tvCpuType));
        // The model is the processor's name from /proc/cpuinfo, not the core index on its first line.
        String model = text(cpu, R.id.tvCpuName);
        // Reads the host's /proc/cpuinfo, so the test needs that file to exist. The shown name
        // must not be only digits and must appear somewhere in that file.
        assertFalse(model, model.matches("\\d+"));
        assertTrue(model, new String(Files.readAllBytes(Paths.get("/proc/cpuinfo"))).contains(model));

        ViewGroup dots = house.findViewById(R.id.points);
        // One dot per page, four in all.
        assertEquals(4, dots.getChildCount());
        assertDot(dots, 0);
        pager.setCurrentItem(2);
        // Idling lets the page change reach the code that updates the dots.
        shadowOf(Looper.getMainLooper()).idle();
        assertDot(dots, 2);

        // Leaving the screen lets go of the battery receiver.
        started.destroy();
        // After destroy, no registered receiver may still listen for ACTION_BATTERY_CHANGED.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(r -> r.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED)));
    }

    private static Intent battery(int level, int status) {
        // Only level and status extras are set.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    /** The current page's dot shows page_unfocused, the others page_focuese. */
    private static void assertDot(ViewGroup dots, int current) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Identifies each dot's drawable by the resource id it was created from.
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertEquals("dot " + i, i == current ? R.drawable.page_unfocused : R.drawable.page_focuese, res);
        }
    }
}
