/*
 * A text body that hands either a base direction or a layout strategy straight to its base.
 */
package app.chart;

import app.core.BaseDirection;
import app.core.LayoutStrategy;

public final class ShapeTextBody extends TextBodyBase {
    public ShapeTextBody(BaseDirection baseDirection) {
        super(baseDirection);
    }

    public ShapeTextBody(LayoutStrategy strategy) {
        super(strategy);
    }
}
