/*
 * Connects the delete dialog layout to its abstract binding. mapBindings fills 3 slots: the
 * StkLinearLayout root in slot 0, tvDeleteCancel in slot 1 and tvDeleteConfirm in slot 2. Slots 1
 * and 2 become the cancel and confirm fields. With no variables, the only binding state is a flag
 * that construction sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import krkz.sdfs.oihg.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class DialogDeleteBindingImpl extends DialogDeleteBinding  {

    /**
     * Two ids take slots 1 and 2. The root is handled apart from this table at slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteCancel, 1);
        sViewsWithIds.put(R.id.tvDeleteConfirm, 2);
    }

    public DialogDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root and both buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order match: cancel from slot 1, confirm from slot 2.
        super(bindingComponent, root, 0
            , (StkTextView) bindings[1]
            , (StkTextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Moves the flag from all ones to 1 and queues a rebind that only resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so this only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
