/*
 * Singleton that pulls items from a sender at a given IP over the server port. connectSender opens
 * one socket to read a 4-byte item count, then starts up to THREAD_COUNT receiver tasks on a fixed
 * pool. Each finished task raises the complete count, reports to the listener, and starts one more
 * task while fewer than the total have started, so at most THREAD_COUNT run at once. When the
 * complete count reaches the total, the pool shuts down and isReceiving clears, which allows the
 * next connectSender. Only the total-count callback is posted to the main thread.
 */
package com.valtaza.file.transfer.core;

import static com.valtaza.file.transfer.core.TfConst.IP_PORT_FOR_SERVER;
import static com.valtaza.file.transfer.core.TfConst.TAG;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.utils.DataUtil;
import stark.common.basic.utils.IOUtil;

public class TransferableReceiveManager {

    public interface IReceiveListener {
        /**
         * 接收对方的 总发送数量
         *
         * @param totalReceiveCount 总数量
         */
        void onGetTotalReceiveCount(int totalReceiveCount);

        /**
         * 已经完成数量
         *
         * @param totalReceiveCount    总数量
         * @param completeReceiveCount 已经完成的数量
         */
        void onCompleteCount(int totalReceiveCount, int completeReceiveCount);

        /**
         * 已经接收到一个 Transferable
         *
         * @param transferable 已经接收完成的Transferable
         */
        void onReceivedTransferable(@NonNull Transferable transferable);

    }

    private static final int THREAD_COUNT = TfConst.MAX_THREAD_COUNT;

    private static TransferableReceiveManager instance;

    private TransferableReceiveManager() {

    }

    public static synchronized TransferableReceiveManager getInstance() {
        if (instance == null) {
            instance = new TransferableReceiveManager();
        }
        return instance;
    }

    private ExecutorService mExecutor;

    /**
     * Reuses a live pool; builds a new one when none exists or the last one was shut down.
     */
    private void createThreadPool() {
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = Executors.newFixedThreadPool(THREAD_COUNT);
        }
    }

    private void destroyThreadPool() {
        if (mExecutor != null) {
            mExecutor.shutdown();
            mExecutor = null;
        }
    }

    private IReceiveListener mListener;

    /**
     * Total is the sender's announced count, task count is the receiver tasks started so far, and
     * complete count is the tasks finished. All three are reset for each session in connectSender.
     */
    private int mTotalReceiveCount = 0;
    private int mReceiveTaskCount = 0;
    private int mCompleteCount = 0;
    private boolean isReceiving = false;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private void createReceiverTask(String ip) {
        mExecutor.execute(new TransferableReceiver(ip, IP_PORT_FOR_SERVER, new TransferableReceiver.IReceiverCallback() {
            @Override
            public void onComplete(boolean isSuccess, Transferable transferable) {
                // Failures count as well, so a session ends once the total number of tasks finish,
                // whatever their outcome. Only successful results reach onReceivedTransferable.
                mCompleteCount++;
                if (mListener != null && isSuccess) {
                    mListener.onReceivedTransferable(transferable);
                }
                if (mListener != null) {
                    mListener.onCompleteCount(mTotalReceiveCount, mCompleteCount);
                }
                if (mCompleteCount == mTotalReceiveCount) {
                    destroyThreadPool();
                    isReceiving = false;
                } else {
                    // Example with a total of 7 and a pool of 5: the first 2 completions start
                    // tasks 6 and 7, later completions start none, and the 7th completion shuts
                    // the pool down.
                    if (mReceiveTaskCount < mTotalReceiveCount) {
                        mReceiveTaskCount++;
                        createReceiverTask(ip);
                    }
                }
            }
        }));
    }

    public void connectSender(String senderIp) {
        // Ignored while a receive is running. The task checks again, and sets the flag in the same
        // step, because this check and the flag being set happen on different threads.
        if (isReceiving) {
            return;
        }
        createThreadPool();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (TransferableReceiveManager.this) {
                    if (isReceiving) {
                        return;
                    }
                    isReceiving = true;
                }
                Socket socket = null;
                Log.i(TAG, "connectSender: senderIp = " + senderIp);
                try {
                    // This socket only reads the count and is closed in finally; each receiver
                    // task is given the same ip and port.
                    socket = new Socket(senderIp, IP_PORT_FOR_SERVER);
                    mTotalReceiveCount = readSenderCount(socket);
                    // A negative count from the sender is treated as zero.
                    if (mTotalReceiveCount < 0) {
                        mTotalReceiveCount = 0;
                    }
                    // With nothing to receive no task starts, so the receive ends here.
                    if (mTotalReceiveCount == 0) {
                        destroyThreadPool();
                        isReceiving = false;
                    }
                    mCompleteCount = 0;
                    mReceiveTaskCount = 0;
                    // The listener reads the field when the post runs on the main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onGetTotalReceiveCount(mTotalReceiveCount);
                            }
                        }
                    });
                    // A total of 3 starts 3 tasks, a total of 12 starts 5, and a total of 0 starts
                    // none.
                    int firstTaskCount = Math.min(mTotalReceiveCount, THREAD_COUNT);
                    mReceiveTaskCount = firstTaskCount;
                    for (int i = 0; i < firstTaskCount; i++) {
                        createReceiverTask(senderIp);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed connect or read lets a later connectSender start a new session.
                    isReceiving = false;
                } finally {
                    IOUtil.close(socket);
                }
            }
        });
    }

    /**
     * Reads exactly four bytes and converts them with DataUtil.bytes2Int. A stream that ends early
     * or fails yields 0, which connectSender treats as nothing to receive. Closing the input
     * stream also closes the socket.
     */
    private int readSenderCount(Socket socket) {
        InputStream is = null;
        try {
            is = socket.getInputStream();
            byte[] bytes = new byte[4];
            new DataInputStream(is).readFully(bytes);
            return DataUtil.bytes2Int(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtil.close(is);
        }
        return 0;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

}
