/*
 * An abstract formatter whose subclasses implement format; subscript builds text from
 * subscriptIndex through a format pattern with one placeholder.
 */
package app.chart;

import app.common.StringUtils;

public abstract class SubscriptFormatter {
    public abstract String format(String text);

    public final String subscript() {
        return StringUtils.format("_{0}", this.subscriptIndex);
    }

    public int subscriptIndex;
}
