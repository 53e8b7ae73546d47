/*
 * Mutable text record for a category entry: setters overwrite fields, getters return them, and
 * nothing links one field to another.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject;

/**
 * One main category on the categories and sub categories screens.
 */
public class HomeCategoriesObject {
    private String d_image;
    private String d_name;
    private String id;
    private String category_name;
    /**
     * Held as an unchecked string, null until setImage is called.
     */
    private String image;
    /**
     * Defaults to null and is never derived from other fields; callers must set it explicitly to
     * mark a choice.
     */
    private String selected;
    private String status;

    public void setD_image(String d_image) {
        this.d_image = d_image;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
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

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
