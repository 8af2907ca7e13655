/*
 * Reads a stored contact list and shows it. On startDeleteMailList it deletes each listed contact
 * through ContactUtil.delContact, empties the adapter and writes the empty list back under the
 * same key.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.adapter.RecMailListAdapter;
import flc.ast.databinding.FragmentMailListBinding;

import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;

/**
 * Shows contacts kept as a JSON list under the "contact" key in SPUtils. It has no click handling.
 */
public class RecMailListFragment extends BaseNoModelFragment<FragmentMailListBinding> {
    private RecMailListAdapter mMailListAdapter;

    @Override
    public void initData() {
        // A missing key gives the empty default; whatever parses to null or to no items shows the
        // no-data view.
        String s = SPUtils.getInstance().getString("contact", "");
        List<ContactInfo> contactInfos = GsonUtils.fromJson(s, new TypeToken<List<ContactInfo>>() {
        }.getType());
        if (contactInfos == null || contactInfos.size() == 0) {
            mDataBinding.noData.setVisibility(View.VISIBLE);
            mDataBinding.mailList.setVisibility(View.GONE);
        } else {
            mDataBinding.noData.setVisibility(View.GONE);
            mDataBinding.mailList.setVisibility(View.VISIBLE);
            mMailListAdapter.setList(contactInfos);
        }
    }

    @Override
    public void initView() {
        mDataBinding.mailList.setLayoutManager(new LinearLayoutManager(mContext));
        mMailListAdapter = new RecMailListAdapter();
        mDataBinding.mailList.setAdapter(mMailListAdapter);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mail_list;
    }

    public void startDeleteMailList() {
        // Always takes index 0, since removeAt shifts the rest down, so the loop drains the
        // adapter one contact at a time.
        while (mMailListAdapter.getData().size() > 0) {
            ContactUtil.delContact(mMailListAdapter.getItem(0));
            mMailListAdapter.removeAt(0);
        }

        if (mMailListAdapter.getData().size() == 0) {
            mDataBinding.noData.setVisibility(View.VISIBLE);
            mDataBinding.mailList.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.delete_success);
        }

        // Stores the adapter's data, now empty, so a later initData finds no items.
        String json = GsonUtils.toJson(mMailListAdapter.getData());
        SPUtils.getInstance().put("contact", json);
    }
}
