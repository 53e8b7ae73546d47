/*
 * Mutable text record for one product entry with its pricing, stock, ordering limits, rating and
 * supplier details. Every field is a String, so numbers such as price or quantity come in and go
 * out as text, and nothing here parses, compares or derives one value from another.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject;

/**
 * One product card of the product grids, with its shown price variant.
 */
public class CategoriesObject {
    private String d_image;
    private String d_name;
    private String id;
    private String product_name;
    private String image;
    /**
     * price and original_price have no enforced relation; any difference between them, for example
     * 100 minus 80 giving 20, must be computed by a caller after parsing both strings.
     */
    private String price;
    private String original_price;
    private String partner_id;
    /**
     * Opaque string; no code here interprets it or switches the price fields on it.
     */
    private String price_status;
    private String currency;
    /**
     * quantity, unit_value and attr_value are kept verbatim, so a value like "1.5" stays text
     * until a caller converts it.
     */
    private String quantity;
    private String unit_value;
    private String attr_value;
    /**
     * favourite and rating are plain strings; changing a favourite means calling setFavourite with
     * the new text, and rating is not bounded to any range here.
     */
    private String favourite;
    private String rating;
    /**
     * Also text, so a check such as whether there is more than one variant needs the caller to
     * parse it first.
     */
    private String variant_count;
    private String attr_name;
    /**
     * Stored apart from price, so replacing one does not update the other.
     */
    private String price_id;
    private String com_unit_value;
    /**
     * min_order_qty and max_order_qty are stored without any check that the minimum is below the
     * maximum or that either relates to quantity.
     */
    private String min_order_qty;
    private String max_order_qty;
    private String supplier_name;
    /**
     * Text like the prices, and never added to price within this class.
     */
    private String package_charge;
    private String common_id;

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

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getPrice_status() {
        return price_status;
    }

    public void setPrice_status(String price_status) {
        this.price_status = price_status;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit_value() {
        return unit_value;
    }

    public void setUnit_value(String unit_value) {
        this.unit_value = unit_value;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getVariant_count() {
        return variant_count;
    }

    public void setVariant_count(String variant_count) {
        this.variant_count = variant_count;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getCom_unit_value() {
        return com_unit_value;
    }

    public void setCom_unit_value(String com_unit_value) {
        this.com_unit_value = com_unit_value;
    }

    public void setMin_order_qty(String min_order_qty) {
        this.min_order_qty = min_order_qty;
    }

    public void setMax_order_qty(String max_order_qty) {
        this.max_order_qty = max_order_qty;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getPackage_charge() {
        return package_charge;
    }

    public void setPackage_charge(String package_charge) {
        this.package_charge = package_charge;
    }

    public void setCommon_id(String common_id) {
        this.common_id = common_id;
    }
}
