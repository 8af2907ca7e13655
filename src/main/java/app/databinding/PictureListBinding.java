/*
 * Abstract binding that keeps final references to a TextView and a RecyclerView from an inflated
 * layout. A subclass sets both once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PictureListBinding extends ViewDataBinding {
    public final TextView ivNoData;
    public final RecyclerView rvPicture;
    public PictureListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivNoData, RecyclerView rvPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.rvPicture = rvPicture;
    }
}
