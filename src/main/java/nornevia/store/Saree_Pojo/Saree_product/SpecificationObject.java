/*
 * Holds one specification pair; the product screen fills id, spec_key and spec_value with
 * optString, so a missing key arrives as an empty string.
 */
package nornevia.store.Saree_Pojo.Saree_product;

/**
 * One specification (key and value) of a product.
 */
public class SpecificationObject {
    private String d_images;
    private String id;
    private String spec_key;
    private String spec_value;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Shown as the row heading, with spec_value beside it.
     */
    public String getSpec_key() {
        return spec_key;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }
}
