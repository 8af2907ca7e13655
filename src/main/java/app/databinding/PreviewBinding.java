package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the preview screen's views; they are fixed once the constructor has run.
 */
public abstract class PreviewBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivPreviewBack;
    public final TextView ivPreviewConfirm;
    public final ImageView ivPreviewIcon;
    public final TextView tvPreviewHeight;
    public final TextView tvPreviewWidth;
    /**
     * All four trailing views share types in pairs, so swapping tvPreviewHeight and tvPreviewWidth
     * compiles yet binds the wrong view.
     */
    public PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, ImageView ivPreviewBack, TextView ivPreviewConfirm
        , ImageView ivPreviewIcon, TextView tvPreviewHeight, TextView tvPreviewWidth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPreviewBack = ivPreviewBack;
        this.ivPreviewConfirm = ivPreviewConfirm;
        this.ivPreviewIcon = ivPreviewIcon;
        this.tvPreviewHeight = tvPreviewHeight;
        this.tvPreviewWidth = tvPreviewWidth;
    }
}
