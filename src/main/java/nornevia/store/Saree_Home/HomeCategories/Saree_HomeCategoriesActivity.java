/*
 * Shows one category's products in a two-column grid under rows of subcategory and child
 * subcategory chips, with cart, favourite and price-variant controls on each card. Selections live
 * in static Saree_Common fields that click handlers set and each request's getParams reads when
 * Volley sends it, so handlers must set them before queuing a request. getDataFromServer and
 * data_secret replace the grid's contents, and LoadDataFromServer appends a page of 15 when the
 * adapter binds the last card. UpdateMenu and UpdateMenuBottom change the cart, then refresh the
 * badge and patch the matching row. Requests share one lazily built queue, except data_secret's.
 */
package nornevia.store.Saree_Home.HomeCategories;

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
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Filter.Saree_Filter;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.ChildSubCategoryObject;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.SubCategoryObject;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.CategoriesObject;
import nornevia.store.Saree_Pojo.PricingObject;
import nornevia.store.Saree_Pojo.Variant_adapterObject;
import nornevia.store.Saree_Pojo.commonObject;
import nornevia.store.Saree_Product.Saree_Product;
import nornevia.store.Saree_Product.Saree_ProductBottomImageActivity;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.All_Child_category_header;
import nornevia.store.Saree_Utils.All_category_header;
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

public class Saree_HomeCategoriesActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BottomDialogForFilter.ApplyFilter, NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Built on first use by getRequestQueue with the application context and stopped in onDestroy;
     * every request here goes through it except the ones data_secret sends.
     */
    private RequestQueue requestQueue;

    /**
     * Both fonts are loaded from assets in onCreate before FindViewById runs, because FindViewById
     * styles the title with textbold and the grid's card holder applies it to card text when each
     * holder is built.
     */
    Typeface regular, textbold;
    /**
     * The filter holds only the connectivity action; FindViewById builds it together with the
     * receiver, onResume registers the pair and onDestroy unregisters the receiver.
     */
    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;
    private Context context;
    /**
     * The activity's content root; snackBar anchors its messages to it.
     */
    private View parentLayout;
    /**
     * Holds the snackbar last built by snackBar so that its Dismiss action can close it.
     */
    private Snackbar bar;
    /**
     * rv_categories and rv_childcategories are the subcategory and child chip rows of the activity
     * layout; rv_pricing and rv_common_variant belong to the bottom sheet and are looked up again
     * by FindViewByIdBottomDialog each time the sheet opens.
     */
    private RecyclerView rv_categories, rv_common_variant, rv_childcategories, rv_pricing;
    /**
     * The product grid; FindViewById gives it a two-column GridLayoutManager and arrivalAdapter1.
     */
    RecyclerView rv_homeCategories;
    private ImageView img_allitems;
    /**
     * txt_submitAddon and txt_cancel live in the bottom sheet and are set by
     * FindViewByIdBottomDialog; the others belong to the activity layout: the cart badge, the cart
     * bar's item count and the two empty-list messages.
     */
    private AC_Textview txt_submitAddon, txt_cancel, txt_cartQuantity, txt_totalQty, txt_noFilterList, txt_noitem;
    /**
     * Price and currency shown in the cart bar; the product-list and cart-add responses fill them
     * from total_price and currency.
     */
    private LoaderTextView lt_totalPrice, lt_cartCurrency;
    private AC_BoldTextview txt_pricing, txt_common;
    /**
     * The cart bar; each product-list and cart-add response shows it when total_quantity is above
     * 0 and hides it otherwise.
     */
    private LinearLayout ll_viewCart;
    /**
     * ll_homecategory is hidden as soon as a subcategory chip binds or is tapped.
     */
    private LinearLayout ll_homecategory, ll_mainLayout;
    private LinearLayout ll_noInternetConnection;
    private View vw_common;
    /**
     * Bottom sheet for a product's price variants; a new one is built on each Add tap on a card
     * whose price_status is "1", and UpdateMenuBottom dismisses it when its response cannot be
     * parsed.
     */
    private BottomSheetDialog dialog;
    /**
     * Adapters of the two chip rows; onCreate builds them over the filler lists from FindViewById,
     * and the list requests later clear and fill those same lists.
     */
    private SubCategoriesAdapter SubCategoriesAdapters;
    /**
     * Replaced on each Add tap that opens the bottom sheet; AddonList and the cart handlers reach
     * the sheet's rows through whichever instance the field holds when they run.
     */
    private PricingAdapter pricingAdapters;
    /**
     * Reassigned whenever a pricing row's holder is built and whenever a row's range header is
     * tapped; variant_adapterList copies the reference current at call time, so the list it fills
     * is the one just attached to that row.
     */
    private ArrayList<Variant_adapterObject> Variant_adapterObjects;
    private variantAdapter variantAdapters;
    private ChildSubCategoriesAdapter ChildSubCategoriesAdapters;
    /**
     * Offset in pixels between the dragged view's position and the finger's raw position, taken on
     * ACTION_DOWN and added back on each ACTION_MOVE.
     */
    private float dx, dy;
    /**
     * Last touch action seen by onTouch; ACTION_UP treats the gesture as a tap only while this is
     * still ACTION_DOWN.
     */
    private int lastaction;
    /**
     * Last favourite state chosen by a heart tap, "1" for added and "0" for removed; Favourites
     * passes it to displayReceivedfavourites when its response succeeds.
     */
    String selected = "";
    /**
     * Backing list of the product grid. arrivalAdapter1 keeps the instance created in FindViewById
     * and the bind code reads this field, so the list must be changed in place with clear, add and
     * addAll; assigning a new list here after FindViewById would leave the adapter counting the
     * old one.
     */
    private ArrayList<CategoriesObject> categoriesObjects = new ArrayList<>();
    /**
     * Collects one page of products in LoadDataFromServer; it is appended to categoriesObjects
     * only after the whole page has parsed.
     */
    private ArrayList<CategoriesObject> categoriesObjectsdummy;
    /**
     * Backing lists of the two chip rows, created with four filler entries by FindViewById and
     * cleared and refilled by SubcategoriesList and ChildSubcategoriesList on success.
     */
    private ArrayList<SubCategoryObject> subCategoriesArrayList;
    private ArrayList<ChildSubCategoryObject> childsubCategoriesArrayList;
    /**
     * Rows of the bottom sheet; FindViewByIdBottomDialog replaces both lists each time the sheet
     * opens, and AddonList clears and fills pricingObjects when the variants arrive.
     */
    private ArrayList<PricingObject> pricingObjects = new ArrayList<>();
    private ArrayList<commonObject> commonObjects = new ArrayList<>();
    /**
     * The sheet's scroll view and its last scroll offsets, recorded as strings by the listener set
     * when the sheet opens.
     */
    private NestedScrollView nsv_cart;
    private String nsv_scrollX, nsv_scrollY;
    /**
     * Two-column grid manager for rv_homeCategories.
     */
    LinearLayoutManager layoutManager;
    /**
     * Offset sent as "skip" to the product list: 0 for the first page, raised by 15 by the grid
     * adapter for each following page, and set back to 0 by every chip tap and by data_secret
     * before the grid reloads.
     */
    private int requestCount = 0;
    /**
     * Scratch value for the card being bound: the parsed price, or 0.0 when it does not parse,
     * before it is formatted to two decimals.
     */
    Double double_price = 0.0;
    /**
     * Adapter of the product grid, created over categoriesObjects in FindViewById.
     */
    NewArrivalAdapter1 arrivalAdapter1;
    /**
     * Set back to 0 when the user goes back.
     */
    int count_filter=0;

    /**
     * Sets up the screen in a fixed order: fonts, then views and filler lists, then the session
     * token and category ids, then the first requests, then the chip adapters. The requests are
     * queued before the chip adapters exist, which works because Volley delivers responses on the
     * main thread, so no response handler can run until onCreate has returned and both adapters
     * are in place.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the layout is inflated after the font scale has been
        // adjusted.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);

        context = Saree_HomeCategoriesActivity.this;

        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");

        FindViewById();

        Bundle bundle = getIntent().getExtras();
        // Keeps the category id the previous screen left in Saree_Common before the intent extras
        // below may overwrite it.
        Saree_Common.categoriesCheckId = Saree_Common.categoriesCheck;
        // Every request's headers read token_type and access_token from Saree_Common, so both are
        // set from the stored user before the first request is queued below.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.subCategoriesCheck);
        // With extras present all three ids come from them and a missing key gives null; the
        // "subcategory" extra has to be present, since the check below calls equalsIgnoreCase on
        // that value. Without extras the ids left in Saree_Common by earlier screens are used as
        // they are.
        if (bundle != null) {
            Saree_Common.categoriesCheck = (String) bundle.get("categoryId");
            Saree_Common.subCategoriesCheck = (String) bundle.get("subcategory");
            Saree_Common.childsubCategoriesCheck = (String) bundle.get("child");
        }

        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "subCategoriesCheck" + Saree_Common.subCategoriesCheck);
        Log.d("sdgsdfsafa", "childsubCategoriesCheck" + Saree_Common.childsubCategoriesCheck);
        Log.d("sdgsdfsafa", "subCategoriesCheck" + Saree_Common.maxrange);

        Picasso.get().load(R.drawable.placeholder2).into(img_allitems);

        Log.d("dfhgsfdgsdg", "yhe565sdgfsdfsdfs");
        // Message_list sends this field as skip, so it is set to 0 for the first page.
        requestCount = 0;
        // The grid and the subcategory row load side by side; the child row is asked for only when
        // a subcategory is already chosen, an empty id meaning the All chip.
        Message_list();
        SubcategoriesList();
        if (!Saree_Common.subCategoriesCheck.equalsIgnoreCase("")) {
            ChildSubcategoriesList();
        }

        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.colorgrey_1));

        // Both chip adapters wrap the lists built in FindViewById and stay invisible, binding
        // nothing, until the list request's handler calls visibleContentLayout; until then the
        // four filler entries plus the header give each row five unbound cells.
        SubCategoriesAdapters = new SubCategoriesAdapter(subCategoriesArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_categories.setLayoutManager(linearLayoutManager);
        rv_categories.setAdapter(SubCategoriesAdapters);

        ChildSubCategoriesAdapters = new ChildSubCategoriesAdapter(childsubCategoriesArrayList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_childcategories.setLayoutManager(linearLayoutManager1);
        rv_childcategories.setAdapter(ChildSubCategoriesAdapters);
    }

    /**
     * Binds the activity's views and routes their taps to onClick and the floating view's touches
     * to onTouch, builds the connectivity filter that onResume registers, and creates the filler
     * chip lists and the grid adapter. onCreate calls it after loading the fonts and before
     * reading the extras, so every field the later handlers use is set here.
     */
    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The floating view is moved by onTouch, which also turns a tap on it into opening the
        // chat link.
        findViewById(R.id.draggable_view).setOnTouchListener(this);
        AC_Textview acTxtMain = findViewById(R.id.txt_main);
        // The title is set once from Saree_Common.categoryname; tapping a subcategory chip later
        // changes that field but not this text.
        acTxtMain.setText(Saree_Common.categoryname);
        acTxtMain.setTypeface(textbold);
        ll_homecategory = findViewById(R.id.ll_homecategory);
        img_allitems = findViewById(R.id.img_allitems);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        rv_categories = findViewById(R.id.rv_categories);
        rv_childcategories = findViewById(R.id.rv_childcategories);
        txt_noFilterList = findViewById(R.id.txt_noFilterList);
        ImageView img_back = findViewById(R.id.img_back);
        ImageView img_filter = findViewById(R.id.img_filter);
        parentLayout = findViewById(android.R.id.content);
        // The filter icon is shown on this screen in every case; onClick opens Saree_Filter from
        // it.
        img_filter.setVisibility(View.VISIBLE);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        ll_viewCart = findViewById(R.id.ll_viewCart);
        txt_totalQty = findViewById(R.id.txt_totalQty);
        lt_totalPrice = findViewById(R.id.lt_totalPrice);
        lt_cartCurrency = findViewById(R.id.lt_cartCurrency);
        AC_Textview txt_ViewCart = findViewById(R.id.txt_viewToCart);
        txt_noitem = findViewById(R.id.txt_noitem);
        rv_homeCategories = findViewById(R.id.rv_homeCategories);

        img_filter.setOnClickListener(this);
        img_back.setOnClickListener(this);
        txt_ViewCart.setOnClickListener(this);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_product = findViewById(R.id.ll_category);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        LinearLayout ll_account = findViewById(R.id.ll_account);

        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_product = findViewById(R.id.img_category);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);

        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_product = findViewById(R.id.txt_category);
        AC_Textview txt_explore = findViewById(R.id.txt_explore);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        AC_Textview txt_account = findViewById(R.id.txt_account);

        // Each bottom tab registers its layout, its icon and its label, so a tap on any of the
        // three lands in the same onClick branch.
        ll_home.setOnClickListener(this);
        ll_product.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        ll_cart.setOnClickListener(this);
        ll_account.setOnClickListener(this);

        img_home.setOnClickListener(this);
        img_product.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        img_account.setOnClickListener(this);

        txt_home.setOnClickListener(this);
        txt_product.setOnClickListener(this);
        txt_explore.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        txt_account.setOnClickListener(this);

        // A single SubCategoryObject is added four times, so the four filler entries are one
        // shared object; SubcategoriesList clears them before adding the server's entries.
        subCategoriesArrayList = new ArrayList<>();
        SubCategoryObject subCategoriesObject = new SubCategoryObject();

        subCategoriesObject.setD_images("");
        subCategoriesObject.setD_info("");
        subCategoriesArrayList.add(subCategoriesObject);
        subCategoriesObject.setD_images("");
        subCategoriesObject.setD_info("");
        subCategoriesArrayList.add(subCategoriesObject);
        subCategoriesObject.setD_images("");
        subCategoriesObject.setD_info("");
        subCategoriesArrayList.add(subCategoriesObject);
        subCategoriesObject.setD_images("");
        subCategoriesObject.setD_info("");
        subCategoriesArrayList.add(subCategoriesObject);

        // Same filler pattern for the child row: one object added four times, cleared by
        // ChildSubcategoriesList on success.
        childsubCategoriesArrayList = new ArrayList<>();
        ChildSubCategoryObject childsubCategoriesObject = new ChildSubCategoryObject();

        childsubCategoriesObject.setD_images("");
        childsubCategoriesObject.setD_info("");
        childsubCategoriesArrayList.add(childsubCategoriesObject);
        childsubCategoriesObject.setD_images("");
        childsubCategoriesObject.setD_info("");
        childsubCategoriesArrayList.add(childsubCategoriesObject);
        childsubCategoriesObject.setD_images("");
        childsubCategoriesObject.setD_info("");
        childsubCategoriesArrayList.add(childsubCategoriesObject);
        childsubCategoriesObject.setD_images("");
        childsubCategoriesObject.setD_info("");
        childsubCategoriesArrayList.add(childsubCategoriesObject);


        layoutManager = new GridLayoutManager(this, 2);
        rv_homeCategories.setLayoutManager(layoutManager);
        // The adapter keeps this exact instance, so from here on the grid changes only by mutating
        // categoriesObjects.
        categoriesObjects = new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(Saree_HomeCategoriesActivity.this, categoriesObjects);
        rv_homeCategories.setAdapter(arrivalAdapter1);


    }

    /**
     * Registers the receiver each time the screen comes back, then refreshes the connectivity
     * banner and the cart badge. When Saree_Common.product_check is "1" the grid is reloaded from
     * the first page through data_secret, so the cards show the server's current quantities and
     * favourites.
     */
    @Override
    protected void onResume() {
        registerReceiver(networkChangeReceiver, intentFilter);
        // The listener is set right after registering so that onNetworkConnectionChanged reaches
        // this activity.
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // Sets the banner from the current state at once instead of waiting for a connectivity
        // broadcast.
        boolean isConnected = NetworkChangeReceiver.isConnected(Saree_HomeCategoriesActivity.this);
        isOnline(isConnected);
        GetCount();
        // Stops any progress bar still showing from before the screen was left.
        Saree_Utils.stopProgressBar();
        Log.d("dfghdfgdf", "Dfgdfg");
        // Only the value "1" triggers the reload; data_secret("") sends an empty skip and sets
        // requestCount back to 0.
        if (Saree_Common.product_check.equalsIgnoreCase("1")) {
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs" + Saree_Common.item_add);
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs" + Saree_Common.productID);
            Log.d("dfhgsfdgsdg", "12234sdgfsdfsdfs" + Saree_Common.pricingtextname);
            data_secret("");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregisters the receiver and stops the shared queue. Queues built by data_secret are held in
     * no field; each stops itself when its own request finishes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Builds the queue on the first call only, with the application context, and returns that same
     * queue afterwards until onDestroy stops it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Called by NetworkChangeReceiver on connectivity broadcasts once onResume has set this
     * activity as its listener.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Shows the no-connection banner when offline and hides it when online;
     * Saree_Utils.noInternetConnection is handed the banner only in the offline case.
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
     * Fetches the cart count with a GET and, when success is "1", stores cart_count and currency
     * in Saree_Common and writes the count on the badge. Other success values change nothing, and
     * parse and network errors are only logged. Example: a body with success "1" and cart_count
     * "3" puts 3 on the badge.
     */
    public void GetCount() {

        StringRequest LoginRequest = new StringRequest(Request.Method.GET,
                "https://store.example/api/cart/count",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("sdghbsdfsdf", "" + response);
                        try {
                            JSONObject jobj = new JSONObject(response);
                            // getString throws JSONException when the key is missing, which the
                            // catch below logs; Saree_Common.success is shared, so every other
                            // handler here overwrites the same field.
                            Saree_Common.success = jobj.getString("success");

                            if (Saree_Common.success.equalsIgnoreCase("1")) {
                                Saree_Common.cart_count = jobj.getString("cart_count");
                                Saree_Common.currency = jobj.getString("currency");
                                txt_cartQuantity.setText(Saree_Common.cart_count);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("fdhbdfghdf", "dfhdf" + e);

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("DFhdfgdf", "dfghdg" + error.toString());
                    }
                }) {
            // Headers are built when Volley sends the request, so they carry the token values
            // Saree_Common holds at that moment rather than at creation.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                // The header is the token type, a space and the token: a type of "Bearer" and a
                // token of "abc" give "Bearer abc".
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;

            }
        };


        // Each call uses the screen's one RequestQueue.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(LoginRequest);
        // Empties the queue's response cache right after queuing the request.
        requestQueue.getCache().clear();


    }

    /**
     * Resets count_filter before the default back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        count_filter=0;
            super.onBackPressed();
    }

    /**
     * Reloads the grid with the current requestCount as skip and does not reset it; callers that
     * want the first page set requestCount to 0 first, as the chip handlers do.
     */
    @Override
    public void onRefresh() {
        Log.d("dfhgsfdgsdg", "1321332sdgfsdfsdfs");

        Message_list();
    }

    /**
     * Called back by the filter dialog; only value 1 reloads the grid, and any other value is
     * ignored.
     */
    @Override
    public void filterValue(int value) {
        if (value == 1) {
            onRefresh();
        }
    }

    /**
     * Routes taps: the bottom tabs and the cart bar open their screens with a fade and leave this
     * one on the stack, the filter icon opens Saree_Filter, and the back icon runs onBackPressed
     * so that count_filter is reset just as with the system back.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(Saree_HomeCategoriesActivity.this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            startActivity(new Intent(Saree_HomeCategoriesActivity.this, Saree_Explore.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart || id == R.id.txt_viewToCart) {
            startActivity(new Intent(Saree_HomeCategoriesActivity.this, Saree_Cart.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            startActivity(new Intent(Saree_HomeCategoriesActivity.this, Saree_Account.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

        } else if (id == R.id.img_filter) {
            // The subcategory, child, supplier, price and discount selections are cleared before
            // the extras are filled, so Saree_Filter receives the current category together with
            // empty subcategory, child and supplier values.
            Saree_Common.subCategoriesCheck="";
            Saree_Common.childsubCategoriesCheck="";
            Saree_Common.supplier_id="";
            Saree_Common.price_text="";
            Saree_Common.discount_text="";
            Intent intent = new Intent(Saree_HomeCategoriesActivity.this, Saree_Filter.class);
            intent.putExtra("categoryId", Saree_Common.categoriesCheck);
            intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
            intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
            intent.putExtra("supplier_id", Saree_Common.supplier_id);
            Log.d("HomeCategories", "category=" + Saree_Common.categoriesCheck);
            Log.d("HomeCategories", "subcategory=" + Saree_Common.subCategoriesCheck);
            Log.d("HomeCategories", "child=" + Saree_Common.childsubCategoriesCheck);
            startActivity(intent);

        } else if (id == R.id.img_back) {

            onBackPressed();

        }
    }

    /**
     * Adds to or changes a plain product's cart quantity. The card's handler stores productID,
     * quantity and pricingID in Saree_Common before calling, and getParams reads them when the
     * request is sent. On success the cart bar and the badge are refreshed and the card's quantity
     * becomes Saree_Common.item_add; success "2" opens splash_video and finishes this screen, and
     * other values change nothing.
     */
    private void UpdateMenu() {

        StringRequest LoginRequest = new StringRequest(Request.Method.POST,
                "https://store.example/api/cart/add",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("zxgvdzvzxvzx", ">>" + response);

                        try {
                            JSONObject jobj = new JSONObject(response);
                            Saree_Common.success = jobj.getString("success");
                            Saree_Common.message = jobj.getString("message");

                            Log.d("ghfghfghf", "fhfgdhfd" + jobj);
                            if (Saree_Common.success.equalsIgnoreCase("1")) {
                                // getInt throws JSONException when total_quantity is missing or
                                // not a number; the catch below then skips both the badge refresh
                                // and the card update.
                                if (jobj.getInt("total_quantity") > 0) {

                                    ll_viewCart.setVisibility(View.VISIBLE);

                                    // The bar slides down on this path; the bottom-sheet path and
                                    // the list loads use slide_up.
                                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                                    ll_viewCart.startAnimation(anim);

                                    txt_totalQty.setText("ITEM : " + jobj.optString("total_quantity"));
                                    lt_totalPrice.setText("" + jobj.optString("total_price"));
                                    lt_cartCurrency.setText("" + jobj.optString("currency"));
                                } else {
                                    ll_viewCart.setVisibility(View.GONE);
                                }
                                GetCount();
                                // Only a card whose id matches productID is redrawn, and that
                                // rebind hides its progress spinner. Example: a card at "2" tapped
                                // plus sends quantity "3", and on success it shows 3.
                                displayReceivedData_add(Saree_Common.item_add, Saree_Common.productID);

                            } else {

                                if (jobj.optString("success").equals("2")) {
                                    startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                                    finish();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("dfghdghfgfdb", "fdhfdh" + e);

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("dfhfdghfgh", "hfdhdf" + String.valueOf(error));
                    }
                }) {

            // Sent as form fields, with the values Saree_Common holds when the request goes out.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("product_id", Saree_Common.productID);
                params.put("quantity", Saree_Common.quantity);
                params.put("partner_id", Saree_Common.partner_id);
                params.put("price_id", Saree_Common.pricingID);

                Log.d("getparams", "dfgfdg" + "https://store.example/api/cart/add");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();

                Log.d("getParams: ", "" + params);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };

        // Uses the shared queue, so onDestroy stops this request's queue with the rest.
        getRequestQueue().add(LoginRequest);
    }

    /**
     * Cart update from a bottom-sheet row. The body takes quantity from the argument and the
     * product, price and common ids from Saree_Common; each caller passes Saree_Common.pricingID
     * and Saree_Common.quantity, so argument and field agree. On success it refreshes the cart bar
     * and the badge, then writes the chosen variant into the grid card and the new quantity into
     * the sheet row.
     */
    private void UpdateMenuBottom(String pricingID, String quantity, String pricing_change, String CommonID) {

        StringRequest LoginRequest = new StringRequest(Request.Method.POST,
                "https://store.example/api/cart/add",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("djnsdfhsdhsfdg", ">>" + response);

                        try {
                            JSONObject jobj = new JSONObject(response);
                            Saree_Common.success = jobj.getString("success");
                            Saree_Common.message = jobj.getString("message");

                            Log.d("fgjhfdhdfghfd", "fhfgdhfd" + jobj);
                            if (Saree_Common.success.equalsIgnoreCase("1")) {
                                if (jobj.getInt("total_quantity") > 0) {

                                    ll_viewCart.setVisibility(View.VISIBLE);

                                    // The bar slides up here, unlike in UpdateMenu.
                                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                    ll_viewCart.startAnimation(anim);

                                    txt_totalQty.setText("ITEM : " + jobj.optString("total_quantity"));
                                    lt_totalPrice.setText("" + jobj.optString("total_price"));
                                    lt_cartCurrency.setText("" + jobj.optString("currency"));
                                } else {
                                    ll_viewCart.setVisibility(View.GONE);
                                }
                                GetCount();
                                // item_add is set to 1, but displayReceivedDataSpinner only logs
                                // it, so the quantities written below come from
                                // Saree_Common.quantity.
                                Saree_Common.item_add = 1;
                                Log.d("dhdfhdfhd", "dfhfdhfd" + Saree_Common.pricingtextname);
                                // The grid card whose id is productID takes the variant's name,
                                // quantity, price id, common id and price, and its original price
                                // becomes "0", which hides the struck-out price when the card
                                // rebinds.
                                displayReceivedDataSpinner(Saree_Common.item_add, Saree_Common.productID, Saree_Common.pricingtextname, Saree_Common.quantity, pricingID, Saree_Common.pricing_change, Saree_Common.CommonID);

                                // The sheet row whose id equals the pricingID argument takes the
                                // new quantity, so its Add button or plus-minus group is chosen
                                // again when it rebinds.
                                displayReceivedDataSpinner_dialog(Saree_Common.item_add, Saree_Common.productID, Saree_Common.pricingtextname, Saree_Common.quantity, pricingID, Saree_Common.pricing_change, Saree_Common.CommonID);

                            } else {

                                if (jobj.optString("success").equals("2")) {
                                    startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                                    finish();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A response that cannot be parsed closes the sheet; the error
                            // listener below is empty, so a network failure leaves the sheet open.
                            dialog.dismiss();

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("product_id", Saree_Common.productID);
                // The argument quantity, for example "3" after a plus tap on a row at "2".
                params.put("quantity", quantity);
                params.put("price_id", Saree_Common.pricingID);
                params.put("common_id", Saree_Common.CommonID);
                Log.d("update_menu", "1update_menu" + "https://store.example/api/cart/add");
                Log.d("update_menu", "1update_menu" + params);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();

                Log.d("getParams: ", "" + params);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };

        getRequestQueue().add(LoginRequest);
    }

    /**
     * Shows status in a long snackbar with a red Dismiss action. The snackbar is built after a 50
     * ms sleep on a new thread; an interrupt during that sleep skips it entirely.
     */
    private void snackBar(final String status) {
        new Thread() {

            public void run() {
                try {
                    sleep(50);
                    bar = Snackbar.make(parentLayout, status, Snackbar.LENGTH_LONG).setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bar.dismiss();
                        }
                    });
                    bar.setActionTextColor(Color.RED);
                    bar.show();

                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }


        }.start();


    }

    /**
     * Binds the views of a freshly inflated bottom sheet and gives both sheet lists a fresh
     * one-entry list. It must run before PricingRecycler and AddonList, since those use rv_pricing
     * and this new pricingObjects, which AddonList later clears and fills.
     */
    private void FindViewByIdBottomDialog(View view) {
        nsv_cart = view.findViewById(R.id.nsv_cart);
        txt_submitAddon = view.findViewById(R.id.txt_submitAddon);
        txt_submitAddon.setText(getResources().getString(R.string.proceesd_cart));
        txt_cancel = view.findViewById(R.id.txt_cancel);
        txt_pricing = view.findViewById(R.id.txt_pricing);
        txt_common = view.findViewById(R.id.txt_common);
        vw_common = view.findViewById(R.id.vw_common);

        rv_pricing = view.findViewById(R.id.rv_pricing);
        rv_common_variant = view.findViewById(R.id.rv_common_variant);

        pricingObjects = new ArrayList<>();

        PricingObject pricingObject = new PricingObject();
        pricingObject.setD_images("");
        pricingObject.setD_images("");
        pricingObjects.add(pricingObject);

        commonObjects = new ArrayList<>();

        commonObject commonItem = new commonObject();
        commonItem.setD_images("");
        commonItem.setD_images("");
        commonObjects.add(commonItem);


    }

    /**
     * Fetches the price variants of Saree_Common.productID. On success "1" the filler row is
     * removed, one PricingObject is built per entry and the sheet adapter is made visible; success
     * "2" opens splash_video and finishes; other values are logged. The handler uses
     * pricingAdapters as it stands when the response arrives, which is the adapter the Add handler
     * built over this same pricingObjects list.
     */
    private void AddonList() {
        StringRequest LoginRequest = new StringRequest(Request.Method.POST,
                "https://store.example/api/price/variant",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("gfdgvbcxbxcvxcvxc", ">>" + response);
                        Log.d("POST_VARIANT_1", ">>" + "https://store.example/api/price/variant");

                        try {
                            JSONObject jobj = new JSONObject(response);

                            Log.d("ghfghfghf", "fhfgdhfd" + jobj);
                            try {
                                if (jobj.optString("success").equals("1")) {
                                    txt_pricing.setVisibility(View.VISIBLE);

                                    JSONArray jsonArray = jobj.getJSONArray("pricingvariants");
                                    Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                    // Clearing drops the filler entry, so a success with an empty
                                    // pricingvariants array leaves the sheet with no rows and its
                                    // adapter never made visible.
                                    pricingObjects.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PricingObject pricingObject = new PricingObject();
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        pricingObject.setId(object.optString("id"));
                                        pricingObject.setAttr_name(object.optString("attr_name"));
                                        pricingObject.setAttr_value(object.optString("attr_value"));
                                        pricingObject.setPrice(object.optString("price"));
                                        // quantity is read with getString, so an entry without it
                                        // throws and the inner catch ends the loop there, keeping
                                        // the rows added before it. The other fields use optString
                                        // and become "" when missing.
                                        pricingObject.setQuantity(object.getString("quantity"));
                                        pricingObject.setCurrency(object.optString("currency"));
                                        pricingObject.setImage(object.optString("image"));
                                        pricingObject.setCom_unit_value(object.optString("com_unit_value"));
                                        pricingObject.setUnit_value(object.optString("unit_value"));
                                        pricingObject.setCom_attr_value(object.optString("com_attr_value"));
                                        pricingObject.setMin_order_qty(object.optString("min_order_qty"));
                                        pricingObject.setMax_order_qty(object.optString("max_order_qty"));
                                        pricingObject.setSub_code(object.optString("sub_code"));

                                        // Each entry overwrites the shared currency, so the last
                                        // entry's value remains.
                                        Saree_Common.currency = object.getString("currency");

                                        pricingObjects.add(pricingObject);
                                        // The adapter is made visible and redrawn after each added
                                        // row, three times for three variants.
                                        if (pricingObjects != null) {
                                            Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                            txt_pricing.setVisibility(View.VISIBLE);
                                            pricingAdapters.visibleContentLayout();
                                        }
                                    }
                                } else if (jobj.optString("success").equals("2")) {
                                    startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                                    finish();
                                } else {
                                    Log.d("sdgfsdfsdfsd", "fail");

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("sdgfsdfsdfsd", "454" + e);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                            Log.d("sdgfsdfsdfsd", "fdhfdh" + "https://store.example/api/price/variant");

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("sdgfsdfsdfsd", "hfdhdf" + String.valueOf(error));
                        Log.d("sdgfsdfsdfsd", "fdhfdh" + "https://store.example/api/price/variant");
                    }
                }) {

            // The only field is product_id, read from Saree_Common when the request is sent.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("product_id", Saree_Common.productID);
                Log.d("getParams: ", "" + params);


                Log.d("getparams", "dfgfdg" + "https://store.example/api/price/variant");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

            // Saree_Utils.log records the token type before the headers are filled.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();
                Saree_Utils.log(context, "token_type:12" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };
        getRequestQueue().add(LoginRequest);
    }

    /**
     * Attaches a vertical adapter over the current pricingObjects; the Add handler calls it right
     * after FindViewByIdBottomDialog and then swaps in a second adapter over the same list.
     */
    private void PricingRecycler() {
        pricingAdapters = new PricingAdapter(pricingObjects);
        rv_pricing.setAdapter(pricingAdapters);
        rv_pricing.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    private void variant_adapterList() {
        // Fetches the quantity ranges and prices of the variant in Saree_Common.sub_variant_id
        // into Variant_adapterObjects. The list cleared and refilled is the one the field refers
        // to when the request is made.
        final ArrayList<Variant_adapterObject> variantList = Variant_adapterObjects;
        // The adapter is captured along with the list, so the response redraws the row it was
        // built for even if another row is expanded before the response arrives.
        final variantAdapter adapter = variantAdapters;
        StringRequest request = new StringRequest(Request.Method.POST, "https://store.example/api/variant/range", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    Log.d("dfjdfhdfhdf", "fghdfhgfd" + jobj);
                    // On success "1" each data entry gives one row; an entry without range or
                    // price_to is skipped by the inner catch and the rest are kept. Example:
                    // entries with ranges "1-10" and "11-50" give two rows. Success "2" opens
                    // splash_video and finishes, and other values leave the filler row.
                    if (jobj.optString("success").equals("1")) {


                        JSONArray jsonArray = jobj.getJSONArray("data");
                        // Drops the filler entry added before the request.
                        variantList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Variant_adapterObject commonObjects = new Variant_adapterObject();
                            JSONObject object = jsonArray.getJSONObject(i);
                            try {
                                commonObjects.setrange(object.getString("range"));
                                commonObjects.setprice_to(object.getString("price_to"));

                                variantList.add(commonObjects);
                                if (variantList != null) {
                                    adapter.visibleContentLayout();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("dfhdfgfd", "dfgdf" + e);
                            }
                        }
                    } else {
                        if (jobj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("dfhdfgfd", "12dfgdf" + e);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure shows the unreachable message in a snackbar.
                snackBar(getResources().getString(R.string.reach));
            }
        }) {
            // These headers carry only Authorization and Accept; the cart and variant requests
            // also send X-localization and X-Requested-With.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;

            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // sub_id is the pricing row id stored when that row's range header was tapped.
                params.put("sub_id", Saree_Common.sub_variant_id);
                Log.d("getparams", "dfgfdg" + "https://store.example/api/variant/range");
                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);

                return params;
            }
        };
        // A RuntimeException from queuing is printed and the request is dropped.
        try {
            getRequestQueue().add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the grid from the offset in requestCount, replacing its contents; callers set
     * requestCount before calling.
     */
    private void Message_list() {

        getDataFromServer(requestCount);

    }

    /**
     * Loads the page at requestCount and appends it; the grid adapter raises requestCount by 15
     * before calling.
     */
    private void LoadData1() {
        LoadDataFromServer(requestCount);

    }

    private void data_secret(String check_requestCount) {
        // Same request and handling as getDataFromServer, but the skip value is passed as a string
        // and sent as given. It is used to reload the grid on return from a product page and when
        // the bottom sheet is cancelled. Here an empty result with novalue "1" also makes
        // txt_noFilterList visible with the server's message. A finished listener also stops the
        // progress bar however the request ends. The grid starts over, so paging does too.
        requestCount = 0;
        // The progress bar is stopped on success, on a failure other than "2", on a parse error
        // and again by the finished listener, so none of the outcomes handled here leaves it
        // showing.
        Saree_Utils.playProgressBar(this);
        StringRequest request = new StringRequest(Request.Method.POST, "https://store.example/api/product/list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jobj);
                    if (jobj.optString("success").equals("1")) {
                        Saree_Utils.stopProgressBar();
                        Log.d("fdhdfgdgdfg", "dfgdfgdfgfd");
                        if (jobj.getInt("total_quantity") > 0) {

                            ll_viewCart.setVisibility(View.VISIBLE);

                            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                            ll_viewCart.startAnimation(anim);

                            txt_totalQty.setText("ITEM : " + jobj.optString("total_quantity"));
                            lt_totalPrice.setText("" + jobj.optString("total_price"));
                            lt_cartCurrency.setText("" + jobj.optString("currency"));
                        } else {
                            ll_viewCart.setVisibility(View.GONE);
                        }
                        txt_noFilterList.setVisibility(View.GONE);
                        rv_homeCategories.setVisibility(View.VISIBLE);
                        rv_categories.setVisibility(View.VISIBLE);
                        txt_noitem.setVisibility(View.GONE);
                        categoriesObjects.clear();

                        JSONArray jsonArray = jobj.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            CategoriesObject subCategoriesObject = new CategoriesObject();
                            JSONObject object = jsonArray.getJSONObject(i);
                            try {
                                subCategoriesObject.setId(object.getString("id"));
                                subCategoriesObject.setProduct_name(object.getString("product_name"));
                                subCategoriesObject.setImage(object.getString("image"));
                                subCategoriesObject.setPrice(object.getString("price"));
                                subCategoriesObject.setOriginal_price(object.getString("original_price"));
                                subCategoriesObject.setPartner_id(object.getString("partner_id"));
                                subCategoriesObject.setPrice_status(object.getString("price_status"));
                                subCategoriesObject.setCurrency(object.getString("currency"));
                                subCategoriesObject.setQuantity(object.getString("quantity"));
                                subCategoriesObject.setUnit_value(object.getString("unit_value"));
                                subCategoriesObject.setAttr_value(object.getString("attr_value"));
                                subCategoriesObject.setFavourite(object.getString("favourite"));
                                subCategoriesObject.setRating(object.getString("rating"));
                                subCategoriesObject.setVariant_count(object.getString("variant_count"));
                                subCategoriesObject.setAttr_name(object.getString("attr_name"));
                                subCategoriesObject.setPrice_id(object.getString("price_id"));
                                subCategoriesObject.setCom_unit_value(object.getString("com_unit_value"));
                                subCategoriesObject.setMin_order_qty(object.getString("min_order_qty"));
                                subCategoriesObject.setMax_order_qty(object.getString("max_order_qty"));
                                subCategoriesObject.setSupplier_name(object.getString("supplier_name"));
                                subCategoriesObject.setPackage_charge(object.getString("package_charge"));
                                Saree_Common.currency = object.getString("currency");

                                categoriesObjects.add(subCategoriesObject);

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("fhgdfgfd", "fgdfgfd" + e);
                            }

                        }
                        arrivalAdapter1.LoadData();
                    } else {
                        if (jobj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                            finish();
                        } else {
                            Saree_Utils.stopProgressBar();

                            if (jobj.optString("success").equals("0")) {
                                if (jobj.optString("novalue").equals("1")) {

                                    ll_mainLayout.setVisibility(View.VISIBLE);
                                    txt_noFilterList.setText(jobj.optString("message"));
                                    txt_noFilterList.setVisibility(View.VISIBLE);

                                    Log.d("Dfhfdhdfh", "1321Dfhdfhdf");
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
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Saree_Utils.stopProgressBar();
                    Log.d("Fgjfghdfhfd", "dfgdfgfd" + e);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Saree_Utils.toast(Saree_HomeCategoriesActivity.this, "" + getResources().getString(R.string.reach));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;

            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // With filter "1" the request also carries the supplier, the price and discount
                // ranges and the filter flag; otherwise only the term, the three category ids and
                // skip.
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
                    // The argument is sent as given, so data_secret("") sends an empty skip.
                    params.put("skip", "" + check_requestCount);
                } else {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("skip", "" + check_requestCount);
                }
                // This log shows the field requestCount, not the skip that is actually sent.
                Log.d("gjfghfghfg", "123dfhgdfgfd" + requestCount);
                Log.d("gjfghfghfg", "123dfhgdfgfd" + params);
                Log.d("getparams", "fdhfhfd" + "https://store.example/api/product/list");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };
        try {
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

            // The attempt may take up to 50000 ms. retry rethrows, so a failure such as a timeout
            // is not retried and reaches the error listener. getCurrentRetryCount only reports
            // 50000.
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
            // The queue is built with the activity as context and held only in this local, which
            // the finished listener below uses to stop it.
            RequestQueue requestQueue = Volley.newRequestQueue(Saree_HomeCategoriesActivity.this);

            requestQueue.add(request);
            requestQueue.getCache().clear();
            // Each call has its own queue, so this listener fires only for this request. The queue
            // is stopped once it has.
            requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(final Request request) {
                    Saree_Utils.stopProgressBar();
                    requestQueue.stop();
                }
            });

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a page into the grid, replacing what it held, and shows a progress bar until the
     * response. The parameter shadows the field and getParams reads the parameter, so the skip
     * sent is the value at call time even if the field changes before the request goes out.
     */
    private void getDataFromServer(int requestCount) {
        Saree_Utils.playProgressBar(this);
        StringRequest request = new StringRequest(Request.Method.POST, "https://store.example/api/product/list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jobj);
                    // Branches on success: "1" fills the grid, "2" opens splash_video and
                    // finishes, "0" hides the grid and shows txt_noitem, and any other value only
                    // stops the progress bar. With novalue "1" the server's message is also put
                    // into txt_noFilterList, whose visibility this path leaves as it was.
                    if (jobj.optString("success").equals("1")) {
                        Saree_Utils.stopProgressBar();
                        Log.d("fdhdfgdgdfg", "dfgdfgdfgfd");
                        // A missing or non-numeric total_quantity throws before the list is
                        // cleared, so the catch stops the progress bar and the grid keeps its old
                        // contents.
                        if (jobj.getInt("total_quantity") > 0) {

                            ll_viewCart.setVisibility(View.VISIBLE);

                            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                            ll_viewCart.startAnimation(anim);

                            txt_totalQty.setText("ITEM : " + jobj.optString("total_quantity"));
                            lt_totalPrice.setText("" + jobj.optString("total_price"));
                            lt_cartCurrency.setText("" + jobj.optString("currency"));
                        } else {
                            ll_viewCart.setVisibility(View.GONE);
                        }
                        txt_noFilterList.setVisibility(View.GONE);
                        rv_homeCategories.setVisibility(View.VISIBLE);
                        rv_categories.setVisibility(View.VISIBLE);
                        txt_noitem.setVisibility(View.GONE);
                        // The old contents are cleared before the new page is parsed, and the
                        // adapter is notified once after the loop.
                        categoriesObjects.clear();

                        JSONArray jsonArray = jobj.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            CategoriesObject subCategoriesObject = new CategoriesObject();
                            JSONObject object = jsonArray.getJSONObject(i);
                            // An entry missing any of these keys throws on getString and is
                            // skipped by this catch, so 15 entries with one lacking rating show 14
                            // cards.
                            try {
                                subCategoriesObject.setId(object.getString("id"));
                                subCategoriesObject.setProduct_name(object.getString("product_name"));
                                subCategoriesObject.setImage(object.getString("image"));
                                subCategoriesObject.setPrice(object.getString("price"));
                                subCategoriesObject.setOriginal_price(object.getString("original_price"));
                                subCategoriesObject.setPartner_id(object.getString("partner_id"));
                                subCategoriesObject.setPrice_status(object.getString("price_status"));
                                subCategoriesObject.setCurrency(object.getString("currency"));
                                subCategoriesObject.setQuantity(object.getString("quantity"));
                                subCategoriesObject.setUnit_value(object.getString("unit_value"));
                                subCategoriesObject.setAttr_value(object.getString("attr_value"));
                                subCategoriesObject.setFavourite(object.getString("favourite"));
                                subCategoriesObject.setRating(object.getString("rating"));
                                subCategoriesObject.setVariant_count(object.getString("variant_count"));
                                subCategoriesObject.setAttr_name(object.getString("attr_name"));
                                subCategoriesObject.setPrice_id(object.getString("price_id"));
                                subCategoriesObject.setCom_unit_value(object.getString("com_unit_value"));
                                subCategoriesObject.setMin_order_qty(object.getString("min_order_qty"));
                                subCategoriesObject.setMax_order_qty(object.getString("max_order_qty"));
                                subCategoriesObject.setSupplier_name(object.getString("supplier_name"));
                                subCategoriesObject.setPackage_charge(object.getString("package_charge"));
                                // Each product overwrites the shared currency; the last one parsed
                                // remains.
                                Saree_Common.currency = object.getString("currency");

                                categoriesObjects.add(subCategoriesObject);

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("fhgdfgfd", "fgdfgfd" + e);
                            }

                        }
                        arrivalAdapter1.LoadData();
                    } else {
                        if (jobj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                            finish();
                        } else {
                            Saree_Utils.stopProgressBar();

                            if (jobj.optString("success").equals("0")) {
                                if (jobj.optString("novalue").equals("1")) {

                                    ll_mainLayout.setVisibility(View.VISIBLE);
                                    txt_noFilterList.setText(jobj.optString("message"));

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
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Saree_Utils.stopProgressBar();
                    Log.d("Fgjfghdfhfd", "dfgdfgfd" + e);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Saree_Utils.toast(Saree_HomeCategoriesActivity.this, "" + getResources().getString(R.string.reach));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;

            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Same parameter sets as in data_secret; skip is the parameter, "0" on the first
                // load.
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
                    params.put("skip", requestCount + "");
                } else {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("skip", requestCount + "");
                }
                Log.d("gjfghfghfg", "123dfhgdfgfd" + requestCount);
                Log.d("getparams", "123dfhgdfgfd" + params);
                Log.d("getparams", "fdhfhfd" + "https://store.example/api/product/list");
                Log.d("tjudjdfhfdh", "fdhfhfd" + params);
                return params;
            }
        };
        try {
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

            // Same policy as in data_secret: up to 50000 ms for the one attempt, and a failure is
            // not retried.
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
            // Shared queue; its cache is emptied right after queuing, as in GetCount.
            RequestQueue requestQueue = getRequestQueue();

            requestQueue.add(request);
            requestQueue.getCache().clear();

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the next page to the grid without a progress bar. Unlike getDataFromServer, entries
     * are not guarded one by one: an entry missing a key throws, the whole page is dropped before
     * addAll, and requestCount keeps the value the adapter raised it to.
     */
    private void LoadDataFromServer(int requestCount) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://store.example/api/product/list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jobj);
                    // Only success "1" changes the grid; "2" opens splash_video and finishes, and
                    // other values are only logged. Example: with 15 cards, a page of 15 makes 30
                    // and the adapter is notified once.
                    if (jobj.optString("success").equals("1")) {
                        rv_homeCategories.setVisibility(View.VISIBLE);
                        rv_categories.setVisibility(View.VISIBLE);
                        txt_noitem.setVisibility(View.GONE);
                        // A new list per call, so entries of an earlier page cannot be appended a
                        // second time.
                        categoriesObjectsdummy = new ArrayList<>();
                        categoriesObjectsdummy.clear();

                        JSONArray jsonArray = jobj.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            CategoriesObject subCategoriesObject = new CategoriesObject();
                            JSONObject object = jsonArray.getJSONObject(i);

                            subCategoriesObject.setId(object.getString("id"));
                            subCategoriesObject.setProduct_name(object.getString("product_name"));
                            subCategoriesObject.setImage(object.getString("image"));
                            subCategoriesObject.setPrice(object.getString("price"));
                            subCategoriesObject.setOriginal_price(object.getString("original_price"));
                            subCategoriesObject.setPartner_id(object.getString("partner_id"));
                            subCategoriesObject.setPrice_status(object.getString("price_status"));
                            subCategoriesObject.setCurrency(object.getString("currency"));
                            subCategoriesObject.setQuantity(object.getString("quantity"));
                            subCategoriesObject.setUnit_value(object.getString("unit_value"));
                            subCategoriesObject.setAttr_value(object.getString("attr_value"));
                            subCategoriesObject.setFavourite(object.getString("favourite"));
                            subCategoriesObject.setRating(object.getString("rating"));
                            subCategoriesObject.setVariant_count(object.getString("variant_count"));
                            subCategoriesObject.setAttr_name(object.getString("attr_name"));
                            subCategoriesObject.setCom_unit_value(object.getString("com_unit_value"));
                            subCategoriesObject.setPrice_id(object.getString("price_id"));
                            subCategoriesObject.setMin_order_qty(object.getString("min_order_qty"));
                            subCategoriesObject.setMax_order_qty(object.getString("max_order_qty"));
                            subCategoriesObject.setSupplier_name(object.getString("supplier_name"));
                            subCategoriesObject.setPackage_charge(object.getString("package_charge"));
                            Saree_Common.currency = object.getString("currency");

                            categoriesObjectsdummy.add(subCategoriesObject);
                        }
                        // Appending only after the loop keeps a page that failed part-way from
                        // leaving some of its entries in the grid.
                        categoriesObjects.addAll(categoriesObjectsdummy);

                        arrivalAdapter1.LoadData();
                        arrivalAdapter1.setLoaded();
                    } else {
                        if (jobj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                            finish();
                        } else {
                            Log.d("FDjdfhfdg", "dfhdfghfd");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("sdfgsdfsd", "sdfsd" + e);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure shows the unreachable toast; the grid keeps the pages it
                // already has.
                Saree_Utils.toast(Saree_HomeCategoriesActivity.this, "" + getResources().getString(R.string.reach));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;

            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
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
                    // skip is the parameter: "15" for the second page and "30" for the third.
                    params.put("skip", requestCount + "");
                } else {
                    params.put("term", "");
                    params.put("category_id", Saree_Common.categoriesCheck);
                    params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                    params.put("child_id", Saree_Common.childsubCategoriesCheck);
                    params.put("skip", requestCount + "");
                }
                Log.d("getparams", "fdhfhfd" + "https://store.example/api/product/list");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };
        try {
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

            // Same policy as in data_secret: up to 50000 ms for the one attempt, and a failure is
            // not retried.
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
            RequestQueue requestQueue = getRequestQueue();

            requestQueue.add(request);
            requestQueue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the subcategory chips of Saree_Common.categoriesCheck, telling the server which
     * subcategory is chosen so each entry comes back with its own selected flag. On success "1"
     * the filler entries are replaced and the adapter made visible; success "2" opens splash_video
     * and finishes; other values leave the filler row.
     */
    private void SubcategoriesList() {
        StringRequest StringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/subcategory/list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jobj = new JSONObject(response);
                    Log.d("jfgjfgjfgjf", "fghdfhgfd" + jobj);
                    if (jobj.optString("success").equals("1")) {

                        JSONArray jsonArray = jobj.getJSONArray("data");
                        // Cleared only on success, so a failed load keeps the four filler entries.
                        // An empty data array leaves one unbound header cell, since
                        // visibleContentLayout runs only after an entry has been added.
                        subCategoriesArrayList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SubCategoryObject subCategoriesObject = new SubCategoryObject();
                            JSONObject object = jsonArray.getJSONObject(i);
                            try {

                                subCategoriesObject.setId(object.getString("id"));
                                subCategoriesObject.setsub_name(object.getString("sub_name"));
                                subCategoriesObject.setImage(object.getString("image"));
                                // selected "1" marks the chip that is drawn highlighted.
                                subCategoriesObject.setSelected(object.getString("selected"));

                                subCategoriesArrayList.add(subCategoriesObject);

                                // The adapter is made visible and redrawn after each added entry.
                                if (subCategoriesArrayList != null) {
                                    SubCategoriesAdapters.visibleContentLayout();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("dfhdfgfd", "dfgdf" + e);
                            }

                        }
                    } else {
                        if (jobj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("dfhdfgfd", "12dfgdf" + e);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged, leaving the row as it was.
                Log.d("Fgjhdfhfdh", "dfhdfhg" + String.valueOf(error));
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;

            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("category_id", Saree_Common.categoriesCheck);
                // selected carries the chosen subcategory id, or "" while All is chosen.
                params.put("selected", Saree_Common.subCategoriesCheck);
                Log.d("getparams", "dfgfdg" + "https://store.example/api/subcategory/list");
                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);

                return params;
            }
        };
        try {
            getRequestQueue().add(StringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Highlights one chip: the entry whose id equals father_id takes selected as "0" or "1", and
     * every other entry takes "0". Example: ids "5" and "7" with (1, "7") end as "0" and "1";
     * passing "" matches no id and clears them all, as the All chip does.
     */
    public void displaySubCategoryData(int selected, String father_id) {

        String set = String.valueOf(selected);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + set);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + father_id);

        for (int i = 0; i < subCategoriesArrayList.size(); i++) {
            if (father_id.equals(subCategoriesArrayList.get(i).getId())) {
                subCategoriesArrayList.get(i).setSelected(set);
                SubCategoriesAdapters.LoadData();
            }
            if (!father_id.equals(subCategoriesArrayList.get(i).getId())) {
                subCategoriesArrayList.get(i).setSelected("0");
                SubCategoriesAdapters.LoadData();
            }
        }
    }

    /**
     * Fetches the child chips of the chosen subcategory, sending the chosen child id so each entry
     * carries its selected flag. Success "1" shows the row and replaces its entries; "2" opens
     * splash_video and finishes; any other value hides the row.
     */
    private void ChildSubcategoriesList() {
        StringRequest StringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/childcategory/list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    Log.d("dfjdfhdfhdf", "fghdfhgfd" + jobj);
                    if (jobj.optString("success").equals("1")) {
                        rv_childcategories.setVisibility(View.VISIBLE);

                        JSONArray jsonArray = jobj.getJSONArray("data");
                        // Cleared only on success; the adapter is made visible after each added
                        // entry.
                        childsubCategoriesArrayList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ChildSubCategoryObject childSubCategoryObject = new ChildSubCategoryObject();
                            JSONObject object = jsonArray.getJSONObject(i);
                            try {

                                childSubCategoryObject.setId(object.getString("id"));
                                childSubCategoryObject.setchild_name(object.getString("child_name"));
                                childSubCategoryObject.setImage(object.getString("image"));
                                childSubCategoryObject.setSelected(object.getString("selected"));

                                childsubCategoriesArrayList.add(childSubCategoryObject);

                                if (childsubCategoriesArrayList != null) {
                                    ChildSubCategoriesAdapters.visibleContentLayout();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("dfhdfgfd", "dfgdf" + e);
                            }

                        }
                    } else {
                        if (jobj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_HomeCategoriesActivity.this, splash_video.class));
                            finish();
                        } else {
                            rv_childcategories.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("dfhdfgfd", "12dfgdf" + e);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure shows the unreachable message in a snackbar and leaves the row
                // as it was.
                snackBar(getResources().getString(R.string.reach));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;

            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                // The chosen child id, or "" while none is chosen.
                params.put("selected", Saree_Common.childsubCategoriesCheck);
                Log.d("getparams", "dfgfdg" + "https://store.example/api/childcategory/list");
                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);

                return params;
            }
        };
        try {
            getRequestQueue().add(StringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same selection rule as displaySubCategoryData, for the child chips: only the entry matching
     * father_id takes selected, every other takes "0", and "" clears them all.
     */
    public void displayChildSubCategoryData(int selected, String father_id) {

        String set = String.valueOf(selected);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + set);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + father_id);

        for (int i = 0; i < childsubCategoriesArrayList.size(); i++) {
            if (father_id.equals(childsubCategoriesArrayList.get(i).getId())) {
                childsubCategoriesArrayList.get(i).setSelected(set);
                ChildSubCategoriesAdapters.LoadData();
            }
            if (!father_id.equals(childsubCategoriesArrayList.get(i).getId())) {
                childsubCategoriesArrayList.get(i).setSelected("0");
                ChildSubCategoriesAdapters.LoadData();
            }
        }
    }

    /**
     * Sets the quantity of the card whose id is productID to item_add as text and redraws; a null
     * productID changes nothing. UpdateMenu calls it after a successful change: item_add 0 after a
     * minus from 1 makes the card show its Add button again.
     */
    public void displayReceivedData_add(int item_add, String productID) {
        String count = String.valueOf(item_add);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + count);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productID);

        if (productID != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                if (productID.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setQuantity(count);
                    arrivalAdapter1.LoadData();
                }
            }
        }
    }

    /**
     * Writes a bottom-sheet variant into the grid card with id productID: its name, quantity,
     * price id, common id and price. item_add is only logged, and a null productID changes
     * nothing.
     */
    public void displayReceivedDataSpinner(int item_add, String productID, String attr_value, String quantity, String pricingID, String pricing_change, String com_id) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + item_add);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productID);

        if (productID != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                if (productID.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setAttr_value(attr_value);
                    categoriesObjects.get(i).setQuantity(quantity);
                    categoriesObjects.get(i).setPrice_id(pricingID);
                    // An original price of "0" hides the struck-out price on rebind, so after a
                    // variant is chosen the card shows only that variant's price.
                    categoriesObjects.get(i).setOriginal_price("0");
                    categoriesObjects.get(i).setCommon_id(com_id);
                    categoriesObjects.get(i).setPrice(pricing_change);
                    arrivalAdapter1.LoadData();
                }
            }
        }
    }

    /**
     * Sets the quantity of the sheet row whose id equals pricingID and redraws the sheet;
     * productID is checked for null but takes no part in the match.
     */
    public void displayReceivedDataSpinner_dialog(int item_add, String productID, String attr_value, String quantity, String pricingID, String pricing_change, String com_id) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + item_add);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productID);

        if (productID != null) {
            for (int i = 0; i < pricingObjects.size(); i++) {
                if (pricingID.equals(pricingObjects.get(i).getId())) {
                    pricingObjects.get(i).setQuantity(quantity);
                    pricingAdapters.LoadData();
                }
            }
        }
    }

    /**
     * Adds or removes the favourite for Saree_Common.productID, posting to the URL in
     * Saree_Common.favourite that the heart handler chose just before calling. On success "1"
     * displayReceivedfavourites writes the field selected into the card. Both selected and
     * productID are read when the response arrives, so a second heart tap before it changes what
     * is written.
     */
    private void Favourites() {
        StringRequest request = new StringRequest(Request.Method.POST, Saree_Common.favourite, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    Log.d("fgsghfdfg", "fghdfhgfd" + jobj);
                    Log.d("getparams", "dfgfdg" + Saree_Common.favourite);
                    if (jobj.optString("success").equals("1")) {
                        displayReceivedfavourites(selected, Saree_Common.productID);
                    } else {
                        Log.d("dfgdgd", "dfgsd");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("fgjdfgjhfg", "fhfg" + String.valueOf(error));
            }
        }) {
            // These headers carry only Authorization and X-localization.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("X-localization", Saree_Common.language);


                Log.d("dsgdgsd", "Authorization : " + params.keySet());
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // product_id is read from Saree_Common when the request is sent.
                params.put("product_id", Saree_Common.productID);

                Log.d("getparams", "dfgfdg" + Saree_Common.favourite);
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }
        };
        try {
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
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
                public void retry(VolleyError volleyError) throws VolleyError {
                    throw volleyError;
                }
            });
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(request);
            requestQueue.getCache().clear();
            requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(final Request request) {
                    Log.d("dfgdgd", "dfgsd");
                }
            });

        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the favourite flag of the card whose id is productID to selected and redraws; a null
     * productID changes nothing. The heart handler already flipped the flag locally, so on success
     * the same value is written again.
     */
    public void displayReceivedfavourites(String selected, String productID) {
        String count = String.valueOf(selected);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + count);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productID);

        if (productID != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                if (productID.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setFavourite(count);
                    arrivalAdapter1.LoadData();
                }
            }
        }
    }

    /**
     * Rows of one variant's quantity ranges, each showing a range and its price. Rows bind only
     * after visibleContentLayout; before that the filler entry counts as one row with nothing set.
     */
    private class variantAdapter extends RecyclerView.Adapter<variantAdapter.ViewHolder> {
        private final ArrayList<Variant_adapterObject> Variant_adapterObjects;
        boolean visible;

        variantAdapter(ArrayList<Variant_adapterObject> Variant_adapterObjects) {
            this.Variant_adapterObjects = Variant_adapterObjects;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_variant_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Before visibleContentLayout no text is set, so a holder shows its layout defaults.
            if (visible) {

                try {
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
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemCount() {

            // Size of the list given at construction; variant_adapterList clears and refills that
            // same list.
            return Variant_adapterObjects.size();
        }

        /**
         * Makes rows bind and redraws them all; variant_adapterList calls it after each added
         * range.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final LoaderTextView lt_qty, lt_price;


            ViewHolder(View itemView) {
                super(itemView);
                lt_qty = itemView.findViewById(R.id.lt_qty);
                lt_price = itemView.findViewById(R.id.lt_price);
            }

        }
    }

    /**
     * Child chip row: position 0 is an All header and position n shows list entry n-1, so the
     * count is the list size plus one. The header is highlighted while no child is chosen; tapping
     * it or a chip resets paging, updates Saree_Common.childsubCategoriesCheck, reloads the grid
     * and updates the highlights.
     */
    public class ChildSubCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;

        /**
         * The same list instance as the activity's childsubCategoriesArrayList, which
         * ChildSubcategoriesList clears and refills.
         */
        private final List<ChildSubCategoryObject> childsubCategoriesArrayList;
        boolean visible;

        ChildSubCategoriesAdapter(List<ChildSubCategoryObject> HomeProvider_DetailModels) {
            childsubCategoriesArrayList = HomeProvider_DetailModels;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.saree_all_child_category_item_header, parent, false);
                return new All_Child_category_header(itemView);
            } else if (viewType == TYPE_ITEM) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_child_category_item, parent, false);
                return new ChildItemViewHolder(itemView);
            }
            // Not reached, since getItemViewType returns only the two types handled above.
            throw new RuntimeException("No match for " + viewType + ".");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (visible) {

                try {
                    if (holder instanceof All_Child_category_header) {
                        Log.d("Dfhdfhfdh", "3453dfhdfhg");
                        ((All_Child_category_header) holder).txt_maincategories_header.setText(getResources().getString(R.string.all_childcategories));
                        // Highlighted while no child id is chosen; a non-empty id draws the white
                        // border and black text instead.
                        if (Saree_Common.childsubCategoriesCheck.equalsIgnoreCase("")) {
                            ((All_Child_category_header) holder).ll_maincategory_header.setBackground(getResources().getDrawable(R.drawable.border_color));
                            ((All_Child_category_header) holder).txt_maincategories_header.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            ((All_Child_category_header) holder).ll_maincategory_header.setBackground(getResources().getDrawable(R.drawable.border_white));
                            ((All_Child_category_header) holder).txt_maincategories_header.setTextColor(getResources().getColor(R.color.black));
                        }
                        ((All_Child_category_header) holder).ll_maincategory_header.setOnClickListener(v -> {
                            Log.d("dfhgsfdgsdg", "sdgfsdfsdfs");
                            // requestCount is reset before Message_list because Message_list sends
                            // the field as skip.
                            requestCount = 0;
                            ((All_Child_category_header) holder).ll_maincategory_header.setBackground(getResources().getDrawable(R.drawable.border_color));
                            Saree_Common.childsubCategoriesCheck = "";
                            Message_list();
                            // The id is now "", so no entry matches and every child chip loses its
                            // highlight.
                            displayChildSubCategoryData(0, Saree_Common.childsubCategoriesCheck);
                        });

                    } else if (holder instanceof ChildItemViewHolder) {
                        Log.d("ghkghlgjl", "dfhdfhg");
                        // Position 1 shows entry 0, since position 0 is the header.
                        final ChildSubCategoryObject childSubCategoryObject = childsubCategoriesArrayList.get(position - 1);
                        ((ChildItemViewHolder) holder).txt_maincategories.setText(childSubCategoryObject.getchild_name());
                        Log.d("dfgsdgsdf", "sdgfsdf" + childSubCategoryObject.getchild_name());

                        Picasso.get().load(R.drawable.placeholder2).into(img_allitems);

                        // selected "1", from the server or from displayChildSubCategoryData, draws
                        // this chip highlighted.
                        if (childSubCategoryObject.getSelected().equalsIgnoreCase("1")) {
                            ((ChildItemViewHolder) holder).ll_maincategory.setBackground(getResources().getDrawable(R.drawable.border_color));
                            ((ChildItemViewHolder) holder).txt_maincategories.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            ((ChildItemViewHolder) holder).ll_maincategory.setBackground(getResources().getDrawable(R.drawable.border_white));
                            ((ChildItemViewHolder) holder).txt_maincategories.setTextColor(getResources().getColor(R.color.black));
                        }
                        ((ChildItemViewHolder) holder).ll_maincategory.setOnClickListener(v -> {
                            ((ChildItemViewHolder) holder).ll_maincategory.setBackground(getResources().getDrawable(R.drawable.border_color));
                            // The id is stored before Message_list so the reload filters by it.
                            Saree_Common.childsubCategoriesCheck = childSubCategoryObject.getId();
                            Log.d("dfhgsfdgsdg", "cgbvgv45sdgfsdfsdfs");
                            requestCount = 0;
                            Message_list();
                            // A highlighted chip is passed 0, which clears its highlight while its
                            // id stays in Saree_Common and the reload is filtered by it; an
                            // unhighlighted chip is passed 1 and becomes the only highlighted one.
                            if (childSubCategoryObject.getSelected().equalsIgnoreCase("1")) {
                                displayChildSubCategoryData(0, Saree_Common.childsubCategoriesCheck);
                            } else {
                                displayChildSubCategoryData(1, Saree_Common.childsubCategoriesCheck);
                            }

                        });
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("dfhsdghsdgsdg", "dfhdfhfd" + e);
                }

            } else {
                Log.d("FDjdfhfdg", "dfhdfghfd");

            }
        }

        public void LoadData() {
            notifyDataSetChanged();

        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        /**
         * Makes items bind and redraws; before it the four filler entries give four unbound cells
         * after the header.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {

            return childsubCategoriesArrayList.size() + 1;
        }
    }

    /**
     * Rows of the bottom sheet, one per price variant. A row shows an Add button at quantity "0"
     * and a plus-minus group otherwise; Add, plus and minus store the row's price, id, name and
     * new quantity in Saree_Common and call UpdateMenuBottom, whose success writes the quantity
     * back here. The image opens Saree_ProductBottomImageActivity and the range header expands the
     * row's quantity-range list.
     */
    public class PricingAdapter extends RecyclerView.Adapter<PricingAdapter.ViewHolder> {
        private final ArrayList<PricingObject> pricingObjects;
        boolean visible;
        /**
         * Position of the last row whose Add or radio button was tapped; -1 while none has been.
         */
        private int mSelectedItem = -1;


        PricingAdapter(ArrayList<PricingObject> pricingObjects) {
            this.pricingObjects = pricingObjects;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Nothing binds until AddonList calls visibleContentLayout, so the filler row added
            // when the sheet opens shows its layout defaults.
            if (visible) {

                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    holder.vw_line.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);
                    // The quantity text picks the control: "0" shows Add, anything else the
                    // plus-minus group.
                    if (pricingObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }

                    holder.img_view.setOnClickListener(view -> {
                        // The row id is stored in Saree_Common and also sent as the sub_id extra
                        // with the image.
                        Saree_Common.sub_id = pricingObjects.get(position).getId();

                        Intent intent = new Intent(Saree_HomeCategoriesActivity.this, Saree_ProductBottomImageActivity.class);

                        intent.putExtra("product_image", pricingObjects.get(position).getImage());
                        intent.putExtra("sub_id", Saree_Common.sub_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    holder.txt_quantity.setText(pricingObjects.get(position).getQuantity());

                    Picasso.get().load(pricingObjects.get(position).getImage())
                            .placeholder(R.drawable.placeholder2)
                            .into(holder.img_view);

                    // Set on every bind, so after a redraw it holds the attribute value of the
                    // last row bound.
                    Saree_Common.pricingName = pricingObjects.get(position).getAttr_value();

                    Log.d("getCom_unit_value", "ID" + pricingObjects.get(position).getId());
                    Log.d("getCom_unit_value", "Com_unit_value" + pricingObjects.get(position).getCom_unit_value());
                    Log.d("getCom_unit_value", "Unit_value" + pricingObjects.get(position).getUnit_value());


                    holder.txt_size.setText(pricingObjects.get(position).getCom_unit_value());
                    holder.lt_color_name.setText(pricingObjects.get(position).getAttr_value());
                    holder.lt_size_name.setText(pricingObjects.get(position).getCom_attr_value());
                    // unit_value is a colour string such as "#FF0000"; an empty or unreadable
                    // one leaves the swatch as it is and the rest of the row still binds.
                    try {
                        holder.txt_color_1.setBackgroundColor(Color.parseColor(pricingObjects.get(position).getUnit_value()));
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    holder.lt_product_name.setText(pricingObjects.get(position).getSub_code());
                    holder.lt_min_qty.setText(pricingObjects.get(position).getMin_order_qty());
                    holder.lt_max_qty.setText(pricingObjects.get(position).getMax_order_qty());

                    // Expands the row: the header swaps for its collapse twin and the range list
                    // shows. Each expansion builds a new list and adapter and fetches the ranges
                    // again.
                    holder.txt_name_head.setOnClickListener(v -> {
                        // The row id tells variant_adapterList which variant's ranges to fetch.
                        Saree_Common.sub_variant_id = pricingObjects.get(position).getId();
                        holder.txt_name_head.setVisibility(View.GONE);
                        holder.txt_name_head_1.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.VISIBLE);
                        // Each row gets its own list and adapter. variant_adapterList takes both
                        // from the fields when called, so they are assigned first.
                        Variant_adapterObjects = new ArrayList<>();
                        Variant_adapterObjects.add(new Variant_adapterObject());
                        variantAdapters = new variantAdapter(Variant_adapterObjects);
                        variant_adapterList();
                        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                        holder.rv_variant_list.setLayoutManager(manager);
                        holder.rv_variant_list.setAdapter(variantAdapters);

                    });
                    // Collapses the range list; the list and its adapter stay attached to the row.
                    holder.txt_name_head_1.setOnClickListener(v -> {

                        holder.txt_name_head_1.setVisibility(View.GONE);
                        holder.txt_name_head.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.GONE);


                    });
                    // Currency and price joined by a space, as in "INR 500".
                    holder.txt_price.setText(pricingObjects.get(position).getCurrency() + " " + pricingObjects.get(position).getPrice());


                    // The radio button is hidden, but its checked state and click handler are
                    // still set below.
                    holder.rb_dishname.setVisibility(View.GONE);

                    // Checked only for the row at mSelectedItem.
                    holder.rb_dishname.setChecked(position == mSelectedItem);
                    holder.rb_dishname.setOnClickListener(v -> {
                        mSelectedItem = holder.getAdapterPosition();
                        // Redraws every row so the previously chosen one is unchecked.
                        notifyDataSetChanged();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        Log.d("Dfgdfgdfgfd", "pricingID : " + Saree_Common.pricingID);
                        Log.d("quantity", "quantity : " + Saree_Common.quantity);
                    });
                    // First add of a variant: the row's quantity plus one is sent, so "0" becomes
                    // "1". An empty pricingID shows a toast instead of sending the request.
                    holder.txt_add.setOnClickListener(v -> {
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        // item_add and quantity come from the row's quantity: "0" gives 1 and "1".
                        // parseInt expects a numeric quantity here.
                        Saree_Common.item_add  =Integer.parseInt(Saree_Common.quantity);
                        Saree_Common.item_add =Saree_Common.item_add+1;
                        Saree_Common.quantity= String.valueOf(Saree_Common.item_add);
                        if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                            Saree_Utils.toast(v.getContext(), "Please Select pricing Value");
                        } else {
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.pricingID);
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.quantity);
                            UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);

                        }


                    });
                    // Sends the row's quantity plus one, "2" becoming "3", and shows the row's
                    // spinner until the response redraws the sheet.
                    holder.ll_plus.setOnClickListener(v -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);

                        Saree_Common.item_add = Integer.parseInt(pricingObjects.get(position).getQuantity()) + 1;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);

                        Saree_Utils.log(context, "sdfsdfsdfsdfscount : " + Saree_Common.item_add);
                        Saree_Utils.log(context, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);

                        UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                    });
                    // Sends the row's quantity minus one, "1" becoming "0", after which the row
                    // shows Add again. The minus control is only visible when the quantity is not
                    // "0", so it is not offered at zero.
                    holder.ll_minus.setOnClickListener(v -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        Saree_Common.item_add = Integer.parseInt(pricingObjects.get(position).getQuantity()) - 1;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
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
         * Redraws every row; the success path of UpdateMenuBottom calls it after writing a
         * quantity.
         */
        public void LoadData() {
            notifyDataSetChanged();

        }

        @Override
        public int getItemCount() {
            return pricingObjects.size();
        }

        /**
         * Makes rows bind and redraws; AddonList calls it after each added variant.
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
            LoaderTextView txt_name, lt_color_name, lt_size_name, lt_product_name, lt_min_qty, lt_max_qty, txt_count, txt_rating;
            LoaderTextView txt_price;
            AC_Textview txt_color_1, txt_size, txt_quantity;
            LinearLayout ll_addAndMinus, ll_plus, ll_minus, ll_content, ll_radioButton, ll_loaderingredients, ll_content_common, ll_recycle;
            ProgressBar pb_cart;
            RecyclerView rv_variant_list;
            ImageView img_view;
            RadioButton rb_dishname;
            AC_Textview txt_add, txt_name_head_1, txt_name_head;
            View vw_line;

            /**
             * Looks up every view of a sheet row.
             */
            ViewHolder(View view) {
                super(view);


                txt_name_head_1 = view.findViewById(R.id.txt_name_head_1);
                rv_variant_list = view.findViewById(R.id.rv_variant_list);
                ll_recycle = view.findViewById(R.id.ll_recycle);
                lt_max_qty = view.findViewById(R.id.lt_max_qty);
                lt_min_qty = view.findViewById(R.id.lt_min_qty);
                lt_product_name = view.findViewById(R.id.lt_product_name);
                vw_line = view.findViewById(R.id.vw_line);

                txt_color_1= view.findViewById(R.id.txt_color_1);
                txt_size= view.findViewById(R.id.txt_size);
                lt_size_name= view.findViewById(R.id.lt_size_name);
                lt_color_name= view.findViewById(R.id.lt_color_name);

                pb_cart = view.findViewById(R.id.pb_cart);
                ll_minus = view.findViewById(R.id.ll_minus);
                ll_plus = view.findViewById(R.id.ll_plus);
                txt_quantity = view.findViewById(R.id.txt_quantity);

                ll_addAndMinus = view.findViewById(R.id.ll_addAndMinus);
                txt_add = view.findViewById(R.id.txt_add);
                ll_content_common = view.findViewById(R.id.ll_content_common);
                ll_loaderingredients = view.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = view.findViewById(R.id.ll_radioButton);
                txt_count = view.findViewById(R.id.txt_count);
                ll_content = view.findViewById(R.id.ll_content);
                txt_name = view.findViewById(R.id.txt_name);
                txt_name_head = view.findViewById(R.id.txt_name_head);

                txt_rating = view.findViewById(R.id.txt_rating);

                rb_dishname = view.findViewById(R.id.rb_dishname);
                txt_price = view.findViewById(R.id.txt_price);
                img_view= view.findViewById(R.id.img_view);
                //Variant_Adapter
                Variant_adapterObjects = new ArrayList<>();
                // Every holder built gives the activity's Variant_adapterObjects a new list
                // holding this one filler entry.
                Variant_adapterObject variant_adapterObject = new Variant_adapterObject();
                variant_adapterObject.setD_images("");
                variant_adapterObject.setD_images("");
                Variant_adapterObjects.add(variant_adapterObject);

            }


        }
    }

    /**
     * Subcategory chip row: position 0 is an All header and position n shows entry n-1. Tapping a
     * chip stores its id and name, highlights it, clears the child choice, fetches the child row
     * for it, resets paging and reloads the grid; tapping All clears both ids, hides the child row
     * and reloads.
     */
    public class SubCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;

        /**
         * The same list instance as the activity's subCategoriesArrayList, which SubcategoriesList
         * clears and refills.
         */
        private final List<SubCategoryObject> subCategoriesArrayList;
        boolean visible;

        SubCategoriesAdapter(List<SubCategoryObject> HomeProvider_DetailModels) {
            subCategoriesArrayList = HomeProvider_DetailModels;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_all_category_item_header, parent, false);
                return new All_category_header(itemView);
            } else if (viewType == TYPE_ITEM) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_category_item, parent, false);
                return new ItemViewHolder(itemView);
            }
            throw new RuntimeException("No match for " + viewType + ".");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Nothing binds until SubcategoriesList calls visibleContentLayout.
            if (visible) {

                try {
                    if (holder instanceof All_category_header) {
                        ((All_category_header) holder).img_category_header.setImageDrawable(getResources().getDrawable(R.drawable.offers1));
                        ((All_category_header) holder).txt_name.setText(getResources().getString(R.string.all_subcategories));
                        // All is highlighted while no subcategory id is chosen.
                        if (Saree_Common.subCategoriesCheck.equalsIgnoreCase("")) {
                            ((All_category_header) holder).ll_all_category_head.setBackground(getResources().getDrawable(R.drawable.border_color));
                            ((All_category_header) holder).txt_name.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            ((All_category_header) holder).ll_all_category_head.setBackground(getResources().getDrawable(R.drawable.border_grey));
                            ((All_category_header) holder).txt_name.setTextColor(getResources().getColor(R.color.black));
                        }
                        ((All_category_header) holder).ll_all_category_head.setOnClickListener(v -> {
                            Log.d("dfhgsfdgsdg", "sdgfsdfsdfs");
                            // Reset before Message_list, which sends the field as skip.
                            requestCount = 0;
                            ((All_category_header) holder).ll_all_category_head.setBackground(getResources().getDrawable(R.drawable.border_color));
                            Saree_Common.subCategoriesCheck = "";
                            Message_list();
                            // The id is now "", so no chip matches and every subcategory chip
                            // loses its highlight; the child ids are cleared the same way next.
                            displaySubCategoryData(0, Saree_Common.subCategoriesCheck);
                            Saree_Common.childsubCategoriesCheck = "";
                            displayChildSubCategoryData(0, Saree_Common.childsubCategoriesCheck);
                            // The child row is hidden because no subcategory is chosen;
                            // ChildSubcategoriesList shows it again after a chip tap succeeds.
                            rv_childcategories.setVisibility(View.GONE);
                        });

                    } else if (holder instanceof ItemViewHolder) {
                        Log.d("dfhdfhfd", "dfhfdghfd");
                        // Position 1 shows entry 0, since position 0 is the header.
                        final SubCategoryObject subCategoriesObject = subCategoriesArrayList.get(position - 1);
                        Picasso.get().load(subCategoriesObject.getImage())
                                .placeholder(R.drawable.placeholder2)
                                .into(((ItemViewHolder) holder).img_items_check);
                        ((ItemViewHolder) holder).txt_categories.setText(subCategoriesObject.getsub_name());
                        Log.d("dfgsdgsdf", "sdgfsdf" + position);
                        // Binding any subcategory chip hides ll_homecategory.
                        ll_homecategory.setVisibility(View.GONE);
                        Picasso.get().load(R.drawable.placeholder2).into(img_allitems);

                        if (subCategoriesObject.getSelected().equalsIgnoreCase("1")) {
                            ((ItemViewHolder) holder).ll_category.setBackground(getResources().getDrawable(R.drawable.border_color));
                            ((ItemViewHolder) holder).txt_categories.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            ((ItemViewHolder) holder).ll_category.setBackground(getResources().getDrawable(R.drawable.border_grey));
                            ((ItemViewHolder) holder).txt_categories.setTextColor(getResources().getColor(R.color.black));
                        }
                        ((ItemViewHolder) holder).ll_categories.setOnClickListener(v -> {
                            // The chosen name goes to Saree_Common.categoryname; this screen's
                            // title keeps the text set in FindViewById.
                            Saree_Common.categoryname = subCategoriesObject.getsub_name();
                            ((ItemViewHolder) holder).ll_category.setBackground(getResources().getDrawable(R.drawable.border_color));
                            // Stored before ChildSubcategoriesList and Message_list, because their
                            // getParams read it when the requests are sent.
                            Saree_Common.subCategoriesCheck = subCategoriesObject.getId();
                            ll_homecategory.setVisibility(View.GONE);
                            Picasso.get().load(R.drawable.placeholder2).into(img_allitems);
                            // A highlighted chip is passed 0, clearing its highlight while its id
                            // stays chosen; an unhighlighted chip is passed 1 and becomes the only
                            // highlighted one.
                            if (subCategoriesObject.getSelected().equalsIgnoreCase("1")) {
                                displaySubCategoryData(0, Saree_Common.subCategoriesCheck);
                            } else {
                                displaySubCategoryData(1, Saree_Common.subCategoriesCheck);
                            }
                            // A new subcategory starts with no child chosen, so the child
                            // highlights are cleared before the child list is fetched with an
                            // empty selection.
                            Saree_Common.childsubCategoriesCheck = "";
                            displayChildSubCategoryData(0, Saree_Common.childsubCategoriesCheck);
                            ChildSubcategoriesList();

                            Log.d("dfhgsfdgsdg", "cgbvgv45sdgfsdfsdfs");
                            // Paging restarts at 0 for the new filter before the grid reloads.
                            requestCount = 0;
                            Message_list();
                        });

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("dfhsdghsdgsdg", "dfhdfhfd" + e);
                }

            } else {
                Log.d("FDjdfhfdg", "dfhdfghfd");

            }
        }

        public void LoadData() {
            notifyDataSetChanged();

        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {

            // One cell more than the list for the All header; with the four filler entries the row
            // starts with five cells.
            return subCategoriesArrayList.size() + 1;
        }
    }

    /**
     * Product grid adapter. Each card shows the image, name, supplier, shipping, rating, price and
     * original price, variant count, favourite heart and cart controls, and taps on the image, the
     * top area or the card open Saree_Product. Binding the last card also asks for the next page.
     * A null list entry would be drawn as a loading row; the parsers in this class add only new,
     * non-null entries.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context activity;
        /**
         * The same instance as the activity's categoriesObjects, which the bind code reads
         * directly; the count and the paging check use this reference.
         */
        private final ArrayList<CategoriesObject> CategoriesObjects;
        /**
         * View types: 0 for a product card, 1 for a loading row chosen when the entry is null.
         */
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;

        public NewArrivalAdapter1(Context activity, ArrayList<CategoriesObject> CategoriesObjects) {
            this.activity = activity;
            this.CategoriesObjects = CategoriesObjects;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            if (viewType == 0) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_view_all_product, parent, false);
                return new ViewHolder(view);
            } else if (viewType == 1) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
                return new ViewHolderLoading(view);
            }


            // Reached only for a type other than 0 or 1, which getItemViewType does not return.
            return null;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof ViewHolder) {
                ViewHolder detailView = (ViewHolder) holder;
                // These views are reset on every bind, since holders are reused for other
                // products.
                detailView.ll_loader.setVisibility(View.GONE);
                detailView.rel_top_item.setVisibility(View.VISIBLE);
                detailView.ll_addLayout.setVisibility(View.VISIBLE);
                detailView.ll_spinner_main.setVisibility(View.GONE);
                detailView.vector_android_button.setVisibility(View.VISIBLE);
                detailView.pb_cart.setVisibility(View.GONE);

                detailView.txt_vendorname.setText(categoriesObjects.get(position).getSupplier_name());

                // A package_charge of "0" shows the free-shipping text and icon; any other value
                // shows currency, charge and the per-piece suffix, as "INR 40" followed by that
                // string.
                if (categoriesObjects.get(position).getPackage_charge().equalsIgnoreCase("0")) {
                    detailView.lt_shipping.setText(getResources().getString(R.string.free_shipping));
                    detailView.lt_shipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.free_shipping, 0, 0, 0);

                } else {
                    detailView.lt_shipping.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getPackage_charge() + getResources().getString(R.string.per_pcs));
                    detailView.lt_shipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_free_shipping, 0, 0, 0);

                }

                Picasso.get().load(categoriesObjects.get(position).getImage())
                        .placeholder(R.drawable.placeholder2)
                        .into(detailView.img_item);

                detailView.txt_title.setText(categoriesObjects.get(position).getProduct_name());
                // Overwritten below with the price formatted to two decimals.
                detailView.txt_price.setText("" + categoriesObjects.get(position).getPrice());
                detailView.txt_spinnerTxt.setText(categoriesObjects.get(position).getAttr_value());

                // Overwritten below with com_unit_value, and the view is then hidden.
                detailView.txt_size.setText(categoriesObjects.get(position).getAttr_value());
                detailView.txt_add.setText(getResources().getString(R.string.buy_now));

                // The card, the top area and the image each store the product id in Saree_Common
                // and pass it with recent_search "0" to Saree_Product.
                detailView.ll_main.setOnClickListener(v -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search = "0";
                    Intent intent = new Intent(Saree_HomeCategoriesActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });
                detailView.rel_top_item.setOnClickListener(v -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search = "0";
                    Intent intent = new Intent(Saree_HomeCategoriesActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });
                detailView.img_item.setOnClickListener(v -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search = "0";
                    Intent intent = new Intent(Saree_HomeCategoriesActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });

                // The buckets run 0–1 star1, above 1 up to 2 star2, and so on to 5 star5; 3.5
                // gives star4. A value outside 0–5, empty or not a number, leaves the star image
                // and text as the recycled holder had them.
                double rating = Saree_Utils.rating(categoriesObjects.get(position).getRating());
                Log.d("Sdgsdfgsdfg", "dgsdfgsd" + categoriesObjects.get(position).getRating());
                if ((rating >= 0) && (rating <= 1)) {
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star1));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                    Log.d("fghdfghfd", "sdgsdgf");
                } else if ((rating > 1) && (rating <= 2)) {
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star2));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                    Log.d("fghdfghfd", "sdgsdgf");
                } else if ((rating > 2) && (rating <= 3)) {
                    Log.d("fghdfghfd", "1231sdgsdgf");
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star3));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                } else if ((rating > 3) && (rating <= 4)) {
                    Log.d("fghdfghfd", "14sdgsdgf");
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star4));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                } else if ((rating > 4) && (rating <= 5)) {
                    Log.d("fghdfghfd", "1sdgsdgf");
                    detailView.img_star.setBackground(getResources().getDrawable(R.drawable.star5));
                    detailView.txt_rating.setText(categoriesObjects.get(position).getRating());
                }
                try {
                    detailView.txt_size.setText(categoriesObjects.get(position).getCom_unit_value());
                    // parseColor accepts "#RRGGBB", "#AARRGGBB" or a named colour; an empty or
                    // other value throws, skipping the rest of this block and leaving the swatch's
                    // visibility as the reused holder had it.
                    detailView.txt_color.setBackgroundColor(Color.parseColor(categoriesObjects.get(position).getUnit_value()));
                    detailView.txt_size.setVisibility(View.VISIBLE);
                    detailView.card_new.setVisibility(View.VISIBLE);
                    detailView.txt_color.setVisibility(View.VISIBLE);

                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Log.d("DFhdfhdfh", "dfyhdfghdf" + e);
                }

                // The size text and its card are hidden after the block above, whatever it set;
                // the colour swatch keeps the visibility set there.
                detailView.txt_size.setVisibility(View.GONE);
                detailView.card_new.setVisibility(View.GONE);
                // Two or more variants show a more label: "3" gives " + 3 " followed by the more
                // string; fewer leave the label invisible but keeping its space. parseInt expects
                // a numeric variant_count.
                if (Integer.parseInt(categoriesObjects.get(position).getVariant_count()) >= 2) {
                    detailView.txt_variant.setVisibility(View.VISIBLE);
                    detailView.txt_variant.setText(" + " + categoriesObjects.get(position).getVariant_count() + " " + getResources().getString(R.string.more));
                } else {
                    Log.d("gdjhdfhfd", "fgjfg");
                    detailView.txt_variant.setVisibility(View.INVISIBLE);
                }


                detailView.txt_spinnerTxtnormal.setText(categoriesObjects.get(position).getAttr_value());
                detailView.txt_originalPrice.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getOriginal_price());
                detailView.txt_currency.setText(categoriesObjects.get(position).getCurrency());
                detailView.txt_quantity.setText("" + categoriesObjects.get(position).getQuantity());
                // A price that does not parse shows as 0.00, and "499.5" shows as "499.50".
                // String.format uses the default locale, so the decimal mark follows the device.
                try {
                    double_price = Double.parseDouble(categoriesObjects.get(position).getPrice());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    double_price = 0.0;
                }

                String formatted_valuetofixed = (String.format("%.2f", double_price));
                detailView.txt_price.setText("" + formatted_valuetofixed);

                Log.d("check_new", "check_new");
                // The struck-out price shows only when original_price differs from price as text
                // and is not "0". Examples: "0" hides it, "500" with price "450" shows it, "450"
                // with "450" hides it, and "450.00" with "450" shows it because the strings
                // differ.
                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {
                    detailView.frame_price.setVisibility(View.INVISIBLE);
                    Log.d("dfhdfhdfh", "sdgsdgsd" + categoriesObjects.get(position).getOriginal_price());

                }
                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {
                    detailView.frame_price.setVisibility(View.INVISIBLE);
                    Log.d("dfhdfhdfh", "3532sdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                }
                if (!categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {
                    if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {
                        detailView.frame_price.setVisibility(View.INVISIBLE);
                        Log.d("dfhdfhdfh", "gkjfgjsdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                    } else {
                        Log.d("dfhdfhdfh", "ghkfgjftusdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                        detailView.frame_price.setVisibility(View.VISIBLE);
                    }
                }
                Log.d("Dfhdfghfdhgd", "dfhdfhgdf" + categoriesObjects.get(position).getOriginal_price());
                // price_status "0" shows the plain attribute layout and "1" the variant layout;
                // any other value leaves both as the reused holder had them.
                if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("0")) {
                    detailView.ll_spinnerLayout.setVisibility(View.GONE);
                    detailView.ll_spinnerLayoutnormal.setVisibility(View.VISIBLE);

                }
                if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {
                    detailView.ll_spinnerLayout.setVisibility(View.VISIBLE);
                    detailView.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                }


                // Quantity "0" shows the Add button and any other value the plus-minus group;
                // displayReceivedData_add and displayReceivedDataSpinner change this value after a
                // cart update.
                if (categoriesObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                    detailView.txt_add.setVisibility(View.VISIBLE);
                    detailView.ll_addAndMinus.setVisibility(View.GONE);
                    Log.d("fghdfgdf", "34Dfhdfgdfg");
                } else {
                    Log.d("fghdfgdf", "66Dfhdfgdfg");
                    detailView.txt_add.setVisibility(View.GONE);
                    detailView.ll_addAndMinus.setVisibility(View.VISIBLE);
                }
                // Like and unlike drawables are set to the same image, so the heart reflects the
                // product's favourite flag rather than the button's own toggle state.
                if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                    detailView.vector_android_button.setVisibility(View.VISIBLE);
                    detailView.vector_android_button.setLikeDrawable(getResources().

                            getDrawable(R.drawable.favte));
                    detailView.vector_android_button.setUnlikeDrawable(getResources().

                            getDrawable(R.drawable.favte));

                } else {
                    detailView.vector_android_button.setVisibility(View.VISIBLE);
                    detailView.vector_android_button.setLikeDrawable(getResources().

                            getDrawable(R.drawable.fav_on));
                    detailView.vector_android_button.setUnlikeDrawable(getResources().

                            getDrawable(R.drawable.fav_on));

                }
                // attr_value "none" hides both attribute layouts and the add controls and shows
                // the unavailable label.
                if (categoriesObjects.get(position).getAttr_value().equalsIgnoreCase("none")) {
                    detailView.ll_spinnerLayout.setVisibility(View.GONE);
                    detailView.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                    Log.d("dfghsdghfdg", "dfgsdfgd");
                    detailView.txt_unavialble.setVisibility(View.VISIBLE);
                    detailView.ll_addLayout.setVisibility(View.GONE);

                }

                // Products with price_status "1" open the variant bottom sheet; others are added
                // directly with the card's quantity plus one.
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
                            // Order matters: the sheet's views and lists are bound before the
                            // dialog shows, the sheet adapter exists before AddonList queues its
                            // request, and the response fills the list the last adapter wraps.
                            View viewAddon = getLayoutInflater().inflate(R.layout.layout_addon_products, null);
                            FindViewByIdBottomDialog(viewAddon);
                            dialog = new BottomSheetDialog(Saree_HomeCategoriesActivity.this);
                            dialog.setContentView(viewAddon);
                            dialog.show();
                            // Reset to "1" on opening; each row's Add, plus or minus sets it again
                            // before sending.
                            Saree_Common.quantity = "1";
                            PricingRecycler();
                            AddonList();

                            txt_pricing.setText(categoriesObjects.get(position).getProduct_name());
                            // A second adapter over the same pricingObjects replaces the one
                            // PricingRecycler attached; AddonList's response reaches this one
                            // through the field.
                            pricingAdapters = new PricingAdapter(pricingObjects);
                            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            rv_pricing.setLayoutManager(manager);
                            rv_pricing.setAdapter(pricingAdapters);

                            // Records the sheet's scroll offsets; nsv_cart is null when the sheet
                            // layout has no view with that id.
                            if (nsv_cart != null) {
                                nsv_cart.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                                        nsv_scrollX = String.valueOf(scrollX);
                                        nsv_scrollY = String.valueOf(scrollY);

                                        Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);

                                        Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);
                                    }
                                });
                            }

                            txt_cancel.setOnClickListener(v -> {
                                dialog.dismiss();
                                // Cancelling reloads the first page from the server with an empty
                                // skip, so cards changed from the sheet show the server's values.
                                data_secret("");
                            });

                            // Submitting closes the sheet and opens the cart.
                            txt_submitAddon.setOnClickListener(view3 -> {
                                dialog.dismiss();
                                Intent intent = new Intent(Saree_HomeCategoriesActivity.this, Saree_Cart.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                            });
                        }
                    } else {

                        Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        Saree_Common.quantity = categoriesObjects.get(position).getQuantity();
                        Saree_Common.pricingID = categoriesObjects.get(position).getPrice_id();
                        Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.price_status);
                        Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.productID);
                        Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.quantity);
                        // The spinner stays until the response's redraw rebinds the card.
                        detailView.pb_cart.setVisibility(View.VISIBLE);

                        // Example: a card at "0" sends quantity "1" through UpdateMenu, whose
                        // success sets the card to 1.
                        Saree_Common.item_add = Integer.parseInt(categoriesObjects.get(position).getQuantity()) + 1;
                        Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        UpdateMenu();
                        Saree_Utils.log(context, "sdfsdfsdfs price_status : " + Saree_Common.item_add);
                        Saree_Utils.log(context, "sdfsdfsdfs addonpricing : fail");

                    }
                });

                // Plus sends the card's quantity plus one, "2" becoming "3", with the card's
                // product and price ids; on success the card shows 3.
                detailView.ll_plus.setOnClickListener(view -> {
                    detailView.pb_cart.setVisibility(View.VISIBLE);

                    Saree_Common.item_add = Integer.parseInt(categoriesObjects.get(position).getQuantity()) + 1;
                    Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                    Saree_Common.pricingID = categoriesObjects.get(position).getPrice_id();

                    Saree_Utils.log(context, "sdfsdfsdfsdfscount : " + Saree_Common.item_add);
                    Saree_Utils.log(context, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);

                    UpdateMenu();
                });
                // Minus sends the card's quantity minus one, "1" becoming "0", after which the
                // card shows its Add button again. The minus control is only visible for a
                // quantity other than "0".
                detailView.ll_minus.setOnClickListener(view -> {
                    detailView.pb_cart.setVisibility(View.VISIBLE);
                    Saree_Common.item_add = Integer.parseInt(categoriesObjects.get(position).getQuantity()) - 1;
                    Saree_Common.price_status = categoriesObjects.get(position).getPrice_status();
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.pricingID = categoriesObjects.get(position).getPrice_id();
                    Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                    UpdateMenu();
                    Saree_Utils.log(context, "sdfsdfsdfgcount : " + Saree_Common.item_add);
                });
                // Both callbacks act alike: they flip the card's favourite flag from "1" to "0" or
                // from "0" to "1", set the heart, choose the delete or add URL and call
                // Favourites. The flag changes before the request, so the card shows the new state
                // at once. Only liked also copies the choice to Saree_Common.fav_detail_selected.
                detailView.vector_android_button.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {

                        // Stored before Favourites reads it in getParams.
                        Saree_Common.productID = categoriesObjects.get(position).getId();

                        if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                            categoriesObjects.get(position).setFavourite("0");

                            detailView.vector_android_button.setVisibility(View.VISIBLE);
                            detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                            detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                            selected = "0";

                            Saree_Common.fav_detail_selected = selected;

                            Saree_Common.favourite = "https://store.example/api/favourite/delete";
                            Favourites();

                        } else if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                            categoriesObjects.get(position).setFavourite("1");

                            detailView.vector_android_button.setVisibility(View.VISIBLE);
                            detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));

                            selected = "1";
                            Saree_Common.fav_detail_selected = selected;

                            Saree_Common.favourite = "https://store.example/api/favourite/add";
                            Favourites();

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

                            Saree_Common.favourite = "https://store.example/api/favourite/delete";
                            Favourites();

                        } else if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                            categoriesObjects.get(position).setFavourite("1");

                            detailView.vector_android_button.setVisibility(View.VISIBLE);
                            detailView.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            detailView.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));

                            selected = "1";

                            Saree_Common.favourite = "https://store.example/api/favourite/add";
                            Favourites();

                        }
                    }

                });


                // Cleared on each card bind, so the position_check test at the end of this method
                // can act only after a loading row binds.
                if (Saree_Common.position_check != 0) {
                    Saree_Common.position_check = 0;
                }

            } else if (holder instanceof ViewHolderLoading) {
                ViewHolderLoading viewHolderLoading = (ViewHolderLoading) holder;
                viewHolderLoading.progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf", "ghdfghsdg");

            }

            // Reaching the last item requests the next page of 15 products, once the pages asked
            // for so far are all in and full; a rebind of the same last row asks for nothing.
            if (position == CategoriesObjects.size() - 1 && CategoriesObjects.size() >= requestCount + 15) {
                // The offset grows by one page per call. The first load sends skip 0, the first
                // page's last row sends 15, and the second page's 30. Each of these later
                // pages is appended by LoadDataFromServer; none of them replaces the list.
                requestCount = requestCount + 15;
                // Appends the page at the new offset.
                LoadData1();
                Log.d("Dfhsfdhfdhgfd", "dfhdfhfd");
            }

            // A non-zero position_check at or past the last index loads the page at the current
            // offset; a card bind has already set it to 0 above.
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
        public int getItemCount() {
            // A null list counts as empty.
            return CategoriesObjects == null ? 0 : CategoriesObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry selects the loading row.
            return CategoriesObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        /**
         * Redraws every card; the load, cart and favourite paths call it after changing the list.
         */
        public void LoadData() {
            notifyDataSetChanged();

        }

        public void setLoaded() {

        }

        /**
         * Card views; the title, currency, price and discount texts take the bold font when the
         * holder is built, so textbold must be loaded before the grid creates holders.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            AC_Textview txt_spinnerTxtnormal, txt_originalPrice, txt_size, txt_quantity;
            AC_Textview txt_currency, txt_spinnerTxt, txt_add, txt_discount, txt_unavialble;
            AC_Textview txt_title, txt_price;
            AC_BoldTextview txt_vendorname;
            LoaderTextView lt_shipping;
            ImageView img_item;
            LinearLayout ll_loader, ll_addAndMinus, ll_plus, ll_minus, ll_variant;
            AC_Textview txt_rating;
            LinearLayout ll_spinner_main, ll_discount, ll_spinnerLayout, ll_spinnerLayoutnormal, ll_addLayout, ll_main;
            RelativeLayout rel_top_item;
            ImageView img_star;
            FrameLayout frame_price;
            CardView card_new;
            AC_Textview txt_color;
            AC_Textview txt_variant;
            LikeButton vector_android_button;
            ProgressBar pb_cart;


            public ViewHolder(View v) {
                super(v);
                lt_shipping = v.findViewById(R.id.lt_shipping);
                txt_vendorname = v.findViewById(R.id.txt_vendorname);
                frame_price = v.findViewById(R.id.frame_price);
                pb_cart = v.findViewById(R.id.pb_cart);
                img_star = v.findViewById(R.id.img_star);
                txt_rating = v.findViewById(R.id.txt_rating);
                ll_loader = v.findViewById(R.id.ll_loader);
                vector_android_button = v.findViewById(R.id.vector_android_button);
                txt_color = v.findViewById(R.id.txt_color);
                ll_variant = v.findViewById(R.id.ll_variant);
                txt_size = v.findViewById(R.id.txt_size);
                card_new = v.findViewById(R.id.card_new);
                txt_variant = v.findViewById(R.id.txt_variant);
                ll_discount = v.findViewById(R.id.ll_discount);
                ll_addLayout = v.findViewById(R.id.ll_addLayout);
                ll_addAndMinus = v.findViewById(R.id.ll_addAndMinus);
                ll_spinnerLayout = v.findViewById(R.id.ll_spinnerLayout);
                ll_spinnerLayoutnormal = v.findViewById(R.id.ll_spinnerLayoutnormal);
                ll_main = v.findViewById(R.id.ll_main);
                rel_top_item = v.findViewById(R.id.rel_top_item);
                img_item = v.findViewById(R.id.img_item);
                ll_plus = v.findViewById(R.id.ll_plus);
                ll_minus = v.findViewById(R.id.ll_minus);
                txt_spinnerTxtnormal = v.findViewById(R.id.txt_spinnerTxtnormal);

                txt_originalPrice = v.findViewById(R.id.txt_originalPrice);
                txt_currency = v.findViewById(R.id.txt_currency);
                txt_unavialble = v.findViewById(R.id.txt_unavialble);
                ll_spinner_main = v.findViewById(R.id.ll_spinner_main);
                txt_add = v.findViewById(R.id.txt_add);
                txt_spinnerTxt = v.findViewById(R.id.txt_spinnerTxt);
                txt_price = v.findViewById(R.id.txt_price);
                txt_discount = v.findViewById(R.id.txt_discount);
                txt_title = v.findViewById(R.id.txt_title);
                txt_quantity = v.findViewById(R.id.txt_quantity);

                txt_title.setTypeface(textbold);
                txt_currency.setTypeface(textbold);


                txt_price.setTypeface(textbold);


                txt_discount.setTypeface(textbold);

            }


        }

        /**
         * Loading row with an indeterminate progress bar.
         */
        public class ViewHolderLoading extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public ViewHolderLoading(View view) {
                super(view);
                progressBar = view.findViewById(R.id.progressBar);
            }


        }


    }

    /**
     * Drags the floating view with the finger and turns a tap on it into opening the chat link.
     * Every event returns true, so the view's own click handling receives none of them.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Example: the view at x 100 touched at raw x 130 gives dx -30; moving the finger
                // to 200 places the view at 170.
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;

            // Any move marks the gesture as a drag, so lifting after it opens nothing.
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;

            case MotionEvent.ACTION_UP:
                // A tap without dragging opens the chat link.
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opened with ACTION_VIEW, so whichever installed app handles the link
                        // receives it; when none does, the exception is caught and printed.
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + "910000000000" + "&text="));
                        startActivity(intent);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }

            // ACTION_UP falls through to here, and every action returns true.
            default:
                return true;
        }
        return true;
    }
}
