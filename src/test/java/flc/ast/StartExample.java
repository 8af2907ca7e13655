/*
 * Runs the app's start path and reports it instead of asserting: the splash screen's texts are
 * printed, its terms dialog is accepted, and the home screen built from the intent the splash
 * started is printed and drawn into target/home.png.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the program as its host would: the splash, the user terms, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // The terms dialog is the latest one the splash showed.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + texts(terms.getWindow().getDecorView(), new StringBuilder()));
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the terms makes the splash start the next screen, whose intent builds the home
        // screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        show(home);
        View root = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the saved PNG matches the screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("home screen: " + png.getAbsolutePath());
    }

    private static void show(Activity activity) {
        System.out.println(activity.getClass().getName() + ": "
                + texts(activity.getWindow().getDecorView(), new StringBuilder()));
    }

    /**
     * Walks the view tree depth first, skipping any view that is not shown along with its
     * children, and appends each non-empty text in brackets.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
