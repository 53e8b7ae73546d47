/*
 * Holds one signed-in user as eight strings, set once by the constructor and read back through one
 * getter each. Nothing here parses or checks the values, so verified, gender and the token parts
 * stay the exact text they were built from, null included.
 */
package nornevia.store.Saree_Utils;

/**
 * The signed-in user as Saree_SharedPrefManager stores it. The constructor's argument order is
 * the order getUser reads the keys back in.
 */
public class Saree_User {
    /**
     * All final, so a changed profile or token means building a new instance.
     */
    private final String id, name, email, mobile, gender, verified, token_type, access_token;

    public Saree_User(String id, String name, String email, String mobile, String gender, String verified, String token_type, String access_token) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.gender = gender;
        this.verified = verified;
        this.token_type = token_type;
        this.access_token = access_token;
    }

    public String getid() {
        return id;
    }

    public String getname() {
        return name;
    }

    public String getemail() {
        return email;
    }

    public String getmobile() {
        return mobile;
    }

    public String getgender() {
        return gender;
    }

    public String getverified() {
        return verified;
    }

    public String gettoken_type() {
        return token_type;
    }

    public String getaccess_token() {
        return access_token;
    }
}
