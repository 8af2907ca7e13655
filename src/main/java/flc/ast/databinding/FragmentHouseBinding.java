/*
 * Holds final references to the house screen's container, house row, page-indicator row and
 * StkViewPager. The implementing subclass passes them in after looking them up by slot.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkViewPager;

public abstract class FragmentHouseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout houseLayout;
    @NonNull
    public final LinearLayout pointsLayout;
    @NonNull
    public final StkViewPager viewPager;


    public FragmentHouseBinding(Object dataBindingComponent, View rootView, int localFieldCount, RelativeLayout container, LinearLayout houseLayout, LinearLayout pointsLayout, StkViewPager viewPager) {
        // localFieldCount is the observable field count. The subclass passes 0, so nothing is watched.
        super(dataBindingComponent, rootView, localFieldCount);
        // Each view is assigned once here and cannot be replaced later.
        this.container = container;
        this.houseLayout = houseLayout;
        this.pointsLayout = pointsLayout;
        this.viewPager = viewPager;
    }

}
