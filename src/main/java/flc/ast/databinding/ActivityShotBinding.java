/*
 * Declares thirteen views of the card camera screen as final fields: a CameraView, nine
 * ImageViews, one LinearLayout and two RelativeLayouts. A generated subclass must call this
 * constructor once, with each view already cast to its parameter's type, and the fields then stay
 * fixed for the binding's life. Callers read the fields directly, so nothing here looks views up
 * again.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the card camera screen's views: the preview, the frame and tip, and two button bars.
 */
public abstract class ActivityShotBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivShotResult;

  @NonNull
  public final ImageView ivShotBack;

  @NonNull
  public final ImageView ivShotConfirm;

  @NonNull
  public final ImageView ivShotError;

  @NonNull
  public final ImageView ivShotFrame;

  @NonNull
  public final ImageView ivShotLight;

  @NonNull
  public final ImageView ivShotOption;

  @NonNull
  public final ImageView ivShotRight;

  @NonNull
  public final ImageView ivShotTip;

  @NonNull
  public final LinearLayout llShotSide;

  @NonNull
  public final RelativeLayout llShotResult;

  @NonNull
  public final RelativeLayout llShotTake;

  /**
   * Views come in the order of their ids; the subclass passes slots 1, 2, 3, 9, 12, 5, 10, 8, 13,
   * 6, 4, 11, 7.
   */
  public ActivityShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView,
      ImageView ivShotResult,
      ImageView ivShotBack,
      ImageView ivShotConfirm,
      ImageView ivShotError,
      ImageView ivShotFrame,
      ImageView ivShotLight,
      ImageView ivShotOption,
      ImageView ivShotRight,
      ImageView ivShotTip,
      LinearLayout llShotSide,
      RelativeLayout llShotResult,
      RelativeLayout llShotTake) {
    // Runs before any assignment, as Java requires; the base class keeps the root, the component
    // and the watched-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivShotResult = ivShotResult;
    this.ivShotBack = ivShotBack;
    this.ivShotConfirm = ivShotConfirm;
    this.ivShotError = ivShotError;
    this.ivShotFrame = ivShotFrame;
    this.ivShotLight = ivShotLight;
    this.ivShotOption = ivShotOption;
    this.ivShotRight = ivShotRight;
    this.ivShotTip = ivShotTip;
    this.llShotSide = llShotSide;
    this.llShotResult = llShotResult;
    // Last of thirteen assignments; each parameter is stored as given, without a null check.
    this.llShotTake = llShotTake;
  }
}
