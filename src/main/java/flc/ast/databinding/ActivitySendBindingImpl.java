/*
 * Connects the send screen's layout to the fields of ActivitySendBinding: the static table gives
 * seven view ids slots 1 to 7, mapBindings fills an array of views by it, and the private
 * constructor passes slots 3, 1, 2, 7, 6, 5, 4 in the superclass's parameter order. With no
 * variables bound, the dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySendBindingImpl extends ActivitySendBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivSendBack, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tabLayout, 2);
      viewIdMap.put(krkz.sdfs.oihg.R.id.container, 3);
      viewIdMap.put(krkz.sdfs.oihg.R.id.viewPager, 4);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvSendSelectAll, 5);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvSendCount, 6);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvSendConfirm, 7);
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
  public ActivitySendBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 8 covers the seven mapped slots plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private ActivitySendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is cast to StkTextView, so the view with id tvSendConfirm must be one in the layout.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (stark.common.basic.view.StkTextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Setting the flag to 1 and requesting a rebind here schedules one executeBindings pass after
    // construction.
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
