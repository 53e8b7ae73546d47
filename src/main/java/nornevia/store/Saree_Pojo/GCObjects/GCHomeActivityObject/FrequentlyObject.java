/*
 * Mutable text record holding an item's display strings and the ids of the category, sub category,
 * child and product it links to, filled one field at a time through setters.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject;

/**
 * One frequently sold item of the view-all list with the ids of what it opens.
 */
public class FrequentlyObject {
    private String id;
    /**
     * Stored as given; nothing in this class reads it to pick among the id fields below.
     */
    private String source_by;
    /**
     * The four link ids are independent strings; setting one never clears or checks another, so a
     * record may carry any mix of them, including all null.
     */
    private String category_id;
    private String sub_category_id;
    private String child_id;
    /**
     * Image and text are kept as raw strings with no format or length check; a getter returns null
     * when its setter was never called.
     */
    private String image;
    private String text;
    private String status;
    private String title_one;
    private String title_two;
    private String product_id;

    public void setId(String id) {
        this.id = id;
    }

    public String getSource_by() {
        return source_by;
    }

    public void setSource_by(String source_by) {
        this.source_by = source_by;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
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

    public String getTitle_one() {
        return title_one;
    }

    public void setTitle_one(String title_one) {
        this.title_one = title_one;
    }

    public String getTitle_two() {
        return title_two;
    }

    public void setTitle_two(String title_two) {
        this.title_two = title_two;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
