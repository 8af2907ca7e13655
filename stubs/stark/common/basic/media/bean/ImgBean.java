// Stand-in for the maker's framework (stark.common.basic, not served): an image found by
// MediaLoader; the uri is its content Uri.
package stark.common.basic.media.bean;

public class ImgBean {

    private final String name;
    private final String path;
    private final String uri;

    public ImgBean(String name, String path, String uri) {
        this.name = name;
        this.path = path;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }
}
