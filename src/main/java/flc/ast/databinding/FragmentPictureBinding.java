/*
 * Holds final references to a no-data TextView and the picture RecyclerView. They are supplied by
 * the generated subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPictureBinding extends ViewDataBinding {

    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView pictureList;


    public FragmentPictureBinding(Object dataBindingComponent, View rootView, int localFieldCount, TextView noData, RecyclerView pictureList) {
        // localFieldCount is the watched observable count, and the subclass passes 0.
        super(dataBindingComponent, rootView, localFieldCount);
        // Both are final and set only in this constructor.
        this.noData = noData;
        this.pictureList = pictureList;
    }

}
