/*
 * Base for a fragment that lets a receiver join this device through a hotspot: once permissions
 * are granted it opens a Wi-Fi hotspot, draws the hotspot's ssid, key and ip as a QR code into the
 * subclass's image view, and starts the send manager's server socket. Control runs
 * onActivityCreated, then requestPermission, then the write-settings step on API 23 to 25, then
 * requestOtherPermission, and finally initAfterGetPermission. The needCloseHotSpot flag decides
 * whether onDestroyView tears down the hotspot and the send manager; clearing it before the
 * hand-off to the send activity keeps both alive. A denial or a hotspot failure finishes the
 * hosting activity.
 */
package com.valtaza.file.transfer.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.king.zxing.util.CodeUtils;
import com.valtaza.file.transfer.HotSpotBean;
import com.valtaza.file.transfer.core.TransferableSendManager;

import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.WiFiUtil;

public abstract class BaseSendShowQrFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    @NonNull
    public abstract ImageView getShowQrCodeView();

    public abstract void goFileSendActivity();

    /**
     * Side length in pixels given to the QR encoder: 300 dp, so 900 px at density 3. Subclasses
     * may override it.
     */
    public int configQrCodeHeight() {
        return SizeUtils.dp2px(300f);
    }

    private boolean needCloseHotSpot = false;

    /**
     * Reached in the shown flow only from the granted branch of requestOtherPermission.
     */
    @SuppressLint("MissingPermission")
    public void initAfterGetPermission() {
        // Set before the hotspot opens, so a view destroyed while the hotspot is opening, or
        // before the hand-off, still closes the hotspot and clears the manager.
        needCloseHotSpot = true;
        showDialog(getString(R.string.ft_opening_hot_spot));
        WiFiUtil.openHotSpot(new WiFiUtil.HotSpotCallback() {
            @Override
            public void onSuccess(String ssId, String psk, String ip) {
                HotSpotBean bean = new HotSpotBean();
                bean.ssId = ssId;
                bean.psk = psk;
                bean.ip = ip;
                int qrHeight = configQrCodeHeight();
                // The QR payload is the bean's toString text, so the scanning side must parse
                // whatever format HotSpotBean.toString produces.
                Bitmap bitmap = CodeUtils.createQRCode(bean.toString(), qrHeight);
                getShowQrCodeView().setImageBitmap(bitmap);
                dismissDialog();

                TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
                    @Override
                    public void onFirstClientCome() {
                        // Cleared before finishing the activity, so the resulting onDestroyView
                        // leaves the hotspot and server running for the send activity.
                        needCloseHotSpot = false;
                        goFileSendActivity();
                        getActivity().finish();
                    }
                });
            }

            @Override
            public void onFail(int errorCode) {
                // On failure the flag stays true, so onDestroyView still closes the hotspot and
                // clears the manager.
                ToastUtils.showShort(R.string.ft_retry_for_create_hotspot_fail);
                dismissDialog();
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestPermission();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (needCloseHotSpot) {
            WiFiUtil.closeHotSpot();
            TransferableSendManager.getInstance().clear();
        }
    }

    public void requestOtherPermission() {
        // Location access is requested on every API level; the write-settings step before it
        // applies only to API 23 to 25.
        String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
        permissionUtils.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull List<String> granted,
                                 @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (isAllGranted) {
                    initAfterGetPermission();
                } else {
                    ToastUtils.showShort(R.string.permission_no_granted);
                    getActivity().finish();
                }
            }
        });
        permissionUtils.request();
    }

    public void requestPermission() {
        int sdk = Build.VERSION.SDK_INT;
        // M is inclusive and O exclusive, so this branch covers API 23 to 25. There, permission to
        // write system settings must be granted before location is requested. Other versions go
        // straight to the location request.
        if (sdk >= Build.VERSION_CODES.M && sdk < Build.VERSION_CODES.O) {
            PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    requestOtherPermission();
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(R.string.permission_no_granted);
                    getActivity().finish();
                }
            };
            // If write access is already granted, the callback is invoked directly and the flow
            // continues without a prompt.
            boolean isGranted = Settings.System.canWrite(Utils.getApp());
            if (isGranted) {
                callback.onGranted();
            } else {
                PermissionUtils.requestWriteSettings(callback);
            }
        } else {
            requestOtherPermission();
        }
    }
}
