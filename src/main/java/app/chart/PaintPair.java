/*
 * Style item of type 11 that pairs a fill paint with a stroke paint. copy first makes a
 * field-by-field clone and then replaces each non-null paint with the result of that paint's own
 * copy(), while cloneObject stops after the clone.
 */
package app.chart;

public final class PaintPair extends StyleItem {
    public PaintSource fillPaint;
    public PaintSource strokePaint;

    @Override
    public final int getType() {
        return 11;
    }

    @Override
    public final StyleItem copy() {
        try {
            PaintPair paintPair = (PaintPair) clone();
            if (this.fillPaint != null) {
                paintPair.fillPaint = this.fillPaint.copy();
            }
            if (this.strokePaint != null) {
                paintPair.strokePaint = this.strokePaint.copy();
            }
            return paintPair;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object cloneObject() {
        try {
            // Unlike copy, this field-by-field clone keeps the very same paint objects as the
            // original.
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && util.CommonUtil.areEqual(((PaintPair) obj).fillPaint, this.fillPaint) && util.CommonUtil.areEqual(((PaintPair) obj).strokePaint, this.strokePaint);
    }

    @Override
    public final int hashCode() {
        int hash = 11;
        if (this.fillPaint != null) {
            // With only a fill paint the hash is 11 ^ fillHash, a stroke paint is then XORed in,
            // and with neither paint the result stays 11.
            hash = 0xb ^ this.fillPaint.hashCode();
        }
        return this.strokePaint != null ? hash ^ this.strokePaint.hashCode() : hash;
    }
}
