/*
 * Shows the signed-in user's account screen. onCreate copies the stored user into static
 * Saree_Common fields, fills the name, mobile and email views (falling back to string resources
 * for empty or "null" values) and picks an avatar by gender. onResume registers a connectivity
 * receiver, checks the network state and fetches the cart count; while offline, a no-internet
 * banner is scheduled after 7.5 s through a Handler, and coming back online cancels it. All
 * navigation clicks go through one onClick switch; the logout icon opens a confirmation dialog
 * whose yes button calls Logout, which depends on that dialog because every outcome dismisses it.
 * A draggable view follows the finger and opens a chat link when it is tapped without moving.
 */
package nornevia.store.Saree_Account;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import de.hdodenhof.circleimageview.CircleImageView;
import nornevia.store.R;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Couponcode.Saree_Coupon;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Favourites.Saree_Favourites;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Tracking.Saree_MyordersActivity;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Logout;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Welcome.Saree_Login;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click, touch and connectivity listener, so FindViewById and onResume
 * register `this` rather than separate listener objects.
 */
public class Saree_Account extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    private ImageView img_common;
    private AC_Textview txt_cartQuantity;

    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;
    private LinearLayout ll_noInternetConnection;

    Typeface textbold, regular;
    private AC_Textview txt_name, txt_mobile, txt_email;
    private CircleImageView img_items_check;
    /**
     * Offset between the dragged view's position and the finger's raw screen point, captured on
     * ACTION_DOWN so the view keeps the same grab point while moving; for example, a view at x=100
     * grabbed at rawX=150 gives dx=-50, and when the finger reaches rawX=200 the view is placed at
     * x=150.
     */
    private float dx, dy;
    /**
     * Last touch action seen by onTouch; ACTION_UP counts as a tap only while this still holds
     * ACTION_DOWN, meaning no ACTION_MOVE arrived in between.
     */
    private int lastaction;
    /**
     * Assigned when the logout icon is clicked; every response, error and parse-failure path in
     * Logout dismisses it, so Logout only works after this dialog has been created.
     */
    private AlertDialog alertDialog;
    /**
     * Created lazily by getRequestQueue, shared by Logout and GetCount, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, this.getResources().getConfiguration());
        setContentView(R.layout.saree_account);
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Bold.ttf");

        // Must run before the text views are filled below, because it assigns txt_name,
        // txt_mobile, txt_email and img_items_check; it also builds the receiver and filter that
        // onResume registers.
        FindViewById();
        Intent in = getIntent();
        Bundle b = in.getExtras();

        // If a getter returns null, String.valueOf turns it into the text "null", which is why the
        // checks below test for "null" as well as "". token_type and access_token are kept in
        // Saree_Common because the request headers in Logout and GetCount read them from there.
        Saree_User user = Saree_SharedPrefManager.getInstance(this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        Saree_Common.name = String.valueOf(user.getname());
        Saree_Common.mobile = String.valueOf(user.getmobile());
        Saree_Common.email = String.valueOf(user.getemail());
        Saree_Common.gender = String.valueOf(user.getgender());
        Log.d("Fgjndfhdf", "Dfhdf"+Saree_Common.gender);
        Log.d("Fgjndfhdf", "Dfhdf"+Saree_Common.name);

        txt_name.setText(Saree_Common.name);
        txt_mobile.setText(Saree_Common.mobile);


        txt_email.setText(Saree_Common.email);

        // Empty or "null" profile values are replaced by the generic label resources, so the
        // screen never shows the literal word null.
        if (Saree_Common.mobile.equalsIgnoreCase("") || Saree_Common.mobile.equalsIgnoreCase("null")) {
            txt_mobile.setText(getResources().getString(R.string.mobile));
        }
        if (Saree_Common.name.equalsIgnoreCase("") || Saree_Common.name.equalsIgnoreCase("null")) {
            txt_name.setText(getResources().getString(R.string.name));
        }

        if (Saree_Common.email.equalsIgnoreCase("") || Saree_Common.email.equalsIgnoreCase("null")) {
            txt_email.setText(getResources().getString(R.string.email));
        }

        // Gender picks the avatar case-insensitively: empty or "null" loads the placeholder with
        // Picasso, while "Male", "Female" and "Firm" load their drawables with Glide; any other
        // value loads nothing and leaves the view as the layout defines it.
        if (Saree_Common.gender.equalsIgnoreCase("") || Saree_Common.gender.equalsIgnoreCase("null")) {
            Picasso.get().load(R.drawable.placeholder).into(img_items_check);
        }
        if (Saree_Common.gender.equalsIgnoreCase("Male")) {
            Glide.with(Saree_Account.this).load(R.drawable.men).into(img_items_check);
        } else if(Saree_Common.gender.equalsIgnoreCase("Female")){
            Glide.with(Saree_Account.this).load(R.drawable.women).into(img_items_check);
        }
        else if(Saree_Common.gender.equalsIgnoreCase("Firm")){
            Glide.with(Saree_Account.this).load(R.drawable.firm).into(img_items_check);
        }
    }



    /**
     * Sends a GET to the logout endpoint behind a progress bar. A "success" of "1" clears the
     * "MyLogin.txt" preferences, marks first launch, stores skipintro and opens Saree_Login; a "2"
     * opens splash_video; any other value, a JSON failure or a network error only stops the
     * progress bar and dismisses the dialog, so the user stays on this screen.
     */
    private void Logout() {

        Saree_Utils.playProgressBar(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://store.example/api/logout",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("getparams", "dfgfdghttps://store.example/api/logout");
                        Log.d("ServerResponse", "" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // getString throws JSONException when "success" or "message" is
                            // absent, sending the response to the catch block, which only closes
                            // the progress bar and dialog.
                            Saree_Common.success = jsonObject.getString("success");

                            Saree_Common.message = jsonObject.getString("message");

                            if (Saree_Common.success.equalsIgnoreCase("1")) {
                                Saree_Utils.stopProgressBar();
                                alertDialog.dismiss();
                                SharedPreferences prefs = getSharedPreferences("MyLogin.txt", MODE_PRIVATE);
                                // The clear is applied first, and apply keeps edits in call order,
                                // so the skipintro value written below survives the wipe of the
                                // saved login.
                                prefs.edit().clear().apply();
                                Log.d("sdgfsdfsdfs","sfsdf"+prefs.getBoolean("FirstLogin",false));

                                Saree_Logout saree_logout = new Saree_Logout(getApplicationContext());
                                saree_logout.setFirstTimeLaunch(true);
                                Saree_Common.first_screen = "1";
                                final SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("skipintro", Saree_Common.first_screen);
                                editor.apply();
                                Intent i = new Intent(Saree_Account.this, Saree_Login.class);
                                startActivity(i);
                                // finish removes this screen, so pressing back on the login screen
                                // does not return to the account of the user who just logged out.
                                finish();

                            } else if (jsonObject.optString("success").equals("2")) {
                                Saree_Utils.stopProgressBar();
                                alertDialog.dismiss();
                                Intent i = new Intent(Saree_Account.this, splash_video.class);
                                startActivity(i);
                                finish();
                            } else {
                                Saree_Utils.stopProgressBar();
                                alertDialog.dismiss();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Saree_Utils.stopProgressBar();
                            alertDialog.dismiss();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Saree_Utils.stopProgressBar();
                alertDialog.dismiss();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }
        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        // Each call uses the activity's shared queue, and the cache is cleared once the request
        // has been queued.
        requestQueue.getCache().clear();

    }

    /**
     * Binds the views, turns img_common into a visible logout button, builds the connectivity
     * filter, attaches the touch listener to draggable_view and routes every navigation item's
     * clicks to onClick.
     */
    private void FindViewById() {
        img_common = findViewById(R.id.img_common);

        txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        // Only connectivity broadcasts match this filter; onResume registers networkChangeReceiver
        // with it.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        img_common.setImageResource(R.drawable.logout);
        img_common.setVisibility(View.VISIBLE);
        ImageView img_back = findViewById(R.id.img_back);
        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        // Here the variable ll_cart holds R.id.ll_cartNotification and ll_cartamount below holds
        // R.id.ll_cart; onClick handles both ids the same way.
        LinearLayout ll_cart = findViewById(R.id.ll_cartNotification);
        LinearLayout ll_account = findViewById(R.id.ll_account);
        LinearLayout ll_cartamount = findViewById(R.id.ll_cart);

        AC_Textview txt_home = (AC_Textview) findViewById(R.id.txt_home);
        AC_Textview txt_explore = (AC_Textview) findViewById(R.id.txt_explore);
        AC_Textview txt_cart = (AC_Textview) findViewById(R.id.txt_cart);
        // This local looks up the same view id as the field assigned above, so the click listener
        // set on it also covers the badge that GetCount updates.
        AC_Textview txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        AC_Textview txt_account = (AC_Textview) findViewById(R.id.txt_account);
        ImageView img_edit = findViewById(R.id.img_edit);
        AC_Textview txt_manageadd = (AC_Textview) findViewById(R.id.txt_manageadd);
        AC_Textview txt_fav = (AC_Textview) findViewById(R.id.txt_fav);
        AC_Textview txt_offers = (AC_Textview) findViewById(R.id.txt_offers);
        AC_Textview txt_myorders = (AC_Textview) findViewById(R.id.txt_myorders);

        txt_name = (AC_Textview) findViewById(R.id.txt_name);
        txt_mobile = (AC_Textview) findViewById(R.id.txt_mobile);
        txt_email = (AC_Textview) findViewById(R.id.txt_email);
        img_items_check = (CircleImageView) findViewById(R.id.img_items_check);

        AC_BoldTextview txt_toolBar = (AC_BoldTextview) findViewById(R.id.txt_toolBar);
        txt_toolBar.setText(getResources().getString(R.string.account));
        View mainlayout = findViewById(R.id.draggable_view);
        mainlayout.setOnTouchListener(this);
        img_home.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        txt_home.setOnClickListener(this);
        txt_explore.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        ll_cart.setOnClickListener(this);
        txt_cartQuantity.setOnClickListener(this);
        ll_account.setOnClickListener(this);
        txt_account.setOnClickListener(this);
        img_account.setOnClickListener(this);
        ll_cartamount.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_edit.setOnClickListener(this);
        txt_manageadd.setOnClickListener(this);
        txt_fav.setOnClickListener(this);
        txt_offers.setOnClickListener(this);
        txt_myorders.setOnClickListener(this);
        img_common.setOnClickListener(this);
    }

    /**
     * Fetches the cart count with GET; when "success" is "1" it stores cart_count and currency in
     * Saree_Common and shows the count on the badge. Any other value, a missing key or a network
     * error leaves the badge unchanged and only logs. The headers add language and
     * X-Requested-With values to the ones Logout sends.
     */
    public void GetCount() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://store.example/api/cart/count",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("sdghbsdfsdf", "" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            Saree_Common.success = jsonObject.getString("success");

                            if (Saree_Common.success.equalsIgnoreCase("1")) {
                                Saree_Common.cart_count = jsonObject.getString("cart_count");
                                Saree_Common.currency = jsonObject.getString("currency");

                                txt_cartQuantity.setText(Saree_Common.cart_count);

                            }
                        } catch (
                                JSONException e) {
                            e.printStackTrace();
                            Log.d("fdhbdfghdf", "dfhdf" + e);
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.d("DFhdfgdf", "dfghdg" + error.toString());


            }
        }) {


            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);


                return headers;
            }
        };


        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }

    @Override
    protected void onResume() {
        // Setting the listener after registration makes connectivity changes come back to
        // onNetworkConnectionChanged while this screen is resumed.
        this.registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // The current state is checked right away, so the banner logic runs on every resume and
        // not only when a change is reported.
        boolean isConnected = NetworkChangeReceiver.isConnected(this);
        isOnline(isConnected);
        // The count is refetched on every resume, so returning from the cart or another screen
        // shows the current number.
        GetCount();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue ends its dispatching, so pending logout or count requests no longer
        // run against this destroyed activity.
        this.unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Creates the Volley queue on first use and reuses it afterwards.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Connected hides the banner and cancels any pending show; disconnected schedules the banner,
     * so a drop that recovers within 7.5 s never shows it.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
            stop();
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            start();
        }
    }

    public Handler handler = new Handler();
    Runnable my_runnable;

    /**
     * Removes the previously posted runnable before posting a new one, so repeated offline reports
     * never stack; going offline at 0 s and again at 3 s leaves only the second posting, which
     * shows the banner at 10.5 s.
     */
    public void start() {
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_Account.this);


        };
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");
    }

    /**
     * Cancels the pending banner runnable; a banner that is already visible is hidden by isOnline,
     * not here.
     */
    public void stop() {

        handler.removeCallbacks(my_runnable);
    }

    /**
     * Reposts the runnable last built by start, pushing the banner back by a fresh 7.5 s.
     */
    public void restart() {
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable, 7500);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        // Home, explore, cart and the other links each start their activity with the same fade
        // transition; the account entries do nothing because this screen is already showing, and
        // img_back goes through onBackPressed.
        switch (v.getId()) {

            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                startActivity(new Intent(Saree_Account.this, Saree_HomeActivity.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                startActivity(new Intent(Saree_Account.this, Saree_Explore.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
            case R.id.ll_cartNotification:
            case R.id.txt_cartQuantity:
                startActivity(new Intent(Saree_Account.this, Saree_Cart.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:

                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_edit:
                startActivity(new Intent(Saree_Account.this, Saree_EditProfile.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.txt_manageadd:
                // The value "acc" is both stored in Saree_Common and passed as the "default_add"
                // extra, so the address screen can read it from either place.
                Saree_Common.default_add = "acc";
                Intent intent = new Intent(Saree_Account.this, Saree_ManageAddress.class);
                intent.putExtra("default_add", Saree_Common.default_add);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.txt_fav:
                startActivity(new Intent(Saree_Account.this, Saree_Favourites.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.txt_offers:
                Intent i = new Intent(this, Saree_Coupon.class);
                i.putExtra("coupon_code", "Account");
                startActivity(i);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                break;
            case R.id.txt_myorders:
                startActivity(new Intent(Saree_Account.this, Saree_MyordersActivity.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                break;
            case R.id.img_common:

                androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(this);
                View view_done = getLayoutInflater().inflate(R.layout.alert_exit, null);
                AC_Textview txt_message1 = (AC_Textview) view_done.findViewById(R.id.txt_alertMessage);
                AC_BoldTextview txt_no = (AC_BoldTextview) view_done.findViewById(R.id.txt_no);
                AC_BoldTextview txt_yes = (AC_BoldTextview) view_done.findViewById(R.id.txt_yes);
                builder1.setView(view_done);
                txt_yes.setText(getResources().getString(R.string.logout));

                // Kept in the field so Logout's callbacks can close it; because it is not
                // cancelable, only the no button or a Logout outcome dismisses it.
                alertDialog = builder1.create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setCancelable(false);
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                txt_message1.setText(getResources().getString(R.string.conform_logout));

                txt_no.setOnClickListener(v1 -> {
                    alertDialog.dismiss();

                });

                // The dialog stays open while the request runs; Logout dismisses it once a
                // response or error arrives.
                txt_yes.setOnClickListener(v1 -> Logout());

                alertDialog.show();
                break;

        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;

            case MotionEvent.ACTION_UP:
                // Any ACTION_MOVE after the press, however small, makes the release a drag and
                // skips the link. Starting the ACTION_VIEW intent can throw, for example when no
                // app handles the URI, and the catch keeps that from ending the activity.
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text="));
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
        // Returning true consumes every event, so this view keeps receiving the MOVE and UP events
        // that follow a DOWN.
        return true;
    }
}
