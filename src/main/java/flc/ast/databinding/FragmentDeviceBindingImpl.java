/*
 * Binds the device-info layout to five TextView references without binding any data. A static
 * table gives each view id a slot, mapBindings fills an array of those views from the inflated
 * root, and the private constructor hands them to the superclass. The dirty flag only records
 * whether a rebind is pending: invalidateAll sets it, and executeBindings clears it without
 * writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import krkz.sdfs.oihg.R;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is kept for the root view, so the mapped ids take slots 1 to 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvDeviceInfoPhoneName, 1);
        viewIds.put(R.id.tvDeviceInfoDeviceName, 2);
        viewIds.put(R.id.tvDeviceInfoPhone, 3);
        viewIds.put(R.id.tvDeviceInfoSystemVersion, 4);
        viewIds.put(R.id.tvDeviceInfoResolvingPower, 5);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeviceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 6 is the highest slot, 5, plus one for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private FragmentDeviceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order. For example, slot 2
        // (device name) is passed first and slot 1 (phone name) third.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty at once so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so the pass only resets the flag to 0.
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given 0 observable fields, so no field change asks for
        // a rebind.
        return false;
    }


}
