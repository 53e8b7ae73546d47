/*
 * Shows every new-collection entry from the store API as a two-column grid that loads more pages
 * as the user scrolls. onCreate copies the saved login tokens into Saree_Common, builds the views
 * and adapter, then posts the first page request with skip 0. That response replaces the list, and
 * each later page response is appended to the same list the adapter reads. Binding the last grid
 * row starts the next page request, and the pageLoading flag guards that trigger so it starts one
 * page request at a time. One shared Volley queue also fetches the cart count on each resume, a
 * network receiver toggles an offline banner, and a draggable floating view opens a chat link when
 * tapped.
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

import androidx.annotation.NonNull;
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
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.NewCollectionForYouObject;
import nornevia.store.Saree_Product.Saree_Product;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.Loader.LoaderBoldTextView;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for connectivity changes, for clicks on the bottom bar and back
 * icon, and for touches on the draggable chat view.
 */
public class Saree_NewCollectionAllActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener

{

    /**
     * Offset from the finger's raw screen X to the dragged view's X, taken at ACTION_DOWN so the
     * view keeps the same grab point while it moves.
     */
    private float dx;
    /**
     * Same offset for the Y axis.
     */
    private float dy;
    /**
     * The last touch action seen; an ACTION_UP while this is still ACTION_DOWN means no move
     * happened, so the touch counts as a tap.
     */
    private int lastaction;
    /**
     * Filter for the connectivity broadcast, built in FindViewById and used when the receiver is
     * registered in onResume.
     */
    IntentFilter intentFilter;
    NewArrivalAdapter1 arrivalAdapter1;
    Typeface regular;
    Typeface textbold;
    LinearLayoutManager layoutManager;
    private Context context;
    private LinearLayout ll_noInternetConnection;
    private AC_Textview txt_noitem;
    NetworkChangeReceiver networkChangeReceiver;
    /**
     * This is the offset sent as "skip". It starts at 0 and grows by 15 each time the last grid
     * item is bound while no page is loading, so requests go 0, 15, 30 and so on. It steps back
     * by 15 when that page request fails.
     */
    private int requestCount = 0;
    /**
     * Backing list shared with arrivalAdapter1: the adapter keeps this same reference, so the
     * responses change it in place and then notify the adapter.
     */
    private ArrayList<NewCollectionForYouObject> NewCollectionForYouObjects;
    /**
     * Buffer for one appended page; it is rebuilt for each page response and added to the main
     * list only after every item in that page has parsed.
     */
    private ArrayList<NewCollectionForYouObject> NewCollectionForYouObjectsdummy;
    AC_Textview txt_cartQuantity;
    RecyclerView rv_homeCategories;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy; it stays null if no
     * request was ever queued.
     */
    private RequestQueue volleyQueue;
    /**
     * True while a scroll-triggered page request is pending, and also after a page comes back
     * empty, which stops further scroll-triggered requests; the page error path resets it to
     * false.
     */
    private boolean pageLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Applies the app's font-scale adjustment before setContentView so the inflated layout
        // uses it.
        Saree_Utils.adjustFontScale(Saree_NewCollectionAllActivity.this,getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);
        context = Saree_NewCollectionAllActivity.this;

        NewCollectionForYouObjects = new ArrayList<>();
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        FindViewById();

        // The saved user's token type and access token go into Saree_Common static fields, which
        // every request's getHeaders reads; this must happen before Message_list queues the first
        // request.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type=String.valueOf(user.gettoken_type());
        Saree_Common.access_token=String.valueOf(user.getaccess_token());
        Log.d("fghdghdfg","dfgdfgdf"+ Saree_Common.filter_price_max);
        Log.d("fghdghdfg","dfgdfgdf"+ Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa","categoriesCheck"+ Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa","categoriesCheck"+ Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa","categoriesCheck"+ Saree_Common.maxrange);
        // The page offset restarts at 0 so the first request asks for the first page.
        requestCount = 0;
        Message_list();
    }
    /**
     * Wires the bottom navigation bar, where each of the five sections has a container, an icon
     * and a label that all send clicks to onClick. It also sets the title, hides the category
     * strip and filter icon, and builds the grid and its adapter.
     */
    private void FindViewById()
    {

        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        // The receiver and filter are only created here; registration happens in onResume.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_category = findViewById(R.id.ll_category);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);

        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        LinearLayout ll_account = findViewById(R.id.ll_account);


        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_category = findViewById(R.id.img_category);
        ImageView  img_explore= findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);

        AC_Textview text_home = findViewById(R.id.txt_home);
        AC_Textview text_Category = findViewById(R.id.txt_category);
        AC_Textview  text_explore= findViewById(R.id.txt_explore);
        AC_Textview text_cart = findViewById(R.id.txt_cart);
        AC_Textview text_account = findViewById(R.id.txt_account);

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

        text_home.setOnClickListener(this);
        text_Category.setOnClickListener(this);
        text_explore.setOnClickListener(this);
        text_cart.setOnClickListener(this);
        text_account.setOnClickListener(this);

        // The floating view gets a touch listener rather than a click listener, because onTouch
        // both drags it and detects a tap.
        View button = findViewById(R.id.draggable_view);
        button.setOnTouchListener(this);

        AC_Textview txt_main = findViewById(R.id.txt_main);
        txt_main.setText(getResources().getString(R.string.all_new_collections));
        txt_main.setTypeface(textbold);

        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        RecyclerView rv_categories = findViewById(R.id.rv_categories);
        rv_categories.setVisibility(View.GONE);

        ImageView img_filter = findViewById(R.id.img_filter);
        img_filter.setVisibility(View.GONE);

        LinearLayout ll_mainLayout = findViewById(R.id.ll_mainLayout);
        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.white));

        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        txt_noitem = findViewById(R.id.txt_noitem);
        rv_homeCategories = findViewById(R.id.rv_homeCategories);


        img_filter.setOnClickListener(this);

        // Two columns; GridLayoutManager is a LinearLayoutManager subclass, so it fits the field
        // type.
        layoutManager = new GridLayoutManager(this, 2);
        rv_homeCategories.setLayoutManager(layoutManager);
        // The list is replaced here and handed to the adapter. From now on it must only be changed
        // in place with clear, add or addAll, because reassigning the field would leave the
        // adapter reading the old list.
        NewCollectionForYouObjects = new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(this,NewCollectionForYouObjects);
        rv_homeCategories.setAdapter(arrivalAdapter1);


    }

    /**
     * First-page load: runs the request that replaces the list and shows the progress indicator.
     */
    private void Message_list() {
        getDataFromServer(requestCount);
    }

    /**
     * Next-page load used by the adapter: appends to the list with no progress indicator, sending
     * the current requestCount as skip.
     */
    private void LoadData1() {
        LoadDataFromServer(requestCount);
    }

    /**
     * Lazily creates one Volley queue that is shared by the page requests and the cart-count
     * request.
     */
    private RequestQueue getRequestQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(this);
        }
        return volleyQueue;
    }
    /**
     * Posts type "all" and skip, then on success "1" rebuilds the list from the data array. The
     * requestCount parameter shadows the field, so getParams sends the value passed in, even if
     * the field has changed by the time Volley builds the body.
     */
    private void getDataFromServer(int requestCount) {

        // The progress indicator started here is stopped on every path except success "2", which
        // leaves for the splash screen.
        Saree_Utils.playProgressBar(Saree_NewCollectionAllActivity.this);
        StringRequest stringRequest= new StringRequest(Request.Method.POST, "https://store-api.example/api/newcollection/list", response ->
        {
            try {

                JSONObject jsonObject = new JSONObject(response);
                Log.d("hdfhsdfgsdfgsdg","dfgdfgfd"+jsonObject);
                if (jsonObject.optString("success").equals("1"))
                {
                    Saree_Utils.stopProgressBar();
                    Log.d("fdhdfgdgdfg","dfgdfgdfgfd");
                    rv_homeCategories.setVisibility(View.VISIBLE);
                    txt_noitem.setVisibility(View.GONE);
                    JSONArray jsonArray=jsonObject.getJSONArray("data");

                    // Clearing before the loop makes this a full replacement, so running the first
                    // request again never duplicates rows.
                    NewCollectionForYouObjects.clear();
                    for (  int i=0;i<jsonArray.length();i++)
                    {
                        NewCollectionForYouObject collectionForYouObject = new NewCollectionForYouObject();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // Per-item try: an item missing any of the ten string fields is logged and
                        // skipped, while the remaining items are still added. For example, if the
                        // third of five entries lacks "image", the list ends with four rows.
                        try
                        {
                            collectionForYouObject.setId(jsonObject1.getString("id"));
                            collectionForYouObject.setSource_by(jsonObject1.getString("source_by"));
                            collectionForYouObject.setCategory_id(jsonObject1.getString("category_id"));
                            collectionForYouObject.setSub_category_id(jsonObject1.getString("sub_category_id"));
                            collectionForYouObject.setChild_id(jsonObject1.getString("child_id"));
                            collectionForYouObject.setImage(jsonObject1.getString("image"));
                            collectionForYouObject.setProduct_id(jsonObject1.getString("product_id"));
                            collectionForYouObject.setStatus(jsonObject1.getString("status"));
                            collectionForYouObject.setTitle_one(jsonObject1.getString("title_one"));
                            collectionForYouObject.setTitle_two(jsonObject1.getString("title_two"));
                            NewCollectionForYouObjects.add(collectionForYouObject);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            Log.d("fhgdfgfd","fgdfgfd"+e);
                        }
                    }
                    // Refreshes the whole grid; binding the last visible row may in turn start the
                    // next page request.
                    arrivalAdapter1.LoadData();

                } else if (jsonObject.optString("success").equals("2")) {
                    Intent intent = new Intent(Saree_NewCollectionAllActivity.this, splash_video.class);
                    startActivity(intent);
                    finish();
                } else {
                    Saree_Utils.stopProgressBar();
                    // Success "0" shows the empty message in place of the grid, and both novalue
                    // branches hide the grid the same way. Any other success value only stops the
                    // progress indicator.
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
            }
            catch (JSONException e) {
                e.printStackTrace();
                Saree_Utils.stopProgressBar();
                Log.d("Fgjfghdfhfd","dfgdfgfd"+e);
            }
            }, error ->
                {
                    // A network or HTTP error on the first page stops the progress indicator and
                    // shows the R.string.reach text as a toast; the list is left as it was.
                    Saree_Utils.stopProgressBar();
                    Saree_Utils.toast(Saree_NewCollectionAllActivity.this,""+getResources().getString(R.string.reach));



                }


        )

        {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers=new HashMap<>();
                Log.d("fdgdfgfdg","sdfgsdgs"+Saree_Common.token_type);
                // Authorization is the token type, a space, then the access token, both read from
                // Saree_Common when the headers are built.
                headers.put("Authorization",Saree_Common.token_type+" "+ Saree_Common.access_token);
                headers.put("Accept",Saree_Common.apllicationjson);

                return headers;
            }


            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();

                // Example body for the first page: type=all and skip=0; the next page request
                // sends skip=15.
                params.put("type","all");
                params.put("skip",requestCount+"");
                Log.d("gjfghfghfg","123dfhgdfgfd"+ requestCount);
                Log.d("gjfghfghfg","123dfhgdfgfd"+ params);

                Log.d("getparams","fdhfhfdhttps://store-api.example/api/newcollection/list");

                Log.d("tjudjdfhfdh","fdhfhfd"+ params);

                return params;
            }
        };

        // The second setRetryPolicy replaces the first, so the request runs with a 50000 ms
        // timeout. Its retry method rethrows the error, so a failed attempt goes straight to the
        // error listener without being repeated.
        try {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    1,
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
            com.android.volley.RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(stringRequest);
            requestQueue.getCache().clear();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the page at the given skip and appends it. Unlike getDataFromServer, an item missing
     * any field throws out of the loop, so that whole page is dropped and pageLoading stays true,
     * which stops scroll-triggered loads.
     */
    private void LoadDataFromServer(int requestCount) {

        StringRequest stringRequest= new StringRequest(Request.Method.POST, "https://store-api.example/api/newcollection/list", response ->
        {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("hdfhsdfgsdfgsdg","dfgdfgfd"+jsonObject);
                boolean success = jsonObject.optString("success").equals("1");
                if (success)
                {
                    rv_homeCategories.setVisibility(View.VISIBLE);
                    txt_noitem.setVisibility(View.GONE);
                    // A fresh buffer for each response means a page that fails partway through
                    // parsing never reaches the shared list.
                    NewCollectionForYouObjectsdummy = new ArrayList<>();
                    JSONArray jsonArray=jsonObject.getJSONArray("data");

                    NewCollectionForYouObjectsdummy.clear();
                    for (  int i=0;i<jsonArray.length();i++)
                    {
                        NewCollectionForYouObject collectionForYouObject = new NewCollectionForYouObject();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        collectionForYouObject.setId(jsonObject1.getString("id"));
                        collectionForYouObject.setSource_by(jsonObject1.getString("source_by"));
                        collectionForYouObject.setCategory_id(jsonObject1.getString("category_id"));
                        collectionForYouObject.setSub_category_id(jsonObject1.getString("sub_category_id"));
                        collectionForYouObject.setChild_id(jsonObject1.getString("child_id"));
                        collectionForYouObject.setImage(jsonObject1.getString("image"));
                        collectionForYouObject.setProduct_id(jsonObject1.getString("product_id"));
                        collectionForYouObject.setStatus(jsonObject1.getString("status"));
                        collectionForYouObject.setTitle_one(jsonObject1.getString("title_one"));
                        collectionForYouObject.setTitle_two(jsonObject1.getString("title_two"));
                        NewCollectionForYouObjectsdummy.add(collectionForYouObject);
                    }
                    // Appends after the existing rows, so rows already shown keep their positions;
                    // for example, 15 rows plus a 15-row page gives positions 0 to 29.
                    NewCollectionForYouObjects.addAll(NewCollectionForYouObjectsdummy);
                    arrivalAdapter1.LoadData();
                    arrivalAdapter1.setLoaded();
                    // A non-empty page re-opens the scroll trigger; an empty page keeps
                    // pageLoading true, so reaching the end of the list sends no more requests.
                    pageLoading = jsonArray.length() == 0;
                }
                else if (jsonObject.optString("success").equals("2")) {
                    Intent intent = new Intent(Saree_NewCollectionAllActivity.this, splash_video.class);
                    startActivity(intent);
                    finish();
                }else
                {
                    Log.d("DFjhfdhfd","dfgsdgdf");
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdfgsdfsd","sdfsd"+e);
            }
        }, error ->
        {
            // On failure the offset steps back, so the same skip is requested again the next time
            // the last row is bound. For example, a failed request at skip 30 sets the field to
            // 15, and the next trigger raises it back to 30.
            Saree_NewCollectionAllActivity.this.requestCount -= 15;
            pageLoading = false;
            Saree_Utils.toast(Saree_NewCollectionAllActivity.this,""+getResources().getString(R.string.reach));
        }


        )

        {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers=new HashMap<>();
                Log.d("fdgdfgfdg","sdfgsdgs"+Saree_Common.token_type);
                headers.put("Authorization",Saree_Common.token_type+" "+ Saree_Common.access_token);
                headers.put("Accept",Saree_Common.apllicationjson);

                return headers;
            }


            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();

                params.put("type","all");
                // requestCount here is the captured parameter, so later changes to the field, such
                // as the error step-back, do not change this request's skip.
                params.put("skip",requestCount+"");


                Log.d("getparams","fdhfhfdhttps://store-api.example/api/newcollection/list");

                Log.d("getparams","fdhfhfd"+ params);

                return params;
            }
        };

        try {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    1,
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
            com.android.volley.RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(stringRequest);
            requestQueue.getCache().clear();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        // The connectivity receiver is registered here and unregistered in onDestroy; setting the
        // listener routes its callbacks to onNetworkConnectionChanged.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // The banner is set from the current connection state on every resume.
        boolean isConnected = NetworkChangeReceiver.isConnected(this);
        isOnline(isConnected);
        // Refreshes the cart badge on every resume, so changes made on other screens show when the
        // user comes back.
        GetCount();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        // Stops the queue's dispatchers so no further queued requests are processed once the
        // activity is destroyed.
        if (volleyQueue != null) {
            volleyQueue.stop();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        isOnline(isConnected);
    }

    /**
     * When disconnected, shows the offline banner and lets Saree_Utils fill it; when connected,
     * hides it.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected)
        {
            ll_noInternetConnection.setVisibility(View.GONE);
        }
        else
        {
            Log.d("dfhfdgfdg","fghfgh");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection,context);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * GETs the cart count with the same auth headers plus language and requested-with headers. On
     * success "1" it stores the count and currency in Saree_Common and shows the count in the
     * badge. Errors only log, and any other response leaves the badge unchanged.
     */
    public void GetCount() {
        StringRequest stringRequest= new StringRequest(Request.Method.GET,"https://store-api.example/api/cart/count", response ->
        {
            Log.d("sdghbsdfsdf",""+response);
            try
            {
                JSONObject jsonObject = new JSONObject(response);
                Saree_Common.success =jsonObject.getString("success");
                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    Saree_Common.cart_count = jsonObject.getString("cart_count");
                    Saree_Common.currency = jsonObject.getString("currency");
                    txt_cartQuantity.setText(Saree_Common.cart_count);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fdhbdfghdf","dfhdf"+e);
            }


        }, error ->
        {
            Log.d("DFhdfgdf","dfghdg"+error.toString());
        }
        )
        {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers=new HashMap<>();
                Log.d("fdgdfgfdg","sdfgsdgs"+Saree_Common.token_type);
                headers.put("Authorization",Saree_Common.token_type+" "+Saree_Common.access_token);
                headers.put("Accept",Saree_Common.apllicationjson);
                headers.put("X-localization",Saree_Common.language);
                headers.put("X-Requested-With",Saree_Common.XMLCODE);
                return headers;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }

    @Override
    public void onClick(View v) {
        // Each bottom-bar section has three ids, for its container, icon and label, that share one
        // case, so a tap anywhere on a section opens the same screen with the fade animation.
        switch (v.getId())
        {
            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                Intent ll_home = new Intent(context,Saree_HomeActivity.class);
                startActivity(ll_home);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                Intent intent = new Intent(this, Saree_Explore.class);
                startActivity(intent);
                this.overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
                Intent intent1 = new Intent(context, Saree_Cart.class);
                startActivity(intent1);
                Saree_NewCollectionAllActivity.this.
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                Intent openAccount = new Intent(context,Saree_Account.class);
                startActivity(openAccount);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            // The back icon behaves like the system back key.
            case R.id.img_back:
                onBackPressed();
                break;


        }
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Drags the floating view with the finger and treats a touch with no movement as a tap.
        // Returning true consumes every event, so this listener handles the whole gesture for that
        // view.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Example: a view at x=100 touched at raw x=130 gives dx=-30, so a move to raw
                // x=200 places the view at 170, keeping the finger 30 px inside its left edge.
                dx = view.getX() - motionEvent.getRawX();
                dy = view.getY() - motionEvent.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(motionEvent.getRawX() + dx);
                view.setY(motionEvent.getRawY() + dy);
                break;

            case MotionEvent.ACTION_UP:
                // A tap without dragging opens the chat link
                if (lastaction == MotionEvent.ACTION_DOWN)
                {
                    try
                    {
                        // Any exception while starting the viewer, such as no app being able to
                        // handle the link, is caught and printed.
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://api.whatsapp.com/send?phone=910000000000"+"&text="+""));
                        startActivity(browse);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                break;
            default:
                break;

        }
        return true;
    }

    /**
     * Grid adapter over the activity's list. Besides drawing rows, it drives paging, because
     * binding the last row asks the activity for the next page.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getItemViewType returns VIEW_TYPE_LOADING for a null list entry and VIEW_TYPE_ITEM
         * otherwise, so onCreateViewHolder only receives these two values.
         */
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        private final Context activity;
        private final ArrayList<NewCollectionForYouObject> NewCollectionForYouObjects;
        public NewArrivalAdapter1(Context activity, ArrayList<NewCollectionForYouObject> newCollectionForYouObjects) {

            this.activity = activity;
            this.NewCollectionForYouObjects = newCollectionForYouObjects;

        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_suggested_for_you_item, parent, false);
                return new ViewHolder(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
                return new ViewHolderLoading(view);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {



            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                Log.d("dfjhfdghfd","dfhdfh");
                // The item layout has two variants; this grid shows the ll_main_all one and hides
                // ll_main.
                viewHolder.ll_main_all.setVisibility(View.VISIBLE);
                viewHolder.ll_main.setVisibility(View.GONE);
                viewHolder.lt_text1_all.setText(NewCollectionForYouObjects.get(position).getTitle_one());
                viewHolder.lt_text2_all.setText(NewCollectionForYouObjects.get(position).getTitle_two());

                // The no-cache policies make Picasso skip its memory cache and the disk cache on
                // every bind, so each image is fetched again, with the placeholder shown until it
                // arrives.
                Picasso.get().load(NewCollectionForYouObjects.get(position).getImage())
                        .placeholder(R.drawable.placeholder2).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(((ViewHolder) holder).img_item_all);

                ((ViewHolder) holder).ll_main_all.setOnClickListener(view -> {
                    // Tapping a row saves its ids into Saree_Common and then routes by source_by;
                    // the row is looked up by the position captured at bind time.
                    Saree_Common.categoriesCheck=NewCollectionForYouObjects.get(position).getCategory_id();
                    Saree_Common.subCategoriesCheck=NewCollectionForYouObjects.get(position).getSub_category_id();
                    Saree_Common.childsubCategoriesCheck=NewCollectionForYouObjects.get(position).getChild_id();
                    Saree_Common.source_by=NewCollectionForYouObjects.get(position).getSource_by();
                    Saree_Common.productID=NewCollectionForYouObjects.get(position).getProduct_id();
                    Saree_Common.recent_search="0";
                    Saree_Common.filter="0";
                    // An id of "0" is stored as an empty string before being sent on. For example,
                    // category "5", sub "0" and child "0" become categoryId "5" with an empty
                    // subcategory and child.
                    if (Saree_Common.categoriesCheck.equalsIgnoreCase("0"))
                    {
                        Saree_Common.categoriesCheck="";
                    }
                    if (Saree_Common.subCategoriesCheck.equalsIgnoreCase("0"))
                    {
                        Saree_Common.subCategoriesCheck="";
                    }
                    if (Saree_Common.childsubCategoriesCheck.equalsIgnoreCase("0"))
                    {
                        Saree_Common.childsubCategoriesCheck="";
                    }



                    // source_by "1", "2" and "3" each open the category screen with the three ids;
                    // any other value opens the product screen with product_id and recent_search
                    // "0".
                    if (Saree_Common.source_by.equalsIgnoreCase("1")) {
                        Intent shopCategoriesintent = new Intent(Saree_NewCollectionAllActivity.this, Saree_HomeCategoriesActivity.class);
                        shopCategoriesintent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        shopCategoriesintent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        shopCategoriesintent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                        startActivity(shopCategoriesintent);
                    }

                    else if (Saree_Common.source_by.equalsIgnoreCase("2")) {
                        Intent shopCategoriesintent = new Intent(Saree_NewCollectionAllActivity.this, Saree_HomeCategoriesActivity.class);
                        shopCategoriesintent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        shopCategoriesintent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        shopCategoriesintent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                        startActivity(shopCategoriesintent);
                    }
                    else if (Saree_Common.source_by.equalsIgnoreCase("3")) {
                        Intent shopCategoriesintent = new Intent(Saree_NewCollectionAllActivity.this, Saree_HomeCategoriesActivity.class);
                        shopCategoriesintent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        shopCategoriesintent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        shopCategoriesintent.putExtra("child", Saree_Common.childsubCategoriesCheck);

                        startActivity(shopCategoriesintent);
                    }
                    else
                    {
                        Intent intent = new Intent(Saree_NewCollectionAllActivity.this, Saree_Product.class);
                        intent.putExtra("product_id",Saree_Common.productID);

                        intent.putExtra("recent_search",Saree_Common.recent_search);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);


                    }

                });


                // A nonzero position_check is reset to 0 after an item row is bound, so the check
                // further down only fires when a loading row is bound.
                if (Saree_Common.position_check != 0) {
                    Saree_Common.position_check = 0 ;
                }

            } else if (holder instanceof ViewHolderLoading) {
                ((ViewHolderLoading) holder).progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf","ghdfghsdg");
            }
            // Binding the last item requests the next page
            if (position == NewCollectionForYouObjects.size() - 1 && !pageLoading) {
                pageLoading = true;
                requestCount += 15;
                LoadData1();
                Log.d("Dfhsfdhfdhgfd","dfhdfhfd");
            }
            // This path does not set pageLoading or move the offset; LoadData1 sends the current
            // requestCount as skip.
            if ((Saree_Common.position_check != 0)) {
                if (Saree_Common.position_check >= NewCollectionForYouObjects.size() - 1){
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
            // A null list counts as no rows.
            return (NewCollectionForYouObjects == null) ? 0 : NewCollectionForYouObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return NewCollectionForYouObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_main_all;
            LinearLayout ll_main;
            ImageView img_item_all;
            LoaderBoldTextView lt_text1_all;
            LoaderTextView lt_text2_all;
            LoaderTextView lt_text3_all;


            /**
             * Looks up the item views once per holder, so binding does not repeat findViewById.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_main_all = itemView.findViewById(R.id.ll_main_all);
                ll_main = itemView.findViewById(R.id.ll_main);
                img_item_all = itemView.findViewById(R.id.img_item_all);
                lt_text1_all = itemView.findViewById(R.id.lt_text1_all);
                lt_text2_all = itemView.findViewById(R.id.lt_text2_all);
                lt_text3_all = itemView.findViewById(R.id.lt_text3_all);

            }
        }

        public class ViewHolderLoading extends RecyclerView.ViewHolder {

            public ProgressBar progressBar;

            public ViewHolderLoading(View view) {
                super(view);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            }
        }

        /**
         * Rebinds every row; it is the only change notification the activity sends, for both the
         * replaced first page and each appended page.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }

        public void setLoaded() {

        }
    }
}
