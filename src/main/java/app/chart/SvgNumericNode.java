/*
 * Property node of element type 12 that reads its opacity from property 30.
 */
package app.chart;

public final class SvgNumericNode extends PropertyNode {
    public final double getOpacity() {
        return (Double) getProperties().get(30);
    }

    @Override
    public final int getElementType() {
        return 12;
    }
}
