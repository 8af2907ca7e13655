/*
 * Draws text against three anchors and may throw rendering or format errors.
 */
package app.chart;

public interface TripleDrawer {
    void draw(common.Anchor first, common.Anchor second, common.Anchor third, String text) throws RenderException, InvalidFormatException;
}
