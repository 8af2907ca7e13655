/*
 * An iterable list of ListItem objects backed by an ArrayList, together with its context, owner,
 * cache and position fields.
 */
package app.chart;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable<ListItem> {
    public int right;
    public int index;
    public ArrayList<ListItem> items;
    public ListContext context;
    public ObjectCache cache;
    public ConfigEntry owner;
    public int left;

    public final ListItem get(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the ArrayList.
        return items.get(index);
    }

    @Override
    public final Iterator<ListItem> iterator() {
        // This iterates the live backing list, so changing items during iteration throws
        // ConcurrentModificationException.
        return this.items.iterator();
    }

    public ItemList(ListContext context) {
        super();
        this.right = 0;
        this.index = 0;
        this.cache = new ObjectCache(12, null);
        this.items = new ArrayList<>();
        this.context = context;
    }
}
