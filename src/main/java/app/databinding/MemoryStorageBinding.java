/*
 * Holds final references to four TextViews of one inflated layout as an abstract ViewDataBinding.
 * A subclass finds the views and passes them in once through the constructor, and the references
 * never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MemoryStorageBinding extends ViewDataBinding {
    public final TextView tvMemoryAvail;
    public final TextView tvMemoryTotal;
    public final TextView tvStoreAvail;
    public final TextView tvStoreTotal;
    public MemoryStorageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMemoryAvail, TextView tvMemoryTotal, TextView tvStoreAvail
        , TextView tvStoreTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMemoryAvail = tvMemoryAvail;
        this.tvMemoryTotal = tvMemoryTotal;
        this.tvStoreAvail = tvStoreAvail;
        this.tvStoreTotal = tvStoreTotal;
    }
}
