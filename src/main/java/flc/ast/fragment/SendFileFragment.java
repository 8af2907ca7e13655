/*
 * Shows progress for an outgoing transfer. At setup it sizes the progress bar from
 * TransferableSendManager's total count. It also shows per-category totals, computed once from the
 * selections held in SelectedFileManager. onCompleteCount then updates the percentage and bar, and
 * reveals the home button once every item is sent.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.valtaza.file.transfer.base.BaseSendFragment;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.activity.GetQrActivity;
import flc.ast.activity.SendActivity;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentSendFileBinding;
import flc.ast.util.SelectedFileManager;

import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.event.EventStatProxy;

public class SendFileFragment extends BaseSendFragment<FragmentSendFileBinding> {

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.homeButton.setOnClickListener(this);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statView);
        TransferableSendManager instance = TransferableSendManager.getInstance();
        // The maximum is in items, matching the currentCount that onCompleteCount later receives.
        mDataBinding.progressBar.setMax(instance.getTotalCount());
        mDataBinding.progressBar.setProgress(0);
        mDataBinding.percentText.setText("0%");
        mDataBinding.statusText.setText(R.string.transfer_loading);

        mDataBinding.homeButton.setVisibility(View.INVISIBLE);

        // The summary is computed once from the current selection; later changes to that list do
        // not update it.
        long picSize = 0, videoSize = 0, mailListSize = 0;
        int picCount = 0, videoCount = 0, mailListCount = 0;
        List<SelectFileBean> selectedFiles = SelectedFileManager.getInstance().selectFileBeans;
        for (SelectFileBean selectFileBean : selectedFiles) {
            int type = selectFileBean.getType();
            // Type 1 counts as images, 2 as videos and 3 as contacts; any other type is skipped.
            // VideoFragment adds its entries with type 2.
            if (type == 1) {
                picCount++;
                picSize += selectFileBean.getSize();
            } else if (type == 2) {
                videoCount++;
                videoSize += selectFileBean.getSize();
            } else if (type == 3) {
                mailListCount++;
                mailListSize += selectFileBean.getSize();
            }
        }

        mDataBinding.picText.setText(getString(R.string.pic_count_name, picCount, ConvertUtils.byte2FitMemorySize(picSize, 1)));
        mDataBinding.videoText.setText(getString(R.string.video_count_name, videoCount, ConvertUtils.byte2FitMemorySize(videoSize, 1)));
        mDataBinding.mailListText.setText(getString(R.string.mail_list_count_name, mailListCount, ConvertUtils.byte2FitMemorySize(mailListSize, 1)));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_send_file;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSendFileBack) {
            ActivityUtils.finishActivity(GetQrActivity.class);
            getActivity().finish();
        } else if (id == R.id.tvSendFileHome) {
            ActivityUtils.finishActivity(GetQrActivity.class);
            // Home also closes SendActivity, going back past the selection screen; back leaves it
            // open.
            ActivityUtils.finishActivity(SendActivity.class);
            getActivity().finish();
        }
    }

    @Override
    public void onCompleteCount(int totalCount, int currentCount) {
        // Example: 2 of 5 sent gives 2 * 1.0f / 5 = 0.4, times 100 = 40, shown as "40%".
        int percent = (int) (currentCount * 1.0f / totalCount * 100);
        mDataBinding.percentText.setText(percent + "%");
        mDataBinding.progressBar.setProgress(currentCount);
        // Only the final callback changes the status text and shows the home button.
        if (currentCount == totalCount) {
            mDataBinding.statusText.setText(R.string.transfer_success);
            mDataBinding.homeButton.setVisibility(View.VISIBLE);
        }
    }
}
