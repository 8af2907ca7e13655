package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.Date;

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
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            Glide.with(getContext()).load(item.getPath()).into((RoundImageView) helper.getView(R.id.ivSelectVideoImage));
            // Set on every bind, so recycled cells always show this entity's checked flag.
            helper.getView(R.id.ivSelectVideoSelector).setSelected(item.isChecked());
            long duration = item.getDuration();
            // The pattern has no hours field, so durations of an hour or more lose their hours.
            // For example, 125,000 ms is 2 min 5 s.
            helper.setText(R.id.tvSelectVideoTime, TimeUtils.getSafeDateFormat("mm:ss").format(new Date(duration)));
        }
    }
}
