// Stand-in for iText 7's com.itextpdf.kernel.font.PdfFontFactory (iText's licence rules it out).
package com.itextpdf.kernel.font;

import android.graphics.Typeface;

import java.io.IOException;

public class PdfFontFactory {

    /**
     * The named CJK fonts (such as STSong-Light) have no font file here; Android's default
     * typeface, whose fallback fonts cover CJK, draws the text instead.
     */
    public static PdfFont createFont(String fontProgram, String encoding, boolean embedded) throws IOException {
        return new PdfFont(Typeface.DEFAULT);
    }
}
