/*
 * Shows a partner's promoted products in a two-column grid and lets the user change cart
 * quantities, pick price variants in a bottom sheet and mark favourites without leaving the
 * screen. onCreate copies the partner id and supplier name from the intent into Saree_Common, then
 * getDataFromServer fetches the first page. Binding the last grid row asks LoadDataFromServer for
 * the next page of 15 and appends it. Cart and favourite handlers first write the product id,
 * quantity and price id into static Saree_Common fields, then start a request that reads those
 * fields. On success the displayReceived methods copy the new values onto the matching row and
 * rebind. onResume reloads the whole list through data_secret when a flag set elsewhere asks for
 * it.
 */
package nornevia.store.Saree_Home.HomeCategories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Filter.Saree_Filter;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.CategoriesObject;
import nornevia.store.Saree_Pojo.PricingObject;
import nornevia.store.Saree_Pojo.Variant_adapterObject;
import nornevia.store.Saree_Pojo.commonObject;
import nornevia.store.Saree_Product.Saree_Product;
import nornevia.store.Saree_Product.Saree_ProductBottomImageActivity;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.BottomDialog.BottomDialogForFilter;
import nornevia.store.Saree_Views.LikeButton.LikeButton;
import nornevia.store.Saree_Views.LikeButton.OnLikeListener;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own swipe-refresh listener, filter-dialog callback, connectivity listener,
 * click handler for the header and bottom navigation views, and touch handler for the draggable
 * button. Every callback below therefore runs on this one instance and shares its fields.
 */
public class Saree_Promoted_ProductActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BottomDialogForFilter.ApplyFilter, NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener,View.OnTouchListener {
    RecyclerView rv_homeCategories;
    private Context context;
    private LinearLayout ll_mainLayout, ll_noInternetConnection, ll_viewCart;
    private AC_Textview txt_noitem, txt_cartQuantity, txt_noFilterList, txt_totalQty;
    private ImageView img_allitems;
    LinearLayoutManager layoutManager;
    /**
     * Grid adapter. It holds the same ArrayList object as categoriesObjects, so the response
     * handlers change rows by mutating that list and then calling LoadData.
     */
    NewArrivalAdapter1 arrivalAdapter1;

    /**
     * Favourite value "0" or "1" picked by the like handler just before Favourites runs. It is
     * read again when the favourite request succeeds and is written onto the row with that product
     * id.
     */
    String selected = "";

    /**
     * Buffer for one appended page. LoadDataFromServer creates a new one for each response before
     * adding its rows to the main list.
     */
    private ArrayList<CategoriesObject> categoriesObjectsdummy;
    /**
     * The instance built here is replaced in FindViewById before the adapter is created. After
     * that the list must only be cleared and refilled in place, never reassigned, or the grid
     * would keep showing the old list.
     */
    private ArrayList<CategoriesObject> categoriesObjects = new ArrayList<>();
    Typeface textbold, regular;

    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    private LoaderTextView lt_totalPrice, lt_cartCurrency;
    private BottomSheetDialog dialog;
    private PricingAdapter pricingAdapters;
    private View vw_common;
    private RecyclerView rv_pricing, rv_common_variant;
    /**
     * Backing list of the variant sheet. FindViewByIdBottomDialog replaces it each time the sheet
     * opens, and the PricingAdapter built afterwards wraps the new list. AddonList refills it and
     * displayReceivedDataSpinner_dialog edits quantities in it.
     */
    private ArrayList<PricingObject> pricingObjects = new ArrayList<>();
    private ArrayList<commonObject> commonObjects = new ArrayList<>();
    private AC_Textview txt_submitAddon, txt_cancel;
    private AC_BoldTextview txt_pricing, txt_common;

    /**
     * Points at the variant list owned by the sheet row the user expanded last.
     * variant_adapterList fills whichever list this holds when the request starts.
     */
    private ArrayList<Variant_adapterObject> Variant_adapterObjects;
    private NestedScrollView nsv_cart;
    /**
     * Last scroll position of the sheet's scroll view, stored as text by the listener set when the
     * sheet opens.
     */
    private String nsv_scrollX, nsv_scrollY;
    private variantAdapter variantAdapters;
    /**
     * Skip offset sent with product list requests. It starts at 0 and grows by 15 each time a bind
     * of the last row asks for another page.
     */
    private int requestCount = 0;
    /**
     * Scratch value used by onBindViewHolder to format one row's price. Each bind overwrites it.
     */
    Double double_price = 0.000;
    int count_filter = 0;
    private RequestQueue requestQueue;
    /**
     * List size at which the next page was last requested. -1 means no page has been asked for
     * since the last full load, so the next bind of the last row may ask again.
     */
    private int lastRequestedSize = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);
        context = this;
        // The typefaces load before FindViewById because it applies textbold to the title view.
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        Bundle data1 = getIntent().getExtras();

        // The extras go into static Saree_Common fields before FindViewById, because it reads the
        // supplier name for the title and every product request sends partner_promoted_id. Without
        // extras, the values left by an earlier screen stay in use.
        if (data1 != null) {
            Saree_Common.partner_promoted_id = (String) data1.get("partner_id");
            Saree_Common.supplier_promoted_name = (String) data1.get("supplier_name");
        }
        FindViewById();
        // The token is copied into Saree_Common before any request is queued, because each
        // getHeaders builds Authorization as token_type, a space, then access_token.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        Log.d("partner_promoted_id", "partner_promoted_id" + Saree_Common.partner_promoted_id);
        Log.d("partner_promoted_id", "supplier_promoted_name" + Saree_Common.supplier_promoted_name);
        // Cleared so the onResume check on this flag only fires after a like on this screen sets
        // it to "1" again.
        Saree_Common.fav_detail_selected = "";
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "subCategoriesCheck" + Saree_Common.subCategoriesCheck);
        Log.d("sdgsdfsafa", "childsubCategoriesCheck" + Saree_Common.childsubCategoriesCheck);
        Log.d("sdgsdfsafa", "subCategoriesCheck" + Saree_Common.maxrange);

        Picasso.get().load(R.drawable.placeholder2).into(img_allitems);
        Log.d("dfhgsfdgsdg", "yhe565sdgfsdfsdfs");
        // Resetting the offset makes the first load ask for skip 0.
        requestCount = 0;
        Message_list();
    }

    private void FindViewById() {
        // The receiver and its filter are only created here. onResume registers them.
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Touches on the draggable view go to onTouch, which moves the view or treats a still tap
        // as a click.
        findViewById(R.id.draggable_view).setOnTouchListener(this);
        AC_Textview txt_main = (AC_Textview) findViewById(R.id.txt_main);
        // The title shows the supplier name taken from the intent in onCreate, so this must run
        // after those extras are read.
        txt_main.setText(Saree_Common.supplier_promoted_name);
        txt_main.setTypeface(textbold);
        img_allitems = findViewById(R.id.img_allitems);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        RecyclerView rv_categories = findViewById(R.id.rv_categories);
        // The category strip in the shared layout is hidden. This screen uses only the product
        // grid.
        rv_categories.setVisibility(View.GONE);
        txt_noFilterList = findViewById(R.id.txt_noFilterList);
        ImageView img_back = findViewById(R.id.img_back);
        ImageView img_filter = findViewById(R.id.img_filter);
        img_filter.setVisibility(View.VISIBLE);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);

        ll_viewCart = findViewById(R.id.ll_viewCart);
        txt_totalQty = findViewById(R.id.txt_totalQty);
        lt_totalPrice = findViewById(R.id.lt_totalPrice);
        lt_cartCurrency = findViewById(R.id.lt_cartCurrency);
        AC_Textview txt_viewToCart = findViewById(R.id.txt_viewToCart);
        txt_noitem = findViewById(R.id.txt_noitem);
        rv_homeCategories = findViewById(R.id.rv_homeCategories);

        img_filter.setOnClickListener(this);
        img_back.setOnClickListener(this);
        txt_viewToCart.setOnClickListener(this);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_category = findViewById(R.id.ll_category);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        LinearLayout ll_account = findViewById(R.id.ll_account);

        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_category = findViewById(R.id.img_category);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);

        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_category = findViewById(R.id.txt_category);
        AC_Textview txt_explore = findViewById(R.id.txt_explore);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        AC_Textview txt_account = findViewById(R.id.txt_account);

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
        // Two columns. Each product row fills one cell.
        layoutManager = new GridLayoutManager(this, 2);
        rv_homeCategories.setLayoutManager(layoutManager);
        // A fresh list is made and handed to the adapter, so categoriesObjects and the adapter's
        // CategoriesObjects are the same object from here on.
        categoriesObjects = new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(this, categoriesObjects);
        rv_homeCategories.setAdapter(arrivalAdapter1);
    }

    @Override
    protected void onResume() {
        // Registration happens on every resume. The matching unregisterReceiver is in onDestroy.
        // Setting this activity as the listener routes connectivity broadcasts to
        // onNetworkConnectionChanged.
        registerReceiver(networkChangeReceiver, intentFilter);
        NetworkChangeReceiver.ConnectivityReceiverListener listener = this;
        networkChangeReceiver.setConnectivityReceiverListener(listener);
        super.onResume();
        // An immediate check puts the offline banner in the right state without waiting for the
        // first broadcast.
        boolean isConnected = NetworkChangeReceiver.isConnected(this);
        isOnline(isConnected);
        // The cart badge is refreshed on every return to the screen, because another screen may
        // have changed the cart.
        GetCount();
        // Stops any progress indicator left running before the reload branch below may start a new
        // one.
        Saree_Utils.stopProgressBar();
        Log.d("dfghdfgdf", "Dfgdfg" + Saree_Common.fav_detail_selected);
        // A full reload runs when product_check is "1" or when a like on this screen set
        // fav_detail_selected to "1". For example, after liking a product and coming back,
        // data_secret replaces the grid with fresh server data.
        if (Saree_Common.product_check.equalsIgnoreCase("1")) {
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs" + Saree_Common.item_add);
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs" + Saree_Common.productID);
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs" + Saree_Common.pricingtextname);
            data_secret("");
        } else if (Saree_Common.fav_detail_selected.equalsIgnoreCase("1")) {
            data_secret("");

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onResume.
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            // Stops the shared queue from getRequestQueue. Queues made inside data_secret and
            // Favourites stop themselves when their request finishes.
            requestQueue.stop();
        }
    }

    /**
     * Creates the shared queue on first use, on the application context, and returns the same
     * instance afterwards. GetCount, UpdateMenu, UpdateMenuBottom, AddonList, variant_adapterList,
     * getDataFromServer and LoadDataFromServer all use it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Shows or hides the no-connection banner. When offline, it also hands the banner to
     * Saree_Utils.noInternetConnection.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, context);
        }
    }

    /**
     * GETs the cart count. Only a success of "1" updates Saree_Common.cart_count,
     * Saree_Common.currency and the badge. Any other value, a parse error or a network error
     * leaves the badge as it was and only logs.
     */
    public void GetCount() {
        String url = "https://backend.example/api/cart/count";
        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, url,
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
                        // JSON error
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf" + e);
                    }
                },

                error -> {
                    Log.d("DFhdfgdf", "dfghdg" + error.toString());
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // These four headers are rebuilt from Saree_Common every time Volley asks for
                // them, so they carry whatever token and language those fields hold at that
                // moment.
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }

        };

        // Adding request to request queue
        RequestQueue queue = getRequestQueue();
        queue.add(jsonObjReq);
        // The queue's cache is cleared right after the request is enqueued.
        queue.getCache().clear();
    }

    @Override
    public void onBackPressed() {
        // Resets the filter counter before the normal back navigation closes the screen.
        count_filter = 0;
        super.onBackPressed();

    }

    @Override
    public void onRefresh() {
        Log.d("dfhgsfdgsdg", "1321332sdgfsdfsdfs");
        // Reloads with the current requestCount, not 0. For example, after two extra pages
        // requestCount is 30, and a refresh replaces the grid with the page at skip 30.
        Message_list();
    }

    @Override
    public void filterValue(int StatusVal) {
        // Only status 1 from the filter dialog triggers a reload. Other values are ignored.
        if (StatusVal == 1) {
            onRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each bottom navigation item has three clickable views: the container, the icon and the
        // label. Any of the three opens the same screen with the same fade animation.
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            startActivity(new Intent(this, Saree_Explore.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart || id == R.id.txt_viewToCart) {
            startActivity(new Intent(this, Saree_Cart.class));

            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            startActivity(new Intent(this, Saree_Account.class));

            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.img_filter) {
            // The subcategory, child and supplier values are emptied before they are put into the
            // intent, so the filter screen always receives them blank, along with the current
            // categoriesCheck.
            Saree_Common.subCategoriesCheck = "";
            Saree_Common.childsubCategoriesCheck = "";
            Saree_Common.supplier_id = "";
            Intent Filters = new Intent(this, Saree_Filter.class);
            Filters.putExtra("categoryId", Saree_Common.categoriesCheck);
            Filters.putExtra("subcategory", Saree_Common.subCategoriesCheck);
            Filters.putExtra("child", Saree_Common.childsubCategoriesCheck);
            Filters.putExtra("supplier_id", Saree_Common.supplier_id);
            Log.d("PromotedProduct","category="+Saree_Common.categoriesCheck);
            Log.d("PromotedProduct","subcategory="+Saree_Common.subCategoriesCheck);
            Log.d("PromotedProduct","child="+Saree_Common.childsubCategoriesCheck);
            startActivity(Filters);
        } else if (id == R.id.img_back) {
            // The back arrow uses the same path as the system back key, so count_filter is reset
            // either way.
            onBackPressed();
        }
    }

    private void UpdateMenu() {
        // The quantity and product id are captured now, so the response updates the row that
        // started the request even if another tap changes Saree_Common before it returns.
        // getParams, by contrast, reads Saree_Common when Volley builds the request body.
        final int itemAdd = Saree_Common.item_add;
        final String productId = Saree_Common.productID;
        StringRequest sr = new StringRequest(Request.Method.POST, "https://backend.example/api/cart/add", response -> {
            Log.d("zxgvdzvzxvzx", ">>" + response);


            try {
                JSONObject obj = new JSONObject(response);


                Saree_Common.success = obj.getString("success");
                Saree_Common.message = obj.getString("message");
                Log.d("ghfghfghf", "fhfgdhfd" + obj);


                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    int total_quantity = obj.getInt("total_quantity");

                    // A positive total_quantity shows the cart bar with a slide-down animation and
                    // the server's totals. For example, 3 shows "ITEM : 3". A zero or negative
                    // total hides the bar.
                    if (total_quantity > 0) {
                        ll_viewCart.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                        ll_viewCart.startAnimation(animation);
                        txt_totalQty.setText("ITEM : " + obj.optString("total_quantity"));
                        lt_totalPrice.setText("" + obj.optString("total_price"));
                        lt_cartCurrency.setText("" + obj.optString("currency"));
                    } else {
                        ll_viewCart.setVisibility(View.GONE);

                    }
                    // The row's quantity changes only after the server returns success "1".
                    // The item_add captured at the call is then written to the row with that productID.
                    displayReceivedData_add(itemAdd, productId);//Send getId
                } else if (obj.optString("success").equals("2")) {
                    // A success of "2" sends the user to splash_video and closes this screen. No
                    // row is updated.
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                }
            } catch (JSONException e) {
                // JSON error
                e.printStackTrace();
                Log.d("dfghdghfgfdb", "fdhfdh" + e);
            }

        }, error -> {
            Log.d("dfhfdghfgh", "hfdhdf" + error);
        }) {


            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The click handlers set productID, quantity and pricingID before calling
                // UpdateMenu. partner_id is set only on the txt_add path for price_status "1", so
                // the other paths send whatever value it last held.
                params.put("product_id", Saree_Common.productID);
                params.put("quantity", Saree_Common.quantity);
                params.put("partner_id", Saree_Common.partner_id);
                params.put("price_id", Saree_Common.pricingID);
                Log.d("getparams", "dfgfdghttps://backend.example/api/cart/add");
                Log.d("getparams", "dfgfdg" + params);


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
        getRequestQueue().add(sr);
    }

    /**
     * Sends the variant sheet's cart change. The body takes quantity from the argument and
     * price_id from Saree_Common.pricingID, which every caller sets to the same value it passes as
     * pricingID. The pricingID argument is used again on success to find the sheet row.
     */
    private void UpdateMenuBottom(String pricingID, String quantity, String pricing, String commonID) {
        StringRequest sr = new StringRequest(Request.Method.POST, "https://backend.example/api/cart/add", response -> {
            Log.d("djnsdfhsdhsfdg", ">>" + response);


            try {
                JSONObject obj = new JSONObject(response);


                Saree_Common.success = obj.getString("success");
                Saree_Common.message = obj.getString("message");
                Log.d("fgjhfdhdfghfd", "fhfgdhfd" + obj);


                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    int total_quantity = obj.getInt("total_quantity");
                    if (total_quantity > 0) {
                        ll_viewCart.setVisibility(View.VISIBLE);
                        // This method slides the cart bar up, while UpdateMenu slides it down. The
                        // totals are shown the same way.
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        ll_viewCart.startAnimation(animation);
                        txt_totalQty.setText("ITEM : " + obj.optString("total_quantity"));
                        lt_totalPrice.setText("" + obj.optString("total_price"));
                        lt_cartCurrency.setText("" + obj.optString("currency"));
                    } else {
                        ll_viewCart.setVisibility(View.GONE);

                    }
                    // item_add is forced to 1 before both rows are updated. The quantity written
                    // to the rows comes from Saree_Common.quantity, not from item_add.
                    Saree_Common.item_add = 1;
                    Log.d("dhdfhdfhd","dfhfdhfd"+Saree_Common.pricingtextname);
                    // Copies the chosen variant onto the grid row for the product, then writes the
                    // new quantity onto the matching sheet row, so both lists agree after one
                    // round trip.
                    displayReceivedDataSpinner(Saree_Common.item_add, Saree_Common.productID, Saree_Common.pricingtextname, Saree_Common.quantity, pricingID, Saree_Common.pricing_change, Saree_Common.CommonID);//Send getId
                    displayReceivedDataSpinner_dialog(Saree_Common.item_add, Saree_Common.productID, Saree_Common.pricingtextname, Saree_Common.quantity, pricingID, Saree_Common.pricing_change, Saree_Common.CommonID);//Send getId
                } else if (obj.optString("success").equals("2")) {

                    startActivity(new Intent(this, splash_video.class));
                    finish();
                }
            } catch (JSONException e) {
                // JSON error
                e.printStackTrace();
                // An unreadable response closes the sheet.
                dialog.dismiss();
            }

        }, error -> {
            Saree_Utils.toast(this, "" + getResources().getString(R.string.reach));
            // On a network error the sheet rebinds. Each bind sets pb_cart back to GONE, which
            // clears the spinner the tap showed.
            pricingAdapters.LoadData();
        }) {


            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
                params.put("quantity", quantity);
                params.put("price_id", Saree_Common.pricingID);
                Log.d("dgsdgfsdf", "dfgfdghttps://backend.example/api/cart/add");
                Log.d("dgsdgfsdf", "dfgfdg" + params);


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
        getRequestQueue().add(sr);
    }

    private void FindViewByIdBottomDialog(View view) {
        // Each sheet inflation brings new views, so these fields are rebound to the views of the
        // sheet being opened.
        nsv_cart = view.findViewById(R.id.nsv_cart);
        txt_submitAddon = view.findViewById(R.id.txt_submitAddon);
        txt_submitAddon.setText(getResources().getString(R.string.proceesd_cart));
        txt_cancel = view.findViewById(R.id.txt_cancel);
        txt_pricing = view.findViewById(R.id.txt_pricing);
        txt_common = view.findViewById(R.id.txt_common);
        vw_common = view.findViewById(R.id.vw_common);
        rv_pricing = view.findViewById(R.id.rv_pricing);
        rv_common_variant = view.findViewById(R.id.rv_common_variant);
        // A new list holding one placeholder row is made for every sheet. Until AddonList answers
        // and visibleContentLayout flips visible, the PricingAdapter bind does nothing, so that
        // row stays as inflated.
        pricingObjects = new ArrayList<>();
        PricingObject pricingObject = new PricingObject();
        pricingObject.setD_images("");
        pricingObject.setD_images("");
        pricingObjects.add(pricingObject);

        // The common-variant list is rebuilt the same way, with one placeholder.
        commonObjects = new ArrayList<>();
        commonObject commonObject = new commonObject();
        commonObject.setD_images("");
        commonObject.setD_images("");
        commonObjects.add(commonObject);

    }

    /**
     * POSTs the current product id and fills pricingObjects with that product's price variants. It
     * runs once each time the sheet opens.
     */
    private void AddonList() {

        StringRequest sr = new StringRequest(Request.Method.POST, "https://backend.example/api/price/variant", response -> {
            Log.d("gfdgvbcxbxcvxcvxc", ">>" + response);
            Log.d("POST_VARIANT_1", ">>https://backend.example/api/price/variant");

            try {
                JSONObject obj = new JSONObject(response);

                Log.d("ghfghfghf", "fhfgdhfd" + obj);

                try {

                    if (obj.optString("success").equals("1")) {
                        // The pricing header is shown as soon as the answer is a success, before
                        // any row is parsed.
                        txt_pricing.setVisibility(View.VISIBLE);
                        JSONArray jsData = obj.getJSONArray("pricingvariants");
                        Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                        // The placeholder row from FindViewByIdBottomDialog is removed before the
                        // real variants are added.
                        pricingObjects.clear();
                        for (int i = 0; i < jsData.length(); i++) {
                            PricingObject pricingObject = new PricingObject();
                            JSONObject data = jsData.getJSONObject(i);

                            pricingObject.setId(data.optString("id"));
                            pricingObject.setAttr_name(data.optString("attr_name"));
                            pricingObject.setAttr_value(data.optString("attr_value"));
                            pricingObject.setPrice(data.optString("price"));
                            // getString throws when quantity is missing. The inner catch then ends
                            // the loop, and rows already added stay.
                            pricingObject.setQuantity((data.getString("quantity")));
                            pricingObject.setCurrency(data.optString("currency"));
                            pricingObject.setImage((data.optString("image")));

                            // Each variant's currency overwrites Saree_Common.currency, so the
                            // last variant's currency is the one left there.
                            Saree_Common.currency = data.getString("currency");
                            pricingObject.setCom_unit_value(data.optString("com_unit_value"));
                            pricingObject.setUnit_value(data.optString("unit_value"));
                            pricingObject.setCom_attr_value(data.optString("com_attr_value"));
                            pricingObject.setMin_order_qty(data.optString("min_order_qty"));
                            pricingObject.setMax_order_qty(data.optString("max_order_qty"));
                            pricingObject.setSub_code(data.optString("sub_code"));

                            pricingObjects.add(pricingObject);
                            if (pricingObjects != null) {
                                Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                txt_pricing.setVisibility(View.VISIBLE);
                                // Runs after every added row. The first call sets visible, and
                                // each call rebinds the whole sheet so the new row appears.
                                pricingAdapters.visibleContentLayout();
                            }


                        }
                    }else if (obj.optString("success").equals("2")) {
                        // A success of "2" leaves for splash_video and closes this screen, the
                        // same as the cart calls.
                        startActivity(new Intent(this, splash_video.class));
                        finish();
                    }
                    else
                        {
                            Log.d("sdgfsdfsdfsd", "fail");
                        }


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("sdgfsdfsdfsd", "454" + e);
                }
            } catch (JSONException e) {
                // JSON error
                e.printStackTrace();
                Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                Log.d("sdgfsdfsdfsd", "fdhfdhhttps://backend.example/api/price/variant");
            }

        }, error -> {
            Log.d("sdgfsdfsdfsd", "hfdhdf" + error);
            Log.d("sdgfsdfsdfsd", "fdhfdhhttps://backend.example/api/price/variant");

        }) {


            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();


                // productID was set by the txt_add handler just before the sheet opened.
                params.put("product_id", Saree_Common.productID);

                Log.d("getParams: ", "" + params);
                Log.d("getparams", "dfgfdghttps://backend.example/api/price/variant");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Saree_Utils.log(context, "token_type:12" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };

        getRequestQueue().add(sr);
    }

    /**
     * Attaches an adapter over the current pricingObjects. The txt_add handler replaces that
     * adapter right after AddonList starts, and both wrap the same list.
     */
    private void PricingRecycler() {
        pricingAdapters = new PricingAdapter(pricingObjects);
        rv_pricing.setAdapter(pricingAdapters);
        rv_pricing.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * Shows the price ranges under one expanded sheet row. It renders nothing until
     * visibleContentLayout is called.
     */
    private class variantAdapter extends RecyclerView.Adapter<variantAdapter.ViewHolder> {
        private final ArrayList<Variant_adapterObject> Variant_adapterObjects;
        boolean visible;

        variantAdapter(ArrayList<Variant_adapterObject> _HotelSubCategoriesObjects) {
            Variant_adapterObjects = _HotelSubCategoriesObjects;
        }

        @NonNull
        @Override
        public variantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_variant_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // While visible is false the row keeps its inflated look. This covers the placeholder
            // each sheet row starts with.
            if (visible) {
                try {

                    // The placeholder entry has no range or price, and the catch covers that case.
                    holder.lt_qty.setText(Variant_adapterObjects.get(position).getrange());
                    holder.lt_price.setText(Variant_adapterObjects.get(position).getprice_to());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("Dfghdffgdf", "sdgsd" + e);
                }

            } else {
                Log.d("FDjdfhfdg", "dfhdfghfd");
            }
        }

        @Override
        public int getItemCount() {
            return Variant_adapterObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * Called by variant_adapterList after each parsed range, so the list shows as soon as the
         * first range arrives.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final LoaderTextView lt_qty, lt_price;

            ViewHolder(View v) {
                super(v);
                lt_qty = v.findViewById(R.id.lt_qty);
                lt_price = v.findViewById(R.id.lt_price);
            }
        }
    }


    private void variant_adapterList() {
        // The list is captured at call time. The response fills the list of the row that was
        // tapped, even if another row is expanded before it returns.
        final ArrayList<Variant_adapterObject> variantObjects = Variant_adapterObjects;
        final variantAdapter targetAdapter = variantAdapters;

        StringRequest sr = new StringRequest(Request.Method.POST, "https://backend.example/api/variant/range", response -> {
            try {
                JSONObject obj = new JSONObject(response);

                Log.d("dfjdfhdfhdf", "fghdfhgfd" + obj);
                if (obj.optString("success").equals("1")) {
                    JSONArray jsData = obj.getJSONArray("data");

                    // The captured list, including the placeholder row, is emptied before the
                    // ranges are added.
                    variantObjects.clear();
                    for (int i = 0; i < jsData.length(); i++) {
                        Variant_adapterObject variantAdapterObject = new Variant_adapterObject();
                        JSONObject data = jsData.getJSONObject(i);

                        try {

                            // A row missing range or price_to throws here. The inner catch skips
                            // only that row.
                            variantAdapterObject.setrange(data.getString("range"));
                            variantAdapterObject.setprice_to(data.getString("price_to"));
                            variantObjects.add(variantAdapterObject);
                            if (variantObjects != null) {

                                // The adapter was captured when this request was made;
                                // PricingAdapter assigns it right before starting this request.
                                targetAdapter.visibleContentLayout();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd", "dfgdf" + e);
                        }
                    }

                } else if (obj.optString("success").equals("2")) {
                    // A success of "2" leaves for splash_video and closes this screen.
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                }
            } catch (JSONException e) {
                // JSON error
                e.printStackTrace();
                Log.d("dfhdfgfd", "12dfgdf" + e);
            }

        }, error -> Log.d("Dfhdfhfd", "dfghdfg")) {


            @Override
            public Map<String, String> getHeaders() {
                // This request sends only Authorization and Accept, without the language and
                // requested-with headers the cart calls add.
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;

            }
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // sub_variant_id was set by the row tap that started this request. getParams reads
                // it when Volley builds the body.
                params.put("sub_id", Saree_Common.sub_variant_id);
                Log.d("getparams", "dfgfdghttps://backend.example/api/variant/range");
                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);

                return params;
            }
        };
        // Enqueueing sits in a try so a runtime failure while adding is only printed.
        try {
            getRequestQueue().add(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds product rows and loading rows from the list it was given. Reaching the last row
     * triggers the next page load.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context activity;
        private final ArrayList<CategoriesObject> CategoriesObjects;
        /**
         * getItemViewType returns only these two values, so onCreateViewHolder always takes one of
         * its two branches.
         */
        private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;

        public NewArrivalAdapter1(Context activity, ArrayList<CategoriesObject> categoriesObjects) {

            this.activity = activity;
            this.CategoriesObjects = categoriesObjects;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A product row uses layout_view_all_product. A null list entry gets the loading
            // spinner layout.
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_view_all_product, parent, false);
                return new ViewHolder(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
                return new ViewHolderLoading(view);
            }
            return null;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder detailView = (ViewHolder) holder;
                // Holders are recycled, so every visibility is reset at the start of each bind.
                // The branches below change only some of them.
                detailView.ll_loader.setVisibility(View.GONE);
                detailView.rel_top_item.setVisibility(View.VISIBLE);
                detailView.ll_addLayout.setVisibility(View.VISIBLE);
                detailView.ll_spinner_main.setVisibility(View.GONE);
                detailView.vector_android_button.setVisibility(View.VISIBLE);
                detailView.pb_cart.setVisibility(View.GONE);
                detailView.txt_unavialble.setVisibility(View.GONE);

                // The bind reads the activity's categoriesObjects, which is the same list object
                // as CategoriesObjects.
                detailView.txt_vendorname.setText(categoriesObjects.get(position).getSupplier_name());
                Picasso.get().load(categoriesObjects.get(position).getImage()).placeholder(R.drawable.placeholder2).into(detailView.img_item);
                detailView.txt_title.setText(categoriesObjects.get(position).getProduct_name());
                detailView.txt_price.setText("" + categoriesObjects.get(position).getPrice());
                detailView.txt_spinnerTxt.setText(categoriesObjects.get(position).getAttr_value());
                detailView.txt_size.setText(categoriesObjects.get(position).getAttr_value());
                // The add button always reads "buy now" in this grid, whatever text the layout
                // gives it.
                detailView.txt_add.setText(getResources().getString(R.string.buy_now));


                // The card, the top block and the image all open the product page with the same
                // product id and a recent_search of "0".
                detailView.ll_main.setOnClickListener(view -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search ="0";
                    Intent intent = new Intent(Saree_Promoted_ProductActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });
                detailView.rel_top_item.setOnClickListener(view -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search ="0";
                    Intent intent = new Intent(Saree_Promoted_ProductActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });

                detailView.img_item.setOnClickListener(view -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search ="0";
                    Intent intent = new Intent(Saree_Promoted_ProductActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);

                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });



                // An empty or non-numeric rating matches no band below.
                double rating = Saree_Utils.rating(categoriesObjects.get(position).getRating());
                // The rating is drawn in bands, each open at the bottom and closed at the top. For
                // example, 3.5 shows star4 and exactly 1.0 shows star1. A value outside 0 to 5
                // matches no band, so the recycled holder keeps its earlier star and rating text.
                Log.d("Sdgsdfgsdfg","dgsdfgsd"+categoriesObjects.get(position).getRating());
                if (rating >= 0.0 && rating <= 1.0) {
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star1));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                    Log.d("fghdfghfd","sdgsdgf");
                } else if (rating > 1.0 && rating <= 2.0) {
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star2));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                    Log.d("fghdfghfd","sdgsdgf");
                } else if (rating > 2.0 && rating <= 3.0) {
                    Log.d("fghdfghfd","1231sdgsdgf");
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star3));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                } else if (rating > 3.0 && rating <= 4.0) {
                    Log.d("fghdfghfd","14sdgsdgf");
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star4));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                } else if (rating > 4.0 && rating <= 5.0) {
                    Log.d("fghdfghfd","1sdgsdgf");
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star5));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                }




                // unit_value should be a color string such as #FF0000. parseColor throws for
                // anything it cannot read, an empty value included, which is caught here.
                try {
                    detailView.txt_size.setText(categoriesObjects.get(position).getCom_unit_value());
                    detailView.txt_color.setBackgroundColor(Color.parseColor(categoriesObjects.get(position).getUnit_value()));

                    detailView.txt_size.setVisibility(View.VISIBLE);
                    detailView.card_new.setVisibility(View.VISIBLE);
                    detailView.txt_color.setVisibility(View.VISIBLE);
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Log.d("DFhdfhdfh", "dfyhdfghdf" + e);
                }
                // Whatever the try did, the size label and its card end hidden. Only txt_color
                // keeps the visibility set inside the try. If parsing fails, txt_color keeps its
                // state from an earlier bind.
                detailView.txt_size.setVisibility(View.GONE);
                detailView.card_new.setVisibility(View.GONE);

                // Integer.parseInt needs variant_count to be a whole number in text. For example,
                // "3" shows " + 3 " followed by the "more" string, while "1" or "0" hides the
                // label.
                if (Integer.parseInt(categoriesObjects.get(position).getVariant_count()) >= 2) {
                    detailView.txt_variant.setText(" + " + categoriesObjects.get(position).getVariant_count() + " " + getResources().getString(R.string.more));
                    detailView.txt_variant.setVisibility(View.VISIBLE);
                } else {
                    Log.d("gdjhdfhfd", "fgjfg");
                    detailView.txt_variant.setVisibility(View.GONE);
                }

                detailView.txt_spinnerTxtnormal.setText(categoriesObjects.get(position).getAttr_value());
                // The struck original price is prefixed with the currency, for example "INR 500".
                detailView.txt_originalPrice.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getOriginal_price());
                detailView.txt_currency.setText(categoriesObjects.get(position).getCurrency());
                detailView.txt_quantity.setText("" + categoriesObjects.get(position).getQuantity());

                try {
                    // The price is parsed and shown with two decimals. For example, "12.5" shows
                    // "12.50", and a value that does not parse shows "0.00".
                    double_price = Double.parseDouble((categoriesObjects.get(position).getPrice()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    double_price = 0.00;
                }

                String price = String.format("%.2f", double_price);
                detailView.txt_price.setText("" + price);
                Log.d("check_new", "check_new");

                // The three checks together cover every case. frame_price is hidden when the
                // original price is "0" or equals the price, and shown otherwise. For example,
                // original "100" with price "80" shows it, while "80" with "80" hides it.
                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {
                    detailView.frame_price.setVisibility(View.INVISIBLE);
                }
                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {
                    detailView.frame_price.setVisibility(View.INVISIBLE);
                }
                if (!categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {
                    if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {
                        detailView.frame_price.setVisibility(View.INVISIBLE);
                    } else {
                        detailView.frame_price.setVisibility(View.VISIBLE);
                    }
                }

                // price_status "0" shows the plain attribute row and "1" shows the spinner row.
                // Any other value leaves both rows as the recycled holder had them.
                if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("0")) {
                    detailView.ll_spinnerLayout.setVisibility(View.GONE);
                    detailView.ll_spinnerLayoutnormal.setVisibility(View.VISIBLE);
                }
                if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {
                    detailView.ll_spinnerLayout.setVisibility(View.VISIBLE);
                    detailView.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                }

                // A quantity of "0" shows the single add button. Any other value shows the plus
                // and minus controls with the count.
                if (categoriesObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                    detailView.txt_add.setVisibility(View.VISIBLE);
                    detailView.ll_addAndMinus.setVisibility(View.GONE);
                    Log.d("fghdfgdf", "34Dfhdfgdfg");
                } else {
                    Log.d("fghdfgdf", "66Dfhdfgdfg");
                    detailView.txt_add.setVisibility(View.GONE);
                    detailView.ll_addAndMinus.setVisibility(View.VISIBLE);
                }


                // A favourite of "0" gets the outline drawable and any other value gets the filled
                // one. Both like and unlike drawables are set the same, so the icon follows the
                // model and not the button's own state.
                if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                    detailView.vector_android_button.setVisibility(View.VISIBLE);
                    detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                    detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));

                } else {
                    detailView.vector_android_button.setVisibility(View.VISIBLE);
                    detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));

                }

                // This check runs after the branches above, so "none" overrides them. Both
                // attribute rows and the add controls are hidden, and the unavailable label is
                // shown.
                if (categoriesObjects.get(position).getAttr_value().equalsIgnoreCase("none")) {
                    detailView.ll_spinnerLayout.setVisibility(View.GONE);
                    detailView.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                    Log.d("dfghsdghfdg", "dfgsdfgd");
                    detailView.txt_unavialble.setVisibility(View.VISIBLE);
                    detailView.ll_addLayout.setVisibility(View.GONE);

                }

                // price_status "1" opens the variant sheet so the user can pick a price. Any other
                // value adds one unit at once through UpdateMenu.
                detailView.txt_add.setOnClickListener(view -> {
                    if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {
                        Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        Saree_Common.quantity = categoriesObjects.get(position).getQuantity();
                        Saree_Common.partner_id = categoriesObjects.get(position).getPartner_id();
                        Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.productID);
                        Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.quantity);

                        if (Saree_Common.price_status.equalsIgnoreCase("1")) {
                            Saree_Utils.log(context, "sdfsdfsdfs hotelpricing : " + Saree_Common.price_status);
                            // The order matters. FindViewByIdBottomDialog first makes a fresh
                            // pricingObjects with a placeholder and binds the sheet views. Then
                            // the sheet is shown and AddonList starts. The adapter created just
                            // after replaces the one from PricingRecycler, and the variant
                            // response reaches whichever adapter pricingAdapters holds when it
                            // arrives.
                            @SuppressLint("InflateParams") View modalbottomsheet = getLayoutInflater().inflate(R.layout.layout_addon_products, null);
                            FindViewByIdBottomDialog(modalbottomsheet);
                            dialog = new BottomSheetDialog(Saree_Promoted_ProductActivity.this);
                            dialog.setContentView(modalbottomsheet);
                            dialog.show();
                            // Overwrites the row quantity read a few lines above before the
                            // sheet's own handlers read Saree_Common.quantity.
                            Saree_Common.quantity = "1";
                            PricingRecycler();
                            AddonList();
                            txt_pricing.setText(categoriesObjects.get(position).getProduct_name());
                            pricingAdapters = new PricingAdapter(pricingObjects);
                            LinearLayoutManager pricingLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                            rv_pricing.setLayoutManager(pricingLayoutManager);
                            rv_pricing.setAdapter(pricingAdapters);

                            if (nsv_cart != null) {
                                // Records the sheet's scroll position as text each time it
                                // scrolls.
                                nsv_cart.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                                    nsv_scrollX = String.valueOf(scrollX);
                                    nsv_scrollY = String.valueOf(scrollY);
                                    Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);

                                    Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);
                                });

                            }
                            // Cancel closes the sheet and reloads the whole grid, so changes made
                            // in the sheet show on the product rows.
                            txt_cancel.setOnClickListener(v -> {
                                dialog.dismiss();
                                data_secret("");
                            });
                            // The proceed button closes the sheet and opens the cart screen.
                            txt_submitAddon.setOnClickListener(v -> {

                                dialog.dismiss();
                                Intent intent = new Intent(Saree_Promoted_ProductActivity.this, Saree_Cart.class);

                                Saree_Promoted_ProductActivity.this.startActivity(intent);
                                Saree_Promoted_ProductActivity.this.overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                            });

                        }
                    } else {
                        Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        Saree_Common.quantity = categoriesObjects.get(position).getQuantity();
                        // Only this direct path sets pricingID from the row. The sheet path relies
                        // on the sheet's own handlers to set it.
                        Saree_Common.pricingID = categoriesObjects.get(position).getPrice_id();

                        Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.price_status);
                        Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.productID);
                        Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.quantity);
                        detailView.pb_cart.setVisibility(View.VISIBLE);
                        // The row quantity must be a whole number in text. For example, "0"
                        // becomes item_add 1 and quantity "1", which UpdateMenu sends.
                        int count = Integer.parseInt(categoriesObjects.get(position).getQuantity());
                        count = count + 1;

                        Saree_Common.item_add = count;
                        Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(count);
                        UpdateMenu();

                        Saree_Utils.log(context, "sdfsdfsdfs price_status : " + count);
                        Saree_Utils.log(context, "sdfsdfsdfs addonpricing : fail");

                    }
                });

                // Plus sends the row quantity plus one. For example, "2" sends "3". The spinner
                // stays until a rebind hides it.
                detailView.ll_plus.setOnClickListener(view -> {
                    detailView.pb_cart.setVisibility(View.VISIBLE);
                    int count = Integer.parseInt(categoriesObjects.get(position).getQuantity());
                    count = count + 1;
                    Saree_Common.item_add = count;
                    Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.quantity = String.valueOf(count);
                    Saree_Common.pricingID = categoriesObjects.get(position).getPrice_id();
                    Saree_Utils.log(context, "sdfsdfsdfsdfscount : " + count);
                    Saree_Utils.log(context, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);

                    UpdateMenu();

                });
                // Minus sends the row quantity minus one. For example, "1" sends "0", and after
                // success the row shows the add button again.
                detailView.ll_minus.setOnClickListener(view -> {
                    detailView.pb_cart.setVisibility(View.VISIBLE);
                    int count = Integer.parseInt(categoriesObjects.get(position).getQuantity());
                    count = count - 1;

                    Saree_Common.item_add = count;
                    Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.pricingID = categoriesObjects.get(position).getPrice_id();
                    Saree_Common.quantity = String.valueOf(count);

                    UpdateMenu();

                    Saree_Utils.log(context, "sdfsdfsdfgcount : " + count);
                });

                // Both callbacks toggle by the row's favourite value, not by which callback fired.
                // "1" becomes "0" with the delete endpoint, and "0" becomes "1" with the add
                // endpoint. The model changes before the request, and only liked sets
                // fav_detail_selected, which onResume reads.
                detailView.vector_android_button.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {

                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                            categoriesObjects.get(position).setFavourite("0");

                            detailView.vector_android_button.setVisibility(View.VISIBLE);
                            detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                            detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));

                            selected = "0";
                            Saree_Common.fav_detail_selected = "0";
                            // The endpoint goes into Saree_Common.favourite, and Favourites reads
                            // it when it builds the request.
                            Saree_Common.favourite = "https://backend.example/api/favourite/delete";
                            Favourites();
                        } else {
                            if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                                categoriesObjects.get(position).setFavourite("1");
                                detailView.vector_android_button.setVisibility(View.VISIBLE);
                                detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));

                                selected = "1";
                                Saree_Common.fav_detail_selected = "1";
                                Saree_Common.favourite = "https://backend.example/api/favourite/add";
                                Favourites();
                            }
                        }

                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                            categoriesObjects.get(position).setFavourite("0");

                            detailView.vector_android_button.setVisibility(View.VISIBLE);
                            detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                            detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));

                            selected = "0";
                            Saree_Common.favourite = "https://backend.example/api/favourite/delete";
                            Favourites();
                        } else {
                            if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                                categoriesObjects.get(position).setFavourite("1");

                                detailView.vector_android_button.setVisibility(View.VISIBLE);
                                detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));

                                selected = "1";
                                Saree_Common.favourite = "https://backend.example/api/favourite/add";
                                Favourites();
                            }
                        }

                    }
                });


                // position_check is cleared on every product-row bind. The check near the end of
                // this method therefore only sees a nonzero value when a loading row is bound.
                if (Saree_Common.position_check != 0) {
                    Saree_Common.position_check = 0;
                }
            } else if (holder instanceof ViewHolderLoading) {
                ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holder;
                // A loading row only spins. Its progress bar is set to indeterminate on each bind.
                loadingViewHolder.progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf", "ghdfghsdg");
            }
            // reaching the last item loads the next page of products
            if (position == CategoriesObjects.size() - 1 && CategoriesObjects.size() != lastRequestedSize) {
                // The first bind of the last position at a given list size adds 15 to the skip
                // offset and asks for the next page. After the first page, skip goes 15, then 30.
                // A rebind at the same size does not ask again.
                lastRequestedSize = CategoriesObjects.size();
                // requestCount must grow before LoadData1, because LoadData1 reads it when it
                // builds the request.
                requestCount += 15;
                LoadData1();

                Log.d("Dfhsfdhfdhgfd", "dfhdfhfd");
            }
            // A pending position at or past the last index loads another page at the current
            // offset. For example, with 15 rows and position_check 14, LoadData1 runs without
            // changing requestCount or lastRequestedSize.
            if (Saree_Common.position_check != 0) {
                if (Saree_Common.position_check >= CategoriesObjects.size() - 1) {

                    LoadData1();
                }
            }
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            arrivalAdapter1.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry is the signal for a loading row. Every other entry is a product.
            return CategoriesObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }


        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return CategoriesObjects == null ? 0 : CategoriesObjects.size();

        }

        /**
         * Rebinds every row. The response handlers call it after changing the shared list.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }

        public void setLoaded() {
        }

        public class ViewHolderLoading extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public ViewHolderLoading(View view) {
                super(view);
                // The progress bar is found once per holder and reused on each bind.
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            AC_Textview txt_price, txt_title, txt_quantity, txt_discount, txt_rating, txt_size,
                    txt_spinnerTxt, txt_add, txt_variant, txt_spinnerTxtnormal, txt_unavialble,
                    txt_currency, txt_originalPrice;
            LinearLayout ll_loader, ll_variant, ll_discount, ll_addLayout, ll_main, ll_spinnerLayout, ll_spinner_main, ll_addAndMinus, ll_spinnerLayoutnormal, ll_plus, ll_minus;
            ImageView img_star, img_item;
            RelativeLayout rel_top_item;
            CardView card_new;
            AC_Textview txt_color;
            LikeButton vector_android_button;
            FrameLayout frame_price;
            ProgressBar pb_cart;

            AC_BoldTextview txt_vendorname;

            public ViewHolder(View view) {
                super(view);
                // Every view is looked up once here, so each bind only sets values and visibility.
                frame_price = view.findViewById(R.id.frame_price);
                pb_cart = view.findViewById(R.id.pb_cart);
                txt_vendorname = view.findViewById(R.id.txt_vendorname);
                img_star = view.findViewById(R.id.img_star);
                txt_rating = view.findViewById(R.id.txt_rating);
                ll_loader = view.findViewById(R.id.ll_loader);
                vector_android_button = view.findViewById(R.id.vector_android_button);
                txt_color = view.findViewById(R.id.txt_color);
                ll_variant = view.findViewById(R.id.ll_variant);
                txt_size = view.findViewById(R.id.txt_size);
                card_new = view.findViewById(R.id.card_new);
                txt_variant = view.findViewById(R.id.txt_variant);
                ll_discount = view.findViewById(R.id.ll_discount);
                ll_addLayout = view.findViewById(R.id.ll_addLayout);
                ll_addAndMinus = view.findViewById(R.id.ll_addAndMinus);
                ll_spinnerLayout = view.findViewById(R.id.ll_spinnerLayout);
                ll_spinnerLayoutnormal = view.findViewById(R.id.ll_spinnerLayoutnormal);
                ll_main = view.findViewById(R.id.ll_main);
                rel_top_item = view.findViewById(R.id.rel_top_item);
                img_item = view.findViewById(R.id.img_item);
                ll_plus = view.findViewById(R.id.ll_plus);
                ll_minus = view.findViewById(R.id.ll_minus);
                txt_spinnerTxtnormal = view.findViewById(R.id.txt_spinnerTxtnormal);
                txt_originalPrice = view.findViewById(R.id.txt_originalPrice);
                txt_currency = view.findViewById(R.id.txt_currency);
                txt_unavialble = view.findViewById(R.id.txt_unavialble);
                ll_spinner_main = view.findViewById(R.id.ll_spinner_main);
                txt_add = view.findViewById(R.id.txt_add);
                txt_spinnerTxt = view.findViewById(R.id.txt_spinnerTxt);
                txt_price = view.findViewById(R.id.txt_price);
                txt_discount = view.findViewById(R.id.txt_discount);
                txt_title = view.findViewById(R.id.txt_title);
                txt_quantity = view.findViewById(R.id.txt_quantity);

                // Bold typefaces are applied once when the holder is made, not on each bind.
                txt_title.setTypeface(textbold);
                txt_currency.setTypeface(textbold);
                txt_price.setTypeface(textbold);
                txt_discount.setTypeface(textbold);
            }
        }
    }

    /**
     * Replaces the grid with one page at the current offset. onCreate and onRefresh call it.
     */
    private void Message_list() {
        getDataFromServer(requestCount);
    }

    /**
     * Appends the next page at the current offset. onBindViewHolder calls it.
     */
    private void LoadData1() {
        LoadDataFromServer(requestCount);
    }


    /**
     * Full reload used after returning from another screen or cancelling the sheet. Each call uses
     * its own queue, which it stops when the request finishes. It does not change requestCount, so
     * later page requests continue from its current value.
     */
    private void data_secret(String check_requestCount) {
        // The progress indicator is stopped on success, on other success values and on parse
        // errors, and also by the finished listener below.
        Saree_Utils.playProgressBar(Saree_Promoted_ProductActivity.this);
        StringRequest sr = new StringRequest(Request.Method.POST, "https://backend.example/api/partner/product", response -> {
            try {
                JSONObject obj = new JSONObject(response);
                Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + obj);
                if (obj.optString("success").equals("1")) {
                    Saree_Utils.stopProgressBar();
                    Log.d("fdhdfgdgdfg", "dfgdfgdfgfd");
                    // getInt throws when total_quantity is missing. The outer catch then leaves
                    // the list untouched.
                    int total_quantity = obj.getInt("total_quantity");
                    if (total_quantity > 0) {
                        ll_viewCart.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        ll_viewCart.startAnimation(animation);
                        txt_totalQty.setText("ITEM : " + obj.optString("total_quantity"));
                        lt_totalPrice.setText("" + obj.optString("total_price"));
                    } else {
                        ll_viewCart.setVisibility(View.GONE);

                    }
                    txt_noFilterList.setVisibility(View.GONE);
                    rv_homeCategories.setVisibility(View.VISIBLE);
                    txt_noitem.setVisibility(View.GONE);
                    JSONArray jsData = obj.getJSONArray("data");
                    // The list is emptied and lastRequestedSize reset, so the last row of the new
                    // list may ask for the next page again.
                    categoriesObjects.clear();
                    lastRequestedSize = -1;
                    for (int i = 0; i < jsData.length(); i++) {
                        CategoriesObject vendorDataObject = new CategoriesObject();
                        JSONObject data = jsData.getJSONObject(i);
                        // A product missing any key throws inside this try. Only that product is
                        // skipped and the rest still load.
                        try {
                            vendorDataObject.setId(data.getString("id"));
                            vendorDataObject.setProduct_name(data.getString("product_name"));
                            vendorDataObject.setImage(data.getString("image"));
                            vendorDataObject.setPrice(data.getString("price"));
                            vendorDataObject.setOriginal_price(data.getString("original_price"));
                            vendorDataObject.setPartner_id(data.getString("partner_id"));
                            vendorDataObject.setPrice_status(data.getString("price_status"));
                            vendorDataObject.setCurrency(data.getString("currency"));
                            vendorDataObject.setQuantity(data.getString("quantity"));
                            vendorDataObject.setUnit_value((data.getString("unit_value")));
                            vendorDataObject.setAttr_value(data.getString("attr_value"));
                            vendorDataObject.setFavourite((data.getString("favourite")));
                            vendorDataObject.setRating((data.getString("rating")));
                            vendorDataObject.setVariant_count(data.getString("variant_count"));
                            vendorDataObject.setAttr_name(data.getString("attr_name"));
                            vendorDataObject.setPrice_id(data.getString("price_id"));
                            vendorDataObject.setCom_unit_value(data.getString("com_unit_value"));

                            // Each product's currency overwrites Saree_Common.currency, so the
                            // last product's currency is the one left there.
                            Saree_Common.currency = data.getString("currency");
                            categoriesObjects.add(vendorDataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fhgdfgfd", "fgdfgfd" + e);
                        }

                    }
                    arrivalAdapter1.LoadData();
                } else if (obj.optString("success").equals("2")) {
                    // A success of "2" leaves for splash_video and closes the screen.
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                } else {
                    Saree_Utils.stopProgressBar();
                    // A success of "0" with novalue "1" shows the server's message and the empty
                    // label. A success of "0" without it shows only the empty label.
                    if (obj.optString("success").equals("0")) {
                        if (obj.optString("novalue").equals("1")) {
                            ll_mainLayout.setVisibility(View.VISIBLE);
                            txt_noFilterList.setText(obj.optString("message"));
                            txt_noFilterList.setVisibility(View.VISIBLE);
                            Log.d("Dfhfdhdfh", "1321Dfhdfhdf");
                            rv_homeCategories.setVisibility(View.GONE);
                            txt_noitem.setVisibility(View.VISIBLE);
                        } else {
                            Log.d("Fghfghfg", "Dfghdf");
                            rv_homeCategories.setVisibility(View.GONE);
                            txt_noitem.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Saree_Utils.stopProgressBar();
                Log.d("Fgjfghdfhfd", "dfgdfgfd" + e);

            }
        }, error -> Saree_Utils.toast(this, "" + getResources().getString(R.string.reach))) {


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

                params.put("partner_id", Saree_Common.partner_promoted_id);
                // The skip value is the text passed in. Every caller here passes an empty string.
                params.put("skip", "" + check_requestCount);
                Log.d("gjfghfghfg", "123" + "dfhgdfgfd" + requestCount);
                Log.d("gjfghfghfg", "123" + "dfhgdfgfd" + params);
                Log.d("getparams", "fdhfhfd" + "https://backend.example/api/partner/product");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };

        try {
            // The second setRetryPolicy replaces the first. The active policy allows 50,000 ms per
            // attempt, and its retry rethrows, so a failed attempt goes to the error listener
            // without another try.
            sr.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
            sr.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });
            // A new queue is made for each call. The finished listener stops the progress
            // indicator and this queue once the single request ends, successful or not.
            RequestQueue rq = Volley.newRequestQueue(this);
            rq.add(sr);
            rq.getCache().clear();
            // On finish of calling server api event, the progress bar is stopped.
            rq.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(Request<Object> request) {
                    Saree_Utils.stopProgressBar();
                    rq.stop();
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();

        }

    }

    /**
     * Same request and parsing as data_secret, but it sends the numeric offset and uses the shared
     * queue from getRequestQueue.
     */
    private void getDataFromServer(int requestCount) {
        Saree_Utils.playProgressBar(Saree_Promoted_ProductActivity.this);
        StringRequest sr = new StringRequest(Request.Method.POST, "https://backend.example/api/partner/product", response -> {
            try {
                JSONObject obj = new JSONObject(response);
                Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + obj);
                if (obj.optString("success").equals("1")) {
                    Saree_Utils.stopProgressBar();
                    Log.d("fdhdfgdgdfg", "dfgdfgdfgfd");
                    // getInt throws when total_quantity is missing, and the outer catch stops the
                    // progress indicator.
                    if (obj.getInt("total_quantity") > 0) {
                        ll_viewCart.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        ll_viewCart.startAnimation(animation);
                        txt_totalQty.setText("ITEM : " + obj.optString("total_quantity"));
                        lt_totalPrice.setText("" + obj.optString("total_price"));
                    } else {
                        ll_viewCart.setVisibility(View.GONE);

                    }
                    txt_noFilterList.setVisibility(View.GONE);
                    rv_homeCategories.setVisibility(View.VISIBLE);
                    txt_noitem.setVisibility(View.GONE);
                    JSONArray jsData = obj.getJSONArray("data");
                    // Emptying the list and resetting lastRequestedSize lets this first page
                    // request its own next page.
                    categoriesObjects.clear();
                    lastRequestedSize = -1;
                    for (int i = 0; i < jsData.length(); i++) {
                        CategoriesObject vendorDataObject = new CategoriesObject();
                        JSONObject data = jsData.getJSONObject(i);
                        try {
                            vendorDataObject.setId(data.getString("id"));
                            vendorDataObject.setProduct_name(data.getString("product_name"));
                            vendorDataObject.setImage(data.getString("image"));
                            vendorDataObject.setPrice(data.getString("price"));
                            vendorDataObject.setOriginal_price(data.getString("original_price"));
                            vendorDataObject.setPartner_id(data.getString("partner_id"));
                            vendorDataObject.setPrice_status(data.getString("price_status"));
                            vendorDataObject.setCurrency(data.getString("currency"));
                            vendorDataObject.setQuantity(data.getString("quantity"));
                            vendorDataObject.setUnit_value((data.getString("unit_value")));
                            vendorDataObject.setAttr_value(data.getString("attr_value"));
                            vendorDataObject.setFavourite((data.getString("favourite")));
                            vendorDataObject.setRating((data.getString("rating")));
                            vendorDataObject.setVariant_count(data.getString("variant_count"));
                            vendorDataObject.setAttr_name(data.getString("attr_name"));
                            vendorDataObject.setPrice_id(data.getString("price_id"));
                            vendorDataObject.setCom_unit_value(data.getString("com_unit_value"));

                            Saree_Common.currency = data.getString("currency");

                            categoriesObjects.add(vendorDataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fhgdfgfd", "fgdfgfd" + e);
                        }

                    }
                    arrivalAdapter1.LoadData();
                } else if (obj.optString("success").equals("2")) {
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                } else {
                    Saree_Utils.stopProgressBar();
                    if (obj.optString("success").equals("0")) {
                        // Unlike data_secret, this branch sets the message text but does not
                        // change txt_noFilterList's visibility.
                        if (obj.optString("novalue").equals("1")) {
                            ll_mainLayout.setVisibility(View.VISIBLE);
                            txt_noFilterList.setText(obj.optString("message"));
                            Log.d("Dfhfdhdfh", "er76y34e7y4Dfhdfhdf");
                            rv_homeCategories.setVisibility(View.GONE);
                            txt_noitem.setVisibility(View.VISIBLE);
                        } else {
                            Log.d("Fghfghfg", "Dfghdf");
                            rv_homeCategories.setVisibility(View.GONE);
                            txt_noitem.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Saree_Utils.stopProgressBar();
                Log.d("Fgjfghdfhfd", "dfgdfgfd" + e);

            }
        }, error -> Saree_Utils.toast(this, "" + getResources().getString(R.string.reach))) {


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

                params.put("partner_id", Saree_Common.partner_promoted_id);
                // requestCount here is the method parameter. It shadows the field and holds the
                // value passed to Message_list.
                params.put("skip", "" + requestCount);
                Log.d("gjfghfghfg", "123" + "dfhgdfgfd" + requestCount);
                Log.d("gjfghfghfg", "123" + "dfhgdfgfd" + params);
                Log.d("getparams", "fdhfhfd" + "https://backend.example/api/partner/product");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };

        try {
            sr.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
            sr.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });
            // The shared queue is not stopped here. onDestroy stops it.
            RequestQueue rq = getRequestQueue();
            rq.add(sr);
            rq.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();

        }

    }

    /**
     * Appends one page without a progress indicator. A success of "1" adds rows, "2" leaves the
     * screen, and anything else only logs.
     */
    private void LoadDataFromServer(int requestCount) {
        StringRequest sr = new StringRequest(Request.Method.POST, "https://backend.example/api/partner/product", response -> {
            try {
                JSONObject obj = new JSONObject(response);
                Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + obj);
                if (obj.optString("success").equals("1")) {
                    rv_homeCategories.setVisibility(View.VISIBLE);
                    txt_noitem.setVisibility(View.GONE);
                    // Each response gets a new buffer, so rows from an earlier page are never
                    // added twice.
                    categoriesObjectsdummy = new ArrayList<>();

                    JSONArray jsData = obj.getJSONArray("data");


                    categoriesObjectsdummy.clear();
                    for (int i = 0; i < jsData.length(); i++) {
                        CategoriesObject vendorDataObject = new CategoriesObject();
                        JSONObject data = jsData.getJSONObject(i);
                        // Here no per-item try exists. A product missing any key aborts the whole
                        // page through the outer catch. Because lastRequestedSize already equals
                        // the list size, that page is not requested again until the list size
                        // changes or a full load resets it.
                        vendorDataObject.setId(data.getString("id"));
                        vendorDataObject.setProduct_name(data.getString("product_name"));
                        vendorDataObject.setImage(data.getString("image"));
                        vendorDataObject.setPrice(data.getString("price"));
                        vendorDataObject.setOriginal_price(data.getString("original_price"));
                        vendorDataObject.setPartner_id(data.getString("partner_id"));
                        vendorDataObject.setPrice_status(data.getString("price_status"));
                        vendorDataObject.setCurrency(data.getString("currency"));
                        vendorDataObject.setQuantity((data.getString("quantity")));
                        vendorDataObject.setUnit_value((data.getString("unit_value")));
                        vendorDataObject.setAttr_value(data.getString("attr_value"));
                        vendorDataObject.setFavourite((data.getString("favourite")));
                        vendorDataObject.setRating((data.getString("rating")));
                        vendorDataObject.setVariant_count(data.getString("variant_count"));
                        vendorDataObject.setAttr_name(data.getString("attr_name"));
                        vendorDataObject.setPrice_id(data.getString("price_id"));
                        vendorDataObject.setCom_unit_value(data.getString("com_unit_value"));

                        Saree_Common.currency = data.getString("currency");
                        categoriesObjectsdummy.add(vendorDataObject);

                    }
                    // All parsed rows are appended at once, then the grid rebinds. An empty page
                    // adds nothing, so the last row stays the same and no further page is
                    // requested.
                    categoriesObjects.addAll(categoriesObjectsdummy);
                    arrivalAdapter1.LoadData();
                    arrivalAdapter1.setLoaded();


                } else if (obj.optString("success").equals("2")) {
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                }
                else {
                    Log.d("FDjdfhfdg", "dfhdfghfd");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdfgsdfsd", "sdfsd" + e);

            }
        }, error -> Saree_Utils.toast(this, "" + getResources().getString(R.string.reach))) {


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

                params.put("partner_id", Saree_Common.partner_promoted_id);
                params.put("skip", "" + requestCount);
                Log.d("getparams", "fdhfhfd" + "https://backend.example/api/partner/product");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };

        try {
            sr.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
            sr.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });
            RequestQueue rq = getRequestQueue();
            rq.add(sr);
            rq.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();

        }

    }

    /**
     * Writes quantity message to every row whose id equals productId, then rebinds. With
     * item_add 3 and productID "42", row "42" gets quantity "3". A null productId does nothing.
     */
    public void displayReceivedData_add(int message, String productId)
    {
        String message1 = String.valueOf(message);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + message1);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productId);
        if (productId != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                if (productId.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setQuantity(message1);
                    // LoadData runs once for each matching row, and each call rebinds the whole
                    // grid.
                    arrivalAdapter1.LoadData();
                }
            }
        }
    }

    /**
     * Copies the variant chosen in the sheet onto the grid row whose id equals productId: name,
     * quantity, price id, common id and price.
     */
    public void displayReceivedDataSpinner(int message, String productId, String attrValue, String quantity, String pricingID, String pricing, String CommonID)
    {

        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(message));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productId);
        if (productId != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                if (productId.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setAttr_value(attrValue);
                    categoriesObjects.get(i).setQuantity(quantity);
                    categoriesObjects.get(i).setPrice_id(pricingID);
                    // Setting the original price to "0" makes the next bind hide the struck price
                    // block for this row.
                    categoriesObjects.get(i).setOriginal_price("0");
                    categoriesObjects.get(i).setCommon_id(CommonID);
                    categoriesObjects.get(i).setPrice(pricing);

                    arrivalAdapter1.LoadData();
                }
            }
        }
    }

    /**
     * Finds sheet rows by pricingID, not by product id, and sets their quantity. productId only
     * decides whether the loop runs.
     */
    public void displayReceivedDataSpinner_dialog(int message, String productId, String attrValue, String quantity, String pricingID, String pricing, String CommonID)
    {

        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(message));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productId);
        if (productId != null) {
            for (int i = 0; i < pricingObjects.size(); i++) {
                // pricingID must not be null whenever the sheet list has rows, because equals is
                // called on it.
                if (pricingID.equals(pricingObjects.get(i).getId())) {
                    pricingObjects.get(i).setQuantity(quantity);


                    // The sheet rebinds after each match. That also hides every row's pb_cart
                    // spinner.
                    pricingAdapters.LoadData();
                }
            }
        }
    }


    /**
     * Lists the price variants of one product in the sheet, each row with its own add, plus and
     * minus controls and an expandable range list. It renders nothing until visibleContentLayout
     * is called.
     */
    public class PricingAdapter extends RecyclerView.Adapter<PricingAdapter.ViewHolder> {
        private final ArrayList<PricingObject> pricingObjects;
        boolean visible;
        /**
         * Index of the variant last chosen by a tap. -1 means no radio button is checked.
         */
        private int mSelectedItem = -1;

        PricingAdapter(ArrayList<PricingObject> registrationObjects) {
            this.pricingObjects = registrationObjects;

        }

        @NonNull
        @Override
        public PricingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull PricingAdapter.ViewHolder holder, int position) {

            // Nothing is bound while visible is false, so the placeholder row keeps its inflated
            // look.
            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);

                    // A quantity of "0" shows the add button. Any other value shows the plus and
                    // minus controls, the same rule the grid uses.
                    if (pricingObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }
                    holder.lt_product_name.setText(pricingObjects.get(position).getSub_code());
                    holder.lt_min_qty.setText(pricingObjects.get(position).getMin_order_qty());
                    holder.lt_max_qty.setText(pricingObjects.get(position).getMax_order_qty());
                    holder.txt_name_head.setOnClickListener(view -> {
                        // Expanding a row sets sub_variant_id before the range request reads it in
                        // getParams.
                        Saree_Common.sub_variant_id = pricingObjects.get(position).getId();
                        holder.txt_name_head.setVisibility(View.GONE);
                        holder.txt_name_head_1.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.VISIBLE);
                        // The row's own list and adapter are set before the request starts, so
                        // the response fills the list this row shows.
                        Variant_adapterObjects = holder.variantObjects;
                        variantAdapters = new variantAdapter(Variant_adapterObjects);
                        variant_adapterList();
                        // The layout manager and adapter are attached after the request is queued.
                        // The response arrives later on the main thread and fills the list this
                        // adapter shows.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                        holder.rv_variant_list.setLayoutManager(layoutManager);
                        holder.rv_variant_list.setAdapter(variantAdapters);

                    });
                    // Collapsing only hides the range list. A range request already sent still
                    // fills that row's list.
                    holder.txt_name_head_1.setOnClickListener(view -> {
                        holder.txt_name_head_1.setVisibility(View.GONE);
                        holder.txt_name_head.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.GONE);

                    });
                    holder.txt_quantity.setText(pricingObjects.get(position).getQuantity());
                    Picasso.get().load(pricingObjects.get(position).getImage()).placeholder(R.drawable.placeholder2).into(holder.img_view);

                    // This is written on every bind, so it holds the attribute value of whichever
                    // row was bound last.
                    Saree_Common.pricingName = pricingObjects.get(position).getAttr_value();

                    holder.img_view.setOnClickListener(view -> {
                        // The row's variant id and image go to the full-image screen.
                        Saree_Common.sub_id = pricingObjects.get(position).getId();
                        Intent intent = new Intent(Saree_Promoted_ProductActivity.this, Saree_ProductBottomImageActivity.class);
                        intent.putExtra("product_image", pricingObjects.get(position).getImage());
                        intent.putExtra("sub_id", Saree_Common.sub_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    holder.txt_size.setText(pricingObjects.get(position).getCom_unit_value());
                    holder.lt_color_name.setText(pricingObjects.get(position).getAttr_value());
                    holder.lt_size_name.setText(pricingObjects.get(position).getCom_attr_value());
                    try {
                        // unit_value must be a color string that Color.parseColor accepts.
                        // Otherwise the catch leaves the swatch's background unchanged.
                        holder.txt_color_1.setBackgroundColor(Color.parseColor(pricingObjects.get(position).getUnit_value()));
                    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    holder.txt_price.setText(pricingObjects.get(position).getCurrency() + " " + pricingObjects.get(position).getPrice());
                    // The radio button is checked for the chosen row, then hidden on every bind.
                    holder.rb_dishname.setChecked(position == mSelectedItem);
                    holder.rb_dishname.setVisibility(View.GONE);
                    holder.rb_dishname.setOnClickListener(view -> {
                        // The selection is read from the holder's current adapter position. Price,
                        // id, quantity and name are then copied into Saree_Common for the next
                        // cart call.
                        mSelectedItem = holder.getAdapterPosition();
                        notifyDataSetChanged();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        Log.d("Dfgdfgdfgfd", "pricingID : " + Saree_Common.pricingID);
                        Log.d("Dfgdfgdfgfd", "quantity : " + Saree_Common.quantity);
                    });
                    holder.txt_add.setOnClickListener(view -> {
                        // The add button marks this row as selected, then sends its quantity plus
                        // one. For example, "0" sends "1". An empty pricingID shows a toast and
                        // sends nothing.
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        int count = Integer.parseInt(Saree_Common.quantity);
                        count = count + 1;
                        Saree_Common.item_add = count;
                        Saree_Common.quantity = String.valueOf(count);
                        if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                            Saree_Utils.toast(view.getContext(), "Please Select pricing Value");
                        } else {
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.pricingID);
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.quantity);
                            UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        }

                    });

                    // Plus and minus read the row's quantity by the bound position, change it by
                    // one and send it. For example, "2" becomes "3" with plus and "1" with minus.
                    // The spinner stays until the sheet rebinds.
                    holder.ll_plus.setOnClickListener(view -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        int count = Integer.parseInt(pricingObjects.get(position).getQuantity());
                        count = count + 1;
                        Saree_Common.item_add = count;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(count);
                        Saree_Utils.log(context, "sdfsdfsdfsdfscount : " + count);
                        Saree_Utils.log(context, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);
                        UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);

                    });
                    holder.ll_minus.setOnClickListener(view -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        int count = Integer.parseInt(pricingObjects.get(position).getQuantity());
                        count = count - 1;
                        Saree_Common.item_add = count;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(count);
                        UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        Log.d("dfhdfhfdghfd", "dfghdfgfd" + Saree_Common.quantity);
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }
        }

        /**
         * Rebinds every sheet row.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Counts every entry in the list, including the single placeholder that comes before
            // the first variant response.
            return pricingObjects.size();
        }

        /**
         * AddonList calls this after adding each variant. The first call makes rows start showing
         * their content.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            AC_Textview txt_name_head_1;
            RecyclerView rv_variant_list;
            RadioButton rb_dishname;
            LoaderTextView txt_name, txt_count, txt_rating, lt_product_name, lt_size_name, lt_color_name, lt_min_qty, lt_max_qty, txt_price;
            AC_Textview txt_size, txt_quantity, txt_add;
            ImageView img_view;
            LinearLayout ll_recycle, ll_minus, ll_plus, ll_content, ll_radioButton, ll_loaderingredients, ll_content_common, ll_addAndMinus;
            ProgressBar pb_cart;
            AC_Textview txt_color_1, txt_name_head;
            /**
             * Each row owns its own range list, seeded with one placeholder, so an expanded row
             * shows an entry before its ranges arrive.
             */
            ArrayList<Variant_adapterObject> variantObjects;

            ViewHolder(View v) {
                super(v);
                txt_name_head_1 = v.findViewById(R.id.txt_name_head_1);
                rv_variant_list = v.findViewById(R.id.rv_variant_list);
                ll_recycle = v.findViewById(R.id.ll_recycle);
                lt_max_qty = v.findViewById(R.id.lt_max_qty);
                lt_min_qty = v.findViewById(R.id.lt_min_qty);
                lt_product_name = v.findViewById(R.id.lt_product_name);
                lt_size_name = v.findViewById(R.id.lt_size_name);
                lt_color_name = v.findViewById(R.id.lt_color_name);
                txt_color_1 = v.findViewById(R.id.txt_color_1);
                txt_size = v.findViewById(R.id.txt_size);
                pb_cart = v.findViewById(R.id.pb_cart);
                ll_minus = v.findViewById(R.id.ll_minus);
                ll_plus = v.findViewById(R.id.ll_plus);
                txt_quantity = v.findViewById(R.id.txt_quantity);
                ll_addAndMinus = v.findViewById(R.id.ll_addAndMinus);
                txt_add = v.findViewById(R.id.txt_add);
                ll_content_common = v.findViewById(R.id.ll_content_common);
                ll_loaderingredients = v.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = v.findViewById(R.id.ll_radioButton);
                txt_count = v.findViewById(R.id.txt_count);
                ll_content = v.findViewById(R.id.ll_content);
                txt_name = v.findViewById(R.id.txt_name);
                txt_name_head = v.findViewById(R.id.txt_name_head);
                txt_rating = v.findViewById(R.id.txt_rating);
                rb_dishname = v.findViewById(R.id.rb_dishname);
                txt_price = v.findViewById(R.id.txt_price);
                img_view = v.findViewById(R.id.img_view);

                variantObjects = new ArrayList<>();
                Variant_adapterObject vendorDataObject = new Variant_adapterObject();
                vendorDataObject.setD_images("");
                vendorDataObject.setD_images("");
                variantObjects.add(vendorDataObject);

            }
        }
    }

    /*favoutries*/
    private void Favourites() {
        // Posts the product id to whichever favourite endpoint the like handler stored. On success
        // it copies selected onto the row with that product id. Each call uses its own queue,
        // which stops when the request finishes.
        StringRequest sr = new StringRequest(Request.Method.POST, Saree_Common.favourite, response -> {
            try {
                JSONObject obj = new JSONObject(response);
                Log.d("fgsghfdfg", "fghdfhgfd" + obj);
                Log.d("getparams", "dfgfdg" + Saree_Common.favourite);

                if (obj.optString("success").equals("1")) {

                    // selected and productID are read when the response arrives, not when the
                    // request was made.
                    displayReceivedfavourites(selected, Saree_Common.productID);//Send getId

                } else {
                    Log.d("dfgdgd", "dfgsd");
                }

            } catch (JSONException e) {
                // JSON error
                e.printStackTrace();
                Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
            }

        }, error -> {
            Log.d("fgjdfgjhfg", "fhfg" + error);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // This request sends Authorization and the language header, but no Accept header.
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("X-localization", Saree_Common.language);


                Log.d("dsgdgsd", "Authorization : " + params.keySet());
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("product_id", Saree_Common.productID);
                Log.d("getparams", "dfgfdg" + Saree_Common.favourite);
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }
        };

        try {
            // The second setRetryPolicy replaces the first, so no retry happens. A failure only
            // logs.
            sr.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
            sr.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });
            // Objects.requireNonNull throws at once if context is null. context is set in onCreate
            // before any row can be tapped.
            RequestQueue rq = Volley.newRequestQueue(Objects.requireNonNull(context));
            rq.add(sr);
            rq.getCache().clear();
            rq.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(Request<Object> request) {
                    Log.d("dfgdgd", "dfgsd");
                    rq.stop();
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();

        }
    }

    /**
     * Writes the favourite value onto every row whose id equals product_id, then rebinds.
     * String.valueOf turns a null value into the text "null". A null product_id does nothing.
     */
    public void displayReceivedfavourites(String Favourite, String product_id)
    {
        String message1 = String.valueOf(Favourite);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + message1);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + product_id);
        if (product_id != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                if (product_id.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setFavourite(message1);
                    arrivalAdapter1.LoadData();
                }
            }
        }
    }

    /**
     * Offset between the dragged view and the finger at touch-down, plus the kind of the last
     * event, so a tap can be told apart from a drag.
     */
    private float dx, dy;
    private int lastaction;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On down, the offset from the finger's screen position to the view is saved. Each move
        // places the view at the finger plus that offset. For example, a view at x 100 touched at
        // raw x 130 gives dx -30, and moving to raw x 200 puts the view at 170.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                dx = v.getX() - event.getRawX();
                dy = v.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                v.setX(event.getRawX() + dx);
                v.setY(event.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                // a tap without dragging opens the chat link
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        // If no installed app can handle the URL, startActivity throws and the
                        // catch keeps the screen running.
                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        String url = "http://api.whatsapp.com/send?phone=910000000000" + "&text=";
                        sendIntent.setData(Uri.parse(url));
                        startActivity(sendIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            default:
                break;
        }
        // Returning true consumes every event, so this view receives the whole gesture, including
        // the up event used to detect a tap.
        return true;
    }
}
