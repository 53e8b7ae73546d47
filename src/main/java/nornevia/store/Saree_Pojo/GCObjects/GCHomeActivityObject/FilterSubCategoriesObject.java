/*
 * Plain mutable record of five text values; each setter overwrites its field with the given
 * reference, and each getter hands that reference back unchanged.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject;

/**
 * One sub category choice in the filter bottom dialog; its name is kept as brand.
 */
public class FilterSubCategoriesObject {
    private String d_images;
    private String d_info;
    private String id;
    private String brand;
    /**
     * Null until setSelected runs; no check limits it to any set of values, so callers decide what
     * marks an entry as chosen.
     */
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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
