/*
 * Binds the file-receive screen layout: a back icon, a progress SeekBar, six TextViews and a
 * container, with no data bound. Nine ids take slots 1 to 9, mapBindings fills a ten-slot array
 * under a LinearLayout root, and the private constructor passes the views to the superclass in its
 * own order. invalidateAll and executeBindings only set and clear a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import krkz.sdfs.oihg.R;

public class FragmentReceiveFileBindingImpl extends FragmentReceiveFileBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivReceiveFileBack, 1);
        // The SeekBar and its TextView take slots 2 and 3, and the tips text takes slot 4.
        viewIds.put(R.id.sbReceiveFileProgress, 2);
        viewIds.put(R.id.tvReceiveFileProgress, 3);
        viewIds.put(R.id.tvReceiveFileTips, 4);
        viewIds.put(R.id.tvReceiveFilePic, 5);
        viewIds.put(R.id.tvReceiveFileVideo, 6);
        viewIds.put(R.id.tvReceiveFileMailList, 7);
        viewIds.put(R.id.tvReceiveFileHome, 8);
        // container5 takes the last slot, 9, and the constructor passes it first.
        viewIds.put(R.id.container5, 9);
    }

    public long dirtyFlags = -1L;

    public FragmentReceiveFileBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array length 10 covers the root in slot 0 plus slots 1 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private FragmentReceiveFileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order is container (9), back (1), seek bar (2), then the texts as home (8), mail
        // list (7), picture (5), progress (3), tips (4), video (6).
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[9], (ImageView) bindings[1],
                (SeekBar) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Queues the first rebind so the pending flag is set from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; any nonzero value reads as pending.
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
            // Resetting the flag is the whole pass; no view is updated.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }


}
