/*
 * Builds a MineMenuBinding by letting mapBindings collect the root and the five ids in
 * sViewsWithIds into a six-slot array, then casting each slot into the base fields. Nothing is
 * bound, so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import krkz.sdfs.oihg.R;

public class MineMenuBindingImpl extends MineMenuBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMineSetting, 1);
        sViewsWithIds.put(R.id.ivMinePrivacy, 2);
        sViewsWithIds.put(R.id.ivMineFeedback, 3);
        sViewsWithIds.put(R.id.ivMineAboutUs, 4);
        sViewsWithIds.put(R.id.container5, 5);
    }

    public MineMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MineMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container5 comes from slot 5 and ivMineSetting from slot 1, the reverse of the id order
        // above.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be fetched from the view later. The
        // cast just above throws ClassCastException if the root is not a LinearLayout.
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
