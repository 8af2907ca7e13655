/*
 * Binds the home layout. The static id map tells mapBindings which slot each of the 13 views lands
 * in, with slot 0 being the root, and the private constructor hands the views to the parent's
 * fields. There are no variables or observed fields, so the dirty flags only track whether a
 * rebind is pending between invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      viewIdMap.put(krkz.sdfs.oihg.R.id.flFragment, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flHome, 2);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivHome, 3);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvHome, 4);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flPrint, 5);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivPrint, 6);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvPrint, 7);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flHouse, 8);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivHouse, 9);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvHouse, 10);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flMine, 11);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivMine, 12);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvMine, 13);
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
   * The field starts with every bit set; the constructor's invalidateAll then narrows it to the
   * single bit, which executeBindings clears.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots cover the root at 0 plus the 13 mapped indexes, so every index in viewIdMap
    // must stay below this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }
  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the view names in alphabetical order, not slot order. For example,
    // flPrint sits in slot 5 but is the fifth argument, after flMine from slot 11.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so that it can be found from the view later.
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
