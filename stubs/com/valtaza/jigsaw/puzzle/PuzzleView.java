// Stand-in for the in-house collage module's puzzle view: draws the pieces in the cells of its
// layout, each scaled to cover its cell, with white lines between the cells, so that drawing the
// view gives the collage. Cells without a piece show grey. A tap picks a piece (outlined) and a
// drag moves the picture inside its cell.
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private PuzzleLayout mPuzzleLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();
    private final List<PointF> mOffsets = new ArrayList<>();
    private int mHandlingIndex = -1;
    private float mLastX;
    private float mLastY;

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mBounds = new RectF();
    private final Matrix mMatrix = new Matrix();

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyPaint.setColor(Color.LTGRAY);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mHandlingPaint.setColor(0xFF2196F3);
        mHandlingPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Shows the layout, empty: the pieces are added afresh.
     */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        mPuzzleLayout = puzzleLayout;
        mPieces.clear();
        mOffsets.clear();
        mHandlingIndex = -1;
        invalidate();
    }

    /**
     * Fills the next cells, in order, with these bitmaps.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            mPieces.add(bitmap);
            mOffsets.add(new PointF());
        }
        invalidate();
    }

    /**
     * Drops the piece pick, so that its outline is not drawn.
     */
    public void clearHandling() {
        mHandlingIndex = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPuzzleLayout == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float lineWidth = Math.max(2f, Math.min(width, height) / 80f);
        mLinePaint.setStrokeWidth(lineWidth);
        mHandlingPaint.setStrokeWidth(lineWidth);
        for (int i = 0; i < mPuzzleLayout.getAreaCount(); i++) {
            mPuzzleLayout.getAreaPath(i, width, height, mPath);
            if (i < mPieces.size()) {
                canvas.save();
                canvas.clipPath(mPath);
                canvas.drawBitmap(mPieces.get(i), pieceMatrix(i), mBitmapPaint);
                canvas.restore();
            } else {
                canvas.drawPath(mPath, mEmptyPaint);
            }
            canvas.drawPath(mPath, mLinePaint);
        }
        if (mHandlingIndex >= 0) {
            mPuzzleLayout.getAreaPath(mHandlingIndex, width, height, mPath);
            canvas.drawPath(mPath, mHandlingPaint);
        }
    }

    /**
     * Scales piece i to cover its cell (whose path is in mPath), centred, moved by its offset.
     * The offset is first limited so that the picture still covers the cell.
     */
    private Matrix pieceMatrix(int i) {
        Bitmap bitmap = mPieces.get(i);
        PointF offset = mOffsets.get(i);
        mPath.computeBounds(mBounds, true);
        float scale = Math.max(mBounds.width() / bitmap.getWidth(), mBounds.height() / bitmap.getHeight());
        float spareX = (bitmap.getWidth() * scale - mBounds.width()) / 2f;
        float spareY = (bitmap.getHeight() * scale - mBounds.height()) / 2f;
        offset.x = Math.max(-spareX, Math.min(spareX, offset.x));
        offset.y = Math.max(-spareY, Math.min(spareY, offset.y));
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mBounds.left - spareX + offset.x, mBounds.top - spareY + offset.y);
        return mMatrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPuzzleLayout == null || mPieces.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHandlingIndex = findPiece(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHandlingIndex >= 0) {
                    mOffsets.get(mHandlingIndex).offset(x - mLastX, y - mLastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private int findPiece(float x, float y) {
        Region clip = new Region(0, 0, getWidth(), getHeight());
        Region region = new Region();
        for (int i = 0; i < Math.min(mPieces.size(), mPuzzleLayout.getAreaCount()); i++) {
            mPuzzleLayout.getAreaPath(i, getWidth(), getHeight(), mPath);
            region.setPath(mPath, clip);
            if (region.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }
}
