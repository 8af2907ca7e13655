/*
 * Base for a fragment that shows this device's current IP as a QR code and waits for a receiver on
 * the existing network. initView draws the code and registers a connectivity receiver that redraws
 * it on every network change. It also starts the send manager's server socket and a background
 * task that accepts one connection on the check port. When the server callback fires, the subclass
 * opens the send screen, and hasGoFileSend stops onDestroyView from clearing the send manager. The
 * network receiver and the check socket are released on every destroy.
 */
package com.valtaza.file.transfer.base;

import static com.valtaza.file.transfer.core.TfConst.INVALID_IP;
import static com.valtaza.file.transfer.core.TfConst.IP_PORT_CHECK_CONNECT;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.king.zxing.util.CodeUtils;
import com.valtaza.file.transfer.core.TransferableSendManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public abstract class BaseSendShowQrFragment1<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    @NonNull
    public abstract ImageView getShowQrCodeView();

    public abstract void goFileSendActivity();

    /**
     * Kept in a field so destroyCheckConnectTask can close it from outside the task; closing it
     * makes a pending accept throw, which ends the background task.
     */
    private ServerSocket mServerSocket;
    private ImageView mQrCodeView;
    private BroadcastReceiver mNetReceiver;

    private boolean hasGoFileSend = false;

    public int configQrCodeHeight() {
        return SizeUtils.dp2px(300f);
    }

    /**
     * Hook run after the hand-off. By default it finishes the hosting activity; subclasses may
     * override it.
     */
    public void onAfterGoFileSendActivity() {
        getActivity().finish();
    }

    private void createCheckConnectTask() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // 只需要创建socket连接即可，用于判断是个什么状态
                try {
                    mServerSocket = new ServerSocket(IP_PORT_CHECK_CONNECT);
                    // The accepted socket is closed at once, with no data read or written; only
                    // the connection itself matters.
                    IOUtil.close(mServerSocket.accept());
                    mServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Emits true whether or not the accept succeeded, because the IOException is
                // caught above. The accept callback ignores the value.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {

            }
        });
    }

    private void destroyCheckConnectTask() {
        IOUtil.close(mServerSocket);
    }

    private String getIp() {
        String res = NetworkUtils.getIPAddress(true);
        try {
            WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
            String ip = "";
            if (wifiManager != null) {
                DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                int ipAddress = dhcpInfo.ipAddress;
                ip = Formatter.formatIpAddress(ipAddress);
            }
            // 192开头的一般是设备的ip
            if (!TextUtils.isEmpty(ip) && ip.startsWith("192")) {
                res = ip;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    private void registerNetReceiver() {
        // Guarded so repeated calls register the receiver only once; unregisterNetReceiver nulls
        // the field so a later call can register again.
        if (mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateQrView(mQrCodeView);
                }
            };
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(mNetReceiver, filter);
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            getActivity().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView qrView) {
        int height = configQrCodeHeight();
        String ip = getIp();
        Log.i(TAG, "updateQrView: ip = " + ip);
        // An empty address is replaced by INVALID_IP, so the QR code never encodes an empty
        // string.
        if (TextUtils.isEmpty(ip)) {
            ip = INVALID_IP;
        }
        Bitmap bitmap = CodeUtils.createQRCode(ip, height);
        qrView.setImageBitmap(bitmap);
    }

    @Override
    public void initView() {
        hasGoFileSend = false;
        mQrCodeView = getShowQrCodeView();
        updateQrView(mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                goFileSendActivity();
                // Set before onAfterGoFileSendActivity, so that if the hook finishes the activity,
                // onDestroyView sees the flag and keeps the send manager alive.
                hasGoFileSend = true;
                onAfterGoFileSendActivity();
            }
        });
        createCheckConnectTask();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the manager only when no hand-off happened; the receiver and check socket are
        // released in both cases.
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

}
