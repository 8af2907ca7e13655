/*
 * Grows a path of snakes under a two-part cost limit: cost packs two floats into one long, a low
 * half and a high half, and these cap the combined bounds of all snakes. tryAddForward starts a
 * new snake for a point, and tryAddBackward extends the last snake. Each commits only when the
 * union of the current bounds with the candidate's bounds stays within the cost. computeScore
 * rates a candidate by weight times the smaller ratio of cost to extent.
 */
package app.chart;

import java.util.ArrayList;

import util.Bounds;

public final class EditPath
{
    public ArrayList<Snake> snakes;
    public ArrayList<SnakePoint> points;
    public long cost = 0L;
    public float weight;

    public int mode;
    public int offset;
    public float bias;


    // Both packed components are compared with a small tolerance
    public boolean isWithinBound(Bounds bounds) {
	// Both longs hold two floats: the low 32 bits are read as a float bit pattern and the high
	// half through highFloat.
	long size = bounds.packedSize();
	long curCost = this.cost;
	return
	    (Float.intBitsToFloat((int)size) <= Float.intBitsToFloat((int)curCost) + 0.01F &&
             support.ValueUtil.highFloat(size) <= support.ValueUtil.highFloat(curCost) + 0.01F);
    }

    public void addSnake()
    {
        support.ObjectUtil.addItem(snakes, createSnake());
    }

    public boolean tryAddForward(SnakePoint snakePoint)
    {
        // Each point takes the path's current weight, even when it is then rejected.
        snakePoint.weight = weight;
	Bounds newBounds = getBounds();
	Snake snake = createSnake();
	Bounds snakeBounds = Bounds.union(snake.boundsWith(snakePoint), newBounds);

	if(isWithinBound(snakeBounds))
        {
	    // The new snake joins snakes only after the check passes, so a rejected point leaves the
	    // snake list unchanged.
	    support.ObjectUtil.addItem(snakes, snake);
	    snake.add(snakePoint);
	    support.ObjectUtil.addItem(points, snakePoint);
	    return true;
	}
	return false;
    }

    public boolean tryAddBackward(SnakePoint snakePoint)
    {
        snakePoint.weight = weight;
	Bounds newBounds = getBounds();
	// Unlike tryAddForward, this extends the existing last snake instead of creating one.
	Snake snake = lastSnake();
	Bounds lastSnakeBounds = Bounds.union(snake.boundsWith(snakePoint), newBounds);

	if(isWithinBound(lastSnakeBounds))
        {
	    snake.add(snakePoint);
	    support.ObjectUtil.addItem(points, snakePoint);
	    return true;
	}
	return false;
    }

    public float computeScore(Snake newSnake, SnakePoint newPoint) {
	Bounds newBounds = Bounds.union(getBounds(), newSnake.boundsWith(newPoint));
	// With cost halves 10 and 20 and combined bounds 5 wide and 4 high, dx is 2, dy is 5 and the
	// score is 2 times weight.
	float dx = Float.intBitsToFloat((int)cost) / newBounds.width;
	float dy = support.ValueUtil.highFloat(cost) / newBounds.height;
	return this.weight * Math.min(dx, dy);
    }

    public Snake createSnake() {
	// The first snake's type comes from offset: 0 gives an AnchoredSnake, 1 a RelativeSegment, and
	// any other value throws. Later snakes come from the last one, with mode 0 passed as true and
	// bias scaled by weight.
	if(snakes.size() == 0) {
            switch (offset)
            {
		case 0:
		    return new AnchoredSnake(0L);
                case 1:
		    return new RelativeSegment(0L, 1);
                default: throw new IllegalStateException("Unexpected snake algorithm offset.");
            }
	} else {
	    return ((Snake)lists.ListUtil.fromEnd(snakes, 1)).next(
	        (mode) == 0, bias * weight);
	}
    }

    public EditPath(long cost, float weight, int mode, int offset, float bias)
    {
        snakes = new ArrayList<>();
        points = new ArrayList<>();
        this.cost = cost;
        this.weight = weight;
        this.mode = mode;
        this.offset = offset;
        this.bias = bias;
    }

    public Snake lastSnake()
    {
        snakes.size();
        return (Snake)androidx.lifecycle.m_2.a(snakes, -1);
    }

    public Bounds getBounds()
    {
        // An empty path has a fresh Bounds; otherwise the result is the union of every snake's
        // bounds, starting from the first.
        if (snakes.size() == 0)
            return new Bounds();
        Bounds res = snakes.get(0).bounds;
        for (Snake s : snakes)
            res = Bounds.union(res, s.bounds);
        return res;
    }
}
