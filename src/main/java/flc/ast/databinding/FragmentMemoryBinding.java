/*
 * Holds final references to four TextViews for total and available memory and storage. The
 * generated subclass passes them in after finding them by slot.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMemoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView memoryAvail;
    @NonNull
    public final TextView memoryTotal;
    @NonNull
    public final TextView storeAvail;
    @NonNull
    public final TextView storeTotal;


    /**
     * Each field is assigned once here, and localFieldCount goes unchanged to ViewDataBinding.
     */
    public FragmentMemoryBinding(Object dataBindingComponent, View rootView, int localFieldCount, TextView memoryAvail, TextView memoryTotal, TextView storeAvail, TextView storeTotal) {
        // With localFieldCount at 0, ViewDataBinding watches no observable fields for this
        // binding.
        super(dataBindingComponent, rootView, localFieldCount);
        this.memoryAvail = memoryAvail;
        this.memoryTotal = memoryTotal;
        this.storeAvail = storeAvail;
        this.storeTotal = storeTotal;
    }

}
