/*
 * Holds one quantity range row; the product screen fills range and price_to from the reply, while
 * placeholder rows set only d_images and leave both null.
 */
package nornevia.store.Saree_Pojo;

/**
 * One quantity range of a variant and its price.
 */
public class Variant_adapterObject {
    private String d_images;
    private String range;
    private String price_to;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public String getrange() {
        return range;
    }

    public void setrange(String range) {
        this.range = range;
    }

    public String getprice_to() {
        return price_to;
    }

    public void setprice_to(String price_to) {
        this.price_to = price_to;
    }
}
