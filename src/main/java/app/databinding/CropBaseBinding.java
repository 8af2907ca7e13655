package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the crop screen's views. Every field is final and set once in the constructor from the
 * argument of the same name.
 */
public abstract class CropBaseBinding extends ViewDataBinding {
	public final RelativeLayout container;
	public final FrameLayout flCrop;
	public final ImageViewTouch imageViewTouch;
	public final ImageView ivInchPhotoBack;
	public final TextView tvInchPhotoConfirm;
	/**
	 * These three are typed TextView despite the iv prefix, so callers get TextView, not
	 * ImageView.
	 */
	public final TextView ivInchPhotoCrop;
	public final TextView ivInchPhotoRotate;
	public final TextView ivInchPhotoZoom;
	public final LinearLayout llBitmap;
	public final LinearLayout llInchPhotoControl;
	public final RecyclerView rvCrop;
	public final SeekBar sbRotate;
	public final SeekBar sbZoom;
	public final TextView tvInchPhotoHeight;
	public final TextView tvInchPhotoWidth;
	public final TextView tvSbMax;
	/**
	 * Argument order is fixed by this signature. Subclasses pass views in this order, whatever
	 * their index in the mapBindings array.
	 */
	public CropBaseBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout container
		, FrameLayout flCrop
		, FrameLayout flInchPhoto
		, ImageViewTouch imageViewTouch
		, ImageView ivInchPhotoBack
		, TextView tvInchPhotoConfirm
		, TextView ivInchPhotoCrop
		, TextView ivInchPhotoRotate
		, TextView ivInchPhotoZoom
		, LinearLayout llBitmap
		, LinearLayout llInchPhotoControl
		, RecyclerView rvCrop
		, SeekBar sbRotate
		, SeekBar sbZoom
		, TextView tvInchPhotoHeight
		, TextView tvInchPhotoWidth
		, TextView tvSbMax
		) {
			super(bindingComponent, root, localFieldCount);
			this.container = container;
			this.flCrop = flCrop;
			this.imageViewTouch = imageViewTouch;
			this.ivInchPhotoBack = ivInchPhotoBack;
			this.tvInchPhotoConfirm = tvInchPhotoConfirm;
			this.ivInchPhotoCrop = ivInchPhotoCrop;
			this.ivInchPhotoRotate = ivInchPhotoRotate;
			this.ivInchPhotoZoom = ivInchPhotoZoom;
			this.llBitmap = llBitmap;
			this.llInchPhotoControl = llInchPhotoControl;
			this.rvCrop = rvCrop;
			this.sbRotate = sbRotate;
			this.sbZoom = sbZoom;
			this.tvInchPhotoHeight = tvInchPhotoHeight;
			this.tvInchPhotoWidth = tvInchPhotoWidth;
			this.tvSbMax = tvSbMax;
	}
}
