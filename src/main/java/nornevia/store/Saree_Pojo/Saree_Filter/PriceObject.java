/*
 * Mutable holder for one price range choice; the bounds are Strings, so nothing here checks that
 * they are numeric or that price_from is at most price_to.
 */
package nornevia.store.Saree_Pojo.Saree_Filter;

/**
 * One price range choice on the filter screen.
 */
public class PriceObject {
    private String d_images;
    private String d_info;
    private String price_from;
    private String price_to;
    private String text;
    private String selected;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public void setD_info(String d_info) {
        this.d_info = d_info;
    }

    public String getPrice_from() {
        return price_from;
    }

    public void setPrice_from(String price_from) {
        this.price_from = price_from;
    }

    public String getPrice_to() {
        return price_to;
    }

    public void setPrice_to(String price_to) {
        this.price_to = price_to;
    }

    /**
     * text is stored apart from the two bounds, so it is not built from them and may not match
     * them.
     */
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
