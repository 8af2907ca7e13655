/*
 * A record container, constructed with a fixed value, whose options child can be fetched by class.
 */
package app.chart;

public class EscherContainerRecord extends RecordContainer {

    public EscherContainerRecord()
    {
        super(61440);
    }

    public final OptionsRecord getOptRecord()
    {
        return (OptionsRecord) getChild(OptionsRecord.class);
    }
}
