/*
 * One saved address as strings: street address, building, area, city and state each with an id,
 * postal code, an address type and a default flag. is_default is a String, so callers compare text
 * rather than a boolean, and nothing here keeps only one address marked default. Every field
 * except d_images and d_info has both a getter and a setter.
 */
package nornevia.store.Saree_Pojo.GCObjects.GCAccountObject;

/**
 * One saved delivery address on the manage-address screen.
 */
public class ManageAddressObject {
    private String d_images;
    private String d_info;
    private String id;
    private String address;
    private String building;
    private String area;
    private String type;
    /**
     * State and city each hold an id and a display name. The class does not keep the two in step,
     * so a caller changing one must set the other.
     */
    private String state_id;
    private String state;
    private String city_id;
    private String postal;
    private String city;
    private String is_default;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getPostal() {
        return postal;
    }

    /**
     * Kept as a String, so a postal code with leading zeros keeps them.
     */
    public void setPostal(String postal) {
        this.postal = postal;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
