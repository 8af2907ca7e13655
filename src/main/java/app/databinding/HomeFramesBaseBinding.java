/*
 * Base type that exposes one RelativeLayout and five FrameLayouts as final public fields, each set
 * once in the constructor after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFramesBaseBinding extends ViewDataBinding {
	public final RelativeLayout container;
	public final FrameLayout flPic;
	public final FrameLayout flReceive;
	public final FrameLayout flSend;
	public final FrameLayout flVideo;
	public final FrameLayout flMailList;
	public HomeFramesBaseBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout container
		, FrameLayout flPic
		, FrameLayout flReceive
		, FrameLayout flSend
		, FrameLayout flVideo
		, FrameLayout flMailList
		) {
			// localFieldCount tells ViewDataBinding how many observable fields to track, and the
			// subclass passes 0.
			super(bindingComponent, root, localFieldCount);
			this.container = container;
			this.flPic = flPic;
			this.flReceive = flReceive;
			this.flSend = flSend;
			this.flVideo = flVideo;
			this.flMailList = flMailList;
	}
}
