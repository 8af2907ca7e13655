/*
 * Drives the Print tab through three jobs, each starting from printTab(), which resets the print
 * database holder and opens a fresh home screen on that tab. Each flow clicks through the app's
 * own buttons and follows each started screen with next(), which waits for background work before
 * building it. Print jobs end at the PrintRecorder shadow, which lets a test cancel or complete
 * the latest job and read its bytes and name; PdfPages is installed as a shadow too. Records
 * written by a finished print are read back through PrintDbHelper.
 */
package flc.ast;

import static flc.ast.Steps.device;
import static flc.ast.Steps.next;
import static flc.ast.Steps.picture;
import static flc.ast.Steps.printTab;
import static flc.ast.Steps.shoot;
import static flc.ast.Steps.tap;
import static flc.ast.Steps.text;
import static flc.ast.Steps.toast;
import static flc.ast.Steps.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.print.lib.db.PrintDbHelper;
import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import flc.ast.activity.ErrorResultActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.PrintWebActivity;
import flc.ast.activity.PrintWordActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.WebDetailsActivity;
import flc.ast.activity.WordDetailsActivity;
import flc.ast.device.MediaProvider;
import flc.ast.device.PdfPages;
import flc.ast.device.PrintRecorder;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import krkz.sdfs.oihg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Print tab: a document on the device, a web page, a wrong-answer page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PrintRecorder.class, PdfPages.class})
public class PrintDocTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void documentOnTheDeviceIsListedPreviewedPrintedAndRecorded() throws Exception {
        // Registers empty media and contacts providers and grants the media permissions, so the
        // first document list comes up empty.
        device(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = printTab();
        tap(home, R.id.tvPrintDocument);
        // Peeked, not taken: the same intent rebuilds the list below once files exist, while
        // next() consumes it for the empty screen.
        Intent open = shadowOf(home).peekNextStartedActivity();
        PrintWordActivity none = next(home, PrintWordActivity.class);
        // The list is filled off the main thread, so the empty-state image only shows after
        // until() has run the looper.
        until(() -> none.findViewById(R.id.ivNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rvPrintWord).getVisibility());

        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes();
        Uri files = MediaStore.Files.getContentUri("external");
        MediaProvider.put(app, files, Environment.DIRECTORY_DOCUMENTS, "report.pdf", pdf);
        // The text file has the same bytes as the PDF, yet only report.pdf is expected in the
        // list, so one of two files with identical content is left out.
        MediaProvider.put(app, files, Environment.DIRECTORY_DOCUMENTS, "notes.txt", pdf);
        // A second screen built from the saved intent queries the provider again and now finds the
        // documents.
        PrintWordActivity list = Robolectric.buildActivity(PrintWordActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvPrintWord);
        until(() -> rows.getChildCount() > 0);
        assertEquals(View.GONE, list.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(1, rows.getChildCount());
        assertEquals("report.pdf", text(rows.getChildAt(0), R.id.tvPrinterWordName));

        rows.getChildAt(0).performClick();
        WordDetailsActivity preview = next(list, WordDetailsActivity.class);
        assertEquals("report.pdf", text(preview, R.id.tvWordDetailsTitle));
        View confirm = preview.findViewById(R.id.ivWordDetailsConfirm);
        // Backing out of the print dialog stores no record; a printed job does.
        confirm.performClick();
        // cancelLast and printLast act on the most recent job, so each must follow the click that
        // opened it.
        PrintRecorder.cancelLast();
        assertTrue(PrintDbHelper.getAll().isEmpty());
        confirm.performClick();
        assertArrayEquals(pdf, PrintRecorder.printLast());
        List<PrintRecord> records = PrintDbHelper.getAll();
        assertEquals(1, records.size());
        assertEquals("report.pdf", records.get(0).getName());
        assertEquals(PrintType.PDF, records.get(0).getPrintType());
        // The record's uriStr is a path on disk whose file holds exactly the printed PDF bytes.
        assertArrayEquals(pdf, Files.readAllBytes(new File(records.get(0).getUriStr()).toPath()));
    }

    @Test
    public void webPageNeedsAnAddressThenItIsPrinted() throws Exception {
        HomeActivity home = printTab();
        tap(home, R.id.tvPrintWeb);
        PrintWebActivity web = next(home, PrintWebActivity.class);
        // Confirming with the address field empty shows the second hint toast, starts nothing and
        // leaves the screen open.
        web.findViewById(R.id.ivPrintWebConfirm).performClick();
        assertEquals(web.getString(R.string.et_print_web_tips2), toast());
        assertNull(shadowOf(web).getNextStartedActivity());
        assertFalse(web.isFinishing());

        // Only the URL reaching the WebView is checked, not any page content, so the address need
        // not serve anything.
        String url = "http://127.0.0.1:1/page.html";
        ((EditText) web.findViewById(R.id.etPrintWeb)).setText(url);
        web.findViewById(R.id.ivPrintWebConfirm).performClick();
        WebDetailsActivity page = next(web, WebDetailsActivity.class);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        page.findViewById(R.id.ivWebDetailsConfirm).performClick();
        // Robolectric's WebView makes no print adapter, so only the job itself can be checked.
        assertEquals("web", PrintRecorder.last().name);
    }

    @Test
    public void wrongAnswerPageIsShotCroppedSavedAsPngPreviewedAndPrinted() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = printTab();
        tap(home, R.id.tvPrintErrorTopic);
        ShotActivity shot = next(home, ShotActivity.class);
        // shoot() hands a 200 by 300 blue picture, as JPEG, straight to the camera view's
        // listeners.
        shoot(shot, picture(200, 300, Color.BLUE));
        ErrorResultActivity crop = next(shot, ErrorResultActivity.class);
        CropImageView frame = crop.findViewById(R.id.cropView);
        // Waits until the crop view has laid out a non-empty frame over the shot.
        until(() -> !frame.getCropRect().isEmpty());

        crop.findViewById(R.id.tvErrorResultConfirm).performClick();
        // Waits for the next screen to be started before the saved file is read.
        until(() -> shadowOf(crop).peekNextStartedActivity() != null);
        // The frame starts a tenth inside the picture on each side.
        File saved = new File(PreviewActivity.previewPath);
        byte[] png = Files.readAllBytes(saved.toPath());
        // Bytes 1 to 3 of a PNG file's signature spell PNG.
        assertEquals("PNG", new String(png, 1, 3));
        Bitmap part = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A tenth off each side of 200 by 300 leaves 200 - 20 - 20 = 160 by 300 - 30 - 30 = 240;
        // the delta of 1 allows for rounding.
        assertEquals(160, part.getWidth(), 1);
        assertEquals(240, part.getHeight(), 1);

        PreviewActivity preview = next(crop, PreviewActivity.class);
        preview.findViewById(R.id.ivPreviewConfirm).performClick();
        // The job is named after the saved picture's file, and its output begins with a PDF
        // header, so the picture is printed as a PDF.
        assertEquals(saved.getName(), PrintRecorder.last().name);
        assertEquals("%PDF", new String(PrintRecorder.printLast(), 0, 4));
    }
}
