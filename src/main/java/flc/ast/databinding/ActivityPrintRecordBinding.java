/*
 * Keeps four views of the print record screen as final fields, each assigned once by the
 * constructor. The class is abstract, so a subclass supplies the views. ivPrintRecordNoData is a
 * TextView and ivPrintRecordBack an ImageView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the print record screen's clTitleView, empty-state text, back button and list.
 */
public abstract class ActivityPrintRecordBinding extends ViewDataBinding {
    public final RelativeLayout clTitleView;
    public final TextView ivPrintRecordNoData;
    public final ImageView ivPrintRecordBack;
    public final RecyclerView rvRecordList;
    /**
     * Arguments are taken by position, so a caller must keep this order of types.
     */
    public ActivityPrintRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout clTitleView, TextView ivPrintRecordNoData, ImageView ivPrintRecordBack
        , RecyclerView rvRecordList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleView = clTitleView;
        this.ivPrintRecordNoData = ivPrintRecordNoData;
        this.ivPrintRecordBack = ivPrintRecordBack;
        this.rvRecordList = rvRecordList;
    }
}
