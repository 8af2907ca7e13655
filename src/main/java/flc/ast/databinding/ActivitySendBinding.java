/*
 * Declares seven views of the send screen as final fields: a RelativeLayout, an ImageView, a
 * TabLayout, a StkTextView, two TextViews and a ViewPager. A generated subclass passes them once,
 * in this constructor's parameter order, after the base class has the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.StkTextView;

/**
 * Holds the send screen's tabs, pages and bottom bar.
 */
public abstract class ActivitySendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivSendBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final StkTextView tvSendConfirm;

  @NonNull
  public final TextView tvSendCount;

  @NonNull
  public final TextView tvSendSelectAll;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views come in the order of their ids; the subclass passes slots 3, 1, 2, 7, 6, 5, 4.
   */
  public ActivitySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView ivSendBack,
      TabLayout tabLayout,
      StkTextView tvSendConfirm,
      TextView tvSendCount,
      TextView tvSendSelectAll,
      ViewPager viewPager) {
    // The base runs first, so the root and component are set before any field is stored; the
    // fields are final and cannot change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSendBack = ivSendBack;
    this.tabLayout = tabLayout;
    this.tvSendConfirm = tvSendConfirm;
    this.tvSendCount = tvSendCount;
    this.tvSendSelectAll = tvSendSelectAll;
    this.viewPager = viewPager;
  }
}
