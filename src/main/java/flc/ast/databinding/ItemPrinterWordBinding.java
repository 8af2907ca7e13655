/*
 * Abstract base for the printer-word row with name and time text views. Neither view is stored;
 * only the component, root and field count go upward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPrinterWordBinding extends ViewDataBinding {

  public ItemPrinterWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrinterWordName, TextView tvPrinterWordTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
