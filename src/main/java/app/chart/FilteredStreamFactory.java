/*
 * Factory that wraps the filter input in an adapter and returns a FilteredStream built with the
 * factory's name and the primary flag.
 */
package app.chart;

public final class FilteredStreamFactory extends StreamFilterFactory {
    public FilteredStreamFactory(String name) {
        super(name, false);
    }

    @Override
    public final FilterResult createFilter(FilterInput input, boolean primary, boolean secondary) {
        // The secondary flag is accepted but plays no part in the stream that is built.
        FilterInputAdapter adapter = new FilterInputAdapter(input);
        return new FilterResult(new FilteredStream(this.name, adapter, primary));
    }
}
