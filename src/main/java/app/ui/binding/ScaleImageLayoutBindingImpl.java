/*
 * Binds the scale-image layout by mapping its views into a five-slot array and passing four of
 * them up as typed fields. With no bound variables, the binding only tracks a dirty flag guarded
 * by this object's lock. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import krkz.sdfs.oihg.R;

public class ScaleImageLayoutBindingImpl extends ScaleImageLayoutBinding {

    /**
     * The button is found under the id fbtn but stored in the fab field, and slot 3 ties the two
     * together.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.fl_tb_container, 1);
        idMap.put(R.id.scaleImgView, 2);
        idMap.put(R.id.fbtn, 3);
        idMap.put(R.id.rlEv1Container, 4);
    }

    public ScaleImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    // Receives the views mapped once from the layout
    private ScaleImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[3] comes
        // first. If these indexes and idMap disagree, the cast fails with a ClassCastException
        // when the screen is created.
        super(bindingComponent, root, 0,
                 (FloatingActionButton) bindings[3], (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[4], (SubsamplingScaleImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
