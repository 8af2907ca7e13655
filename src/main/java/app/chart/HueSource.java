/*
 * A color transform that can also write itself as XML and copy itself.
 */
package app.chart;

public interface HueSource {
    common.Color apply(common.Color color);

    void applyTo(String prefix, XmlWriter writer);

    int getType();

    HueSource copy();
}
