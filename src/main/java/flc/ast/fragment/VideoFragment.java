/*
 * Lets the user pick videos to send from a three-column grid. initView binds the adapter and takes
 * the shared selection list from SelectedFileManager. initData then loads the media in the
 * background and fills the adapter. Each tap toggles an item's checked flag and adds or removes a
 * matching type 2 SelectFileBean in the shared list; selectVideoSelectAll does this for every
 * item. After each change the host, cast to SendActivity, is told to refresh its bottom summary.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtils;

import flc.ast.activity.SendActivity;
import flc.ast.adapter.VideoSelectAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.util.SelectedFileManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    private VideoSelectAdapter mVideoSelectAdapter;
    /**
     * Backing list for the grid: initData appends the loaded entities to it, and
     * selectVideoSelectAll walks it.
     */
    private List<SelectMediaEntity> mSelectMediaEntityList;
    private SelectedFileManager instance;
    private List<SelectFileBean> mSelectFileBeans;

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities == null) {
                    mDataBinding.noData.setVisibility(View.VISIBLE);
                    mDataBinding.videoList.setVisibility(View.GONE);
                } else {
                    mDataBinding.noData.setVisibility(View.GONE);
                    mDataBinding.videoList.setVisibility(View.VISIBLE);
                    mSelectMediaEntityList.addAll(selectMediaEntities);
                }
                // This runs even when the load returned null, in which case the adapter gets the
                // list created in initView, empty unless filled earlier.
                mVideoSelectAdapter.setList(mSelectMediaEntityList);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(PicSelectUtils.getMediaList(mContext, 2));
            }
        });
    }

    @Override
    public void initView() {
        mSelectMediaEntityList = new ArrayList<>();
        instance = SelectedFileManager.getInstance();
        // This is the same list object as instance.selectFileBeans, so the search below and the
        // add/remove act on one list.
        mSelectFileBeans = instance.selectFileBeans;
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mVideoSelectAdapter = new VideoSelectAdapter();
        mDataBinding.videoList.setAdapter(mVideoSelectAdapter);
        mVideoSelectAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the tapped item's checked flag; notifyDataSetChanged redraws the grid to show it.
        mVideoSelectAdapter.getItem(position).setChecked(!mVideoSelectAdapter.getItem(position).isChecked());
        mVideoSelectAdapter.notifyDataSetChanged();
        //判断重复
        boolean isContain = false;
        // Ends as the index of the matching entry; it is used only when isContain is true, so the
        // starting -1 never reaches remove.
        int num = -1;
        for (SelectFileBean selectFileBean : mSelectFileBeans) {
            num++;
            // Matches the entity's URI against the bean's path, because beans are built below with
            // the URI as their first argument.
            if (mVideoSelectAdapter.getItem(position).getUri().equals(selectFileBean.getPath())) {
                isContain = true;
                break;
            }
        }
        //没有重复的添加，反之删除
        if (isContain) {
            // num is an int, so this calls remove(int) and removes by position, not by value.
            instance.selectFileBeans.remove(num);
        } else {
            // Type 2 is what SendFileFragment counts as video; the size comes from the entity.
            instance.selectFileBeans.add(new SelectFileBean(mVideoSelectAdapter.getItem(position).getUri(),
                mVideoSelectAdapter.getItem(position).getMediaName(), "", 2, mVideoSelectAdapter.getItem(position).getSize()));
        }
        ((SendActivity) mContext).refreshBottomData(instance);
    }

    /**
     * When isSelect is true, each unchecked item gets a new bean before being checked, so items
     * already checked are not added twice. When it is false, the shared list is cleared on every
     * pass. It therefore ends empty, even though unchecked items are briefly added first. Because
     * the list is shared, entries of other types are dropped too.
     */
    public void selectVideoSelectAll(boolean isSelect) {
        for (SelectMediaEntity selectMediaEntity : mSelectMediaEntityList) {
            if (!selectMediaEntity.isChecked()) {
                instance.selectFileBeans.add(new SelectFileBean(selectMediaEntity.getUri(), selectMediaEntity.getMediaName(), "", 2, selectMediaEntity.getSize()));
            }
            if (isSelect) {
                selectMediaEntity.setChecked(true);
            } else {
                instance.selectFileBeans.clear();
                selectMediaEntity.setChecked(false);
            }
        }
        mVideoSelectAdapter.notifyDataSetChanged();
        ((SendActivity) mContext).refreshBottomData(instance);
    }
}
