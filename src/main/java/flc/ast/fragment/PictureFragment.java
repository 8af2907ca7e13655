/*
 * Loads media from PicSelectUtils with argument 1 in the background, drops entries whose file is
 * gone, and shows them in a three-column grid. Tapping a cell flips its checked flag and adds or
 * removes a SelectFileBean in the list shared through SelectedFileManager. The bean is keyed by
 * the media URI stored as its path, and the hosting SendActivity is then asked to refresh its
 * bottom data. The fields set in initView must exist before accept runs.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtils;

import flc.ast.activity.SendActivity;
import flc.ast.adapter.PhonePictureAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentPictureBinding;
import flc.ast.util.SelectedFileManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    private PhonePictureAdapter mPhonePictureAdapter;
    private List<SelectMediaEntity> mSelectMediaEntityList;
    private SelectedFileManager instance;
    /**
     * Same list object as instance.selectFileBeans, which the contact tab also fills.
     */
    private List<SelectFileBean> mSelectFileBeans;

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = PicSelectUtils.getMediaList(mContext, 1);
                // drop entries whose file no longer exists
                for (int i = 0; i < list.size(); i++) {
                    File file = FileUtils.getFileByPath(list.get(i).getPath());
                    if (!FileUtils.isFileExists(file)) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> entityList) {
                if (entityList == null) {
                    mDataBinding.noData.setVisibility(View.VISIBLE);
                    mDataBinding.pictureList.setVisibility(View.GONE);
                } else {
                    mDataBinding.noData.setVisibility(View.GONE);
                    mDataBinding.pictureList.setVisibility(View.VISIBLE);
                    mSelectMediaEntityList.addAll(entityList);
                }
                // Runs in both branches; after a null result the adapter gets the still-empty
                // backing list.
                mPhonePictureAdapter.setList(mSelectMediaEntityList);
            }
        });
    }

    @Override
    public void initView() {
        mSelectMediaEntityList = new ArrayList<>();
        instance = SelectedFileManager.getInstance();
        mSelectFileBeans = instance.selectFileBeans;
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhonePictureAdapter = new PhonePictureAdapter();
        mDataBinding.pictureList.setAdapter(mPhonePictureAdapter);
        mPhonePictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity selectMediaEntity = mPhonePictureAdapter.getItem(position);
        boolean checked = mPhonePictureAdapter.getItem(position).isChecked();
        selectMediaEntity.setChecked(!checked);
        mPhonePictureAdapter.notifyDataSetChanged();
        boolean isHas = false;
        int m = -1;
        // m tracks the index of the bean under comparison, so after a break it points at the
        // match.
        for (SelectFileBean selectFileBean : mSelectFileBeans) {
            m++;
            // Picture beans store the URI as their path, and that path is what this compares
            // against.
            if (mPhonePictureAdapter.getItem(position).getUri().equals(selectFileBean.getPath())) {
                isHas = true;
                break;
            }
        }
        if (isHas) {
            // Removes by index, undoing an earlier selection of this item.
            instance.selectFileBeans.remove(m);
        } else {
            // Picture beans carry the URI, media name, an empty phone, type code 1 and the media
            // size.
            SelectFileBean selectFileBean = new SelectFileBean(mPhonePictureAdapter.getItem(position).getUri(), mPhonePictureAdapter.getItem(position).getMediaName(), "", 1, mPhonePictureAdapter.getItem(position).getSize());
            instance.selectFileBeans.add(selectFileBean);
        }
        ((SendActivity) mContext).refreshBottomData(instance);
    }

    /**
     * Each picture not yet checked gets a bean appended. True then checks it; false clears the
     * whole shared list and unchecks it.
     */
    public void selectPictureSelectAll(boolean isSelectAll) {
        for (SelectMediaEntity selectMediaEntity : mSelectMediaEntityList) {
            if (!selectMediaEntity.isChecked()) {
                SelectFileBean selectFileBean = new SelectFileBean(selectMediaEntity.getUri(), selectMediaEntity.getMediaName(), "", 1, selectMediaEntity.getSize());
                instance.selectFileBeans.add(selectFileBean);
            }
            if (isSelectAll) {
                selectMediaEntity.setChecked(true);
            } else {
                instance.selectFileBeans.clear();
                selectMediaEntity.setChecked(false);
            }
        }
        mPhonePictureAdapter.notifyDataSetChanged();
        ((SendActivity) mContext).refreshBottomData(instance);
    }
}
