package nornevia.store.Saree_Pojo;

/**
 * One tag of a product; the tag text is kept as the id.
 */
public class TagscommonObject {
    private String d_images;
    private String id;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
