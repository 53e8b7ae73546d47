/*
 * Shows a filter screen for products and passes the chosen filters on to a results screen. On
 * creation it reads the filter state held in static Saree_Common fields, which intent extras may
 * overwrite. It then posts one Volley request per section: subcategories, child categories, price
 * ranges, suppliers and discounts, plus the chosen supplier's products when a supplier id is set.
 * Each response refills a list that the activity shares with a RecyclerView adapter. Taps in an
 * adapter write the chosen id or text back into Saree_Common, re-mark which rows are selected and
 * may reload dependent sections. Apply gathers the selections and starts Saree_FilterActivity,
 * Back clears most of them, and a connectivity receiver toggles a no-internet panel.
 */
package nornevia.store.Saree_Filter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.Saree_Filter.CategoryObject;
import nornevia.store.Saree_Pojo.Saree_Filter.DiscountFilterObject;
import nornevia.store.Saree_Pojo.Saree_Filter.FilterChildSubCategoryObject;
import nornevia.store.Saree_Pojo.Saree_Filter.FilterSubCategoryObject;
import nornevia.store.Saree_Pojo.Saree_Filter.PriceObject;
import nornevia.store.Saree_Pojo.Saree_Filter.SupplierObject;
import nornevia.store.Saree_Pojo.Saree_Filter.SupplierViewObject;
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
 * The activity is its own connectivity listener, its own click listener for the bottom bar, back
 * and apply controls, and its own touch listener for the draggable view. One onClick switch and
 * one onTouch method therefore handle all of these views.
 */
public class Saree_Filter extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Created lazily by getRequestQueue and shared by every request this screen sends; onDestroy
     * stops it. Each list method declares a local variable with the same name, but that local
     * holds this same instance, fetched through getRequestQueue.
     */
    private RequestQueue requestQueue;

    /**
     * The window's content view, used as the anchor for every snackbar shown by snackBar.
     */
    private View parentLayout;
    /**
     * Holds the most recent snackbar so that its Dismiss action can close it.
     */
    private Snackbar bar;
    Typeface textbold, regular;
    private Context context;
    /**
     * Offset between the dragged view's position and the raw touch point, recorded on ACTION_DOWN.
     * Each later raw coordinate is added to this offset, so the view keeps the same grab point
     * under the finger while it moves.
     */
    private float dx, dy;
    /**
     * The previous touch action. ACTION_UP counts as a tap only while this still equals
     * ACTION_DOWN, meaning no ACTION_MOVE arrived between press and release.
     */
    private int lastaction;
    /**
     * FindViewById creates each list below with four placeholder entries, and onCreate hands each
     * list to its adapter by reference. The matching response handler later clears and refills the
     * same list object in place, so the adapter sees the server rows without ever being given a
     * new list.
     */
    private ArrayList<CategoryObject> CategoriesArrayList;
    private ArrayList<PriceObject> PriceArrayList;
    private ArrayList<FilterChildSubCategoryObject> childsubCategoriesArrayList;
    private ArrayList<FilterSubCategoryObject> subCategoriesArrayList;
    private ArrayList<SupplierObject> SupplierArrayList;
    private ArrayList<SupplierViewObject> SupplierViewArrayList;
    private ArrayList<DiscountFilterObject> DiscountArrayList;
    /**
     * One horizontal list per filter section. rv_price and rv_discount_offer use a two-row grid;
     * the others use a single row.
     */
    private RecyclerView rv_categories, rv_subCategories, rv_childcategories, rv_price, rv_supplier, rv_supplier_list, rv_discount_offer;
    /**
     * Section headings are shown or hidden together with their lists. Apply uses txt_dummy as a
     * text buffer for joining child ids, and txt_cartQuantity shows the count returned by
     * GetCount.
     */
    private AC_Textview txt_subcategories, txt_childsubcategories, txt_price, txt_supplier, txt_supplier_list, txt_discount_offer, txt_dummy, txt_cartQuantity;
    /**
     * Divider views, toggled together with their section's list and heading when a response
     * arrives.
     */
    private View vw_sub_categories, vw_child, vw_price, vw_supplier_list, vw_discount;
    /**
     * The response handlers call these adapters directly, so each adapter must exist before its
     * first response is handled; the note in onCreate explains why that holds.
     */
    private CategoriesAdapter CategoriesAdapters;
    private SubCategoriesAdapter SubCategoriesAdapters;
    private ChildSubCategoriesAdapter ChildSubCategoriesAdapters;
    private PriceAdapter PriceAdapters;
    private SupplierAdapter SupplierAdapters;
    private SupplierViewAdapter SupplierViewAdapters;
    private DiscountAdapter DiscountAdapters;
    /**
     * ll_noInternetConnection is shown by isOnline while there is no connection and hidden again
     * once connected.
     */
    private LinearLayout ll_mainLayout, ll_noInternetConnection;
    /**
     * The receiver and the filter for the connectivity-change broadcast. Both are built in
     * FindViewById, registered in onResume and unregistered in onDestroy.
     */
    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(Saree_Filter.this, getResources().getConfiguration());
        setContentView(R.layout.saree_filter);
        context = this;

        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        // FindViewById must run before the list requests below. It looks up the views and creates
        // the placeholder lists that the response handlers clear and fill; without it those
        // handlers would reach null fields.
        FindViewById();

        Bundle goToPage = getIntent().getExtras();
        // The stored user's token type and access token are copied into static fields. Every
        // request's getHeaders reads these fields when the request is sent.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        // When extras are present, they overwrite the shared category, subcategory, child and
        // supplier selections, and a key missing from the extras sets its field to null. With no
        // extras at all, the values left behind by earlier screens are kept and sent as the
        // current selection.
        if (goToPage != null) {
            Saree_Common.categoriesCheck = (String) goToPage.get("categoryId");
            Saree_Common.subCategoriesCheck = (String) goToPage.get("subcategory");
            Saree_Common.childsubCategoriesCheck = (String) goToPage.get("child");
            Saree_Common.supplier_id = (String) goToPage.get("supplier_id");
        }

        Log.d("fghdghdfg", "dfgdfgdf"+Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf"+Saree_Common.supplier_id);
        Log.d("sdgsdfsafa", "categoriesCheck"+Saree_Common.supplier_id);
        Log.d("sdgsdfsafa", "categoriesCheck"+Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "subCategoriesCheck"+Saree_Common.subCategoriesCheck);
        Log.d("sdgsdfsafa", "childsubCategoriesCheck"+Saree_Common.childsubCategoriesCheck);

        // The requests are only queued here. Volley delivers responses on the main thread, which
        // stays busy until onCreate returns, so the adapters created below already exist when any
        // response handler calls them.
        SubcategoriesList();
        ChildSubcategoriesList();
        PriceList();
        SupplierList();
        DiscountList();
        // The supplier's product row is requested only when a supplier id is already set, for
        // example one passed in the extras or left from an earlier visit.
        if (!Saree_Common.supplier_id.equalsIgnoreCase("")) {
            SupplierViewList();
        }

        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.white));
        /*
         * Filter Category value starts here
         * */
        CategoriesAdapters = new CategoriesAdapter(CategoriesArrayList);
        // Each RecyclerView gets its own layout manager instance, because RecyclerView allows one
        // manager to be attached to only one view.
        LinearLayoutManager linearLayoutManagerOne = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        rv_categories.setLayoutManager(linearLayoutManagerOne);
        rv_categories.setAdapter(CategoriesAdapters);
        ChildSubCategoriesAdapters = new ChildSubCategoriesAdapter(childsubCategoriesArrayList);
        LinearLayoutManager linearLayoutManagerOne1 = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        rv_childcategories.setLayoutManager(linearLayoutManagerOne1);
        rv_childcategories.setAdapter(ChildSubCategoriesAdapters);
        SubCategoriesAdapters = new SubCategoriesAdapter(subCategoriesArrayList);
        LinearLayoutManager linearLayoutManagerOne2 = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        rv_subCategories.setLayoutManager(linearLayoutManagerOne2);
        rv_subCategories.setAdapter(SubCategoriesAdapters);
        PriceAdapters = new PriceAdapter(PriceArrayList);
        // A GridLayoutManager with span count 2 and horizontal orientation lays the price items
        // out in two rows. Items 0 and 1 fill the first column, items 2 and 3 the second column,
        // and the grid scrolls sideways.
        GridLayoutManager linearLayoutManagerOne3 = new GridLayoutManager(getApplicationContext(), 2, RecyclerView.HORIZONTAL, false);
        rv_price.setLayoutManager(linearLayoutManagerOne3);
        rv_price.setAdapter(PriceAdapters);
        SupplierAdapters = new SupplierAdapter(SupplierArrayList);
        LinearLayoutManager linearLayoutManagerOne4 = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        rv_supplier.setLayoutManager(linearLayoutManagerOne4);
        rv_supplier.setAdapter(SupplierAdapters);
        SupplierViewAdapters = new SupplierViewAdapter(SupplierViewArrayList);
        LinearLayoutManager linearLayoutManagerOne5 = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        rv_supplier_list.setLayoutManager(linearLayoutManagerOne5);
        rv_supplier_list.setAdapter(SupplierViewAdapters);
        DiscountAdapters = new DiscountAdapter(DiscountArrayList);
        GridLayoutManager linearLayoutManagerOne6 = new GridLayoutManager(getApplicationContext(), 2, RecyclerView.HORIZONTAL, false);
        rv_discount_offer.setLayoutManager(linearLayoutManagerOne6);
        rv_discount_offer.setAdapter(DiscountAdapters);
    }


    /**
     * Binds views, wires listeners and builds the placeholder lists. The network receiver and
     * intent filter are created here but are registered only in onResume.
     */
    private void FindViewById() {
        parentLayout = findViewById(android.R.id.content);
        ll_noInternetConnection = (LinearLayout) findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        // The filter matches the platform's connectivity-change broadcast action.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        AC_Textview txt_apply = (AC_Textview) findViewById(R.id.txt_apply);
        txt_dummy = (AC_Textview) findViewById(R.id.txt_dummy);
        txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        ll_mainLayout = (LinearLayout) findViewById(R.id.ll_mainLayout);

        rv_price = (RecyclerView) findViewById(R.id.rv_price);
        vw_child = (View) findViewById(R.id.vw_child);

        /*
         * Supplier View Starts here
         * */
        rv_supplier = (RecyclerView) findViewById(R.id.rv_supplier);
        rv_supplier_list = (RecyclerView) findViewById(R.id.rv_supplier_list);
        txt_supplier_list = (AC_Textview) findViewById(R.id.txt_supplier_list);
        vw_supplier_list = (View) findViewById(R.id.vw_supplier_list);
        /*
         * Discount View starts here
         * */
        rv_discount_offer = (RecyclerView) findViewById(R.id.rv_discount_offer);
        txt_discount_offer = (AC_Textview) findViewById(R.id.txt_discount_offer);
        vw_discount = (View) findViewById(R.id.vw_discount);

        txt_supplier = (AC_Textview) findViewById(R.id.txt_supplier);
        rv_childcategories = (RecyclerView) findViewById(R.id.rv_childcategories);
        rv_categories = (RecyclerView) findViewById(R.id.rv_categories);
        rv_subCategories = (RecyclerView) findViewById(R.id.rv_subCategories);
        vw_sub_categories = (View) findViewById(R.id.vw_sub_categories);

        txt_subcategories = (AC_Textview) findViewById(R.id.txt_subcategories);
        txt_childsubcategories = (AC_Textview) findViewById(R.id.txt_childsubcategories);
        txt_price = (AC_Textview) findViewById(R.id.txt_price);
        vw_price = (View) findViewById(R.id.vw_price);

        //Draggable implementation

        View vieYou = findViewById(R.id.draggable_view);
        // The draggable view sends its touches to onTouch, which either moves the view or treats a
        // press without movement as a tap.
        vieYou.setOnTouchListener(this);

        // Apply, back and every part of the bottom-bar entries share onClick: the container, the
        // icon and the label. A tap anywhere on an entry therefore reaches the same switch case.
        txt_apply.setOnClickListener(this);
        img_back.setOnClickListener(this);
        LinearLayout ll_home = (LinearLayout) findViewById(R.id.ll_home);
        LinearLayout ll_category = (LinearLayout) findViewById(R.id.ll_category);
        LinearLayout ll_explore = (LinearLayout) findViewById(R.id.ll_explore);
        LinearLayout ll_cart = (LinearLayout) findViewById(R.id.ll_cart);
        LinearLayout ll_account = (LinearLayout) findViewById(R.id.ll_account);
        ImageView img_home = (ImageView) findViewById(R.id.img_home);
        ImageView img_category = (ImageView) findViewById(R.id.img_category);
        ImageView img_explore = (ImageView) findViewById(R.id.img_explore);
        ImageView img_cart = (ImageView) findViewById(R.id.img_cart);
        ImageView img_account = (ImageView) findViewById(R.id.img_account);
        AC_Textview txt_home = (AC_Textview) findViewById(R.id.txt_home);
        AC_Textview txt_category = (AC_Textview) findViewById(R.id.txt_category);
        AC_Textview txt_explore = (AC_Textview) findViewById(R.id.txt_explore);
        AC_Textview txt_cart = (AC_Textview) findViewById(R.id.txt_cart);
        AC_Textview txt_account = (AC_Textview) findViewById(R.id.txt_account);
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
        // Each placeholder list receives the same bean four times after repeated setter calls, so
        // it holds four references to one object with empty fields. getItemCount reports 4 before
        // any response arrives, but onBindViewHolder fills nothing while the adapter's visible
        // flag is false.
        CategoriesArrayList = new ArrayList<>();
        CategoryObject beanClassForCategories = new CategoryObject();
        beanClassForCategories.setD_images("");
        beanClassForCategories.setD_info("");
        CategoriesArrayList.add(beanClassForCategories);
        beanClassForCategories.setD_images("");
        beanClassForCategories.setD_info("");
        CategoriesArrayList.add(beanClassForCategories);
        beanClassForCategories.setD_images("");
        beanClassForCategories.setD_info("");
        CategoriesArrayList.add(beanClassForCategories);
        beanClassForCategories.setD_images("");
        beanClassForCategories.setD_info("");
        CategoriesArrayList.add(beanClassForCategories);
        PriceArrayList = new ArrayList<>();
        PriceObject beanClassForPriceArrayList = new PriceObject();
        beanClassForPriceArrayList.setD_images("");
        beanClassForPriceArrayList.setD_info("");
        PriceArrayList.add(beanClassForPriceArrayList);
        beanClassForPriceArrayList.setD_images("");
        beanClassForPriceArrayList.setD_info("");
        PriceArrayList.add(beanClassForPriceArrayList);
        beanClassForPriceArrayList.setD_images("");
        beanClassForPriceArrayList.setD_info("");
        PriceArrayList.add(beanClassForPriceArrayList);
        beanClassForPriceArrayList.setD_images("");
        beanClassForPriceArrayList.setD_info("");
        PriceArrayList.add(beanClassForPriceArrayList);
        DiscountArrayList = new ArrayList<>();
        DiscountFilterObject beanClassForDiscountArrayList = new DiscountFilterObject();
        beanClassForDiscountArrayList.setD_image("");
        beanClassForDiscountArrayList.setD_name("");
        DiscountArrayList.add(beanClassForDiscountArrayList);
        beanClassForDiscountArrayList.setD_image("");
        beanClassForDiscountArrayList.setD_name("");
        DiscountArrayList.add(beanClassForDiscountArrayList);
        beanClassForDiscountArrayList.setD_image("");
        beanClassForDiscountArrayList.setD_name("");
        DiscountArrayList.add(beanClassForDiscountArrayList);
        beanClassForDiscountArrayList.setD_image("");
        beanClassForDiscountArrayList.setD_name("");
        DiscountArrayList.add(beanClassForDiscountArrayList);
        SupplierArrayList = new ArrayList<>();
        SupplierObject beanClassForSupplierLists = new SupplierObject();
        beanClassForSupplierLists.setD_images("");
        beanClassForSupplierLists.setD_info("");
        SupplierArrayList.add(beanClassForSupplierLists);
        beanClassForSupplierLists.setD_images("");
        beanClassForSupplierLists.setD_info("");
        SupplierArrayList.add(beanClassForSupplierLists);
        beanClassForSupplierLists.setD_images("");
        beanClassForSupplierLists.setD_info("");
        SupplierArrayList.add(beanClassForSupplierLists);
        beanClassForSupplierLists.setD_images("");
        beanClassForSupplierLists.setD_info("");
        SupplierArrayList.add(beanClassForSupplierLists);

        SupplierViewArrayList = new ArrayList<>();
        SupplierViewObject beanClassForSupplierViewLists = new SupplierViewObject();
        beanClassForSupplierViewLists.setD_images("");
        beanClassForSupplierViewLists.setD_info("");
        SupplierViewArrayList.add(beanClassForSupplierViewLists);
        beanClassForSupplierViewLists.setD_images("");
        beanClassForSupplierViewLists.setD_info("");
        SupplierViewArrayList.add(beanClassForSupplierViewLists);
        beanClassForSupplierViewLists.setD_images("");
        beanClassForSupplierViewLists.setD_info("");
        SupplierViewArrayList.add(beanClassForSupplierViewLists);
        beanClassForSupplierViewLists.setD_images("");
        beanClassForSupplierViewLists.setD_info("");
        SupplierViewArrayList.add(beanClassForSupplierViewLists);
        childsubCategoriesArrayList = new ArrayList<>();
        FilterChildSubCategoryObject beanClassForsubCategoriesArrayList = new FilterChildSubCategoryObject();
        beanClassForsubCategoriesArrayList.setD_images("");
        beanClassForsubCategoriesArrayList.setD_info("");
        childsubCategoriesArrayList.add(beanClassForsubCategoriesArrayList);
        beanClassForsubCategoriesArrayList.setD_images("");
        beanClassForsubCategoriesArrayList.setD_info("");
        childsubCategoriesArrayList.add(beanClassForsubCategoriesArrayList);
        beanClassForsubCategoriesArrayList.setD_images("");
        beanClassForsubCategoriesArrayList.setD_info("");
        childsubCategoriesArrayList.add(beanClassForsubCategoriesArrayList);
        beanClassForsubCategoriesArrayList.setD_images("");
        beanClassForsubCategoriesArrayList.setD_info("");
        childsubCategoriesArrayList.add(beanClassForsubCategoriesArrayList);
        subCategoriesArrayList = new ArrayList<>();
        FilterSubCategoryObject beanClassForsubCategoryArrayList = new FilterSubCategoryObject();
        beanClassForsubCategoryArrayList.setD_images("");
        beanClassForsubCategoryArrayList.setD_info("");
        subCategoriesArrayList.add(beanClassForsubCategoryArrayList);
        beanClassForsubCategoryArrayList.setD_images("");
        beanClassForsubCategoryArrayList.setD_info("");
        subCategoriesArrayList.add(beanClassForsubCategoryArrayList);
        beanClassForsubCategoryArrayList.setD_images("");
        beanClassForsubCategoryArrayList.setD_info("");
        subCategoriesArrayList.add(beanClassForsubCategoryArrayList);
        beanClassForsubCategoryArrayList.setD_images("");
        beanClassForsubCategoryArrayList.setD_info("");
        subCategoriesArrayList.add(beanClassForsubCategoryArrayList);
    }


    /*
     * Filter Categories Part Starts here
     * */
    private void categoriesList() {
        // Posts the selected category id and fills CategoriesArrayList from the reply. The server
        // sets each row's selected field, which the adapter uses to decide which chip to
        // highlight.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/category/list", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("dfjdfhdfhdf", "fghdfhgfd" + jsonObject);
                String success = jsonObject.optString("success");
                // A success of "1" carries a data array, and "2" sends the user to the splash
                // screen and closes this one. Any other value hides the list, including a missing
                // key, because optString returns "" in that case.
                if (success.equals("1")) {
                    rv_categories.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Clearing right before refilling removes the placeholders. If data is an
                    // empty array, the list stays empty but visible.
                    CategoriesArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CategoryObject category = new CategoryObject();
                        JSONObject jsonObjectThree = jsonArray.getJSONObject(i);
                        // Each row is parsed inside its own try. A row missing any key throws
                        // before it is added, is logged and skipped, and the loop continues with
                        // the next row.
                        try {
                            String id = jsonObjectThree.getString("id");
                            category.setId(id);
                            String category_name = jsonObjectThree.getString("category_name");
                            category.setCategory_name(category_name);
                            String image = jsonObjectThree.getString("image");
                            category.setImage(image);
                            String status = jsonObjectThree.getString("status");
                            category.setStatus(status);
                            String selected = jsonObjectThree.getString("selected");
                            category.setSelected(selected);
                            CategoriesArrayList.add(category);
                            // The list field is assigned only in FindViewById, so this branch runs
                            // for every parsed row. Each run turns visible on and rebinds the
                            // whole list once more.
                            if (CategoriesArrayList != null) {
                                Log.d("DFghsdgdf", "sdgsdfgd" + jsonObjectThree.getString("category_name"));
                                CategoriesAdapters.visibleContentLayout();
                            } else {
                                Log.d("Dfhdfghfd", "sdgsdg");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd", "dfgdf" + e);
                        }
                    }
                } else if (success.equals("2")) {
                    Intent i = new Intent(Saree_Filter.this, splash_video.class);
                    startActivity(i);
                    finish();
                } else {
                    rv_categories.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("dfhdfgfd", "12dfgdf" + e);
            }
        }, error -> {
            // Any Volley error, such as a timeout, no connection or an HTTP error status, shows
            // the R.string.reach snackbar. The list keeps whatever it held before the request.
            snackBar(getResources().getString(R.string.reach));

        }) {
            // Volley calls getHeaders when it sends the request, so the static token is read at
            // that moment. The Authorization value joins type and token with a space: type Bearer
            // and token t give "Bearer t".
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            // For a POST StringRequest, Volley encodes this map as the form body. The value is
            // read when the body is built, not when the request was queued.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("selected", Saree_Common.categoriesCheck);
                Log.d("getparams", "dfgfdghttps://shop-api.example/api/category/list");

                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);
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
     * Category chips backed by the activity's CategoriesArrayList. The visible flag stays false
     * until visibleContentLayout is called after a parsed row.
     */
    private class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
        boolean visible;
        private final ArrayList<CategoryObject> CategoriesArrayList;

        class ViewHolder extends RecyclerView.ViewHolder {

            AC_Textview txt_categories;
            ImageView img_items_check;
            LinearLayout ll_categories;

            ViewHolder(View view) {
                super(view);
                txt_categories = (AC_Textview) view.findViewById(R.id.txt_categories);
                img_items_check = (ImageView) view.findViewById(R.id.img_items_check);
                ll_categories = (LinearLayout) view.findViewById(R.id.ll_categories);

            }
        }

        /**
         * Keeps the caller's list reference rather than a copy. Clear and add calls on the
         * activity's list therefore change what this adapter shows, though a notify call is still
         * needed before the rows redraw.
         */
        CategoriesAdapter(ArrayList<CategoryObject> CategoriesArrayList) {
            this.CategoriesArrayList = CategoriesArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_category_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // While visible is false the holder is left exactly as inflated, which is how the
            // placeholder rows appear before data arrives.
            if (visible) {
                Log.d("fgjdfjdfjhfd", "sdgsdg" + visible);
                try {
                    viewHolder.ll_categories.setVisibility(View.VISIBLE);
                    viewHolder.txt_categories.setText(CategoriesArrayList.get(position).getCategory_name());
                    Picasso.get().load(CategoriesArrayList.get(position).getImage()).placeholder(R.drawable.placeholder2).into(viewHolder.img_items_check);
                    // A row counts as selected only when its selected value is the string "1"
                    // (case ignored). Any other value, such as "0", draws the grey border and
                    // black text. A null value throws here and is caught below, leaving the row
                    // partly bound.
                    if (CategoriesArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                        viewHolder.ll_categories.setBackground(getResources().getDrawable(R.drawable.border_color));
                        viewHolder.txt_categories.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        viewHolder.ll_categories.setBackground(getResources().getDrawable(R.drawable.border_grey));
                        viewHolder.txt_categories.setTextColor(getResources().getColor(R.color.black));
                    }
                    // Every bind sets a fresh listener that replaces the previous one, so the
                    // captured position is the one most recently bound to this holder.
                    viewHolder.ll_categories.setOnClickListener(v -> {

                        // Choosing a category resets the subcategory and child choices, since both
                        // belong to the previous category. The id is stored even when the tapped
                        // chip was already selected, a tap that only turns its highlight off.
                        Saree_Common.categoriesCheck = CategoriesArrayList.get(position).getId();
                        Saree_Common.subCategoriesCheck = "";
                        Saree_Common.childsubCategoriesCheck = "";
                        // A selected value of "1" means this tap deselects the chip, so every row,
                        // this one included, becomes "0". Otherwise this row becomes "1" and all
                        // others "0".
                        if (CategoriesArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                            displayCategoryData(0, Saree_Common.categoriesCheck);
                        } else {
                            displayCategoryData(1, Saree_Common.categoriesCheck);
                        }
                        // The subcategory, child and price sections depend on the category, so
                        // they are fetched again with the new id. The child request is sent with
                        // the subcategory id that was just cleared.
                        SubcategoriesList();
                        ChildSubcategoriesList();
                        PriceList();
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("Dfghdffgdf", "sdgsd" + e);
                }
            } else {
                Log.d("fgjdfhfdhd", "dfhdfhfd");
            }
        }


        /**
         * Full rebind, used by displayCategoryData after it changes the selected flags.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return CategoriesArrayList.size();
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
         * Turns binding on and redraws every row. Calling it again only repeats the redraw, so one
         * call per parsed row is harmless.
         */
        void visibleContentLayout() {
            visible = true;
            Log.d("DFhsdfgfdg", "sdgsdgsd" + visible);
            notifyDataSetChanged();
        }


    }

    /**
     * Writes pos, as "0" or "1", into the row whose id equals categoryId and "0" into every other
     * row, so at most one row with that id stays selected. For categoryId 5 and pos 1 over ids 3,
     * 5 and 8, the flags become 0, 1, 0. LoadData runs inside the loop, so a list of n rows
     * triggers n full rebinds.
     */
    public void displayCategoryData(int pos, String categoryId) {
        String postio = String.valueOf(pos);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + postio);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + categoryId);
        for (int i = 0; i < CategoriesArrayList.size(); i++) {
            if (categoryId.equals(CategoriesArrayList.get(i).getId())) {
                CategoriesArrayList.get(i).setSelected(postio);
                CategoriesAdapters.LoadData();
            }
            // This test is the exact opposite of the one above, so each row takes exactly one of
            // the two branches.
            if (!categoryId.equals(CategoriesArrayList.get(i).getId())) {
                CategoriesArrayList.get(i).setSelected("0");
                CategoriesAdapters.LoadData();
            }
        }
    }

    /*
     * Filter Categories Part Ends here
     * */

    /*
     * Filter Sub- Categories Part Starts here
     * */
    private void SubcategoriesList() {
        // Requests the subcategories of the chosen category, sending the current subcategory as
        // selected. The heading, divider and list are shown or hidden as one group.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/subcategory/list", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("jfgjfgjfgjf", "fghdfhgfd" + jsonObject);
                String success = jsonObject.optString("success");
                // Uses the same reply codes as the category request: "1" fills the list, "2" goes
                // to the splash screen, and anything else hides the three views.
                if (success.equals("1")) {
                    rv_subCategories.setVisibility(View.VISIBLE);
                    txt_subcategories.setVisibility(View.VISIBLE);
                    vw_sub_categories.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    subCategoriesArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        FilterSubCategoryObject subCategories = new FilterSubCategoryObject();
                        JSONObject jsonObjectThree = jsonArray.getJSONObject(i);
                        try {
                            String id = jsonObjectThree.getString("id");
                            subCategories.setId(id);
                            String sub_name = jsonObjectThree.getString("sub_name");
                            subCategories.setsub_name(sub_name);
                            String image = jsonObjectThree.getString("image");
                            subCategories.setImage(image);
                            String selected = jsonObjectThree.getString("selected");
                            subCategories.setSelected(selected);
                            subCategoriesArrayList.add(subCategories);
                            if (subCategoriesArrayList != null) {
                                SubCategoriesAdapters.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd", "dfgdf" + e);
                        }
                    }
                } else if (success.equals("2")) {
                    Intent i = new Intent(Saree_Filter.this, splash_video.class);
                    startActivity(i);
                    finish();
                } else {
                    rv_subCategories.setVisibility(View.GONE);
                    txt_subcategories.setVisibility(View.GONE);
                    vw_sub_categories.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("dfhdfgfd", "12dfgdf" + e);
            }
        }, error -> {
            // A failure here is only logged, while the other sections show the reach snackbar.
            Log.d("Fgjhdfhfdh", "dfhdfhg" + error);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            // Sends category_id and selected. Both values come from Saree_Common as they stand
            // when Volley builds the body.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", Saree_Common.categoriesCheck);
                params.put("selected", Saree_Common.subCategoriesCheck);
                Log.d("getparams", "dfgfdghttps://shop-api.example/api/subcategory/list");

                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);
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
     * Uses the same chip layout, visible rule and toggle logic as the category adapter, backed by
     * subCategoriesArrayList.
     */
    private class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.ViewHolder> {
        boolean visible;
        private final ArrayList<FilterSubCategoryObject> subCategoriesArrayList;

        class ViewHolder extends RecyclerView.ViewHolder {
            AC_Textview txt_categories;
            ImageView img_items_check;
            LinearLayout ll_categories;

            ViewHolder(View view) {
                super(view);
                txt_categories = (AC_Textview) view.findViewById(R.id.txt_categories);
                img_items_check = (ImageView) view.findViewById(R.id.img_items_check);
                ll_categories = (LinearLayout) view.findViewById(R.id.ll_categories);
            }
        }

        SubCategoriesAdapter(ArrayList<FilterSubCategoryObject> subCategoriesArrayList) {
            this.subCategoriesArrayList = subCategoriesArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_category_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            if (visible) {
                Log.d("fgjdfjdfjhfd", "sdgsdg" + visible);
                try {
                    viewHolder.ll_categories.setVisibility(View.VISIBLE);
                    viewHolder.txt_categories.setText(subCategoriesArrayList.get(position).getsub_name());
                    Picasso.get().load(subCategoriesArrayList.get(position).getImage()).placeholder(R.drawable.placeholder2).into(viewHolder.img_items_check);
                    if (subCategoriesArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                        viewHolder.ll_categories.setBackground(getResources().getDrawable(R.drawable.border_color));
                        viewHolder.txt_categories.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        viewHolder.ll_categories.setBackground(getResources().getDrawable(R.drawable.border_grey));
                        viewHolder.txt_categories.setTextColor(getResources().getColor(R.color.black));

                    }
                    // Changing the subcategory clears the child choice, since child categories are
                    // fetched per subcategory.
                    viewHolder.ll_categories.setOnClickListener(v -> {

                        Saree_Common.subCategoriesCheck = subCategoriesArrayList.get(position).getId();
                        Saree_Common.childsubCategoriesCheck = "";
                        // The tapped chip is painted right away, first grey and then coloured. The
                        // rebind triggered by displaysubCategoryData then redraws every row from
                        // its selected flag.
                        viewHolder.ll_categories.setBackground(getResources().getDrawable(R.drawable.border_grey));
                        viewHolder.txt_categories.setTextColor(getResources().getColor(R.color.black));
                        viewHolder.ll_categories.setBackground(getResources().getDrawable(R.drawable.border_color));
                        viewHolder.txt_categories.setTextColor(getResources().getColor(R.color.white));
                        // On the deselect path the stored id is cleared before the call, so
                        // displaysubCategoryData receives "". No row id equals "", so every row
                        // becomes "0". On the select path the tapped row gets "1" and all others
                        // "0".
                        if (subCategoriesArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                            Saree_Common.subCategoriesCheck = "";
                            Saree_Common.childsubCategoriesCheck = "";
                            displaysubCategoryData(0, Saree_Common.subCategoriesCheck);
                        } else {
                            displaysubCategoryData(1, Saree_Common.subCategoriesCheck);
                        }
                        // Children are reloaded for the new subcategory, or with an empty
                        // sub_category_id after a deselect.
                        ChildSubcategoriesList();
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("Dfghdffgdf", "sdgsd" + e);
                }
            } else {
                Log.d("fgjdfhfdhd", "dfhdfhfd");
            }
        }


        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return subCategoriesArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


        void visibleContentLayout() {
            visible = true;
            Log.d("DFhsdfgfdg", "sdgsdgsd" + visible);
            notifyDataSetChanged();
        }


    }

    /**
     * Applies the same marking rule as displayCategoryData to subCategoriesArrayList: the row with
     * the matching id takes pos and all others take "0". An empty id matches nothing, so every row
     * becomes "0".
     */
    public void displaysubCategoryData(int pos, String subCategoryId) {
        String postio = String.valueOf(pos);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + postio);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + subCategoryId);
        for (int i = 0; i < subCategoriesArrayList.size(); i++) {
            if (subCategoryId.equals(subCategoriesArrayList.get(i).getId())) {
                subCategoriesArrayList.get(i).setSelected(postio);
                SubCategoriesAdapters.LoadData();
            }
            if (!subCategoryId.equals(subCategoriesArrayList.get(i).getId())) {
                subCategoriesArrayList.get(i).setSelected("0");
                SubCategoriesAdapters.LoadData();
            }
        }
    }

    /*
     * Filter Sub- Categories Part ends here
     * */


    /*
     * Filter Child- Categories Part Starts here
     * */
    private void ChildSubcategoriesList() {
        // Requests the child categories of the current subcategory. The selected param carries the
        // child id, or the comma-joined ids left by Apply, so the server can mark those rows.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/childcategory/list", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("dfjdfhdfhdf", "fghdfhgfd" + jsonObject);
                String success = jsonObject.optString("success");
                if (success.equals("1")) {
                    rv_childcategories.setVisibility(View.VISIBLE);
                    txt_childsubcategories.setVisibility(View.VISIBLE);
                    vw_child.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    childsubCategoriesArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        FilterChildSubCategoryObject childsubcategory = new FilterChildSubCategoryObject();
                        JSONObject jsonObjectThree = jsonArray.getJSONObject(i);
                        try {
                            String id = jsonObjectThree.getString("id");
                            childsubcategory.setId(id);
                            String child_name = jsonObjectThree.getString("child_name");
                            childsubcategory.setchild_name(child_name);
                            String image = jsonObjectThree.getString("image");
                            childsubcategory.setImage(image);
                            String selected = jsonObjectThree.getString("selected");
                            childsubcategory.setSelected(selected);
                            childsubCategoriesArrayList.add(childsubcategory);
                            if (childsubCategoriesArrayList != null) {
                                ChildSubCategoriesAdapters.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd", "dfgdf" + e);
                        }
                    }
                } else if (success.equals("2")) {
                    Intent i = new Intent(Saree_Filter.this, splash_video.class);
                    startActivity(i);
                    finish();
                } else {
                    rv_childcategories.setVisibility(View.GONE);
                    txt_childsubcategories.setVisibility(View.GONE);
                    vw_child.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("dfhdfgfd", "12dfgdf" + e);
            }
        }, error -> {
            snackBar(getResources().getString(R.string.reach));

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // sub_category_id is empty after a category change or a subcategory deselect.
                // Whether the section is then shown depends on the reply code the server returns.
                params.put("sub_category_id", Saree_Common.subCategoriesCheck);
                params.put("selected", Saree_Common.childsubCategoriesCheck);
                Log.d("getparams", "dfgfdghttps://shop-api.example/api/childcategory/list");

                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);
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
     * Text-only chips built from layout_child_category_item. More than one child row can be
     * selected at a time, because displaychildCategoryData changes only the tapped row.
     */
    private class ChildSubCategoriesAdapter extends RecyclerView.Adapter<ChildSubCategoriesAdapter.ViewHolder> {
        boolean visible;
        private final ArrayList<FilterChildSubCategoryObject> childsubCategoriesArrayList;

        class ViewHolder extends RecyclerView.ViewHolder {

            private final LinearLayout ll_maincategory;
            private final AC_Textview txt_maincategories;

            ViewHolder(View view) {
                super(view);
                ll_maincategory = (LinearLayout) view.findViewById(R.id.ll_maincategory);
                txt_maincategories = (AC_Textview) view.findViewById(R.id.txt_maincategories);

            }
        }

        ChildSubCategoriesAdapter(ArrayList<FilterChildSubCategoryObject> childsubCategoriesArrayList) {
            this.childsubCategoriesArrayList = childsubCategoriesArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_child_category_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            if (visible) {
                try {
                    viewHolder.txt_maincategories.setVisibility(View.VISIBLE);
                    viewHolder.txt_maincategories.setText(childsubCategoriesArrayList.get(position).getchild_name());
                    if (childsubCategoriesArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                        viewHolder.ll_maincategory.setBackground(getResources().getDrawable(R.drawable.border_color));
                        viewHolder.txt_maincategories.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        viewHolder.ll_maincategory.setBackground(getResources().getDrawable(R.drawable.border_grey));
                        viewHolder.txt_maincategories.setTextColor(getResources().getColor(R.color.black));
                    }
                    // The tap toggles the row: a selected row becomes "0" and an unselected one
                    // "1". The id must be stored before displaychildCategoryData runs, because
                    // that method finds the row by this id. On deselect the shared value is
                    // cleared only afterwards. Apply later rebuilds the shared value from every
                    // row marked "1".
                    viewHolder.ll_maincategory.setOnClickListener(v -> {
                        Saree_Common.childsubCategoriesCheck = childsubCategoriesArrayList.get(position).getId();
                        if (childsubCategoriesArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                            displaychildCategoryData(0, Saree_Common.childsubCategoriesCheck);
                            Saree_Common.childsubCategoriesCheck = "";
                        } else {
                            displaychildCategoryData(1, Saree_Common.childsubCategoriesCheck);
                        }
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("Dfghdffgdf", "sdgsd" + e);
                }
            } else {
                Log.d("Dfghdffgdf", "sdgsd");
            }
        }


        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return childsubCategoriesArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


    }

    /**
     * Sets pos only on rows whose id equals the given id and leaves every other row untouched, so
     * earlier child selections stay marked. With row 7 already selected and row 9 tapped, both 7
     * and 9 end up "1".
     */
    public void displaychildCategoryData(int pos, String subCategoryId) {
        String postio = String.valueOf(pos);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + postio);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + subCategoryId);
        for (int i = 0; i < childsubCategoriesArrayList.size(); i++) {
            if (subCategoryId.equals(childsubCategoriesArrayList.get(i).getId())) {
                childsubCategoriesArrayList.get(i).setSelected(postio);
                ChildSubCategoriesAdapters.LoadData();
                Log.d("Dfhdfhdf", "dfhgdf" + childsubCategoriesArrayList.get(i).getId());
            }
        }
    }

    /*
     * Filter Child- Categories Part Ends here
     * */

    /*
     * Filter Price Part Starts here
     * */
    private void PriceList() {
        // Requests price ranges for the chosen category, sending the last chosen range text as
        // selected. Each row stores its from value, to value and display text. The text also
        // serves as the row's key in displaypriceData.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/price/filter", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("sdghsdgsdfsd", "fghdfhgfd" + jsonObject);
                String success = jsonObject.optString("success");
                if (success.equals("1")) {
                    rv_price.setVisibility(View.VISIBLE);
                    txt_price.setVisibility(View.VISIBLE);
                    vw_price.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    PriceArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PriceObject PriceList = new PriceObject();
                        JSONObject jsonObjectThree = jsonArray.getJSONObject(i);
                        try {
                            String price_from = jsonObjectThree.getString("price_from");
                            PriceList.setPrice_from(price_from);
                            String price_to = jsonObjectThree.getString("price_to");
                            PriceList.setPrice_to(price_to);
                            String text = jsonObjectThree.getString("text");
                            PriceList.setText(text);
                            String selected = jsonObjectThree.getString("selected");
                            PriceList.setSelected(selected);
                            PriceArrayList.add(PriceList);
                            if (PriceArrayList != null) {
                                PriceAdapters.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd", "dfgdf" + e);
                        }
                    }
                } else if (success.equals("2")) {
                    Intent i = new Intent(Saree_Filter.this, splash_video.class);
                    startActivity(i);
                    finish();
                } else {
                    rv_price.setVisibility(View.GONE);
                    txt_price.setVisibility(View.GONE);
                    vw_price.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdghsdgsdfg", "12dfgdf" + e);
            }
        }, error -> {
            snackBar(getResources().getString(R.string.reach));

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", Saree_Common.categoriesCheck);
                // price_text, not an id, identifies the chosen range. It is "" when no range is
                // chosen.
                params.put("selected", Saree_Common.price_text);
                Log.d("getparams", "dfgfdghttps://shop-api.example/api/price/filter");

                Log.d("fjndfghsdgsd", "dfgfdg" + params);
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
     * A two-row grid of price ranges, drawn in the price part of the item layout it shares with
     * the child, supplier and discount lists.
     */
    private class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> {
        boolean visible;
        private final ArrayList<PriceObject> PriceArrayList;

        class ViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout ll_maincategory, ll_pricecategory;
            private final AC_Textview txt_pricecategories;

            ViewHolder(View view) {
                super(view);
                ll_maincategory = (LinearLayout) view.findViewById(R.id.ll_maincategory);
                ll_pricecategory = (LinearLayout) view.findViewById(R.id.ll_pricecategory);
                txt_pricecategories = (AC_Textview) view.findViewById(R.id.txt_pricecategories);
            }
        }

        PriceAdapter(ArrayList<PriceObject> PriceArrayList) {
            this.PriceArrayList = PriceArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_child_category_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            if (visible) {
                try {
                    // The main-category part of the shared layout is hidden and the price part
                    // shown. The grey border set first is replaced by the selected check below.
                    viewHolder.ll_pricecategory.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    viewHolder.ll_maincategory.setVisibility(View.GONE);
                    viewHolder.ll_pricecategory.setVisibility(View.VISIBLE);
                    viewHolder.txt_pricecategories.setVisibility(View.VISIBLE);
                    viewHolder.txt_pricecategories.setText(PriceArrayList.get(position).getText());
                    if (PriceArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                        viewHolder.ll_pricecategory.setBackground(getResources().getDrawable(R.drawable.border_color));
                        viewHolder.txt_pricecategories.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        viewHolder.ll_pricecategory.setBackground(getResources().getDrawable(R.drawable.border_grey));
                        viewHolder.txt_pricecategories.setTextColor(getResources().getColor(R.color.black));
                    }
                    // The range bounds and text are stored first. If the row was already selected,
                    // all three are cleared and displaypriceData receives "", which matches no
                    // non-empty text, so every range becomes "0". Otherwise the tapped text is
                    // marked "1" and the rest "0". No section is requested again here.
                    viewHolder.ll_pricecategory.setOnClickListener(v -> {
                        Saree_Common.price_from = PriceArrayList.get(position).getPrice_from();
                        Saree_Common.price_to = PriceArrayList.get(position).getPrice_to();
                        Saree_Common.price_text = PriceArrayList.get(position).getText();
                        if (PriceArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                            Saree_Common.price_from = "";
                            Saree_Common.price_to = "";
                            Saree_Common.price_text = "";
                            displaypriceData(0, Saree_Common.price_text);
                        } else {
                            displaypriceData(1, Saree_Common.price_text);
                        }
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgkfgjfgkfgk", "sdgsd" + e);
                }
            } else {
                Log.d("Dfghdffgdf", "sdgsd");
            }
        }


        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return PriceArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


    }

    /**
     * Matches rows by display text rather than id: the row whose text equals the given value takes
     * pos and all others take "0". For texts A, B and C with value B and pos 1, the flags become
     * 0, 1, 0.
     */
    public void displaypriceData(int pos, String subCategoryId) {
        String postio = String.valueOf(pos);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + postio);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + subCategoryId);
        for (int i = 0; i < PriceArrayList.size(); i++) {
            if (subCategoryId.equals(PriceArrayList.get(i).getText())) {
                PriceArrayList.get(i).setSelected(postio);
                PriceAdapters.LoadData();
            }
            if (!subCategoryId.equals(PriceArrayList.get(i).getText())) {
                PriceArrayList.get(i).setSelected("0");
                PriceAdapters.LoadData();
            }
        }
    }


    /*
     * Filter Price Part Ends here
     * */
    /*
     * Filter Supplier Part Starts here
     * */
    private void SupplierList() {
        // Requests every supplier, sending the current supplier id as selected. Rows hold id,
        // picture, name and the server's selected flag.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/supplier/list", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("sdghsdgsdfsd", "fghdfhgfd" + jsonObject);
                String success = jsonObject.optString("success");
                if (success.equals("1")) {
                    rv_supplier.setVisibility(View.VISIBLE);
                    txt_supplier.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    SupplierArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SupplierObject SupplierList = new SupplierObject();
                        JSONObject jsonObjectThree = jsonArray.getJSONObject(i);
                        try {
                            String id = jsonObjectThree.getString("id");
                            SupplierList.setId(id);
                            String picture = jsonObjectThree.getString("picture");
                            SupplierList.setPicture(picture);
                            String supplier_name = jsonObjectThree.getString("supplier_name");
                            SupplierList.setSupplier_name(supplier_name);
                            String selected = jsonObjectThree.getString("selected");
                            SupplierList.setSelected(selected);
                            SupplierArrayList.add(SupplierList);
                            if (SupplierArrayList != null) {
                                SupplierAdapters.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd", "dfgdf" + e);
                        }
                    }
                } else if (success.equals("2")) {
                    Intent i = new Intent(Saree_Filter.this, splash_video.class);
                    startActivity(i);
                    finish();
                } else {
                    // Only the list and heading are hidden here; this section has no divider view.
                    rv_supplier.setVisibility(View.GONE);
                    txt_supplier.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdghsdgsdfg", "12dfgdf" + e);
            }
        }, error -> {
            snackBar(getResources().getString(R.string.reach));

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // supplier_id is "" when no supplier is chosen.
                params.put("selected", Saree_Common.supplier_id);
                Log.d("getparams", "dfgfdghttps://shop-api.example/api/supplier/list");

                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);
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
     * Supplier cards, each with a name and a picture, drawn in the supplier part of the shared
     * item layout.
     */
    private class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.ViewHolder> {
        boolean visible;
        private final ArrayList<SupplierObject> SupplierArrayList;

        class ViewHolder extends RecyclerView.ViewHolder {
            private final LoaderTextView lt_supplier_name;
            private final ImageView img_supplier;
            private final RelativeLayout rel_suppliermaincategory;
            private final LinearLayout ll_maincategory;

            ViewHolder(View view) {
                super(view);
                lt_supplier_name = (LoaderTextView) view.findViewById(R.id.lt_supplier_name);
                img_supplier = view.findViewById(R.id.img_supplier);
                rel_suppliermaincategory = view.findViewById(R.id.rel_suppliermaincategory);
                ll_maincategory = view.findViewById(R.id.ll_maincategory);
            }
        }

        SupplierAdapter(ArrayList<SupplierObject> SupplierArrayList) {
            this.SupplierArrayList = SupplierArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_child_category_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            if (visible) {
                try {
                    // The category part of the shared layout is hidden and the supplier card
                    // shown. The login_grey background set first is replaced by the selected check
                    // below.
                    viewHolder.ll_maincategory.setVisibility(View.GONE);
                    viewHolder.rel_suppliermaincategory.setVisibility(View.VISIBLE);
                    viewHolder.lt_supplier_name.setText(SupplierArrayList.get(position).getSupplier_name());
                    viewHolder.rel_suppliermaincategory.setBackground(getResources().getDrawable(R.drawable.login_grey));
                    Picasso.get().load(SupplierArrayList.get(position).getPicture()).placeholder(R.drawable.placeholder2).into(viewHolder.img_supplier);
                    if (SupplierArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                        viewHolder.rel_suppliermaincategory.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
                    } else {
                        viewHolder.rel_suppliermaincategory.setBackground(getResources().getDrawable(R.drawable.login_grey));
                    }
                    viewHolder.rel_suppliermaincategory.setOnClickListener(v -> {
                        // The tapped id is stored before the selected check; a deselected row
                        // clears it again, and every row is then reset to "0".
                        Saree_Common.supplier_id = SupplierArrayList.get(position).getId();
                        // Deselecting also hides the supplier product heading and list. Selecting
                        // queues the product request before marking the row. Because that request
                        // reads supplier_id when it is sent, it uses the id stored just above.
                        if (SupplierArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                            txt_supplier_list.setVisibility(View.GONE);
                            rv_supplier_list.setVisibility(View.GONE);
                            Saree_Common.supplier_id = "";
                            displaySupplierData(0, Saree_Common.supplier_id);

                        } else {
                            SupplierViewList();
                            displaySupplierData(1, Saree_Common.supplier_id);
                        }
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgkfgjfgkfgk", "sdgsd" + e);
                }
            } else {
                Log.d("Dfghdffgdf", "sdgsd");
            }
        }


        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return SupplierArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


    }

    /**
     * Keeps a single supplier selected by id, the same rule as the category list: the matching row
     * takes pos and every other row "0". An empty id clears all rows.
     */
    public void displaySupplierData(int pos, String subCategoryId) {
        String postio = String.valueOf(pos);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + postio);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + subCategoryId);
        for (int i = 0; i < SupplierArrayList.size(); i++) {
            if (subCategoryId.equals(SupplierArrayList.get(i).getId())) {
                SupplierArrayList.get(i).setSelected(postio);
                SupplierAdapters.LoadData();
            }
            if (!subCategoryId.equals(SupplierArrayList.get(i).getId())) {
                SupplierArrayList.get(i).setSelected("0");
                SupplierAdapters.LoadData();
            }
        }
    }

    /*
     * Filter Supplier Part Ends here
     * */

    /*
     * Filter Supplier View  Part Starts here
     * */
    private void SupplierViewList() {
        // Requests the chosen supplier's products through partner_id and fills
        // SupplierViewArrayList with id, image, price, currency and name. These rows carry no
        // selected field, because they are only displayed.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/partner/product", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("dfjhdfhdfhdfh", "fghdfhgfd" + jsonObject);
                String success = jsonObject.optString("success");
                if (success.equals("1")) {
                    rv_supplier_list.setVisibility(View.VISIBLE);
                    txt_supplier_list.setVisibility(View.VISIBLE);
                    vw_supplier_list.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // The same in-place clear-and-refill as the other sections, so the adapter
                    // created in onCreate shows the new products.
                    SupplierViewArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SupplierViewObject SupplierViewList = new SupplierViewObject();
                        JSONObject jsonObjectThree = jsonArray.getJSONObject(i);
                        try {
                            String id = jsonObjectThree.getString("id");
                            SupplierViewList.setId(id);
                            String image = jsonObjectThree.getString("image");
                            SupplierViewList.setImage(image);
                            String price = jsonObjectThree.getString("price");
                            SupplierViewList.setPrice(price);
                            String currency = jsonObjectThree.getString("currency");
                            SupplierViewList.setCurrency(currency);
                            String product_name = jsonObjectThree.getString("product_name");
                            SupplierViewList.setProduct_name(product_name);
                            SupplierViewArrayList.add(SupplierViewList);
                            if (SupplierViewArrayList != null) {
                                SupplierViewAdapters.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd", "dfgdf" + e);
                        }
                    }
                } else if (success.equals("2")) {
                    Intent i = new Intent(Saree_Filter.this, splash_video.class);
                    startActivity(i);
                    finish();
                } else {
                    rv_supplier_list.setVisibility(View.GONE);
                    txt_supplier_list.setVisibility(View.GONE);
                    vw_supplier_list.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdghsdgsdfg", "12dfgdf" + e);
            }
        }, error -> {
            snackBar(getResources().getString(R.string.reach));

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("partner_id", Saree_Common.supplier_id);
                Log.d("getparams", "dfgfdghttps://shop-api.example/api/price/filter");

                Log.d("dfhdfhdfhfdg", "dfgfdg" + params);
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
     * A static nested class, so it cannot reach the activity's resources; it only sets text and
     * loads images. It attaches no click listener.
     */
    private static class SupplierViewAdapter extends RecyclerView.Adapter<SupplierViewAdapter.ViewHolder> {
        boolean visible;
        private final ArrayList<SupplierViewObject> SupplierViewArrayList;

        static class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView img_item;
            private final LoaderTextView lt_text2;
            private final LoaderTextView lt_text1;

            ViewHolder(View view) {
                super(view);
                img_item = view.findViewById(R.id.img_item);
                lt_text2 = (LoaderTextView) view.findViewById(R.id.lt_text2);
                lt_text1 = (LoaderTextView) view.findViewById(R.id.lt_text1);
            }
        }

        SupplierViewAdapter(ArrayList<SupplierViewObject> SupplierViewArrayList) {
            this.SupplierViewArrayList = SupplierViewArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.saree_supplier_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            if (visible) {
                try {
                    viewHolder.lt_text1.setText(SupplierViewArrayList.get(position).getProduct_name());
                    // The price line is the currency, a space, then the price: currency USD and
                    // price 250 give "USD 250".
                    viewHolder.lt_text2.setText(SupplierViewArrayList.get(position).getCurrency() + " " + SupplierViewArrayList.get(position).getPrice());
                    Picasso.get().load(SupplierViewArrayList.get(position).getImage()).placeholder(R.drawable.placeholder2).into(viewHolder.img_item);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgkfgjfgkfgk", "sdgsd" + e);
                }
            } else {
                Log.d("Dfghdffgdf", "sdgsd");
            }
        }


        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return SupplierViewArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


    }

    /*
     * Filter Supplier View Part Ends here
     * */

    /*
     * Filter Discount View  Part Starts here
     * */
    private void DiscountList() {
        // Requests discount bands for the chosen category, sending the last chosen band text as
        // selected. Each row holds its from value, to value and display text.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/discount/filter", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("sdghsdgsdfsd", "fghdfhgfd" + jsonObject);
                String success = jsonObject.optString("success");
                if (success.equals("1")) {
                    rv_discount_offer.setVisibility(View.VISIBLE);
                    txt_discount_offer.setVisibility(View.VISIBLE);
                    vw_discount.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    DiscountArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        DiscountFilterObject DiscountList = new DiscountFilterObject();
                        JSONObject jsonObjectThree = jsonArray.getJSONObject(i);
                        try {
                            String discount_from = jsonObjectThree.getString("discount_from");
                            DiscountList.setDiscount_from(discount_from);
                            String discount_to = jsonObjectThree.getString("discount_to");
                            DiscountList.setDiscount_to(discount_to);
                            String text = jsonObjectThree.getString("text");
                            DiscountList.setText(text);
                            String selected = jsonObjectThree.getString("selected");
                            DiscountList.setSelected(selected);
                            DiscountArrayList.add(DiscountList);
                            if (DiscountArrayList != null) {
                                DiscountAdapters.visibleContentLayout();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd", "dfgdf" + e);
                        }

                    }
                } else if (success.equals("2")) {
                    Intent i = new Intent(Saree_Filter.this, splash_video.class);
                    startActivity(i);
                    finish();
                } else {
                    rv_discount_offer.setVisibility(View.GONE);
                    txt_discount_offer.setVisibility(View.GONE);
                    vw_discount.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdghsdgsdfg", "12dfgdf" + e);
            }
        }, error -> {
            snackBar(getResources().getString(R.string.reach));

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", Saree_Common.categoriesCheck);
                // discount_text identifies the chosen band. It is "" when no band is set.
                params.put("selected", Saree_Common.discount_text);
                Log.d("dgsdgfsdf", "dfgfdghttps://shop-api.example/api/discount/filter");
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
     * Uses the same price-part layout, selection colours and text-keyed toggle as PriceAdapter,
     * applied to discount bands.
     */
    private class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {
        boolean visible;
        private final ArrayList<DiscountFilterObject> DiscountArrayList;

        class ViewHolder extends RecyclerView.ViewHolder {

            private final LinearLayout ll_maincategory, ll_pricecategory;
            private final AC_Textview txt_pricecategories;

            ViewHolder(View view) {
                super(view);
                txt_pricecategories = (AC_Textview) view.findViewById(R.id.txt_pricecategories);

                ll_maincategory = (LinearLayout) view.findViewById(R.id.ll_maincategory);
                ll_pricecategory = (LinearLayout) view.findViewById(R.id.ll_pricecategory);
            }
        }

        DiscountAdapter(ArrayList<DiscountFilterObject> DiscountArrayList) {
            this.DiscountArrayList = DiscountArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_child_category_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            if (visible) {
                try {
                    // The grey border set first is replaced by the selected check below. Hiding
                    // ll_maincategory stops the child-category part of the shared layout from
                    // showing.
                    viewHolder.ll_pricecategory.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    viewHolder.ll_pricecategory.setVisibility(View.VISIBLE);
                    viewHolder.ll_maincategory.setVisibility(View.GONE);
                    viewHolder.txt_pricecategories.setText(DiscountArrayList.get(position).getText());
                    if (DiscountArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                        viewHolder.ll_pricecategory.setBackground(getResources().getDrawable(R.drawable.border_color));
                        viewHolder.txt_pricecategories.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        viewHolder.ll_pricecategory.setBackground(getResources().getDrawable(R.drawable.border_grey));
                        viewHolder.txt_pricecategories.setTextColor(getResources().getColor(R.color.black));
                    }
                    // Stores the band's bounds and text. On deselect they are cleared and "" is
                    // passed, so displayDicountData resets every band to "0".
                    viewHolder.ll_pricecategory.setOnClickListener(v -> {
                        Saree_Common.discount_from = DiscountArrayList.get(position).getDiscount_from();
                        Saree_Common.discount_to = DiscountArrayList.get(position).getDiscount_to();
                        Saree_Common.discount_text = DiscountArrayList.get(position).getText();
                        if (DiscountArrayList.get(position).getSelected().equalsIgnoreCase("1")) {
                            Saree_Common.discount_from = "";
                            Saree_Common.discount_to = "";
                            Saree_Common.discount_text = "";
                            displayDicountData(0, Saree_Common.discount_text);
                        } else {
                            displayDicountData(1, Saree_Common.discount_text);
                        }
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgkfgjfgkfgk", "sdgsd" + e);
                }
            } else {
                Log.d("Dfghdffgdf", "sdgsd");
            }
        }


        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return DiscountArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


    }

    /**
     * Keeps a single discount band selected by its display text, like displaypriceData: the
     * matching band takes pos and all others "0".
     */
    public void displayDicountData(int pos, String discount_text) {
        String postio = String.valueOf(pos);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + postio);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + discount_text);
        for (int i = 0; i < DiscountArrayList.size(); i++) {
            if (discount_text.equals(DiscountArrayList.get(i).getText())) {
                DiscountArrayList.get(i).setSelected(postio);
                DiscountAdapters.LoadData();
            }
            if (!discount_text.equals(DiscountArrayList.get(i).getText())) {
                DiscountArrayList.get(i).setSelected("0");
                DiscountAdapters.LoadData();
            }
        }
    }
    /*
     * Filter Discount View Part Ends here
     * */

    /*
     * CART Part Starts here
     * */

    public void GetCount() {
        // Fetches the cart count with GET and shows it in the bottom-bar badge. It also stores
        // success, count and currency in Saree_Common.
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, "https://shop-api.example/api/cart/count", response -> {
            Log.d("sdghbsdfsdf", "" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                Saree_Common.success = jsonObject.getString("success");
                // A reply whose success is not "1" leaves the badge text unchanged. A missing key
                // throws JSONException, which is logged.
                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    Saree_Common.cart_count = jsonObject.getString("cart_count");
                    Saree_Common.currency = jsonObject.getString("currency");
                    txt_cartQuantity.setText(Saree_Common.cart_count);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fdhbdfghdf", "dfhdf" + e);
            }
        }, error -> {
            Log.d("DFhdfgdf", "dfghdg" + error.toString());
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                // Adds localization and requested-with headers that the filter-list requests do
                // not send.
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }
        };
        RequestQueue queue = getRequestQueue();
        queue.add(stringRequest);
        queue.getCache().clear();
    }

    /*
     * CART Part Ends here
     * */


    @Override
    protected void onResume() {
        // The receiver is registered and the current state is also checked directly, so the
        // offline panel is correct even before any broadcast arrives. The cart count is refreshed
        // on every resume, for example after returning from the cart screen.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(Saree_Filter.this);
        super.onResume();
        isOnline(NetworkChangeReceiver.isConnected(this));
        GetCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onResume and stops the shared queue's
        // dispatchers.
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Builds the queue on first use with the application context, so the queue does not refer to
     * this activity. Later calls return the same queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // NetworkChangeReceiver calls this on each connectivity change once onResume has set this
        // activity as its listener.
        isOnline(isConnected);
    }

    /**
     * When offline it shows the panel and lets Saree_Utils.noInternetConnection fill it. When
     * online it only hides the panel; no request is sent again.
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

    @Override
    public void onBackPressed() {
        // Leaving clears the subcategory, child, supplier and the price and discount choices.
        // categoriesCheck is left as it is.
        Saree_Common.subCategoriesCheck = "";
        Saree_Common.childsubCategoriesCheck = "";
        Saree_Common.supplier_id = "";
        Saree_Common.price_text = "";
        Saree_Common.discount_text = "";
        Saree_Common.price_from = Saree_Common.price_to = "";
        Saree_Common.discount_from = Saree_Common.discount_to = "";
        // The fields are cleared before super, so they are already empty when the previous screen
        // resumes.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // A single switch covers navigation, back and apply. The four navigation cases start the
        // target screen with a centred fade and do not finish this activity, so it stays on the
        // back stack.
        switch (v.getId()) {
            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                startActivity(new Intent(Saree_Filter.this, Saree_HomeActivity.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                startActivity(new Intent(this, Saree_Explore.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
                Intent i_cart = new Intent(this, Saree_Cart.class);
                startActivity(i_cart);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                Intent i_account = new Intent(this, Saree_Account.class);
                startActivity(i_account);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.img_back:
                // The back arrow goes through onBackPressed, so it clears the same filter fields
                // as the system back key.
                onBackPressed();
                break;
            case R.id.txt_apply:
                // txt_dummy is emptied first, so ids gathered by a previous Apply are not joined
                // again.
                txt_dummy.setText("");
                for (int i = 0; i < childsubCategoriesArrayList.size(); i++) {
                    try {
                        String text = childsubCategoriesArrayList.get(i).getSelected();

                        // A row whose selected value is null, empty or the text "null" resets the
                        // shared child value. A later row marked "1" restores it from txt_dummy,
                        // which still holds every id gathered so far. Rows marked "0" change
                        // nothing, so with no row marked "1" the value left by the last tap is
                        // kept.
                        if (text != null && !text.equalsIgnoreCase("") && !text.equalsIgnoreCase("null")) {
                            if (text.equalsIgnoreCase("1")) {
                                // Each selected id is appended as "(,id)" and the replace chain
                                // strips the wrappers. txt_dummy keeps the trailing ")" so the next
                                // id joins on ")(": ids 7 then 9 leave "7)" and then "7,9)", and
                                // the stored value "7" and then "7,9".
                                String product_idTemp = txt_dummy.getText() + "(," + childsubCategoriesArrayList.get(i).getId() + ")";
                                product_idTemp = product_idTemp.replace("(,", "(").replace(")(", ",").replace("(", "").replace(",)", "");
                                txt_dummy.setText(product_idTemp);
                                Saree_Common.childsubCategoriesCheck = product_idTemp.replace(")", "");
                            }
                        } else {
                            Saree_Common.childsubCategoriesCheck = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // With no subcategory chosen, the child ids are dropped.
                if (Saree_Common.subCategoriesCheck.equalsIgnoreCase("")) {
                    Saree_Common.childsubCategoriesCheck = "";
                }
                // Sets filter to "1" and recent_search to "0" in Saree_Common before the results
                // screen starts. The four selections travel both as extras and in the static
                // fields; price and discount travel only through the static fields.
                Saree_Common.filter = "1";
                Saree_Common.recent_search = "0";
                Intent intent = new Intent(Saree_Filter.this, Saree_FilterActivity.class);
                intent.putExtra("categoryId", Saree_Common.categoriesCheck);
                intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                intent.putExtra("supplier_id", Saree_Common.supplier_id);
                // This activity is not finished, so pressing back on the results screen returns
                // here with the chips as they were.
                startActivity(intent);
                break;
        }
    }

    /**
     * Drags the view with the finger. On down it records the offset between the view's position
     * and the raw screen point; on move it places the view at the raw point plus that offset. A
     * view at x 100 touched at raw x 150 gives dx of -50, and a move to raw x 300 puts the view at
     * 250. Returning true consumes every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                // a tap without dragging opens the chat link
                if (lastaction == MotionEvent.ACTION_DOWN)
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text="));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;

            default:
                break;
        }
        return true;
    }


    @SuppressWarnings("deprecation")
    private void snackBar(final String value) {
        // Shows a long snackbar with a red Dismiss action after a 50 ms pause on a separate
        // thread. The bar field holds the latest snackbar so the action can dismiss it.
        new Thread() {
            public void run() {

                try {

                    sleep(50);

                    Saree_Filter.this.bar = Snackbar
                            .make(parentLayout, value, Snackbar.LENGTH_LONG)
                            .setAction("Dismiss", view -> {

                                // Calling action
                                Saree_Filter.this.bar
                                        .dismiss();

                            });

                    bar.setActionTextColor(Color.RED);
                    bar.show();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

}
