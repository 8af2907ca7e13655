/*
 * Declares the home tab's six views, one RelativeLayout and five FrameLayouts, as final fields set
 * once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home tab's five entries and its event container.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The only RelativeLayout here; every other field is a FrameLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flHomePic;

  @NonNull
  public final FrameLayout flHomeReceive;

  @NonNull
  public final FrameLayout flHomeSend;

  @NonNull
  public final FrameLayout flHomeVideo;

  @NonNull
  public final FrameLayout flHoneMailList;

  /**
   * Views come in the order of their ids; the subclass passes slots 6, 4, 2, 1, 3, 5.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      FrameLayout flHomePic,
      FrameLayout flHomeReceive,
      FrameLayout flHomeSend,
      FrameLayout flHomeVideo,
      FrameLayout flHoneMailList) {
    // Runs before the fields are set; the base class keeps the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flHomePic = flHomePic;
    this.flHomeReceive = flHomeReceive;
    this.flHomeSend = flHomeSend;
    this.flHomeVideo = flHomeVideo;
    // The five FrameLayouts share a type, so the constructor's parameter order alone decides which
    // view each field gets.
    this.flHoneMailList = flHoneMailList;
  }
}
