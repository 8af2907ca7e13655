/*
 * Builds the print-web screen binding from an inflated root. mapBindings fills an array whose
 * slots come from sViewsWithIds, and the private constructor casts each slot into the parent's
 * fields, then tags the root with this binding and marks it dirty. mDirtyFlags is shared, under
 * this object's lock, by invalidateAll, hasPendingBindings and executeBindings: it starts all
 * ones, invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import krkz.sdfs.oihg.R;

/**
 * Binding for activity_print_web. It has no variables, so a rebind only clears the flag.
 */
public class ActivityPrintWebBindingImpl extends ActivityPrintWebBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPrintWebBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.etPrintWeb, 3);
        sViewsWithIds.put(R.id.ivPrintWebConfirm, 4);
    }

    public ActivityPrintWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the highest id slot, 4, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPrintWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's constructor, not slot order, so container (slot 2)
        // comes first; a type change in the layout makes a cast throw here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
