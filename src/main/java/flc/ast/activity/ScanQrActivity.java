/*
 * Shows the QR scanning screen on top of BaseReceiveScanQrActivity1, supplying its layout and
 * opening FileReceiveActivity with the ip the base class hands to goFileReceiveActivity. A failed
 * scan does nothing. initUI adds a back button that finishes the screen and passes the container
 * to EventStatProxy.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;

import krkz.sdfs.oihg.R;

import stark.common.basic.event.EventStatProxy;

/**
 * 扫描二维码
 */
public class ScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr;
    }

    @Override
    public void goFileReceiveActivity(String ip) {
        FileReceiveActivity.start(this, ip);
    }

    @Override
    public void onScanResultFailure() {

    }

    @Override
    public void initUI() {
        super.initUI();
        RelativeLayout container = findViewById(R.id.container);
        ImageView ivBack = findViewById(R.id.ivScanQrBack);
        EventStatProxy.getInstance().statEvent1(this, container);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
