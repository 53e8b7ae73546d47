package nornevia.store.Saree_Product;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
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
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.LikeButton.LikeButton;
import nornevia.store.Saree_Views.LikeButton.OnLikeListener;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product detail screen. Product id, login token, favourite state and endpoint URL are kept in
 * static fields of Saree_Common rather than in this instance, so whatever is stored there stays
 * for the next screen that reads it.
 */
public class Saree_Product_Rel extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, ProductViewPager.CheckType {
    FrameLayout frame_price;
    Double double_price = 0.0;
    String selected = "";
    Runnable my_runnable;
    public Handler handler = new Handler();
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    RecyclerView rv_rel, rv_specification;
    ImageView img_rating;
    AC_Textview txt_cartQuantity, txt_add, txt_add_new, txt_ratings, txt_variant, txt_quantity;
    LoaderTextView lt_productName, lt_product_detail, lt_partner_name, lt_originalPrice, lt_price, lt_currency,lt_returnpolicy;
    ProgressBar pb_cart;
    private BottomSheetDialog dialog;
    View vw_common_variant, vw_spec, vw_tags, vw_rel;
    private View vw_common;
    LikeButton vector_android_button;
    Typeface regular, textbold;
    private TagscommonAdapter TagscommonAdapters;
    private ArrayList<productcommonObject> productcommonObjects = new ArrayList<>();
    private ArrayList<TagscommonObject> TagscommonObjects = new ArrayList<>();
    private LinearLayout ll_variant, ll_addAndMinus, ll_noInternetConnection, ll_viewer;
    private RecyclerView rv_tags, rv_common_variant;
    private AC_Textview txt_cancel, txt_submitAddon;
    private variantAdapter variantAdapters;
    private productcommonAdapter productcommonAdapters;
    private ArrayList<commonViewObject> commonViewObjects = new ArrayList<>();
    private ArrayList<SpecificationObject> SpecificationObjects = new ArrayList<>();
    AC_BoldTextview txt_specification, txt_similar;
    private SpecificationAdapter SpecificationAdapters;
    private ArrayList<relObject> relObjects = new ArrayList<>();
    private LinearLayout ll_sliderDotspanel;
    private ArrayList<Variant_adapterObject> Variant_adapterObjects;
    private AlertDialog alertDialog;
    private AC_BoldTextview txt_common, txt_tags, txt_pricing;
    private final ArrayList<ProductObject> ProductObjects = new ArrayList<>();
    private ArrayList<productpricingObject> productpricingObjects = new ArrayList<>();
    private final ArrayList<PricingObject> pricingObjects = new ArrayList<>();
    private final ArrayList<commonObject> commonObjects = new ArrayList<>();
    private productpricingAdapter productpricingAdapters;
    private relAdapter relAdapters;
    private PricingAdapter pricingAdapters;
    private RecyclerView rv_pricing;
    private ImageView[] dots;
    private int dotscount;
    private float dx, dy;
    private int lastaction;
    private ViewPager viewPager;
    private NestedScrollView nsv_cart;
    private String nsv_scrollX, nsv_scrollY;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the adjusted scale is in place before the layout is
        // inflated.
        Saree_Utils.adjustFontScale(Saree_Product_Rel.this, getResources().getConfiguration());
        setContentView(R.layout.saree_product);

        // createFromAsset throws if the font file is missing from assets, which fails the whole
        // screen.
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Bold.ttf");

        // Must run before the adapters below are built. FindViewById swaps the tag, variant,
        // specification and related lists for new ones, and the adapters have to be handed those
        // new lists.
        FindViewById();

        Bundle extra = getIntent().getExtras();

        Saree_User saree_user = Saree_SharedPrefManager.getInstance(this).getUser();
        // Copied into Saree_Common before any request is built, because Favourites reads these
        // static fields when it builds its Authorization header.
        Saree_Common.token_type = String.valueOf(saree_user.gettoken_type());
        Saree_Common.access_token = String.valueOf(saree_user.getaccess_token());

        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.categoriesCheck);
        // With no extras, productID and recent_search keep whatever an earlier screen left, and
        // Favourites would send that id.
        if (extra != null) {
            Saree_Common.productID = (String) extra.get("product_id");
            Saree_Common.recent_search = (String) extra.get("recent_search");
        }
        // Cleared on every open. Only a successful favourite response sets it to "1", so "1" means
        // a favourite call succeeded while this screen was shown.
        Saree_Common.product_check="";
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);
        ProductRecycler();
        TagRecycler();
        SpecificationRecycler();
        relRecycler();
        ProductList();

        TagscommonAdapters = new TagscommonAdapter(TagscommonObjects);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Saree_Product_Rel.this, LinearLayoutManager.HORIZONTAL, false);
        rv_tags.setLayoutManager(mLayoutManager);
        rv_tags.setAdapter(TagscommonAdapters);

        productcommonAdapters = new productcommonAdapter(productcommonObjects);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(Saree_Product_Rel.this, LinearLayoutManager.HORIZONTAL, false);
        rv_common_variant.setLayoutManager(mLayoutManager1);
        rv_common_variant.setAdapter(productcommonAdapters);

        SpecificationAdapters = new SpecificationAdapter(SpecificationObjects);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(Saree_Product_Rel.this, LinearLayoutManager.VERTICAL, false);
        rv_specification.setLayoutManager(mLayoutManager2);
        rv_specification.setAdapter(SpecificationAdapters);

        relAdapters = new relAdapter(relObjects);
        // Related products are laid out two per row.
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(Saree_Product_Rel.this, 2);
        rv_rel.setLayoutManager(mLayoutManager3);
        rv_rel.setAdapter(relAdapters);
    }
    /**
     * Needs at least one page. dots[0] is read with no check, so an empty ProductObjects throws
     * here.
     */
    private void homeBanner() {
        ProductViewPager pager_adapter = new ProductViewPager(this, ProductObjects);
        viewPager.setAdapter(pager_adapter);

        dotscount = pager_adapter.getCount();
        dots = new ImageView[dotscount];
        Log.d("dotscount", "dotscount : " + dotscount);
        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // setMargins takes raw pixels, so this gap shrinks on denser screens.
            params.setMargins(8, 0, 8, 0);

            ll_sliderDotspanel.addView(dots[i], params);

        }
        dots[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dot));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every dot before lighting the selected one, so exactly one dot is active.
                // Position must be below dotscount, which holds only while the adapter keeps the
                // page count it had when the dots were made.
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

    private void FindViewById() {

        ll_noInternetConnection = (LinearLayout) findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        // Matches the system connectivity broadcast that networkChangeReceiver handles.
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
        // The activity handles touches on this view through its own onTouch.
        findViewById(R.id.draggable_view).setOnTouchListener(Saree_Product_Rel.this);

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
        // Each list is replaced with a new one holding a single blank entry. onCreate builds its
        // adapters after this call, so each adapter starts with that one row.
        TagscommonObjects = new ArrayList<>();
        TagscommonObject objAllCategories = new TagscommonObject();
        objAllCategories.setD_images("");
        objAllCategories.setD_images("");
        TagscommonObjects.add(objAllCategories);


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

        relObjects = new ArrayList<>();
        relObject objAllCategoriesssss = new relObject();
        objAllCategoriesssss.setD_image("");
        objAllCategoriesssss.setD_name("");
        relObjects.add(objAllCategoriesssss);
        // The action depends on favourite_view and not on which callback fired. "1" sends a delete
        // and "0" sends an add. Any other value, including an empty string, does nothing.
        vector_android_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (Saree_Common.favourite_view.equalsIgnoreCase("1"))
                {
                    vector_android_button.setVisibility(View.VISIBLE);
                    // Like and unlike get the same drawable, so the icon shows the state chosen
                    // here whatever the button's own toggle state is.
                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                    // Only liked records fav_detail_selected. unLiked leaves it as it was.
                    Saree_Common.fav_detail_selected = "0";
                    // Set before Favourites() because the request reads this URL when it is built.
                    Saree_Common.favourite = "https://api.shop.example/api/favourite/delete";
                    Favourites();

                }else if (Saree_Common.favourite_view.equalsIgnoreCase("0")){
                    vector_android_button.setVisibility(View.VISIBLE);
                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    Saree_Common.fav_detail_selected = "1";
                    Saree_Common.favourite = "https://api.shop.example/api/favourite/add";
                    Favourites();
                }

            }
            @Override
            public void unLiked(LikeButton likeButton) {
                if (Saree_Common.favourite_view.equalsIgnoreCase("1"))
                {
                    vector_android_button.setVisibility(View.VISIBLE);
                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                    Saree_Common.favourite = "https://api.shop.example/api/favourite/delete";
                    Favourites();

                }else if (Saree_Common.favourite_view.equalsIgnoreCase("0")){
                    vector_android_button.setVisibility(View.VISIBLE);
                    vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    Saree_Common.favourite = "https://api.shop.example/api/favourite/add";
                    Favourites();
                }
            }
        });
    }
    private void Favourites(){
        // Both the URL and product_id come from static fields. They must be set before this call.
        StringRequest postRequest = new StringRequest(Request.Method.POST, Saree_Common.favourite,
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.d("fgsghfdfg", "fghdfhgfd" + obj);
                        Log.d("getparams", "dfgfdg" +  Saree_Common.favourite);
                        // optString returns "" when the key is absent, so a missing success field
                        // is handled like any value other than "1".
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
                    // Network and HTTP errors are logged only. Nothing is shown to the user and
                    // nothing is retried here.
                    Log.d("fgjdfgjhfg", "fhfg" + String.valueOf(error));
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg" , "sdfgsdgs" + Saree_Common.token_type);

                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                // Sends Saree_Common.language as the localization header.
                params.put("X-localization",Saree_Common.language);
                Log.d("dsgdgsd", "Authorization : " + params.keySet());
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sent as a form field of the POST body.
                params.put("product_id", Saree_Common.productID);
                Log.d("getparams", "dfgfdg" +  Saree_Common.favourite);
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }
        };
        try {
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // A request keeps only the last policy set on it, so this one replaces the
            // DefaultRetryPolicy just above. Each attempt waits up to 50000 ms.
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
                public void retry(VolleyError error) {

                }

            });
            // A new queue is created on every call, so each tap starts its own queue.
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(postRequest);
            // This runs right after the request is queued and clears only this new queue's cache.
            requestQueue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


}
