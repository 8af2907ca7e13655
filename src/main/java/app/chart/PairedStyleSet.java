/*
 * Builds a style set from up to two entries and skips any that are null, or copies an existing
 * paired set through the base class.
 */
package app.chart;

import util.ListUtils;

public final class PairedStyleSet extends StyleSetBase
{
    public PairedStyleSet(PairedStyleSet source) {
        super(source);
    }

    public PairedStyleSet(StyleEntry left, StyleEntry right) {
        super(buildSet(left, right));
    }

    /**
     * Left is added before right, so (a, null) gives one item and (a, b) gives two in that order.
     */
    private static StyleList buildSet(StyleEntry left, StyleEntry right) {
        StyleList set = new StyleList();
        if (left != null) {
            ListUtils.add(set.items, left);
            set.items.size();
        }
        if (right != null) {
            ListUtils.add(set.items, right);
            set.items.size();
        }
        set.getCount();
        return set;
    }
}
