/*
 * Binds SelectMediaEntity items into the shared video item layout through an empty-state provider
 * and a video provider, both set up in the constructor. Each bind loads the thumbnail with Glide,
 * marks the selector from the entity and writes the duration. A change to an entity's checked flag
 * therefore shows only after that item is bound again.
 */
package flc.ast.adapter;

import android.text.format.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * Selectable video list. Each entity's checked flag drives the selector in item_select_video,
 * which RecVideoAdapter hides.
 */
public class VideoSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public VideoSelectAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(118));
        addItemProvider(new SelectVideoProvider());
    }

    public class SelectVideoProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return TYPE_ITEM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            Glide.with(getContext()).load(item.getPath()).into((RoundImageView) helper.getView(R.id.ivSelectVideoImage));
            // This is set on every bind, whether true or false, so a recycled row never keeps the
            // previous item's selector state.
            helper.getView(R.id.ivSelectVideoSelector).setSelected(item.isChecked());
            // Integer division drops anything below a second, so 1,999 ms shows as 00:01.
            long duration = item.getDuration();
            // Shown as MM:SS, or H:MM:SS from an hour on. For example, 125,000 ms is 02:05.
            helper.setText(R.id.tvSelectVideoTime, DateUtils.formatElapsedTime(duration / 1000));
        }
    }
}
