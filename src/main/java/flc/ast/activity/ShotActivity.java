/*
 * Runs a camera screen whose behaviour depends on the static shotType, which must be set before
 * the activity starts. Types 4 to 6 ask for two framed shots and type 7 for one; type 8 hides the
 * side column and sends each photo straight to ErrorResultActivity. For the framed types, a
 * capture tap gives a bitmap that is shown for review. The reject button throws it away, and the
 * accept button crops it to the on-screen frame and adds it to mRetBmpList. Once that list holds
 * mNeedTakeCount bitmaps, it goes to ShotResultActivity through static fields and this screen
 * closes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotBinding;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.utils.DensityUtil;

public class ShotActivity extends BaseAc<ActivityShotBinding> {
    /**
     * Read by initView for the layout and later by clickRight and the picture callback, so it must
     * hold the wanted type before the activity starts.
     */
    public static int shotType;
    private boolean isOpenFlash;
    /**
     * Number of shots to collect before moving on; it stays 0 for type 8 and for any type without
     * a case in initView.
     */
    private int mNeedTakeCount;
    private List<Flash> mFlashList;
    /**
     * Accepted crops in shot order; this same list object is passed to ShotResultActivity.
     */
    private List<Bitmap> mRetBmpList;
    /**
     * Bitmap under review, set by the picture callback and read by cropCurBmp; it is null at the
     * start and again after clickErr.
     */
    private Bitmap mCurBmp;

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    /**
     * Returns to capture mode: drops the reviewed bitmap, hides the result image and buttons, and
     * shows the tip and the capture row again. clickRight reuses it to prepare the next shot.
     */
    private void clickErr() {
        mCurBmp = null;
        mDataBinding.ivShotTip.setVisibility(View.VISIBLE);
        mDataBinding.ivShotResult.setVisibility(View.GONE);
        mDataBinding.llShotTake.setVisibility(View.VISIBLE);
        mDataBinding.llShotResult.setVisibility(View.GONE);
    }

    private void clickRight() {
        Bitmap bitmap = cropCurBmp();
        mRetBmpList.add(bitmap);
        // Example: for type 5 the first accept leaves one bitmap of two, so the screen resets and
        // shows the back-side images; the second accept reaches two and opens the result screen.
        if (mRetBmpList.size() == mNeedTakeCount) {
            // The result screen gets the type and the list through its static fields, so both are
            // set before it starts.
            ShotResultActivity.shotResultType = shotType;
            ShotResultActivity.shotResultList = mRetBmpList;
            startActivity(ShotResultActivity.class);
            finish();
        } else {
            clickErr();
            // Back-side images for the two-shot types. Type 7 needs only one shot, so it reaches
            // the branch above on its first accept and never gets here.
            switch (shotType) {
                case 4:
                    mDataBinding.ivShotFrame.setImageResource(R.drawable.aafm);
                    mDataBinding.ivShotTip.setImageResource(R.drawable.aadqsfzfm);
                    break;
                case 5:
                    mDataBinding.ivShotFrame.setImageResource(R.drawable.aakuang);
                    mDataBinding.ivShotTip.setImageResource(R.drawable.aadqyhkfm);
                    break;
                case 6:
                    mDataBinding.ivShotFrame.setImageResource(R.drawable.aakuang);
                    mDataBinding.ivShotTip.setImageResource(R.drawable.aadey);
                    break;
                default:
                    break;
            }
        }
    }

    //将取景框在图片视图中的位置按比例换算到位图上并裁剪
    private Bitmap cropCurBmp() {
        int[] frameLocation = new int[2];
        int[] resultLocation = new int[2];
        // Both positions are in window coordinates, so their difference is the frame's offset
        // inside the result image view. That offset is then scaled as if the view covered the
        // whole bitmap.
        mDataBinding.ivShotFrame.getLocationInWindow(frameLocation);
        mDataBinding.ivShotResult.getLocationInWindow(resultLocation);
        int offset = frameLocation[0] - resultLocation[0];
        // Scales the frame offset by view width to bitmap width. For example, an offset of 100px
        // in a 1000px view over a 4000px bitmap gives left = 400.
        int left = (int) (offset * 1.0f / mDataBinding.ivShotResult.getWidth() * mCurBmp.getWidth());
        offset = frameLocation[1] - resultLocation[1];
        int top = (int) (offset * 1.0f / mDataBinding.ivShotResult.getHeight() * mCurBmp.getHeight());
        // Frame width is scaled the same way. Example: an 800px frame in a 1000px view over a
        // 4000px bitmap gives w = 3200.
        int w = (int) (mDataBinding.ivShotFrame.getWidth() * 1.0f / mDataBinding.ivShotResult.getWidth() * mCurBmp.getWidth());
        // Clamps the width so left + w stays inside the bitmap. h is clamped the same way below.
        w = left + w > mCurBmp.getWidth() ? mCurBmp.getWidth() - left : w;
        int h = (int) (mDataBinding.ivShotFrame.getHeight() * 1.0f / mDataBinding.ivShotResult.getHeight() * mCurBmp.getHeight());
        h = top + h > mCurBmp.getHeight() ? mCurBmp.getHeight() - top : h;
        // The final true makes the library recycle mCurBmp after it copies the region, so the
        // source must not be used after this call; only the returned crop is kept.
        return ImageUtils.clip(mCurBmp, left, top, w, h, true);
    }

    /**
     * Converts the camera result to a bitmap at its full size in the background; the callback then
     * routes it by shotType.
     */
    private void handlePicResult(@NonNull PictureResult result) {//拍照回调
        Size size = result.getSize();
        result.toBitmap(size.getWidth(), size.getHeight(), new BitmapCallback() {//把result转换成Bitmap
            @Override
            public void onBitmapReady(@Nullable Bitmap bitmap) {
                // Framed types switch to review mode and keep the bitmap for cropping. Type 8
                // skips review and passes the whole bitmap on, and this screen stays open for
                // another shot.
                if (shotType != 8) {
                    mDataBinding.ivShotTip.setVisibility(View.INVISIBLE);
                    mDataBinding.ivShotResult.setVisibility(View.VISIBLE);
                    mDataBinding.llShotTake.setVisibility(View.GONE);
                    mDataBinding.llShotResult.setVisibility(View.VISIBLE);
                    mDataBinding.ivShotResult.setImageBitmap(bitmap);
                    mCurBmp = bitmap;
                } else {
                    ErrorResultActivity.errorResultBitmap = bitmap;
                    startActivity(ErrorResultActivity.class);
                }
            }
        });
    }

    private void initCameraView() {
        // Ties opening and closing the camera to this activity's lifecycle, so the code makes no
        // manual open or close calls.
        mDataBinding.cameraView.setLifecycleOwner(this);

        //根据当前屏幕获取目标最大尺寸
        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        // Example: a 1080 by 2340 screen gives an area of 2527200. A 1080 by 1920 picture size
        // passes both filters, while a 1440 by 1080 one fails the width test.
        int area = width * height;
        SizeSelector maxSize = SizeSelectors.maxArea(area);

        //只保留宽度与屏幕宽度相同的尺寸
        SizeSelector closestRatio = SizeSelectors.withFilter(size -> isWidthMatch(width, size));

        //组合两个尺寸选择器
        SizeSelector finalSize = SizeSelectors.and(maxSize, closestRatio);

        //设置图片输出尺寸。注意是图片尺寸
        mDataBinding.cameraView.setPictureSize(finalSize);

        // Runs on each camera opening and on each picture taken.
        mDataBinding.cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                //序号0的闪光模式放在首位，序号3的放在其后，供开关闪光灯切换
                List<Flash> list = new ArrayList<>(options.getSupportedFlash());
                // openFlash reads index 0 and index 1. The camera opens again after each pause,
                // so the modes of the last opening are dropped first.
                mFlashList.clear();
                for (Flash flash : list) {
                    if (flash.ordinal() == 0) {
                        mFlashList.add(0, flash);
                    } else if (flash.ordinal() == 3) {
                        mFlashList.add(flash);
                    }
                }
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                handlePicResult(result);
            }
        });
    }

    /**
     * Switches between the first and second entries of mFlashList and swaps the icon to match. A
     * camera without a torch has no second entry, so the button does nothing.
     */
    private void openFlash() {
        if (mFlashList.size() < 2) {
            return;
        }
        if (isOpenFlash) {
            isOpenFlash = false;
            mDataBinding.cameraView.setFlash(mFlashList.get(0));
            mDataBinding.ivShotLight.setImageResource(R.drawable.aasgds);
        } else {
            isOpenFlash = true;
            mDataBinding.cameraView.setFlash(mFlashList.get(1));
            mDataBinding.ivShotLight.setImageResource(R.drawable.aasgdg);
        }
    }

    /**
     * Exact pixel equality, so only sizes whose width equals the screen width in pixels pass.
     */
    private static boolean isWidthMatch(int width, Size size) {
        return size.getWidth() == width;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The lists are created before initCameraView registers its listener, because
        // onCameraOpened writes into mFlashList.
        mFlashList = new ArrayList<>();
        mRetBmpList = new ArrayList<>();
        isOpenFlash = false;
        LinearLayout.LayoutParams tipLp = (LinearLayout.LayoutParams) mDataBinding.ivShotTip.getLayoutParams();
        FrameLayout.LayoutParams sideLp = (FrameLayout.LayoutParams) mDataBinding.llShotSide.getLayoutParams();
        // Each framed type sets its shot count, first-side images and margins; type 8 only hides
        // the side column and leaves the count at 0.
        switch (shotType) {
            case 4:
                mNeedTakeCount = 2;
                mDataBinding.ivShotFrame.setImageResource(R.drawable.aazhengmian);
                mDataBinding.ivShotTip.setImageResource(R.drawable.aadqsfzzm);
                tipLp.topMargin = SizeUtils.dp2px(85);
                sideLp.leftMargin = SizeUtils.dp2px(16);
                sideLp.rightMargin = SizeUtils.dp2px(16);
                break;
            case 5:
                mNeedTakeCount = 2;
                mDataBinding.ivShotFrame.setImageResource(R.drawable.aakuang);
                mDataBinding.ivShotTip.setImageResource(R.drawable.aadqyhkzm);
                tipLp.topMargin = SizeUtils.dp2px(85);
                sideLp.leftMargin = SizeUtils.dp2px(16);
                sideLp.rightMargin = SizeUtils.dp2px(16);
                break;
            case 6:
                mNeedTakeCount = 2;
                mDataBinding.ivShotFrame.setImageResource(R.drawable.aakuang);
                mDataBinding.ivShotTip.setImageResource(R.drawable.aadyy);
                tipLp.topMargin = SizeUtils.dp2px(85);
                sideLp.leftMargin = SizeUtils.dp2px(16);
                sideLp.rightMargin = SizeUtils.dp2px(16);
                break;
            case 7:
                mNeedTakeCount = 1;
                mDataBinding.ivShotFrame.setImageResource(R.drawable.aadqyyzzzm);
                mDataBinding.ivShotTip.setImageResource(R.drawable.aass);
                tipLp.topMargin = SizeUtils.dp2px(25);
                sideLp.leftMargin = SizeUtils.dp2px(51);
                sideLp.rightMargin = SizeUtils.dp2px(51);
                break;
            case 8:
                mDataBinding.llShotSide.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Writing the edited params back is what applies the margin changes made above.
        mDataBinding.ivShotTip.setLayoutParams(tipLp);
        mDataBinding.llShotSide.setLayoutParams(sideLp);
        mDataBinding.ivShotBack.setOnClickListener(this);
        mDataBinding.ivShotOption.setOnClickListener(this);
        mDataBinding.ivShotConfirm.setOnClickListener(this);
        mDataBinding.ivShotLight.setOnClickListener(this);
        mDataBinding.ivShotError.setOnClickListener(this);
        mDataBinding.ivShotRight.setOnClickListener(this);
        initCameraView();
    }

    @Override
    public void onClick(View v) {
        // Back, reject, flash and accept are handled here directly; any other view, the capture
        // button among them, goes to the base class.
        switch (v.getId()) {
            case R.id.ivShotBack:
                finish();
                break;
            case R.id.ivShotError:
                clickErr();
                break;
            case R.id.ivShotLight:
                openFlash();
                break;
            case R.id.ivShotRight:
                clickRight();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivShotConfirm) {
            // Ignores taps while a capture is in progress, so one tap gives at most one picture
            // callback.
            if (mDataBinding.cameraView.isTakingPicture()) {
                return;
            }
            //拍照
            mDataBinding.cameraView.takePicture();
        }
    }
}
