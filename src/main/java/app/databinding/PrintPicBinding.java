package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the print picture screen's views as final fields.
 */
public abstract class PrintPicBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivPrintPicBack;
    public final FrameLayout ivPrintPicInchPhoto;
    public final FrameLayout ivPrintPicPhoto;
    public final FrameLayout ivPrintPicPuzzle;
    /**
     * The three FrameLayout arguments are interchangeable to the compiler, so callers must keep
     * this exact order.
     */
    public PrintPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, ImageView ivPrintPicBack, FrameLayout ivPrintPicInchPhoto
        , FrameLayout ivPrintPicPhoto, FrameLayout ivPrintPicPuzzle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPrintPicBack = ivPrintPicBack;
        this.ivPrintPicInchPhoto = ivPrintPicInchPhoto;
        this.ivPrintPicPhoto = ivPrintPicPhoto;
        this.ivPrintPicPuzzle = ivPrintPicPuzzle;
    }
}
