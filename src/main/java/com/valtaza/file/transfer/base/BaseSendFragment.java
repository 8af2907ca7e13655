/*
 * Base for send-side fragments: during data setup it registers itself as the send manager's
 * listener, and when its view is destroyed it always closes the hotspot and clears the send
 * manager.
 */
package com.valtaza.file.transfer.base;

import androidx.databinding.ViewDataBinding;

import com.valtaza.file.transfer.core.TransferableSendManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.WiFiUtil;

public abstract class BaseSendFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
    implements TransferableSendManager.ISendListener {

    @Override
    public void initData() {
        TransferableSendManager.getInstance().setSendListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WiFiUtil.closeHotSpot();
        TransferableSendManager.getInstance().clear();
    }

}
