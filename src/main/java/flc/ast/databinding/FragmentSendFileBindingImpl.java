/*
 * Binds the send-file fragment layout to FragmentSendFileBinding. A static table gives each tagged
 * view id a slot, mapBindings fills a ten-slot array from the inflated root, and the private
 * constructor casts those slots and passes them to the superclass. No variables or observable
 * fields are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty flag.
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

public class FragmentSendFileBindingImpl extends FragmentSendFileBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts with every bit set, meaning everything is dirty. The constructor's invalidateAll
     * narrows it to 0x1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.ivSendFileBack, 1);
        viewIndexMap.put(R.id.sbSendFileProgress, 2);
        viewIndexMap.put(R.id.tvSendFileProgress, 3);
        viewIndexMap.put(R.id.tvSendFileTips, 4);
        viewIndexMap.put(R.id.tvSendFilePic, 5);
        viewIndexMap.put(R.id.tvSendFileVideo, 6);
        viewIndexMap.put(R.id.tvSendFileMailList, 7);
        viewIndexMap.put(R.id.tvSendFileHome, 8);
        viewIndexMap.put(R.id.container5, 9);
    }

    public FragmentSendFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array length: the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private FragmentSendFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9] //container5
                , (ImageView) bindings[1] //ivSendFileBack
                , (SeekBar) bindings[2] //sbSendFileProgress
                , (TextView) bindings[8] //tvSendFileHome
                , (TextView) bindings[7] //tvSendFileMailList
                , (TextView) bindings[5] //tvSendFilePic
                , (TextView) bindings[3] //tvSendFileProgress
                , (TextView) bindings[4] //tvSendFileTips
                , (TextView) bindings[6] //tvSendFileVideo
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so a later lookup from that view returns
        // this object.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
