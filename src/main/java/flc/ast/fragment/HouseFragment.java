/*
 * Hosts four info pages (device, battery, memory, CPU) in a ViewPager with a scale-and-fade page
 * transformer and a row of indicator dots. initView creates the page fragments into fragmentList.
 * initViewPager, run from initData, then builds the adapter, transformer, touch forwarding and
 * dots from that list.
 */
package flc.ast.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.databinding.FragmentHouseBinding;
import flc.ast.util.ScaleAlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HouseFragment extends BaseNoModelFragment<FragmentHouseBinding> {

    private List<Fragment> fragmentList;

    /**
     * An inner class, not a static one, so it reads the enclosing fragmentList; count and items
     * come straight from that list, and every title is empty.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Reads fragmentList, which initView fills, so it depends on initView having run first.
     */
    private void initViewPager() {
        // A limit equal to the page count, 4 here, keeps the views of all pages alive rather than
        // destroying those far from the current one.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        ScaleAlphaPageTransformer transformer = new ScaleAlphaPageTransformer();
        transformer.scaleEnabled = true;
        transformer.alphaEnabled = true;
        mDataBinding.viewPager.setPageTransformer(true, transformer);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // Touches on the surrounding houseLayout are passed on to the ViewPager, so swipes outside
        // the pager's own bounds also turn pages.
        mDataBinding.houseLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mDataBinding.viewPager.dispatchTouchEvent(event);
            }
        });

        mDataBinding.pointsLayout.removeAllViews();
        // One dot is made per page; the first starts with page_unfocused, which marks the current
        // page, and the rest with page_focuese.
        final ImageView[] ivPoints = new ImageView[fragmentList.size()];
        for (int i = 0; i < fragmentList.size(); i++) {
            ivPoints[i] = new ImageView(mContext);
            if (i == 0) {
                ivPoints[i].setImageResource(R.drawable.page_unfocused);
            } else {
                ivPoints[i].setImageResource(R.drawable.page_focuese);
            }
            ivPoints[i].setPadding(SizeUtils.dp2px(8.0F), 0, SizeUtils.dp2px(8.0F), 0);
            mDataBinding.pointsLayout.addView(ivPoints[i]);
        }
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 2 gives dot 2 page_unfocused and dots 0, 1 and 3
                // page_focuese.
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (i == position) {
                        ivPoints[i].setImageResource(R.drawable.page_unfocused);
                    } else {
                        ivPoints[i].setImageResource(R.drawable.page_focuese);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        initViewPager();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_house;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        fragmentList = new ArrayList<>();
        DeviceFragment deviceFragment = new DeviceFragment();
        BatteryFragment batteryFragment = new BatteryFragment();
        MemoryFragment memoryFragment = new MemoryFragment();
        CpuFragment cpuFragment = new CpuFragment();
        fragmentList.add(deviceFragment);
        fragmentList.add(batteryFragment);
        fragmentList.add(memoryFragment);
        fragmentList.add(cpuFragment);
    }
}
