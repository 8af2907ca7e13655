/*
 * Reads total and available RAM and external storage once, when the view is built, and shows each
 * as a size string; initData does nothing.
 */
package flc.ast.fragment;

import android.app.ActivityManager;
import android.os.StatFs;
import android.text.format.Formatter;

import flc.ast.databinding.FragmentMemoryBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;

public class MemoryFragment extends BaseNoModelFragment<FragmentMemoryBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        //手机内存
        ActivityManager.MemoryInfo memoryInfo = StorageUtil.getRAMInfo(mContext);
        // formatFileSize picks the unit from the byte count, so the views show text like 3.5 GB
        // rather than raw bytes.
        String totalFormatSizeRAM = Formatter.formatFileSize(mContext, memoryInfo.totalMem);
        String availFormatSizeRAM = Formatter.formatFileSize(mContext, memoryInfo.availMem);
        mDataBinding.memoryTotal.setText(totalFormatSizeRAM);
        mDataBinding.memoryAvail.setText(availFormatSizeRAM);
        // Storage figures come from the StatFs byte totals for the external volume.
        StatFs externalStat = StorageUtil.getExternalMemory();
        String totalStore = Formatter.formatFileSize(mContext, externalStat.getTotalBytes());
        String availStore = Formatter.formatFileSize(mContext, externalStat.getAvailableBytes());
        mDataBinding.storeTotal.setText(totalStore);
        mDataBinding.storeAvail.setText(availStore);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_memory;
    }
}
