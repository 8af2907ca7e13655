/*
 * Runs Android printing for bitmaps, image Uris and PDF/Word documents, and stores a PrintRecord
 * through PrintDbHelper after some prints. printDoc passes the document to DocPrintAdapter through
 * PrintManager, then attaches a finish callback that stores a record unless the job was cancelled
 * or failed. Printing an image Uri stores a record only when every print job of the app is
 * complete. Printing a Bitmap stores no record. Records keep a file path made by filePath, which
 * copies content: Uris into the app's print folder. The short overloads pass null callbacks, and
 * printBitmap1 adapts PrintFinishCallback to PrintHelper's callback.
 */
package com.valtaza.print.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.print.PrintHelper;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.print.lib.db.PrintDbHelper;
import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import printadapter.DocPrintAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * 打印相关帮助类
 */
@Keep
public class Printer {
    private static final String TAG = Printer.class.getSimpleName();

    /**
     * 使用Bitmap类型打印图片
     */
    @Deprecated
    public static void printBitmap(Activity activity, String printTitle, Bitmap bitmap
            , PrintHelper.OnPrintFinishCallback onFinishCallback) {
        PrintHelper printHelper = new PrintHelper(activity);
        // When bitmap is null nothing is printed and onFinishCallback is not called.
        if (bitmap != null) {
            // PrintHelper's defaults: the image fills the page, in colour; square bitmaps count
            // as portrait.
            printHelper.printBitmap(printTitle, bitmap, onFinishCallback);
        }
    }

    /**
     * 打印pdf/word
     */
    public static void printDoc(Activity activity, String jobName, String title, Uri uri, PrintFinishCallback callback) {
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        DocPrintAdapter docPrintAdapter = new DocPrintAdapter(activity, title, uri);
        PrintJob printJob = printManager.print(jobName, docPrintAdapter, null);
        // The callback is assigned after print() has returned, so it can read printJob, which may
        // be null when no print service exists.
        docPrintAdapter.finishCallback = new PrintFinishCallback() {
            @Override
            public void onPrintFinish() {
                // The job is usually still queued when the adapter finishes, so a record is stored
                // unless the job was cancelled or failed. Without a print service there is no job.
                boolean stopped = printJob != null && (printJob.isCancelled() || printJob.isFailed());
                Log.d(TAG, "printDoc: printJob stopped = " + stopped);
                if (!stopped) {
                    String recordName = title;
                    if (TextUtils.isEmpty(title)) {
                        recordName = jobName;
                    }
                    // Every document printed here is recorded as PrintType.PDF, and an empty title
                    // falls back to the job name.
                    PrintRecord printRecord = createPrintRecord(PrintType.PDF, recordName, uri);
                    PrintDbHelper.insert(printRecord);
                }
                if (callback != null) {
                    callback.onPrintFinish();
                }
            }
        };
    }

    /**
     * 使用URI类型打印图片
     */
    @Deprecated
    public static void printBitmap(Activity activity, String title, Uri imgUri
            , PrintHelper.OnPrintFinishCallback onFinishCallback) {
        PrintHelper printHelper = new PrintHelper(activity);
        PrintHelper.OnPrintFinishCallback finishCallback = new PrintHelper.OnPrintFinishCallback() {
            @Override
            public void onFinish() {
                // This looks at every print job of the app, not just this one, so an older
                // unfinished job stops the record being stored.
                boolean isComplete = isPrintJobCompleted();
                Log.d(TAG, "printBitmap: isComplete = " + isComplete);
                if (isComplete) {
                    PrintDbHelper.insert(createPrintRecord(PrintType.IMG, title, imgUri));
                }
                if (onFinishCallback != null) {
                    onFinishCallback.onFinish();
                }
            }
        };
        // PrintHelper's defaults: the image fills the page, in colour, on landscape media.
        try {
            // An image Uri that cannot be opened is only logged here.
            printHelper.printBitmap(title, imgUri, finishCallback);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "printBitmap: ", e);
        }
    }

    private static PrintRecord createPrintRecord(PrintType printType, String title, Uri uri) {
        PrintRecord printRecord = new PrintRecord();
        printRecord.setPrintType(printType);
        printRecord.setName(title);
        // The record screen opens uriStr as a file path.
        printRecord.setUriStr(filePath(uri));
        printRecord.setCreatedTime(System.currentTimeMillis());
        return printRecord;
    }

    /**
     * A file's path; a content: document is copied into the app's folder first.
     */
    private static String filePath(Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The copy is named by the current milliseconds with a .pdf suffix, whatever the content
        // type, including images.
        File file = new File(PathUtils.getFilesPathExternalFirst() + "/print", System.currentTimeMillis() + ".pdf");
        try {
            // writeFileFromIS returns false when the copy fails, and the code then falls through
            // to the fallback.
            if (FileIOUtils.writeFileFromIS(file, Utils.getApp().getContentResolver().openInputStream(uri))) {
                return file.getPath();
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, "filePath: ", e);
        }
        // If the copy fails, the content: Uri string itself is stored, and it is not a file path.
        return uri.toString();
    }

    /**
     * 判断打印任务是否完成
     */
    private static boolean isPrintJobCompleted() {
        Context context = Utils.getApp();
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        List<PrintJob> printJobs = printManager.getPrintJobs();
        // A null or empty job list counts as complete, so the record is stored.
        if (null == printJobs || printJobs.size() == 0) {
            return true;
        } else {
            for (PrintJob printJob : printJobs) {
                // One job that is not complete, whether queued, started, cancelled or failed,
                // makes the whole check false.
                if (!printJob.isCompleted()) {
                    return false;
                }
            }
            return true;
        }
    }









    /**
     * Prints with no callback, and as with every Bitmap print, no record is stored.
     */
    public static void printBitmap(Activity activity, String printTitle, Bitmap bitmap){
        printBitmap1(activity,printTitle,bitmap,null);
    }
    public static void printBitmap(Activity activity, String title, Uri imgUri){
        printBitmap(activity,title,imgUri,null);
    }





    public static void printDoc(Activity activity, String title, Uri uri){
        // The title is also used as the print job name.
        printDoc(activity,title,title,uri);
    }
    /**
     * Wraps the deprecated Bitmap print and only forwards the finish event, with no record stored.
     */
    public static void printBitmap1(Activity activity, String printTitle, Bitmap bitmap, PrintFinishCallback callback){
        printBitmap(activity, printTitle, bitmap, new PrintHelper.OnPrintFinishCallback() {
            @Override
            public void onFinish() {
                if(callback != null){
                    callback.onPrintFinish();
                }
            }
        });
    }

    public static void printBitmap1(Activity activity, String title, Uri imgUri, PrintFinishCallback callback){
        // The wrapped printBitmap call checks completion and inserts the record before calling
        // this callback, so this one only forwards the finish event.
        printBitmap(activity, title, imgUri, new PrintHelper.OnPrintFinishCallback() {
            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onPrintFinish();
                }
            }
        });
    }
    public static void printDoc(Activity activity, String title, Uri uri, PrintFinishCallback callback){
        // The title is used both as the job name and as the record name.
        printDoc(activity,title,title,uri,callback);
    }

    public static void printDoc(Activity activity, String jobName, String title, Uri uri) {
        // Without a callback, the record is still stored when the adapter finishes.
        printDoc(activity,jobName,title,uri,null);
    }
}
