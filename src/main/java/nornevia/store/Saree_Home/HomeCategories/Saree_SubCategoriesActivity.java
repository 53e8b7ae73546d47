/*
 * Shows a horizontal strip of categories, headed by an "all categories" tile, and a three-column
 * grid of subcategories for the chosen category. Both lists come from Volley POST requests. The
 * chosen category and subcategory ids live in static fields of Saree_Common: onCreate seeds them
 * from the intent extras, the request parameters and the header binding read them, and a tile tap
 * overwrites them before both requests are sent again. Each adapter starts on four placeholder
 * rows and stays in placeholder mode until a response calls visibleContentLayout. A connectivity
 * broadcast receiver shows or hides a no-connection layout.
 */
package nornevia.store.Saree_Home.HomeCategories;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.dialogplus.DialogPlus;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import nornevia.store.R;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.FilterBrandObject;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.HomeCategoriesObject;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.SubCategoryObject;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.CategoriesObject;
import nornevia.store.Saree_Pojo.PricingObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.All_category_header;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the connectivity listener and as the click listener for the filter button,
 * so network callbacks and clicks both land on this activity's methods.
 */
public class Saree_SubCategoriesActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener,View.OnClickListener {
    private Context context;
    private LinearLayout ll_loaderLayout,ll_mainLayout,ll_noInternetConnection;
    private View parentLayout;
    /**
     * The activity and CategoriesAdapter share this one list instance, and the response handler
     * clears and refills it in place. The adapter therefore sees new data without being rebuilt,
     * which only works while this field keeps pointing at the same list.
     */
    private ArrayList<HomeCategoriesObject> homeCategoriesArrayList;
    private ArrayList<CategoriesObject> categoriesObjects = new ArrayList<>();
    private ArrayList<CategoriesObject> categoriesObjectsdummy;
    private ArrayList<PricingObject> pricingObjects = new ArrayList<>();
    private AC_Textview txt_dummy, txt_categories, txt_subCategories, txt_brand, txt_priceRange, txt_rating, txt_submitAddon,
            txt_viewToCart, txt_totalQty, txt_noFilterList,txt_noitem;
    private AC_BoldTextview txt_pricing;
    private LinearLayout ll_categories, ll_subCategories, ll_brand, ll_priceRange, ll_rating,ll_homecategory,ll_viewCart;
    private NestedScrollView nsv_cart;
    private RecyclerView rv_categories, rv_pricing;
    Typeface regular, textbold;
    private LoaderTextView lt_totalPrice, lt_cartCurrency;
    private String nsv_scrollX, nsv_scrollY;
    private boolean isLoading = false;
    private BottomSheetDialog dialog;
    private ImageView img_filter,img_close,img_allitems;
    private int requestCount=0;
    /**
     * Created lazily by whichever request runs first, then shared by both list requests, and
     * stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    private Snackbar bar;
    private AC_Edittext edt_min, edt_max;
    private DialogPlus filter_dialog;
    RadioButton rbtn_popularity,rbtn_costHighToLow,rbtn_costLowToHigh,rbtn_ratingHighToLow;

    RecyclerView rv_brand,rv_homeCategories;
    Double double_price=0.0;
    int count_filter=0;
    private final ArrayList<FilterBrandObject> filterBrandObjects =new ArrayList<>();
    private SubCategoriesAdapter SubCategoriesAdapters;
    /**
     * Shared by reference with SubCategoriesAdapter in the same way as homeCategoriesArrayList, so
     * it has to be mutated in place and never reassigned after the adapter is built.
     */
    private ArrayList<SubCategoryObject> SubCategoryObjects;
    private CategoriesAdapter CategoriesAdapters;
    NetworkChangeReceiver networkChangeReceiver;
    LinearLayoutManager layoutManager;
    IntentFilter intentFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(Saree_SubCategoriesActivity.this, getResources().getConfiguration());

        setContentView(R.layout.activity_g_c__home_categories);
        context = Saree_SubCategoriesActivity.this;

        // Both typefaces must be loaded before FindViewById, because that method applies textbold
        // to the title. If the order were swapped, setTypeface would receive null.
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        FindViewById();
        Bundle extras = getIntent().getExtras();
        // Keeps the category id left by the previous screen before the extras below can overwrite
        // categoriesCheck.
        Saree_Common.categoriesCheckId = Saree_Common.categoriesCheck;
        Saree_SharedPrefManager.getInstance(context).getUser();
        Log.d("fghdghdfg","dfgdfgdf"+Saree_Common.filter_price_max);

        Log.d("fghdghdfg","dfgdfgdf"+Saree_Common.categoriesCheck);

        // With no extras the static ids keep whatever an earlier screen stored. When present, the
        // extras are cast to String, so a non-String value would throw ClassCastException here.
        if (extras != null) {
            Saree_Common.categoriesCheck=(String)extras.get("categoryId");
            Saree_Common.subCategoriesCheck=(String)extras.get("subcategory");
        }
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);

        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);

        // Both requests go on the queue before the adapters exist below. Volley delivers responses
        // on the main thread only after onCreate has returned, so CategoriesAdapters and
        // SubCategoriesAdapters are assigned by the time the handlers call them.
        categoriesList();
        SubcategoriesList();

        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.ecom_grey));
        // Wraps the placeholder list built in FindViewById, so the strip shows header plus four
        // placeholder cells until the response arrives.
        CategoriesAdapters= new CategoriesAdapter(homeCategoriesArrayList);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_categories.setLayoutManager(layoutManager2);
        rv_categories.setAdapter(CategoriesAdapters);

        SubCategoriesAdapters= new SubCategoriesAdapter(SubCategoryObjects);
        // Three columns, so the four placeholder subcategory cells fill one full row and one cell
        // of the next.
        GridLayoutManager layoutManager3 = new GridLayoutManager(getApplicationContext(),3, GridLayoutManager.VERTICAL, false);
        rv_homeCategories.setLayoutManager(layoutManager3);
        rv_homeCategories.setAdapter(SubCategoriesAdapters);
    }



//----------------Reference---------------------------------

    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        // The receiver and filter are only built here; onResume registers them and onDestroy
        // unregisters the receiver.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        AC_Textview txt_main = findViewById(R.id.txt_main);
        // The title is set only once, from the name stored by an earlier screen or tap. Later
        // category taps update Saree_Common.categoryname but not this view.
        txt_main .setText(Saree_Common.categoryname);
        txt_main .setTypeface(textbold);
        ll_homecategory=findViewById(R.id.ll_homecategory);
        img_allitems=findViewById(R.id.img_allitems);
        ll_loaderLayout = findViewById(R.id.ll_loaderLayout);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        rv_categories = findViewById(R.id.rv_categories);
        txt_noFilterList = findViewById(R.id.txt_noFilterList);
        img_filter = findViewById(R.id.img_filter);
        parentLayout = findViewById(android.R.id.content);
        // The filter button is hidden even though a click listener is attached to it below.
        img_filter.setVisibility(View.GONE);
        ll_viewCart = findViewById(R.id.ll_viewCart);
        txt_totalQty = findViewById(R.id.txt_totalQty);
        lt_totalPrice = findViewById(R.id.lt_totalPrice);
        lt_cartCurrency = findViewById(R.id.lt_cartCurrency);
        txt_viewToCart = findViewById(R.id.txt_viewToCart);
        txt_noitem = findViewById(R.id.txt_noitem);
        rv_homeCategories = findViewById(R.id.rv_homeCategories);

        img_filter.setOnClickListener(this);

        // placeholder entries shown until the lists are loaded
        homeCategoriesArrayList = new ArrayList<>();
        // One object is reused, so the list holds four references to the same empty-named,
        // empty-image instance. That gives four placeholder cells, five in total counting the
        // header.
        HomeCategoriesObject homeCategoriesObject = new HomeCategoriesObject();
        homeCategoriesObject.setD_image("");
        homeCategoriesObject.setD_name("");
        homeCategoriesArrayList.add(homeCategoriesObject);

        homeCategoriesObject.setD_image("");
        homeCategoriesObject.setD_name("");
        homeCategoriesArrayList.add(homeCategoriesObject);

        homeCategoriesObject.setD_image("");
        homeCategoriesObject.setD_name("");
        homeCategoriesArrayList.add(homeCategoriesObject);
        homeCategoriesObject.setD_image("");
        homeCategoriesObject.setD_name("");
        homeCategoriesArrayList.add(homeCategoriesObject);
        SubCategoryObjects = new ArrayList<>();
        // Same pattern as the category placeholders: four references to one empty object, giving
        // four grid cells while the adapter is not yet visible.
        SubCategoryObject subCategoryObject = new SubCategoryObject();
        subCategoryObject.setD_images("");
        subCategoryObject.setD_info("");
        SubCategoryObjects.add(subCategoryObject);

        subCategoryObject.setD_images("");
        subCategoryObject.setD_info("");
        SubCategoryObjects.add(subCategoryObject);

        subCategoryObject.setD_images("");
        subCategoryObject.setD_info("");
        SubCategoryObjects.add(subCategoryObject);
        subCategoryObject.setD_images("");
        subCategoryObject.setD_info("");
        SubCategoryObjects.add(subCategoryObject);
    }


//---------------onResume-------------------------------

    @Override
    protected void onResume() {
        // Registered before super.onResume, and the listener is set so broadcasts reach
        // onNetworkConnectionChanged. The current state is then applied at once rather than
        // waiting for a broadcast.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        isOnline(NetworkChangeReceiver.isConnected(this));
    }

    //--------onPause-----------------------------------


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop halts the queue's dispatchers, so queued requests are not processed after the
        // activity is destroyed.
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) requestQueue.stop();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline (isConnected);
    }

    /**
     * Connected hides the overlay. Offline shows it and passes the layout to
     * Saree_Utils.noInternetConnection to fill.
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


    //-----------onBackPressed--------------------------------

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    //---------onClickEvents-----------------------------

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {

            case R.id.img_filter:

                break;
        }
    }
    /* ------------------- Categories List Request --------------*/

    private void categoriesList() {

        // The response must be a JSON object with a string "success" flag and, on success, a
        // "data" array of category objects.
        StringRequest stringRequest=new StringRequest(Request.Method.POST, "https://shop.example/api/category/list", response -> {

            try {

                JSONObject jsonObject = new JSONObject(response);
                Log.d("sdfgsdfsdfsd", "fghdfhgfd" + jsonObject);
                // optString returns an empty string when "success" is missing, so such a response
                // matches neither branch and the list is left untouched.
                if (jsonObject.optString("success").equals("1")) {
                    JSONArray array = jsonObject.getJSONArray("data");
                    // Clearing first means a repeated request after a tap replaces the
                    // placeholders or the earlier categories instead of appending to them.
                    homeCategoriesArrayList.clear();

                    for (int i = 0; i < array.length(); i++) {
                        HomeCategoriesObject homeCategoriesObject = new HomeCategoriesObject();
                        JSONObject object = array.getJSONObject(i);
                        // Each entry has its own try, so an entry missing a key makes getString
                        // throw and only that entry is skipped; the loop goes on with the rest.
                        try {

                            homeCategoriesObject.setId(object.getString("id"));
                            homeCategoriesObject.setCategory_name(object.getString("category_name"));
                            homeCategoriesObject.setImage(object.getString("image"));
                            homeCategoriesObject.setSelected(object.getString("selected"));

                            homeCategoriesArrayList.add(homeCategoriesObject);
                            if(homeCategoriesArrayList!=null)
                            {
                                // Runs once per added entry and each call redraws the whole strip.
                                // A response of five categories notifies the adapter five times,
                                // the first of which switches it out of placeholder mode.
                                CategoriesAdapters.visibleContentLayout();

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfhdfgfd","dfgdf"+e);

                        }
                    }
                }
                else if(jsonObject.optString("success").equals("2"))
                {
                    // A "success" value of "2" leaves this screen for splash_video and finishes
                    // it, so back does not return here.
                    startActivity(new Intent(Saree_SubCategoriesActivity.this, splash_video.class));
                    finish();

                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("dfhdfgfd","12dfgdf"+e);
            }

        } , error -> {
            // A network error is only logged; the strip keeps whatever it showed before.
            Log.d("DFhsdfhgsdg","dfjhsfdghfd"+error);
        }){
            @Override
            public Map<String, String> getHeaders()
            {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                // The header value is the token type, a single space, then the access token, both
                // read from Saree_Common at send time.
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            @Override
            protected Map<String,String> getParams() {

                Map<String,String> map = new HashMap<String, String>();
                // Both keys carry the category id. An empty id is the value the header tile sets
                // for "all categories".
                map.put("category_id", Saree_Common.categoriesCheck);
                map.put("selected", Saree_Common.categoriesCheck);

                Log.d("getparams", "dfgfdghttps://shop.example/api/category/list");

                Log.d("dfhdfhdfhfdg", "dfgfdg" + map);
                return map;
            }
        };
        try
        {
            //adding the string request to request queue
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getApplicationContext());
            // The queue is built from the application context, so it does not hold on to this
            // activity.
            requestQueue.add(stringRequest);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Fetches subcategories for the stored category and, unlike categoriesList, switches between
     * the grid and the no-item text depending on the outcome.
     */
    private void SubcategoriesList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/subcategory/list", response -> {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                Log.d("Ghjfghfh","fghdfhgfd"+jsonObject);
                Log.d("getparams", "dfgfdghttps://shop.example/api/subcategory/list");

                if (jsonObject.optString("success").equals("1")) {
                    JSONArray array = jsonObject.getJSONArray("data");

                    // Showing the grid and hiding the no-item text up front means an empty "data"
                    // array leaves an empty visible grid rather than the message.
                    SubCategoryObjects.clear();
                    rv_homeCategories.setVisibility(View.VISIBLE);
                    txt_noitem.setVisibility(View.GONE);

                    for (int i = 0; i < array.length(); i++) {
                        SubCategoryObject subCategoryObject = new SubCategoryObject();
                        JSONObject object = array.getJSONObject(i);
                        try {
                            subCategoryObject.setId(object.getString("id"));
                            subCategoryObject.setsub_name(object.getString("sub_name"));
                            subCategoryObject.setImage(object.getString("image"));
                            subCategoryObject.setSelected(object.getString("selected"));

                            // Each added subcategory triggers visibleContentLayout, which also
                            // swaps the loader layout for the main layout.
                            SubCategoryObjects.add(subCategoryObject);
                            if(SubCategoryObjects!=null)
                            {
                                SubCategoriesAdapters.visibleContentLayout();

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("Dfhsdfhsdfg","dfghsdgsfd"+e);


                        }
                    }
                }

                else if(jsonObject.optString("success").equals("2"))
                {
                    startActivity(new Intent(Saree_SubCategoriesActivity.this, splash_video.class));
                    finish();

                }
                else {
                    rv_homeCategories.setVisibility(View.GONE);
                    txt_noitem.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                // A response that is not valid JSON leaves every view as it was.
                e.printStackTrace();
            }

        }, error -> {

            Log.d("Dfhsbdfgsd","dgdfgdf");
            // On a network error the loader is still removed and the main layout shown, with the
            // grid replaced by the no-item text, so the screen does not stay on the loader.
            ll_loaderLayout.setVisibility(View.GONE);
            ll_mainLayout.setVisibility(View.VISIBLE);
            rv_homeCategories.setVisibility(View.GONE);
            txt_noitem.setVisibility(View.VISIBLE);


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
                Map<String,String> map = new HashMap<String, String>();
                map.put("category_id", Saree_Common.categoriesCheck);
                // Unlike categoriesList, "selected" here carries the subcategory id taken from the
                // extras, so the server can mark which subcategory to highlight.
                map.put("selected", Saree_Common.subCategoriesCheck);
                Log.d("getparams", "dfgfdghttps://shop.example/api/subcategory/list");

                Log.d("dfhdfhdfhfdg", "dfgfdg" + map);

                return map;
            }

        };

        try {
            //adding the string request to request queue
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getApplicationContext());
            requestQueue.add(stringRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    //----------------SubCategories Adapter--------------------

    private class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.ViewHolder> {

        /**
         * False until the first successful response; while false every cell shows only the
         * placeholder image and no text.
         */
        boolean visible;
        private final ArrayList<SubCategoryObject> SubCategoryObjects;

        SubCategoriesAdapter(ArrayList<SubCategoryObject> SubCategoryObjects) {
            // This field shadows the activity's list but refers to the same instance, so in-place
            // changes from the response handler show up on the next notify.
            this.SubCategoryObjects = SubCategoryObjects;

        }

        @Override
        public SubCategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subcategories_item, parent, false);
            return new SubCategoriesAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(SubCategoriesAdapter.ViewHolder holder, int position) {
            if (visible) {

                try {

                    Log.d("DFhdfghdf", "Dfhsdfghfd" + SubCategoryObjects.get(position).getsub_name());
                    Picasso.get()
                            .load(TextUtils.isEmpty(SubCategoryObjects.get(position).getImage()) ? null : SubCategoryObjects.get(position).getImage())
                            .placeholder(R.drawable.placeholder)
                            .into(holder.img_subitems);
                    holder.img_subitems.setVisibility(View.VISIBLE);
                    holder.txt_subcategories.setVisibility(View.VISIBLE);
                    holder.txt_subcategories.setText(SubCategoryObjects.get(position).getsub_name());
                    // Only a "selected" value of "1" (case-insensitive) gets the coloured border
                    // and white text; any other value gets the grey border and black text. A null
                    // value throws NullPointerException, which the catch below absorbs.
                    if(SubCategoryObjects.get(position).getSelected().equalsIgnoreCase("1")) {
                        holder.ll_subcategory.setBackground(getResources().getDrawable(R.drawable.border_color));
                        holder.txt_subcategories.setTextColor(getResources().getColor(R.color.white));
                    }
                    else {
                        holder.ll_subcategory.setBackground(getResources().getDrawable(R.drawable.border_grey));
                        holder.txt_subcategories.setTextColor(getResources().getColor(R.color.black));
                    }

                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                    Log.d("Fgjfgdjhfg","dfhdfhdf"+ex);

                }
            } else {
                Log.d("Dfhsdfghdf","Dfhdfghfd");

                Picasso.get()
                        .load(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(holder.img_subitems);
                // In placeholder mode the name text is hidden, leaving only the placeholder image
                // in each cell.
                holder.txt_subcategories.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount()
        {
            return SubCategoryObjects.size();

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
         * Sets the flag, replaces the loader layout with the main layout and redraws every cell;
         * repeated calls repeat only the redraw.
         */
        void visibleContentLayout() {
            visible = true;
            ll_loaderLayout.setVisibility(View.GONE);
            ll_mainLayout.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private final CircleImageView img_subitems;
            private final AC_Textview txt_subcategories;
            private final LinearLayout ll_subcategories;
            private final LinearLayout ll_subcategory;

            ViewHolder(View itemView) {
                super(itemView);

                img_subitems = (CircleImageView) itemView.findViewById(R.id.img_subitems);
                txt_subcategories = (AC_Textview) itemView.findViewById(R.id.txt_subcategories);
                ll_subcategories = (LinearLayout) itemView.findViewById(R.id.ll_subcategories);
                ll_subcategory = (LinearLayout) itemView.findViewById(R.id.ll_subcategory);


            }
        }
    }


/*--------------------- Categories Adapter --------------*/

    public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Position 0 is always the header tile, and every later position maps to the list index
         * one lower.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private final List<HomeCategoriesObject> homeCategoriesArrayList;
        boolean visible;

        CategoriesAdapter(List<HomeCategoriesObject> homeCategoriesArrayList) {
            this.homeCategoriesArrayList = homeCategoriesArrayList;

        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_category_item_header, parent, false);
                    return new All_category_header(headerView);

                case TYPE_ITEM:
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category_item, parent, false);
                    return new ItemViewHolder(itemView);
                default:
                    // getItemViewType only returns the two constants, so this branch is reached
                    // only if that method changes.
                    throw new RuntimeException("No match for " + viewType + ".");
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // While visible is false nothing is bound, so header and placeholder cells show their
            // inflated layout as it stands.
            if (visible) {
                try {
                    if (holder instanceof All_category_header) {
                        ((All_category_header) holder).img_category_header.setImageDrawable(getResources().getDrawable(R.drawable.offers1));
                        ((All_category_header) holder).txt_name.setText(getResources().getString(R.string.all_categories));
                        // The header is highlighted exactly when the stored category id is empty,
                        // the "all categories" state. A null id throws here and is caught below.
                        if (Saree_Common.categoriesCheck.equalsIgnoreCase("")) {
                            ((All_category_header) holder).ll_all_category_head.setBackground(getResources().getDrawable(R.drawable.border_color));
                            ((All_category_header) holder).txt_name.setTextColor(getResources().getColor(R.color.white));

                        } else {
                            ((All_category_header) holder).ll_all_category_head.setBackground(getResources().getDrawable(R.drawable.border_grey));
                            ((All_category_header) holder).txt_name.setTextColor(getResources().getColor(R.color.black));
                        }
                            ((All_category_header) holder).ll_all_category_head.setOnClickListener(view -> {
                            Log.d("dfhgsfdgsdg", "sdgfsdfsdfs");
                            // Resets requestCount and clears the category id, so both requests
                            // below ask for all categories. The immediate highlight gives feedback
                            // before the responses redraw the strip.
                            requestCount = 0;

                            ((All_category_header) holder).ll_all_category_head.setBackground(getResources().getDrawable(R.drawable.border_color));
                            Saree_Common.categoriesCheck = "";
                            categoriesList();
                            SubcategoriesList();

                        });
                    } else if (holder instanceof ItemViewHolder) {
                        // Shifts by one for the header: position 3, for example, binds list index
                        // 2. With the four placeholders, positions 1 to 4 map to indices 0 to 3.
                        final HomeCategoriesObject homeCategoriesObject = homeCategoriesArrayList.get(position - 1);

                        Picasso.get()
                                .load(TextUtils.isEmpty(homeCategoriesObject.getImage()) ? null : homeCategoriesObject.getImage())
                                .placeholder(R.drawable.placeholder)
                                .into(((ItemViewHolder) holder).img_items_check);

                        ((ItemViewHolder) holder).txt_categories.setText(homeCategoriesObject.getCategory_name());
                        Log.d("dfgsdgsdf", "sdgfsdf" + position);
                        // Every item bind hides ll_homecategory and resets img_allitems to the
                        // placeholder image, so these activity-level views change whenever any
                        // category cell is drawn.
                        ll_homecategory.setVisibility(View.GONE);
                        Picasso.get()
                                .load(R.drawable.placeholder)
                                .into(img_allitems);


                        // Highlighting follows the server's "selected" flag for each category, not
                        // the locally stored id.
                        if(homeCategoriesObject.getSelected().equalsIgnoreCase("1")) {
                            ((ItemViewHolder) holder).ll_category.setBackground(getResources().getDrawable(R.drawable.border_color));
                            ((ItemViewHolder) holder).txt_categories.setTextColor(getResources().getColor(R.color.white));
                        }
                        else {
                            ((ItemViewHolder) holder).ll_category.setBackground(getResources().getDrawable(R.drawable.border_grey));
                            ((ItemViewHolder) holder).txt_categories.setTextColor(getResources().getColor(R.color.black));
                        }

                        ((ItemViewHolder) holder).ll_categories.setOnClickListener(view -> {
                            // A tap stores the name and id in the shared static fields, highlights
                            // this cell at once and sends both requests. The responses then redraw
                            // both lists from the server's "selected" flags.
                            Saree_Common.categoryname =homeCategoriesObject.getCategory_name();
                            ((ItemViewHolder) holder).ll_category.setBackground(getResources().getDrawable(R.drawable.border_color));
                                   Saree_Common.categoriesCheck = homeCategoriesObject.getId();
                                   ll_homecategory.setVisibility(View.GONE);
                                   Picasso.get()
                                           .load(R.drawable.placeholder)
                                           .into(img_allitems);
                                   categoriesList();
                                   SubcategoriesList();
                                   Log.d("dfhgsfdgsdg", "cgbvgv45sdgfsdfsdfs");

                               }
                               );
                    }
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            // One more than the list size for the header, so four placeholders give five cells and
            // an empty list gives just the header.
            return homeCategoriesArrayList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {

                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        /**
         * Unlike the subcategory version, this leaves the loader and main layouts alone; the
         * subcategory response or its error handler makes that swap.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        private boolean isPositionHeader(int position) {
            // Only position 0 counts as the header, matching the minus-one index shift in
            // onBindViewHolder.
            return position == 0;
        }
    }
}
