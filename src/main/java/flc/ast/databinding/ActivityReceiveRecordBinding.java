package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the received-records screen's views: the tabs, their pages and the two buttons.
 */
public abstract class ActivityReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views come in the order of their ids; the subclass passes slots 1, 2, 3, 4.
   */
  public ActivityReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView deleteButton,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
