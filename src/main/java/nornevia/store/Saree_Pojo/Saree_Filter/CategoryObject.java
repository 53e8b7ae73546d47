/*
 * Mutable text record for a category with its id, name, image, status and a selected marker kept
 * as text.
 */
package nornevia.store.Saree_Pojo.Saree_Filter;

/**
 * One category choice on the filter screen.
 */
public class CategoryObject {
    private String d_images;
    private String d_info;
    private String id;
    private String category_name;
    private String image;
    /**
     * Has no effect on any other field here.
     */
    private String status;
    /**
     * A String rather than a boolean, so its meaning depends on what callers store; it is null
     * until setSelected is called.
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

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
