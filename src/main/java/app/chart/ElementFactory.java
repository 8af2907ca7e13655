/*
 * Creates a StoredElement from each DataReader passed to create; 26 goes to the base factory.
 */
package app.chart;

public final class ElementFactory extends TypedFactory<StoredElement>
{
    public ElementFactory()
    {
        super(26);
    }

    @Override
    public Element create(util.DataReader stream)
    {
        return new StoredElement(stream);
    }
}
