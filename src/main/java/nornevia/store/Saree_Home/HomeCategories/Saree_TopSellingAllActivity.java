/*
 * Shows the full top-selling list as a two-column grid, loaded from the topsell list endpoint page
 * by page with a "skip" offset. onCreate sets up the views, copies the saved token into
 * Saree_Common, and calls getDataFromServer for offset 0, which replaces the list. When the
 * adapter binds the last row, it raises requestCount by 15 and calls LoadDataFromServer, which
 * appends the next page to the same list. Those requests and the cart-count request sent from
 * onResume all go through one lazily created Volley queue, which onDestroy stops. A connectivity
 * receiver toggles the no-internet panel, the bottom bar opens other screens, and a draggable
 * button opens a chat URL when tapped.
 */
package nornevia.store.Saree_Home.HomeCategories;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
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
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.TopSellerObject;
import nornevia.store.Saree_Product.Saree_Product;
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
 * Handles connectivity callbacks, clicks on the bottom bar and back icon, and touches on the
 * draggable chat button, so each of those views registers this activity as its listener.
 */
public class Saree_TopSellingAllActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener,View.OnTouchListener{
    private Context context;
    Typeface regular,textbold;
    AC_Textview txt_cartQuantity;
    RecyclerView rv_homeCategories;
    private LinearLayout  ll_noInternetConnection;
    private AC_Textview txt_noitem;
    /**
     * Backing list shared with the adapter by reference. Any change here shows up in the grid only
     * after arrivalAdapter1.LoadData() notifies the adapter.
     */
    private ArrayList<TopSellerObject> TopSellerObjects=new ArrayList<>();
    /**
     * Holds one parsed follow-up page. Its rows are copied into TopSellerObjects only after every
     * row of that page has parsed.
     */
    private ArrayList<TopSellerObject> TopSellerObjectsdummy;
    LinearLayoutManager layoutManager;
    /**
     * Offset sent as "skip". It starts at 0 and rises by 15 each time the adapter asks for another
     * page.
     */
    private int requestCount = 0;
    NewArrivalAdapter1 arrivalAdapter1;
    /**
     * Offset from the finger's raw position to the button's position, taken at ACTION_DOWN, so the
     * button keeps its grip point while dragged.
     */
    private float dx, dy;
    /**
     * The last touch action seen. The button counts as tapped only if no MOVE came between DOWN
     * and UP.
     */
    private int lastaction;
    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;
    /**
     * Created on first use by getRequestQueue() and stopped in onDestroy. Null means no request
     * has been sent yet.
     */
    private RequestQueue sharedQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Font scaling is applied before setContentView so the inflated layout is measured with
        // the adjusted scale.
        Saree_Utils.adjustFontScale(this,getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);
        // Kept as a field for later use by isOnline, which passes it to
        // Saree_Utils.noInternetConnection.
        context=Saree_TopSellingAllActivity.this;
        regular=Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold=Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        FindViewById();
        // The request headers read Saree_Common.token_type and access_token. They must be filled
        // from the saved user before Message_list() sends the first request, or the Authorization
        // header carries stale values.
        Saree_User user= Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type= String.valueOf(user.gettoken_type());
        Saree_Common.access_token= String.valueOf(user.getaccess_token());
        Log.d("fghdghdfg","dfgdfgdf" +Saree_Common.filter_price_max);
        Log.d("fghdghdfg","dfgdfgdf" +Saree_Common.categoriesCheck);

        Log.d("sdgsdfsafa","categoriesCheck" +Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa","categoriesCheck" +Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa","categoriesCheck" +Saree_Common.maxrange);
        // Resets the page offset so a freshly created screen always starts from the first page.
        requestCount = 0;
        Message_list();
    }

    /**
     * Looks up the views and attaches listeners. It also builds the connectivity receiver and
     * filter that onResume registers, and attaches the adapter to the empty list before any data
     * arrives.
     */
    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        // The receiver is only built here. Registering it is left to onResume, and unregistering
        // it to onDestroy.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        LinearLayout ll_home=findViewById(R.id.ll_home);
        LinearLayout ll_category=findViewById(R.id.ll_category);
        LinearLayout ll_explore=findViewById(R.id.ll_explore);
        LinearLayout ll_cart=findViewById(R.id.ll_cart);
        LinearLayout ll_account=findViewById(R.id.ll_account);

        ImageView img_home=findViewById(R.id.img_home);
        ImageView img_category=findViewById(R.id.img_category);
        ImageView img_explore=findViewById(R.id.img_explore);
        ImageView img_cart=findViewById(R.id.img_cart);
        ImageView img_account=findViewById(R.id.img_account);

        AC_Textview txt_home=findViewById(R.id.txt_home);
        AC_Textview txt_category=findViewById(R.id.txt_category);
        AC_Textview txt_explore=findViewById(R.id.txt_explore);
        AC_Textview txt_cart=findViewById(R.id.txt_cart);
        AC_Textview txt_account=findViewById(R.id.txt_account);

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

        LinearLayout ll_mainLayout=findViewById(R.id.ll_mainLayout);
        // The layout is shared with other category screens. Here it gets a white background, the
        // top-selling title, and a hidden category strip and filter icon.
        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.white));

        View view=findViewById(R.id.draggable_view);
        view.setOnTouchListener(this);
        AC_Textview txt_main=findViewById(R.id.txt_main);
        txt_main.setText(getResources().getString(R.string.top_selling));
        txt_main.setTypeface(textbold);
        RecyclerView rv_categories=findViewById(R.id.rv_categories);
        rv_categories.setVisibility(View.GONE);
        ImageView img_filter=findViewById(R.id.img_filter);
        ImageView img_back=findViewById(R.id.img_back);
        img_filter.setVisibility(View.GONE);
        txt_cartQuantity=findViewById(R.id.txt_cartQuantity);
        txt_noitem=findViewById(R.id.txt_noitem);
        rv_homeCategories=findViewById(R.id.rv_homeCategories);

        img_filter.setOnClickListener(this);
        img_back.setOnClickListener(this);
        // Two columns per row. The adapter has no span lookup, so every row type, loading rows
        // included, takes one column.
        layoutManager = new GridLayoutManager(Saree_TopSellingAllActivity.this, 2);
        rv_homeCategories.setLayoutManager(layoutManager);
        // A new empty list is created before the adapter, so the adapter and the response handlers
        // share this exact instance.
        TopSellerObjects =new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(Saree_TopSellingAllActivity.this, TopSellerObjects);
        rv_homeCategories.setAdapter(arrivalAdapter1);
    }
    /**
     * Loads the first page at the current offset, which onCreate has just set to 0.
     */
    private void Message_list() {
        getDataFromServer(requestCount);
    }

    /**
     * Fetches the page at the offset the adapter has just advanced and appends it.
     */
    private void LoadData1() {
        LoadDataFromServer(requestCount);
    }

    /**
     * Fetches one page and replaces the whole list with it. A spinner is shown until the response
     * or an error arrives.
     */
    private void getDataFromServer(int requestCount) {
        // Shown only for the first load. LoadDataFromServer shows no spinner for later pages.
        Saree_Utils.playProgressBar(Saree_TopSellingAllActivity.this);
        StringRequest msgReq = new StringRequest(Request.Method.POST,
                "https://shop-api.example/api/topsell/list",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.d("hdfhsdfgsdfgsdg","dfgdfgfd" +obj);
                            // "1" is success, "2" sends the user back to the splash screen, and
                            // "0" means nothing to show. Any other value only stops the spinner.
                            if (obj.optString("success").equals("1")) {
                                Saree_Utils.stopProgressBar();
                                Log.d("fdhdfgdgdfg","dfgdfgdfgfd");
                                rv_homeCategories.setVisibility(View.VISIBLE);
                                txt_noitem.setVisibility(View.GONE);

                                JSONArray dataArray = obj.getJSONArray("data");
                                // Clears the list before filling it, so a repeated first load
                                // replaces the rows rather than adding to them.
                                TopSellerObjects.clear();
                                for (int i = 0; i < dataArray.length(); i++) {
                                    TopSellerObject newArrival = new TopSellerObject();
                                    JSONObject dataobj = dataArray.getJSONObject(i);
                                    // Each row is parsed inside its own try. A row that lacks a
                                    // key, for example "image", is skipped while the other rows
                                    // are still added, so a page of 15 rows with one bad row shows
                                    // 14.
                                    try {
                                        newArrival.setId(dataobj.getString("id"));
                                        newArrival.setSource_by(dataobj.getString("source_by"));
                                        newArrival.setCategory_id(dataobj.getString("category_id"));
                                        newArrival.setSub_category_id(dataobj.getString("sub_category_id"));
                                        newArrival.setImage(dataobj.getString("image"));
                                        newArrival.setText(dataobj.getString("text"));
                                        newArrival.setStatus(dataobj.getString("status"));
                                        newArrival.setChild_id(dataobj.getString("child_id"));
                                        newArrival.setProduct_id(dataobj.getString("product_id"));
                                        TopSellerObjects.add(newArrival);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("fhgdfgfd","fgdfgfd"+e);
                                    }
                                }
                                // Notifies the adapter only once all rows are in. Binding the last
                                // row may then start the next page.
                                arrivalAdapter1.LoadData();

                            }
                            else if(obj.optString("success").equals("2"))
                            {
                                // finish() removes this screen, so going back from the splash
                                // screen does not return here.
                                startActivity(new Intent(Saree_TopSellingAllActivity.this, splash_video.class));
                                finish();
                            }     else{
                                // Every result other than "1" and "2" stops the spinner here.
                                Saree_Utils.stopProgressBar();
                                if(obj.optString("success").equals("0"))
                                {
                                    // The "novalue" flag does not change the outcome: both
                                    // branches hide the grid, and the empty-list text is shown
                                    // either way.
                                    if(obj.optString("novalue").equals("1"))
                                    {
                                        rv_homeCategories.setVisibility(View.GONE);
                                    }
                                    else {
                                        Log.d("Fghfghfg","Dfghdf");
                                        rv_homeCategories.setVisibility(View.GONE);
                                    }
                                    txt_noitem.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed JSON stops the spinner and leaves the grid as it was, with
                            // no message shown to the user.
                            Saree_Utils.stopProgressBar();
                            Log.d("Fgjfghdfhfd","dfgdfgfd" +e);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failure: the spinner is stopped and a toast is shown.
                        // The list is left unchanged.
                        Saree_Utils.stopProgressBar();
                        Saree_Utils.toast(Saree_TopSellingAllActivity.this,""+getResources().getString(R.string.reach));

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are built when Volley sends the request. They use whatever token
                // Saree_Common holds at that moment.
                Map<String, String> params = new HashMap<String, String>();
                Log.d("fdgdfgfdg","sdfgsdgs" +  Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type  + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {

                // Sent as form fields of the POST body, with type "all" and the page offset.
                Map<String, String> params = new HashMap<>();
                params.put("type", "all");
                // This is the method parameter, captured when the request was built, not the
                // field. A later change to the field does not alter a request already queued.
                params.put("skip", ""+requestCount);
                Log.d("gjfghfghfg","123dfhgdfgfd" +requestCount);
                Log.d("gjfghfghfg","123dfhgdfgfd" +params);
                Log.d("getparams","fdhfhfdhttps://shop-api.example/api/topsell/list");
                Log.d("tjudjdfhfdh","fdhfhfd" +params);
                return params;

            }
        };
        try {
            // Replaced straight away by the next setRetryPolicy, so the custom policy below is the
            // one in effect.
            msgReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, (float) 1));

            // Volley waits up to 50 seconds for the response. Because retry rethrows the error,
            // the first failure goes directly to the error listener with no second attempt.
            msgReq.setRetryPolicy(new RetryPolicy() {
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

            // All calls share one request queue owned by this screen.
            RequestQueue requestQueue = getRequestQueue();


            // The request is queued on the activity's shared queue, so onDestroy can stop it along
            // with the others.
            requestQueue.add(msgReq);
            // Clears the queue's cache after each send, so the list is never served from a cached
            // response.
            requestQueue.getCache().clear();

        } catch (RuntimeException e) {
            e.printStackTrace();

        }
    }
    /**
     * Fetches the page at the given offset and appends it to the shared list. It has no spinner
     * and does not hide the grid on empty or failure results.
     */
    private void LoadDataFromServer(int requestCount) {
        StringRequest msgReq = new StringRequest(Request.Method.POST,
                "https://shop-api.example/api/topsell/list",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.d("hdfhsdfgsdfgsdg","dfgdfgfd" +obj);
                            if (obj.optString("success").equals("1")) {
                                rv_homeCategories.setVisibility(View.VISIBLE);
                                txt_noitem.setVisibility(View.GONE);
                                // A fresh holder for each page, so rows from an earlier page are
                                // never added a second time.
                                TopSellerObjectsdummy=new ArrayList<>();
                                JSONArray dataArray = obj.getJSONArray("data");
                                TopSellerObjectsdummy.clear();
                                for (int i = 0; i < dataArray.length(); i++) {
                                    TopSellerObject newArrival = new TopSellerObject();
                                    JSONObject dataobj = dataArray.getJSONObject(i);

                                    // This loop has no per-row try. A missing key throws a
                                    // JSONException that drops the whole page, and because the
                                    // copy to the shared list comes after the loop, nothing from
                                    // that page is added.
                                    newArrival.setId(dataobj.getString("id"));
                                    newArrival.setSource_by(dataobj.getString("source_by"));
                                    newArrival.setCategory_id(dataobj.getString("category_id"));
                                    newArrival.setSub_category_id(dataobj.getString("sub_category_id"));
                                    newArrival.setImage(dataobj.getString("image"));
                                    newArrival.setText(dataobj.getString("text"));
                                    newArrival.setStatus(dataobj.getString("status"));
                                    newArrival.setChild_id(dataobj.getString("child_id"));
                                    newArrival.setProduct_id(dataobj.getString("product_id"));
                                    TopSellerObjectsdummy.add(newArrival);
                                }
                                // Appends after the rows already shown. For example, 15 rows plus
                                // a full page of 15 gives 30.
                                TopSellerObjects.addAll(TopSellerObjectsdummy);
                                arrivalAdapter1.LoadData();
                                // Has no effect, because setLoaded has an empty body.
                                arrivalAdapter1.setLoaded();

                            }
                            else if(obj.optString("success").equals("2"))
                            {
                                // Same redirect as in the first load: the splash screen replaces
                                // this activity.
                                startActivity(new Intent(Saree_TopSellingAllActivity.this, splash_video.class));
                                finish();
                            }
                            else{
                                // Any result other than "1" or "2", including an empty page, is
                                // only logged. The grid keeps its current rows, and with no new
                                // full page the adapter sends no further request.
                                Log.d("DFjhfdhfd","dfgsdgdf");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("sdfgsdfsd","sdfsd" +e);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed follow-up page shows a toast. The offset has already been
                        // advanced, so scrolling back to the last row does not send this page
                        // again.
                        Saree_Utils.toast(Saree_TopSellingAllActivity.this,""+getResources().getString(R.string.reach));

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                Log.d("fdgdfgfdg","sdfgsdgs" +  Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type  + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {

                // Same type and skip fields as the first load, so a follow-up differs only in its
                // offset.
                Map<String, String> params = new HashMap<>();
                params.put("type", "all");
                params.put("skip", ""+requestCount);

                Log.d("getparams","fdhfhfdhttps://shop-api.example/api/topsell/list");
                Log.d("getparams","fdhfhfd" +params);
                return params;

            }
        };
        try {
            // As in the first load, the custom policy set next replaces this one.
            msgReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, (float) 1));

            msgReq.setRetryPolicy(new RetryPolicy() {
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

            // Uses the same shared queue as the other requests.
            RequestQueue requestQueue = getRequestQueue();


            requestQueue.add(msgReq);
            requestQueue.getCache().clear();

        } catch (RuntimeException e) {
            e.printStackTrace();

        }
    }
    @Override
    protected void onResume() {
        // The receiver is registered before super.onResume so connectivity changes reach
        // onNetworkConnectionChanged while the screen is showing.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // The current connection is checked directly, so the panel is correct on resume even if no
        // broadcast arrives.
        boolean isConnected = NetworkChangeReceiver.isConnected(this);
        isOnline(isConnected);
        // The cart badge is refreshed on every resume, so a change made on another screen shows up
        // on return.
        GetCount();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered and the queue stopped only here. Stopping the queue keeps
        // pending responses from reaching views after the screen is gone.
        unregisterReceiver(networkChangeReceiver);
        if (sharedQueue != null) {
            sharedQueue.stop();
        }
    }

    /**
     * Creates the Volley queue on the first call and returns the same instance after that. All
     * three request methods send through it.
     */
    private RequestQueue getRequestQueue() {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(Saree_TopSellingAllActivity.this);
        }
        return sharedQueue;
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Receiver callback. It reuses the same panel toggle that onResume calls.
        isOnline(isConnected);
    }
    /**
     * Shows the no-internet panel when offline and hides it when online. Pending requests and the
     * list are left as they are.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected) {

            ll_noInternetConnection.setVisibility(View.GONE);
        } else {
            Log.d("dfhfdgfdg","fghfgh");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection,context);
        }
    }
    @Override
    public void onBackPressed() {
        // Plain back navigation. The back icon in onClick calls this too.
        super.onBackPressed();

    }
    @Override
    public void onClick(View v) {
        // The layout, icon and label of each bottom-bar entry share one case. The category entries
        // and the filter icon have listeners but no case here, so tapping them does nothing.
        switch (v.getId()) {
            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                startActivity(new Intent(Saree_TopSellingAllActivity.this,Saree_HomeActivity.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                startActivity(new Intent(Saree_TopSellingAllActivity.this,Saree_Explore.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
                startActivity(new Intent(Saree_TopSellingAllActivity.this, Saree_Cart.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                startActivity(new Intent(Saree_TopSellingAllActivity.this, Saree_Account.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.img_back:
                onBackPressed();
                break;

        }
    }
    /**
     * Fetches the cart count and stores the count and currency in Saree_Common for other screens.
     * It updates the badge only when success is "1".
     */
    public void GetCount() {
        StringRequest Addcarrequest = new StringRequest(Request.Method.GET,
                "https://shop-api.example/api/cart/count",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("sdghbsdfsdf",""+response);
                        try {
                            JSONObject addcartobj = new JSONObject(response);
                            // Kept in Saree_Common, so other code that reads this field sees the
                            // result of the last count request.
                            Saree_Common.success = addcartobj.getString("success");
                            if (Saree_Common.success.equalsIgnoreCase("1")) {
                                Saree_Common.cart_count = addcartobj.getString("cart_count");
                                Saree_Common.currency = addcartobj.getString("currency");
                                // If the response lacks "cart_count", getString throws before this
                                // line, and the badge keeps its previous text.
                                txt_cartQuantity.setText(Saree_Common.cart_count);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("fdhbdfghdf","dfhdf" +e);
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged. The badge keeps whatever text it had.
                        Log.d("DFhdfgdf","dfghdg" +error.toString());
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                // Unlike the list requests, this one also sends a localization header and an
                // X-Requested-With header from Saree_Common.
                params.put( "X-localization",Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(Addcarrequest);
        requestQueue.getCache().clear();
    }

    // Drags the floating chat button; a tap without movement opens the chat link.
    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Returning true for every event keeps the whole gesture with this listener. No click
        // listener is needed because the tap is detected at ACTION_UP.
        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Records the gap between the view's position and the raw touch point, so the view
                // does not jump to center on the finger.
                dx = view.getX() - motionevent.getRawX();
                dy = view.getY() - motionevent.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                // The new position is the raw point plus the stored gap. For example, with the
                // view at x 100 and a touch at raw 130, dx is -30, and moving the finger to raw
                // 200 puts the view at x 170.
                view.setX(motionevent.getRawX() + dx);
                view.setY(motionevent.getRawY() + dy);
                break;

            case MotionEvent.ACTION_UP:
                // Any MOVE in between sets lastaction to MOVE, so a drag never opens the link.
                // Only a DOWN followed by an UP counts as a tap.
                if (lastaction == MotionEvent.ACTION_DOWN)
                    try {
                        // If no app can handle the VIEW intent, startActivity throws, and the
                        // catch keeps the screen running.
                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" +"910000000000"+ "&text="));
                        startActivity(sendIntent);

                    } catch(Exception e) {
                        e.printStackTrace();
                    }

                break;
        }
        // Consuming every event lets the drag keep receiving MOVE events after DOWN.
        return true;
    }

    /**
     * Binds the shared list to grid rows. A null entry maps to a loading row, and binding the last
     * real row sets off the next-page request through the outer activity's requestCount.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context activity;
        private final int VIEW_TYPE_ITEM=0;
        private final int VIEW_TYPE_LOADING=1;
        /**
         * The same list instance as the activity's TopSellerObjects, so rows the activity adds
         * appear here once LoadData() is called.
         */
        private final ArrayList<TopSellerObject> TopSellerObjects;

        public NewArrivalAdapter1(Context activity, ArrayList<TopSellerObject> objects) {
            super();
            this.activity = activity;
            this.TopSellerObjects = objects;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            // View type 0 inflates an item row and type 1 a loading row, matching the values
            // getItemViewType returns.
            switch (viewType) {
                case 0:
                    v = LayoutInflater.from(activity).inflate(R.layout.layout_first_item, parent, false);
                    return new ViewHolder(v);
                case 1:
                    v = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
                    return new ViewHolderLoading(v);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
            // Item rows reuse a layout with several sections. Only the "all" section is shown, and
            // the main and promoted sections are hidden.
            if(holder1 instanceof  NewArrivalAdapter1.ViewHolder)
            {
                NewArrivalAdapter1.ViewHolder holder=(NewArrivalAdapter1.ViewHolder)holder1;
                holder.ll_main_all.setVisibility(View.VISIBLE);
                holder.ll_main.setVisibility(View.GONE);
                holder.ll_promoted.setVisibility(View.GONE);

                // Picasso shows the placeholder until the image URL loads, and leaves it in place
                // if the load fails.
                Picasso.get()
                        .load(TopSellerObjects.get(position).getImage())
                        .placeholder(R.drawable.placeholder)
                        .into(holder.img_item_all);
                holder.lt_header_all.setText(TopSellerObjects.get(position).getText());
                holder.lt_header_1_all.setText(TopSellerObjects.get(position).getText());
                // The click listener reads the row by the position captured at bind time. It
                // copies the row's ids into Saree_Common and then picks a target screen from
                // source_by.
                holder.ll_main_all.setOnClickListener(view -> {
                    Saree_Common.categoriesCheck = TopSellerObjects.get(position).getCategory_id();
                    Saree_Common.subCategoriesCheck = TopSellerObjects.get(position).getSub_category_id();
                    Saree_Common.childsubCategoriesCheck= TopSellerObjects.get(position).getChild_id();
                    Saree_Common.source_by=TopSellerObjects.get(position).getSource_by();
                    Saree_Common.productID=TopSellerObjects.get(position).getProduct_id();
                    Saree_Common.recent_search="0";
                    Saree_Common.filter = "0";
                    // The server uses "0" for "no category". It is turned into an empty string
                    // before being passed on, so "0" for category, sub and child all become "".
                    if (Saree_Common.categoriesCheck.equalsIgnoreCase("0")) {
                        Saree_Common.categoriesCheck = "";
                    }
                    if (Saree_Common.subCategoriesCheck.equalsIgnoreCase("0")) {
                        Saree_Common.subCategoriesCheck = "";
                    }
                    if (Saree_Common.childsubCategoriesCheck.equalsIgnoreCase("0")) {
                        Saree_Common.childsubCategoriesCheck = "";
                    }
                    // A source_by of "1", "2" or "3" opens the category screen with the three ids
                    // as extras. Any other value opens the product page.
                    if(Saree_Common.source_by.equalsIgnoreCase("1"))
                    {
                        Intent intent = new Intent(Saree_TopSellingAllActivity.this, Saree_HomeCategoriesActivity.class);
                        intent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                        Log.d("fgjhdfhfdhd","dfhdfhfd" +Saree_Common.categoriesCheck);
                        Log.d("fgjhdfhfdhd","dfhdfhfd" + Saree_Common.subCategoriesCheck);
                        Log.d("fgjhdfhfdhd","dfhdfhfd" + Saree_Common.childsubCategoriesCheck);
                        startActivity(intent);
                    }
                    else if(Saree_Common.source_by.equalsIgnoreCase("2"))
                    {
                        Intent intent = new Intent(Saree_TopSellingAllActivity.this, Saree_HomeCategoriesActivity.class);
                        intent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                        Log.d("fgjhdfhfdhd","464dfhdfhfd" +Saree_Common.categoriesCheck);
                        Log.d("fgjhdfhfdhd","464dfhdfhfd" + Saree_Common.subCategoriesCheck);
                        Log.d("fgjhdfhfdhd","464dfhdfhfd" + Saree_Common.childsubCategoriesCheck);
                        startActivity(intent);
                    }
                    else  if(Saree_Common.source_by.equalsIgnoreCase("3"))
                    {
                        Intent intent = new Intent(Saree_TopSellingAllActivity.this, Saree_HomeCategoriesActivity.class);
                        intent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                        Log.d("fgjhdfhfdhd","ghkfgjfg" +Saree_Common.categoriesCheck);
                        Log.d("fgjhdfhfdhd","ghkfgjfg" + Saree_Common.subCategoriesCheck);
                        Log.d("fgjhdfhfdhd","ghkfgjfg" + Saree_Common.childsubCategoriesCheck);
                        startActivity(intent);
                    }
                    else {
                        // Product rows pass the product id and a recent_search of "0", which was
                        // set just above.
                        Intent intent = new Intent(Saree_TopSellingAllActivity.this, Saree_Product.class);
                        intent.putExtra("product_id",  Saree_Common.productID);
                        intent.putExtra("recent_search",  Saree_Common.recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    }
                });

                // The item branch always zeroes position_check, so the check further down only
                // sees a nonzero value when a loading row is bound.
                if(Saree_Common.position_check!=0)
                {
                    Saree_Common.position_check=0;
                }

            }
            else if(holder1 instanceof NewArrivalAdapter1.ViewHolderLoading)
            {

                // A loading row only sets its progress bar to indeterminate. It carries no data.
                NewArrivalAdapter1.ViewHolderLoading viewHolderLoading=(NewArrivalAdapter1.ViewHolderLoading)holder1;
                viewHolderLoading.progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf","ghdfghsdg");

            }
            // Binding the last item requests the next page of 15, once the pages asked for so
            // far are all in and full.
            if (position == TopSellerObjects.size() - 1 && TopSellerObjects.size() >= requestCount + 15) {
                // With the first page of 15 items, binding position 14 moves the offset from 0 to
                // 15; the next page's last row, position 29, moves it to 30. A rebind of the same
                // last position after notifyDataSetChanged, or a short or empty page, sends
                // nothing more.
                requestCount = requestCount + 15;
                // LoadData1 reads the field that was just raised, so the request asks for the next
                // offset.
                LoadData1();
                Log.d("Dfhsfdhfdhgfd","dfhdfhfd");
            }
            // When a nonzero position_check reaches this point at or past the last row, another
            // page is requested without advancing the offset.
            if(Saree_Common.position_check!=0)
            {
                if (Saree_Common.position_check>=TopSellerObjects.size() - 1) {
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
            // A null list counts as empty, so the grid shows no rows.
            return TopSellerObjects ==null?0: TopSellerObjects.size();
        }
        @Override
        public int getItemViewType(int position) {
            // Null entries in the list act as markers for a loading row. Every other entry is an
            // item row.
            return TopSellerObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        public void setLoaded() {


        }

        /**
         * Rebinds every visible row; the last row asks for the next page only once a new full
         * page is in.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }
        /**
         * Holds the spinner for loading rows.
         */
        public class ViewHolderLoading extends RecyclerView.ViewHolder {

            public ProgressBar progressBar;

            public ViewHolderLoading(View v) {
                super(v);
                progressBar=v.findViewById(R.id.progressBar);
            }

        }

        /**
         * Holds the views of an item row. The main and promoted sections are kept only so they can
         * be hidden when the row is bound.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            RoundedImageView img_item_all;
            LoaderTextView lt_header_all,lt_header_1_all;
            LinearLayout ll_main,ll_main_all,ll_promoted;
            public ViewHolder(View view) {
                super(view);
                ll_main=view.findViewById(R.id.ll_main);
                ll_main_all=view.findViewById(R.id.ll_main_all);
                ll_promoted=view.findViewById(R.id.ll_promoted);
                img_item_all=view.findViewById(R.id.img_item_all);
                lt_header_all=view.findViewById(R.id.lt_header_all);
                lt_header_1_all=view.findViewById(R.id.lt_header_1_all);
            }
        }
    }
}
