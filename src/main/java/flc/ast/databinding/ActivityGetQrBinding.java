package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root frame that the QR, send and receive screens put their fragment in.
 */
public abstract class ActivityGetQrBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The root view itself, slot 0.
   */
  public ActivityGetQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
