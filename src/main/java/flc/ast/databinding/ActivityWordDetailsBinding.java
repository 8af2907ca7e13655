/*
 * Holds the word details screen's five child views as final public fields. These are two
 * containers, a back image, a StkTextView and a title TextView, all handed to the constructor by a
 * subclass after ViewDataBinding stores the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityWordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Set from slot 4 of the mapped array, the view with id flContainer.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Receives the view with id ivWordDetailsConfirm from slot 5, cast to StkTextView.
   */
  @NonNull
  public final StkTextView stkTextView;

  @NonNull
  public final TextView textView;

  /**
   * The parameter order here dictates the order in which the subclass must pass its casted slots.
   */
  public ActivityWordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView,
      StkTextView stkTextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.stkTextView = stkTextView;
    this.textView = textView;
  }
}
