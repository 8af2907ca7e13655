/*
 * Binds the home screen layout: a RelativeLayout container and five FrameLayout tiles, with no
 * data. Static viewIds assigns those views slots 1 to 6, mapBindings fills a seven-slot array from
 * the root, and the private constructor passes the views to the superclass in its own order.
 * Rebinding only flips a dirty flag, because executeBindings has no view values to set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import krkz.sdfs.oihg.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.flHomeSend, 1);
        viewIds.put(R.id.flHomeReceive, 2);
        viewIds.put(R.id.flHomeVideo, 3);
        viewIds.put(R.id.flHomePic, 4);
        viewIds.put(R.id.flHoneMailList, 5);
        // container5 gets the last slot, 6, yet it is passed to the superclass first.
        viewIds.put(R.id.container5, 6);
    }

    public long dirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 7 covers slots 0 to 6; slot 0 holds the root view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order is fixed by the superclass: container (6), then pic (4), receive (2),
        // send (1), video (3), mail list (5).
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[6], (FrameLayout) bindings[4],
                (FrameLayout) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[3],
                (FrameLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view after the root's own tag has been cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit used; any nonzero value means a rebind is pending.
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
            // Only the flag is reset; no view is touched.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }


}
