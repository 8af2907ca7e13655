package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the wrong-answer crop screen's views: the photo, its crop frame and two buttons.
 */
public abstract class ActivityErrorResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final TextView tvErrorResultConfirm;

  @NonNull
  public final TextView tvErrorResultReset;

  /**
   * Views come in the order of their ids; the subclass passes slots 1, 3, 2, 5, 4.
   */
  public ActivityErrorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBar,
      CropImageView cropView,
      ImageViewTouch imageView,
      TextView tvErrorResultConfirm,
      TextView tvErrorResultReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.cropView = cropView;
    this.imageView = imageView;
    this.tvErrorResultConfirm = tvErrorResultConfirm;
    this.tvErrorResultReset = tvErrorResultReset;
  }
}
