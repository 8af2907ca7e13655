/*
 * Lists crop options as rows of an item-provider adapter, with an empty-state provider registered
 * ahead of the row provider. Each row shows the option's name and marks the chosen one.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CropBean;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CropAdapter extends StkProviderMultiAdapter<CropBean> {
    public CropAdapter() {
        super(5);
        addItemProvider(new StkEmptyProvider<CropBean>(40));
        addItemProvider(new CropProvider());
    }

    public class CropProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return TYPE_ITEM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_crop;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            CropBean item = (CropBean) data;
            helper.setText(R.id.tvCropName, item.getName());
            // The selected row gets opaque white text. Other rows use #80FFFFFF, the same white at
            // alpha 0x80 (about half opacity), and their crl view is hidden.
            helper.setTextColor(R.id.tvCropName, Color.parseColor(item.isSelected() ? "#FFFFFF" : "#80FFFFFF"));
            helper.setGone(R.id.crl, !item.isSelected());
        }
    }
}
