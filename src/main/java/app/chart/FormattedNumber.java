/*
 * Wraps a numeric chart value with its format code, and turns it into display text on demand. The
 * normalized format is computed once in the constructor. Both the date check and the text are
 * cached lazily, so changing value, scale or the format fields later does not refresh them.
 */
package app.chart;

import app.util.MathUtil;
import app.util.NumberText;
import app.util.Strings;

public class FormattedNumber extends ChartPoint {
  public double value;
  public double scale;
  public String formatCode;
  public String normalizedFormat;
  public String cachedText;
  /**
   * -1 means not yet checked, 1 means a date format, 0 means not a date format.
   */
  public byte dateFlag;

  public FormattedNumber(int seriesId, double value, String format) {
    this(seriesId, value, format, 1);
  }

  public FormattedNumber(int seriesId, double value, String format, double scale) {
    super(seriesId, 2);
    this.cachedText = "";
    this.dateFlag = -1;
    this.value = value;
    this.formatCode = format;
    this.normalizedFormat = FormatCodes.normalize(format);
    this.dateFlag = -1;
    this.scale = scale;
  }

  @Override
  public final double getValue() {
    return this.value;
  }

  @Override
  public final boolean isDate() {
    if (this.dateFlag == -1) this.dateFlag = (byte)(FormatCodes.isDateFormat(this.normalizedFormat) ? 1 : 0);
    return this.dateFlag == 1;
  }

  @Override
  public final float getFloatValue() {
    return (float)this.value;
  }

  @Override
  final public String getText() {
    // An empty cache counts as not computed, so a result that is itself empty, such as a negative
    // date, is formatted again on each call.
    if (Strings.isEmpty(cachedText)) cachedText = formatValue(value, scale, normalizedFormat);
    return cachedText;
  }

  /**
   * NaN gives "#N/A". Other numbers are divided by scale, except in the date branch, which uses
   * the raw value.
   */
  public static String formatValue(double value, double scale, String normalizedFormat) {
    if (Double.isNaN(value)) return "#N/A";
    double scaled = value / scale;
    if (FormatCodes.isGeneral(normalizedFormat)) {
      // General format stays plain for magnitudes from 1e-7 to 999999999.99 and for any integer.
      // So 5e-8 goes exponential, while 2e10, being an integer, stays plain.
      if ((!(Math.abs(scaled) < 1e-07) && !(Math.abs(scaled) > 9.9999999999E08)) || MathUtil.isInteger(scaled))
        return NumberText.formatPlain(scaled);
      else
        return NumberText.formatExponential(scaled);
    } else if (FormatCodes.isDateFormat(normalizedFormat)) {
      return value < 0 ? "" : ValueFormatter.formatDate(ValueFormatter.toDate(value), FormatCodes.isGeneral(normalizedFormat) ? NumberText.defaultDateFormat() : normalizedFormat);
    } else {
      return ValueFormatter.format(scaled, normalizedFormat);
    }
  }
}
