/*
 * Shows a two-column grid of products from a product-list endpoint, filtered by category levels,
 * supplier, and optional price and discount ranges held in static fields of Saree_Common. onCreate
 * reads the filter from the launching intent and loads the first page, which replaces the shared
 * list. Binding the last row asks for the next page of 15, which is appended. onResume refreshes
 * the cart count and, when product_check is "1", reloads the first page. Rows toggle favourites
 * through a separate request, and a draggable floating view opens an external link on a plain tap.
 */
package nornevia.store.Saree_Filter;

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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.CategoriesObject;
import nornevia.store.Saree_Product.Saree_Product;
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
 * The activity is its own listener. It is passed as the click listener for the navigation and
 * header views, the touch listener for the draggable view, and the connectivity listener of the
 * network receiver. onRefresh runs only through filterValue here.
 */
public class Saree_FilterActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BottomDialogForFilter.ApplyFilter, NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Set to this in onCreate before the bold typeface is read through it. The favourites request
     * also uses it to build its queue.
     */
    private Context context;
    private RecyclerView rv_categories;
    private LinearLayout ll_noInternetConnection;
    private ImageView img_allitems;
    private LinearLayout ll_mainLayout;
    private AC_Textview txt_noFilterList;
    /**
     * Built in FindViewById with the connectivity broadcast action, and used with
     * networkChangeReceiver when registering in onResume.
     */
    IntentFilter intentFilter;
    private LinearLayout ll_viewCart;
    private AC_Textview txt_totalQty;
    private AC_Textview txt_cartQuantity;
    RecyclerView rv_homeCategories;
    AC_Textview txt_noitem;
    Typeface regular, textbold;
    private LoaderTextView lt_totalPrice, lt_cartCurrency;
    /**
     * Created once in FindViewById around the same list object that categoriesObjects holds, so
     * in-place changes to that list show after a LoadData call.
     */
    NewArrivalAdapter1 arrivalAdapter1;
    LinearLayoutManager layoutManager;
    NetworkChangeReceiver networkChangeReceiver;
    /**
     * Per-page buffer made new by LoadDataFromServer. It is copied into categoriesObjects only
     * after every row of the page has parsed.
     */
    private ArrayList<CategoriesObject> categoriesObjectsdummy;
    /**
     * Favourite flag "0" or "1" written by the like handlers just before Favourites runs. The
     * success callback passes it to displayReceivedfavourites. The local variables named selected
     * in other methods shadow it.
     */
    String selected = "";
    /**
     * dx and dy hold the offset from the finger's raw screen point to the view's position, taken
     * at press. Adding them to later raw points keeps the grab point under the finger while
     * dragging.
     */
    private float dx;
    private float dy;
    /**
     * Last of DOWN or MOVE seen by onTouch. On release, only a DOWN here counts as a tap.
     */
    private int lastaction;

    /**
     * The list the grid shows. It is replaced once in FindViewById before the adapter is built.
     * After that it is changed only in place through clear, add, addAll and setters.
     * onBindViewHolder reads this field directly while the adapter holds the same object, so
     * assigning a new list here would split them.
     */
    private ArrayList<CategoriesObject> categoriesObjects = new ArrayList<>();
    /**
     * Offset of the last page requested, sent as the skip parameter. It is reset to 0 for a
     * first-page load and grows by 15 each time the last row is bound with more rows than the
     * offset.
     */
    private int requestCount = 0;

    /**
     * Scratch value for formatting a row's price during bind. It is overwritten on every bind,
     * with 0.0 when the price does not parse.
     */
    Double double_price = 0.0;
    /**
     * Reset to 0 whenever the user goes back from this screen.
     */
    int count_filter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it changes is already in place when the layout
        // is inflated.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);
        // Must be set before the fonts load, since the bold typeface is read through context.
        context = this;

        // Both typefaces load before FindViewById, which applies textbold to the header title. The
        // adapter it creates also hands textbold to each row holder, so moving this below that
        // call would give those views the default typeface.
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        FindViewById();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Copies the category that was current before this launch, before the extras below may
        // replace categoriesCheck.
        Saree_Common.categoriesCheckId = Saree_Common.categoriesCheck;
        // The auth values are copied from the stored user into shared fields. Every request's
        // Authorization header here is built from them as token_type, a space, then access_token.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        // Without extras, the four filter fields keep whatever Saree_Common already held. With
        // extras, any key missing from the bundle sets its field to null, because Bundle.get
        // returns null for an absent key.
        if (bundle != null) {
            Saree_Common.categoriesCheck = (String) bundle.get("categoryId");
            Saree_Common.subCategoriesCheck = (String) bundle.get("subcategory");
            Saree_Common.childsubCategoriesCheck = (String) bundle.get("child");
            Saree_Common.supplier_id = (String) bundle.get("supplier_id");

        }

        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.supplier_id);


        Log.d("sdgsdfsafa", "subCategoriesCheck" + Saree_Common.subCategoriesCheck);
        Log.d("sdgsdfsafa", "childsubCategoriesCheck" + Saree_Common.childsubCategoriesCheck);
        Log.d("sdgsdfsafa", "subCategoriesCheck" + Saree_Common.maxrange);
        Picasso.get().load(R.drawable.placeholder2).into(img_allitems);
        Log.d("dfhgsfdgsdg", "yhe565sdgfsdfsdfs");
        // Starts at offset 0 so the first request asks for the first page. getDataFromServer
        // clears the list before filling it, so nothing from an earlier load remains.
        requestCount = 0;
        Message_list();



    }

    /**
     * Binds the views and builds the connectivity receiver and its filter. It wires each
     * bottom-bar tab (container, icon and label) plus the back, filter and view-cart buttons to
     * onClick, then sets up the grid and its adapter. It must run once, after the fonts load and
     * before any request, because the response handlers write to the views and to the list made
     * here.
     */
    private void FindViewById() {
        ll_noInternetConnection = (LinearLayout) findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // onTouch returns true for every event, so the draggable view consumes its whole touch
        // stream.
        findViewById(R.id.draggable_view).setOnTouchListener(this);
        AC_Textview txt_main = (AC_Textview) findViewById(R.id.txt_main);
        // The header shows the filters string in bold. This is why textbold must already be
        // loaded.
        txt_main.setText(getResources().getString(R.string.filters));
        txt_main.setTypeface(textbold);
        img_allitems = (ImageView) findViewById(R.id.img_allitems);
        ll_mainLayout = (LinearLayout) findViewById(R.id.ll_mainLayout);
        rv_categories = (RecyclerView) findViewById(R.id.rv_categories);
        txt_noFilterList = (AC_Textview) findViewById(R.id.txt_noFilterList);
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        ImageView img_filter = (ImageView) findViewById(R.id.img_filter);
        img_filter.setVisibility(View.GONE);
        txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        ll_viewCart = (LinearLayout) findViewById(R.id.ll_viewCart);
        txt_totalQty = (AC_Textview) findViewById(R.id.txt_totalQty);
        lt_totalPrice = (LoaderTextView) findViewById(R.id.lt_totalPrice);
        lt_cartCurrency = (LoaderTextView) findViewById(R.id.lt_cartCurrency);
        AC_Textview txt_viewToCart = (AC_Textview) findViewById(R.id.txt_viewToCart);
        txt_noitem = (AC_Textview) findViewById(R.id.txt_noitem);
        rv_homeCategories = (RecyclerView) findViewById(R.id.rv_homeCategories);
        img_filter.setOnClickListener(this);
        img_back.setOnClickListener(this);
        txt_viewToCart.setOnClickListener(this);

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

        // Two columns. No span-size lookup is set, so each row, loading rows included, takes one
        // cell.
        layoutManager = new GridLayoutManager(this, 2);
        rv_homeCategories.setLayoutManager(layoutManager);
        // A fresh list is handed to the adapter here. From this point the field must keep pointing
        // at this same object.
        categoriesObjects = new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(Saree_FilterActivity.this, categoriesObjects);
        rv_homeCategories.setAdapter(arrivalAdapter1);
    }

    @Override
    protected void onResume() {
        // The listener is attached right after registration so broadcasts reach
        // onNetworkConnectionChanged. The direct check below sets the offline banner at once
        // instead of waiting for a broadcast.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        isOnline(NetworkChangeReceiver.isConnected(this));
        // Refreshes the cart badge each time the screen comes back, for example after items were
        // added on the product screen.
        GetCount();
        // Stops any progress indicator still showing when the screen returns to the front.
        Saree_Utils.stopProgressBar();
        Log.d("dfghdfgdf", "Dfgdfg");

        // product_check must not be null here. A value of "1" reloads the first page: the offset
        // resets to 0, data_secret sends an empty skip value, and the whole list is replaced.
        if(Saree_Common.product_check.equalsIgnoreCase("1")){
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs"+Saree_Common.item_add);
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs"+Saree_Common.productID);
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs"+ Saree_Common.pricingtextname);

            requestCount = 0;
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
        // Pairs with the registration done in onResume. The receiver object itself is created in
        // FindViewById.
        unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Called by the receiver after each connectivity broadcast once this activity is set as its
     * listener in onResume.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Connected hides the banner. Disconnected shows it and passes it with the context to
     * Saree_Utils.noInternetConnection to fill its content.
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
     * Fetches the cart item count with a GET. When success is "1", it stores cart_count and
     * currency in the shared fields and shows the count on the badge. Any other success value
     * leaves the badge unchanged. A body that is not JSON or lacks these keys is logged and
     * ignored, and network errors are only logged.
     */
    public void GetCount() {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, "https://shop.example/api/cart/count",
                response -> {
                    Log.d("sdghbsdfsdf", "" + response);

                    // Volley delivers responses on the main thread, so the badge can be set
                    // straight from this listener.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Saree_Common.success = jsonObject.getString("success");
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Common.cart_count = jsonObject.getString("cart_count");
                            Saree_Common.currency = jsonObject.getString("currency");
                            txt_cartQuantity.setText(Saree_Common.cart_count);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf" + e);
                    }
                },
                error -> Log.d("DFhdfgdf", "dfghdg" + error.toString())) {
            @Override
            public Map<String, String> getHeaders() {
                // Built on each send: Authorization comes from the shared token fields, and
                // Accept, X-localization and X-Requested-With come from shared constants. The
                // product-list requests send only the first two.
                Map params = new HashMap();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);

                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };

        // Each call makes its own queue. stopWhenFinished stops it once its single request
        // completes, so its dispatch threads do not outlive the request.
        RequestQueue requestQueue = Volley.newRequestQueue(Saree_FilterActivity.this);
        stopWhenFinished(requestQueue);
        requestQueue.add(stringRequest);
        // Empties Volley's disk cache, which every queue made by newRequestQueue shares, so later
        // requests are not served a stored copy.
        requestQueue.getCache().clear();
    }

    @Override
    public void onBackPressed() {
        // The counter is cleared before super runs, which finishes the activity.
        count_filter = 0;
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        Log.d("dfhgsfdgsdg", "1321332sdgfsdfsdfs");
        Message_list();
    }

    @Override
    public void filterValue(int value) {
        if (value == 1) {
            onRefresh();
        }
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onClick(View view) {
        // Each bottom-bar tab answers on its container, icon and label, so all three ids lead to
        // the same screen. Navigation starts the new activity with a centre fade and does not
        // finish this one.
        int id = view.getId();
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            Intent intent = new Intent(this, Saree_HomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            Intent intent = new Intent(this, Saree_Explore.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart || id == R.id.txt_viewToCart) {
            Intent intent = new Intent(this, Saree_Cart.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            Intent intent = new Intent(this, Saree_Account.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.img_filter) {
            if ("0".equalsIgnoreCase(Saree_Common.categoriesCheck)) Saree_Common.categoriesCheck = "";
            if ("0".equalsIgnoreCase(Saree_Common.subCategoriesCheck)) Saree_Common.subCategoriesCheck = "";
            if ("0".equalsIgnoreCase(Saree_Common.childsubCategoriesCheck)) Saree_Common.childsubCategoriesCheck = "";
            if ("0".equalsIgnoreCase(Saree_Common.supplier_id)|| "null".equalsIgnoreCase(Saree_Common.supplier_id)) Saree_Common.supplier_id = "";
            // The four current filter values go to the filter screen under the same keys onCreate
            // reads, so a relaunch of this activity with its extras round-trips them.
            Intent intent = new Intent(this, Saree_Filter.class);
            intent.putExtra("categoryId", Saree_Common.categoriesCheck);
            intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
            intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
            intent.putExtra("supplier_id", Saree_Common.supplier_id);
            Log.d("FilterActivity", "category=" + Saree_Common.categoriesCheck);
            Log.d("FilterActivity", "subcategory=" + Saree_Common.subCategoriesCheck);
            Log.d("FilterActivity", "child=" + Saree_Common.childsubCategoriesCheck);
            startActivity(intent);
        } else if (id == R.id.img_back) {
            // Routes through onBackPressed so count_filter is reset the same way as with the
            // system back button.
            onBackPressed();
        }

    }

    /**
     * Loads the page at requestCount and replaces the list with it.
     */
    private void Message_list() {

        getDataFromServer(requestCount);
    }

    /**
     * Adds a listener that stops the queue when any request on it finishes, whether it succeeded
     * or failed. Every caller puts exactly one request on a fresh queue, so the queue stops right
     * after that request.
     */
    private void stopWhenFinished(RequestQueue requestQueue) {
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
    }


    /**
     * Requests the page at the current requestCount and appends it. The bind step raises
     * requestCount by 15 just before calling this.
     */
    private void LoadData1() {
        LoadDataFromServer(requestCount);
    }

    /**
     * Reloads the list, replacing it, with check_requestCount sent as the skip value exactly as
     * given; onResume passes an empty string. Parsing and the success codes match
     * getDataFromServer. The differences are that the no-value branch also makes txt_noFilterList
     * visible, and a finished-request listener stops the progress bar whatever the outcome.
     */
    private void data_secret(String check_requestCount) {


        // Shown before the request. It is stopped in the success-code branches, after a JSON
        // failure, and by the finished-request listener added below.
        Saree_Utils.playProgressBar(Saree_FilterActivity.this);

        StringRequest request = new StringRequest(Request.Method.POST, "https://shop.example/api/product/list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);
                        if (jsonObject.optString("success").equals("1"))    // if response is 1
                        {
                            Saree_Utils.stopProgressBar();
                            Log.d("fdhdfgdgdfg", "dfgdfgdfgfd");

                            // total_quantity must be present and readable as an int. Otherwise
                            // getInt throws, and the catch below stops the spinner without
                            // touching the list. A positive value slides the cart bar up and fills
                            // quantity, total price and currency; zero or less hides it. For
                            // example, 3 shows "ITEM : 3".
                            if(jsonObject.getInt("total_quantity")>0)
                            {

                                ll_viewCart.setVisibility(View.VISIBLE);
                                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                ll_viewCart.startAnimation(animation);

                                txt_totalQty.setText("ITEM : " + jsonObject.optString("total_quantity"));
                                lt_totalPrice.setText("" + jsonObject.optString("total_price"));
                                lt_cartCurrency.setText("" + jsonObject.optString("currency"));
                            }
                            else
                            {
                                ll_viewCart.setVisibility(View.GONE);
                            }
                            txt_noFilterList.setVisibility(View.GONE);
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);
                            // The old rows are cleared before parsing, so the grid shows only this
                            // response's rows.
                            categoriesObjects.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CategoriesObject arrivalObject = new CategoriesObject();
                                JSONObject object = jsonArray.getJSONObject(i);
                                // A row missing any of these keys throws at that getString and is
                                // dropped, while the other rows still load. Each kept row also
                                // overwrites the shared currency, so the last row parsed decides
                                // it. Example: 15 rows where row 4 lacks rating leave 14 in the
                                // grid.
                                try {
                                    arrivalObject.setId(object.getString("id"));
                                    arrivalObject.setProduct_name(object.getString("product_name"));
                                    arrivalObject.setImage(object.getString("image"));
                                    arrivalObject.setPrice(object.getString("price"));
                                    arrivalObject.setOriginal_price(object.getString("original_price"));
                                    arrivalObject.setPartner_id(object.getString("partner_id"));
                                    arrivalObject.setPrice_status(object.getString("price_status"));
                                    arrivalObject.setCurrency(object.getString("currency"));
                                    arrivalObject.setQuantity(object.getString("quantity"));
                                    arrivalObject.setUnit_value(object.getString("unit_value"));
                                    arrivalObject.setAttr_value(object.getString("attr_value"));
                                    arrivalObject.setFavourite(object.getString("favourite"));
                                    arrivalObject.setRating(object.getString("rating"));
                                    arrivalObject.setVariant_count(object.getString("variant_count"));
                                    arrivalObject.setAttr_name(object.getString("attr_name"));
                                    arrivalObject.setPrice_id(object.getString("price_id"));
                                    arrivalObject.setCom_unit_value(object.getString("com_unit_value"));
                                    arrivalObject.setMin_order_qty(object.getString("min_order_qty"));
                                    arrivalObject.setMax_order_qty(object.getString("max_order_qty"));
                                    arrivalObject.setSupplier_name(object.getString("supplier_name"));
                                    arrivalObject.setPackage_charge(object.getString("package_charge"));
                                    Saree_Common.currency = object.getString("currency");
                                    categoriesObjects.add(arrivalObject);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("fhgdfgfd", "fgdfgfd" + e);
                                }


                            }
                            // Refreshes the whole grid. Each visible row is rebound, which also
                            // re-runs the paging check in onBindViewHolder.
                            arrivalAdapter1.LoadData();
                        } else if (jsonObject.optString("success").equals("2")) {
                            // Success code "2" opens the splash screen and finishes this activity,
                            // so the grid is not updated.
                            Intent intent = new Intent(this, splash_video.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Any code other than 1 and 2 stops the spinner. Only "0" changes the
                            // views: it hides the grid and shows the empty text, and when novalue
                            // is "1" it also shows the server's message. Other codes leave the
                            // screen as it was.
                            Saree_Utils.stopProgressBar();
                            if (jsonObject.optString("success").equals("0")) {
                                if (jsonObject.optString("novalue").equals("1")) {

                                    ll_mainLayout.setVisibility(View.VISIBLE);
                                    txt_noFilterList.setText(jsonObject.optString("message"));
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


                }, error -> {
            // A network error or timeout only shows a toast with the reach string. The list and
            // its views are left as they were.
            Saree_Utils.toast(Saree_FilterActivity.this, "" + getResources().getString(R.string.reach));
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Only Authorization and Accept are sent. The localization and requested-with
                // headers used by the count request are not.
                Map params = new HashMap();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);

                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the request body, so it reads the shared filter
                // values as they are at send time, not when data_secret was called. With filter
                // "1" it also sends supplier, price range, discount range and the filter flag.
                // Otherwise it sends only an empty term, the three category levels and skip.
                Map params = new HashMap();
                if (Saree_Common.filter.equalsIgnoreCase("1")) {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("partner_id", Saree_Common.supplier_id);
                    params.put("price_from", Saree_Common.price_from);
                    params.put("price_to", Saree_Common.price_to);
                    params.put("discount_from", Saree_Common.discount_from);
                    params.put("discount_to", Saree_Common.discount_to);
                    params.put("filter", Saree_Common.filter);
                    params.put("skip", "" + check_requestCount);


                } else {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("skip", "" + check_requestCount);

                }

                Log.d("gjfghfghfg", "123dfhgdfgfd" + requestCount);
                Log.d("gjfghfghfg", "123dfhgdfgfd" + params);
                Log.d("getparams", "fdhfhfd" + "https://shop.example/api/product/list");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };


        try {
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
            // The custom policy gives a 50000 ms timeout and rethrows from retry. A timeout or
            // failure therefore goes straight to the error listener without another attempt.
            request.setRetryPolicy(new RetryPolicy() {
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
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            stopWhenFinished(requestQueue);
            requestQueue.add(request);
            requestQueue.getCache().clear();
            // Stops the spinner when the request ends, including after a network error, which the
            // error listener itself does not handle.
            requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(Request<Object> request) {
                    Saree_Utils.stopProgressBar();
                }
            });
        } catch (RuntimeException runtimeException) {
            // A failure while building or filling the queue is only printed.
            runtimeException.printStackTrace();
        }

    }

    /**
     * Loads one page at the given offset and replaces the list with it; onCreate and onRefresh
     * reach it through Message_list. The parameter shadows the field of the same name, and both
     * getParams and the log below read the parameter. Unlike data_secret, it adds no
     * finished-request listener, so the spinner is stopped only inside the response handler.
     */
    private void getDataFromServer(int requestCount) {

        Saree_Utils.playProgressBar(Saree_FilterActivity.this);

        StringRequest request = new StringRequest(Request.Method.POST, "https://shop.example/api/product/list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);
                        if (jsonObject.optString("success").equals("1"))    // if response is 1
                        {
                            Saree_Utils.stopProgressBar();
                            Log.d("fdhdfgdgdfg", "dfgdfgdfgfd");

                            if(jsonObject.getInt("total_quantity")>0)
                            {

                                ll_viewCart.setVisibility(View.VISIBLE);
                                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                ll_viewCart.startAnimation(animation);

                                txt_totalQty.setText("ITEM : " + jsonObject.optString("total_quantity"));
                                lt_totalPrice.setText("" + jsonObject.optString("total_price"));
                                lt_cartCurrency.setText("" + jsonObject.optString("currency"));
                            }
                            else
                            {
                                ll_viewCart.setVisibility(View.GONE);
                            }
                            // A successful load hides both empty-state texts and shows the grid
                            // before the rows are rebuilt, so a reload after an empty result
                            // brings the grid back.
                            txt_noFilterList.setVisibility(View.GONE);
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);
                            categoriesObjects.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CategoriesObject arrivalObject = new CategoriesObject();
                                JSONObject object = jsonArray.getJSONObject(i);
                                try {
                                    arrivalObject.setId(object.getString("id"));
                                    arrivalObject.setProduct_name(object.getString("product_name"));
                                    arrivalObject.setImage(object.getString("image"));
                                    arrivalObject.setPrice(object.getString("price"));
                                    arrivalObject.setOriginal_price(object.getString("original_price"));
                                    arrivalObject.setPartner_id(object.getString("partner_id"));
                                    arrivalObject.setPrice_status(object.getString("price_status"));
                                    arrivalObject.setCurrency(object.getString("currency"));
                                    arrivalObject.setQuantity(object.getString("quantity"));
                                    arrivalObject.setUnit_value(object.getString("unit_value"));
                                    arrivalObject.setAttr_value(object.getString("attr_value"));
                                    arrivalObject.setFavourite(object.getString("favourite"));
                                    arrivalObject.setRating(object.getString("rating"));
                                    arrivalObject.setVariant_count(object.getString("variant_count"));
                                    arrivalObject.setAttr_name(object.getString("attr_name"));
                                    arrivalObject.setPrice_id(object.getString("price_id"));
                                    arrivalObject.setCom_unit_value(object.getString("com_unit_value"));
                                    arrivalObject.setMin_order_qty(object.getString("min_order_qty"));
                                    arrivalObject.setMax_order_qty(object.getString("max_order_qty"));
                                    arrivalObject.setSupplier_name(object.getString("supplier_name"));
                                    arrivalObject.setPackage_charge(object.getString("package_charge"));
                                    // As in data_secret, each kept row overwrites the shared
                                    // currency, so the last row parsed decides it.
                                    Saree_Common.currency = object.getString("currency");
                                    categoriesObjects.add(arrivalObject);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("fhgdfgfd", "fgdfgfd" + e);
                                }


                            }
                            arrivalAdapter1.LoadData();
                        } else if (jsonObject.optString("success").equals("2")) {
                            Intent intent = new Intent(this, splash_video.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Saree_Utils.stopProgressBar();
                            if (jsonObject.optString("success").equals("0")) {
                                if (jsonObject.optString("novalue").equals("1")) {

                                    // This branch sets the server message on txt_noFilterList but
                                    // does not change its visibility. It shows rv_categories while
                                    // hiding the product grid.
                                    ll_mainLayout.setVisibility(View.VISIBLE);
                                    txt_noFilterList.setText(jsonObject.optString("message"));
                                    Log.d("Dfhfdhdfh", "er76y34e7y4Dfhdfhdf");
                                    rv_homeCategories.setVisibility(View.GONE);
                                    rv_categories.setVisibility(View.VISIBLE);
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


                }, error -> {
            Saree_Utils.toast(Saree_FilterActivity.this, "" + getResources().getString(R.string.reach));
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map params = new HashMap();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);

                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                // Same parameter rules as data_secret, read at send time: filter "1" adds
                // supplier, price range, discount range and the flag, while any other value sends
                // only the category levels, an empty term and skip.
                Map params = new HashMap();
                if (Saree_Common.filter.equalsIgnoreCase("1")) {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("partner_id", Saree_Common.supplier_id);
                    params.put("price_from", Saree_Common.price_from);
                    params.put("price_to", Saree_Common.price_to);
                    params.put("discount_from", Saree_Common.discount_from);
                    params.put("discount_to", Saree_Common.discount_to);
                    params.put("filter", Saree_Common.filter);
                    params.put("skip", "" + requestCount);


                } else {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("skip", "" + requestCount);

                }

                Log.d("gjfghfghfg", "123dfhgdfgfd" + requestCount);
                Log.d("getparams", "123dfhgdfgfd" + params);
                Log.d("getparams", "fdhfhfd" + "https://shop.example/api/product/list");
                Log.d("tjudjdfhfdh", "fdhfhfd" + params);
                return params;
            }
        };


        try {
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
            request.setRetryPolicy(new RetryPolicy() {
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
            // One request on its own queue, stopped after it finishes. The cache is cleared as in
            // the other requests.
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            stopWhenFinished(requestQueue);
            requestQueue.add(request);
            requestQueue.getCache().clear();
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }

    }

    /**
     * Fetches the page at the given offset and appends it, with no progress spinner. Rows are
     * parsed into a fresh buffer and added to the list only after the whole page has parsed. There
     * is no per-row catch, so one row lacking a key throws, the outer catch logs it, and none of
     * that page is added. Example: a page of 15 whose row 9 lacks price_id adds nothing.
     */
    private void LoadDataFromServer(int requestCount) {

        StringRequest request = new StringRequest(Request.Method.POST, "https://shop.example/api/product/list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);

                        // Only code "1" changes the list. Code "2" leaves for the splash screen,
                        // and any other code is just logged, so the rows already shown stay.
                        if (jsonObject.optString("success").equals("1")) {
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            rv_categories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);
                            categoriesObjectsdummy = new ArrayList<>();
                            categoriesObjectsdummy.clear();

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CategoriesObject arrivalObject = new CategoriesObject();


                                JSONObject object = jsonArray.getJSONObject(i);
                                arrivalObject.setId(object.getString("id"));
                                arrivalObject.setProduct_name(object.getString("product_name"));
                                arrivalObject.setImage(object.getString("image"));
                                arrivalObject.setPrice(object.getString("price"));
                                arrivalObject.setOriginal_price(object.getString("original_price"));
                                arrivalObject.setPartner_id(object.getString("partner_id"));
                                arrivalObject.setPrice_status(object.getString("price_status"));
                                arrivalObject.setCurrency(object.getString("currency"));
                                arrivalObject.setQuantity(object.getString("quantity"));
                                arrivalObject.setUnit_value(object.getString("unit_value"));
                                arrivalObject.setAttr_value(object.getString("attr_value"));
                                arrivalObject.setFavourite(object.getString("favourite"));
                                arrivalObject.setRating(object.getString("rating"));
                                arrivalObject.setVariant_count(object.getString("variant_count"));
                                arrivalObject.setAttr_name(object.getString("attr_name"));
                                arrivalObject.setCom_unit_value(object.getString("com_unit_value"));
                                arrivalObject.setPrice_id(object.getString("price_id"));
                                arrivalObject.setMin_order_qty(object.getString("min_order_qty"));
                                arrivalObject.setMax_order_qty(object.getString("max_order_qty"));
                                arrivalObject.setSupplier_name(object.getString("supplier_name"));
                                arrivalObject.setPackage_charge(object.getString("package_charge"));
                                Saree_Common.currency = object.getString("currency");
                                categoriesObjectsdummy.add(arrivalObject);

                            }
                            // Appending keeps earlier pages, so after two full pages the list
                            // holds 30 rows. The full refresh that follows rebinds every visible
                            // row.
                            categoriesObjects.addAll(categoriesObjectsdummy);
                            arrivalAdapter1.LoadData();
                            arrivalAdapter1.setLoaded();
                        } else if (jsonObject.optString("success").equals("2")) {
                            Intent intent = new Intent(this, splash_video.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Log.d("FDjdfhfdg", "dfhdfghfd");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                        Log.d("sdfgsdfsd", "sdfsd" + e);
                    }


                }, error -> {
            Saree_Utils.toast(Saree_FilterActivity.this, "" + getResources().getString(R.string.reach));
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map params = new HashMap();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);

                return params;
            }


            @Override
            protected Map<String, String> getParams() {
                // Same parameters as the other list requests, read at send time. The skip value
                // comes from the parameter, which LoadData1 fills from the field after it has been
                // raised by 15.
                Map params = new HashMap();

                if (Saree_Common.filter.equalsIgnoreCase("1")) {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("partner_id", Saree_Common.supplier_id);
                    params.put("price_from", Saree_Common.price_from);
                    params.put("price_to", Saree_Common.price_to);
                    params.put("discount_from", Saree_Common.discount_from);
                    params.put("discount_to", Saree_Common.discount_to);
                    params.put("filter", Saree_Common.filter);
                    params.put("skip", "" + requestCount);


                } else {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("skip", "" + requestCount);

                }

                Log.d("getparams", "fdhfhfd" + "https://shop.example/api/product/list");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };


        try {
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
            request.setRetryPolicy(new RetryPolicy() {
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
            // As with the other requests, this one runs alone on its own queue, which stops after
            // it finishes.
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            stopWhenFinished(requestQueue);
            requestQueue.add(request);
            requestQueue.getCache().clear();
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }

    }


    /**
     * Writes a new quantity into every row whose id equals product_id, as the decimal text of
     * cart_count, then refreshes the grid. A null product_id, or one that no row has, changes
     * nothing. Example: (2, "57") sets that row's quantity to "2", so its next bind shows the
     * plus/minus control instead of Buy Now.
     */
    public void displayReceivedData_add(int cart_count, String product_id) {

        String selected = String.valueOf(cart_count);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + selected);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + product_id);

        if (product_id != null) {

            // Matching continues through the whole list and refreshes once per match, so duplicate
            // ids are all updated.
            for (int i = 0; i < categoriesObjects.size(); i++) {

                if (product_id.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setQuantity(selected);
                    arrivalAdapter1.LoadData();
                }
            }
        }


    }

    /**
     * Replaces the variant shown on matching rows: unit value, quantity, price id, common id, and
     * origin_price as the displayed price. Original price is forced to "0", so the next bind hides
     * the struck-through price block. cart_count is only logged, and a null product_id changes
     * nothing.
     */
    public void displayReceivedDataSpinner(int cart_count, String product_id, String unit_value, String quantity, String price_id, String origin_price, String comunit) {
        String selected = String.valueOf(cart_count);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + selected);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + product_id);

        if (product_id != null) {

            for (int i = 0; i < categoriesObjects.size(); i++) {

                if (product_id.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setUnit_value(unit_value);
                    categoriesObjects.get(i).setQuantity(quantity);
                    categoriesObjects.get(i).setPrice_id(price_id);
                    categoriesObjects.get(i).setOriginal_price("0");
                    categoriesObjects.get(i).setCommon_id(comunit);
                    categoriesObjects.get(i).setPrice(origin_price);
                    arrivalAdapter1.LoadData();
                }
            }
        }


    }


    /**
     * Posts product_id to whatever URL the like handler last stored in Saree_Common.favourite,
     * either the add or the delete endpoint. The URL is read when the request is built and the
     * product id when it is sent, so the handler must set both first. On success "1" it writes
     * selected back to matching rows; other codes and errors are only logged.
     */
    private void Favourites() {
        StringRequest request = new StringRequest(Request.Method.POST, Saree_Common.favourite,
                response -> {
                    try {


                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("fgsghfdfg", "fghdfhgfd" + jsonObject);
                        Log.d("getparams", "dfgfdg" + Saree_Common.favourite);
                        if (jsonObject.optString("success").equals("1"))    // if response is 1
                        {

                            // The row was already flipped in the like handler before the request.
                            // This writes the same flag again for every row with that id and
                            // refreshes the grid.
                            displayReceivedfavourites(selected, Saree_Common.productID);

                        } else {
                            Log.d("dfgdgd", "dfgsd");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                    }

                },
                error -> {
                    Log.d("fgjdfgjhfg", "fhfg" + error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // Sends Authorization and X-localization only, unlike the list requests, which
                // send Accept instead of the localization header.
                Map params = new HashMap();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("X-localization", Saree_Common.language);
                Log.d("dsgdgsd", "Authorization : " + params.keySet());
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map params = new HashMap();
                params.put("product_id", Saree_Common.productID);

                Log.d("getparams", "dfgfdg" + Saree_Common.favourite);
                Log.d("getparams", "dfgfdg" + params);

                return params;
            }
        };

        try {
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
            request.setRetryPolicy(new RetryPolicy() {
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
            // requireNonNull throws if context is null. context is set in onCreate, so the request
            // cannot be built before then.
            RequestQueue requestQueue = Volley.newRequestQueue(Objects.requireNonNull(context));
            stopWhenFinished(requestQueue);
            requestQueue.add(request);
            requestQueue.getCache().clear();
            // This listener only logs. Stopping the queue is handled by the listener added in
            // stopWhenFinished.
            requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(Request<Object> request) {
                    Log.d("dfgdgd", "dfgsd");

                }
            });
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }


    }

    public void displayReceivedfavourites(String fav, String product_id) {

        // String.valueOf turns a null fav into the text "null", and that text is what gets stored
        // on the row.
        String selected1 = String.valueOf(fav);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + selected1);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + product_id);

        if (product_id != null) {

            // Every row with a matching id is updated and the grid refreshed after each match. An
            // unknown id leaves the list as it was.
            for (int i = 0; i < categoriesObjects.size(); i++) {

                if (product_id.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setFavourite(selected1);
                    arrivalAdapter1.LoadData();
                }
            }
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Example: with the view at x 300 and the finger at raw x 340, dx is -40, so a
                // move to raw x 400 places the view at 360.
                dx = v.getX() - motionEvent.getRawX();
                dy = v.getY() - motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                v.setX(motionEvent.getRawX() + dx);
                v.setY(motionEvent.getRawY() + dy);
                break;

            case MotionEvent.ACTION_UP:
                // a tap without dragging opens the chat
                if (lastaction == MotionEvent.ACTION_DOWN)
                    try {
                        // The intent has no explicit target, so the system picks an app that can
                        // view the URL. If none can, the exception is caught and only printed.
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text=" + ""));
                        startActivity(sendIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Shares the activity's list by reference. getItemCount and getItemViewType read it through
     * CategoriesObjects, while onBindViewHolder reads the outer categoriesObjects field, which is
     * the same object.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context activity;
        private final ArrayList<CategoriesObject> CategoriesObjects;
        /**
         * Type 0 inflates a product row and type 1 a loading row with a progress bar.
         * getItemViewType chooses between them per position.
         */
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;


        public NewArrivalAdapter1(Context activity, ArrayList<CategoriesObject> categoriesObjects) {
            this.activity = activity;
            this.CategoriesObjects = categoriesObjects;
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
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_ITEM:
                    View groceryview = LayoutInflater.from(activity).inflate(R.layout.layout_view_all_product, parent, false);
                    return new ViewHolder(groceryview);
                case VIEW_TYPE_LOADING:
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
                    return new ViewHolderLoading(view);
                default:
                    return null;
            }


        }

        /**
         * Fills a product row from the shared list: shipping, image, title, price, rating star,
         * variant count, struck-through price, selector layout, buy or quantity control, and
         * favourite state. It also wires the tap targets and the like button. After either row
         * type is bound, binding the last position may request the next page.
         */
        @SuppressLint({"ResourceAsColor", "NewApi", "SetTextI18n"})
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            double rate_x;
            // Several visibilities are reset first because a recycled holder still carries the
            // state of the row it last showed.
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).ll_loader.setVisibility(View.GONE);
                ((ViewHolder) holder).rel_top_item.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).ll_addLayout.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).ll_spinner_main.setVisibility(View.GONE);
                ((ViewHolder) holder).vector_android_button.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).pb_cart.setVisibility(View.GONE);
                ((ViewHolder) holder).txt_unavialble.setVisibility(View.GONE);
                ((ViewHolder) holder).txt_vendorname.setText(categoriesObjects.get(position).getSupplier_name());

                // A package charge of "0" shows free shipping. Any other value shows currency, the
                // charge and the per-piece text. Example: currency "Rs" and charge "20" give "Rs
                // 20" followed by the per_pcs string.
                if (categoriesObjects.get(position).getPackage_charge().equalsIgnoreCase("0")) {
                    ((ViewHolder) holder).lt_shipping.setText(getResources().getString(R.string.free_shipping));
                    ((ViewHolder) holder).lt_shipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.free_shipping, 0, 0, 0);
                } else {
                    ((ViewHolder) holder).lt_shipping.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getPackage_charge() + getResources().getString(R.string.per_pcs));
                    ((ViewHolder) holder).lt_shipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_free_shipping, 0, 0, 0);
                }
                // Picasso shows the placeholder until the image URL loads into the row image.
                Picasso.get().load(categoriesObjects.get(position).getImage()).placeholder(R.drawable.placeholder2).into(((ViewHolder) holder).img_item);
                ((ViewHolder) holder).txt_title.setText(categoriesObjects.get(position).getProduct_name());

                ((ViewHolder) holder).txt_price.setText("" + categoriesObjects.get(position).getPrice());
                ((ViewHolder) holder).txt_spinnerTxt.setText(categoriesObjects.get(position).getAttr_value());
                ((ViewHolder) holder).txt_size.setText(categoriesObjects.get(position).getAttr_value());
                ((ViewHolder) holder).txt_add.setText(getResources().getString(R.string.buy_now));
                ((ViewHolder) holder).ll_main.setOnClickListener(view -> {
                    // Rows open the product screen from three tap targets. Each passes the row id,
                    // also kept in the shared productID, and recent_search "0". The id comes from
                    // the position captured at bind time.
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search = "0";
                    Intent intent = new Intent(Saree_FilterActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });
                ((ViewHolder) holder).rel_top_item.setOnClickListener(view -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search = "0";
                    Intent intent = new Intent(Saree_FilterActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });
                ((ViewHolder) holder).img_item.setOnClickListener(view -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search = "0";
                    Intent intent = new Intent(Saree_FilterActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });
                // The bands are closed at the top: 1.0 gets star1, 1.5 and 2.0 get star2, and
                // 3.5 gets star4. Values below 0 or above 5, empty or not numbers, leave the star
                // and the rating text as they were.
                rate_x = Saree_Utils.rating(categoriesObjects.get(position).getRating());
                Log.d("Sdgsdfgsdfg", "dgsdfgsd" + categoriesObjects.get(position).getRating());
                if (rate_x >= 0 && rate_x <= 1) {

                    ((ViewHolder) holder).img_star.setBackground(getResources().getDrawable(R.drawable.star1));
                    ((ViewHolder) holder).txt_rating.setText(categoriesObjects.get(position).getRating());
                    Log.d("fghdfghfd", "sdgsdgf");
                } else if (rate_x > 1 && rate_x <= 2) {

                    ((ViewHolder) holder).img_star.setBackground(getResources().getDrawable(R.drawable.star2));
                    ((ViewHolder) holder).txt_rating.setText(categoriesObjects.get(position).getRating());
                    Log.d("fghdfghfd", "sdgsdgf");
                } else if (rate_x > 2 && rate_x <= 3) {
                    Log.d("fghdfghfd", "1231sdgsdgf");
                    ((ViewHolder) holder).img_star.setBackground(getResources().getDrawable(R.drawable.star3));
                    ((ViewHolder) holder).txt_rating.setText(categoriesObjects.get(position).getRating());
                } else if (rate_x > 3 && rate_x <= 4) {
                    Log.d("fghdfghfd", "14sdgsdgf");
                    ((ViewHolder) holder).img_star.setBackground(getResources().getDrawable(R.drawable.star4));
                    ((ViewHolder) holder).txt_rating.setText(categoriesObjects.get(position).getRating());
                } else if (rate_x > 4 && rate_x <= 5) {
                    Log.d("fghdfghfd", "1sdgsdgf");
                    ((ViewHolder) holder).img_star.setBackground(getResources().getDrawable(R.drawable.star5));
                    ((ViewHolder) holder).txt_rating.setText(categoriesObjects.get(position).getRating());
                }

                // Color.parseColor throws for a unit value it cannot read as a color, an empty
                // one included, which leaves the swatch unchanged. Whatever happens here, txt_size
                // and card_new are set to GONE just below; only txt_color keeps the visibility set
                // in this block.
                try {
                    ((ViewHolder) holder).txt_size.setText(categoriesObjects.get(position).getCom_unit_value());
                    ((ViewHolder) holder).txt_color.setBackgroundColor(Color.parseColor(categoriesObjects.get(position).getUnit_value()));
                    ((ViewHolder) holder).txt_size.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).card_new.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).txt_color.setVisibility(View.VISIBLE);
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Log.d("DFhdfhdfh", "dfyhdfghdf" + e);
                }


                ((ViewHolder) holder).txt_size.setVisibility(View.GONE);
                ((ViewHolder) holder).card_new.setVisibility(View.GONE);
                // The variant count must be an integer string. A count of 2 or more shows text
                // like " + 3 " followed by the more string; below 2 the label is hidden but keeps
                // its space.
                if (Integer.parseInt(categoriesObjects.get(position).getVariant_count()) >= 2) {
                    ((ViewHolder) holder).txt_variant.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).txt_variant.setText(" + " + categoriesObjects.get(position).getVariant_count() + " " + getResources().getString(R.string.more));
                } else {
                    Log.d("gdjhdfhfd", "fgjfg");
                    ((ViewHolder) holder).txt_variant.setVisibility(View.INVISIBLE);
                }
                ((ViewHolder) holder).txt_spinnerTxtnormal.setText(categoriesObjects.get(position).getAttr_value());
                ((ViewHolder) holder).txt_originalPrice.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getOriginal_price());
                ((ViewHolder) holder).txt_currency.setText(categoriesObjects.get(position).getCurrency());
                ((ViewHolder) holder).txt_quantity.setText("" + categoriesObjects.get(position).getQuantity());
                // The price is shown with two decimals in the default locale. "1299.5" becomes
                // "1299.50", and text that does not parse shows as "0.00". In locales that use a
                // decimal comma the separator follows the locale.
                try {
                    double_price = Double.parseDouble(categoriesObjects.get(position).getPrice());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    double_price = 0.0;
                }
                String formattedDouble = String.format("%.2f", double_price);

                ((ViewHolder) holder).txt_price.setText("" + formattedDouble);
                Log.d("check_new", "check_new");
                // The three checks compare strings, not numbers. An original price of "0" or one
                // equal to the price hides the block, and any other value shows it. Example: price
                // "100" with original "120" shows it, and original "100.00" also shows it because
                // the text differs.
                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {

                    ((ViewHolder) holder).frame_price.setVisibility(View.INVISIBLE);

                    Log.d("dfhdfhdfh", "sdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                }
                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {

                    ((ViewHolder) holder).frame_price.setVisibility(View.INVISIBLE);
                    Log.d("dfhdfhdfh", "3532sdgsdgsd" + categoriesObjects.get(position).getOriginal_price());

                }
                if (!categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {
                    if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {

                        ((ViewHolder) holder).frame_price.setVisibility(View.INVISIBLE);
                        Log.d("dfhdfhdfh", "gkjfgjsdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                    } else {

                        Log.d("dfhdfhdfh", "ghkfgjftusdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                        ((ViewHolder) holder).frame_price.setVisibility(View.VISIBLE);
                    }
                }
                Log.d("Dfhdfghfdhgd", "dfhdfhgdf" + categoriesObjects.get(position).getOriginal_price());
                // price_status "0" shows the plain selector and "1" the selector layout. Any other
                // value leaves both as the recycled holder had them.
                if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("0")) {

                    ((ViewHolder) holder).ll_spinnerLayout.setVisibility(View.GONE);
                    ((ViewHolder) holder).ll_spinnerLayoutnormal.setVisibility(View.VISIBLE);
                }
                if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {

                    ((ViewHolder) holder).ll_spinnerLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).ll_spinnerLayoutnormal.setVisibility(View.GONE);
                }


                // A quantity of "0" shows the Buy Now label. Any other value, including ones set
                // by displayReceivedData_add, shows the plus/minus control.
                if (categoriesObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                    ((ViewHolder) holder).txt_add.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).ll_addAndMinus.setVisibility(View.GONE);
                    Log.d("fghdfgdf", "34Dfhdfgdfg");
                } else {
                    Log.d("fghdfgdf", "66Dfhdfgdfg");
                    ((ViewHolder) holder).txt_add.setVisibility(View.GONE);
                    ((ViewHolder) holder).ll_addAndMinus.setVisibility(View.VISIBLE);


                }

                // Both like and unlike drawables are set to the same image, so the icon reflects
                // only the stored flag, not the button's own toggle state.
                if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                    ((ViewHolder) holder).vector_android_button.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                    ((ViewHolder) holder).vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));

                } else {
                    ((ViewHolder) holder).vector_android_button.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    ((ViewHolder) holder).vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));

                }


                // An attribute value of "none", in any case, marks the product unavailable. It
                // hides both selectors and the add layout, overriding the choices made just above.
                if (categoriesObjects.get(position).getAttr_value().equalsIgnoreCase("none")) {
                    ((ViewHolder) holder).ll_spinnerLayout.setVisibility(View.GONE);
                    ((ViewHolder) holder).ll_spinnerLayoutnormal.setVisibility(View.GONE);

                    Log.d("dfghsdghfdg", "dfgsdfgd");
                    ((ViewHolder) holder).txt_unavialble.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).ll_addLayout.setVisibility(View.GONE);
                }
                ((ViewHolder) holder).vector_android_button.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {

                        Saree_Common.productID = categoriesObjects.get(position).getId();

                        if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                            categoriesObjects.get(position).setFavourite("0");
                            ((ViewHolder) holder).vector_android_button.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                            ((ViewHolder) holder).vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                            selected = "0";
                            // Only this callback also records the new state in
                            // fav_detail_selected; unLiked leaves it unchanged.
                            Saree_Common.fav_detail_selected = "0";
                            Saree_Common.favourite = "https://shop.example/api/favourite/delete";
                            Favourites();

                        } else if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                            categoriesObjects.get(position).setFavourite("1");
                            ((ViewHolder) holder).vector_android_button.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            ((ViewHolder) holder).vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            selected = "1";
                            Saree_Common.fav_detail_selected = "1";
                            Saree_Common.favourite = "https://shop.example/api/favourite/add";
                            Favourites();

                        }


                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {

                        Saree_Common.productID = categoriesObjects.get(position).getId();

                        if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                            categoriesObjects.get(position).setFavourite("0");
                            ((ViewHolder) holder).vector_android_button.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                            ((ViewHolder) holder).vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                            selected = "0";
                            Saree_Common.favourite = "https://shop.example/api/favourite/delete";
                            Favourites();

                        } else if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                            categoriesObjects.get(position).setFavourite("1");
                            ((ViewHolder) holder).vector_android_button.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            ((ViewHolder) holder).vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            selected = "1";
                            Saree_Common.favourite = "https://shop.example/api/favourite/add";
                            Favourites();

                        }


                    }

                });

                // Binding any product row clears a nonzero position_check.
                if (Saree_Common.position_check != 0) {
                    Saree_Common.position_check = 0;
                }
            } else if (holder instanceof ViewHolderLoading) {
                ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf", "ghdfghsdg");
            }
            //to load the more data at the bottom
            if (position == CategoriesObjects.size() - 1 && CategoriesObjects.size() > requestCount) {
                // Paging trigger. Binding the last row advances the offset by 15 and fetches the
                // next page, which LoadDataFromServer appends. With 15 rows loaded, binding row 14
                // sends skip 15; once those arrive, binding row 29 sends skip 30. A rebind of the
                // last row moves the offset only when the list has grown past the current offset.
                requestCount = requestCount + 15;
                LoadData1();
                Log.d("Dfhsfdhfdhgfd", "dfhdfhfd");

            }
            // Product rows have already cleared position_check above, so this can fire only after
            // a loading row is bound while it is nonzero at or past the last index.
            if (Saree_Common.position_check != 0) {
                if (Saree_Common.position_check >= CategoriesObjects.size() - 1) {
                    LoadData1();
                }
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the grid shows nothing rather than failing.
            return CategoriesObjects == null ? 0 : CategoriesObjects.size();
        }


        @Override
        public int getItemViewType(int position) {
            // A null entry selects the loading row; the parsers in this activity add only non-null
            // rows.
            return CategoriesObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }


        public void LoadData() {
            // Rebinds every visible row rather than the changed ones. Each rebind runs the
            // favourite, price and paging logic again.
            notifyDataSetChanged();
        }

        public void setLoaded() {

        }

        /**
         * Holds only the progress bar of the loading row, which onBindViewHolder sets to
         * indeterminate.
         */
        public class ViewHolderLoading extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public ViewHolderLoading(View view) {
                super(view);
                progressBar = view.findViewById(R.id.progressBar);

            }
        }

        /**
         * Looks up every view of a product row once, when the holder is created, so binds do not
         * search the layout again. The four bold typefaces are applied here for the same reason
         * and stay for the life of the holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            AC_BoldTextview txt_vendorname;
            private final ImageView img_star;
            private final AC_Textview txt_rating;
            private final ProgressBar pb_cart;
            private final LinearLayout ll_loader;
            private final FrameLayout frame_price;
            AC_Textview txt_unavialble;
            private final LinearLayout ll_spinnerLayoutnormal;
            private final LoaderTextView lt_shipping;
            private final LinearLayout ll_spinnerLayout;
            private final LinearLayout ll_plus;
            AC_Textview txt_quantity;
            private final AC_Textview txt_size;
            private final AC_Textview txt_color;
            private final CardView card_new;
            private final AC_Textview txt_discount;
            private final AC_Textview txt_price;
            private final AC_Textview txt_title;
            private final AC_Textview txt_variant;
            LinearLayout ll_discount, ll_variant, ll_main, ll_spinner_main;
            private final RelativeLayout rel_top_item;
            private final ImageView img_item;
            AC_Textview txt_add, txt_currency;
            AC_Textview txt_originalPrice, txt_spinnerTxtnormal;
            LinearLayout ll_addLayout, ll_addAndMinus, ll_minus;
            LikeButton vector_android_button;
            AC_Textview txt_spinnerTxt;

            public ViewHolder(View itemView) {
                super(itemView);
                lt_shipping = itemView.findViewById(R.id.lt_shipping);
                txt_vendorname = itemView.findViewById(R.id.txt_vendorname);
                frame_price = itemView.findViewById(R.id.frame_price);
                pb_cart = itemView.findViewById(R.id.pb_cart);
                img_star = itemView.findViewById(R.id.img_star);
                txt_rating = itemView.findViewById(R.id.txt_rating);
                ll_loader = itemView.findViewById(R.id.ll_loader);
                vector_android_button = itemView.findViewById(R.id.vector_android_button);
                txt_color = itemView.findViewById(R.id.txt_color);
                ll_variant = itemView.findViewById(R.id.ll_variant);
                txt_size = itemView.findViewById(R.id.txt_size);
                card_new = itemView.findViewById(R.id.card_new);
                txt_variant = itemView.findViewById(R.id.txt_variant);
                ll_discount = itemView.findViewById(R.id.ll_discount);
                ll_addLayout = itemView.findViewById(R.id.ll_addLayout);
                ll_addAndMinus = itemView.findViewById(R.id.ll_addAndMinus);
                ll_spinnerLayout = itemView.findViewById(R.id.ll_spinnerLayout);
                ll_spinnerLayoutnormal = itemView.findViewById(R.id.ll_spinnerLayoutnormal);
                ll_main = itemView.findViewById(R.id.ll_main);
                rel_top_item = itemView.findViewById(R.id.rel_top_item);
                img_item = itemView.findViewById(R.id.img_item);
                ll_plus = itemView.findViewById(R.id.ll_plus);
                ll_minus = itemView.findViewById(R.id.ll_minus);
                txt_spinnerTxtnormal = itemView.findViewById(R.id.txt_spinnerTxtnormal);
                txt_originalPrice = itemView.findViewById(R.id.txt_originalPrice);
                txt_currency = itemView.findViewById(R.id.txt_currency);
                txt_unavialble = itemView.findViewById(R.id.txt_unavialble);
                ll_spinner_main = itemView.findViewById(R.id.ll_spinner_main);
                txt_add = itemView.findViewById(R.id.txt_add);
                txt_spinnerTxt = itemView.findViewById(R.id.txt_spinnerTxt);
                txt_price = itemView.findViewById(R.id.txt_price);
                txt_discount = itemView.findViewById(R.id.txt_discount);
                txt_title = itemView.findViewById(R.id.txt_title);
                txt_quantity = itemView.findViewById(R.id.txt_quantity);
                // Uses the activity's textbold, which onCreate loads before any holder can exist.
                txt_title.setTypeface(textbold);
                txt_currency.setTypeface(textbold);
                txt_price.setTypeface(textbold);
                txt_discount.setTypeface(textbold);

            }
        }
    }
}
