package com.valtaza.file.transfer.base;

import static com.valtaza.file.transfer.core.TfConst.INVALID_IP;
import static com.valtaza.file.transfer.core.TfConst.IP_PORT_CHECK_CONNECT;

import android.text.TextUtils;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Scans the sender's QR code, which holds the sender's IP, and checks that the sender answers on
 * the check port before going on to the receive screen. The camera scan (CaptureActivity) hands
 * each decoded frame to onScanResultCallback.
 */
public abstract class BaseReceiveScanQrActivity1 extends CaptureActivity {

    private static final int CHECK_CONNECT_TIMEOUT = 3000;

    public abstract int getLayoutId();

    public abstract void goFileReceiveActivity(String ip);

    public abstract void onScanResultFailure();

    /**
     * Takes the result's text as the sender's IP. Returns true so that the scan screen stays
     * open; the camera hands in no other result until the check has failed.
     */
    @Override
    public boolean onScanResultCallback(Result result) {
        String ip = result.getText();
        if (TextUtils.isEmpty(ip) || INVALID_IP.equals(ip)) {
            onScanResultFailure();
            return true;
        }
        getCameraScan().setAnalyzeImage(false);
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                boolean connected = false;
                Socket socket = new Socket();
                try {
                    socket.connect(new InetSocketAddress(ip, IP_PORT_CHECK_CONNECT), CHECK_CONNECT_TIMEOUT);
                    connected = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    IOUtil.close(socket);
                }
                emitter.onNext(connected);
            }

            @Override
            public void accept(Boolean connected) {
                if (connected) {
                    goFileReceiveActivity(ip);
                } else {
                    getCameraScan().setAnalyzeImage(true);
                    onScanResultFailure();
                }
            }
        });
        return true;
    }

}
