/*
 * Singleton that serves a queue of items to one receiving device through a server socket on
 * TfConst.IP_PORT_FOR_SERVER. setTransferables must fill the queue before the first client
 * connects, because that connection only receives the item count as four bytes and is closed. Each
 * later connection takes the next item and hands it to a TransferableSender on the shared fixed
 * pool. Sender callbacks arrive on the main thread, advance the sent count and notify listeners;
 * when all items are done the listener and pool are shut down. clear resets everything for a new
 * batch.
 */
package com.valtaza.file.transfer.core;

import static com.valtaza.file.transfer.core.TfConst.TAG;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.utils.DataUtil;
import stark.common.basic.utils.IOUtil;

public class TransferableSendManager {

    /**
     * The accept loop itself occupies one pool thread, so at most MAX_THREAD_COUNT minus one items
     * are sent at once; further senders wait in the pool's queue.
     */
    private static final int MAX_THREAD_COUNT = TfConst.MAX_THREAD_COUNT;  // 最大线程数

    private static TransferableSendManager instance = null;

    private ISendListener mSendListener;
    private ISendItemListener mSendItemListener;

    private ExecutorService mExecutor;
    /**
     * Items still to send; setTransferables fills it and the accept thread polls one per
     * connection.
     */
    private LinkedList<Transferable> mTransferableList;

    private ServerSocket mServerSocket;
    private Handler mHandler;

    private int mHaveSendCount = 0;
    private int mTotalCount = 0;
    private long mTotalTransferableSize = 0;

    /**
     * Set true on the accept thread at the first item connection; cleared by onSendFinish and
     * clear.
     */
    private boolean isSendingData = false;

    private TransferableSendManager() {
        mTransferableList = new LinkedList<>();
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void createThreadPool() {
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = Executors.newFixedThreadPool(MAX_THREAD_COUNT);
        }
    }

    private void destroyThreadPool() {
        Log.e(TAG, "destroyThreadPool");
        if (mExecutor != null) {
            // shutdown lets already submitted sender tasks finish while refusing new ones; nulling
            // the field lets createThreadPool build a fresh pool next time.
            mExecutor.shutdown();
            mExecutor = null;
        }
    }

    public static synchronized TransferableSendManager getInstance() {
        if (instance == null) {
            instance = new TransferableSendManager();
        }
        return instance;
    }

    // 通知接收端需要接收的数据个数
    private void notifyReceiverCount(Socket socket, int count) {
        OutputStream os = null;
        try {
            os = socket.getOutputStream();
            byte[] countBytes = DataUtil.int2Bytes(count);
            os.write(countBytes);
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the stream also closes this count-only connection, so the receiver sees
            // exactly the four count bytes.
            IOUtil.close(os);
        }
    }

    /**
     * Called from the sender callback once every item has reported; releases the port and the pool
     * so a later createServerSocket can start over.
     */
    private void onSendFinish() {
        isSendingData = false;
        IOUtil.close(mServerSocket);
        mServerSocket = null;
        destroyThreadPool();
    }

    /**
     * Stops the pool and listener and empties the queue and counters, so setTransferables and
     * createServerSocket can begin a new batch.
     */
    public void clear() {
        destroyThreadPool();
        IOUtil.close(mServerSocket);
        mServerSocket = null;

        isSendingData = false;
        mTotalTransferableSize = 0;
        mTotalCount = 0;
        mHaveSendCount = 0;
        mSendListener = null;
        if (mTransferableList != null) {
            mTransferableList.clear();
        }
    }

    public void createServerSocket(IServerCallback callback) {

        if (mServerSocket != null) {
            Log.e(TAG, "createServerSocket: The serverSocket is not null, we can not create it again.");
            return;
        }

        createThreadPool();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ServerSocket serverSocket = null;
                try {
                    // 监听端口
                    serverSocket = new ServerSocket(TfConst.IP_PORT_FOR_SERVER);
                    mServerSocket = serverSocket;
                    boolean isFirst = true;
                    Socket socket;
                    while (true) {
                        socket = serverSocket.accept();
                        // The first connection fires onFirstClientCome on the main thread and gets
                        // only the queue size, e.g. three items are sent as the int 3; the accept
                        // thread then pauses two seconds before accepting again.
                        if (isFirst) {
                            isFirst = false;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onFirstClientCome();
                                    }
                                }
                            });
                            // 第一次获取连接后，1、通知接收端，有多少数据。
                            int count = mTransferableList.size();
                            notifyReceiverCount(socket, count);
                            IOUtil.close(socket);
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            isSendingData = true;
                            final Transferable transferable = mTransferableList.poll();
                            // An empty queue here means every item was already dispatched, so the
                            // extra connection is closed and the loop ends.
                            if (transferable == null) {
                                IOUtil.close(socket);
                                return;
                            }

                            mExecutor.execute(new TransferableSender(socket, transferable, new TransferableSender.ISenderCallback() {
                                @Override
                                public void onComplete(Transferable transferable, boolean isSuccess) {
                                    // Runs on the main thread; with mTotalCount 3, the third call,
                                    // success or not, triggers onSendFinish.
                                    mHaveSendCount++;
                                    if (mSendListener != null) {
                                        mSendListener.onCompleteCount(mTotalCount, mHaveSendCount);
                                    }
                                    if (mSendItemListener != null) {
                                        mSendItemListener.onCompleteItem(transferable, isSuccess);
                                    }
                                    if (mHaveSendCount >= mTotalCount) { // 退出条件：发送完成。
                                        onSendFinish();
                                    }
                                }
                            }));

                            // The loop ends right after dispatching the last item rather than
                            // waiting for another connection; the listener stays open until
                            // onSendFinish.
                            if (mTransferableList.size() == 0) {
                                return;
                            }
                        }
                    }

                } catch (IOException e) {
                    // A failure while binding or accepting closes the listener and clears the
                    // field so createServerSocket can be called again.
                    e.printStackTrace();
                    IOUtil.close(serverSocket);
                    mServerSocket = null;
                    Log.e(TAG, "createServerSocket: close serverSocket in exception.");
                }
            }
        });
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public long getTransferableTotalSize() {
        return mTotalTransferableSize;
    }

    public boolean isSendingData() {
        return isSendingData;
    }

    public void setSendListener(ISendListener sendListener) {
        mSendListener = sendListener;
        // 把当前的发送进度同步给新设置的监听器
        if (mSendListener == null) {
            return;
        }
        // A listener set mid-transfer hears the current progress at once, e.g. onCompleteCount(5,
        // 2) after two of five items.
        if (mTotalCount > 0) {
            mSendListener.onCompleteCount(mTotalCount, mHaveSendCount);
        }
    }

    public void setSendItemListener(ISendItemListener sendItemListener) {
        mSendItemListener = sendItemListener;
    }

    public void setTransferables(List<Transferable> transferables) {
        if (transferables == null) {
            return;
        }
        // Replaces the queue and restarts progress; a null list changes nothing. The total size is
        // the sum of getSize over the new items.
        mTransferableList.clear();
        mTransferableList.addAll(transferables);
        mTotalCount = mTransferableList.size();
        mTotalTransferableSize = 0;
        mHaveSendCount = 0;
        for (Transferable transferable : mTransferableList) {
            mTotalTransferableSize = mTotalTransferableSize + transferable.getSize();
        }
    }

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int total, int haveSend);
    }

    public interface ISendItemListener {
        void onCompleteItem(Transferable transferable, boolean success);
    }
}
