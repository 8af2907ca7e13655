/*
 * Checks the print history screen reached from the Print tab: first its empty state, then a list
 * built from records inserted straight through PrintDbHelper. Rows come from PDF records only,
 * newest first, and each row's More menu renames, prints or deletes through dialogs found with
 * ShadowDialog. The steps share one list and one database, so each assertion depends on what the
 * steps before it left behind.
 */
package flc.ast;

import static flc.ast.Steps.next;
import static flc.ast.Steps.printTab;
import static flc.ast.Steps.tap;
import static flc.ast.Steps.text;
import static flc.ast.Steps.toast;
import static flc.ast.Steps.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.print.lib.db.PrintDbHelper;
import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import flc.ast.activity.PrintRecordActivity;
import flc.ast.activity.WordDetailsActivity;
import flc.ast.device.PrintRecorder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import krkz.sdfs.oihg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Print tab: the print history and its More menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintRecorder.class)
public class PrintHistoryTest {

    @Test
    public void historyListsPdfRecordsNewestFirstAndMoreRenamesPrintsAndDeletes() throws Exception {
        HomeActivity home = printTab();
        tap(home, R.id.ivPrintHistory);
        // Kept to rebuild the history screen after records are inserted; the first screen reads an
        // empty database.
        Intent open = shadowOf(home).peekNextStartedActivity();
        PrintRecordActivity empty = next(home, PrintRecordActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rvPrintRecord).getVisibility());

        File older = pdf("older.pdf");
        File newer = pdf("newer.pdf");
        PrintDbHelper.insert(record(PrintType.PDF, "older", older, 1000));
        // The IMG record is the newest at 3000 but is left out of the list, which orders the PDF
        // records 2000 then 1000.
        PrintDbHelper.insert(record(PrintType.IMG, "photo", older, 3000));
        PrintDbHelper.insert(record(PrintType.PDF, "newer", newer, 2000));
        PrintRecordActivity history = Robolectric.buildActivity(PrintRecordActivity.class, open).setup().get();
        RecyclerView list = history.findViewById(R.id.rvPrintRecord);
        until(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("newer", "older"), names(list));

        // Rename: an empty name is refused; a name shows in the list and is saved.
        Dialog rename = more(list, 0, R.id.tvMoreRename);
        // Confirming with no name shows the hint toast and leaves the rename dialog open.
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        assertEquals(history.getString(R.string.et_rename_tips), toast());
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.etRenameContent)).setText("renamed");
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        until(() -> names(list).equals(Arrays.asList("renamed", "older")));
        assertEquals("renamed", PrintDbHelper.getByType(PrintType.PDF).get(0).getName());

        // Print: the record's file is printed, and the print is recorded.
        more(list, 1, R.id.tvMorePrint);
        // Row 1 is "older", so its file's bytes are what gets printed.
        assertArrayEquals(Files.readAllBytes(older.toPath()), PrintRecorder.printLast());
        // Two PDF records plus the one this print adds make three.
        assertEquals(3, PrintDbHelper.getByType(PrintType.PDF).size());

        // Delete asks first: cancel keeps the record, confirm drops it from the list and the database.
        more(list, 0, R.id.tvMoreDelete).findViewById(R.id.tvDeleteCancel).performClick();
        assertEquals(3, PrintDbHelper.getByType(PrintType.PDF).size());
        // Confirming deletes row 0, the renamed record, leaving the original "older" and the
        // record the print added, which carries the same name.
        more(list, 0, R.id.tvMoreDelete).findViewById(R.id.tvDeleteConfirm).performClick();
        until(() -> names(list).equals(Arrays.asList("older")));
        assertEquals(Arrays.asList("older", "older"),
                PrintDbHelper.getByType(PrintType.PDF).stream().map(PrintRecord::getName).collect(Collectors.toList()));

        // A record opens in the preview.
        list.getChildAt(0).findViewById(R.id.llPrintRecord).performClick();
        WordDetailsActivity preview = next(history, WordDetailsActivity.class);
        assertEquals("older", text(preview, R.id.tvWordDetailsTitle));
        // The preview gets the record's file through the static wordDetailsBean, whose path
        // matches the file the record was built with.
        assertEquals(older.getPath(), WordDetailsActivity.wordDetailsBean.getPath());
    }

    /**
     * The name is written into the body so each file's bytes differ, letting the print check tell
     * the files apart.
     */
    private static File pdf(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), ("%PDF-1.4 " + name + "\n%%EOF\n").getBytes());
        return file;
    }

    /**
     * Builds a record without storing it; uriStr holds a plain file path and createdTime sets the
     * list order.
     */
    private static PrintRecord record(PrintType type, String name, File file, long time) {
        PrintRecord record = new PrintRecord();
        record.setPrintType(type);
        record.setName(name);
        record.setUriStr(file.getPath());
        record.setCreatedTime(time);
        return record;
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, in screen order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(text(list.getChildAt(i), R.id.tvPrintRecordName));
        return names;
    }

    /** Opens a row's More menu and picks an option; returns the dialog it opens, if any. */
    private static Dialog more(RecyclerView list, int row, int option) {
        // The first latest dialog is the More menu; after the option is clicked, the latest one is
        // whatever that option opened, or still the menu if it opened nothing.
        list.getChildAt(row).findViewById(R.id.ivPrintRecordMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
