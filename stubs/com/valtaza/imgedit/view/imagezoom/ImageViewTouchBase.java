// Stand-in for the in-house image editor module's zoomable image view: shows a bitmap fitted to the
// view (the base matrix) and zooms and pans it on top of that (the display matrix), keeping it
// centred or covering the view.
package com.valtaza.imgedit.view.imagezoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** The bitmap is scaled up or down to fit the view. */
        FIT_TO_SCREEN
    }

    private static final float MAX_SCALE = 4f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private Bitmap mBitmap;
    private ValueAnimator mZoomAnimator;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    /** FIT_TO_SCREEN, the only type, applies from the start. */
    public void setDisplayType(DisplayType type) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        int vw = getWidth();
        int vh = getHeight();
        if (mBitmap != null && vw > 0 && vh > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        center();
    }

    /**
     * The matrix from bitmap to view coordinates, as the bitmap is drawn.
     */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(mBaseMatrix);
        matrix.postConcat(mSuppMatrix);
        return matrix;
    }

    /**
     * Where the bitmap is drawn, in view coordinates; null without a bitmap.
     */
    public RectF getBitmapRect() {
        if (mBitmap == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    public int getMatrixBitmapWidth() {
        RectF rect = getBitmapRect();
        return rect == null ? 0 : Math.round(rect.width());
    }

    public int getMatrixBitmapHeight() {
        RectF rect = getBitmapRect();
        return rect == null ? 0 : Math.round(rect.height());
    }

    /**
     * The zoom on top of the fitted bitmap; 1 is fitted.
     */
    public float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return 1f;
    }

    public float getMaxScale() {
        return MAX_SCALE;
    }

    /**
     * Zooms about the view's centre to the given scale, over durationMs.
     */
    public void zoomTo(float scale, float durationMs) {
        if (mZoomAnimator != null) {
            mZoomAnimator.cancel();
        }
        float target = Math.max(getMinScale(), Math.min(getMaxScale(), scale));
        mZoomAnimator = ValueAnimator.ofFloat(getScale(), target);
        mZoomAnimator.setDuration((long) durationMs);
        mZoomAnimator.addUpdateListener(animation ->
            zoomTo((float) animation.getAnimatedValue(), getWidth() / 2f, getHeight() / 2f));
        mZoomAnimator.start();
    }

    protected void zoomTo(float scale, float centerX, float centerY) {
        float delta = scale / getScale();
        mSuppMatrix.postScale(delta, delta, centerX, centerY);
        center();
    }

    protected void panBy(float dx, float dy) {
        mSuppMatrix.postTranslate(dx, dy);
        center();
    }

    /**
     * Keeps the bitmap centred along a side where it is smaller than the view, and covering the
     * view along a side where it is larger, then shows the result.
     */
    private void center() {
        RectF rect = getBitmapRect();
        if (rect != null) {
            mSuppMatrix.postTranslate(centerShift(rect.left, rect.right, getWidth()),
                centerShift(rect.top, rect.bottom, getHeight()));
        }
        setImageMatrix(getImageViewMatrix());
    }

    private static float centerShift(float start, float end, int size) {
        if (end - start < size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
