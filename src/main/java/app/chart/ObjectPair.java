/*
 * Holds a Paragraph and a ParagraphData together as two mutable public fields.
 */
package app.chart;

public final class ObjectPair
{
    public Paragraph first;
    public ParagraphData second;
    public ObjectPair(Paragraph first, ParagraphData second)
    {
        this.first = first;
        this.second = second;
    }
}
