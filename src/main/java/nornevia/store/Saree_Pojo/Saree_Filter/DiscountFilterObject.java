/*
 * Mutable text record for a discount range with its bounds, display text and a selected marker.
 */
package nornevia.store.Saree_Pojo.Saree_Filter;

/**
 * One discount range choice on the filter screen.
 */
public class DiscountFilterObject {
    private String d_image;
    private String d_name;
    /**
     * discount_from and discount_to are strings, so nothing keeps from at or below to; a range
     * such as "10" to "30" must be parsed by callers before any comparison.
     */
    private String discount_from;
    private String discount_to;
    private String text;
    /**
     * Null until set, and holds whatever text callers choose.
     */
    private String selected;

    public void setD_image(String d_image) {
        this.d_image = d_image;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getDiscount_from() {
        return discount_from;
    }

    public void setDiscount_from(String discount_from) {
        this.discount_from = discount_from;
    }

    public String getDiscount_to() {
        return discount_to;
    }

    public void setDiscount_to(String discount_to) {
        this.discount_to = discount_to;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
