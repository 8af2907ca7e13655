/*
 * Binds a video selection item: three child views are found by id and put into a four-slot array,
 * then passed in slot order to ItemSelectVideoBinding, with slot 0 as the root FrameLayout.
 * Nothing is stored by setVariable, so the flags only show whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ItemSelectVideoBinding;

public class SelectVideoBinding extends ItemSelectVideoBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      // Slot 1 is cast to RoundImageView, slot 2 to ImageView and slot 3 to StkTextView, so the
      // views with these ids must have those types.
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivSelectVideoImage, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivSelectVideoSelector, 2);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvSelectVideoTime, 3);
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
  public SelectVideoBinding(DataBindingComponent bindingComponent, View root) {
    // The count 4 covers the three mapped indexes plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private SelectVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (stark.common.basic.view.RoundImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (stark.common.basic.view.StkTextView) bindings[3]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a pending rebind, and requestRebind runs after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
