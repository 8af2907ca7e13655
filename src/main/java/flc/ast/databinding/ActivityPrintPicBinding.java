/*
 * Holds the print picture screen's title bar, back ImageView and three FrameLayouts, named
 * ivPrintPicInchPhoto, ivPrintPicPhoto and ivPrintPicPuzzle, for a subclass to supply. Each field
 * is final and set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrintPicBinding extends ViewDataBinding {
    public final RelativeLayout clTitleView;
    public final ImageView ivPrintPicBack;
    public final FrameLayout ivPrintPicInchPhoto;
    public final FrameLayout ivPrintPicPhoto;
    public final FrameLayout ivPrintPicPuzzle;
    /**
     * ActivityPrintPicBindingImpl passes its views in this parameter order, so the two must change
     * together.
     */
    public ActivityPrintPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout clTitleView, ImageView ivPrintPicBack, FrameLayout ivPrintPicInchPhoto
        , FrameLayout ivPrintPicPhoto, FrameLayout ivPrintPicPuzzle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleView = clTitleView;
        this.ivPrintPicBack = ivPrintPicBack;
        this.ivPrintPicInchPhoto = ivPrintPicInchPhoto;
        this.ivPrintPicPhoto = ivPrintPicPhoto;
        this.ivPrintPicPuzzle = ivPrintPicPuzzle;
    }
}
