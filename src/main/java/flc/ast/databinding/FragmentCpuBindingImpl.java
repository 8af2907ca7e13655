/*
 * Binds the CPU info screen's seven TextViews to typed superclass fields. Seven ids take slots 1
 * to 7 and the FrameLayout root takes slot 0, so mapBindings returns an 8-slot array. The
 * constructor casts every slot to TextView and passes them in the superclass parameter order. With
 * no variables, construction sets the dirty flag and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import krkz.sdfs.oihg.R;

public class FragmentCpuBindingImpl extends FragmentCpuBinding  {

    /**
     * The ids are numbered in listing order, from the name at 1 to the maximum physical core count
     * at 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCpuName, 1);
        sViewsWithIds.put(R.id.tvCpuType, 2);
        sViewsWithIds.put(R.id.tvCpuNumber, 3);
        sViewsWithIds.put(R.id.tvCpuFrequency, 4);
        sViewsWithIds.put(R.id.tvCpuPhysicalCoreNumber, 5);
        sViewsWithIds.put(R.id.tvCpuLogicalCoreNumber, 6);
        sViewsWithIds.put(R.id.tvCpuPhysicalCoreNumberMax, 7);
    }

    public FragmentCpuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the largest slot, 7, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCpuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 4, 6, 1, 3, 5, 7, 2 comes from the superclass constructor. For example, the
        // first argument is the frequency view and the third is the name view in slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups from the view find it.
        setRootTag(root);
        // Replaces the all-ones flag with 1 and requests the first pass.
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
            // Any non-zero flag counts as pending, which lasts until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the full pass for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
