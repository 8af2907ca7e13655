/*
 * Connects to a sending device's server socket, reads one framed item and stores it on this
 * device. run reads a type byte, a four-byte description length and the description bytes, then
 * treats the rest of the stream, up to the sender's close, as content. A FILE item's JSON
 * description becomes a FileInfo and its content goes to shared storage by file type. A CONTACT
 * item's content is parsed as a JSON contact list and inserted. Each instance handles one
 * connection and reports once, on the main thread.
 */
package com.valtaza.file.transfer.core;

import static com.valtaza.file.transfer.core.TfConst.TAG;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.DataUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IOUtil;

/**
 * 接收端（读取数据、保存到本地）
 * <p>
 * 读取数据：Socket、InputStream 、read(...)
 */
public class TransferableReceiver implements Runnable {

    private IReceiverCallback mCallback;

    /**
     * Address and port of the sender's server socket; each run opens a fresh connection to them.
     */
    private String mServerIp;
    private int mPort;

    public TransferableReceiver(String serverIp, int port, IReceiverCallback callback) {
        mServerIp = serverIp;
        mPort = port;
        mCallback = callback;
    }

    /**
     * 此方法对于接收者来说，专门用于避免同名文件覆盖问题，通过在文件名前拼上一个时间串即可。
     */
    private static String handleFileName(String fileName) {
        // A name such as report.pdf becomes 12345_report.pdf, so saves made at different
        // milliseconds never share a name; only the default branch of saveFile uses this.
        String timeStamp = System.currentTimeMillis() + "";
        return timeStamp + "_" + fileName;
    }

    /**
     * Reads up to len bytes, at most 8192 per call, and stops early at end of stream, so the
     * result may be shorter than len; for len 20000 the reads ask for 8192, 8192 and 3616. A
     * negative len, as from a corrupt length header, throws instead.
     */
    private static byte[] readBytes(InputStream is, int len) throws IOException {
        if (len < 0) {
            throw new IOException("Invalid description length: " + len);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.min(len, 8192));
        byte[] buf = new byte[8192];
        int remaining = len;
        while (remaining > 0) {
            int n = is.read(buf, 0, Math.min(buf.length, remaining));
            if (n < 0) {
                break;
            }
            bos.write(buf, 0, n);
            remaining -= n;
        }
        return bos.toByteArray();
    }

    private TfContactInfo saveContact(InputStream is) {
        TfContactInfo tfContactInfo = null;
        try {
            // The sender closes the connection after the list, so read up to the end.
            byte[] bytes = readBytes(is, Integer.MAX_VALUE);
            if (bytes.length == 0) {
                return null;
            }
            String json = new String(bytes);
            Log.i(TAG, "saveContact : json = " + json);
            List<ContactInfo> infoList = GsonUtils.fromJson(json, new TypeToken<List<ContactInfo>>() {
            }.getType());
            tfContactInfo = new TfContactInfo(infoList);
            // Contacts are inserted only after parsing succeeds; any exception is swallowed and
            // yields null, which run counts as failure.
            ContactUtil.addAllContact(infoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tfContactInfo;
    }

    @Nullable
    private Uri saveFile(FileInfo fileInfo, InputStream is) {
        FileType fileType = fileInfo.getFileType();
        String fileName = fileInfo.getFileName();
        Application application = Utils.getApp();
        Uri uri;
        // Images, videos and audio go to their public media collections under the sent name; every
        // other type goes to Downloads with a timestamp prefix. A null uri is returned as is.
        switch (fileType) {
            case IMAGE:
                uri = FileP2pUtil.saveImgInputStreamToPublic(application, fileName, is);
                break;
            case VIDEO:
                uri = FileP2pUtil.saveVideoInputStreamToPublic(application, fileName, is);
                break;
            case AUDIO:
                uri = FileP2pUtil.saveAudioInputStreamToPublic(application, fileName, is);
                break;
            default:
                String fileTitle = handleFileName(fileName);
                uri = FileP2pUtil.saveInputStreamToDownloads(application, fileTitle, is);
                break;
        }
        return uri;
    }

    @Override
    public void run() {
        boolean isSuccess = false;
        Transferable transferable = null;
        Socket socket = null;
        try {
            socket = new Socket(mServerIp, mPort);
            InputStream is = socket.getInputStream();
            // The read order must mirror TransferableSender: one type byte, four length bytes, the
            // description, then content until the socket closes.
            int typeOrdinal = is.read();
            TransferableType transferableType = TransferableType.getTypeByOrdinal(typeOrdinal);
            byte[] lenBytes = readBytes(is, 4);
            int descLen = DataUtil.bytes2Int(lenBytes);
            byte[] descBytes = readBytes(is, descLen);
            if (transferableType == TransferableType.FILE) {
                // Decoded with the default charset, the same one the sender's desc.getBytes()
                // uses.
                String desc = new String(descBytes);
                /*======= 保存为文件 =======*/
                FileInfo info = GsonUtils.getGson().fromJson(desc, FileInfo.class);
                // Assigned before saving, so if saveFile throws, the callback still gets this
                // FileInfo, with isSuccess false.
                transferable = info;
                Uri uri = saveFile(info, is);
                info.setUriStr(uri != null ? uri.toString() : null);
            } else if (transferableType == TransferableType.CONTACT) {
                /*======= 保存联系人信息 =======*/
                transferable = saveContact(is);
            }
            // Success only means a result object exists; a FILE item whose save returned a null
            // uri still counts, with a null uri string.
            if (transferable != null) {
                isSuccess = true;
            }
        } catch (Exception e) {
            // A cut or malformed description fails this item too, so the callback still runs.
            e.printStackTrace();
        } finally {
            // 关闭连接
            IOUtil.close(socket);
        }
        Log.i(TAG, "TransferableReceiver: run : receive data " + (isSuccess ? "success" : "failure"));

        boolean finalIsSuccess = isSuccess;
        if (mCallback != null) {
            Transferable finalTransferable = transferable;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCallback.onComplete(finalIsSuccess, finalTransferable);
                }
            });
        }
    }

    /**
     * Called once per run on the main thread; transferable is null when nothing could be parsed.
     */
    public interface IReceiverCallback {
        void onComplete(boolean isSuccess, @Nullable Transferable transferable);
    }
}
