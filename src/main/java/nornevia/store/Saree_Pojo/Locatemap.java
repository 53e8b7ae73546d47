/*
 * Holds a latitude and longitude as strings, set directly or through the two-argument constructor.
 */
package nornevia.store.Saree_Pojo;

public class Locatemap {
    public String latitude;
    public String longitude;

    public Locatemap() {
    }

    public Locatemap(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
