// Stand-in for iText 7's com.itextpdf.kernel.pdf.PdfWriter (iText's licence rules it out): the
// stream that PdfDocument writes the finished PDF to.
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

public class PdfWriter {

    final OutputStream outputStream;

    public PdfWriter(OutputStream os) {
        this.outputStream = os;
    }
}
