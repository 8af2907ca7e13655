/*
 * Binds the "mine" screen layout: a container and four FrameLayout entries, with no data. Five ids
 * take slots 1 to 5, mapBindings fills a six-slot array under a LinearLayout root, and the private
 * constructor hands the views to the superclass in reverse slot order. A dirty flag records
 * pending rebinds, and executeBindings only clears it.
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

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The entries are cast to FrameLayout below, although their ids begin with iv.
        viewIds.put(R.id.ivMineSetting, 1);
        viewIds.put(R.id.ivMinePrivacy, 2);
        viewIds.put(R.id.ivMineFeedback, 3);
        viewIds.put(R.id.ivMineAboutUs, 4);
        viewIds.put(R.id.container5, 5);
    }

    public long dirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 6 is the root slot plus five mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments run container (slot 5), then about (4), feedback (3), privacy (2), setting
        // (1): the reverse of the table order.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[5], (FrameLayout) bindings[4],
                (FrameLayout) bindings[3], (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Requests the first rebind; the flag then stays nonzero until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag value 1 marks the single rebind bit.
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
            // There are no bound expressions, so only the flag is reset.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }


}
