/*
 * Declares the mine tab's five views, a RelativeLayout and four FrameLayouts, as final fields set
 * once through the constructor and read directly by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the mine tab's four entries and its event container.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout ivMineAboutUs;

  @NonNull
  public final FrameLayout ivMineFeedback;

  @NonNull
  public final FrameLayout ivMinePrivacy;

  @NonNull
  public final FrameLayout ivMineSetting;

  /**
   * Views come in the order of their ids; the subclass passes slots 5, 4, 3, 2, 1.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      FrameLayout ivMineAboutUs,
      FrameLayout ivMineFeedback,
      FrameLayout ivMinePrivacy,
      FrameLayout ivMineSetting) {
    // The base runs first and keeps the root, the component and the watched-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMineAboutUs = ivMineAboutUs;
    this.ivMineFeedback = ivMineFeedback;
    this.ivMinePrivacy = ivMinePrivacy;
    // The four FrameLayouts share one type, so argument order alone decides which view each field
    // holds.
    this.ivMineSetting = ivMineSetting;
  }
}
