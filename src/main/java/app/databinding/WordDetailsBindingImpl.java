/*
 * Builds a WordDetailsBinding: mapBindings fills a six-slot array with the LinearLayout root and
 * the five views whose ids are listed in sViewsWithIds, and the private constructor casts the
 * slots into the base fields. Nothing is bound, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import krkz.sdfs.oihg.R;

public class WordDetailsBindingImpl extends WordDetailsBinding  {

    /**
     * Ids are numbered 1 to 5 in the order they are put, and slot 0 is reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWordDetailsBack, 1);
        sViewsWithIds.put(R.id.tvWordDetailsTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
        sViewsWithIds.put(R.id.ivWordDetailsConfirm, 5);
    }

    public WordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flContainer is slot 4 and ivWordDetailsConfirm is slot 5, cast to StkTextView; container
        // sits at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // No observable fields exist, so a change notification never leads to a rebind.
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
