/*
 * Builds the personal page: it registers the container with EventStatProxy and shows the settings
 * icon only when MorePrefUtil.showPersonalRecommend() is true. It routes icon taps to the about,
 * feedback, privacy and settings screens.
 */
package flc.ast.fragment;

import android.view.View;

import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMineBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MineFragment extends BaseNoModelFragment<FragmentMineBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // The settings icon gets a listener either way, but while GONE it cannot be tapped.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.ivMineSetting.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivMineSetting.setVisibility(View.GONE);
        }
        mDataBinding.ivMineAboutUs.setOnClickListener(this);
        mDataBinding.ivMinePrivacy.setOnClickListener(this);
        mDataBinding.ivMineFeedback.setOnClickListener(this);
        mDataBinding.ivMineSetting.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivMineAboutUs:
                startActivity(DefAboutActivity.class);
                break;
            case R.id.ivMineFeedback:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.ivMinePrivacy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            // Any other id, the settings icon among them, goes to super.onClick; settings is
            // opened only in onClickCallback below.
            default:
                super.onClick(view);
                break;
        }

    }

    @Override
    public void onClickCallback(View view) {
        // Only the settings icon is handled here; other ids do nothing.
        if (view.getId() == R.id.ivMineSetting) {
            startActivity(SettingActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
