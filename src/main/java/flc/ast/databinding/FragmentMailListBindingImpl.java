/*
 * Binds the mail-list layout by slot lookup, with no data bound. Two ids take slots 1 and 2,
 * mapBindings fills a three-slot array whose slot 0 is the root LinearLayout, and the views are
 * passed to the superclass. The dirty flag only marks a pending rebind, which executeBindings
 * clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import krkz.sdfs.oihg.R;

public class FragmentMailListBindingImpl extends FragmentMailListBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // ivNoData fills slot 1 and is cast to TextView below, so it must be a TextView in the
        // layout or the cast fails.
        viewIds.put(R.id.ivNoData, 1);
        viewIds.put(R.id.rvMailList, 2);
    }

    public long dirtyFlags = -1L;

    public FragmentMailListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 3 is slots 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private FragmentMailListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Here slot order matches parameter order: no-data view (1), then list (2).
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty so a first rebind is scheduled.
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
            // Clearing the flag is all the pass does.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields, no field change leads to a rebind.
        return false;
    }


}
