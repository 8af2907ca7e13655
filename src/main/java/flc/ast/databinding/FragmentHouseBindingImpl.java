/*
 * Binds the house screen layout by slot lookup and binds no data. Four ids map to slots 1 to 4,
 * mapBindings fills a five-slot array, and the private constructor passes the container, two
 * LinearLayouts and the StkViewPager to the superclass. The dirty flag is set by invalidateAll and
 * cleared by executeBindings; nothing else reads or writes views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.view.container.StkViewPager;

public class FragmentHouseBindingImpl extends FragmentHouseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.llHouse, 1);
        viewIds.put(R.id.viewPager, 2);
        // The points id fills slot 3, which the constructor passes as the pointsLayout argument.
        viewIds.put(R.id.points, 3);
        viewIds.put(R.id.container5, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentHouseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 5 is the root slot plus four mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private FragmentHouseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Container comes from slot 4 (container5), house row from 1, points row from 3 and the
        // pager from 2, in the superclass's parameter order.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[4], (LinearLayout) bindings[1],
                (LinearLayout) bindings[3], (StkViewPager) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Requests an initial rebind so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps concurrent invalidate and execute calls from
            // interleaving on it.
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
            // Resetting to 0 is the whole pass, since no expressions are bound.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass got 0 watched fields.
        return false;
    }


}
