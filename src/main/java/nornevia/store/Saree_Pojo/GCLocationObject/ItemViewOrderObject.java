package nornevia.store.Saree_Pojo.GCLocationObject;

/**
 * One item (name and quantity) inside an order of the order lists.
 */
public class ItemViewOrderObject {
    private String cuisine_name;
    private String qty;
    private String id;

    public String getCuisine_name() {
        return cuisine_name;
    }

    public void setCuisine_name(String cuisine_name) {
        this.cuisine_name = cuisine_name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
