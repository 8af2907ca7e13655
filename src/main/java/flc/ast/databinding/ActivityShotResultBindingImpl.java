/*
 * Binds the scan-result screen's layout, which is rooted in a ScrollView, to typed fields on its
 * superclass. The static id table gives each child view a slot, and mapBindings walks the inflated
 * tree to fill a 14-slot array. The private constructor casts each slot to its widget type and
 * passes them on in superclass parameter order. Binding state is one dirty flag: it is set at
 * construction, and executeBindings clears it because there is nothing to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import krkz.sdfs.oihg.R;

import stark.common.basic.view.RoundImageView;

public class ActivityShotResultBindingImpl extends ActivityShotResultBinding  {

    /**
     * Slots are not assigned in the order listed. For example, container goes to 3 and container5
     * to 13, while tvShotResultTitle is added last but takes slot 2. Slot 0 stays for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShotResultBack, 1);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.container5, 13);
        sViewsWithIds.put(R.id.llOther, 4);
        sViewsWithIds.put(R.id.tvShotResultFront, 5);
        sViewsWithIds.put(R.id.ivShotResultFront, 6);
        sViewsWithIds.put(R.id.tvShotResultVerso, 7);
        sViewsWithIds.put(R.id.ivShotResultVerso, 8);
        sViewsWithIds.put(R.id.llBusinessLicense, 9);
        sViewsWithIds.put(R.id.tvShotResultBusinessName, 10);
        sViewsWithIds.put(R.id.ivShotResultBusiness, 11);
        sViewsWithIds.put(R.id.ivShotResultConfirm, 12);
        sViewsWithIds.put(R.id.tvShotResultTitle, 2);
    }

    public ActivityShotResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must exceed the largest slot in the table, which is 13. Otherwise
        // mapBindings would have no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityShotResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by the superclass constructor: the first two arguments are the
        // RelativeLayouts in slots 3 and 13, then the back ImageView from slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[1]
            , (RoundImageView) bindings[11]
            , (TextView) bindings[12]
            , (RoundImageView) bindings[6]
            , (RoundImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view after its layout tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty (flag 1) and requests a rebind, replacing the all-ones initial
        // value.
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
            // Any non-zero value counts as pending. That is 1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
