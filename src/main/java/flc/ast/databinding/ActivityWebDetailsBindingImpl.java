/*
 * Supplies the web details layout's views to its abstract binding. mapBindings fills a 5-slot
 * array using the static id table. The private constructor casts slots 3, 1, 2 and 4 into the
 * relativeLayout, imageView, textView and webView fields. No variables are bound, so the dirty
 * flag is the only state and rebinding just resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import krkz.sdfs.oihg.R;

public class ActivityWebDetailsBindingImpl extends ActivityWebDetailsBinding  {

    /**
     * Four ids take slots 1 to 4. The root LinearLayout fills slot 0, which is why the array size
     * below is 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWebDetailsBack, 1);
        sViewsWithIds.put(R.id.ivWebDetailsConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public ActivityWebDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built first so the views can go into super() through this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityWebDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // relativeLayout gets the container view from slot 3, and imageView gets the back button
        // from slot 1, matching the parameter order of ActivityWebDetailsBinding.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (WebView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Resets the flag from all ones to 1 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag here is the whole pass, since there are no bound expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
