/*
 * Loads the device contacts in the background, drops any without a name or phone, and lists them.
 * Tapping a row flips the contact's selected flag and adds or removes a matching SelectFileBean in
 * the list shared through SelectedFileManager. It then asks the hosting SendActivity, to which
 * mContext is cast, to refresh its bottom data. The accept callback uses the list, adapter and
 * binding that initView creates, so those must exist before the contact result is delivered.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SendActivity;
import flc.ast.adapter.MailListAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentMailListBinding;
import flc.ast.util.SelectedFileManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

public class MailListFragment extends BaseNoModelFragment<FragmentMailListBinding> {

    private MailListAdapter mMailListAdapter;
    /**
     * Backing list for the adapter. It starts empty in initView and is filled by accept.
     */
    private List<ContactInfo> mContactInfoArrayList;
    private SelectedFileManager instance;
    /**
     * Refers to the same list object as instance.selectFileBeans, so lookups here see additions
     * and removals made through instance.
     */
    private List<SelectFileBean> mSelectFileBeans;

    @Override
    public void initData() {
        // The contact query runs in doBackground, and the list it emits reaches accept, which
        // updates the views.
        RxUtil.create(new RxUtil.Callback<List<ContactInfo>>() {
            @Override
            @SuppressLint("MissingPermission")
            public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
                emitter.onNext(ContactUtil.getAllContact());
            }

            @Override
            public void accept(List<ContactInfo> contactInfos) {
                if (contactInfos != null) {
                    // drop contacts without a name or phone number
                    for (int i = 0; i < contactInfos.size(); i++) {
                        if (TextUtils.isEmpty(contactInfos.get(i).getName()) || TextUtils.isEmpty(contactInfos.get(i).getPhone())) {
                            contactInfos.remove(i);
                            i--;
                        }
                    }
                    mContactInfoArrayList.addAll(contactInfos);
                    // A non-null result that filtering leaves empty also shows the no-data view.
                    if (mContactInfoArrayList.size() == 0) {
                        mDataBinding.noData.setVisibility(View.VISIBLE);
                        mDataBinding.mailList.setVisibility(View.GONE);
                    } else {
                        mDataBinding.noData.setVisibility(View.GONE);
                        mDataBinding.mailList.setVisibility(View.VISIBLE);
                    }
                    mMailListAdapter.setList(mContactInfoArrayList);
                } else {
                    mDataBinding.noData.setVisibility(View.VISIBLE);
                    mDataBinding.mailList.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void initView() {
        mContactInfoArrayList = new ArrayList<>();
        instance = SelectedFileManager.getInstance();
        mSelectFileBeans = instance.selectFileBeans;
        mDataBinding.mailList.setLayoutManager(new LinearLayoutManager(mContext));
        mMailListAdapter = new MailListAdapter();
        mDataBinding.mailList.setAdapter(mMailListAdapter);
        mMailListAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mail_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ContactInfo contactInfo = mMailListAdapter.getItem(position);
        boolean selected = mMailListAdapter.getItem(position).isSelected();
        contactInfo.setSelected(!selected);
        mMailListAdapter.notifyDataSetChanged();
        boolean isHas = false;
        // m starts at -1 so that, after the increment, it holds the index of the bean being
        // compared and keeps the match index when the loop breaks.
        int m = -1;
        for (SelectFileBean selectFileBean : mSelectFileBeans) {
            m++;
            // Beans are matched to the contact by name alone.
            if (mMailListAdapter.getItem(position).getName().equals(selectFileBean.getName())) {
                isHas = true;
                break;
            }
        }
        if (isHas) {
            // remove(int) deletes by index, the position found above.
            instance.selectFileBeans.remove(m);
        } else {
            // Contact beans carry an empty path, the phone as the third argument, type code 3 and
            // a size of 1.
            SelectFileBean selectFileBean = new SelectFileBean("", mMailListAdapter.getItem(position).getName(), mMailListAdapter.getItem(position).getPhone(), 3, 1l);
            instance.selectFileBeans.add(selectFileBean);
        }
        ((SendActivity) mContext).refreshBottomData(instance);
    }

    /**
     * Walks every loaded contact, and each one not yet selected first gets a bean appended to the
     * shared list. With true it is then marked selected; with false the whole shared list is
     * cleared and the contact unmarked.
     */
    public void selectMailListSelectAll(boolean isSelectAll) {
        for (ContactInfo contactInfo : mContactInfoArrayList) {
            if (!contactInfo.isSelected()) {
                SelectFileBean selectFileBean = new SelectFileBean("", contactInfo.getName(), contactInfo.getPhone(), 3, 1l);
                instance.selectFileBeans.add(selectFileBean);
            }
            if (isSelectAll) {
                contactInfo.setSelected(true);
            } else {
                instance.selectFileBeans.clear();
                contactInfo.setSelected(false);
            }
        }
        mMailListAdapter.notifyDataSetChanged();
        ((SendActivity) mContext).refreshBottomData(instance);
    }
}
