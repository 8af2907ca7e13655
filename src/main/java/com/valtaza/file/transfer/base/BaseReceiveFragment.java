/*
 * Creates a receive fragment by reflection and puts the sender's IP in its arguments. In initData
 * the fragment registers itself as the listener of the shared TransferableReceiveManager
 * singleton, then asks it to connect to that IP. onDestroyView clears the listener again, so the
 * manager is told about this fragment only while its view exists.
 */
package com.valtaza.file.transfer.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.valtaza.file.transfer.core.TransferableReceiveManager;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Receives from the sender whose IP is given to newInstance; the subclass gets the receive
 * callbacks.
 */
public abstract class BaseReceiveFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
    implements TransferableReceiveManager.IReceiveListener {

    private static final String KEY_SENDER_IP = "senderIp";

    public static <T extends BaseReceiveFragment<?>> T newInstance(Class<T> cls, String senderIp) {
        T fragment;
        try {
            // The subclass needs a no-argument constructor that can be reached from here. If it is
            // missing, can't be reached or throws, the failure comes out as an unchecked
            // RuntimeException that wraps the cause.
            fragment = cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Bundle args = new Bundle();
        args.putString(KEY_SENDER_IP, senderIp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // A fragment that was not built through newInstance has no arguments, so a null IP is
        // passed on to connectSender.
        String senderIp = getArguments() != null ? getArguments().getString(KEY_SENDER_IP) : null;
        // The listener is set before connecting so that callbacks caused by the connection reach
        // this fragment.
        TransferableReceiveManager.getInstance().setListener(this);
        TransferableReceiveManager.getInstance().connectSender(senderIp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TransferableReceiveManager.getInstance().setListener(null);
    }

}
