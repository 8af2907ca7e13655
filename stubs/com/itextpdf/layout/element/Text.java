// Stand-in for iText 7's com.itextpdf.layout.element.Text (iText's licence rules it out): a run of
// text with its font, size (points) and colour (black unless set).
package com.itextpdf.layout.element;

import android.graphics.Paint;
import android.text.TextPaint;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;

public class Text {

    private final String text;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public Text(String text) {
        this.text = text;
        paint.setTextSize(12);
    }

    public String getText() {
        return text;
    }

    public TextPaint getPaint() {
        return paint;
    }

    public Text setFont(PdfFont font) {
        paint.setTypeface(font.getTypeface());
        return this;
    }

    public Text setFontSize(float fontSize) {
        paint.setTextSize(fontSize);
        return this;
    }

    public Text setFontColor(DeviceRgb fontColor) {
        paint.setColor(fontColor.getColor());
        return this;
    }
}
