// Stand-in for the in-house collage module's slant layouts.
package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

/**
 * Stand-in for the in-house collage module's slant layouts: cells split by leaning lines, a set
 * of themes for 2 and for 3 pieces.
 */
public class NumberSlantLayout extends PuzzleLayout {

    private static final float SLANT = 0.08f;

    /** Per piece count (from 2), the themes as {direction, cells per part...}; see PuzzleLayout. */
    private static final int[][][] THEMES = {
        {{1, 1, 1}, {0, 1, 1}},
        {{1, 1, 1, 1}, {0, 1, 1, 1}, {1, 1, 2}, {1, 2, 1}, {0, 1, 2}, {0, 2, 1}},
    };

    private final int mTheme;

    public NumberSlantLayout(int count, int theme) {
        super(THEMES[count - 2][theme], SLANT);
        mTheme = theme;
    }

    public static int getThemeCount(int count) {
        return count >= 2 && count - 2 < THEMES.length ? THEMES[count - 2].length : 0;
    }

    public int getTheme() {
        return mTheme;
    }
}
