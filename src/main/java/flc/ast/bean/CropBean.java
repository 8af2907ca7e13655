/*
 * Holds one selectable crop option: a name, a width and a height kept as strings, and an int
 * padding, with plain getters and setters; the selection behaviour comes from SelBean.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class CropBean extends SelBean {
    private String name;
    /**
     * Width and height stay as text; nothing in this class parses or checks them as numbers.
     */
    private String width;
    private String height;
    private int padding;

    public CropBean(String name, String width, String height, int padding) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    public String getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getPadding() {
        return padding;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
