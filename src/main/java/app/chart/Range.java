/*
 * Holds a start and an end Length. copy clones the object and then gives the clone its own copies
 * of both ends, so editing one range's ends leaves the other's alone. The no-argument constructor
 * starts both ends at 0.0.
 */
package app.chart;

public final class Range implements Cloneable
{
    public Length start;
    public Length end;

    public Range copy()
    {
        Range r;
        try {
            r = (Range)clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        r.start = start.copy();
        r.end = end.copy();
        return r;
    }

    public Range() {
        start = new Length(0.0);
        end = new Length(0.0);
    }

    public Range(String start, String end) {
        this.start = new Length(start);
        this.end = new Length(end);
    }

    public Range(double start, double end) {
        this.start = new Length(start);
        this.end = new Length(end);
    }
}
