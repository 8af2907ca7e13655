/*
 * Flattens a shape's custom geometry into path commands and integer x,y points. The constructor
 * evaluates the geometry's path list against the context and feeds the result back into this
 * visitor, whose segment callbacks append commands while addPoint appends coordinates. A move only
 * sets newFigure, so the next segment's first point opens the figure with a kind-2 command instead
 * of a kind-0 one.
 */
package app.chart;

import java.util.ArrayList;

public final class PathBuilder extends geometry.PathVisitorBase implements common.PathConsumer {
    public boolean newFigure;
    public ArrayList<PathCommand> commands = new ArrayList<>();
    public ArrayList<PathCoordinate> coordinates = new ArrayList<>();
    public ShapeElement shape;
    public ShapeContext context;
    public PathCommand[] commandArray;
    public PathPoint[] points;

    public PathBuilder(ShapeElement shape, ShapeContext context) {
        super(1);
        this.shape = shape;
        this.context = context;
        Geometry shapeGeometry = shape.geometry;
        // Only custom geometry is traced; for any other geometry both arrays stay empty.
        GeometryBase customGeometry = (CustomGeometry) (CustomGeometry.class.isInstance(shapeGeometry) ? shapeGeometry : null);
        if (customGeometry != null) {
            PathEvaluator.evaluate(customGeometry.getPathList(), this.context).accept(this);
        }
        // The arrays are snapshots taken here, so commands added later, for example by applyTo,
        // appear only in the lists.
        this.commandArray = new PathCommand[this.commands.size()];
        for (int i = 0; i < this.commands.size(); i++) {
            this.commandArray[i] = this.commands.get(i);
        }
        // Coordinates are stored as x, y pairs.
        this.points = new PathPoint[this.coordinates.size() / 2];
        for (int i2 = 0; i2 < this.coordinates.size() / 2; i2++) {
            this.points[i2] = new PathPoint(this.coordinates.get(i2 * 2), this.coordinates.get((i2 * 2) + 1));
        }
    }

    @Override
    public final void applyTo(common.ShapeGeometry shapeGeometry) {
        shapeGeometry.path.accept(this);
        util.CommonUtil.add(this.commands, new PathCommand(4, 0));
    }

    // The low 32 bits of a packed point hold the x value as float bits.
    public final void addPoint(long point) {
        // Both values are truncated toward zero by the cast through long, so an x of 3.7 becomes 3
        // and -2.5 becomes -2.
        util.CommonUtil.add(this.coordinates, new PathCoordinate((int) (long) Float.intBitsToFloat((int) point)));
        util.CommonUtil.add(this.coordinates, new PathCoordinate((int) (long) util.PackedPoint.getY(point)));
    }

    @Override
    public final boolean onMove(common.FigureSegment segment) {
        this.newFigure = true;
        return true;
    }

    @Override
    public final boolean onClose(common.FigureSegment segment) {
        if (segment.closed) {
            util.CommonUtil.add(this.commands, new PathCommand(3, 1));
            return true;
        }
        return true;
    }

    @Override
    public final boolean onCubic(common.CubicSegment segment) {
        if (this.newFigure) {
            util.CommonUtil.add(this.commands, new PathCommand(2, 0));
            addPoint(segment.start);
            this.newFigure = false;
        } else {
            util.CommonUtil.add(this.commands, new PathCommand(0, 1));
            addPoint(segment.start);
        }
        // A cubic yields two commands and four points: its start point, then a kind-1 command
        // followed by both control points and the end point.
        long[] controlPoints = {segment.control1, segment.control2, segment.end};
        util.CommonUtil.add(this.commands, new PathCommand(1, 1));
        for (int i = 0; i < 3; i++) {
            addPoint(controlPoints[i]);
        }
        return true;
    }

    @Override
    public final boolean onPoly(common.PolySegment segment) {
        if (segment.points.size <= 0) {
            return true;
        }
        for (int i = 0; i < segment.points.size; i++) {
            // After a move, point 0 opens the figure and the loop goes on from index 1; otherwise
            // every point, index 0 included, gets a kind-0 command. For example, three points
            // after a move give one kind-2 and two kind-0 commands.
            if (this.newFigure) {
                util.CommonUtil.add(this.commands, new PathCommand(2, 0));
                addPoint(segment.points.get(0));
                this.newFigure = false;
            } else {
                util.CommonUtil.add(this.commands, new PathCommand(0, 1));
                addPoint(segment.points.get(i));
            }
        }
        return true;
    }
}
