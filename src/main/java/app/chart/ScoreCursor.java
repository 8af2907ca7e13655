/*
 * Steps from group to group in one direction. In each group it lands on the first element whose
 * running duration reaches the end time of the starting element. The constructor fixes the
 * direction from the cursor kind and computes that end time once, and every later step reuses it.
 */
package app.chart;

public final class ScoreCursor extends BaseCursor {
    public boolean finished;
    public int direction;
    public double total;

    public ScoreCursor(CursorInfo info) {
        super(info);
        switch (info.kind) {
            case 0:
                direction = -1;
                break;
            case 1:
                direction = 1;
                break;
            default:
                BaseCursor.invalidArgument();
                throw null;
        }
        Element element = current.getElement();
        Group group = element.getParent();
        double sum = 0d;
        // The sum includes the current element, so total is where that element ends. For example,
        // durations 1, 2 and 3 with the cursor on index 1 give 3.
        for (int i = 0; i <= element.getIndex(); i++) {
            sum += group.getElements().get(i).getDuration().toDouble();
        }
        total = sum;
    }

    @Override
    public final boolean advance() {
        if (finished) {
            return false;
        }
        boolean res = current.move(direction);
        if (res) {
            ElementList elements = info.position.getElement().
                    getParent().getOwner().getGroups().get(current.index).getElements();
            double sum = 0;
            boolean endsHere = false;
            int i;
            for (i = 0; i < elements.getCount(); i++) {
                sum += elements.get(i).getDuration().toDouble();
                // The 1e-13 slack lets a sum that falls short only through rounding still count as
                // reaching total.
                if (sum >= total - 1e-13)
                    endsHere = true;
                else
                    endsHere = false;
                if (endsHere) break;
            }
            if (endsHere) {
                Element element = elements.get(i);
                current = new Position(element.getParent().getOwner(),
                        element.getIndex(), element.getPosition());
            }
            res = endsHere;

            // When no element reaches total and the new group is next to the start group, the
            // cursor moves to the start offset and no further steps are taken.
            if (!endsHere && Math.abs(current.index - info.position.index) == 1) {
                current.offset = 0;
                res = current.moveTo(info.position.offset);
                finished = true;
            }
        }
        return res;
    }
}
