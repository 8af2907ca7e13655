/*
 * Holds a publicly exposed, mutable list of chart items.
 */
package app.chart;

import java.util.ArrayList;

final public class ChartItemList {
  public ArrayList<ChartItem> items = new ArrayList<>();
}
