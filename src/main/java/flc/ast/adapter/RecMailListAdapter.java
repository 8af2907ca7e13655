/*
 * Lists contacts read-only. An empty-view provider and a contact-row provider are registered on
 * the multi-provider adapter, and each row shows the contact's name and phone.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;

/**
 * Reuses item_mail_list from MailListAdapter, but the selection marker is never shown.
 */
public class RecMailListAdapter extends StkProviderMultiAdapter<ContactInfo> {
    public RecMailListAdapter() {
        addItemProvider(new StkEmptyProvider<ContactInfo>(80));
        // This provider returns TYPE_ITEM, so ordinary contact rows bind through it rather than
        // through the empty provider.
        addItemProvider(new MailListNoSelectProvider());
    }

    public class MailListNoSelectProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return TYPE_ITEM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mail_list;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // The cast holds only for ContactInfo items; any other item type would throw
            // ClassCastException here.
            ContactInfo item = (ContactInfo) data;
            helper.setText(R.id.tvMailListName, item.getName());
            helper.setText(R.id.tvMailListPhone, item.getPhone());
            // The marker is hidden on every bind because the shared layout includes it.
            helper.setGone(R.id.ivMailListSelector, true);
        }
    }
}
