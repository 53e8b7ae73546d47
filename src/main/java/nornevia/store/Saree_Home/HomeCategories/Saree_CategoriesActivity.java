/*
 * Shows the categories returned by the category list endpoint in a three-column grid, and opens
 * Saree_HomeCategoriesActivity for a tapped category. onCreate loads the first page through
 * getDataFromServer, which replaces the list. Binding the last row then advances the shared
 * requestCount and calls LoadDataFromServer, which appends the next page; lastRequestedSize stops
 * a repeat request at the same list size. The category and cart-count requests build their
 * Authorization header from tokens that onCreate copies into Saree_Common, and all of them share
 * one lazily created Volley queue. A connectivity receiver toggles a no-connection banner, the
 * bottom bar switches screens, and a draggable view opens a chat link on a tap.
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
import android.widget.RelativeLayout;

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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.HomeCategoriesObject;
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
 * The activity is its own listener for connectivity changes, for clicks on the bottom bar and the
 * back arrow, and for touches on the draggable view.
 */
public class Saree_CategoriesActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener,
        View.OnClickListener, View.OnTouchListener {

    Typeface regular,textbold;
    Context context;
    private LinearLayout ll_noInternetConnection;
    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;
    AC_Textview txt_cartQuantity;
    RecyclerView rv_homeCategories;
    /**
     * This initial list is replaced in FindViewById before the adapter is built, so the adapter
     * and the activity end up holding the same list object.
     */
    private ArrayList<HomeCategoriesObject> homeCategoriesArrayList =new ArrayList<>();
    NewArrivalAdapter1 arrivalAdapter1;
    LinearLayoutManager layoutManager;
    /**
     * Offset sent as "skip" with the next request. It starts at 0 for the first page and grows by
     * 15 each time the last row is first bound at a new list size. It drops back by 15 when an
     * append request fails.
     */
    private int requestCount = 0;
    private AC_Textview txt_noitem;
    /**
     * Scratch list that each append response fills before its rows are added to the shown list in
     * a single step.
     */
    private ArrayList<HomeCategoriesObject> homeCategoriesArrayListdummy;
    /**
     * List size at which the last append request was sent; -1 means no size has been recorded or
     * the last append failed. Binding the last row again at the same size sends nothing, so a page
     * that adds no rows ends paging.
     */
    private int lastRequestedSize = -1;
    /**
     * Created on first use by getSharedRequestQueue and stopped in onDestroy.
     */
    private RequestQueue sharedRequestQueue;

    /**
     * Offset from the finger's raw screen position to the draggable view's position. It is taken
     * on ACTION_DOWN so the view keeps that offset while it is dragged.
     */
    private float dx;
    private float dy;
    /**
     * Last touch action seen; ACTION_UP counts as a tap only if no ACTION_MOVE came after the
     * ACTION_DOWN.
     */
    private int lastaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_g_c__home_categories);
        context = this;
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold  = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        // FindViewById sets the title in textbold, so both typefaces must be loaded before this
        // call.
        FindViewById();

        // Keeps a copy of the category selection as it stood on entry, because a row tap later
        // overwrites categoriesCheck.
        Saree_Common.categoriesCheckId= Saree_Common.categoriesCheck;

        // The saved user's token type and access token are copied into Saree_Common. Every
        // request's getHeaders builds the Authorization header from them as "<type> <token>".
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());


        Log.d("fghdghdfg","dfgdfgdf"+ Saree_Common.filter_price_max);
        Log.d("fghdghdfg","dfgdfgdf"+ Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);

        // Resets the offset so the first request sends skip=0; getDataFromServer then replaces the
        // list instead of appending to it.
        requestCount=0;
        Message_list();

    }

    /**
     * Binds views and listeners. The connectivity receiver and its filter are only created here;
     * they are registered in onResume.
     */
    private void FindViewById() {
        ll_noInternetConnection = (LinearLayout) findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        // Each bottom-bar tab wires its container, icon and label to the same onClick, so a tap on
        // any of the three is handled the same way.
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
        // Floating view that onTouch moves with the finger; a tap on it without movement opens the
        // chat link.
        View timePickerView = findViewById(R.id.draggable_view);
        timePickerView.setOnTouchListener(this);
        AC_Textview txt_main = (AC_Textview) findViewById(R.id.txt_main);
        txt_main.setText(getResources().getString(R.string.all_categories));
        txt_main.setTypeface(textbold);

        RecyclerView rv_categories = (RecyclerView) findViewById(R.id.rv_categories);
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        // The sub-category strip and the filter button are part of this shared layout but are
        // hidden on this screen.
        rv_categories.setVisibility(View.GONE);

        ImageView img_filter = (ImageView) findViewById(R.id.img_filter);
        img_filter.setVisibility(View.GONE);

        txt_cartQuantity = (AC_Textview)findViewById(R.id.txt_cartQuantity);
        txt_noitem = (AC_Textview)findViewById(R.id.txt_noitem);

        rv_homeCategories = (RecyclerView)findViewById(R.id.rv_homeCategories);

        img_filter.setOnClickListener(this);
        LinearLayout ll_mainLayout = (LinearLayout)findViewById(R.id.ll_mainLayout);
        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.white));

        // Three columns per row.
        layoutManager = new GridLayoutManager(this,3);
        rv_homeCategories.setLayoutManager(layoutManager);

        // The adapter keeps this same list object. Later responses change it in place with clear
        // and addAll rather than replacing it, so the adapter always renders the current contents.
        homeCategoriesArrayList =new ArrayList<>();
        arrivalAdapter1 = new NewArrivalAdapter1(this,homeCategoriesArrayList);
        rv_homeCategories.setAdapter(arrivalAdapter1);

    }
    /**
     * Loads the first page at the current offset, which is 0 when called from onCreate.
     */
    private void Message_list() {

        getDataFromServer(requestCount);
    }

    /**
     * Asks for the next page, using the offset the adapter has just advanced.
     */
    private void LoadData1() {

      LoadDataFromServer(requestCount);
    }
    /**
     * Binds category rows, or a progress row for null entries, and starts paging when the last row
     * is shown. It reads and writes the activity's requestCount and lastRequestedSize directly.
     */
    private class NewArrivalAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getItemViewType returns VIEW_TYPE_LOADING for a null list entry and VIEW_TYPE_ITEM
         * otherwise; onCreateViewHolder builds a holder for these two types.
         */
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        private final Context activity;
        private final ArrayList<HomeCategoriesObject> homeCategoriesArrayList;


        public NewArrivalAdapter1(Context homeActivity, ArrayList<HomeCategoriesObject> homeCategoriesArrayList) {
            this.activity = homeActivity;
            this.homeCategoriesArrayList = homeCategoriesArrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder= null;
            View view;
            if(viewType==VIEW_TYPE_ITEM){
                //recyclerView item view is loaded using inflater
                view = LayoutInflater.from(activity).inflate(R.layout.layout_categories_item, parent, false);


                viewHolder = new ViewHolder(view);
            }
            else if(viewType==VIEW_TYPE_LOADING){
                //loading view(progress bar) is loaded using inflater
                view= LayoutInflater.from(activity).inflate(R.layout.item_loading,parent,false);
                viewHolder= new ViewHolderLoading(view);

            }
            return viewHolder;

        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


            // The item layout holds two variants; this screen hides ll_categories and shows only
            // the all-categories variant.
            if (holder instanceof ViewHolder) {


                ((ViewHolder) holder).ll_categories.setVisibility(View.GONE);
                ((ViewHolder) holder).ll_categories_all.setVisibility(View.VISIBLE);

                String image_url = homeCategoriesArrayList.get(position).getImage();
                // Picasso shows the placeholder drawable until the category image has loaded into
                // the row.
                Picasso.get().load(image_url).placeholder(R.drawable.placeholder).into(((ViewHolder) holder).img_items_all);

                ((ViewHolder) holder).txt_categories_all.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).txt_categories_all.setText(homeCategoriesArrayList.get(position).getCategory_name());
                ((ViewHolder) holder).ll_categories_all.setBackground(getResources().getDrawable(R.drawable.border_white_new));

                Log.d("dfgsdgsdf", "sdgfsdf" + position);
                ((ViewHolder) holder).txt_categories_all.setTypeface(textbold);
                ((ViewHolder) holder).rel_category_all.setOnClickListener(v -> {


                    // A tap makes this row's category the global selection and clears the
                    // sub-category and child sub-category choices. It resets recent_search and
                    // filter to "0", then passes the three selection values as extras. The lambda
                    // uses the position captured at bind time.
                    Saree_Common.categoriesCheck = homeCategoriesArrayList.get(position).getId();
                    Saree_Common.subCategoriesCheck = "";
                    Saree_Common.categoryname = homeCategoriesArrayList.get(position).getCategory_name();
                    Saree_Common.childsubCategoriesCheck = "";


                    // A category id of "0" is stored and sent as an empty category.
                    if (Saree_Common.categoriesCheck.equalsIgnoreCase("0")) {
                        Saree_Common.categoriesCheck = "";

                    }
                    if (Saree_Common.subCategoriesCheck.equalsIgnoreCase("0")) {
                        Saree_Common.subCategoriesCheck = "";
                    }
                    Saree_Common.recent_search = "0";
                    Saree_Common.filter = "0";
                    Intent intent = new Intent(Saree_CategoriesActivity.this, Saree_HomeCategoriesActivity.class);
                    intent.putExtra("categoryId", Saree_Common.categoriesCheck);
                    intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
                    intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
                    startActivity(intent);

                    // Redraws the grid after the global selection has changed.
                    notifyDataSetChanged();


                });
                if (Saree_Common.position_check != 0) {
                    Saree_Common.position_check = 0;


                }
            }else if (holder instanceof ViewHolderLoading) {
                ((ViewHolderLoading) holder).progressBar.setIndeterminate(true);
                Log.d("fghfdhfdhgdf", "ghdfghsdg");
            }


            // reaching the last item loads the next page
            if (position == homeCategoriesArrayList.size() - 1 && homeCategoriesArrayList.size() != lastRequestedSize) {
                // The first time the last row is bound at a given list size, the offset grows by
                // 15 and the next page is asked for with that offset as "skip". For example, after
                // a first page of 15 rows, binding position 14 sends skip=15, and the page after
                // that sends skip=30.
                lastRequestedSize = homeCategoriesArrayList.size();
                requestCount = requestCount + 15;
                LoadData1();
                Log.d("Dfhsfdhfdhgfd", "dfhdfhfd");

            }

            // The item branch above resets position_check to 0, so this check can only pass when a
            // loading row is bound. It then requests data without moving the offset or
            // lastRequestedSize, so the same skip value is sent again.
            if (Saree_Common.position_check != 0) {
                if (Saree_Common.position_check >= homeCategoriesArrayList.size() - 1) {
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
            // A null list counts as empty.
            return homeCategoriesArrayList == null ? 0 : homeCategoriesArrayList.size();


        }

        @Override
        public int getItemViewType(int position) {
            return homeCategoriesArrayList.get(position)==null ? VIEW_TYPE_LOADING: VIEW_TYPE_ITEM;
        }

        /**
         * Redraws every row after a response has changed the shared list.
         */
        public void LoadData(){
            notifyDataSetChanged();
        }
        public void setLoaded() {
        }

        /**
         * Holds the progress bar of a loading row.
         */
        public class ViewHolderLoading extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;
            public ViewHolderLoading(View v) {
                super(v);
                progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            }
        }
        /**
         * Holds the views of one category row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout ll_categories;
            private final LinearLayout ll_categories_all;
            private final ImageView img_items_all;
            private final AC_Textview txt_categories_all;
            private final RelativeLayout rel_category_all;

            public ViewHolder(View itemView) {
                super(itemView);
                ll_categories_all = (LinearLayout) itemView.findViewById(R.id.ll_categories_all);
                ll_categories = (LinearLayout) itemView.findViewById(R.id.ll_categories);
                img_items_all = (ImageView) itemView.findViewById(R.id.img_items_all);
                txt_categories_all = (AC_Textview) itemView.findViewById(R.id.txt_categories_all);
                rel_category_all = (RelativeLayout) itemView.findViewById(R.id.rel_category_all);

            }
        }
    }

    /**
     * Loads the first page while showing the progress overlay. On status "1" it replaces the list
     * contents. Status "2" opens splash_video and finishes this screen. Status "0" hides the grid
     * and shows the no-items text, and any other status only stops the overlay.
     */
    private void getDataFromServer(int requestCount) {
        Saree_Utils.playProgressBar(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://store.example/api/category/list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);

                        // optString does not throw when "success" is missing, so such a response
                        // falls through to the final branch.
                        String success = jsonObject.optString("success");
                        if (success.equals("1")) {
                            Saree_Utils.stopProgressBar();

                            Log.d("fdhdfgdgdfg", "dfgdfgdfgfd");
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);
                            // The list is cleared before parsing, so loading the first page again
                            // never duplicates rows.
                            homeCategoriesArrayList.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                HomeCategoriesObject homeCategoriesObject = new HomeCategoriesObject();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                // An entry missing any of the four keys is skipped on its own; the
                                // rest of the page is still added.
                                try {
                                    homeCategoriesObject.setId(jsonObject1.getString("id"));
                                    homeCategoriesObject.setCategory_name(jsonObject1.getString("category_name"));
                                    homeCategoriesObject.setImage(jsonObject1.getString("image"));
                                    homeCategoriesObject.setStatus(jsonObject1.getString("status"));
                                    homeCategoriesArrayList.add(homeCategoriesObject);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log.d("fhgdfgfd", "fgdfgfd" + ex);
                                }
                            }
                            arrivalAdapter1.LoadData();

                        } else if (jsonObject.optString("success").equals("2")) {
                            Intent intent = new Intent(Saree_CategoriesActivity.this, splash_video.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Saree_Utils.stopProgressBar();

                            // Both novalue cases hide the grid in the same way; only status "0"
                            // shows the no-items text.
                            if (jsonObject.optString("success").equals("0")) {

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
                        e.printStackTrace();

                        // A malformed response still removes the progress overlay.
                        Saree_Utils.stopProgressBar();
                        Log.d("Fgjfghdfhfd", "dfgdfgfd" + e);
                    }

                },
                error -> {

                    // On a network or HTTP failure, the overlay is removed and a toast shows the
                    // reach string resource; the list stays as it was.
                    Saree_Utils.stopProgressBar();
                    Saree_Utils.toast(this, "" + getResources().getString(R.string.reach));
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
                // Here requestCount is the method parameter, which shadows the field, so the skip
                // sent is the value passed in at call time.
                Map<String, String> params = new HashMap<>();
                params.put("type", "all");
                params.put("skip", "" + requestCount);
                Log.d("getparams", "fdhfhfdhttps://store.example/api/category/list");
                Log.d("tjudjdfhfdh", "fdhfhfd" + params);
                return params;
            }
        };


        try {
            // The custom policy set below replaces this one. Its retry rethrows the error, so
            // Volley makes no further attempt and the error listener runs; getCurrentTimeout gives
            // each attempt up to 50000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RetryPolicy policy = new RetryPolicy() {
                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            };
            stringRequest.setRetryPolicy(policy);
            RequestQueue requestQueue = getSharedRequestQueue();
            requestQueue.add(stringRequest);
            // The queue's response cache is cleared right after the request is queued.
            requestQueue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();

        }
    }
    /**
     * Loads a further page at the given offset, without the progress overlay, and appends its rows
     * to the list. Status "2" opens splash_video and finishes this screen; any other non-success
     * status is only logged.
     */
    private void LoadDataFromServer(int requestCount) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://store.example/api/category/list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("hdfhsdfgsdfgsdg", "dfgdfgfd" + jsonObject);

                        String success = jsonObject.optString("success");
                        if (success.equals("1")) {
                            rv_homeCategories.setVisibility(View.VISIBLE);
                            txt_noitem.setVisibility(View.GONE);
                            // Rows are parsed into a fresh scratch list first. A missing key in
                            // any entry throws out of the loop before addAll, so that whole page
                            // is dropped, unlike in the first-page loader.
                            homeCategoriesArrayListdummy = new ArrayList<>();
                            homeCategoriesArrayListdummy.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                HomeCategoriesObject homeCategoriesObject = new HomeCategoriesObject();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                homeCategoriesObject.setId(jsonObject1.getString("id"));
                                homeCategoriesObject.setCategory_name(jsonObject1.getString("category_name"));
                                homeCategoriesObject.setImage(jsonObject1.getString("image"));
                                homeCategoriesObject.setStatus(jsonObject1.getString("status"));
                                homeCategoriesArrayListdummy.add(homeCategoriesObject);
                            }
                            // Appending keeps earlier pages; the adapter then redraws all rows.
                            homeCategoriesArrayList.addAll(homeCategoriesArrayListdummy);
                            arrivalAdapter1.LoadData();
                            arrivalAdapter1.setLoaded();

                        } else if (jsonObject.optString("success").equals("2")) {
                            Intent intent = new Intent(Saree_CategoriesActivity.this, splash_video.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Log.d("DFjhfdhfd", "dfgsdgdf");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("sdfgsdfsd", "sdfsd" + e);

                    }

                },
                error -> {

                    // On failure the paging state rolls back. lastRequestedSize -1 lets the next
                    // bind of the last row ask again, and the offset returns to 15 below the value
                    // sent, which that bind adds back. For example, a failed skip=30 sets
                    // requestCount to 15, and the next attempt sends skip=30 again.
                    lastRequestedSize = -1;
                    // The field is qualified with the class name because the parameter
                    // requestCount shadows it.
                    Saree_CategoriesActivity.this.requestCount = requestCount - 15;
                    Saree_Utils.toast(this, "" + getResources().getString(R.string.reach));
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

                params.put("type", "all");
                params.put("skip", "" + requestCount);

                Log.d("getparams", "fdhfhfdhttps://store.example/api/category/list");
                Log.d("getparams", "fdhfhfd" + params);
                return params;
            }
        };


        try {
            // Same retry setup as the first-page request: one attempt of up to 50000 ms, then the
            // error listener runs.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RetryPolicy policy = new RetryPolicy() {
                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            };
            stringRequest.setRetryPolicy(policy);
            RequestQueue requestQueue = getSharedRequestQueue();
            requestQueue.add(stringRequest);
            requestQueue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();


        }
    }

    /**
     * Fetches the cart count with a GET. On status "1" it stores the count and currency in
     * Saree_Common and shows the count on the cart badge. Failures are only logged, so the badge
     * keeps its previous text.
     */
    public void GetCount() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://store.example/api/cart/count",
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
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                // Unlike the category requests, this one also sends the language and
                // X-Requested-With headers.
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);

                return headers;
            }
        };

        RequestQueue requestQueue = getSharedRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }

    @Override
    protected void onResume() {
        // The receiver is registered here and unregistered in onDestroy; the listener is set again
        // on every resume.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // Applies the current connectivity state at once instead of waiting for the next
        // broadcast.
        isOnline(NetworkChangeReceiver.isConnected(this));

        // The cart badge is refreshed each time the screen comes to the front, so changes made on
        // other screens show on return.
        GetCount();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * One queue per activity instance, shared by all three requests.
     */
    private RequestQueue getSharedRequestQueue() {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(this);
        }
        return sharedRequestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        if (sharedRequestQueue != null) {
            sharedRequestQueue.stop();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }
    /**
     * Hides the banner when connected; otherwise shows it and lets
     * Saree_Utils.noInternetConnection fill it.
     */
    private void isOnline(boolean isConnected) {

        if (isConnected){
            ll_noInternetConnection.setVisibility(View.GONE);
        }else {
            Log.d("dfhfdgfdg", "fghfgh");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection,context);
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                Intent intent1 = new Intent(context, Saree_HomeActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            // The category tab does nothing, because this screen is the one already showing.
            case R.id.ll_category:
            case R.id.img_category:
            case R.id.txt_category:

                break;
            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                Intent intent4 = new Intent(context, Saree_Explore.class);
                startActivity(intent4);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
                Intent intent2 = new Intent(context, Saree_Cart.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                Intent intent3 = new Intent(context, Saree_Account.class);
                startActivity(intent3);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            // The back arrow behaves like the system back button.
            case R.id.img_back:
                onBackPressed();
                break;

        }
    }

    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @Override
    public boolean onTouch(View view, MotionEvent ev) {

        switch (ev.getAction()) {


            // Records the offset between the view and the finger. For example, a view at x=100
            // touched at raw x=130 gives dx=-30, so a move to raw x=200 puts the view at x=170.
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;

                dx = view.getX() - ev.getRawX();
                dy = view.getY() - ev.getRawY();

                break;

            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;

                view.setX(ev.getRawX() + dx);
                view.setY(ev.getRawY() + dy);

                break;

            // Only an up that directly follows a down, with no move in between, counts as a tap; a
            // drag ends with no action.
            case MotionEvent.ACTION_UP:
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    /**single tap code here*/
                    try {
                        // Opens the chat link with ACTION_VIEW. Any exception, such as no app
                        // being able to handle the link, is caught and its stack trace printed.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String url = "http://api.whatsapp.com/send?phone=910000000000&text=";
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                }

                break;
        }

        // Returning true consumes every touch event on this view, so it receives no separate click
        // handling.
        return true;
    }
}
