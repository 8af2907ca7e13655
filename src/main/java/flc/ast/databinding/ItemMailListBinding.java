/*
 * Abstract base for a contact list row. Its constructor forwards the component, root and field
 * count and stores none of the three views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMailListBinding extends ViewDataBinding {

  public ItemMailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMailListSelector, TextView tvMailListName, TextView tvMailListPhone) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
