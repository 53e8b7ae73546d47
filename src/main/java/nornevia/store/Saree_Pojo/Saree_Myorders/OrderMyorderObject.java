/*
 * Mutable holder for one product line of an order; every value is a String stored exactly as its
 * setter receives it, so nothing here parses numbers, checks ranges or keeps related fields
 * consistent with each other.
 */
package nornevia.store.Saree_Pojo.Saree_Myorders;

/**
 * One product line of an order on the order view and rating screens.
 */
public class OrderMyorderObject {
    private String d_image;
    private String d_name;
    private String id;
    private String order_id;
    private String product_id;
    private String product_name;
    private String price_id;
    private String price_original;
    private String price;
    private String discount_price;
    private String attr_name;
    private String quantity;
    private String attr_value;
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    private String total_img;
    private String rated;
    private String rating;
    private String rating_count;
    private String status;
    private String status_name;
    private String com_attr_value;
    private String package_price;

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

    /**
     * order_id links this line to its order, while id is kept separately; neither is checked to be
     * non-empty.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    /**
     * price_original and price are kept apart, and neither is computed from the other or from
     * discount_price, so any discount shown must come from the values as stored.
     */
    public String getPrice_original() {
        return price_original;
    }

    public void setPrice_original(String price_original) {
        this.price_original = price_original;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    /**
     * attr_name and attr_value form a name and value pair that is set separately, so one can be
     * null while the other is not.
     */
    public String getattr_name() {
        return attr_name;
    }

    public void setattr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    /**
     * quantity is text, so a caller doing arithmetic must parse it and handle a non-numeric or
     * empty value itself.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getattr_value() {
        return attr_value;
    }

    public void setattr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    /**
     * The four image slots are independent; total_img is stored on its own and is not counted from
     * how many of them are set.
     */
    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getTotal_img() {
        return total_img;
    }

    public void setTotal_img(String total_img) {
        this.total_img = total_img;
    }

    /**
     * rated, rating and rating_count are three separate Strings; setting one never changes the
     * others.
     */
    public String getRated() {
        return rated;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating_count() {
        return rating_count;
    }

    public void setRating_count(String rating_count) {
        this.rating_count = rating_count;
    }

    /**
     * status and status_name are set separately, so the name is not looked up from the status
     * here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * com_attr_value is returned as set, independent of attr_value.
     */
    public String getCom_attr_value() {
        return com_attr_value;
    }

    public void setCom_attr_value(String com_attr_value) {
        this.com_attr_value = com_attr_value;
    }

    /**
     * package_price is a separate String and is not derived from price or quantity.
     */
    public String getPackage_price() {
        return package_price;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }
}
