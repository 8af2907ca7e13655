// Stand-in for the maker's framework (stark.common.basic, not served): a document found by
// MediaLoader. The modified time is in milliseconds.
package stark.common.basic.media;

public class MediaInfo {

    private String path;
    private String name;
    private String uri;
    private long dateModified;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }
}
