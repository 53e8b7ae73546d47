/*
 * Carries one cart row as plain strings: the row id, product id and name, the chosen price id,
 * three price values, size, quantity, a note, four image urls with their count, package price and
 * currency. Nothing is parsed or checked, so numeric fields such as price and quantity stay as
 * stored and must be converted by whoever computes with them.
 */
package nornevia.store.Saree_Pojo.CartObject;

/**
 * One line of the cart: product, chosen price, quantity and up to four images.
 */
public class CartListObject {
    private String d_image;
    private String d_name;
    /**
     * Id of the cart row itself, separate from product_id.
     */
    private String id;
    private String product_id;
    private String product_name;
    /**
     * Id of the chosen price option. price_original, price and discount_price are kept beside it
     * as given, and no relation between them is enforced.
     */
    private String price_id;
    private String price_original;
    private String price;
    private String discount_price;
    private String cart_size;
    /**
     * A String, so nothing here checks a quantity's range; zero, negative or non-numeric text
     * passes through as set.
     */
    private String quantity;
    private String note;
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    /**
     * The image count as a String; nothing here ties it to how many of image1 to image4 are set.
     */
    private String total_img;
    private String package_price;
    /**
     * Currency text stored per row alongside the prices.
     */
    private String currency;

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

    public String getProduct_id() {
        return product_id;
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

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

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

    public String getCart_size() {
        return cart_size;
    }

    public void setCart_size(String cart_size) {
        this.cart_size = cart_size;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setNote(String note) {
        this.note = note;
    }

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

    public String getPackage_price() {
        return package_price;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
