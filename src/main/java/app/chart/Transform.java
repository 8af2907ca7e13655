/*
 * Holds an order, an angle (180 by default), a scale (1 by default) and an optional shadow, with a
 * deep copy, value equality and a hash built from the same fields.
 */
package app.chart;

public final class Transform implements Cloneable
{
    public int order;

    public Angle angle = Angle.of(180.0);
    public double scale = 1.0;

    public Shadow shadow;

    public Transform copy()
    {
        Transform trans;
        try
        {
            trans = (Transform)clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
        // clone copies references only, so angle and a non-null shadow are replaced by their own
        // copies; a null shadow stays null.
        trans.angle = angle.copy();
        trans.order = order;
        trans.scale = scale;
        Shadow sp = shadow;
        if (sp != null)
            trans.shadow = sp.copy();
        return trans;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        // An object of any other class never compares equal, and scale is compared through
        // MathUtils.areEqual rather than with ==.
        if (!support.ClassUtil.sameClass(this, obj)) return false;
        Transform t = (Transform)obj;
        return t.order == order
            && util.MathUtils.areEqual(t.scale, scale)
            && support.ObjectUtil.equal(t.angle, angle)
            && support.ObjectUtil.equal(t.shadow, shadow);
    }

    @Override
    public int hashCode()
    {
        // The parts are combined with XOR, and a null shadow adds nothing.
        int hash = angle.hashCode() ^ order ^ util.HashUtils.hash(scale);
        Shadow sp = shadow;
        if (sp != null)
            hash ^= sp.hashCode();
        return hash;
    }
}
