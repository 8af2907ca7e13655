/*
 * Landing page for printing options, where each tile either opens a print activity directly or
 * first asks for a permission. Document printing requests a storage-style permission and opens
 * PrintWordActivity only once granted. The four card and licence tiles and the error-topic tile go
 * through jumpShot, which asks for the camera and, on grant, passes a type number to ShotActivity
 * through its static shotType field.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import flc.ast.activity.PrintPicActivity;
import flc.ast.activity.PrintRecordActivity;
import flc.ast.activity.PrintWebActivity;
import flc.ast.activity.PrintWordActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.databinding.FragmentPrintBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PrintFragment extends BaseNoModelFragment<FragmentPrintBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Registers the container with EventStatProxy, as the personal page does.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mDataBinding.ivPrintHistory.setOnClickListener(this);
        mDataBinding.flPrintIdCard.setOnClickListener(this);
        mDataBinding.flPrintBankCard.setOnClickListener(this);
        mDataBinding.flPrintDriveLicense.setOnClickListener(this);
        mDataBinding.flPrintBusinessLicense.setOnClickListener(this);
        mDataBinding.tvPrintDocument.setOnClickListener(this);
        mDataBinding.tvPrintPic.setOnClickListener(this);
        mDataBinding.tvPrintWeb.setOnClickListener(this);
        mDataBinding.tvPrintErrorTopic.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_print;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvPrintDocument:
                // Only onGranted is handled, so nothing in this callback runs if the request is
                // refused.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("获取手机内容的文档，需申请文件存储权限，是否申请相关权限？")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(PrintWordActivity.class);
                            }
                        }).request();
                break;
            case R.id.tvPrintErrorTopic:
                // Type numbers by tile: 4 identity card, 5 bank card, 6 driving licence, 7
                // business licence, 8 error topic.
                jumpShot(8);
                break;
            case R.id.tvPrintPic:
                startActivity(PrintPicActivity.class);
                break;
            case R.id.ivPrintHistory:
                startActivity(PrintRecordActivity.class);
                break;
            case R.id.tvPrintWeb:
                startActivity(PrintWebActivity.class);
                break;
            case R.id.flPrintIdCard:
                jumpShot(4);
                break;
            case R.id.flPrintBankCard:
                jumpShot(5);
                break;
            case R.id.flPrintDriveLicense:
                jumpShot(6);
                break;
            case R.id.flPrintBusinessLicense:
                jumpShot(7);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * shotType is final so the anonymous callback can capture it.
     */
    private void jumpShot(final int shotType) {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc("相机拍照，需申请相机权限，是否申请相关权限？")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The static field is set before the activity starts, because it is the
                        // only path the number takes to ShotActivity here.
                        ShotActivity.shotType = shotType;
                        startActivity(ShotActivity.class);
                    }
                }).request();
    }
}
