/*
 * Declares thirteen views of the card print screen as final fields: two RelativeLayouts, an
 * ImageView, three RoundImageViews, two LinearLayouts and five TextViews. A generated subclass
 * supplies them once through the constructor, already cast, and the fields cannot be reassigned
 * after that. Callers read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the card print screen's views: the captured sides and the print button.
 */
public abstract class ActivityShotResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout container5;

  @NonNull
  public final ImageView ivShotResultBack;

  /**
   * The three RoundImageView fields for business, front and verso share one type, so swapping two
   * constructor arguments still compiles but binds the wrong views.
   */
  @NonNull
  public final RoundImageView ivShotResultBusiness;

  /**
   * This field is a TextView, unlike the RoundImageViews beside it.
   */
  @NonNull
  public final TextView ivShotResultConfirm;

  @NonNull
  public final RoundImageView ivShotResultFront;

  @NonNull
  public final RoundImageView ivShotResultVerso;

  @NonNull
  public final LinearLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvShotResultBusinessName;

  @NonNull
  public final TextView tvShotResultFront;

  @NonNull
  public final TextView tvShotResultTitle;

  @NonNull
  public final TextView tvShotResultVerso;

  /**
   * Views come in the order of their ids; the subclass passes slots 3, 13, 1, 11, 12, 6, 8, 9, 4,
   * 10, 5, 2, 7.
   */
  public ActivityShotResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      RelativeLayout container5,
      ImageView ivShotResultBack,
      RoundImageView ivShotResultBusiness,
      TextView ivShotResultConfirm,
      RoundImageView ivShotResultFront,
      RoundImageView ivShotResultVerso,
      LinearLayout llBusinessLicense,
      LinearLayout llOther,
      TextView tvShotResultBusinessName,
      TextView tvShotResultFront,
      TextView tvShotResultTitle,
      TextView tvShotResultVerso) {
    // The base constructor runs first and keeps the root, the component and the watched-field
    // count before any field is stored.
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
    // Stored as given, with no null check; @NonNull is not enforced at run time.
    this.tvShotResultVerso = tvShotResultVerso;
  }
}
