/*
 * Runs each print-tab card through the shot screen and checks the kept shots, the result screen's
 * titles and the printed PDF; a second test checks the light button against the flash modes the
 * camera reports. For each card, a red shot is thrown away, then one blue shot per side is taken
 * and confirmed, and ShotActivity finishes after the last side. The kept bitmaps are read from the
 * static ShotResultActivity.shotResultList, and the print jobs from PrintRecorder. Those jobs pile
 * up from card to card, so each card counts them before confirming. The flash test builds
 * CameraOptions by hand and passes them to the listeners that the CameraView holds.
 */
package flc.ast;

import static flc.ast.Steps.next;
import static flc.ast.Steps.picture;
import static flc.ast.Steps.printTab;
import static flc.ast.Steps.shoot;
import static flc.ast.Steps.tap;
import static flc.ast.Steps.text;
import static flc.ast.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;
import flc.ast.device.PdfPages;
import flc.ast.device.PrintRecorder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import krkz.sdfs.oihg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Print tab: ID card, bank card, driving licence (two sides) and business licence (one side). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PrintRecorder.class, PdfPages.class})
public class CardPrintTest {

    /** Per card: its button, result title, and the labels of its sides. */
    private static final int[][] CARDS = {
            {R.id.flPrintIdCard, R.string.id_card_print_name, R.string.id_card_front_name,
                    R.string.id_card_reverse_name},
            {R.id.flPrintBankCard, R.string.bank_card_print_name, R.string.bank_card_front_name,
                    R.string.bank_card_reverse_name},
            {R.id.flPrintDriveLicense, R.string.driver_license_print_name, R.string.driver_license_one_name,
                    R.string.driver_license_two_name},
            {R.id.flPrintBusinessLicense, R.string.business_license_print_name,
                    R.string.business_license_front_name}};
    // Size in pixels of every fake camera picture. It is also the scale used to turn the frame's
    // on-screen size into picture pixels.
    private static final int W = 600;
    private static final int H = 800;

    @Test
    public void eachCardIsShotCroppedToTheFrameShownWithItsTitlesAndPrintedAsOneDocument() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = printTab();
        for (int[] card : CARDS) {
            // Rows with two side labels have length 4, so 2 sides. The business-licence row has
            // length 3, so 1 side.
            int sides = card.length - 2;
            tap(home, card[0]);
            ShotActivity shot = next(home, ShotActivity.class);
            View result = shot.findViewById(R.id.ivPicResult);
            View frame = shot.findViewById(R.id.ivShotIcon);
            // A retaken picture is dropped and the camera shows again.
            take(shot, Color.RED);
            shot.findViewById(R.id.ivShotError).performClick();
            assertEquals(View.GONE, result.getVisibility());
            assertEquals(View.VISIBLE, shot.findViewById(R.id.rlShotControl).getVisibility());
            // Each kept shot is the part of the picture under the frame.
            List<Integer> frameSizes = new ArrayList<>();
            // One pass per side: shoot, note the expected crop size, confirm.
            for (int side = 0; side < sides; side++) {
                take(shot, Color.BLUE);
                // Frame size scaled from view pixels into picture pixels. Example: a frame 200
                // wide over a result view 400 wide gives 200*600/400 = 300. take() has already
                // waited for the result width to be above 0, so this never divides by zero.
                frameSizes.add(frame.getWidth() * W / result.getWidth());
                frameSizes.add(frame.getHeight() * H / result.getHeight());
                // Keeps the current shot. After the last side the activity finishes (checked
                // next).
                shot.findViewById(R.id.ivShotRight).performClick();
            }
            assertTrue(shot.isFinishing());
            List<Bitmap> shots = ShotResultActivity.shotResultList;
            // Exactly one bitmap per side, so the rejected shot was never added.
            assertEquals(sides, shots.size());
            for (int i = 0; i < sides; i++) {
                Bitmap kept = shots.get(i);
                assertEquals(frameSizes.get(2 * i), kept.getWidth(), 1);
                assertEquals(frameSizes.get(2 * i + 1), kept.getHeight(), 1);
                // A strong blue channel at the centre shows this is a blue, kept shot and not the
                // red retake.
                assertTrue(Color.blue(kept.getPixel(kept.getWidth() / 2, kept.getHeight() / 2)) > 200);
            }

            ShotResultActivity shown = next(shot, ShotResultActivity.class);
            assertEquals(shown.getString(card[1]), text(shown, R.id.tvShotResultTitle));
            // Two-sided cards label their views front and verso. The one-sided business licence
            // uses its own name view.
            if (sides == 2) {
                assertEquals(shown.getString(card[2]), text(shown, R.id.tvShotResultFront));
                assertEquals(shown.getString(card[3]), text(shown, R.id.tvShotResultVerso));
            } else {
                assertEquals(shown.getString(card[2]), text(shown, R.id.tvShotResultBusinessName));
            }
            // The recorder keeps jobs from earlier cards, so the count is taken before confirming
            // and the wait below looks for a larger count.
            int jobs = PrintRecorder.jobs().size();
            shown.findViewById(R.id.ivShotResultConfirm).performClick();
            until(() -> PrintRecorder.jobs().size() > jobs);
            if (sides == 1) {
                // Only the one-sided card has its job name checked.
                assertEquals(shown.getString(R.string.business_license_name), PrintRecorder.last().name);
            }
            // One PDF, a page per side.
            String printed = new String(PrintRecorder.printLast(), StandardCharsets.ISO_8859_1);
            assertTrue(printed.startsWith("%PDF"));
            // Counts page objects in the PDF. The word boundary and (?!s) together leave out the
            // /Pages tree node, and a limit of -1 keeps trailing empty pieces. Example: two page
            // objects give three pieces, minus one is 2.
            assertEquals(sides, printed.split("/Type\\s*/Page\\b(?!s)", -1).length - 1);
        }
    }

    @Test
    public void lightTurnsTheTorchOnEachTimeTheCameraOpensAndDoesNothingWithoutOne() throws Exception {
        // The camera permission is granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = printTab();
        tap(home, R.id.flPrintIdCard);
        ShotActivity shot = next(home, ShotActivity.class);
        CameraView camera = shot.findViewById(R.id.cameraView);
        View light = shot.findViewById(R.id.ivShotLight);
        // The camera opens, then opens again after the screen was paused.
        opened(camera, Flash.OFF, Flash.ON, Flash.AUTO, Flash.TORCH);
        opened(camera, Flash.OFF, Flash.ON, Flash.AUTO, Flash.TORCH);
        light.performClick();
        assertEquals(Flash.TORCH, camera.getFlash());
        light.performClick();
        assertEquals(Flash.OFF, camera.getFlash());
        // A camera with no torch.
        opened(camera, Flash.OFF);
        light.performClick();
        assertEquals(Flash.OFF, camera.getFlash());
    }

    /** The camera opens with these flash modes and hands them to the screen's listeners. */
    private static void opened(CameraView camera, Flash... modes) {
        // An anonymous subclass whose initializer sets the supportedFlash field to exactly the
        // given modes.
        CameraOptions options = new CameraOptions() {
            {
                supportedFlash = new HashSet<>(Arrays.asList(modes));
            }
        };
        // Reads the CameraView's private listener list by reflection, so every listener the screen
        // registered gets onCameraOpened.
        List<CameraListener> listeners = ReflectionHelpers.getField(camera, "mListeners");
        for (CameraListener listener : listeners) listener.onCameraOpened(options);
    }

    private static void take(ShotActivity shot, int color) throws InterruptedException {
        shoot(shot, picture(W, H, color));
        View result = shot.findViewById(R.id.ivPicResult);
        until(() -> result.getVisibility() == View.VISIBLE && result.getWidth() > 0);
    }
}
