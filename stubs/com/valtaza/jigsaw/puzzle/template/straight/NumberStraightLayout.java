// Stand-in for the in-house collage module's straight layouts: rectangular cells, a set of themes
// for each number of pieces from 2 to 6.
package com.valtaza.jigsaw.puzzle.template.straight;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {

    /** Per piece count (from 2), the themes; see PuzzleLayout. */
    private static final int[][][] THEMES = {
        {{1, 1, 1}, {0, 1, 1}},
        {{1, 1, 1, 1}, {0, 1, 1, 1}, {1, 1, 2}, {1, 2, 1}, {0, 1, 2}, {0, 2, 1}},
        {{0, 2, 2}, {1, 1, 1, 1, 1}, {0, 1, 1, 1, 1}, {0, 1, 3}, {0, 3, 1}, {1, 1, 3}, {1, 3, 1}},
        {{0, 2, 3}, {0, 3, 2}, {1, 2, 3}, {1, 3, 2}, {0, 2, 1, 2}, {1, 2, 1, 2}},
        {{0, 3, 3}, {0, 2, 2, 2}, {0, 1, 2, 3}, {0, 3, 2, 1}, {1, 1, 2, 3}, {1, 3, 2, 1}},
    };

    public NumberStraightLayout(int count, int theme) {
        super(THEMES, count, theme, 0f);
    }

    public static int getThemeCount(int count) {
        return getThemeCount(THEMES, count);
    }
}
