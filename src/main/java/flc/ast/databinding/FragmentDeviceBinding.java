/*
 * Declares the device page's five TextViews as final fields, set once through the constructor by a
 * generated subclass and read directly by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the device page's text views.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceTextView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final TextView manufacturerTextView;

  @NonNull
  public final TextView resolutionTextView;

  @NonNull
  public final TextView versionTextView;

  /**
   * Views come in the order of their ids; the subclass passes slots 2, 3, 1, 5, 4.
   */
  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceTextView,
      TextView brandTextView,
      TextView manufacturerTextView,
      TextView resolutionTextView,
      TextView versionTextView) {
    // The base constructor runs first and keeps the root, the component and the watched-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTextView = deviceTextView;
    this.brandTextView = brandTextView;
    this.manufacturerTextView = manufacturerTextView;
    this.resolutionTextView = resolutionTextView;
    // All five parameters are TextViews, so only their order tells them apart; a swapped argument
    // still compiles but puts text in the wrong view.
    this.versionTextView = versionTextView;
  }
}
