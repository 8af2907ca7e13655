/*
 * Abstract binding keeping final references to a RelativeLayout, an ImageView, a TextView and a
 * WebView from one inflated layout. All four are supplied once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebDetailsBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivWebDetailsBack;
    public final TextView ivWebDetailsConfirm;
    public final WebView webView;
    /**
     * Argument order must match field order. The four types are unrelated, so a wrong order fails
     * to compile.
     */
    public WebDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, ImageView ivWebDetailsBack, TextView ivWebDetailsConfirm
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivWebDetailsBack = ivWebDetailsBack;
        this.ivWebDetailsConfirm = ivWebDetailsConfirm;
        this.webView = webView;
    }
}
