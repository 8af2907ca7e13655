// Stand-in for the maker's framework (stark.common.basic, not served): a bean that a list can mark
// as selected. The flag is transient: it is neither stored (Room, Gson) nor sent.
package stark.common.basic.bean;

public class SelBean {

    private transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
