/*
 * Binds the printer-word row layout. The name and time ids take slots 1 and 2, mapBindings returns
 * them with the root LinearLayout in a three-slot array, and the constructor casts and forwards
 * them. No variables are bound, so a rebind only clears the dirty flag that invalidateAll raised.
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

import krkz.sdfs.oihg.R;

public class ItemPrinterWordBindingImpl extends ItemPrinterWordBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.tvPrinterWordName, 1);
        viewIndexMap.put(R.id.tvPrinterWordTime, 2);
    }

    public ItemPrinterWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0 and the name and time views in 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private ItemPrinterWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1] //tvPrinterWordName
                , (TextView) bindings[2] //tvPrinterWordTime
                );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass is scheduled only after the views and the root tag
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the value is discarded and true is returned
            // whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
