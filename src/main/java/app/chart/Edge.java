/*
 * A line segment between two packed points, holding its length and the box sides each endpoint
 * lies on. The constructor computes these once from the given boxes, and angle derives the
 * direction from the stored points. Side codes are 2 for top, 3 for bottom, 0 for left and 1 for
 * right; a point at a corner gets two codes, and a point on no side gets an empty list.
 */
package app.chart;

import app.common.Box;
import app.common.MathUtils;
import app.util.PointMath;
import app.util.Points;
import java.util.ArrayList;

public final class Edge {
    public Iterable<Integer> startSides;
    public Iterable<Integer> endSides;
    public long start;
    public long end;
    public float length;

    // Sides of the box that the packed point lies on.
    public static Iterable<Integer> collectSides(long point, Box bounds) {
        // Each test is independent, so a corner point such as (left, top) yields [2, 0].
        ArrayList<Integer> sides = new ArrayList<>();
        if (MathUtils.nearlyEqual(Points.getY(point), bounds.top)) {
            sides.add(Integer.valueOf(2));
            sides.size();
        }

        if (MathUtils.nearlyEqual(Points.getY(point), bounds.getBottom())) {
            sides.add(Integer.valueOf(3));
            sides.size();
        }

        // The x coordinate is the float stored in the low 32 bits of the packed point.
        if (MathUtils.nearlyEqual(Float.intBitsToFloat((int) point), bounds.left)) {
            sides.add(Integer.valueOf(0));
            sides.size();
        }

        if (MathUtils.nearlyEqual(Float.intBitsToFloat((int) point), bounds.getRight())) {
            sides.add(Integer.valueOf(1));
            sides.size();
        }

        return sides;
    }

    public Edge(long start, long end, Box startBounds, Box endBounds) {
        this.start = 0L;
        this.end = 0L;
        this.start = start;
        this.end = end;
        this.length = PointMath.distance(start, end);
        this.startSides = collectSides(start, startBounds);
        this.endSides = collectSides(end, endBounds);
    }

    public double angle() {
        // The angle is in radians in (-π, π], measured from end minus start; for example, start
        // (0,0) and end (0,5) give π/2.
        return Math.atan2(Points.getY(this.end) - Points.getY(this.start), Float.intBitsToFloat((int) this.end) - Float.intBitsToFloat((int) this.start));
    }
}
