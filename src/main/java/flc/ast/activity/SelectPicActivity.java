/*
 * Lets the user pick phone images from a three-column grid and forwards the choice to a screen
 * chosen by the static selectPicType. Type 9 opens InchPhotoActivity and type 10 opens
 * PreviewActivity, each with one path; type 11 opens PicPuzzleActivity with two to six paths.
 * initData loads the image list in the background through RxUtil and drops entries whose file is
 * gone. Item clicks toggle a multi-selection for type 11 and keep a single selection otherwise.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.PhonePictureAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.utils.RxUtil;

/**
 * 选择图片
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {
    /**
     * Set by the caller before launch; it decides the click behaviour (multi-select only for 11)
     * and the confirm target. Any value other than 9, 10 or 11 makes confirm do nothing.
     */
    public static int selectPicType;
    /**
     * Path of the single selected image for types other than 11; it stays empty until an item is
     * clicked, and the confirm check treats empty as nothing chosen.
     */
    private String mSelectPath;
    private PhonePictureAdapter mPhonePictureAdapter;
    /**
     * Checked paths in click order for type 11; this same list object is handed to
     * PicPuzzleActivity.
     */
    private List<String> mPathList;
    /**
     * Position of the last single-selected item; it starts at 0, so the first click also unchecks
     * item 0 before checking the new one.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mSelectPath = "";
        mPathList = new ArrayList<>();
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.selectPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhonePictureAdapter = new PhonePictureAdapter();
        mDataBinding.selectPicList.setAdapter(mPhonePictureAdapter);
        mPhonePictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> picSelectEntities = PicSelectUtils.getMediaList(mContext, 1);
                // Removes entries whose path no longer points to an existing file; i-- makes the
                // loop recheck the index the next entry shifted into. Example: for [a, b missing,
                // c], b is removed at i=1, i drops to 0 and then rises to 1, where c now sits.
                for (int i = 0; i < picSelectEntities.size(); i++) {
                    if (!FileUtils.isFileExists(FileUtils.getFileByPath(picSelectEntities.get(i).getPath()))) {
                        picSelectEntities.remove(i);
                        i--;
                    }
                }
                emitter.onNext(picSelectEntities);
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                // A null list shows the empty view; an empty but non-null list still goes to the
                // adapter and leaves the grid visible.
                if (null == data) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.selectPicList.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.selectPicList.setVisibility(View.VISIBLE);
                    mPhonePictureAdapter.setList(data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; every other click, including confirm, is passed to
        // the base class's onClick.
        if (v.getId() == R.id.ivSelectPicBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelectPicConfirm) {
            switch (selectPicType) {
                case 9:
                    // Types 9 and 10 need one chosen path; with none, the tip is shown and nothing
                    // opens.
                    if (TextUtils.isEmpty(mSelectPath)) {
                        ToastUtils.showShort(R.string.select_pic_tips);
                        return;
                    }
                    InchPhotoActivity.inchPhotoPath = mSelectPath;
                    startActivity(InchPhotoActivity.class);
                    break;
                case 10:
                    //预览
                    if (TextUtils.isEmpty(mSelectPath)) {
                        ToastUtils.showShort(R.string.select_pic_tips);
                        return;
                    }
                    PreviewActivity.previewPath = mSelectPath;
                    PreviewActivity.previewType = 10;
                    startActivity(PreviewActivity.class);
                    break;
                case 11:
                    //拼图
                    if (mPathList.size() < 2) {
                        ToastUtils.showShort(R.string.min_pic_tips);
                        return;
                    }
                    if (mPathList.size() > 6) {
                        ToastUtils.showShort(R.string.max_pic_tips);
                        return;
                    }
                    PicPuzzleActivity.picPuzzleList = mPathList;
                    startActivity(PicPuzzleActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity selectMediaEntity = mPhonePictureAdapter.getItem(position);
        if (selectPicType == 11) {
            // Toggles the item: unchecking removes its path from mPathList and checking appends
            // it, so a path appears once while checked; only the clicked row is redrawn.
            if (selectMediaEntity.isChecked()) {
                selectMediaEntity.setChecked(false);
                mPathList.remove(selectMediaEntity.getPath());
            } else {
                selectMediaEntity.setChecked(true);
                mPathList.add(selectMediaEntity.getPath());
            }
            mPhonePictureAdapter.notifyItemChanged(position);
        } else {
            // Single selection: clear the previous item, mark this one and redraw the whole grid,
            // since two rows change; the chosen path replaces mSelectPath.
            mPhonePictureAdapter.getItem(tmpPos).setChecked(false);
            selectMediaEntity.setChecked(true);
            mPhonePictureAdapter.notifyDataSetChanged();
            tmpPos = position;
            mSelectPath = selectMediaEntity.getPath();
        }
    }
}
