package nornevia.store.Saree_Pojo.GCObjects.GC_Product;

/**
 * One image in the strip of the variant image viewer.
 */
public class ProductVariantImageObject {
    private String d_images;
    private String d_info;
    private String image;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public void setD_info(String d_info) {
        this.d_info = d_info;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
