/*
 * Connects the settings layout to ActivitySettingBinding: ids ivSettingBack, ivSettingSwitch and
 * container5 get slots 1 to 3, mapBindings fills an array of views by them, and the private
 * constructor passes slots 3, 1, 2 as container, back and switch. The dirty flag is the only
 * state; invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivSettingBack, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivSettingSwitch, 2);
      // The id container5 is mapped here, not container, and its view becomes the containerLayout field.
      // Indices 1 to 3 plus the root at 0 give the size 4.
      viewIdMap.put(krkz.sdfs.oihg.R.id.container5, 3);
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
      // Any nonzero flag means a pass is still due; the field starts as all ones before the
      // constructor runs invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 is cast to LinearLayout, so the layout's root must be one.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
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
