/*
 * Lists saved print records, showing each record's name and its creation time formatted as date
 * and time. An empty-state provider is registered before the row provider.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.print.lib.db.PrintRecord;

import java.util.Date;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PrintRecordAdapter extends StkProviderMultiAdapter<PrintRecord> {
    public PrintRecordAdapter() {
        addItemProvider(new StkEmptyProvider<PrintRecord>(50));
        addItemProvider(new PrintRecordProvider());
    }

    public class PrintRecordProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return TYPE_ITEM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_print_record;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            PrintRecord entity = (PrintRecord) data;
            helper.setText(R.id.tvPrintRecordName, entity.getName());
            long time = entity.getCreatedTime();
            // new Date reads createdTime as milliseconds since the epoch. The pattern gives
            // year-month-day then hour:minute:second on a 24-hour clock, 19 characters long with
            // zero-padded fields.
            helper.setText(R.id.tvPrintRecordTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
        }
    }
}
