/*
 * Keeps typed references to one RelativeLayout and four FrameLayouts of an inflated layout in an
 * abstract ViewDataBinding. All five are set once in the constructor and are final afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MineMenuBinding extends ViewDataBinding {
    public final RelativeLayout container5;
    public final FrameLayout ivMineAboutUs;
    public final FrameLayout ivMineFeedback;
    public final FrameLayout ivMinePrivacy;
    public final FrameLayout ivMineSetting;
    /**
     * Arguments follow field order, and a subclass supplies them already cast from its view
     * lookup.
     */
    public MineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container5, FrameLayout ivMineAboutUs, FrameLayout ivMineFeedback
        , FrameLayout ivMinePrivacy, FrameLayout ivMineSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivMineAboutUs = ivMineAboutUs;
        this.ivMineFeedback = ivMineFeedback;
        this.ivMinePrivacy = ivMinePrivacy;
        this.ivMineSetting = ivMineSetting;
    }
}
