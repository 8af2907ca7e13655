/*
 * Binds MediaInfo documents into item_printer_word rows, with the name in one text view and the
 * modified time plus size in another. The constructor registers an empty-state provider, then the
 * row provider whose convert fills each row.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;

/**
 * Lists documents by name, modified time and file size.
 */
public class PrinterWordAdapter extends StkProviderMultiAdapter<MediaInfo> {
    public PrinterWordAdapter() {
        addItemProvider(new StkEmptyProvider<MediaInfo>(69));
        addItemProvider(new PrinterWordProvider());
    }

    public class PrinterWordProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Only rows the adapter reports as TYPE_ITEM are bound by convert below.
            return TYPE_ITEM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_printer_word;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            MediaInfo item = (MediaInfo) data;
            helper.setText(R.id.tvPrinterWordName, item.getName());
            // Date reads this value as milliseconds since the epoch.
            long time = item.getDateModified();
            // A full-width ideographic space (U+3000) separates the 24-hour timestamp from the
            // size text that FileUtils.getSize derives from the path.
            helper.setText(R.id.tvPrinterWordTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "\u3000" + FileUtils.getSize(item.getPath()));
        }
    }
}
