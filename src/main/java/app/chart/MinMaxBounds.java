/*
 * Holds an index together with a minimum that starts at positive infinity.
 */
package app.chart;

public final class MinMaxBounds {
    public int index;
    public float minValue = Float.POSITIVE_INFINITY;
}
