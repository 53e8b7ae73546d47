/*
 * Builds the home screen from six server lists and routes taps to other screens. onCreate copies
 * the stored user's token into static Saree_Common fields, then sends one POST per list (banners
 * and five horizontal rows) through a single Volley queue. Each success callback empties the list
 * behind its adapter, refills it from the response's data array and notifies the adapter. Every
 * request builds its Authorization header from those static fields, so they must be set before the
 * first request. Category and product tiles, and the pager through the CheckType callback this
 * screen provides, end in checkTypes, which writes the chosen ids into Saree_Common and opens
 * either the category listing or a product; bottom-bar and "view all" taps go through onClick.
 * onResume registers the connectivity receiver, shows or hides the offline panel and refreshes the
 * cart badge, and onPause unregisters the receiver.
 */
package nornevia.store.Saree_Home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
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
import nornevia.store.Saree_Home.HomeCategories.Saree_CategoriesActivity;
import nornevia.store.Saree_Home.HomeCategories.Saree_FrequentlySoldAllActivity;
import nornevia.store.Saree_Home.HomeCategories.Saree_HomeCategoriesActivity;
import nornevia.store.Saree_Home.HomeCategories.Saree_NewCollectionAllActivity;
import nornevia.store.Saree_Home.HomeCategories.Saree_PromotedAllActivity;
import nornevia.store.Saree_Home.HomeCategories.Saree_Promoted_ProductActivity;
import nornevia.store.Saree_Home.HomeCategories.Saree_SubCategoriesActivity;
import nornevia.store.Saree_Home.HomeCategories.Saree_TopSellingAllActivity;
import nornevia.store.Saree_Notification.Saree_notification;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.BannerOfferObject;
import nornevia.store.Saree_Product.Saree_Product;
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
 * Landing screen after login and the Home tab: banners and the first page of each home section
 * (categories, promoted suppliers, new collection, top selling, frequently sold), each with a link
 * to its full list.
 */
public class Saree_HomeActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener,
        View.OnClickListener, HomeBannerViewPager.CheckType {

    /**
     * The activity itself, kept for inflating item views, building intents and calling Saree_Utils
     * from lambdas and the inner adapter.
     */
    Context context;
    /**
     * Offline panel that isOnline shows or hides.
     */
    private LinearLayout ll_noInternetConnection;
    /**
     * Matches only the connectivity-change broadcast and is registered with the receiver on every
     * onResume.
     */
    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;
    /**
     * Cart badge, written only by GetCount after a successful count.
     */
    AC_Textview txt_cartQuantity;
    /**
     * One queue for every request this screen sends. It is created in onCreate before any request
     * is queued and stopped in onDestroy.
     */
    RequestQueue requestQueue;
    /**
     * Final, so the list object given to the pager at creation is the same one the banner callback
     * clears and refills in place before calling notifingItem.
     */
    private final ArrayList<BannerOfferObject> bannerOfferObjects = new ArrayList<>();
    HomeBannerViewPager bannerViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font scale is adjusted before setContentView inflates the layout.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.saree_home);
        context = this;
        // The stored user's token type and access token go into static Saree_Common fields.
        // getHeaders reads them each time a request is sent, so this must run before the HomeList
        // and GetCount calls.
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        requestQueue = Volley.newRequestQueue(this);

        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        // The Home tab is this screen, so its views get no listener.
        for (int id : new int[]{R.id.ll_category, R.id.img_category, R.id.txt_category, R.id.ll_explore, R.id.img_explore,
                R.id.txt_explore, R.id.ll_cart, R.id.img_cart, R.id.txt_cart, R.id.ll_account, R.id.img_account, R.id.txt_account,
                R.id.img_notification, R.id.ll_search_new, R.id.txt_cat_view, R.id.txt_promoted, R.id.txt_new_list,
                R.id.txt_top_sell, R.id.txt_frequent_sold}) {
            // Each id here is handled in onClick, whose last else opens the frequently-sold list
            // for any id not matched earlier. An id added here therefore needs its own branch
            // there.
            findViewById(id).setOnClickListener(this);
        }

        // The pager is built over the still-empty list, so it shows no banners until the first
        // banner response arrives.
        bannerViewPager = new HomeBannerViewPager(this, bannerOfferObjects);
        ((ViewPager) findViewById(R.id.view_pager)).setAdapter(bannerViewPager);
        // Each banner object's fields are passed in the constructor's order: url, category_id,
        // sub_category_id, child_id, source_by, product_id. optString yields "" for a missing key
        // instead of failing.
        HomeList("https://shop.example/api/banner/list", data -> {
            // Cleared first so that a repeated response replaces the banners instead of appending
            // to them.
            bannerOfferObjects.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject banner = data.optJSONObject(i);
                bannerOfferObjects.add(new BannerOfferObject(banner.optString("url"), banner.optString("category_id"),
                        banner.optString("sub_category_id"), banner.optString("child_id"), banner.optString("source_by"),
                        banner.optString("product_id")));
            }
            bannerViewPager.notifingItem();
        });
        // Each row pairs a RecyclerView id with an item layout and a list endpoint. The id also
        // picks the binding branch in HomeAdapter, so promoted and top selling share
        // layout_first_item but bind different fields.
        HomeSection(R.id.rv_homeCategories, R.layout.layout_categories_item, "https://store.example/api/category/list");
        HomeSection(R.id.rv_promoted_suppliers, R.layout.layout_first_item, "https://store.example/api/promote/list");
        HomeSection(R.id.rv_NewCollectionForYou, R.layout.layout_suggested_for_you_item, "https://store-api.example/api/newcollection/list");
        HomeSection(R.id.rv_top_selling, R.layout.layout_first_item, "https://shop-api.example/api/topsell/list");
        HomeSection(R.id.rv_frequently_sold, R.layout.layout_second_item, "https://shop-api.example/api/frequent/list");
    }

    /**
     * Fills one horizontal row with the first page of its section.
     */
    private void HomeSection(int rv, int layout, String url) {
        HomeAdapter adapter = new HomeAdapter(rv, layout);
        RecyclerView recyclerView = findViewById(rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Each success response replaces the row's items with the whole data array, so only the
        // first page (skip "0") is ever shown here.
        HomeList(url, data -> {
            adapter.items.clear();
            for (int i = 0; i < data.length(); i++) {
                adapter.items.add(data.optJSONObject(i));
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Posts what the section's "all" screen sends for its first page and hands the data array on.
     * "2" means the session is no longer valid.
     */
    private void HomeList(String url, Response.Listener<JSONArray> onData) {
        // Sent as a form POST with type "all" and skip "0". A success of "1" passes the data array
        // on. A missing or non-array "data" throws JSONException, which is only logged, so the row
        // keeps what it showed before. Success values other than "1" and "2" are ignored.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optString("success").equals("1")) {
                    onData.onResponse(jsonObject.getJSONArray("data"));
                } else if (jsonObject.optString("success").equals("2") && !isFinishing()) {
                    startActivity(new Intent(context, splash_video.class));
                    finish();
                }
            } catch (JSONException e) {
                Log.d("HomeList", url + e);
            }
        }, error -> Log.d("HomeList", url + error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Token type and access token are joined by one space; for example "Bearer" and
                // "abc" give "Bearer abc".
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("type", "all");
                params.put("skip", "0");
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the cart count and currency and writes the count into the badge.
     */
    public void GetCount() {
        // A GET that also sends X-localization from Saree_Common.language and X-Requested-With. It
        // runs on every onResume.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://store.example/api/cart/count",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Stored in the shared Saree_Common.success before it is checked, so it
                        // replaces whatever an earlier request left there.
                        Saree_Common.success = jsonObject.getString("success");
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            // Count and currency are kept in Saree_Common as well as shown. For
                            // any other success value, or a JSONException from a missing key, the
                            // badge keeps its previous text.
                            Saree_Common.cart_count = jsonObject.getString("cart_count");
                            Saree_Common.currency = jsonObject.getString("currency");
                            txt_cartQuantity.setText(Saree_Common.cart_count);
                        }
                    } catch (JSONException e) {
                        Log.d("GetCount", "" + e);
                    }
                },
                error -> Log.d("GetCount", "" + error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Opens what a banner or tile points at, as the "all" screens do: source_by "1", "2" or "3"
     * opens the category listing, anything else the product. An id of "0" means none.
     */
    @Override
    public void checkTypes(String categoriesCheck, String subCategoriesCheck, String childsubcategoriesCheck, String sourceBy, String productID) {
        // Worked example: a banner with category_id "5", sub_category_id "0", child_id "0" and
        // source_by "1" stores "5", "" and "". It then opens Saree_HomeCategoriesActivity with
        // categoryId "5", subcategory "" and child "".
        Saree_Common.categoriesCheck = categoriesCheck.equalsIgnoreCase("0") ? "" : categoriesCheck;
        Saree_Common.subCategoriesCheck = subCategoriesCheck.equalsIgnoreCase("0") ? "" : subCategoriesCheck;
        Saree_Common.childsubCategoriesCheck = childsubcategoriesCheck.equalsIgnoreCase("0") ? "" : childsubcategoriesCheck;
        Saree_Common.source_by = sourceBy;
        Saree_Common.productID = productID;
        // recent_search and filter are reset to "0" on every open, whichever screen follows.
        Saree_Common.recent_search = "0";
        Saree_Common.filter = "0";
        Intent intent;
        // A source_by of "" from a missing key, or any value other than 1, 2 or 3, falls through
        // to the product screen with whatever productID holds.
        if (sourceBy.equalsIgnoreCase("1") || sourceBy.equalsIgnoreCase("2") || sourceBy.equalsIgnoreCase("3")) {
            intent = new Intent(context, Saree_HomeCategoriesActivity.class);
            intent.putExtra("categoryId", Saree_Common.categoriesCheck);
            intent.putExtra("subcategory", Saree_Common.subCategoriesCheck);
            intent.putExtra("child", Saree_Common.childsubCategoriesCheck);
        } else {
            intent = new Intent(context, Saree_Product.class);
            intent.putExtra("product_id", Saree_Common.productID);
            intent.putExtra("recent_search", Saree_Common.recent_search);
        }
        startActivity(intent);
        // Both destinations open with the same fade transition.
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
    }

    /**
     * One home row, drawn with the item layout of its "all" screen (the same parts shown).
     */
    private class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * rv is the id of the RecyclerView this adapter serves and chooses the binding branch;
         * layout is the item layout inflated for every position.
         */
        private final int rv;
        private final int layout;
        /**
         * Filled only by the HomeSection callback, which clears the list first.
         */
        private final ArrayList<JSONObject> items = new ArrayList<>();

        HomeAdapter(int rv, int layout) {
            this.rv = rv;
            this.layout = layout;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view. Each
            // bind looks up the child views again with findViewById.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every branch sets visibility and text explicitly, so a recycled view carries nothing
            // over from the item it showed before.
            View v = holder.itemView;
            JSONObject item = items.get(position);
            if (rv == R.id.rv_homeCategories) {
                // Clicking sets categoryname, then calls checkTypes with source_by "1", so a
                // category tile always opens the category listing. The current
                // Saree_Common.productID is passed on unchanged.
                show(v, R.id.ll_categories_all, R.id.ll_categories);
                fill(v, R.id.img_items_all, item.optString("image"), new int[]{R.id.txt_categories_all}, item.optString("category_name"));
                v.findViewById(R.id.rel_category_all).setOnClickListener(view -> {
                    Saree_Common.categoryname = item.optString("category_name");
                    checkTypes(item.optString("id"), "", "", "1", Saree_Common.productID);
                });
            } else if (rv == R.id.rv_promoted_suppliers) {
                // Promoted supplier tiles skip checkTypes and open that supplier's products, with
                // partner_id and supplier_name as extras.
                show(v, R.id.ll_promoted_all, R.id.ll_main);
                fill(v, R.id.img_promoted_all, item.optString("image"), new int[]{R.id.lt_promoted_header_all, R.id.lt_promoted_header_1_all},
                        item.optString("supplier_name"), item.optString("text"));
                v.findViewById(R.id.ll_promoted_all).setOnClickListener(view -> {
                    Intent intent = new Intent(context, Saree_Promoted_ProductActivity.class);
                    intent.putExtra("partner_id", item.optString("partner_id"));
                    intent.putExtra("supplier_name", item.optString("supplier_name"));
                    startActivity(intent);
                });
            } else {
                // Frequently sold tiles use ll_frequent_all and the other two rows use
                // ll_main_all. The same id is made visible and receives the click.
                int tile = rv == R.id.rv_frequently_sold ? R.id.ll_frequent_all : R.id.ll_main_all;
                if (rv == R.id.rv_NewCollectionForYou) {
                    show(v, tile, R.id.ll_main);
                    fill(v, R.id.img_item_all, item.optString("image"), new int[]{R.id.lt_text1_all, R.id.lt_text2_all},
                            item.optString("title_one"), item.optString("title_two"));
                } else if (rv == R.id.rv_top_selling) {
                    // Top selling also hides ll_promoted and fills both header texts from the same
                    // "text" field.
                    show(v, tile, R.id.ll_main, R.id.ll_promoted);
                    fill(v, R.id.img_item_all, item.optString("image"), new int[]{R.id.lt_header_all, R.id.lt_header_1_all},
                            item.optString("text"), item.optString("text"));
                } else {
                    // The remaining row passed by onCreate, frequently sold, shows three texts.
                    show(v, tile, R.id.ll_main);
                    fill(v, R.id.img_item_all, item.optString("image"), new int[]{R.id.lt_text1_all, R.id.lt_text2_all, R.id.lt_text3_all},
                            item.optString("title_one"), item.optString("title_two"), item.optString("text"));
                }
                // The tile hands the item's five ids to checkTypes, so "0" ids become "" and
                // source_by decides between category listing and product.
                v.findViewById(tile).setOnClickListener(view -> checkTypes(item.optString("category_id"), item.optString("sub_category_id"),
                        item.optString("child_id"), item.optString("source_by"), item.optString("product_id")));
            }
        }

        /**
         * Makes shown visible and every id in hidden GONE. Each listed id must exist in the
         * inflated layout, or findViewById returns null.
         */
        private void show(View v, int shown, int... hidden) {
            v.findViewById(shown).setVisibility(View.VISIBLE);
            for (int id : hidden) {
                v.findViewById(id).setVisibility(View.GONE);
            }
        }

        /**
         * Loads the image with the placeholder shown until it arrives, then writes values[i] into
         * texts[i]. values needs at least as many entries as texts, or the loop throws
         * ArrayIndexOutOfBoundsException.
         */
        private void fill(View v, int img, String image, int[] texts, String... values) {
            Picasso.get().load(image).placeholder(R.drawable.placeholder).into((ImageView) v.findViewById(img));
            for (int i = 0; i < texts.length; i++) {
                ((TextView) v.findViewById(texts[i])).setText(values[i]);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    protected void onResume() {
        // The receiver is registered and given this activity as listener on every resume, matching
        // the unregister in onPause.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // Applies the current connectivity at once instead of waiting for a change broadcast.
        isOnline(NetworkChangeReceiver.isConnected(this));
        // The badge is refreshed each time the screen comes back, for example after the cart
        // screen.
        GetCount();
    }

    @Override
    protected void onPause() {
        unregisterReceiver(networkChangeReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers, so no more of this screen's requests are processed after
        // it is destroyed.
        requestQueue.stop();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Receiver callback, taking the same path as the check in onResume.
        isOnline(isConnected);
    }

    private void isOnline(boolean isConnected) {
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
        } else {
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            // The offline panel is handed to Saree_Utils.noInternetConnection each time the
            // connection is reported lost.
            Saree_Utils.noInternetConnection(ll_noInternetConnection, context);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; the exit dialog decides.
        Saree_Utils.showExitDialog(this, "Are you sure want to \n exit from application");
    }

    @Override
    public void onClick(View view) {
        // Maps each clicked id to a screen. All targets start without extras and with the same
        // fade, so any choice travels through Saree_Common.
        int id = view.getId();
        Class<?> target;
        if (id == R.id.txt_cat_view) {
            target = Saree_CategoriesActivity.class;
        } else if (id == R.id.ll_category || id == R.id.img_category || id == R.id.txt_category) {
            // The Category tab browses every category's sub-categories, none chosen yet.
            Saree_Common.categoryname = getString(R.string.all_categories);
            Saree_Common.categoriesCheck = "";
            Saree_Common.subCategoriesCheck = "";
            target = Saree_SubCategoriesActivity.class;
        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore || id == R.id.ll_search_new) {
            target = Saree_Explore.class;
        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart) {
            target = Saree_Cart.class;
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            target = Saree_Account.class;
        } else if (id == R.id.img_notification) {
            target = Saree_notification.class;
        } else if (id == R.id.txt_promoted) {
            target = Saree_PromotedAllActivity.class;
        } else if (id == R.id.txt_new_list) {
            target = Saree_NewCollectionAllActivity.class;
        } else if (id == R.id.txt_top_sell) {
            target = Saree_TopSellingAllActivity.class;
        } else {
            // Reached by txt_frequent_sold and by any id not matched above.
            target = Saree_FrequentlySoldAllActivity.class;
        }
        startActivity(new Intent(context, target));
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
    }
}
