/*
 * Shows a three-column grid of promoted suppliers, fetched page by page from a POST endpoint,
 * along with a bottom navigation bar, a no-connection banner, a cart-count badge and a draggable
 * chat button. onCreate copies the saved user's token into Saree_Common, builds the views and
 * adapter in FindViewById, then getDataFromServer loads offset 0 into a list shared with
 * NewArrivalAdapter1. Later pages are driven by the adapter: binding the last row advances
 * requestCount by 15 and calls LoadData1, which checks isLoadingMore and allLoaded before
 * LoadDataFromServer appends a page. All requests go through one lazily created Volley queue,
 * which onDestroy stops.
 */
package nornevia.store.Saree_Home.HomeCategories;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.PromotedObject;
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

public class Saree_PromotedAllActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener,
        View.OnTouchListener {
    Context context;
    Typeface regular, textbold;
    private AC_Textview txt_noitem;

    /**
     * Offset from the touch point to the view's top-left corner, taken on ACTION_DOWN, so that
     * dragging keeps the grabbed spot under the finger.
     */
    private float dx;
    private float dy;
    /**
     * Last touch action seen by onTouch; an ACTION_UP that directly follows ACTION_DOWN counts as
     * a tap rather than a drag.
     */
    private int lastaction;
    /**
     * Adapter for rv_homeCategories; it holds the same list object as PromotedObjects, so changes
     * made to that list show up after a notify.
     */
    NewArrivalAdapter1 arrivalAdapter1;


    /**
     * Connectivity receiver set up in FindViewById, registered in onResume and unregistered in
     * onDestroy.
     */
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    private LinearLayout ll_noInternetConnection;
    /**
     * Backing list for the grid. Responses must clear() or addAll() this very instance, because
     * the adapter keeps its own reference; assigning a new list here after FindViewById would
     * detach it from the adapter.
     */
    private ArrayList<PromotedObject> PromotedObjects = new ArrayList<>();
    /**
     * Scratch list for one later page; a new one is built per response and then appended to
     * PromotedObjects as a whole.
     */
    private ArrayList<PromotedObject> PromotedObjectsdummy;


    LinearLayoutManager layoutManager;
    RecyclerView rv_homeCategories;

    AC_Textview txt_cartQuantity;
    /**
     * Offset sent as the "skip" form field. It starts at 0 and grows by 15 each time the last row
     * binds while no page is loading, giving 0, 15, 30 and so on.
     */
    private int requestCount = 0;
    /**
     * Created on first use by getVolleyQueue and shared by every request on this screen; stopped
     * in onDestroy.
     */
    private RequestQueue volleyQueue;
    /**
     * True while a later-page request is in flight; set by LoadData1 and cleared by both the
     * success and error listeners of LoadDataFromServer, so only one later page loads at a time.
     */
    private boolean isLoadingMore = false;
    /**
     * Becomes true when a later page comes back empty or with a success value other than "1" or
     * "2"; from then on no more pages are requested.
     */
    private boolean allLoaded = false;

    /**
     * The token must be copied into Saree_Common before Message_list runs, because the request
     * headers read those static fields when Volley sends the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(Saree_PromotedAllActivity.this, getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);
        context = Saree_PromotedAllActivity.this;
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        FindViewById();
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);
        // Paging always starts from the first page whenever the activity is created.
        requestCount = 0;
        Message_list();
    }

    /**
     * Binds the views and click targets, hides the category strip and filter icon that the shared
     * layout also contains, and sets up the grid and its adapter.
     */
    private void FindViewById() {
        ll_noInternetConnection = (LinearLayout) findViewById(R.id.ll_noInternetConnection);
        txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        // The filter listens for the platform connectivity broadcast; the listener callback itself
        // is attached in onResume.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        LinearLayout ll_home = (LinearLayout) findViewById(R.id.ll_home);
        LinearLayout ll_category = (LinearLayout) findViewById(R.id.ll_category);
        LinearLayout ll_explore = (LinearLayout) findViewById(R.id.ll_explore);
        LinearLayout ll_cart = (LinearLayout) findViewById(R.id.ll_cart);
        LinearLayout ll_account = (LinearLayout) findViewById(R.id.ll_account);

        ImageView img_home = (ImageView) findViewById(R.id.img_home);
        ImageView img_category = (ImageView) findViewById(R.id.img_category);
        ImageView img_explore = (ImageView) findViewById(R.id.img_explore);
        ImageView img_cart = (ImageView) findViewById(R.id.img_cart);
        ImageView img_account = (ImageView) findViewById(R.id.img_account);

        AC_Textview txt_home = (AC_Textview) findViewById(R.id.txt_home);
        AC_Textview txt_category = (AC_Textview) findViewById(R.id.txt_category);
        AC_Textview txt_explore = (AC_Textview) findViewById(R.id.txt_explore);
        AC_Textview txt_cart = (AC_Textview) findViewById(R.id.txt_cart);
        AC_Textview txt_account = (AC_Textview) findViewById(R.id.txt_account);
        ll_home.setOnClickListener(this);
        ll_category.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        ll_cart.setOnClickListener(this);
        ll_account.setOnClickListener(this);

        img_home.setOnClickListener(this);
        img_category.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        img_account.setOnClickListener(this);

        txt_home.setOnClickListener(this);
        txt_category.setOnClickListener(this);
        txt_explore.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        txt_account.setOnClickListener(this);


        // The draggable view uses onTouch for both dragging and tapping, instead of a click
        // listener.
        View viewFilter = findViewById(R.id.draggable_view);
        viewFilter.setOnTouchListener(this);

        AC_Textview txt_main = (AC_Textview) findViewById(R.id.txt_main);
        String title = getResources().getString(R.string.all_promoted_suppliers);
        txt_main.setText(title);
        txt_main.setTypeface(textbold);

        // The shared layout also holds a category list and a filter icon, which this screen does
        // not use.
        RecyclerView categories_list = (RecyclerView) findViewById(R.id.rv_categories);
        categories_list.setVisibility(View.GONE);
        ImageView img_filter = (ImageView) findViewById(R.id.img_filter);
        img_filter.setVisibility(View.GONE);

        LinearLayout ll_mainLayout = (LinearLayout) findViewById(R.id.ll_mainLayout);
        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.white));
        txt_noitem = (AC_Textview) findViewById(R.id.txt_noitem);
        rv_homeCategories = (RecyclerView) findViewById(R.id.rv_homeCategories);

        img_filter.setOnClickListener(this);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(this);
        // Three items per row; the paging check in onBindViewHolder uses the adapter position
        // only, not the row.
        layoutManager = new GridLayoutManager(Saree_PromotedAllActivity.this, 3);
        rv_homeCategories.setLayoutManager(layoutManager);

        // A fresh list is made here and passed to the adapter; from this point on, the field and
        // the adapter share it.
        PromotedObjects = new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(Saree_PromotedAllActivity.this, PromotedObjects);
        rv_homeCategories.setAdapter(arrivalAdapter1);
    }

    /**
     * Starts the first page at the current offset, which onCreate has just set to 0.
     */
    private void Message_list() {
        getDataFromServer(requestCount);
    }

    /**
     * Guard for later pages: returns without a request while one is in flight or once allLoaded is
     * set, otherwise marks a load as started and sends the request at the current requestCount.
     */
    private void LoadData1() {
        if (isLoadingMore || allLoaded) {
            return;
        }
        isLoadingMore = true;
        LoadDataFromServer(requestCount);

    }

    /**
     * Lazy creation with the application context, so the queue does not hold the activity; every
     * later call returns the same instance.
     */
    private RequestQueue getVolleyQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return volleyQueue;
    }

    /**
     * Loads the first page. The progress bar stays up until an error, a response with success "1"
     * or "0", or a JSON parse failure. On success "2" the user goes to the splash screen and this screen
     * finishes.
     */
    private void getDataFromServer(final int requestCount) {
        // The progress bar is stopped on every outcome except success "2", where the screen
        // finishes instead.
        Saree_Utils.playProgressBar(Saree_PromotedAllActivity.this);

        StringRequest destinationRequest = new StringRequest(Request.Method.POST,
                "https://store.example/api/promote/list", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("hdfhsdfgsdfgsdg","dfgdfgfd"+jsonObject);
                // success is read with optString, so a missing key gives an empty string and falls
                // through to the last branch, which stops the progress bar but changes no views.
                if (jsonObject.optString("success").equals("1")) {
                    Saree_Utils.stopProgressBar();
                    Log.d("fdhdfgdgdfg","dfgdfgdfgfd");
                    rv_homeCategories.setVisibility(View.VISIBLE);
                    txt_noitem.setVisibility(View.GONE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // The first page replaces the list contents rather than appending to it.
                    PromotedObjects.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PromotedObject PromotedObject = new PromotedObject();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // Each record is parsed on its own, so one record missing a field is
                        // logged and skipped while the others are still added; for example, 15
                        // records with one bad record put 14 in the grid.
                        try {

                            PromotedObject.setId(jsonObject1.getString("id"));
                            PromotedObject.setPartner_id(jsonObject1.getString("partner_id"));
                            PromotedObject.setImage(jsonObject1.getString("image"));
                            PromotedObject.setText(jsonObject1.getString("text"));
                            PromotedObject.setStatus(jsonObject1.getString("status"));
                            PromotedObject.setSupplier_name(jsonObject1.getString("supplier_name"));
                            PromotedObjects.add(PromotedObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fhgdfgfd","fgdfgfd"+e);
                        }
                    }
                    // Notifying the adapter rebinds the rows; binding the last row is what
                    // triggers the request for the next page.
                    arrivalAdapter1.LoadData();

                } else if (jsonObject.optString("success").equals("2")) {
                    Intent intent = new Intent(Saree_PromotedAllActivity.this, splash_video.class);
                    startActivity(intent);
                    finish();
                } else {
                    Saree_Utils.stopProgressBar();
                    // Both novalue cases hide the grid and show the no-item text; other success
                    // values only stop the progress bar.
                    if (jsonObject.optString("success").equals("0")) {
                        if (jsonObject.optString("novalue").equals("1")) {
                            rv_homeCategories.setVisibility(View.GONE);

                        } else {
                            Log.d("Fghfghfg","Dfghdf");
                            rv_homeCategories.setVisibility(View.GONE);
                        }
                        txt_noitem.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                // A response that is not valid JSON, or has no "data" array, ends up here: the
                // progress bar stops and the list stays as it was.
                e.printStackTrace();
                Saree_Utils.stopProgressBar();
                Log.d("Fgjfghdfhfd","dfgdfgfd"+e);
            }
        }, error -> {
            // On a network or server error the user sees the R.string.reach message and the grid
            // keeps its previous contents.
            Saree_Utils.stopProgressBar();
            Saree_Utils.toast(Saree_PromotedAllActivity.this, "" + getResources().getString(R.string.reach));
        }) {
            // Authorization is built as token type, a space, then access token, both taken from
            // Saree_Common as copied in onCreate.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }

            // Form body: type "all" plus skip set to the offset captured when the request was
            // built, not the field's current value.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("type", "all");
                params.put("skip", "" + requestCount);
                Log.d("gjfghfghfg","123dfhgdfgfd"+requestCount);
                Log.d("gjfghfghfg","123dfhgdfgfd"+params);
                Log.d("getparams", "fdhfhfdhttps://store.example/api/promote/list");
                Log.d("tjudjdfhfdh", "fdhfhfd" + params);
                return params;
            }
        };

        // Timeout in milliseconds that the custom policy below reports for every attempt.
        int MY_SOCKET_TIMEOUT_MS = 50000;
        try {
            // This policy is replaced right away by the custom policy on the next statement, so
            // only the second one applies.
            destinationRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // retry rethrows the error it receives, so Volley makes no second attempt and the
            // failure goes straight to the error listener.
            destinationRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return MY_SOCKET_TIMEOUT_MS;
                }

                @Override
                public int getCurrentRetryCount() {
                    return MY_SOCKET_TIMEOUT_MS;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });
            // The request joins the shared queue and the queue's cache is cleared, so earlier
            // cached responses are dropped.
            RequestQueue requestQueue = getVolleyQueue();
            requestQueue.add(destinationRequest);
            requestQueue.getCache().clear();

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one later page and appends it. Unlike the first page, it shows no progress bar, never
     * clears the list, and updates isLoadingMore and allLoaded, which LoadData1 and the adapter's
     * paging check depend on.
     */
    private void LoadDataFromServer(final int requestCount) {
        StringRequest destinationRequest = new StringRequest(Request.Method.POST,
                "https://store.example/api/promote/list", response -> {
            // Cleared before parsing, so even a response that fails to parse lets the next
            // last-row bind start another request.
            isLoadingMore = false;
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("hdfhsdfgsdfgsdg","dfgdfgfd"+jsonObject);
                if (jsonObject.optString("success").equals("1")) {
                    rv_homeCategories.setVisibility(View.VISIBLE);
                    txt_noitem.setVisibility(View.GONE);
                    // Records are parsed without a per-record catch: one missing field throws into
                    // the outer catch, so the whole page is dropped and nothing from it is added.
                    PromotedObjectsdummy = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    PromotedObjectsdummy.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PromotedObject PromotedObject = new PromotedObject();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        PromotedObject.setId(jsonObject1.getString("id"));
                        PromotedObject.setPartner_id(jsonObject1.getString("partner_id"));
                        PromotedObject.setImage(jsonObject1.getString("image"));
                        PromotedObject.setText(jsonObject1.getString("text"));
                        PromotedObject.setStatus(jsonObject1.getString("status"));
                        PromotedObject.setSupplier_name(jsonObject1.getString("supplier_name"));
                        PromotedObjectsdummy.add(PromotedObject);
                    }
                    // Appends to the shared list. Example: 15 items from offset 0 plus 8 from
                    // offset 15 gives 23 rows, and binding position 22 then asks for offset 30.
                    PromotedObjects.addAll(PromotedObjectsdummy);
                    // An empty page is the normal end of the data: with allLoaded set, the adapter
                    // stops asking for more pages.
                    if (PromotedObjectsdummy.isEmpty()) {
                        allLoaded = true;
                    }
                    // Rebinds the rows so the new items appear; setLoaded does nothing.
                    arrivalAdapter1.LoadData();
                    arrivalAdapter1.setLoaded();
                } else if (jsonObject.optString("success").equals("2")) {
                    Intent intent = new Intent(Saree_PromotedAllActivity.this, splash_video.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Any success value other than "1" or "2", including a missing one, also stops
                    // further paging.
                    Log.d("DFjhfdhfd","dfgsdgdf");
                    allLoaded = true;
                }
            } catch (JSONException e) {
                // A parse failure leaves allLoaded false, so the next time the last row binds, the
                // code moves on to the following offset.
                e.printStackTrace();
                Log.d("sdfgsdfsd","sdfsd"+e);
            }
        }, error -> {
            // Clears the in-flight flag so paging can go on; requestCount keeps the value it was
            // given before this request.
            isLoadingMore = false;
            Saree_Utils.toast(Saree_PromotedAllActivity.this, "" + getResources().getString(R.string.reach));
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("type", "all");
                params.put("skip", "" + requestCount);
                Log.d("getparams", "fdhfhfdhttps://store.example/api/promote/list");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };
        int MY_SOCKET_TIMEOUT_MS = 50000;
        try {
            destinationRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            destinationRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return MY_SOCKET_TIMEOUT_MS;
                }

                @Override
                public int getCurrentRetryCount() {
                    return MY_SOCKET_TIMEOUT_MS;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });
            RequestQueue requestQueue = getVolleyQueue();
            requestQueue.add(destinationRequest);
            requestQueue.getCache().clear();

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the cart count with a GET and, when success is "1", stores the count and currency in
     * Saree_Common and shows the count on the badge; errors are only logged.
     */
    public void GetCount() {
        StringRequest Reqct = new StringRequest(Request.Method.GET, "https://store.example/api/cart/count", response -> {
            Log.d("sdghbsdfsdf", "" + response);
            try {
                JSONObject jsonObj = new JSONObject(response);
                // Reads with getString, so a response with no success key throws and is caught
                // below, leaving the badge as it was.
                Saree_Common.success = jsonObj.getString("success");
                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    Saree_Common.cart_count = jsonObj.getString("cart_count");
                    Saree_Common.currency = jsonObj.getString("currency");
                    txt_cartQuantity.setText(Saree_Common.cart_count);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fdhbdfghdf","dfhdf"+e);
            }
        }, error -> Log.d("DFhdfgdf","dfghdg"+error.toString())) {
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
        // Uses the same shared queue as the list requests.
        RequestQueue requestQueue = getVolleyQueue();
        requestQueue.add(Reqct);
        requestQueue.getCache().clear();
    }

    /**
     * The receiver is registered and its listener set before the banner state is checked, then the
     * cart count is refreshed on every resume, for example on returning from the cart screen.
     */
    @Override
    protected void onResume() {
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // Applies the current connectivity state right away, since the receiver only reports later
        // changes.
        isOnline(NetworkChangeReceiver.isConnected(Saree_PromotedAllActivity.this));
        GetCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The queue is stopped only if one was created, so requests still pending at this point are
     * not sent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        if (volleyQueue != null) {
            volleyQueue.stop();
        }
    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Hides the no-connection banner when online; otherwise shows it and lets Saree_Utils fill it
     * in.
     */
    private void isOnline(boolean networkonline) {
        if (networkonline) {
            ll_noInternetConnection.setVisibility(View.GONE);
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, context);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each bottom-bar destination is reached through its layout, icon or label; these open the
     * screen with a centre fade, and img_back acts like the system back key.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                Intent HomeActivity = new Intent(Saree_PromotedAllActivity.this, Saree_HomeActivity.class);
                startActivity(HomeActivity);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                Intent Explore = new Intent(Saree_PromotedAllActivity.this, Saree_Explore.class);
                startActivity(Explore);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
                Intent cart = new Intent(Saree_PromotedAllActivity.this, Saree_Cart.class);
                startActivity(cart);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                Intent account = new Intent(Saree_PromotedAllActivity.this, Saree_Account.class);
                startActivity(account);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Drag-or-tap handling for the floating view. Returning true consumes every event, so this
     * view gets no click callbacks and the tap is found here instead.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Stores the view position minus the raw screen position, so adding the raw
                // position back during a move keeps the same grab point.
                dx = view.getX() - motionEvent.getRawX();
                dy = view.getY() - motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                // Any ACTION_MOVE, however small, sets lastaction to move, so that gesture will
                // not count as a tap on release.
                view.setX(motionEvent.getRawX() + dx);
                view.setY(motionEvent.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                // A tap without dragging opens the WhatsApp chat
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        Intent sendIntent = new Intent("android.intent.action.VIEW");

                        sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + "15550100000" + "&text="));
                        startActivity(sendIntent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // Consumes the gesture so that move and up events keep coming to this listener.
        return true;
    }

    /**
     * Grid adapter over the activity's shared list. Binding the last row is what drives paging; a
     * null entry would get the loading layout.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * Same list instance as the activity field, so additions made in the response listeners
         * show up after LoadData.
         */
        private final ArrayList<PromotedObject> PromotedObjects;
        private final Context activity;

        public NewArrivalAdapter1(Context activity, ArrayList<PromotedObject> sareeobject) {
            this.activity = activity;
            this.PromotedObjects = sareeobject;
        }

        /**
         * Builds either a supplier card or a spinner row, depending on getItemViewType; any other
         * view type returns null.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == VIEW_TYPE_ITEM) {
                View viewitem = LayoutInflater.from(activity).inflate(R.layout.layout_first_item, parent, false);
                return new NewArrivalAdapter1.ViewHolder(viewitem);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
                return new NewArrivalAdapter1.ViewHolderLoading(view);
            }
            // Only view types 0 and 1 ever come from getItemViewType, so this line is reached only
            // if that method changes.
            return null;
        }

        /**
         * Fills in supplier cards or sets up the spinner, then checks whether this bind should
         * request another page.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof NewArrivalAdapter1.ViewHolder) {

                NewArrivalAdapter1.ViewHolder ViewHolder = (NewArrivalAdapter1.ViewHolder) holder;
                Log.d("dfjhfdghfd","dfhdfh");
                ViewHolder.ll_main.setVisibility(View.GONE);
                ViewHolder.ll_promoted_all.setVisibility(View.VISIBLE);
                // Picasso loads the image URL from the record into the card, with a placeholder
                // shown until it arrives.
                Picasso.get().load(PromotedObjects.get(position).getImage()).placeholder(R.drawable.placeholder).into(ViewHolder.img_promoted_all);
                ViewHolder.lt_promoted_header_all.setText(PromotedObjects.get(position).getSupplier_name());
                ViewHolder.lt_promoted_header_1_all.setText(PromotedObjects.get(position).getText());
                // Any nonzero position_check is reset to 0 when an item row binds.
                if (Saree_Common.position_check != 0) {
                    Saree_Common.position_check = 0;
                }
            } else if (holder instanceof NewArrivalAdapter1.ViewHolderLoading) {
                NewArrivalAdapter1.ViewHolderLoading loadingViewHolder = (NewArrivalAdapter1.ViewHolderLoading) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf","ghdfghsdg");
            }


            // Reaching the last item loads the next page
            if (position == PromotedObjects.size() - 1 && !isLoadingMore && !allLoaded) {
                // The offset is advanced only when the guard above will let LoadData1 go ahead, so
                // each trigger asks for the next block of 15: 0, then 15, then 30.
                requestCount = requestCount + 15;
                LoadData1();
                Log.d("Dfhsfdhfdhgfd","dfhdfhfd");

            }
            // Item binds have just reset position_check to 0, so this branch can act only after a
            // loading row binds; LoadData1 here resends the current offset without advancing it.
            if (Saree_Common.position_check != 0) {
                if (Saree_Common.position_check >= PromotedObjects.size() - 1) {
                    LoadData1();
                }
            }

        }


        /**
         * Forwards to the activity's adapter field, which refers to this same object.
         */
        @Override
        public void setHasStableIds(boolean hasStableIds) {
            arrivalAdapter1.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * An empty or null list gives zero rows, so nothing binds and no further page is requested
         * until a response fills the list.
         */
        @Override
        public int getItemCount() {
            return PromotedObjects == null ? 0 : PromotedObjects.size();
        }

        /**
         * A null entry in the list selects the spinner row; any other entry selects a supplier
         * card.
         */
        @Override
        public int getItemViewType(int position) {
            return PromotedObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        public class ViewHolderLoading extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public ViewHolderLoading(View view) {
                super(view);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

            }
        }

        /**
         * Full rebind of the grid, used after both first-page and later-page responses.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }

        /**
         * Called after each later page is appended, but its body is empty, so it changes no state.
         */
        public void setLoaded() {

        }

        /**
         * Holder for a supplier card. The shared item layout has two sections, and binding hides
         * ll_main and shows ll_promoted_all.
         */
        public class ViewHolder extends RecyclerView.ViewHolder
        {
            LinearLayout ll_promoted_all,ll_main;
            ImageView img_promoted_all;
            LoaderTextView lt_promoted_header_all,lt_promoted_header_1_all;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_main = itemView.findViewById(R.id.ll_main);
            ll_promoted_all=itemView.findViewById(R.id.ll_promoted_all);
            img_promoted_all   =itemView.findViewById(R.id.img_promoted_all);
            lt_promoted_header_all = itemView.findViewById(R.id.lt_promoted_header_all);
            lt_promoted_header_1_all = itemView.findViewById(R.id.lt_promoted_header_1_all);
        }
    }

}
}
