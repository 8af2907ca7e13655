/*
 * Shows progress for an incoming transfer and, once the last item arrives, a summary of received
 * images, videos and contacts. The base fragment first calls onGetTotalReceiveCount to size the
 * progress bar. It then calls onReceivedTransferable for each item and onCompleteCount as the
 * count advances. Files are tallied by FileType. Contact items are merged into a JSON contact list
 * cached in SPUtils under the key "contact".
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.file.transfer.base.BaseReceiveFragment;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.activity.ScanQrActivity;
import flc.ast.databinding.FragmentReceiveFileBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;

public class ReceiveFileFragment extends BaseReceiveFragment<FragmentReceiveFileBinding> {

    /**
     * Running totals written by onReceivedTransferable and shown only by onCompleteCount once the
     * transfer is complete.
     */
    private int picCount;
    private long picSize;
    private int videoCount;
    private long videoSize;
    private int mailListCount;
    private long mailListSize;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statView);

        // Reset here so each new view starts its summary from zero.
        picCount = 0;
        picSize = 0;
        videoCount = 0;
        videoSize = 0;
        mailListCount = 0;
        mailListSize = 0;

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.homeButton.setOnClickListener(this);

        // The summary lines and the home button stay hidden until onCompleteCount sees the final
        // item.
        mDataBinding.picText.setVisibility(View.INVISIBLE);
        mDataBinding.videoText.setVisibility(View.INVISIBLE);
        mDataBinding.mailListText.setVisibility(View.INVISIBLE);
        mDataBinding.homeButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_receive_file;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and home are handled identically: ScanQrActivity is finished and then this
        // activity finishes.
        if (id == R.id.ivReceiveFileBack) {
            ActivityUtils.finishActivity(ScanQrActivity.class);
            getActivity().finish();
        } else if (id == R.id.tvReceiveFileHome) {
            ActivityUtils.finishActivity(ScanQrActivity.class);
            getActivity().finish();
        }
    }

    @Override
    public void onCompleteCount(int totalCount, int currentCount) {
        mDataBinding.progressBar.setProgress(currentCount);
        // Multiplying by 1.0f makes this float division, so partial progress is not truncated to
        // 0; for 3 of 4 received, 3 * 1.0f / 4 = 0.75, times 100 = 75, shown as "75%".
        int percent = (int) (currentCount * 1.0f / totalCount * 100);
        mDataBinding.percentText.setText(percent + "%");
        // The summary is written only here, so it reflects everything onReceivedTransferable
        // tallied before the last callback.
        if (currentCount == totalCount) {
            mDataBinding.statusText.setText(R.string.receive_success);
            mDataBinding.picText.setVisibility(View.VISIBLE);
            mDataBinding.videoText.setVisibility(View.VISIBLE);
            mDataBinding.mailListText.setVisibility(View.VISIBLE);
            mDataBinding.homeButton.setVisibility(View.VISIBLE);
            // byte2FitMemorySize with precision 1 formats each byte total to one decimal place in
            // a fitting unit.
            mDataBinding.picText.setText(getString(R.string.pic_count_name, picCount, ConvertUtils.byte2FitMemorySize(picSize, 1)));
            mDataBinding.videoText.setText(getString(R.string.video_count_name, videoCount, ConvertUtils.byte2FitMemorySize(videoSize, 1)));
            mDataBinding.mailListText.setText(getString(R.string.mail_list_count_name, mailListCount, ConvertUtils.byte2FitMemorySize(mailListSize, 1)));
        }
    }

    @Override
    public void onGetTotalReceiveCount(int count) {
        // Progress is measured in items, not bytes, so currentCount in onCompleteCount maps
        // directly onto this maximum.
        mDataBinding.progressBar.setMax(count);
        mDataBinding.progressBar.setProgress(0);
        mDataBinding.statusText.setText(R.string.receive_loading);
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        TransferableType transferType = transferable.getTransferType();
        if (transferType == TransferableType.FILE) {
            // The cast relies on FILE transferables being FileInfo; file types other than IMAGE
            // and VIDEO are received but not counted.
            FileInfo fileInfo = (FileInfo) transferable;

            // 根据文件信息统计文件类型数量
            FileType fileType = fileInfo.getFileType();
            if (fileType == FileType.IMAGE) {
                picCount += 1;
                picSize += fileInfo.getSize();
            } else if (fileType == FileType.VIDEO) {
                videoCount += 1;
                videoSize += fileInfo.getSize();
            }
        } else if (transferType == TransferableType.CONTACT) {
            TfContactInfo tfContactInfo = (TfContactInfo) transferable;

            // Each contact transferable adds one to both the count and the size total, however
            // many contacts it carries.
            mailListCount += 1;
            mailListSize += 1;
            // 获取本地缓存的所有通讯录
            String s = SPUtils.getInstance().getString("contact", "");
            Type type = new TypeToken<List<ContactInfo>>() {
            }.getType();
            // Parsing the cached string may give null, which is replaced with a new list below.
            List<ContactInfo> allLocalMailListInfos = GsonUtils.fromJson(s, type);
            List<ContactInfo> contactInfoList = tfContactInfo.getContactInfoList();
            // Returning here leaves the cache unchanged, although the contact counters were
            // already incremented above.
            if (contactInfoList == null) {
                return;
            }
            // 合并通讯录列表并保存到缓存
            if (allLocalMailListInfos == null) {
                allLocalMailListInfos = new ArrayList<>();
            }
            // contains uses ContactInfo's equals, so only contacts not equal to a cached one are
            // appended, after the existing entries.
            for (ContactInfo contactInfo : contactInfoList) {
                if (!allLocalMailListInfos.contains(contactInfo)) {
                    allLocalMailListInfos.add(contactInfo);
                }
            }
            String json = GsonUtils.toJson(allLocalMailListInfos);
            SPUtils.getInstance().put("contact", json);
        }
    }
}
