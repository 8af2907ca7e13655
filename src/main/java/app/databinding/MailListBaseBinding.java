/*
 * Base type that keeps a TextView and a RecyclerView as final fields, set once in the constructor
 * after ViewDataBinding receives the root and the field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MailListBaseBinding extends ViewDataBinding {
	public final TextView tvNoData;
	public final RecyclerView rvMailList;
	public MailListBaseBinding(Object bindingComponent, View root, int localFieldCount
		, TextView tvNoData
		, RecyclerView rvMailList
		) {
			super(bindingComponent, root, localFieldCount);
			this.tvNoData = tvNoData;
			this.rvMailList = rvMailList;
	}
}
