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
