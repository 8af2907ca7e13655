/*
 * Declares the print tab's ten views as final fields: a RelativeLayout, four FrameLayouts, an
 * ImageView and four TextViews. A generated subclass calls the constructor once with each view
 * cast to its parameter type. After that the fields are fixed, and callers read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the print tab's entries and its event container.
 */
public abstract class FragmentPrintBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * The four FrameLayout fields share a type, as do the four TextView fields, so swapping two
   * arguments within a group still compiles.
   */
  @NonNull
  public final FrameLayout flPrintBankCard;

  @NonNull
  public final FrameLayout flPrintBusinessLicense;

  @NonNull
  public final FrameLayout flPrintDriveLicense;

  @NonNull
  public final FrameLayout flPrintIdCard;

  @NonNull
  public final ImageView ivPrintHistory;

  @NonNull
  public final TextView tvPrintDocument;

  @NonNull
  public final TextView tvPrintErrorTopic;

  @NonNull
  public final TextView tvPrintPic;

  @NonNull
  public final TextView tvPrintWeb;

  /**
   * Views come in the order of their ids; the subclass passes slots 10, 3, 5, 4, 2, 1, 6, 9, 7, 8.
   */
  public FragmentPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      FrameLayout flPrintBankCard,
      FrameLayout flPrintBusinessLicense,
      FrameLayout flPrintDriveLicense,
      FrameLayout flPrintIdCard,
      ImageView ivPrintHistory,
      TextView tvPrintDocument,
      TextView tvPrintErrorTopic,
      TextView tvPrintPic,
      TextView tvPrintWeb) {
    // The base constructor runs first, as Java requires, and keeps the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flPrintBankCard = flPrintBankCard;
    this.flPrintBusinessLicense = flPrintBusinessLicense;
    this.flPrintDriveLicense = flPrintDriveLicense;
    this.flPrintIdCard = flPrintIdCard;
    this.ivPrintHistory = ivPrintHistory;
    this.tvPrintDocument = tvPrintDocument;
    this.tvPrintErrorTopic = tvPrintErrorTopic;
    this.tvPrintPic = tvPrintPic;
    // Arguments are stored as given, with no null check.
    this.tvPrintWeb = tvPrintWeb;
  }
}
