/*
 * Holds one price variant row of the detail screen's sheet. Every value is a String: quantities
 * and prices are parsed or joined only by the screen that shows them. The three range and price
 * pairs line up by number, so range1 goes with price1, and so on.
 */
package nornevia.store.Saree_Pojo;

/**
 * One price variant of the product on the detail screen, with up to three quantity ranges.
 */
public class productpricingObject {
    private String d_images;
    private String id;
    private String attr_name;
    private String attr_value;
    private String price;
    private String quantity;
    private String currency;
    private String image;
    private String com_unit_value;
    private String unit_value;
    private String com_attr_value;
    private String min_order_qty;
    private String max_order_qty;
    private String sub_code;
    private String range1;
    private String range2;
    private String range3;
    private String price1;
    private String price2;
    private String price3;
    private String range_count;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    /**
     * id identifies the variant row; cart replies find rows by comparing it with the price id, and
     * an empty id makes the add button show a toast instead of updating the cart.
     */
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

    /**
     * quantity must be a decimal integer string: the plus button parses it and adds one, so "3"
     * sends 4. Exactly "0" shows the single add button instead of the plus and minus controls.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Shown before price with one space, so "INR" and "450" read "INR 450".
     */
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

    /**
     * unit_value is passed to Color.parseColor for the swatch, in a form such as "#RRGGBB"; a bad
     * value leaves the swatch unchanged.
     */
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

    /**
     * sub_code is shown as the row's name and as the header of the quantity dialog.
     */
    public String getSub_code() {
        return sub_code;
    }

    public void setSub_code(String sub_code) {
        this.sub_code = sub_code;
    }

    public String getRange1() {
        return range1;
    }

    public void setRange1(String range1) {
        this.range1 = range1;
    }

    public String getRange2() {
        return range2;
    }

    public void setRange2(String range2) {
        this.range2 = range2;
    }

    public String getRange3() {
        return range3;
    }

    public void setRange3(String range3) {
        this.range3 = range3;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPrice3() {
        return price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    /**
     * range_count picks how many range rows show: "1", "2" or "3". Any other value, including an
     * empty string, hides all three ranges.
     */
    public String getRange_count() {
        return range_count;
    }

    public void setRange_count(String range_count) {
        this.range_count = range_count;
    }
}
