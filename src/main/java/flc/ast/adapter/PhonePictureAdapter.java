/*
 * Shows media entities picked from the device. Each row loads the entity's file path into a
 * rounded image and reflects its checked state on a selector view. An empty-state provider is
 * registered before the row provider.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * Shows selectable media thumbnails. RecPictureAdapter uses the same item_phone_picture layout but hides
 * its selector.
 */
public class PhonePictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PhonePictureAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(118));
        addItemProvider(new PhonePictureProvider());
    }

    public class PhonePictureProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return TYPE_ITEM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_picture;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            // Glide loads the path off the main thread and binds the result to this holder's image
            // view. It replaces any request left from the row the holder showed before, so
            // recycled rows do not show stale pictures.
            Glide.with(getContext()).load(item.getPath()).into((RoundImageView) helper.getView(R.id.ivPhonePictureImage));
            helper.getView(R.id.ivPhonePictureSelector).setSelected(item.isChecked());
        }
    }
}
