// Stand-in for the placeholder package `pdftask`: renders each page of the PDF at a Uri to a PNG
// in <base>/work/img with pdfbox-android, off the main thread; the listener hears back on the
// main thread.
package pdftask;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.valtaza.pdf.lib.model.IPdf2ImgListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * In the background, each page of the PDF at pdfUri is rendered at scale 2 to a PNG under
 * work/img, named by one timestamp prefix plus its 1-based page number; onSuccess gets the paths,
 * and onFail gets an IOException's message.
 */
public class Pdf2ImgTask extends AsyncTask<Void, Void, List<String>> {

    private final Uri pdfUri;
    private final IPdf2ImgListener listener;
    private String error;

    public Pdf2ImgTask(Uri pdfUri, IPdf2ImgListener listener) {
        this.pdfUri = pdfUri;
        this.listener = listener;
    }

    @Override
    protected List<String> doInBackground(Void... voids) {
        PDFBoxResourceLoader.init(Utils.getApp());
        String prefix = PathUtils.getFilesPathExternalFirst() + "/work/img/" + System.currentTimeMillis() + "_";
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(pdfUri);
             PDDocument document = PDDocument.load(in)) {
            PDFRenderer renderer = new PDFRenderer(document);
            List<String> imgPaths = new ArrayList<>();
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                // 2x scale: 144 dpi
                Bitmap bitmap = renderer.renderImage(i, 2f);
                String path = prefix + (i + 1) + ".png";
                if (!ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG, true)) {
                    throw new IOException("Cannot save " + path);
                }
                imgPaths.add(path);
            }
            return imgPaths;
        } catch (IOException e) {
            error = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<String> imgPaths) {
        if (listener == null) {
            return;
        }
        if (imgPaths != null) {
            listener.onSuccess(imgPaths);
        } else {
            listener.onFail(error);
        }
    }
}
