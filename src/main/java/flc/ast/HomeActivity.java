/*
 * Runs the app's main screen, where four bottom tabs each bring up one fragment (home, print,
 * house and mine) inside the flFragment container. getFragmentViewBinders pairs each fragment
 * class with the id of its tab view. When a tab is clicked, onFragmentViewClick clears the icon
 * and label highlight on all tabs, then highlights only the clicked one. onCreate records a launch
 * event before it returns the layout.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HouseFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PrintFragment;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.event.EventStatProxy;

public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    /**
     * Deselects both the icon and the label of all four tabs, so the caller can then select
     * exactly one.
     */
    private void clearFragmentViewState() {
        mDataBinding.ivHomeTab.setSelected(false);
        mDataBinding.tvHomeTab.setSelected(false);

        mDataBinding.ivPrintTab.setSelected(false);
        mDataBinding.tvPrintTab.setSelected(false);

        mDataBinding.ivHouseTab.setSelected(false);
        mDataBinding.tvHouseTab.setSelected(false);

        mDataBinding.ivMineTab.setSelected(false);
        mDataBinding.tvMineTab.setSelected(false);
    }

    @Override
    @NonNull
    public List<FragmentViewBinder> getFragmentViewBinders() {
        // The tab view ids used here are the same ids that onFragmentViewClick switches on, so a
        // tab added here also needs a case there to be highlighted.
        List<FragmentViewBinder> list = new ArrayList<>();
        list.add(new FragmentViewBinder(HomeFragment.class, R.id.flHome));
        list.add(new FragmentViewBinder(PrintFragment.class, R.id.flPrint));
        list.add(new FragmentViewBinder(HouseFragment.class, R.id.flHouse));
        list.add(new FragmentViewBinder(MineFragment.class, R.id.flMine));
        return list;
    }

    @Override
    public int onCreate() {
        EventStatProxy.getInstance().statLaunch(this);
        return R.layout.activity_home;
    }

    @Override
    public void onFragmentViewClick(View v) {
        // Clearing first means at most one tab stays selected; an id that matches no case leaves
        // every tab unselected.
        clearFragmentViewState();
        int viewId = v.getId();
        switch (viewId) {
            case R.id.flHome:
                mDataBinding.ivHomeTab.setSelected(true);
                mDataBinding.tvHomeTab.setSelected(true);
                break;
            case R.id.flPrint:
                mDataBinding.ivPrintTab.setSelected(true);
                mDataBinding.tvPrintTab.setSelected(true);
                break;
            case R.id.flHouse:
                mDataBinding.ivHouseTab.setSelected(true);
                mDataBinding.tvHouseTab.setSelected(true);
                break;
            case R.id.flMine:
                mDataBinding.ivMineTab.setSelected(true);
                mDataBinding.tvMineTab.setSelected(true);
                break;
        }
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.flFragment;
    }
}
