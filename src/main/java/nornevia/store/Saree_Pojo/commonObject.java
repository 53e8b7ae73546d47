package nornevia.store.Saree_Pojo;

/**
 * One placeholder row of the common variant list.
 */
public class commonObject {
    private String d_images;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }
}
