/*
 * Carries an input stream with a name, an optional fallback name and a text encoding. format
 * ignores its uri and returns the name. The two-argument constructor leaves the fallback null and
 * uses the default encoding.
 */
package app.chart;

public class StreamSource extends SubscriptFormatter
{
    public String name;
    public String fallbackName;
    public util.Stream stream;
    public util.TextEncoding encoding;

    @Override
    public final String format(String uri)
    {
        return name;
    }
    public StreamSource(util.Stream inputStream, String fname)
    {
        name = fname;
        stream = inputStream;
        encoding = util.TextEncoding.DEFAULT;
    }
    public StreamSource(util.Stream inputStream, String fname, String fallback, util.TextEncoding e)
    {
        name = fname;
        stream = inputStream;
	fallbackName = fallback;
        encoding = e;
    }
}
