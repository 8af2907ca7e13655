/*
 * Holds the web details screen's four child views as final public fields. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores the views
 * supplied by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * In the subclass this field receives the view with id ivWebDetailsConfirm, cast to TextView.
   */
  @NonNull
  public final TextView textView;

  /**
   * Receives slot 4 of the mapped array, the view with id webView.
   */
  @NonNull
  public final WebView webView;

  public ActivityWebDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, ImageView imageView, TextView textView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.webView = webView;
  }
}
