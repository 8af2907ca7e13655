/*
 * Binds the puzzle layout by mapping its views into an array once and passing them up to the typed
 * fields. No variables or observable fields are bound, so the one piece of instance state it adds
 * is the dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it, all under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import krkz.sdfs.oihg.R;

public class PuzzleLayoutBindingImpl extends PuzzleLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
     * why five slots are requested for four ids.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.fl_tb_container, 1);
        idMap.put(R.id.puzzleView, 2);
        idMap.put(R.id.recycleView, 3);
        idMap.put(R.id.rlEv1Container, 4);
    }

    public PuzzleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    // Receives the views mapped once from the layout
    private PuzzleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match idMap, so bindings[2] is the PuzzleView. Changing an
        // index in idMap without changing the cast here hands the wrong view and fails with a
        // ClassCastException when the screen is built.
        super(bindingComponent, root, 0,
                 (FrameLayout) bindings[1], (PuzzleView) bindings[2]
            , (RecyclerView) bindings[3], (RelativeLayout) bindings[4]);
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
