/*
 * Supplies the rename dialog's views to its abstract binding. mapBindings fills 4 slots: the
 * StkLinearLayout root in slot 0, then the edit field, cancel and confirm in slots 1 to 3. These
 * go to the superclass in the same order. No variables exist, so rebinding only manages the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import krkz.sdfs.oihg.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class DialogRenameBindingImpl extends DialogRenameBinding  {

    /**
     * Slots 1 to 3 are listed in the same order the constructor passes them on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etRenameContent, 1);
        sViewsWithIds.put(R.id.tvRenameCancel, 2);
        sViewsWithIds.put(R.id.tvRenameConfirm, 3);
    }

    public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit field from slot 1 is cast to StkEditText, and the two buttons to StkTextView.
        super(bindingComponent, root, 0
            , (StkEditText) bindings[1]
            , (StkTextView) bindings[2]
            , (StkTextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from it.
        setRootTag(root);
        // Sets the flag to 1, overriding the all-ones default, and schedules a pass.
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
            // The flag stays non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
