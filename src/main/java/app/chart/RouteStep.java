/*
 * Renders the series of one chart group into the draw context's shape groups, choosing area,
 * radar, line or bar rendering by kind. process is the entry point: it reads projected points from
 * the PlotMapper, splits them at segment breaks, turns them into polyline, bezier or polygon
 * shapes added to layers or the current group, and registers marker layouts through addMarkers.
 * Line and radar outlines go through emitCurve and simplifyPoints, which start a new piece
 * wherever the per-point style changes. Bar groups either fill each series down to the origin or
 * fill bands between consecutive series, and their 3D variants build depth faces with
 * DepthProjector. Most helpers cast source to one group type, so each works only for the kind that
 * matches it.
 */
package app.chart;

import app.draw.LongList;
import app.draw.MarkerBatch;
import app.draw.PathData;
import app.draw.PathSegment;
import app.draw.PathShape;
import app.draw.PathStyle;
import app.draw.Quad;
import app.draw.Shape;
import app.draw.ShapeGroup;
import app.draw.SparseList;
import app.geom.Distance;
import app.geom.Lists;
import app.geom.PointMath;
import app.geom.Points;

import java.util.ArrayList;

/**
 * Draws the series of one chart group; {@link #kind} selects which
 * group type the source is and how its series are rendered.
 */
public final class RouteStep extends RouteNode {

    /**
     * Kind codes passed to the constructor; process switches on them, and any value other than
     * RADAR, LINE or AREA reaches its default bar branch.
     */
    private static final int AREA = 0;
    private static final int RADAR = 1;
    private static final int LINE = 2;
    private static final int BAR = 3;

    /**
     * Fixed at construction; every cast of source in this class is chosen by this value.
     */
    public final int kind;
    /**
     * Holds the same group object passed to the superclass, already checked against kind by a
     * cast; the methods cast it again at each use.
     */
    public Object source;

    /**
     * Creates a step node from typed source (BarGroup, RadarGroup, LineGroup, or AreaGroup).
     */
    public RouteStep(ChartGroup source, int kind) {
        // The superclass receives the group before the kind-specific cast, so a mismatched group
        // still reaches the superclass before the ClassCastException.
        super(source);
        this.kind = kind;
        // Each branch casts only to validate the type; an argument that does not match kind fails
        // here rather than later during drawing.
        if (kind == RADAR) {
            this.source = (RadarGroup) source;
        } else if (kind == LINE) {
            this.source = (LineGroup) source;
        } else if (kind == BAR) {
            this.source = (BarGroup) source;
        } else {
            this.source = (AreaGroup) source;
        }
    }

    @Override
    public final void process(PlotMapper d, DrawContext chart) {
        // Each case returns on its own, so the cases never fall through into one another.
        switch (kind) {
            case AREA:
                // The backdrop is drawn once, before any series.
                getBackdrop().draw(d, chart);
                for (Series series : ((AreaGroup) source).getSeries()) {
                    // Blank value lists and formats that are not plottable are skipped entirely,
                    // producing neither lines nor markers for that series.
                    if (!series.getYValues().isBlank() && series.getYValues().getFormat().isPlottable()) {
                        // The same point array feeds both the split line drawing and the marker
                        // layout, so markers sit on the unsplit points.
                        long[] bot = d.getPoints(series);
                        PathPainter.drawLines(
                                PathPainter.split(bot, d.getSegmentBreaks(series)),
                                chart, series, false, ((AreaGroup) source).showsMarkers(),
                                ((AreaGroup) source).showsLines());
                        addMarkers(MarkerLayout.forPoints(this.plotArea, series, bot));
                    }
                }
                // Overlays are drawn after every series, so they appear above the area lines.
                PlotArea.drawOverlays((AreaGroup) source, d, chart);
                return;
            case RADAR:
                for (Series series : ((RadarGroup) source).getSeries()) {
                    long[] points = d.getPoints(series);

                    // Close the polygon by repeating the first vertex
                    int closedLength = points.length + 1;
                    long[] closed = new long[closedLength];
                    System.arraycopy(points, 0, closed, 0, points.length);
                    closed[closedLength - 1] = closed[0];

                    // Style 0 draws a filled closed curve in layer 2; any other style draws split
                    // outlines through drawOutline.
                    if (isFirstMode()) {
                        ShapeGroup ctrl = chart.layer(2);
                        // The layer is pushed so emitCurve, which adds to chart.currentGroup(),
                        // targets it; the pop right after keeps the stack balanced per series.
                        chart.groupStack.push(ctrl);
                        emitCurve(closed, true, chart, series, true, series.smooth);
                        chart.popGroup();
                    } else {
                        drawOutline(d, chart, series, points.length, closed);
                    }

                    // Every closed vertex gets the same origin point, the plot origin, as its
                    // partner in the segment marker layout.
                    long ref = d.getOrigin();
                    long[] origins = new long[closedLength];
                    for (int i = 0; i < closedLength; i++) origins[i] = ref;
                    addMarkers(MarkerLayout.forSegments(this.plotArea, series, closed, origins, null, null, null));
                }
                return;
            case LINE:
                getBackdrop().draw(d, chart);
                // Series are drawn in the group's display order: idx is the drawing position and
                // orderIndex maps it to a slot in the ordered series list.
                for (int idx = 0; idx < ((LineGroup) source).getOrderedSeries().size(); idx++) {
                    int col = ((LineGroup) source).orderIndex(idx);
                    Series series = (Series) ((LineGroup) source).getOrderedSeries().get(col);
                    long[] sy = d.getPoints(series);
                    // 3D groups draw projected depth faces; 2D groups draw lines into layer 16,
                    // pushed and popped around each series.
                    if (((LineGroup) source).is3D()) {
                        drawSmoothed(d, series, sy, idx, chart);
                    } else {
                        ShapeGroup ctrl = chart.layer(16);
                        chart.groupStack.push(ctrl);
                        drawGroup(series, sy, d.getSegmentBreaks(series), chart);
                        chart.popGroup();
                    }
                }
                // Drop lines and high-low lines are extra passes over the whole group, run after
                // every series is drawn; options 5 and 7 switch them.
                if ((Boolean) ((LineGroup) source).getOptions().get(5))
                        drawDropLines(d, chart);
                if ((Boolean) ((LineGroup) source).getOptions().get(7))
                        drawHighLowLines(d, chart);
                // Up-down bars need a visible bar setting and a 2D group; drawCrossings itself
                // also returns early with fewer than two series.
                if (((LineGroup) source).getUpDownBars() != null && ((LineGroup) source).getUpDownBars().visible
                        && !((LineGroup) source).is3D()) {
                    drawCrossings(d, chart);
                }
                PlotArea.drawOverlays((LineGroup) source, d, chart);
                return;
            default: {
                // Layer 5 stays pushed for the whole bar drawing and is popped before drop lines,
                // backdrop and overlays, which therefore go elsewhere.
                ShapeGroup ctrl = chart.layer(5);
                chart.groupStack.push(ctrl);
                int gapWidth = (Integer) ((BarGroup) source).getOptions().get(12);
                // Option 12 values 1 and 2 select the band drawing in routeWithPoints; every other
                // value fills each series separately through drawAll.
                if (gapWidth != 1 && gapWidth != 2) {
                    drawAll(d, chart);
                } else {
                    routeWithPoints(d, chart);
                }
                chart.popGroup();
                if ((Boolean) ((BarGroup) source).getOptions().get(5)) {
                    drawDropLines(d, chart);
                }
                // In the bar branch the backdrop is drawn after the bars, unlike the area and line
                // branches, which draw it first.
                getBackdrop().draw(d, chart);
                PlotArea.drawOverlays((BarGroup) source, d, chart);
                return;
            }
        }
    }

    /**
     * Draws each series stacked on top of the previous one.
     */
    public void routeWithPoints(PlotMapper d, DrawContext chart) {
        // The value-axis cross value is the baseline used for the first series and in place of
        // missing values.
        double g = ((BarGroup) source).getValueAxis().getCrossValue();
        // Categories come from the first series' present x values; every series is then sampled at
        // those categories by pointIndex.
        DataPoint[] order = collectValidPoints();
        // Carries each band's bottom edge from one series to the next; a zero entry means no
        // bottom has been set yet.
        long[] curBot = new long[order.length];

        for (Series series : ((BarGroup) source).getSeries()) {
            // Only value lists whose format kind is 2 and whose size is non-zero take part; others
            // are skipped and leave curBot unchanged.
            if (series.getYValues().getFormat().getKind()
                    != 2
                    || series.getYValues().getFormat().getSize() == 0) continue;

            long[] next = new long[order.length];
            long[] tip = new long[order.length];
            DataPoint[] internal = new DataPoint[order.length];

            for (int i = 0; i < order.length; i++) {
                DataPoint e = order[i];
                // On the first included series the bottom is the point at the cross value, so the
                // first band starts at the baseline.
                if (Points.equal(curBot[i], 0L))
                    curBot[i] = d.toPoint(e.getValue(), g);
                DataPoint p = series.getYValues()
                        .pointAt(e.pointIndex);
                internal[i] = p;
                // A missing value collapses the top onto the baseline; for example, with cross
                // value 0, values 2 then 5 give bands 0 to 2 and 2 to 5.
                next[i] = d.toPoint(e.getValue(),
                        DataPoint.isMissing(p) ? g : p.getValue());
                // The low 32 bits of a packed point hold its x coordinate as float bits; Points.y
                // reads the y part.
                float by = Float.intBitsToFloat((int) curBot[i]);
                float dy = Points.y(next[i]);
                // The tip, used only as a marker anchor, is derived by PointMath.midpoint from the
                // bottom point, the top's y and the bottom's x.
                tip[i] = PointMath.midpoint(
                        curBot[i], dy, 2.0f, by);
            }
            drawPair(d, chart, next, curBot, series, tip, order, internal);
            // This series' top becomes the next series' bottom, which is what stacks the bands.
            System.arraycopy(next, 0, curBot, 0, order.length);
        }
    }

    /**
     * Collects the present x-value points of the first series.
     */
    public DataPoint[] collectValidPoints() {
        // The category list always comes from series 0, whatever the other series contain.
        Series first = ((BarGroup) source).getSeries().seriesAt(0);
        ArrayList<DataPoint> list = new ArrayList<>();
        for (int i = 0; i < first.getPointCount(); i++) {
            DataPoint point = first.getXValues().pointAt(i);
            // Missing x values are dropped, so the returned array can be shorter than the point
            // count and its indexes need not match point indexes.
            if (!DataPoint.isMissing(point)) {
                list.add(point);
            }
        }
        return list.toArray(new DataPoint[0]);
    }

    /**
     * Draws the band between two point arrays.
     */
    public void drawPair(
            PlotMapper d, DrawContext chart, long[] next, long[] curBot,
            Series series, long[] tip,
            DataPoint[] order,
            DataPoint[] internal) {

        // Both arrays have the same length, which buildSmoothPath needs because it indexes them in
        // step.
        if (((BarGroup) source).is3D()) {
            // 3D faces between the two point arrays
            ShapeGroup path = buildSmoothPath(d, next, curBot,
                    0, chart, series);
            // Draw order depends on the first category only: a band whose top starts above its
            // bottom in y is appended, otherwise it goes to the front of the group.
            if (Points.y(next[0])
                    < Points.y(curBot[0]))
                chart.currentGroup().add(path);
            else
                chart.currentGroup().insert(0, path);
        } else {
            // Passing curBot as the second edge makes a closed band between this series and the
            // previous one instead of a fill down to the origin.
            Shape filled = buildSegmentPath(
                    next, curBot, d, chart, series);
            chart.currentGroup().add(filled);
            addMarkers(MarkerLayout.forSegments(this.plotArea, series, tip, null,
                    next, order, internal));
        }
    }

    /**
     * Read by DepthProjector in drawSmoothed and buildSmoothPath; option 10 is taken from the line
     * or bar group, and other kinds fail the bar cast.
     */
    public int getSampleCount() {
        switch (kind){

            case LINE: return (Integer) ((LineGroup) source).getOptions().get(10);
            default: return (Integer) ((BarGroup) source).getOptions().get(10);
        }
    }

    @Override
    public Glyph createStep(int pr, SeriesStyle itemStyle,
                                  GlyphSlot bar,
                                  DrawContext chart) {
        // Builds the legend-style glyph for a series: box glyphs for filled radar, 3D lines and
        // bars, line glyphs otherwise.
        switch (kind){

            // For line-style radars the second-mode flag is the second lineGlyph argument; lines
            // use option 24 and areas use showsMarkers there instead.
            case RADAR:  if (isFirstMode())
                return GlyphFactory.boxGlyph(pr, itemStyle,
                        bar.bounds, bar.getOffset(), chart);
            else
                return GlyphFactory.lineGlyph(
                        true, isSecondMode(), pr, itemStyle,
                        bar.bounds, bar.getOffset(), chart);
            case LINE:  if (((LineGroup) source).is3D())
                return GlyphFactory.boxGlyph(pr, itemStyle,
                        bar.bounds, bar.getOffset(), chart);
            else {
                boolean stacked = (Boolean) ((LineGroup) source).getOptions().get(24);
                return GlyphFactory.lineGlyph(
                        true, stacked, pr, itemStyle,
                        bar.bounds, bar.getOffset(),
                        chart);
            }
            case AREA:
                return GlyphFactory.lineGlyph(true, ((AreaGroup) source).showsMarkers(), pr, itemStyle, bar.bounds, bar.getOffset(), chart);


            default: return GlyphFactory.boxGlyph(pr, itemStyle, bar.bounds, bar.getOffset(), chart);
        }
    }

    /**
     * Copies the values of a sparse list into a long[].
     */
    public static long[] toLongArray(SparseList<Long> list) {
        // Copies values in the list's own index order; keys are dropped, so the result is dense
        // even when keys skip indexes.
        long[] arr = new long[list.size];
        for (int i = 0; i < list.size; i++)
            arr[i] = list.valueAt(i);
        return arr;
    }

    /**
     * Returns the point index kept at a vertex, merged with its successor's
     * (the larger of the two unless the vertex is the last), or -1 past the end.
     */
    public static int keptPointIndex(int vertex, SparseList<Long> stylePts) {
        // Example: for keys {0, 3, 7}, vertex 0 gives max(0, 3) = 3, vertex 2 gives 7 and vertex 3
        // gives -1.
        if (vertex > stylePts.size - 1) return -1;
        int w = stylePts.keyAt(vertex);
        if (vertex == stylePts.size - 1) return w;
        return Math.max(w, stylePts.keyAt(vertex + 1));
    }

    /**
     * Builds the segment polygon and attaches the series style.
     *
     * When {@code secondTop} is {@code null} the function operates in
     * single-baseline mode: the bottom is synthesised from {@code topY}
     * with the series value replaced by the axis origin, forming a
     * polygon that fills the area between the origin line and the series.
     */
    public static Shape buildSegmentPath(
            long[] topY, long[] secondTop,
            PlotMapper d, DrawContext chart, Series series) {
        long[] poly;
        // Dual-top mode gives a ring: for topY of 3 points and secondTop of 3, poly runs
        // topY[0..2] then secondTop[2], [1], [0].
        if (secondTop != null) {
            // Dual-top pair — concatenate both arrays, the second reversed
            poly = new long[topY.length + secondTop.length];
            System.arraycopy(topY, 0, poly, 0, topY.length);
            int ix = topY.length;
            for (int i = secondTop.length - 1; i >= 0; i--) {
                poly[ix] = secondTop[i];
                ix++;
            }
        } else {
            // Single-baseline — synthesise bottom from axis origin
            poly = new long[topY.length + 2];
            // Assumes topY is non-empty, since its first and last entries are read for the two
            // baseline corners.
            System.arraycopy(topY, 0, poly, 1, topY.length);
            long axis = d.getOrigin();
            poly[0] = Points.of(
                    Float.intBitsToFloat((int) topY[0]),
                    Points.y(axis));
            poly[poly.length - 1] = Points.of(
                    Float.intBitsToFloat(
                            (int) topY[topY.length - 1]),
                    Points.y(axis));
        }

        ShapeGroup filled = new ShapeGroup();
        // The whole polygon is filled with the style of point 0, regardless of per-point styles.
        PathPainter.fillPath(PathShape.polygon(poly, false, true),
                filled, series.styleAt(0),
                chart.theme.getFillStyles(), series.index);
        return filled;
    }

    public void drawSmoothed(
            PlotMapper d, Series series,
            long[] positions, int lineIdx, DrawContext chart) {

        // The helper projects points into the depth slot for lineIdx; both projections below must
        // come from the same helper to line up.
        DepthProjector helper = new DepthProjector(
                d, series, chart, lineIdx, getSampleCount());
        ShapeGroup path = new ShapeGroup();
        // The empty group is inserted at the front of layer 8 first and filled afterwards, so this
        // series draws beneath shapes already in that layer.
        chart.layer(8).insert(0, path);

        long[] midX = helper.projectFront(positions);
        long[] ext = helper.projectBack(midX);
        // One shade per segment; the loop below reads lw[i] for i up to positions.length - 2.
        float[] lw = DepthProjector.computeShades(positions);

        for (int i = 0; i < positions.length - 1; i++) {
            // Each face joins the back and front edges of one segment, giving positions.length - 1
            // quads; fewer than two points give none.
            long[] top = new long[] {
                    ext[i], midX[i], midX[i + 1], ext[i + 1]
            };
            path.add(helper.face(top, false,
                    series.index, lw[i]));
        }

        // Drop lines from the projected points
        if ((Boolean) ((LineGroup) source).getOptions().get(5)) {
            // The origin is projected with the same helper so drop lines end on the depth-shifted
            // baseline.
            long ref = helper.projectPoint(d.getOrigin());
            addDepthDropLines(helper.projectFront(positions), ref, chart, path);
        }

        long[] mid = helper.projectFront(positions);
        addMarkers(MarkerLayout.forPoints(
                this.plotArea, series, mid));
    }

    public void markPoints(Series series, long[] positions,
                            DrawContext chart) {
        MarkerBatch filler = PathPainter.createMarkerBatch(chart, series);
        // rw is true when the marker carries no entry 1 in its property bag, so the size below is
        // derived and later removed.
        boolean rw = !((PropertyBag) series.getMarker()
                .attributes.owner)
                .has(1);
        if (rw) {
            // No explicit marker size: derive it from the line width in points
            Stroke rwStyle = series.getStyle().getOutline()
                    .getStroke();
            double w;
            // An explicit outline width wins; otherwise the theme width for this series index is
            // divided by 12700.
            if (rwStyle != null && rwStyle.isSet(0))
                w = rwStyle.getWidth();
            else
                w = chart.theme.getLineStyles()
                        .forSeries(series.index)
                        .lineWidth / 12700.0;
            // Example: a width of 1 gives size 5 and a theme width of 25400 gives w = 2 and size
            // 7.
            series.getMarker()
                    .setSize((int) (w * 2 + 3));
        }
        for (int i = 0; i < positions.length; i++) {
            DataPoint pt = series.getPoint(i);
            if (DataPoint.isMissing(pt)) continue;
            DataPoint p = series.getYValues()
                    .pointAt(pt.pointIndex);
            // A marker is drawn only when the value exists and both the category and the value
            // fall inside their axes.
            boolean has = !DataPoint.isMissing(p)
                    && !PathPainter.isOutOfRange(
                    ((LineGroup) source).getCategoryAxis(), pt.getValue())
                    && !PathPainter.isOutOfRange(
                    ((LineGroup) source).getValueAxis(), p.getValue());
            if (!has || !p.hasMarker()) continue;
            // Each marker uses the fill of the style at the point's own index in the series, so
            // per-point styles carry to markers.
            MarkerPainter.drawMarker(positions[i],
                    series.styleAt(
                            series.indexOf(pt))
                            .getFill(),
                    series.index, chart,
                    filler);
        }
        // Clearing entry 1 makes the derived size count as not set, so the next call derives it
        // again instead of treating it as explicit.
        if (rw)
            ((PropertyBag) series.getMarker()
                    .attributes.owner)
                    .presence.clear(1);
    }

    public void drawGroup(
            Series series, long[] positions,
            int[] tops, DrawContext chart) {
        // Option 25 or a smooth series turns the stripe flag on, which makes emitCurve fit beziers
        // instead of straight polylines.
        boolean allDirect = (Boolean) ((LineGroup) source).getOptions().get(25)
                || series.smooth;

        // Each break-separated piece is drawn as its own curve, so gaps in the data stay open.
        for (long[] seg : PathPainter.split(
                positions, tops)) {
            emitCurve(seg, false, chart, series,
                    false, allDirect);
        }
        // Both the marker shapes and the marker layout use the unsplit positions, so markers
        // appear on every piece.
        markPoints(series, positions, chart);
        addMarkers(MarkerLayout.forPoints(
                this.plotArea, series, positions));
    }

    /**
     * Adds the curve through the points to the current group, splitting it
     * wherever the point style changes.
     */
    public static void emitCurve(
            long[] v, boolean closed, DrawContext chart,
            Series series, boolean simple,
            boolean stripe) {

        // Zero or one point cannot form a curve; this guard also keeps simplifyPoints from reading
        // pts[0] of an empty array.
        if (v.length <= 1) return;
        ShapeGroup path;

        // Simple mode fills one path with the series style; otherwise the curve is split wherever
        // the per-point style changes.
        if (simple) {
            // Whole outline as one path
            long[] trimmed = toLongArray(
                    simplifyPoints(v, series));

            path = new ShapeGroup();
            PathShape accum = new PathShape();
            PathSegment seg = !stripe && !series.smooth
                    ? PathSegment.polyline(trimmed, closed, false)
                    : PathSegment.bezier(SplineFitter.toBezier(trimmed, false));
            Lists.append(accum.data.segments, seg);
            PathPainter.fillPath(accum,
                    path, series.getStyle(),
                    chart.theme.getFillStyles(), series.index);
        } else {
            path = new ShapeGroup();
            SparseList<Long> trimmed =
                    simplifyPoints(v, series);

            if (stripe || series.smooth) {
                // Bezier output comes in groups sharing end points: start, two controls, end, then
                // two controls and end per further piece, hence the step of 3.
                long[] adj = SplineFitter.toBezier(toLongArray(trimmed), false);
                LongList section = new LongList();
                StyleTable cl =
                        chart.theme.getLineStyles();
                int segCount = 0;

                // Example: 7 control points give pieces at i = 0 and i = 3, and i = 3 equals
                // adj.length - 4, so the last piece always flushes.
                for (int i = 0; i < adj.length - 3; i += 3) {
                    long[] quad = new long[] {
                            adj[i], adj[i + 1],
                            adj[i + 2], adj[i + 3]
                    };
                    // Consecutive bezier pieces share their end point
                    if (section.count > 0)
                        section.removeAt(section.count - 1);
                    section.insertAll(section.count, quad, 4);

                    // Pieces are flushed when the current or next kept vertex has its own style,
                    // so styled points start and end their own sub-paths.
                    int prev = keptPointIndex(segCount, trimmed);
                    boolean corner = series.styledPoints
                            .contains(prev);
                    int nxt = keptPointIndex(segCount + 1, trimmed);
                    boolean lookahead = nxt > 0
                            && series.styledPoints
                            .contains(nxt);
                    // Incremented before the flush so segCount - 1 is the index of the piece just
                    // appended and its style comes from its starting vertex.
                    segCount++;

                    if (corner || lookahead || i == adj.length - 4) {
                        PathShape piece =
                                new PathShape();
                        SeriesStyle ss = series.styleAt(
                                keptPointIndex(segCount - 1, trimmed));
                        PathSegment seg =
                                new PathSegment();
                        seg.closed = false;
                        seg.setPoints(section);
                        Lists.append(
                                piece.data.segments, seg);
                        PathPainter.fillPath(piece, path, ss, cl, series.index);
                        // Clearing after a flush starts the next run empty; the overlap removal
                        // above only applies within a run.
                        section.clear();
                    }
                }
            } else {
                LongList edge =
                        new LongList();
                SeriesStyle ss = null;

                for (int i = 0; i < trimmed.size; i++) {
                    SeriesStyle ns =
                            series.styleAt(keptPointIndex(i, trimmed));
                    if (i == 0) ss = ns;
                    long pt = trimmed.valueAt(i);
                    edge.add(pt);

                    // Flush the run drawn so far when the style changes or at the end
                    if ((ns != ss || i == trimmed.size - 1) && i > 0) {
                        PathData data = new PathData();
                        Lists.append(data.segments, PathSegment.fromList(edge, true, false));
                        PathShape piece =
                                new PathShape(data);
                        StyleTable cl =
                                chart.theme.getLineStyles();
                        // Each flushed run is filled and stroked with the style in force before
                        // the change, since ss is updated only after the flush.
                        PathPainter.applyFill(piece, ss, cl, series.index);
                        PathPainter.strokePath(piece,
                                path, ss.getOutline(), cl);
                        PathStyle style = piece.style;
                        if (style != null) {
                            style.mode = 1;
                        }
                        edge.clear();
                        edge.add(pt);
                    }
                    ss = ns;
                }
            }
        }

        // The clip comes from the context's clip bounds and is attached only when those bounds are
        // non-empty.
        if (!chart.clipBounds.isEmpty())
            path.clip = PathData.fromClip(
                    chart.clipBounds);
        chart.currentGroup().add(path);
    }

    /**
     * Removes redundant vertices — keeps endpoints, style changes,
     * and vertices with large displacement.
     */
    public static SparseList<Long> simplifyPoints(long[] pts, Series series) {
        SparseList<Long> out = new SparseList<>();
        // Assumes pts is non-empty; emitCurve guards this, and the first and last points are
        // always kept.
        SeriesStyle last = series.styleAt(0);
        long bx = pts[0];
        out.put(0, bx);
        out.put(pts.length - 1,
                pts[pts.length - 1]);
        // Distance is measured from the last kept vertex, not the previous one, so slow drift
        // still adds a vertex once it exceeds 12700 units.
        for (int i = 1; i < pts.length; i++) {
            float dx = Distance.between(bx, pts[i]);
            SeriesStyle s = series.styleAt(i);
            // Any change of style object keeps the vertex and resets the reference point, so style
            // boundaries survive simplification.
            if (s != last || dx > 12700.0F) {
                out.put(i, pts[i]);
                bx = pts[i];
                last = s;
            }
        }
        return out;
    }

    public void drawAll(
            PlotMapper positions, DrawContext chart) {
        // Same display-order walk as the line branch of process, using the bar group's order.
        for (int idx = 0; idx < ((BarGroup) source).getOrderedSeries().size(); idx++) {
            int si = ((BarGroup) source).orderIndex(idx);
            Series series = (Series) ((BarGroup) source).getOrderedSeries().get(si);
            long[] sy = positions.getPoints(series);
            if (((BarGroup) source).is3D()) {
                drawIntervals(positions, series, sy,
                        chart, idx);
            } else {
                drawSegments(positions, series, sy,
                        positions.getSegmentBreaks(series),
                        chart);
            }
        }
    }

    public void drawCrossings(
            PlotMapper positions, DrawContext chart) {
        // Needs at least two series; up-down bars are drawn between the first and the last series,
        // ignoring those in between.
        if (((LineGroup) source).getSeries().getCount() <= 1) return;
        Series d0 = ((LineGroup) source).getSeries().seriesAt(0);
        Series d1 = ((LineGroup) source).getSeries().seriesAt(
                ((LineGroup) source).getSeries().getCount() - 1);
        // The bar width comes from one category width scaled by the up-down bars' gap width.
        float cScale = positions.categoryWidth(1,
                ((LineGroup) source).getUpDownBars().gapWidth, 0);

        for (int i = 0; i < d0.getPointCount(); i++) {
            DataPoint a0 = d0.getXValues().pointAt(i);
            DataPoint b0 = d0.getYValues().pointAt(i);
            DataPoint a1 = d1.getXValues().pointAt(i);
            DataPoint b1 = d1.getYValues().pointAt(i);
            // A category is skipped if any of the four values is missing in either series.
            if (DataPoint.isMissing(a0) || DataPoint.isMissing(b0)
                    || DataPoint.isMissing(a1)
                    || DataPoint.isMissing(b1)) continue;
            BarPainter.drawBar(
                    positions.toPoint(a0.getValue(), b0.getValue()),
                    positions.toPoint(a1.getValue(), b1.getValue()),
                    cScale,
                    ((LineGroup) source).getUpDownBars(), chart);
        }
    }

    public void drawSegments(
            PlotMapper positions, Series series, long[] sy, int[] tops,
            DrawContext chart) {
        // Each break-separated piece is filled down to the origin line by buildSegmentPath's
        // single-baseline mode.
        for (long[] seg : PathPainter.split(sy, tops)) {
            Shape filled = buildSegmentPath(
                    seg, null, positions, chart,
                    series);
            chart.currentGroup().add(filled);
        }
        // Marker anchors sit halfway between each point and the origin line, computed over the
        // unsplit points.
        long[] mid = computeSmoothed(
                positions, sy);
        addMarkers(MarkerLayout.forSegments(this.plotArea, series, mid,
                null, sy, null, null));
    }

    public void drawOutline(
            PlotMapper d, DrawContext chart, Series series,
            int total, long[] positions) {
        // Breaks with fewer than two entries draw nothing.
        int[] tops = d.getSegmentBreaks(series);
        if (tops.length > 1) {
            // Extend the last segment to the closing vertex when the segments cover all points
            int ext =
                    tops[tops.length - 2]
                            + tops[tops.length - 1] == total
                            && tops[0] == 0 ? 1 : 0;
            tops[tops.length - 1] += ext;

            PathPainter.drawLines(
                    PathPainter.split(positions, tops),
                    chart, series, isFirstMode(),
                    isSecondMode(),
                    true);
        }
    }

    public void drawIntervals(PlotMapper d, Series series,
                               long[] positions, DrawContext chart,
                               int lineIdx) {
        long origin = d.getOrigin();
        // Room for every point plus at most one origin crossing between each neighbouring pair.
        int capacity = positions.length == 0
                ? 0 : positions.length * 2 - 1;

        LongList up =
                new LongList(capacity);
        LongList down =
                new LongList(capacity);

        for (int i = 0; i < positions.length; i++) {
            long pos = positions[i];
            long high = pos;
            long low = pos;
            // high is the point pulled to the origin when it lies above the origin in y; low is
            // pulled when it lies below, so up and down bracket the origin.
            if (Points.y(pos)
                    > Points.y(origin)) {
                high = Points.of(
                        Float.intBitsToFloat((int) pos),
                        Points.y(origin));
            }
            if (Points.y(pos)
                    < Points.y(origin)) {
                low = Points.of(
                        Float.intBitsToFloat((int) pos),
                        Points.y(origin));
            }

            up.add(high);
            down.add(low);

            // Consecutive points on opposite sides of the origin line get an extra shared vertex
            // on that line, keeping the two outlines aligned.
            if (i < positions.length - 1) {
                long nxt = positions[i + 1];
                boolean falls =
                        Points.y(pos)
                                > Points.y(origin)
                                && Points.y(nxt)
                                < Points.y(origin);
                boolean rises =
                        Points.y(pos)
                                < Points.y(origin)
                                && Points.y(nxt)
                                > Points.y(origin);

                // Insert the point where the segment crosses the origin line
                if (falls || rises) {
                    float r0 = Points.y(nxt);
                    float s0 = r0 * Float.intBitsToFloat((int) pos);
                    float r1 = Points.y(pos);
                    float s1 = Float.intBitsToFloat((int) nxt) * r1;
                    float bv = Points.y(origin);

                    // This is the x where the segment meets y = origin: (x0*y1 - x1*y0 + b*(x1 -
                    // x0)) / (y1 - y0); for (0, 10), (4, -10) and b = 0 it is 2. The strict
                    // comparisons keep the divisor non-zero.
                    float t = (s0 - s1
                            - (Float.intBitsToFloat((int) pos)
                            - Float.intBitsToFloat((int) nxt))
                            * bv)
                            / -(Points.y(pos)
                            - Points.y(nxt));

                    long cross = Points.of(t, Points.y(origin));
                    // Both lists gain the same number of entries, so up and down always have equal
                    // length for buildSmoothPath.
                    up.add(cross);
                    down.add(cross);
                }
            }
        }

        ShapeGroup path =
                buildSmoothPath(d, up.toArray(),
                        down.toArray(), lineIdx, chart, series);
        // Inserted at the front of the current group, so each later series is drawn beneath the
        // earlier ones.
        chart.currentGroup().insert(0, path);
    }

    public ShapeGroup buildSmoothPath(
            PlotMapper d, long[] ux, long[] dx,
            int lineIdx, DrawContext chart,
            Series series) {
        DepthProjector helper = new DepthProjector(d, series, chart, lineIdx, getSampleCount());
        // Front and back projections of the upper edge (um, up) and the lower edge (leny, nline);
        // dx must be at least as long as ux.
        long[] um = helper.projectFront(ux);
        long[] up = helper.projectBack(um);
        long[] leny = helper.projectFront(dx);
        long[] nline = helper.projectBack(leny);
        float[] w = DepthProjector.computeShades(ux);
        float[] wd = DepthProjector.computeShades(leny);

        ShapeGroup path = new ShapeGroup();
        // Four faces per interval: the lower quad, the upper quad, one horizontal face and one
        // side face.
        for (int i = 0; i < ux.length - 1; i++) {
            Quad lup =
                    new Quad(up[i], um[i], um[i + 1], up[i + 1]);
            Quad ldn =
                    new Quad(nline[i], leny[i], leny[i + 1], nline[i + 1]);

            long[] topArr = new long[] {
                    lup.b, lup.a, ldn.a, ldn.b
            };
            long[] botArr = new long[] {
                    lup.c, lup.d, ldn.d, ldn.c
            };
            long[] sideArr = new long[] {
                    lup.c, lup.b, ldn.b, ldn.c
            };

            path.add(helper.face(
                    ldn.corners(), true, series.index, wd[i]));
            path.add(helper.face(
                    lup.corners(), true, series.index, w[i]));
            // The top face is used when the lower edge's front point lies left of its back point
            // in x; otherwise the bottom face is drawn.
            boolean reverse = Float.intBitsToFloat((int) ldn.a)
                    < Float.intBitsToFloat((int) ldn.b);

            // The horizontal and side faces use fixed shades of 25 and 100 instead of the computed
            // per-segment shades.
            path.add(helper.face(
                    reverse ? topArr : botArr,
                    false, series.index, 25.0F));
            path.add(helper.face(
                    sideArr,
                    false, series.index, 100.0F));
        }

        // Option 5 of the bar group adds drop lines from the front upper edge to the projected
        // origin.
        if ((Boolean) ((BarGroup) source).getOptions().get(5)) {
            addDepthDropLines(um, helper.projectPoint(
                    d.getOrigin()), chart, path);
        }

        // Markers are laid out from the front-projected upper edge, anchored halfway toward the
        // origin line.
        long[] mid = computeSmoothed(d, um);
        addMarkers(MarkerLayout.forSegments(this.plotArea, series, mid, null, um, null, null));
        return path;
    }

    /**
     * Returns, for each point, the point halfway between it and the origin line.
     */
    public static long[] computeSmoothed(
            PlotMapper positions, long[] sy) {
        // The origin's y is the same for every point; each midpoint combines the point, that y,
        // the factor 2 and the point's x.
        long cs = positions.getOrigin();
        long[] mid = new long[sy.length];
        for (int i = 0; i < mid.length; i++) {
            float val = Float.intBitsToFloat((int) sy[i]);
            float axis = Points.y(cs);
            mid[i] = PointMath.midpoint(sy[i], axis, 2.0f, val);
        }
        return mid;
    }

    public boolean isFirstMode() {
        // Both mode checks cast source to RadarGroup, so they are valid only for the radar kind;
        // style 0 and style 1 are the two named modes.
        return ((RadarGroup) source).getStyle() == 0;
    }

    public boolean isSecondMode() {
        return ((RadarGroup) source).getStyle() == 1;
    }
}
