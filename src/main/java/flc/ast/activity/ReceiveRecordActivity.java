/*
 * Shows three swipeable pages backed by picture, video and mail-list fragments, with custom-styled
 * tabs, and deletes the records of whichever page is current. initView builds the fragments and
 * reads the titles. initData then wires the ViewPager, its adapter and the TabLayout. The static
 * receiveRecordType picks the opening page, follows each page change, and tells the delete dialog
 * which fragment to call. Successful delete results arriving in onActivityResult are handed to the
 * video or picture fragment.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityReceiveRecordBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.fragment.RecMailListFragment;
import flc.ast.fragment.RecPictureFragment;
import flc.ast.fragment.RecVideoFragment;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

/**
 * 接收记录
 */
public class ReceiveRecordActivity extends BaseAc<ActivityReceiveRecordBinding> {
    /**
     * Tab labels from R.array.titles, indexed by page position; the array needs at least one entry
     * per fragment (three here), because getTabView and getPageTitle index it directly.
     */
    private String[] titles;
    private List<Fragment> fragmentList;
    private RecPictureFragment mPictureFragment;
    private RecVideoFragment mVideoFragment;
    private RecMailListFragment mMailListFragment;
    /**
     * Static, so a caller can set the opening page before launching, and the last viewed page
     * carries over to the next instance; onConfirm treats 0 as pictures, 1 as videos and any other
     * value as the mail list.
     */
    public static int receiveRecordType;

    /**
     * Builds one tab's custom view in the unselected look, with 16sp text and the tabItem
     * indicator hidden; the selected look (18sp, indicator visible) is applied later by
     * initTabLayout and the tab listener.
     */
    private View getTabView(final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = view.findViewById(R.id.tabItemTextView);
        View tabItem = view.findViewById(R.id.tabItem);
        textView.setText(titles[position]);
        textView.setSelected(false);
        textView.setTextSize(16);
        tabItem.setVisibility(View.GONE);
        return view;
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        RecordPagerAdapter pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps all three fragments alive while the user switches
        // pages.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // can only be attached after it.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        //初始化tab样式
        View customView = mDataBinding.tabLayout.getTabAt(receiveRecordType).getCustomView();
        // The tab looked up just above is dereferenced, so receiveRecordType must be 0 to 2 here;
        // the selected style is set by hand because the selection listener is only added further
        // down.
        TextView textView = customView.findViewById(R.id.tabItemTextView);
        View tabItem = customView.findViewById(R.id.tabItem);
        textView.setSelected(true);
        textView.setTextSize(18);
        tabItem.setVisibility(View.VISIBLE);
        //监听
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps move the pager; the opposite direction, from swipes to tabs, comes from
                // the listener that setupWithViewPager installs.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                //选中
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tabItemTextView);
                View tabItem = customView.findViewById(R.id.tabItem);
                textView.setSelected(true);
                textView.setTextSize(18);
                tabItem.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tabItemTextView);
                View tabItem = customView.findViewById(R.id.tabItem);
                textView.setSelected(false);
                textView.setTextSize(16);
                tabItem.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //初始化当前页
        mDataBinding.viewPager.setCurrentItem(receiveRecordType);
        // Swipes and tab taps both end here, so receiveRecordType tracks the page on screen for
        // the delete dialog.
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                receiveRecordType = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {
        // initTabLayout reads fragmentList and titles, so initView must already have filled them.
        initTabLayout();
    }

    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        titles = getResources().getStringArray(R.array.titles);
        mPictureFragment = new RecPictureFragment();
        mVideoFragment = new RecVideoFragment();
        mMailListFragment = new RecMailListFragment();
        // Insertion order fixes page order: 0 pictures, 1 videos, 2 mail list, which matches the
        // positions checked in onConfirm.
        fragmentList.add(mPictureFragment);
        fragmentList.add(mVideoFragment);
        fragmentList.add(mMailListFragment);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results whose request code matches a fragment's delete request are acted
        // on; other results are ignored after the base call.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mVideoFragment.REQUEST_CODE_DELETE_VIDEO) {
                mVideoFragment.deleteVideo();
            } else if (requestCode == mPictureFragment.REQUEST_CODE_DELETE_IMAGE) {
                mPictureFragment.deletePic();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivReceiveRecordBack:
                finish();
                break;
            case R.id.ivReceiveRecordDelete:
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setListener(new DeleteDialog.DeleteListener() {
                    @Override
                    public void onConfirm() {
                        // Reads the shared page index when the user confirms, not when the dialog
                        // opened.
                        int position = receiveRecordType;
                        if (position == 0) {
                            //图片
                            mPictureFragment.startDeletePicture();
                        } else if (position == 1) {
                            //视频
                            mVideoFragment.startDeleteVideo();
                        } else {
                            //删除邮件记录
                            mMailListFragment.startDeleteMailList();
                        }
                    }
                });
                deleteDialog.show();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_receive_record;
    }

    /**
     * Inner class so it can read the activity's fragmentList and titles; the page count is the
     * list size, three here.
     */
    public class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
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
            return titles[position];
        }
    }
}
