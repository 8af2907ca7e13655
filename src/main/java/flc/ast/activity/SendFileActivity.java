/*
 * Hosts a SendFileFragment, added into flContainer when the view is built, and reuses the get-QR
 * layout and binding; the activity keeps no state or logic of its own.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.SendFileFragment;

import krkz.sdfs.oihg.R;

public class SendFileActivity extends BaseAc<ActivityGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        SendFileFragment sendFileFragment = new SendFileFragment();
        FragmentUtils.add(getSupportFragmentManager(), sendFileFragment, R.id.flContainer);
    }
}
