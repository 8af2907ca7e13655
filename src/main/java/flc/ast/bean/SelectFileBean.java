package flc.ast.bean;

/**
 * One item picked for sending. Type 1 is an image and 2 a video, both with their content uri as
 * path; type 3 is a contact, with an empty path, its phone and a size of 1.
 */
public class SelectFileBean {
    private String path;
    private String name;
    private String phone;
    private int type;
    private long size;

    public SelectFileBean(String path, String name, String phone, int type, long size) {
        this.path = path;
        this.name = name;
        this.phone = phone;
        this.type = type;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }
}
