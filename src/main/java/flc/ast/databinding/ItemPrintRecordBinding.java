/*
 * Abstract base for a print record row that keeps only the root LinearLayout as a field. The
 * more-icon, name and time views are passed in but not stored.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrintRecordBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public ItemPrintRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrintRecordMore, LinearLayout rootLayoutLinearLayout,
      TextView tvPrintRecordName, TextView tvPrintRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayoutLinearLayout;
  }
}
