// Stand-in for iText 7's com.itextpdf.layout.Document (iText's licence rules it out). On close the
// paragraphs are laid out and drawn by Android's text engine onto one page, which the
// pdfbox-android backed PdfDocument stores as an image; text beyond the page is cut off.
package com.itextpdf.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;

import java.util.ArrayList;
import java.util.List;

public class Document {

    // iText's default page margin, in points
    private static final float MARGIN = 36;
    // pixels per point of the page image
    private static final float SCALE = 2;

    private final PdfDocument pdfDocument;
    private final PageSize pageSize;
    private final List<Paragraph> paragraphs = new ArrayList<>();

    public Document(PdfDocument pdfDoc, PageSize pageSize, boolean immediateFlush) {
        this.pdfDocument = pdfDoc;
        this.pageSize = pageSize;
    }

    public Document add(Paragraph paragraph) {
        paragraphs.add(paragraph);
        return this;
    }

    @SuppressWarnings("deprecation")
    public void close() {
        Bitmap page = Bitmap.createBitmap(Math.round(pageSize.getWidth() * SCALE),
                Math.round(pageSize.getHeight() * SCALE), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        canvas.scale(SCALE, SCALE);
        canvas.translate(MARGIN, MARGIN);
        int width = Math.round(pageSize.getWidth() - 2 * MARGIN);
        for (Paragraph paragraph : paragraphs) {
            StaticLayout layout = new StaticLayout(paragraph.getText().getText(), paragraph.getText().getPaint(),
                    width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            layout.draw(canvas);
            canvas.translate(0, layout.getHeight());
        }
        pdfDocument.addPageImage(page, pageSize);
        pdfDocument.close();
    }
}
