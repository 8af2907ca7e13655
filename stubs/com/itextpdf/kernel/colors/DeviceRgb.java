// Stand-in for iText 7's com.itextpdf.kernel.colors.DeviceRgb (iText's licence rules it out): an
// RGB colour, kept as an Android colour int.
package com.itextpdf.kernel.colors;

import android.graphics.Color;

public class DeviceRgb {

    private final int color;

    public DeviceRgb(int r, int g, int b) {
        color = Color.rgb(r, g, b);
    }

    public int getColor() {
        return color;
    }
}
