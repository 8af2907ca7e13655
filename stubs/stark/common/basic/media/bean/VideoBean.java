// Stand-in for the maker's framework (stark.common.basic, not served): a video found by
// MediaLoader; the uri is its content Uri and the duration is in milliseconds.
package stark.common.basic.media.bean;

public class VideoBean extends ImgBean {

    private final long duration;

    public VideoBean(String name, String path, String uri, long duration) {
        super(name, path, uri);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
