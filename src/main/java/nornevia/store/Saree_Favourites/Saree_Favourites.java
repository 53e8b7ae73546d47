/*
 * Shows the stored user's favourite products in a two-column grid and lets them add those products
 * to the cart, either directly or through a bottom sheet that lists pricing variants. onCreate
 * copies the saved token into Saree_Common, requests the favourites list and shows blank loader
 * cells until the response switches FavouriteAdapter into content mode. Every request goes through
 * one lazily built Volley queue. Most request inputs (productID, quantity, pricingID, partner_id
 * and others) travel through static Saree_Common fields that click handlers set just before the
 * call. Successful cart responses write the new quantity back into the row lists and refresh the
 * adapters.
 */
package nornevia.store.Saree_Favourites;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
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
import nornevia.store.Saree_Views.LikeButton.LikeButton;
import nornevia.store.Saree_Views.LikeButton.OnLikeListener;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static nornevia.store.Saree_Utils.Saree_Common.CommonID;
import static nornevia.store.Saree_Utils.Saree_Common.XMLCODE;
import static nornevia.store.Saree_Utils.Saree_Common.access_token;
import static nornevia.store.Saree_Utils.Saree_Common.apllicationjson;
import static nornevia.store.Saree_Utils.Saree_Common.fav_detail_selected;
import static nornevia.store.Saree_Utils.Saree_Common.item_add;
import static nornevia.store.Saree_Utils.Saree_Common.language;
import static nornevia.store.Saree_Utils.Saree_Common.partner_id;
import static nornevia.store.Saree_Utils.Saree_Common.price_status;
import static nornevia.store.Saree_Utils.Saree_Common.pricingID;
import static nornevia.store.Saree_Utils.Saree_Common.pricing_change;
import static nornevia.store.Saree_Utils.Saree_Common.pricingtextname;
import static nornevia.store.Saree_Utils.Saree_Common.productID;
import static nornevia.store.Saree_Utils.Saree_Common.quantity;
import static nornevia.store.Saree_Utils.Saree_Common.recent_search;
import static nornevia.store.Saree_Utils.Saree_Common.token_type;
import static nornevia.store.Saree_Utils.Saree_Utils.log;
import static nornevia.store.Saree_Utils.Saree_Utils.noInternetConnection;

/**
 * Serves as its own click, touch and connectivity listener, so onClick, onTouch and
 * onNetworkConnectionChanged below receive events from every view and from the receiver registered
 * in onResume. Several responses handled below treat a success value of "2" by opening
 * splash_video and finishing this screen.
 */
public class Saree_Favourites extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    private NestedScrollView nsv_cart;
    /**
     * Records the favourite state the like handlers last sent: "0" when a delete request is
     * queued, "1" when an add request is queued.
     */
    String selected = "";
    /**
     * dx and dy hold the offset between the dragged view's position and the raw touch point,
     * captured on ACTION_DOWN and added back on every ACTION_MOVE so the view keeps its grip point
     * under the finger.
     */
    private float dx;
    private float dy;
    /**
     * Holds the last MotionEvent action seen by onTouch; an ACTION_UP that directly follows
     * ACTION_DOWN counts as a tap rather than the end of a drag.
     */
    private int lastaction;
    /**
     * Bottom sheet for products with price_status "1"; a new one is built on each Add tap, and
     * UpdateMenuBottom dismisses it when a cart response cannot be parsed.
     */
    private BottomSheetDialog dialog;
    private AC_Textview txt_submitAddon, txt_cancel;

    private RecyclerView rv_pricing;
    private LoaderTextView lt_cartCurrency;
    /**
     * Pending task that shows the offline banner; start replaces it, while stop and restart remove
     * it from the handler before anything else.
     */
    Runnable my_runnable;

    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    private LinearLayout ll_noInternetConnection;
    private LinearLayout ll_mainLayout;
    /**
     * Created when the activity is constructed, so it posts to the main thread and the banner
     * runnable can change views directly.
     */
    public Handler handler = new Handler();
    private AC_BoldTextview txt_pricing, txt_common;
    private PricingAdapter pricingAdapters;
    private FavouriteAdapter FavouriteAdapters;
    private variantAdapter variantAdapters;
    private View vw_common;
    private RecyclerView rv_common_variant;
    private AC_Textview txt_cartQuantity;
    private AC_Textview txt_noitem;
    private RecyclerView rv_fav;
    private AC_Textview txt_totalQty;
    private LoaderTextView lt_totalPrice;
    private LinearLayout ll_viewCart;
    /**
     * Last scroll offsets of the bottom sheet, kept as strings by the listener set when the sheet
     * opens.
     */
    private String nsv_scrollY, nsv_scrollX;
    /**
     * Rows behind the pricing sheet. FindViewByIdBottomDialog swaps in a new list each time the
     * sheet opens, and PricingAdapter keeps whichever list it was built with, so the field must be
     * replaced before the adapter is created.
     */
    private ArrayList<PricingObject> pricingObjects = new ArrayList<>();
    /**
     * No initial value: it stays null until the first PricingAdapter ViewHolder or a row expansion
     * assigns a list.
     */
    private ArrayList<Variant_adapterObject> Variant_adapterObjects;
    private ArrayList<commonObject> commonObjects = new ArrayList<>();
    /**
     * Grid data shared by FavouriteAdapter, FavouriteList and the displayReceived methods; all of
     * them change this one list in place instead of replacing it.
     */
    private ArrayList<CategoriesObject> categoriesObjects = new ArrayList<>();
    Typeface regular;
    Typeface textbold;

    /**
     * Scratch value used while binding a grid cell to turn the row's price string into a
     * two-decimal label.
     */
    Double double_price = 0.00;
    private RequestQueue sharedQueue;

    /**
     * Builds the queue on first use from the application context and returns the same instance
     * afterwards, so all requests of this screen share one queue, which onDestroy stops.
     */
    private RequestQueue getRequestQueue() {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedQueue;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());

        setContentView(R.layout.saree_favourites);

        // textbold has to be loaded before any grid ViewHolder exists, because the
        // FavouriteAdapter ViewHolder constructor applies it to four text views.
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Bold.ttf");

        FindViewById();
        // The token is copied into Saree_Common before FavouriteList, because every getHeaders
        // below builds Authorization from those static fields when the request is sent.
        Saree_User user = Saree_SharedPrefManager.getInstance(Saree_Favourites.this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        // The request is queued before FavouriteAdapters is assigned; that works because Volley
        // delivers the response on the main thread only after onCreate has returned, by which time
        // the adapter exists.
        FavouriteList();
        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.colorgrey_1));
        // The adapter wraps the same list FavouriteList fills, so clearing and adding rows there
        // is enough before the notify calls.
        FavouriteAdapters = new FavouriteAdapter(categoriesObjects);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rv_fav.setLayoutManager(gridLayoutManager);
        rv_fav.setAdapter(FavouriteAdapters);
    }

    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();

        intentFilter = new IntentFilter();
        // Lets the NetworkChangeReceiver registered in onResume hear connectivity broadcasts.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        txt_noitem = findViewById(R.id.txt_noitem);
        ll_viewCart = findViewById(R.id.ll_viewCart);
        txt_totalQty = findViewById(R.id.txt_totalQty);
        lt_totalPrice = findViewById(R.id.lt_totalPrice);
        lt_cartCurrency = findViewById(R.id.lt_cartCurrency);
        rv_fav = findViewById(R.id.rv_fav);

        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);
        ImageView img_back = findViewById(R.id.img_back);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cartNotification = findViewById(R.id.ll_cartNotification);
        LinearLayout ll_account = findViewById(R.id.ll_account);

        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_explore = findViewById(R.id.txt_explore);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        AC_Textview txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        AC_Textview txt_account = findViewById(R.id.txt_account);

        AC_BoldTextview txt_toolBar = findViewById(R.id.txt_toolBar);

        txt_toolBar.setText(getResources().getString(R.string.favorites));


        // The draggable view passes touches to onTouch, which moves it or treats a tap as a
        // request to open the chat link.
        findViewById(R.id.draggable_view).setOnTouchListener(this);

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

        // Placeholder rows shown until the favourites list is loaded

        CategoriesObject categoriesObject = new CategoriesObject();
        // One object is added five times, so the list holds five references to the same blank
        // entry; they only give FavouriteAdapter cells to draw in loader mode, and FavouriteList
        // clears them before adding server rows.
        categoriesObject.setD_image("");
        categoriesObject.setD_name("");
        categoriesObjects.add(categoriesObject);

        categoriesObject.setD_image("");
        categoriesObject.setD_name("");
        categoriesObjects.add(categoriesObject);

        categoriesObject.setD_image("");
        categoriesObject.setD_name("");
        categoriesObjects.add(categoriesObject);

        categoriesObject.setD_image("");
        categoriesObject.setD_name("");
        categoriesObjects.add(categoriesObject);

        categoriesObject.setD_image("");
        categoriesObject.setD_name("");
        categoriesObjects.add(categoriesObject);

    }

    /**
     * Refreshes the cart badge and Saree_Common's cart_count and currency. It runs from every
     * onResume, so the badge picks up changes made on other screens. Only success "1" updates
     * anything; other responses leave the badge as it was. Each call uses the screen's one RequestQueue.
     */
    public void GetCount() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop.example/api/cart/count", response -> {
            Log.d("sdghbsdfsdf",""+response);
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
                    Log.d("fdhbdfghdf",""+"dfhdf"+e);
                }
            }, error -> Log.d("DFhdfgdf","dfghdg"+error.toString())) {
                @Override
                public Map<String, String> getHeaders() {
                    // Each header map in this screen joins token_type and access_token with a
                    // single space for Authorization and reads the Saree_Common values at send
                    // time, not when the request is created.
                    Map<String, String> params = new HashMap<>();
                    Log.d("fdgdfgfdg",""+"sdfgsdgs"+token_type);
                    params.put("Authorization", token_type + " " + access_token);
                    params.put("Accept", apllicationjson);
                    params.put("X-localization", language);
                    params.put("X-Requested-With", XMLCODE);
                    return params;
                }
            };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        // Empties Volley's stored responses right after queuing, so later GETs cannot be answered
        // from an earlier cached response.
        requestQueue.getCache().clear();
    }

    @Override
    protected void onResume() {
        // The receiver is registered and given this listener before super.onResume, and then the
        // current state is applied at once, so the banner is right even if no broadcast arrives.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        isOnline(NetworkChangeReceiver.isConnected(this));
        // Runs on every resume, so returning from the cart or a product screen refreshes the badge
        // count.
        GetCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onResume; stopping the queue afterwards keeps
        // requests that are still waiting from being run for a finished activity.
        unregisterReceiver(networkChangeReceiver);
        if (sharedQueue != null) {
            sharedQueue.stop();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Connected hides the banner and cancels any pending show; disconnected only schedules the
     * banner, so a short drop that ends before the delay never shows it.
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

    /**
     * Removes any older pending task, builds a new one and posts it 7500 ms ahead; if stop is
     * called within those 7.5 seconds the banner is never shown.
     */
    public void start() {
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            noInternetConnection(ll_noInternetConnection, this);
        };
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");

    }

    public void stop() {
        handler.removeCallbacks(my_runnable);
    }

    /**
     * Posts again the runnable built by the last start call, restarting its 7500 ms countdown
     * without making a new task.
     */
    public void restart() {
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable, 7500);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Loads the favourites into categoriesObjects. Success "1" fills the grid, "2" sends the user
     * to splash_video, and any other value hides the grid and shows the empty message.
     */
    private void FavouriteList() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop.example/api/favourite/list", response -> {
            Log.d("gfdgvbcxbxcvxcvxc", ">>" + response);
            Log.d("GET_" + "FAVOURITELIST", ">>https://shop.example/api/favourite/list");
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);

                try {
                    if (jsonObject.optString("success").equals("1")) {
                        rv_fav.setVisibility(View.VISIBLE);
                        txt_noitem.setVisibility(View.GONE);
                        // A positive total_quantity fills the cart bar's item count, price and
                        // currency, yet the bar's visibility is set to GONE before its slide
                        // animation starts.
                        if (jsonObject.getInt("total_quantity") > 0) {
                            ll_viewCart.setVisibility(View.GONE);
                            Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                            ll_viewCart.startAnimation(slide);
                            txt_totalQty.setText("ITEM : " + jsonObject.optString("total_quantity"));
                            lt_totalPrice.setText("" + jsonObject.optString("total_price"));
                            lt_cartCurrency.setText("" + jsonObject.optString("currency"));
                        } else {
                            ll_viewCart.setVisibility(View.GONE);
                        }
                        // Drops the five placeholders before the server rows are added; with an
                        // empty data array the grid ends with no rows.
                        categoriesObjects.clear();
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            CategoriesObject categoriesObject = new CategoriesObject();
                            JSONObject child = jsonArray.getJSONObject(i);
                            // Each row has its own try, so a row missing any key read with
                            // getString is skipped while the rows after it still load.
                            try {
                                categoriesObject.setId(child.getString("id"));
                                categoriesObject.setProduct_name(child.getString("product_name"));
                                categoriesObject.setImage(child.getString("image"));
                                categoriesObject.setPrice(child.getString("price"));
                                categoriesObject.setOriginal_price(child.getString("original_price"));
                                categoriesObject.setPartner_id(child.getString("partner_id"));
                                categoriesObject.setPrice_status(child.getString("price_status"));
                                categoriesObject.setCurrency(child.getString("currency"));
                                categoriesObject.setQuantity(child.getString("quantity"));
                                categoriesObject.setUnit_value(child.getString("unit_value"));
                                categoriesObject.setAttr_value(child.getString("attr_value"));
                                categoriesObject.setFavourite(child.getString("favourite"));
                                categoriesObject.setVariant_count(child.getString("variant_count"));
                                categoriesObject.setAttr_name(child.getString("attr_name"));
                                categoriesObject.setPrice_id(child.getString("price_id"));
                                categoriesObject.setRating(child.getString("rating"));
                                // com_unit_value uses optString, so a missing key gives an empty
                                // string instead of skipping the row.
                                categoriesObject.setCom_unit_value(child.optString("com_unit_value"));
                                categoriesObject.setSupplier_name(child.getString("supplier_name"));
                                categoriesObject.setPackage_charge(child.getString("package_charge"));

                                // Saree_Common.currency ends up holding the currency of the last
                                // row that parsed.
                                Saree_Common.currency = child.getString("currency");

                                categoriesObjects.add(categoriesObject);
                                if (categoriesObjects != null) {
                                    Log.d("sdgfsdfsdfsd","sdfsdfsdfsd");
                                    // Switches the adapter out of loader mode and refreshes it
                                    // after every added row, so the first parsed row already
                                    // replaces the placeholders.
                                    FavouriteAdapters.visibleContentLayout();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("fhgdfgfd","fgdfgfd"+e);
                            }
                        }

                    } else if (jsonObject.optString("success").equals("2")) {
                        startActivity(new Intent(Saree_Favourites.this, splash_video.class));
                        finish();
                    } else {
                        rv_fav.setVisibility(View.GONE);
                        txt_noitem.setVisibility(View.VISIBLE);
                        Log.d("sdgfsdfsdfsd","fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("sdgfsdfsdfsd","454"+e);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdgfsdfsdfsd","fdhfdh"+e);
                Log.d("sdgfsdfsdfsd","fdhfdhhttps://shop.example/api/favourite/list");

            }
        }, error -> {
            Log.d("sdgfsdfsdfsd","hfdhdf"+String.valueOf(error));
            Log.d("sdgfsdfsdfsd","fdhfdhhttps://shop.example/api/favourite/list");

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                Saree_Utils.log(Saree_Favourites.this, "token_type:12" + Saree_Common.token_type);

                params.put("Authorization", token_type + " " + access_token);
                params.put("Accept", apllicationjson);
                params.put("X-localization", language);
                params.put("X-Requested-With", XMLCODE);
                Log.d("sdgfsdfsdfsd","fdhfdhhttps://shop.example/api/favourite/list");
                Log.d("sdgfsdfsdfsd","fdhfdh"+token_type);

                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Every bottom navigation entry has three targets (layout, icon and label), so any of the
     * three starts the same activity with the same fade transition.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(Saree_Favourites.this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            startActivity(new Intent(Saree_Favourites.this, Saree_Explore.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart
                || id == R.id.ll_cartNotification || id == R.id.txt_cartQuantity) {
            startActivity(new Intent(Saree_Favourites.this, Saree_Cart.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            startActivity(new Intent(Saree_Favourites.this, Saree_Account.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    /**
     * Must run before PricingRecycler, which reads rv_pricing and pricingObjects; it fills both
     * lists with one blank entry so the sheet shows a loader row until AddonList answers.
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
        commonObject commonObject = new commonObject();
        commonObject.setD_images("");
        commonObject.setD_images("");
        commonObjects.add(commonObject);

    }

    /**
     * Sends a cart add for a product without priced variants. product_id, quantity, partner_id and
     * price_id come from Saree_Common, which the grid click handlers set before calling this.
     */
    private void UpdateMenu() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/cart/add", response -> {
            Log.d("zxgvdzvzxvzx", ">>" + response);

            try {
                JSONObject jsonObject = new JSONObject(response);

                Saree_Common.success = jsonObject.getString("success");
                Saree_Common.message = jsonObject.getString("message");

                Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);

                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    if (jsonObject.getInt("total_quantity") > 0) {
                        ll_viewCart.setVisibility(View.GONE);
                        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                        ll_viewCart.startAnimation(slide);
                        txt_totalQty.setText("ITEM : " + jsonObject.optString("total_quantity"));
                        lt_totalPrice.setText("" + jsonObject.optString("total_price"));
                        lt_cartCurrency.setText("" + jsonObject.optString("currency"));
                    } else {
                        ll_viewCart.setVisibility(View.GONE);
                    }

                    // Writes item_add back as the quantity of every grid row whose id matches
                    // productID, so that row switches between its Add button and its plus and
                    // minus controls.
                    displayReceivedData_add(item_add, productID);

                } else if (jsonObject.optString("success").equals("2")) {
                    startActivity(new Intent(Saree_Favourites.this, splash_video.class));
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("dfghdghfgfdb","fdhfdh"+e);
            }
        }, error -> {

            Log.d("dfhfdghfgh","hfdhdf"+String.valueOf(error));
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("product_id", Saree_Common.productID);
                params.put("quantity", quantity);
                params.put("partner_id", Saree_Common.partner_id);
                params.put("price_id", pricingID);


                Log.d("getparams","dfgfdghttps://shop.example/api/cart/add");

                Log.d("getparams","dfgfdg"+params);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                Log.d("getParams: ", "" + params);

                params.put("Authorization", token_type + " " + access_token);
                params.put("Accept", apllicationjson);
                params.put("X-localization", language);
                params.put("X-Requested-With", XMLCODE);
                return params;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);

    }

    /**
     * Sends a cart add for one pricing variant from the bottom sheet. The quantity argument
     * becomes the request's quantity, while price_id and product_id are read from Saree_Common.
     */
    private void UpdateMenuBottom(String pricingID1, String quantity, String p_name, String v_name) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/cart/add", response -> {
            Log.d("djnsdfhsdhsfdg", ">>" + response);

            try {
                JSONObject jsonObject = new JSONObject(response);
                Saree_Common.success = jsonObject.getString("success");
                Saree_Common.message = jsonObject.getString("message");

                Log.d("fgjhfdhdfghfd","fhfgdhfd" + jsonObject);
                if (Saree_Common.success.equalsIgnoreCase("1")) {

                    if (jsonObject.getInt("total_quantity") > 0) {
                        ll_viewCart.setVisibility(View.GONE);
                        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        Animation downAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                        ll_viewCart.startAnimation(slide);
                        txt_totalQty.setText("ITEM : " + jsonObject.optString("total_quantity"));
                        lt_totalPrice.setText("" + jsonObject.optString("total_price"));
                        lt_cartCurrency.setText("" + jsonObject.optString("currency"));

                    } else {
                        ll_viewCart.setVisibility(View.GONE);
                    }

                    // Set to 1 before the display calls, which only log this value; the quantity
                    // they store comes from Saree_Common.quantity.
                    item_add = 1;

                    Log.d("dhdfhdfhd","dfhfdhfd"+pricingtextname);

                    // Updates both lists: the grid row matched by productID gets the variant's
                    // name, quantity, price id and price, and the sheet row matched by pricingID1
                    // gets the new quantity.
                    displayReceivedDataSpinner(item_add, productID, pricingtextname, Saree_Common.quantity, pricingID1, pricing_change, CommonID);
                    displayReceivedDataSpinner_dialog(item_add, productID, pricingtextname, Saree_Common.quantity, pricingID1, pricing_change, CommonID);

                } else if (jsonObject.optString("success").equals("2")) {
                    startActivity(new Intent(Saree_Favourites.this, splash_video.class));
                    finish();
                }


            } catch (JSONException e) {
                e.printStackTrace();
                // An unreadable cart response closes the sheet.
                dialog.dismiss();

            }
        }, error -> {
            // On a network error the sheet's rows are rebound, and since binding hides pb_cart,
            // the spinner started by the tap goes away.
            pricingAdapters.LoadData();
            Saree_Utils.toast(Saree_Favourites.this, "Please try again");
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // Unlike UpdateMenu, this body carries no partner_id.
                params.put("product_id", Saree_Common.productID);
                params.put("quantity", quantity);
                params.put("price_id", Saree_Common.pricingID);


                Log.d("getparams","dfgfdghttps://shop.example/api/cart/add");

                Log.d("dgsdgfsdf","dfgfdg"+params);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                Log.d("getParams: ", "" + params);

                params.put("Authorization", token_type + " " + access_token);
                params.put("Accept", apllicationjson);
                params.put("X-localization", language);
                params.put("X-Requested-With", XMLCODE);
                return params;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);

    }

    /**
     * Loads the pricing variants of productID into pricingObjects for the bottom sheet and tells
     * pricingAdapters to leave loader mode.
     */
    private void AddonList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/price/variant", response -> {
            Log.d("gfdgvbcxbxcvxcvxc", ">>" + response);
            Log.d("POST_" + "VARIANT_" + "1", ">>https://shop.example/api/price/variant");

            try {
                JSONObject jsonObject = new JSONObject(response);

                Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);
                try {
                    if (jsonObject.optString("success").equals("1")) {
                        txt_pricing.setVisibility(View.VISIBLE);

                        JSONArray jsonArray = jsonObject.getJSONArray("pricingvariants");
                            Log.d("sdgfsdfsdfsd","sdfsdfsdfsd");
                        // Removes the blank row added by FindViewByIdBottomDialog before real
                        // variants are added.
                        pricingObjects.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            PricingObject pricingObject = new PricingObject();
                            JSONObject child = jsonArray.getJSONObject(i);
                            pricingObject.setId(child.optString("id"));
                            pricingObject.setAttr_name(child.optString("attr_name"));
                            pricingObject.setAttr_value(child.optString("attr_value"));
                            pricingObject.setPrice(child.optString("price"));
                            // quantity is the one key read with getString here; a row without it
                            // throws, and the outer catch then ends the loop for the rows after
                            // it.
                            pricingObject.setQuantity(child.getString("quantity"));
                            pricingObject.setCurrency(child.optString("currency"));
                            pricingObject.setImage(child.optString("image"));
                            Saree_Common.currency = child.getString("currency");
                            pricingObject.setCom_unit_value(child.optString("com_unit_value"));
                            pricingObject.setUnit_value(child.optString("unit_value"));
                            pricingObject.setCom_attr_value(child.optString("com_attr_value"));
                            pricingObject.setMin_order_qty(child.optString("min_order_qty"));
                            pricingObject.setMax_order_qty(child.optString("max_order_qty"));
                            pricingObject.setSub_code(child.optString("sub_code"));
                            pricingObjects.add(pricingObject);
                            if (pricingObjects != null) {
                                Log.d("sdgfsdfsdfsd","sdfsdfsdfsd");
                                txt_pricing.setVisibility(View.VISIBLE);
                                // Called after every added row, like FavouriteList, so the first
                                // variant already replaces the loader row.
                                pricingAdapters.visibleContentLayout();
                            }

                        }
                    } else if (jsonObject.optString("success").equals("2")) {
                        startActivity(new Intent(Saree_Favourites.this, splash_video.class));
                        finish();
                    } else {
                            Log.d("sdgfsdfsdfsd","fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("sdgfsdfsdfsd","454"+e);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdgfsdfsdfsd","fdhfdh"+e);
                Log.d("sdgfsdfsdfsd","fdhfdhhttps://shop.example/api/price/variant");

            }
        }, error -> {
            Log.d("sdgfsdfsdfsd","hfdhdf"+String.valueOf(error));
            Log.d("sdgfsdfsdfsd","fdhfdhhttps://shop.example/api/price/variant");

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("product_id", productID);

                Log.d("getParams: ", "" + params);
                Log.d("getparams","dfgfdghttps://shop.example/api/price/variant");

                Log.d("getparams","dfgfdg"+params);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                Saree_Utils.log(Saree_Favourites.this, "token_type:12" + Saree_Common.token_type);

                params.put("Authorization", token_type + " " + access_token);
                params.put("Accept", apllicationjson);
                params.put("X-localization", language);
                params.put("X-Requested-With", XMLCODE);
                return params;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);

    }


    /**
     * Builds a PricingAdapter over the current pricingObjects and attaches it to rv_pricing, so it
     * must run after FindViewByIdBottomDialog has set both.
     */
    private void PricingRecycler() {
        pricingAdapters = new PricingAdapter(pricingObjects);
        rv_pricing.setAdapter(pricingAdapters);
        rv_pricing.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Lists the variants of one product in the bottom sheet. Each row has its own Add, plus and
     * minus controls, which set the Saree_Common pricing fields and call UpdateMenuBottom, and a
     * header that expands the row's quantity ranges.
     */
    public class PricingAdapter extends RecyclerView.Adapter<PricingAdapter.ViewHolder> {

        /**
         * Position of the row chosen through the radio button or Add; -1 means none, which leaves
         * every radio unchecked.
         */
        private int mSelectedItem = -1;
        private final ArrayList<PricingObject> pricingObjects;
        boolean visible;

        PricingAdapter(ArrayList<PricingObject> pricingObjects) {

            this.pricingObjects = pricingObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            // Until visibleContentLayout is called, rows are left as inflated, showing the loader
            // layout.
            if (visible) {


                // A missing view or field value throws NullPointerException; the catch leaves the
                // rest of that row unbound instead of ending the bind.
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);

                    holder.pb_cart.setVisibility(View.GONE);

                    // A quantity of "0" means the variant is not in the cart yet, so Add shows;
                    // any other value shows the plus and minus controls.
                    if (pricingObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }


                    // Opens the variant image screen, passing the image and the variant id, which
                    // also goes into Saree_Common.sub_id.
                    holder.img_view.setOnClickListener(v -> {

                        Saree_Common.sub_id = pricingObjects.get(position).getId();


                        Intent intent = new Intent(Saree_Favourites.this, Saree_ProductBottomImageActivity.class);
                        intent.putExtra("product_image", pricingObjects.get(position).getImage());
                        intent.putExtra("sub_id", Saree_Common.sub_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });

                    holder.txt_quantity.setText(pricingObjects.get(position).getQuantity());

                    Picasso.get().load(pricingObjects.get(position).getImage()).placeholder(R.drawable.placeholder).into(holder.img_view);

                    // Saree_Common.pricingName is overwritten on every bind, so it holds the value
                    // of the row bound last.
                    Saree_Common.pricingName = pricingObjects.get(position).getAttr_value();
                    Log.d("DFghdfghfd","dfghdfghfd"+pricingObjects.get(position).getCom_unit_value());
                    Log.d("DFghdfghfd","dfghdfghfd"+pricingObjects.get(position).getUnit_value());

                    holder.txt_size.setText(pricingObjects.get(position).getCom_unit_value());
                    holder.lt_color_name.setText(pricingObjects.get(position).getAttr_value());
                    holder.lt_size_name.setText(pricingObjects.get(position).getCom_attr_value());
                    try {
                        // unit_value is read as a colour for the swatch; a value such as "#FF0000"
                        // paints it red, and a string that is not a colour leaves the swatch
                        // unchanged.
                        holder.txt_color_1.setBackgroundColor(Color.parseColor(pricingObjects.get(position).getUnit_value()));
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    holder.lt_product_name.setText(pricingObjects.get(position).getSub_code());
                    holder.lt_min_qty.setText(pricingObjects.get(position).getMin_order_qty());
                    holder.lt_max_qty.setText(pricingObjects.get(position).getMax_order_qty());


                    // Expanding sets Saree_Common.sub_variant_id to this row's id first, because
                    // variant_adapterList sends that field as sub_id.
                    holder.txt_name_head.setOnClickListener(v -> {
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
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                        holder.rv_variant_list.setLayoutManager(layoutManager);
                        holder.rv_variant_list.setAdapter(variantAdapters);

                    });
                    // Collapsing only hides the range list; the list and adapter stay as built.
                    holder.txt_name_head_1.setOnClickListener(v -> {

                        holder.txt_name_head_1.setVisibility(View.GONE);
                        holder.txt_name_head.setVisibility(View.VISIBLE);

                        holder.ll_recycle.setVisibility(View.GONE);

                    });

                    holder.txt_price.setText(pricingObjects.get(position).getCurrency() + " " + pricingObjects.get(position).getPrice());
                    // The radio button is hidden, yet its checked state still follows
                    // mSelectedItem on every bind.
                    holder.rb_dishname.setChecked(position == mSelectedItem);
                    holder.rb_dishname.setVisibility(View.GONE);
                    holder.rb_dishname.setOnClickListener(v -> {

                        // Selecting a row stores its price, id, quantity and name in Saree_Common
                        // without sending anything; notifyDataSetChanged unchecks the other rows.
                        mSelectedItem = holder.getAdapterPosition();
                        notifyDataSetChanged();

                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();

                        Log.d("Dfgdfgdfgfd", "pricingID : " + Saree_Common.pricingID);
                        Log.d("quantity", "quantity : " + Saree_Common.quantity);
                    });

                    // Add selects the row and sends its quantity plus one: a variant at "0" is
                    // sent as "1".
                    holder.txt_add.setOnClickListener(v -> {
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        item_add = Integer.parseInt(Saree_Common.quantity) + 1;
                        Saree_Common.quantity = String.valueOf(item_add);

                        // An empty variant id stops the request and asks the user to pick a
                        // pricing value instead.
                        if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                            Saree_Utils.toast(Saree_Favourites.this, "Please Select pricing Value");
                        } else {
                            Log.d("Dfhgdsfgfd","dfghdfg"+Saree_Common.pricingID);
                            Log.d("Dfhgdsfgfd","dfghdfg"+Saree_Common.quantity);

                            UpdateMenuBottom(pricingID, Saree_Common.quantity, pricing_change, CommonID);
                        }

                    });

                    // Plus sends the row's quantity plus one: "2" becomes "3". pb_cart stays
                    // visible until the row is rebound after the response.
                    holder.ll_plus.setOnClickListener(v -> {

                        holder.pb_cart.setVisibility(View.VISIBLE);
                        int count = Integer.parseInt(pricingObjects.get(position).getQuantity());
                        count = count + 1;
                        item_add = count;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();

                        quantity = String.valueOf(count);
                        log(Saree_Favourites.this, "sdfsdfsdfsdfscount : " + count);
                        log(Saree_Favourites.this, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);

                        UpdateMenuBottom(pricingID, quantity, pricing_change, CommonID);
                    });
                    // Minus sends the row's quantity minus one: "1" becomes "0", which rebinding
                    // then shows as the Add button.
                    holder.ll_minus.setOnClickListener(v -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);

                        int count = Integer.parseInt(pricingObjects.get(position).getQuantity());
                        count = count - 1;
                        item_add = count;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        quantity = String.valueOf(count);

                        UpdateMenuBottom(pricingID, quantity, pricing_change, CommonID);
                        Log.d("dfhdfhfdghfd","dfghdfgfd"+quantity);
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf","dfhdfghdf"+e);
                }

            }


        }

        public void LoadData() {
            this.notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return pricingObjects.size();
        }

        /**
         * Turns on content mode for good; rebinding after that fills rows from pricingObjects
         * instead of the loader layout.
         */
        void visibleContentLayout() {
            visible = true;
            this.notifyDataSetChanged();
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
            private final LoaderTextView txt_name;
            private final AC_Textview txt_add;
            private final LoaderTextView txt_price;
            private final LoaderTextView txt_count;
            private final LoaderTextView txt_rating;
            private final AC_Textview txt_size;
            private final AC_Textview txt_quantity;
            private final LinearLayout ll_loaderingredients;
            private final LinearLayout ll_plus;
            private final LinearLayout ll_minus;
            private final LinearLayout ll_content_common;
            private final LinearLayout ll_radioButton;
            private final RadioButton rb_dishname;
            private final LinearLayout ll_addAndMinus;
            private final LinearLayout ll_content;
            private final ImageView img_view;
            private final ProgressBar pb_cart;
            RecyclerView rv_variant_list;
            LinearLayout ll_recycle;
            AC_Textview txt_name_head, txt_name_head_1;
            LoaderTextView lt_color_name, lt_size_name, lt_product_name, lt_min_qty, lt_max_qty;
            AC_Textview txt_color_1;


            ViewHolder(View itemView) {
                super(itemView);
                txt_name_head_1 = itemView.findViewById(R.id.txt_name_head_1);
                rv_variant_list = itemView.findViewById(R.id.rv_variant_list);

                ll_recycle = itemView.findViewById(R.id.ll_recycle);

                lt_max_qty = itemView.findViewById(R.id.lt_max_qty);
                lt_min_qty = itemView.findViewById(R.id.lt_min_qty);

                lt_product_name = itemView.findViewById(R.id.lt_product_name);

                lt_size_name = itemView.findViewById(R.id.lt_size_name);
                lt_color_name = itemView.findViewById(R.id.lt_color_name);
                txt_color_1 = itemView.findViewById(R.id.txt_color_1);

                img_view = itemView.findViewById(R.id.img_view);
                txt_size = itemView.findViewById(R.id.txt_size);

                pb_cart = itemView.findViewById(R.id.pb_cart);
                txt_add = itemView.findViewById(R.id.txt_add);
                ll_plus = itemView.findViewById(R.id.ll_plus);
                ll_minus = itemView.findViewById(R.id.ll_minus);

                txt_quantity = itemView.findViewById(R.id.txt_quantity);
                ll_addAndMinus = itemView.findViewById(R.id.ll_addAndMinus);
                ll_content_common = itemView.findViewById(R.id.ll_content_common);

                ll_loaderingredients = itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = itemView.findViewById(R.id.ll_radioButton);
                txt_count = itemView.findViewById(R.id.txt_count);
                ll_content = itemView.findViewById(R.id.ll_content);
                txt_name = itemView.findViewById(R.id.txt_name);
                txt_name_head = itemView.findViewById(R.id.txt_name_head);
                txt_rating = itemView.findViewById(R.id.txt_rating);
                rb_dishname = itemView.findViewById(R.id.rb_dishname);
                txt_price = itemView.findViewById(R.id.txt_price);

                // Each new ViewHolder replaces the activity's Variant_adapterObjects with a fresh
                // one-item list. A row's click handler assigns its own list before loading ranges,
                // and variant_adapterList keeps that list until its response arrives.
                Variant_adapterObjects = new ArrayList<>();
                Variant_adapterObject variantObject = new Variant_adapterObject();
                variantObject.setD_images("");
                variantObject.setD_images("");
                Variant_adapterObjects.add(variantObject);

            }
        }
    }

    //Favourites
    public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {

        private int mSelectedItem = -1;
        private final ArrayList<CategoriesObject> CategoriesObjects;
        boolean visible;

        FavouriteAdapter(ArrayList<CategoriesObject> CategoriesObjects) {

            this.CategoriesObjects = CategoriesObjects;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_view_all_product, parent, false);

            return new FavouriteAdapter.ViewHolder(view);
        }

        /**
         * Removes the row from the shared list, because the adapter list is the same list as
         * categoriesObjects.
         */
        public void removeAt(int position) { CategoriesObjects.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one move down one index, and their click handlers captured
            // the old positions; rebinding them from position to the end refreshes those
            // positions. Removing index 1 of 4 rebinds what were indexes 2 and 3.
            notifyItemRangeChanged(position, CategoriesObjects.size());
        }
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            // While visible is false, cells stay in their loader layout; FavouriteList turns it on
            // after the first parsed row.
            if (visible) {
                try
                  {
                      // Visibilities are reset at the start of each bind because holders are
                      // reused, and later branches hide parts such as ll_addLayout for unavailable
                      // rows.
                      holder.ll_loader.setVisibility(View.GONE);
                      holder.rel_top_item.setVisibility(View.VISIBLE);
                      holder.ll_addLayout.setVisibility(View.VISIBLE);
                      holder.ll_spinner_main.setVisibility(View.GONE);
                      holder.vector_android_button.setVisibility(View.VISIBLE);
                      holder.pb_cart.setVisibility(View.GONE);

                      Picasso.get().load(categoriesObjects.get(position).getImage()).placeholder(R.drawable.placeholder).into(holder.img_item);

                     holder.txt_title.setText(categoriesObjects.get(position).getProduct_name());
                     holder.txt_price.setText("" + categoriesObjects.get(position).getPrice());
                    holder.txt_spinnerTxt.setText(categoriesObjects.get(position).getAttr_value());
                    holder.txt_size.setText(categoriesObjects.get(position).getAttr_value());
                    holder.txt_add.setText(getResources().getString(R.string.buy_now));
                    holder.txt_vendorname.setText(categoriesObjects.get(position).getSupplier_name());
                    // A rating that is not a number counts as 0 and so gets the one-star image.
                    double total;
                    try {
                        total = Double.parseDouble(categoriesObjects.get(position).getRating());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        total = 0;
                    }
                    Log.d("Sdgsdfgsdfg", "dgsdfgsd" + categoriesObjects.get(position).getRating());
                    // Ratings map to star images in steps of one: 0 to 1 gives star1, and 3.5
                    // falls in the third band and gives star4. A rating below 0 or above 5 matches
                    // no branch, so the reused holder keeps its earlier image and rating text.
                    if (total >= 0 && total <= 1) {

                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star1));
                        holder.txt_rating.setText(categoriesObjects.get(position).getRating());
                        Log.d("fghdfghfd", "sdgsdgf");

                    } else if (total > 1 && total <= 2) {
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star2));
                        holder.txt_rating.setText(categoriesObjects.get(position).getRating());
                        Log.d("fghdfghfd", "sdgsdgf");

                    } else if (total > 2 && total <= 3) {
                        Log.d("fghdfghfd", "1231sdgsdgf");

                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star3));
                        holder.txt_rating.setText(categoriesObjects.get(position).getRating());

                    } else if (total > 3 && total <= 4) {
                        Log.d("fghdfghfd", "14sdgsdgf");

                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star4));
                        holder.txt_rating.setText(categoriesObjects.get(position).getRating());

                    } else if (total > 4 && total <= 5) {
                        Log.d("fghdfghfd", "1sdgsdgf");

                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star5));
                        holder.txt_rating.setText(categoriesObjects.get(position).getRating());
                    }

                    // A package_charge of "0" shows free shipping with its icon; any other value
                    // shows currency, charge and a per-piece suffix.
                    if (categoriesObjects.get(position).getPackage_charge().equalsIgnoreCase("0")) {
                        holder.lt_shipping.setText(getResources().getString(R.string.free_shipping));
                        holder.lt_shipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.free_shipping, 0, 0, 0);
                    } else {
                        holder.lt_shipping.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getPackage_charge()+ getResources().getString(R.string.per_pcs));
                    }

                    // The cell body, the top area and the image each open the product screen with
                    // this row's id and recent_search "0", and also store the id in
                    // Saree_Common.productID.
                    holder.ll_main.setOnClickListener(view -> {
                        productID = categoriesObjects.get(position).getId();
                        recent_search = "0";
                        Intent intent = new Intent(Saree_Favourites.this, Saree_Product.class);
                        intent.putExtra("product_id", productID);
                        intent.putExtra("recent_search", recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });

                    holder.rel_top_item.setOnClickListener(view -> {
                        productID = categoriesObjects.get(position).getId();
                        recent_search = "0";
                        Intent intent = new Intent(Saree_Favourites.this, Saree_Product.class);
                        intent.putExtra("product_id", productID);
                        intent.putExtra("recent_search", recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    holder.img_item.setOnClickListener(view -> {
                        productID = categoriesObjects.get(position).getId();
                        recent_search = "0";
                        Intent intent = new Intent(Saree_Favourites.this, Saree_Product.class);
                        intent.putExtra("product_id", productID);
                        intent.putExtra("recent_search", recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });

                try {
                    Log.d("dfhgsdgsd","dfhdfhfd"+categoriesObjects.get(position).getCom_unit_value());
                    holder.txt_size.setText(categoriesObjects.get(position).getCom_unit_value());
                    // Color.parseColor throws for a string it cannot read as a colour, an empty
                    // one included. The catch lets the rest of the binding continue without the
                    // colour.
                    holder.txt_color.setBackgroundColor(Color.parseColor(categoriesObjects.get(position).getUnit_value()));
                    holder.txt_size.setVisibility(View.VISIBLE);
                    holder.card_new.setVisibility(View.VISIBLE);
                    holder.txt_color.setVisibility(View.VISIBLE);
                }catch (IllegalArgumentException | StringIndexOutOfBoundsException e){
                    e.printStackTrace();
                    Log.d("DFhdfhdfh","dfyhdfghdf"+e);

                }

                    // These run after the try, so size text and card_new end hidden whether or not
                    // the colour parsed.
                    holder.txt_size.setVisibility(View.GONE);
                    holder.card_new.setVisibility(View.GONE);

                    // Two or more variants show a count label: "3" gives " + 3 " followed by the
                    // more string.
                    if (Integer.parseInt(categoriesObjects.get(position).getVariant_count()) >= 2) {
                        holder.txt_variant.setVisibility(View.VISIBLE);
                        holder.txt_variant.setText(" + " + categoriesObjects.get(position).getVariant_count() + " "+ getResources().getString(R.string.more));
                    } else { Log.d("gdjhdfhfd","fgjfg");
                        holder.txt_variant.setVisibility(View.GONE);
                    }


                        holder.txt_spinnerTxtnormal.setText(categoriesObjects.get(position).getAttr_value());
                        holder.txt_originalPrice.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getOriginal_price());
                        holder.txt_currency.setText(categoriesObjects.get(position).getCurrency());

                        holder.txt_quantity.setText("" + categoriesObjects.get(position).getQuantity());
                    // The price is shown with two decimals: "1234.5" becomes "1234.50", and a
                    // non-numeric price is shown as 0.00.
                    try {
                        double_price = Double.parseDouble(categoriesObjects.get(position).getPrice());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        double_price = 0.00;
                    }
                    String formate_price = String.format("%.2f",double_price);
                    holder.txt_price.setText(""+formate_price);

                        Log.d("check_new", "check_new");

                            // The struck original price shows only when original_price is neither
                            // "0" nor equal to price: with price 900 and original 1200 it shows,
                            // with both at 900 it stays invisible.
                            if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {
                                holder.frame_price.setVisibility(View.INVISIBLE);
                                Log.d("dfhdfhdfh", "sdgsdgsd" + categoriesObjects.get(position).getOriginal_price());

                            }

                            if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {
                                holder.frame_price.setVisibility(View.INVISIBLE);
                                Log.d("dfhdfhdfh", "gkytsdgsdgsd" + categoriesObjects.get(position).getOriginal_price());

                            }

                            if (!categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {

                                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {
                                    Log.d("dfhdfhdfh", "eeryhtfysdgsdgsd" + categoriesObjects.get(position).getOriginal_price());

                                    holder.frame_price.setVisibility(View.INVISIBLE);
                                } else {
                                    Log.d("dfhdfhdfh", "fgjfgjhsdgsdgsd" + categoriesObjects.get(position).getOriginal_price());

                                    holder.frame_price.setVisibility(View.VISIBLE);
                                }
                            }

                            // price_status "0" uses the plain layout and "1" the variant layout;
                            // any other value leaves both as the reused holder had them.
                            if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("0")) {

                                holder.ll_spinnerLayout.setVisibility(View.GONE);
                                holder.ll_spinnerLayoutnormal.setVisibility(View.VISIBLE);
                            }


                            if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {

                                holder.ll_spinnerLayout.setVisibility(View.VISIBLE);
                                holder.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                            }


                            if (categoriesObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                                holder.txt_add.setVisibility(View.VISIBLE);
                                holder.ll_addAndMinus.setVisibility(View.GONE);
                                Log.d("fghdfgdf", "34Dfhdfgdfg");
                            } else {
                                Log.d("fghdfgdf", "66Dfhdfgdfg");
                                holder.txt_add.setVisibility(View.GONE);
                                holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                            }

                            // Both like and unlike drawables are set to the same image, so the
                            // button shows the row's stored favourite state whatever its own
                            // toggle state is.
                            if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                               holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                            } else {
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));

                            }


                        // An attr_value of "none" marks the product unavailable: both variant
                        // layouts and the add area are hidden and the unavailable label shows.
                        if (categoriesObjects.get(position).getAttr_value().equalsIgnoreCase("none")) {


                            holder.ll_spinnerLayout.setVisibility(View.GONE);
                            holder.ll_spinnerLayoutnormal.setVisibility(View.GONE);

                            Log.d("dfghsdghfdg", "dfgsdfgd");

                            holder.txt_unavialble.setVisibility(View.VISIBLE);
                            holder.ll_addLayout.setVisibility(View.GONE);

                        } else {
                            holder.txt_unavialble.setVisibility(View.GONE);
                        }

                        // price_status "1" opens the variant bottom sheet; any other value adds
                        // one unit directly through UpdateMenu.
                        holder.txt_add.setOnClickListener(view -> {

                            if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {
                                price_status = categoriesObjects.get(position).getPrice_status();
                                productID = categoriesObjects.get(position).getId();
                                quantity = categoriesObjects.get(position).getQuantity();
                                partner_id = categoriesObjects.get(position).getPartner_id();


                                Log.d("dfhdfghdfgd","dfgdfgdfg" + productID);
                                Log.d("dfhdfghdfgd","dfgdfgdfg" + quantity);

                                if (price_status.equalsIgnoreCase("1")) {

                                    log(Saree_Favourites.this, "sdfsdfsdfs hotelpricing : " + price_status);

                                    // The sheet is inflated and its views bound first, because
                                    // PricingRecycler and AddonList both use the views and lists
                                    // that FindViewByIdBottomDialog sets.
                                    View view1 = getLayoutInflater().inflate(R.layout.layout_addon_products, null);
                                    FindViewByIdBottomDialog(view1);

                                    dialog = new BottomSheetDialog(Saree_Favourites.this);
                                    dialog.setContentView(view1);
                                    dialog.show();
                                    // Saree_Common.quantity is reset to "1" after the product's
                                    // own quantity was copied into it above.
                                    quantity = "1";

                                    // AddonList only queues a request, so the adapter built on the
                                    // next lines, over the same pricingObjects, is the one its
                                    // response refreshes, since responses arrive on the main
                                    // thread after this handler returns.
                                    PricingRecycler();
                                    AddonList();
                                    pricingAdapters = new PricingAdapter(pricingObjects);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(Saree_Favourites.this, RecyclerView.VERTICAL, false);
                                    rv_pricing.setLayoutManager(layoutManager);
                                    rv_pricing.setAdapter(pricingAdapters);

                                    // Records the sheet's scroll offsets into nsv_scrollX and
                                    // nsv_scrollY on every scroll change.
                                    if (nsv_cart != null) {
                                        nsv_cart.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                                                (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                                                    nsv_scrollX = String.valueOf(scrollX);
                                                    nsv_scrollY = String.valueOf(scrollY);
                                                    Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);
                                                    Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);
                                                });
                                    }

                                    // Cancel closes the sheet and reloads the whole favourites
                                    // list, so quantities changed in the sheet show up in the
                                    // grid.
                                    txt_cancel.setOnClickListener(view13 -> {

                                        dialog.dismiss();
                                        FavouriteList();
                                    });

                                    // Proceed closes the sheet and opens the cart screen.
                                    txt_submitAddon.setOnClickListener(view13 -> {

                                        dialog.dismiss();
                                        Intent intent = new Intent(Saree_Favourites.this, Saree_Cart.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                                    });
                                }
                            } else {
                                // The direct add path takes the price id from the row;
                                // Saree_Common.partner_id is not set in this branch, so UpdateMenu
                                // sends whatever value that field last held.
                                price_status = categoriesObjects.get(position).getPrice_status();
                                productID = categoriesObjects.get(position).getId();
                                quantity = categoriesObjects.get(position).getQuantity();
                                pricingID = categoriesObjects.get(position).getPrice_id();

                                Log.d("dfhdfghdfgd","dfgdfgdfg"+price_status);
                                Log.d("dfhdfghdfgd","dfgdfgdfg"+productID);
                                Log.d("dfhdfghdfgd","dfgdfgdfg"+quantity);

                                holder.pb_cart.setVisibility(View.VISIBLE);
                                // Sends the row's quantity plus one, so a product at "0" is added
                                // with quantity "1".
                                int count = Integer.parseInt(categoriesObjects.get(position).getQuantity());
                                count = count + 1;
                                item_add = count;
                                price_status = categoriesObjects.get(position).getPrice_status();
                                productID = categoriesObjects.get(position).getId();
                                quantity = String.valueOf(count);
                                UpdateMenu();
                                log(Saree_Favourites.this, "sdfsdfsdfs price_status : " + count);
                                log(Saree_Favourites.this, "sdfsdfsdfs addonpricing : " + "fail");

                            }
                        });



                        // Plus sends the row's quantity plus one with the row's price id;
                        // UpdateMenu's success path writes the new count back through
                        // displayReceivedData_add.
                        holder.ll_plus.setOnClickListener(view -> {
                            holder.pb_cart.setVisibility(View.VISIBLE);
                            int count = Integer.parseInt(categoriesObjects.get(position).getQuantity());
                            count = count + 1;
                            item_add = count;
                            price_status = categoriesObjects.get(position).getPrice_status();
                            productID = categoriesObjects.get(position).getId();
                            quantity = String.valueOf(count);
                            pricingID = categoriesObjects.get(position).getPrice_id();

                            log(Saree_Favourites.this, "sdfsdfsdfsdfscount : " + count);
                            log(Saree_Favourites.this, "sdfsdfsdfsdfsquantity : " + quantity);
                            UpdateMenu();
                        });

                        // Minus sends the row's quantity minus one: "1" becomes "0", which
                        // rebinding shows as the Add button again.
                        holder.ll_minus.setOnClickListener(view -> {
                            holder.pb_cart.setVisibility(View.VISIBLE);
                            int count = Integer.parseInt(categoriesObjects.get(position).getQuantity());
                            count = count - 1;
                            item_add = count;
                            price_status = categoriesObjects.get(position).getPrice_status();
                            productID = categoriesObjects.get(position).getId();
                            pricingID = categoriesObjects.get(position).getPrice_id();
                            quantity = String.valueOf(count);
                            UpdateMenu();

                            log(Saree_Favourites.this, "sdfsdfsdfgcount : " + count);

                        });


                        // Both callbacks work on the row's stored favourite value, not on the
                        // button's toggle state: "1" queues a delete and "0" queues an add, and
                        // either way the row leaves this list at once.
                        holder.vector_android_button.setOnLikeListener(new OnLikeListener() {
                            @Override
                            public void liked(LikeButton likeButton) {
                                productID = categoriesObjects.get(position).getId();
                                if (CategoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                                    CategoriesObjects.get(position).setFavourite("0");
                                    holder.vector_android_button.setVisibility(View.VISIBLE);
                                    holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                    holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                                    // The row is removed before Favourites runs; Favourites only
                                    // reads productID, which was set above.
                                    removeAt(position);
                                    selected = "0";
                                    fav_detail_selected = "1";
                                    Saree_Common.favourite="https://shop.example/api/favourite/delete";
                                    Favourites();
                                    Log.d("DFhdfhfd","fdhuip;ytuotudfghfdgfd");

                                } else if (CategoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                                    CategoriesObjects.get(position).setFavourite("1");
                                    holder.vector_android_button.setVisibility(View.VISIBLE);
                                    holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                    holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                    removeAt(position);
                                    selected = "1";
                                    fav_detail_selected = "1";
                                    Saree_Common.favourite="https://shop.example/api/favourite/add";
                                    Log.d("DFhdfhfd","46jgtfdhdfghfdgfd");
                                    Favourites();
                                }
                            }

                            @Override
                            public void unLiked(LikeButton likeButton) {
                                productID = categoriesObjects.get(position).getId();
                                if (CategoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                                    CategoriesObjects.get(position).setFavourite("0");
                                    holder.vector_android_button.setVisibility(View.VISIBLE);
                                    holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                    holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                                    selected = "0";
                                    fav_detail_selected = "1";
                                    Saree_Common.favourite="https://shop.example/api/favourite/delete";
                                    Log.d("DFhdfhfd","fdhdfghfdgfd");
                                    removeAt(position);
                                    Favourites();

                                } else if (CategoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                                    CategoriesObjects.get(position).setFavourite("1");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                    holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                    holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                    removeAt(position);
                                    selected = "1";
                                    fav_detail_selected = "1";
                                    Saree_Common.favourite="https://shop.example/api/favourite/add";
                                    Log.d("DFhdfhfd","23242fdhdfghfdgfd");
                                    Favourites();
                                }
                            }
                        });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf","dfhdfghdf"+e);
                }


            }



        }
        @Override
        public int getItemCount() {
            return CategoriesObjects.size();
        }

        /**
         * Turns on content mode for good, so later rebinds fill cells from the list instead of the
         * loader layout.
         */
        void visibleContentLayout() {
            visible = true;
            this.notifyDataSetChanged();
        }
        public void LoadData() {
            this.notifyDataSetChanged();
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


            private final AC_Textview txt_title;
            private final AC_Textview txt_price;
            private final AC_Textview txt_spinnerTxt;
            private final LinearLayout ll_addLayout;
            private final AC_Textview txt_add;
            LinearLayout ll_loader;
            ProgressBar pb_cart;
            AC_Textview txt_originalPrice;
            AC_Textview txt_currency;
            AC_Textview txt_discount;
            LinearLayout ll_discount;
            private final RelativeLayout rel_top_item;
            ImageView img_item;
            private final LikeButton vector_android_button;
            AC_Textview txt_color;
            private final AC_Textview txt_variant;
            private final AC_Textview txt_size;
            private final CardView card_new;
            LinearLayout ll_variant;
            private final AC_Textview txt_unavialble;
            private final LinearLayout ll_spinner_main;
            LinearLayout ll_spinnerLayout;
            LinearLayout ll_spinnerLayoutnormal;
            AC_Textview txt_spinnerTxtnormal;
            FrameLayout frame_price;
            private final LinearLayout ll_main;

            LinearLayout ll_plus;
            AC_Textview txt_quantity;
            LinearLayout ll_minus;
            LinearLayout ll_addAndMinus;

            ImageView img_star;
            AC_Textview txt_rating;
            AC_BoldTextview txt_vendorname;
            LoaderTextView lt_shipping;

            ViewHolder(View itemView) {
                super(itemView);
                img_star = itemView.findViewById(R.id.img_star);
                txt_rating = itemView.findViewById(R.id.txt_rating);

                lt_shipping = itemView.findViewById(R.id.lt_shipping);
                txt_vendorname = itemView.findViewById(R.id.txt_vendorname);

                frame_price = itemView.findViewById(R.id.frame_price);

                ll_addAndMinus = itemView.findViewById(R.id.ll_addAndMinus);
                pb_cart = itemView.findViewById(R.id.pb_cart);


                ll_minus = itemView.findViewById(R.id.ll_minus);
                ll_plus = itemView.findViewById(R.id.ll_plus);
                txt_quantity = itemView.findViewById(R.id.txt_quantity);

                ll_loader = itemView.findViewById(R.id.ll_loader);
                vector_android_button = itemView.findViewById(R.id.vector_android_button);
                txt_size = itemView.findViewById(R.id.txt_size);
                card_new = itemView.findViewById(R.id.card_new);
                txt_color = itemView.findViewById(R.id.txt_color);
                ll_variant = itemView.findViewById(R.id.ll_variant);
                txt_variant = itemView.findViewById(R.id.txt_variant);
                rel_top_item = itemView.findViewById(R.id.rel_top_item);
                img_item = itemView.findViewById(R.id.img_item);
                ll_discount = itemView.findViewById(R.id.ll_discount);
                txt_originalPrice = itemView.findViewById(R.id.txt_originalPrice);
                txt_currency = itemView.findViewById(R.id.txt_currency);
                txt_unavialble = itemView.findViewById(R.id.txt_unavialble);
                ll_addLayout = itemView.findViewById(R.id.ll_addLayout);
                txt_add = itemView.findViewById(R.id.txt_add);
                ll_main = itemView.findViewById(R.id.ll_main);
                txt_spinnerTxt = itemView.findViewById(R.id.txt_spinnerTxt);
                ll_spinner_main = itemView.findViewById(R.id.ll_spinner_main);
                ll_spinnerLayout = itemView.findViewById(R.id.ll_spinnerLayout);
                ll_spinnerLayoutnormal = itemView.findViewById(R.id.ll_spinnerLayoutnormal);
                txt_spinnerTxtnormal = itemView.findViewById(R.id.txt_spinnerTxtnormal);
                txt_price = itemView.findViewById(R.id.txt_price);
                txt_discount = itemView.findViewById(R.id.txt_discount);
                txt_title = itemView.findViewById(R.id.txt_title);

                // Bold faces are applied once per holder, not per bind, which relies on textbold
                // being loaded in onCreate.
                txt_title.setTypeface(textbold);
                txt_currency.setTypeface(textbold);
                txt_price.setTypeface(textbold);
                txt_discount.setTypeface(textbold);

            }
        }

    }

    /**
     * Lists the quantity ranges and their prices for one expanded variant row; each expansion
     * builds a new instance over its own list.
     */
    private class variantAdapter extends RecyclerView.Adapter<variantAdapter.ViewHolder> {
        private final ArrayList<Variant_adapterObject> Variant_adapterObjects;
        boolean visible;


        variantAdapter(ArrayList<Variant_adapterObject> Variant_adapterObjects) {


            this.Variant_adapterObjects = Variant_adapterObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_variant_adapter, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Rows show range and price_to only after visibleContentLayout; until then the single
            // placeholder row keeps its loader look.
            if (visible) {
                try {
                    holder.lt_qty.setText(Variant_adapterObjects.get(position).getrange());
                    holder.lt_price.setText(Variant_adapterObjects.get(position).getprice_to());
                    } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("Dfghdffgdf","sdgsd"+e);
                }
            } else {
                Log.d("FDjdfhfdg","dfhdfghfd");

            }
        }

        @Override
        public int getItemCount() {
            return Variant_adapterObjects.size();
        }

        void visibleContentLayout() {
            visible = true;
            this.notifyDataSetChanged();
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

            private final LoaderTextView lt_price;
            private final LoaderTextView lt_qty;
            ViewHolder(View itemView) {
                super(itemView);

                lt_qty = itemView.findViewById(R.id.lt_qty);
                lt_price = itemView.findViewById(R.id.lt_price);

            }
        }

    }

    /**
     * Sends a favourite add or delete for productID to the URL the like handler stored in
     * Saree_Common.favourite just before the call. The reply is only logged; the grid was already
     * changed locally.
     */
    private void Favourites() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Saree_Common.favourite, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);

                Log.d("fgsghfdfg","fghdfhgfd" + jsonObject);
                Log.d("getparams","dfgfdg"+Saree_Common.favourite);

                if (jsonObject.optString("success").equals("1")) {

                    Log.d("dfghsdgdfg","Dfghsdgd");

                } else {
                    Log.d("dfgdgd","dfgsd");

                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fgjhfdgjfdgjh","dfhdf"+e);
            }
        }, error -> {
            Log.d("fgjdfgjhfg","fhfg"+String.valueOf(error));

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                Log.d("fdgdfgfdg",""+"sdfgsdgs"+token_type);
                params.put("Authorization", token_type + " " + access_token);
                params.put("X-localization", language);
                Log.d("dsgdgsd", "Authorization : " + params.keySet());

                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // productID is read when Volley builds the body, so it is whatever the last like
                // handler stored.
                params.put("product_id", productID);

                Log.d("getparams","dfgfdg"+Saree_Common.favourite);

                Log.d("getparams","dfgfdg"+params);

                return params;
            }
        };
        try {
            // The DefaultRetryPolicy is replaced on the next line, so the custom policy is the one
            // that applies.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

            stringRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {

                    // Each attempt waits up to 50000 ms for a response.
                    return 50000;

                }

                @Override
                public int getCurrentRetryCount() {

                    return 50000;

                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    // Rethrowing the error makes Volley give up after the first failure instead of
                    // retrying.
                    throw error;
                }
            });

            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(stringRequest);
            requestQueue.getCache().clear();

        } catch (RuntimeException e) {
            e.printStackTrace();

        }
    }


    /**
     * Loads the quantity ranges for Saree_Common.sub_variant_id into Variant_adapterObjects.
     * variantAdapters must already wrap that same list when this is called.
     */
    private void variant_adapterList() {
        // The list and adapter are captured when the call is made, so this response fills the pair
        // that belongs to the row that started it, even if another row is expanded before it
        // arrives.
        final ArrayList<Variant_adapterObject> variantList = Variant_adapterObjects;
        final variantAdapter adapter = variantAdapters;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/variant/range", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("dfjdfhdfhdf", "fghdfhgfd" + jsonObject);
                if (jsonObject.optString("success").equals("1")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Clears the placeholder row.
                    variantList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Variant_adapterObject variantAdapterObject = new Variant_adapterObject();
                        JSONObject child = jsonArray.getJSONObject(i);
                        try {
                            variantAdapterObject.setrange(child.getString("range"));
                            variantAdapterObject.setprice_to(child.getString("price_to"));
                            variantList.add(variantAdapterObject);
                            if (variantList != null) {
                                // Leaves loader mode after each added range, so the first parsed
                                // range replaces the placeholder row.
                                adapter.visibleContentLayout();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd","dfgdf"+e);
                        }
                    }

                } else if (jsonObject.optString("success").equals("2")) {
                    // A success value of "2" opens splash_video and finishes this screen, as the
                    // other responses do.
                    startActivity(new Intent(Saree_Favourites.this, splash_video.class));
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("dfhdfgfd","12dfgdf"+e);
            }
        }, error -> {
            Log.d("Dfhdfhfd","dfghdfg");

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                Log.d("fdgdfgfdg",""+"sdfgsdgs"+token_type);
                params.put("Authorization", token_type + " " + access_token);
                params.put("Accept", apllicationjson);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // sub_id is read when the body is built, so it is the variant id set by the row's
                // expand click.
                params.put("sub_id", Saree_Common.sub_variant_id);

                Log.d("getparams","dfgfdghttps://shop.example/api/variant/range");

                Log.d("dfhdfhdfhfdg","dfgfdg"+params);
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
     * Sets the quantity of every grid row whose id equals pid and refreshes the grid after each
     * match. A null pid changes nothing. With pid "17" and itemcount 3, row 17 gets "3" and
     * rebinds with plus and minus showing.
     */
    public void displayReceivedData_add(int itemcount, String pid) {
        String Quantity = String.valueOf(itemcount);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + Quantity);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + pid);


        if (pid != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                if (pid.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setQuantity(Quantity);
                    FavouriteAdapters.LoadData();
                }
            }
        }
    }
    /**
     * Uses the same matching by product id as displayReceivedData_add and sets attr_value,
     * quantity, price_id, common_id and price from the arguments. itemcount is only logged.
     */
    public void displayReceivedDataSpinner(int itemcount, String pid, String pricingtextname, String ItemCount, String pricingID, String pricechange,String commonChange) {

        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(itemcount));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + pid);

        if (pid != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                if (pid.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setAttr_value(pricingtextname);
                    categoriesObjects.get(i).setQuantity(ItemCount);
                    categoriesObjects.get(i).setPrice_id(pricingID);
                    categoriesObjects.get(i).setCommon_id(commonChange);
                    categoriesObjects.get(i).setPrice(pricechange);
                    FavouriteAdapters.LoadData();
                }
            }
        }
    }
    /**
     * Works on the sheet's pricingObjects: pid is only checked for null, rows are matched by
     * pricingID, and only their quantity is set before the sheet adapter is refreshed.
     */
    public void displayReceivedDataSpinner_dialog(int itemcount, String pid, String pricingtextname, String ItemCount, String pricingID, String pricechange,String commonChange) {

        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(itemcount));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + pid);

        if (pid != null) {
            for (int i = 0; i < pricingObjects.size(); i++) {
                if (pricingID.equals(pricingObjects.get(i).getId())) {
                    pricingObjects.get(i).setQuantity(ItemCount);
                    pricingAdapters.LoadData();
                }
            }
        }
    }

    // Drags the floating button; a tap without moving opens a chat
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // With the view at x 100 and the finger pressed at raw x 150, dx is -50; moving
                // the finger to 200 then places the view at 150.
                dx = v.getX() - event.getRawX();
                dy = v.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                v.setX(event.getRawX() + dx);
                v.setY(event.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                // Only a press followed by a release with no move counts as a tap; the view intent
                // is started inside a try, so a failure to start it is caught.
                if (lastaction == MotionEvent.ACTION_DOWN)
                    try {
                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text="));
                        startActivity(sendIntent);
                    }  catch (Exception e) {
                    e.printStackTrace();
                    }

                    break;
        }
        // Returning true consumes every event, which keeps the move and up events coming to this
        // listener.
        return true;

    }

}
