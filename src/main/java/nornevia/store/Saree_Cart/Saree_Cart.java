/*
 * Shows the signed-in user's cart, loaded from the server with Volley, and lets the user change
 * quantities, remove rows, clear the cart, apply or drop a coupon, pick an address and place the
 * order by cash on delivery, Razorpay, or wallet plus Razorpay. Each server method reads its
 * inputs from static fields of Saree_Common, which callers set just before the call, and writes
 * its results back there. After a successful add, delete or clear, AllCartList runs again, so the
 * totals and rows shown come from the server. onResume registers the connectivity receiver and
 * reloads the cart, and onDestroy unregisters the receiver and stops the shared request queue.
 * Every payment path ends in Submitorder, which sends whatever payment_mode, paymentid and
 * wallet_used hold at that moment.
 */
package nornevia.store.Saree_Cart;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.squareup.picasso.Picasso;
import com.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_ManageAddress;
import nornevia.store.Saree_Couponcode.Saree_Coupon;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.CartObject.CartListObject;
import nornevia.store.Saree_Tracking.Saree_Success_Failed;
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
 * The activity is the click listener for the toolbar, coupon, address and continue views, and the
 * touch listener for the draggable view. It also receives connectivity changes and Razorpay
 * results, so all of those events arrive at methods of this class rather than at separate listener
 * objects.
 */
public class Saree_Cart extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, PaymentResultListener {
    /**
     * Shared by the clear-cart confirmation and the quantity dialog. Whichever was built last is
     * the one that ClearCart's callbacks and the quantity dialog's OK and cancel buttons dismiss.
     */
    AlertDialog alertDialog;

    private LinearLayout ll_change_add, ll_proceed, ll_add, ll_view_add;
    private AC_Textview txt_address, txt_save, txt_continue, txt_continue_no, txt_shipping, txt_coupon, txt_item, txt_delivery_charges, txt_bottom_size, txt_pricedetails, txt_total, txt_total_sub;
     Typeface regular, textbold;
     Context context;
    ImageView img_coupon_close;
    private AC_Textview txt_couponcode;
    /**
     * start posts my_runnable on this handler with a 7.5 second delay to show the offline banner,
     * and stop removes it before it runs.
     */
    public Handler handler = new Handler();
    /**
     * Rebuilt on each start call. stop and restart act on whatever instance the last start
     * created.
     */
    Runnable my_runnable;

    /**
     * The same list object is handed to CartAdapter, so clearing or refilling it here changes what
     * the adapter shows after the next notifyDataSetChanged.
     */
    private ArrayList<CartListObject> CartListObjects;
    private CartAdapter CartAdapters;
    RecyclerView rv_cartlist;
    private AC_Textview txt_emptyview;
    private LinearLayout ll_empty;


    LinearLayout ll_loaderLayout, ll_mainLayout;

    private LinearLayout ll_noInternetConnection;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;

    /**
     * Remembers the last touch action seen by onTouch, so that ACTION_UP can tell a plain tap from
     * the end of a drag.
     */
    private int lastaction;

    /**
     * dx and dy hold the offset between the view's position and the finger's raw screen position
     * at ACTION_DOWN. The view then keeps that same offset under the finger while it moves.
     */
    private float dx;

    private float dy;

    /**
     * These strings are sent as payment_mode in Submitorder, and the split-payment path also sets
     * them in Saree_Common.
     */
    private static final String PAYMENT_COD = "COD";
    private static final String PAYMENT_RAZORPAY = "RAZORPAY";
    private static final String PAYMENT_WALLET = "WALLET";
    private static final String PAYMENT_WALLET_RAZORPAY = "WALLET_RAZORPAY";

    /**
     * onPaymentSuccess reads this field to decide whether the finished Razorpay payment was a
     * wallet split or a full online payment. It starts as RAZORPAY until a bottom-sheet button
     * changes it.
     */
    private String selectedPaymentMode = PAYMENT_RAZORPAY;
    /**
     * Set by handleSplitPayment to the part of the total that the wallet covers. onPaymentSuccess
     * sends it as wallet_used for split payments.
     */
    double walletUsed = 0;
    /**
     * Compared against the cart total in handleSplitPayment to choose between full Razorpay,
     * wallet only, or a split.
     */
    double walletBalance = 0;
    private int razorpayAmount = 0;
    /**
     * Created lazily by getCartRequestQueue, shared by every request on this screen, and stopped
     * and nulled in onDestroy.
     */
    private RequestQueue cartRequestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, this.getResources().getConfiguration());
        setContentView(R.layout.saree_cart);
        // Razorpay's Checkout.preload loads checkout resources ahead of time, so the later
        // Checkout.open in startRazorpayPayment has less to fetch.
        Checkout.preload(getApplicationContext());
        context = this;
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");

        FindViewById();
        // Every request header builds Authorization from token_type and access_token, so these
        // must be copied from the stored user before the first request, which is sent from
        // onResume. String.valueOf turns a null value into the text "null".
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();

        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        Log.d("fghdghdfg", "dfgdfgdf"+Saree_Common.filter_price_max );
        Log.d("fghdghdfg", "dfgdfgdf"+Saree_Common.categoriesCheck );
        // Cleared when the screen is created. It becomes "1" after each successful add, delete or
        // clear below, so it marks whether the cart changed during this visit.
        Saree_Common.product_check = "";
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);

        // This must run after FindViewById, because that method creates CartListObjects. The
        // adapter keeps the reference it receives here, so building it earlier would give it null.
        CartAdapters = new CartAdapter(CartListObjects);
        // A grid with a span count of 1, laid out vertically, behaves as a plain single-column
        // list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
        rv_cartlist.setLayoutManager(gridLayoutManager);
        rv_cartlist.setAdapter(CartAdapters);

        // OfferCode is static, so a code chosen earlier is still present. When it is empty, the
        // hint shows and the close icon is hidden. Otherwise the code shows with the close icon,
        // which clears it.
        if (Saree_Common.OfferCode.equalsIgnoreCase("")) {
            txt_couponcode.setText("");
            txt_couponcode.setHint(getResources().getString(R.string.coupon));
            img_coupon_close.setVisibility(View.GONE);
        } else {
            txt_couponcode.setText(Saree_Common.OfferCode);
            img_coupon_close.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Binds the views and sets their listeners, then prepares the connectivity receiver and its
     * filter, which onResume registers. Finally it seeds the placeholder rows that the adapter
     * displays as loaders.
     */
    private void FindViewById() {

        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);

        // The receiver is only built here with a CONNECTIVITY_ACTION filter. onResume registers it
        // and onDestroy unregisters it.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);


        // Touches on this view go to onTouch, which drags the view around and treats a tap as a
        // request to open the chat link.
        View dragLayout = findViewById(R.id.draggable_view);
        dragLayout.setOnTouchListener(this);


        ImageView img_common = findViewById(R.id.img_common);
        ll_change_add = findViewById(R.id.ll_change_add);
        ll_proceed = findViewById(R.id.ll_proceed);
        ll_add = findViewById(R.id.ll_add);
        ll_view_add = findViewById(R.id.ll_view_add);
        txt_address = findViewById(R.id.txt_address);
        txt_save = findViewById(R.id.txt_save);
        txt_continue = findViewById(R.id.txt_continue);
        txt_continue_no = findViewById(R.id.txt_continue_no);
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
        txt_couponcode = findViewById(R.id.txt_couponcode);
        ll_loaderLayout = findViewById(R.id.ll_loaderLayout);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        rv_cartlist = findViewById(R.id.rv_cartlist);
        txt_emptyview = findViewById(R.id.txt_emptyview);
        ll_empty = findViewById(R.id.ll_empty);

        ImageView img_back = findViewById(R.id.img_back);
        AC_BoldTextview txt_toolBar = findViewById(R.id.txt_toolBar);
        txt_toolBar.setText(getResources().getString(R.string.my_cart));
        img_common.setVisibility(View.VISIBLE);
        img_common.setImageResource(R.drawable.clear_cart);
        img_common.setOnClickListener(this);
        img_back.setOnClickListener(this);
        txt_couponcode.setOnClickListener(this);
        img_coupon_close.setOnClickListener(this);
        ll_couponcode.setOnClickListener(this);

        txt_continue.setOnClickListener(this);
        ll_change_add.setOnClickListener(this);
        txt_address.setOnClickListener(this);
        txt_continue_no.setOnClickListener(this);

        // Placeholder rows shown as loaders until the cart list arrives
        CartListObjects = new ArrayList<>();
        // One object is added four times, and only the list size of 4 matters here. While the
        // adapter's visible flag is false, onBindViewHolder shows the loader layout and never
        // reads any row fields.
        CartListObject item = new CartListObject();
        item.setD_image("");
        item.setD_name("");
        CartListObjects.add(item);
        item.setD_image("");
        item.setD_name("");
        CartListObjects.add(item);
        item.setD_image("");
        item.setD_name("");
        CartListObjects.add(item);
        item.setD_image("");
        item.setD_name("");
        CartListObjects.add(item);

    }

    /**
     * Posts the current offer code and, on success "1", copies the totals into Saree_Common,
     * settles the coupon state from promo_msg, and switches the address and continue views. It
     * then rebuilds the rows from the product array. Success "2" leaves for splash_video, and any
     * other value shows the empty cart with zero amounts. Network errors are only logged, so the
     * screen keeps its previous state.
     */
    private void AllCartList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/cart/list",
                response -> {
                    try {

                        // A body that is not valid JSON throws JSONException here, and the outer
                        // catch only logs it.
                        JSONObject jsonobject = new JSONObject(response);
                        Log.d("fgjhdfhdfh","fghdfhgfd"+jsonobject);
                        Log.d("getparams", "dfgfdgh" + "https://store.example/api/cart/list");
                        // The raw success value is stored before branching, whatever it is.
                        Saree_Common.success_cart = jsonobject.optString("success");
                        if (jsonobject.optString("success").equals("1")) {


                            // getString throws if a key is missing. That skips the rest of this
                            // branch to the outer catch, leaving the views from the previous load.
                            Saree_Common.map_address = jsonobject.getString("address");
                            Saree_Common.building = jsonobject.getString("building");
                            Saree_Common.currency = jsonobject.getString("currency");
                            Saree_Common.total_quantity = jsonobject.getString("total_quantity");


                            Saree_Common.item_total = jsonobject.getString("item_total");
                            Saree_Common.discount = jsonobject.getString("discount");
                            Saree_Common.total = jsonobject.getString("total");
                            Saree_Common.tax = jsonobject.getString("tax");
                            Saree_Common.delivery_fee = jsonobject.getString("delivery_charge");
                            Saree_Common.packaging_charge = jsonobject.getString("packaging_charge");

                            // promo_msg reports the state of the offer code sent in getParams, and
                            // enable_coupon is stored as Cartcouponcode.
                            Saree_Common.Cartpromo_msg = jsonobject.getString("promo_msg");
                            Saree_Common.Cartcouponcode = jsonobject.getString("enable_coupon");


                            ll_proceed.setVisibility(View.VISIBLE);
                            ll_add.setVisibility(View.VISIBLE);

                            // For "valid", the code stays and a toast confirms it. For "expired"
                            // or "invalid", OfferCode is cleared, so later list requests and
                            // Submitorder no longer send it. Any other promo_msg value leaves the
                            // coupon views unchanged. Each toast reads OfferCode before it is
                            // cleared, so it still names the rejected code.
                            if (Saree_Common.Cartpromo_msg.equalsIgnoreCase("valid")) {
                                Saree_Utils.toast(this, Saree_Common.OfferCode + " " + getResources().getString(R.string.promocodevalid));
                                txt_couponcode.setText(Saree_Common.OfferCode);
                                img_coupon_close.setVisibility(View.VISIBLE);
                            }
                            if (Saree_Common.Cartpromo_msg.equalsIgnoreCase("expired")) {
                                Saree_Utils.toast(this, Saree_Common.OfferCode + " " + getResources().getString(R.string.promocodeexpired));
                                Saree_Common.OfferCode = "";
                                txt_couponcode.setText("");
                                img_coupon_close.setVisibility(View.GONE);
                                txt_couponcode.setHint(getResources().getString(R.string.coupon));
                            }
                            if (Saree_Common.Cartpromo_msg.equalsIgnoreCase("invalid")) {
                                Saree_Utils.toast(this, Saree_Common.OfferCode + " " + getResources().getString(R.string.promocodeinvalid));
                                Saree_Common.OfferCode = "";
                                txt_couponcode.setText("");
                                img_coupon_close.setVisibility(View.GONE);
                                txt_couponcode.setHint(getResources().getString(R.string.coupon));
                            }


                            // The discount string is shown exactly as the server sent it, between
                            // the currency and the two save_amt texts, with no number formatting.
                            txt_save.setText(getResources().getString(R.string.save_amt) + " " + Saree_Common.currency + " " + Saree_Common.discount + " " + getResources().getString(R.string.save_amt1));

                            // An address that is empty or "0" counts as no address.
                            // txt_continue_no, which opens the address screen, replaces
                            // txt_continue, which opens the payment sheet. INVISIBLE keeps the
                            // space of the hidden address views in the layout.
                            if (Saree_Common.map_address.equalsIgnoreCase("") || Saree_Common.map_address.equalsIgnoreCase("0")) {
                                txt_continue_no.setVisibility(View.VISIBLE);
                                txt_continue.setVisibility(View.GONE);
                                ll_add.setVisibility(View.VISIBLE);
                                ll_view_add.setVisibility(View.INVISIBLE);
                                ll_change_add.setVisibility(View.INVISIBLE);
                            } else {
                                ll_add.setVisibility(View.VISIBLE);
                                txt_continue.setVisibility(View.VISIBLE);
                                txt_continue_no.setVisibility(View.GONE);
                                ll_view_add.setVisibility(View.VISIBLE);
                                ll_change_add.setVisibility(View.VISIBLE);
                            }

                            // The same building and map_address pair appears in the tooltip shown
                            // when txt_address is tapped.
                            txt_address.setText(Saree_Common.building + " , " + Saree_Common.map_address);
                            txt_total.setText(Saree_Common.currency + " " + Saree_Common.total);
                            txt_total_sub.setText(Saree_Common.currency + " " + Saree_Common.total);
                            txt_item.setText(Saree_Common.currency + " " + Saree_Common.item_total);
                            // txt_delivery_charges is filled from packaging_charge, and
                            // txt_shipping below is filled from tax. delivery_fee is stored in
                            // Saree_Common but is not displayed on this screen.
                            txt_delivery_charges.setText(Saree_Common.currency + " " + Saree_Common.packaging_charge);




                            txt_shipping.setText(Saree_Common.currency + " " + Saree_Common.tax);
                            txt_coupon.setText("- " + Saree_Common.currency + " " + Saree_Common.discount);
                            // total_quantity is inserted as sent, so a value of 3 gives, for
                            // example, "Total ( 3 items )" with the localized words.
                            txt_pricedetails.setText(getResources().getString(R.string.tot) + " ( " + Saree_Common.total_quantity + " " + getResources().getString(R.string.items) + " )");
                            txt_bottom_size.setText(" ( " + Saree_Common.total_quantity + " " + getResources().getString(R.string.items) + " )");


                            rv_cartlist.setVisibility(View.VISIBLE);
                            txt_emptyview.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.GONE);
                            txt_emptyview.setText(getResources().getString(R.string.nocartitem));
                            // A missing product array throws here, after the summary views have
                            // already been updated.
                            JSONArray jsonArray = jsonobject.getJSONArray("product");

                            // The list is cleared first because AllCartList runs on every resume
                            // and after every change. Without clearing, each reload would append
                            // the rows again after the placeholders or the old rows.
                            CartListObjects.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CartListObject cart_items = new CartListObject();
                                JSONObject product_obj = jsonArray.getJSONObject(i);
                                // This inner try is per product. A product missing any key throws
                                // before being added, so only that row is dropped and the rest
                                // still load.
                                try {

                                    cart_items.setId(product_obj.getString("id"));
                                    cart_items.setProduct_id(product_obj.getString("product_id"));
                                    cart_items.setProduct_name(product_obj.getString("product_name"));
                                    cart_items.setPrice_id(product_obj.getString("price_id"));
                                    cart_items.setPrice_original(product_obj.getString("price_original"));
                                    cart_items.setPrice(product_obj.getString("price"));
                                    cart_items.setDiscount_price(product_obj.getString("discount_price"));
                                    cart_items.setCart_size(product_obj.getString("cart_size"));
                                    cart_items.setQuantity(product_obj.getString("quantity"));
                                    cart_items.setNote(product_obj.getString("note"));
                                    cart_items.setImage1(product_obj.getString("image1"));
                                    cart_items.setImage2(product_obj.getString("image2"));
                                    cart_items.setImage3(product_obj.getString("image3"));
                                    cart_items.setImage4(product_obj.getString("image4"));
                                    cart_items.setTotal_img(product_obj.getString("total_img"));
                                    cart_items.setPackage_price(product_obj.getString("package_price"));
                                    cart_items.setCurrency(product_obj.getString("currency"));


                                    CartListObjects.add(cart_items);
                                    // Called after each added row. The first call switches the
                                    // adapter from loader rows to real rows and the screen from
                                    // the loader layout to the main one, and later calls just
                                    // refresh. With an empty product array it is not reached, so
                                    // the loader layout stays shown.
                                    if (CartListObjects != null) {
                                        CartAdapters.visibleContentLayout();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log.d("fgjhfdgjfdgjh","dfhdf"+ex);
                                }
                            }
                        }
                        else if(jsonobject.optString("success").equals("2"))
                        {
                            // Success "2" leads to splash_video and closes this screen. The add,
                            // delete and order responses below handle it the same way.
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }

                        else {
                            // Any success value other than "1" or "2" is shown as an empty cart.
                            // The amounts are set to the localized zero, and the proceed and
                            // address sections are hidden.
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


                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        Log.d("fgjhfdgjfdgjh","dfhdf"+ex);
                    }
                }, error -> {
            Log.d("dghsfdgd","dfgdf"+error);

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("wallet_check", "");
                params.put("offer_code", Saree_Common.OfferCode);
                Log.d("fgjkfghfd", "banner_size : " + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs"+Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("Auth header :", "Authorization : " + headers.keySet());
                return headers;
            }
        };
        // The request goes to the screen's shared queue, created on first use.
        try {
            RequestQueue requestQueue = getCartRequestQueue();
            requestQueue.add(stringRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends productID, quantity and pricingID, which the adapter's plus, minus and quantity-dialog
     * handlers set just before calling this. The server's answer decides the new row state:
     * success reloads the whole cart, and any other value redraws the rows and shows the server
     * message.
     */
    private void UpdateMenu() {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/cart/add",
                response -> {
                    Log.d("dfhdfghdfgh", ">>" + response);
                    try {

                        JSONObject jsonobject = new JSONObject(response);
                        // These are the same Saree_Common fields as the imported class, written
                        // with the full package name.
                        nornevia.store.Saree_Utils.Saree_Common.success = jsonobject.getString("success");
                        nornevia.store.Saree_Utils.Saree_Common.message = jsonobject.getString("message");

                        Log.d("ghfghfghf", "fhfgdhfd" + jsonobject);

                        // A successful change reloads the cart, and that reload's rebind hides the
                        // row progress bar the handler showed.
                        if (nornevia.store.Saree_Utils.Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Common.farm_product_detail_check = "1";

                            AllCartList();
                            Saree_Common.product_check = "1";
                        }
                        else if(jsonobject.optString("success").equals("2"))
                        {
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }
                        else {
                            // Rebinding every row hides pb_cart again, because onBindViewHolder
                            // sets it to GONE. This is how the progress bar is cleared when the
                            // change is refused, and again in the network error path below.
                            CartAdapters.notifyDataSetChanged();
                            Saree_Utils.toast(this, Saree_Common.message);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        Log.d("dfghdghfgfdb","fdhfdh"+ex);
                    }
                }, error -> {
            CartAdapters.notifyDataSetChanged();
            Log.d("dfhfdghfgh","hfdhdf"+error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
                params.put("quantity", Saree_Common.quantity);
                params.put("price_id", Saree_Common.pricingID);
                Log.d("getparams", "dfgfdgh" + "https://store.example/api/cart/add");
                Log.d("getparams", "dfgfdg"+params);
                Log.d("getParams: ", "" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                Log.d("getParams: ", "" + headers);
                headers.put("Authorization", nornevia.store.Saree_Utils.Saree_Common.token_type + " " + nornevia.store.Saree_Utils.Saree_Common.access_token);
                headers.put("Accept", nornevia.store.Saree_Utils.Saree_Common.apllicationjson);

                headers.put("X-localization", nornevia.store.Saree_Utils.Saree_Common.language);
                headers.put("X-Requested-With", nornevia.store.Saree_Utils.Saree_Common.XMLCODE);
                return headers;
            }
        };
        // The second setRetryPolicy replaces the first. The custom policy gives a 50 second
        // timeout, and its retry method rethrows the error it receives, so a failed attempt goes
        // straight to the error listener instead of being retried.
        try {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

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
                    throw error;
                }
            });
            // The response cache of the shared queue is cleared right after this request is
            // queued. DeleteMenu and Submitorder do the same.
            RequestQueue requestQueue = getCartRequestQueue();
            requestQueue.add(stringRequest);
            requestQueue.getCache().clear();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the global progress bar and posts cart_id, which is the row's cart entry id, not its
     * product id. The progress bar is stopped on success, on other failure values, on parse errors
     * and on network errors. Success reloads the list.
     */
    private void DeleteMenu() {
        Saree_Utils.playProgressBar(this);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/cart/delete",
                response -> {
                    Log.d("sdgsdgsdgsdgsd", ">>" + response);
                    try {

                        JSONObject jsonobject = new JSONObject(response);
                        nornevia.store.Saree_Utils.Saree_Common.success = jsonobject.getString("success");
                        nornevia.store.Saree_Utils.Saree_Common.message = jsonobject.getString("message");

                        Log.d("ghfghfghf", "fhfgdhfd" + jsonobject);

                        if (nornevia.store.Saree_Utils.Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Utils.stopProgressBar();
                            Saree_Common.farm_product_detail_check = "1";
                            AllCartList();
                            Saree_Common.product_check = "1";
                        }
                        else if(jsonobject.optString("success").equals("2"))
                        {
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }
                        else {
                            Saree_Utils.stopProgressBar();

                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        Saree_Utils.stopProgressBar();

                        Log.d("dfghdghfgfdb","fdhfdh"+ex);
                    }
                }, error -> {
            Saree_Utils.stopProgressBar();

            Log.d("dfhfdghfgh","hfdhdf"+error);

        }) {
            @Override
            protected Map<String, String> getParams() {
                // deleteproductID is set by the adapter's Delete button just before DeleteMenu is
                // called.
                Map<String, String> params = new HashMap<>();
                params.put("cart_id", Saree_Common.deleteproductID);
                Log.d("getParams: ", "" + params);
                Log.d("getparams", "dfgfdgh" + "https://store.example/api/cart/delete");

                Log.d("getparams", "dfgfdg"+params);



                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                headers.put("Authorization", nornevia.store.Saree_Utils.Saree_Common.token_type + " " + nornevia.store.Saree_Utils.Saree_Common.access_token);
                headers.put("Accept", nornevia.store.Saree_Utils.Saree_Common.apllicationjson);

                headers.put("X-localization", nornevia.store.Saree_Utils.Saree_Common.language);
                headers.put("X-Requested-With", nornevia.store.Saree_Utils.Saree_Common.XMLCODE);
                Log.d("Authorization", "" + headers.keySet());
                return headers;
            }
        };
        try {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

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
                    throw error;
                }
            });
            RequestQueue requestQueue = getCartRequestQueue();
            requestQueue.add(stringRequest);
            requestQueue.getCache().clear();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends a GET with only the auth headers. alertDialog must be the clear-cart confirmation
     * built in onClick, because every outcome handled here dismisses it.
     */
    private void ClearCart() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://store.example/api/cart/clear",
                response -> {
                    Log.d("sdgsdgsdg", ">>" + response);
                    try {

                        JSONObject jsonobject = new JSONObject(response);
                        nornevia.store.Saree_Utils.Saree_Common.success = jsonobject.getString("success");
                        nornevia.store.Saree_Utils.Saree_Common.message = jsonobject.getString("message");

                        Log.d("ghfghfghf", "fhfgdhfd" + jsonobject);

                        // On success, the empty views are shown at once. The reload that follows
                        // then normally lands in AllCartList's empty branch, which zeroes the
                        // amounts and hides the proceed section.
                        if (nornevia.store.Saree_Utils.Saree_Common.success.equalsIgnoreCase("1")) {

                            alertDialog.dismiss();
                            ll_empty.setVisibility(View.VISIBLE);
                            txt_emptyview.setVisibility(View.VISIBLE);
                            AllCartList();

                            Saree_Common.product_check = "1";
                        } else {
                            // The server's message explains the refusal, and the confirmation is
                            // closed in either case. A response that fails to parse only logs the
                            // stack trace.
                            Saree_Utils.toast(this, Saree_Common.message);
                            alertDialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }, error -> {
            // A network failure closes the confirmation and shows a fixed retry message.
            alertDialog.dismiss();
            Saree_Utils.toast(this, "Unable to clear cart. Try again.");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                Log.d("getParams: ", "" + headers);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);

                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }
        };
        // This request uses the same lazily created queue, with Volley's default retry policy.
        RequestQueue requestQueue = getCartRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * The receiver is registered and the cart reloaded each time the screen comes to the front.
     * Returning from another screen therefore resends the current OfferCode and shows fresh
     * totals.
     */
    @Override
    protected void onResume() {
        registerReceiver(this.networkChangeReceiver, this.intentFilter);
        this.networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // The current state is checked directly, because the receiver only reports later changes.
        boolean isOnline = NetworkChangeReceiver.isConnected(this);
        isOnline(isOnline);
        AllCartList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregisters the receiver and stops the queue, so pending responses no longer reach this
     * activity. Setting the queue to null lets getCartRequestQueue build a new one if needed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.networkChangeReceiver);
        if (cartRequestQueue != null) {
            cartRequestQueue.stop();
            cartRequestQueue = null;
        }
    }

    /**
     * The queue is created from the application context on first use and reused by all later
     * requests until onDestroy clears it.
     */
    private RequestQueue getCartRequestQueue() {
        if (cartRequestQueue == null) {
            cartRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return cartRequestQueue;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Online hides the banner and cancels any pending show. Offline only schedules the banner. For
     * example, a drop that recovers within 7.5 seconds calls stop before the runnable runs, so
     * nothing appears.
     */
    private void isOnline(boolean isOnline) {
        if (isOnline) {
            this.ll_noInternetConnection.setVisibility(View.GONE);
            stop();
        } else {
            Log.d("dfhfdgfdg","fghfgh");
            start();
        }
    }

    public void start() {
        // The previous runnable is removed first, so repeated offline events do not queue several
        // banners.
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg","dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_Cart.this);
        };
        // 7500 milliseconds elapse before the no-connection view is shown and handed to
        // Saree_Utils.noInternetConnection.
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg","3463dfhdfhfd");
    }

    /**
     * Removes a scheduled banner that has not run yet. A banner already shown stays visible until
     * isOnline hides it.
     */
    public void stop() {
        handler.removeCallbacks(my_runnable);
    }

    /**
     * Reschedules the runnable made by the last start with a fresh 7.5 second delay.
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
     * Dispatches on the clicked view's id, so each registered view needs a branch matching its id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_couponcode || id == R.id.txt_couponcode) {
            // The "cart" extra is passed to the coupon screen under coupon_code.
            Intent intent = new Intent(this, Saree_Coupon.class);
            intent.putExtra("coupon_code", "cart");
            startActivity(intent);
        } else if (id == R.id.img_coupon_close) {
            // Dropping the coupon clears the static code and reloads, so the totals are recomputed
            // without it.
            Saree_Common.OfferCode = "";
            txt_couponcode.setText("");
            img_coupon_close.setVisibility(View.GONE);
            txt_couponcode.setHint(getResources().getString(R.string.coupon));
            AllCartList();
        } else if (id == R.id.img_common) {
            // The dialog is stored in the alertDialog field so that ClearCart's callbacks can
            // dismiss it. Yes calls ClearCart, and No only dismisses.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.alert_exit, null);

            AC_Textview txt_alertMessage = dialogView.findViewById(R.id.txt_alertMessage);
            AC_BoldTextview txt_no = dialogView.findViewById(R.id.txt_no);
            AC_BoldTextview txt_yes = dialogView.findViewById(R.id.txt_yes);

            builder.setView(dialogView);
            alertDialog = builder.create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setCancelable(true);
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            txt_alertMessage.setText(getResources().getString(R.string.canc_ord));
            txt_yes.setText(getResources().getString(R.string.clearcart));
            txt_yes.setOnClickListener(view -> ClearCart());
            txt_no.setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.show();

        } else if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.txt_continue) {

            // txt_continue is only visible when the last cart load returned an address, so the
            // payment sheet opens only in that state.
            showPaymentOptionsBottomSheet();
        } else if (id == R.id.txt_address) {
            // Shows the full building and address text in a tooltip above the view, which can be
            // dismissed by tapping.
            new Tooltip.Builder(v, R.style.Tooltip).setCancelable(true).setDismissOnClick(true).setCornerRadius(20f).setGravity(Gravity.TOP).setText(Saree_Common.building + " , " + Saree_Common.map_address).show();
        } else if (id == R.id.txt_continue_no || id == R.id.ll_change_add) {

            // default_add is set to "cart" both in the static field and as an extra before the
            // address screen opens.
            nornevia.store.Saree_Utils.Saree_Common.default_add = "cart";
            Intent b = new Intent(this, Saree_ManageAddress.class);
            b.putExtra("default_add", Saree_Common.default_add);
            startActivity(b);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        }
    }

    /**
     * No order is sent after a failed payment. selectedPaymentMode and walletUsed keep their
     * values, so the user can pick an option again from the sheet.
     */
    @Override
    public void onPaymentError(int i, String s) {

        Log.e("RAZORPAY_ERROR", "Code: " + i + " | Response: " + s);

        Saree_Utils.toast(Saree_Cart.this, "Payment failed. Try again.");
    }

    /**
     * Called by Razorpay through PaymentResultListener after a payment started in
     * startRazorpayPayment succeeds. Its argument becomes the payment_id sent with the order.
     */
    @Override
    public void onPaymentSuccess(String s) {
        Saree_Common.paymentid = s;

        // For a split, walletUsed is sent as a double string. For example, 300 becomes "300.0". A
        // plain online payment sends "0".
        if (selectedPaymentMode.equals(PAYMENT_WALLET_RAZORPAY)) {
            Saree_Common.wallet_used = String.valueOf(walletUsed);
            Saree_Common.payment_mode = PAYMENT_WALLET_RAZORPAY;
        } else {
            Saree_Common.wallet_used = "0";
            Saree_Common.payment_mode = PAYMENT_RAZORPAY;
        }

        Submitorder();
    }


    /**
     * Each button dismisses the sheet before acting. Cash on delivery submits at once with
     * wallet_used "0". Online charges the full total through Razorpay, and wallet plus online goes
     * through handleSplitPayment.
     */
    private void showPaymentOptionsBottomSheet() {

        View view = LayoutInflater.from(this).inflate(R.layout.bottom_payment_options, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();




        view.findViewById(R.id.btn_cod).setOnClickListener(v -> {
            selectedPaymentMode = PAYMENT_COD;
            Saree_Common.payment_mode = PAYMENT_COD;
            Saree_Common.wallet_used = "0";
            dialog.dismiss();
            Submitorder();
        });

        view.findViewById(R.id.btn_online).setOnClickListener(v -> {
            selectedPaymentMode = PAYMENT_RAZORPAY;
            dialog.dismiss();
            // total is the decimal string from the last cart response. A non-numeric value throws
            // NumberFormatException here.
            startRazorpayPayment(Double.parseDouble(Saree_Common.total));
        });

        view.findViewById(R.id.btn_wallet_online).setOnClickListener(v -> {
            selectedPaymentMode = PAYMENT_WALLET_RAZORPAY;
            dialog.dismiss();
            handleSplitPayment();
        });
    }


    /**
     * Worked examples with a total of 1000: a balance of 300 sets walletUsed to 300 and charges
     * 700 through Razorpay. A balance of 1200 sets walletUsed to 1000 and submits with paymentid
     * "WALLET" and mode WALLET, without opening Razorpay.
     */
    private void handleSplitPayment() {
        double totalAmount = Double.parseDouble(Saree_Common.total);

        // With no wallet balance, the whole total goes to Razorpay, while selectedPaymentMode
        // stays WALLET_RAZORPAY.
        if (walletBalance <= 0) {
            startRazorpayPayment(totalAmount);
            return;
        }

        if (walletBalance >= totalAmount) {
            walletUsed = totalAmount;

            Saree_Common.paymentid = "WALLET";
            Saree_Common.payment_mode = PAYMENT_WALLET;
            Submitorder();
        }

        else {
            walletUsed = walletBalance;
            startRazorpayPayment(totalAmount - walletBalance);
        }
    }

    /**
     * Opens Razorpay checkout for the given rupee amount. The result comes back through
     * onPaymentSuccess or onPaymentError of this activity. Any exception while building the
     * options or opening the checkout is caught and shown as a toast.
     */
    private void startRazorpayPayment(double amount) {
        final Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Saree Store");
            options.put("description", "Order Payment");
            options.put("currency", "INR");
            // Razorpay takes the amount in the smallest currency unit. For example, 699.5 rupees
            // times 100 is rounded to 69950 paise, and Math.round removes floating-point fractions
            // such as 69949.99999.
            options.put("amount", Math.round(amount * 100));


            JSONObject prefill = new JSONObject();
            prefill.put("email", "customer@example.com");
            // Uses the stored mobile number when present, and otherwise falls back to a fixed
            // contact number, so prefill.contact is not left empty.
            String mobileNumber =
                    TextUtils.isEmpty(Saree_Common.mobile)
                            ? "9999999999"
                            : Saree_Common.mobile;
            prefill.put("contact", mobileNumber);


            options.put("prefill", prefill);

            checkout.open(this, options);
            Log.d("RAZORPAY_CHECK", "prefill  :" + prefill);

            Log.d("RAZORPAY_CHECK", "Amount: " + Saree_Common.total + " Email: " + Saree_Common.email + " Phone: " + Saree_Common.mobile);

        } catch (Exception e) {
            e.printStackTrace();
            Saree_Utils.toast(this, "Unable to start payment");
        }
    }

    /**
     * Posts the order using the static delivery date, note, offer code and the payment fields set
     * by the chosen payment path, with the global progress bar shown. On success it clears the
     * per-order statics and opens Saree_Success_Failed with the order and booking ids, without
     * finishing this screen.
     */
    private void Submitorder() {
        Saree_Utils.playProgressBar(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/send/order",
                response -> {
                    Log.d("sdhbsdgsd", ">>" + response);
                    try {

                        JSONObject jsonobject = new JSONObject(response);
                        Saree_Common.success = jsonobject.getString("success");
                        Saree_Common.message = jsonobject.getString("message");

                        Log.d("ghfghfghf", "fhfgdhfd" + jsonobject);

                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Utils.stopProgressBar();
                            Saree_Common.order_id = jsonobject.getString("order_id");
                            Saree_Common.cust_booking_id = jsonobject.getString("booking_id");
                            // These are cleared so the next order does not reuse this order's
                            // coupon, note or payment id.
                            Saree_Common.OfferCode = "";
                            Saree_Common.note = "";


                            Saree_Common.paymentid="";
                            Saree_Common.walletchcked="";

                            Intent intent = new Intent(this, Saree_Success_Failed.class);
                            intent.putExtra("order_id", Saree_Common.order_id);
                            intent.putExtra("cust_booking_id", Saree_Common.cust_booking_id);
                            startActivity(intent);
                        } else if (Saree_Common.success.equalsIgnoreCase("2")) {
                            Saree_Utils.stopProgressBar();
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }
                        else {
                            // A refused order only shows the server message. The cart and payment
                            // fields stay as they were, so the user can try again.
                            Saree_Utils.stopProgressBar();
                            Saree_Utils.toast(this, Saree_Common.message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Saree_Utils.stopProgressBar();

                        Log.d("dfghdghfgfdb", "fdhfdh" + e);
                    }
                }, error -> {
            Saree_Utils.stopProgressBar();
            Log.d("dfhfdghfgh", "hfdhdf" + error);

        }) {
            @Override
            protected Map<String, String> getParams() {
                // delivery_date comes from currentdate_check in Saree_Common.
                Map<String, String> params = new HashMap<>();
                params.put("delivery_date", Saree_Common.currentdate_check);
                params.put("note", Saree_Common.note);
                params.put("offer_code", Saree_Common.OfferCode);

                params.put("payment_mode", Saree_Common.payment_mode);
                params.put("payment_id", Saree_Common.paymentid);
                params.put("wallet_used", Saree_Common.wallet_used);

                Log.d("dfgsedgsdgsd", "" + params);
                Log.d("dfgsedgsdgsd", "dfgfdgh" + "https://store.example/api/send/order");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);

                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("dfgsedgsdgsd", "" + headers.keySet());
                return headers;
            }
        };
        // The retry setup matches UpdateMenu: a 50 second timeout and no retries.
        try {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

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
                    throw error;
                }
            });
            RequestQueue requestQueue = getCartRequestQueue();
            requestQueue.add(stringRequest);
            requestQueue.getCache().clear();
            requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
                @Override
                public void onRequestFinished(Request<String> request) {
                    Log.d("Dfghdfgfd", "dgdgsd");
                }
            });
        } catch (
                RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Drag example: with the view at x 100 and the finger at raw x 250, dx is -150. Moving the
     * finger to raw x 300 puts the view at x 150, so the view keeps its offset under the finger.
     * Every event is consumed by returning true.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                dx = v.getX() - event.getRawX();
                dy = v.getY() - event.getRawY();
                break;

            // Any ACTION_MOVE, however small, marks the gesture as a drag, so the following
            // ACTION_UP does not count as a tap.
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                v.setX(event.getRawX() + dx);
                v.setY(event.getRawY() + dy);
                break;

            case MotionEvent.ACTION_UP:
                // A tap without dragging opens the WhatsApp chat
                if (lastaction == MotionEvent.ACTION_DOWN)
                    try {
                        // The link is opened with ACTION_VIEW. If no app can handle it, the
                        // exception is caught and only logged.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + "910000000000" + "&text="));
                        startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                break;

            default:
                return true;
        }
        return true;
    }


    /**
     * Shows the rows of the list it was given, which is the activity's list, as loader
     * placeholders while visible is false and as real cart rows afterwards. Quantity changes and
     * removals are sent to the server through the activity's request methods.
     */
    private class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
        private final ArrayList<CartListObject> CartListObjects;
        /**
         * Starts false and is set true only by visibleContentLayout.
         */
        boolean visible;

        CartAdapter(ArrayList<CartListObject> catItems) {
            this.CartListObjects = catItems;
        }

        /**
         * Each row inflates cart_adapter, and the view is cached in a ViewHolder.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_adapter, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility", "NotifyDataSetChanged"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            Log.d("sdgsdfsdf", "sdfgsd" + visible);
            // While visible is false, each row only shows its loader and no row fields are read.
            // This is what makes the placeholder objects with empty fields workable.
            if (visible) {
                try {

                    holder.ll_loader.setVisibility(View.GONE);
                    holder.ll_category.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);

                    holder.txt_name.setText(CartListObjects.get(position).getProduct_name());
                    holder.txt_size.setText(CartListObjects.get(position).getCart_size());
                    holder.txt_quantity.setText(CartListObjects.get(position).getQuantity());
                    holder.txt_price.setText(Saree_Common.currency + " " + CartListObjects.get(position).getPrice());
                    // A package price of "0" or "0.00" counts as free shipping. Those are text
                    // comparisons, so a value such as "0.0" shows a per-piece charge.
                    if (!CartListObjects.get(position).getPackage_price().equalsIgnoreCase("0") && !CartListObjects.get(position).getPackage_price().equalsIgnoreCase("0.00")) {
                        holder.lt_shipping.setText(getResources().getString(R.string.shipping_charge) + " : " + CartListObjects.get(position).getCurrency() + " " + CartListObjects.get(position).getPackage_price() + " " + getResources().getString(R.string.per_pcs));
                        // The icon is cleared explicitly because recycled holders can still carry
                        // the free-shipping icon from another row.
                        holder.lt_shipping.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        holder.lt_shipping.setText(getResources().getString(R.string.free_shipping));
                        holder.lt_shipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.free_shipping, 0, 0, 0);
                    }

                    // total_img, from "1" to "4", decides how many images are loaded and how many
                    // dots are shown. Any other value loads no image and leaves the dots as the
                    // recycled holder had them.
                    if (CartListObjects.get(position).getTotal_img().equalsIgnoreCase("1")) {
                        Picasso.get().load(CartListObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot1.setVisibility(View.GONE);
                        holder.txt_dot2.setVisibility(View.GONE);
                        holder.txt_dot3.setVisibility(View.GONE);
                    } else if (CartListObjects.get(position).getTotal_img().equalsIgnoreCase("2")) {
                        Picasso.get().load(CartListObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                        Picasso.get().load(CartListObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot1.setVisibility(View.VISIBLE);
                        holder.txt_dot2.setVisibility(View.GONE);
                        holder.txt_dot3.setVisibility(View.GONE);
                    } else if (CartListObjects.get(position).getTotal_img().equalsIgnoreCase("3")) {
                        Picasso.get().load(CartListObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                        Picasso.get().load(CartListObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                        Picasso.get().load(CartListObjects.get(position).getImage3()).placeholder(R.drawable.placeholder).into(holder.img_items2);
                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot1.setVisibility(View.VISIBLE);
                        holder.txt_dot2.setVisibility(View.VISIBLE);
                        holder.txt_dot3.setVisibility(View.GONE);
                    } else if (CartListObjects.get(position).getTotal_img().equalsIgnoreCase("4")) {
                        Picasso.get().load(CartListObjects.get(position).getImage1()).placeholder(R.drawable.placeholder).into(holder.img_items);
                        Picasso.get().load(CartListObjects.get(position).getImage2()).placeholder(R.drawable.placeholder).into(holder.img_items1);
                        Picasso.get().load(CartListObjects.get(position).getImage3()).placeholder(R.drawable.placeholder).into(holder.img_items2);
                        Picasso.get().load(CartListObjects.get(position).getImage4()).placeholder(R.drawable.placeholder).into(holder.img_items3);


                        holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        holder.txt_dot1.setVisibility(View.VISIBLE);
                        holder.txt_dot2.setVisibility(View.VISIBLE);
                        holder.txt_dot3.setVisibility(View.VISIBLE);

                    }


                    // Tapping a dot shows only the image of the same index and marks that dot red.
                    // The other three dots turn grey.
                    holder.txt_dot.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("UseCompatLoadingForDrawables")
                        @Override
                        public void onClick(View view) {
                            holder.img_items.setVisibility(View.VISIBLE);
                            holder.img_items1.setVisibility(View.GONE);
                            holder.img_items2.setVisibility(View.GONE);
                            holder.img_items3.setVisibility(View.GONE);

                            holder.txt_dot.setVisibility(View.VISIBLE);
                            holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_red));

                            holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                            holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                            holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        }
                    });

                    holder.txt_dot1.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("UseCompatLoadingForDrawables")
                        @Override
                        public void onClick(View view) {
                            holder.img_items.setVisibility(View.GONE);
                            holder.img_items1.setVisibility(View.VISIBLE);
                            holder.img_items2.setVisibility(View.GONE);
                            holder.img_items3.setVisibility(View.GONE);

                            holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));

                            holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                            holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                            holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        }
                    });

                    holder.txt_dot2.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("UseCompatLoadingForDrawables")
                        @Override
                        public void onClick(View view) {
                            holder.img_items.setVisibility(View.GONE);
                            holder.img_items1.setVisibility(View.GONE);
                            holder.img_items2.setVisibility(View.VISIBLE);
                            holder.img_items3.setVisibility(View.GONE);

                            holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));

                            holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                            holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                            holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                        }
                    });

                    holder.txt_dot3.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("UseCompatLoadingForDrawables")
                        @Override
                        public void onClick(View view) {
                            holder.img_items.setVisibility(View.GONE);
                            holder.img_items1.setVisibility(View.GONE);
                            holder.img_items2.setVisibility(View.GONE);
                            holder.img_items3.setVisibility(View.VISIBLE);

                            holder.txt_dot.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));

                            holder.txt_dot1.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                            holder.txt_dot2.setBackground(getResources().getDrawable(R.drawable.active_dot_grey));
                            holder.txt_dot3.setBackground(getResources().getDrawable(R.drawable.active_dot_red));
                        }
                    });

                    // Swipes step one image at a time: left moves to the next image and right to
                    // the previous one. Each step is skipped when the target image URL is empty or
                    // the literal text "null".
                    holder.img_items.setOnTouchListener(new OnSwipeTouchListener(Saree_Cart.this) {

                        @Override
                        public void onSwipeRight() {
                        }


                        @Override
                        public void onSwipeLeft() {
                            if (TextUtils.isEmpty(CartListObjects.get(position).getImage2())
                                    || CartListObjects.get(position).getImage2().equalsIgnoreCase("null")) {
                                return;
                            }

                            //  Animate current image out
                            holder.img_items.animate().translationX(-holder.img_items.getWidth()).alpha(0f).setDuration(200).withEndAction(() -> {
                                holder.img_items.setVisibility(View.GONE);
                                holder.img_items.setTranslationX(0);
                                holder.img_items.setAlpha(1f);
                            }).start();

                            //  Animate next image in
                            holder.img_items1.setVisibility(View.VISIBLE);
                            // The incoming image starts one width to the right and fully
                            // transparent, then slides to 0 and fades in over 200 ms. The outgoing
                            // image is reset after hiding, so it can be shown again without an
                            // offset.
                            holder.img_items1.setTranslationX(holder.img_items1.getWidth());
                            holder.img_items1.setAlpha(0f);
                            holder.img_items1.animate().translationX(0).alpha(1f).setDuration(200).start();

                            //  Update dots
                            updateDots(holder, 1);
                        }

                        // activeIndex picks the red dot, from 0 to 3, and the rest turn grey. For
                        // example, 2 colours txt_dot2 red. Each swipe listener has its own copy of
                        // this helper.
                        private void updateDots(ViewHolder holder, int activeIndex) {
                            holder.txt_dot.setBackgroundResource(activeIndex == 0 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot1.setBackgroundResource(activeIndex == 1 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot2.setBackgroundResource(activeIndex == 2 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot3.setBackgroundResource(activeIndex == 3 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                        }

                        @Override
                        public void onSwipeTop() {

                        }

                        @Override
                        public void onSwipeBottom() {

                        }


                    });

                    // The second image can go back to the first with a right swipe, or forward to
                    // the third with a left swipe.
                    holder.img_items1.setOnTouchListener(new OnSwipeTouchListener(Saree_Cart.this) {

                        @Override
                        public void onSwipeRight() {
                            if (TextUtils.isEmpty(CartListObjects.get(position).getImage1()) || CartListObjects.get(position).getImage1().equalsIgnoreCase("null")) {
                                return;
                            }
                            holder.img_items1.animate().translationX(-holder.img_items1.getWidth()).alpha(0f).setDuration(200).withEndAction(() -> {
                                holder.img_items1.setVisibility(View.GONE);
                                holder.img_items1.setTranslationX(0);
                                holder.img_items1.setAlpha(1f);
                            }).start();

                            //  Animate next image in
                            holder.img_items.setVisibility(View.VISIBLE);
                            holder.img_items.setTranslationX(holder.img_items.getWidth());
                            holder.img_items.setAlpha(0f);
                            holder.img_items.animate().translationX(0).alpha(1f).setDuration(200).start();

                            //  Update dots
                            updateDots(holder, 0);
                        }

                        private void updateDots(ViewHolder holder, int activeIndex) {
                            holder.txt_dot.setBackgroundResource(activeIndex == 0 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot1.setBackgroundResource(activeIndex == 1 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot2.setBackgroundResource(activeIndex == 2 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot3.setBackgroundResource(activeIndex == 3 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                        }

                        @Override
                        public void onSwipeLeft() {
                            if (TextUtils.isEmpty(CartListObjects.get(position).getImage3()) || CartListObjects.get(position).getImage3().equalsIgnoreCase("null")) {
                                return;
                            }

                            holder.img_items1.animate().translationX(-holder.img_items1.getWidth()).alpha(0f).setDuration(200).withEndAction(() -> {
                                holder.img_items1.setVisibility(View.GONE);
                                holder.img_items1.setTranslationX(0);
                                holder.img_items1.setAlpha(1f);
                            }).start();

                            //  Animate next image in
                            holder.img_items2.setVisibility(View.VISIBLE);
                            holder.img_items2.setTranslationX(holder.img_items2.getWidth());
                            holder.img_items2.setAlpha(0f);
                            holder.img_items2.animate().translationX(0).alpha(1f).setDuration(200).start();

                            //  Update dots
                            updateDots(holder, 2);

                        }


                    });
                    // The third image can go back to the second with a right swipe, or forward to
                    // the fourth with a left swipe.
                    holder.img_items2.setOnTouchListener(new OnSwipeTouchListener(Saree_Cart.this) {
                        @Override
                        public void onSwipeRight() {
                            if (TextUtils.isEmpty(CartListObjects.get(position).getImage2()) || CartListObjects.get(position).getImage2().equalsIgnoreCase("null")) {
                                return;
                            }

                            holder.img_items2.animate().translationX(-holder.img_items2.getWidth()).alpha(0f).setDuration(200).withEndAction(() -> {
                                holder.img_items2.setVisibility(View.GONE);
                                holder.img_items2.setTranslationX(0);
                                holder.img_items2.setAlpha(1f);
                            }).start();

                            //  Animate next image in
                            holder.img_items1.setVisibility(View.VISIBLE);
                            holder.img_items1.setTranslationX(holder.img_items1.getWidth());
                            holder.img_items1.setAlpha(0f);
                            holder.img_items1.animate().translationX(0).alpha(1f).setDuration(200).start();

                            //  Update dots
                            updateDots(holder, 1);

                        }

                        @Override
                        public void onSwipeLeft() {
                            if (TextUtils.isEmpty(CartListObjects.get(position).getImage4()) || CartListObjects.get(position).getImage4().equalsIgnoreCase("null")) {
                                return;
                            }

                            holder.img_items2.animate().translationX(-holder.img_items2.getWidth()).alpha(0f).setDuration(200).withEndAction(() ->
                            {
                                holder.img_items2.setVisibility(View.GONE);
                                holder.img_items2.setTranslationX(0);
                                holder.img_items2.setAlpha(1f);
                            }).start();

                            //  Animate next image in
                            holder.img_items3.setVisibility(View.VISIBLE);
                            holder.img_items3.setTranslationX(holder.img_items3.getWidth());
                            holder.img_items3.setAlpha(0f);
                            holder.img_items3.animate().translationX(0).alpha(1f).setDuration(200).start();

                            //  Update dots
                            updateDots(holder, 3);
                        }

                        private void updateDots(ViewHolder holder, int activeIndex) {
                            holder.txt_dot.setBackgroundResource(activeIndex == 0 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot1.setBackgroundResource(activeIndex == 1 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot2.setBackgroundResource(activeIndex == 2 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot3.setBackgroundResource(activeIndex == 3 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                        }
                    });


                    // The last image only supports a right swipe back to the third image.
                    holder.img_items3.setOnTouchListener(new OnSwipeTouchListener(Saree_Cart.this) {
                        @Override
                        public void onSwipeRight() {
                            if (TextUtils.isEmpty(CartListObjects.get(position).getImage3()) || CartListObjects.get(position).getImage3().equalsIgnoreCase("null")) {
                                return;
                            }

                            holder.img_items3.animate().translationX(-holder.img_items3.getWidth()).alpha(0f).setDuration(200).withEndAction(() ->
                            {
                                holder.img_items3.setVisibility(View.GONE);
                                holder.img_items3.setTranslationX(0);
                                holder.img_items3.setAlpha(1f);
                            }).start();

                            //  Animate next image in
                            holder.img_items2.setVisibility(View.VISIBLE);
                            holder.img_items2.setTranslationX(holder.img_items2.getWidth());
                            holder.img_items2.setAlpha(0f);
                            holder.img_items2.animate().translationX(0).alpha(1f).setDuration(200).start();

                            //  Update dots
                            updateDots(holder, 2);
                        }

                        private void updateDots(ViewHolder holder, int activeIndex) {
                            holder.txt_dot.setBackgroundResource(activeIndex == 0 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot1.setBackgroundResource(activeIndex == 1 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot2.setBackgroundResource(activeIndex == 2 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                            holder.txt_dot3.setBackgroundResource(activeIndex == 3 ? R.drawable.active_dot_red : R.drawable.active_dot_grey);
                        }
                    });


                    Log.d("Dfhdfg", "dfgd" + CartListObjects.get(position).getQuantity());
                    if (CartListObjects.get(position).getPrice_original().equalsIgnoreCase("0.00")) {
                        holder.lt_originalPrice.setVisibility(View.GONE);
                        holder.frame_price.setVisibility(View.GONE);
                    }
                    if (CartListObjects.get(position).getPrice_original().equalsIgnoreCase("0")) {
                        holder.lt_originalPrice.setVisibility(View.GONE);
                        holder.frame_price.setVisibility(View.GONE);
                    }
                    if (CartListObjects.get(position).getPrice_original().equalsIgnoreCase(CartListObjects.get(position).getPrice())) {
                        holder.lt_originalPrice.setVisibility(View.GONE);
                        holder.frame_price.setVisibility(View.GONE);
                    }

                    if (CartListObjects.get(position).getPrice_original().equalsIgnoreCase(CartListObjects.get(position).getPrice())) {
                        holder.lt_originalPrice.setText(CartListObjects.get(position).getPrice_original());
                    } else {

                        if (CartListObjects.get(position).getPrice_original().equalsIgnoreCase("0")) {
                            holder.lt_originalPrice.setVisibility(View.GONE);
                            holder.frame_price.setVisibility(View.GONE);

                        } else if (CartListObjects.get(position).getPrice_original().equalsIgnoreCase("0.00")) {
                            holder.frame_price.setVisibility(View.GONE);

                        } else {

                            holder.lt_originalPrice.setVisibility(View.VISIBLE);
                            holder.lt_originalPrice.setText(CartListObjects.get(position).getPrice_original());
                            holder.frame_price.setVisibility(View.VISIBLE);

                        }
                    }
                    holder.frame_price.setVisibility(View.GONE);
                    holder.lt_originalPrice.setVisibility(View.GONE);

                    // At a quantity of "1" the minus button shows a delete icon. Tapping it then
                    // sends a quantity of 0 through UpdateMenu.
                    if (CartListObjects.get(position).getQuantity().equalsIgnoreCase("1")) {
                        holder.img_minus.setImageResource(R.drawable.delete_gray);

                    } else {
                        holder.img_minus.setImageResource(R.drawable.minus_s);
                    }

                    // Shows the row spinner, adds one to the row quantity, stores the ids and the
                    // new quantity in Saree_Common, then calls UpdateMenu. For example, a quantity
                    // of "2" is sent as "3". The rebind after the response hides the spinner.
                    holder.img_plus.setOnClickListener(view -> {
                        Log.d("DFhdfhfgdh","Dfhgdfgfd");
                        holder.pb_cart.setVisibility(View.VISIBLE);


                        // The quantity text is parsed as an int, so a non-numeric value from the
                        // server throws NumberFormatException here.
                        int count = Integer.parseInt(CartListObjects.get(position).getQuantity());
                        count = count + 1;
                        Saree_Common.productID = CartListObjects.get(position).getProduct_id();
                        Saree_Common.pricingID = CartListObjects.get(position).getPrice_id();

                        Saree_Common.quantity = String.valueOf(count);
                        Saree_Utils.log(context, "sdfsdfsdfsdfscount : " + count);
                        Saree_Utils.log(context, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);


                        Log.d("Dfhdfhdfghfd", "dfhfdhfd"+CartListObjects.get(position).getPrice_id());
                        Log.d("Dfhdfhdfghfd", "getProduct_id"+CartListObjects.get(position).getProduct_id());
                        UpdateMenu();
                    });
                    holder.img_minus.setOnClickListener(view -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);


                        // The same flow as plus, one lower. For example, "3" is sent as "2".
                        int count = Integer.parseInt(CartListObjects.get(position).getQuantity());
                        count = count - 1;
                        Saree_Common.productID = CartListObjects.get(position).getProduct_id();
                        Saree_Common.pricingID = CartListObjects.get(position).getPrice_id();
                        Saree_Common.quantity = String.valueOf(count);
                        UpdateMenu();
                        Saree_Utils.log(context, "sdfsdfsdfsdfscount : " + count);
                        Saree_Utils.log(context, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);
                    });
                    // Opens a dialog pre-filled with the row's current quantity and with sub_code
                    // as its header. The dialog is stored in alertDialog so its buttons can
                    // dismiss it.
                    holder.txt_quantity.setOnClickListener(view -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);

                        Saree_Common.productID = CartListObjects.get(position).getProduct_id();
                        Saree_Common.pricingID = CartListObjects.get(position).getPrice_id();
                        // The row's ids and quantity are stored first, so that OK only needs to
                        // overwrite the quantity before UpdateMenu runs.
                        Saree_Common.quantity = CartListObjects.get(position).getQuantity();
                        Saree_Utils.log(context, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);

                        AlertDialog.Builder builder = new AlertDialog.Builder(Saree_Cart.this);
                        View dialogView = getLayoutInflater().inflate(R.layout.logout_dialog, null);
                        LinearLayout ll_can = dialogView.findViewById(R.id.ll_can);
                        AC_Textview txt_cancel = dialogView.findViewById(R.id.txt_cancel);
                        AC_Textview txt_ok = dialogView.findViewById(R.id.txt_ok);
                        AC_Textview txt_header = dialogView.findViewById(R.id.txt_header);
                        AC_Textview txt_header_message = dialogView.findViewById(R.id.txt_header_message);

                        AC_Textview txt_error = dialogView.findViewById(R.id.txt_error);
                        AC_Edittext edt_quantity = dialogView.findViewById(R.id.edt_quantity);

                        edt_quantity.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                txt_error.setVisibility(View.GONE);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        txt_header_message.setVisibility(View.GONE);
                        ll_can.setVisibility(View.VISIBLE);
                        edt_quantity.setVisibility(View.VISIBLE);
                        txt_header.setText(Saree_Common.sub_code);
                        edt_quantity.setText(Saree_Common.quantity);
                        txt_ok.setOnClickListener(view2 -> {
                            txt_error.setVisibility(View.GONE);

                            // Blank input, or exactly "0" after trimming, is rejected with the
                            // qty_empty message and the dialog stays open.
                            if (edt_quantity.getText().toString().trim().equalsIgnoreCase("")) {
                                txt_error.setVisibility(View.VISIBLE);
                                txt_error.setText(getResources().getString(R.string.qty_empty));
                            } else if (edt_quantity.getText().toString().trim().equalsIgnoreCase("0")) {
                                txt_error.setVisibility(View.VISIBLE);
                                txt_error.setText(getResources().getString(R.string.qty_empty));
                            } else {
                                // Parsing and converting back to text normalises input such as
                                // "05" to "5" before it is sent. Text that is not an int throws
                                // NumberFormatException.
                                Saree_Common.quantity = edt_quantity.getText().toString();
                                Saree_Common.item_add = Integer.parseInt(Saree_Common.quantity);
                                Saree_Common.quantity = String.valueOf(Saree_Common.item_add);

                                // Without a pricing id no request is sent and a toast asks for
                                // one. The dialog is dismissed in both cases.
                                if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                                    Saree_Utils.toast(Saree_Cart.this, "Please Select Pricing Value");
                                } else {
                                    UpdateMenu();
                                }
                                alertDialog.dismiss();

                            }
                        });


                        txt_cancel.setOnClickListener(view22 -> alertDialog.dismiss());
                        builder.setView(dialogView);
                        alertDialog = builder.create();
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setCancelable(false);
                        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        alertDialog.show();

                    });
                    // Asks for confirmation. Delete stores the row's cart id, removes the row
                    // locally and redraws before the server answers. A successful DeleteMenu
                    // response then reloads the list from the server.
                    holder.txt_remove.setOnClickListener(view -> {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

// Setting Dialog Title
                        alertDialog.setTitle("Delete item");

// Setting Dialog Message
                        alertDialog.setMessage("Are sure You Want Remove From this item in cart");

// Setting Positive "Yes" Button
                        alertDialog.setPositiveButton("Delete",
                                (dialog, which) -> {
                                    Saree_Common.deleteproductID = CartListObjects.get(position).getId();
                                    Saree_Common.pricingID = CartListObjects.get(position).getPrice_id();
                                    CartListObject item = CartListObjects.get(position);
                                    CartListObjects.remove(item);
                                    notifyDataSetChanged();

                                    DeleteMenu();
                                });

// Setting Negative "NO" Button
                        alertDialog.setNegativeButton("Cancel",
                                (dialog, which) -> {
                                    dialog.cancel();
                                });

// Showing Alert Message
                        alertDialog.show();
                    });


                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("Dfhdfgfd","dfgdfg"+e);
                }
            } else {
                Log.d("dfhdfghfd","dfghdfg");
                holder.ll_loader.setVisibility(View.VISIBLE);
                holder.ll_category.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // During loading this is the four placeholders, and afterwards it is the number of
            // products parsed.
            return CartListObjects.size();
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
         * Switches the adapter to real rows, hides the screen's loader layout, shows the main
         * layout, and redraws every row.
         */
        @SuppressLint("NotifyDataSetChanged")
        void visibleContentLayout() {
            visible = true;
            ll_loaderLayout.setVisibility(View.GONE);
            ll_mainLayout.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
        }

        /**
         * Caches the row views. The four images and the four dots are matched by index: txt_dot
         * goes with img_items, up to txt_dot3 with img_items3.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final AC_Textview txt_dot;
            private final AC_Textview txt_dot1;
            private final AC_Textview txt_dot2;
            private final AC_Textview txt_dot3;
            private final LoaderTextView lt_shipping;
            private final ProgressBar pb_cart;

            private final LoaderTextView txt_size;
            private final LoaderTextView txt_quantity;
            private final AC_Textview txt_remove;
            private final ImageView img_items, img_items1, img_items2, img_items3;
            private final LoaderTextView txt_name;
            private final LinearLayout ll_loader, ll_category;
            private final LoaderTextView txt_price;
            private final ImageView img_plus;
            private final FrameLayout frame_price;
            private final ImageView img_minus;
            private final LoaderTextView lt_originalPrice;

            ViewHolder(View view) {
                super(view);


                lt_shipping = view.findViewById(R.id.lt_shipping);
                txt_dot = view.findViewById(R.id.txt_dot);
                txt_dot1 = view.findViewById(R.id.txt_dot1);
                txt_dot2 = view.findViewById(R.id.txt_dot2);
                txt_dot3 = view.findViewById(R.id.txt_dot3);
                img_items1 = view.findViewById(R.id.img_items1);
                img_items2 = view.findViewById(R.id.img_items2);
                img_items3 = view.findViewById(R.id.img_items3);
                lt_originalPrice = view.findViewById(R.id.lt_originalPrice);
                frame_price = view.findViewById(R.id.frame_price);
                pb_cart = view.findViewById(R.id.pb_cart);
                ll_category = view.findViewById(R.id.ll_category);
                ll_loader = view.findViewById(R.id.ll_loader);
                img_items = view.findViewById(R.id.img_items);
                txt_name = view.findViewById(R.id.txt_name);
                txt_size = view.findViewById(R.id.txt_size);
                txt_price = view.findViewById(R.id.txt_price);
                img_plus = view.findViewById(R.id.img_plus);
                img_minus = view.findViewById(R.id.img_minus);
                txt_quantity = view.findViewById(R.id.txt_quantity);
                txt_remove = view.findViewById(R.id.txt_remove);

            }
        }
    }












}
