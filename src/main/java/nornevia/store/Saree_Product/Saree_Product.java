/*
 * Shows one product's detail page and lets the user favourite it and change its cart quantity
 * directly or through a bottom sheet of price variants. onCreate copies the login token and the
 * product id from the intent extras into Saree_Common, and ProductList posts that id and fills the
 * header, rating, favourite button, variant count, image pager and the lists of attributes, tags,
 * specifications and related products. Most state passes through static fields of Saree_Common:
 * each handler writes the product, pricing, quantity or partner id there just before a request's
 * getParams reads it, so every field must be set before the call. Four cart-add requests serve the
 * page's own product, related rows and the two variant sheets; their success handlers refresh the
 * cart badge through GetCount and update the matching rows. The detail, variant and cart-add
 * handlers react to success "2" by opening splash_video and finishing, and all requests share one
 * lazily built Volley queue.
 */
package nornevia.store.Saree_Product;
import android.annotation.SuppressLint;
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
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.relObject;
import nornevia.store.Saree_Pojo.PricingObject;
import nornevia.store.Saree_Pojo.Saree_product.ProductObject;
import nornevia.store.Saree_Pojo.Saree_product.SpecificationObject;
import nornevia.store.Saree_Pojo.TagscommonObject;
import nornevia.store.Saree_Pojo.Variant_adapterObject;
import nornevia.store.Saree_Pojo.commonObject;
import nornevia.store.Saree_Pojo.commonViewObject;
import nornevia.store.Saree_Pojo.productcommonObject;
import nornevia.store.Saree_Pojo.productpricingObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.LikeButton.LikeButton;
import nornevia.store.Saree_Views.LikeButton.OnLikeListener;
import nornevia.store.Saree_Views.Loader.LoaderBoldTextView;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity instance is the listener for connectivity changes, for every click wired in
 * FindViewById, for touches on the draggable view and for image taps from ProductViewPager through
 * checkTypes.
 */
@SuppressLint("ClickableViewAccessibility")
@SuppressWarnings("ALL")
public class Saree_Product extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, ProductViewPager.CheckType {
    /**
     * Null until getRequestQueue first builds it; onDestroy stops it only if it was built.
     */
    private RequestQueue requestQueue;
    /**
     * This page's product as its detail reply gave it. The related rows put their own values in
     * Saree_Common, so the page's own buttons set these back first.
     */
    private String productID = "", pricingID = "", price_status = "";
    /**
     * Holds the original price; ProductList hides it when original_price is "0", and
     * ProductList_dup also hides it when that price equals the selling price.
     */
    FrameLayout frame_price;
    /**
     * Scratch value for relAdapter: each bind parses a row's price into it and formats it with two
     * decimals, so it holds whatever row was bound last.
     */
    Double double_price = 0.0;
    String selected = "";
    /**
     * The pending task that shows the offline banner, kept so onNetworkConnectionChanged can
     * cancel it when the state changes again.
     */
    Runnable my_runnable;
    /**
     * Created with the no-argument constructor while the activity is built, so posted tasks run on
     * the thread that built it, where the views can be touched.
     */
    public Handler handler = new Handler();
    /**
     * Both built in FindViewById; onResume registers the receiver with this filter and onDestroy
     * unregisters it.
     */
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    RecyclerView rv_rel, rv_specification;
    ImageView img_rating;
    /**
     * txt_cartQuantity is the cart badge set by GetCount; txt_quantity holds this product's count
     * in the cart, which onClick parses for add, plus and minus.
     */
    AC_Textview txt_cartQuantity, txt_add, txt_add_new, txt_ratings, txt_variant, txt_quantity;
    LoaderTextView lt_productName, lt_product_detail, lt_partner_name, lt_originalPrice, lt_price, lt_currency,lt_returnpolicy;
    ProgressBar pb_cart;
    private BottomSheetDialog dialog;
    View vw_common_variant, vw_spec, vw_tags, vw_rel;
    private View vw_common;
    /**
     * The page's own favourite button; its listener switches on Saree_Common.favourite_view, not
     * on the state the button reports.
     */
    LikeButton vector_android_button;
    Typeface regular, textbold;
    /**
     * Adapters and lists are replaced in onCreate and FindViewById, so code must go through these
     * fields, not references kept earlier.
     */
    private TagscommonAdapter TagscommonAdapters;
    private ArrayList<productcommonObject> productcommonObjects = new ArrayList<>();
    private ArrayList<TagscommonObject> TagscommonObjects = new ArrayList<>();
    /**
     * ll_noInternetConnection is the offline banner; ll_addAndMinus and txt_add take turns
     * depending on whether this product's quantity is "0".
     */
    private LinearLayout ll_variant, ll_addAndMinus, ll_noInternetConnection, ll_viewer;
    private RecyclerView rv_tags, rv_common_variant;
    /**
     * Point at the views of the most recently inflated variant sheet; FindViewByIdBottomDialog
     * rebinds them each time a sheet opens.
     */
    private AC_Textview txt_cancel, txt_submitAddon;
    /**
     * Replaced each time a variant row's range header is tapped, so it always refers to the
     * adapter of the last expanded row.
     */
    private variantAdapter variantAdapters;
    private productcommonAdapter productcommonAdapters;
    private ArrayList<commonViewObject> commonViewObjects = new ArrayList<>();
    private ArrayList<SpecificationObject> SpecificationObjects = new ArrayList<>();
    AC_BoldTextview txt_specification, txt_similar;
    private SpecificationAdapter SpecificationAdapters;
    private ArrayList<relObject> relObjects = new ArrayList<>();
    /**
     * Parent of the dot indicators that homeBanner adds, one per pager page.
     */
    private LinearLayout ll_sliderDotspanel;
    /**
     * Shared by every row: both pricing adapters' ViewHolder constructors and each range header
     * tap assign a new list here, and variant_adapterList reads the field at call time.
     */
    private ArrayList<Variant_adapterObject> Variant_adapterObjects;
    /**
     * The quantity-entry dialog of productpricingAdapter, kept so its OK and cancel buttons can
     * dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * txt_common starts as the page's label and is rebound to the sheet's label by
     * FindViewByIdBottomDialog; txt_pricing is the sheet title.
     */
    private AC_BoldTextview txt_common, txt_tags, txt_pricing;
    /**
     * Final, so ProductViewPager and ProductList always work on the same list; ProductList clears
     * and refills it from the "images" array.
     */
    private final ArrayList<ProductObject> ProductObjects = new ArrayList<>();
    /**
     * Rows of this product's variant sheet; FindViewByIdBottomDialog replaces the list with one
     * placeholder row each time a sheet opens.
     */
    private ArrayList<productpricingObject> productpricingObjects = new ArrayList<>();
    /**
     * Final, so the related-product sheet's adapters and AddonList's reply share one list even
     * when a new PricingAdapter is built.
     */
    private final ArrayList<PricingObject> pricingObjects = new ArrayList<>();
    private final ArrayList<commonObject> commonObjects = new ArrayList<>();
    private productpricingAdapter productpricingAdapters;
    private relAdapter relAdapters;
    private PricingAdapter pricingAdapters;
    private RecyclerView rv_pricing;
    /**
     * One ImageView per pager page; dotscount is its length and bounds the page-change loop.
     */
    private ImageView[] dots;
    private int dotscount;
    /**
     * Offset from the finger to the dragged view's corner, taken on ACTION_DOWN so the view keeps
     * its place under the finger while it moves.
     */
    private float dx, dy;
    /**
     * The last touch action seen; an ACTION_UP that still finds ACTION_DOWN here had no move in
     * between and counts as a tap.
     */
    private int lastaction;
    private ViewPager viewPager;
    /**
     * The scroll view of the latest sheet; it is null until a sheet has been inflated, which is
     * why the related-row handler checks it.
     */
    private NestedScrollView nsv_cart;
    /**
     * Scroll offsets of the related-product sheet kept as text by its scroll listener, updated on
     * each scroll change.
     */
    private String nsv_scrollX, nsv_scrollY;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after whatever adjustment it
        // makes.
        Saree_Utils.adjustFontScale(Saree_Product.this, getResources().getConfiguration());
        setContentView(R.layout.saree_product);

        // textbold is applied by relAdapter's ViewHolder, so it must be loaded before the first
        // related row is created.
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Bold.ttf");

        // Must come before the list setup below: it binds the views those steps use and creates
        // the placeholder lists the new adapters take.
        FindViewById();

        Bundle extra = getIntent().getExtras();

        // The token is copied into Saree_Common because every request's getHeaders builds
        // Authorization from these two static fields.
        Saree_User saree_user = Saree_SharedPrefManager.getInstance(this).getUser();
        Saree_Common.token_type = String.valueOf(saree_user.gettoken_type());
        Saree_Common.access_token = String.valueOf(saree_user.getaccess_token());

        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.categoriesCheck);
        // Without extras Saree_Common.productID keeps whatever value it held before, and that is
        // the product ProductList then loads.
        if (extra != null) {
            // A missing key gives null, which getParams then sends as the product_id value.
            Saree_Common.productID = (String) extra.get("product_id");
            Saree_Common.recent_search = (String) extra.get("recent_search");
        }
        // Cleared on entry; Favourites, UpdateMenu and UpdateMenuBottom set it to "1" on success.
        Saree_Common.product_check="";
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);
        // Each of these attaches an adapter over its placeholder list; the block below replaces
        // all four with new adapters over the same lists and gives each a layout manager.
        ProductRecycler();
        TagRecycler();
        SpecificationRecycler();
        relRecycler();
        // ProductList is asynchronous: its reply arrives after onCreate has returned, so its
        // visibleContentLayout calls reach the adapters created below.
        ProductList();

        // Bound over a single placeholder row; every row stays in its loader state until
        // visibleContentLayout sets visible.
        TagscommonAdapters = new TagscommonAdapter(TagscommonObjects);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Saree_Product.this, LinearLayoutManager.HORIZONTAL, false);
        rv_tags.setLayoutManager(mLayoutManager);
        rv_tags.setAdapter(TagscommonAdapters);

        productcommonAdapters = new productcommonAdapter(productcommonObjects);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(Saree_Product.this, LinearLayoutManager.HORIZONTAL, false);
        rv_common_variant.setLayoutManager(mLayoutManager1);
        rv_common_variant.setAdapter(productcommonAdapters);

        SpecificationAdapters = new SpecificationAdapter(SpecificationObjects);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(Saree_Product.this, LinearLayoutManager.VERTICAL, false);
        rv_specification.setLayoutManager(mLayoutManager2);
        rv_specification.setAdapter(SpecificationAdapters);

        relAdapters = new relAdapter(relObjects);
        // Related products are shown as a two-column grid.
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(Saree_Product.this, 2);
        rv_rel.setLayoutManager(mLayoutManager3);
        rv_rel.setAdapter(relAdapters);
    }
    /**
     * Builds the image pager over ProductObjects with one dot per page and keeps the active dot in
     * step with the selected page. ProductList calls it after filling the images.
     */
    private void homeBanner() {
        ProductViewPager pager_adapter = new ProductViewPager(this, ProductObjects);
        viewPager.setAdapter(pager_adapter);

        // The dot count comes from the adapter, so pager pages and dots match one to one.
        dotscount = pager_adapter.getCount();
        dots = new ImageView[dotscount];
        Log.d("dotscount", "dotscount : " + dotscount);
        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            params.setMargins(8, 0, 8, 0);

            // Dots are appended to the panel, so each call adds a full set.
            ll_sliderDotspanel.addView(dots[i], params);

        }
        // Needs at least one page; with none, dots is empty, this index throws, and ProductList's
        // enclosing catch absorbs it.
        dots[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dot));
        // Only page selection is handled; the other two callbacks are empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Binds the page views, wires every click to onClick, sets up the connectivity filter and
     * placeholder lists, and installs the page's favourite listener.
     */
    private void FindViewById() {

        // The receiver reacts to CONNECTIVITY_ACTION broadcasts and reports back through
        // onNetworkConnectionChanged.
        ll_noInternetConnection = (LinearLayout) findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        ll_viewer = findViewById(R.id.ll_viewer);
        lt_returnpolicy = findViewById(R.id.lt_returnpolicy);
        pb_cart = findViewById(R.id.pb_cart);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        txt_variant = findViewById(R.id.txt_variant);
        vector_android_button = findViewById(R.id.vector_android_button);
        img_rating = findViewById(R.id.img_rating);
        ll_variant = findViewById(R.id.ll_variant);
        txt_add = findViewById(R.id.txt_add);
        txt_add_new = findViewById(R.id.txt_add_new);
        ll_addAndMinus = findViewById(R.id.ll_addAndMinus);
        txt_common = findViewById(R.id.txt_common);
        txt_tags = findViewById(R.id.txt_tags);
        vw_common_variant = findViewById(R.id.vw_common_variant);
        rv_common_variant = findViewById(R.id.rv_common_variant);
        rv_tags = findViewById(R.id.rv_tags);
        vw_spec = findViewById(R.id.vw_spec);
        vw_tags = findViewById(R.id.vw_tags);
        rv_specification = findViewById(R.id.rv_specification);
        txt_specification = findViewById(R.id.txt_specification);
        rv_rel = findViewById(R.id.rv_rel);
        txt_similar = findViewById(R.id.txt_similar);
        vw_rel = findViewById(R.id.vw_rel);
        lt_productName = findViewById(R.id.lt_productName);
        frame_price = findViewById(R.id.frame_price);
        lt_product_detail = findViewById(R.id.lt_product_detail);
        lt_originalPrice = findViewById(R.id.lt_originalPrice);
        lt_partner_name = findViewById(R.id.lt_partner_name);
        txt_quantity = findViewById(R.id.txt_quantity);
        txt_ratings = findViewById(R.id.txt_ratings);
        lt_price = findViewById(R.id.lt_price);
        lt_currency = findViewById(R.id.lt_currency);

        // These local views are only used to register click listeners; onClick tells them apart by
        // view id.
        ImageView txt_home = findViewById(R.id.img_home);
        ImageView txt_explore = findViewById(R.id.img_explore);
        ImageView txt_cart = findViewById(R.id.img_cart);
        ImageView txt_account = findViewById(R.id.img_account);
        ImageView img_back = findViewById(R.id.img_back);
        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_minus = findViewById(R.id.ll_minus);
        LinearLayout ll_plus = findViewById(R.id.ll_plus);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cartNotification = findViewById(R.id.ll_cartNotification);
        LinearLayout ll_account = findViewById(R.id.ll_account);
        AC_Textview text_home = findViewById(R.id.txt_home);
        AC_Textview text_explore = findViewById(R.id.txt_explore);
        AC_Textview text_cart = findViewById(R.id.txt_cart);
        AC_Textview text_cartvalues = findViewById(R.id.txt_cartQuantity);
        AC_Textview text_account = findViewById(R.id.txt_account);

        ((AC_BoldTextview) findViewById(R.id.txt_toolBar)).setText(getResources().getString(R.string.detail_prod));

        viewPager = (ViewPager) findViewById(R.id.vp_newArrivalProduct);
        ll_sliderDotspanel = findViewById(R.id.ll_sliderDots);
        // The draggable view's touches go to onTouch, which moves it or treats a tap as a chat
        // link.
        findViewById(R.id.draggable_view).setOnTouchListener(Saree_Product.this);

        // Every view registered below shares onClick, which dispatches on the view id.
        txt_home.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        txt_explore.setOnClickListener(this);
        text_home.setOnClickListener(this);
        text_explore.setOnClickListener(this);
        text_cart.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        ll_cartNotification.setOnClickListener(this);
        text_cartvalues.setOnClickListener(this);
        ll_account.setOnClickListener(this);
        text_account.setOnClickListener(this);
        txt_account.setOnClickListener(this);
        ll_cart.setOnClickListener(this);
        img_back.setOnClickListener(this);
        ll_minus.setOnClickListener(this);
        ll_plus.setOnClickListener(this);
        txt_add.setOnClickListener(this);
        txt_add_new.setOnClickListener(this);
        ll_variant.setOnClickListener(this);
        ll_viewer.setOnClickListener(this);
        lt_returnpolicy.setOnClickListener(this);
        // Each list starts with one empty row, so the adapters built in onCreate show one loader
        // row before data arrives; these new lists replace the field initialisers.
        TagscommonObjects = new ArrayList<>();
        TagscommonObject objAllCategories = new TagscommonObject();
        objAllCategories.setD_images("");
        objAllCategories.setD_images("");
        TagscommonObjects.add(objAllCategories);


        // Same single placeholder for the common attribute chips.
        productcommonObjects = new ArrayList<>();
        productcommonObject objAllCategoriesss = new productcommonObject();
        objAllCategoriesss.setD_images("");
        objAllCategoriesss.setD_images("");
        productcommonObjects.add(objAllCategoriesss);

        SpecificationObjects = new ArrayList<>();
        SpecificationObject objAllCategoriess = new SpecificationObject();
        objAllCategoriess.setD_images("");
        objAllCategoriess.setD_images("");
        SpecificationObjects.add(objAllCategoriess);

        // Related products also start with one empty row until ProductList's reply fills them.
        relObjects = new ArrayList<>();
        relObject objAllCategoriesssss = new relObject();
        objAllCategoriesssss.setD_image("");
        objAllCategoriesssss.setD_name("");
        relObjects.add(objAllCategoriesssss);
        // liked and unLiked apply the same toggle keyed on Saree_Common.favourite_view: "1"
        // switches to the delete URL and "0", "0" switches to the add URL and "1". Any other
        // value, such as the empty string optString gives for a missing key, sends nothing.
        vector_android_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // Favourites reads Saree_Common.productID in getParams, and related rows overwrite
                // it, so this page's id is put back before the call.
                Saree_Common.productID = productID;
                if (Saree_Common.favourite_view.equalsIgnoreCase("1"))
                {
                    vector_android_button.setVisibility(View.VISIBLE);
                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                    Saree_Common.fav_detail_selected = "0";
                    // The URL stored here is the one Favourites posts to; the outline icon is set
                    // before the reply arrives.
                    Saree_Common.favourite = "https://api.shop.example/api/favourite/delete";
                    Saree_Common.favourite_view = "0";
                    Favourites();

                }else if (Saree_Common.favourite_view.equalsIgnoreCase("0")){
                    vector_android_button.setVisibility(View.VISIBLE);
                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    Saree_Common.fav_detail_selected = "1";
                    Saree_Common.favourite = "https://api.shop.example/api/favourite/add";
                    Saree_Common.favourite_view = "1";
                    Favourites();
                }

            }
            @Override
            public void unLiked(LikeButton likeButton) {
                Saree_Common.productID = productID;
                if (Saree_Common.favourite_view.equalsIgnoreCase("1"))
                {
                    vector_android_button.setVisibility(View.VISIBLE);
                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                    Saree_Common.favourite = "https://api.shop.example/api/favourite/delete";
                    Saree_Common.favourite_view = "0";
                    Favourites();

                }else if (Saree_Common.favourite_view.equalsIgnoreCase("0")){
                    vector_android_button.setVisibility(View.VISIBLE);
                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    Saree_Common.favourite = "https://api.shop.example/api/favourite/add";
                    Saree_Common.favourite_view = "1";
                    Favourites();
                }
            }
        });
    }
    /**
     * Posts Saree_Common.productID to the URL the caller stored in Saree_Common.favourite. On
     * success "1" it sets product_check; any other reply or error is only logged and the icon the
     * caller set stays as it is.
     */
    private void Favourites(){
        StringRequest postRequest = new StringRequest(Request.Method.POST, Saree_Common.favourite,
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.d("fgsghfdfg", "fghdfhgfd" + obj);
                        Log.d("getparams", "dfgfdg" +  Saree_Common.favourite);
                        if (obj.optString("success").equals("1")) {
                            Saree_Common.product_check = "1";
                        } else {
                            Log.d("dfgdgd", "dfgsd");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                    }

                },
                error -> {
                    Log.d("fgjdfgjhfg", "fhfg" + String.valueOf(error));
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg" , "sdfgsdgs" + Saree_Common.token_type);

                // Authorization is the token type, one space, then the token, both taken from
                // Saree_Common when the request is sent.
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("X-localization",Saree_Common.language);
                Log.d("dsgdgsd", "Authorization : " + params.keySet());
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
                Log.d("getparams", "dfgfdg" +  Saree_Common.favourite);
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }
        };
        // The policy set here is replaced by the one that follows; the request ends up with the
        // custom policy.
        try {
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // A 50-second timeout, and retry rethrows the error, so Volley gives up after the
            // first timeout or failure instead of resending.
            postRequest.setRetryPolicy(new RetryPolicy() {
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
            // Every call uses the screen's one queue.
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(postRequest);
            // This runs right after the request is queued and clears the queue's cache.
            requestQueue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        // The listener is set after registering so the receiver's callbacks reach this screen.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // Applies the current state at once instead of waiting for the next broadcast.
        onNetworkConnectionChanged(NetworkChangeReceiver.isConnected(this));
        // Loads the cart badge and Saree_Common.return_url, which the return-policy link opens.
        GetCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            // Stops the queue's dispatchers only if a request ever built it.
            requestQueue.stop();
        }
    }

    /**
     * Creates the queue on first use and returns the same one afterwards; the application context
     * keeps the queue from holding this activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Online hides the banner at once; offline shows it only after 7.5 seconds without a
     * reconnect.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Cancelling first means a quick offline-then-online change never shows the banner, and
        // repeated offline reports restart the 7.5-second wait.
        handler.removeCallbacks(my_runnable);
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
        } else {
            my_runnable = () -> {
                ll_noInternetConnection.setVisibility(View.VISIBLE);
                Saree_Utils.noInternetConnection(ll_noInternetConnection, this);
            };
            // 7500 ms; if online is reported at, say, 3 seconds, the removeCallbacks at the top
            // cancels this before it runs.
            handler.postDelayed(my_runnable, 7500);
        }
    }

    /**
     * Dispatches every registered click by view id. The first three assignments put this page's
     * values back into Saree_Common, since related rows and sheets overwrite them.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        Saree_Common.productID = productID;
        Saree_Common.pricingID = pricingID;
        Saree_Common.price_status = price_status;
        // Order matters: ll_variant always opens the sheet, txt_add and txt_add_new open it only
        // when price_status is "1", and otherwise fall through to the direct add branch at the
        // end.
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(Saree_Product.this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            startActivity(new Intent(Saree_Product.this, Saree_Explore.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart
                || id == R.id.ll_cartNotification || id == R.id.txt_cartQuantity) {
            startActivity(new Intent(Saree_Product.this, Saree_Cart.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            startActivity(new Intent(Saree_Product.this, Saree_Account.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.lt_returnpolicy) {
            Intent intent = new Intent(Saree_Product.this, Saree_ReturnPolicy.class);
            intent.putExtra("return_url", Saree_Common.return_url);
            startActivity(intent);
        } else if (id == R.id.ll_viewer) {
            // Opens the image the pager shows now; the empty check keeps getCurrentItem from
            // indexing an empty list.
            if (!ProductObjects.isEmpty()) {
                checkTypes(ProductObjects.get(viewPager.getCurrentItem()).getImage());
            }
        } else if (id == R.id.ll_variant || (Saree_Common.price_status.equalsIgnoreCase("1")
                && (id == R.id.txt_add || id == R.id.txt_add_new))) {
            // Variant sheet of this product; its rows add through UpdateMenuBottom.
            View view = getLayoutInflater().inflate(R.layout.layout_addon_products, null);
            // Rebinds the sheet fields and creates the placeholder list before the adapter is
            // built over it.
            FindViewByIdBottomDialog(view);
            dialog = new BottomSheetDialog(Saree_Product.this);
            dialog.setContentView(view);
            dialog.show();
            // Must follow FindViewByIdBottomDialog, which provides rv_pricing and the fresh
            // productpricingObjects this adapter wraps.
            ProductPricingRecycler();
            // Fills productpricingObjects asynchronously for Saree_Common.productID, which the
            // restore at the top set to this page's product.
            ProductAddonList();
            txt_pricing.setText(lt_productName.getText());
            txt_cancel.setOnClickListener(v1 -> dialog.dismiss());
            // Proceeding closes the sheet and opens the cart; cart changes were already sent row
            // by row.
            txt_submitAddon.setOnClickListener(v1 -> {
                dialog.dismiss();
                startActivity(new Intent(Saree_Product.this, Saree_Cart.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
            });
        } else if (id == R.id.txt_add || id == R.id.txt_add_new || id == R.id.ll_plus || id == R.id.ll_minus) {
            // The count shown for this product, one up or (minus) one down, goes to the cart.
            pb_cart.setVisibility(View.VISIBLE);
            // With txt_quantity "2": plus sends 3 and minus sends 1; txt_add, shown when the
            // quantity is "0", sends 1.
            Saree_Common.item_add = Integer.parseInt(txt_quantity.getText().toString()) + (id == R.id.ll_minus ? -1 : 1);
            Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
            // ProductList keeps this product's partner_id in partner_promoted_id; UpdateMenu sends partner_id.
            Saree_Common.partner_id = Saree_Common.partner_promoted_id;
            // UpdateMenu reads product, quantity, partner and pricing id from Saree_Common when
            // the request is sent.
            UpdateMenu();
        }
    }

    /**
     * Each of these wraps the current list field in a new adapter and attaches it; layout managers
     * are set elsewhere.
     */
    private void ProductRecycler() {
        productcommonAdapters = new productcommonAdapter(productcommonObjects);
        rv_common_variant.setAdapter(productcommonAdapters);
    }

    private void TagRecycler() {
        TagscommonAdapters = new TagscommonAdapter(TagscommonObjects);
        rv_tags.setAdapter(TagscommonAdapters);
    }

    private void SpecificationRecycler() {
        SpecificationAdapters = new SpecificationAdapter(SpecificationObjects);
        rv_specification.setAdapter(SpecificationAdapters);
    }

    private void relRecycler() {
        relAdapters = new relAdapter(relObjects);
        rv_rel.setAdapter(relAdapters);
    }

    /**
     * rv_pricing is the latest sheet's list; the related-product handler calls this and then
     * attaches another PricingAdapter over the same list.
     */
    private void PricingRecycler() {
        pricingAdapters = new PricingAdapter(pricingObjects);
        rv_pricing.setAdapter(pricingAdapters);
    }

    /**
     * Loads the pricing variants of the related product in Saree_Common.productID into
     * pricingObjects, the list of the related product's sheet.
     */
    private void AddonList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/price/variant",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optString("success").equals("1")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("pricingvariants");
                            // Cleared only on success "1", so a failed reply leaves the rows of an
                            // earlier sheet in the shared list.
                            pricingObjects.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                PricingObject pricingObject = new PricingObject();
                                JSONObject child = jsonArray.getJSONObject(i);
                                pricingObject.setId(child.optString("id"));
                                pricingObject.setAttr_value(child.optString("attr_value"));
                                pricingObject.setPrice(child.optString("price"));
                                // getString throws for a missing quantity; the catch then stops
                                // the loop, keeping the rows added so far, and
                                // visibleContentLayout is never called.
                                pricingObject.setQuantity(child.getString("quantity"));
                                pricingObject.setCurrency(child.optString("currency"));
                                pricingObject.setImage(child.optString("image"));
                                pricingObject.setCom_unit_value(child.optString("com_unit_value"));
                                pricingObject.setUnit_value(child.optString("unit_value"));
                                pricingObject.setCom_attr_value(child.optString("com_attr_value"));
                                pricingObject.setMin_order_qty(child.optString("min_order_qty"));
                                pricingObject.setMax_order_qty(child.optString("max_order_qty"));
                                pricingObject.setSub_code(child.optString("sub_code"));
                                pricingObjects.add(pricingObject);
                            }
                            // pricingAdapters is read when the reply arrives; by then the
                            // related-product handler has assigned the adapter it attached to
                            // rv_pricing.
                            pricingAdapters.visibleContentLayout();
                        } else if (jsonObject.optString("success").equals("2")) {
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                    }
                }, error -> Log.d("sdgfsdfsdfsd", "hfdhdf" + error)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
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

        getRequestQueue().add(stringRequest);
    }

    /**
     * Cart add for a related product row. Callers set productID, quantity, pricingID and item_add
     * in Saree_Common first; on success the row shows item_add.
     */
    private void UpdateMenu_similar() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/cart/add",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws if "success" is missing; the catch only logs, so the
                        // row keeps its progress bar.
                        Saree_Common.success = jsonObject.getString("success");
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            // The badge refresh and the row update run independently; GetCount is
                            // a separate request.
                            GetCount();
                            // item_add and productID are read when the reply arrives, not when the
                            // request was sent. Rebinding the matching row also hides its progress
                            // bar, since onBindViewHolder sets pb_cart to GONE.
                            displayReceivedData_add(Saree_Common.item_add, Saree_Common.productID);
                        } else if (Saree_Common.success.equals("2")) {
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("dfghdghfgfdb", "fdhfdh" + e);
                    }
                }, error -> Log.d("dfhfdghfgh", "hfdhdf" + error)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
                params.put("quantity", Saree_Common.quantity);
                params.put("partner_id", Saree_Common.partner_id);
                params.put("price_id", Saree_Common.pricingID);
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

        getRequestQueue().add(stringRequest);
    }

    /**
     * Loads the quantity ranges of Saree_Common.sub_variant_id into Variant_adapterObjects, the
     * list the variant adapter was just given. Both are kept until the response arrives.
     */
    private void variant_adapterList() {
        // Captured here so the reply fills the list and adapter of the header tap that started it,
        // even if another tap replaces the fields first.
        final ArrayList<Variant_adapterObject> variantList = Variant_adapterObjects;
        final variantAdapter adapter = variantAdapters;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/variant/range",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optString("success").equals("1")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Removes the placeholder row before adding the ranges.
                            variantList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Variant_adapterObject variantAdapterObject = new Variant_adapterObject();
                                JSONObject child = jsonArray.getJSONObject(i);
                                // getString throws for a missing range or price_to, which ends the
                                // loop with the rows added so far and skips visibleContentLayout.
                                variantAdapterObject.setrange(child.getString("range"));
                                variantAdapterObject.setprice_to(child.getString("price_to"));
                                variantList.add(variantAdapterObject);
                            }
                            adapter.visibleContentLayout();
                        } else if (jsonObject.optString("success").equals("2")) {
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("dfhdfgfd", "12dfgdf" + e);
                    }
                }, error -> Log.d("Dfhdfhfd", "dfghdfg" + error)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The id comes from the range header tap, which stores the row's id in
                // sub_variant_id before calling this.
                params.put("sub_id", Saree_Common.sub_variant_id);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }
        };

        getRequestQueue().add(stringRequest);
    }

    /**
     * Marks the tapped attribute row (selected 1) or clears it (0); every other row is cleared.
     */
    public void displayCommonData(int selected, String commonId) {
        // With rows 5 and 7, displayCommonData(1, "7") gives 7 "1" and 5 "0"; displayCommonData(0,
        // "7") then gives both "0".
        for (int i = 0; i < productcommonObjects.size(); i++) {
            productcommonObjects.get(i).setSelected(commonId.equals(productcommonObjects.get(i).getId()) ? String.valueOf(selected) : "0");
        }
        // Rebinding lets onBindViewHolder swap the borders to the new selection.
        productcommonAdapters.LoadData();
    }

    /**
     * Reloads only the header of the product in Saree_Common.productID after a cart change:
     * prices, quantity, rating, favourite and variant count. Lists, images, partner, return fields
     * and this page's own id copies are left untouched.
     */
    private void ProductList_dup() {
        StringRequest sr = new StringRequest(Request.Method.POST, "https://store-api.example/api/product/detail",
                response -> {
                    Log.d("dfjsdfjhfdhdfgh", ">>" + response);
                    Log.d("POST_PRODUCTDETAIL", ">>https://store-api.example/api/product/detail");

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);
                        try {
                            if (jsonObject.optString("success").equals("1")) {

                                Saree_Common.productID = jsonObject.optString("id");
                                lt_productName.setText("" + jsonObject.optString("product_name"));
                                lt_product_detail.setText("" + jsonObject.optString("description"));
                                lt_currency.setText("" + jsonObject.optString("currency"));
                                lt_price.setText("" + jsonObject.optString("price"));
                                lt_originalPrice.setText("" + jsonObject.optString("original_price"));

                                Saree_Common.price_status = jsonObject.optString("price_status");
                                Saree_Common.productID = jsonObject.optString("id");
                                Saree_Common.quantity = jsonObject.optString("quantity");
                                Saree_Common.favourite_view = jsonObject.optString("favourite");
                                Saree_Common.rating = jsonObject.optString("rating");

                                Saree_Common.variant_count = jsonObject.optString("variant_count");

                                Saree_Common.pricingID = jsonObject.optString("price_id");
                                // Shows the quantity from the reply, so the page count follows the
                                // server after each cart change.
                                txt_quantity.setText(Saree_Common.quantity);

                                /*Offer Check*/
                                /*original_price price*/
                                if (jsonObject.optString("original_price").equalsIgnoreCase("0")) {
                                    frame_price.setVisibility(View.GONE);

                                }
                                /*original_price price*/
                                if (jsonObject.optString("original_price").equalsIgnoreCase(jsonObject.optString("price"))) {
                                    frame_price.setVisibility(View.GONE);

                                }
                                /*original_price price*/

                                if (!jsonObject.optString("original_price").equalsIgnoreCase(jsonObject.optString("price"))) {
                                    if (jsonObject.optString("original_price").equalsIgnoreCase("0")) {
                                        frame_price.setVisibility(View.GONE);
                                    } else {
                                        frame_price.setVisibility(View.VISIBLE);
                                    }

                                }
                                /*Offer Check*/

                                /*Add and Minus*/
                                /*Add*/

                                if (jsonObject.optString("quantity").equalsIgnoreCase("0")) {
                                    txt_add.setVisibility(View.VISIBLE);
                                    ll_addAndMinus.setVisibility(View.GONE);
                                    Log.d("fghdfgdf", "34Dfhdfgdfg");
                                } else {
                                    Log.d("fghdfgdf", "66Dfhdfgdfg");
                                    txt_add.setVisibility(View.GONE);
                                    ll_addAndMinus.setVisibility(View.VISIBLE);
                                }

                                /*Add*/
                                /*Add and Minus*/


                                // Star image for the rating range it falls in; an empty or
                                // non-numeric rating shows no star and the steps below still run.
                                double rating = Saree_Utils.rating(Saree_Common.rating);
                                Log.d("Sdgsdfgsdfg", "dgsdfgsd" + rating);
                                // The buckets include their upper bound: 2.0 shows star2, 2.5
                                // shows star3; a value below 0 or above 5 matches none.
                                if (rating >= 0.0 && rating <= 1.0) {
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star1));
                                    txt_ratings.setText(Saree_Common.rating);
                                    Log.d("fghdfghfd", "sdgsdgf");
                                } else if (rating > 1.0 && rating <= 2.0) {
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star2));
                                    txt_ratings.setText(Saree_Common.rating);
                                    Log.d("fghdfghfd", "sdgsdgf");
                                } else if (rating > 2.0 && rating <= 3.0) {
                                    Log.d("fghdfghfd", "1231sdgsdgf");
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star3));
                                    txt_ratings.setText(Saree_Common.rating);
                                } else if (rating > 3.0 && rating <= 4.0) {
                                    Log.d("fghdfghfd", "1231sdgsdgf");
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star4));
                                    txt_ratings.setText(Saree_Common.rating);
                                } else if (rating > 4.0 && rating <= 5.0) {
                                    Log.d("fghdfghfd", "1231sdgsdgf");
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star5));
                                    txt_ratings.setText(Saree_Common.rating);
                                }


                                // Only "0" shows the outline icon; any other value, including an
                                // empty one, shows the filled icon. favourite_view was already
                                // updated from the same key.
                                if (jsonObject.optString("favourite").equalsIgnoreCase("0")) {
                                    vector_android_button.setVisibility(View.VISIBLE);
                                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));

                                } else {
                                    vector_android_button.setVisibility(View.VISIBLE);
                                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                }

                                Log.d("Dgjdfgdf", "dghsd" + jsonObject.optInt("variant_count"));
                                // "3" shows the variant link with 3; "1" or "0" hides it. A
                                // non-numeric value throws and the inner catch logs it.
                                if (Integer.parseInt(Saree_Common.variant_count) >= 2) {
                                    ll_variant.setVisibility(View.VISIBLE);
                                    txt_variant.setText(Saree_Common.variant_count);
                                } else {
                                    Log.d("gdjhdfhfd", "fgjfg");
                                    txt_variant.setVisibility(View.GONE);
                                    ll_variant.setVisibility(View.GONE);
                                }

                            } else if (jsonObject.optString("success").equals("2")) {
                                startActivity(new Intent(Saree_Product.this, splash_video.class));
                                finish();
                            } else {
                                Log.d("sdgfsdfsdfsd", "fail");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                            Log.d("sdgfsdfsdfsd", "454" + e);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                        Log.d("sdgfsdfsdfsd", "fdhfdhhttps://store-api.example/api/product/detail");

                    }
                },
                error -> {
                    Log.d("sdgfsdfsdfsd", "hfdhdf" + error);
                    Log.d("sdgfsdfsdfsd", "fdhfdhhttps://store-api.example/api/product/detail");

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Callers set Saree_Common.productID to the product to refresh before calling.
                params.put("product_id", Saree_Common.productID);
                Log.d("getParams: ", "" + params);

                Log.d("getparams", "dfgfdghttps://store-api.example/api/product/detail");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();

                Saree_Utils.log(Saree_Product.this, "token_type:12" + Saree_Common.token_type);
                Saree_Utils.log(Saree_Product.this, "access_token:<hidden>");


                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }

        };
        // Each call uses the screen's one queue, built from the application context.
        RequestQueue queue = getRequestQueue();
        queue.add(sr);
    }

    /**
     * Main load of the page, run once from onCreate: posts Saree_Common.productID and, on success
     * "1", fills the header and every section from one reply. It also keeps this page's product,
     * pricing id and price status in the activity fields that onClick restores.
     */
    private void ProductList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://shop.example/api/product/detail",
                response -> {
                    JSONObject jsonObject;
                    Log.d("dfjsdfjhfdhdfgh", ">>" + response);
                    Log.d("POST_PRODUCTDETAIL", ">>https://shop.example/api/product/detail");
                    try {
                        jsonObject = new JSONObject(response);
                        Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);

                        if (jsonObject.optString("success").equals("1")) {
                            Saree_Common.productID = jsonObject.optString("id");
                            lt_productName.setText(jsonObject.optString("product_name") + "");
                            lt_product_detail.setText(jsonObject.optString("description") + "");
                            lt_currency.setText(jsonObject.optString("currency") + "");
                            lt_price.setText(jsonObject.optString("price") + "");
                            lt_originalPrice.setText(jsonObject.optString("original_price") + "");
                            lt_partner_name.setText(jsonObject.optString("supplier_name") + "");
                            // return_day drives the return-policy text below; partner_promoted_id
                            // is what onClick sends as partner_id for this product.
                            Saree_Common.return_day = jsonObject.optString("return_day");
                            Saree_Common.supplier_promoted_name = jsonObject.optString("supplier_name");
                            Saree_Common.partner_promoted_id = jsonObject.optString("partner_id");
                            Saree_Common.price_status = jsonObject.optString("price_status");
                            Saree_Common.productID = jsonObject.optString("id");
                            Saree_Common.quantity = jsonObject.optString("quantity");
                            Saree_Common.favourite_view = jsonObject.optString("favourite");
                            Saree_Common.rating = jsonObject.optString("rating");
                            Saree_Common.variant_count = jsonObject.optString("variant_count");
                            Saree_Common.pricingID = jsonObject.optString("price_id");
                            // Copies kept on the activity, because related rows and sheets later
                            // overwrite the shared Saree_Common values.
                            productID = Saree_Common.productID;
                            pricingID = Saree_Common.pricingID;
                            price_status = Saree_Common.price_status;
                            txt_quantity.setText(Saree_Common.quantity);

                            // A return_day of "7" shows "7 " followed by the day_return_policy
                            // text; "0" shows the no_returns text.
                            if (!(Saree_Common.return_day.equalsIgnoreCase("0"))) {
                                lt_returnpolicy.setText(jsonObject.optString("return_day") + " " + getResources().getString(R.string.day_return_policy));
                            } else {
                                lt_returnpolicy.setText(getResources().getString(R.string.no_returns));
                            }
                            // Only an original price of "0" hides the frame here; equal prices do
                            // not.
                            if (jsonObject.optString("original_price").equalsIgnoreCase("0")) {
                                frame_price.setVisibility(View.GONE);
                            }


                            // The same add versus plus-and-minus choice as ProductList_dup,
                            // written with the condition inverted.
                            if (!(jsonObject.optString("quantity").equalsIgnoreCase("0"))) {
                                Log.d("fghdfgdf", "66Dfhdfgdfg");
                                txt_add.setVisibility(View.GONE);
                                ll_addAndMinus.setVisibility(View.VISIBLE);
                            } else {
                                txt_add.setVisibility(View.VISIBLE);
                                ll_addAndMinus.setVisibility(View.GONE);
                                Log.d("fghdfgdf", "34Dfhdfgdfg");
                            }

                            // An empty or non-numeric rating shows no star; the favourite,
                            // variant and list sections below are still filled.
                            double d = Saree_Utils.rating(Saree_Common.rating);
                            Log.d("Sdgsdfgsdfg", "dgsdfgsd" + d);
                            // Nested bounds give the same buckets as ProductList_dup: 3.5 shows
                            // star4, 5.0 shows star5, 6.0 none.
                            if (d >= 0.0) {
                                if (d <= 1.0) {
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star1));
                                    txt_ratings.setText(Saree_Common.rating);
                                    Log.d("fghdfghfd", "sdgsdgf");
                                } else if (d <= 2.0) {
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star2));
                                    txt_ratings.setText(Saree_Common.rating);
                                    Log.d("fghdfghfd", "sdgsdgf");
                                } else if (d <= 3.0) {
                                    Log.d("fghdfghfd", "1231sdgsdgf");
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star3));
                                    txt_ratings.setText(Saree_Common.rating);
                                } else if (d <= 4.0) {
                                    Log.d("fghdfghfd", "1231sdgsdgf");
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star4));
                                    txt_ratings.setText(Saree_Common.rating);
                                } else if (d <= 5.0) {
                                    Log.d("fghdfghfd", "1231sdgsdgf");
                                    img_rating.setBackground(getResources().getDrawable(R.drawable.star5));
                                    txt_ratings.setText(Saree_Common.rating);
                                }
                            }
                            // Icon choice as in ProductList_dup; favourite_view, which the like
                            // listener reads, was set from the same key above.
                            if (!(jsonObject.optString("favourite").equalsIgnoreCase("0"))) {
                                vector_android_button.setVisibility(View.VISIBLE);
                                vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                            } else {
                                vector_android_button.setVisibility(View.VISIBLE);
                                vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                            }
                            Log.d("Dgjdfgdf", "dghsd" + jsonObject.optInt("variant_count"));
                            // "2" or more shows the count. A non-numeric value such as "" throws
                            // here and the outer catch at the end takes it, so none of the list
                            // sections below are filled.
                            if (Integer.parseInt(Saree_Common.variant_count) < 2) {
                                Log.d("gdjhdfhfd", "fgjfg");
                                txt_variant.setVisibility(View.GONE);
                                ll_variant.setVisibility(View.GONE);
                            } else {
                                ll_variant.setVisibility(View.VISIBLE);
                                txt_variant.setText(Saree_Common.variant_count);
                            }

                            try {
                                // A missing "common" key makes getJSONArray throw, and the catch
                                // hides the label, list and divider of this section.
                                JSONArray jj3 = jsonObject.getJSONArray("common");
                                productcommonObjects.clear();
                                for (int i = 0; i < jj3.length(); i++) {
                                    productcommonObject productcommonObject1 = new productcommonObject();
                                    JSONObject cursor3 = jj3.getJSONObject(i);
                                    productcommonObject1.setId(cursor3.optString("id"));
                                    productcommonObject1.setAttr_name(cursor3.optString("attr_name"));
                                    productcommonObject1.setAttr_value(cursor3.optString("attr_value"));
                                    productcommonObject1.setunit_value(cursor3.optString("unit_value"));
                                    // Every chip starts unselected; displayCommonData changes this
                                    // when one is tapped.
                                    productcommonObject1.setSelected("0");
                                    productcommonObjects.add(productcommonObject1);
                                }
                                productcommonAdapters.visibleContentLayout();
                            } catch (Exception e) {
                                e.printStackTrace();
                                txt_common.setVisibility(View.GONE);
                                rv_common_variant.setVisibility(View.GONE);
                                vw_common_variant.setVisibility(View.GONE);
                            }

                            try {
                                // Tags are plain strings; each becomes a row whose id is the tag
                                // text. The visibility block runs once per element, so an empty
                                // array clears the list but changes no visibility and leaves the
                                // adapter in loader mode.
                                JSONArray jj = jsonObject.getJSONArray("tags");
                                Log.d("dfjhsdfghsdgsde", "sdfsdfsdfsd" + jj);
                                TagscommonObjects.clear();
                                for (int i = 0; i < jj.length(); i++) {
                                    TagscommonObject tagscommonObject = new TagscommonObject();
                                    String cursor = jj.getString(i);
                                    Log.d("dfgsdgsdfgsd","dgdfg"+cursor);
                                    tagscommonObject.setId(cursor);
                                    TagscommonObjects.add(tagscommonObject);
                                    if (TagscommonObjects != null) {
                                        txt_tags.setVisibility(View.VISIBLE);
                                        rv_tags.setVisibility(View.VISIBLE);
                                        vw_tags.setVisibility(View.VISIBLE);
                                        TagscommonAdapters.visibleContentLayout();
                                    } else {
                                        txt_tags.setVisibility(View.GONE);
                                        rv_tags.setVisibility(View.GONE);
                                        vw_tags.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("dfjhsdfghsdgsde", "dgsdg" + e);
                                txt_tags.setVisibility(View.GONE);
                                rv_tags.setVisibility(View.GONE);
                                vw_tags.setVisibility(View.GONE);
                            }

                            try {
                                // Each object gives one key and value row; as with tags, an empty
                                // array clears the list without showing the section.
                                JSONArray jj2 = jsonObject.getJSONArray("specifications");
                                Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd" + jj2);
                                SpecificationObjects.clear();
                                for (int i = 0; i < jj2.length(); i++) {
                                    SpecificationObject specificationObject = new SpecificationObject();
                                    JSONObject cursor2 = jj2.getJSONObject(i);
                                    specificationObject.setId(cursor2.optString("id"));
                                    specificationObject.setSpec_key(cursor2.optString("spec_key"));
                                    specificationObject.setSpec_value(cursor2.optString("spec_value"));
                                    SpecificationObjects.add(specificationObject);
                                    if (SpecificationObjects != null) {
                                        txt_specification.setVisibility(View.VISIBLE);
                                        rv_specification.setVisibility(View.VISIBLE);
                                        vw_spec.setVisibility(View.VISIBLE);
                                        Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                        SpecificationAdapters.visibleContentLayout();
                                    } else {
                                        txt_specification.setVisibility(View.GONE);
                                        rv_specification.setVisibility(View.GONE);
                                        vw_spec.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("Dfhdfhdfhfd", "dgsdg" + e);
                                txt_specification.setVisibility(View.GONE);
                                rv_specification.setVisibility(View.GONE);
                                vw_spec.setVisibility(View.GONE);
                            }

                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray("images");
                                ProductObjects.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ProductObject productObject = new ProductObject();
                                    JSONObject cursor = jsonArray.getJSONObject(i);
                                    try {
                                        // An entry without "image" is skipped through the inner
                                        // catch, so one bad entry removes only its own page.
                                        productObject.setImage(cursor.getString("image"));
                                        ProductObjects.add(productObject);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("dfgfdgsfdg", "esd"+e);
                                    }
                                }
                                if (ProductObjects != null){
                                    // homeBanner runs only after the loop has filled
                                    // ProductObjects, so the pager and dots use the final count.
                                    homeBanner();
                                }
                            }catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("Dfhdfhdfhfd", "dgsdg" + e);
                                }
                            try {
                                // Most keys are read with getString, so a row missing any of them
                                // throws; the loop stops and the catch hides the whole section
                                // even if earlier rows were added.
                                JSONArray jj1 = jsonObject.getJSONArray("relproducts");
                                Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                relObjects.clear();
                                for (int i = 0; i < jj1.length(); i++) {
                                    relObject relObjects1 = new relObject();
                                    JSONObject cursor1 = jj1.getJSONObject(i);
                                    relObjects1.setId(cursor1.getString("id"));
                                    relObjects1.setProduct_name(cursor1.getString("product_name"));
                                    relObjects1.setImage(cursor1.getString("image"));
                                    relObjects1.setPrice(cursor1.getString("price"));
                                    relObjects1.setOriginal_price(cursor1.getString("original_price"));
                                    relObjects1.setPartner_id(cursor1.getString("partner_id"));
                                    relObjects1.setPrice_status(cursor1.getString("price_status"));
                                    relObjects1.setCurrency(cursor1.getString("currency"));
                                    relObjects1.setQuantity(cursor1.getString("quantity"));
                                    relObjects1.setUnit_value(cursor1.getString("unit_value"));
                                    relObjects1.setUnit_value(cursor1.optString("unit_value"));
                                    relObjects1.setAttr_value(cursor1.getString("attr_value"));
                                    relObjects1.setFavourite(cursor1.getString("favourite"));
                                    relObjects1.setRating(cursor1.getString("rating"));
                                    relObjects1.setVariant_count(cursor1.getString("variant_count"));
                                    relObjects1.setAttr_name(cursor1.getString("attr_name"));
                                    relObjects1.setPrice_id(cursor1.getString("price_id"));
                                    relObjects1.setCom_unit_value(cursor1.optString("com_unit_value"));
                                    relObjects1.setCom_attr_value(cursor1.optString("com_attr_value"));
                                    relObjects1.setMin_order_qty(cursor1.optString("min_order_qty"));
                                    relObjects1.setMax_order_qty(cursor1.optString("max_order_qty"));
                                    relObjects1.setSub_code(cursor1.optString("sub_code"));
                                    // Overwritten for each row, so Saree_Common.currency ends with
                                    // the last related product's currency.
                                    Saree_Common.currency = cursor1.getString("currency");
                                    relObjects.add(relObjects1);
                                    if (relObjects != null) {
                                        txt_similar.setVisibility(View.VISIBLE);
                                        vw_rel.setVisibility(View.VISIBLE);
                                        rv_rel.setVisibility(View.VISIBLE);
                                        Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                        relAdapters.visibleContentLayout();
                                    } else {
                                        txt_similar.setVisibility(View.GONE);
                                        vw_rel.setVisibility(View.GONE);
                                        rv_rel.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                txt_similar.setVisibility(View.GONE);
                                vw_rel.setVisibility(View.GONE);
                                rv_rel.setVisibility(View.GONE);
                            }
                        } else if (jsonObject.optString("success").equals("2")) {
                            Intent intent = new Intent(Saree_Product.this, splash_video.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Log.d("sdgfsdfsdfsd", "fail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                        Log.d("sdgfsdfsdfsd", "fdhfdhhttps://shop.example/api/product/detail");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("sdgfsdfsdfsd", "454" + e);
                    }
                },
                error -> {
                    Log.d("sdgfsdfsdfsd", "hfdhdf" + error);
                    Log.d("sdgfsdfsdfsd", "fdhfdhhttps://shop.example/api/product/detail");
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("product_id", Saree_Common.productID);
                Log.d("getParams: ", "" + params);
                Log.d("getparams", "dfgfdghttps://shop.example/api/product/detail");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                Saree_Utils.log(Saree_Product.this, "token_type:12" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }
        };
        // Each call uses the screen's one queue.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Cart add from the related product's variant sheet. It sends Saree_Common.productID,
     * pricingID and CommonID with the quantity argument; priceId only picks the rows to update on
     * success. A JSON error dismisses the sheet, and network errors are ignored.
     */
    private void UpdateMenuBottom_similar(String priceId, String quantity, String extraData, String commonId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/cart/add",
                response -> {
                    Log.d("djnsdfhsdhsfdg", ">>" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Saree_Common.success = jsonObject.getString("success");
                        Saree_Common.message = jsonObject.getString("message");
                        Log.d("fgjhfdhdfghfd", "fhfgdhfd" + jsonObject);
                        if (Saree_Common.success.equalsIgnoreCase("1")) {

                            Saree_Common.item_add = 1;
                            Log.d("dhdfhdfhd", "dfhfdhfd" + Saree_Common.pricingtextname);
                            // The related row takes the chosen variant's text, price id, price and
                            // common id, and its original price becomes "0", which hides the row's
                            // original price on rebind.
                            displayReceivedDataSpinner(Saree_Common.item_add, Saree_Common.productID, Saree_Common.pricingtextname, Saree_Common.quantity, priceId, Saree_Common.pricing_change, Saree_Common.CommonID);
                            // The sheet row whose id equals priceId shows the new
                            // Saree_Common.quantity.
                            displayReceivedDataBottom_dialog(Saree_Common.item_add, Saree_Common.productID, Saree_Common.pricingtextname, Saree_Common.quantity, priceId, Saree_Common.pricing_change, Saree_Common.CommonID);

                        } else if (jsonObject.optString("success").equals("2")) {
                            startActivity(new Intent(this, splash_video.class));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
                params.put("quantity", quantity);
                params.put("price_id", Saree_Common.pricingID);
                params.put("common_id", Saree_Common.CommonID);

                Log.d("getparams", "dfgfdghttps://shop.example/api/cart/add");
                Log.d("dgsdgfsdf", "dfgfdg" + params);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<String, String>();
                Log.d("getParams: ", params + "");
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;

            }

        };

        // Every cart add uses the screen's one queue, built from the application context rather
        // than this activity.
        getRequestQueue().add(stringRequest);
    }

    /**
     * Sets the quantity of every related row with this id and rebinds; itemAdd 3 shows "3". A null
     * id changes nothing.
     */
    public void displayReceivedData_add(int itemAdd, String productId) {
        String quantity = String.valueOf(itemAdd);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + quantity);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productId);

        if (productId != null) {

            for (int i = 0; i < relObjects.size(); i++) {
                if (productId.equals(relObjects.get(i).getId())) {

                    relObjects.get(i).setQuantity(quantity);
                    relAdapters.LoadData();
                }

            }

        }

    }

    /**
     * Puts the chosen variant into every related row with this id; attrValue is shown as the size
     * text and pricing_change as the price. A null id changes nothing.
     */
    public void displayReceivedDataSpinner(int itemAdd, String productId, String attrValue, String quantity, String priceId, String pricing_change, String commonID) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(itemAdd));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productId);

        if (productId != null) {

            for (int i = 0; i < relObjects.size(); i++) {
                if (productId.equals(relObjects.get(i).getId())) {

                    relObjects.get(i).setAttr_value(attrValue);
                    relObjects.get(i).setQuantity(quantity);
                    relObjects.get(i).setPrice_id(priceId);
                    relObjects.get(i).setOriginal_price("0");
                    relObjects.get(i).setCommon_id(commonID);
                    relObjects.get(i).setPrice(pricing_change);
                    relAdapters.LoadData();
                }

            }

        }

    }

    /**
     * Cart add for this page's own product, with the partner id. On success it dismisses the sheet
     * when check_new is "1", marks product_check, refreshes the badge and reloads the header
     * through ProductList_dup so the quantity and buttons follow the server.
     */
    private void UpdateMenu() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/cart/add",
                response -> {
                    Log.d("zxgvdzvzxvzx", ">>" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Saree_Common.success = jsonObject.getString("success");
                        Saree_Common.message = jsonObject.getString("message");
                        Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            if (Saree_Common.check_new.equalsIgnoreCase("1")) {

                                dialog.dismiss();
                            }
                            Saree_Common.product_check = "1";
                            GetCount();
                            ProductList_dup();
                            // Hidden only on success; pb_cart is this page's progress bar, shown
                            // by onClick before the call.
                            pb_cart.setVisibility(View.GONE);

                        } else if (jsonObject.optString("success").equals("2")) {
                            startActivity(new Intent(this, splash_video.class));
                            finish();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("dfghdghfgfdb", "fdhfdh" + e);
                    }
                }, error -> {
            Log.d("dfhfdghfgh", "hfdhdf" + error);

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
                params.put("quantity", Saree_Common.quantity);
                params.put("partner_id", Saree_Common.partner_id);
                params.put("price_id", Saree_Common.pricingID);

                Log.d("getparams", "dfgfdghttps://shop.example/api/cart/add");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", params + "");
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;

            }
        };

        getRequestQueue().add(stringRequest);
    }

    /**
     * Cart add from this product's own variant sheet. On success it refreshes the badge and page
     * header and updates the sheet row whose id equals priceId.
     */
    private void UpdateMenuBottom(String priceId, String quantity, String extraData, String commonId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/cart/add",
                response -> {
                    Log.d("djnsdfhsdhsfdg", ">>" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Saree_Common.success = jsonObject.getString("success");
                        Saree_Common.message = jsonObject.getString("message");
                        Log.d("fgjhfdhdfghfd", "fhfgdhfd" + jsonObject);
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            GetCount();
                            ProductList_dup();
                            Saree_Common.product_check = "1";
                            pb_cart.setVisibility(View.GONE);
                            displayReceivedDataSpinner_dialog(Saree_Common.item_add, Saree_Common.productID, Saree_Common.pricingtextname, Saree_Common.quantity, priceId, Saree_Common.pricing_change, Saree_Common.CommonID);

                        } else if (jsonObject.optString("success").equals("2")) {
                            startActivity(new Intent(this, splash_video.class));
                            finish();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("DFhdfhfd", "31fhfdhdf" + e);
                    }
                }, error -> {
            Log.d("DFhdfhfd", "fhfdhdf" + error);

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
                // The quantity argument is sent; the handlers that call this pass
                // Saree_Common.quantity.
                params.put("quantity", quantity);
                params.put("price_id", Saree_Common.pricingID);
                params.put("common_id", Saree_Common.CommonID);

                Log.d("update_menu", "1update_menuhttps://shop.example/api/cart/add");
                Log.d("update_menu", "1update_menu" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", params + "");
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                Log.d("getParams", "" + params.keySet());
                return params;

            }
        };

        getRequestQueue().add(stringRequest);
    }

    /**
     * Rows are matched by priceId, not by productId; productId is only checked for null. priceId
     * must be non-null whenever productId is, because equals is called on it.
     */
    public void displayReceivedDataSpinner_dialog(int itemAdd, String productId, String pricingText, String quantity, String priceId, String pricing_change, String commonID) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(itemAdd));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productId);

        if (productId != null) {

            for (int i = 0; i < productpricingObjects.size(); i++) {
                if (priceId.equals(productpricingObjects.get(i).getId())) {

                    productpricingObjects.get(i).setQuantity(quantity);
                    productpricingAdapters.LoadData();
                }

            }


        }

    }

    /**
     * The related sheet's counterpart of displayReceivedDataSpinner_dialog: matches pricingObjects
     * rows by priceId, which must not be null when productId is set.
     */
    public void displayReceivedDataBottom_dialog(int itemAdd, String productId, String pricingText, String quantity, String priceId, String pricing_change, String commonID) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(itemAdd));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + productId);

        if (productId != null) {

            for (int i = 0; i < pricingObjects.size(); i++) {
                if (priceId.equals(pricingObjects.get(i).getId())) {

                    pricingObjects.get(i).setQuantity(quantity);
                    pricingAdapters.LoadData();
                }

            }


        }

    }

    /**
     * Binds the fields to a freshly inflated sheet. Afterwards txt_common and rv_common_variant
     * refer to the sheet's views, not the page's, and productpricingObjects is a new one-row list.
     */
    private void FindViewByIdBottomDialog(View inflate) {
        nsv_cart = inflate.findViewById(R.id.nsv_cart);
        txt_submitAddon = inflate.findViewById(R.id.txt_submitAddon);
        txt_submitAddon.setText(getResources().getString(R.string.proceesd_cart));
        txt_cancel = inflate.findViewById(R.id.txt_cancel);
        txt_pricing = inflate.findViewById(R.id.txt_pricing);

        txt_common = inflate.findViewById(R.id.txt_common);
        vw_common = inflate.findViewById(R.id.vw_common);
        rv_pricing = inflate.findViewById(R.id.rv_pricing);
        rv_common_variant = inflate.findViewById(R.id.rv_common_variant);
        // placeholder rows until the real data arrives
        productpricingObjects = new ArrayList<>();
        productpricingObject duplicate = new productpricingObject();
        duplicate.setD_images("");
        duplicate.setD_images("");
        productpricingObjects.add(duplicate);
        commonViewObjects = new ArrayList<commonViewObject>();
        commonViewObject duplicate1 = new commonViewObject();
        duplicate1.setD_images("");
        duplicate1.setD_images("");
        commonViewObjects.add(duplicate1);

    }

    /**
     * Reads the cart count with a GET. On success "1" it stores cart_count, currency and
     * return_url and shows the count; a missing key throws and leaves the badge unchanged.
     */
    public void GetCount() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop.example/api/cart/count",

                response -> {

                    Log.d("sdghbsdfsdf", "" + response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        Saree_Common.success = obj.getString("success");
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Common.cart_count = obj.getString("cart_count");
                            Saree_Common.currency = obj.getString("currency");
                            Saree_Common.return_url = obj.getString("return_url");

                            txt_cartQuantity.setText(Saree_Common.cart_count);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf" + e);
                    }
                }, error -> {
            // Errors are dropped; the badge keeps its last value.
            error.toString();

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }


        };
        // Each call uses the screen's one queue. Its cache is cleared right after the GET is queued so no
        // stored count answer is kept.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }

    /**
     * Loads the price variants of Saree_Common.productID into productpricingObjects for this
     * product's sheet. Each row carries up to three quantity ranges with prices and a range_count
     * that decides how many are shown.
     */
    private void ProductAddonList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/price/variant",
                response -> {
                    Log.d("gfdgvbcxbxcvxcvxc", ">>" + response);
                    Log.d("POST_VARIANT_1", ">>https://shop.example/api/price/variant");

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);
                        try {
                            if (jsonObject.optString("success").equals("1")) {
                                txt_pricing.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = jsonObject.getJSONArray("pricingvariants");
                                Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");

                                // The clear and refill use the list field as it is when the reply
                                // arrives, the one the sheet's adapter was built over.
                                productpricingObjects.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    productpricingObject productpricing = new productpricingObject();
                                    JSONObject jsonObjects = jsonArray.getJSONObject(i);
                                    productpricing.setId(jsonObjects.optString("id"));
                                    productpricing.setAttr_name(jsonObjects.optString("attr_name"));
                                    productpricing.setAttr_value(jsonObjects.optString("attr_value"));
                                    productpricing.setPrice(jsonObjects.optString("price"));
                                    // getString throws for a missing quantity or currency; the
                                    // inner catch stops the loop with the rows added so far.
                                    productpricing.setQuantity(jsonObjects.getString("quantity"));
                                    productpricing.setCurrency(jsonObjects.optString("currency"));
                                    productpricing.setImage(jsonObjects.optString("image"));
                                    // Overwritten per row, so Saree_Common.currency ends with the
                                    // last variant's currency.
                                    Saree_Common.currency = jsonObjects.getString("currency");
                                    productpricing.setCom_unit_value(jsonObjects.optString("com_unit_value"));
                                    productpricing.setUnit_value(jsonObjects.optString("unit_value"));
                                    productpricing.setCom_attr_value(jsonObjects.optString("com_attr_value"));

                                    productpricing.setMin_order_qty(jsonObjects.optString("min_order_qty"));
                                    productpricing.setMax_order_qty(jsonObjects.optString("max_order_qty"));
                                    productpricing.setSub_code(jsonObjects.optString("sub_code"));
                                    productpricing.setRange1(jsonObjects.optString("range1"));
                                    productpricing.setRange2(jsonObjects.optString("range2"));
                                    productpricing.setRange3(jsonObjects.optString("range3"));
                                    productpricing.setPrice1(jsonObjects.optString("price1"));
                                    productpricing.setPrice2(jsonObjects.optString("price2"));
                                    productpricing.setPrice3(jsonObjects.optString("price3"));
                                    productpricing.setRange_count(jsonObjects.optString("range_count"));
                                    productpricingObjects.add(productpricing);

                                    // Runs inside the loop, so an empty array leaves the adapter
                                    // in loader mode over an empty list.
                                    if (productpricingObjects != null) {
                                        Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                        txt_pricing.setVisibility(View.VISIBLE);
                                        productpricingAdapters.visibleContentLayout();
                                    }

                                }
                            } else if (jsonObject.optString("success").equals("2")) {
                                startActivity(new Intent(this, splash_video.class));
                                finish();
                            } else {
                                Log.d("sdgfsdfsdfsd", "fail");


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sdgfsdfsdfsd", "454" + e);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                        Log.d("sdgfsdfsdfsd", "fdhfdhhttps://shop.example/api/price/variant");
                    }
                }, error -> {
            Log.d("sdgfsdfsdfsd", "hfdhdf" + error);
            Log.d("sdgfsdfsdfsd", "fdhfdhhttps://shop.example/api/price/variant");

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", Saree_Common.productID);
                Log.d("getParams: ", params + "");

                Log.d("getparams", "dfgfdghttps://shop.example/api/price/variant");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Saree_Utils.log(Saree_Product.this, "token_type:12" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };

        getRequestQueue().add(stringRequest);
    }

    /**
     * Wraps the list FindViewByIdBottomDialog just created, and sets a vertical layout manager
     * after the adapter.
     */
    private void ProductPricingRecycler() {
        productpricingAdapters = new productpricingAdapter(productpricingObjects);

        rv_pricing.setAdapter(productpricingAdapters);
        rv_pricing.setLayoutManager(new LinearLayoutManager(Saree_Product.this, LinearLayoutManager.VERTICAL, false));
    }

    // Drags the floating view; a plain tap opens a WhatsApp chat.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // ACTION_DOWN stores the offset, ACTION_MOVE places the view at finger plus offset, and
        // ACTION_UP right after DOWN counts as a tap. With the view at x 100 and the finger at
        // 150, dx is -50; moving the finger to 200 puts the view at 150.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    lastaction = MotionEvent.ACTION_MOVE;
                    view.setX(event.getRawX() + dx);
                    view.setY(event.getRawY() + dy);
                }
            } else if (lastaction == MotionEvent.ACTION_DOWN) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text="));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            lastaction = MotionEvent.ACTION_DOWN;
            dx = view.getX() - event.getRawX();
            dy = view.getY() - event.getRawY();
        }
        // Returning true consumes the event, so the view also receives the MOVE and UP events
        // after a DOWN.
        return true;
    }

    /**
     * Called by pager taps and the viewer button; opens the full-screen image activity with the
     * image URL and a fixed marker extra.
     */
    @Override
    public void checkTypes(String image) {
        Intent intent = new Intent(getApplicationContext(), Saree_ProductImageActivity.class);
        intent.putExtra("product_imageid", "product_imageid");
        intent.putExtra("product_image", image);
        startActivity(intent);
    }

    /**
     * Lists the quantity ranges of one variant, each as a range and its price. Until
     * visibleContentLayout runs, rows are bound with nothing and keep their loader layout.
     */
    private class variantAdapter extends RecyclerView.Adapter<variantAdapter.ViewHolder> {
        private final ArrayList<Variant_adapterObject> Variant_adapterObjects;

        variantAdapter(ArrayList<Variant_adapterObject> variantObjects) {
            this.Variant_adapterObjects = variantObjects;
        }

        @NonNull
        @Override
        public Saree_Product.variantAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_variant_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (visible) {
                try {
                    holder.lt_qty.setText(Variant_adapterObjects.get(position).getrange());
                    holder.lt_price.setText(Variant_adapterObjects.get(position).getprice_to());


                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("Dfghdffgdf", "sdgsd" + e);

                }

            } else {
                Log.d("FDjdfhfdg", "dfhdfghfd");
            }

        }

        @Override
        public int getItemCount() {
            // Counts the placeholder row too, so one loader row shows before the reply.
            return Variant_adapterObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        boolean visible;

        /**
         * Called from the reply handler; without it the loaded ranges never show.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            private final LoaderTextView lt_qty;
            private final LoaderTextView lt_price;


            ViewHolder(View itemView) {
                super(itemView);


                lt_qty = itemView.findViewById(R.id.lt_qty);
                lt_price = itemView.findViewById(R.id.lt_price);

            }
        }
    }

    /**
     * Related-product grid. Each row shows image, name, price, rating, size and colour, and offers
     * open, favourite and cart actions; cart actions write Saree_Common and call
     * UpdateMenu_similar or open the related variant sheet.
     */
    private class relAdapter extends RecyclerView.Adapter<relAdapter.ViewHolder> {
        private final ArrayList<relObject> relObjects;
         boolean visible;

        relAdapter(ArrayList<relObject> relObjects) {
            this.relObjects = relObjects;
        }


        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_view_all_product, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(relAdapter.ViewHolder holder, final int position) {
            if (visible) {
                try {
                    // Switches the holder from its loader layout to the content layout and resets
                    // the views a previous row may have changed.
                    holder.ll_loader.setVisibility(View.GONE);
                    holder.rel_top_item.setVisibility(View.VISIBLE);
                    holder.ll_addLayout.setVisibility(View.VISIBLE);
                    holder.ll_spinner_main.setVisibility(View.GONE);
                    holder.vector_android_button.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);
                    // Picasso shows the placeholder until the image loads, so a recycled holder
                    // never shows the previous row's picture meanwhile.
                    Picasso.get()
                            .load(relObjects.get(position).getImage())
                            .placeholder(R.drawable.placeholder2)
                            .into(holder.img_item);
                    holder.txt_title.setText(relObjects.get(position).getProduct_name());

                    holder.txt_price.setText("" + relObjects.get(position).getPrice());
                    holder.txt_spinnerTxt.setText(relObjects.get(position).getAttr_value());
                    holder.txt_size.setText(relObjects.get(position).getAttr_value());
                    holder.txt_add.setText(getResources().getString(R.string.buy_now));

                    // The image, the top area and the whole row open a new detail screen for this
                    // product with recent_search "0".
                    holder.img_item.setOnClickListener(v ->
                    {
                        Log.d("Dfhdfhfdh", "sdgsdfgsdfgds");


                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.recent_search = "0";
                        Intent intent = new Intent(Saree_Product.this, Saree_Product.class);
                        intent.putExtra("product_id", Saree_Common.productID);
                        intent.putExtra("recent_search", Saree_Common.recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    // Reopens this screen with the selected product
                    holder.ll_main.setOnClickListener(v ->
                    {
                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.recent_search = "0";

                        // Copies the current intent, keeping its target and other extras, and
                        // overrides only the product id and recent_search.
                        Intent iIntent = new Intent(getIntent());
                        iIntent.putExtra("product_id", Saree_Common.productID);
                        iIntent.putExtra("recent_search", Saree_Common.recent_search);
                        startActivity(iIntent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    holder.rel_top_item.setOnClickListener(v ->
                    {
                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.recent_search = "0";
                        Intent intent = new Intent(Saree_Product.this, Saree_Product.class);
                        intent.putExtra("product_id", Saree_Common.productID);
                        intent.putExtra("recent_search", Saree_Common.recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                    });

                    // Buckets include their upper bound, so 1.0 gets star1 and 1.1 gets star2. A
                    // value below 0 or above 5, or one that is empty or not a number, matches no
                    // branch and leaves the star and rating text this holder last showed.
                    double doubleTesting = Saree_Utils.rating(relObjects.get(position).getRating());
                    Log.d("Sdgsdfgsdfg", "dgsdfgsd" + relObjects.get(position).getRating());
                    if ((doubleTesting >= 0) && doubleTesting <=1) {
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star1));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                        Log.d("fghdfghfd","sdgsdgf");

                    }  else if ((doubleTesting > 1) && doubleTesting <= 2) {
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star2));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                        Log.d("fghdfghfd","sdgsdgf");
                    } else if ((doubleTesting > 2) && doubleTesting <=3) {
                        Log.d("fghdfghfd","1231sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star3));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                    } else if ((doubleTesting > 3) && doubleTesting <=4) {
                        Log.d("fghdfghfd","14sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star4));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                    } else if ((doubleTesting > 4) && doubleTesting <= 5) {
                        Log.d("fghdfghfd","1sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star5));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                    }


                    try {

                        // Sets the size text before parsing the colour; the visibility calls that
                        // follow decide whether it shows.
                        holder.txt_size.setText(relObjects.get(position).getCom_unit_value());


                        // Color.parseColor takes forms such as "#RRGGBB". An unrecognised or empty
                        // value throws, caught below, which skips the three visibility calls after
                        // it.
                        holder.txt_color.setBackgroundColor(Color.parseColor(relObjects.get(position).getUnit_value()));
                        holder.txt_size.setVisibility(View.VISIBLE);
                        holder.card_new.setVisibility(View.VISIBLE);
                        holder.txt_color.setVisibility(View.VISIBLE);

                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        Log.d("DFhdfhdfh", "dfyhdfghdf" + e);
                    }


                    // Runs after the try whatever happens in it, so size and card end hidden; only
                    // txt_color keeps the VISIBLE from a successful parse.
                    holder.txt_size.setVisibility(View.GONE);
                    holder.card_new.setVisibility(View.GONE);

                    // "3" shows " + 3 " followed by the "more" text; below 2 the label is hidden.
                    if (Integer.parseInt(relObjects.get(position).getVariant_count()) >= 2) {
                        holder.txt_variant.setText(" + " + relObjects.get(position).getVariant_count() + " " + getResources().getString(R.string.more));

                    } else {

                        Log.d("gdjhdfhfd", "fgjfg");

                        holder.txt_variant.setVisibility(View.GONE);
                    }


                    holder.txt_spinnerTxtnormal.setText(relObjects.get(position).getAttr_value());
                    holder.txt_originalPrice.setText(relObjects.get(position).getCurrency() + " " + relObjects.get(position).getOriginal_price());
                    holder.txt_currency.setText(relObjects.get(position).getCurrency());
                    holder.txt_quantity.setText("" + relObjects.get(position).getQuantity());


                    // A price of "499.5" shows as "499.50"; an unreadable price shows "0.00".
                    // String.format uses the default locale's decimal separator.
                    try {
                        double_price = Double.parseDouble(relObjects.get(position).getPrice());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        double_price = 0.000000;
                    }

                    String strPrice = String.format("%.2f", double_price);

                    holder.txt_price.setText("" + strPrice);

                    Log.d("check_new", "check_new");

                    // INVISIBLE keeps the original-price space in the layout while hiding it.
                    if ((relObjects.get(position).getOriginal_price().equalsIgnoreCase("0"))) {
                        holder.frame_price.setVisibility(View.INVISIBLE);
                    }
                    if ((!relObjects.get(position).getOriginal_price().equalsIgnoreCase("0"))) {
                        holder.frame_price.setVisibility(View.VISIBLE);
                    }
                    // price_status "0" shows plain variant text, "1" the selector layout; other
                    // values change neither.
                    if (relObjects.get(position).getPrice_status().equalsIgnoreCase("0")) {
                        holder.ll_spinnerLayout.setVisibility(View.GONE);
                        holder.ll_spinnerLayoutnormal.setVisibility(View.VISIBLE);
                    }
                    if (relObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {
                        holder.ll_spinnerLayout.setVisibility(View.VISIBLE);
                        holder.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                    }

                    // A quantity of "0" shows the add button, any other value the plus and minus
                    // controls.
                    if (relObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }
                    if (relObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                        holder.vector_android_button.setVisibility(View.VISIBLE);
                        holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                        holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));

                    } else {
                        holder.vector_android_button.setVisibility(View.VISIBLE);
                        holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                        holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    }

                    // An attribute value of "none" marks the product unavailable: both variant
                    // layouts and the add area are hidden and the unavailable label is shown.
                    if(relObjects.get(position).getAttr_value().equalsIgnoreCase("none")){
                        holder.ll_spinnerLayout.setVisibility(View.GONE);
                        holder.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                        Log.d("dfghsdghfdg", "dfgsdfgd");
                        holder.txt_unavialble.setVisibility(View.VISIBLE);
                        holder.ll_addLayout.setVisibility(View.GONE);


                    }

                    // Rows with price_status "1" open a variant sheet for that product; other rows
                    // add one unit at once with the row's price id.
                    holder.txt_add.setOnClickListener(v -> {

                        if(relObjects.get(position).getPrice_status().equalsIgnoreCase("1")){
                            Saree_Common.price_status = relObjects.get(position).getPrice_status();
                            Saree_Common.productID = relObjects.get(position).getId();
                            Saree_Common.quantity = relObjects.get(position).getQuantity();
                            Saree_Common.partner_id = relObjects.get(position).getPartner_id();
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.productID);
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.quantity);

                            if (Saree_Common.price_status.equalsIgnoreCase("1")) {
                                Saree_Utils.log(Saree_Product.this, "sdfsdfsdfs hotelpricing : " + Saree_Common.price_status);
                                View view = getLayoutInflater().inflate(R.layout.layout_addon_products, null);
                                FindViewByIdBottomDialog(view);
                                dialog = new BottomSheetDialog(Saree_Product.this);
                                dialog.setContentView(view);
                                dialog.show();
                                Saree_Common.quantity = "1";
                                // Order: PricingRecycler attaches a first adapter, AddonList
                                // starts the async load, and a second PricingAdapter then replaces
                                // the first. The reply's visibleContentLayout reaches this second
                                // one, the one on rv_pricing.
                                PricingRecycler();
                                AddonList();

                                txt_pricing.setText(relObjects.get(position).getProduct_name());
                                pricingAdapters = new Saree_Product.PricingAdapter(pricingObjects);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(Saree_Product.this, LinearLayoutManager.VERTICAL, false);
                                rv_pricing.setLayoutManager(layoutManager);
                                rv_pricing.setAdapter(pricingAdapters);

                                // The listener only records offsets as text for logging.
                                if (nsv_cart != null) {
                                    nsv_cart.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                                        nsv_scrollX = String.valueOf(scrollX);
                                        nsv_scrollY = String.valueOf(scrollY);
                                        Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);
                                        Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);
                                    });
                                }
                                txt_cancel.setOnClickListener(v1 -> {
                                    // Reloads this page's product, not the related one the sheet showed.
                                    Saree_Common.productID = productID;
                                    ProductList_dup();


                                    dialog.dismiss();
                                });
                                // Proceeding closes the sheet and opens the cart.
                                txt_submitAddon.setOnClickListener(v1 -> {
                                    dialog.dismiss();
                                    Intent iIntent = new Intent(Saree_Product.this, Saree_Cart.class);
                                    startActivity(iIntent);
                                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                                });
                            }

                        }else {

                            // Direct add: the row's quantity "2" sends "3", and item_add 3 is
                            // shown on success. The row's progress bar is hidden on the rebind
                            // that follows success.
                            Saree_Common.price_status = relObjects.get(position).getPrice_status();
                            Saree_Common.productID = relObjects.get(position).getId();
                            Saree_Common.quantity = relObjects.get(position).getQuantity();
                            Saree_Common.pricingID = relObjects.get(position).getPrice_id();
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.price_status);
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.productID);
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.quantity);


                            holder.pb_cart.setVisibility(View.VISIBLE);
                            int count = Integer.parseInt(relObjects.get(position).getQuantity());
                            int newCount = count + 1;
                            Saree_Common.item_add = newCount;
                            Saree_Common.price_status = relObjects.get(position).getPrice_status();
                            Saree_Common.productID = relObjects.get(position).getId();
                            Saree_Common.quantity = String.valueOf(newCount);
                            UpdateMenu_similar();
                            Saree_Utils.log(Saree_Product.this, "sdfsdfsdfs price_status : " + newCount);
                            Saree_Utils.log(Saree_Product.this, "sdfsdfsdfs addonpricing : fail");
                        }

                    });

                    // Plus sends the row's quantity plus one, with this row's product and price id
                    // written to Saree_Common first.
                    holder.ll_plus.setOnClickListener(v -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        int count = Integer.parseInt(relObjects.get(position).getQuantity());
                        int newCount = count + 1;
                        Saree_Common.item_add = newCount;
                        Saree_Common.price_status = relObjects.get(position).getPrice_status();
                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(newCount);
                        Saree_Common.pricingID = relObjects.get(position).getPrice_id();
                        Saree_Utils.log(Saree_Product.this, "sdfsdfsdfsdfscount : " + newCount);
                        Saree_Utils.log(Saree_Product.this, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);
                        UpdateMenu_similar();
                    });

                    // Minus sends the row's quantity minus one: "1" sends "0".
                    holder.ll_minus.setOnClickListener(v -> {


                        holder.pb_cart.setVisibility(View.VISIBLE);
                        int count = Integer.parseInt(relObjects.get(position).getQuantity());
                        int newCount = count - 1;
                        Saree_Common.item_add = newCount;
                        Saree_Common.price_status = relObjects.get(position).getPrice_status();
                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.pricingID = relObjects.get(position).getPrice_id();
                        Saree_Common.quantity = String.valueOf(newCount);
                        UpdateMenu_similar();
                        Saree_Utils.log(Saree_Product.this, "sdfsdfsdfgcount : " + newCount);
                    });

                    // Toggles on the row's own favourite value and writes the new value back to
                    // the row, so later binds show the new state; any other value sends nothing.
                    holder.vector_android_button.setOnLikeListener(new OnLikeListener() {
                        @Override
                        public void liked(LikeButton likeButton) {

                            // Favourites reads Saree_Common.productID, so the row's id is stored
                            // before the call.
                            Saree_Common.productID = relObjects.get(position).getId();

                            if (relObjects.get(position).getFavourite().equalsIgnoreCase("1")) {

                                relObjects.get(position).setFavourite("0");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                                selected = "0";
                                Saree_Common.fav_detail_selected = "0";
                                // This is the URL Favourites posts to for the row.
                                Saree_Common.favourite = "https://store.example/api/favourite/delete";
                                Favourites();
                            } else if (relObjects.get(position).getFavourite().equalsIgnoreCase("0")) {


                                relObjects.get(position).setFavourite("1");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                selected = "1";
                                Saree_Common.fav_detail_selected = "1";
                                Saree_Common.favourite = "https://store.example/api/favourite/add";
                                Favourites();

                            }

                        }

                        @Override
                        public void unLiked(LikeButton likeButton) {

                            Saree_Common.productID = relObjects.get(position).getId();

                            if (relObjects.get(position).getFavourite().equalsIgnoreCase("1")) {


                                relObjects.get(position).setFavourite("0");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                                selected = "0";
                                Saree_Common.favourite = "https://store.example/api/favourite/delete";
                                Favourites();

                            } else if (relObjects.get(position).getFavourite().equalsIgnoreCase("0")) {


                                relObjects.get(position).setFavourite("1");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                selected = "1";
                                Saree_Common.favourite = "https://store.example/api/favourite/add";
                                Favourites();

                            }
                        }
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }

        }

        /**
         * Rebinds every row; the display methods call it after changing row objects.
         */
        public void LoadData() {

            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return relObjects.size();
        }


        /**
         * Switches every row from loader to content; ProductList calls it per added row.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            FrameLayout frame_price;
            ProgressBar pb_cart;
            ImageView img_star;
            AC_Textview txt_rating;
            LinearLayout ll_loader;
            LikeButton vector_android_button;
            AC_Textview txt_color;
            LinearLayout ll_variant;
            AC_Textview txt_size;
            CardView card_new;
            AC_Textview txt_variant;
            LinearLayout ll_discount;
            LinearLayout ll_addLayout;
            LinearLayout ll_addAndMinus;
            LinearLayout ll_spinnerLayout;
            LinearLayout ll_spinnerLayoutnormal;
            LinearLayout ll_main;
            RelativeLayout rel_top_item;
            ImageView img_item;
            LinearLayout ll_plus;
            LinearLayout ll_minus;
            AC_Textview txt_spinnerTxtnormal;
            AC_Textview txt_originalPrice;
            AC_Textview txt_currency;
            AC_Textview txt_unavialble;
            LinearLayout ll_spinner_main;
            AC_Textview txt_add;
            AC_Textview txt_spinnerTxt;
            AC_Textview txt_price;
            AC_Textview txt_discount;
            AC_Textview txt_title;
            AC_Textview txt_quantity;

            /**
             * Applies the bold typeface onCreate loaded to title, currency, price and discount.
             */
            ViewHolder(@NotNull View itemView) {
                super(itemView);
                frame_price = itemView.findViewById(R.id.frame_price);
                pb_cart = itemView.findViewById(R.id.pb_cart);
                img_star = itemView.findViewById(R.id.img_star);
                txt_rating = itemView.findViewById(R.id.txt_rating);
                ll_loader = itemView.findViewById(R.id.ll_loader);
                vector_android_button = itemView.findViewById(R.id.vector_android_button);
                txt_color = itemView.findViewById(R.id.txt_color);
                ll_variant = itemView.findViewById(R.id.ll_variant);
                txt_size = itemView.findViewById(R.id.txt_size);
                card_new = itemView.findViewById(R.id.card_new);
                txt_variant = itemView.findViewById(R.id.txt_variant);
                ll_discount = itemView.findViewById(R.id.ll_discount);
                ll_addLayout = itemView.findViewById(R.id.ll_addLayout);
                ll_addAndMinus = itemView.findViewById(R.id.ll_addAndMinus);
                ll_spinnerLayout = itemView.findViewById(R.id.ll_spinnerLayout);
                ll_spinnerLayoutnormal = itemView.findViewById(R.id.ll_spinnerLayoutnormal);
                ll_main = itemView.findViewById(R.id.ll_main);
                rel_top_item = itemView.findViewById(R.id.rel_top_item);
                img_item = itemView.findViewById(R.id.img_item);
                ll_plus = itemView.findViewById(R.id.ll_plus);
                ll_minus = itemView.findViewById(R.id.ll_minus);
                txt_spinnerTxtnormal = itemView.findViewById(R.id.txt_spinnerTxtnormal);
                txt_originalPrice = itemView.findViewById(R.id.txt_originalPrice);
                txt_currency = itemView.findViewById(R.id.txt_currency);
                txt_unavialble = itemView.findViewById(R.id.txt_unavialble);
                ll_spinner_main = itemView.findViewById(R.id.ll_spinner_main);
                txt_add = itemView.findViewById(R.id.txt_add);
                txt_spinnerTxt = itemView.findViewById(R.id.txt_spinnerTxt);
                txt_price = itemView.findViewById(R.id.txt_price);
                txt_discount = itemView.findViewById(R.id.txt_discount);
                txt_title = itemView.findViewById(R.id.txt_title);
                txt_quantity = itemView.findViewById(R.id.txt_quantity);
                txt_title.setTypeface(textbold);
                txt_currency.setTypeface(textbold);
                txt_price.setTypeface(textbold);
                txt_discount.setTypeface(textbold);
            }
        }
    }

    /**
     * Rows of this product's variant sheet. Each shows price, quantity, colour, size, order limits
     * and up to three price ranges, and sends cart changes through UpdateMenuBottom. mSelectedItem
     * -1 means no row chosen.
     */
    public class productpricingAdapter extends RecyclerView.Adapter<productpricingAdapter.ViewHolder> {

        private final ArrayList<productpricingObject> productpricingObjects;
        boolean visible;
        private int mSelectedItem = -1;

        productpricingAdapter(ArrayList<productpricingObject> productpricingObjects) {
            this.productpricingObjects = productpricingObjects;
        }


        @NotNull
        @Override
        public productpricingAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            final View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new productpricingAdapter.ViewHolder(view);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NotNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);

                    // A quantity of "0" shows the add button; any other value shows plus and
                    // minus.
                    if (productpricingObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }

                    holder.lt_range_1.setText(productpricingObjects.get(position).getRange1());
                    holder.lt_range_2.setText(productpricingObjects.get(position).getRange2());
                    holder.lt_range_3.setText(productpricingObjects.get(position).getRange3());
                    holder.lt_range_1_price.setText(productpricingObjects.get(position).getPrice1());
                    holder.lt_range_2_price.setText(productpricingObjects.get(position).getPrice2());
                    holder.lt_range_3_price.setText(productpricingObjects.get(position).getPrice3());
                    Log.d("dfhdfhfdg", "fgjfdfghfdgfd");
                    // range_count "2" shows tiers 1 and 2 and hides 3; any value other than "1",
                    // "2" or "3" hides all tiers and the range list.
                    if (productpricingObjects.get(position).getRange_count().equalsIgnoreCase("1")) {
                        holder.ll_range_main.setVisibility(View.VISIBLE);
                        holder.ll_range_1.setVisibility(View.VISIBLE);
                        holder.ll_range_2.setVisibility(View.GONE);
                        holder.ll_range_3.setVisibility(View.GONE);
                    } else if (productpricingObjects.get(position).getRange_count().equalsIgnoreCase("2")) {
                        holder.ll_range_main.setVisibility(View.VISIBLE);
                        holder.ll_range_1.setVisibility(View.VISIBLE);
                        holder.ll_range_2.setVisibility(View.VISIBLE);
                        holder.ll_range_3.setVisibility(View.GONE);
                    } else if (productpricingObjects.get(position).getRange_count().equalsIgnoreCase("3")) {
                        holder.ll_range_main.setVisibility(View.VISIBLE);
                        holder.ll_range_1.setVisibility(View.VISIBLE);
                        holder.ll_range_2.setVisibility(View.VISIBLE);
                        holder.ll_range_3.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_recycle.setVisibility(View.GONE);
                        holder.ll_range_main.setVisibility(View.GONE);
                        holder.ll_range_1.setVisibility(View.GONE);
                        holder.ll_range_2.setVisibility(View.GONE);
                        holder.ll_range_3.setVisibility(View.GONE);
                    }

                    // Opens the variant's image screen; sub_id is stored in Saree_Common and also
                    // passed as an extra.
                    holder.img_view.setOnClickListener(view -> {
                        Saree_Common.sub_id = productpricingObjects.get(position).getId();
                        Intent intent = new Intent(Saree_Product.this, Saree_ProductBottomImageActivity.class);
                        intent.putExtra("product_image", productpricingObjects.get(position).getImage());
                        intent.putExtra("sub_id", Saree_Common.sub_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    String quantity = (productpricingObjects.get(position).getQuantity());
                    holder.txt_quantity.setText(quantity);
                    Picasso.get().load(productpricingObjects.get(position).getImage()).placeholder(R.drawable.placeholder2).into(holder.img_view);
                    // Overwritten on every bind, so it ends with the attribute value of the row
                    // bound last.
                    Saree_Common.pricingName = productpricingObjects.get(position).getAttr_value();
                    holder.txt_size.setText(productpricingObjects.get(position).getCom_unit_value());
                    holder.lt_color_name.setText(productpricingObjects.get(position).getAttr_value());
                    holder.lt_size_name.setText(productpricingObjects.get(position).getCom_attr_value());

                    // getUnit_value() is a colour string such as "#RRGGBB"; an empty or unreadable
                    // one leaves the swatch as it is and the rest of the row still binds.
                    try {
                        holder.txt_color_1.setBackgroundColor(Color.parseColor(productpricingObjects.get(position).getUnit_value()));
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                    holder.lt_product_name.setText(productpricingObjects.get(position).getSub_code());
                    holder.lt_min_qty.setText(productpricingObjects.get(position).getMin_order_qty());
                    holder.lt_max_qty.setText(productpricingObjects.get(position).getMax_order_qty());
                    holder.txt_name_head.setVisibility(View.GONE);

                    holder.txt_name_head.setOnClickListener(view -> {
                        // variant_adapterList sends this value as sub_id, so it must be set before
                        // the call below.
                        Saree_Common.sub_variant_id = productpricingObjects.get(position).getId();
                        holder.txt_name_head.setVisibility(View.GONE);
                        holder.txt_name_head_1.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.VISIBLE);
                        // Each row gets its own list and adapter. variant_adapterList takes both
                        // from the fields when called, so they are assigned first.
                        Variant_adapterObjects = new ArrayList<>();
                        Variant_adapterObjects.add(new Variant_adapterObject());
                        variantAdapters = new variantAdapter(Variant_adapterObjects);
                        variant_adapterList();
                        RecyclerView.LayoutManager manager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                        holder.rv_variant_list.setLayoutManager(manager);
                        holder.rv_variant_list.setAdapter(variantAdapters);
                    });

                    // Collapses the range list and shows the expand header again.
                    holder.txt_name_head_1.setOnClickListener(view -> {
                        holder.txt_name_head_1.setVisibility(View.GONE);
                        holder.txt_name_head.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.GONE);
                    });

                    // Price text is the currency, a space, then the price.
                    holder.txt_price.setText(productpricingObjects.get(position).getCurrency() + " " + productpricingObjects.get(position).getPrice());
                    holder.rb_dishname.setChecked(position == mSelectedItem);
                    holder.rb_dishname.setVisibility(View.GONE);

                    holder.rb_dishname.setOnClickListener(view -> {
                        mSelectedItem = holder.getAdapterPosition();
                        notifyDataSetChanged();
                        Saree_Common.pricing_change = productpricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = productpricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = productpricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = productpricingObjects.get(mSelectedItem).getAttr_value();
                        Log.d("Dfgdfgdfgfd", "pricingID : " + Saree_Common.pricingID);
                        Log.d("quantity", "quantity : " + Saree_Common.quantity);
                    });

                    // Quantity "0" becomes item_add 1 and sends "1". The empty pricing id check
                    // comes after the parse, so a non-numeric quantity throws before it.
                    holder.txt_add.setOnClickListener(view -> {
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.check_new = "0";
                        Saree_Common.pricing_change = productpricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = productpricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = productpricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = productpricingObjects.get(mSelectedItem).getAttr_value();
                        Saree_Common.item_add = Integer.parseInt(Saree_Common.quantity) + 1;
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                            Saree_Utils.toast(Saree_Product.this, "Please Select Pricing Value");
                        } else {
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.pricingID);
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.quantity);
                            UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        }
                    });


                    // Plus sends the row's quantity plus one with this row's price and attribute
                    // stored for the success update.
                    holder.ll_plus.setOnClickListener(v -> {
                        Saree_Common.check_new = "0";
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        int quantity1 = Integer.parseInt(productpricingObjects.get(position).getQuantity()) + 1;
                        Saree_Common.item_add = quantity1;
                        Saree_Common.pricing_change = productpricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = productpricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = productpricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(quantity1);
                        Saree_Utils.log(Saree_Product.this, "sdfsdfsdfsdfscount : " + quantity1);
                        Saree_Utils.log(Saree_Product.this, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);
                        UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                    });


                    // Minus sends the row's quantity minus one: "1" sends "0".
                    holder.ll_minus.setOnClickListener(v -> {
                        Saree_Common.check_new = "0";
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        Saree_Common.item_add = Integer.parseInt(productpricingObjects.get(position).getQuantity()) - 1;
                        Saree_Common.pricing_change = productpricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = productpricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = productpricingObjects.get(position).getId();
                        String quantity1 = String.valueOf(Saree_Common.item_add);
                        Saree_Common.quantity = quantity1;
                        UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        Log.d("dfhdfhfdghfd", "dfghdfgfd" + Saree_Common.quantity);
                    });


                    // Opens a dialog to type a quantity for this variant; the header shows the
                    // variant's sub_code.
                    holder.txt_quantity.setOnClickListener(view -> {
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.check_new = "0";
                        Saree_Common.pricing_change = productpricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = productpricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = productpricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = productpricingObjects.get(mSelectedItem).getAttr_value();
                        Saree_Common.sub_code = productpricingObjects.get(mSelectedItem).getSub_code();
                        AlertDialog.Builder builder = new AlertDialog.Builder(Saree_Product.this);
                        final View customLayout = getLayoutInflater().inflate(R.layout.logout_dialog, null);
                        LinearLayout ll_can = customLayout.findViewById(R.id.ll_can);
                        AC_Textview txt_cancel = customLayout.findViewById(R.id.txt_cancel);
                        AC_Textview txt_ok = customLayout.findViewById(R.id.txt_ok);
                        AC_Textview txt_header = customLayout.findViewById(R.id.txt_header);
                        AC_Textview txt_header_message = customLayout.findViewById(R.id.txt_header_message);
                        AC_Textview txt_error = customLayout.findViewById(R.id.txt_error);
                        AC_Edittext edt_quantity = customLayout.findViewById(R.id.edt_quantity);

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
                            // Empty input or exactly "0" shows the qty_empty error and keeps the
                            // dialog open.
                            if (edt_quantity.getText().toString().trim().equalsIgnoreCase("")) {
                                txt_error.setVisibility(View.VISIBLE);
                                txt_error.setText(getResources().getString(R.string.qty_empty));
                            } else if (edt_quantity.getText().toString().trim().equalsIgnoreCase("0")) {
                                txt_error.setVisibility(View.VISIBLE);
                                txt_error.setText(getResources().getString(R.string.qty_empty));
                            } else {
                                Saree_Common.quantity = edt_quantity.getText().toString();
                                // Parsing and formatting again normalises the text: "05" becomes
                                // item_add 5 and quantity "5".
                                Saree_Common.item_add = Integer.parseInt(Saree_Common.quantity);
                                Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                                if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                                    Saree_Utils.toast(Saree_Product.this, "Please Select Pricing Value");
                                } else {
                                    Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.pricingID);
                                    Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.quantity);
                                    UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                                }
                                // Closes the dialog after the send attempt, whether or not a
                                // pricing id was set.
                                alertDialog.dismiss();
                            }
                        });
                        txt_cancel.setOnClickListener(view2 -> alertDialog.dismiss());

                        builder.setView(customLayout);
                        alertDialog = builder.create();
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Not cancelable, so only a valid OK or the cancel button closes it.
                        alertDialog.setCancelable(false);
                        // A transparent window background lets the custom layout draw its own
                        // shape.
                        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }
        }

        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return productpricingObjects.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_range_1, ll_range_2, ll_range_3;
            LoaderTextView lt_range_1, lt_range_2, lt_range_3;
            LoaderTextView lt_range_1_price, lt_range_2_price, lt_range_3_price;
            LinearLayout ll_range_main;
            AC_Textview txt_name_head_1;
            RecyclerView rv_variant_list;
            LinearLayout ll_recycle;
            LoaderTextView lt_max_qty, lt_min_qty, lt_product_name, lt_size_name, lt_color_name;
            AC_Textview txt_color_1, txt_size;
            AC_Textview txt_quantity;
            LinearLayout ll_minus;
            ProgressBar pb_cart;
            LinearLayout ll_plus, ll_addAndMinus;
            AC_Textview txt_add;
            LinearLayout ll_content_common, ll_loaderingredients, ll_radioButton;
            LoaderTextView txt_count;
            LinearLayout ll_content;
            LoaderTextView txt_name;
            AC_Textview txt_name_head;
            LoaderTextView txt_rating;
            RadioButton rb_dishname;
            LoaderTextView txt_price;
            ImageView img_view;

            /**
             * Also resets the activity-wide Variant_adapterObjects field to one placeholder; a
             * header tap assigns its own list before using it.
             */
            ViewHolder(View itemView) {
                super(itemView);
                ll_range_1 = (LinearLayout) itemView.findViewById(R.id.ll_range_1);
                ll_range_2 = (LinearLayout) itemView.findViewById(R.id.ll_range_2);
                ll_range_3 = (LinearLayout) itemView.findViewById(R.id.ll_range_3);
                lt_range_1 = (LoaderTextView) itemView.findViewById(R.id.lt_range_1);
                lt_range_2 = (LoaderTextView) itemView.findViewById(R.id.lt_range_2);
                lt_range_3 = (LoaderTextView) itemView.findViewById(R.id.lt_range_3);
                lt_range_1_price = (LoaderTextView) itemView.findViewById(R.id.lt_range_1_price);
                lt_range_2_price = (LoaderTextView) itemView.findViewById(R.id.lt_range_2_price);
                lt_range_3_price = (LoaderTextView) itemView.findViewById(R.id.lt_range_3_price);
                ll_range_main = (LinearLayout) itemView.findViewById(R.id.ll_range_main);
                txt_name_head_1 = (AC_Textview) itemView.findViewById(R.id.txt_name_head_1);
                rv_variant_list = (RecyclerView) itemView.findViewById(R.id.rv_variant_list);
                ll_recycle = (LinearLayout) itemView.findViewById(R.id.ll_recycle);
                lt_max_qty = (LoaderTextView) itemView.findViewById(R.id.lt_max_qty);
                lt_min_qty = (LoaderTextView) itemView.findViewById(R.id.lt_min_qty);
                lt_product_name = (LoaderTextView) itemView.findViewById(R.id.lt_product_name);
                lt_size_name = (LoaderTextView) itemView.findViewById(R.id.lt_size_name);
                lt_color_name = (LoaderTextView) itemView.findViewById(R.id.lt_color_name);
                txt_color_1 = (AC_Textview) itemView.findViewById(R.id.txt_color_1);
                txt_size = (AC_Textview) itemView.findViewById(R.id.txt_size);
                txt_quantity = (AC_Textview) itemView.findViewById(R.id.txt_quantity);
                ll_minus = (LinearLayout) itemView.findViewById(R.id.ll_minus);
                pb_cart = (ProgressBar) itemView.findViewById(R.id.pb_cart);
                ll_plus = (LinearLayout) itemView.findViewById(R.id.ll_plus);
                ll_addAndMinus = (LinearLayout) itemView.findViewById(R.id.ll_addAndMinus);
                txt_add = (AC_Textview) itemView.findViewById(R.id.txt_add);
                ll_content_common = (LinearLayout) itemView.findViewById(R.id.ll_content_common);
                ll_loaderingredients = (LinearLayout) itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = (LinearLayout) itemView.findViewById(R.id.ll_radioButton);
                txt_count = (LoaderTextView) itemView.findViewById(R.id.txt_count);
                ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
                txt_name = (LoaderTextView) itemView.findViewById(R.id.txt_name);
                txt_name_head = (AC_Textview) itemView.findViewById(R.id.txt_name_head);
                txt_rating = (LoaderTextView) itemView.findViewById(R.id.txt_rating);
                rb_dishname = (RadioButton) itemView.findViewById(R.id.rb_dishname);
                txt_price = (LoaderTextView) itemView.findViewById(R.id.txt_price);
                img_view = (ImageView) itemView.findViewById(R.id.img_view);

                // Reset the variant list to a single entry with empty images
                Variant_adapterObjects = new ArrayList<>();

                Variant_adapterObject model = new Variant_adapterObject();
                model.setD_images("");
                model.setD_images("");
                Variant_adapterObjects.add(model);
            }
        }
    }

    /**
     * Attribute chips of the product, such as colours. Rows named "Color" show a swatch; a tapped
     * chip becomes the selection sent as common_id by the sheet adds.
     */
    private class productcommonAdapter extends RecyclerView.Adapter<productcommonAdapter.ViewHolder> {
        boolean visible;

        class ViewHolder extends RecyclerView.ViewHolder {
            AC_Textview txt_name_common;
            LinearLayout ll_main;
            AC_Textview txt_color;
            CardView card_new;
            LinearLayout ll_content_common, ll_loaderingredients, ll_radioButton;
            LoaderTextView txt_count;
            LinearLayout ll_content;
            LoaderTextView txt_name;
            AC_Textview txt_name_head;
            LoaderTextView txt_rating;
            LoaderTextView txt_price;
            ImageView img_view;

            ViewHolder(View itemView) {
                super(itemView);
                txt_name_common = (AC_Textview) itemView.findViewById(R.id.txt_name_common);
                ll_main = (LinearLayout) itemView.findViewById(R.id.ll_main);
                txt_color = (AC_Textview) itemView.findViewById(R.id.txt_color);
                card_new = (CardView) itemView.findViewById(R.id.card_new);
                ll_content_common = (LinearLayout) itemView.findViewById(R.id.ll_content_common);
                ll_loaderingredients = (LinearLayout) itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = (LinearLayout) itemView.findViewById(R.id.ll_radioButton);
                txt_count = (LoaderTextView) itemView.findViewById(R.id.txt_count);
                ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
                txt_name = (LoaderTextView) itemView.findViewById(R.id.txt_name);
                txt_name_head = (AC_Textview) itemView.findViewById(R.id.txt_name_head);
                txt_rating = (LoaderTextView) itemView.findViewById(R.id.txt_rating);
                txt_price = (LoaderTextView) itemView.findViewById(R.id.txt_price);
                img_view = (ImageView) itemView.findViewById(R.id.img_view);
            }
        }

        private final ArrayList<productcommonObject> productcommonObjects;

        productcommonAdapter(ArrayList<productcommonObject> models) {
            this.productcommonObjects = models;
        }

        @Override
        public productcommonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new productcommonAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(productcommonAdapter.ViewHolder holder, int position) {

            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.GONE);
                    holder.ll_content_common.setVisibility(View.VISIBLE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    Saree_Common.pricingName = productcommonObjects.get(position).getAttr_value();
                    // The match ignores case, so "color" and "COLOR" also show the swatch from
                    // unit_value.
                    if (productcommonObjects.get(position).getAttr_name().equalsIgnoreCase("Color")) {
                        holder.card_new.setVisibility(View.VISIBLE);
                        holder.txt_color.setBackgroundColor(Color.parseColor(productcommonObjects.get(position).getunit_value()));
                        holder.txt_name_common.setText(productcommonObjects.get(position).getAttr_value());
                    } else {
                        holder.card_new.setVisibility(View.GONE);
                        holder.txt_color.setVisibility(View.GONE);
                        holder.txt_name_common.setText(productcommonObjects.get(position).getAttr_value());
                    }

                    // A selected value of "1" gets the highlighted border; anything else the grey
                    // one.
                    if (productcommonObjects.get(position).getSelected().equalsIgnoreCase("1")) {
                        holder.ll_main.setBackground(getResources().getDrawable(R.drawable.border_color_new));
                    } else {
                        holder.ll_main.setBackground(getResources().getDrawable(R.drawable.border_grey_new));
                    }

                    holder.ll_main.setOnClickListener(view -> {
                        // CommonID is read later by the sheet cart adds as common_id.
                        Saree_Common.CommonID = productcommonObjects.get(position).getId();
                        if (productcommonObjects.get(position).getSelected().equalsIgnoreCase("1")) {
                            displayCommonData(0, Saree_Common.CommonID);
                        } else {
                            displayCommonData(1, Saree_Common.CommonID);
                        }
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }
        }

        public void LoadData() {
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return productcommonObjects.size();
        }

        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * Tag chips; each shows the tag text stored as the row id, and a tap opens the tag screen for
     * it.
     */
    private class TagscommonAdapter extends RecyclerView.Adapter<TagscommonAdapter.ViewHolder> {
        boolean visible;

        class ViewHolder extends RecyclerView.ViewHolder {
            AC_Textview txt_name_common;
            LinearLayout ll_main;
            AC_Textview txt_color;
            CardView card_new;
            LinearLayout ll_content_common, ll_loaderingredients, ll_radioButton;
            LoaderTextView txt_count;
            LinearLayout ll_content;
            LoaderTextView txt_name;
            AC_Textview txt_name_head;
            LoaderTextView txt_rating;
            LoaderTextView txt_price;
            ImageView img_view;

            ViewHolder(View itemView) {
                super(itemView);
                txt_name_common = (AC_Textview) itemView.findViewById(R.id.txt_name_common);
                ll_main = (LinearLayout) itemView.findViewById(R.id.ll_main);
                txt_color = (AC_Textview) itemView.findViewById(R.id.txt_color);
                card_new = (CardView) itemView.findViewById(R.id.card_new);
                ll_content_common = (LinearLayout) itemView.findViewById(R.id.ll_content_common);
                ll_loaderingredients = (LinearLayout) itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = (LinearLayout) itemView.findViewById(R.id.ll_radioButton);
                txt_count = (LoaderTextView) itemView.findViewById(R.id.txt_count);
                ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
                txt_name = (LoaderTextView) itemView.findViewById(R.id.txt_name);
                txt_name_head = (AC_Textview) itemView.findViewById(R.id.txt_name_head);
                txt_rating = (LoaderTextView) itemView.findViewById(R.id.txt_rating);
                txt_price = (LoaderTextView) itemView.findViewById(R.id.txt_price);
                img_view = (ImageView) itemView.findViewById(R.id.img_view);
            }
        }

        private final ArrayList<TagscommonObject> TagscommonObjects;

        TagscommonAdapter(ArrayList<TagscommonObject> models) {
            this.TagscommonObjects = models;
        }

        @Override
        public TagscommonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new TagscommonAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TagscommonAdapter.ViewHolder holder, int position) {

            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.GONE);
                    holder.card_new.setVisibility(View.GONE);
                    holder.ll_content_common.setVisibility(View.VISIBLE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    holder.txt_name_common.setBackground(getResources().getDrawable(R.drawable.border_white_new));
                    holder.txt_name_common.setText(TagscommonObjects.get(position).getId());

                    holder.txt_name_common.setOnClickListener(view -> {
                        // The tag is stored in Saree_Common and also passed as the "tags" extra.
                        Saree_Common.tags = TagscommonObjects.get(position).getId();
                        Intent ik = new Intent(Saree_Product.this, Saree_TagsActivity.class);
                        ik.putExtra("tags", Saree_Common.tags);
                        startActivity(ik);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }
        }

        public void LoadData() {
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return TagscommonObjects.size();
        }

        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * Static, so it cannot reach the activity; it only shows key and value pairs from the list it
     * was given.
     */
    private static class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.ViewHolder> {
        boolean visible;

        class ViewHolder extends RecyclerView.ViewHolder {

            LoaderTextView lt_spec_name, lt_spec_head;
            LinearLayout ll_loaderingredients;
            LinearLayout ll_content, ll_content_common, ll_contentspec;

            ViewHolder(View itemView) {
                super(itemView);
                lt_spec_name = (LoaderTextView) itemView.findViewById(R.id.lt_spec_name);
                lt_spec_head = (LoaderTextView) itemView.findViewById(R.id.lt_spec_head);
                ll_loaderingredients = itemView.findViewById(R.id.ll_loaderingredients);
                ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
                ll_content_common = (LinearLayout) itemView.findViewById(R.id.ll_content_common);
                ll_contentspec = (LinearLayout) itemView.findViewById(R.id.ll_contentspec);
            }
        }

        private final ArrayList<SpecificationObject> SpecificationObjects;

        SpecificationAdapter(ArrayList<SpecificationObject> models) {
            this.SpecificationObjects = models;
        }

        @Override
        public SpecificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new SpecificationAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SpecificationAdapter.ViewHolder holder, int position) {
            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.GONE);
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_contentspec.setVisibility(View.VISIBLE);
                    holder.lt_spec_head.setText(SpecificationObjects.get(position).getSpec_key());
                    holder.lt_spec_name.setText(SpecificationObjects.get(position).getSpec_value());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }

        }

        public void LoadData() {
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return SpecificationObjects.size();
        }

        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * Rows of a related product's variant sheet, built like productpricingAdapter, but its cart
     * actions call UpdateMenuBottom_similar so the related row is updated too.
     */
    public class PricingAdapter extends RecyclerView.Adapter<PricingAdapter.ViewHolder> {
        private int mSelectedItem = -1;
        private final ArrayList<PricingObject> pricingObjects;
        boolean visible;

        PricingAdapter(ArrayList<PricingObject> pricingObjects) {
            this.pricingObjects = pricingObjects;
        }

        @NonNull
        @Override
        public PricingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PricingAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final PricingAdapter.ViewHolder holder, int position) {
            // The try encloses the visible check, so a null from any step ends the bind without
            // affecting other rows.
            try {
                if (visible) {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);
                    holder.txt_quantity.setText(pricingObjects.get(position).getQuantity());
                    Log.d("dfhdfhfdg", "fgjfdfghfdgfd");
                    // A quantity of "0" shows the add button; any other value shows plus and
                    // minus.
                    if (pricingObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }

                    // Opens the variant's image screen with the image URL and the variant id.
                    holder.img_view.setOnClickListener(v -> {
                        Saree_Common.sub_id = pricingObjects.get(position).getId();
                        Intent intent = new Intent(Saree_Product.this, Saree_ProductBottomImageActivity.class);
                        intent.putExtra("product_image",pricingObjects.get(position).getImage());
                        intent.putExtra("sub_id", Saree_Common.sub_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    Picasso.get().load(pricingObjects.get(position).getImage()).placeholder(R.drawable.placeholder2).into(holder.img_view);
                    Saree_Common.pricingName = pricingObjects.get(position).getAttr_value();
                    holder.txt_size.setText(pricingObjects.get(position).getCom_unit_value());
                    holder.lt_color_name.setText(pricingObjects.get(position).getAttr_value());
                    holder.lt_size_name.setText(pricingObjects.get(position).getCom_attr_value());
                    // The unit value is a colour string such as "#FF0000"; an empty or unreadable
                    // one leaves the swatch as it is and the rest of the row still binds.
                    try {
                        holder.txt_color_1.setBackgroundColor(Color.parseColor(pricingObjects.get(position).getUnit_value()));
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    holder.lt_product_name.setText(pricingObjects.get(position).getSub_code());
                    holder.lt_min_qty.setText(pricingObjects.get(position).getMin_order_qty());
                    holder.lt_max_qty.setText(pricingObjects.get(position).getMax_order_qty());

                    holder.txt_name_head.setOnClickListener(v -> {
                        // variant_adapterList sends this as sub_id, so it is stored before the
                        // call below.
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

                    holder.txt_name_head_1.setOnClickListener(v -> {
                        holder.txt_name_head_1.setVisibility(View.GONE);
                        holder.txt_name_head.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.GONE);
                    });

                    // Price text is the currency, a space, then the price.
                    holder.txt_price.setText(pricingObjects.get(position).getCurrency() + " " + pricingObjects.get(position).getPrice());
                    holder.rb_dishname.setChecked(position == mSelectedItem);
                    holder.rb_dishname.setVisibility(View.GONE);

                    //Click the radio button start.
                    holder.rb_dishname.setOnClickListener(v -> {
                        mSelectedItem = holder.getAdapterPosition();
                        notifyDataSetChanged();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        Log.d("Dfgdfgdfgfd", "pricingID : " + Saree_Common.pricingID);
                        Log.d("quantity", "quantity : " + Saree_Common.quantity);
                    });
                    //Click the radio button end.

                    //Add click start.
                    holder.txt_add.setOnClickListener(v -> {
                        // Quantity "0" gives item_add 1 and sends "1"; the parse runs before the
                        // empty pricing id check.
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        Saree_Common.item_add = Integer.parseInt(Saree_Common.quantity);
                        Saree_Common.item_add++;
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                            Saree_Utils.toast(v.getContext(), "Please Select pricing Value");
                        } else {
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.pricingID);
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.quantity);
                            UpdateMenuBottom_similar(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        }
                    });
                    //Add click end.

                    //Add quantity start.
                    holder.ll_plus.setOnClickListener(v -> {
                        // Plus sends the row's quantity plus one, with price and attribute kept
                        // for the success update.
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        Saree_Common.item_add = Integer.parseInt(pricingObjects.get(position).getQuantity());
                        Saree_Common.item_add++;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        UpdateMenuBottom_similar(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                    });
                    //Add quantity end.

                    //Minus quantity start.
                    holder.ll_minus.setOnClickListener(v -> {
                        // Minus sends the row's quantity minus one: "2" sends "1".
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        Saree_Common.item_add = Integer.parseInt(pricingObjects.get(position).getQuantity());
                        Saree_Common.item_add--;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        UpdateMenuBottom_similar(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        Log.d("dfhdfhfdghfd", "dfghdfgfd" + Saree_Common.quantity);
                    });
                    //Minus quantity end.
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.d("fgjfdhdf", "dfhdfghdf" + e);
            }
        }

        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return pricingObjects.size();
        }

        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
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
            LinearLayout ll_range_1;
            LinearLayout ll_range_2;
            LinearLayout ll_range_3;
            LoaderTextView lt_range_3_price;
            LoaderTextView lt_range_2_price;
            LoaderTextView lt_range_1_price;
            LoaderTextView lt_range_3;
            LoaderTextView lt_range_2;
            LoaderTextView lt_range_1;
            ImageView img_view;
            LinearLayout ll_content, ll_range_main, ll_recycle;
            AC_Textview txt_name_head, txt_color_1, txt_size, txt_quantity, txt_add, txt_name_head_1;
            LinearLayout ll_plus, ll_minus, ll_radioButton, ll_addAndMinus;
            RecyclerView rv_variant_list;
            LoaderBoldTextView lt_min_qty, lt_max_qty, lt_product_name, lt_size_name, lt_color_name;
            LinearLayout ll_loaderingredients, ll_content_common;
            ProgressBar pb_cart;
            RadioButton rb_dishname;
            LoaderTextView txt_name, txt_count, txt_price, txt_rating;

            /**
             * Like productpricingAdapter's holder, this constructor also resets the activity's
             * Variant_adapterObjects field to one placeholder row.
             */
            ViewHolder(View itemView) {
                super(itemView);
                ll_range_1=itemView.findViewById(R.id.ll_range_1);
                ll_range_2=itemView.findViewById(R.id.ll_range_2);
                ll_range_3=itemView.findViewById(R.id.ll_range_3);
                lt_range_1=itemView.findViewById(R.id.lt_range_1);
                lt_range_2=itemView.findViewById(R.id.lt_range_2);
                lt_range_3=itemView.findViewById(R.id.lt_range_3);
                lt_range_1_price=itemView.findViewById(R.id.lt_range_1_price);
                lt_range_2_price=itemView.findViewById(R.id.lt_range_2_price);
                lt_range_3_price=itemView.findViewById(R.id.lt_range_3_price);
                ll_range_main=itemView.findViewById(R.id.ll_range_main);
                txt_name_head_1 = itemView.findViewById(R.id.txt_name_head_1);
                rv_variant_list = itemView.findViewById(R.id.rv_variant_list);
                ll_recycle = itemView.findViewById(R.id.ll_recycle);
                img_view = itemView.findViewById(R.id.img_view);
                lt_max_qty = itemView.findViewById(R.id.lt_max_qty);
                lt_min_qty = itemView.findViewById(R.id.lt_min_qty);
                lt_product_name = itemView.findViewById(R.id.lt_product_name);
                lt_size_name = itemView.findViewById(R.id.lt_size_name);
                lt_color_name = itemView.findViewById(R.id.lt_color_name);
                txt_name_head = itemView.findViewById(R.id.txt_name_head);
                txt_color_1 = itemView.findViewById(R.id.txt_color_1);
                txt_size = itemView.findViewById(R.id.txt_size);
                ll_addAndMinus = itemView.findViewById(R.id.ll_addAndMinus);
                txt_quantity = itemView.findViewById(R.id.txt_quantity);
                pb_cart = itemView.findViewById(R.id.pb_cart);
                ll_plus = itemView.findViewById(R.id.ll_plus);
                ll_minus = itemView.findViewById(R.id.ll_minus);
                txt_add = itemView.findViewById(R.id.txt_add);
                ll_content = itemView.findViewById(R.id.ll_content);
                ll_content_common = itemView.findViewById(R.id.ll_content_common);
                ll_loaderingredients = itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = itemView.findViewById(R.id.ll_radioButton);
                txt_name = itemView.findViewById(R.id.txt_name);
                txt_count = itemView.findViewById(R.id.txt_count);
                txt_rating = itemView.findViewById(R.id.txt_rating);
                rb_dishname = itemView.findViewById(R.id.rb_dishname);
                txt_price = itemView.findViewById(R.id.txt_price);
                Variant_adapterObjects = new ArrayList<>();
                Variant_adapterObject variant_adapterObject = new Variant_adapterObject();
                variant_adapterObject.setD_images("");
                variant_adapterObject.setD_images("");
                Variant_adapterObjects.add(variant_adapterObject);
            }
        }
    }
}
