/*
 * Binds the camera capture screen's inflated layout to typed view references, with no layout
 * variables. A static table gives each child view id a slot, mapBindings fills a 14-slot array
 * from the view tree, and the private constructor casts each slot into the superclass fields. The
 * only state is the dirty flag: invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import krkz.sdfs.oihg.R;

public class ActivityShotBindingImpl extends ActivityShotBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root FrameLayout, so the root plus slots 1 to 13 give the size 14 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivPicResult, 2);
        sViewsWithIds.put(R.id.ivShotBack, 3);
        sViewsWithIds.put(R.id.llCenter, 4);
        sViewsWithIds.put(R.id.ivShotIcon, 5);
        sViewsWithIds.put(R.id.ivShotTips, 6);
        sViewsWithIds.put(R.id.rlShotControl, 7);
        sViewsWithIds.put(R.id.ivShotPic, 8);
        sViewsWithIds.put(R.id.ivShotConfirm, 9);
        sViewsWithIds.put(R.id.ivShotLight, 10);
        sViewsWithIds.put(R.id.rlBottomControl, 11);
        sViewsWithIds.put(R.id.ivShotError, 12);
        sViewsWithIds.put(R.id.ivShotRight, 13);
    }

    public ActivityShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before super() can receive the views, so it is created here and
        // handed through this() to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the fourth view passed
        // is slot 9, the view with id ivShotConfirm.
        super(bindingComponent, root, 0
            , (CameraView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found from the view later. The root's
        // own layout tag was cleared on the line above.
        setRootTag(root);
        // Field initializers have already run at this point, so the all-ones start value of
        // mDirtyFlags becomes 1 and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
     * Stores nothing and returns true for every id, because this binding has no variable fields to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
