/*
 * Mutable holder for one supplier choice; every field is a String stored exactly as its setter
 * receives it, with no validation.
 */
package nornevia.store.Saree_Pojo.Saree_Filter;

/**
 * One supplier choice on the filter screen.
 */
public class SupplierObject {
    private String d_images;
    private String d_info;
    private String id;
    private String picture;
    private String supplier_name;
    private String selected;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public void setD_info(String d_info) {
        this.d_info = d_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * picture is returned as set; nothing here checks that it is a loadable address.
     */
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    /**
     * selected is text rather than a boolean, so callers compare its value; it is null until set.
     */
    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
