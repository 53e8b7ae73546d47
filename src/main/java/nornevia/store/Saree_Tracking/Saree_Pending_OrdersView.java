/*
 * Shows one placed order: its items, totals, address and status, a rating form for delivered items
 * not yet rated, and a link from each item to Saree_Tracking. onCreate copies the order id from
 * the intent and the saved token into static Saree_Common fields, then builds a four-entry list
 * and hands it to CartAdapter, which binds those entries as loader rows. Each onResume posts the
 * order detail and cart count requests through one lazily made Volley queue; the detail response
 * clears and refills that same list and calls visibleContentLayout to switch the rows to content.
 * Submitting a rating stores the values in Saree_Common, and Updaterating sends them and then
 * reloads the order. Connectivity broadcasts schedule or cancel a no-internet panel, the bottom
 * bar opens other screens, and a draggable view opens a chat link on a tap.
 */
package nornevia.store.Saree_Tracking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import nornevia.store.Saree_Pojo.Saree_Myorders.OrderMyorderObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.OnSwipeTouchListener;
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
 * Holds the views, the request queue and the drag state for this screen. Most values it shows are
 * also written into static Saree_Common fields, so a value from one response stays there until a
 * later response or screen overwrites it, and later requests such as getParams and getHeaders read
 * those fields at send time.
 */
public class Saree_Pending_OrdersView extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    /**
     * The one list instance shared with CartAdapter. FindViewById creates it, and AllCartList only
     * clears and adds to it, so the adapter, which keeps this same reference, sees every change.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<OrderMyorderObject> OrderMyorderObjects;
    private LinearLayout ll_noInternetConnection, ll_proceed, ll_add, ll_empty;
    Typeface regular;
    private CartAdapter CartAdapters;
    Context context;
    private AC_Textview txt_cartQuantity, txt_order_staus, txt_address, txt_save, txt_shipping, txt_item, txt_delivery_charges,
            txt_bottom_size, txt_pricedetails, txt_coupon, txt_total, txt_total_sub, txt_emptyview;
    ImageView img_coupon_close;
    LinearLayout ll_loaderLayout, ll_mainLayout;
    RecyclerView rv_cartlist;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    /**
     * Built while the activity is constructed on the main thread, so my_runnable posted here runs
     * on the UI thread and may change views directly.
     */
    public Handler handler = new Handler();
    /**
     * The pending no-internet task; start replaces it and stop cancels it by this reference, so at
     * most one is queued at a time.
     */
    Runnable my_runnable;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy; all three requests share
     * it.
     */
    private RequestQueue requestQueue;
    Typeface textbold;
    /**
     * Drag state for onTouch: the last action seen, and the offset between the view position and
     * the raw finger position taken at ACTION_DOWN.
     */
    private int lastaction;
    private float dx;
    private float dy;

    /**
     * Sets up fonts, views, the token and the list before any request goes out. onResume always
     * runs after onCreate, so the token copied into Saree_Common here is already in place when the
     * first request builds its Authorization header.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(Saree_Pending_OrdersView.this, getResources().getConfiguration());
        setContentView(R.layout.saree_cart);
        context = Saree_Pending_OrdersView.this;
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        // Has to run before the adapter is built, because it creates the OrderMyorderObjects list
        // that the adapter keeps.
        FindViewById();
        Bundle bundle = Saree_Pending_OrdersView.this.getIntent().getExtras();
        Saree_User saree_user = Saree_SharedPrefManager.getInstance(context).getUser();
        // The header later sends token type, a space and the access token, for example a type
        // Bearer and token abc give Bearer abc. String.valueOf turns a null into the text null
        // rather than throwing.
        Saree_Common.token_type = String.valueOf(saree_user.gettoken_type());
        Saree_Common.access_token = String.valueOf(saree_user.getaccess_token());
        Log.d("fgjfdjkfgjkfgj", "dfgdfgdf" + Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);
        // Without extras the order_id and cust_booking_id already held in Saree_Common are kept,
        // so the screen requests whichever order was stored last.
        if (bundle != null) {
            // The cast expects String extras; an extra of another type throws ClassCastException
            // here.
            Saree_Common.order_id = (String) bundle.get("order_id");
            Saree_Common.cust_booking_id = (String) bundle.get("cust_booking_id");
        }
        ((AC_BoldTextview) findViewById(R.id.txt_toolBar)).setText(Saree_Common.cust_booking_id);
        // The adapter starts with visible false, so the four placeholder entries bind as loader
        // rows until visibleContentLayout runs.
        CartAdapters = new CartAdapter(OrderMyorderObjects);
        // A grid with one column laid out vertically, which shows the rows as a plain list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
        rv_cartlist.setLayoutManager(gridLayoutManager);
        rv_cartlist.setAdapter(CartAdapters);
    }

    /**
     * Looks up the views, wires the click and touch listeners, prepares the connectivity filter
     * and builds the placeholder list; onCreate calls it once, before the adapter exists.
     */
    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        // The filter is registered later, in onResume, together with networkChangeReceiver;
        // nothing listens for it until then.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ImageView img_back = findViewById(R.id.img_back), img_home = findViewById(R.id.img_home), img_explore = findViewById(R.id.img_explore), img_cart = findViewById(R.id.img_cart), img_account = findViewById(R.id.img_account);
        LinearLayout ll_home = findViewById(R.id.ll_home), ll_explore = findViewById(R.id.ll_explore), ll_cartNotification = findViewById(R.id.ll_cartNotification), ll_account = findViewById(R.id.ll_account), ll_cart = findViewById(R.id.ll_cart);
        // These locals, including a second txt_cartQuantity, only receive click listeners. The
        // field assigned at the top of this method is the badge that GetCount writes the count
        // into.
        AC_Textview txt_home = findViewById(R.id.txt_home), txt_explore = findViewById(R.id.txt_explore), txt_cart = findViewById(R.id.txt_cart), txt_cartQuantity = findViewById(R.id.txt_cartQuantity), txt_account = findViewById(R.id.txt_account);
        img_back.setOnClickListener(this);
        img_home.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        img_account.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        ll_cartNotification.setOnClickListener(this);
        ll_account.setOnClickListener(this);
        ll_cart.setOnClickListener(this);
        txt_home.setOnClickListener(this);
        txt_explore.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        txt_cartQuantity.setOnClickListener(this);
        txt_account.setOnClickListener(this);
        // The activity is the touch listener for this view; onTouch moves it with the finger and
        // treats a tap as a link open.
        View draggableView = (View) findViewById(R.id.draggable_view);
        draggableView.setOnTouchListener(this);
        ImageView img_common = findViewById(R.id.img_common);
        LinearLayout ll_change_add = findViewById(R.id.ll_change_add);
        // Address change, coupon code, checkout and the toolbar icon are hidden on this screen,
        // while ll_bottom_view is made visible; their click listeners are still set further down.
        ll_change_add.setVisibility(View.GONE);
        LinearLayout ll_bottom_view = findViewById(R.id.ll_bottom_view), ll_checkout = findViewById(R.id.ll_checkout);
        ll_proceed = findViewById(R.id.ll_proceed);
        ll_add = findViewById(R.id.ll_add);
        ll_bottom_view.setVisibility(View.VISIBLE);
        txt_order_staus = findViewById(R.id.txt_order_staus);
        txt_address = findViewById(R.id.txt_address);
        txt_save = findViewById(R.id.txt_save);
        AC_Textview txt_continue = findViewById(R.id.txt_continue);
        txt_shipping = findViewById(R.id.txt_shipping);
        txt_coupon = findViewById(R.id.txt_coupon);
        txt_item = findViewById(R.id.txt_item);
        txt_delivery_charges = findViewById(R.id.txt_delivery_charges);
        txt_bottom_size = findViewById(R.id.txt_bottom_size);
        txt_pricedetails = findViewById(R.id.txt_pricedetails);
        txt_total = findViewById(R.id.txt_total);
        txt_total_sub = findViewById(R.id.txt_total_sub);
        img_coupon_close = findViewById(R.id.img_coupon_close);
        LinearLayout ll_couponcode = findViewById(R.id.ll_couponcode);
        AC_Textview txt_couponcode = findViewById(R.id.txt_couponcode);
        ll_loaderLayout = findViewById(R.id.ll_loaderLayout);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        rv_cartlist = findViewById(R.id.rv_cartlist);
        txt_emptyview = findViewById(R.id.txt_emptyview);
        ll_empty = findViewById(R.id.ll_empty);
        AC_BoldTextview txt_toolBar = (AC_BoldTextview) findViewById(R.id.txt_toolBar);
        txt_toolBar.setText(Saree_Common.cust_booking_id);
        img_common.setVisibility(View.GONE);
        img_common.setImageResource(R.drawable.clear_cart);
        img_common.setOnClickListener(this);
        img_back.setOnClickListener(this);
        ll_couponcode.setVisibility(View.GONE);
        ll_checkout.setVisibility(View.GONE);
        txt_couponcode.setOnClickListener(this);
        img_coupon_close.setOnClickListener(this);
        ll_couponcode.setOnClickListener(this);
        txt_continue.setOnClickListener(this);
        ll_change_add.setOnClickListener(this);
        txt_address.setOnClickListener(this);
        // placeholder rows shown by the loader until the order details arrive
        OrderMyorderObjects = new ArrayList<>();
        // Four add calls make getItemCount return 4, so four loader rows show while visible is
        // false; the name and image set here are never read in loader mode.
        OrderMyorderObject orderMyorderObject = new OrderMyorderObject();
        orderMyorderObject.setD_image("");
        orderMyorderObject.setD_name("");
        OrderMyorderObjects.add(orderMyorderObject);
        orderMyorderObject.setD_image("");
        orderMyorderObject.setD_name("");
        OrderMyorderObjects.add(orderMyorderObject);
        orderMyorderObject.setD_image("");
        orderMyorderObject.setD_name("");
        OrderMyorderObjects.add(orderMyorderObject);
        orderMyorderObject.setD_image("");
        orderMyorderObject.setD_name("");
        OrderMyorderObjects.add(orderMyorderObject);
    }

    /**
     * Posts order_id to the order detail endpoint and updates the screen from the reply, which
     * Volley delivers on the main thread. Success 1 fills totals, status colour, address and the
     * item list; 2 opens splash_video and finishes; any other value shows the empty state with
     * zero amounts. A network error is only logged, so the loader rows stay until a later call
     * succeeds.
     */
    private void AllCartList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/order/detail", response -> {
            try {
                JSONObject obj = new JSONObject(response);
                Log.d("fgjhdfhdfh", "fghdfhgfd" + obj);
                Log.d("getparams", "dfgfdghttps://shop.example/api/order/detail");
                // optString returns an empty string when success is absent, so a reply without it
                // falls through to the empty state below.
                Saree_Common.success_cart = obj.optString("success");
                if (obj.optString("success").equals("1")) {
                    // getString throws JSONException for any missing key; the outer catch then
                    // ends the parse, leaving fields set so far in place and the loader still
                    // showing.
                    Saree_Common.map_address = obj.getString("address");
                    Saree_Common.building = obj.getString("building");
                    Saree_Common.currency = obj.getString("currency");
                    Saree_Common.total_quantity = obj.getString("total_quantity");
                    Saree_Common.sub_total = obj.getString("sub_total");
                    Saree_Common.discount = obj.getString("discount");
                    Saree_Common.total = obj.getString("total");
                    Saree_Common.tax = obj.getString("tax");
                    Saree_Common.delivery_fee = obj.getString("delivery_charge");
                    Saree_Common.packaging_charge = obj.getString("packaging_charge");

                    // Order status 1 to 5 picks a colour; any other value leaves txt_order_staus
                    // with the colour it already had.
                    Saree_Common.order_status = obj.getString("status");
                    if (Saree_Common.order_status.equalsIgnoreCase("1")) {
                        txt_order_staus.setTextColor(getResources().getColor(R.color.ordered));
                    } else if (Saree_Common.order_status.equalsIgnoreCase("2")) {
                        txt_order_staus.setTextColor(getResources().getColor(R.color.approved));
                    } else if (Saree_Common.order_status.equalsIgnoreCase("3")) {
                        txt_order_staus.setTextColor(getResources().getColor(R.color.pending));
                    } else if (Saree_Common.order_status.equalsIgnoreCase("4")) {
                        txt_order_staus.setTextColor(getResources().getColor(R.color.delivered));
                    } else if (Saree_Common.order_status.equalsIgnoreCase("5")) {
                        txt_order_staus.setTextColor(getResources().getColor(R.color.rejected));
                    }
                    ll_proceed.setVisibility(View.VISIBLE);
                    ll_add.setVisibility(View.VISIBLE);
                    // With currency Rs and discount 50 this reads the save_amt text, then Rs 50,
                    // then the save_amt1 text, joined by single spaces.
                    txt_save.setText(getResources().getString(R.string.save_amt) + " " + Saree_Common.currency + " " + Saree_Common.discount + " " + getResources().getString(R.string.save_amt1));
                    txt_address.setText(Saree_Common.building + " , " + Saree_Common.map_address);
                    txt_total.setText(Saree_Common.currency + " " + Saree_Common.total);
                    txt_total_sub.setText(Saree_Common.currency + " " + Saree_Common.total);
                    txt_item.setText(Saree_Common.currency + " " + Saree_Common.sub_total);
                    txt_delivery_charges.setText(Saree_Common.currency + " " + Saree_Common.packaging_charge);
                    txt_shipping.setText(Saree_Common.currency + " " + Saree_Common.tax);
                    txt_coupon.setText("- " + Saree_Common.currency + " " + Saree_Common.discount);
                    // With total_quantity 3 this shows the tot text followed by ( 3 and the items
                    // text and a closing bracket; txt_bottom_size gets the same count without the
                    // tot text.
                    txt_pricedetails.setText(getResources().getString(R.string.tot) + " " + "(" + " " + Saree_Common.total_quantity + " " + getResources().getString(R.string.items) + " )");
                    txt_bottom_size.setText(" ( " + Saree_Common.total_quantity + " " + getResources().getString(R.string.items) + " )");
                    rv_cartlist.setVisibility(View.VISIBLE);
                    txt_emptyview.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.GONE);
                    txt_emptyview.setText(getResources().getString(R.string.nocartitem));
                    // getJSONArray throws when item is absent, which happens before the clear, so
                    // the list keeps its old entries and the loader stays.
                    JSONArray jsonArray = obj.getJSONArray("item");
                    // The list is cleared here, and visibleContentLayout also runs after the loop,
                    // so the screen loader goes away even when no item is added.
                    OrderMyorderObjects.clear();
                    for (int index = 0; index < jsonArray.length(); index++) {
                        OrderMyorderObject orderMyorderObject = new OrderMyorderObject();
                        JSONObject obj1 = jsonArray.getJSONObject(index);
                        // Each item has its own try, so an item missing a key is logged and left
                        // out, since add comes after all setters, while the remaining items are
                        // still added.
                        try {
                            orderMyorderObject.setId(obj1.getString("id"));
                            orderMyorderObject.setOrder_id(obj1.getString("order_id"));
                            orderMyorderObject.setProduct_id(obj1.getString("product_id"));
                            orderMyorderObject.setProduct_name(obj1.getString("product_name"));
                            orderMyorderObject.setPrice_id(obj1.getString("price_id"));
                            orderMyorderObject.setPrice_original(obj1.getString("price_original"));
                            orderMyorderObject.setPrice(obj1.getString("price"));
                            orderMyorderObject.setDiscount_price(obj1.getString("discount_price"));
                            orderMyorderObject.setattr_name(obj1.getString("attr_name"));
                            orderMyorderObject.setQuantity(obj1.getString("qty"));
                            orderMyorderObject.setattr_value(obj1.getString("attr_value"));
                            orderMyorderObject.setImage1(obj1.getString("image1"));
                            orderMyorderObject.setImage2(obj1.getString("image2"));
                            orderMyorderObject.setImage3(obj1.getString("image3"));
                            orderMyorderObject.setImage4(obj1.getString("image4"));
                            orderMyorderObject.setTotal_img(obj1.getString("total_img"));
                            orderMyorderObject.setRated(obj1.getString("rated"));
                            orderMyorderObject.setRating(obj1.getString("rating"));
                            orderMyorderObject.setRating_count(obj1.getString("rating_count"));
                            orderMyorderObject.setStatus(obj1.getString("status"));
                            orderMyorderObject.setStatus_name(obj1.getString("status_name"));
                            orderMyorderObject.setCom_attr_value(obj1.getString("com_attr_value"));
                            orderMyorderObject.setPackage_price(obj1.getString("package_price"));
                            OrderMyorderObjects.add(orderMyorderObject);
                            if (OrderMyorderObjects != null) {
                                CartAdapters.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                        }
                    }
                    CartAdapters.visibleContentLayout();
                } else if (obj.optString("success").equals("2")) {
                    Intent intent = new Intent(Saree_Pending_OrdersView.this, splash_video.class);
                    startActivity(intent);
                    finish();
                } else {
                    rv_cartlist.setVisibility(View.GONE);
                    txt_emptyview.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.VISIBLE);
                    txt_emptyview.setText(getResources().getString(R.string.nocartitem));
                    txt_pricedetails.setText(getResources().getString(R.string.tot));
                    txt_item.setText(Saree_Common.currency + " " + getResources().getString(R.string.zero));
                    txt_delivery_charges.setText(Saree_Common.currency + " " + getResources().getString(R.string.zero));
                    txt_coupon.setText(Saree_Common.currency + " " + getResources().getString(R.string.zero));
                    txt_shipping.setText(Saree_Common.currency + " " + getResources().getString(R.string.zero));
                    txt_total.setText(Saree_Common.currency + " " + getResources().getString(R.string.zero));
                    txt_total_sub.setText(Saree_Common.currency + " " + getResources().getString(R.string.zero));
                    txt_bottom_size.setText(" ( " + getResources().getString(R.string.zero) + " " + getResources().getString(R.string.items) + " )");
                    ll_proceed.setVisibility(View.GONE);
                    ll_add.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
            }
        }, error -> Log.d("dghsfdgd", "dfgdf" + error)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap();
                MyData.put("order_id", Saree_Common.order_id);
                Log.d("fgjkfghfd", "banner_size : " + MyData);
                return MyData;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> MyData = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                MyData.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                MyData.put("Accept", Saree_Common.apllicationjson);
                MyData.put("X-localization", Saree_Common.language);
                MyData.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("Auth header :", "Authorization : " + MyData.keySet());
                return MyData;
            }
        };
        // If adding the request throws, the exception is printed and the screen keeps showing its
        // loader.
        try {
            getRequestQueue().add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the cart count with GET and, on success 1, stores the count and currency in
     * Saree_Common and writes the count into the txt_cartQuantity badge. Success 2 opens
     * splash_video and finishes; any other value leaves the badge as it was.
     */
    private void GetCount() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop.example/api/cart/count", response -> {
            Log.d("sdghbsdfsdf", "" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws if success is absent, and the catch then skips both branches.
                Saree_Common.success = jsonObject.getString("success");
                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    Saree_Common.cart_count = jsonObject.getString("cart_count");
                    Saree_Common.currency = jsonObject.getString("currency");
                    txt_cartQuantity.setText(Saree_Common.cart_count);
                } else if (Saree_Common.success.equals("2")) {
                    Intent intent = new Intent(Saree_Pending_OrdersView.this, splash_video.class);
                    startActivity(intent);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fdhbdfghdf", "dfhdf" + e);
            }
        }, error -> Log.d("DFhsdghsd", "dfghdf" + error.toString())) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> MyData = new HashMap<String, String>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                MyData.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                MyData.put("Accept", Saree_Common.apllicationjson);
                MyData.put("X-localization", Saree_Common.language);
                MyData.put("X-Requested-With", Saree_Common.XMLCODE);
                return MyData;
            }
        };
        RequestQueue MyRequestQueue = getRequestQueue();
        MyRequestQueue.add(stringRequest);
        // Clears the whole response cache of the shared queue, which affects every request sent
        // through it, not only this one.
        MyRequestQueue.getCache().clear();
    }

    /**
     * Sends the rating that a row's submit button stored, reading rating_cart_id, rating_cart and
     * rating_comments from Saree_Common when the body is built. On success 1 it calls AllCartList
     * so the rows rebind with fresh rated values; 2 opens splash_video; any other value shows the
     * returned message in a toast.
     */
    private void Updaterating() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/rate/product", response -> {
            Log.d("cvnvncvb", ">>" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                Saree_Common.success = jsonObject.getString("success");

                // message is read before the branch, so a reply without it throws and none of the
                // three branches runs.
                Saree_Common.message = jsonObject.getString("message");
                Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);
                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    Log.d("Dfhdfhfd", "sdgsdg");
                    AllCartList();
                } else if (jsonObject.optString("success").equals("2")) {
                    Intent intent = new Intent(Saree_Pending_OrdersView.this, splash_video.class);
                    startActivity(intent);
                    finish();
                } else {
                    Saree_Utils.toast(Saree_Pending_OrdersView.this, Saree_Common.message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("dfghdghfgfdb", "fdhfdh" + e);
            }
        }, error -> Log.d("dfhfdghfgh", "hfdhdf" + error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> MyData = new HashMap();
                Log.d("getParams: ", "" + MyData);
                MyData.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                MyData.put("Accept", Saree_Common.apllicationjson);
                MyData.put("X-localization", Saree_Common.language);
                MyData.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("sdgsdgsdgds", "fdhfhfd" + MyData.keySet());
                return MyData;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("orderproduct_id", Saree_Common.rating_cart_id);
                MyData.put("rating", Saree_Common.rating_cart);
                MyData.put("comment", Saree_Common.rating_comments);
                Log.d("sdgsdgsdgds", "fdhfhfdhttps://shop.example/api/rate/product");
                Log.d("sdgsdgsdgds", "fdhfhfd" + MyData);
                return MyData;
            }
        };
        try {
            // setRetryPolicy keeps only the last policy it is given, so the anonymous policy set
            // next is the one in force.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
            // Each attempt waits up to 50000 ms, and retry rethrows the error it receives, so
            // Volley passes the first timeout or failure to the error listener, which only logs
            // it, without sending the rating again.
            stringRequest.setRetryPolicy(new RetryPolicy() {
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
                    Log.d("Dfghdgfdg", "dgsdg" + error);
                    throw error;
                }
            });
            RequestQueue MyRequestQueue = getRequestQueue();
            MyRequestQueue.add(stringRequest);
            MyRequestQueue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the receiver and sets this activity as its listener, checks connectivity at once
     * so the banner matches the current state, then refreshes order detail and cart count every
     * time the screen comes back to the front, for example on return from Saree_Tracking.
     */
    @Override
    protected void onResume() {
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        isOnline(NetworkChangeReceiver.isConnected(this));
        AllCartList();
        GetCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds the queue once with the application context, so the queue holds no reference to this
     * activity; later calls return the same queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Unregisters the receiver registered in onResume and stops the queue, so requests still
     * waiting in it are not sent after the screen is gone.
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
     * Called by networkChangeReceiver on each connectivity broadcast, after onResume has set this
     * activity as its listener.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Connected hides the panel at once and cancels any pending show; disconnected schedules the
     * panel 7500 ms later. A drop that reconnects within those 7500 ms therefore never shows the
     * panel.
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
     * removeCallbacks runs while my_runnable still points at the previous task, so that task is
     * cancelled before the field is replaced; without it two delayed tasks could both fire.
     */
    public void start() {
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_Pending_OrdersView.this);
        };
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");
    }

    public void stop() {
        handler.removeCallbacks(my_runnable);
    }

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
        int id = v.getId();
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(Saree_Pending_OrdersView.this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            startActivity(new Intent(Saree_Pending_OrdersView.this, Saree_Explore.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart
                || id == R.id.ll_cartNotification || id == R.id.txt_cartQuantity) {
            startActivity(new Intent(Saree_Pending_OrdersView.this, Saree_Cart.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            startActivity(new Intent(Saree_Pending_OrdersView.this, Saree_Account.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        }
    }

    // drags the floating button; a plain tap opens the WhatsApp chat
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastaction = MotionEvent.ACTION_DOWN;
                // dx and dy hold the view offset from the finger. Example: view X 100 and finger
                // raw X 150 give dx of -50; a move to raw X 200 then sets X to 150, so the view
                // keeps the same spot under the finger.
                dx = v.getX() - event.getRawX();
                dy = v.getY() - event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                v.setX(event.getRawX() + dx);
                v.setY(event.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                // Only an UP that follows DOWN with no MOVE in between counts as a tap; any MOVE
                // event turns the gesture into a drag and no link opens.
                if (lastaction == MotionEvent.ACTION_DOWN)
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String url = "http://api.whatsapp.com/send?phone=910000000000&text=";
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;
            default:
                break;
        }
        // Returning true consumes every event, including DOWN, which keeps MOVE and UP arriving at
        // this listener for the rest of the gesture.
        return true;
    }

    /**
     * Binds the shared order items into detail_adapter rows. While visible is false each row shows
     * only its loader; after visibleContentLayout, rows show the item, its status, shipping text,
     * rating, an image pager and the rating form.
     */
    private class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
        private final ArrayList<OrderMyorderObject> OrderMyorderObjects;
        /**
         * Starts false and is only ever set to true, so once visibleContentLayout has run, every
         * later bind fills real data.
         */
        boolean visible;



        /**
         * Caches every view of one detail_adapter row so that binds do not repeat findViewById.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final LoaderTextView lt_size, lt_shipping, lt_status;
            private final AC_Edittext edt_comments;
            private final RatingBar ratingBar_farm;
            private final AC_Textview txt_submit_rating;
            private final LinearLayout ll_rating;
            private final LoaderTextView lt_view;
            private final ImageView img_rating;
            private final AC_Textview txt_ratings;
            private final AC_Textview txt_dot;
            private final AC_Textview txt_dot1;
            private final AC_Textview txt_dot2;
            private final AC_Textview txt_dot3;
            private final ImageView img_items1;
            private final ImageView img_items2;
            private final ImageView img_items3;
            private final LoaderTextView lt_originalPrice;
            private final FrameLayout frame_price;
            private final LinearLayout ll_category;
            private final LinearLayout ll_loader;
            private final ImageView img_items;
            private final LoaderTextView txt_name, lt_name, txt_price, lt_qty;

            ViewHolder(View view) {
                super(view);
                lt_size = view.findViewById(R.id.lt_size);
                lt_shipping = view.findViewById(R.id.lt_shipping);
                lt_status = view.findViewById(R.id.lt_status);
                edt_comments = view.findViewById(R.id.edt_comments);
                ratingBar_farm = view.findViewById(R.id.ratingBar_farm);
                txt_submit_rating = view.findViewById(R.id.txt_submit_rating);
                ll_rating = view.findViewById(R.id.ll_rating);
                lt_view = view.findViewById(R.id.lt_view);
                img_rating = view.findViewById(R.id.img_rating);
                txt_ratings = view.findViewById(R.id.txt_ratings);
                img_items = view.findViewById(R.id.img_items);
                txt_dot = view.findViewById(R.id.txt_dot);
                txt_dot1 = view.findViewById(R.id.txt_dot1);
                txt_dot2 = view.findViewById(R.id.txt_dot2);
                txt_dot3 = view.findViewById(R.id.txt_dot3);
                img_items1 = view.findViewById(R.id.img_items1);
                img_items2 = view.findViewById(R.id.img_items2);
                img_items3 = view.findViewById(R.id.img_items3);
                frame_price = view.findViewById(R.id.frame_price);
                lt_originalPrice = view.findViewById(R.id.lt_originalPrice);
                ll_category = view.findViewById(R.id.ll_category);
                ll_loader =  view.findViewById(R.id.ll_loader);
                txt_name = view.findViewById(R.id.txt_name);
                lt_name = view.findViewById(R.id.lt_name);
                txt_price = view.findViewById(R.id.txt_price);
                lt_qty = view.findViewById(R.id.lt_qty);
            }
        }

        /**
         * Keeps the caller list by reference, not a copy; the activity changes it in place and
         * then notifies this adapter.
         */
        CartAdapter(ArrayList<OrderMyorderObject> OrderMyorderObjects) {
            this.OrderMyorderObjects = OrderMyorderObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_adapter, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Fills one row from the entry at position. The click and swipe handlers created here
         * capture that position and read the list again only when they fire.
         */
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
    Log.d("sdgsdfsdf", "sdfgsd" + visible);
    if (visible) {
        try {
            holder.ll_loader.setVisibility(View.GONE);
            holder.ll_category.setVisibility(View.VISIBLE);
            holder.lt_view.setVisibility(View.VISIBLE);
            // Tapping the view link stores the item order_id and id in Saree_Common and opens
            // Saree_Tracking with both as extras.
            holder.lt_view.setOnClickListener(v -> {
                OrderMyorderObject orderMyorderObject = OrderMyorderObjects.get(position);
                Saree_Common.order_id = orderMyorderObject.getOrder_id();
                Saree_Common.orderproduct_id = orderMyorderObject.getId();
                Saree_Utils.log(context, "dfsdfdsfs" + Saree_Common.order_id);
                Intent intent = new Intent(Saree_Pending_OrdersView.this, Saree_Tracking.class);
                intent.putExtra("order_id", Saree_Common.order_id);
                intent.putExtra("orderproduct_id", Saree_Common.orderproduct_id);
                startActivity(intent);
            });
            // Only the exact strings 0 and 0.00 count as free shipping; a value such as 12.50
            // shows the shipping_charge text, the currency, 12.50 and the per_pcs text.
            if (OrderMyorderObjects.get(position).getPackage_price().equalsIgnoreCase("0") || OrderMyorderObjects.get(position).getPackage_price().equalsIgnoreCase("0.00")) {
                holder.lt_shipping.setText(getResources().getString(R.string.free_shipping));
                holder.lt_shipping.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.free_shipping, 0);
            } else {
                holder.lt_shipping.setText(getResources().getString(R.string.shipping_charge) + " : " + Saree_Common.currency + " " + OrderMyorderObjects.get(position).getPackage_price() + " " + getResources().getString(R.string.per_pcs));
            }
            // Buckets by upper bound: 0 to 1 gives star1, above 1 up to 2 gives star2, and so on,
            // so 3.5 gives star4. A value below 0 or above 5 matches no branch, leaving img_rating
            // and txt_ratings as the recycled row last had them.
            double ratings = Saree_Utils.rating(OrderMyorderObjects.get(position).getRating());
            Log.d("Sdgsdfgsdfg", "dgsdfgsd" + ratings);
            if (ratings >= 0.0 && ratings <= 1.0) {
                holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star1));

                holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating() + "(" + OrderMyorderObjects.get(position).getRating() + ")");
                Log.d("fghdfghfd", "sdgsdgf");
            } else if (ratings > 1.0 && ratings <= 2.0) {
                holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star2));
                holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating() + "(" + OrderMyorderObjects.get(position).getRating() + ")");
                Log.d("fghdfghfd", "sdgsdgf");
            } else if (ratings > 2.0 && ratings <= 3.0) {
                Log.d("fghdfghfd", "1231sdgsdgf");
                holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star3));
                holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating() + "(" + OrderMyorderObjects.get(position).getRating() + ")");
            } else if (ratings > 3.0 && ratings <= 4.0) {
                Log.d("fghdfghfd", "1231sdgsdgf");
                holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star4));
                holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating() + "(" + OrderMyorderObjects.get(position).getRating() + ")");
            } else if (ratings > 4.0 && ratings <= 5.0) {
                Log.d("fghdfghfd", "1231sdgsdgf");
                holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star5));
                holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating() + "(" + OrderMyorderObjects.get(position).getRating() + ")");
            }
            // Statuses 1 to 5 set the name and colour. Only status 4 with rated "0" shows the
            // rating row, and status 5 also hides the link to Saree_Tracking. The rating row is
            // hidden first on every bind.
            holder.ll_rating.setVisibility(View.GONE);
            if (OrderMyorderObjects.get(position).getStatus().equalsIgnoreCase("1")) {
                holder.lt_status.setText(OrderMyorderObjects.get(position).getStatus_name());
                holder.lt_status.setTextColor(getResources().getColor(R.color.ordered));
            } else if (OrderMyorderObjects.get(position).getStatus().equalsIgnoreCase("2")) {
                holder.lt_status.setText(OrderMyorderObjects.get(position).getStatus_name());
                holder.lt_status.setTextColor(getResources().getColor(R.color.approved));
            } else if (OrderMyorderObjects.get(position).getStatus().equalsIgnoreCase("3")) {
                holder.lt_status.setText(OrderMyorderObjects.get(position).getStatus_name());
                holder.lt_status.setTextColor(getResources().getColor(R.color.pending));
            } else if (OrderMyorderObjects.get(position).getStatus().equalsIgnoreCase("4")) {
                holder.lt_status.setText(OrderMyorderObjects.get(position).getStatus_name());
                holder.lt_status.setTextColor(getResources().getColor(R.color.delivered));
                if (OrderMyorderObjects.get(position).getRated().equalsIgnoreCase("0")) {
                    holder.ll_rating.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_rating.setVisibility(View.GONE);
                }
            } else if (OrderMyorderObjects.get(position).getStatus().equalsIgnoreCase("5")) {
                holder.lt_status.setText(OrderMyorderObjects.get(position).getStatus_name());
                holder.lt_status.setTextColor(getResources().getColor(R.color.rejected));
                holder.ll_rating.setVisibility(View.GONE);
                holder.lt_view.setVisibility(View.GONE);
            }
            // Reads the bar value as a float string, for example 4.0 for four stars. A value of
            // 0.0 only shows the rating_res_driver toast; any other value also takes the comment
            // text and calls Updaterating, which reads both from Saree_Common.
            holder.txt_submit_rating.setOnClickListener(v -> {
                OrderMyorderObject orderMyorderObject = OrderMyorderObjects.get(position);
                Saree_Common.rating_cart_id = orderMyorderObject.getId();
                Saree_Common.rating_cart = String.valueOf(holder.ratingBar_farm.getRating());
                if (Saree_Common.rating_cart.equalsIgnoreCase("")) {
                    Log.d("hvcnbvcnbvc", "xcghdfcgcc" + Saree_Common.rating_cart);
                    Saree_Common.rating_message = String.valueOf(R.string.rating_res_driver);
                    Saree_Utils.toast(Saree_Pending_OrdersView.this, "" + getResources().getString(R.string.rating_res_driver));
                }
                if (Saree_Common.rating_cart.equalsIgnoreCase(".0") || Saree_Common.rating_cart.equalsIgnoreCase("0.0")) {
                    Log.d("fghfghfghfg", "fail");
                    Saree_Utils.toast(Saree_Pending_OrdersView.this, getResources().getString(R.string.rating_res_driver));
                } else {
                    Saree_Common.rating_comments = holder.edt_comments.getText().toString();
                    Updaterating();
                }
                Log.d("Dfhdfhfdgh", "dfhdfghfd" + Saree_Common.rating_cart_id);
                Log.d("Dfhdfhfdgh", "dfhdfghfd" + Saree_Common.rating_cart);
            });

            // Name, quantity, price, colour and size come straight from the item strings, with the
            // currency last stored in Saree_Common.
            holder.txt_name.setText(OrderMyorderObjects.get(position).getProduct_name());
            holder.lt_qty.setText(getResources().getString(R.string.units) + " : " + OrderMyorderObjects.get(position).getQuantity());
            holder.txt_price.setText(Saree_Common.currency + " " + OrderMyorderObjects.get(position).getPrice());
            holder.lt_name.setText(getResources().getString(R.string.color) + " : " + OrderMyorderObjects.get(position).getattr_value());
            holder.lt_size.setText(getResources().getString(R.string.size) + " : " + OrderMyorderObjects.get(position).getCom_attr_value());
            // total_img 1 to 4 loads that many images into img_items through img_items3, each with
            // a placeholder until Picasso finishes, and shows one dot per image with the first
            // red. Any other value loads nothing and leaves the dots as the recycled row had them.
            if (OrderMyorderObjects.get(position).getTotal_img().equalsIgnoreCase("1")) {
                Picasso.get().load(OrderMyorderObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                holder.txt_dot1.setVisibility(View.GONE);
                holder.txt_dot2.setVisibility(View.GONE);
                holder.txt_dot3.setVisibility(View.GONE);
            } else if (OrderMyorderObjects.get(position).getTotal_img().equalsIgnoreCase("2")) {
                Picasso.get().load(OrderMyorderObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                Picasso.get().load(OrderMyorderObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                holder.txt_dot1.setVisibility(View.VISIBLE);
                holder.txt_dot2.setVisibility(View.GONE);
                holder.txt_dot3.setVisibility(View.GONE);
            } else if (OrderMyorderObjects.get(position).getTotal_img().equalsIgnoreCase("3")) {
                Picasso.get().load(OrderMyorderObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                Picasso.get().load(OrderMyorderObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                Picasso.get().load(OrderMyorderObjects.get(position).getImage3()).placeholder(R.drawable.placeholder).into(holder.img_items2);
                holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                holder.txt_dot1.setVisibility(View.VISIBLE);
                holder.txt_dot2.setVisibility(View.VISIBLE);
                holder.txt_dot3.setVisibility(View.GONE);
            } else if (OrderMyorderObjects.get(position).getTotal_img().equalsIgnoreCase("4")) {
                Picasso.get().load(OrderMyorderObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                Picasso.get().load(OrderMyorderObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                Picasso.get().load(OrderMyorderObjects.get(position).getImage3()).placeholder(R.drawable.placeholder).into(holder.img_items2);
                Picasso.get().load(OrderMyorderObjects.get(position).getImage4()).placeholder(R.drawable.placeholder).into(holder.img_items3);
                holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                holder.txt_dot1.setVisibility(View.VISIBLE);
                holder.txt_dot2.setVisibility(View.VISIBLE);
                holder.txt_dot3.setVisibility(View.VISIBLE);
            }
            // A left swipe on each image shows the next one and moves the red dot, but only when
            // the next URL is neither empty nor the text null, which org.json getString returns
            // for a JSON null. A right swipe always goes back one image without a check.
            holder.img_items.setOnTouchListener(new OnSwipeTouchListener(Saree_Pending_OrdersView.this) {
                @Override
                public void onSwipeTop() {

                }

                @Override
                public void onSwipeRight() {
                }

                @Override
                public void onSwipeLeft() {
                    if (!OrderMyorderObjects.get(position).getImage2().equalsIgnoreCase("") && !OrderMyorderObjects.get(position).getImage2().equalsIgnoreCase("null")) {
                        holder.img_items.setVisibility(View.GONE);
                        holder.img_items1.setVisibility(View.VISIBLE);
                        holder.img_items2.setVisibility(View.GONE);
                        holder.img_items3.setVisibility(View.GONE);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                    }
                }

                @Override
                public void onSwipeBottom() {

                }

            });
            holder.img_items1.setOnTouchListener(new OnSwipeTouchListener(Saree_Pending_OrdersView.this) {
                @Override
                public void onSwipeTop() {

                }

                public void onSwipeRight() {
                    holder.img_items.setVisibility(View.VISIBLE);
                    holder.img_items1.setVisibility(View.GONE);
                    holder.img_items2.setVisibility(View.GONE);
                    holder.img_items3.setVisibility(View.GONE);
                    holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                    holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                    holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                    holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                }

                public void onSwipeLeft() {
                    if (!OrderMyorderObjects.get(position).getImage3().equalsIgnoreCase("") && !OrderMyorderObjects.get(position).getImage3().equalsIgnoreCase("null")) {
                        holder.img_items.setVisibility(View.GONE);
                        holder.img_items1.setVisibility(View.GONE);
                        holder.img_items2.setVisibility(View.VISIBLE);
                        holder.img_items3.setVisibility(View.GONE);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                    }
                }

                @Override
                public void onSwipeBottom() {

                }

            });
            holder.img_items2.setOnTouchListener(new OnSwipeTouchListener(Saree_Pending_OrdersView.this) {
                @Override
                public void onSwipeTop() {

                }

                public void onSwipeRight() {
                    holder.img_items.setVisibility(View.GONE);
                    holder.img_items1.setVisibility(View.VISIBLE);
                    holder.img_items2.setVisibility(View.GONE);
                    holder.img_items3.setVisibility(View.GONE);
                    holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                    holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                    holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                    holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                }

                public void onSwipeLeft() {
                    if (!OrderMyorderObjects.get(position).getImage4().equalsIgnoreCase("") && !OrderMyorderObjects.get(position).getImage4().equalsIgnoreCase("null")) {
                        holder.img_items.setVisibility(View.GONE);
                        holder.img_items1.setVisibility(View.GONE);
                        holder.img_items2.setVisibility(View.GONE);
                        holder.img_items3.setVisibility(View.VISIBLE);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                    }
                }

                @Override
                public void onSwipeBottom() {

                }

            });
            // The fourth image has no next image, so its left swipe does nothing and only the
            // right swipe back to the third is handled.
            holder.img_items3.setOnTouchListener(new OnSwipeTouchListener(Saree_Pending_OrdersView.this) {
                @Override
                public void onSwipeTop() {

                }

                public void onSwipeRight() {
                    holder.img_items.setVisibility(View.GONE);
                    holder.img_items1.setVisibility(View.GONE);
                    holder.img_items2.setVisibility(View.VISIBLE);
                    holder.img_items3.setVisibility(View.GONE);
                    holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                    holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                    holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                    holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                }

                public void onSwipeLeft() {

                }

                @Override
                public void onSwipeBottom() {

                }

            });
            Log.d("Dfhdfg", "dfgd" + OrderMyorderObjects.get(position).getQuantity());
            if (OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase("0.00")) {
                holder.frame_price.setVisibility(View.GONE);
            }
            if (OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase("0")) {

                holder.frame_price.setVisibility(View.GONE);
            }
            if (OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase(OrderMyorderObjects.get(position).getPrice())) {
                holder.frame_price.setVisibility(View.GONE);
            }
            if (!OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase(OrderMyorderObjects.get(position).getPrice())) {
                if (OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase("0")) {
                    holder.frame_price.setVisibility(View.GONE);
                } else if (OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase("0.00")) {
                    holder.frame_price.setVisibility(View.GONE);
                } else {
                    holder.frame_price.setVisibility(View.VISIBLE);
                }
            } else {
                holder.lt_originalPrice.setText(OrderMyorderObjects.get(position).getPrice_original());
            }
            holder.frame_price.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.d("Dfhdfgfd", "dfgdfg" + e);
        }
    } else {
        Log.d("dfhdfghfd", "dfghdfg");
        holder.ll_loader.setVisibility(View.VISIBLE);
        holder.ll_category.setVisibility(View.GONE);
    }
}



        @Override
        public int getItemCount() {
            return OrderMyorderObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }




        /**
         * Like getItemViewType above, this keeps the default: one view type and no stable ids, so
         * notifyDataSetChanged rebinds every row.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * Swaps the screen loader for the main layout and rebinds every row. It is called once per
         * parsed item and once after the item list is parsed.
         */
        void visibleContentLayout() {
            // The flag is set before notifying because the rows rebound by that call read it to
            // switch from loader to content.
            visible = true;
            ll_loaderLayout.setVisibility(View.GONE);
            ll_mainLayout.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
        }
    }
}
