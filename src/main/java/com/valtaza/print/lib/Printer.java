package com.valtaza.print.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintAttributes.MediaSize;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.valtaza.print.lib.db.PrintDbHelper;
import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import printadapter.DocPrintAdapter;

import java.util.List;

import printhelper.PrintHelper;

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
        if (bitmap != null) {
            PrintManager printManager =
                    (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            // Square bitmaps count as portrait.
            boolean portraitMode = bitmap.getWidth() <= bitmap.getHeight();
            MediaSize mediaSize = portraitMode ? MediaSize.UNKNOWN_PORTRAIT :
                    MediaSize.UNKNOWN_LANDSCAPE;
            PrintAttributes printAttributes = new PrintAttributes.Builder().setMediaSize(mediaSize)
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR).build();
            int scaleMode = 2;
            printManager.print(printTitle,
                    printHelper.new PrintBitmapAdapter(printTitle, scaleMode, bitmap, onFinishCallback), printAttributes);
        }
    }

    /**
     * 打印pdf/word
     */
    public static void printDoc(Activity activity, String jobName, String title, Uri uri, PrintFinishCallback callback) {
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        DocPrintAdapter docPrintAdapter = new DocPrintAdapter(activity, title, uri);
        // Null attributes leave page size and colour to the print dialog. finishCallback is
        // assigned after print() returns, so the adapter only sees it if it reads the field when
        // it finishes.
        PrintJob printJob = printManager.print(jobName, docPrintAdapter, null);
        docPrintAdapter.finishCallback = new PrintFinishCallback() {
            @Override
            public void onPrintFinish() {
                Log.d(TAG, "printDoc: printJob.isCompleted = " + printJob.isCompleted());
                // A history record is stored only for a completed job. Cancelled or failed jobs
                // only trigger the caller's callback.
                if (printJob.isCompleted()) {
                    String readName = title;
                    if (TextUtils.isEmpty(title)) {
                        readName = jobName;
                    }
                    // Word files are recorded as PDF too, because this path has no separate type.
                    PrintRecord printRecord = createPrintRecord(PrintType.PDF, readName, uri);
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
                // This checks every print job of the app, not only the one started here, so
                // another pending job blocks the record.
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
        int scaleMode = 2;
        PrintHelper.PrintUriAdapter uriAdapter = printHelper.new PrintUriAdapter(title, imgUri, finishCallback, scaleMode);
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        // Uri images always request landscape media, unlike the Bitmap path, which picks the
        // orientation from the image shape.
        builder.setMediaSize(MediaSize.UNKNOWN_LANDSCAPE);
        printManager.print(title, uriAdapter, builder.build());
    }

    private static PrintRecord createPrintRecord(PrintType printType, String title, Uri uri) {
        PrintRecord printRecord = new PrintRecord();
        printRecord.setPrintType(printType);
        printRecord.setName(title);
        // uri must be non-null here, because toString() is called on it.
        printRecord.setUriStr(uri.toString());
        printRecord.setCreatedTime(System.currentTimeMillis());
        return printRecord;
    }

    /**
     * 判断打印任务是否完成
     */
    private static boolean isPrintJobCompleted() {
        Context context = Utils.getApp();
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        List<PrintJob> printJobs = printManager.getPrintJobs();
        // No jobs at all is treated as completed.
        if (null == printJobs || printJobs.size() == 0) {
            return true;
        } else {
            for (PrintJob printJob : printJobs) {
                if (!printJob.isCompleted()) {
                    return false;
                }
            }
            return true;
        }
    }









    public static void printBitmap(Activity activity, String printTitle, Bitmap bitmap){
        printBitmap1(activity,printTitle,bitmap,null);
    }
    public static void printBitmap(Activity activity, String title, Uri imgUri){
        printBitmap(activity,title,imgUri,null);
    }





    public static void printDoc(Activity activity, String title, Uri uri){
        // The title doubles as the job name.
        printDoc(activity,title,title,uri);
    }
    /**
     * Bitmap prints only forward the finish event. No history record is stored for them.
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
        // The wrapped printBitmap call also checks completion and inserts its own record before
        // calling this callback.
        printBitmap(activity, title, imgUri, new PrintHelper.OnPrintFinishCallback() {
            @Override
            public void onFinish() {
                boolean isComplete = isPrintJobCompleted();
                Log.d(TAG, "printBitmap1: isComplete = " + isComplete);
                if (isComplete) {
                    PrintDbHelper.insert(createPrintRecord(PrintType.IMG, title, imgUri));
                }
                if (callback != null) {
                    callback.onPrintFinish();
                }
            }
        });
    }
    public static void printDoc(Activity activity, String title, Uri uri, PrintFinishCallback callback){
        printDoc(activity,title,title,uri,callback);
    }

    public static void printDoc(Activity activity, String jobName, String title, Uri uri) {
        printDoc(activity,jobName,title,uri,null);
    }
}
