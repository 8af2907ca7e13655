/*
 * Binds the memory screen's four TextViews, with no data. The memory and storage ids map to slots
 * 1 to 4, mapBindings collects them under a FrameLayout root in slot 0, and the constructor
 * reorders them for the superclass. Only a dirty flag moves between invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class FragmentMemoryBindingImpl extends FragmentMemoryBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Totals take the odd slots (1, 3) and available values the even ones (2, 4).
        viewIds.put(R.id.tvMemoryTotal, 1);
        viewIds.put(R.id.tvMemoryAvail, 2);
        viewIds.put(R.id.tvStoreTotal, 3);
        viewIds.put(R.id.tvStoreAvail, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentMemoryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 5 is four views plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private FragmentMemoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass expects available before total, so slot 2 comes before slot 1 and slot 4
        // before slot 3.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Starts a rebind request so a first pass runs after setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Sets the flag to 0, making hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so the answer is always false.
        return false;
    }


}
