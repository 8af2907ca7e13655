package app.chart;

/**
 * Builds the color style from the series style id. Fill and shading come from the row for that
 * style, and styles 33 to 40 override the fill rule.
 */
final public class ThemeColorFormat extends SeriesPalette {

  public ThemeColorFormat(ChartSeriesFormat series, boolean secondGroup) {
    super(series);
    int style = series.style.id;
    boolean hasBBStyle = hasBlackBackground();
    StyleTable.validateStyle(style);
    // Eight styles share a row: style 8 maps to row 0 and style 33 to row 4.
    int row = (style - 1) / 8;
    ColorRule exColor = StyleTable.FILL_COLORS[row];
    switch (style) {
      case 33:
        // Style 33 darkens less (92.5 rather than 50) when the background is black.
        if (hasBBStyle) {
          ColorTransform darker = ColorMod.lumMod(92.5);
          exColor = new ColorRule(0, darker);
        } else {
          ColorTransform lm50 = ColorMod.lumMod(50.0);
          exColor = new ColorRule(0, lm50);
        }
        break;
      case 34:
        exColor = new ColorRule(ColorMod.SPLIT_INDICES, ColorMod.SPLIT_COLORS);
        break;
      case 35: {
        ColorTransform lm50_i4 = ColorMod.lumMod(50.0);
        exColor = new ColorRule(4, lm50_i4);
        break;
      }
      case 36: {
        ColorTransform lm50_i5 = ColorMod.lumMod(50.0);
        exColor = new ColorRule(5, lm50_i5);
        break;
      }
      case 37: {
        ColorTransform lm50_i6 = ColorMod.lumMod(50.0);
        exColor = new ColorRule(6, lm50_i6);
        break;
      }
      case 38: {
        ColorTransform lm50_i7 = ColorMod.lumMod(50.0);
        exColor = new ColorRule(7, lm50_i7);
        break;
      }
      case 39: {
        ColorTransform lm50_i8 = ColorMod.lumMod(50.0);
        exColor = new ColorRule(8, lm50_i8);
        break;
      }
      case 40:
        exColor = new ColorRule(9, ColorMod.lumMod(50.0));
        break;
      default: break;
    }
    ColorScheme scheme = StyleTable.getScheme(series.style.id, secondGroup);
    int styleId = series.style.id;
    StyleTable.validateStyle(styleId);
    // The shading is taken from the same row used for the fill rule.
    int styleIndex = (styleId - 1) / 8;
    ShadeRule s = StyleTable.SHADINGS[styleIndex];
    colorStyle = new ColorStyle(exColor, scheme, s);
  }

  @Override
  public final ColorValue getColor(int index) {
    return pickColor(index, (ColorValue[])((ColorScheme)colorStyle.scheme).colors);
  }
}
