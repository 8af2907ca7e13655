/*
 * Turns an inflated view tree into a MemoryStorageBinding. The public constructor has mapBindings
 * gather the views named in sViewsWithIds into an array, and the private constructor casts the
 * slots into the base fields. No variables or observed fields are bound, so mDirtyFlags only
 * records whether a rebind that invalidateAll asked for is still pending; executeBindings clears
 * it.
 */
package app.databinding;

import android.view.View;

import krkz.sdfs.oihg.R;

public class MemoryStorageBindingImpl extends MemoryStorageBinding  {

    /**
     * Maps each view id to its slot for mapBindings. Slot 0 belongs to the root, so the four ids
     * take slots 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMemoryTotal, 1);
        sViewsWithIds.put(R.id.tvMemoryAvail, 2);
        sViewsWithIds.put(R.id.tvStoreTotal, 3);
        sViewsWithIds.put(R.id.tvStoreAvail, 4);
    }

    public MemoryStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MemoryStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in constructor order, not id order: tvMemoryAvail is slot 2 and
        // tvMemoryTotal is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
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
