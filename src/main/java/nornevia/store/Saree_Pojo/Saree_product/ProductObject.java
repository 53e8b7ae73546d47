package nornevia.store.Saree_Pojo.Saree_product;

/**
 * One image of the product detail pager.
 */
public class ProductObject {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
