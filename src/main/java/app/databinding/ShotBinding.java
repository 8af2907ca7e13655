/*
 * Binds a camera shot screen: thirteen views are found by id and put into a fourteen-slot array,
 * then passed to ActivityShotBinding, with slot 0 as the root FrameLayout. The dirty flags only
 * record whether a rebind is pending, because setVariable stores nothing and onFieldChange never
 * reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityShotBinding;

public class ShotBinding extends ActivityShotBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      // The indexes run from 1 to 13 with no gaps, which is why mapBindings gets 14; adding an id
      // needs the next index and a larger count.
      viewIdMap.put(krkz.sdfs.oihg.R.id.cameraView, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivPicResult, 2);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivShotBack, 3);
      viewIdMap.put(krkz.sdfs.oihg.R.id.llCenter, 4);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivShotIcon, 5);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivShotTips, 6);
      viewIdMap.put(krkz.sdfs.oihg.R.id.rlShotControl, 7);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivShotPic, 8);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivShotConfirm, 9);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivShotLight, 10);
      viewIdMap.put(krkz.sdfs.oihg.R.id.rlBottomControl, 11);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivShotError, 12);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivShotRight, 13);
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
   * Starts with every bit set, becomes bit 0 through invalidateAll in the constructor, and is
   * cleared by executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public ShotBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }
  private ShotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's order, not the map order: after the CameraView (1),
    // ivPicResult (2) and ivShotBack (3) comes bindings[9] from ivShotConfirm, then slots 12 and
    // 5, and the two RelativeLayouts go last as 11 then 7.
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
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

  /**
   * Returns false because no observable fields are registered, which matches the local field count
   * of 0.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
