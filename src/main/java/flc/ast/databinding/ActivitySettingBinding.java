/*
 * Holds the settings screen's container and two image buttons as final fields, set once in the
 * constructor after the superclass receives the binding component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
	public final RelativeLayout containerLayout;
	public final ImageView backButton;
	public final ImageView switchButton;
	public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout containerLayout
		, ImageView backButton
		, ImageView switchButton
		) {
			super(bindingComponent, root, localFieldCount);
			this.containerLayout = containerLayout;
			this.backButton = backButton;
			this.switchButton = switchButton;
	}
}
