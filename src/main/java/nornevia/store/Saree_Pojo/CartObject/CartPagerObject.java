package nornevia.store.Saree_Pojo.CartObject;

/**
 * One image page of CartViewPager: an id and the image url.
 */
public class CartPagerObject {
    private String url;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
