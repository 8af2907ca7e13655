/*
 * Shows the bitmap passed in errorResultBitmap and lets the user mark a region of it with a crop
 * view. On confirm, it maps that region back into bitmap coordinates, cuts it out, saves it as a
 * PNG and opens PreviewActivity with type 8. Reset only closes the screen. Loading and cropping
 * both run through RxUtil callbacks: doBackground does the work and accept handles the result.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityErrorResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import krkz.sdfs.oihg.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class ErrorResultActivity extends BaseAc<ActivityErrorResultBinding> {

    /**
     * This static is the hand-off from the calling screen, so it must be set before the activity
     * starts. The crop below cuts pixels from this bitmap, not from the copy that Glide loads for
     * display.
     */
    public static Bitmap errorResultBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_error_result;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Asks Glide for the display copy at half the screen width and height.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(errorResultBitmap).submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageView.setImageBitmap(bitmap);
                    mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // Scaling is turned off, so the image stays at fit-to-screen; the crop mapping
                    // inverts that fixed matrix.
                    mDataBinding.imageView.setScaleEnabled(false);
                    // Posting waits until the view has laid out the bitmap, so getBitmapRect gives
                    // its real on-screen bounds, which then limit the crop view.
                    mDataBinding.imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            mDataBinding.cropView.setDisplayRect(mDataBinding.imageView.getBitmapRect());
                        }
                    });
                }
            }
        });
        mDataBinding.tvErrorResultReset.setOnClickListener(this);
        mDataBinding.tvErrorResultConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Reset finishes at once; every other click goes to the base class. Confirm is handled in
        // onClickCallback.
        if (v.getId() == R.id.tvErrorResultReset) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvErrorResultConfirm) {
            showDialog(getString(R.string.edit_loading));
            RxUtil.create(new RxUtil.Callback<String>() {
                @Override
                public void doBackground(ObservableEmitter<String> emitter) {
                    //先将crop view显示区域映射回图片区域
                    RectF cropRect = mDataBinding.cropView.getCropRect();
                    Matrix imageViewMatrix = mDataBinding.imageView.getImageViewMatrix();
                    //逆矩阵
                    Matrix matrix = new Matrix();
                    // Inverting the view matrix maps view coordinates back into image coordinates.
                    // For example, with scale 0.5 and translation (20, 40), a view rect starting
                    // at (120, 140) becomes (200, 200).
                    imageViewMatrix.invert(matrix);
                    // mapRect overwrites cropRect in place. The casts below truncate, and
                    // createBitmap needs the resulting rectangle to lie inside errorResultBitmap
                    // with a positive width and height.
                    matrix.mapRect(cropRect);
                    //映射后裁剪bitmap
                    Bitmap bitmap = Bitmap.createBitmap(errorResultBitmap,
                        (int) cropRect.left,
                        (int) cropRect.top,
                        (int) cropRect.width(),
                        (int) cropRect.height());
                    // The PNG goes to a newly generated path under /MyTemporary, and that path is
                    // passed on through the emitter.
                    String filePath = FileUtil.generateFilePath("/MyTemporary", ".png");
                    ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
                    emitter.onNext(filePath);
                }

                @Override
                public void accept(String filePath) {
                    dismissDialog();
                    //跳转预览界面保存
                    PreviewActivity.previewPath = filePath;
                    PreviewActivity.previewType = 8;
                    startActivity(PreviewActivity.class);
                }
            });
        }
    }
}
