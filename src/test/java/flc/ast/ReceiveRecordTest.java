/*
 * Covers the received-records screen, whose three pages list pictures, videos and contacts. The
 * @Before method seeds the device through FileP2pUtil's public save methods, adds a camera picture
 * saved another way, two phone contacts and the matching JSON list in SPUtils, then builds the
 * home screen. One test opens items from the pages; the other deletes every page's items, playing
 * the system's part in confirming media deletion, and checks what is left on the device.
 */
package flc.ast;

import static flc.ast.Steps.click;
import static flc.ast.Steps.device;
import static flc.ast.Steps.follow;
import static flc.ast.Steps.idle;
import static flc.ast.Steps.next;
import static flc.ast.Steps.png;
import static flc.ast.Steps.row;
import static flc.ast.Steps.text;
import static flc.ast.Steps.toast;
import static flc.ast.Steps.until;
import static flc.ast.TransferTest.addContact;
import static flc.ast.TransferTest.contact;
import static flc.ast.TransferTest.phoneContacts;
import static flc.ast.TransferTest.random;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.ReceiveRecordActivity;
import flc.ast.activity.SeePicActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.device.MediaProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import krkz.sdfs.oihg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import stark.common.basic.utils.FileP2pUtil;

/** Home → Pictures / Videos / Contacts: the received records, opening them, and deleting them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveRecordTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Random bytes of two lengths, so each played file can be matched to what was saved.
     */
    private final byte[][] videos = {random(3000), random(5000)};
    private HomeActivity home;

    /** What earlier receives left: two pictures, two videos, two contacts; and a camera picture of the user's own. */
    @Before
    public void received() throws Exception {
        ((App) app).initSdks();
        // Registers the providers and grants media permissions before anything is saved into them.
        device(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        FileP2pUtil.saveImgInputStreamToPublic(app, "r1.png", new ByteArrayInputStream(png(64, 48, Color.RED)));
        FileP2pUtil.saveImgInputStreamToPublic(app, "r2.png", new ByteArrayInputStream(png(40, 30, Color.BLUE)));
        FileP2pUtil.saveVideoInputStreamToPublic(app, "r1.mp4", new ByteArrayInputStream(videos[0]));
        FileP2pUtil.saveVideoInputStreamToPublic(app, "r2.mp4", new ByteArrayInputStream(videos[1]));
        // Put straight into the provider rather than through FileP2pUtil; the picture page still
        // counts two items and this file survives the deletes, so it is not one of the received
        // records.
        MediaProvider.put(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES,
                "camera.png", png(8, 8, Color.GREEN));
        addContact(app, "Ann", "13800000001");
        addContact(app, "Bob", "13800000002");
        // The same two contacts are also kept as JSON under "contact", which the delete step
        // empties to "[]".
        SPUtils.getInstance().put("contact", GsonUtils.toJson(
                Arrays.asList(contact("Ann", "13800000001"), contact("Bob", "13800000002"))));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void listsWhatWasReceivedOpensAPictureAndPlaysAVideo() throws Exception {
        // The pictures tile opens the screen on page 0.
        ReceiveRecordActivity records = follow(home, R.id.flHomePic, ReceiveRecordActivity.class);
        assertEquals(0, ((ViewPager) records.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView[] tabs = tabs(records);
        List<String> contacts = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // row() scrolls each contact into place first, since a row off screen has no view.
            contacts.add(text(row(tabs[2], i), R.id.tvMailListName) + " " + text(row(tabs[2], i), R.id.tvMailListPhone));
        }
        assertEquals(Arrays.asList("Ann 13800000001", "Bob 13800000002"), contacts);

        click(tabs[0], 0);
        SeePicActivity picture = next(records, SeePicActivity.class);
        String name = text(picture, R.id.tvSeePicBack);
        ImageView image = picture.findViewById(R.id.ivSeePic);
        // The picture is decoded in the background; until() pumps the looper until a bitmap is
        // set.
        until(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The order of the two pictures is not fixed, so the expected colour follows the title
        // shown: red for r1.png, blue otherwise, sampled at the centre.
        assertEquals(name, name.equals("r1.png") ? Color.RED : Color.BLUE,
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        ((TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        // Clicking the tab above switches the page before row 1 of the video list is tapped.
        click(tabs[1], 1);
        SeeVideoActivity player = next(records, SeeVideoActivity.class);
        // The player view holds a VideoView as its first child; START means playback was started
        // on it.
        ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) player.findViewById(R.id.videoPlayer)).getChildAt(0));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        File file = new File(video.getVideoPath());
        // The played file's bytes must match the random bytes saved under its name.
        assertArrayEquals(videos[file.getName().equals("r1.mp4") ? 0 : 1], Files.readAllBytes(file.toPath()));
    }

    @Test
    public void deleteAsksFirstCancelKeepsTheListConfirmDeletesEachTab() throws Exception {
        // The video tile opens the screen on page 1.
        ReceiveRecordActivity records = follow(home, R.id.flHomeVideo, ReceiveRecordActivity.class);
        assertEquals(1, ((ViewPager) records.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView[] tabs = tabs(records);
        // Each page in turn: videos, pictures, then contacts.
        for (int tab : new int[]{1, 0, 2}) {
            ((TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(tab).view.performClick();
            records.findViewById(R.id.ivReceiveRecordDelete).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            ask.findViewById(R.id.tvDeleteCancel).performClick();
            // Lets the dismissal run on the main looper before the dialog is checked.
            idle();
            assertFalse(ask.isShowing());
            assertEquals(2, tabs[tab].getAdapter().getItemCount());

            records.findViewById(R.id.ivReceiveRecordDelete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();
            // Only the picture and video pages go through the system's request; contacts are
            // deleted without it.
            if (tab < 2) {
                // The system asks the user for the two items; the user allows, the system deletes and answers OK.
                ClipData items = shadowOf(records).getNextStartedActivity().getClipData();
                assertEquals(2, items.getItemCount());
                for (int i = 0; i < 2; i++) {
                    // Each uri names exactly one row, so each delete removes one.
                    assertEquals(1, app.getContentResolver().delete(items.getItemAt(i).getUri(), null, null));
                }
                // The result carries the request code the screen used when it sent its request.
                shadowOf(records).callOnActivityResult(shadowOf(records).getLastIntentSenderRequest().requestCode,
                        Activity.RESULT_OK, null);
            }
            idle();
            assertEquals(0, tabs[tab].getAdapter().getItemCount());
            // The no-data image sits beside the list in the same parent view.
            assertEquals(View.VISIBLE, ((View) tabs[tab].getParent()).findViewById(R.id.ivNoData).getVisibility());
            assertEquals(app.getString(R.string.delete_success), toast());
        }
        // Only the camera picture is left, so the deletes reached just the received files.
        assertEquals(Arrays.asList("camera.png"), names(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        assertEquals(new ArrayList<String>(), names(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        assertTrue(phoneContacts(app).isEmpty());
        // The stored JSON list is emptied along with the phone contacts.
        assertEquals("[]", SPUtils.getInstance().getString("contact"));
    }

    private static RecyclerView[] tabs(Activity records) throws InterruptedException {
        RecyclerView[] tabs = {records.findViewById(R.id.rvPicture), records.findViewById(R.id.rvVideo),
                records.findViewById(R.id.rvMailList)};
        // All three pages load when the screen starts, whichever page is shown, so this waits for
        // two items in each.
        until(() -> Arrays.stream(tabs).allMatch(t -> t.getAdapter().getItemCount() == 2));
        return tabs;
    }

    private List<String> names(Uri collection) {
        List<String> out = new ArrayList<>();
        // Collects the display name of every row in the collection, in the provider's order.
        try (Cursor c = app.getContentResolver().query(collection, new String[]{"_display_name"}, null, null, null)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }
}
