/*
 * Shows a two-column grid of list items fetched by POST from a remote list endpoint, loading more
 * as the user scrolls to the end. onCreate copies the stored user's token into the static fields
 * of Saree_Common that every request header reads, builds the views and adapter, then
 * getDataFromServer fills the list from skip offset 0. Binding the last grid item calls
 * LoadDataFromServer, which appends the next page to the same list that the adapter holds. Tapping
 * an item writes its ids into Saree_Common and opens either a category listing or a product
 * screen. onResume watches connectivity and refreshes the cart badge, and a draggable floating
 * view opens a chat link when tapped.
 */
package nornevia.store.Saree_Home.HomeCategories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.FrequentlyObject;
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
 * Acts as its own click, touch and connectivity listener, so one onClick, one onTouch and one
 * onNetworkConnectionChanged serve every view wired in FindViewById.
 */
public class Saree_FrequentlySoldAllActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    private Context context;
    private LinearLayout ll_noInternetConnection;
    /**
     * Created in FindViewById, registered in onResume and unregistered in onDestroy, so it reports
     * connectivity changes only while this activity exists.
     */
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    RecyclerView rv_homeCategories;
    Typeface regular, textbold;
    AC_Textview txt_cartQuantity;
    private AC_Textview txt_noitem;
    NewArrivalAdapter1 arrivalAdapter1;
    LinearLayoutManager layoutManager;
    /**
     * The adapter holds this same instance, set up in FindViewById. Later code only clears or
     * appends to it and never reassigns it, which keeps the grid and this field in step.
     */
    private ArrayList<FrequentlyObject> FrequentlyObjects = new ArrayList<>();
    /**
     * Scratch list that LoadDataFromServer rebuilds for each page before appending it to
     * FrequentlyObjects.
     */
    private ArrayList<FrequentlyObject> FrequentlyObjectsdummy;
    /**
     * Skip offset sent with page requests. It starts at 0 and grows by 15 each time the last item
     * triggers a load, so the pages ask for skip 0, 15, 30 and so on.
     */
    private int requestCount = 0;
    /**
     * List size at the moment the last page request fired. It starts at -1 so the first bind of
     * the last row always triggers a load, whatever the size.
     */
    private int lastLoadSize = -1;
    /**
     * Created lazily by getRequestQueue and shared by every request. It is stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Offset between the dragged view's position and the finger's raw screen position, captured on
     * ACTION_DOWN so that the view keeps the same grab point while it moves.
     */
    private float dx, dy;
    /**
     * Remembers whether the last touch event was DOWN or MOVE, which lets ACTION_UP tell a tap
     * from a drag.
     */
    private int lastaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any font scale change is already in place when the layout
        // is inflated.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);
        context = this;

        // Both typefaces must be loaded before FindViewById, because it applies textbold to the
        // title. If the order were reversed, the title would get a null typeface.
        this.regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        this.textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");

        FindViewById();

        // The token has to be in Saree_Common before any request is queued, because every
        // getHeaders below builds the Authorization value from these static fields.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);

        // Reset so the first fetch starts from the beginning of the list.
        requestCount = 0;
        Message_list();

    }

    /**
     * Wires every view, listener and the adapter, and creates the receiver and filter that
     * onResume registers. onCreate calls it, so all of this exists before onResume runs.
     */
    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        // The legacy connectivity broadcast action; each delivery reaches NetworkChangeReceiver,
        // which calls back onNetworkConnectionChanged.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        LinearLayout ll_mainLayout = findViewById(R.id.ll_mainLayout);
        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.white));

        //==============Draggable icon========================================================
        findViewById(R.id.draggable_view).setOnTouchListener(this);

        AC_Textview txt_main = (AC_Textview) findViewById(R.id.txt_main);
        txt_main.setText(getResources().getString(R.string.all_top_savers));
        txt_main.setTypeface(textbold);

        RecyclerView rv_categories = findViewById(R.id.rv_categories);
        // The shared layout's category strip and filter icon are hidden on this screen, leaving
        // only the title and the item grid.
        rv_categories.setVisibility(View.GONE);
        ImageView img_filter = findViewById(R.id.img_filter);
        img_filter.setVisibility(View.GONE);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_category = findViewById(R.id.ll_category);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        LinearLayout ll_account = findViewById(R.id.ll_account);

        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_category = findViewById(R.id.img_category);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);

        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_category = findViewById(R.id.txt_category);
        AC_Textview txt_explore = findViewById(R.id.txt_explore);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        AC_Textview txt_account = findViewById(R.id.txt_account);

        // Each bottom tab registers its container, its icon and its label with the same listener,
        // so a tap on any of the three reaches the same onClick branch.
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
        txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        txt_noitem = (AC_Textview) findViewById(R.id.txt_noitem);

        rv_homeCategories = (RecyclerView) findViewById(R.id.rv_homeCategories);
        img_filter.setOnClickListener(this);

        // Two columns. Every entry, loading rows included, takes one cell, because no span size
        // lookup is set.
        layoutManager = new GridLayoutManager(this, 2);
        rv_homeCategories.setLayoutManager(layoutManager);
        // A new list is assigned just before the adapter is built, so the adapter and the field
        // share this exact instance from here on.
        FrequentlyObjects = new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(this, FrequentlyObjects);
        rv_homeCategories.setAdapter(arrivalAdapter1);
    }

    /**
     * Initial load: fetches from the current offset and replaces the list content.
     */
    private void Message_list() {
        getDataFromServer(requestCount);
    }

    /**
     * Next-page load: fetches from the current offset and appends to the list.
     */
    private void LoadData1() {
        LoadDataFromServer(requestCount);
    }

    /**
     * Renders each FrequentlyObject as a grid card, or a null entry as a loading row.
     * onBindViewHolder also drives paging by asking the activity for more data when the end is
     * reached.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The same list object as the activity's FrequentlyObjects, so the activity's clear and
         * addAll calls change what this adapter shows.
         */
        private final ArrayList<FrequentlyObject> FrequentlyObjects;

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;

        private final Context activity;

        public NewArrivalAdapter1(Context activity, ArrayList<FrequentlyObject> FrequentlyObjects) {
            this.activity = activity;
            this.FrequentlyObjects = FrequentlyObjects;
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            arrivalAdapter1.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * A null list counts as empty rather than throwing.
         */
        public int getItemCount() {
            return this.FrequentlyObjects == null ? 0 : this.FrequentlyObjects.size();
        }

        /**
         * A null entry in the list is shown as a loading spinner row; every other entry is a
         * normal card.
         */
        @Override
        public int getItemViewType(int position) {
            return FrequentlyObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        /**
         * Only types 0 and 1 come from getItemViewType, so the final null return is never reached
         * by those two.
         */
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_second_item, parent, false);
                return new ViewHolder(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
                return new ViewHolderLoading(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                Log.d("dfjhfdghfd", "dfhdfh");

                // layout_second_item holds two card variants. This screen hides ll_main and fills
                // only the ll_frequent_all group.
                viewHolder.ll_main.setVisibility(View.GONE);
                viewHolder.ll_frequent_all.setVisibility(View.VISIBLE);

                viewHolder.lt_text1_all.setText(FrequentlyObjects.get(position).getTitle_one());
                viewHolder.lt_text2_all.setText(FrequentlyObjects.get(position).getTitle_two());
                viewHolder.lt_text3_all.setText(FrequentlyObjects.get(position).getText());

                // Both caches are bypassed, so each bind downloads the image again, and the
                // placeholder shows until it arrives.
                Picasso.get().load(FrequentlyObjects.get(position).getImage())
                        .placeholder(R.drawable.placeholder2)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(viewHolder.img_item_all);

                // The click copies the item's ids into Saree_Common statics, where other screens
                // can read them, and then chooses a destination from source_by.
                viewHolder.ll_frequent_all.setOnClickListener(view -> {
                    Saree_Common.categoriesCheck = FrequentlyObjects.get(position).getCategory_id();
                    Saree_Common.subCategoriesCheck = FrequentlyObjects.get(position).getSub_category_id();
                    Saree_Common.childsubCategoriesCheck = FrequentlyObjects.get(position).getChild_id();
                    Saree_Common.source_by = FrequentlyObjects.get(position).getSource_by();
                    Saree_Common.productID = FrequentlyObjects.get(position).getProduct_id();
                    Saree_Common.recent_search = "0";
                    Saree_Common.filter = "0";
                    // A "0" id from the server means none and is sent as an empty string. For
                    // category "12", sub "0" and child "0", the extras become categoryId "12",
                    // subcategory "" and child "".
                    if(Saree_Common.categoriesCheck.equalsIgnoreCase("0")){
                        Saree_Common.categoriesCheck = "";
                    }
                    if(Saree_Common.subCategoriesCheck.equalsIgnoreCase("0")){
                        Saree_Common.subCategoriesCheck = "";
                    }
                    if(Saree_Common.childsubCategoriesCheck.equalsIgnoreCase("0")){
                        Saree_Common.childsubCategoriesCheck = "";
                    }
                    // source_by "1", "2" and "3" all open the category listing with the same three
                    // extras; they differ only in log text. Any other value, such as "4" or "",
                    // opens the product screen with product_id and recent_search "0".
                    if (Saree_Common.source_by.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(Saree_FrequentlySoldAllActivity.this, Saree_HomeCategoriesActivity.class);
                        intent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                        Log.d("fgjhdfhfdhd", "dfhdfhfd" + Saree_Common.categoriesCheck);
                        Log.d("fgjhdfhfdhd", "dfhdfhfd" + Saree_Common.subCategoriesCheck);
                        Log.d("fgjhdfhfdhd", "dfhdfhfd" + Saree_Common.childsubCategoriesCheck);
                        startActivity(intent);
                    } else if (Saree_Common.source_by.equalsIgnoreCase("2")) {
                        Intent intent = new Intent(Saree_FrequentlySoldAllActivity.this, Saree_HomeCategoriesActivity.class);
                        intent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                        Log.d("fgjhdfhfdhd", "464dfhdfhfd" + Saree_Common.categoriesCheck);
                        Log.d("fgjhdfhfdhd", "464dfhdfhfd" + Saree_Common.subCategoriesCheck);
                        Log.d("fgjhdfhfdhd", "464dfhdfhfd" + Saree_Common.childsubCategoriesCheck);
                        startActivity(intent);
                    } else if (Saree_Common.source_by.equalsIgnoreCase("3")) {
                        Intent intent = new Intent(Saree_FrequentlySoldAllActivity.this, Saree_HomeCategoriesActivity.class);
                        intent.putExtra("categoryId", Saree_Common.categoriesCheck);
                        intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                        intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                        Log.d("fgjhdfhfdhd", "ghkfgjfg" + Saree_Common.categoriesCheck);
                        Log.d("fgjhdfhfdhd", "ghkfgjfg" + Saree_Common.subCategoriesCheck);
                        Log.d("fgjhdfhfdhd", "ghkfgjfg" + Saree_Common.childsubCategoriesCheck);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Saree_FrequentlySoldAllActivity.this, Saree_Product.class);
                        intent.putExtra("product_id", Saree_Common.productID);
                        intent.putExtra("recent_search", Saree_Common.recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    }
                });

                // Every item bind clears position_check. This means the check at the end of this
                // method can be true only while a loading row is being bound.
                if (Saree_Common.position_check != 0) {
                    Saree_Common.position_check = 0;
                }
            } else if (holder instanceof ViewHolderLoading) {
                ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf", "ghdfghsdg");
            }
            // Reaching the last item requests the next page
            if (position == FrequentlyObjects.size() - 1 && FrequentlyObjects.size() != lastLoadSize) {
                // Recording the size stops the same last row from firing again when it is rebound.
                // With 15 items, binding position 14 sets this to 15 and the offset to 15.
                // Scrolling position 14 back into view does nothing, and after the list grows to
                // 30, binding position 29 fires the next load. If a page adds nothing, the size
                // stays equal and no further page is requested.
                lastLoadSize = FrequentlyObjects.size();
                // The offset grows by 15 no matter how many items the last page returned.
                requestCount = requestCount + 15;
                LoadData1();
                Log.d("Dfhsfdhfdhgfd", "dfhdfhfd");
            }

            // Holds only for a loading row, because item binds reset position_check above. It
            // re-requests at the current offset without changing requestCount or lastLoadSize.
            if (Saree_Common.position_check != 0 && Saree_Common.position_check >= FrequentlyObjects.size() - 1) {
                LoadData1();
            }

        }

        /**
         * A full refresh rebinds every visible row. If the last item is on screen, that rebind
         * fires the next page request at once, so a short first page can chain several loads.
         */
        public void LoadData() {
            notifyDataSetChanged();

        }

        public void setLoaded() {
        }

        /**
         * Holds the views of both card variants, but onBindViewHolder fills only the "_all" group.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_main, ll_frequent_all;
            ImageView img_item_all;
            LoaderTextView lt_text3_all, lt_text2_all, lt_text1_all;

            public ViewHolder(View itemView) {
                super(itemView);
                ll_main = itemView.findViewById(R.id.ll_main);
                ll_frequent_all = itemView.findViewById(R.id.ll_frequent_all);

                img_item_all = itemView.findViewById(R.id.img_item_all);

                lt_text3_all = itemView.findViewById(R.id.lt_text3_all);
                lt_text2_all = itemView.findViewById(R.id.lt_text2_all);
                lt_text1_all = itemView.findViewById(R.id.lt_text1_all);

            }
        }

        /**
         * Holder for the spinner row that a null list entry produces.
         */
        public class ViewHolderLoading extends RecyclerView.ViewHolder {

            public ProgressBar progressBar;

            public ViewHolderLoading(View v) {
                super(v);
                progressBar = v.findViewById(R.id.progressBar);
            }
        }
    }

    /**
     * Shows the progress overlay and posts type "all" with the given skip offset. On success it
     * replaces the list content. The anonymous getParams reads this method's parameter, not the
     * field, so the skip sent is the value passed in here.
     */
    private void getDataFromServer(int requestCount) {

        Saree_Utils.playProgressBar(Saree_FrequentlySoldAllActivity.this);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/frequent/list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);
                        // The success field picks the outcome. "1" loads data, "2" opens
                        // splash_video and finishes this screen, and "0" shows the no-item text.
                        // Any other value only stops the progress overlay.
                        if (jsonObject.optString("success").equals("1")) {
                            Saree_Utils.stopProgressBar();
                            Log.d("fdhdfgdgdfg", "dfgdfgdfgfd");
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);

                            JSONArray jsonArray_notmal = jsonObject.getJSONArray("data");
                            // Cleared in place instead of replaced, so the adapter keeps pointing
                            // at the same list.
                            FrequentlyObjects.clear();
                            for (int i = 0; i < jsonArray_notmal.length(); i++) {
                                FrequentlyObject frequentlyObject = new FrequentlyObject();
                                JSONObject jsonObject_notmal = jsonArray_notmal.getJSONObject(i);


                                // Each record is parsed in its own try block. A record that lacks
                                // a key makes getString throw, and only that record is skipped. If
                                // the third record has no "title_two", all the others still
                                // appear.
                                try {
                                    frequentlyObject.setId(jsonObject_notmal.getString("id"));
                                    frequentlyObject.setSource_by(jsonObject_notmal.getString("source_by"));
                                    frequentlyObject.setCategory_id(jsonObject_notmal.getString("category_id"));
                                    frequentlyObject.setSub_category_id(jsonObject_notmal.getString("sub_category_id"));
                                    frequentlyObject.setChild_id(jsonObject_notmal.getString("child_id"));
                                    frequentlyObject.setSource_by(jsonObject_notmal.getString("source_by"));
                                    frequentlyObject.setImage(jsonObject_notmal.getString("image"));

                                    frequentlyObject.setText(jsonObject_notmal.getString("text"));
                                    frequentlyObject.setStatus(jsonObject_notmal.getString("status"));
                                    frequentlyObject.setTitle_one(jsonObject_notmal.getString("title_one"));
                                    frequentlyObject.setTitle_two(jsonObject_notmal.getString("title_two"));
                                    frequentlyObject.setProduct_id(jsonObject_notmal.getString("product_id"));
                                    FrequentlyObjects.add(frequentlyObject);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("fhgdfgfd", "fgdfgfd" + e);
                                }
                            }
                            arrivalAdapter1.LoadData();


                        } else if (jsonObject.optString("success").equals("2")) {
                            Intent intent = new Intent(Saree_FrequentlySoldAllActivity.this, splash_video.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Saree_Utils.stopProgressBar();
                            if (jsonObject.optString("success").equals("0")) {
                                // Both branches hide the grid, and the no-item text is shown after
                                // either one; novalue only changes what is logged.
                                if (jsonObject.optString("novalue").equals("1")) {
                                    rv_homeCategories.setVisibility(View.GONE);
                                } else {
                                    Log.d("Fghfghfg", "Dfghdf");
                                    rv_homeCategories.setVisibility(View.GONE);
                                }
                                txt_noitem.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // Reached when the body is not JSON or has no "data" array. The spinner
                        // stops and the list keeps its previous content.
                        e.printStackTrace();
                        Saree_Utils.stopProgressBar();
                        Log.d("Fgjfghdfhfd", "dfgdfgfd" + e);
                    }
                },
                error -> {
                    // A network or HTTP failure stops the spinner and shows the reach-error toast.
                    Saree_Utils.stopProgressBar();
                    Saree_Utils.toast(Saree_FrequentlySoldAllActivity.this, "" + getResources().getString(R.string.reach));
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                // Sent as the token type and the access token joined by one space, both read from
                // Saree_Common when the request is sent.
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);

                params.put("Accept", Saree_Common.apllicationjson);
                return params;

            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("type", "all");
                // Tells the server how many items to skip. 0 gives the first page and 15 gives the
                // next.
                params.put("skip", "" + requestCount);

                Log.d("gjfghfghfg", "123dfhgdfgfd" + requestCount);

                Log.d("gjfghfghfg", "123dfhgdfgfd" + params);
                Log.d("getparams", "fdhfhfdhttps://shop-api.example/api/frequent/list");
                Log.d("tjudjdfhfdh", "fdhfhfd" + params);
                return params;
            }
        };
        try {

            // Only the last setRetryPolicy call stands, so the anonymous policy below is the one
            // used.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
            jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    // Each attempt may wait 50000 ms. retry rethrows the error, so a timeout or
                    // failure goes straight to the error listener without another attempt.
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
            // Shared queue from getRequestQueue, created on first use.
            RequestQueue queue = getRequestQueue();
            queue.add(jsonObjectRequest);
            // All calls share one request queue. The cache clear runs right after the request
            // is queued.
            queue.getCache().clear();
        } catch (RuntimeException e) {
            // A failure while building or queuing the request is only printed; the user sees no
            // message.
            e.printStackTrace();
        }
    }


    /**
     * Fetches the page at the given skip offset without a progress overlay and appends it to the
     * list. Unlike the first load, the records are not parsed one by one in a try block. One bad
     * record throws before addAll, so that whole page is dropped.
     */
    private void LoadDataFromServer(int requestCount) {

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/frequent/list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);
                        if (jsonObject.optString("success").equals("1")) {
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);

                            // A fresh scratch list for each response, so a page never includes
                            // records left over from an earlier one.
                            FrequentlyObjectsdummy = new ArrayList<>();
                            JSONArray jsonArray_notmal = jsonObject.getJSONArray("data");
                            FrequentlyObjectsdummy.clear();
                            for (int i = 0; i < jsonArray_notmal.length(); i++) {
                                FrequentlyObject frequentlyObject = new FrequentlyObject();
                                JSONObject jsonObject_notmal = jsonArray_notmal.getJSONObject(i);
                                frequentlyObject.setId(jsonObject_notmal.getString("id"));
                                frequentlyObject.setSource_by(jsonObject_notmal.getString("source_by"));
                                frequentlyObject.setCategory_id(jsonObject_notmal.getString("category_id"));
                                frequentlyObject.setSub_category_id(jsonObject_notmal.getString("sub_category_id"));
                                frequentlyObject.setChild_id(jsonObject_notmal.getString("child_id"));
                                frequentlyObject.setSource_by(jsonObject_notmal.getString("source_by"));
                                frequentlyObject.setImage(jsonObject_notmal.getString("image"));

                                frequentlyObject.setText(jsonObject_notmal.getString("text"));
                                frequentlyObject.setStatus(jsonObject_notmal.getString("status"));
                                frequentlyObject.setTitle_one(jsonObject_notmal.getString("title_one"));
                                frequentlyObject.setTitle_two(jsonObject_notmal.getString("title_two"));
                                frequentlyObject.setProduct_id(jsonObject_notmal.getString("product_id"));
                                FrequentlyObjectsdummy.add(frequentlyObject);

                            }
                            // Appended only after every record has parsed, so a page is added
                            // whole or not at all. This also keeps the adapter's list instance.
                            FrequentlyObjects.addAll(FrequentlyObjectsdummy);
                            arrivalAdapter1.LoadData();
                            arrivalAdapter1.setLoaded();
                        } else if (jsonObject.optString("success").equals("2")) {
                            Intent intent = new Intent(Saree_FrequentlySoldAllActivity.this, splash_video.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Any other success code, "0" included, leaves the list and the
                            // no-item text untouched. Since the size does not change, lastLoadSize
                            // then stops further page requests.
                            Log.d("DFjhfdhfd", "dfgsdgdf");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("sdfgsdfsd", "sdfsd" + e);
                    }
                },
                error -> Saree_Utils.toast(Saree_FrequentlySoldAllActivity.this, "" + getResources().getString(R.string.reach))) {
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
                Map<String, String> params = new HashMap<>();
                params.put("type", "all");
                // The skip value comes from the method parameter, which onBindViewHolder has
                // already advanced by 15 through requestCount.
                params.put("skip", "" + requestCount);
                Log.d("getparams", "fdhfhfdhttps://shop-api.example/api/frequent/list");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };
        try {

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
            jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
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
            RequestQueue queue = getRequestQueue();
            queue.add(jsonObjectRequest);
            queue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {

        // The receiver is registered and its listener set on every resume. isOnline then runs with
        // the current state, so the banner is right before any broadcast arrives.
        registerReceiver(networkChangeReceiver, intentFilter);

        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();

        isOnline(NetworkChangeReceiver.isConnected(this));
        // The cart badge is fetched again each time the screen resumes, so it shows changes made
        // on other screens.
        GetCount();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onResume and stops the shared queue, so pending
        // requests are dropped.
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Hides the no-internet banner when connected. When offline it shows the banner and lets
     * Saree_Utils.noInternetConnection fill it.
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
        super.onBackPressed();
    }

    /**
     * Each branch matches the tab's container, icon and label ids, then opens that screen with a
     * fade. This activity is not finished, so Back returns here. The back arrow goes through
     * onBackPressed, which finishes this activity.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(Saree_FrequentlySoldAllActivity.this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            startActivity(new Intent(Saree_FrequentlySoldAllActivity.this, Saree_Explore.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart) {
            startActivity(new Intent(Saree_FrequentlySoldAllActivity.this, Saree_Cart.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            startActivity(new Intent(Saree_FrequentlySoldAllActivity.this, Saree_Account.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    /**
     * Fetches the cart count with a GET request. When success is "1", it stores cart_count and
     * currency in Saree_Common and shows the count on the badge. Failures and other codes are only
     * logged, so the badge keeps its old text.
     */
    public void GetCount() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop-api.example/api/cart/count",
                response -> {
                    Log.d("sdghbsdfsdf", "" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Saree_Common.success = jsonObject.getString("success");
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Common.cart_count = jsonObject.getString("cart_count");
                            Saree_Common.currency = jsonObject.getString("currency");
                            txt_cartQuantity.setText(Saree_Common.cart_count);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf" + e);
                    }
                },
                error -> Log.d("DFhdfgdf", "dfghdg" + error.toString())) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                // Unlike the list requests, this one also sends the language and the
                // requested-with header from Saree_Common.
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };
        RequestQueue queue = getRequestQueue();
        queue.add(stringRequest);
        queue.getCache().clear();

    }

    /**
     * Creates the Volley queue once and returns the same instance afterwards. This keeps all
     * requests from this screen on one queue, which onDestroy can stop.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Drags the floating view and treats a tap as opening the chat link. Returning true consumes
     * every event, so this view receives the whole gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final int eventAction = motionEvent.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // If the view's x is 100 and the finger's raw x is 130, dx is -30. When the finger
                // moves to 200, setX gets 170, keeping the 30 pixel grab offset.
                dx = view.getX() - motionEvent.getRawX();
                dy = view.getY() - motionEvent.getRawY();
                break;

            case MotionEvent.ACTION_UP:

                // A tap without dragging opens the chat link
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    // Any MOVE event, even a tiny one, sets lastaction to MOVE, so a slight drag
                    // does not open the link. If no app can handle the intent, startActivity
                    // throws and the exception is only printed.
                    try {

                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000" + "&text="));
                        startActivity(sendIntent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // The view follows the finger in raw screen coordinates, shifted by the offset
                // captured on ACTION_DOWN.
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(motionEvent.getRawX() + dx);
                view.setY(motionEvent.getRawY() + dy);
                break;

            default:
                break;
        }
        return true;

    }

}
