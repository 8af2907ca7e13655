package com.valtaza.file.transfer.base;

import static com.valtaza.file.transfer.core.TfConst.INVALID_IP;
import static com.valtaza.file.transfer.core.TfConst.IP_PORT_CHECK_CONNECT;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.king.zxing.util.CodeUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Scans the sender's QR code, which holds the sender's IP, and checks that the sender answers on
 * the check port before going on to the receive screen. The camera is a device here: a frame
 * (or any picture of the QR code) is handed to analyzeImage.
 */
public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {

    private static final int CHECK_CONNECT_TIMEOUT = 3000;

    public abstract int getLayoutId();

    public abstract void goFileReceiveActivity(String ip);

    public abstract void onScanResultFailure();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public void initUI() {
    }

    /**
     * Decodes a QR code in the frame and goes on from its text. Returns false when the frame
     * holds no QR code.
     */
    public boolean analyzeImage(Bitmap frame) {
        String result = CodeUtils.parseQRCode(frame);
        if (result == null) {
            return false;
        }
        onScanResultCallback(result);
        return true;
    }

    public void onScanResultCallback(String ip) {
        if (TextUtils.isEmpty(ip) || INVALID_IP.equals(ip)) {
            onScanResultFailure();
            return;
        }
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
                    onScanResultFailure();
                }
            }
        });
    }

}
