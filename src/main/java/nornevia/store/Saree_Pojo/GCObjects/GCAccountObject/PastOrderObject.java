/*
 * One completed order as strings: id, booking id, status code and name, total with currency, total
 * quantity, dates and who cancelled it. The accessors for status_name, booking_id, date_at and
 * total_quantity keep the lowercase field spelling (getstatus_name, setbooking_id), so callers
 * must use these exact names. created_at and delivery_date have setters only.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCAccountObject;

/**
 * One order in the completed-orders list.
 */
public class PastOrderObject {
    private String d_images;
    private String d_info;
    private String id;
    /**
     * status is kept beside status_name, and nothing here derives one from the other, so both must
     * be set from the same response.
     */
    private String status;
    private String status_name;
    private String currency;
    /**
     * The total is a String paired with currency; formatting or summing it is up to the caller.
     */
    private String total;
    private String created_at;
    private String delivery_date;
    private String booking_id;
    private String date_at;
    private String total_quantity;
    /**
     * Left null until set, like every field here, since there is no constructor.
     */
    private String cancel_by;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public void setD_info(String d_info) {
        this.d_info = d_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getstatus_name() {
        return status_name;
    }

    public void setstatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getbooking_id() {
        return booking_id;
    }

    public void setbooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public String getdate_at() {
        return date_at;
    }

    public void setdate_at(String date_at) {
        this.date_at = date_at;
    }

    public String gettotal_quantity() {
        return total_quantity;
    }

    public void settotal_quantity(String total_quantity) {
        this.total_quantity = total_quantity;
    }

    public String getCancel_by() {
        return cancel_by;
    }

    public void setCancel_by(String cancel_by) {
        this.cancel_by = cancel_by;
    }
}
