/*
 * Edits the photo at inchPhotoPath into a fixed print size. The photo is decoded at reduced size
 * and shown zoomable. The user picks a size preset, which insets the crop frame by that preset's
 * margin, and can rotate or zoom with seek bars. Toolbar buttons switch between these panels
 * through initControl. On confirm, cropCurBmp takes a snapshot of the image view, rotates it by
 * the current angle and cuts out the part under the crop area. The result is saved as a PNG and
 * handed to PreviewActivity with type 9 and the chosen size. The state these steps share is
 * tmpPos, currentAngel and imageViewLocation.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.CropBean;
import flc.ast.databinding.ActivityInchPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class InchPhotoActivity extends BaseAc<ActivityInchPhotoBinding> {

    /**
     * Must be set by the caller before this activity starts; initView decodes the file at this
     * path.
     */
    public static String inchPhotoPath;

    private List<CropBean> mCropBeanList;
    private CropAdapter mCropAdapter;
    private int tmpPos;//当前位置，用于临时记录点击的CropBean的位置
    /**
     * In degrees, taken directly from the rotate seek bar. It is applied once as the view's
     * rotation and again to the snapshot in cropCurBmp.
     */
    private int currentAngel;//当前角度
    int mBitmapLeft;
    int mBitmapTop;

    @Override
    public int onCreate() {
        return R.layout.activity_inch_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);

        mCropBeanList = new ArrayList<>();
        tmpPos = 0;
        currentAngel = 0;
        //初始化imageView
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                // Decodes with downsampling toward half the screen width and height, which keeps
                // memory use down for large photos.
                Bitmap bitmap = ImageUtils.getBitmap(inchPhotoPath, width, height);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                mDataBinding.imageView.setImageBitmap(bitmap);
                mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                // Scaling stays on here so that pinch gestures and the zoom seek bar can both
                // change the scale.
                mDataBinding.imageView.setScaleEnabled(true);
                // The 100 ms delay lets fit-to-screen settle before the offsets are read.
                // cropCurBmp reads imageViewLocation, which stays {0, 0} until this runs.
                mDataBinding.imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刚显示出来的时候，imageView内的bitmap是以fitScreen居中显示的
                        mBitmapLeft = (mDataBinding.imageView.getWidth() - mDataBinding.imageView.getMatrixBitmapWidth()) / 2;
                        // For example, a view 1000 px tall showing a bitmap scaled to 600 px gives
                        // a top offset of (1000 - 600) / 2 = 200.
                        mBitmapTop = (mDataBinding.imageView.getHeight() - mDataBinding.imageView.getMatrixBitmapHeight()) / 2;
                        mDataBinding.imageView.getLocationInWindow(imageViewLocation);
                    }
                }, 100);
            }
        });

        mDataBinding.ivInchPhotoBack.setOnClickListener(this);
        mDataBinding.ivInchPhotoConfirm.setOnClickListener(this);
        mDataBinding.ivInchPhotoCrop.setOnClickListener(this);
        mDataBinding.ivInchPhotoRotate.setOnClickListener(this);
        mDataBinding.ivInchPhotoZoom.setOnClickListener(this);
        mDataBinding.rotateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentAngel = progress;
                // Rotates the whole view rather than its bitmap, so the bitmap itself is not
                // rotated until cropCurBmp runs.
                mDataBinding.imageView.setRotation(currentAngel);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress linearly onto the view's scale range. For example, with min 1, max
                // 4 and progress 50 out of 100, scale = 0.5 * 3 + 1 = 2.5, animated over 200 ms.
                float scaleRange = mDataBinding.imageView.getMaxScale() - mDataBinding.imageView.getMinScale();
                float minScale = mDataBinding.imageView.getMinScale();
                float scale = progress * 1.0f / mDataBinding.zoomSeekBar.getMax() * scaleRange + minScale;
                mDataBinding.zoomSeekBar.setProgress(progress);
                mDataBinding.imageView.zoomTo(scale, 200.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //初始化Recycler
        mDataBinding.cropRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        mCropAdapter = new CropAdapter();
        mDataBinding.cropRecycler.setAdapter(mCropAdapter);
        mCropAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getCropData();
        // Runs after getCropData, so the preset list is filled when the crop panel first opens.
        mDataBinding.ivInchPhotoCrop.performClick();
    }

    @Override
    public void onClick(View v) {
        // Each tool calls initControl before showing its own panel, so only one panel and one
        // selected button are visible at a time.
        switch (v.getId()) {
            case R.id.ivInchPhotoBack:
                finish();
                break;
            case R.id.ivInchPhotoCrop:
                initControl();
                mDataBinding.ivInchPhotoCrop.setSelected(true);
                mDataBinding.cropRecycler.setVisibility(View.VISIBLE);
                break;
            case R.id.ivInchPhotoRotate:
                initControl();
                mDataBinding.ivInchPhotoRotate.setSelected(true);
                mDataBinding.seekBarLayout.setVisibility(View.VISIBLE);
                mDataBinding.rotateSeekBar.setVisibility(View.VISIBLE);
                //将angleText改为360角线
                mDataBinding.angleText.setText("360°");
                break;
            case R.id.ivInchPhotoZoom:
                initControl();
                mDataBinding.ivInchPhotoZoom.setSelected(true);
                mDataBinding.seekBarLayout.setVisibility(View.VISIBLE);
                mDataBinding.zoomSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.angleText.setText("100°");
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivInchPhotoConfirm) {
            showDialog(getString(R.string.crop_loading));
            RxUtil.create(new RxUtil.Callback<String>() {
                @Override
                public void doBackground(ObservableEmitter<String> emitter) {
                    String filePath = FileUtil.generateFilePath("/MyTemporary", ".png");
                    ImageUtils.save(cropCurBmp(), filePath, Bitmap.CompressFormat.PNG);
                    emitter.onNext(filePath);
                }

                @Override
                public void accept(String filePath) {
                    dismissDialog();
                    //跳转至预览页面,保存
                    PreviewActivity.previewType = 9;
                    PreviewActivity.previewPath = filePath;
                    // The size is sent as width and height joined by a semicolon, for example
                    // "25mm;35mm" for the first preset.
                    PreviewActivity.previewSize = mDataBinding.widthText.getText().toString() + ";" + mDataBinding.heightText.getText().toString();
                    startActivity(PreviewActivity.class);
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CropBean cropBean = mCropAdapter.getItem(position);
        // The previous item is cleared before the new one is set. Tapping the already selected
        // item clears it and sets it again, so it stays selected.
        mCropAdapter.getItem(tmpPos).setSelected(false);
        cropBean.setSelected(true);
        tmpPos = position;
        mCropAdapter.notifyDataSetChanged();
        mDataBinding.widthText.setText(cropBean.getWidth());
        mDataBinding.heightText.setText(cropBean.getHeight());
        // Smaller presets use larger margins, from 60 for the first down to 20 for the last, which
        // shrinks the crop frame by that amount on each side.
        setCropPadding(cropBean.getPadding());
    }

    //取消所有工具按钮的选中状态并隐藏各控制面板
    private void initControl() {
        mDataBinding.ivInchPhotoCrop.setSelected(false);
        mDataBinding.ivInchPhotoRotate.setSelected(false);
        mDataBinding.ivInchPhotoZoom.setSelected(false);
        mDataBinding.cropRecycler.setVisibility(View.GONE);
        mDataBinding.seekBarLayout.setVisibility(View.GONE);
        mDataBinding.rotateSeekBar.setVisibility(View.GONE);
        mDataBinding.zoomSeekBar.setVisibility(View.GONE);
    }

    /**
     * 初始化CropRecycler数据
     */
    private void getCropData() {
        // The crop_name array needs at least five entries, or the indexing below throws.
        String[] cropName = getResources().getStringArray(R.array.crop_name);
        mCropBeanList.add(new CropBean(cropName[0], "25mm", "35mm", 60));
        mCropBeanList.add(new CropBean(cropName[1], "38mm", "51mm", 50));
        mCropBeanList.add(new CropBean(cropName[2], "89mm", "127mm", 40));
        mCropBeanList.add(new CropBean(cropName[3], "101mm", "152mm", 30));
        mCropBeanList.add(new CropBean(cropName[4], "127mm", "177mm", 20));
        // The first preset is selected and its margin and size applied before the list goes to the
        // adapter.
        mCropBeanList.get(tmpPos).setSelected(true);
        setCropPadding(mCropBeanList.get(tmpPos).getPadding());
        mDataBinding.widthText.setText(mCropBeanList.get(tmpPos).getWidth());
        mDataBinding.heightText.setText(mCropBeanList.get(tmpPos).getHeight());
        mCropAdapter.setList(mCropBeanList);
    }

    //设置裁剪框的padding
    private void setCropPadding(int padding) {
        // The cast requires cropFrame's parent to be a FrameLayout; the margin values are in
        // pixels.
        FrameLayout.LayoutParams marginLayoutParams = (FrameLayout.LayoutParams) mDataBinding.cropFrame.getLayoutParams();
        marginLayoutParams.setMargins(padding, padding, padding, padding);
        mDataBinding.cropFrame.setLayoutParams(marginLayoutParams);
    }

    /**
     * Offsets in cropCurBmp are measured from this location: the image view's, read before any
     * rotation.
     */
    int[] imageViewLocation = new int[2];

    //裁剪当前的照片
    private Bitmap cropCurBmp() {
        //剪裁框在屏幕中的位置
        int[] outLocation = new int[2];
        // Both locations are window coordinates, so subtracting imageViewLocation gives the crop
        // area's offset inside the image view.
        mDataBinding.cropArea.getLocationInWindow(outLocation);
        // Drawing a view into a bitmap does not apply the view's own rotation, so the snapshot is
        // unrotated and is rotated by currentAngel separately.
        Bitmap curBmp = ImageUtils.view2Bitmap(mDataBinding.imageView);
        //先对位图做好旋转
        Bitmap rotateBmp = ImageUtils.rotate(curBmp, currentAngel, curBmp.getWidth() / 2, curBmp.getHeight() / 2, false);
        //widthRatio就是去对照之前的图片
        float widthRatio = rotateBmp.getWidth() * 1.0f / curBmp.getWidth();
        float heightRatio = rotateBmp.getHeight() * 1.0f / curBmp.getHeight();
        //裁剪位图的左边，为裁剪框左边和imageView左边的距离占imageView宽度的比例再乘以图片宽度
        int dx = (int) ((outLocation[0] - imageViewLocation[0]) * 1.0f / mDataBinding.imageView.getWidth() * curBmp.getWidth());
        int dy = (int) ((outLocation[1] - imageViewLocation[1]) * 1.0f / mDataBinding.imageView.getHeight() * curBmp.getHeight());
        int dWidth = (int) (mDataBinding.cropArea.getWidth() * 1.0f / mDataBinding.imageView.getWidth() * curBmp.getWidth());
        // Shortens the width so the crop does not run past the snapshot's right edge; the height
        // check below does the same for the bottom edge.
        if (dx + dWidth > curBmp.getWidth()) {
            dWidth = curBmp.getWidth() - dx;
        }
        int dHeight = (int) (mDataBinding.cropArea.getHeight() * 1.0f / mDataBinding.imageView.getHeight() * curBmp.getHeight());
        if (dy + dHeight > curBmp.getHeight()) {
            dHeight = curBmp.getHeight() - dy;
        }
        //旋转后位置需要偏移响应位置
        dx += (rotateBmp.getWidth() - curBmp.getWidth()) / 2.0f;
        dy += (rotateBmp.getHeight() - curBmp.getHeight()) / 2.0f;
        // The size is clamped again, this time against the rotated bitmap's bounds.
        if (dx + dWidth > rotateBmp.getWidth()) {
            dWidth = rotateBmp.getWidth() - dx;
        }
        if (dy + dHeight > rotateBmp.getHeight()) {
            dHeight = rotateBmp.getHeight() - dy;
        }
        // The final argument asks ImageUtils.clip to recycle rotateBmp once the region has been
        // copied out.
        return ImageUtils.clip(rotateBmp, dx, dy, dWidth, dHeight, true);
    }
}
