/*
 * One home banner, filled only through its constructor and read through getters. It has no
 * setters, so a banner's values stay as built.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject;

/**
 * One home banner: the image url and the ids of what it opens.
 */
public class BannerOfferObject {
    private String url;
    private String category_id;
    private String sub_category_id;
    private String child_id;
    private String source_by;
    private String product_id;

    /**
     * Parameter order is url, category, sub-category, child, source_by, product, and the home
     * screen passes its JSON fields in this same order. "0" ids are turned into "" later by
     * checkTypes, not here.
     */
    public BannerOfferObject(String url, String category_id, String sub_category_id, String child_id, String source_by, String product_id) {
        this.url = url;
        this.category_id = category_id;
        this.sub_category_id = sub_category_id;
        this.child_id = child_id;
        this.source_by = source_by;
        this.product_id = product_id;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getSource_by() {
        return source_by;
    }

    public String getProduct_id() {
        return product_id;
    }
}
