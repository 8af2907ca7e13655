/*
 * Fills the battery screen's binding from its inflated layout. Four TextView ids take slots 1 to 4
 * and the FrameLayout root takes slot 0, so mapBindings returns 5 slots. These are passed to the
 * superclass in descending order. The dirty flag is the only state; construction sets it, and
 * executeBindings clears it because nothing is bound.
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

public class FragmentBatteryBindingImpl extends FragmentBatteryBinding  {

    /**
     * Numbered state of charge 1, percentage 2, capacity 3 and available time 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBatteryStateOfCharge, 1);
        sViewsWithIds.put(R.id.tvBatteryElectricPercentage, 2);
        sViewsWithIds.put(R.id.tvBatteryCapacity, 3);
        sViewsWithIds.put(R.id.tvBatteryAvailableTime, 4);
    }

    public FragmentBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing slots 4, 3, 2, 1 matches availableTime, capacity, percentage and stateOfCharge
        // in FragmentBatteryBinding.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Binds this object to the root view tag after clearing the layout tag.
        setRootTag(root);
        // The flag goes from all ones to 1 and a pass is queued.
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
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
