/*
 * Holds the photo editing screen's views: a zoomable image in a crop frame, a back ImageView, four
 * TextViews from ivInchPhotoConfirm to ivInchPhotoZoom, a crop list, rotate and zoom seek bars,
 * and height, width and angle texts. The class is abstract, so a subclass supplies the views. Each
 * field is final and set once in the constructor, so a layout change needs the parameter list and
 * the subclass's arguments changed together.
 */
package flc.ast.databinding;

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

public abstract class ActivityInchPhotoBinding extends ViewDataBinding {
	public final RelativeLayout titleBar;
	public final FrameLayout cropFrame;
	public final ImageViewTouch imageView;
	public final ImageView ivInchPhotoBack;
	public final TextView ivInchPhotoConfirm;
	public final TextView ivInchPhotoCrop;
	public final TextView ivInchPhotoRotate;
	public final TextView ivInchPhotoZoom;
	public final LinearLayout cropArea;
	public final LinearLayout seekBarLayout;
	public final RecyclerView cropRecycler;
	/**
	 * These are plain SeekBars; no range or listener is set in this class.
	 */
	public final SeekBar rotateSeekBar;
	public final SeekBar zoomSeekBar;
	public final TextView heightText;
	public final TextView widthText;
	public final TextView angleText;
	/**
	 * Views are taken by position, so each argument must match its parameter's type and place.
	 * localFieldCount goes to ViewDataBinding unchanged.
	 */
	public ActivityInchPhotoBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout titleBar
		, FrameLayout cropFrame
		, FrameLayout flInchPhoto
		, ImageViewTouch imageView
		, ImageView ivInchPhotoBack
		, TextView ivInchPhotoConfirm
		, TextView ivInchPhotoCrop
		, TextView ivInchPhotoRotate
		, TextView ivInchPhotoZoom
		, LinearLayout cropArea
		, LinearLayout seekBarLayout
		, RecyclerView cropRecycler
		, SeekBar rotateSeekBar
		, SeekBar zoomSeekBar
		, TextView heightText
		, TextView widthText
		, TextView angleText
		) {
			super(bindingComponent, root, localFieldCount);
			this.titleBar = titleBar;
			this.cropFrame = cropFrame;
			this.imageView = imageView;
			this.ivInchPhotoBack = ivInchPhotoBack;
			this.ivInchPhotoConfirm = ivInchPhotoConfirm;
			this.ivInchPhotoCrop = ivInchPhotoCrop;
			this.ivInchPhotoRotate = ivInchPhotoRotate;
			this.ivInchPhotoZoom = ivInchPhotoZoom;
			this.cropArea = cropArea;
			this.seekBarLayout = seekBarLayout;
			this.cropRecycler = cropRecycler;
			this.rotateSeekBar = rotateSeekBar;
			this.zoomSeekBar = zoomSeekBar;
			this.heightText = heightText;
			this.widthText = widthText;
			this.angleText = angleText;
	}
}
