/*
 * Lays out segments along one line from a moving float cursor held in bounds. Kind 0 places each
 * segment to the left of the cursor and moves the cursor left; other kinds place segments to the
 * right and move it right. add first measures the segment to grow the layout box, then positions
 * the segment, then advances the cursor. createNext starts the following line below the layout's
 * bottom.
 */
package app.chart;

import app.common.Box;
import app.util.Points;

public final class RelativeSegment extends SegmentContainer {
    public final int kind;
    public float position;

    public RelativeSegment(long point, int kind) {
        super(point);
        this.kind = kind;
        float x = Float.intBitsToFloat((int) point);
        this.position = x;
    }

    @Override
    public final void add(Segment iSegment) {
        switch(this.kind) {
            case 0: {
                this.layout = measure(iSegment);
                // Kind 0 example: with the cursor at 100 and a segment of width 30 and advance 32,
                // the segment sits at x=70 and the cursor moves to 68.
                iSegment.position = Points.pack(this.bounds - iSegment.getWidth(), this.layout.top);
                this.offset.add(iSegment);
                float previous = this.bounds;
                this.bounds -= iSegment.getAdvance();
                // For a floating segment, position stays at the cursor value before the advance,
                // so the next line starts there.
                this.position = iSegment.floating ? previous : this.bounds;
                break;
            }
            default: {
                this.layout = measure(iSegment);
                iSegment.position = Points.pack(this.bounds, this.layout.top);
                this.offset.add(iSegment);
                float previous = this.bounds;
                this.bounds += iSegment.getAdvance();
                this.position = iSegment.floating ? previous : this.bounds;
            }
        }

    }

    @Override
    public final Box measure(Segment iSegment) {
        switch(this.kind) {
            case 0:
                // Height always grows to the tallest segment, but only visible segments widen the
                // box. measure reads the cursor before add advances it, so calling it afterwards
                // would measure the wrong span.
                float height = Math.max(this.layout.height, iSegment.getHeight());
                float left = this.layout.left;
                float right = this.layout.getRight();
                if (iSegment.isVisible()) {
                    left = Math.min(left, this.bounds - iSegment.getWidth());
                    right = Math.max(right, this.bounds);
                }

                return new Box(left, this.layout.top, right - left, height);
            default:
                height = Math.max(this.layout.height, iSegment.getHeight());
                left = this.layout.left;
                right = this.layout.getRight();
                if (iSegment.isVisible()) {
                    left = Math.min(left, this.bounds);
                    right = Math.max(right, this.bounds + iSegment.getWidth());
                }

                return new Box(left, this.layout.top, right - left, height);
        }
    }

    @Override
    public final SegmentContainer createNext(boolean reverse, float spacing) {
        switch(this.kind) {
            case 0:
                // A right-to-left line is always followed by a left-to-right line that starts at
                // the last position.
                return new RelativeSegment(Points.pack(this.position, this.layout.getBottom() + spacing), 1);
            default:
                // With reverse, the next line is right-to-left from the current position;
                // otherwise it restarts at x=0.
                return reverse ? new RelativeSegment(Points.pack(this.position, this.layout.getBottom() + spacing), 0) : new RelativeSegment(Points.pack(0.0F, this.layout.getBottom() + spacing), 1);
        }
    }
}
