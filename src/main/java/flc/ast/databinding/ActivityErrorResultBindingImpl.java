/*
 * Maps the five views with ids in activity_error_result, plus the root, into one array through
 * mapBindings and passes them to the base class, whose final fields keep them. The dirty flag
 * starts with all bits set. invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * sets it to 0, so hasPendingBindings is true from a request until its execution.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import krkz.sdfs.oihg.R;

/**
 * Binding for activity_error_result. It has no variables, so a rebind only clears the flag.
 */
public class ActivityErrorResultBindingImpl extends ActivityErrorResultBinding  {

    /**
     * Filled once in the static block and shared by every instance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the five ids fill slots 1 to 5.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.cropView, 3);
        sViewsWithIds.put(R.id.tvErrorResultReset, 4);
        sViewsWithIds.put(R.id.tvErrorResultConfirm, 5);
    }

    public ActivityErrorResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root plus the five mapped ids; null means there are no include layouts to
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityErrorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields. The indices are reordered to fit the base
        // constructor's parameters, so the view with id container, stored at 1, becomes titleBar.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (CropImageView) bindings[3]
            , (ImageViewTouch) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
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
        // No observables are registered, so a field change never asks for a rebind.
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
