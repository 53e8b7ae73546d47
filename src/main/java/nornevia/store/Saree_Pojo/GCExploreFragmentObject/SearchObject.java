/*
 * Holds one search hit as strings: a photo and title, a type, and the category, sub-category,
 * child and product ids it leads to. Every field but d_images has a getter. Ids are kept exactly
 * as set, and no "0" to "" conversion happens here.
 */
package nornevia.store.Saree_Pojo.GCExploreFragmentObject;

/**
 * One search result on the explore screen with the ids of what it opens.
 */
public class SearchObject {
    private String d_images;
    private String category_id;
    /**
     * Spelled subcategory_id here, unlike sub_category_id in BannerOfferObject, and its accessors
     * follow this spelling.
     */
    private String subcategory_id;
    private String child_id;
    private String photo;
    private String title;
    private String type;
    private String product_id;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public void setSubcategory_id(String subcategory_id) {
        this.subcategory_id = subcategory_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
