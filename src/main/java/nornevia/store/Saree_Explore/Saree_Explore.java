/*
 * Runs the app's search screen. Once the search field holds more than two characters, the
 * lowercased text is posted to an autocomplete endpoint and the matching categories and products
 * fill one list. When the field is emptied, recent searches are fetched into a second list, which
 * is shown instead. Tapping a result copies its ids into Saree_Common static fields and opens
 * either a category listing or a product page, depending on the result's type. On each resume the
 * screen registers a connectivity receiver, refreshes the cart badge and raises the keyboard; if
 * the connection stays lost for 7.5 seconds, a delayed runnable reveals a no-internet layout. All
 * requests share one lazily created Volley queue and send auth headers built from the token fields
 * copied from the stored user in onCreate.
 */
package nornevia.store.Saree_Explore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Home.HomeCategories.Saree_HomeCategoriesActivity;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCExploreFragmentObject.RecentSearchObject;
import nornevia.store.Saree_Pojo.GCExploreFragmentObject.SearchObject;
import nornevia.store.Saree_Product.Saree_Product;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for three things: connectivity changes from the receiver, clicks on the
 * bottom navigation views, and touches on the draggable floating view.
 */
public class Saree_Explore extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Built on first use by getRequestQueue, shared by every request on this screen, and stopped
     * in onDestroy.
     */
    private RequestQueue requestQueue;

    private AC_Edittext edt_search;
    private RecyclerView rv_searchRestaurant, rv_listRestaurant;
    /**
     * Each adapter wraps the same list object, so clearing or adding here changes what that
     * adapter shows once it is notified.
     */
    private ArrayList<SearchObject> searchObjects;
    private ArrayList<RecentSearchObject> RecentsearchObjects;
    private SearchAdapter searchAdapters;
    private RecentSearchAdapter RecentsearchAdapters;
    private AC_Textview txt_recent, txt_cartQuantity;
    /**
     * Offset between the dragged view's position and the finger's raw screen position, recorded at
     * touch-down and reused on every move.
     */
    private float dX, dY;
    /**
     * Last touch action seen; onTouch checks it on release to tell a tap from a drag.
     */
    private int lastAction;
    private Context context;
    private Snackbar bar;
    View parentLayout;
    private LinearLayout ll_noInternetConnection;
    Typeface regular, textbold;

    /********* no internet ************/
    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;
    /**
     * Runs the pending no-internet runnable on the thread that created the activity; start and
     * stop add and remove my_runnable through it.
     */
    public Handler handler = new Handler();
    Runnable my_runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the layout is inflated after any configuration change
        // it makes.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.saree_explore);

        context = this;
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");

        // Must run before the adapters are built below, because it creates the searchObjects and
        // RecentsearchObjects lists that they wrap.
        FindViewById();
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        // Copied into shared static fields because every getHeaders on this screen reads the token
        // from Saree_Common rather than from the user object.
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        Log.d("sdgsdfsafa","categoriesCheck"+Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa","categoriesCheck"+Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa","categoriesCheck"+Saree_Common.maxrange);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Search starts from the third character: "sa" (length 2) does nothing, while
                // "sar" (length 3) posts "sar". Lengths 1 and 2 leave whichever list was last
                // shown on screen.
                if (s.length() > 2) {
                    Log.d("DFhsdgsdfsd","dghsdfsd");
                    // The term is lowercased with the default locale and also stored in
                    // Saree_Common.editsearch; the reply check inside SearchList applies the same
                    // lowercasing to the live text.
                    Saree_Common.editsearch = edt_search.getText().toString().toLowerCase(Locale.getDefault());
                    SearchList(Saree_Common.editsearch);

                }
                // Reaching an empty field, for example by deleting the last character, reloads
                // recent searches and switches back to that list.
                if (s.length() == 0) {
                    RecentSearch();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Attaches the first pair of adapters and starts the recent-search request; its reply
        // comes back later on the main thread, after the assignments below have run.
        SearchRecycler();
        RecentSearchRecycler();
        RecentSearch();

        // Replaces the adapters and layout managers set just above with new instances over the
        // same lists; the response handlers notify whichever instance the fields hold at that
        // moment.
        searchAdapters = new SearchAdapter(searchObjects);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_searchRestaurant.setLayoutManager(layoutManager);
        rv_searchRestaurant.setAdapter(searchAdapters);

        RecentsearchAdapters = new RecentSearchAdapter(RecentsearchObjects);
        LinearLayoutManager RecentlayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_listRestaurant.setLayoutManager(RecentlayoutManager);
        rv_listRestaurant.setAdapter(RecentsearchAdapters);
    }

    /********* find view by id ********/
    private void FindViewById() {

        /************no internet *********/
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        // The receiver and its filter are only built here; the receiver is registered in onResume
        // and unregistered in onDestroy.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);
        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        LinearLayout ll_cartNotification = findViewById(R.id.ll_cartNotification);
        LinearLayout ll_account = findViewById(R.id.ll_account);
        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_explore = findViewById(R.id.txt_explore);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        AC_Textview txt_account = findViewById(R.id.txt_account);
        parentLayout = findViewById(android.R.id.content);
        edt_search = findViewById(R.id.edt_search);
        // Asks for the keyboard immediately; onResume asks again after a delay through
        // showKeyboardWithDelay.
        InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(context).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(edt_search, InputMethodManager.SHOW_IMPLICIT);
        }
        rv_searchRestaurant = findViewById(R.id.rv_searchRestaurant);
        rv_listRestaurant = findViewById(R.id.rv_listRestaurant);
        txt_recent = findViewById(R.id.txt_recent);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);

        // Each list starts with one empty item so each RecyclerView has a row before any reply
        // arrives; while an adapter's visible flag is false, that row is left as inflated.
        searchObjects = new ArrayList<>();
        SearchObject searchObject = new SearchObject();
        searchObject.setD_images("");
        searchObject.setD_images("");
        searchObjects.add(searchObject);

        RecentsearchObjects = new ArrayList<>();
        RecentSearchObject recentSearchObject = new RecentSearchObject();
        recentSearchObject.setD_images("");
        recentSearchObject.setD_images("");
        RecentsearchObjects.add(recentSearchObject);


        // Dragging and tapping this view are both handled by this activity's onTouch.
        View draggableView = findViewById(R.id.draggable_view);
        draggableView.setOnTouchListener(this);

        // Every navigation view goes to onClick, which picks a destination by view id, so icon,
        // label and container all behave the same.
        img_home.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        txt_home.setOnClickListener(this);
        txt_explore.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        ll_cartNotification.setOnClickListener(this);
        ll_cart.setOnClickListener(this);
        txt_cartQuantity.setOnClickListener(this);
        ll_account.setOnClickListener(this);
        txt_account.setOnClickListener(this);
        img_account.setOnClickListener(this);

    }

    /**
     * Focus is requested first, and the keyboard is shown 300 ms later on the main looper, after
     * the focus request has been made.
     */
    private void showKeyboardWithDelay(final AC_Edittext editText) {
        editText.requestFocus();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300); // Delay of 300 milliseconds
    }
    // cart count
    public void GetCount() {
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET, "https://store.example/api/cart/count",
                response -> {
                    Log.d("sdghbsdfsdf", response + "");
                    try {
                        //converting response to json object
                        JSONObject obj = new JSONObject(response);

                        Saree_Common.success = obj.getString("success");
                        // The status is compared as a string, ignoring case, so only the text "1"
                        // counts as success.
                        if (Saree_Common.success.equalsIgnoreCase("1")) {

                            Saree_Common.cart_count = obj.getString("cart_count");
                            Saree_Common.currency = obj.getString("currency");

                            txt_cartQuantity.setText(Saree_Common.cart_count);

                        }

                    } catch (JSONException  e) {
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf" + e);
                    }

                },
                error -> Log.d("DFhdfgdf", "dfghdg" + error.toString())) {


            @Override
            public Map<String, String> getHeaders() {
                // The same four headers are sent by all three requests. Authorization joins
                // token_type and access_token with a space, so a type "T" and a token "abc" give
                // "T abc".
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg","sdfgsdgs"+Saree_Common.token_type);
                headers.put("Authorization",Saree_Common.token_type+" "+Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }


        };
        // Each call uses the screen's one queue, and its cache is cleared once the request has been
        // added.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }


    /************ network ************/
    @Override
    protected void onResume() {
        // Registered on every resume, and the listener is set after registering so that later
        // broadcasts reach onNetworkConnectionChanged.
        registerReceiver(networkChangeReceiver, intentFilter);
        NetworkChangeReceiver.ConnectivityReceiverListener listener;
        listener = this;
        networkChangeReceiver.setConnectivityReceiverListener(listener);
        super.onResume();
        // The current state is read directly, so the banner is updated without waiting for a
        // broadcast.
        boolean isConnected = NetworkChangeReceiver.isConnected(this);
        isOnline(isConnected);
        // Runs on every resume, so the badge reflects cart changes made on other screens.
        GetCount();
        showKeyboardWithDelay(edt_search);

    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume; the queue is stopped so its dispatchers process
        // no further requests.
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Creates the queue on first call with the application context, so the queue does not hold a
     * reference to this activity; later calls return the same queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called by the receiver through the listener set in onResume.
        isOnline(isConnected);
    }
    /************ network change ************/
    private void isOnline(boolean isConnected) {
        // When connected, the banner is hidden and any pending runnable is cancelled. When
        // disconnected, the banner is only scheduled, so a drop that recovers within 7.5 seconds
        // never shows it, because stop removes the runnable first.
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
            stop();
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            start();

        }
    }

    /*********** no internet handler *******/
    public void start() {
        // Any earlier pending runnable is removed before a new one is built, so repeated
        // disconnect events leave only one pending display, 7500 ms after the last event.
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            // The banner is made visible before the utility receives the layout and the activity.
            Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_Explore.this);
        };
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");
    }

    public void stop(){
        // Removes only the runnable currently held in my_runnable.
        handler.removeCallbacks(my_runnable);
    }

    public void restart(){
        // Reposts the existing runnable without rebuilding it, so it relies on start having set
        // my_runnable beforehand.
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable, 7500);
    }

    /*********** backpresss ************/
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /*********** onclick ************/
    @Override
    public void onClick(View v) {
        // The explore entries do nothing because this is the current screen. Home, cart and
        // account each start their activity with a fade transition and do not finish this one, so
        // Back returns here.
        switch (v.getId()) {

            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:

                startActivity(new Intent(Saree_Explore.this, Saree_HomeActivity.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                break;

            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
            case R.id.ll_cartNotification:
            case R.id.txt_cartQuantity:
                startActivity(new Intent(Saree_Explore.this, Saree_Cart.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                startActivity(new Intent(Saree_Explore.this, Saree_Account.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;


        }

    }

    /**
     * Posts the term as a form parameter. A "1" status fills and shows the result list, "2" opens
     * the splash screen and finishes this activity, and any other status shows the recent list
     * again. Parse errors appear in a snackbar, while network errors are only logged.
     */
    private void SearchList(String searchvalue) {
        StringRequest myReq = new StringRequest(Request.Method.POST,
                "https://store.example/api/search/auto",
                response -> {
                    // A reply for a term the field no longer holds (typed on, or cleared) is dropped.
                    if (!searchvalue.equals(edt_search.getText().toString().toLowerCase(Locale.getDefault()))) return;
                    JSONArray jsonArray;
                    try {
                        Log.d("fghdfhdfhfd","sdfgsdfds" +response);
                        //converting response to json object
                        JSONObject obj = new JSONObject(response);
                        if (obj.optString("success").equals("1")) {
                            jsonArray = obj.getJSONArray("data");
                            // The list is cleared and the adapter notified before new entries are
                            // added, so the adapter never binds positions from the previous reply.
                            // The screen switches to the result list even if the data array is
                            // empty.
                            searchObjects.clear();
                            searchAdapters.notifyDataSetChanged();
                            rv_searchRestaurant.setVisibility(View.VISIBLE);
                            rv_listRestaurant.setVisibility(View.GONE);
                            txt_recent.setVisibility(View.GONE);

                            // Every field is read with getString, so an entry missing any key
                            // throws before it is added; the inner catch skips that entry and the
                            // loop carries on with the rest.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                SearchObject searchObject = new SearchObject();
                                JSONObject product_object = jsonArray.getJSONObject(i);

                                try {
                                    searchObject.setCategory_id(product_object.getString("category_id"));
                                    searchObject.setSubcategory_id(product_object.getString("subcategory_id"));
                                    searchObject.setChild_id(product_object.getString("child_id"));
                                    searchObject.setPhoto(product_object.getString("photo"));
                                    searchObject.setTitle(product_object.getString("title"));
                                    searchObject.setType(product_object.getString("type"));
                                    searchObject.setProduct_id(product_object.getString("product_id"));

                                    searchObjects.add(searchObject);

                                    // Called after each added entry, visibleContentLayout sets the
                                    // flag and notifies again, so three results cause three full
                                    // rebinds.
                                    if (searchObjects != null) {
                                        Log.d("DFghsdgsdg","dgsdfgsd");
                                        searchAdapters.visibleContentLayout();
                                    } else {
                                        Log.d("DFghsdgsdg","121dgsdfgsd");
                                        rv_searchRestaurant.setVisibility(View.GONE);
                                        rv_listRestaurant.setVisibility(View.VISIBLE);
                                        txt_recent.setVisibility(View.VISIBLE);
                                        Log.d("fghfdhfdg", "dfghfdgfd");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("DFghsdgsdg","dgsdfgsd"+e);
                                }
                            }
                        } else if (obj.optString("success").equals("2")) {
                            // Status "2" leaves this screen for the splash screen, and finish
                            // removes this activity from the back stack.
                            startActivity(new Intent(Saree_Explore.this, splash_video.class));
                            finish();
                        } else {
                            Log.d("DFghsdgsdg","djlghkggsdfgsd");
                            rv_searchRestaurant.setVisibility(View.GONE);
                            rv_listRestaurant.setVisibility(View.VISIBLE);
                            txt_recent.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Shows the exception text in a snackbar; the lists keep whatever they
                        // held before the reply.
                        snackBar("Hotseller" + e);
                    }
                },
                error -> Log.d("fghdfhdfhfd","dfghfd" +error)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("term", searchvalue);
                Saree_Utils.log(context, "params: " + params);
                Log.d("getparams","dfgfdghttps://store.example/api/search/auto");
                Log.d("fghdfhdfhfd","dfgfdg"+params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);

                return params;
            }
        };
        try {
            getRequestQueue().add(myReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner (non-static) class, because the click handler needs the activity to start other
     * screens and run its transitions.
     */
    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
        private final ArrayList<SearchObject> searchObjects;
        /**
         * False until the first visibleContentLayout call, after which no code in this file sets
         * it back to false.
         */
        boolean visible;

        SearchAdapter(ArrayList<SearchObject> data) {
            this.searchObjects = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.saree_search_explore, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // While not visible, bind does nothing, so the placeholder row keeps its inflated
            // look.
            if (visible) {
                try {
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.vw_search.setVisibility(View.VISIBLE);
                    holder.ll_loader.setVisibility(View.GONE);
                    holder.img_search.setVisibility(View.VISIBLE);

                    // Picasso shows the placeholder drawable until the photo URL has loaded into
                    // the row's image.
                    Picasso.get().load(this.searchObjects.get(position).getPhoto())
                            .placeholder(R.drawable.placeholder)
                            .into(holder.img_search);

                    holder.txt_dishName.setText(this.searchObjects.get(position).getTitle());
                    holder.txt_dishType.setText(this.searchObjects.get(position).getType());

                    // The handler keeps the position from bind time and reads the list at that
                    // position when clicked.
                    holder.ll_content.setOnClickListener(view1 -> {
                        // The tapped result's ids and type are published through Saree_Common;
                        // recent_search is set to "1" and filter to "0" before navigating.
                        Saree_Common.categoriesCheck = searchObjects.get(position).getCategory_id();
                        Saree_Common.subCategoriesCheck = searchObjects.get(position).getSubcategory_id();
                        Saree_Common.childsubCategoriesCheck = searchObjects.get(position).getChild_id();
                        Saree_Common.type_category = searchObjects.get(position).getType();
                        Saree_Common.productID = searchObjects.get(position).getProduct_id();
                        Saree_Common.recent_search = "1";
                        Saree_Common.filter = "0";
                        // Each id level equal to "0" becomes an empty string; a result with
                        // category "5", subcategory "0" and child "0" passes the extras "5", ""
                        // and "".
                        if (Saree_Common.categoriesCheck.equalsIgnoreCase("0")) {
                            Saree_Common.categoriesCheck = "";
                            }
                        if (Saree_Common.subCategoriesCheck.equalsIgnoreCase("0")) {
                            Saree_Common.subCategoriesCheck = "";
                            }
                        if (Saree_Common.childsubCategoriesCheck.equalsIgnoreCase("0")) {
                            Saree_Common.childsubCategoriesCheck = "";
                            }

                        // Type names are matched ignoring case. The three category types open the
                        // same listing activity with all three ids, "Product" opens the product
                        // page with product_id and recent_search, and any other type only updates
                        // the shared fields.
                        if (Saree_Common.type_category.equalsIgnoreCase("Category")) {
                            Intent intent2 = new Intent(Saree_Explore.this, Saree_HomeCategoriesActivity.class);
                            intent2.putExtra("categoryId", Saree_Common.categoriesCheck);
                            intent2.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                            intent2.putExtra("child", Saree_Common.childsubCategoriesCheck);
                            Log.d("fgjhdfhfdhd","dfhdfhfd"+Saree_Common.categoriesCheck);
                            Log.d("fgjhdfhfdhd","dfhdfhfd"+Saree_Common.subCategoriesCheck);
                            Log.d("fgjhdfhfdhd","dfhdfhfd"+Saree_Common.childsubCategoriesCheck);
                            startActivity(intent2);

                        } else if (Saree_Common.type_category.equalsIgnoreCase("Sub Category")) {

                            Intent intent2 = new Intent(Saree_Explore.this, Saree_HomeCategoriesActivity.class);
                            intent2.putExtra("categoryId", Saree_Common.categoriesCheck);
                            intent2.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                            intent2.putExtra("child", Saree_Common.childsubCategoriesCheck);
                            Log.d("fgjhdfhfdhd","464dfhdfhfd"+Saree_Common.categoriesCheck);
                            Log.d("fgjhdfhfdhd","464dfhdfhfd"+Saree_Common.subCategoriesCheck);
                            Log.d("fgjhdfhfdhd","464dfhdfhfd"+Saree_Common.childsubCategoriesCheck);
                            startActivity(intent2);

                        } else if (Saree_Common.type_category.equalsIgnoreCase("Child Category")) {

                            Intent intent2 = new Intent(Saree_Explore.this, Saree_HomeCategoriesActivity.class);
                            intent2.putExtra("categoryId", Saree_Common.categoriesCheck);
                            intent2.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                            intent2.putExtra("child", Saree_Common.childsubCategoriesCheck);
                            Log.d("fgjhdfhfdhd","ghkfgjfg"+Saree_Common.categoriesCheck);
                            Log.d("fgjhdfhfdhd","ghkfgjfg"+Saree_Common.subCategoriesCheck);
                            Log.d("fgjhdfhfdhd","ghkfgjfg"+Saree_Common.childsubCategoriesCheck);
                            startActivity(intent2);

                        } else if (Saree_Common.type_category.equalsIgnoreCase("Product")) {

                            Intent intent2 = new Intent(Saree_Explore.this, Saree_Product.class);
                            intent2.putExtra("product_id", Saree_Common.productID);
                            intent2.putExtra("recent_search", Saree_Common.recent_search);
                            startActivity(intent2);
                            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                        }

                    });

                } catch (NullPointerException e) {
                    // A null view or field in the row is logged, and that row is left partly
                    // bound.
                    e.printStackTrace();
                    Log.d("DFgsdghsdgsd","dgsdgsd"+e);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts every list entry, including the single placeholder item present before the
            // first reply.
            return searchObjects.size();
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
         * Switches rows from their placeholder state to bound content and rebinds every visible
         * row.
         */
        public void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        /**
         * Looks up each row's views once, so binding does not search the layout again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_loader, ll_content;
            AC_Textview txt_dishName, txt_dishType;
            ImageView img_search;
            View vw_search;

            ViewHolder(View itemView) {
                super(itemView);
                txt_dishName = itemView.findViewById(R.id.txt_dishName);
                txt_dishType = itemView.findViewById(R.id.txt_dishType);
                img_search = itemView.findViewById(R.id.img_search);
                ll_loader = itemView.findViewById(R.id.ll_loader);
                ll_content = itemView.findViewById(R.id.ll_content);
                vw_search = itemView.findViewById(R.id.vw_search);
            }
        }
    }

    /**
     * Static because binding uses only its own list; it sets no click handler, so recent rows are
     * not tappable here.
     */
    private static class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {
        private final ArrayList<RecentSearchObject> RecentSearchObjects;
        boolean visible;

        RecentSearchAdapter(ArrayList<RecentSearchObject> data) {
            this.RecentSearchObjects = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.saree_recentsearch, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (visible) {
                try {
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.vw_search.setVisibility(View.VISIBLE);
                    holder.ll_loader.setVisibility(View.GONE);

                    // Only the product name is displayed; the stored id is not used while binding.
                    holder.txt_dishName.setText(this.RecentSearchObjects.get(position).getProduct_name());

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            return RecentSearchObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        public void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_loader, ll_content;
            AC_Textview txt_dishName;
            View vw_search;

            ViewHolder(View itemView) {
                super(itemView);
                txt_dishName = itemView.findViewById(R.id.txt_dishName);
                ll_loader = itemView.findViewById(R.id.ll_loader);
                ll_content = itemView.findViewById(R.id.ll_content);
                vw_search = itemView.findViewById(R.id.vw_search);
            }
        }
    }

    /**
     * Attaches a new adapter over searchObjects and a vertical layout manager to the result list.
     */
    private void SearchRecycler() {
        searchAdapters = new SearchAdapter(searchObjects);
        rv_searchRestaurant.setAdapter(searchAdapters);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_searchRestaurant.setLayoutManager(layoutManager);
    }

    /**
     * Posts with no body parameters, only the shared headers. A "1" status replaces the recent
     * list and shows it, "2" opens the splash screen, and any other status shows the result list
     * instead. Both parse errors and network errors appear in a snackbar.
     */
    private void RecentSearch() {
        StringRequest myReq = new StringRequest(Request.Method.POST,
                "https://store.example/api/recent/search",
                response -> {
                    JSONArray jsonArray;
                    try {
                        //converting response to json object
                        JSONObject obj = new JSONObject(response);
                        Log.d("fhgdfgdfg","sdgsdfg"+obj);
                        Log.d("getparams","dfgfdghttps://store.example/api/recent/search");
                        if (obj.optString("success").equals("1")) {
                            jsonArray = obj.getJSONArray("data");
                            // Cleared before the loop; the adapter is then notified through
                            // visibleContentLayout after each entry added.
                            RecentsearchObjects.clear();
                            rv_searchRestaurant.setVisibility(View.GONE);
                            rv_listRestaurant.setVisibility(View.VISIBLE);
                            txt_recent.setVisibility(View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {

                                RecentSearchObject recentSearchObject = new RecentSearchObject();
                                JSONObject product_object = jsonArray.getJSONObject(i);

                                try {
                                    // Each entry needs both id and product_name; one missing key
                                    // throws inside the inner try, and that entry is skipped.
                                    recentSearchObject.setId(product_object.getString("id"));
                                    recentSearchObject.setProduct_name(product_object.getString("product_name"));
                                    RecentsearchObjects.add(recentSearchObject);

                                    if (RecentsearchObjects != null) {
                                        RecentsearchAdapters.visibleContentLayout();
                                    } else {
                                        rv_listRestaurant.setVisibility(View.GONE);
                                        txt_recent.setVisibility(View.GONE);
                                        rv_searchRestaurant.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("dfhdfgfdhg","sdgsdg"+e);
                                }
                            }
                        } else if (obj.optString("success").equals("2")) {
                            startActivity(new Intent(Saree_Explore.this, splash_video.class));
                            finish();
                        } else {
                            rv_listRestaurant.setVisibility(View.GONE);
                            txt_recent.setVisibility(View.GONE);
                            rv_searchRestaurant.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        snackBar("Hotseller" + e);
                    }
                },
                error -> snackBar("Hotsellernewsgsga" +error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("Dfhdfhdfg","URL_RECENTSEARCHhttps://store.example/api/recent/search");
                Log.d("Dfhdfhdfg","token_type"+Saree_Common.token_type);
                return params;
            }
        };

        try {
            getRequestQueue().add(myReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void RecentSearchRecycler() {
        // Attaches a new adapter over RecentsearchObjects and a vertical layout manager to the
        // recent list.
        RecentsearchAdapters = new RecentSearchAdapter(RecentsearchObjects);
        rv_listRestaurant.setAdapter(RecentsearchAdapters);
        LinearLayoutManager recentlinearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_listRestaurant.setLayoutManager(recentlinearLayoutManager1);
    }

    private void snackBar(String data) {
        // Posted 50 ms later on the content view. The Dismiss action dismisses whichever snackbar
        // bar holds when it is tapped.
        parentLayout.postDelayed(() -> {
            bar = Snackbar.make(parentLayout, data, Snackbar.LENGTH_LONG).setAction("Dismiss", view -> bar.dismiss());
            bar.setActionTextColor(Color.RED);
            bar.show();
        }, 50);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // On down, the offset is recorded: view x 100 with finger rawX 150 gives dX -50. On move,
        // the view follows the finger at that offset: rawX 300 puts x at 250.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastAction = MotionEvent.ACTION_DOWN;
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                lastAction = MotionEvent.ACTION_MOVE;
                v.setX(event.getRawX() + dX);
                v.setY(event.getRawY() + dY);
                break;

            case MotionEvent.ACTION_UP:
                // a tap without dragging opens the chat
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    // Opens the chat link through a VIEW intent; if no app can handle it,
                    // startActivity throws and the catch only prints the exception.
                    try {

                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        String url = "http://api.whatsapp.com/send?phone=910000000000&text=";
                        sendIntent.setData(Uri.parse(url));
                        startActivity(sendIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
        // Consuming every event ensures that the move and up events of the same gesture also reach
        // this handler.
        return true;
    }
}
