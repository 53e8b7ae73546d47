/*
 * Holds one recent search entry as strings, and product_name is the only field with a getter.
 */
package nornevia.store.Saree_Pojo.GCExploreFragmentObject;

/**
 * One entry of the recent searches on the explore screen.
 */
public class RecentSearchObject {
    private String d_images;
    private String id;
    private String product_name;

    public void setD_images(String d_images) {
        this.d_images = d_images;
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
}
