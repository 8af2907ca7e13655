/*
 * Plain data holder for one configuration entry, which starts not hidden and in DEFAULT mode.
 */
package app.chart;

/**
 * Configuration entry
 */
public class ConfigEntry extends ConfigItem {
    public String name;

    public String title;
    public int priority;

    public AttributeList attributes = new AttributeList(2);

    public String description;
    public boolean hidden = false;

    public EntryMode mode = EntryMode.DEFAULT;
}
