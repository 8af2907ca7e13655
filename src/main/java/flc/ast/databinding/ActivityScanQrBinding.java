package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the scan screen's views.
 */
public abstract class ActivityScanQrBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivScanQrBack;

  /**
   * Views come in the order of their ids; the subclass passes slots 2, 1.
   */
  public ActivityScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView ivScanQrBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivScanQrBack = ivScanQrBack;
  }
}
