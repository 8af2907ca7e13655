/*
 * Home screen with five entry tiles, whose clicks are handled by view id in onClickCallback. Send
 * and receive each request a set of permissions with a description text, then open SendActivity or
 * ScanQrActivity once all are granted. The picture, video and contact-list tiles share
 * getPermissionData, which asks for media access and opens ReceiveRecordActivity with a record
 * type.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.ReceiveRecordActivity;
import flc.ast.activity.ScanQrActivity;
import flc.ast.activity.SendActivity;
import flc.ast.databinding.FragmentHomeBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // The fragment itself is passed as the click listener for all five tiles.
        mDataBinding.flHomeSend.setOnClickListener(this);
        mDataBinding.flHomeReceive.setOnClickListener(this);
        mDataBinding.flHomeVideo.setOnClickListener(this);
        mDataBinding.flHomePic.setOnClickListener(this);
        mDataBinding.flHoneMailList.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.flHomeReceive) {
            // Receiving needs camera, contact-writing and the app's media-access permission
            // together; only onGranted is overridden here, so this code opens nothing when the
            // request is refused.
            StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.WRITE_CONTACTS",
                            "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("\u63a5\u6536\u6587\u4ef6\u9700\u8981\u4f7f\u7528\u76f8\u673a\u6743\u9650\uff0c\u7528\u4e8e\u626b\u63cf\u4f20\u8f93\u6587\u4ef6\u751f\u6210\u7684\u4e8c\u7ef4\u7801\uff0c\u63a5\u6536\u56fe\u7247\u3001\u89c6\u9891\u7b49\u6587\u4ef6\u9700\u8981\u5b58\u50a8\u6743\u9650\uff0c\u63a5\u6536\u901a\u8baf\u5f55\u8981\u5c06\u901a\u8baf\u5f55\u5199\u5165\u624b\u673a\uff0c\u9700\u8981\u5199\u8054\u7cfb\u4eba\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u76f8\u5173\u6743\u9650\uff1f")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(ScanQrActivity.class);
                        }
                    }).request();
        } else if (id == R.id.flHomeSend) {
            // Sending needs contact reading and media access, but not the camera.
            StkPermissionHelper.permission("android.permission.READ_CONTACTS", "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("\u53d1\u9001\u6587\u4ef6\u9700\u8981\u4f7f\u7528\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u83b7\u53d6\u624b\u673a\u4e2d\u7684\u56fe\u7247\u3001\u89c6\u9891\u6587\u4ef6\uff1b\u83b7\u53d6\u901a\u8baf\u5f55\u597d\u53cb\u7684\u624b\u673a\u53f7\u7801\u4fe1\u606f\u7b49\uff0c\u9700\u8981\u7533\u8bf7\u83b7\u53d6\u901a\u8baf\u5f55\u7684\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u76f8\u5173\u6743\u9650\uff1f")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(SendActivity.class);
                        }
                    }).request();
        } else if (id == R.id.flHomePic) {
            // Type codes passed on: 0 for the picture tile, 1 for the video tile, 2 for the
            // contact-list tile.
            getPermissionData(0);
        } else if (id == R.id.flHomeVideo) {
            getPermissionData(1);
        } else if (id == R.id.flHoneMailList) {
            getPermissionData(2);
        }
    }

    private void getPermissionData(int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("\u83b7\u53d6\u63a5\u6536\u7684\u56fe\u7247/\u89c6\u9891/\u901a\u8baf\u5f55\u8bb0\u5f55\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u76f8\u5173\u6743\u9650\uff1f")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The type goes through a static field of ReceiveRecordActivity rather
                        // than the intent, so it has to be written before startActivity. The field
                        // keeps its last value until another tile overwrites it.
                        ReceiveRecordActivity.receiveRecordType = type;
                        startActivity(ReceiveRecordActivity.class);
                    }
                }).request();
    }
}
