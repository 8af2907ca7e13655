/*
 * Declares the home layout's view fields for the generated subclass to fill in one constructor
 * call. Each field is final, so the views stay fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's fragment container and its four tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * The fragment container, separate from the four tab frames.
   */
  @NonNull
  public final FrameLayout flFragment;

  /**
   * The subclass passes the frames here in Home, House, Mine, Print order, although its id map
   * lists flPrint before flHouse.
   */
  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flHouse;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final FrameLayout flPrint;

  /**
   * These fields receive the views whose ids are ivHome, ivHouse, ivMine and ivPrint; the field
   * names add Tab.
   */
  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivHouseTab;

  @NonNull
  public final ImageView ivMineTab;

  @NonNull
  public final ImageView ivPrintTab;

  /**
   * These receive the views with ids tvHome and so on, in the same tab order as the image fields.
   */
  @NonNull
  public final TextView tvHomeTab;

  @NonNull
  public final TextView tvHouseTab;

  @NonNull
  public final TextView tvMineTab;

  @NonNull
  public final TextView tvPrintTab;

  /**
   * Frames, then images, then texts, each group in the order Home, House, Mine, Print.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment,
      FrameLayout flHome,
      FrameLayout flHouse,
      FrameLayout flMine,
      FrameLayout flPrint,
      ImageView ivHomeTab,
      ImageView ivHouseTab,
      ImageView ivMineTab,
      ImageView ivPrintTab,
      TextView tvHomeTab,
      TextView tvHouseTab,
      TextView tvMineTab,
      TextView tvPrintTab) {
    // The base constructor runs first, then each of the thirteen final fields is assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.flHome = flHome;
    this.flHouse = flHouse;
    this.flMine = flMine;
    this.flPrint = flPrint;
    this.ivHomeTab = ivHomeTab;
    this.ivHouseTab = ivHouseTab;
    this.ivMineTab = ivMineTab;
    this.ivPrintTab = ivPrintTab;
    this.tvHomeTab = tvHomeTab;
    this.tvHouseTab = tvHouseTab;
    this.tvMineTab = tvMineTab;
    this.tvPrintTab = tvPrintTab;
  }
}
