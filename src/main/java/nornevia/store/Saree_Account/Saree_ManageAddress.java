/*
 * Shows the signed-in user's saved addresses in a list where a row can be made the default,
 * edited, deleted or added, alongside a bottom navigation bar and a draggable chat button.
 * onCreate copies the user's token into Saree_Common and binds an adapter to a list seeded with
 * placeholder rows. onResume then loads the address list and the cart count through one shared
 * Volley queue, and the list response replaces the placeholders and switches the adapter into
 * content mode. Much state passes through static Saree_Common fields: the auth header parts, the
 * default_add mode that decides what follows a default change, and the edit fields handed to
 * Saree_Add_Address. A connectivity receiver registered in onResume drives a delayed no-connection
 * banner through the handler.
 */
package nornevia.store.Saree_Account;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCAccountObject.ManageAddressObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own connectivity listener, click listener and touch listener, so one
 * instance handles network changes, every navigation tap and the drag gesture.
 */
public class Saree_ManageAddress extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {

    LinearLayout ll_noInternetConnection;
    Typeface regular, textbold;
    AC_Textview txt_cartQuantity;
    /**
     * Built in FindViewById and registered with intentFilter in onResume, which listens only for
     * connectivity change broadcasts.
     */
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    /**
     * Pending task that shows the no-connection banner; start replaces it, stop cancels it, and
     * restart reposts whatever start last built.
     */
    Runnable my_runnable;
    RecyclerView rv_manage_add;
    /**
     * The adapter keeps this same list reference, so clearing and adding here in categoriesList
     * changes what the adapter shows.
     */
    private ArrayList<ManageAddressObject> ManageAddressObjects;
    private HomeCategoriesAdapter homeCategoriesAdapter;
    /**
     * Created with no Looper argument while the activity is built, so it posts to the main thread
     * the activity runs on.
     */
    public Handler handler = new Handler();
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    AC_Textview txt_no_item;
    /**
     * The most recent delete confirmation; both listeners in Delete_Address dismiss it, so it must
     * exist before Delete_Address runs.
     */
    AlertDialog alertDialog;
    /**
     * Offset from the finger's raw screen position to the view's position, captured on ACTION_DOWN
     * so dragging moves the view without a jump.
     */
    private float dX, dY;
    /**
     * Last touch action seen; ACTION_UP counts the gesture as a tap only when no ACTION_MOVE came
     * after the press.
     */
    private int lastAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after the font scale has been
        // adjusted.
        Saree_Utils.adjustFontScale(Saree_ManageAddress.this, getResources().getConfiguration());
        setContentView(R.layout.saree_manage_add);
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Bold.ttf");
        // Must run before the adapter is built, because FindViewById is what creates the
        // ManageAddressObjects list the adapter receives.
        FindViewById();

        Bundle extras = getIntent().getExtras();

        // The token parts are stored in statics that every getHeaders below reads; the
        // Authorization header becomes token_type, a space, then access_token, and String.valueOf
        // turns a null part into "null".
        Saree_User user = Saree_SharedPrefManager.getInstance(Saree_ManageAddress.this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.categoriesCheck);
        // default_add is set only when extras exist; without extras the value left by an earlier
        // screen stays. UpdateDefaultAddress reads it to choose between reloading and leaving.
        if (extras != null) {

            Saree_Common.default_add = (String) extras.get("default_add");

        }
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);

        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);
        // The adapter starts with visible false, so the four placeholder rows show their loader
        // layout until categoriesList succeeds in onResume.
        homeCategoriesAdapter = new HomeCategoriesAdapter(ManageAddressObjects);
        rv_manage_add.setAdapter(homeCategoriesAdapter);
        rv_manage_add.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Looks up the views, routes every navigation view and the new-address button to onClick and
     * the draggable view to onTouch, and seeds the placeholder list.
     */
    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The field and the local declared further down look up the same id, so both refer to the
        // badge that GetCount fills.
        txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        rv_manage_add = (RecyclerView) findViewById(R.id.rv_manage_add);
        txt_no_item = (AC_Textview) findViewById(R.id.txt_no_item);
        txt_no_item.setText("");
        ImageView img_home = (ImageView) findViewById(R.id.img_home);
        ImageView img_explore = (ImageView) findViewById(R.id.img_explore);
        ImageView img_cart = (ImageView) findViewById(R.id.img_cart);
        ImageView img_account = (ImageView) findViewById(R.id.img_account);
        ImageView img_back = (ImageView) findViewById(R.id.img_back);

        LinearLayout ll_home = (LinearLayout) findViewById(R.id.ll_home);
        LinearLayout ll_cart = (LinearLayout) findViewById(R.id.ll_cart);
        LinearLayout ll_explore = (LinearLayout) findViewById(R.id.ll_explore);
        LinearLayout ll_cartNotification = (LinearLayout) findViewById(R.id.ll_cartNotification);
        LinearLayout ll_account = (LinearLayout) findViewById(R.id.ll_account);

        AC_Textview txt_home = (AC_Textview) findViewById(R.id.txt_home);
        AC_Textview txt_explore = (AC_Textview) findViewById(R.id.txt_explore);
        AC_Textview txt_cart = (AC_Textview) findViewById(R.id.txt_cart);
        AC_Textview txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        AC_Textview txt_account = (AC_Textview) findViewById(R.id.txt_account);

        AC_Textview txt_new_add = (AC_Textview) findViewById(R.id.txt_new_add);
        AC_BoldTextview txt_toolBar = (AC_BoldTextview) findViewById(R.id.txt_toolBar);
        txt_toolBar.setText(getResources().getString(R.string.manage_address));
        View draggable_view = findViewById(R.id.draggable_view);

        // Uses a touch listener rather than a click listener because onTouch must tell a drag from
        // a tap.
        draggable_view.setOnTouchListener(this);
        img_home.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        txt_home.setOnClickListener(this);
        txt_explore.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        ll_cartNotification.setOnClickListener(this);
        txt_cartQuantity.setOnClickListener(this);
        ll_account.setOnClickListener(this);
        txt_account.setOnClickListener(this);
        img_account.setOnClickListener(this);
        ll_cart.setOnClickListener(this);
        img_back.setOnClickListener(this);
        txt_new_add.setOnClickListener(this);
        ManageAddressObjects = new ArrayList<>();
        // Placeholder entries shown with the loader layout until the list arrives
        ManageAddressObject order = new ManageAddressObject();
        // One object is added four times, giving four rows; while visible is false
        // onBindViewHolder reads no fields, so these rows only set the item count.
        order.setD_images("");
        order.setD_info("");
        ManageAddressObjects.add(order);
        order.setD_images("");
        order.setD_info("");
        ManageAddressObjects.add(order);
        order.setD_images("");
        order.setD_info("");
        ManageAddressObjects.add(order);
        order.setD_images("");
        order.setD_info("");
        ManageAddressObjects.add(order);

    }

    /**
     * Fetches the cart count with a GET. When success is "1" it stores cart_count and currency in
     * Saree_Common and writes the count into the badge; any other value leaves the badge
     * unchanged, and parse errors are only logged.
     */
    public void GetCount() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://store-backend.example/api/cart/count",

                response -> {
                    Log.d("sdghbsdfsdf", "" + response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        Saree_Common.success = obj.getString("success");
                        if (Saree_Common.success.equalsIgnoreCase("1")) {

                            Saree_Common.cart_count = obj.getString("cart_count");
                            Saree_Common.currency = obj.getString("currency");
                            txt_cartQuantity.setText(Saree_Common.cart_count);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf" + e);
                    }

                }, e -> Log.d("DFhdfgdf", "dfghdg" + e.toString())) {
            // Sends the stored token as Authorization together with the accept, localization and
            // requested-with headers taken from Saree_Common.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);


                return params;
            }
        };
        // Each call reuses the screen's request queue.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        // Clears every response cached by the shared queue, not only this request's.
        requestQueue.getCache().clear();
    }

    /**
     * Builds the queue once from the application context and returns it on later calls; GetCount,
     * categoriesList and Delete_Address all share it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Registers the receiver, then reloads the address list and the cart count on each resume, so
     * an address added or edited in Saree_Add_Address appears on return.
     */
    @Override
    protected void onResume() {
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // Applies the current connectivity at once instead of waiting for a broadcast.
        isOnline(NetworkChangeReceiver.isConnected(Saree_ManageAddress.this));
        categoriesList();
        GetCount();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Cancels any pending banner task and stops the shared queue's dispatchers once the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * When connected it hides the banner and cancels a pending show. When disconnected it only
     * schedules the banner, so a connection that comes back within the delay never shows it.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
            this.stop();
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            this.start();
        }
    }

    public void start() {
        // Removes the old task before building a new one, so at most one banner show is pending.
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_ManageAddress.this);
        };
        // Delay of 7500 ms, which is 7.5 seconds, before the banner appears.
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");
    }

    public void stop() {
        handler.removeCallbacks(my_runnable);
    }

    /**
     * Restarts the delay with the last task that start built.
     */
    public void restart() {
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable, 7500);
    }

    /**
     * Also called by UpdateDefaultAddress to leave the screen after a default is chosen outside
     * the "acc" mode.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Posts to the list endpoint with headers only. A success of "1" rebuilds the list from data,
     * "2" sends the user to splash_video and finishes, and any other value or a network error
     * hides the list and shows the empty text.
     */
    private void categoriesList() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://store-backend.example/api/address/list",
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.d("fgjdfgjdfgjdfg", "fghdfhgfd" + obj);
                        Log.d("getparams", "dfgfdghttps://store-backend.example/api/address/list");
                        if (obj.optString("success").equals("1")) {
                            rv_manage_add.setVisibility(View.VISIBLE);
                            txt_no_item.setVisibility(View.GONE);
                            JSONArray dataArray = obj.getJSONArray("data");
                            // Clearing first drops the placeholders and stops repeated onResume
                            // loads from duplicating rows.
                            ManageAddressObjects.clear();

                            for (int i = 0; i < dataArray.length(); i++) {

                                ManageAddressObject categoryList = new ManageAddressObject();
                                JSONObject dataobj = dataArray.getJSONObject(i);

                                // Each entry has its own try, and the object is added only after
                                // every field is read, so an entry missing any key is skipped
                                // while the rest still load.
                                try {

                                    categoryList.setId(dataobj.getString("id"));
                                    categoryList.setAddress(dataobj.getString("address"));
                                    categoryList.setBuilding(dataobj.getString("building"));
                                    categoryList.setArea(dataobj.getString("area"));
                                    categoryList.setType(dataobj.getString("type"));
                                    categoryList.setState_id(dataobj.getString("state_id"));
                                    categoryList.setState(dataobj.getString("state"));
                                    categoryList.setCity_id(dataobj.getString("city_id"));
                                    categoryList.setPostal(dataobj.getString("postal"));
                                    categoryList.setCity(dataobj.getString("city"));
                                    categoryList.setIs_default(dataobj.getString("is_default"));
                                    ManageAddressObjects.add(categoryList);
                                    // Switches the adapter into content mode as each entry is
                                    // added; every call refreshes all rows.
                                    if (ManageAddressObjects != null) {
                                        homeCategoriesAdapter.visibleContentLayout();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("Dfhsdfhsdfg", "dfghsdgsfd" + e);
                                }
                            }
                            // Called after the loop too, so an empty data array also leaves loader
                            // mode.
                            homeCategoriesAdapter.visibleContentLayout();
                            // For example, data of [] leaves the list empty, so the list is hidden
                            // and the empty message shows.
                            if (ManageAddressObjects.isEmpty()) {
                                rv_manage_add.setVisibility(View.GONE);
                                txt_no_item.setVisibility(View.VISIBLE);
                            }

                        } else if (obj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_ManageAddress.this, splash_video.class));
                            finish();

                        } else {
                            rv_manage_add.setVisibility(View.GONE);
                            txt_no_item.setVisibility(View.VISIBLE);

                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON leaves the views as they were.
                        e.printStackTrace();

                    }
                }, e -> {
                    Log.d("DFhdsfhdf", "dfhdfhd");
                    rv_manage_add.setVisibility(View.GONE);
                    txt_no_item.setVisibility(View.VISIBLE);
                }) {
            // Sends only Authorization and Accept; unlike GetCount and Delete_Address there are no
            // localization or requested-with headers.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("sdhbsdhsdhsd", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                Log.d("Dfhdfghdfh", "dfhdfgfd" + params.keySet());
                return params;
            }

        };
        try {
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the chosen address id as the form field "id". On success, a default_add of "acc"
     * reloads the list in place and any other value goes back. "2" restarts at splash_video, and
     * other values change nothing on screen although the message is stored.
     */
    private void UpdateDefaultAddress(String default_address) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://store-backend.example/api/address/default",
                response -> {
                    Log.d("sdfhsdhsdhsd", ">>" + response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        Saree_Common.success = obj.getString("success");
                        Saree_Common.message = obj.getString("message");
                        Log.d("ghfghfghf", "fhfgdhfd" + obj);
                        if (Saree_Common.success.equalsIgnoreCase("1")) {

                            if (Saree_Common.default_add.equalsIgnoreCase("acc")) {
                                categoriesList();
                            } else {
                                onBackPressed();
                            }


                        } else if (obj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_ManageAddress.this, splash_video.class));
                            finish();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("dfghdghfgfdb", "fdhfdh" + e);
                    }

                }, e -> Log.d("dfhfdghfgh", "hfdhdf" + String.valueOf(e))) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", "" + params);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", default_address);

                Log.d("getParams: ", "" + params);
                return params;
            }
        };
        // Builds a new queue for this call instead of using getRequestQueue, so onDestroy's stop
        // does not reach it.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();


    }

    /**
     * Posts the id to delete. The row was already removed locally in the confirm handler, so the
     * list changes before the server answers. A non-success response toasts the server message,
     * and the row stays removed until the list next loads.
     */
    private void Delete_Address(String delete_id) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://store-backend.example/api/address/delete",
                response -> {
                    Log.d("sdgsdgsdg", ">>" + response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        Saree_Common.success = obj.getString("success");
                        Saree_Common.message = obj.getString("message");
                        Log.d("ghfghfghf", "fhfgdhfd" + obj);
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            // The confirm dialog is dismissed when a response body arrives.
                            // The error listener also dismisses it and reloads the list.
                            alertDialog.dismiss();

                        } else {
                            Saree_Utils.toast(Saree_ManageAddress.this, Saree_Common.message);
                            alertDialog.dismiss();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }, e -> {
            alertDialog.dismiss();
            categoriesList();
        }) {
            // The address id travels as the form field "id".
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", delete_id);
                Log.d("getparams", "dfgfdghttps://store-backend.example/api/subcategory/list");
                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", "" + params);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Each bottom tab reacts to its layout, icon and label alike. Tabs start a new activity
     * without finishing this one, so back returns here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                startActivity(new Intent(Saree_ManageAddress.this, Saree_HomeActivity.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                startActivity(new Intent(Saree_ManageAddress.this, Saree_Explore.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
            case R.id.ll_cartNotification:
            case R.id.txt_cartQuantity:
                startActivity(new Intent(Saree_ManageAddress.this, Saree_Cart.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                startActivity(new Intent(Saree_ManageAddress.this, Saree_Account.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            // Marks "add" mode both in Saree_Common and in the "check" extra before opening
            // Saree_Add_Address empty.
            case R.id.txt_new_add:
                Saree_Common.check_address_edit = "add";
                Intent in = new Intent(Saree_ManageAddress.this, Saree_Add_Address.class);
                in.putExtra("check", Saree_Common.check_address_edit);
                startActivity(in);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

        }
    }

    /**
     * Returning true consumes every event, so the view's own click handling never runs and onTouch
     * alone decides between drag and tap.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction())
        {

            case MotionEvent.ACTION_DOWN:

                lastAction = MotionEvent.ACTION_DOWN;

                // For example, a view at x 100 pressed at raw x 130 gives dX of -30; moving the
                // finger to 180 puts the view at 150, keeping the finger 30 px inside it.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:

                lastAction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dX);
                view.setY(event.getRawY() + dY);

                break;

            // The if governs only the try block below; break runs either way. The catch covers a
            // failed startActivity, such as when no app can open the link.
            case MotionEvent.ACTION_UP:

                // A tap without dragging opens the chat link
                if(lastAction == MotionEvent.ACTION_DOWN)


                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + "910000000000" +
                                "&text=" + ""));
                        startActivity(i);
                    } catch (Exception ev) {
                        ev.printStackTrace();
                    }


                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Holds the same list as the activity and draws each row either as a loader or as address
     * content, depending on visible.
     */
    private class HomeCategoriesAdapter extends RecyclerView.Adapter<HomeCategoriesAdapter.ViewHolder> {
        private final ArrayList<ManageAddressObject> ManageAddressObjects;
        /**
         * False until visibleContentLayout; nothing sets it back, so later reloads go straight to
         * content.
         */
        boolean visible;

        HomeCategoriesAdapter(ArrayList<ManageAddressObject> wallPaperList) {
            this.ManageAddressObjects = wallPaperList;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.saree_manage_add_adapter, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            // While visible is false nothing is bound, and the row keeps what its inflated layout
            // shows.
            if (visible) {
                try {
                    holder.ll_loadermain.setVisibility(View.GONE);
                    holder.ll_main.setVisibility(View.VISIBLE);

                    holder.txt_type.setText(ManageAddressObjects.get(position).getType());
                    holder.txt_add.setText(ManageAddressObjects.get(position).getAddress());
                    // A default address ("1") hides its delete action and shows the default label
                    // instead, so it cannot be deleted from this list.
                    if (ManageAddressObjects.get(position).getIs_default().equalsIgnoreCase("1")) {
                        holder.txt_del.setVisibility(View.GONE);
                        holder.txt_default.setVisibility(View.VISIBLE);
                    } else {
                        holder.txt_del.setVisibility(View.VISIBLE);
                        holder.txt_default.setVisibility(View.GONE);
                    }

                    // Copies the row into Saree_Common and into extras, marks "edit" mode, and
                    // opens Saree_Add_Address with those values.
                    holder.txt_edit.setOnClickListener(v -> {
                        Saree_Common.area_edit = ManageAddressObjects.get(position).getArea();
                        Saree_Common.address_edit = ManageAddressObjects.get(position).getAddress();
                        Saree_Common.building_edit = ManageAddressObjects.get(position).getBuilding();
                        Saree_Common.state_id = ManageAddressObjects.get(position).getState_id();
                        Saree_Common.city_id = ManageAddressObjects.get(position).getCity_id();
                        Saree_Common.city = ManageAddressObjects.get(position).getCity();
                        Saree_Common.state = ManageAddressObjects.get(position).getState();
                        Saree_Common.postal_edit = ManageAddressObjects.get(position).getPostal();
                        Saree_Common.type = ManageAddressObjects.get(position).getType();
                        Saree_Common.id_edit = ManageAddressObjects.get(position).getId();
                        Saree_Common.check_address_edit = "edit";
                        Intent in = new Intent(Saree_ManageAddress.this, Saree_Add_Address.class);
                        in.putExtra("id", Saree_Common.id_edit);
                        in.putExtra("check", Saree_Common.check_address_edit);
                        in.putExtra("address", Saree_Common.address_edit);
                        in.putExtra("building", Saree_Common.building_edit);
                        in.putExtra("area", Saree_Common.area_edit);
                        in.putExtra("state_id", Saree_Common.state_id);
                        in.putExtra("state", Saree_Common.state);
                        in.putExtra("city_id", Saree_Common.city_id);
                        in.putExtra("city", Saree_Common.city);
                        in.putExtra("postal", Saree_Common.postal_edit);
                        in.putExtra("type", Saree_Common.type);
                        startActivity(in);
                        Saree_ManageAddress.this.overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);


                    });

                    // Tapping anywhere on the row makes that address the default.
                    holder.ll_main.setOnClickListener(v -> {
                        Saree_Common.address_id = ManageAddressObjects.get(position).getId();
                        UpdateDefaultAddress(Saree_Common.address_id);


                    });
                    // The id is saved before the dialog opens, and the dialog is kept in the
                    // alertDialog field so the callbacks in Delete_Address can dismiss it.
                    holder.txt_del.setOnClickListener(v -> {
                        Saree_Common.delete_address_id = ManageAddressObjects.get(position).getId();
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Saree_ManageAddress.this);
                        View dialogView = getLayoutInflater().inflate(R.layout.alert_exit, null);

                        AC_Textview txt_alertMessage = (AC_Textview) dialogView.findViewById(R.id.txt_alertMessage);
                        AC_BoldTextview txt_no = (AC_BoldTextview) dialogView.findViewById(R.id.txt_no);
                        AC_BoldTextview txt_yes = (AC_BoldTextview) dialogView.findViewById(R.id.txt_yes);

                        dialogBuilder.setView(dialogView);

                        alertDialog = dialogBuilder.create();

                        // No title and a transparent window background, so only the custom
                        // alert_exit layout shows.
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setCancelable(true);
                        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        txt_alertMessage.setText(getResources().getString(R.string.delete_addr));
                        txt_yes.setText(getResources().getString(R.string.delete));
                        txt_yes.setOnClickListener(v1 -> {

                            // Removing the row before the request does not change the id sent,
                            // because delete_address_id was read before the removal.
                            removeAt(position);
                            Delete_Address(Saree_Common.delete_address_id);
                        });
                        txt_no.setOnClickListener(v12 -> alertDialog.dismiss());

                        alertDialog.show();
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();

                }
            }
        }

        /**
         * notifyItemRemoved animates the removal; notifyItemRangeChanged rebinds the later rows so
         * their click handlers take up their new positions.
         */
        public void removeAt(int position) {
            ManageAddressObjects.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, ManageAddressObjects.size());
        }

        @Override
        public int getItemCount() {
            return ManageAddressObjects.size();
        }

        /**
         * The inherited default gives every row view type 0, so all rows share one layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * The inherited default reports no stable ids.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * Switches every row from loader to content and redraws the whole list.
         */
        void visibleContentLayout() {
            visible = true;
            this.notifyDataSetChanged();
        }

        /**
         * Caches the row's views: ll_loadermain is shown before data arrives, and ll_main holds
         * the address text and its edit, delete and default controls.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final LoaderTextView txt_type;
            private final LoaderTextView txt_add;
            private final AC_Textview txt_edit;
            private final AC_Textview txt_del;
            private final AC_Textview txt_default;
            private final LinearLayout ll_main;
            private final LinearLayout ll_loadermain;


            ViewHolder(View view) {
                super(view);

                ll_main = view.findViewById(R.id.ll_main);
                ll_loadermain = view.findViewById(R.id.ll_loadermain);
                txt_type = view.findViewById(R.id.txt_type);
                txt_add = view.findViewById(R.id.txt_add);
                txt_edit = view.findViewById(R.id.txt_edit);
                txt_del = view.findViewById(R.id.txt_del);
                txt_default = view.findViewById(R.id.txt_default);


            }
        }
    }
}
