/*
 * Mutable text record for a coupon: code, discount details, limits, usage count and two lines of
 * terms, each set and read on its own with no checks between them.
 */
package nornevia.store.Saree_Pojo.Gc_CouponObject;

/**
 * One coupon on the coupon screen.
 */
public class CouponObject {
    private String d_images;
    private String id;
    private String offer_code;
    /**
     * discount and discount_type are stored separately, and nothing here applies one to the other,
     * so turning a discount into an amount is up to callers.
     */
    private String discount;
    private String discount_type;
    /**
     * Accessors for discount_text, term1 and term2 use lower-case names such as getdiscount_text
     * and setterm1, which callers must match exactly.
     */
    private String discount_text;
    private String description;
    /**
     * enable_limit, offer_upto and use_count are raw strings; this class neither enforces a limit
     * nor increments a count.
     */
    private String enable_limit;
    private String offer_upto;
    private String use_count;
    private String cards;
    private String term1;
    private String term2;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOffer_code() {
        return offer_code;
    }

    public void setOffer_code(String offer_code) {
        this.offer_code = offer_code;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getdiscount_text() {
        return discount_text;
    }

    public void setdiscount_text(String discount_text) {
        this.discount_text = discount_text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnable_limit(String enable_limit) {
        this.enable_limit = enable_limit;
    }

    public void setOffer_upto(String offer_upto) {
        this.offer_upto = offer_upto;
    }

    public void setUse_count(String use_count) {
        this.use_count = use_count;
    }

    public void setCards(String cards) {
        this.cards = cards;
    }

    public String getterm1() {
        return term1;
    }

    public void setterm1(String term1) {
        this.term1 = term1;
    }

    public String getterm2() {
        return term2;
    }

    public void setterm2(String term2) {
        this.term2 = term2;
    }
}
