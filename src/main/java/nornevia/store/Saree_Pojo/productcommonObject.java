/*
 * Holds one common attribute choice; the product screen fills id, attr_name, attr_value and
 * unit_value from its reply and starts selected at "0".
 */
package nornevia.store.Saree_Pojo;

/**
 * One common attribute choice (such as a colour) of the product on the detail screen.
 */
public class productcommonObject {
    private String d_images;
    private String attr_value;
    private String attr_name;
    private String unit_value;
    private String selected;
    private String id;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getAttr_name() {
        return attr_name;
    }

    /**
     * When attr_name is "Color" in any case, unit_value is passed to Color.parseColor, so it must
     * be a colour string such as "#FF0000".
     */
    public void setunit_value(String unit_value) {
        this.unit_value = unit_value;
    }

    public String getunit_value() {
        return unit_value;
    }

    /**
     * Only "1" counts as selected; displayCommonData sets the tapped row to 0 or 1 and every other
     * row to "0".
     */
    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
