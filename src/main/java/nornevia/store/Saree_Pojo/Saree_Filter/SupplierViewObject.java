/*
 * Mutable holder for one product of a supplier; all values are Strings stored as given.
 */
package nornevia.store.Saree_Pojo.Saree_Filter;

/**
 * One product of a supplier on the filter screen.
 */
public class SupplierViewObject {
    private String d_images;
    private String d_info;
    private String id;
    private String image;
    private String price;
    private String currency;
    private String product_name;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public void setD_info(String d_info) {
        this.d_info = d_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * price and currency are separate Strings, so a display must join them itself, and price is
     * not parsed or checked to be numeric.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * product_name is returned exactly as set and is null until setProduct_name runs.
     */
    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
