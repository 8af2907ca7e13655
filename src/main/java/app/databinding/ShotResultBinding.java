/*
 * Groups thirteen views of one inflated layout into an abstract ViewDataBinding: two
 * RelativeLayouts, two LinearLayouts, one ImageView, three RoundImageViews and five TextViews. A
 * subclass resolves the views and hands them to the constructor once. Every field is final, so
 * callers read the views directly and never replace them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ShotResultBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RelativeLayout container5;
    public final ImageView ivShotResultBack;
    public final RoundImageView ivShotResultBusiness;
    /**
     * Typed as a TextView, like tvShotResultTitle, not as an image view.
     */
    public final TextView ivShotResultConfirm;
    public final RoundImageView ivShotResultFront;
    public final RoundImageView ivShotResultVerso;
    public final LinearLayout llBusinessLicense;
    public final LinearLayout llOther;
    public final TextView tvShotResultBusinessName;
    public final TextView tvShotResultFront;
    public final TextView tvShotResultTitle;
    public final TextView tvShotResultVerso;
    /**
     * Parameters follow field declaration order. Swapping two of the same type, such as two of the
     * three RoundImageViews, would still compile but would wire the wrong views.
     */
    public ShotResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, RelativeLayout container5, ImageView ivShotResultBack
        , RoundImageView ivShotResultBusiness, TextView ivShotResultConfirm
        , RoundImageView ivShotResultFront, RoundImageView ivShotResultVerso
        , LinearLayout llBusinessLicense, LinearLayout llOther, TextView tvShotResultBusinessName
        , TextView tvShotResultFront, TextView tvShotResultTitle, TextView tvShotResultVerso
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivShotResultBack = ivShotResultBack;
        this.ivShotResultBusiness = ivShotResultBusiness;
        this.ivShotResultConfirm = ivShotResultConfirm;
        this.ivShotResultFront = ivShotResultFront;
        this.ivShotResultVerso = ivShotResultVerso;
        this.llBusinessLicense = llBusinessLicense;
        this.llOther = llOther;
        this.tvShotResultBusinessName = tvShotResultBusinessName;
        this.tvShotResultFront = tvShotResultFront;
        this.tvShotResultTitle = tvShotResultTitle;
        this.tvShotResultVerso = tvShotResultVerso;
    }
}
