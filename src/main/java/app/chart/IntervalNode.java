/*
 * Represents an inclusive range start..end of source text as a node in a doubly linked list, built
 * from a run of identical characters in a kinds string. Two nodes can be paired as twins with
 * link, which cuts the longer one down to the other's length and returns the cut-off piece. unlink
 * undoes a pairing and merges each freed node with an adjacent unpaired neighbour. cachedValue
 * uses Integer.MIN_VALUE to mean unset, and isLeftOf, splitAt and unlink need twin to be set.
 */
package app.chart;

public abstract class IntervalNode implements ListNode, Cloneable {
    public IntervalNode twin;
    public String source;
    public int start;

    public abstract int getScore();

    public abstract int getMinSize();

    public abstract int getMaxSize();

    public int end;

    /**
     * Integer.MIN_VALUE means unset; resetCachedValue, splitAt and mergeWith put it back.
     */
    public int cachedValue = Integer.MIN_VALUE;

    public ListNode next;

    public ListNode previous;

    public abstract Span getSpan();

    public final boolean endsBefore(IntervalNode other) {
        return this.end < other.start;
    }

    /**
     * Drops any earlier pairing on either node, pairs the two, then cuts the longer one to the
     * shorter length. It returns the cut-off piece, or null when both lengths already match.
     * Example: this of length 3 and other of length 5 give i = 3; this.splitAt(3) returns null,
     * and other.splitAt(3) returns a 2-character piece.
     */
    public final IntervalNode link(IntervalNode other) {
        if (hasTwin()) {
            unlink();
        }
        if (other.hasTwin()) {
            other.unlink();
        }
        this.twin = other;
        other.twin = this;

        int i = Math.min(length(), other.length());
        IntervalNode piece = splitAt(i);
        if (piece != null)
            return piece;
        piece = other.splitAt(i);
        return piece != null ? piece : null;
    }

    /**
     * Clones this node and divides the range: this keeps count characters on the side facing its
     * twin, and the clone takes the rest, unpaired and with its cache unset. Example: range 0..9
     * with count 4 left of the twin gives clone 0..5 and this 6..9; if this lies right of the
     * twin, it gives this 0..3 and clone 4..9. A count of at least length() returns null and
     * changes nothing.
     */
    public final IntervalNode splitAt(int count) {
        if (count >= length())
            return null;
        IntervalNode piece = null;
        try {
            piece = (IntervalNode) clone();
        } catch (CloneNotSupportedException exception) {
            throw new IllegalStateException(exception);
        }
        piece.twin = null;
        piece.cachedValue = Integer.MIN_VALUE;
        if (isLeftOf()) {
            piece.end -= count;
            this.start = (piece.end + 1);
        } else {
            piece.start += count;
            this.end = (piece.start - 1);
        }
        return piece;
    }

    /**
     * True when this range ends before the twin's starts; twin must not be null.
     */
    public final boolean isLeftOf() {
        return endsBefore(this.twin);
    }

    public abstract boolean canLinkWith(IntervalNode other);

    public abstract int getGap();

    public int prevCharClass;

    public int depth;

    public abstract boolean isLinked();

    public final int length() {
        return this.end - this.start + 1;
    }

    @Override
    public final void resetCachedValue() {
        this.cachedValue = Integer.MIN_VALUE;
    }

    @Override
    public final int getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public final boolean isCacheUnset() {
        return this.cachedValue == Integer.MIN_VALUE;
    }

    /**
     * Returns this when linked; otherwise follows next pointers to the first linked node, or
     * returns null at the end of the list.
     */
    public final IntervalNode findNextLinked() {
        if (isLinked()) {
            return this;
        }
        IntervalNode node = this;
        do {
            node = (IntervalNode) node.getNext();
        }
        while ((node != null) && (!(node.isLinked())));
        return node;
    }

    /**
     * Returns the character just after the range, or '\013' when the range reaches the end of
     * source.
     */
    public final char getNextChar() {
        if (this.end + 1 < this.source.length()) {
            return this.source.charAt(this.end + 1);
        }

        return '\013';
    }

    /**
     * Clears the pairing on both nodes, then lets the left node absorb its previous neighbour and
     * the right node absorb its next one. mergeWith leaves a neighbour alone when it is still
     * paired or not adjacent.
     */
    public final void unlink() {
        IntervalNode left = isLeftOf() ? this : this.twin;
        IntervalNode right = isLeftOf() ? this.twin : this;
        left.twin = null;
        right.twin = null;
        if (left.getPrevious() != null)
            left.mergeWith((IntervalNode) left.getPrevious());
        if (right.getNext() != null)
            right.mergeWith((IntervalNode) right.getNext());
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    /**
     * Walks previous nodes looking for one that canLinkWith accepts for this node; while this
     * node's cached value is unset, every node is passed over and null is returned.
     */
    public IntervalNode findNearestLeft() {
        for (IntervalNode node = this; (node = (IntervalNode) node.getPrevious()) != null; ) {
            if (!isCacheUnset()) {
                if (node.hasTwin()) {
                    // jump over the linked pair when its twin lies further left
                    if ((node.twin.end >= node.start) || (getGap() > node.getGap()))
                        continue;
                    node = node.twin;
                    continue;
                }
                if (node.canLinkWith(this)) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * Takes the longest run of equal characters in context.kinds starting at index, capped at
     * maxLength, and shifts it by context.offset. Example: kinds "aab", index 0, offset 10 and
     * maxLength 5 give limit 3, i = 2, start 10 and end 11.
     */
    public IntervalNode(SegmentContext context, int index, int maxLength) {
        this.start = (index + context.offset);
        char first = context.kinds.charAt(index);
        int i = 0;
        int limit = Math.min(context.kinds.length() - index, maxLength);
        while ((i < limit) && (context.kinds.charAt(index + i) == first)) {
            i++;
        }
        this.end = (this.start + i - 1);
        this.source = context.text;
        // At the start of the text, '\013' takes the place of the previous character, matching
        // what getNextChar returns past the end.
        char previousChar = this.start > 0 ? this.source.charAt(this.start - 1) : '\013';
        this.prevCharClass = BreakRules.classify(previousChar, getNextChar());
    }

    @Override
    public final void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public final void setCachedValue(int value) {
        this.cachedValue = value;
    }

    @Override
    public final ListNode getPrevious() {
        return this.previous;
    }

    @Override
    public final ListNode getNext() {
        return this.next;
    }

    @Override
    public final void setNext(ListNode next) {
        this.next = next;
    }

    @Override
    public final void setPrevious(ListNode previous) {
        this.previous = previous;
    }

    public final boolean hasTwin()  { return this.twin != null; }

    public boolean isEmpty() { return true; }

    /**
     * Takes over the range of an adjacent, unpaired neighbour on whichever side it touches and
     * unsets that neighbour's cache. Paired or non-adjacent nodes are left unchanged, and the
     * neighbour's list links are not touched here.
     */
    public final void mergeWith(IntervalNode other) {
        if ((hasTwin()) || (other.hasTwin())) {
            return;
        }
        if (this.end + 1 == other.start) {
            this.end = other.end;
            other.cachedValue = Integer.MIN_VALUE;
        }
        if (this.start - 1 == other.end) {
            this.start = other.start;
            other.cachedValue = Integer.MIN_VALUE;
        }
    }
}
