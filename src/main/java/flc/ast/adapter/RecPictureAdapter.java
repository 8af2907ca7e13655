/*
 * Shows image thumbnails read-only. The constructor passes 3 to the base adapter and registers an
 * empty-view provider and an image provider, and each cell loads its ImgBean path with Glide.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.ImgBean;
import stark.common.basic.view.RoundImageView;

/**
 * Shows image thumbnails without selection and reuses item_phone_picture from PhonePictureAdapter.
 */
public class RecPictureAdapter extends StkProviderMultiAdapter<ImgBean> {
    public RecPictureAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(118));
        addItemProvider(new ImgProvider());
    }

    /**
     * It returns TYPE_ITEM, so regular items bind here and not in the empty provider.
     */
    public class ImgProvider extends BaseItemProvider {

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
            ImgBean item = (ImgBean) data;
            // Glide uses the adapter's context. The cast needs the layout's ivPhonePictureImage to
            // be a RoundImageView, or the bind throws ClassCastException.
            Glide.with(getContext()).load(item.getPath()).into((RoundImageView) helper.getView(R.id.ivPhonePictureImage));
            // The shared layout's selector is hidden on every bind because this adapter shows no
            // selection.
            helper.setGone(R.id.ivPhonePictureSelector, true);
        }
    }
}
