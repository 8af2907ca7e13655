/*
 * Binds VideoBean items into the shared video item layout. The constructor registers an
 * empty-state provider and a video provider. The video provider fills each row with a thumbnail
 * loaded by Glide and a formatted duration, and it hides the selector icon.
 */
package flc.ast.adapter;

import android.text.format.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import krkz.sdfs.oihg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.VideoBean;
import stark.common.basic.view.RoundImageView;

/**
 * Shows video thumbnails with durations and no selection. It shares item_select_video with
 * VideoSelectAdapter.
 */
public class RecVideoAdapter extends StkProviderMultiAdapter<VideoBean> {
    public RecVideoAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(118));
        addItemProvider(new VideoProvider());
    }

    public class VideoProvider extends BaseItemProvider {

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
            // The adapter is typed to VideoBean, so this cast holds for its items; any other type
            // here would throw ClassCastException.
            VideoBean item = (VideoBean) data;
            Glide.with(getContext()).load(item.getPath()).into((RoundImageView) helper.getView(R.id.ivSelectVideoImage));
            long duration = item.getDuration();
            // Shown as MM:SS, or H:MM:SS from an hour on. For example, 125,000 ms is 02:05.
            helper.setText(R.id.tvSelectVideoTime, DateUtils.formatElapsedTime(duration / 1000));
            // This is hidden on every bind, because this list keeps no selection state to show.
            helper.setGone(R.id.ivSelectVideoSelector, true);
        }
    }
}
