/*
 * Reinterprets the low 32 bits of packed as a float, subtracts first and second, and packs the
 * result with scale.
 */
package app.chart;

import app.util.Packing;

public final class OffsetComputer extends OffsetFunction {
    @Override
    public final long compute(float first, float second, float scale, long packed) {
        int bits = (int) packed;
        return Packing.pack(Float.intBitsToFloat(bits) - first - second, scale);
    }
}
