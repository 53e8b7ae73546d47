/*
 * Mutable text record for a city with its id, its name and the id of its state; nothing checks
 * state_id against any state.
 */
package nornevia.store.Saree_Pojo.Saree_Address;

/**
 * One city of the address city picker.
 */
public class cityObject {
    private String d_images;
    private String id;
    private String name;
    private String state_id;

    public void setD_images(String d_images) {
        this.d_images = d_images;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessors are spelled getname, setname and setstate_id, lower case after get or set.
     */
    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public void setstate_id(String state_id) {
        this.state_id = state_id;
    }
}
