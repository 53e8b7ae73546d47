/*
 * Shows a two-column grid of products that carry one tag, and fetches them page by page from the
 * tag product endpoint. The tag comes from the launching intent's "tags" extra, or otherwise stays
 * as the tag already held in Saree_Common. onCreate binds the views and builds NewArrivalAdapter1,
 * then getDataFromServer fills categoriesObjects, the same list object the adapter holds. Binding
 * the last row raises requestCount by 15, and LoadDataFromServer appends the next page. Much state
 * lives in Saree_Common statics: the auth token parts read by every request header, the tag, the
 * current product id, the favourite endpoint and the cart count. onResume refreshes the cart badge
 * and the connectivity banner, and rebuilds the grid through data_secret when product_check is
 * "1"; rows open the product page or toggle a favourite through Favourites.
 */
package nornevia.store.Saree_Product;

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
import nornevia.store.Saree_Filter.Saree_Filter;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.CategoriesObject;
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

public class Saree_TagsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BottomDialogForFilter.ApplyFilter, NetworkChangeReceiver.ConnectivityReceiverListener,View.OnClickListener,
        View.OnTouchListener {
    /**
     * Loaded from assets in onCreate before FindViewById runs. FindViewById sets textbold on the
     * title and every ViewHolder constructor sets it on four text views, so both typefaces must
     * exist before either of those runs.
     */
    Typeface regular, textbold;
    private RecyclerView rv_categories;
    AC_Textview txt_cartQuantity, txt_totalQty;
    private LinearLayout ll_mainLayout;
    LinearLayout ll_viewCart;
    LoaderTextView lt_cartCurrency, lt_totalPrice;
    Context context;
    private ImageView img_allitems, img_filter;
    /**
     * Favourite value, "0" or "1", that the like callbacks write just before calling Favourites.
     * Favourites copies it into a final when the request is built, so the reply applies the value
     * chosen at that moment.
     */
    String selected = "";
    /**
     * The row list. FindViewById replaces this initial list and hands the new one to
     * NewArrivalAdapter1, which keeps that same object. The loaders only clear it and add to it
     * and never assign a new list, so the activity and the adapter keep seeing one list. Bind code
     * reads this field, while getItemCount and getItemViewType read the adapter's reference to the
     * same object.
     */
    private ArrayList<CategoriesObject> categoriesObjects = new ArrayList<>();
    /**
     * Offset sent as the skip parameter. onCreate sets it to 0, and each bind of the last row adds
     * 15, so requests ask for skip 0, then 15, then 30, and so on.
     */
    private int requestCount = 0;
    /**
     * Reset in onBackPressed; nothing else in this class reads it.
     */
    int count_filter = 0;
    RecyclerView rv_homeCategories;
    NewArrivalAdapter1 arrivalAdapter1;
    AC_Textview txt_noFilterList,txt_noitem;
    LinearLayoutManager layoutManager;
    /**
     * Holds one appended page while it is parsed. LoadDataFromServer makes a fresh list for each
     * response and adds it to categoriesObjects only after every item in the page has parsed.
     */
    private ArrayList<CategoriesObject> categoriesObjectsdummy;
    /**
     * Scratch value for the row being bound: the parsed price, or 0.0 when the price does not
     * parse. It is then formatted to two decimals.
     */
    Double double_price = 0.0;
    /**
     * Offset from the touch point to the dragged view's position, taken on ACTION_DOWN so the view
     * follows the finger without jumping to it.
     */
    private float dX, dY;
    /**
     * Last touch action seen. ACTION_UP counts as a tap only while this still holds ACTION_DOWN,
     * that is, when no ACTION_MOVE came in between.
     */
    private int lastAction;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    private LinearLayout ll_noInternetConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes in the configuration is already in
        // place when the layout is inflated.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);
        context = this;
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(),  "fonts/SourceSansPro-Bold.ttf");
        FindViewById();
        Bundle extras = getIntent().getExtras();
        // categoriesCheckId takes the current categoriesCheck value. The filter branch of onClick
        // may later set categoriesCheck to an empty string without touching this copy.
        Saree_Common.categoriesCheckId = Saree_Common.categoriesCheck;
        // The stored user's token type and access token are copied into Saree_Common. The
        // getHeaders overrides of every request in this class read them from there and join them
        // with a space, so type "Bearer" and token "abc" give the header "Bearer abc".
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        // Without extras, the tag left in Saree_Common.tags by an earlier screen stays in use for
        // the title and for every request. The title is set again after this block because
        // FindViewById wrote the older value before the extra was read.
        if (extras != null) {
            Saree_Common.tags = (String) extras.get("tags");

        }
        ((AC_Textview) findViewById(R.id.txt_main)).setText(Saree_Common.tags);
        // Picasso fills the header image with the bundled placeholder drawable; no other code in
        // this class loads an image into it.
        Picasso.get().load(R.drawable.placeholder2).into(img_allitems);
        Log.d("dfhgsfdgsdg","yhe565sdgfsdfsdfs");
        // Message_list has to run after FindViewById, because its response handler fills the list
        // and refreshes the adapter created there.
        requestCount = 0;
        Message_list();

    }

    /**
     * Looks up the views, wires the listeners and builds the grid adapter. It also creates the
     * connectivity receiver and an IntentFilter for ConnectivityManager.CONNECTIVITY_ACTION;
     * onResume registers the receiver with that filter.
     */
    private void FindViewById (){
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The draggable view sends all its touches to onTouch. A drag moves the view, and a still
        // tap opens the chat link.
        findViewById(R.id.draggable_view).setOnTouchListener(this);
        AC_Textview txt_main = findViewById(R.id.txt_main);
        txt_main.setText(Saree_Common.tags);
        txt_main.setTypeface(textbold);

        img_allitems = findViewById(R.id.img_allitems);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        rv_categories = findViewById(R.id.rv_categories);
        txt_noFilterList = findViewById(R.id.txt_noFilterList);

        ImageView img_back = findViewById(R.id.img_back);
        img_filter = findViewById(R.id.img_filter);
        // The filter button starts hidden, and nothing in this class shows it again.
        img_filter.setVisibility(View.GONE);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        ll_viewCart = findViewById(R.id.ll_viewCart);
        txt_totalQty = findViewById(R.id.txt_totalQty);
        lt_totalPrice = findViewById(R.id.lt_totalPrice);
        lt_cartCurrency = findViewById(R.id.lt_cartCurrency);
        AC_Textview txt_viewToCart = findViewById(R.id.txt_viewToCart);
        txt_noitem = findViewById(R.id.txt_noitem);
        rv_homeCategories = findViewById(R.id.rv_homeCategories);

        // All clickable controls share onClick, which switches on the view id. The container, icon
        // and label of one bottom tab lead to the same branch, so tapping any of the three does
        // the same thing.
        img_filter.setOnClickListener(this);
        img_back.setOnClickListener(this);
        txt_viewToCart.setOnClickListener(this);

        LinearLayout  ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_category = findViewById(R.id.ll_category);
        LinearLayout  ll_explore = findViewById(R.id.ll_explore);
        LinearLayout  ll_cart = findViewById(R.id.ll_cart);
        LinearLayout  ll_account = findViewById(R.id.ll_account);

        ImageView  img_home = findViewById(R.id.img_home);
        ImageView  img_category = findViewById(R.id.img_category);
        ImageView  img_explore = findViewById(R.id.img_explore);
        ImageView  img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);

        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_category = findViewById(R.id.txt_category);
        AC_Textview  txt_explore = findViewById(R.id.txt_explore);
        AC_Textview  txt_cart = findViewById(R.id.txt_cart);
        AC_Textview  txt_account = findViewById(R.id.txt_account);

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

        // GridLayoutManager is a subclass of LinearLayoutManager, which is why the
        // LinearLayoutManager field can hold this two-column manager.
        layoutManager = new GridLayoutManager(this, 2);
        rv_homeCategories.setLayoutManager(layoutManager);
        // This list becomes the shared row list. The adapter keeps this reference, so any later
        // code must clear and refill the list rather than assign a new one, or the grid would stop
        // reflecting it.
        categoriesObjects = new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(this, categoriesObjects);
        rv_homeCategories.setAdapter(arrivalAdapter1);


    }
    @Override
    protected void onResume() {
        // The receiver is registered on each resume, with this activity as its listener, so
        // onNetworkConnectionChanged updates the banner. It is unregistered only in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // The banner is set from the state read now, not left waiting for a connectivity
        // broadcast.
        isOnline(NetworkChangeReceiver.isConnected(this));
        // Refreshes the cart badge each time the screen comes back to the foreground.
        GetCount();
        // Stops the progress indicator that the list loaders start, so one still running when the
        // screen was left does not stay up on return.
        Saree_Utils.stopProgressBar();
        Log.d("dfghdfgdf","Dfgdfg");
        // When product_check is "1", the grid is rebuilt from the server through data_secret,
        // which sends an empty skip value. In that case the list is replaced with what the server
        // returns.
        if (Saree_Common.product_check.equalsIgnoreCase("1")) {
            Log.d("dfhgsfdgsdg","12234sdgfsdfsdfs"+ Saree_Common.item_add);
            Log.d("dfhgsfdgsdg","12234sdgfsdfsdfs"+ Saree_Common.productID);
            Log.d("dfhgsfdgsdg","12234sdgfsdfsdfs"+ Saree_Common.pricingtextname);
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
        // Pairs with the registerReceiver call in onResume.
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);

    }

    /**
     * When offline, shows the no-connection layout and passes it with the context to
     * Saree_Utils.noInternetConnection; when connected, hides it. Both onResume and the receiver
     * callback route through here.
     */
    private void isOnline(boolean isConnected) {

        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
        } else {
            Log.d("dfhfdgfdg","fghfgh");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, context);
        }
    }


    /**
     * GETs the cart count. Its headers are built from Saree_Common: authorization, Accept,
     * localization and X-Requested-With.
     */
    public void GetCount() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop-api.example/api/cart/count",
                response -> {
                    Log.d("sdghbsdfsdf", "" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Saree_Common.success = jsonObject.getString("success");
                        // Only success "1" changes state: it sets the global cart_count and
                        // currency and the badge text. Any other value leaves the badge as it was.
                        // So does a body that is not JSON or lacks one of the fields; that
                        // JSONException is caught and logged.
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Common.cart_count = jsonObject.getString("cart_count");
                            Saree_Common.currency = jsonObject.getString("currency");
                            txt_cartQuantity.setText(Saree_Common.cart_count);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf" + e);
                    }
                }, error -> Log.d("DFhdfgdf", "dfghdg" + error.toString())) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };
        // Each call builds its own RequestQueue. The finished listener stops that queue once the
        // single request completes, on success and on error alike, so queues from earlier calls do
        // not keep running.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
    }

    @Override
    public void onBackPressed() {
        count_filter = 0;
        super.onBackPressed();

    }

    /**
     * Calls the first-page loader with the current requestCount. After paging has moved the offset
     * to 30, a refresh asks for skip 30 and replaces the list with that page.
     */
    @Override
    public void onRefresh() {
        Log.d("dfhgsfdgsdg","1321332sdgfsdfsdfs");
        Message_list();
    }

    @Override
    public void filterValue(int num) {

        // Only 1 triggers a reload; any other number is ignored.
        if (num == 1) {
            onRefresh();
        }

    }

    @Override
    public void onClick(View view) {
        // The cart, home, explore and account entries each start their screen with the centred
        // fade transition. This activity is not finished, so back returns to it.
        switch (view.getId()) {
            case R.id.txt_viewToCart:
            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
                //Lets go to the cart page
               Intent account_intent = new Intent(this, Saree_Cart.class);
                startActivity(account_intent);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                //Lets go to the home page
                account_intent = new Intent(this, Saree_HomeActivity.class);
                startActivity(account_intent);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                break;
            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                //Lets go to the explore page
               Intent explore = new Intent(this, Saree_Explore.class);
                startActivity(explore);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                //Lets go to the account page
                account_intent = new Intent(this, Saree_Account.class);
                startActivity(account_intent);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                break;

            case R.id.img_filter:
                // A "0" category, subcategory or child selection is cleared to an empty string
                // before it is passed on. supplier_id is cleared for "0" or the text "null" in any
                // case. The cleared values are written back into Saree_Common, so other screens
                // see the change too.
                if ("0".equalsIgnoreCase(Saree_Common.categoriesCheck)){
                    Saree_Common.categoriesCheck="";
                }
                if ("0".equalsIgnoreCase(Saree_Common.subCategoriesCheck)){
                    Saree_Common.subCategoriesCheck="";
                }
                if ("0".equalsIgnoreCase(Saree_Common.childsubCategoriesCheck)){
                    Saree_Common.childsubCategoriesCheck="";
                }
                if("0".equalsIgnoreCase(Saree_Common.supplier_id)||"null".equalsIgnoreCase(Saree_Common.supplier_id)){
                    Saree_Common.supplier_id = "";
                }

                Intent filterIntent = new Intent(Saree_TagsActivity.this, Saree_Filter.class);

                // The selection is passed as four extras named categoryId, subcategory, child and
                // supplier_id. The values are logged before the filter screen starts.
                filterIntent.putExtra("categoryId", Saree_Common.categoriesCheck);
                filterIntent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                filterIntent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                filterIntent.putExtra("supplier_id",Saree_Common.supplier_id);

                Log.d("TagsActivity", "category=" + Saree_Common.categoriesCheck);
                Log.d("TagsActivity", "subcategory=" + Saree_Common.subCategoriesCheck);
                Log.d("TagsActivity", "child=" + Saree_Common.childsubCategoriesCheck);
                startActivity(filterIntent);

                break;

            case R.id.img_back:
                onBackPressed();
                break;

        }
    }

    /**
     * Loads a page that replaces the list, asking for the offset currently in requestCount.
     */
    private void Message_list() {
        getDataFromServer(requestCount);
    }
    /**
     * Loads a page that is appended to the list. The adapter calls it when the last row binds.
     */
    private void LoadData1() {
        LoadDataFromServer(requestCount);
    }

    /**
     * Sends the same request as getDataFromServer, but the skip value comes from the argument
     * instead of requestCount. Its finished listener also stops the progress indicator, whatever
     * the result. onResume calls it with an empty string after returning from a product page.
     */
    private void data_secret(String check_requestCount) {
        Saree_Utils.playProgressBar(Saree_TagsActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/tag/product",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);

                        // success "1" replaces the list. success "2" opens splash_video and
                        // finishes this screen. success "0" shows either the server message
                        // (novalue "1") or only the no-item text. Any other value only stops the
                        // progress indicator.
                        if (jsonObject.optString("success").equals("1")) {
                            Saree_Utils.stopProgressBar();
                            Log.d("fdhdfgdgdfg","dfgdfgdfgfd");
                            // With total_quantity above 0, the cart bar slides up and shows the
                            // count, total price and currency as the server sent them, for example
                            // "ITEM : 3". getInt throws when the field is missing or not a number;
                            // the outer catch then skips the whole list update.
                            if (jsonObject.getInt("total_quantity") > 0) {
                                ll_viewCart.setVisibility(View.VISIBLE);
                                Animation bottomUp = AnimationUtils.loadAnimation(getApplicationContext(),
                                        R.anim.slide_up);
                                ll_viewCart.startAnimation(bottomUp);
                                txt_totalQty.setText("ITEM : " + jsonObject.optString("total_quantity"));
                                lt_totalPrice.setText("" + jsonObject.optString("total_price"));
                                lt_cartCurrency.setText("" + jsonObject.optString("currency"));
                            } else {
                                ll_viewCart.setVisibility(View.GONE);
                            }
                            txt_noFilterList.setVisibility(View.GONE);
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);
                            // Cleared in place, not replaced, so the adapter keeps pointing at the
                            // same list.
                            categoriesObjects.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CategoriesObject categoriesObject = new CategoriesObject();
                                JSONObject responseobj = jsonArray.getJSONObject(i);
                                // Each item has its own try. An item missing any of the fields
                                // read here is logged and dropped while the others are kept: with
                                // 10 items and one bad, 9 rows appear.
                                try {
                                    categoriesObject.setId(responseobj.getString("id"));
                                    categoriesObject.setProduct_name(responseobj.getString("product_name"));
                                    categoriesObject.setImage(responseobj.getString("image"));
                                    categoriesObject.setPrice(responseobj.getString("price"));
                                    categoriesObject.setOriginal_price(responseobj.getString("original_price"));
                                    categoriesObject.setPartner_id(responseobj.getString("partner_id"));
                                    categoriesObject.setPrice_status(responseobj.getString("price_status"));
                                    categoriesObject.setCurrency(responseobj.getString("currency"));
                                    categoriesObject.setQuantity(responseobj.getString("quantity"));
                                    categoriesObject.setUnit_value(responseobj.getString("unit_value"));
                                    categoriesObject.setAttr_value(responseobj.getString("attr_value"));
                                    categoriesObject.setFavourite(responseobj.getString("favourite"));
                                    categoriesObject.setRating(responseobj.getString("rating"));
                                    categoriesObject.setVariant_count(responseobj.getString("variant_count"));
                                    categoriesObject.setAttr_name(responseobj.getString("attr_name"));
                                    categoriesObject.setPrice_id(responseobj.getString("price_id"));
                                    categoriesObject.setCom_unit_value(responseobj.getString("com_unit_value"));
                                    categoriesObject.setMin_order_qty(responseobj.getString("min_order_qty"));
                                    categoriesObject.setMax_order_qty(responseobj.getString("max_order_qty"));
                                    categoriesObject.setSupplier_name(responseobj.getString("supplier_name"));
                                    categoriesObject.setPackage_charge(responseobj.getString("package_charge"));
                                    // After the loop, Saree_Common.currency holds the currency of
                                    // the last item that parsed as far as this line.
                                    Saree_Common.currency = responseobj.getString("currency");
                                    categoriesObjects.add(categoriesObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("fhgdfgfd", "fgdfgfd" + e);
                                }
                            }
                            // notifyDataSetChanged rebinds the visible rows. If the last row is
                            // among them, its bind starts loading the next page.
                            arrivalAdapter1.LoadData();
                        } else if (jsonObject.optString("success").equals("2")) {
                            Intent mainIntent = new Intent(this, splash_video.class);
                            startActivity(mainIntent);
                            finish();

                        } else {
                            Saree_Utils.stopProgressBar();
                            if (jsonObject.optString("success").equals("0")) {
                                if (jsonObject.optString("novalue").equals("1")) {
                                    ll_mainLayout.setVisibility(View.VISIBLE);
                                    txt_noFilterList.setText(jsonObject.optString("message"));
                                    txt_noFilterList.setVisibility(View.VISIBLE);
                                    Log.d("Dfhfdhdfh","1321Dfhdfhdf");
                                    rv_homeCategories.setVisibility(View.GONE);
                                    txt_noitem.setVisibility(View.VISIBLE);
                                } else {
                                    Log.d("Fghfghfg","Dfghdf");
                                    rv_homeCategories.setVisibility(View.GONE);
                                    txt_noitem.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    } catch (JSONException e) {
                        // On a parse failure the indicator stops, and the list and all
                        // visibilities stay as they were.
                        e.printStackTrace();
                        Saree_Utils.stopProgressBar();
                        Log.d("Fgjfghdfhfd","dfgdfgfd"+e);
                    }
                }, error -> Saree_Utils.toast(Saree_TagsActivity.this, "" + getResources().getString(R.string.reach))) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params1 = new HashMap<>();
                params1.put("tag", Saree_Common.tags);
                // check_requestCount is sent exactly as passed. The requestCount logged on the
                // next line is the field and can differ from it.
                params1.put("skip", "" + check_requestCount);
                Log.d("gjfghfghfg", "123dfhgdfgfd" + requestCount);
                Log.d("gjfghfghfg", "123dfhgdfgfd" + params1);
                Log.d("getparams", "fdhfhfdhttps://shop-api.example/api/tag/product");
                Log.d("getparams", "fdhfhfd" + params1);
                return params1;
            }
        };
        try {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // setRetryPolicy keeps a single policy, so this call replaces the DefaultRetryPolicy
            // set just above. Under this policy each attempt has a 50000 ms timeout, and retry
            // rethrows the error. A timeout or failure therefore reaches the error listener after
            // one attempt.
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
            // A new queue for this one request. Its finished listener stops the indicator and the
            // queue once the request ends, whether it succeeded or failed.
            RequestQueue queue = Volley.newRequestQueue(Saree_TagsActivity.this);
            queue.add(stringRequest);
            queue.getCache().clear();
            queue.addRequestFinishedListener(request -> {
                Saree_Utils.stopProgressBar();
                queue.stop();
            });

        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }
    /**
     * Fetches a page for the current tag and replaces the list with it. The requestCount parameter
     * hides the field, so getParams sends the value passed in: onCreate and onRefresh both pass
     * the field's current value. Unlike data_secret, the error listener here stops the progress
     * indicator itself.
     */
    private void getDataFromServer(int requestCount) {
        Saree_Utils.playProgressBar(Saree_TagsActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/tag/product",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);

                        if (jsonObject.optString("success").equals("1")) {
                            Saree_Utils.stopProgressBar();
                            Log.d("fdhdfgdgdfg","dfgdfgdfgfd");
                            if (jsonObject.getInt("total_quantity") > 0) {
                                ll_viewCart.setVisibility(View.VISIBLE);
                                Animation bottomUp = AnimationUtils.loadAnimation(getApplicationContext(),
                                        R.anim.slide_up);
                                ll_viewCart.startAnimation(bottomUp);
                                txt_totalQty.setText("ITEM : " + jsonObject.optString("total_quantity"));
                                lt_totalPrice.setText("" + jsonObject.optString("total_price"));
                                lt_cartCurrency.setText("" + jsonObject.optString("currency"));
                            } else {
                                ll_viewCart.setVisibility(View.GONE);
                            }
                            txt_noFilterList.setVisibility(View.GONE);
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);
                            categoriesObjects.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CategoriesObject categoriesObject = new CategoriesObject();
                                JSONObject responseobj = jsonArray.getJSONObject(i);
                                try {
                                    categoriesObject.setId(responseobj.getString("id"));
                                    categoriesObject.setProduct_name(responseobj.getString("product_name"));
                                    categoriesObject.setImage(responseobj.getString("image"));
                                    categoriesObject.setPrice(responseobj.getString("price"));
                                    categoriesObject.setOriginal_price(responseobj.getString("original_price"));
                                    categoriesObject.setPartner_id(responseobj.getString("partner_id"));
                                    categoriesObject.setPrice_status(responseobj.getString("price_status"));
                                    categoriesObject.setCurrency(responseobj.getString("currency"));
                                    categoriesObject.setQuantity(responseobj.getString("quantity"));
                                    categoriesObject.setUnit_value(responseobj.getString("unit_value"));
                                    categoriesObject.setAttr_value(responseobj.getString("attr_value"));
                                    categoriesObject.setFavourite(responseobj.getString("favourite"));
                                    categoriesObject.setRating(responseobj.getString("rating"));
                                    categoriesObject.setVariant_count(responseobj.getString("variant_count"));
                                    categoriesObject.setAttr_name(responseobj.getString("attr_name"));
                                    categoriesObject.setPrice_id(responseobj.getString("price_id"));
                                    categoriesObject.setCom_unit_value(responseobj.getString("com_unit_value"));
                                    categoriesObject.setMin_order_qty(responseobj.getString("min_order_qty"));
                                    categoriesObject.setMax_order_qty(responseobj.getString("max_order_qty"));
                                    categoriesObject.setSupplier_name(responseobj.getString("supplier_name"));
                                    categoriesObject.setPackage_charge(responseobj.getString("package_charge"));
                                    Saree_Common.currency = responseobj.getString("currency");
                                    categoriesObjects.add(categoriesObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("fhgdfgfd", "fgdfgfd" + e);
                                }
                            }
                            arrivalAdapter1.LoadData();
                        } else if (jsonObject.optString("success").equals("2")) {

                            Intent mainIntent = new Intent(this, splash_video.class);
                            startActivity(mainIntent);
                            finish();

                        } else {
                            Saree_Utils.stopProgressBar();
                            if (jsonObject.optString("success").equals("0")) {
                                if (jsonObject.optString("novalue").equals("1")) {

                                    ll_mainLayout.setVisibility(View.VISIBLE);
                                    txt_noFilterList.setText(jsonObject.optString("message"));
                                    txt_noFilterList.setVisibility(View.VISIBLE);
                                    Log.d("Dfhfdhdfh","er76y34e7y4Dfhdfhdf");
                                    rv_homeCategories.setVisibility(View.GONE);
                                    // This branch also makes rv_categories visible; the matching
                                    // branch in data_secret does not.
                                    rv_categories.setVisibility(View.VISIBLE);
                                    txt_noitem.setVisibility(View.VISIBLE);

                                }else {

                                    Log.d("Fghfghfg","Dfghdf");
                                    rv_homeCategories.setVisibility(View.GONE);
                                    txt_noitem.setVisibility(View.VISIBLE);

                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Saree_Utils.stopProgressBar();
                        Log.d("Fgjfghdfhfd","dfgdfgfd"+e);
                    }
                }, error -> {
                    Saree_Utils.stopProgressBar();
                    Saree_Utils.toast(Saree_TagsActivity.this, "" + getResources().getString(R.string.reach));
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params1 = new HashMap<>();
                params1.put("tag", Saree_Common.tags);
                // Sent as text, for example skip "15" for the second page. Volley's StringRequest
                // form-encodes these parameters into the POST body.
                params1.put("skip", "" + requestCount);
                Log.d("gjfghfghfg", "123dfhgdfgfd" + requestCount);
                Log.d("getparams", "123dfhgdfgfd" + params1);
                Log.d("getparams", "fdhfhfdhttps://shop-api.example/api/tag/product");
                Log.d("tjudjdfhfdh", "fdhfhfd" + params1);
                return params1;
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
            RequestQueue queue = Volley.newRequestQueue(Saree_TagsActivity.this);
            queue.add(stringRequest);
            queue.getCache().clear();
            // The finished listener only stops the queue. The indicator is stopped by the response
            // and error handlers on their own paths, except the success "2" path, which leaves the
            // screen.
            queue.addRequestFinishedListener(request -> queue.stop());
        } catch (RuntimeException e) {

            e.printStackTrace();

        }

    }

    /**
     * Fetches a further page and appends it. No progress indicator is shown here. A status other
     * than success "1" or "2" is only logged, so the grid keeps the rows it has.
     */
    private void LoadDataFromServer(int requestCount) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/tag/product",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);

                        if (jsonObject.optString("success").equals("1")) {

                            rv_homeCategories.setVisibility(View.VISIBLE);

                            rv_categories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);
                            // A fresh list for each page, so a page that fails to parse adds
                            // nothing to categoriesObjects.
                            categoriesObjectsdummy = new ArrayList<>();
                            categoriesObjectsdummy.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // There is no per-item catch here. A missing field throws
                            // JSONException out of the loop, and the outer catch logs it. The
                            // whole page is then dropped, including the items already parsed.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CategoriesObject categoriesObject = new CategoriesObject();
                                JSONObject responseobj = jsonArray.getJSONObject(i);
                                categoriesObject.setId(responseobj.getString("id"));
                                categoriesObject.setProduct_name(responseobj.getString("product_name"));
                                categoriesObject.setImage(responseobj.getString("image"));
                                categoriesObject.setPrice(responseobj.getString("price"));
                                categoriesObject.setOriginal_price(responseobj.getString("original_price"));
                                categoriesObject.setPartner_id(responseobj.getString("partner_id"));
                                categoriesObject.setPrice_status(responseobj.getString("price_status"));
                                categoriesObject.setCurrency(responseobj.getString("currency"));
                                categoriesObject.setQuantity(responseobj.getString("quantity"));
                                categoriesObject.setUnit_value(responseobj.getString("unit_value"));
                                categoriesObject.setAttr_value(responseobj.getString("attr_value"));
                                categoriesObject.setFavourite(responseobj.getString("favourite"));
                                categoriesObject.setRating(responseobj.getString("rating"));
                                categoriesObject.setVariant_count(responseobj.getString("variant_count"));
                                categoriesObject.setAttr_name(responseobj.getString("attr_name"));
                                categoriesObject.setCom_unit_value(responseobj.getString("com_unit_value"));
                                categoriesObject.setPrice_id(responseobj.getString("price_id"));
                                categoriesObject.setMin_order_qty(responseobj.getString("min_order_qty"));
                                categoriesObject.setMax_order_qty(responseobj.getString("max_order_qty"));
                                categoriesObject.setSupplier_name(responseobj.getString("supplier_name"));
                                categoriesObject.setPackage_charge(responseobj.getString("package_charge"));
                                Saree_Common.currency = responseobj.getString("currency");
                                categoriesObjectsdummy.add(categoriesObject);
                            }
                            // The page is appended in one step after the loop. With 15 rows and a
                            // 15-item page the list grows to 30, and binding the new last row,
                            // position 29, asks for skip 30.
                            categoriesObjects.addAll(categoriesObjectsdummy);
                            arrivalAdapter1.LoadData();
                            arrivalAdapter1.setLoaded();

                        } else if (jsonObject.optString("success").equals("2")) {

                            Intent mainIntent = new Intent(this, splash_video.class);
                            startActivity(mainIntent);
                            finish();
                        } else {

                            // Any other status, including a reply with no further items, leaves
                            // the list and requestCount unchanged.
                            Log.d("FDjdfhfdg","dfhdfghfd");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("sdfgsdfsd","sdfsd"+e);
                    }
                }, error -> Saree_Utils.toast(Saree_TagsActivity.this, "" + getResources().getString(R.string.reach))) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params1 = new HashMap<>();
                params1.put("tag", Saree_Common.tags);
                // Here requestCount is the parameter, which LoadData1 fills from the field after
                // the adapter has raised it.
                params1.put("skip", "" + requestCount);
                Log.d("getparams", "fdhfhfdhttps://shop-api.example/api/tag/product");
                Log.d("getparams", "fdhfhfd" + params1);
                return params1;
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
            RequestQueue queue = Volley.newRequestQueue(Saree_TagsActivity.this);
            queue.add(stringRequest);
            queue.getCache().clear();
            queue.addRequestFinishedListener(request -> queue.stop());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }
    /**
     * Renders the shared product list as cards. It holds the same list object as the activity:
     * getItemCount and getItemViewType read its own reference, while onBindViewHolder reads the
     * activity field. The two agree as long as the list is only cleared and refilled. Binding also
     * drives paging and the favourite toggle.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        private final Context activity;
        private final ArrayList<CategoriesObject> CategoriesObjects;

        public NewArrivalAdapter1(Context activity, ArrayList<CategoriesObject> CategoriesObjects) {
            this.activity = activity;
            this.CategoriesObjects = CategoriesObjects;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A null list entry would give the loading row. The loaders in this class add only
            // new, non-null objects, so they produce item rows only.
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_view_all_product, parent, false);
                return new ViewHolder(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
                return new ViewHolderLoading(view);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Every item bind first resets the parts a recycled row may have changed: loader
            // hidden, top area and add layout shown, spinner hidden, like button shown, cart
            // progress hidden.
            if (holder instanceof ViewHolder) {
                ViewHolder view = (ViewHolder) holder;
                view.ll_loader.setVisibility(View.GONE);
                view.rel_top_item.setVisibility(View.VISIBLE);
                view.ll_addLayout.setVisibility(View.VISIBLE);
                view.ll_spinner_main.setVisibility(View.GONE);
                view.vector_android_button.setVisibility(View.VISIBLE);
                view.pb_cart.setVisibility(View.GONE);

                view.txt_vendorname.setText(categoriesObjects.get(position).getSupplier_name());
                // A package_charge of "0" shows the free-shipping text and icon. Any other value
                // shows the currency, the charge and a per-piece suffix: charge "40" with currency
                // "INR" gives "INR 40" followed by that string.
                if (categoriesObjects.get(position).getPackage_charge().equalsIgnoreCase("0")) {
                    view.lt_shipping.setText(getResources().getString(R.string.free_shipping));
                    view.lt_shipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.free_shipping, 0, 0, 0);
                } else {
                    view.lt_shipping.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getPackage_charge() + getResources().getString(R.string.per_pcs));
                    view.lt_shipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_free_shipping, 0, 0, 0);
                }
                // Picasso shows the placeholder drawable until the row image URL loads.
                Picasso.get().load(categoriesObjects.get(position).getImage()).placeholder(R.drawable.placeholder2).into(view.img_item);
                view.txt_title.setText(categoriesObjects.get(position).getProduct_name());
                view.txt_price.setText("" + categoriesObjects.get(position).getPrice());
                view.txt_spinnerTxt.setText(categoriesObjects.get(position).getAttr_value());
                view.txt_size.setText(categoriesObjects.get(position).getAttr_value());
                view.txt_add.setText(getResources().getString(R.string.buy_now));
                // The card body, its top area and the image each open the product page the same
                // way. The row id goes into Saree_Common.productID and into the intent extra, and
                // recent_search is set to "0".
                view.ll_main.setOnClickListener(view12 -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search = "0";
                    Intent intent = new Intent(Saree_TagsActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });

                view.rel_top_item.setOnClickListener(view1 -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search ="0";
                    Intent intent = new Intent(Saree_TagsActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search",Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center,R.anim.fade_out_center);
                });

                view.img_item.setOnClickListener(view13 -> {
                    Saree_Common.productID = categoriesObjects.get(position).getId();
                    Saree_Common.recent_search = "0";
                    Intent intent = new Intent(Saree_TagsActivity.this, Saree_Product.class);
                    intent.putExtra("product_id", Saree_Common.productID);
                    intent.putExtra("recent_search", Saree_Common.recent_search);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                });


                // The bands are 0 to 1 for star1, above 1 up to 2 for star2, and so on up to 5,
                // so "3.5" shows star4. A value outside 0 to 5, empty or not a number, sets
                // neither image nor text and leaves whatever the recycled row showed.
                double five = Saree_Utils.rating(categoriesObjects.get(position).getRating());
                Log.d("Sdgsdfgsdfg","dgsdfgsd"+categoriesObjects.get(position).getRating());

                if (five >= 0.00 && five <= 1.00) {
                    view.img_star.setBackground(getResources().getDrawable(R.drawable.star1));
                    view.txt_rating.setText(categoriesObjects.get(position).getRating());
                    Log.d("fghdfghfd","sdgsdgf");
                }  else if (five > 1.00 && five <= 2.00) {
                    view.img_star.setBackground(getResources().getDrawable(R.drawable.star2));
                    view.txt_rating.setText(categoriesObjects.get(position).getRating());
                    Log.d("fghdfghfd","sdgsdgf");
                } else if (five > 2.00 && five <= 3.00) {
                    Log.d("fghdfghfd","1231sdgsdgf");
                    view.img_star.setBackground(getResources().getDrawable(R.drawable.star3));
                    view.txt_rating.setText(categoriesObjects.get(position).getRating());
                } else if (five > 3.00 && five <= 4.00) {
                    Log.d("fghdfghfd","14sdgsdgf");
                    view.img_star.setBackground(getResources().getDrawable(R.drawable.star4));
                    view.txt_rating.setText(categoriesObjects.get(position).getRating());
                } else if (five > 4.00 && five <= 5.00) {
                    Log.d("fghdfghfd","1sdgsdgf");
                    view.img_star.setBackground(getResources().getDrawable(R.drawable.star5));
                    view.txt_rating.setText(categoriesObjects.get(position).getRating());
                }


                try {
                    // Color.parseColor throws for a colour it does not recognise, an empty one
                    // included. The catch lets the bind carry on, and the size text set just
                    // before it stays.
                    view.txt_size.setText(categoriesObjects.get(position).getCom_unit_value());
                    view.txt_color.setBackgroundColor(Color.parseColor(categoriesObjects.get(position).getUnit_value()));
                    view.txt_size.setVisibility(View.VISIBLE);
                    view.card_new.setVisibility(View.VISIBLE);
                    view.txt_color.setVisibility(View.VISIBLE);
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Log.d("DFhdfhdfh","dfyhdfghdf"+e);
                }

                // These two are hidden on every bind, after the try block, so whatever the try
                // did, the size text and card end up hidden. Only txt_color keeps the visibility
                // set inside the try.
                view.txt_size.setVisibility(View.GONE);
                view.card_new.setVisibility(View.GONE);
                // variant_count has to parse as an int. "3" shows " + 3 " followed by the more
                // string; "1" or "0" hides the label as INVISIBLE, which keeps its space in the
                // card.
                if (Integer.parseInt(categoriesObjects.get(position).getVariant_count()) >= 2) {
                    view.txt_variant.setVisibility(View.VISIBLE);
                    view.txt_variant.setText(" + " + categoriesObjects.get(position).getVariant_count() + " " + getResources().getString(R.string.more));

                } else {
                    Log.d("gdjhdfhfd","fgjfg");
                    view.txt_variant.setVisibility(View.INVISIBLE);

                }

                view.txt_spinnerTxtnormal.setText(categoriesObjects.get(position).getAttr_value());
                view.txt_originalPrice.setText(categoriesObjects.get(position).getCurrency() + " " + categoriesObjects.get(position).getOriginal_price());
                view.txt_currency.setText(categoriesObjects.get(position).getCurrency());
                view.txt_quantity.setText("" + categoriesObjects.get(position).getQuantity());
                // A price that does not parse falls back to 0.0, so the row shows 0.00 and the
                // bind carries on.
                try {
                    double_price = Double.parseDouble(categoriesObjects.get(position).getPrice());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    double_price = 0.00;
                }
                // Formatted to two decimals in the default locale, so 1299.5 becomes 1299.50. This
                // overwrites the raw price text set earlier in the bind.
                String value = String.format("%.2f", double_price);
                view.txt_price.setText("" + value);
                Log.d("check_new","check_new");
                // The strike-price frame is hidden when original_price is "0" or the same text as
                // price, and shown otherwise. The test compares strings, so "500" and "500.00"
                // count as different and the frame shows. For example, price "450" with original
                // "600" shows the frame, and original "450" hides it.
                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {
                    view.frame_price.setVisibility(View.INVISIBLE);
                    Log.d("dfhdfhdfh", "sdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                }
                if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {
                    view.frame_price.setVisibility(View.INVISIBLE);
                    Log.d("dfhdfhdfh", "3532sdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                }
                if (!categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase(categoriesObjects.get(position).getPrice())) {
                    if (categoriesObjects.get(position).getOriginal_price().equalsIgnoreCase("0")) {
                        view.frame_price.setVisibility(View.INVISIBLE);
                        Log.d("dfhdfhdfh", "gkjfgjsdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                    } else {
                        Log.d("dfhdfhdfh", "ghkfgjftusdgsdgsd" + categoriesObjects.get(position).getOriginal_price());
                        view.frame_price.setVisibility(View.VISIBLE);
                    }
                }
                Log.d("Dfhdfghfdhgd","dfhdfhgdf" + categoriesObjects.get(position).getOriginal_price());


                // price_status "0" shows the plain unit layout and "1" shows the spinner layout.
                // Any other value leaves both as the recycled row had them.
                if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("0")) {
                    view.ll_spinnerLayout.setVisibility(View.GONE);
                    view.ll_spinnerLayoutnormal.setVisibility(View.VISIBLE);
                }
                if (categoriesObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {
                    view.ll_spinnerLayout.setVisibility(View.VISIBLE);
                    view.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                }


                // Quantity "0" shows the buy button. Any other value, even one that is not a
                // number, shows the plus and minus controls instead.
                if (categoriesObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                    view.txt_add.setVisibility(View.VISIBLE);
                    view.ll_addAndMinus.setVisibility(View.GONE);
                    Log.d("fghdfgdf","34Dfhdfgdfg");
                } else {
                    Log.d("fghdfgdf","66Dfhdfgdfg");
                    view.txt_add.setVisibility(View.GONE);
                    view.ll_addAndMinus.setVisibility(View.VISIBLE);
                }


                // The like and unlike drawables are set to the same image, so the icon follows the
                // favourite value alone and not the button's own liked state.
                if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                    view.vector_android_button.setVisibility(View.VISIBLE);
                    view.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                    view.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                } else {
                    view.vector_android_button.setVisibility(View.VISIBLE);
                    view.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    view.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                }


                // This runs after the price-status and quantity branches, so "none" wins over
                // them. Both unit layouts and the add layout are hidden and the unavailable text
                // is shown. The add layout is shown again at the start of the next bind.
                if (categoriesObjects.get(position).getAttr_value().equalsIgnoreCase("none")) {
                    view.ll_spinnerLayout.setVisibility(View.GONE);
                    view.ll_spinnerLayoutnormal.setVisibility (View.GONE);
                    Log.d("dfghsdghfdg","dfgsdfgd");
                    view.txt_unavialble.setVisibility(View.VISIBLE);
                    view.ll_addLayout.setVisibility(View.GONE);
                } else {
                    view.txt_unavialble.setVisibility(View.GONE);
                }


                // Both callbacks toggle on the model's favourite value, not on the button's event.
                // They also set the like and unlike drawables to the same image, so the icon
                // always follows the model. The model flips before the request goes out;
                // productID, favourite and selected are globals; the request keeps the values they
                // hold when it is built and uses them again when it is answered.
                view.vector_android_button.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {

                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        // Example: favourite "1" becomes "0", the icon switches to the favte
                        // drawable, the delete endpoint is chosen, and Favourites posts the
                        // current productID.
                        if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                            categoriesObjects.get(position).setFavourite("0");
                            view.vector_android_button.setVisibility(View.VISIBLE);
                            view.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                            view.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                            selected = "0";
                            Saree_Common.fav_detail_selected = "0";
                            Saree_Common.favourite = "https://shop-api.example/api/favourite/delete";
                            Favourites();

                        } else if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                            categoriesObjects.get(position).setFavourite("1");
                            view.vector_android_button.setVisibility(View.VISIBLE);
                            view.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            view.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            selected = "1";
                            Saree_Common.fav_detail_selected = "1";
                            Saree_Common.favourite = "https://shop-api.example/api/favourite/add";
                            Favourites();

                        }
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {

                        // Mirrors liked, except that Saree_Common.fav_detail_selected is left
                        // unchanged.
                        Saree_Common.productID = categoriesObjects.get(position).getId();
                        if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("1")) {
                            categoriesObjects.get(position).setFavourite("0");
                            view.vector_android_button.setVisibility(View.VISIBLE);
                            view.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                            view.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                            selected = "0";
                            Saree_Common.favourite = "https://shop-api.example/api/favourite/delete";
                            Favourites();

                        } else if (categoriesObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                            categoriesObjects.get(position).setFavourite("1");
                            view.vector_android_button.setVisibility(View.VISIBLE);
                            view.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            view.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            selected = "1";
                            Saree_Common.favourite = "https://shop-api.example/api/favourite/add";
                            Favourites();

                        }
                    }
                });

                // position_check is cleared whenever an item row binds. Because of this, the
                // position_check test after the branches can pass only when a loading row binds.
                if (Saree_Common.position_check != 0) {

                    Saree_Common.position_check = 0;
                }


            } else if (holder instanceof ViewHolderLoading) {
                ((ViewHolderLoading) holder).progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf","ghdfghsdg");
            }

            // Reaching the last item loads the next page
            if (position == CategoriesObjects.size() - 1) {
                // With 15 rows, binding position 14 moves requestCount from 0 to 15, and LoadData1
                // asks for skip 15. Every bind of the last position does this, including rebinds
                // after notifyDataSetChanged while that row is on screen.
                requestCount = requestCount + 15;
                LoadData1();
                Log.d("Dfhsfdhfdhgfd","dfhdfhfd");

            }

            // Loads another page without moving requestCount when a nonzero position_check is at
            // or past the last index, for example 20 with 15 rows.
            if (Saree_Common.position_check != 0 && Saree_Common.position_check >= CategoriesObjects.size() - 1) {
                LoadData1();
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
            // Guards against a missing list. With the list built in FindViewById, this is simply
            // the row count.
            return CategoriesObjects == null ? 0 : CategoriesObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return CategoriesObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        /**
         * Holds only the indeterminate progress bar of the loading row.
         */
        public class ViewHolderLoading extends RecyclerView.ViewHolder {

            ProgressBar progressBar;

            public ViewHolderLoading(View view) {
                super(view);
                progressBar = view.findViewById(R.id.progressBar);
            }
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            AC_BoldTextview txt_vendorname;
            FrameLayout frame_price;
            ProgressBar pb_cart;
            LinearLayout ll_loader,ll_plus,ll_minus;
            AC_Textview txt_spinnerTxtnormal, txt_originalPrice, txt_currency, txt_unavialble, txt_add,txt_discount;
            LoaderTextView lt_shipping;
            ImageView img_star, img_item;
            RelativeLayout rel_top_item;
            LinearLayout ll_discount, ll_addLayout,ll_addAndMinus,ll_spinnerLayout,ll_spinnerLayoutnormal,ll_main,ll_variant, ll_spinner_main;
            AC_Textview txt_title, txt_spinnerTxt, txt_price, txt_rating, txt_quantity, txt_size, txt_color,txt_variant;
            CardView card_new;
            LikeButton vector_android_button;

            /**
             * Each child view is looked up once per inflated card, so binds only set values.
             * Title, currency, price and discount get the bold typeface, which must already be
             * loaded.
             */
            public ViewHolder(View view) {
                super(view);
                lt_shipping = view.findViewById(R.id.lt_shipping);
                txt_vendorname = view.findViewById(R.id.txt_vendorname);
                frame_price = view.findViewById(R.id.frame_price);
                pb_cart = view.findViewById(R.id.pb_cart);
                img_star =view.findViewById(R.id.img_star);
                card_new = view.findViewById(R.id.card_new);
                txt_rating = view.findViewById(R.id.txt_rating);
                ll_loader = view.findViewById(R.id.ll_loader);
                vector_android_button = view.findViewById(R.id.vector_android_button);
                txt_color = view.findViewById(R.id.txt_color);
                ll_variant = view.findViewById(R.id.ll_variant);
                txt_size = view.findViewById(R.id.txt_size);
                txt_variant = view.findViewById(R.id.txt_variant);
                ll_discount = view.findViewById(R.id.ll_discount);
                ll_addLayout = view.findViewById(R.id.ll_addLayout);
                ll_addAndMinus = view.findViewById(R.id.ll_addAndMinus);
                ll_spinnerLayout = view.findViewById(R.id.ll_spinnerLayout);
                ll_spinnerLayoutnormal = view.findViewById(R.id.ll_spinnerLayoutnormal);
                ll_main = view.findViewById(R.id.ll_main);
                rel_top_item = view.findViewById(R.id.rel_top_item);
                img_item = view.findViewById(R.id.img_item);
                ll_plus = view.findViewById(R.id.ll_plus);
                ll_minus = view.findViewById(R.id.ll_minus);
                txt_spinnerTxtnormal = view.findViewById(R.id.txt_spinnerTxtnormal);
                txt_originalPrice = view.findViewById(R.id.txt_originalPrice);
                txt_currency = view.findViewById(R.id.txt_currency);
                txt_unavialble = view.findViewById(R.id.txt_unavialble);
                ll_spinner_main = view.findViewById(R.id.ll_spinner_main);
                txt_add = view.findViewById(R.id.txt_add);
                txt_spinnerTxt = view.findViewById(R.id.txt_spinnerTxt);
                txt_price = view.findViewById(R.id.txt_price);
                txt_discount = view.findViewById(R.id.txt_discount);
                txt_title = view.findViewById(R.id.txt_title);
                txt_quantity = view.findViewById(R.id.txt_quantity);
                txt_title.setTypeface(textbold);
                txt_currency.setTypeface(textbold);
                txt_price.setTypeface(textbold);
                txt_discount.setTypeface(textbold);
            }

        }

        /**
         * Refreshes every row with notifyDataSetChanged. Each caller in this class changes the
         * list before calling it.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }

        public void setLoaded() {
        }

    }

    /**
     * Sets the quantity of every row whose id equals spinnerPosition to message, then refreshes
     * the grid. For example, (2, "57") makes row 57 show 2. A null id changes nothing. The loop
     * does not stop at the first match, and each match triggers its own refresh.
     */
    public void displayReceivedData_add(int message, String spinnerPosition) {
        String count_value = String.valueOf(message);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + count_value);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + spinnerPosition);
        if (spinnerPosition != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {

                String name = spinnerPosition;
                if (name.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setQuantity(count_value);
                    arrivalAdapter1.LoadData();

                }
            }
        }
    }

    /**
     * For each row whose id equals spinnerPosition, takes in the chosen unit: unit value,
     * quantity, price id and common id, with the discount price as the new price. original_price
     * becomes "0", so the next bind hides the strike-price frame. A null spinnerPosition changes
     * nothing.
     */
    public void displayReceivedDataSpinner(int message, String spinnerPosition, String quanittyText, String totalquanittyText, String spinner_id, String disocuntPrice, String common_id) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(message));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + spinnerPosition);
        if (spinnerPosition != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {
                String name = spinnerPosition;
                if (name.equals(categoriesObjects.get(i).getId())) {

                    categoriesObjects.get(i).setUnit_value(quanittyText);
                    categoriesObjects.get(i).setQuantity(totalquanittyText);
                    categoriesObjects.get(i).setPrice_id(spinner_id);
                    categoriesObjects.get(i).setOriginal_price("0");
                    categoriesObjects.get(i).setCommon_id(common_id);
                    categoriesObjects.get(i).setPrice(disocuntPrice);
                    arrivalAdapter1.LoadData();

                }
            }
        }
    }

    /**
     * Posts product_id to whichever favourite endpoint the like callback last stored in
     * Saree_Common.favourite. It sends authorization and localization headers and uses the same
     * single-attempt retry policy as the loaders.
     */
    private void Favourites() {
        // Copied into finals when the request is built, so toggling another row before the reply
        // arrives does not change which row this reply updates or with what value.
        final String productId = Saree_Common.productID;
        final String selectedValue = selected;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Saree_Common.favourite,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("fgsghfdfg", "fghdfhgfd" + jsonObject);
                        Log.d("getparams", "dfgfdg" + Saree_Common.favourite);
                        // On success "1", the row gets the value chosen at toggle time and the
                        // grid refreshes; the callback had already flipped the local value, so
                        // this writes the same value again. On any other status or a network error
                        // nothing is rolled back, and the row keeps the flipped value.
                        if (jsonObject.optString("success").equals("1")) {

                            displayReceivedfavourites(selectedValue, productId);

                        } else {

                            Log.d("dfgdgd", "dfgsd");

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                    }
                }, error -> Log.d("fgjdfgjhfg", "fhfg" + error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("X-localization", Saree_Common.language);
                Log.d("dsgdgsd", "Authorization : " + params.keySet());
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", productId);
                Log.d("getparams", "dfgfdg" + Saree_Common.favourite);
                Log.d("getparams", "dfgfdg" + params);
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
            // requireNonNull throws a NullPointerException if context was never set, and the
            // RuntimeException catch below logs it. onCreate sets context before any row can be
            // tapped.
            RequestQueue queue = Volley.newRequestQueue(Objects.requireNonNull(context));
            queue.add(stringRequest);
            queue.getCache().clear();
            queue.addRequestFinishedListener(request -> {
                Log.d("dfgdgd", "dfgsd");
                queue.stop();
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets favourite to message on every row with that id and refreshes the grid. A null id
     * changes nothing.
     */
    public void displayReceivedfavourites(String message, String spinnerPosition) {
        String favouritetxt = String.valueOf(message);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + favouritetxt);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + spinnerPosition);
        if (spinnerPosition != null) {
            for (int i = 0; i < categoriesObjects.size(); i++) {

                String name = spinnerPosition;
                if (name.equals(categoriesObjects.get(i).getId())) {
                    categoriesObjects.get(i).setFavourite(favouritetxt);
                    arrivalAdapter1.LoadData();

                }
            }
        }

    }

    // Drags the floating button; a tap without moving opens a WhatsApp chat
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                lastAction = MotionEvent.ACTION_DOWN;
                // The offset is the view position minus the raw finger position. With the view at
                // x 100 and the finger at raw x 150, dX is -50, so moving the finger to 220 puts
                // the view at 170.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                lastAction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dX);
                view.setY(event.getRawY() + dY);
                break;

            case MotionEvent.ACTION_UP:
                // Only a DOWN followed directly by an UP counts as a tap. Any MOVE in between,
                // however small, makes the gesture a drag and nothing opens. A failure to start
                // the viewing activity is caught and logged.
                if (lastAction == MotionEvent.ACTION_DOWN){
                    try {
                        Intent msg = new Intent(Intent.ACTION_VIEW);
                        msg.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text=" + ""));
                        startActivity(msg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                break;

            default:
                return true;
        }
        // Returning true consumes every event, so this view keeps receiving the MOVE and UP events
        // of the gesture.
        return true;
    }

}
