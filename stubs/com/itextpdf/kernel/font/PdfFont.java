// Stand-in for iText 7's com.itextpdf.kernel.font.PdfFont (iText's licence rules it out): the
// Android typeface that draws the text.
package com.itextpdf.kernel.font;

import android.graphics.Typeface;

public class PdfFont {

    private final Typeface typeface;

    PdfFont(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
