package nornevia.store.Saree_Pojo;

/**
 * One placeholder row of the common variant view.
 */
public class commonViewObject {
    private String d_images;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }
}
