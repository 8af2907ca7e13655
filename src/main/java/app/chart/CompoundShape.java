/*
 * A shape with no state of its own whose type code is always 8.
 */
package app.chart;

public final class CompoundShape extends ShapeBase {
    public CompoundShape() {
    }
    
    @Override
    public final int typeCode() {
        return 8;
    }
}
