/*
 * Supplies the language, style and fonts used when formatting element text.
 */
package app.chart;

public interface ContentProvider {
    String getLanguage();

    TextStyle getTextStyle();

    common.ValueList<String> getFontFamilies();

    String formatText(TextFormat format, ElementNode element);
}
