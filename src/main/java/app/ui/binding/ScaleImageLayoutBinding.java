/*
 * Exposes the views of the scale-image screen as final fields: a floating action button, a frame
 * container, a relative container and the subsampling image view. The subclass pulls them out of
 * the inflated layout and passes them to the constructor, which stores each one once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScaleImageLayoutBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final FrameLayout flTbContainer;
    public final RelativeLayout rlEv1Container;
    public final SubsamplingScaleImageView scaleImgView;

    public ScaleImageLayoutBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, FrameLayout flTbContainer, RelativeLayout rlEv1Container, SubsamplingScaleImageView scaleImgView) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.flTbContainer = flTbContainer;
        this.rlEv1Container = rlEv1Container;
        this.scaleImgView = scaleImgView;
    }
}
