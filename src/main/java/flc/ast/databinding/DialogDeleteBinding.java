/*
 * Holds the delete dialog's cancel and confirm StkTextViews as final fields, set by the
 * constructor after ViewDataBinding receives the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView cancelTextView;

  @NonNull
  public final StkTextView confirmTextView;

  /**
   * A subclass passes the views already found in the inflated dialog layout, cancel first and then
   * confirm.
   */
  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView cancelTextView, StkTextView confirmTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
  }
}
