/*
 * Splash screen that loads the saved user's token into shared static fields in Saree_Common,
 * records GPS state, checks network connectivity and then picks the next screen. When a network is
 * up it sets live_apk to "1" and calls jump, which either opens the order view for an order_id
 * extra or calls AccessCheck. AccessCheck sends the stored token and routes to home, login or
 * intro from the response and the saved login preferences. Without a network it shows the
 * no-internet panel, and the refresh text restarts the activity. The routed and ispaused flags tie
 * onResume to this flow: after a pause a resume reruns jump, and once a screen has been started a
 * resume closes the splash.
 */
package nornevia.store.Saree_Welcome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class splash_video extends AppCompatActivity {

    /**
     * Holds this activity; the Volley callbacks and the background routing thread use it for
     * preferences, toasts and intents.
     */
    private Context context;
    /**
     * Filled from the FirstLogin preference inside the token callback; read only after getBoolean
     * has set it.
     */
    Boolean loginCheck;
    Uri video;
    /**
     * Set by onPause and never reset, so it means the activity has been paused at least once.
     */
    private boolean ispaused = false;
    /**
     * Filled from this app's package info on the routing thread.
     */
    String versionName = "";
    int versionCode;
    LinearLayout ll_noInternetConnection;
    /**
     * Created on the first AccessCheck call and reused by later calls.
     */
    private RequestQueue tokenQueue;
    /**
     * Set by jump before it opens the order view, and by AccessCheck as soon as a response parses
     * as JSON.
     */
    private boolean routed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_video);
        context = this;
        // String.valueOf turns a null field into the text "null", which is why access_token is
        // compared with "null" just below.
        Saree_User user = Saree_SharedPrefManager.getInstance(this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        Saree_Common.name = String.valueOf(user.getname());
        Saree_Common.mobile = String.valueOf(user.getmobile());
        Log.d("FGhdfghfdhg", "DFhdfgdfg" + Saree_Common.token_type);
        // Example: with no saved login, access_token reads "null", so both token fields become ""
        // and AccessCheck later treats the token as absent.
        if (Saree_Common.access_token.equalsIgnoreCase("null")) {
            Saree_Common.token_type = "";
            Saree_Common.access_token = "";
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enable;

        Log.d("dfgdfgfd", "sdfsdfalse");
        Log.d("dfgdfgfd", "sdfsdfalse");

        try {
            // gpsenabled is kept as the string "true" or "false"; if the call throws, the field
            // keeps its previous value.
            gps_enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gps_enable) {
                Log.d("Dfhdfgfdgfdg", "dfgfdgfdgdf");
                // GPS NOT GET

                Saree_Common.gpsenabled = "false";
            } else {
                Log.d("Dfhdfgfdgfdg", "24435dfgfdgfdgdf");
                Saree_Common.gpsenabled = "true";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ConnectivityManager cm =   (ConnectivityManager)context.getSystemService(context.CONNECTIVITY_SERVICE);

        boolean isConnected, isMetered;
        // getActiveNetworkInfo returns null when there is no default network, and that case counts
        // as not connected.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isConnected = true;
        } else {
            isConnected = false;
        }

        // isMetered is only logged and does not affect routing.
        isMetered = cm.isActiveNetworkMetered();
        Log.d("Dhfgfdhfdh","isConnected"+isConnected);
        Log.d("Dhfgfdhfdh","isMetered"+isMetered);

        AC_Textview txt_refresh = findViewById(R.id.txt_refresh);
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);

        // Only this branch sets live_apk to "1" and calls jump; the offline branch starts no
        // request and only shows the panel.
        if (isConnected){
                ll_noInternetConnection.setVisibility(View.GONE);
                Saree_Common.live_apk = "1";

                jump();
        }
        else
        {
            ll_noInternetConnection.setVisibility(View.VISIBLE);
        }

        txt_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relaunching with getIntent() keeps the original extras, so an order_id survives
                // a refresh and onCreate checks connectivity again.
                finish();
                startActivity(getIntent());
            }
        });


    }



    /**
     * Routing gate that does nothing unless live_apk is "1". A usable order_id opens the order view
     * directly with no token check. Every other case, including errors, goes to AccessCheck.
     */
    private void jump() {
        if (Saree_Common.live_apk.equalsIgnoreCase("1")) {
            try {
                try {
                    Intent intent = getIntent();
                    // Without extras, requireNonNull throws NullPointerException. A missing
                    // order_id makes orderId null, so orderId.length() throws as well. Both land in
                    // the outer RuntimeException catch and fall back to AccessCheck.
                    Bundle bundle = Objects.requireNonNull(intent.getExtras());
                    // getString returns null when the key is absent, which the comment above
                    // relies on.
                    String orderId = bundle.getString("order_id");
                    Log.d("fghdfgdg", "fdghdfgfd" + orderId.length());

                    // Both an empty string and the literal text "null" count as no order.
                    if (orderId.equalsIgnoreCase("") || orderId.equalsIgnoreCase("null")) {
                        Log.d("fghdfgdg", "dgxcv" + orderId);

                        AccessCheck();
                    } else {
                        Log.d("fghdfgdg", "fdgxcbxcvczxhdfgfd" + orderId);

                        Saree_Common.order_id = orderId;
                        // The order id is stored in Saree_Common and also passed as an extra, and
                        // this path skips token validation.
                        Intent intents = new Intent(this, nornevia.store.Saree_Tracking.Saree_Pending_OrdersView.class);
                        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intents.putExtra("order_id", Saree_Common.order_id);
                        // Setting routed before startActivity makes onResume finish the splash
                        // when the user comes back.
                        routed = true;
                        startActivity(intents);
                    }
                } catch (AssertionError e) {
                    e.printStackTrace();
                    AccessCheck();
                    Log.d("fdgsdgsd", "fdgdf" + e);
                }
            }
            catch (RuntimeException e) {
                e.printStackTrace();
                AccessCheck();
                Log.d("fdgsdgsd", "fdgdf" + e);
            }
        }


    }

    /**
     * Sends a GET to a license endpoint on a fresh queue, separate from tokenQueue, so onDestroy
     * does not stop it. Only "success" equal to "1" sets live_apk and calls jump; any other value
     * or a parse failure leaves the screen as it is, and a network error shows a toast.
     */
    private void Appcheck() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://license.shop.example/",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s_response) {

                        Log.d("ServerResponse", "Splash" + s_response);

                        try {
                            JSONObject jsonObject = new JSONObject(s_response);
                            Saree_Common.status = jsonObject.getString("success");

                            if (Saree_Common.status.equalsIgnoreCase("1")) {
                                Saree_Common.live_apk = "1";
                                jump();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("xcgsdgsdgsd", "dfhdf" + e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        String message = volleyError.toString();
                        Log.d("dfgfdgfd", "dfgsdfd" + message);
                        Saree_Utils.toast(context, "Something Went Wrong");
                    }
                }
        ) {
        };

        RequestQueue requestQueue = Volley.newRequestQueue(Objects.requireNonNull(context));
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }

    /**
     * Validates the stored token with a GET request. A "success" of "1" routes on a background
     * thread by the saved login state. "2" or any other value routes to login or intro by the
     * skipintro preference. A body that is not JSON shows the no-internet panel. A network error
     * only shows a toast and leaves routed false.
     */
    private void AccessCheck() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.shop.example/api/token/validate",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s_response) {

                        Log.d("sdgasfasfa", "Splash" + s_response);

                        try {
                            JSONObject jsonObject = new JSONObject(s_response);
                            Saree_Common.status = jsonObject.getString("success");
                            // routed is set before any branch starts a screen, so the next
                            // onResume finishes the splash whichever screen opens.
                            routed = true;

                            if (Saree_Common.status.equalsIgnoreCase("1")) {
                                // Token is valid: route to home, login or intro by the saved login state
                                new Thread() {
                                    public void run() {
                                        try {
                                            sleep(0);
                                        } catch (InterruptedException e)
                                        {
                                            e.printStackTrace();
                                        }



                                        try {
                                            Log.d("sdgsdgsd", "dfdf" + Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                                            // The ANDROID_ID is stored in the shared Saree_Common
                                            // fields for later screens.
                                            Saree_Common.device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                                            Log.d("xgdfgdfgfd", "device_id: " + Saree_Common.device_id);
                                            Saree_Utils.log(context, "dghdfgdfsdfsdfgsd");
                                            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                            versionName = pInfo.versionName;
                                            versionCode = pInfo.versionCode;
                                            context.getSharedPreferences("MyLanguage.txt", 0);
                                            Log.d("dfgdfgfd", "1231dfgdfgdfg" + Saree_Common.token_type);

                                            // In MyLogin.txt, skipintro "1" means the intro was
                                            // already seen; its default "" sends the user to the
                                            // intro, and FirstLogin defaults to false.
                                            SharedPreferences lgn_pref = getSharedPreferences("MyLogin.txt", 0);
                                            Saree_Common.first_screen = lgn_pref.getString("skipintro", "");
                                            loginCheck = lgn_pref.getBoolean("FirstLogin", false);
                                            Log.d("fghdfhdfh", "dfgsdgsd" + Saree_Common.first_screen);
                                            Saree_Utils.log(context, " loginCheck: " + loginCheck);
                                            // Example: with FirstLogin true and both token fields
                                            // non-empty, home opens; with FirstLogin true but
                                            // access_token cleared to "" in onCreate, login opens
                                            // if skipintro is "1", otherwise the intro.
                                            if (loginCheck.equals(true)) {

                                                if (Saree_Common.token_type.equalsIgnoreCase("") || Saree_Common.access_token.equalsIgnoreCase("")) {
                                                    Log.d("sdgsdgsdgsd", "grtdfgb");
                                                    if (Saree_Common.first_screen.equalsIgnoreCase("1")) {
                                                        Intent intent = new Intent(splash_video.this, Saree_Login.class);
                                                        startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(context, Saree_IntroScreen.class);
                                                        startActivity(intent);
                                                    }

                                                } else {
                                                    Log.d("sdgsdgsdgsd", "46nbv");
                                                    Intent intent = new Intent(context, Saree_HomeActivity.class);
                                                    startActivity(intent);
                                                }

                                                Log.d("sdgsdgsdgsd", "1243sdfsdfsdfsd");


                                            } else {

                                                if (Saree_Common.first_screen.equalsIgnoreCase("1")) {
                                                    Intent intent = new Intent(splash_video.this, Saree_Login.class);
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(context, Saree_IntroScreen.class);
                                                    startActivity(intent);
                                                    Log.d("sdgsdgsdgsd", "sdfsdfsdfsd");
                                                }
                                            }


                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                            Log.d("dgdssdvsd", "sdfsd" + e);
                                        }
                                    }
                                }.start();

                            } else if (Saree_Common.status.equalsIgnoreCase("2")) {
                                SharedPreferences lgn_pref = getSharedPreferences("MyLogin.txt", 0);
                                Saree_Common.first_screen = lgn_pref.getString("skipintro", "");
                                Log.d("fghdfhdfh", "12324dfgsdgsd" + Saree_Common.first_screen);
                                if (Saree_Common.first_screen.equalsIgnoreCase("1")) {
                                    startActivity(new Intent(splash_video.this, Saree_Login.class));
                                } else {

                                    startActivity(new Intent(context, Saree_IntroScreen.class));
                                }

                            } else {
                                SharedPreferences lgn_pref = getSharedPreferences("MyLogin.txt", 0);
                                Saree_Common.first_screen = lgn_pref.getString("skipintro", "");
                                Log.d("fghdfhdfh", "12324dfgsdgsd" + Saree_Common.first_screen);
                                if (Saree_Common.first_screen.equalsIgnoreCase("1")) {
                                    startActivity(new Intent(splash_video.this, Saree_Login.class));
                                } else {

                                    startActivity(new Intent(context, Saree_IntroScreen.class));
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("xcgsdgsdgsd", "dfhdf" + e);
                            // The panel is shown but routed stays false, so a later resume after a
                            // pause will run jump again.
                            ll_noInternetConnection.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        String message = volleyError.toString();
                        Log.d("dfgfdgfd", "dfgsdfd" + "https://api.shop.example/api/token/validate");
                        Log.d("dfgfdgfd", "dfgsdfd" + message);
                        Saree_Utils.toast(context, "Something Went Wrong");
                    }
                }
        ) {
            @Override

            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("dfhdfghdfg", "dfgdf" + headers.keySet());
                Log.d("dfhdfghdfg", "dfgdf" + "https://api.shop.example/api/token/validate");

                return headers;
            }
        };
        // All calls share one request queue, stopped when this screen is destroyed.
        if (tokenQueue == null) {
            tokenQueue = Volley.newRequestQueue(Objects.requireNonNull(context));
        }
        tokenQueue.add(stringRequest);
        // The cache is cleared after each add, so a later validation does not reuse an earlier
        // cached response.
        tokenQueue.getCache().clear();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // A resume that follows this pause reruns jump while no screen has been started yet.
        ispaused = true;
    }

    /**
     * After any pause, a resume reruns jump until a screen has been opened; returning here after
     * that closes the splash. jump still proceeds only when live_apk is "1".
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (routed) {
            finish();
        } else if (ispaused) {
            jump();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tokenQueue != null) {
            // Stopping the shared queue halts its dispatchers, so queued token requests are not
            // sent after the screen is gone.
            tokenQueue.stop();
        }
    }
}
