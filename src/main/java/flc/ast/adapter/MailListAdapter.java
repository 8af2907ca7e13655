/*
 * Lists contacts, one row per ContactInfo, binding each contact's name, phone and selection state.
 * An empty-state provider is added before the row provider.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;

/**
 * Shows contacts with a selection marker. It shares item_mail_list with RecMailListAdapter,
 * so layout changes affect both.
 */
public class MailListAdapter extends StkProviderMultiAdapter<ContactInfo> {
    public MailListAdapter() {
        addItemProvider(new StkEmptyProvider<ContactInfo>(80));
        addItemProvider(new MailListProvider());
    }

    public class MailListProvider extends BaseItemProvider {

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
            ContactInfo item = (ContactInfo) data;
            // Selection is pushed through View.setSelected, so the marker shows whatever the view
            // draws for its selected state. Because convert runs only when a row is bound, the row
            // must be bound again, for example by notifying the adapter, after a contact's
            // isSelected value changes, or the marker stays stale.
            helper.getView(R.id.ivMailListSelector).setSelected(item.isSelected());
            helper.setText(R.id.tvMailListName, item.getName());
            helper.setText(R.id.tvMailListPhone, item.getPhone());
        }
    }
}
