// Stand-in for the in-house collage module's slant layouts: cells split by leaning lines, a set of
// themes for 2 and for 3 pieces.
package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {

    private static final float SLANT = 0.08f;

    /** Per piece count (from 2), the themes; see PuzzleLayout. */
    private static final int[][][] THEMES = {
        {{1, 1, 1}, {0, 1, 1}},
        {{1, 1, 1, 1}, {0, 1, 1, 1}, {1, 1, 2}, {1, 2, 1}, {0, 1, 2}, {0, 2, 1}},
    };

    public NumberSlantLayout(int count, int theme) {
        super(THEMES, count, theme, SLANT);
    }

    public static int getThemeCount(int count) {
        return getThemeCount(THEMES, count);
    }
}
