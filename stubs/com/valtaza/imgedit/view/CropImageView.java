// Stand-in for the in-house image editor module's crop overlay: laid over an image view, it shows a
// crop frame inside the image's display rectangle; dragging a corner resizes the frame and dragging
// inside moves it. The frame is in this view's coordinates.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class CropImageView extends View {

    private final RectF mDisplayRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;
    private final float mMinSize;
    /** 0 none, 1 move, 2..5 the corner left-top, right-top, right-bottom, left-bottom. */
    private int mDragMode;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadePaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(SizeUtils.dp2px(2));
        mTouchRadius = SizeUtils.dp2px(24);
        mMinSize = SizeUtils.dp2px(48);
    }

    /**
     * Sets the image's rectangle, which bounds the frame, and starts the frame a tenth inside it.
     */
    public void setDisplayRect(RectF rect) {
        mDisplayRect.set(rect);
        mCropRect.set(rect);
        mCropRect.inset(rect.width() / 10f, rect.height() / 10f);
        invalidate();
    }

    /**
     * A copy of the crop frame, in this view's coordinates.
     */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, mCropRect.top, mShadePaint);
        canvas.drawRect(0, mCropRect.bottom, w, h, mShadePaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, w, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
        float handle = SizeUtils.dp2px(6);
        for (int corner = 2; corner <= 5; corner++) {
            float x = cornerX(corner);
            float y = cornerY(corner);
            canvas.drawRect(x - handle, y - handle, x + handle, y + handle, mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragMode = 0;
                for (int corner = 2; corner <= 5; corner++) {
                    if (Math.abs(x - cornerX(corner)) < mTouchRadius && Math.abs(y - cornerY(corner)) < mTouchRadius) {
                        mDragMode = corner;
                    }
                }
                if (mDragMode == 0 && mCropRect.contains(x, y)) {
                    mDragMode = 1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                drag(x - mLastX, y - mLastY);
                invalidate();
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        return mDragMode != 0;
    }

    private void drag(float dx, float dy) {
        RectF r = mCropRect;
        RectF d = mDisplayRect;
        switch (mDragMode) {
            case 1:
                dx = Math.max(d.left - r.left, Math.min(d.right - r.right, dx));
                dy = Math.max(d.top - r.top, Math.min(d.bottom - r.bottom, dy));
                r.offset(dx, dy);
                break;
            case 2:
                r.left = Math.max(d.left, Math.min(r.right - mMinSize, r.left + dx));
                r.top = Math.max(d.top, Math.min(r.bottom - mMinSize, r.top + dy));
                break;
            case 3:
                r.right = Math.min(d.right, Math.max(r.left + mMinSize, r.right + dx));
                r.top = Math.max(d.top, Math.min(r.bottom - mMinSize, r.top + dy));
                break;
            case 4:
                r.right = Math.min(d.right, Math.max(r.left + mMinSize, r.right + dx));
                r.bottom = Math.min(d.bottom, Math.max(r.top + mMinSize, r.bottom + dy));
                break;
            case 5:
                r.left = Math.max(d.left, Math.min(r.right - mMinSize, r.left + dx));
                r.bottom = Math.min(d.bottom, Math.max(r.top + mMinSize, r.bottom + dy));
                break;
            default:
                break;
        }
    }

    private float cornerX(int corner) {
        return corner == 2 || corner == 5 ? mCropRect.left : mCropRect.right;
    }

    private float cornerY(int corner) {
        return corner == 2 || corner == 3 ? mCropRect.top : mCropRect.bottom;
    }
}
