/*
 * Shows the progress of one ordered product as a four-step tracker, and lets the customer cancel
 * the order or rate the product once the last step is reached. onCreate copies the order ids from
 * the launching intent into Saree_Common. Both onResume and a 10-second handler_1 loop call
 * Track_list_recycle, whose POST response fills Saree_Common and redraws the steps, the status
 * text and the cancel and rating panels. Status "4" or "5", success "2", back press and onDestroy
 * each clear handler_1 and end the loop. Cancelorder and Updaterating send the cancel reason or
 * the star rating through the same lazily built RequestQueue, reusing the Authorization and locale
 * headers built from the token and language loaded in onCreate.
 */
package nornevia.store.Saree_Tracking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.Saree_Tracking.TrackingObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONException;
import org.json.JSONObject;

public class Saree_Tracking extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener {
    /**
     * Set to this activity in onCreate; used for loading font assets and for the toast after a
     * successful cancel.
     */
    Context context;
    Typeface regular, textbold;
     InputMethodManager inputMgr;
    /**
     * Only hidden when the detail response's success is neither "1" nor "2".
     */
    RecyclerView rv_track;

    private LinearLayout ll_rating,ll_noInternetConnection,ll_dispatched;
    private RatingBar ratingBar_farm;
    private ImageView img_ord_placed,img_ord_assigned,img_ord_completed,img_ord_dispatched;
    private View vw_1,vw_2,vw_3;
    private AC_Textview txt_ord_placed_txt,txt_ord_completed_txt,txt_ord_received_txt;
    AC_Textview txt_dis_received_txt;
    LinearLayout ll_mainLayout,ll_loaderLayout;
    LoaderTextView lt_total,lt_qty,lt_variant,lt_status,lt_ord_no,lt_prod_name;
    /**
     * Runs only the delayed no-internet runnable. Keeping it apart from handler_1 means stop() and
     * start() never cancel the status polling, and clearing handler_1 in the status branches never
     * cancels a pending banner.
     */
    public  Handler handler=new Handler();
    /**
     * Built fresh by each start(); stop() and restart() act on whichever instance start() made
     * last.
     */
    Runnable my_runnable;
    AC_Textview txt_cancel,txt_submitcancel,txt_submitok,txt_cance_error;
    private AC_Textview txt_receivedcancel;
    private LinearLayout ll_main,ll_cancel;
    AC_Textview txt_ord_placed,txt_ord_assigned,txt_ord_dispatched,txt_ord_completed,txt_ord_can;
    AC_Edittext edt_comments;
    private AC_Edittext edt_cancel_reason;
    AC_BoldTextview txt_toolBar;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    /**
     * Drives the tracking poll. Any removeCallbacksAndMessages(null) on it drops the pending tick
     * and so ends the loop.
     */
    Handler handler_1;
    /**
     * Created on first use by getTrackQueue and stopped in onDestroy.
     */
    private RequestQueue trackQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        context = this;
        setContentView(R.layout.saree_tracking);

        inputMgr=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        // The language code is read from a private preferences file and defaults to empty; it is
        // sent as X-localization on every request this screen makes.
        SharedPreferences sharedPreferences = getSharedPreferences("MyLanguage.txt", Context.MODE_PRIVATE);
        Saree_Common.language = sharedPreferences.getString("language", "");

        Log.d("Fgjdfghfd", "dfgdfg" + Saree_Common.language);
        // The token pair is copied into Saree_Common here, and the header builders of all three
        // requests read it from there at send time.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.access_token= String.valueOf(user.getaccess_token());
        Saree_Common.token_type= String.valueOf(user.gettoken_type());
        // Without extras, order_id and orderproduct_id keep whatever Saree_Common last held, and
        // every request posts those values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Saree_Common.order_id= (String) bundle.get("order_id");
            Saree_Common.orderproduct_id= (String) bundle.get("orderproduct_id");
        }
        // Must run before the first fetch, because the response handler writes into the view
        // fields looked up there.
        FindViewById();
        handler_1 = new Handler();
        final int delay = 10000; //milliseconds

        // Poll the order status until it is delivered or cancelled
        handler_1.postDelayed( new Runnable() {
            // The tick re-posts itself as soon as the request is queued, so ticks stay 10 seconds
            // apart however long each response takes.
            public void run() {
                Track_list_recycle();
                Log.d("dfgdfgdf", "dgsdf");
                handler_1.postDelayed(this, delay);

            }
        }, delay);
        
    }

    /**
     * Binds every view field, wires the click handlers and checks connectivity once. It must run
     * before any response arrives, because Track_list_recycle writes into these fields.
     */
    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        // The receiver and filter are only built here; registration waits for onResume and
        // unregistering happens in onDestroy.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Checks connectivity right away, so an offline start schedules the banner without waiting
        // for a broadcast.
        isOnline(NetworkChangeReceiver.isConnected(this));
        edt_comments = findViewById(R.id.edt_comments);
        ll_rating = findViewById(R.id.ll_rating);
        // Bound to the rating submit button, whose id txt_submit_rating is what onClick switches
        // on.
        AC_Textview txt_ord_ca_txt = findViewById(R.id.txt_submit_rating);
        edt_cancel_reason = findViewById(R.id.edt_cancel_reason);
        ImageView img_back = findViewById(R.id.img_back);
        txt_ord_placed_txt = findViewById(R.id.txt_ord_placed_txt);
        ImageView img_cancel = findViewById(R.id.img_cancel);
        img_ord_assigned = findViewById(R.id.img_ord_assigned);
        img_ord_placed = findViewById(R.id.img_ord_placed);
        img_ord_dispatched = findViewById(R.id.img_ord_dispatched);
        txt_ord_received_txt = findViewById(R.id.txt_ord_received_txt);
        txt_ord_completed_txt = findViewById(R.id.txt_ord_completed_txt);
        ll_dispatched = findViewById(R.id.ll_dispatched);
        txt_cancel = findViewById(R.id.txt_cancel);
        txt_receivedcancel = findViewById(R.id.txt_receivedcancel);
        txt_submitcancel = findViewById(R.id.txt_submitcancel);
        txt_submitok = findViewById(R.id.txt_submitok);
        txt_cance_error= findViewById(R.id.txt_cance_error);
        ll_main = findViewById(R.id.ll_main);
        txt_ord_placed = findViewById(R.id.txt_ord_placed);
        txt_ord_assigned= findViewById(R.id.txt_ord_assigned);
        img_ord_completed = findViewById(R.id.img_ord_completed);
        txt_ord_dispatched = findViewById(R.id.txt_ord_dispatched);
        txt_dis_received_txt = findViewById(R.id.txt_dis_received_txt);
        txt_ord_completed = findViewById(R.id.txt_ord_completed);
        vw_1 = findViewById(R.id.vw_1);
        vw_2  = findViewById(R.id.vw_2);
        vw_3  = findViewById(R.id.vw_3);
        ratingBar_farm = findViewById(R.id.ratingBar_farm);
        ll_cancel = findViewById(R.id.ll_cancel);
        txt_ord_can = findViewById(R.id.txt_ord_can);
        lt_total = findViewById(R.id.lt_total);
        lt_qty = findViewById(R.id.lt_qty);
        lt_variant= findViewById(R.id.lt_variant);
        lt_status = findViewById(R.id.lt_status);
        lt_ord_no = findViewById(R.id.lt_ord_no);
        lt_prod_name= findViewById(R.id.lt_prod_name);
        rv_track= findViewById(R.id.rv_track);
        ll_loaderLayout = findViewById(R.id.ll_loaderLayout);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        txt_toolBar = findViewById(R.id.txt_toolBar);
        txt_toolBar.setText(getResources().getString(R.string.track_order));
        ArrayList<TrackingObject> mylist = new ArrayList<TrackingObject>();

        TrackingObject home_block_object = new TrackingObject();

        home_block_object.setD_image("");
        home_block_object.setD_name("");
        mylist.add(home_block_object);

        home_block_object.setD_image("");
        home_block_object.setD_name("");
        mylist.add(home_block_object);

        home_block_object.setD_image("");
        home_block_object.setD_name("");
        mylist.add(home_block_object);

        home_block_object.setD_image("");
        home_block_object.setD_name("");
        mylist.add(home_block_object);

        // All clickable views share this activity as their listener, and onClick tells them apart
        // by view id.
        txt_ord_placed_txt.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_cancel.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);
        txt_receivedcancel.setOnClickListener(this);
        txt_submitcancel.setOnClickListener(this);
        txt_submitok.setOnClickListener(this);
        txt_ord_ca_txt.setOnClickListener(this);

        // Any edit hides the cancel error, so the message from a blank submit or a failed
        // Cancelorder disappears as soon as the user types.
        edt_cancel_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                txt_cance_error.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Posts order_id and orderproduct_id and applies the response on the main thread, where Volley
     * delivers it. Field values are stored in Saree_Common before any view is touched. The status
     * value then picks one of five layouts; any other status leaves the views as the previous
     * response drew them.
     */
    private void Track_list_recycle() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/item/detail",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            // A body that is not JSON throws JSONException here, and nothing is
                            // updated.
                            JSONObject jsonObject = new JSONObject(response);
                            Log.d("Ghjfghfh", "fghdfhgfd" + jsonObject);
                            Log.d("getparams", "dfgfdghttps://store.example/api/item/detail");
                            Log.d("Dfghsdgsdg", "2342131sdgsdfsd" + jsonObject.optString("success"));
                            // optString gives an empty string for a missing key, so a response
                            // without success falls through to the last else.
                            if (jsonObject.optString("success").equals("1")) {
                                // getString throws when a key is missing. For example, a response
                                // lacking rated still stores the eleven values before it in
                                // Saree_Common, but skips every view update below.
                                Saree_Common.track_status = jsonObject.getString("status");
                                Saree_Common.status_name = jsonObject.getString("status_name");
                                Saree_Common.product_name = jsonObject.getString("product_name");
                                Saree_Common.cust_booking_id= jsonObject.getString("booking_id");
                                Saree_Common.price = jsonObject.getString("price");
                                Saree_Common.qty = jsonObject.getString("qty");
                                Saree_Common.size = jsonObject.getString("size");
                                Saree_Common.received_date = jsonObject.getString("received_date");
                                Saree_Common.dispatched_date = jsonObject.getString("dispatched_date");
                                Saree_Common.ordered_date = jsonObject.getString("ordered_date");
                                Saree_Common.delivered_date = jsonObject.getString("delivered_date");
                                Saree_Common.rated = jsonObject.getString("rated");

                                lt_ord_no.setText(Saree_Common.cust_booking_id);
                                lt_prod_name.setText(Saree_Common.product_name);
                                Log.d("dghdfghdfgh", "dfgdfgfd" + Saree_Common.rated);
                                lt_qty.setText(Saree_Common.qty);
                                lt_variant.setText(Saree_Common.size);
                                // For a currency of "$" and a price of "250", the total reads "$
                                // 250".
                                lt_total.setText(Saree_Common.currency+" "+Saree_Common.price);

                                Log.d("Dfghsdgsdg", "131sdgsdfsd" + Saree_Common.track_status);
                                // Status 1 draws only the first step with its _s image and green
                                // label, leaves all connectors light grey, and is the only status
                                // that offers txt_cancel. Branches 1 to 4 each set the images,
                                // connector colours and label colours for all four steps, because
                                // the same views are reused on every poll and a later status must
                                // overwrite what an earlier one drew.
                                if (Saree_Common.track_status.equalsIgnoreCase("1")) {
                                    ll_rating.setVisibility(View.GONE);
                                    lt_status.setTextColor(getResources().getColor(R.color.ordered));
                                    lt_status.setText(Saree_Common.status_name);
                                    Log.d("Dfghsdgsdg", "sdgsdfsd" + Saree_Common.track_status);
                                    ll_main.setVisibility(View.VISIBLE);
                                    ll_cancel.setVisibility(View.GONE);
                                    txt_cancel.setVisibility(View.VISIBLE);
                                    img_ord_placed.setImageResource(R.drawable.order_placed_s);
                                    img_ord_assigned.setImageResource(R.drawable.order_assined_n);
                                    img_ord_dispatched.setImageResource(R.drawable.order_dispatched_n);
                                    img_ord_completed.setImageResource(R.drawable.order_completed_n);
                                    vw_1.setBackgroundColor(getResources().getColor(R.color.light_grey));
                                    vw_2.setBackgroundColor(getResources().getColor(R.color.light_grey));
                                    vw_3.setBackgroundColor(getResources().getColor(R.color.light_grey));
                                    img_ord_dispatched.setVisibility(View.VISIBLE);
                                    ll_dispatched.setVisibility(View.VISIBLE);
                                    vw_3.setVisibility(View.VISIBLE);
                                    txt_ord_placed.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_assigned.setTextColor(getResources().getColor(R.color.txt_description_color));
                                    txt_ord_dispatched.setTextColor(getResources().getColor(R.color.txt_description_color));
                                    txt_ord_completed.setTextColor(getResources().getColor(R.color.txt_description_color));
                                } else if (Saree_Common.track_status.equalsIgnoreCase("2")) {
                                    ll_rating.setVisibility(View.GONE);
                                    lt_status.setTextColor(getResources().getColor(R.color.approved));
                                    lt_status.setText(Saree_Common.status_name);
                                    ll_main.setVisibility(View.VISIBLE);
                                    ll_cancel.setVisibility(View.GONE);
                                    txt_ord_placed_txt.setText(Saree_Common.ordered_date);
                                    txt_cancel.setVisibility(View.GONE);
                                    img_ord_placed.setImageResource(R.drawable.order_placed_s);
                                    img_ord_assigned.setImageResource(R.drawable.order_assined_s);
                                    img_ord_dispatched.setImageResource(R.drawable.order_dispatched_n);
                                    img_ord_completed.setImageResource(R.drawable.order_completed_n);
                                    vw_1.setBackgroundColor(getResources().getColor(R.color.txt_site_green_color));
                                    vw_2.setBackgroundColor(getResources().getColor(R.color.light_grey));
                                    vw_3.setBackgroundColor(getResources().getColor(R.color.light_grey));
                                    txt_ord_assigned.setText(getResources().getString(R.string.ord_accepted));
                                    txt_ord_received_txt.setText(Saree_Common.received_date);
                                    txt_ord_received_txt.setVisibility(View.VISIBLE);
                                    txt_receivedcancel.setVisibility(View.GONE);
                                    img_ord_dispatched.setVisibility(View.VISIBLE);
                                    ll_dispatched.setVisibility(View.VISIBLE);
                                    vw_3.setVisibility(View.VISIBLE);
                                    txt_ord_placed.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_assigned.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_dispatched.setTextColor(getResources().getColor(R.color.txt_description_color));
                                    txt_ord_completed.setTextColor(getResources().getColor(R.color.txt_description_color));
                                } else if (Saree_Common.track_status.equalsIgnoreCase("3")) {
                                    ll_rating.setVisibility(View.GONE);
                                    lt_status.setTextColor(getResources().getColor(R.color.pending));
                                    lt_status.setText(Saree_Common.status_name);
                                    ll_main.setVisibility(View.VISIBLE);
                                    ll_cancel.setVisibility(View.GONE);
                                    txt_cancel.setVisibility(View.GONE);
                                    img_ord_placed.setImageResource(R.drawable.order_placed_s);
                                    img_ord_assigned.setImageResource(R.drawable.order_assined_s);
                                    img_ord_dispatched.setImageResource(R.drawable.order_dispatched_s);
                                    img_ord_completed.setImageResource(R.drawable.order_completed_n);
                                    txt_ord_received_txt.setText(Saree_Common.received_date);
                                    txt_ord_placed_txt.setText(Saree_Common.ordered_date);
                                    txt_ord_received_txt.setVisibility(View.VISIBLE);
                                    txt_dis_received_txt.setVisibility(View.VISIBLE);
                                    txt_ord_placed_txt.setVisibility(View.VISIBLE);
                                    txt_dis_received_txt.setText(Saree_Common.dispatched_date);
                                    vw_1.setBackgroundColor(getResources().getColor(R.color.txt_site_green_color));
                                    vw_2.setBackgroundColor(getResources().getColor(R.color.txt_site_green_color));
                                    vw_3.setBackgroundColor(getResources().getColor(R.color.light_grey));
                                    txt_ord_placed.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_assigned.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_dispatched.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_completed.setTextColor(getResources().getColor(R.color.txt_description_color));
                                } else if (Saree_Common.track_status.equalsIgnoreCase("4")) {
                                    lt_status.setTextColor(getResources().getColor(R.color.delivered));
                                    lt_status.setText(Saree_Common.status_name);
                                    ll_main.setVisibility(View.VISIBLE);
                                    txt_ord_completed_txt.setVisibility(View.VISIBLE);
                                    ll_cancel.setVisibility(View.GONE);
                                    txt_ord_received_txt.setText(Saree_Common.received_date);
                                    txt_ord_placed_txt.setText(Saree_Common.ordered_date);
                                    txt_dis_received_txt.setVisibility(View.VISIBLE);
                                    txt_dis_received_txt.setText(Saree_Common.dispatched_date);
                                    txt_ord_completed_txt.setText(Saree_Common.delivered_date);
                                    txt_cancel.setVisibility(View.GONE);
                                    img_ord_placed.setImageResource(R.drawable.order_placed_s);
                                    img_ord_assigned.setImageResource(R.drawable.order_assined_s);
                                    img_ord_dispatched.setImageResource(R.drawable.order_dispatched_s);
                                    img_ord_completed.setImageResource(R.drawable.order_completed_s);
                                    vw_1.setBackgroundColor(getResources().getColor(R.color.txt_site_green_color));
                                    vw_2.setBackgroundColor(getResources().getColor(R.color.txt_site_green_color));
                                    vw_3.setBackgroundColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_placed.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_assigned.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_dispatched.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    txt_ord_completed.setTextColor(getResources().getColor(R.color.txt_site_green_color));
                                    // The rating panel appears only while rated is not "1", so a
                                    // product that has already been rated never shows it again.
                                    if (Saree_Common.rated.equalsIgnoreCase("1")) {
                                        ll_rating.setVisibility(View.GONE);
                                    }else{
                                        ll_rating.setVisibility(View.VISIBLE);
                                    }

                                    // No further status follows, so the poll stops here. Polling
                                    // until this point lets a delivery that happens mid-session
                                    // redraw the screen without leaving it.
                                    handler_1.removeCallbacksAndMessages( null );
                                }else if (Saree_Common.track_status.equalsIgnoreCase("5")) {
                                    ll_rating.setVisibility(View.GONE);
                                    lt_status.setTextColor(getResources().getColor(R.color.rejected));
                                    lt_status.setText(Saree_Common.status_name);
                                    handler_1.removeCallbacksAndMessages( null );
                                    ll_main.setVisibility(View.GONE);
                                    ll_cancel.setVisibility(View.VISIBLE);
                                    txt_ord_can.setText(getResources().getString(R.string.canceled_ord));
                                    edt_cancel_reason.setText(getResources().getString(R.string.canceled_ord));
                                    edt_cancel_reason.setEnabled(false);
                                    txt_submitcancel.setVisibility(View.GONE);
                                    txt_submitok.setVisibility(View.VISIBLE);
                                }
                            }else if (jsonObject.optString("success").equals("2")) {
                                handler_1.removeCallbacksAndMessages( null );
                                startActivity(new Intent(Saree_Tracking.this, splash_video.class));
                                finish();
                            }
                            else {
                                rv_track.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            // Volley form-encodes these as the POST body. The ids are read when the request is
            // sent, not when it is built.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("order_id", Saree_Common.order_id);
                params.put("orderproduct_id",Saree_Common.orderproduct_id);
                Log.d("dxfhdfhdfghfd", "banner_size : " + params);
                return params;

            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                header.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                header.put("Accept", Saree_Common.apllicationjson);
                header.put("X-localization",Saree_Common.language);
                header.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("Auth header :", "Authorization : " + header.keySet());
                return header;
            }
        };
        // Failures while creating the queue or adding the request are only printed, and the
        // current screen stays unchanged.
        try {
            getTrackQueue().add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the connectivity receiver and fetches at once, so the screen fills immediately
     * instead of after the first 10-second tick.
     */
    @Override
    protected void onResume() {
        Log.d("fhdfhgdfhfd", "fhdfhfd");
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        Track_list_recycle();
        super.onResume();
    }

    /**
     * Stops the poll and the queue's dispatchers, so this screen sends no further requests once it
     * is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        handler_1.removeCallbacksAndMessages( null );
        if (trackQueue != null) {
            trackQueue.stop();
        }
    }

    /**
     * Built once on the application context and shared by the detail, cancel and rating requests,
     * so onDestroy has a single queue to stop.
     */
    private RequestQueue getTrackQueue() {
        if (trackQueue == null) {
            trackQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return trackQueue;
    }

    /**
     * Called by the receiver on each connectivity broadcast, after onResume has set this activity
     * as its listener.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
        Log.d("connection Splash", "True");
    }
    /**
     * Online hides the banner at once and cancels any pending show; offline schedules it, so a
     * drop shorter than 7.5 seconds never shows it. For example, offline at 0 s and back at 3 s:
     * start() posts the runnable for 7.5 s, and stop() removes it at 3 s.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
            stop();
        }else{
            start();
        }
    }
    /**
     * Removing the previous runnable first stops a run of offline broadcasts from stacking several
     * pending banners; only the newest one fires.
     */
    public void start() {
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection,Saree_Tracking.this);

        };

        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");
    }

    public void stop() {
        handler.removeCallbacks(my_runnable);
    }

    /**
     * my_runnable is only assigned by start(), so restart reschedules the banner built by the last
     * start().
     */
    public void restart() {
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable, 7500);
    }

    /**
     * Nothing is paused here, so handler_1 keeps polling while the activity is in the background,
     * until a final status, a back press or onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Routes clicks by view id. Switching between ll_main and ll_cancel happens only on the
     * device; only the two submit buttons reach the server.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_ord_placed_txt:
                // Shows the app_ord text above the placed-date view; tapping it dismisses it.
                new Tooltip.Builder(v, R.style.Tooltip)
                        .setCancelable(true)
                        .setDismissOnClick(true)
                        .setCornerRadius(20F)
                        .setGravity(Gravity.TOP)
                        .setText(getResources().getString(R.string.app_ord))
                        .show();

                break;
            case R.id.img_back:
            // Both back and the OK on the cancelled panel start the home activity; this activity
            // is not finished here.
            case R.id.txt_submitok:
                startActivity(new Intent(Saree_Tracking.this, Saree_HomeActivity.class));
                break;

            // Opens the cancel panel in place of the tracker; img_cancel reverses this.
            case R.id.txt_cancel:
            case R.id.txt_receivedcancel:
                ll_cancel.setVisibility(View.VISIBLE);
                ll_main.setVisibility(View.GONE);
                break;

            case R.id.img_cancel:
                ll_cancel.setVisibility(View.GONE);
                ll_main.setVisibility(View.VISIBLE);

                break;

            case R.id.txt_submitcancel:

                // The error is cleared first, so a new submit does not keep an old server message.
                // A reason made only of spaces trims to empty and is rejected without sending a
                // request.
                txt_cance_error.setVisibility(View.GONE);
                if(edt_cancel_reason.getText().toString().trim().equalsIgnoreCase("")){

                    txt_cance_error.setText(getResources().getString(R.string.reason_canc));
                    txt_cance_error.setVisibility(View.VISIBLE);

                }else {

                    // Stored trimmed in Saree_Common, where Cancelorder's getParams reads it at
                    // send time.
                    Saree_Common.cancel_order_note = edt_cancel_reason.getText().toString().trim();

                    Cancelorder();
                }
                break;

                case R.id.txt_submit_rating:

                    // String.valueOf on the float rating gives "0.0" with no stars and, for
                    // example, "3.5" for three and a half. The zero case is caught by the string
                    // check below, so only a non-zero rating is posted.
                    Saree_Common.rating_cart= String.valueOf(ratingBar_farm.getRating());

                    if(Saree_Common.rating_cart.equalsIgnoreCase("")||Saree_Common.rating_cart.equalsIgnoreCase(".0")||Saree_Common.rating_cart.equalsIgnoreCase("0.0")){

                        Saree_Utils.toast(this,getResources().getString(R.string.rating_res_driver));

                }else {

                    // The comment is sent untrimmed and may be empty; only the rating is required.
                    Saree_Common.rating_comments = edt_comments.getText().toString();

                    Updaterating();
                }
                    break;
        }
    }

    /**
     * Posts orderproduct_id, rating and comment. Success "1" opens the home activity, success "2"
     * goes to splash_video and finishes, and any other value toasts the server message.
     */
    private void Updaterating() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/rate/product",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("cvnvncvb", ">>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // getString throws if success or message is missing, which skips every
                            // branch; the JSONException is only logged.
                            Saree_Common.success = jsonObject.getString("success");
                            Saree_Common.message = jsonObject.getString("message");
                            Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);
                            if (Saree_Common.success.equalsIgnoreCase("1")) {
                                Log.d("Dfhdfhfd", "sdgsdg");
                                startActivity(new Intent(Saree_Tracking.this, Saree_HomeActivity.class));

                            }else if (jsonObject.optString("success").equals("2")) {
                                startActivity(new Intent(Saree_Tracking.this, splash_video.class));
                                finish();
                            }
                            else{
                                Saree_Utils.toast(Saree_Tracking.this, Saree_Common.message);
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
                        Log.d("dfhfdghfgh", "hfdhdf" + error);
                    }
                }) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("orderproduct_id",Saree_Common.orderproduct_id);
                params.put("rating",Saree_Common.rating_cart);
                params.put("comment",Saree_Common.rating_comments);

                Log.d("sdgsdgsdgds", "fdhfhfdhttps://store.example/api/rate/product");
                Log.d("sdgsdgsdgds", "fdhfhfd" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                Log.d("getParams: ", "" + headers);

                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization",Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);

                Log.d("sdgsdgsdgds", "fdhfhfd" + headers.keySet());
                return headers;
            }
        };
        try {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
            // The anonymous policy set last gives a 50-second timeout, and its retry rethrows the
            // error. Volley therefore never resends the rating post, and a timeout or failure ends
            // in the error listener after one attempt.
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
                    Log.d("Dfghdgfdg", "dgsdg"+error);
                    throw error;
                }
            });
            RequestQueue queue = getTrackQueue();
            queue.add(stringRequest);
            queue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts order_id and the trimmed reason. On success "1" it opens home, finishes, then toasts
     * the message through the saved context. On success "2" it goes to splash_video. Otherwise the
     * server message appears in txt_cance_error, which the reason watcher hides again on the next
     * edit.
     */
    private void Cancelorder() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store.example/api/cancel/order",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("cvnvncvb", ">>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            Saree_Common.success = jsonObject.getString("success");
                            Saree_Common.message = jsonObject.getString("message");
                            Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);
                            if (Saree_Common.success.equalsIgnoreCase("1")) {
                                startActivity(new Intent(Saree_Tracking.this, Saree_HomeActivity.class));
                                finish();
                                Saree_Utils.toast(context,Saree_Common.message);
                            }else if (jsonObject.optString("success").equals("2")) {
                                startActivity(new Intent(Saree_Tracking.this, splash_video.class));
                                finish();
                                Log.d("dfgsdfgsd", "dfgdfg");
                            }
                            else{
                                txt_cance_error.setVisibility(View.VISIBLE);
                                txt_cance_error.setText(Saree_Common.message);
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
                        Log.d("dfhfdghfgh", "hfdhdf" + error);
                    }
                }) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("order_id",Saree_Common.order_id);
                params.put("cancel_reason",Saree_Common.cancel_order_note);

                Log.d("getparams", "fdhfhfdhttps://store.example/api/cancel/order");
                Log.d("getparams", "fdhfhfd" + params);
                Log.d("getParams: ", "" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                Log.d("getParams: ", "" + headers);

                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization",Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }
        };
        // This request keeps the retry policy that StringRequest sets by default, unlike the
        // rating request.
        RequestQueue requestQueue = getTrackQueue();
        requestQueue.add(stringRequest);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handler_1.removeCallbacksAndMessages( null );
    }
}
