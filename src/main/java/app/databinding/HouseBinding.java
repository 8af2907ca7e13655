/*
 * Binds a house layout. The public constructor collects views by id into a five-slot array, and
 * the private one casts the slots into the HouseBaseBinding fields. The dirty flags only track
 * whether a rebind is pending, because there are no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HouseBinding extends HouseBaseBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      // Index 0 is kept for the root, and the id points maps to 3 and becomes llPoints.
      viewIdMap.put(krkz.sdfs.oihg.R.id.llHouse, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.viewPager, 2);
      viewIdMap.put(krkz.sdfs.oihg.R.id.points, 3);
      viewIdMap.put(krkz.sdfs.oihg.R.id.container5, 4);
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
   * Has every bit set until invalidateAll in the constructor narrows it to bit 0, and
   * executeBindings then clears it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public HouseBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private HouseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows the base constructor: bindings[4] from container5 is the container,
    // followed by slots 1, 3 and 2.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (stark.common.basic.view.container.StkViewPager) bindings[2]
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
