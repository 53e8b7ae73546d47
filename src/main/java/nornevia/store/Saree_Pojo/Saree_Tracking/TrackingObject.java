package nornevia.store.Saree_Pojo.Saree_Tracking;

/**
 * One placeholder row of the tracking screen.
 */
public class TrackingObject {
    private String d_image;
    private String d_name;

    public void setD_image(String d_image) {
        this.d_image = d_image;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }
}
