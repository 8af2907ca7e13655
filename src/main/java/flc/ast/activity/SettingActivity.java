/*
 * Settings screen with a back button and one switch for personal recommendations. The switch's
 * selected state starts from the flag read through MoreUiUtil. Each tap flips the flag, shows an
 * opened or closed toast and writes the new value back through MoreUiUtil.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.more.MoreUiUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingBinding;

import krkz.sdfs.oihg.R;

public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    /**
     * Local copy of the stored flag; every toggle updates both the view and MoreUiUtil from it.
     */
    private boolean hasSwitch;

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.containerLayout);
        hasSwitch = MoreUiUtil.isPersonalRecommendOpened();
        mDataBinding.switchButton.setSelected(hasSwitch);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.switchButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSettingBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSettingSwitch) {
            hasSwitch = !hasSwitch;
            mDataBinding.switchButton.setSelected(hasSwitch);
            ToastUtils.showShort(hasSwitch ? R.string.more_pr_opened : R.string.more_pr_closed);
            MoreUiUtil.setPersonalRecommendOpened(hasSwitch);
        }
    }
}
