/*
 * Fills ActivityInchPhotoBinding's views from an eighteen-slot array built by mapBindings.
 * viewIdMap gives each id its slot, the root takes slot 0, and the private constructor casts the
 * slots and reorders them into the base constructor's parameters. Nothing is bound, so the only
 * state is one dirty flag. It starts with all bits set, becomes 1 on invalidateAll along with a
 * rebind request, and drops to 0 in executeBindings; hasPendingBindings reports whether it is
 * nonzero.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * viewIdMap is static and shared by all instances, while each instance keeps its own dirty flag.
 */
public class ActivityInchPhotoBindingImpl extends ActivityInchPhotoBinding {
  
  // view id -> index in the array returned by mapBindings
  public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      // Indices 1 to 17, with the root at 0, give the size 18. Ids keep their own names:
      // container at 3 ends up in the field titleBar.
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivInchPhotoBack, 1);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivInchPhotoConfirm, 2);
      viewIdMap.put(krkz.sdfs.oihg.R.id.container, 3);
      viewIdMap.put(krkz.sdfs.oihg.R.id.flInchPhoto, 4);
      viewIdMap.put(krkz.sdfs.oihg.R.id.imageViewTouch, 5);
      // flCrop at 6 ends up in the field cropFrame.
      viewIdMap.put(krkz.sdfs.oihg.R.id.flCrop, 6);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvInchPhotoWidth, 7);
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvInchPhotoHeight, 8);
      // llBitmap at 9 is held by cropArea, and llInchPhotoControl at 11 by seekBarLayout.
      viewIdMap.put(krkz.sdfs.oihg.R.id.llBitmap, 9);
      viewIdMap.put(krkz.sdfs.oihg.R.id.rvCrop, 10);
      viewIdMap.put(krkz.sdfs.oihg.R.id.llInchPhotoControl, 11);
      viewIdMap.put(krkz.sdfs.oihg.R.id.sbRotate, 12);
      viewIdMap.put(krkz.sdfs.oihg.R.id.sbZoom, 13);
      // tvSbMax at 14 ends up in angleText.
      viewIdMap.put(krkz.sdfs.oihg.R.id.tvSbMax, 14);
      // The three tool ids take the last slots, 15 to 17, but the constructor passes them right
      // after the confirm view.
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivInchPhotoCrop, 15);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivInchPhotoRotate, 16);
      viewIdMap.put(krkz.sdfs.oihg.R.id.ivInchPhotoZoom, 17);
    }

  @Override
  public void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings, so the flag is always read and
    // written under it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the starting all-ones value, counts as a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public ActivityInchPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eighteen is the root plus seventeen ids; null means there are no include layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
  }
  private ActivityInchPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so the indices jump: container is 3, flCrop
    // 6, flInchPhoto 4. Height and width also cross: 8 (tvInchPhotoHeight) is passed before 7
    // (tvInchPhotoWidth). Each cast must match the layout's view, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.SeekBar) bindings[12]
        , (android.widget.SeekBar) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind lets ViewDataBinding schedule executeBindings, which then clears the flag to
    // 0.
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
    // No observables are registered, so no field change ever leads to a rebind.
    return false;
  }
}
