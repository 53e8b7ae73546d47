/*
 * Mutable text record for one price variant with its attribute, price, quantity, image, unit
 * values, order limits and a sub code; every field is a String passed through unchanged.
 */
package nornevia.store.Saree_Pojo;

/**
 * One price variant of a product in the variant bottom sheet.
 */
public class PricingObject {
    private String d_images;
    private String id;
    private String attr_name;
    private String attr_value;
    /**
     * price and quantity are text, so a line total such as price "50" times quantity "3" giving
     * 150 has to be computed by a caller after parsing both.
     */
    private String price;
    private String quantity;
    private String currency;
    /**
     * Unchecked string that stays null until setImage runs.
     */
    private String image;
    /**
     * com_unit_value pairs with unit_value, and com_attr_value with attr_value, only by name; each
     * field is stored and returned independently.
     */
    private String com_unit_value;
    private String unit_value;
    private String com_attr_value;
    /**
     * min_order_qty and max_order_qty are returned exactly as set; nothing checks that the minimum
     * is not above the maximum or that quantity lies between them.
     */
    private String min_order_qty;
    private String max_order_qty;
    /**
     * Opaque text, null until setSub_code runs.
     */
    private String sub_code;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCom_unit_value() {
        return com_unit_value;
    }

    public void setCom_unit_value(String com_unit_value) {
        this.com_unit_value = com_unit_value;
    }

    public String getUnit_value() {
        return unit_value;
    }

    public void setUnit_value(String unit_value) {
        this.unit_value = unit_value;
    }

    public String getCom_attr_value() {
        return com_attr_value;
    }

    public void setCom_attr_value(String com_attr_value) {
        this.com_attr_value = com_attr_value;
    }

    public String getMin_order_qty() {
        return min_order_qty;
    }

    public void setMin_order_qty(String min_order_qty) {
        this.min_order_qty = min_order_qty;
    }

    public String getMax_order_qty() {
        return max_order_qty;
    }

    public void setMax_order_qty(String max_order_qty) {
        this.max_order_qty = max_order_qty;
    }

    public String getSub_code() {
        return sub_code;
    }

    public void setSub_code(String sub_code) {
        this.sub_code = sub_code;
    }
}
