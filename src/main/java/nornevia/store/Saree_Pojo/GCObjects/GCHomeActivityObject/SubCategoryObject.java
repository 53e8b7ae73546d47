/*
 * Mutable text record for a sub category entry, set and read one field at a time with no
 * validation.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject;

/**
 * One sub category on the home categories and sub categories screens.
 */
public class SubCategoryObject {
    private String d_images;
    private String d_info;
    private String id;
    private String sub_name;
    private String image;
    /**
     * Null until setSelected is called; no rule here limits its values.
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

    /**
     * These accessor names keep a lower-case s after get and set, so callers must use getsub_name
     * and setsub_name exactly as spelled.
     */
    public String getsub_name() {
        return sub_name;
    }

    public void setsub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
