/*
 * Base type that exposes a container, two LinearLayouts and a StkViewPager as final fields, all
 * set once by the constructor after the ViewDataBinding super call, so a subclass must supply all
 * four views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkViewPager;

public abstract class HouseBaseBinding extends ViewDataBinding {
	public final RelativeLayout container;
	public final LinearLayout llHouse;
	public final LinearLayout llPoints;
	public final StkViewPager viewPager;
	public HouseBaseBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout container
		, LinearLayout llHouse
		, LinearLayout llPoints
		, StkViewPager viewPager
		) {
			super(bindingComponent, root, localFieldCount);
			this.container = container;
			this.llHouse = llHouse;
			this.llPoints = llPoints;
			this.viewPager = viewPager;
	}
}
