/*
 * Mutable holder for one rating and its comment; rating is a String, so nothing here checks its
 * range or that it is numeric.
 */
package nornevia.store.Saree_Pojo.Saree_Tracking;

/**
 * One rating and its comment on the completed-orders screen.
 */
public class Ratingobject {
    private String id;
    private String rating;
    private String comment;
    private String selected;

    public void setId(String id) {
        this.id = id;
    }

    public String getrating() {
        return rating;
    }

    public void setrating(String rating) {
        this.rating = rating;
    }

    public String getcomment() {
        return comment;
    }

    public void setcomment(String comment) {
        this.comment = comment;
    }

    /**
     * selected is text rather than a boolean, and it stays null until setselected runs.
     */
    public String getselected() {
        return selected;
    }

    public void setselected(String selected) {
        this.selected = selected;
    }
}
