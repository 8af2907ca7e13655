/*
 * Binds picture items. The rounded image and the selector take slots 1 and 2, mapBindings returns
 * them with the FrameLayout root in three slots, and the constructor casts and forwards them. No
 * variable or observable exists, so invalidateAll, hasPendingBindings and executeBindings just
 * set, test and clear a single flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.view.RoundImageView;

public class ItemPhonePictureBindingImpl extends ItemPhonePictureBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.ivPhonePictureImage, 1);
        viewIndexMap.put(R.id.ivPhonePictureSelector, 2);
    }

    public ItemPhonePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private ItemPhonePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1] //ivPhonePictureImage
                , (ImageView) bindings[2] //ivPhonePictureSelector
                );
        ((FrameLayout) bindings[0]).setTag(null);
        // Here the root is a FrameLayout. Its layout tag is cleared and this binding becomes its
        // tag, so lookups from the item view find this object.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
