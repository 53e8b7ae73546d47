/*
 * Mutable text record for a notification; setters store values as given, and getters return null
 * for fields never set.
 */
package nornevia.store.Saree_Pojo;

/**
 * One notification of the notification list.
 */
public class NotificationObject {
    private String d_image;
    private String d_name;
    private String id;
    private String person_id;
    /**
     * Kept verbatim with no length or content check.
     */
    private String message;
    /**
     * person_type and person_id are stored side by side with no check that they agree.
     */
    private String person_type;
    /**
     * Opaque text; changing it means calling setNotice_status, and the class derives nothing from
     * it.
     */
    private String notice_status;

    public void setD_image(String d_image) {
        this.d_image = d_image;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPerson_type(String person_type) {
        this.person_type = person_type;
    }

    public String getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(String notice_status) {
        this.notice_status = notice_status;
    }
}
