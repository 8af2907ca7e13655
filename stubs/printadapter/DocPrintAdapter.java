// Stand-in for the placeholder package `printadapter`: hands the document (a PDF) at a Uri to the
// print service as it is.
package printadapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.valtaza.print.lib.PrintFinishCallback;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the file at the Uri, opened through the content resolver for content: Uris and as a plain
 * path otherwise, to the print output, reporting an unknown page count and all pages written; an
 * IOException fails the write, and onFinish calls finishCallback if it is set.
 */
public class DocPrintAdapter extends PrintDocumentAdapter {

    private final Activity activity;
    private final String title;
    private final Uri uri;
    public PrintFinishCallback finishCallback;

    public DocPrintAdapter(Activity activity, String title, Uri uri) {
        this.activity = activity;
        this.title = title;
        this.uri = uri;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(title)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        if (cancellationSignal.isCanceled()) {
            callback.onWriteCancelled();
            return;
        }
        try (InputStream in = open(); OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.getMessage());
        }
    }

    @Override
    public void onFinish() {
        if (finishCallback != null) {
            finishCallback.onPrintFinish();
        }
    }

    private InputStream open() throws IOException {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return activity.getContentResolver().openInputStream(uri);
        }
        // file: Uris and the plain paths that print records keep
        return new FileInputStream(uri.getPath());
    }
}
