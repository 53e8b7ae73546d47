/*
 * Saves the logged-in user's profile in one private SharedPreferences file and builds a Saree_User
 * back from it. Callers take the single instance from getInstance, which keeps the Context from
 * its first call in a static field. userLogin writes eight entries, and getUser reads the same
 * eight keys back. The public constants are the key names, each equal to its own field name, and
 * only eight of them are used by the methods here.
 */
package nornevia.store.Saree_Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Saree_SharedPrefManager {

    //the constants
    public static final String is_default = "is_default";
    public static final String wallet_balance = "wallet_balance";
    public static final String location_name = "location_name";
    public static final String token_type = "token_type";
    public static final String updated_at = "updated_at";
    public static final String created_at = "created_at";
    public static final String device_type = "device_type";
    public static final String device_token = "device_token";
    public static final String device_id = "device_id";
    public static final String location_type = "location_type";
    public static final String is_guest = "is_guest";
    public static final String postalcode = "postalcode";
    public static final String dial_code = "dial_code";
    public static final String social_unique_id = "social_unique_id";
    public static final String email_verified_at = "email_verified_at";
    public static final String userotp = "userotp";
    public static final String rating = "rating";
    public static final String status = "status";
    public static final String gender = "gender";
    public static final String mobile = "mobile";

    public static final String access_token = "access_token";
    public static final String cust_id = "cust_id";
    public static final String id = "id";
    public static final String name = "name";
    public static final String email = "email";
    /**
     * Under this key userLogin stores the user's verified value, and getUser passes it back in
     * that same position.
     */
    public static final String status_check = "status_check";

    /**
     * The file name shared by all three methods, each opening it with MODE_PRIVATE so it belongs
     * to this app only.
     */
    private static final String SHARED_PREF_NAME = "Ala_shared";
    public static final String login_by = "login_by";

    public static final String filter_price_max = "filter_price_max";
    public static final String filter_price_min = "filter_price_min";
    public static final String latitude = "latitude";
    public static final String longitude = "longitude";
    public static final String picture = "picture";

    /**
     * Assigned only by the private constructor, which runs once on the first getInstance call, so
     * this Context stays fixed for the rest of the process.
     */
    private static Context mCtx;
    private static Saree_SharedPrefManager mInstance;

    private Saree_SharedPrefManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances; the
     * context argument is used only on that first call and ignored afterwards.
     */
    public static synchronized Saree_SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new Saree_SharedPrefManager(context);
        }
        return mInstance;
    }


    //this method will store the user data in shared preferences
    public void userLogin(Saree_User user) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(id, user.getid());
        editor.putString(name, user.getname());
        editor.putString(email, user.getemail());
        editor.putString(mobile, user.getmobile());
        editor.putString(gender, user.getgender());
        editor.putString(status_check, user.getverified());
        editor.putString(token_type, user.gettoken_type());
        editor.putString(access_token, user.getaccess_token());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getUser call right after sees the new values.
        editor.apply();
    }

    //this method will give the logged in user
    public Saree_User getUser() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // getString returns the null default for any key never written, so before any userLogin
        // every field of the returned Saree_User is null; the arguments follow the order userLogin
        // writes them.
        return new Saree_User(
                sharedPreferences.getString(id, null),
                sharedPreferences.getString(name, null),
                sharedPreferences.getString(email, null),
                sharedPreferences.getString(mobile, null),
                sharedPreferences.getString(gender, null),
                sharedPreferences.getString(status_check, null),
                sharedPreferences.getString(token_type, null),
                sharedPreferences.getString(access_token, null)
        );
    }

    // Only opens the preferences file; nothing is cleared
    public static void deleteAllSharePrefs() {
        // Depends on mCtx, which is null until getInstance has run once, so calling this first
        // throws NullPointerException.
        mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }
}
