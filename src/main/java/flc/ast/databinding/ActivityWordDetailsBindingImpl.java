/*
 * Fills the word details binding from its inflated layout. Five child ids map to slots 1 to 5 and
 * the root LinearLayout takes slot 0, so mapBindings returns a 6-slot array. The private
 * constructor casts the slots in the base class parameter order. The dirty flag is set on
 * construction, and executeBindings only clears it because the layout binds no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import krkz.sdfs.oihg.R;

import stark.common.basic.view.StkTextView;

public class ActivityWordDetailsBindingImpl extends ActivityWordDetailsBinding  {

    /**
     * Each id's number is its index in the array that mapBindings returns. For example, the title
     * TextView tvWordDetailsTitle sits at index 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWordDetailsBack, 1);
        sViewsWithIds.put(R.id.tvWordDetailsTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
        sViewsWithIds.put(R.id.ivWordDetailsConfirm, 5);
    }

    public ActivityWordDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the largest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityWordDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 4, 1, 5, 2 to match relativeLayout, frameLayout, imageView,
        // stkTextView and textView in that order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (StkTextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding once the layout tag on the root has been
        // removed.
        setRootTag(root);
        // Must follow field initialization so the flag ends at 1 rather than all ones, with a
        // rebind requested.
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
            // Returns true from construction until the scheduled executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are discarded, and true comes back for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is zeroing the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
