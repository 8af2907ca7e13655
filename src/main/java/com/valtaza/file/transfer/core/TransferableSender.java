/*
 * Sends one item over an already accepted socket in the frame TransferableReceiver expects: the
 * type ordinal as one byte, the description length as four bytes, the description bytes, then the
 * raw content. Closing the socket afterwards marks the end of content, and the result is then
 * posted to the callback on the main thread.
 */
package com.valtaza.file.transfer.core;

import static com.valtaza.file.transfer.core.TfConst.TAG;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import stark.common.basic.utils.DataUtil;
import stark.common.basic.utils.IOUtil;

/**
 * 发送端（读取数据内容、发送数据）
 * <p>
 * 发送数据：Socket、OutputStream 、 write(...)
 */
public class TransferableSender implements Runnable {

    private Socket mSocket;
    private Transferable mTransferable;

    private ISenderCallback mCallback;

    public TransferableSender(@NonNull Socket socket, @NonNull Transferable transferable, @Nullable ISenderCallback callback) {
        mSocket = socket;
        mTransferable = transferable;
        mCallback = callback;
    }

    @Override
    public void run() {
        boolean isSuccess = false;
        try {
            OutputStream os = mSocket.getOutputStream();
            // 1、写入传输类型
            TransferableType transferableType = mTransferable.getTransferType();
            // OutputStream.write(int) sends only the low eight bits, which is enough for both
            // ordinals.
            os.write(transferableType.ordinal());
            // 2、写入数据描述长度
            String desc = mTransferable.getDesc();
            // A null or empty description is sent as length 0 with no description bytes.
            byte[] descByte = null;
            int len = 0;
            if (!TextUtils.isEmpty(desc)) {
                descByte = desc.getBytes();
                len = descByte.length;
            }
            byte[] lenBytes = DataUtil.int2Bytes(len);
            os.write(lenBytes);
            // 3、写入数据描述信息
            if (descByte != null) {
                os.write(descByte);
            }

            // 4、读取数据内容，并写入
            InputStream is = mTransferable.getContentInputStream(Utils.getApp());
            // The copy's result decides success; an exception before it leaves isSuccess false.
            isSuccess = IOUtil.write(is, os);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing here, even after a failure, ends the receiver's read-to-end of the content;
            // the callback then fires on the main thread in every case.
            IOUtil.close(mSocket);
            if (mCallback != null) {
                final boolean finalIsSuccess = isSuccess;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onComplete(mTransferable, finalIsSuccess);
                        Log.i(TAG, "TransferableSender: send " + (finalIsSuccess ? "success" : "failure"));
                    }
                });
            }
        }
    }

    public interface ISenderCallback {
        void onComplete(Transferable transferable, boolean isSuccess);
    }
}
