package nornevia.store.Saree_Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Marks the login saved in MyLogin.txt as gone, so splash_video starts the next launch like a
 * first one (login or intro) instead of opening home.
 */
public class Saree_Logout {
    private final SharedPreferences pref;

    public Saree_Logout(Context context) {
        pref = context.getSharedPreferences("MyLogin.txt", Context.MODE_PRIVATE);
    }

    // splash_video opens home only while FirstLogin is true.
    public void setFirstTimeLaunch(boolean isFirstTime) {
        pref.edit().putBoolean("FirstLogin", !isFirstTime).apply();
    }
}
