// Stand-in for the placeholder package `pdftask`: writes the images of an Img2PdfOptions into
// <outFolder>/<outFileName>.pdf with pdfbox-android, one page per image (the page is the image's
// size), off the main thread; the listener hears back on the main thread.
package pdftask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.blankj.utilcode.util.FileUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.valtaza.pdf.lib.model.IPdfCreateListener;
import com.valtaza.pdf.lib.model.Img2PdfOptions;

import java.io.File;
import java.io.IOException;

/**
 * In the background, each image path becomes one page sized to its pixels, and the PDF is saved to
 * <outFolder>/<outFileName>.pdf; an undecodable image or an IOException reaches onFail with its
 * message, and success reaches onSuccess with the path.
 */
public class Img2PdfTask extends AsyncTask<Void, Void, String> {

    private final Img2PdfOptions options;
    private final String outFolder;
    private final IPdfCreateListener listener;
    private String error;

    public Img2PdfTask(Img2PdfOptions options, String outFolder, IPdfCreateListener listener) {
        this.options = options;
        this.outFolder = outFolder;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        File file = new File(outFolder, options.getOutFileName() + ".pdf");
        try (PDDocument document = new PDDocument()) {
            for (String path : options.getImagesUri()) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + path);
                }
                PDImageXObject image = LosslessFactory.createFromImage(document, bitmap);
                PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(image, 0, 0);
                }
            }
            FileUtils.createOrExistsDir(outFolder);
            document.save(file);
            return file.getPath();
        } catch (IOException e) {
            error = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String pdfPath) {
        if (listener == null) {
            return;
        }
        if (pdfPath != null) {
            listener.onSuccess(pdfPath);
        } else {
            listener.onFail(error);
        }
    }
}
