/*
 * Before each test, seven 120×90 PNGs, p0 to p6, each in one colour from COLOURS, are put into the
 * media store along with the media read permissions. The tests reach the picture grid through
 * Home, the Print tab and Picture, and cover three kinds of print. A single photo goes straight to
 * the preview. An ID-size photo is rotated, zoomed and cropped to a preset. A collage needs two to
 * six pictures. Every path ends in PreviewActivity, whose confirm must record a print job named
 * after the file and produce PDF bytes. Colours are how the tests tell pictures apart: colours()
 * counts how many of the seven appear in a bitmap.
 */
package flc.ast;

import static flc.ast.Steps.click;
import static flc.ast.Steps.device;
import static flc.ast.Steps.follow;
import static flc.ast.Steps.idle;
import static flc.ast.Steps.next;
import static flc.ast.Steps.png;
import static flc.ast.Steps.printTab;
import static flc.ast.Steps.tap;
import static flc.ast.Steps.text;
import static flc.ast.Steps.toast;
import static flc.ast.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleView;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.activity.InchPhotoActivity;
import flc.ast.activity.PicPuzzleActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.PrintPicActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.adapter.CropAdapter;
import flc.ast.adapter.PhonePictureAdapter;
import flc.ast.device.MediaProvider;
import flc.ast.device.PdfPages;
import flc.ast.device.PrintRecorder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import krkz.sdfs.oihg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Print tab → Picture: a photo, an ID-size photo and a collage, from the pictures on the device to the printer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PrintRecorder.class, PdfPages.class})
public class PicturePrintTest {

    // One colour per stored picture, by index, so p0 is red. colours() also searches for these
    // exact values.
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA,
            Color.BLACK};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void picturesOnTheDevice() throws Exception {
        // The media read permissions are passed to device() before any picture is stored.
        device(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        for (int i = 0; i < COLOURS.length; i++) {
            // File names p0.png to p6.png are what pick() matches by suffix.
            MediaProvider.put(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES,
                    "p" + i + ".png", png(120, 90, COLOURS[i]));
        }
    }

    @Test
    public void photoIsPickedPreviewedAndPrinted() throws Exception {
        SelectPicActivity select = openPicker(R.id.ivPrintPicPhoto);
        // Confirming with nothing picked must show select_pic_tips and start no activity.
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        assertEquals(app.getString(R.string.select_pic_tips), toast());
        assertNull(shadowOf(select).getNextStartedActivity());
        // One picture at a time: picking another unchecks the first.
        pick(select, 1);
        // After picking p1 and then p2, only p2 may stay checked.
        pick(select, 2);
        PhonePictureAdapter grid = (PhonePictureAdapter) ((RecyclerView) select.findViewById(R.id.rvSelectPic)).getAdapter();
        for (SelectMediaEntity item : grid.getData()) {
            assertEquals(item.getPath(), item.getPath().endsWith("p2.png"), item.isChecked());
        }
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        PreviewActivity preview = next(select, PreviewActivity.class);
        // The chosen path is read from PreviewActivity's static previewPath.
        assertTrue(PreviewActivity.previewPath.endsWith("p2.png"));
        // A plain photo hides the millimetre size labels.
        assertEquals(View.GONE, preview.findViewById(R.id.tvPreviewWidth).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.tvPreviewHeight).getVisibility());
        // The print job must carry the picked file's name.
        assertPrinted(preview, "p2.png");
    }

    @Test
    public void idPhotoIsCroppedToThePresetAndPrinted() throws Exception {
        SelectPicActivity select = openPicker(R.id.ivPrintPicInchPhoto);
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        assertEquals(app.getString(R.string.select_pic_tips), toast());
        pick(select, 0);
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        InchPhotoActivity inch = next(select, InchPhotoActivity.class);
        ImageViewTouch image = inch.findViewById(R.id.imageViewTouch);
        until(() -> image.getDrawable() != null);
        idle();

        RecyclerView presets = inch.findViewById(R.id.rvCrop);
        CropAdapter crops = (CropAdapter) presets.getAdapter();
        // Five presets, with the first ticked at the start and shown as 25mm by 35mm.
        assertEquals(5, crops.getItemCount());
        assertTrue(crops.getItem(0).isSelected());
        assertEquals("25mm", text(inch, R.id.tvInchPhotoWidth));
        assertEquals("35mm", text(inch, R.id.tvInchPhotoHeight));

        inch.findViewById(R.id.ivInchPhotoRotate).performClick();
        assertEquals(View.VISIBLE, inch.findViewById(R.id.sbRotate).getVisibility());
        ((SeekBar) inch.findViewById(R.id.sbRotate)).setProgress(90);
        // Rotate-bar progress 90 is expected to rotate the image by 90 degrees.
        assertEquals(90f, image.getRotation(), 0f);
        inch.findViewById(R.id.ivInchPhotoZoom).performClick();
        // Switching to zoom hides the rotate bar.
        assertEquals(View.GONE, inch.findViewById(R.id.sbRotate).getVisibility());
        ((SeekBar) inch.findViewById(R.id.sbZoom)).setProgress(50);
        idle();
        // Zoom progress 50 is expected to give a scale of 2.5, within 0.01.
        assertEquals(2.5f, image.getScale(), 0.01f);

        // The crop frame is read before confirming, for the aspect check after saving.
        View frame = inch.findViewById(R.id.llBitmap);
        inch.findViewById(R.id.ivInchPhotoConfirm).performClick();
        PreviewActivity preview = next(inch, PreviewActivity.class);
        // The saved crop is the frame's part of the rotated, zoomed picture; the preset sets the frame by its margin.
        Bitmap saved = BitmapFactory.decodeFile(PreviewActivity.previewPath);
        // The saved crop must have the frame's width-to-height ratio, within 0.02.
        assertEquals(frame.getWidth() / (float) frame.getHeight(), saved.getWidth() / (float) saved.getHeight(), 0.02f);
        // The centre stays inside the red picture p0, so its pixel must be exactly red.
        assertEquals(COLOURS[0], saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.tvPreviewWidth).getVisibility());
        assertEquals("25mm", text(preview, R.id.tvPreviewWidth));
        assertEquals("35mm", text(preview, R.id.tvPreviewHeight));
        // This job is named after the saved crop file, not after p0.png.
        assertPrinted(preview, new File(PreviewActivity.previewPath).getName());

        // Another preset: only it stays ticked, and its labels show.
        inch.findViewById(R.id.ivInchPhotoCrop).performClick();
        // Chooses preset 2 in the list. Only that item may be selected and show its crl tick.
        click(presets, 2);
        for (int i = 0; i < 5; i++) {
            assertEquals("preset " + i, i == 2, crops.getItem(i).isSelected());
            View tick = presets.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.crl);
            assertEquals("preset " + i, i == 2 ? View.VISIBLE : View.GONE, tick.getVisibility());
        }
        // Preset 2 shows 89mm by 127mm.
        assertEquals("89mm", text(inch, R.id.tvInchPhotoWidth));
        assertEquals("127mm", text(inch, R.id.tvInchPhotoHeight));
    }

    @Test
    public void collageOfTwoToSixPicturesIsLaidOutSavedAndPrinted() throws Exception {
        SelectPicActivity select = openPicker(R.id.ivPrintPicPuzzle);
        // One picture is below the minimum, so confirm shows min_pic_tips.
        pick(select, 0);
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        assertEquals(app.getString(R.string.min_pic_tips), toast());
        // Adding p1 to p6 makes seven, above the maximum, so confirm shows max_pic_tips and starts
        // nothing.
        for (int i = 1; i < 7; i++) pick(select, i);
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        assertEquals(app.getString(R.string.max_pic_tips), toast());
        assertNull(shadowOf(select).getNextStartedActivity());
        // A second tap unchecks: three pictures stay.
        for (int i = 3; i < 7; i++) pick(select, i);
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        PicPuzzleActivity puzzle = next(select, PicPuzzleActivity.class);
        // A loading dialog keeps the layouts out of reach while the pieces are decoded.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog's context wraps the puzzle activity, so it belongs to that screen.
        assertEquals(puzzle, ((ContextWrapper) loading.getContext()).getBaseContext());

        PuzzleView view = puzzle.findViewById(R.id.myPuzzleView);
        // Waits until the collage draws all three picked colours. By then the loading dialog must
        // be gone.
        until(() -> colours(draw(view)) == 3);
        assertFalse(loading.isShowing());
        RecyclerView layouts = puzzle.findViewById(R.id.rvPuzzleList);
        // Reads the adapter's private layout list by reflection.
        List<PuzzleLayout> offered = ReflectionHelpers.getField(layouts.getAdapter(), "mLayouts");
        assertTrue(offered.size() > 1);
        // Every offered layout has exactly three areas, one per picked picture.
        for (PuzzleLayout layout : offered) assertEquals(3, layout.getAreaCount());
        Bitmap before = draw(view);
        // Choosing the last layout must change the drawing but keep all three pictures.
        click(layouts, offered.size() - 1);
        assertFalse(before.sameAs(draw(view)));
        assertEquals(3, colours(draw(view)));

        puzzle.findViewById(R.id.ivPicPuzzleConfirm).performClick();
        PreviewActivity preview = next(puzzle, PreviewActivity.class);
        assertTrue(PreviewActivity.previewPath.endsWith(".png"));
        // The saved PNG must also show exactly three of the colours.
        assertEquals(3, colours(BitmapFactory.decodeFile(PreviewActivity.previewPath)));
        assertEquals(View.GONE, preview.findViewById(R.id.tvPreviewWidth).getVisibility());
        assertPrinted(preview, new File(PreviewActivity.previewPath).getName());
    }

    /** Home → Print tab → Picture → the given kind → the picture grid, filled. */
    private static SelectPicActivity openPicker(int kind) throws InterruptedException {
        HomeActivity home = printTab();
        tap(home, R.id.tvPrintPic);
        PrintPicActivity pic = next(home, PrintPicActivity.class);
        SelectPicActivity select = follow(pic, kind, SelectPicActivity.class);
        RecyclerView grid = select.findViewById(R.id.rvSelectPic);
        // Waits until all seven stored pictures are in the grid.
        until(() -> grid.getAdapter().getItemCount() == COLOURS.length);
        return select;
    }

    private static void pick(SelectPicActivity select, int picture) {
        RecyclerView grid = select.findViewById(R.id.rvSelectPic);
        PhonePictureAdapter adapter = (PhonePictureAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The leading slash makes the match exact to the file name. A picture that isn't in
            // the grid fails the test.
            if (adapter.getItem(i).getPath().endsWith("/p" + picture + ".png")) {
                click(grid, i);
                return;
            }
        }
        throw new AssertionError("no picture " + picture);
    }

    /** Confirm in the preview hands the picture to the printer; the print service prints it as a PDF. */
    private static void assertPrinted(PreviewActivity preview, String name) throws Exception {
        // Confirm must start the print at once. last() is read right after the click without
        // waiting.
        preview.findViewById(R.id.ivPreviewConfirm).performClick();
        assertEquals(name, PrintRecorder.last().name);
        byte[] pdf = PrintRecorder.printLast();
        // The PDF must be more than 100 bytes and begin with "%PDF".
        assertTrue(pdf.length > 100);
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
    }

    /** How many of the pictures' colours the bitmap shows. */
    private static int colours(Bitmap bitmap) {
        // Samples every fourth pixel in each direction and counts each colour once, at its first
        // exact match. Example: a 120×90 bitmap gives 30×23 samples. An area narrower than 4
        // pixels can be missed.
        int found = 0;
        for (int colour : COLOURS) {
            search:
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                for (int y = 0; y < bitmap.getHeight(); y += 4) {
                    if (bitmap.getPixel(x, y) == colour) {
                        found++;
                        break search;
                    }
                }
            }
        }
        return found;
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, since createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
