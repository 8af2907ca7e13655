/*
 * Drives the app's send and receive screens end to end under Robolectric, with pictures and videos
 * in a test MediaStore and contacts in a test contacts provider, both set up before each test. The
 * first test checks how picking items and select-all change the selection count, its size line and
 * each row's selector. The second test runs a sender and a receiver in one process, joining them
 * through a QR code that carries 127.0.0.1. It then checks both screens' totals, the duplicated
 * media rows and their bytes, and the phone and stored contacts. The third test lets a bare
 * ServerSocket act as the sender to end a receive early.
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
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;
import com.valtaza.file.transfer.core.TfConst;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.activity.FileReceiveActivity;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.ScanQrActivity;
import flc.ast.activity.SendActivity;
import flc.ast.activity.SendFileActivity;
import flc.ast.device.MediaProvider;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import krkz.sdfs.oihg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.bean.ContactInfo;

/** Home → Send (pick, select all, QR) and Home → Receive (scan, fetch), sender and receiver over 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * Parallel to KINDS and to files: index i names the file, its MediaStore collection and its
     * bytes, with indexes 0 and 1 the pictures and 2 and 3 the videos.
     */
    static final String[] NAMES = {"p1.png", "p2.png", "v1.mp4", "v2.mp4"};
    static final Uri[] KINDS = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI};

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Contents of the four media files, in NAMES order, kept so that sizes and received copies can
     * be compared with them.
     */
    private byte[][] files;
    private HomeActivity home;

    /** Two pictures, two videos and two contacts on the device; the app started with its permissions. */
    @Before
    public void filesAndContactsOnTheDevice() throws Exception {
        ((App) app).initSdks();
        // Contacts, camera and media-read permissions are handed to the device helper before any
        // screen is built.
        device(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Two PNGs of different sizes and colours and two seeded random blobs, so each test run
        // produces the same bytes.
        files = new byte[][]{png(64, 48, Color.RED), png(40, 30, Color.BLUE), random(3000), random(5000)};
        for (int i = 0; i < 4; i++) {
            // Pictures go into the pictures folder and videos into the movies folder, the same
            // choice the loopback test makes later when it checks relative_path.
            MediaProvider.put(app, KINDS[i], i < 2 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES,
                    NAMES[i], files[i]);
        }
        addContact(app, "Ann", "13800000001");
        addContact(app, "Bob", "13800000002");
        // The home screen is started only after the media and contacts exist, so the screens it
        // opens find all six items.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void sendPicksCountTheirSizeAndSelectAllSelectsAndClearsEveryTab() throws Exception {
        SendActivity send = follow(home, R.id.flHomeSend, SendActivity.class);
        RecyclerView[] tabs = {send.findViewById(R.id.rvPicture), send.findViewById(R.id.rvVideo),
                send.findViewById(R.id.rvMailList)};
        // The send screen loads its three lists after it opens, so the test waits until each tab
        // shows both of its items.
        until(() -> Arrays.stream(tabs).allMatch(t -> t.getAdapter().getItemCount() == 2));
        TextView line = send.findViewById(R.id.tvSendCount);

        // With nothing selected, confirming only shows a toast and starts no activity.
        send.findViewById(R.id.tvSendConfirm).performClick();
        assertEquals("请先选择要传送的图片、视频或通讯录好友", toast());
        assertNull(shadowOf(send).getNextStartedActivity());

        click(tabs[0], 0);
        click(tabs[0], 1);
        // Two selected pictures: the line shows a count of 2 and the two PNG lengths added
        // together, formatted by size().
        assertEquals(send.getString(R.string.current_count_name, 2, size(files[0].length + files[1].length)),
                line.getText().toString());
        click(tabs[2], 0);
        click(tabs[0], 0);
        // Picking contact 0 and then unpicking picture 0 leaves picture 1 and one contact, so the
        // count is 2. Only the part before the full-width comma is compared, because the size part
        // includes the contact's share.
        assertEquals("已选2项", line.getText().toString().split("，")[0]);
        assertEquals(Arrays.asList(false, true), selectors(tabs[0], R.id.ivPhonePictureSelector));
        assertEquals(Arrays.asList(true, false), selectors(tabs[2], R.id.ivMailListSelector));

        View all = send.findViewById(R.id.tvSendSelectAll);
        all.performClick();
        // Each selected contact adds one byte to the total, so the two contacts add 2 to the four
        // file lengths. The mail-list count in the loopback test likewise expects size(2).
        long total = files[0].length + files[1].length + files[2].length + files[3].length + 2;
        assertEquals(send.getString(R.string.current_count_name, 6, size(total)), line.getText().toString());
        assertTrue(all.isSelected());
        assertEquals(Arrays.asList(true, true), selectors(tabs[0], R.id.ivPhonePictureSelector));
        assertEquals(Arrays.asList(true, true), selectors(tabs[1], R.id.ivSelectVideoSelector));
        assertEquals(Arrays.asList(true, true), selectors(tabs[2], R.id.ivMailListSelector));

        // A second click on select-all clears every tab and resets the line to 0 items and
        // size(0).
        all.performClick();
        assertEquals(send.getString(R.string.current_count_name, 0, size(0)), line.getText().toString());
        assertFalse(all.isSelected());
        assertEquals(Arrays.asList(false, false), selectors(tabs[0], R.id.ivPhonePictureSelector));
        assertEquals(Arrays.asList(false, false), selectors(tabs[1], R.id.ivSelectVideoSelector));
        assertEquals(Arrays.asList(false, false), selectors(tabs[2], R.id.ivMailListSelector));
    }

    /**
     * Contacts are joined by value: Ann is already stored and on the phone, so afterwards the
     * phone holds each contact twice while the stored list holds each once.
     */
    @Test
    public void sendAndReceiveEverythingOverLoopback() throws Exception {
        // The sender's Wi-Fi address (192.168.1.23) goes into its QR; nothing connects to it.
        DhcpInfo dhcp = new DhcpInfo();
        // The DhcpInfo address that the code comment and the QR assertion below give as
        // 192.168.1.23.
        dhcp.ipAddress = 0x1701A8C0;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        ContactInfo ann = contact("Ann", "13800000001");
        ContactInfo bob = contact("Bob", "13800000002");
        // Ann is stored under the "contact" key before the transfer, so the final check shows that
        // receiving adds Bob without repeating Ann.
        SPUtils.getInstance().put("contact", GsonUtils.toJson(List.of(ann)));

        SendActivity send = follow(home, R.id.flHomeSend, SendActivity.class);
        RecyclerView mails = send.findViewById(R.id.rvMailList);
        until(() -> mails.getAdapter().getItemCount() == 2);
        send.findViewById(R.id.tvSendSelectAll).performClick();
        GetQrActivity qr = follow(send, R.id.tvSendConfirm, GetQrActivity.class);
        ImageView code = qr.findViewById(R.id.ivQrCode);
        // The QR image is decoded back to text, which must be the sender's Wi-Fi address.
        assertEquals("192.168.1.23", CodeUtils.parseQRCode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        idle();
        // After the looper runs, the QR screen is still open, waiting for a receiver.
        assertFalse(qr.isFinishing());

        ScanQrActivity scan = follow(home, R.id.flHomeReceive, ScanQrActivity.class);
        // Frames without a QR code, or with the code of a sender that has no IP: the user stays on the scanner.
        scan(scan, Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // An empty frame yields no result and a code with "invalid_ip" is rejected; in both cases
        // no activity starts and the scanner stays open.
        scan(scan, CodeUtils.createQRCode("invalid_ip", 400));
        assertNull(shadowOf(scan).peekNextStartedActivity());
        assertFalse(scan.isFinishing());
        scan(scan, CodeUtils.createQRCode("127.0.0.1", 400));
        FileReceiveActivity receive = next(scan, FileReceiveActivity.class);
        // The receiver's connection makes the QR screen open the sending screen and finish itself.
        SendFileActivity sending = next(qr, SendFileActivity.class);
        assertTrue(qr.isFinishing());
        assertEquals(sending.getString(R.string.transfer_loading), text(sending, R.id.tvSendFileTips));
        assertEquals("0%", text(sending, R.id.tvSendFileProgress));

        // Both sides work in the background, so the test waits until the sender reports success
        // and the receiver reports it has received everything.
        until(() -> text(sending, R.id.tvSendFileTips).equals(app.getString(R.string.transfer_success))
                && text(receive, R.id.tvReceiveFileTips).equals(app.getString(R.string.receive_success)));
        // Per-kind summaries both screens must show: two pictures, two videos and two contacts,
        // each with the summed size of that kind.
        String[] counts = {app.getString(R.string.pic_count_name, 2, size(files[0].length + files[1].length)),
                app.getString(R.string.video_count_name, 2, size(files[2].length + files[3].length)),
                app.getString(R.string.mail_list_count_name, 2, size(2))};
        assertEquals("100%", text(sending, R.id.tvSendFileProgress));
        assertEquals(Arrays.asList(counts), Arrays.asList(text(sending, R.id.tvSendFilePic),
                text(sending, R.id.tvSendFileVideo), text(sending, R.id.tvSendFileMailList)));
        assertEquals("100%", text(receive, R.id.tvReceiveFileProgress));
        assertEquals(Arrays.asList(counts), Arrays.asList(text(receive, R.id.tvReceiveFilePic),
                text(receive, R.id.tvReceiveFileVideo), text(receive, R.id.tvReceiveFileMailList)));

        // Each file now twice in its public folder: the original and the received copy, byte for byte.
        ContentResolver resolver = app.getContentResolver();
        // The received copies land in the same folders under the same names, so each display name
        // must match exactly two rows.
        for (int i = 0; i < 4; i++) {
            String folder = i < 2 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
            try (Cursor c = resolver.query(KINDS[i], new String[]{"_id", "relative_path"}, "_display_name=?",
                    new String[]{NAMES[i]}, null)) {
                assertEquals(NAMES[i], 2, c.getCount());
                while (c.moveToNext()) {
                    assertTrue(c.getString(1), c.getString(1).startsWith(folder + "/"));
                    try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(KINDS[i], c.getLong(0)))) {
                        // Each row is read back through its own id-based URI and compared byte for
                        // byte with the original.
                        assertArrayEquals(NAMES[i], files[i], in.readAllBytes());
                    }
                }
            }
        }
        // phoneContacts sorts by display name, so each original sits next to its received
        // duplicate.
        assertEquals(Arrays.asList(ann, ann, bob, bob), phoneContacts(app));
        assertEquals(Arrays.asList(ann, bob), GsonUtils.<List<ContactInfo>>fromJson(
                SPUtils.getInstance().getString("contact"), new TypeToken<List<ContactInfo>>() {
                }.getType()));
    }

    @Test
    public void aReceiveEndsWhenTheSenderHasNothingOrItsItemIsCutOff() throws Exception {
        // Binds the server port the receiver connects to, so this socket plays the sender. The
        // 10-second timeout makes accept throw instead of hanging when the receiver never
        // connects.
        try (ServerSocket sender = new ServerSocket(TfConst.IP_PORT_FOR_SERVER)) {
            sender.setSoTimeout(10000);
            // A sender with nothing to send: the receiver is free for the next one.
            FileReceiveActivity empty = receive();
            // A first message of four zero bytes, which the test's comment treats as an empty
            // sender.
            serve(sender, new byte[]{0, 0, 0, 0});
            // An empty sender leaves the receive progress bar with a maximum of 0.
            until(() -> ((SeekBar) empty.findViewById(R.id.sbReceiveFileProgress)).getMax() == 0);
            empty.finish();
            // One item, whose connection drops in the middle of its description: that item ends the receive.
            FileReceiveActivity cut = receive();
            serve(sender, new byte[]{0, 0, 0, 1});
            byte[] desc = "{\"fileName\":\"p1.p".getBytes();
            // The header carries the FILE type's ordinal and, in its last byte, the description's
            // full length. The JSON that follows is cut off mid-name, and closing the socket in
            // serve ends the stream before the description is complete.
            serve(sender, new byte[]{(byte) TransferableType.FILE.ordinal(), 0, 0, 0, (byte) desc.length}, desc);
            // Even though its only item broke, the receive counts as finished, with the progress
            // at 100%.
            until(() -> text(cut, R.id.tvReceiveFileProgress).equals("100%"));
        }
    }

    /** The receiving screen for a sender on this machine, as the scanner opens it. */
    private FileReceiveActivity receive() {
        // The scanner passes the decoded sender address under the "content" extra.
        Intent intent = new Intent(app, FileReceiveActivity.class).putExtra("content", "127.0.0.1");
        return Robolectric.buildActivity(FileReceiveActivity.class, intent).setup().get();
    }

    /** The sender answers the next connection with these bytes, then closes it. */
    private static void serve(ServerSocket sender, byte[]... parts) throws IOException {
        // Closing the accepted socket ends the stream, which the receiver sees as the end of the
        // sender's data.
        try (Socket socket = sender.accept()) {
            for (byte[] part : parts) socket.getOutputStream().write(part);
        }
    }

    /** The camera shows the scanner this frame: its analyzer's result (none without a QR code) goes on as the camera scan's result. */
    private static void scan(ScanQrActivity scan, Bitmap frame) {
        // The camera scan's private result LiveData is set directly. parseCodeResult returns null
        // for a frame with no code, which is the same result a failed scan delivers.
        MutableLiveData<Result> results = ReflectionHelpers.getField(scan.getCameraScan(), "mResultLiveData");
        results.setValue(CodeUtils.parseCodeResult(frame));
        // Runs the main looper so that observers of the result act before the next step.
        idle();
    }

    /**
     * One entry per adapter row, true where that row's selector view is selected, in row order.
     */
    private static List<Boolean> selectors(RecyclerView list, int id) {
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(row(list, i).findViewById(id).isSelected());
        }
        return out;
    }

    /**
     * Formats a byte count the way the app's labels do, with one decimal place, so expected
     * strings match.
     */
    private static String size(long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, 1);
    }

    // ---- helpers shared with ReceiveRecordTest

    static ContactInfo contact(String name, String phone) {
        ContactInfo info = new ContactInfo();
        info.setName(name);
        info.setPhone(phone);
        return info;
    }

    /**
     * A raw contact with no account, then one name row and one phone row, each holding its value
     * in DATA1, the column the phones view reads.
     */
    static void addContact(Context context, String name, String phone) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues raw = new ContentValues();
        raw.putNull(ContactsContract.RawContacts.ACCOUNT_NAME);
        // The new raw contact's id, taken from the returned URI, links both data rows to it.
        long id = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw));
        String[][] rows = {{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name},
                {Phone.CONTENT_ITEM_TYPE, phone}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, id);
            values.put(ContactsContract.Data.MIMETYPE, row[0]);
            values.put(ContactsContract.Data.DATA1, row[1]);
            resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        }
    }

    /**
     * Phone.CONTENT_URI resolves to the phones view of the test provider, which takes each phone's
     * display name from its name row. The results are sorted by that name.
     */
    static List<ContactInfo> phoneContacts(Context context) {
        List<ContactInfo> out = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            while (c.moveToNext()) out.add(contact(c.getString(0), c.getString(1)));
        }
        return out;
    }

    static byte[] random(int length) {
        byte[] bytes = new byte[length];
        // Seeded with the length, so a given size always yields the same bytes.
        new Random(length).nextBytes(bytes);
        return bytes;
    }
}
