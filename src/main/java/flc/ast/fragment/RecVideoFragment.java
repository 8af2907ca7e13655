/*
 * Lists the device's videos in a three-column grid, loaded off the main thread through
 * MediaLoader, and switches between the grid and an empty-state view. Tapping a video passes its
 * path and name to SeeVideoActivity through static fields, then opens it. startDeleteVideo deletes
 * every listed video. On Android 11 and newer it asks the user to confirm through a system request
 * sent from the host activity. Older versions delete each item through the ContentResolver.
 * deleteVideo only empties the adapter and shows the empty state.
 */
package flc.ast.fragment;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SeeVideoActivity;
import flc.ast.adapter.RecVideoAdapter;
import flc.ast.databinding.FragmentVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.VideoBean;
import stark.common.basic.utils.RxUtil;

public class RecVideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    /**
     * Created in initView and read by every other method, so initView must run before the load
     * callback, deleteVideo or startDeleteVideo.
     */
    private RecVideoAdapter mVideoAdapter;

    /**
     * Passed to the host activity's startIntentSenderForResult, so the confirmation result reaches
     * that activity rather than this fragment.
     */
    public final int REQUEST_CODE_DELETE_VIDEO = 1000;

    public void deleteVideo() {
        List<VideoBean> videoBeans = mVideoAdapter.getData();
        // Each pass removes index 0 of the adapter's data, so the loop ends only when every item
        // is gone.
        while (videoBeans.size() > 0) {
            mVideoAdapter.removeAt(0);
        }
        if (videoBeans.size() == 0) {
            mDataBinding.noData.setVisibility(View.VISIBLE);
            mDataBinding.videoList.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.delete_success);
        }
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<VideoBean>>() {
            @Override
            public void accept(List<VideoBean> videoBeans) {
                // A null result shows the empty state and leaves the adapter untouched; a non-null
                // empty list still shows the grid.
                if (videoBeans == null) {
                    mDataBinding.noData.setVisibility(View.VISIBLE);
                    mDataBinding.videoList.setVisibility(View.GONE);
                } else {
                    mDataBinding.noData.setVisibility(View.GONE);
                    mDataBinding.videoList.setVisibility(View.VISIBLE);
                    mVideoAdapter.setList(videoBeans);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<VideoBean>> emitter) {
                // Runs in the background; the one emitted list is handed to accept above.
                emitter.onNext(MediaLoader.loadVideoLimitByPath(true));
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mVideoAdapter = new RecVideoAdapter();
        mDataBinding.videoList.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static fields must be set before startActivity, since SeeVideoActivity reads the
        // path and title from them.
        VideoBean videoBean = mVideoAdapter.getItem(position);
        SeeVideoActivity.seeVideoPath = videoBean.getPath();
        SeeVideoActivity.seeVideoTitle = videoBean.getName();
        startActivity(SeeVideoActivity.class);
    }

    public void startDeleteVideo() {
        List<VideoBean> videoBeans = mVideoAdapter.getData();

        // On API 30 and newer nothing is deleted here: createDeleteRequest builds a PendingIntent
        // asking the user to confirm deleting all listed URIs, and the adapter keeps its items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> mUriList = new ArrayList<>();
            for (VideoBean videoBean : videoBeans) {
                mUriList.add(Uri.parse(videoBean.getUri()));
            }
            PendingIntent pi = MediaStore.createDeleteRequest(mContext.getContentResolver(), mUriList);
            try {
                // A failure to send the request is only logged, and nothing is removed.
                getActivity().startIntentSenderForResult(pi.getIntentSender(), REQUEST_CODE_DELETE_VIDEO, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "startIntentSender error:" + e.toString());
            }
        } else {
            // Below API 30 each pass deletes the first item's URI through the ContentResolver,
            // then drops it from the adapter, until none remain.
            while (videoBeans.size() > 0) {
                mContext.getContentResolver().delete(Uri.parse(videoBeans.get(0).getUri()), null, null);
                mVideoAdapter.removeAt(0);
            }
            if (videoBeans.size() == 0) {
                mDataBinding.noData.setVisibility(View.VISIBLE);
                mDataBinding.videoList.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.delete_success);
            }
        }
    }
}
