/*
 * Holds six views of the preview screen for a subclass to supply: a RelativeLayout, a back
 * ImageView, a confirm TextView, a picture ImageView, and height and width TextViews. The
 * constructor assigns each final field once, in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final RelativeLayout actionBarLayout;
    public final ImageView ivPreviewBack;
    public final TextView ivPreviewConfirm;
    public final ImageView ivPreviewPic;
    public final TextView tvPreviewHeight;
    public final TextView tvPreviewWidth;
    /**
     * ActivityPreviewBindingImpl passes its slots in this order, so reordering the parameters
     * means reordering its arguments too.
     */
    public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout actionBarLayout, ImageView ivPreviewBack, TextView ivPreviewConfirm
        , ImageView ivPreviewPic, TextView tvPreviewHeight, TextView tvPreviewWidth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLayout = actionBarLayout;
        this.ivPreviewBack = ivPreviewBack;
        this.ivPreviewConfirm = ivPreviewConfirm;
        this.ivPreviewPic = ivPreviewPic;
        this.tvPreviewHeight = tvPreviewHeight;
        this.tvPreviewWidth = tvPreviewWidth;
    }
}
