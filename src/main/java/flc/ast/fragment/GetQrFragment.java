/*
 * Fills in the hooks of BaseSendShowQrFragment1: getShowQrCodeView gives the ImageView for the QR
 * code, and goFileSendActivity opens SendFileActivity. initData reports the container to
 * EventStatProxy. It also makes the back button finish the whole host activity rather than only
 * leave this fragment.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valtaza.file.transfer.base.BaseSendShowQrFragment1;

import flc.ast.activity.SendFileActivity;
import flc.ast.databinding.FragmentGetQrBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.event.EventStatProxy;

public class GetQrFragment extends BaseSendShowQrFragment1<FragmentGetQrBinding> {

    @NonNull
    @Override
    public ImageView getShowQrCodeView() {
        return mDataBinding.qrCode;
    }

    @Override
    public void goFileSendActivity() {
        startActivity(SendFileActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_get_qr;
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }


}
