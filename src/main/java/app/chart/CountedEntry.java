/*
 * Container record with type code 61445 that, on writing, copies the current item count into its
 * header before the inherited write runs.
 */
package app.chart;

public class CountedEntry extends ContainerRecord implements RecordGroup {
    public CountedEntry() {
        super(61445);
    }

    @Override
    public final void writeTo(RecordWriter output) {
        this.header.count = this.items.getCount();
        super.writeTo(output);
    }
}
