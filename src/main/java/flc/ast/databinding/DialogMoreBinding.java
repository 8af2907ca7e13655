/*
 * Holds the four text rows of the more-actions dialog as final public fields, stored by the
 * constructor after ViewDataBinding takes the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView printTextView;

  @NonNull
  public final TextView renameTextView;

  /**
   * Parameters run cancel, delete, print, rename, which is the reverse of how the subclass numbers
   * these views.
   */
  public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTextView, TextView deleteTextView, TextView printTextView,
      TextView renameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.deleteTextView = deleteTextView;
    this.printTextView = printTextView;
    // All four fields are final, so they are fixed for the life of the binding.
    this.renameTextView = renameTextView;
  }
}
