/*
 * Abstract binding that stores final references to five views of one inflated layout: a
 * RelativeLayout, a FrameLayout, an ImageView, a StkTextView and a TextView. Each is given once
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class WordDetailsBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final FrameLayout flContainer;
    public final ImageView ivWordDetailsBack;
    public final StkTextView ivWordDetailsConfirm;
    public final TextView tvWordDetailsTitle;
    /**
     * A subclass passes the views already cast to these types, in this exact order.
     */
    public WordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, FrameLayout flContainer, ImageView ivWordDetailsBack
        , StkTextView ivWordDetailsConfirm, TextView tvWordDetailsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.flContainer = flContainer;
        this.ivWordDetailsBack = ivWordDetailsBack;
        this.ivWordDetailsConfirm = ivWordDetailsConfirm;
        this.tvWordDetailsTitle = tvWordDetailsTitle;
    }
}
