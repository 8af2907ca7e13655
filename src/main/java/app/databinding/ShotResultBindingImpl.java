/*
 * Builds a ShotResultBinding from an inflated tree whose root is a ScrollView. mapBindings places
 * the root in slot 0 and the thirteen ids from sViewsWithIds in slots 1 to 13, and the private
 * constructor casts each slot into the base fields. No expressions are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import krkz.sdfs.oihg.R;

public class ShotResultBindingImpl extends ShotResultBinding  {

    /**
     * Slot numbers run from ivShotResultBack at 1 to container5 at 13. Together with the root that
     * gives the 14 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivShotResultBack, 1);
        sViewsWithIds.put(R.id.tvShotResultTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.llOther, 4);
        sViewsWithIds.put(R.id.tvShotResultFront, 5);
        sViewsWithIds.put(R.id.ivShotResultFront, 6);
        sViewsWithIds.put(R.id.tvShotResultVerso, 7);
        sViewsWithIds.put(R.id.ivShotResultVerso, 8);
        sViewsWithIds.put(R.id.llBusinessLicense, 9);
        sViewsWithIds.put(R.id.tvShotResultBusinessName, 10);
        sViewsWithIds.put(R.id.ivShotResultBusiness, 11);
        sViewsWithIds.put(R.id.ivShotResultConfirm, 12);
        sViewsWithIds.put(R.id.container5, 13);
    }

    public ShotResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ShotResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence: container is slot 3, container5 is slot
        // 13, and ivShotResultBusiness is slot 11 while ivShotResultConfirm is slot 12. A slot
        // paired with the wrong cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (stark.common.basic.view.RoundImageView) bindings[6]
            , (stark.common.basic.view.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks one pending rebind right after construction. The field starts with all bits set
        // and is reduced to 1 here.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
