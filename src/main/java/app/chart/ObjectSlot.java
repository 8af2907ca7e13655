/*
 * Pairs an object entry and a model with their index positions.
 */
package app.chart;

public final class ObjectSlot {
    public ObjectEntry entry;
    public int entryIndex;
    public ObjectModel model;
    public int modelIndex;
}
