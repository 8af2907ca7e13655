package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for the settings screen. Its fields are final and assigned once in the constructor,
 * so they cannot be swapped later.
 */
public abstract class SettingBaseBinding extends ViewDataBinding {
	public final RelativeLayout container;
	public final ImageView ivSettingBack;
	public final ImageView ivSettingSwitch;
	public SettingBaseBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout container
		, ImageView ivSettingBack
		, ImageView ivSettingSwitch
		) {
			super(bindingComponent, root, localFieldCount);
			this.container = container;
			this.ivSettingBack = ivSettingBack;
			this.ivSettingSwitch = ivSettingSwitch;
	}
}
