package flc.ast.activity;

import android.app.Activity;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.pdf.lib.model.IPdfCreateListener;
import com.valtaza.print.lib.Printer;

import java.io.File;

/**
 * Prints the PDF made from the shots (which stores a print record), or shows why it failed.
 */
public class PdfResultCallback implements IPdfCreateListener {

    private final Activity activity;

    public PdfResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String pdfPath) {
        File file = new File(pdfPath);
        Printer.printDoc(activity, file.getName(), Uri.fromFile(file));
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
