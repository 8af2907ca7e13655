package flc.ast.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the pages beside the current one, the more the further they are from it.
 */
public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    /**
     * Scale the side pages.
     */
    public boolean scaleEnabled;
    /**
     * Fade the side pages.
     */
    public boolean alphaEnabled;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // 0 for the current page, 1 for a page a whole width or more away.
        float offset = Math.min(Math.abs(position), 1f);
        if (scaleEnabled) {
            float scale = 1f - (1f - MIN_SCALE) * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        if (alphaEnabled) {
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        }
    }
}
