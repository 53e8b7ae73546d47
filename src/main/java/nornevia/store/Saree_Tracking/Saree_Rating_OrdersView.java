/*
 * Shows the items of one placed order and lets the user rate each item that has not been rated
 * yet. The activity reads order_id, cust_booking_id and rating_view from its launch extras into
 * shared static Saree_Common fields and first shows four loader rows. On every resume it posts the
 * order id to the order detail endpoint and fetches the cart count. A successful detail response
 * fills the status, address and price labels and refills the list that the inner CartAdapter
 * renders, which switches the adapter from loader rows to item rows. Submitting stars on a row
 * posts that rating, and a successful reply requests the details again.
 */
package nornevia.store.Saree_Tracking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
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
import androidx.viewpager.widget.ViewPager;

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
import nornevia.store.Saree_Pojo.CartObject.CartPagerObject;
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
 * Activity that acts as its own connectivity listener, click listener for the toolbar and bottom
 * navigation, and touch listener for the draggable bottom sheet view, so the three callbacks below
 * handle all of those events.
 */
public class Saree_Rating_OrdersView extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener{ 
    /**
     * Created in FindViewById, registered in onResume and unregistered in onDestroy. The filter
     * holds only the connectivity change action.
     */
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    LinearLayout ll_mainLayout,ll_loaderLayout;
    private AC_Textview txt_cartQuantity;
    Typeface regular, textbold;
    private View parentLayout;
    /**
     * The pending no-internet banner task. start replaces it, and stop and restart remove
     * whichever instance is stored here at that moment.
     */
    Runnable my_runnable;
    private AC_Textview txt_emptyview;
    private LinearLayout ll_sliderDotspanel;
    private int dotscount;
    private ImageView[] dots;
    private LinearLayout ll_change_add,ll_noInternetConnection,ll_add,ll_bottom,ll_view_add, ll_proceed;
    private LinearLayout ll_empty,ll_nocart,ll_couponcode;
    /**
     * Created when the activity object is constructed, so it posts to the main thread's looper,
     * and the banner runnable can touch views directly.
     */
    public Handler handler = new Handler();
    RecyclerView rv_cartlist;
    private  AC_Textview txt_order_staus,txt_address,txt_save,txt_continue,txt_continue_no,txt_coupon,txt_item,txt_delivery_charges,
            txt_shipping,txt_pricedetails,txt_total,txt_total_sub,txt_couponcode,txt_bottom_size;
    AlertDialog alertDialog;
    ImageView img_coupon_close;
    private String razorpayKey;
    /**
     * One list instance is shared by the activity and CartAdapter. FindViewById creates it, and
     * AllCartList clears and refills it in place, so the adapter always sees the current contents.
     */
    private ArrayList<OrderMyorderObject> OrderMyorderObjects;
    private ArrayList<CartPagerObject> CartPagerObjects=new ArrayList<>();
    private CartAdapter CartAdapters;
    Context context;
    private ViewPager viewPager;
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy. All three requests on this
     * screen go through it.
     */
    private RequestQueue sharedQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.saree_cart);
        context = this;
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        // FindViewById must run before the adapter is built because it creates
        // OrderMyorderObjects. Without that order the adapter would hold a null list.
        FindViewById();
        Bundle bundle =getIntent().getExtras();
        // The stored user's token type and access token are copied into Saree_Common, where every
        // request header reads them. String.valueOf turns a null token into the text "null" rather
        // than throwing.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        Log.d("fghdghdfg", "dfgdfgdf"+Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf"+Saree_Common.categoriesCheck);

        Log.d("sdgsdfsafa", "categoriesCheck"+Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck"+Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck"+Saree_Common.maxrange);

        // Without extras the three Saree_Common values keep whatever an earlier screen left in
        // those static fields, and the detail request posts that order_id.
        if(bundle!=null) {
            Saree_Common.order_id = (String) bundle.get("order_id");
            Saree_Common.cust_booking_id = (String) bundle.get("cust_booking_id");
            Saree_Common.rating_view = (String) bundle.get("rating_view");
        }
        AC_BoldTextview txt_toolBar = findViewById(R.id.txt_toolBar);
        // FindViewById already set this title, but before the extras were read, so that earlier
        // call showed the previous booking id. This call shows the id from this launch.
        txt_toolBar.setText(Saree_Common.cust_booking_id);

        // The adapter starts in loader mode (visible is false) over the four placeholder entries,
        // so four loader rows appear until a detail response arrives.
        CartAdapters = new CartAdapter(OrderMyorderObjects);
        // A span count of 1 with vertical orientation makes a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
        rv_cartlist.setLayoutManager(layoutManager);
        rv_cartlist.setAdapter(CartAdapters);

    }

    private void FindViewById() {
        ll_noInternetConnection=findViewById(R.id.ll_noInternetConnection);
        txt_cartQuantity=findViewById(R.id.txt_cartQuantity);
        // Only built here. The receiver starts delivering connectivity events once onResume
        // registers it with this filter.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        
         ImageView img_back = findViewById(R.id.img_back);
        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cartNotification = findViewById(R.id.ll_cartNotification);
        LinearLayout ll_account = findViewById(R.id.ll_account);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);

        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_explore = findViewById(R.id.txt_explore);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        AC_Textview txt_cartQuantity_view = findViewById(R.id.txt_cartQuantity);
        AC_Textview txt_account = findViewById(R.id.txt_account);

        // The icon, container and label of each bottom-navigation tab all go to onClick, which
        // treats the three ids of a tab as the same target.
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
        txt_cartQuantity_view.setOnClickListener(this);
        txt_account.setOnClickListener(this);

        //bottomsheet
        View bottomSheet = findViewById(R.id.draggable_view);

        // Touches on the draggable view go to onTouch, which moves it with the finger and opens
        // the chat link on a tap.
        bottomSheet.setOnTouchListener(Saree_Rating_OrdersView.this);
        
        
  final ImageView btn_setting = findViewById(R.id.img_common);
        ll_change_add= findViewById(R.id.ll_change_add);
        // The change-address control is hidden because an order's address is only displayed here.
        // Its click listener is still set further down.
        ll_change_add.setVisibility(View.GONE);
        LinearLayout ll_status = findViewById(R.id.ll_status);
        LinearLayout ll_bottom_view = findViewById(R.id.ll_bottom_view);
        LinearLayout ll_checkout = findViewById(R.id.ll_checkout);
        ll_proceed=findViewById(R.id.ll_proceed);
        ll_add=findViewById(R.id.ll_add);
        ll_view_add=findViewById(R.id.ll_view_add);
        ll_bottom_view.setVisibility(View.VISIBLE);
        txt_order_staus = findViewById(R.id.txt_order_staus);
        txt_address = findViewById(R.id.txt_address);
        txt_save = findViewById(R.id.txt_save);
        txt_continue = findViewById(R.id.txt_continue);
        txt_continue_no = findViewById(R.id.txt_continue_no);
        txt_shipping = findViewById(R.id.txt_shipping);
        txt_coupon = findViewById(R.id.txt_coupon);
        txt_item = findViewById(R.id.txt_item);
        txt_delivery_charges = findViewById(R.id.txt_delivery_charges);
        txt_bottom_size = findViewById(R.id.txt_bottom_size);
        txt_pricedetails=findViewById(R.id.txt_pricedetails);
        txt_total=findViewById(R.id.txt_total);
        txt_total_sub=findViewById(R.id.txt_total_sub);
        img_coupon_close=findViewById(R.id.img_coupon_close);

        ll_couponcode=findViewById(R.id.ll_couponcode);
        txt_couponcode=findViewById(R.id.txt_couponcode);

        ll_loaderLayout = findViewById(R.id.ll_loaderLayout);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);

        // The root content view of the window, kept as a parent for views or messages attached to
        // the whole screen.
        parentLayout = findViewById(android.R.id.content);

        rv_cartlist=findViewById(R.id.rv_cartlist);
        txt_emptyview=findViewById(R.id.txt_emptyview);
        ll_empty=findViewById(R.id.ll_empty);

        AC_BoldTextview txt_toolBar = findViewById(R.id.txt_toolBar);
        // This runs from onCreate before the launch extras are copied, so it shows the booking id
        // left in Saree_Common. onCreate overwrites it afterwards.
        txt_toolBar.setText(Saree_Common.cust_booking_id);


        //Toolbar Setup
        btn_setting.setVisibility(View.GONE);
        // The toolbar action icon is hidden, so its image and click listener only take effect if
        // it is made visible elsewhere.
        btn_setting.setImageResource(R.drawable.clear_cart);

        btn_setting.setOnClickListener(this);


        img_back.setOnClickListener(this);
        ll_status.setVisibility(View.VISIBLE);


        // Coupon entry and checkout are hidden because this cart layout is reused to show a
        // completed order.
        ll_couponcode.setVisibility(View.GONE);
        ll_checkout.setVisibility(View.GONE);
        txt_couponcode.setOnClickListener(this);
        img_coupon_close.setOnClickListener(this);
        ll_couponcode.setOnClickListener(this);

        txt_continue.setOnClickListener(this);
        ll_change_add.setOnClickListener(this);
        txt_address.setOnClickListener(this);

        // placeholder rows shown by the adapter until the order details arrive
        OrderMyorderObjects = new ArrayList<>();
        // One object is added four times, so the list holds four references to the same instance.
        // Only the count matters, because loader-mode binds read no fields.
        OrderMyorderObject  order = new  OrderMyorderObject();
        order.setD_image("");
        order.setD_name("");
        OrderMyorderObjects.add(order);
        order.setD_image("");
        order.setD_name("");
        OrderMyorderObjects.add(order);
        order.setD_image("");
        order.setD_name("");
        OrderMyorderObjects.add(order);
        order.setD_image("");
        order.setD_name("");
        OrderMyorderObjects.add(order);
    }

    /**
     * Requests the order details for Saree_Common.order_id and drives the whole screen from the
     * reply. Success code "1" fills labels and items, "2" restarts at the splash video, and any
     * other code shows the empty state with zero amounts.
     */
    private void AllCartList() {
        // POST with the order id as a form parameter from getParams. The listener runs on the main
        // thread, so it can update views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/order/detail",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("fgjhdfhdfh", "fghdfhgfd"+jsonObject);
                        Log.d("getparams", "dfgfdghttps://shop-api.example/api/order/detail");
                        // The raw success code is stored in Saree_Common even when it is not "1",
                        // so other screens reading success_cart see the latest result.
                        Saree_Common.success_cart=jsonObject.optString("success");
                        if (jsonObject.optString("success").equals("1") ){
                            // getString throws when a key is missing. That abandons the whole
                            // response at the outer catch, which hides the loader and shows the empty view.
                            Saree_Common.map_address=jsonObject.getString("address");
                            Saree_Common.building=jsonObject.getString("building");
                            Saree_Common.currency=jsonObject.getString("currency");
                            Saree_Common.total_quantity=jsonObject.getString("total_quantity");
                            Saree_Common.status_name=jsonObject.getString("status_name");
                            Saree_Common.discount=jsonObject.getString("discount");
                            Saree_Common.total=jsonObject.getString("total");
                            Saree_Common.tax=jsonObject.getString("tax");
                            Saree_Common.delivery_fee=jsonObject.getString("delivery_charge");
                            Saree_Common.packaging_charge=jsonObject.getString("packaging_charge");
                            Saree_Common.order_status=jsonObject.getString("status");
                            txt_order_staus.setText(Saree_Common.status_name);
                            // Status codes "1" to "5" each pick a colour resource. Any other code
                            // keeps the text's existing colour while still showing status_name.
                            if(Saree_Common.order_status.equalsIgnoreCase("1")){
                                txt_order_staus.setTextColor(getResources().getColor(R.color.ordered));
                            }
                            else if(Saree_Common.order_status.equalsIgnoreCase("2")){
                                txt_order_staus.setTextColor(getResources().getColor(R.color.approved));
                            }
                            else if(Saree_Common.order_status.equalsIgnoreCase("3")){
                                txt_order_staus.setTextColor(getResources().getColor(R.color.pending));
                            }
                            else if(Saree_Common.order_status.equalsIgnoreCase("4")){
                                txt_order_staus.setTextColor(getResources().getColor(R.color.delivered));
                            }
                            else if(Saree_Common.order_status.equalsIgnoreCase("5")){
                                txt_order_staus.setTextColor(getResources().getColor(R.color.rejected));
                            }
                            // The price and address sections are shown only on success. The
                            // non-success branch hides them again.
                            ll_proceed.setVisibility(View.VISIBLE);
                            ll_add.setVisibility(View.VISIBLE);
                            // The text is built as prefix, currency, discount, suffix. For
                            // example, currency "Rs" and discount "150" give save_amt + " Rs 150 "
                            // + save_amt1.
                            txt_save.setText(getResources().getString(R.string.save_amt)+" "+Saree_Common.currency+" "+Saree_Common.discount+" "+getResources().getString(R.string.save_amt1));
                            // Building and map address are joined with " , ". For example, "Flat
                            // 4" and "MG Road" give "Flat 4 , MG Road".
                            txt_address.setText(Saree_Common.building+" , "+Saree_Common.map_address);
                            txt_total.setText(Saree_Common.currency+" "+Saree_Common.total);
                            txt_total_sub.setText(Saree_Common.currency+" "+Saree_Common.total);

                            txt_item.setText(Saree_Common.currency+" "+Saree_Common.total_quantity);
                            txt_delivery_charges.setText(Saree_Common.currency+" "+Saree_Common.delivery_fee);
                            txt_shipping.setText(Saree_Common.currency+" "+Saree_Common.tax);
                            txt_coupon.setText("- "+Saree_Common.currency+" "+Saree_Common.discount);
                            // With total_quantity "3" this reads the tot string followed by " ( 3
                            // " + the items string + " )".
                            txt_pricedetails.setText( getResources().getString(R.string.tot)+" ( "+Saree_Common.total_quantity+" "+getResources().getString(R.string.items)+" )" );
                            txt_bottom_size.setText(" ( "+Saree_Common.total_quantity+" "+getResources().getString(R.string.items)+" )");

                            // The list is made visible and the empty views hidden before items are
                            // parsed, so an order with zero items shows an empty list rather than
                            // the empty message.
                            rv_cartlist.setVisibility(View.VISIBLE);
                            txt_emptyview.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.GONE);
                            txt_emptyview.setText(getResources().getString(R.string.nocartitem));
                            // getJSONObject runs outside the per-item try, so an element that is
                            // not an object ends the loop at the outer catch. A missing key inside
                            // an element only skips that element.
                            JSONArray jsonArray=jsonObject.getJSONArray("item");
                            // Clearing drops the placeholder entries as well as any earlier
                            // response, so a refresh after rating never duplicates rows.
                            OrderMyorderObjects.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                OrderMyorderObject mybook = new OrderMyorderObject();
                                JSONObject jb = jsonArray.getJSONObject(i);
                                // Each item is built in full before it is added, so an item with a
                                // missing key is left out and the rest of the order still shows.
                                try {
                                    mybook.setId(jb.getString("id"));
                                    mybook.setProduct_id(jb.getString("product_id"));
                                    mybook.setProduct_name(jb.getString("product_name"));
                                    mybook.setPrice_id(jb.getString("price_id"));
                                    mybook.setPrice_original(jb.getString("price_original"));
                                    mybook.setPrice(jb.getString("price"));
                                    mybook.setDiscount_price(jb.getString("discount_price"));
                                    mybook.setattr_name(jb.getString("attr_name"));
                                    mybook.setQuantity(jb.getString("qty"));
                                    mybook.setattr_value(jb.getString("attr_value"));
                                    mybook.setImage1(jb.getString("image1"));
                                    mybook.setImage2(jb.getString("image2"));
                                    mybook.setImage3(jb.getString("image3"));
                                    mybook.setImage4(jb.getString("image4"));
                                    mybook.setTotal_img(jb.getString("total_img"));
                                    mybook.setRated(jb.getString("rated"));
                                    mybook.setRating(jb.getString("rating"));
                                    mybook.setRating_count(jb.getString("rating_count"));
                                    OrderMyorderObjects.add(mybook);
                                    if (OrderMyorderObjects != null) {
                                        // Runs after every successful add. The first call switches
                                        // the adapter to content mode and hides the loader, and
                                        // later calls rebind the grown list. The switch happens
                                        // only once at least one item parses.
                                        CartAdapters.visibleContentLayout();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("fgjhfdgjfdgjh", "dfhdf"+e);
                                }
                            }


                        }

                        else if (jsonObject.optString("success").equals("2") ){
                            // Success code "2" opens the splash video screen and finishes this
                            // one, so back does not return here.
                            startActivity(new Intent(Saree_Rating_OrdersView.this, splash_video.class));
                            finish();
                        }
                        else{
                            // Any other success code shows the empty view and resets every amount
                            // to the zero string prefixed with the current currency.
                            rv_cartlist.setVisibility(View.GONE);
                            txt_emptyview.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.VISIBLE);
                            txt_emptyview.setText(getResources().getString(R.string.nocartitem));
                            txt_pricedetails.setText( getResources().getString(R.string.tot) );
                            // Saree_Common.currency may still hold a value from an earlier
                            // response or from GetCount, and that value is shown before the zero.
                            txt_item.setText(Saree_Common.currency+" "+getResources().getString(R.string.zero));
                            txt_delivery_charges.setText(Saree_Common.currency+" "+getResources().getString(R.string.zero));
                            txt_coupon.setText(Saree_Common.currency+" "+getResources().getString(R.string.zero));
                            txt_shipping.setText(Saree_Common.currency+" "+getResources().getString(R.string.zero));
                            txt_total.setText(Saree_Common.currency+" "+getResources().getString(R.string.zero));
                            txt_total_sub.setText(Saree_Common.currency+" "+getResources().getString(R.string.zero));
                            txt_bottom_size.setText(" ( "+getResources().getString(R.string.zero)+" "+getResources().getString(R.string.items)+" )");
                            ll_proceed.setVisibility(View.GONE);
                            ll_add.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fgjhfdgjfdgjh", "dfhdf"+e);
                        // A malformed body, or a missing key at the top level, hides the loader
                        // and shows the empty state. Labels already set before the failing key
                        // keep their new values.
                        ll_loaderLayout.setVisibility(View.GONE);
                        ll_mainLayout.setVisibility(View.VISIBLE);
                        rv_cartlist.setVisibility(View.GONE);
                        txt_emptyview.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.VISIBLE);
                        txt_emptyview.setText(getResources().getString(R.string.nocartitem));
                    }

                }, error -> Log.d("dghsfdgd", "dfgdf"+String.valueOf(error))){
            // Volley reads this map when it builds the form-encoded body, so it uses the order_id
            // current at send time.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("order_id", Saree_Common.order_id);
                Log.d("fgjkfghfd", "banner_size : " +params);
                return params;
            }
            // Header values come from Saree_Common. The authorization value is the token type, a
            // space, then the access token, for example "Bearer abc123".
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs"+Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type+" "+Saree_Common.access_token );
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("Auth header :", "Authorization : " +params.keySet());
                return params;
            }
        };
        // Any exception while getting the queue or adding the request is only printed, so the
        // screen then stays in its loader state.
        RequestQueue requestQueue = null;
        try {
            requestQueue = getRequestQueue();
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the cart item count for the badge and refreshes the shared currency. A reply whose
     * success code is not "1" changes nothing.
     */
    public void GetCount(){
        // A GET with no body, so only the headers carry the session.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop-api.example/api/cart/count",
                response -> {

                    Log.d("sdghbsdfsdf", ""+response);
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws when "success" is missing, and the catch below only
                        // logs it, leaving the badge unchanged.
                        Saree_Common.success = jsonObject.getString("success");

                        if (Saree_Common.success.equalsIgnoreCase("1")) {

                            Saree_Common.cart_count= jsonObject.getString("cart_count");
                            Saree_Common.currency= jsonObject.getString("currency");

                            // The badge shows the count exactly as the server sent it. For
                            // example, "5" shows 5.
                            txt_cartQuantity.setText(Saree_Common.cart_count);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf"+e);
                    }
                }, e -> Log.d("DFhdfgdf", "dfghdg"+e.toString())){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs"+Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type+" "+Saree_Common.access_token );
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };
        // The activity's single request queue is reused for every call.
        RequestQueue requestQueue=getRequestQueue();
        requestQueue.add(stringRequest);
        // The cache is cleared after the request is queued, which keeps later calls from reusing a
        // cached count.
        requestQueue.getCache().clear();
    }

    /**
     * Lazily creates one Volley queue and hands back the same one on later calls. onDestroy stops
     * it.
     */
    private RequestQueue getRequestQueue() {
        if (sharedQueue == null) {
            // The application context is used so the queue does not hold a reference to this
            // activity.
            sharedQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedQueue;
    }

    @Override
    protected void onResume() {
        // The receiver is registered and the listener attached before the connectivity check, so a
        // change right after resume still reaches onNetworkConnectionChanged.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // The current state is checked once on resume because the receiver only reports changes.
        boolean isConnected = NetworkChangeReceiver.isConnected(this);
        isOnline(isConnected);
        // Both requests run on every resume, so returning from another screen reloads the order
        // and the badge.
        AllCartList();
        GetCount();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister call pairs with the register in onResume.
        unregisterReceiver(networkChangeReceiver);
        if (sharedQueue != null) {
            // Stopping the queue halts its dispatchers, so responses still pending are not
            // delivered to this destroyed activity.
            sharedQueue.stop();
        }
    }
    /**
     * Called by the receiver on each connectivity broadcast. It reuses the same show or hide logic
     * as the check in onResume.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }
    /**
     * When online it hides the banner and cancels any pending show. When offline it schedules the
     * banner instead of showing it at once.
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
    public void start() {
        // A new runnable is created on each call, after the pending one is removed. stop and
        // restart remove only the one most recently stored in my_runnable.
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection,this);
        };
        // The banner appears only if the connection stays down for 7500 ms. If the connection
        // returns within that time, stop removes the task and the banner never shows.
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");
    }
    /**
     * Removes only the stored runnable. A banner that is already visible is hidden by isOnline,
     * not here.
     */
    public void stop() {
        handler.removeCallbacks(my_runnable);
    }
    /**
     * Reschedules the stored runnable for a full 7500 ms from now, dropping any earlier pending
     * post of it.
     */
    public void restart(){
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable, 7500);
    }



    /**
     * The value "1" for rating_view means a normal back press. Any other value opens the home
     * screen on top, and this activity is not finished.
     */
    @Override
    public void onBackPressed() {
        if(Saree_Common.rating_view.equalsIgnoreCase("1")) {
            super.onBackPressed();
        }
        else{
            startActivity(new Intent(Saree_Rating_OrdersView.this, Saree_HomeActivity.class));
        }
    }



    /**
     * Each bottom-navigation tab has three ids (container, icon, label) that map to one target
     * screen, opened with a fade transition. This activity stays on the back stack. Ids not
     * listed, such as img_back and the coupon and address views, fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        int id=v.getId();

        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(Saree_Rating_OrdersView.this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);


        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            startActivity(new Intent(Saree_Rating_OrdersView.this, Saree_Explore.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);


        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart || id == R.id.ll_cartNotification || id == R.id.txt_cartQuantity) {
            // The badge view txt_cartQuantity counts as part of the cart tab.
            startActivity(new Intent(Saree_Rating_OrdersView.this, Saree_Cart.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);


        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            startActivity(new Intent(Saree_Rating_OrdersView.this, Saree_Account.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

        }

    }
    /**
     * Posts one product rating built from the Saree_Common rating fields that the row's submit
     * click sets. Code "1" reloads the order details, "2" restarts at the splash video, and any
     * other code shows the server message in a toast.
     */
    private void Updaterating() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/rate/product",
                response -> {

                    Log.d("cvnvncvb", ">>"+response);
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        // Both keys are read with getString, so a reply without "message" ends in
                        // the catch even when success is "1", and no reload happens.
                        Saree_Common.success = jsonObject.getString("success");
                        Saree_Common.message = jsonObject.getString("message");

                        Log.d("ghfghfghf", "fhfgdhfd"+jsonObject);

                        if (Saree_Common.success.equalsIgnoreCase("1")) {

                            Log.d("Dfhdfhfd", "sdgsdg");
                            // Reloading the details lets the server's rated and rating values for
                            // the row replace the ones shown.
                            AllCartList();

                        }else if (jsonObject.optString("success").equals("2") ){
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }

                        else {
                            // The message is the server's text, stored in Saree_Common.message by
                            // the parse above.
                            Saree_Utils.toast(this,Saree_Common.message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("dfghdghfgfdb", "fdhfdh"+e);

                    }




                }, error -> Log.d("dfhfdghfgh", "hfdhdf"+String.valueOf(error))){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", ""+params);
                params.put("Authorization", Saree_Common.token_type+" "+Saree_Common.access_token );
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("sdgsdgsdgds", "fdhfhfd"+params.keySet());
                return params;
            }
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // rating_cart is the text form of the star value, for example "4.0". The comment
                // can be an empty string when the box is left blank.
                params.put("orderproduct_id", Saree_Common.rating_cart_id);
                params.put("rating", Saree_Common.rating_cart);
                params.put("comment", Saree_Common.rating_comments);

                Log.d("sdgsdgsdgds", "fdhfhfdhttps://shop-api.example/api/rate/product");
                Log.d("sdgsdgsdgds", "fdhfhfd"+params);
                return params;
            }
        };

        try {
            // A request keeps only the last policy set, so this default policy is replaced by the
            // custom one on the next line.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
            stringRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    // Each attempt may wait up to 50000 ms before Volley reports a timeout.
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    // This count is only reported. Whether a retry happens depends on retry below.
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    Log.d("Dfghdgfdg", "dgsdg"+error);
                    // Rethrowing at once means the first timeout or error goes straight to the
                    // error listener with no second attempt.
                    throw error;
                }
            });
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(stringRequest);
            // As in GetCount, the cache is cleared right after queueing.
            requestQueue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }


    // Drags the floating view; a tap without movement opens a WhatsApp chat.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Stores the offset between the view's position and the finger's screen position.
                // For example, view x 100 and finger raw x 150 give dx = -50.
                dx = v.getX() - event.getRawX();
                dy = v.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                // Applying the stored offset keeps the finger on the same spot of the view. With
                // dx = -50, moving the finger to raw x 200 places the view at x 150.
                v.setX(event.getRawX() + dx);
                v.setY(event.getRawY() + dy);

                break;

            case MotionEvent.ACTION_UP:
                // The link opens only when no move came between down and up. Any ACTION_MOVE, even
                // a tiny one, makes the gesture a drag.
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The URL is fixed and passed through unchanged. Any exception, including
                        // no app able to view it, is caught and only printed.
                        String url = "http://api.whatsapp.com/send?phone="+"910000000000"+"&text=";
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        }
        // Returning true consumes every event, which is required to keep receiving MOVE and UP
        // after DOWN.
        return true;
    }





    /**
     * Offsets saved on ACTION_DOWN and reused for every ACTION_MOVE of the same gesture.
     */
    private float dx;
    private float dy;
    /**
     * Tells a tap from a drag at ACTION_UP, since it keeps the last action seen.
     */
    private int lastaction;





    /**
     * Renders each ordered item with an image swiper, price, quantity, attribute and rating
     * controls. Before content mode is switched on it renders plain loader rows.
     */
    private class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder>{
        /**
         * Holds the activity's list by reference, so the contents added in AllCartList show up
         * here after a notify.
         */
        private final ArrayList<OrderMyorderObject> OrderMyorderObjects;
        /**
         * False until visibleContentLayout runs. While it is false every bind shows the loader
         * layout and reads no item fields.
         */
        boolean visible;

        CartAdapter(ArrayList<OrderMyorderObject> OrderMyorderObjects){
            this.OrderMyorderObjects= OrderMyorderObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Rows are inflated without being attached, because RecyclerView attaches them itself.
            View view = inflater.inflate(R.layout.detail_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Log.d("sdgsdfsdf", "sdfgsd"+visible);
            AppCompatActivity activity = Saree_Rating_OrdersView.this;
            // In content mode, binding reads the item at this position. The loader is hidden and
            // the content and rating sections shown before the rated check decides the rating
            // section.
            if (visible){

                try{
                    holder.ll_loader.setVisibility(View.GONE);
                    holder.ll_category.setVisibility(View.VISIBLE);
                    holder.ll_rating.setVisibility(View.VISIBLE);

                    String rated = OrderMyorderObjects.get(position).getRated();
                    Log.d("Dfhsdgsd", "dfgsdgsd"+rated);
                    // Only items with rated "0" show the rating section. Any other value, such as
                    // "1", hides it, so already rated items cannot be submitted again from here.
                    if(rated.equalsIgnoreCase("0")){
                       holder.ll_rating.setVisibility(View.VISIBLE);

                    }
                    else{
                        holder.ll_rating.setVisibility(View.GONE);
                    }

                    double rating;
                    try {
                        // An empty, non-numeric or null rating becomes -1, which the ranges below
                        // leave out.
                        rating=Double.parseDouble(OrderMyorderObjects.get(position).getRating());
                    } catch (NumberFormatException | NullPointerException e) {
                        rating=-1;
                    }
                    Log.d("Sdgsdfgsdfg", "dgsdfgsd"+rating);
                    // Each range is closed at its upper end: 0 to 1 gives star1, above 1 up to 2
                    // gives star2, and so on to star5. For example, "3.5" shows star4 and "3.5 (
                    // 12 )" when rating_count is "12". A value of -1, or one over 5, matches no
                    // branch, so the image and text are left unchanged.
                    if (rating >= 0.0 && rating <= 1.0) {
                        holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star1));
                        holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating()+" ( "+OrderMyorderObjects.get(position).getRating_count()+" )");
                        Log.d("fghdfghfd", "sdgsdgf");
                    } else if (rating > 1.0 && rating <= 2.0) {
                        holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star2));
                        holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating()+" ( "+OrderMyorderObjects.get(position).getRating_count()+" )");
                        Log.d("fghdfghfd", "sdgsdgf");
                    } else if (rating > 2.0 && rating <= 3.0) {
                        Log.d("fghdfghfd", "1231sdgsdgf");
                        holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star3));
                        holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating()+" ( "+OrderMyorderObjects.get(position).getRating_count()+" )");
                    }
                    else if (rating > 3.0 && rating <= 4.0) {
                        Log.d("fghdfghfd", "1231sdgsdgf");
                        holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star4));
                        holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating()+" ( "+OrderMyorderObjects.get(position).getRating_count()+" )");
                    }
                    else if (rating > 4.0 && rating <= 5.0) {
                        Log.d("fghdfghfd", "1231sdgsdgf");
                        holder.img_rating.setBackground(getResources().getDrawable(R.drawable.star5));
                        holder.txt_ratings.setText(OrderMyorderObjects.get(position).getRating()+" ( "+OrderMyorderObjects.get(position).getRating_count()+" )");
                    }



                    // The listener uses the position of this bind and the holder's current
                    // RatingBar and comment box, and then calls Updaterating.
                    holder.txt_submit_rating.setOnClickListener(v -> {

                        Saree_Common.rating_cart_id= OrderMyorderObjects.get(position).getId();
                        // RatingBar.getRating returns a float, so the text reads like "3.0", or
                        // "0.0" when no star is chosen.
                        Saree_Common.rating_cart=String.valueOf(holder.ratingBar_farm.getRating());
                        if (Saree_Common.rating_cart.equalsIgnoreCase("")) {
                            Log.d("hvcnbvcnbvc", "xcghdfcgcc"+Saree_Common.rating_cart);
                            Saree_Common.rating_message=String.valueOf(R.string.rating_res_driver);
                            Saree_Utils.toast(activity, ""+getResources().getString(R.string.rating_res_driver) );
                        }
                        // No stars ("0.0") shows the rating prompt toast and sends nothing. Any
                        // other value goes on to the request.
                        if (Saree_Common.rating_cart.equalsIgnoreCase(".0")||Saree_Common.rating_cart.equalsIgnoreCase("0.0")) {
                            Log.d("fghfghfghfg", "fail");
                            Saree_Utils.toast(activity, getResources().getString(R.string.rating_res_driver) );
                        }
                        else {
                            // The comment is read from this row's text box only when a rating is
                            // sent.
                            Saree_Common.rating_comments=holder.edt_comments.getText().toString();
                            Updaterating();
                        }
                        Log.d("Dfhdfhfdgh", "dfhdfghfd"+Saree_Common.rating_cart_id);
                        Log.d("Dfhdfhfdgh", "dfhdfghfd"+Saree_Common.rating_cart);

                    });

                    holder.txt_name.setText(OrderMyorderObjects.get(position).getProduct_name());
                    // Shows the units label and quantity, for example "Units : 2" when qty is "2".
                    holder.lt_qty.setText(getResources().getString(R.string.units)+" : "+OrderMyorderObjects.get(position).getQuantity());
                    holder.txt_price.setText(Saree_Common.currency + " " + OrderMyorderObjects.get(position).getPrice());

                    // Only attr_name "Color", in any case, gets the colour label. Every other name
                    // is shown with the size label.
                    if(OrderMyorderObjects.get(position).getattr_name().equalsIgnoreCase("Color")) {
                        holder.lt_name.setText(getResources().getString(R.string.color)+" : "+OrderMyorderObjects.get(position).getattr_value());
                    }else{
                        holder.lt_name.setText(getResources().getString(R.string.size)+" : "+OrderMyorderObjects.get(position).getattr_value());
                    }

                    // Only total_img values "1" to "4" are handled. Each loads that many images
                    // into the first image views, marks the first dot red and shows one dot per
                    // image. For example, "2" loads image1 and image2 and shows two dots. Any
                    // other value loads nothing and leaves the dots as before.
                    if(OrderMyorderObjects.get(position).getTotal_img().equalsIgnoreCase("1")) {
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot1.setVisibility(View.GONE);
                        holder.txt_dot2.setVisibility(View.GONE);
                        holder.txt_dot3.setVisibility(View.GONE);
                    }
                    else if(OrderMyorderObjects.get(position).getTotal_img().equalsIgnoreCase("2")) {
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot1.setVisibility(View.VISIBLE);
                        holder.txt_dot2.setVisibility(View.GONE);
                        holder.txt_dot3.setVisibility(View.GONE);
                    }
                    else if(OrderMyorderObjects.get(position).getTotal_img().equalsIgnoreCase("3")) {
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage3()).placeholder(R.drawable.placeholder).into(holder.img_items2);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot1.setVisibility(View.VISIBLE);
                        holder.txt_dot2.setVisibility(View.VISIBLE);
                        holder.txt_dot3.setVisibility(View.GONE);
                    }
                    else if(OrderMyorderObjects.get(position).getTotal_img().equalsIgnoreCase("4")) {
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage3()).placeholder(R.drawable.placeholder).into(holder.img_items2);
                        Picasso.get().load(OrderMyorderObjects.get(position).getImage4()).placeholder(R.drawable.placeholder).into(holder.img_items3);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot1.setVisibility(View.VISIBLE);
                        holder.txt_dot2.setVisibility(View.VISIBLE);
                        holder.txt_dot3.setVisibility(View.VISIBLE);
                    }


                    // The four image views form a swiper: a left swipe moves to the next image,
                    // and a right swipe to the previous one, with the matching dot turned red. The
                    // first image handles only a left swipe and the last only a right swipe.
                    holder.img_items.setOnTouchListener(new OnSwipeTouchListener(Saree_Rating_OrdersView.this) {
                        @Override
                        public void onSwipeLeft() {

                            // The move to the second image happens only when image2 is neither
                            // empty nor the literal text "null".
                            if(!OrderMyorderObjects.get(position).getImage2().equalsIgnoreCase("")&&!OrderMyorderObjects.get(position).getImage2().equalsIgnoreCase("null")){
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
                        public void onSwipeTop() {

                        }

                        @Override
                        public void onSwipeRight() {

                        }

                        @Override
                        public void onSwipeBottom() {

                        }
                    });


                    // Swipe handlers for the second image: right goes back to the first, and left
                    // goes to the third when image3 is present.
                    holder.img_items1.setOnTouchListener(new OnSwipeTouchListener(Saree_Rating_OrdersView.this) {
                        @Override
                        public void onSwipeTop() {

                        }

                        @Override
                        public void onSwipeRight() {
                            // No check is needed going back, since the first image always comes
                            // before this one.
                            holder.img_items.setVisibility(View.VISIBLE);
                            holder.img_items1.setVisibility(View.GONE);
                            holder.img_items2.setVisibility(View.GONE);
                            holder.img_items3.setVisibility(View.GONE);
                            holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                            holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                            holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                            holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        }

                        @Override
                        public void onSwipeLeft() {

                            // The guard checks image3, the image this swipe would reveal, against
                            // empty and "null".
                            if(!OrderMyorderObjects.get(position).getImage3().equalsIgnoreCase("")&&!OrderMyorderObjects.get(position).getImage3().equalsIgnoreCase("null")){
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


                    // Swipe handlers for the third image: right back to the second, and left to
                    // the fourth when image4 is present.
                    holder.img_items2.setOnTouchListener(new OnSwipeTouchListener(Saree_Rating_OrdersView.this) {
                        @Override
                        public void onSwipeTop() {

                        }

                        @Override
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

                        @Override
                        public void onSwipeLeft() {

                            // The move to the fourth view happens only when image4 is present, so
                            // a three-image item stops at the third.
                            if(!OrderMyorderObjects.get(position).getImage4().equalsIgnoreCase("")&&!OrderMyorderObjects.get(position).getImage4().equalsIgnoreCase("null")){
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


                    // Swipe handlers for the last image: only a right swipe acts, going back to
                    // the third image.
                    holder.img_items3.setOnTouchListener(new OnSwipeTouchListener(Saree_Rating_OrdersView.this) {
                        @Override
                        public void onSwipeTop() {

                        }

                        @Override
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

                        // The last image has no next one, so a left swipe does nothing.
                        @Override
                        public void onSwipeLeft() {

                        }

                        @Override
                        public void onSwipeBottom() {

                        }
                    });

                    Log.d("Dfhdfg", "dfgd"+OrderMyorderObjects.get(position).getQuantity());
                    // The struck-through original price is hidden when it is "0", "0.00" or equal
                    // to the selling price. For example, original "1200" with price "999" shows
                    // the frame with "1200", and original "999" with price "999" hides it.
                    if (OrderMyorderObjects.get(position).getPrice_original().
                            equalsIgnoreCase("0.00")) {
                        holder.frame_price.setVisibility(View.GONE);
                    }

                    if (OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase("0")) {
                        holder.frame_price.setVisibility(View.GONE);
                    }

                    if (OrderMyorderObjects.get(position).getPrice_original().
                            equalsIgnoreCase(OrderMyorderObjects.get(position).getPrice())) {
                        holder.frame_price.setVisibility(View.GONE);
                    }
                    // Comparisons are on the raw strings, so "999" and "999.00" count as different
                    // and the frame is shown.
                    if(!OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase(OrderMyorderObjects.get(position).getPrice())) {
                        if (OrderMyorderObjects.get(position).getPrice_original().
                                equalsIgnoreCase("0")) {
                            holder.frame_price.setVisibility(View.GONE);
                        } else if (OrderMyorderObjects.get(position).getPrice_original().equalsIgnoreCase("0.00")) {
                            holder.frame_price.setVisibility(View.GONE);
                        }
                        else {
                            // The frame is made visible again here because a recycled row may have
                            // hidden it for an earlier item.
                            holder.frame_price.setVisibility(View.VISIBLE);
                            holder.lt_originalPrice.setText(OrderMyorderObjects.get(position).getPrice_original());
                        }

                    } else {
                        // In the equal case the text is still set, although the frame stays
                        // hidden.
                        holder.lt_originalPrice.setText(OrderMyorderObjects.get(position).getPrice_original());

                    }


                }catch (NullPointerException e){
                    // A null field stops this row's binding at that step, and views after it keep
                    // whatever a recycled row last set.
                    e.printStackTrace();
                    Log.d("Dfhdfgfd", "dfgdfg"+e);
                }
            }
            else{
                Log.d("dfhdfghfd", "dfghdfg");
                // Loader rows hide the item content and show only the loading block. Four
                // placeholder entries give four such rows.
                holder.ll_loader.setVisibility(View.VISIBLE);
                holder.ll_category.setVisibility(View.GONE);
            }

        }

        /**
         * Removes one entry and animates its removal, then rebinds the rows from that position on
         * so their stored positions stay current.
         */
        public void removeAt(int position) {
            OrderMyorderObjects.remove(position);
            notifyItemRemoved(position);
            // For example, with four items, removing position 1 leaves three, and rows from 1
            // onward are rebound with a count equal to the new size, 3.
            notifyItemRangeChanged(position, OrderMyorderObjects.size());
        }
        /**
         * Full refresh for callers that changed the list without a finer notify.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }
        @Override
        public int getItemCount() {
            // Counts the shared list, so in loader mode it gives the four placeholders and later
            // the number of parsed items.
            return OrderMyorderObjects.size();
        }
        /**
         * Switches to content mode, hides the activity's loader and shows the main layout.
         * AllCartList calls it after each parsed item, so with three items it runs three times,
         * and only the first call changes the mode.
         */
        void visibleContentLayout(){
            visible=true;
            ll_loaderLayout.setVisibility(View.GONE);
            ll_mainLayout.setVisibility(View.VISIBLE);

            // A full rebind is needed because every existing row was bound in loader mode.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the same layout, so the default single view type is kept.
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // The default returns no stable id, so RecyclerView matches rows only by position.
            return super.getItemId(position);
        }

        /**
         * Looks up every view of a row once at inflation, so each bind reuses these references
         * instead of searching the layout again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private final ImageView img_items,img_items1,img_items2,img_items3;
            private final LoaderTextView lt_name,txt_name,txt_price,lt_qty,lt_originalPrice;
            private final LinearLayout ll_category,ll_loader, ll_rate_main, ll_rating;
            private final FrameLayout frame_price;
            private final AC_Textview txt_dot,txt_dot1,txt_dot2,txt_dot3;
            private final AC_Textview txt_ratings, txt_submit_rating;
            private final ImageView img_rating;
            private final AC_Edittext edt_comments;
            private final RatingBar ratingBar_farm;
            ViewHolder(View view) {
                super(view);

                txt_ratings = view.findViewById(R.id.txt_ratings);
                img_rating = view.findViewById(R.id.img_rating);
                ll_rate_main = view.findViewById(R.id.ll_rate_main);
                txt_submit_rating = view.findViewById(R.id.txt_submit_rating);
                ratingBar_farm = view.findViewById(R.id.ratingBar_farm);
                edt_comments = view.findViewById(R.id.edt_comments);
                ll_rating = view.findViewById(R.id.ll_rating);

                txt_dot=view.findViewById(R.id.txt_dot);
                txt_dot1=view.findViewById(R.id.txt_dot1);
                txt_dot2=view.findViewById(R.id.txt_dot2);
                txt_dot3=view.findViewById(R.id.txt_dot3);

                // These two are assigned to the activity's fields, so after several rows are
                // inflated they refer to the views of the last row created.
                viewPager = view.findViewById(R.id.vp_newArrivalProduct);
                ll_sliderDotspanel = view.findViewById(R.id.ll_sliderDots);
                // The four image views are the swiper's pages, and their visibility decides which
                // one shows.
                img_items = view.findViewById(R.id.img_items);
                img_items1 = view.findViewById(R.id.img_items1);
                img_items2 = view.findViewById(R.id.img_items2);
                img_items3 = view.findViewById(R.id.img_items3);
                txt_name = view.findViewById(R.id.txt_name);
                lt_name = view.findViewById(R.id.lt_name);
                lt_originalPrice = view.findViewById(R.id.lt_originalPrice);
                frame_price = view.findViewById(R.id.frame_price);
                ll_category = view.findViewById(R.id.ll_category);
                ll_loader = view.findViewById(R.id.ll_loader);
                txt_price = view.findViewById(R.id.txt_price);
                lt_qty = view.findViewById(R.id.lt_qty);
            }
        }
    }
}
