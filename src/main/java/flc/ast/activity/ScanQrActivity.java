package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sigmob.sdk.R;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;

import stark.common.basic.event.EventStatProxy;

/**
 * 扫描二维码
 */
public class ScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public int getLayoutId() {
        // The layout comes from the app's own R, not from the imported com.sigmob.sdk.R.
        return krkz.sdfs.oihg.R.layout.activity_scan_qr;
    }

    @Override
    public void goFileReceiveActivity(String ip) {
        FileReceiveActivity.start(this, ip);
    }

    /**
     * A failed scan does nothing here, and the screen stays open.
     */
    @Override
    public void onScanResultFailure() {

    }

    @Override
    public void initUI() {
        super.initUI();
        // The container id resolves through the imported com.sigmob.sdk.R, and the back button
        // through the app's R.
        RelativeLayout container = findViewById(R.id.container);
        ImageView ivBack = findViewById(krkz.sdfs.oihg.R.id.ivScanQrBack);
        EventStatProxy.getInstance().statEvent1(this, container);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
