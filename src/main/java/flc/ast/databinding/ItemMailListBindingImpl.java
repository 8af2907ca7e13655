/*
 * Binds a contact list row. The name, phone and selector ids get slots 1 to 3, and mapBindings
 * returns them with the root as a four-slot array. The constructor casts each slot to its widget
 * type before calling the superclass. No variables or observables are bound, so the rebind cycle
 * only raises and clears one dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import krkz.sdfs.oihg.R;

public class ItemMailListBindingImpl extends ItemMailListBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * All bits stay set until invalidateAll in the constructor replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.tvMailListName, 1);
        viewIndexMap.put(R.id.tvMailListPhone, 2);
        viewIndexMap.put(R.id.ivMailListSelector, 3);
    }

    public ItemMailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the highest slot, 3, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ItemMailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3] //ivMailListSelector
                , (TextView) bindings[1] //tvMailListName
                , (TextView) bindings[2] //tvMailListPhone
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Once its layout tag is cleared, the root is tagged with this binding, so a lookup from
        // the row view returns this object.
        setRootTag(root);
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
        // Returns true for every id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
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
