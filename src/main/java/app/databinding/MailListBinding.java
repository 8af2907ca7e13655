/*
 * Binds a mail list layout through a three-slot view array, where slot 0 is the root LinearLayout
 * and slots 1 and 2 come from the id table. The dirty flags only record whether a rebind is
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MailListBinding extends MailListBaseBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      // The view with id ivNoData fills slot 1, which the private constructor casts to TextView
      // and stores as tvNoData.
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivNoData, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.rvMailList, 2);
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  public MailListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private MailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a pending rebind, and executeBindings only clears it because no variable is
        // applied.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
