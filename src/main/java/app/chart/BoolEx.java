/*
 * Represents a boolean value with an integer kind: 0 is false, 1 is true, and 128 and 129 are
 * placeholders for a condition read from an argument list, plain or negated. resolve and evaluate
 * turn a placeholder into a value by reading the BoolEx at the given index, while isTrue and
 * negate accept only kinds 0 and 1.
 */
package app.chart;

public final class BoolEx extends util.ValueNode
{
    public static BoolEx FALSE_VALUE = new BoolEx(0);
    public static BoolEx fromBoolean(boolean b)
    {
        return b ? TRUE_VALUE : FALSE_VALUE;
    }
    public static BoolEx TRUE_VALUE = new BoolEx(1);
    public static BoolEx CONDITION = new BoolEx(128);
    public static BoolEx NEGATED_CONDITION = new BoolEx(129);
    public BoolEx(int kind)
    {
        super(8);
        this.kind = kind;
    }
    @Override
    public final int hashCode()
    {
        // The hash is the kind alone, so all instances of one kind hash alike.
        return kind;
    }
    public int kind;
    public boolean isTrue()
    {
        switch (kind)
        {
            case 0: return false;
            case 1: return true;
            default: throw new IllegalStateException("Not expected other boolex values here.");
        }
    }
    public Object evaluate(ArgumentList args, int index)
    {
        switch (kind)
        {
            case 0: return false;
            case 1: return true;
            case 128: return null;
            // The argument must itself be kind 0 or 1, because negate throws for any other kind;
            // with no arguments the result is null, as for case 128.
            case 129: return args != null ? ((BoolEx)args.get(index)).negate().isTrue() : null;
            default: throw new IllegalStateException("Unknown BoolEx value.");
        }
    }
    public BoolEx resolve(ArgumentList args, int index)
    {
        switch (kind)
        {
            case 0:
            case 1:
                return this;
            case 128: return (BoolEx)args.get(index);
            // Unlike evaluate, this case reads args without a null check.
            case 129: return ((BoolEx)args.get(index)).negate();
            default: throw new IllegalStateException("Unknown BoolEx value.");
        }
    }
    public BoolEx negate()
    {
        switch (kind)
        {
            case 0: return TRUE_VALUE;
            case 1: return FALSE_VALUE;
            default: throw new IllegalStateException("Not expected other boolex values here.");
        }
    }
}
