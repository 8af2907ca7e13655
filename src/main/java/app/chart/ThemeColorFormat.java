/*
 * Builds a series palette from the series' style number by picking a fill color rule, a color
 * scheme and a shading rule, which getColor then uses to choose colors by index. Styles come in
 * rows of eight. The row index selects the default fill rule and the shading, while styles 33 to
 * 40 replace the fill rule with their own.
 */
package app.chart;

final public class ThemeColorFormat extends SeriesPalette {

  public ThemeColorFormat(ChartSeriesFormat series, boolean secondGroup) {
    super(series);
    int style = series.style.id;
    boolean blackBackground = hasBlackBackground();
    // validateStyle is called before the style number is used to index the tables.
    StyleTable.validateStyle(style);
    // Style 17 gives row (17 - 1) / 8 = 2, and styles 33 to 40 give row 4.
    int row = (style - 1) / 8;
    ColorRule exColor = StyleTable.FILL_COLORS[row];
    switch (style) {
      case 33:
        // On a black background the luminance factor is 92.5 instead of 50.
        if (blackBackground) {
          exColor = new ColorRule(0, ColorMod.lumMod(92.5));
        } else {
          exColor = new ColorRule(0, ColorMod.lumMod(50.0));
        }
        break;
      case 34:
        exColor = new ColorRule(ColorMod.SPLIT_INDICES, ColorMod.SPLIT_COLORS);
        break;
      case 35: {
        // Styles 35 to 40 map to color indices 4 to 9 in order, each at luminance factor 50.
        exColor = new ColorRule(4, ColorMod.lumMod(50.0));
        break;
      }
      case 36: {
        exColor = new ColorRule(5, ColorMod.lumMod(50.0));
        break;
      }
      case 37: {
        exColor = new ColorRule(6, ColorMod.lumMod(50.0));
        break;
      }
      case 38: {
        exColor = new ColorRule(7, ColorMod.lumMod(50.0));
        break;
      }
      case 39: {
        exColor = new ColorRule(8, ColorMod.lumMod(50.0));
        break;
      }
      case 40:
        exColor = new ColorRule(9, ColorMod.lumMod(50.0));
        break;
      default: break;
    }
    // The scheme depends on whether the series belongs to the second group.
    ColorScheme scheme = StyleTable.getScheme(series.style.id, secondGroup);
    int styleId = series.style.id;
    StyleTable.validateStyle(styleId);
    int styleIndex = (styleId - 1) / 8;
    ShadeRule shading = StyleTable.SHADINGS[styleIndex];
    colorStyle = new ColorStyle(exColor, scheme, shading);
  }

  @Override
  public final ColorValue getColor(int index) {
    // The index is resolved against the colors of the scheme chosen in the constructor.
    return pickColor(index, (ColorValue[])((ColorScheme)colorStyle.scheme).colors);
  }
}
