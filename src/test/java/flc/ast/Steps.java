package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.print.db.PrintRecordDatabaseHolder;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.device.ContactsProvider;
import flc.ast.device.MediaProvider;
import flc.ast.fragment.PrintFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import krkz.sdfs.oihg.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Steps the tests share: the device, the Print tab, following a started screen, waiting, what the user sees. */
final class Steps {

    private Steps() {
    }

    /** The device's media and contacts (empty), with these permissions granted. */
    static void device(String... permissions) throws IOException {
        // The native graphics set up their JNI constants on first use; two of Glide's threads doing it at once
        // abort the JVM, so this thread does it first.
        try (ParcelFileDescriptor none = ParcelFileDescriptor.open(new File("/dev/null"), ParcelFileDescriptor.MODE_READ_ONLY)) {
            BitmapFactory.decodeFileDescriptor(none.getFileDescriptor());
        }
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** A fresh start of the app (its SDKs set up, no database open yet), on the Print tab of the home screen. */
    static HomeActivity printTab() {
        PrintRecordDatabaseHolder.instance = null;
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.flPrint).performClick();
        idle();
        return home;
    }

    /** Taps a button of the Print tab. */
    static void tap(HomeActivity home, int id) {
        home.getSupportFragmentManager().findFragmentByTag(PrintFragment.class.getName()).getView()
                .findViewById(id).performClick();
    }

    /** Clicks the view and builds the screen it starts. */
    static <T extends Activity> T follow(Activity from, int id, Class<T> cls) throws InterruptedException {
        from.findViewById(id).performClick();
        return next(from, cls);
    }

    /** Waits for the screen that {@code from} starts (background work may come first), checks it is cls, sets it up. */
    static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the main looper, frames and background threads run until the condition holds (20 s at most). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    /** A moment at the user's pace: the main looper runs its frames, animations and short delays. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The row at position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user taps the row at position. */
    static void click(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** The camera takes this picture (as JPEG, like the device's camera) and hands it to the screen's listeners. */
    static void shoot(Activity shot, Bitmap picture) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.data = jpeg.toByteArray();
        stub.size = new Size(picture.getWidth(), picture.getHeight());
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        PictureResult result = ReflectionHelpers.callConstructor(PictureResult.class,
                ReflectionHelpers.ClassParameter.from(PictureResult.Stub.class, stub));
        List<CameraListener> listeners = ReflectionHelpers.getField(shot.findViewById(R.id.cameraView), "mListeners");
        for (CameraListener listener : listeners) listener.onPictureTaken(result);
    }

    /** A picture of one colour. */
    static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A picture of one colour as a PNG file's bytes. */
    static byte[] png(int width, int height, int color) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture(width, height, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The latest toast's text (utilcode shows it in its own view). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text
                : text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
