/*
 * Binds the preview layout. sViewsWithIds maps six ids to slots 1 to 6, mapBindings fills a
 * seven-slot array with the LinearLayout root at 0, and the private constructor hands the views to
 * ActivityPreviewBinding. With no variables, the dirty flags only record whether a rebind is
 * pending.
 */
package flc.ast.databinding;

import android.view.View;

import krkz.sdfs.oihg.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvPreviewWidth, 3);
        sViewsWithIds.put(R.id.tvPreviewHeight, 4);
        sViewsWithIds.put(R.id.ivPreviewIcon, 5);
        sViewsWithIds.put(R.id.ivPreviewConfirm, 6);
    }

    public ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root plus indexes 1 to 6, so a new id needs a higher index and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id container becomes actionBarLayout, and the one with id ivPreviewIcon
        // becomes ivPreviewPic; the rest keep their id names. The slot order 2, 1, 6, 5, 4, 3
        // follows the parent's parameters, not the layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first bind.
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
