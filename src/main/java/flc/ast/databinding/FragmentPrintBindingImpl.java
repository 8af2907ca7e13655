/*
 * Binds the print screen layout by slot lookup and binds no data. Ten ids map to slots 1 to 10: a
 * history icon, four card FrameLayouts, four TextView actions and a container. mapBindings fills
 * an eleven-slot array under a LinearLayout root, and the constructor passes the views in the
 * superclass's order. Rebinding only toggles a dirty flag.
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
import androidx.databinding.ViewDataBinding;

import krkz.sdfs.oihg.R;

public class FragmentPrintBindingImpl extends FragmentPrintBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The history icon gets slot 1, the cards slots 2 to 5, the text actions slots 6 to 9 and
        // container5 slot 10.
        viewIds.put(R.id.ivPrintHistory, 1);
        viewIds.put(R.id.flPrintIdCard, 2);
        viewIds.put(R.id.flPrintBankCard, 3);
        viewIds.put(R.id.flPrintDriveLicense, 4);
        viewIds.put(R.id.flPrintBusinessLicense, 5);
        viewIds.put(R.id.tvPrintDocument, 6);
        viewIds.put(R.id.tvPrintPic, 7);
        viewIds.put(R.id.tvPrintWeb, 8);
        viewIds.put(R.id.tvPrintErrorTopic, 9);
        viewIds.put(R.id.container5, 10);
    }

    public long dirtyFlags = -1L;

    public FragmentPrintBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 11 is the highest slot, 10, plus one for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIds));
    }

    private FragmentPrintBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order is container (10), then the cards as bank (3), business licence (5), driving
        // licence (4), ID (2), then history (1), document (6), error topic (9), picture (7) and
        // web (8).
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[10], (FrameLayout) bindings[3],
                (FrameLayout) bindings[5], (FrameLayout) bindings[4], (FrameLayout) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks everything dirty so one rebind pass is queued after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so hasPendingBindings on another thread sees a consistent
            // value.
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
            // The pass sets no view values and only resets the flag to 0.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as set but stores none of them.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was told to watch 0 fields.
        return false;
    }


}
