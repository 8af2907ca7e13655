// Stand-in for iText 7's com.itextpdf.kernel.colors.DeviceRgb (iText's licence rules it out): an
// RGB colour.
package com.itextpdf.kernel.colors;

public class DeviceRgb {

    private final float[] colorValue;

    public DeviceRgb(int r, int g, int b) {
        colorValue = new float[]{r / 255f, g / 255f, b / 255f};
    }

    public float[] getColorValue() {
        return colorValue;
    }
}
