/*
 * Binds a print record row. The name, time and more-icon ids take slots 1 to 3, and mapBindings
 * puts the root LinearLayout in slot 0. The constructor forwards all four, so the root is kept as
 * rootLayout. The rebind methods carry no data and only move a dirty flag between 0x1 and 0.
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

public class ItemPrintRecordBindingImpl extends ItemPrintRecordBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.tvPrintRecordName, 1);
        viewIndexMap.put(R.id.tvPrintRecordTime, 2);
        viewIndexMap.put(R.id.ivPrintRecordMore, 3);
    }

    public ItemPrintRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ItemPrintRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the layout root itself, so rootLayout and root refer to the same view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3] //ivPrintRecordMore
                , (LinearLayout) bindings[0] //rootLayout
                , (TextView) bindings[1] //tvPrintRecordName
                , (TextView) bindings[2] //tvPrintRecordTime
                );
        // Clearing the tag through rootLayout clears the root's layout tag before setRootTag
        // replaces it with this binding.
        this.rootLayout.setTag(null);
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
        // Returns true for any id. Nothing is stored because the layout has no variables.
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
