/*
 * Reads one chart series element into a new ChartSeries. It reads the attributes first, but only
 * when the element is in the namespace from Namespaces.get(28, false), and then each child
 * element. Children are dispatched by their position in SERIES_ELEMENT_NAMES. Nested parts such as
 * error bars, data points, trendlines and layout are dispatched by
 * ChartElementReader.ELEMENT_NAMES. Every nested loop uses the same context.reader, so it must
 * consume all of its children before the outer loop continues. After reading, a category cache
 * with no reference is filled out to the series' last index.
 */
package app.chart;

import app.common.ListUtils;
import app.util.IndexedList;
import app.util.NameIndex;
import app.util.Strings;

import java.util.ArrayList;

final public class SeriesReader extends ChartPartReader {
  /**
   * Each name's position is the case number used in the switches of parseSeries, so inserting or
   * reordering names shifts every case that follows.
   */
  final public static NameIndex SERIES_ELEMENT_NAMES = new NameIndex(
      "layoutId", "hidden", "ownerIdx", "uniqueId", "formatIdx", "idx", "order",
      "explosion", "invertIfNegative", "bubble3D", "smooth", "shape",
      "cat", "xVal", "val", "yVal", "bubbleSize",
      "errBars", "marker",
      "dLbls", "dataLabels", "dPt", "dataPt",
      "pictureOptions",
      "trendline", "tx", "spPr", "valueColors",
      "dataId", "axisId", "layoutPr", "extLst"
  );

  /**
   * itemsList collects owner links that cannot be resolved yet. The cache post-processing at the
   * end reads series.group, so the series must be attached to a group by its constructor.
   */
  public static ChartSeries parseSeries(ChartReadContext context, ChartGroup owner, IndexedList<ChartSeries> itemsList) {
    ElementReader reader = context.reader;
    ChartSeries series = new ChartSeries(owner);
    String tagName = reader.getLocalName();
    if (Strings.equal(reader.getNamespace(), Namespaces.get(28, false))) {
      while (reader.nextAttribute()) {
        switch (SERIES_ELEMENT_NAMES.indexOf(reader.getLocalName())) {
          /* layoutId */ case 0: series.layoutId = ChartEnums.LAYOUT_IDS.parse(reader.getValue(), 0); break;
          /* hidden */ case 1: series.hidden = reader.getBooleanValue(); break;
          /* ownerIdx */
          case 2: {
            // Set owner index.
            int idx = reader.getIntValue();
            // Only series already read into the owner's list can be linked now. A forward
            // reference is registered with itemsList to be resolved later.
            if (idx < owner.getSeriesList().getCount()) series.ownerSeries = owner.getSeriesList().getItem(idx);
            else {
              // The owner is not read yet.
              itemsList.addPending(series, idx, true);
            }
            break;
          }
          /* uniqueId */ case 3: series.uniqueId = reader.getValue(); break;
          /* formatIdx */ case 4: series.formatIdx = reader.getIntValue(); break;
          default: ChartPartReader.reportUnknown(reader); break;
        }
      }
      // Attribute reading has to be closed before the child loop starts.
      reader.endAttributes();
    }

    // Collect series formatting.
    while (reader.nextChild(tagName)) {
      // Unknown names give an index outside all the cases and fall to the default, which reports
      // and skips the element.
      switch (SERIES_ELEMENT_NAMES.indexOf(reader.getLocalName())) {
        /* idx */ case 5: series.index = reader.getIntAttribute("val", 0); break;
        /* order */ case 6: series.order = reader.getIntAttribute("val", 0); break;
        /* explosion */ case 7: series.getFormat().properties.set(1, reader.getIntAttribute("val", 0)); break;
        /* invertIfNegative */ case 8: series.getFormat().properties.set(2, reader.getBooleanAttribute("val", true)); break;
        /* bubble3D */ case 9: series.getFormat().properties.set(3, reader.getBooleanAttribute("val", true)); break;
        /* smooth */ case 10: series.smooth = reader.getBooleanAttribute("val", true); break;
        /* shape */ case 11: series.shape = ChartEnums.SHAPES.parse(reader.getAttribute("val", ""), 0); break;
        /* cat */
        case 12:
        /* xVal */ case 13: ChartElementReader.readDataSource(context, series.getCategories().data); break;
        /* val */
        case 14:
        /* yVal */ case 15: ChartElementReader.readDataSource(context, series.getValues().data); break;
        /* bubbleSize */ case 16: ChartElementReader.readDataSource(context, series.getBubbleSizes().data); break;
        /* errBars */
        case 17: {
          // Error bar children are read until the closing errBars tag. Type, direction and value
          // type are parsed with defaults of 0, 0 and 1 when the val attribute is missing.
          ElementReader barReader = context.reader;
          ErrorBars errorBars = new ErrorBars();
          while (barReader.nextChildOf("errBars", 0)) {
            switch (ChartElementReader.ELEMENT_NAMES.indexOf(barReader.getLocalName())) {
              case 14: errorBars.extensions = ExtensionListReader.readExtensions(context); break;
              case 18: ChartElementReader.readShapeProperties(context, errorBars.getShapeProperties()); break;
              case 123: errorBars.barType = ChartEnums.ERROR_BAR_TYPES.parse(barReader.getAttribute("val", ""), 0); break;
              case 124: errorBars.direction = ChartEnums.ERROR_BAR_DIRECTIONS.parse(barReader.getAttribute("val", ""), 0); break;
              case 125: errorBars.valueType = ChartEnums.ERROR_VALUE_TYPES.parse(barReader.getAttribute("val", ""), 1); break;
              case 126: ChartElementReader.readDataSource(context, errorBars.getPlus().data); break;
              case 127: ChartElementReader.readDataSource(context, errorBars.getMinus().data); break;
              case 128: errorBars.noEndCap = barReader.getBooleanAttribute("val", true); break;
              case 129: errorBars.value = barReader.getDoubleAttribute("val", 0.0); break;
              default:
                ChartPartReader.reportUnknown(barReader);
                barReader.skipElement();
                break;
            }
          }
          errorBars.series = series;
          // Bars with a non-zero direction go to errorBarsAlt and the rest to errorBars. A second
          // element with the same direction replaces the earlier one.
          if (errorBars.direction != 0) series.errorBarsAlt = errorBars;
          else series.errorBars = errorBars;
          break;
        }
        /* marker */
        case 18: {
          // The marker is read into a new ChartMarker and stored as format property 4.
          ChartMarker marker = new ChartMarker(owner);
          ChartElementReader.readMarker(context, marker);
          series.getFormat().properties.set(4, marker);
          break;
        }
        /* dLbls */
        /* dataLabels */
        case 19:
        case 20:
          // Both label element names share one reader, and a later element overwrites the earlier
          // result.
          series.dataLabels = ChartElementReader.readDataLabels(context, owner, series);
          break;
        /* dPt */
        /* dataPt */
        case 21:
        case 22: {
          // Each data point is read into a fresh DataPoint and appended to the series' point list,
          // in document order.
          DataPointList collector = series.dataPoints;
          ElementReader pointReader = context.reader;
          DataPoint point = new DataPoint(owner);
          String pointTag = pointReader.getLocalName();
          if (Strings.equal(pointReader.getNamespace(), Namespaces.get(28, false))) {
            // The idx attribute sets the point index to begin with, and a later idx child (case
            // 27) overwrites it.
            point.properties.set(0, pointReader.getIntAttribute("idx", 0));
          }
          while (pointReader.nextChild(pointTag)) {
            switch (ChartElementReader.ELEMENT_NAMES.indexOf(pointReader.getLocalName())) {
              case 14: point.properties.set(7, ExtensionListReader.readExtensions(context)); break;
              case 18: {
                ShapeProperties shape = new ShapeProperties();
                ChartElementReader.readShapeProperties(context, shape);
                point.properties.set(5, shape);
                break;
              }
              case 27: point.properties.set(0, pointReader.getIntAttribute("val", 0)); break;
              case 30: {
                ChartMarker marker = new ChartMarker(owner);
                ChartElementReader.readMarker(context, marker);
                point.properties.set(4, marker);
                break;
              }
              // The property slots mirror the series format: 4 is the marker, 5 shape, 6 picture
              // options and 7 extensions.
              case 54: point.properties.set(6, ChartElementReader.readPictureOptions(pointReader)); break;
              case 97: point.properties.set(3, pointReader.getBooleanAttribute("val", true)); break;
              case 98: point.properties.set(1, pointReader.getIntAttribute("val", 0)); break;
              case 99: point.properties.set(2, pointReader.getBooleanAttribute("val", true)); break;
              default:
                ChartPartReader.reportUnknown(pointReader);
                pointReader.skipElement();
                break;
            }
          }
          collector.add(point);
          break;
        }
        /* pictureOptions */ case 23:
          // Picture options are parsed straight from the current reader with no nested loop, so
          // the helper must consume the element itself.
          series.getFormat().properties.set(6, ChartElementReader.readPictureOptions(reader));
          break;
        /* trendline */ case 24: {
          ElementReader trendReader = context.reader;
          // Trendline children fill numbered property slots on a new Trendline, which is then
          // appended to the series.
          Trendline trendline = new Trendline();
          while (trendReader.nextChildOf("trendline", 0)) {
            switch (ChartElementReader.ELEMENT_NAMES.indexOf(trendReader.getLocalName())) {
              case 14: trendline.properties.set(11, ExtensionListReader.readExtensions(context)); break;
              case 18: ChartElementReader.readShapeProperties(context, trendline.getShapeProperties()); break;
              case 43: trendline.properties.set(5, trendReader.getText()); break;
              case 132: trendline.properties.set(0, trendReader.getDoubleAttribute("val", 0.0)); break;
              case 133: trendline.properties.set(1, trendReader.getBooleanAttribute("val", true)); break;
              case 134: trendline.properties.set(2, trendReader.getBooleanAttribute("val", true)); break;
              case 135: trendline.properties.set(3, trendReader.getDoubleAttribute("val", 0.0)); break;
              case 136: trendline.properties.set(4, trendReader.getDoubleAttribute("val", 0.0)); break;
              case 137: {
                int order = trendReader.getIntAttribute("val", 0);
                // Orders outside 2 to 6 leave slot 6 unset instead of storing a clamped value. For
                // example, an order of 7 is dropped.
                if (order >= 2 && order <= 6) trendline.properties.set(6, order);
                break;
              }
              case 138: {
                int period = trendReader.getIntAttribute("val", 0);
                // The same rule applies to the period, which is kept only from 2 to 255, so a
                // period of 1 or 300 is ignored.
                if (period >= 2 && period <= 255) trendline.properties.set(7, period);
                break;
              }
              case 139: {
                ElementReader labelReader = context.reader;
                TrendlineLabel label = new TrendlineLabel();
                while (labelReader.nextChildOf("trendlineLbl", 0)) {
                  switch (ChartElementReader.ELEMENT_NAMES.indexOf(labelReader.getLocalName())) {
                    case 14: label.extensions = ExtensionListReader.readExtensions(context); break;
                    case 18:
                      // Shape and text properties are created on first use and then read into, so
                      // repeated elements merge into one object.
                      if (label.shapeProperties == null) label.shapeProperties = new ShapeProperties();
                      ChartElementReader.readShapeProperties(context, label.shapeProperties);
                      break;
                    case 22: label.layout = ChartElementReader.readLayout(context); break;
                    case 25:
                      if (label.textProperties == null) label.textProperties = new TextProperties();
                      ChartElementReader.readTextProperties(context, label.textProperties);
                      break;
                    case 55: label.text = ChartElementReader.readText(context); break;
                    case 108: label.numberFormat = ChartElementReader.readNumberFormat(labelReader); break;
                    default:
                      ChartPartReader.reportUnknown(labelReader);
                      labelReader.skipElement();
                      break;
                  }
                }
                trendline.properties.set(9, label);
                break;
              }
              // A missing type attribute parses with default 1, unlike most enums here, which
              // default to 0.
              case 140: trendline.properties.set(10, ChartEnums.TRENDLINE_TYPES.parse(trendReader.getAttribute("val", ""), 1)); break;
              default:
                ChartPartReader.reportUnknown(trendReader);
                trendReader.skipElement();
                break;
            }
          }
          trendline.series = series;
          // A series can hold several trendlines, and each is appended in document order.
          ListUtils.append(series.trendlines, trendline);
          break;
        }
        /* tx */ case 25:
          series.text = ChartElementReader.readText(context);
          break;
        /* spPr */ case 26: {
          ShapeProperties properties = new ShapeProperties();
          ChartElementReader.readShapeProperties(context, properties);
          series.getFormat().properties.set(5, properties);
          break;
        }
        /* valueColors */ case 27: {
          ElementReader colorReader = context.reader;
          // Each of min, mid and max is read through the context theme. A color element that does
          // not appear leaves its field untouched.
          ValueColors colors = new ValueColors();
          while (colorReader.nextChildOf("valueColors", 0)) {
            switch (ChartElementReader.ELEMENT_NAMES.indexOf(colorReader.getLocalName())) {
              case 141: colors.minColor = ColorReader.readColor(colorReader, context.theme); break;
              case 142: colors.midColor = ColorReader.readColor(colorReader, context.theme); break;
              case 143: colors.maxColor = ColorReader.readColor(colorReader, context.theme); break;
              default:
                ChartPartReader.reportUnknown(colorReader);
                colorReader.skipElement();
                break;
            }
          }
          series.valueColors = colors;
          break;
        }
        /* dataId */ case 28: series.dataId = reader.getIntAttribute("val", -1); break;
        /* axisId */ case 29: series.axisId = reader.getIntAttribute("val", -1); break;
        /* layoutPr */ case 30: {
          // Build data layout information
          SeriesLayout layout = series.getLayout();
          ArrayList<Integer> subTotalsList;
          while (reader.nextChildOf("layoutPr", 0)) {
            switch (ChartElementReader.ELEMENT_NAMES.indexOf(reader.getLocalName())) {
              // Attribute names map to layout flags 2 to 6.
              case 118: {
                while (reader.nextAttribute()) {
                  int index = 0;
                  switch (ChartElementReader.ELEMENT_NAMES.indexOf(reader.getLocalName())) {
                    case 151: index = 2; break;
                    case 152: index = 3; break;
                    case 153: index = 4; break;
                    case 154: index = 5; break;
                    case 155: index = 6; break;
                    // continue skips the layout.set below, so an unknown attribute never writes to
                    // slot 0.
                    default: ChartPartReader.reportUnknown(reader); continue;
                  }
                  layout.set(index, reader.getBooleanValue());
                }
                reader.endAttributes();
                break;
              }
              case 144: layout.set(0, ChartEnums.LABEL_LAYOUTS.parse(reader.getAttribute("val", ""), 0)); break;
              case 145: layout.set(1, ChartEnums.REGION_LAYOUTS.parse(reader.getAttribute("val", ""), 0)); break;
              // The element's presence alone sets flag 7.
              case 146: layout.set(7, Boolean.TRUE); break;
              case /* binning */ 147: {
                Binning binning = new Binning();
                while (reader.nextAttribute()) {
                  int index = 0;
                  switch (ChartElementReader.ELEMENT_NAMES.indexOf(reader.getLocalName())) {
                    // The closed-interval attribute is stored directly, and continue bypasses the
                    // bound reading meant for indexes 3 and 4.
                    case 156: binning.set(2, ChartEnums.BIN_INTERVAL_CLOSED.parse(reader.getValue(), 0)); continue;
                    case 157: index = 3; break;
                    case 158: index = 4; break;
                    default:
                      ChartPartReader.reportUnknown(reader);
                      continue;
                  }
                  // The bound is read into the BoundValue object that the new Binning already
                  // holds at index 3 or 4, so those slots must be filled in its constructor.
                  ChartElementReader.readBound(reader, (BoundValue)binning.get(index));
                }
                reader.endAttributes();
                while (reader.nextChildOf("binning", 0)) {
                  switch (ChartElementReader.ELEMENT_NAMES.indexOf(reader.getLocalName())) {
                    // A missing val attribute gives 1.0 for slot 0 and 6 for slot 1.
                    case 159: binning.set(0, reader.getDoubleAttribute("val", 1.0)); break;
                    case 160: binning.set(1, reader.getIntAttribute("val", 6)); break;
                    default: ChartPartReader.reportUnknown(reader); reader.skipElement(); break;
                  }
                }
                layout.set(8, binning);
                break;
              }
              case 148: layout.set(10, ChartEnums.QUARTILE_METHODS.parse(reader.getAttribute("quartileMethod", ""), 0)); break;
              case /* subtotals */ 149: {
                // Each matching child adds its val, default 0, in document order. A second
                // subtotals element replaces the whole list.
                subTotalsList = new ArrayList<Integer>();
                while (reader.nextChildOf("subtotals", 0)) {
                  if (ChartElementReader.ELEMENT_NAMES.indexOf(reader.getLocalName()) == 27) {
                    subTotalsList.add(reader.getIntAttribute("val", 0));
                    subTotalsList.size(); // value ignored
                  } else {
                    ChartPartReader.reportUnknown(reader);
                    reader.skipElement();
                  }
                }
                layout.set(11, subTotalsList);
                break;
              }
              case /* extLst */ 14: layout.set(12, ExtensionListReader.readExtensions(context)); break;
              default: ChartPartReader.reportUnknown(reader); reader.skipElement(); break;
            }
          }
        }
        // This break ends case 30, which is reached only once the layoutPr loop has consumed all
        // of its children.
        break;
        /* extLst */
        case 31: series.extensions = ExtensionListReader.readExtensions(context); break;
        default:
          ChartPartReader.reportUnknown(reader);
          reader.skipElement();
          break;
      }
    }

    // Chart type 16 and series whose categories come from a reference are left as read. All others
    // get their local category cache completed.
    if (series.group.getChartType() != 16 && !series.getCategories().hasReference()) {
      PointCache ser = series.getCategories().getCache();
      // A last index of 4, for example, gives maxIdx 5, so positions 0 to 4 must exist.
      int maxIdx = series.getLastIndex() + 1;
      if (ser.isNumeric()) {
        NumericPoint val;
        // Fill the missing values with linear extrapolation.
        for (int i = ser.getPoints().lastIndex + 1; i < maxIdx; i++) {
          int left = ser.getFirstValidIndex();
          int right = -1;
          // The right anchor is the last non-blank point, searched backwards from the end. The
          // search is repeated on every pass, so points added earlier count as anchors.
          for (int j = ser.getPoints().lastIndex; j >= 0; j--) {
            if (!ChartPoint.isBlank(ser.getPoints().getPoint(j))) {
              right = j;
              break;
            }
          }
          if (left >= 0 && right >= 0 && left != right) {
            ChartPoint leftVal = ser.getPoints().getPoint(left);
            // With 10 at index 0 and 30 at index 2, position 3 gets 3 * ((30 - 10) / 2) + 10 = 40.
            double r = (i - left) * ((ser.getPoints().getPoint(right).getValue() - leftVal.getValue()) / (right - left)) + leftVal.getValue();
            val= new NumericPoint(i, r);
          } else val = null;
          ser.addPoint(val);
        }
      } else if (!ser.getPoints().isComplete()) {
        // Text caches are grown to at least one slot and their gaps filled. Marking the cache
        // complete keeps later reads from doing this again.
        ser.ensureSize(Math.max(maxIdx, 1));
        ser.fillGaps();
        ser.getPoints().markComplete();
      }
    }
    return series;
  }
}
