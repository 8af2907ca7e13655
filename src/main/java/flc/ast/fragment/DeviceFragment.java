/*
 * Shows manufacturer, device, brand, Android version and screen resolution, read once from
 * DeviceInfoUtil when the view is set up; initData does nothing.
 */
package flc.ast.fragment;

import flc.ast.databinding.FragmentDeviceBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.DeviceInfoUtil;

public class DeviceFragment extends BaseNoModelFragment<FragmentDeviceBinding> {

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_device;
    }

    @Override
    public void initView() {
        mDataBinding.manufacturerTextView.setText(DeviceInfoUtil.getDeviceManufacturer());
        mDataBinding.deviceTextView.setText(DeviceInfoUtil.getDeviceDevice());
        mDataBinding.brandTextView.setText(DeviceInfoUtil.getDeviceBrand());
        mDataBinding.versionTextView.setText(DeviceInfoUtil.getDeviceAndroidVersion());
        // Width and height are joined with "x"; for example, 1080 and 2400 give "1080x2400".
        mDataBinding.resolutionTextView.setText(DeviceInfoUtil.getDeviceWidth(mContext) + "x" + DeviceInfoUtil.getDeviceHeight(mContext));
    }
}
