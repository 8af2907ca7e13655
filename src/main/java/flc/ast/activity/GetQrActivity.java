/*
 * Hosts a new GetQrFragment in the flContainer of the activity_get_qr layout, the same layout
 * FileReceiveActivity uses; initData does nothing.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.GetQrFragment;

import krkz.sdfs.oihg.R;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        GetQrFragment getQrFragment = new GetQrFragment();
        FragmentUtils.add(getSupportFragmentManager(), getQrFragment, R.id.flContainer);
    }

    @Override
    public void initData() {

    }
}
