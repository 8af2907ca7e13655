package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the print record screen's container, empty-state text, back button and list.
 */
public abstract class PrintRecordBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView ivNoData;
    public final ImageView ivPrintRecordBack;
    public final RecyclerView rvPrintRecord;
    /**
     * This order must match the subclass's casts, which do not follow slot order.
     */
    public PrintRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, TextView ivNoData, ImageView ivPrintRecordBack
        , RecyclerView rvPrintRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivNoData = ivNoData;
        this.ivPrintRecordBack = ivPrintRecordBack;
        this.rvPrintRecord = rvPrintRecord;
    }
}
