package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.print.db.PrintRecordDatabaseHolder;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.fragment.PrintFragment;

import java.io.ByteArrayOutputStream;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import krkz.sdfs.oihg.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Steps the print tests share: the Print tab, following a started screen, waiting for background work. */
final class PrintSteps {

    private PrintSteps() {
    }

    /** A fresh start of the app (its SDKs set up, no database open yet), on the Print tab of the home screen. */
    static HomeActivity printTab() {
        PrintRecordDatabaseHolder.instance = null;
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.flPrint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps a button of the Print tab. */
    static void tap(HomeActivity home, int id) {
        home.getSupportFragmentManager().findFragmentByTag(PrintFragment.class.getName()).getView()
                .findViewById(id).performClick();
    }

    /** The screen that {@code from} started last, checked to be cls, set up. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the main looper, frames and background threads run until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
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

    /** The latest toast's text (utilcode shows it in its own view). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
