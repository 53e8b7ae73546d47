/*
 * Mutable text record for a state with its id, its name and the id of its country, all stored as
 * given.
 */
package nornevia.store.Saree_Pojo.Saree_Address;

/**
 * One state of the address state picker.
 */
public class stateObject {
    private String d_images;
    private String id;
    private String name;
    private String country_id;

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
     * Callers must use the lower-case spellings getname, setname and setcountry_id.
     */
    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public void setcountry_id(String country_id) {
        this.country_id = country_id;
    }
}
