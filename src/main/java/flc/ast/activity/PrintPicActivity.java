/*
 * Menu for picture printing. Each of the three buttons requests the image storage permission and,
 * once it is granted, opens SelectPicActivity with a type code in its static selectPicType. Codes
 * 9, 10 and 11 belong to the inch photo, photo and puzzle buttons, the same values PreviewActivity
 * takes as previewType.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPrintPicBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.utils.StkPermissionHelper;

public class PrintPicActivity extends BaseAc<ActivityPrintPicBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_print_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.clTitleView);
        mDataBinding.ivPrintPicBack.setOnClickListener(this);
        mDataBinding.ivPrintPicPhoto.setOnClickListener(this);
        mDataBinding.ivPrintPicInchPhoto.setOnClickListener(this);
        mDataBinding.ivPrintPicPuzzle.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPrintPicBack:
                finish();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPrintPicInchPhoto:// 寸照
                jumpSelectPic(9);
                break;
            case R.id.ivPrintPicPhoto:// 照片
                jumpSelectPic(10);
                break;
            case R.id.ivPrintPicPuzzle:// 拼图
                jumpSelectPic(11);
                break;
            default:
                break;
        }
    }

    /**
     * The type is written only in onGranted, so if permission is denied selectPicType keeps its
     * old value and nothing opens.
     */
    private void jumpSelectPic(final int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc("图片打印功能，需申请文件存储权限，是否申请相关权限？")
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectPicActivity.selectPicType = type;
                    startActivity(SelectPicActivity.class);
                }
            })
            .request();
    }
}
