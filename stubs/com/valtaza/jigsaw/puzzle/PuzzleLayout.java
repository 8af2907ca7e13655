// Stand-in for the in-house collage module's layout: the cells that the pieces fill. A layout is a
// stack of rows (or a row of columns), each split into a number of cells; with a slant the dividing
// lines lean, so cells are quadrilaterals. Cells are kept in unit coordinates.
package com.valtaza.jigsaw.puzzle;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {

    /** Four corners per cell, clockwise from the top left: x0, y0, ... x3, y3. */
    private final List<float[]> mAreas = new ArrayList<>();
    private final int mTheme;

    /**
     * @param themes per piece count (from 2), the themes, each as {direction, cells of part 1,
     *               cells of part 2, ...}; direction 0 stacks rows top to bottom, 1 sets columns
     *               left to right
     * @param slant how far an inner dividing line leans at each end, in unit coordinates
     */
    protected PuzzleLayout(int[][][] themes, int count, int theme, float slant) {
        mTheme = theme;
        int[] spec = themes[count - 2][theme];
        boolean columns = spec[0] == 1;
        int parts = spec.length - 1;
        for (int p = 0; p < parts; p++) {
            float[] top = line(p, parts, slant);
            float[] bottom = line(p + 1, parts, slant);
            int cells = spec[p + 1];
            for (int c = 0; c < cells; c++) {
                float[] left = line(c, cells, slant);
                float[] right = line(c + 1, cells, slant);
                float[] area = new float[8];
                corner(area, 0, top, left, columns);
                corner(area, 1, top, right, columns);
                corner(area, 2, bottom, right, columns);
                corner(area, 3, bottom, left, columns);
                if (columns) {
                    // Transposing mirrors the order: swap corners 1 and 3 to stay clockwise.
                    float x = area[2], y = area[3];
                    area[2] = area[6];
                    area[3] = area[7];
                    area[6] = x;
                    area[7] = y;
                }
                mAreas.add(area);
            }
        }
    }

    /** Dividing line i of n: its position at the start and at the end of its span. */
    private static float[] line(int i, int n, float slant) {
        float at = i / (float) n;
        return i == 0 || i == n ? new float[]{at, at} : new float[]{at + slant, at - slant};
    }

    /**
     * Meets an across line (y = a0 + (a1 - a0) x) with a down line (x = d0 + (d1 - d0) y).
     */
    private static void corner(float[] area, int index, float[] across, float[] down, boolean transpose) {
        float dy = across[1] - across[0];
        float dx = down[1] - down[0];
        float x = (down[0] + dx * across[0]) / (1 - dx * dy);
        float y = across[0] + dy * x;
        area[index * 2] = transpose ? y : x;
        area[index * 2 + 1] = transpose ? x : y;
    }

    protected static int getThemeCount(int[][][] themes, int count) {
        return count >= 2 && count - 2 < themes.length ? themes[count - 2].length : 0;
    }

    public int getTheme() {
        return mTheme;
    }

    public int getAreaCount() {
        return mAreas.size();
    }

    /**
     * Puts the outline of cell index, in a width x height view, into path.
     */
    public void getAreaPath(int index, float width, float height, Path path) {
        float[] area = mAreas.get(index);
        path.reset();
        path.moveTo(area[0] * width, area[1] * height);
        for (int i = 1; i < 4; i++) {
            path.lineTo(area[i * 2] * width, area[i * 2 + 1] * height);
        }
        path.close();
    }
}
