/*
 * Shows the return policy page in a WebView and keeps the bottom navigation bar and cart badge
 * working around it. onCreate copies the saved user's token type and access token into
 * Saree_Common and takes the page URL from the launching intent's "return_url" extra. onResume
 * registers a connectivity receiver, checks the current connection and calls GetCount, which sends
 * those tokens as the Authorization header and, on success "1", writes the cart count and currency
 * back into Saree_Common and onto the badge. isOnline, start and stop share one Handler and
 * Runnable to show a no-internet panel after a delay or cancel it. Taps open the home, explore,
 * cart and account screens, and onTouch either drags a view or opens a chat link.
 */
package nornevia.store.Saree_Product;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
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

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Saree_ReturnPolicy extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Created in FindViewById, registered on every onResume and unregistered in onDestroy.
     */
    NetworkChangeReceiver networkChangeReceiver;
    /**
     * Built in FindViewById, so onCreate must have run before onResume registers the receiver with
     * it.
     */
    IntentFilter intentFilter;
    private LinearLayout ll_noInternetConnection;
    /**
     * Offset from the finger's raw screen point to the dragged view's position, taken on
     * ACTION_DOWN and added back on each ACTION_MOVE so the view keeps the spot where it was
     * grabbed.
     */
    private float dx, dy;
    /**
     * Last touch action seen by onTouch; ACTION_UP counts as a tap only while this is still
     * ACTION_DOWN.
     */
    private int lastaction;
    AC_Textview txt_cartQuantity;
    Typeface regular, textbold;
    /**
     * Created during construction on the main thread, so the runnables it posts touch views on the
     * UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Task that shows the no-internet panel; stop and restart cancel it by this reference, so it
     * must point at the instance that was posted.
     */
    Runnable my_runnable;
    /**
     * Null until the first GetCount call creates it; stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any scale change it makes is in place when the views are
        // inflated.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.saree_return_policy);

        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Bold.ttf");

        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // GetCount's headers read the two token values copied here from the stored user.
        Saree_User user = Saree_SharedPrefManager.getInstance(this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.categoriesCheck);
        // Without extras, the URL left in Saree_Common by an earlier screen is kept; extras
        // lacking "return_url" set it to null.
        if (bundle != null) {
            Saree_Common.return_url = (String) bundle.get("return_url");
        }
        // Must run before onResume, which uses the receiver and filter built inside it.
        FindViewById();
    }

    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        WebView view = (WebView) findViewById(R.id.webView);
        // Loads whatever URL onCreate left in Saree_Common.return_url.
        view.loadUrl(Saree_Common.return_url);

        // Kept as a field so GetCount's callback can write the count; Atv_cartQuantity below finds
        // the same view for its click listener.
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        ImageView Iv_home = findViewById(R.id.img_home);
        ImageView Iv_explore = findViewById(R.id.img_explore);
        ImageView Iv_cart = findViewById(R.id.img_cart);
        ImageView Iv_account = findViewById(R.id.img_account);
        ImageView Iv_back = findViewById(R.id.img_back);

        LinearLayout Ll_home = findViewById(R.id.ll_home);
        LinearLayout Ll_cart = findViewById(R.id.ll_cart);
        LinearLayout Ll_explore = findViewById(R.id.ll_explore);
        LinearLayout Ll_cartNotification = findViewById(R.id.ll_cartNotification);
        LinearLayout Ll_account = findViewById(R.id.ll_account);

        AC_Textview Atv_home = findViewById(R.id.txt_home);
        AC_Textview Atv_explore = findViewById(R.id.txt_explore);
        AC_Textview Atv_cart = findViewById(R.id.txt_cart);
        AC_Textview Atv_cartQuantity = findViewById(R.id.txt_cartQuantity);
        AC_Textview Atv_account = findViewById(R.id.txt_account);

        AC_BoldTextview Abtv_name = findViewById(R.id.txt_toolBar);
        Abtv_name.setText(getResources().getString(R.string.return_policy));
        // The draggable view gets a touch listener instead of a click listener, so onTouch can
        // tell a drag from a tap.
        findViewById(R.id.draggable_view).setOnTouchListener(this);

        Iv_home.setOnClickListener(this);
        Ll_home.setOnClickListener(this);
        Ll_explore.setOnClickListener(this);
        Iv_explore.setOnClickListener(this);
        Atv_home.setOnClickListener(this);
        Atv_explore.setOnClickListener(this);
        Atv_cart.setOnClickListener(this);
        Iv_cart.setOnClickListener(this);
        Ll_cartNotification.setOnClickListener(this);
        Atv_cartQuantity.setOnClickListener(this);
        Ll_account.setOnClickListener(this);
        Atv_account.setOnClickListener(this);
        Iv_account.setOnClickListener(this);


        Ll_cart.setOnClickListener(this);
        Iv_back.setOnClickListener(this);
    }


    /**
     * Sends an authenticated GET for the cart count each time the screen resumes. Only a "success"
     * of "1" updates the shared count, currency and badge; any other value, a parse failure or a
     * network error leaves the badge text as it was.
     */
    public void GetCount() {

        StringRequest sendbuynow = new StringRequest(Request.Method.GET, "https://shop.example/api/cart/count", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("sdghbsdfsdf", "" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // getString throws JSONException when a key is missing, which skips the
                    // update; success is written to shared state before it is checked, so other
                    // screens see this response's value.
                    Saree_Common.success = jsonObject.getString("success");


                    if (Saree_Common.success.equalsIgnoreCase("1")) {

                        Saree_Common.cart_count = jsonObject.getString("cart_count");
                        Saree_Common.currency = jsonObject.getString("currency");
                        // Volley delivers responses on the main thread, so the badge can be set
                        // directly.
                        txt_cartQuantity.setText(Saree_Common.cart_count);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not a JSON object or lacks a key is only logged.
                    Log.d("fdhbdfghdf", "dfhdf" + e);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged.
                Log.d("DFhdfgdf", "dfghdg" + error.toString());
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                // Built when the request is sent, e.g. token type "Bearer" and token "abc" give
                // "Bearer abc".
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);

                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);

                return params;
            }


        };


        // The queue is created once and reused; clearing its cache right after adding keeps an earlier
        // stored response from being reused for the count.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(sendbuynow);
        requestQueue.getCache().clear();


    }

    @Override
    protected void onResume() {
        // The listener is set right after registering so broadcasts reach
        // onNetworkConnectionChanged.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();

        // Checks the connection immediately rather than waiting for a broadcast, so the panel is
        // right when the screen comes back.
        isOnline(networkChangeReceiver.isConnected(this));

        // Refreshes the badge on every return, e.g. after items were added on the cart screen.
        GetCount();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in onResume.
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            // Halts the queue's dispatchers so no further requests are processed for this screen.
            requestQueue.stop();
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Broadcast callback; takes the same path as the check made in onResume.
        isOnline(isConnected);
    }

    //check for network
    private void isOnline(boolean isConnected) {
        // Online hides the panel and cancels a pending show; offline only schedules it, so a
        // connection that returns within the delay never shows the panel.
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
            stop();
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            start();
        }

    }


    public void start() {
        // Cancels the previous task first, so repeated offline events leave one pending task,
        // firing 7500 ms after the latest event.
        handler.removeCallbacks(my_runnable);
        my_runnable = new Runnable() {
            @Override
            public void run() {
                Log.d("sdghsdgsdg", "dfhdfhfd");

                ll_noInternetConnection.setVisibility(View.VISIBLE);
                Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_ReturnPolicy.this);

            }
        };
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");

    }

    /**
     * Has no effect once the task has run; a panel already showing stays until isOnline hides it.
     */
    public void stop() {
        handler.removeCallbacks(my_runnable);
    }

    /**
     * Re-posts the task made by the latest start with a fresh 7500 ms delay, so start must have
     * run first.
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
    public void onClick(View view) {
        // Icon, label and container of each tab share one case group, so a tap anywhere on the tab
        // does the same thing.
        switch (view.getId()) {


            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                Intent I_home = new Intent(this, Saree_HomeActivity.class);
                startActivity(I_home);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                Intent I_explore = new Intent(this, Saree_Explore.class);
                startActivity(I_explore);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
            case R.id.ll_cartNotification:
            case R.id.txt_cartQuantity:
                Intent I_cart = new Intent(this, Saree_Cart.class);
                startActivity(I_cart);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                Intent I_account = new Intent(this, Saree_Account.class);
                startActivity(I_account);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.img_back:
                // Routes through onBackPressed so this icon and the system back button behave
                // alike.
                onBackPressed();
                break;

        }
    }

    // Draggable button: a drag moves it, a plain tap opens a WhatsApp chat
    @Override
    public boolean onTouch(View view, MotionEvent event) {


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Example: view at x=100 and finger at rawX=150 give dx=-50; moving the finger to
                // rawX=300 places the view at 250.
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                // Any ACTION_MOVE, however small, sets lastaction to MOVE, so a drag never opens
                // the chat.
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        // An implicit VIEW intent lets the system pick the app or browser for the
                        // link; failures such as having no handler are caught and printed.
                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        String url = "http://api.whatsapp.com/send?phone=" + "910000000000" + "&text=" + "";
                        sendIntent.setData(Uri.parse(url));
                        startActivity(sendIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            // ACTION_UP falls through to this case, which only breaks.
            default:
                break;

        }
        // Consuming every event keeps the view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }
}
