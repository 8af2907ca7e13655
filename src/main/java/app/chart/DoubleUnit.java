/*
 * Holds a double amount under type id 6; equality runs the base check first and then compares
 * amounts with MathUtils.areEqual, and the hash mixes 6 into the amount's hash.
 */
package app.chart;

public final class DoubleUnit extends TypedValue
{
    @Override
    public int typeId() { return 6; }

    public double amount;

    @Override
    public boolean equals(Object obj)
    {
        if (!super.equals(obj)) return false;
        DoubleUnit other = (DoubleUnit)obj;
        return util.MathUtils.areEqual(other.amount, amount);
    }

    @Override
    public int hashCode()
    {
        return 6 ^ util.HashUtils.hash(amount);
    }
}
