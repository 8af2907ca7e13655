// Stand-in for iText 7's com.itextpdf.kernel.pdf.PdfDocument (iText's licence rules it out): a
// pdfbox-android PDDocument that is written to the PdfWriter's stream on close.
package com.itextpdf.kernel.pdf;

import android.graphics.Bitmap;

import com.itextpdf.kernel.geom.PageSize;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;
import java.io.UncheckedIOException;

public class PdfDocument {

    private final PdfWriter writer;
    private final PDDocument document = new PDDocument();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    /**
     * Adds a page of the given size that shows the image over its whole area.
     */
    public void addPageImage(Bitmap image, PageSize pageSize) {
        try {
            PDPage page = new PDPage(new PDRectangle(pageSize.getWidth(), pageSize.getHeight()));
            document.addPage(page);
            PDImageXObject xObject = LosslessFactory.createFromImage(document, image);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.drawImage(xObject, 0, 0, pageSize.getWidth(), pageSize.getHeight());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            document.save(writer.outputStream);
            document.close();
            writer.outputStream.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
