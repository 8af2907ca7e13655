/*
 * Holds final references to a no-data TextView and the mail-list RecyclerView. The generated
 * subclass passes them in after looking them up by slot.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMailListBinding extends ViewDataBinding {

    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView mailList;


    public FragmentMailListBinding(Object dataBindingComponent, View rootView, int localFieldCount, TextView noData, RecyclerView mailList) {
        // localFieldCount is the number of observed fields, and 0 is passed by the subclass.
        super(dataBindingComponent, rootView, localFieldCount);
        // Both references are final and set only here.
        this.noData = noData;
        this.mailList = mailList;
    }

}
