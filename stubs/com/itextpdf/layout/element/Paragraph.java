// Stand-in for iText 7's com.itextpdf.layout.element.Paragraph (iText's licence rules it out): a
// block of one Text.
package com.itextpdf.layout.element;

public class Paragraph {

    private final Text text;

    public Paragraph(Text text) {
        this.text = text;
    }

    public Text getText() {
        return text;
    }
}
