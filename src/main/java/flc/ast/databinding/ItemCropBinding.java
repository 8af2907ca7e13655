/*
 * Abstract base for the crop list item. It passes the component, root and field count upward and
 * stores neither view argument.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCropBinding extends ViewDataBinding {

  public ItemCropBinding(Object _bindingComponent, View _root, int _localFieldCount, View crl,
      TextView tvCropName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
