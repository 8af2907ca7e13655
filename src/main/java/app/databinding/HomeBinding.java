/*
 * Holds references to the views of a home layout, found once by id when the binding is built. The
 * public constructor collects the views into an array through the id table, and the private one
 * casts each slot into a base class field. The dirty flags only record whether a rebind is
 * pending, since there are no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBinding extends HomeFramesBaseBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      // Slot 0 is kept for the root view, and mapBindings is given a count of 7, so the indexes
      // here must stay between 1 and 6.
      viewIdMap.put(krkz.sdfs.oihg.R.id.flHomeSend, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flHomeReceive, 2);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flHomeVideo, 3);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flHomePic, 4);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flHoneMailList, 5);
      viewIdMap.put(krkz.sdfs.oihg.R.id.container5, 6);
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

  /**
   * Starts with every bit set, is narrowed to bit 0 by invalidateAll in the constructor, and is
   * cleared by executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's order, not the map order: flHomePic maps to 4, so
    // bindings[4] becomes flPic, and container5 at 6 becomes container.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
