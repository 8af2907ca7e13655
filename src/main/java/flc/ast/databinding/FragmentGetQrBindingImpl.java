/*
 * Binds the QR screen layout by slot lookup and binds no data. Four view ids are mapped to slots 1
 * to 4, mapBindings collects those views from the root, and the private constructor passes them
 * on. The dirty-flag methods only track whether a rebind has been requested, and executeBindings
 * just clears that request.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import krkz.sdfs.oihg.R;

public class FragmentGetQrBindingImpl extends FragmentGetQrBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The numbers are slot indexes into the bindings array; 0 is the root LinearLayout.
        viewIds.put(R.id.ivGetQrBack, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.flGetQr, 3);
        viewIds.put(R.id.ivQrCode, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentGetQrBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 5 is four mapped views plus the root slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private FragmentGetQrBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots follow the superclass parameter order: container (slot 2), flGetQr (3), back (1),
        // QR image (4).
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[2], (FrameLayout) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules a rebind, so a first pass happens after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor on this guards dirtyFlags; requestRebind runs after the lock is released.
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
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but keeps nothing, so no variable changes what this binding
        // shows.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
