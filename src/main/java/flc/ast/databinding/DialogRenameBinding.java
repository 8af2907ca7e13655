/*
 * Holds the rename dialog's input field and its cancel and confirm buttons as final public fields,
 * set by the constructor after ViewDataBinding receives the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogRenameBinding extends ViewDataBinding {
  /**
   * Receives the view with id etRenameContent, the only editable field here.
   */
  @NonNull
  public final StkEditText contentEditText;

  @NonNull
  public final StkTextView cancelTextView;

  @NonNull
  public final StkTextView confirmTextView;

  /**
   * The order of the view parameters must match the order in which the subclass passes its slots.
   */
  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText contentEditText, StkTextView cancelTextView, StkTextView confirmTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
  }
}
