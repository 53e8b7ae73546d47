/*
 * Mutable text record for a supplier entry; setters store each value as given, and getters return
 * null for any field never set.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject;

/**
 * One promoted supplier of the view-all list.
 */
public class PromotedObject {
    private String id;
    private String partner_id;
    private String image;
    /**
     * Unparsed string with no length limit.
     */
    private String text;
    private String status;
    /**
     * Independent of partner_id; setting one neither fills nor checks the other.
     */
    private String supplier_name;

    public void setId(String id) {
        this.id = id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }
}
