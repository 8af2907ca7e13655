/*
 * Reads a table cell's row span, column span and four paddings from a property set. Spans are
 * raised to at least 1 and paddings are rounded to ints. equals and hashCode both cover all six
 * values.
 */
package app.chart;

import app.core.PropertySet;
import app.util.Lang;
import app.util.Support;

public final class Padding {
    public int topPad;
    public int bottomPad;
    public int leftPad;
    public int rightPad;

    public int rowSpan;
    public int colSpan;

    public Padding(PropertySet tableCellProperties) {
        // The cast truncates before the check, so 2.7 becomes 2 and anything below 2, such as 0.5
        // or a negative value, becomes 1.
        rowSpan = (int) Measures.toDouble(tableCellProperties.getValue(22));
        if (rowSpan <= 1)
            rowSpan = 1;
        colSpan = (int) Measures.toDouble(tableCellProperties.getValue(27));
        if (colSpan <= 1)
            colSpan = 1;

        topPad = roundedValue(tableCellProperties.getValue(20));
        bottomPad = roundedValue(tableCellProperties.getValue(25));
        leftPad = roundedValue(tableCellProperties.getValue(33));
        rightPad = roundedValue(tableCellProperties.getValue(6));
    }

    @Override
    public final boolean equals(Object obj) {
        if (Lang.areEqual(null, obj)) return false;
        if (Lang.areEqual(this, obj)) return true;
        // Requires the exact class rather than using instanceof.
        if (obj.getClass() != app.chart.Padding.class) {
            return false;
        }
        app.chart.Padding p = (app.chart.Padding) obj;
        return
                this.rowSpan == p.rowSpan &&
                        this.colSpan == p.colSpan &&
                        this.topPad == p.topPad &&
                        this.bottomPad == p.bottomPad &&
                        this.leftPad == p.leftPad &&
                        this.rightPad == p.rightPad;
    }

    public static int roundedValue(Measure measure) {
        double d = Measures.toDouble(measure);
        return Support.roundToInt(d);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 397 before
        // each XOR; int overflow wraps silently.
        return (
                (((((((this.rowSpan * 397) ^ this.colSpan) * 397) ^ this.topPad) * 397) ^ this.bottomPad) * 397) ^ this.leftPad) * 397 ^ this.rightPad;
    }
}
