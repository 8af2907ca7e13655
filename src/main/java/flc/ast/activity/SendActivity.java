/*
 * Lets the user pick pictures, videos and contacts on three tabbed pages and passes the picks on
 * for sending. The current picks live in the shared SelectedFileManager list. refreshBottomData
 * turns that list into the count-and-size line and sets the confirm button's look. Confirm
 * converts each entry into a Transferable, stores the result in TransferableSendManager and opens
 * GetQrActivity. initView must run before initData, because the tab setup reads the fragment list
 * and the titles that initView creates, and leaving the screen empties the shared list.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.ActivitySendBinding;
import flc.ast.fragment.MailListFragment;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.VideoFragment;
import flc.ast.util.SelectedFileManager;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class SendActivity extends BaseAc<ActivitySendBinding> {

    /**
     * The pages in tab order: pictures, videos, contacts; the adapter serves them by position.
     */
    private List<Fragment> fragmentList;
    /**
     * Tab labels from R.array.titles, matched to fragmentList by index, so the array needs at
     * least as many entries as there are pages.
     */
    private String[] titles;
    private PictureFragment mPictureFragment;
    private VideoFragment mVideoFragment;
    private MailListFragment mMailListFragment;
    /**
     * Flipped by the select-all button and sent as the same true or false to all three pages, so
     * they always receive one common value.
     */
    private boolean isSelectAll;

    /**
     * Builds the unselected look of a tab: 16sp text that is not selected and a hidden tabItem
     * marker. The null parent inflates the view without attaching it; the tab attaches it later.
     */
    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tabItemTextView = tabView.findViewById(R.id.tabItemTextView);
        View tabItem = tabView.findViewById(R.id.tabItem);
        tabItemTextView.setText(titles[position]);
        tabItemTextView.setSelected(false);
        tabItemTextView.setTextSize(16);
        tabItem.setVisibility(View.GONE);
        return tabView;
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count creates every page up front and keeps it, so select-all
        // also reaches pages the user has not opened yet.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(tabPagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Replaces each tab's default view with the custom one. Indexes line up with titles
        // because the adapter supplies pages in the same order.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // setupWithViewPager has already selected tab 0 before the listener below is added, so its
        // selected look is set here by hand.
        TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(0);
        View customView = tab.getCustomView();
        TextView tabItemTextView = customView.findViewById(R.id.tabItemTextView);
        View tabItem = customView.findViewById(R.id.tabItem);
        tabItemTextView.setSelected(true);
        tabItemTextView.setTextSize(18);
        tabItem.setVisibility(View.VISIBLE);

        // A selected tab gets 18sp selected text and a visible marker; an unselected one goes back
        // to the 16sp, hidden-marker look from getTabView.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                TextView tabItemTextView = customView.findViewById(R.id.tabItemTextView);
                View tabItem = customView.findViewById(R.id.tabItem);
                tabItemTextView.setSelected(true);
                tabItemTextView.setTextSize(18);
                tabItem.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tabItemTextView = customView.findViewById(R.id.tabItemTextView);
                View tabItem = customView.findViewById(R.id.tabItem);
                tabItemTextView.setSelected(false);
                tabItemTextView.setTextSize(16);
                tabItem.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_send;
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        fragmentList = new ArrayList<>();
        titles = getResources().getStringArray(R.array.titles);
        isSelectAll = false;
        mPictureFragment = new PictureFragment();
        mVideoFragment = new VideoFragment();
        mMailListFragment = new MailListFragment();
        fragmentList.add(mPictureFragment);
        fragmentList.add(mVideoFragment);
        fragmentList.add(mMailListFragment);
        mDataBinding.ivSendBack.setOnClickListener(this);
        mDataBinding.tvSendSelectAll.setOnClickListener(this);
        mDataBinding.tvSendConfirm.setOnClickListener(this);
        // Starts the bottom line at zero items before anything is selected; refreshBottomData
        // rewrites it after that.
        mDataBinding.tvSendCount.setText(getString(R.string.current_count_name, 0, "0M"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSendBack) {
            finish();
        } else if (id == R.id.tvSendSelectAll) {
            // One flag sets all three pages and the button's selected state, so after a tap they
            // always match.
            isSelectAll = !isSelectAll;
            mPictureFragment.selectPictureSelectAll(isSelectAll);
            mVideoFragment.selectVideoSelectAll(isSelectAll);
            mMailListFragment.selectMailListSelectAll(isSelectAll);
            if (isSelectAll) {
                mDataBinding.tvSendSelectAll.setSelected(true);
            } else {
                mDataBinding.tvSendSelectAll.setSelected(false);
            }
        } else {
            // Other views, the confirm button among them, go to the base class handler.
            super.onClick(v);
        }
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvSendConfirm) {
            // Reads the shared selection list directly; it is the same list that onDestroy
            // empties.
            List<SelectFileBean> selectFileBeanList = SelectedFileManager.getInstance().selectFileBeans;
            if (selectFileBeanList.size() == 0) {
                Toast.makeText(mContext, "请先选择要传送的图片、视频或通讯录好友", Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<Transferable> transferables = new ArrayList<>();
            // Type 1 becomes an image FileInfo, type 2 a video FileInfo, and type 3 a
            // TfContactInfo holding one ContactInfo; any other type is skipped. Example: two
            // pictures and one contact give three Transferables, with the contact wrapped in its
            // own one-item list.
            for (SelectFileBean selectFileBean : selectFileBeanList) {
                if (selectFileBean.getType() == 1) {
                    transferables.add(new FileInfo(selectFileBean.getName(), selectFileBean.getPath(), FileType.IMAGE, selectFileBean.getSize()));
                } else if (selectFileBean.getType() == 2) {
                    transferables.add(new FileInfo(selectFileBean.getName(), selectFileBean.getPath(), FileType.VIDEO, selectFileBean.getSize()));
                } else if (selectFileBean.getType() == 3) {
                    ArrayList<ContactInfo> contactInfoList = new ArrayList<>();
                    ContactInfo contactInfo = new ContactInfo();
                    contactInfo.setName(selectFileBean.getName());
                    contactInfo.setPhone(selectFileBean.getPhone());
                    contactInfoList.add(contactInfo);
                    transferables.add(new TfContactInfo(contactInfoList));
                }
            }

            // The list is not put in the intent. It is held by the TransferableSendManager
            // singleton when the next screen starts.
            TransferableSendManager.getInstance().setTransferables(transferables);
            startActivity(GetQrActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared selection so a later visit starts with nothing chosen.
        SelectedFileManager.getInstance().selectFileBeans.clear();
    }

    /**
     * Serves pages and titles straight from the outer fields, so it must not be built before
     * initView fills them.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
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

    /**
     * Recomputes the bottom bar from the given manager's list. Example: entries of 1048576 and
     * 524288 bytes add up to 1572864, which byte2FitMemorySize at precision 1 formats as 1.5MB,
     * shown with a count of 2.
     */
    public void refreshBottomData(SelectedFileManager selectedFileManager) {
        List<SelectFileBean> selectFileBeanList = selectedFileManager.selectFileBeans;
        long totalSize = 0L;
        for (SelectFileBean selectFileBean : selectFileBeanList) {
            totalSize += selectFileBean.getSize();
        }
        String sizeStr = ConvertUtils.byte2FitMemorySize(totalSize, 1);
        mDataBinding.tvSendCount.setText(getString(R.string.current_count_name, selectFileBeanList.size(), sizeStr));

        // An empty list shows the confirm button in dim colours; any entry switches it to white
        // text on the send_bg drawable.
        if (selectFileBeanList.size() == 0) {
            mDataBinding.tvSendConfirm.setTextColor(Color.parseColor("#66FFFFFF"));
            mDataBinding.tvSendConfirm.setBackgroundColor(Color.parseColor("#29FFFFFF"));
        } else {
            mDataBinding.tvSendConfirm.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.tvSendConfirm.setBackgroundDrawable(getDrawable(R.drawable.send_bg));
        }
    }
}
