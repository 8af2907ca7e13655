/*
 * Lists the device's images in a three-column grid, loaded off the main thread through
 * MediaLoader, and switches between the grid and an empty-state view. Tapping an image passes its
 * name and path to SeePicActivity through static fields, then opens it. startDeletePicture deletes
 * every listed image. On Android 11 and newer it asks the user to confirm through a system request
 * sent from the host activity. Older versions delete each item through the ContentResolver.
 * deletePic only empties the adapter and shows the empty state.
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

import flc.ast.activity.SeePicActivity;
import flc.ast.adapter.RecPictureAdapter;
import flc.ast.databinding.FragmentPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.ImgBean;
import stark.common.basic.utils.RxUtil;

public class RecPictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    /**
     * Created in initView and read by every other method, so initView must run before the load
     * callback, deletePic or startDeletePicture.
     */
    private RecPictureAdapter mPictureAdapter;
    /**
     * Passed to the host activity's startIntentSenderForResult, so the confirmation result reaches
     * that activity rather than this fragment.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1001;

    public void deletePic() {
        List<ImgBean> imgBeans = mPictureAdapter.getData();
        // Each pass removes index 0 of the adapter's data, so the loop ends only when every item
        // is gone.
        while (imgBeans.size() > 0) {
            mPictureAdapter.removeAt(0);
        }
        if (imgBeans.size() == 0) {
            mDataBinding.noData.setVisibility(View.VISIBLE);
            mDataBinding.pictureList.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.delete_success);
        }
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<ImgBean>>() {
            @Override
            public void accept(List<ImgBean> imgBeans) {
                // A null result shows the empty state and leaves the adapter untouched; a non-null
                // empty list still shows the grid.
                if (imgBeans == null) {
                    mDataBinding.noData.setVisibility(View.VISIBLE);
                    mDataBinding.pictureList.setVisibility(View.GONE);
                } else {
                    mDataBinding.noData.setVisibility(View.GONE);
                    mDataBinding.pictureList.setVisibility(View.VISIBLE);
                    mPictureAdapter.setList(imgBeans);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<ImgBean>> emitter) {
                // Runs in the background; the one emitted list is handed to accept above.
                emitter.onNext(MediaLoader.loadImageLimitByPath(true));
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPictureAdapter = new RecPictureAdapter();
        mDataBinding.pictureList.setAdapter(mPictureAdapter);
        mPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static fields must be set before startActivity, since SeePicActivity reads the title
        // and path from them.
        ImgBean imgBean = mPictureAdapter.getItem(position);
        SeePicActivity.seePicTitle = imgBean.getName();
        SeePicActivity.seePicUrl = imgBean.getPath();
        startActivity(SeePicActivity.class);
    }

    public void startDeletePicture() {
        List<ImgBean> imgBeans = mPictureAdapter.getData();
        // On API 30 and newer nothing is deleted here: createDeleteRequest builds a PendingIntent
        // asking the user to confirm deleting all listed URIs, and the adapter keeps its items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> mUriList = new ArrayList<>();
            for (ImgBean imgBean : imgBeans) {
                mUriList.add(Uri.parse(imgBean.getUri()));
            }
            PendingIntent pi = MediaStore.createDeleteRequest(mContext.getContentResolver(), mUriList);
            try {
                // A failure to send the request is only logged, and nothing is removed.
                getActivity().startIntentSenderForResult(pi.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "startIntentSender error:" + e.toString());
            }
        } else {
            // Below API 30 each pass deletes the first item's URI through the ContentResolver,
            // then drops it from the adapter, until none remain.
            while (imgBeans.size() > 0) {
                mContext.getContentResolver().delete(Uri.parse(imgBeans.get(0).getUri()), null, null);
                mPictureAdapter.removeAt(0);
            }
            if (imgBeans.size() == 0) {
                mDataBinding.noData.setVisibility(View.VISIBLE);
                mDataBinding.pictureList.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.delete_success);
            }
        }
    }
}
