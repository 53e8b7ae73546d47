/*
 * Shows a product image full size above a horizontal strip of that product's images, fetched from
 * the product detail endpoint. onCreate puts the saved token into Saree_Common and reads
 * product_imageid and product_image from the intent. It then binds the adapter to a two-entry
 * placeholder list, posts the request and loads the main image. A success reply refills the same
 * list and switches the adapter to showing real images; tapping one shows it in the main view and
 * stores it in Saree_Common.product_image. A connectivity receiver registered in onResume drives
 * the no-internet layout.
 */
package nornevia.store.Saree_Product;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.GCObjects.GC_Product.ProductImageObject;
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

 public class Saree_ProductImageActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener {
    private RequestQueue requestQueue;

    private ProductAdapter ProductAdapters;
    /**
     * Shared by reference with the adapter, so whatever the response refills it with is what the
     * strip shows.
     */
    private ArrayList<ProductImageObject> ProductImageObjects;
    Context context;
    RecyclerView rv_product;
    private LinearLayout ll_noInternetConnection;
    //internet connections
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    TouchImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.saree_product_image);
        context = Saree_ProductImageActivity.this;
        // Runs first because it creates the list and finds the views that the adapter and Picasso
        // use next.
        FindViewById();


        // To Pass SharedPref Values

        Saree_User saree_user = Saree_SharedPrefManager.getInstance(context).getUser();
        // Kept in static Saree_Common fields, which getHeaders reads when the request goes out.
        Saree_Common.token_type = String.valueOf(saree_user.gettoken_type());
        Saree_Common.access_token = String.valueOf(saree_user.getaccess_token());

        // To get Data From Intent...
        Bundle bundle = getIntent().getExtras();
        // Without extras, both shared fields keep any values set earlier.
        if (bundle != null) {
            Saree_Common.product_imageid = (String) bundle.get("product_imageid");
            Saree_Common.product_image = (String) bundle.get("product_image");
            Log.d("fhdfgdfg", "dfgdfgfd" + Saree_Common.recent_search);
        }

        ProductAdapters = new ProductAdapter(ProductImageObjects);
        rv_product.setAdapter(ProductAdapters);
        rv_product.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        ProductImageList();
        // The image from the intent shows immediately, before the strip's request completes.
        Picasso.get().load(Saree_Common.product_image).placeholder(R.drawable.placeholder).into(imageView);


    }

    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        // For Internet Connections...
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        imageView = findViewById(R.id.imageView);
        ImageView img_back = findViewById(R.id.img_back);
        // The strip starts visible here, showing the two placeholder cells while the request runs.
        rv_product = findViewById(R.id.rv_product);
        img_back.setOnClickListener(v -> onBackPressed());
        // One object is added twice, giving two placeholder cells that share a single entry until
        // the response arrives.
        ProductImageObjects = new ArrayList<>();
        ProductImageObject img = new ProductImageObject();
        img.setD_images("");
        img.setD_info("");
        ProductImageObjects.add(img);

        img.setD_images("");
        img.setD_info("");
        ProductImageObjects.add(img);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the current state first; the receiver then reports later changes through
        // onNetworkConnectionChanged.
        isOnline(NetworkChangeReceiver.isConnected(context));
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts dispatch of any request still pending.
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Built on first use from the application context and reused for later requests.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Offline shows the no-internet layout and passes it to Saree_Utils.noInternetConnection;
     * online hides it.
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


            Log.d("35235235", "12234sdgfsdfsdfs" + Saree_Common.item_add);
            Log.d("35235235", "12234sdgfsdfsdfs" + Saree_Common.productID);
            Log.d("35235235", "12234sdgfsdfsdfs" + Saree_Common.pricingtextname);
        super.onBackPressed();

    }

    private void ProductImageList() {
        // Reply handling depends on the success string: 1 rebuilds the strip from images, and 2
        // opens splash_video and finishes. Any other value, or none, hides the strip.
        StringRequest stringRequest1 = new StringRequest(Request.Method.POST, "https://shop.example/api/product/detail", response -> {
            JSONObject json_contents;
            try {
                json_contents = new JSONObject(response);
                Log.d("fgjdfhdshsd", "fghdfhgfd" + json_contents);
                Log.d("getparams", "dfgfdghttps://shop.example/api/product/detail");
                String success = json_contents.optString("success");
                if (success.equals("1")) {
                    // If images is absent, the JSONException is only printed, leaving the
                    // placeholders and the strip as they were.
                    JSONArray json_array = json_contents.getJSONArray("images");
                    rv_product.setVisibility(View.VISIBLE);
                    // Emptied in place so the adapter, holding the same list, counts only the
                    // server's images.
                    ProductImageObjects.clear();
                    for (int i = 0; i < json_array.length(); i++) {
                        ProductImageObject pair = new ProductImageObject();
                        JSONObject jsonObject = json_array.getJSONObject(i);
                        // id is optional and becomes an empty string when absent, while a missing
                        // image throws and ends the loop early.
                        pair.setId(jsonObject.optString("id"));
                        pair.setImage(jsonObject.getString("image"));
                        ProductImageObjects.add(pair);
                        if (ProductImageObjects != null) {
                            Log.d("fgjdfhfd", "sdfsdfsdfsd");
                            // Called after every added entry, so n images cause n
                            // notifyDataSetChanged calls; only the first call changes visible from
                            // false to true.
                            ProductAdapters.visibleContentLayout();
                        }
                    }
                } else if (success.equals("2")) {
                    Intent intent = new Intent(Saree_ProductImageActivity.this, splash_video.class);
                    startActivity(intent);
                    finish();
                } else {
                    rv_product.setVisibility(View.GONE);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.d("Fgjfghjfg", "fdghjfgh")) {
            @NonNull
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // product_id is read from the shared Saree_Common.productID, not from this
                // screen's intent extras.
                params.put("product_id", Saree_Common.productID);
                Log.d("Auth params :", "banner_size : " + params);
                Log.d("getparams", "dfgfdghttps://shop.example/api/product/detail");
                Log.d("getparams", "dfgfdg" + params);


                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                // Built as token type, one space, then token; a type of Bearer with a token abc
                // yields Bearer abc.
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }
        };
        try {
            // Failures while queuing are only printed; the strip keeps its placeholders.
            getRequestQueue().add(stringRequest1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
        private final ArrayList<ProductImageObject> ProductImageObjects;
        /**
         * Stays false until the first image is added, so binds before that draw the placeholder
         * drawable and set no click listener.
         */
        boolean visible;

        ProductAdapter(ArrayList<ProductImageObject> ProductImageObjects) {
            this.ProductImageObjects = ProductImageObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_categories_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (visible) {
                try {
                    // A missing view or entry raises NullPointerException, which is logged and
                    // leaves the row unchanged.
                    Picasso.get().load(ProductImageObjects.get(position).getImage()).placeholder(R.drawable.placeholder).into(holder.img_items);
                    holder.txt_categories.setVisibility(View.GONE);
                    // The click uses the position captured at bind time and reads the list again
                    // when tapped.
                    holder.ll_categories.setOnClickListener(v -> {
                        // Written to the shared field too, so it holds the last image tapped.
                        Saree_Common.product_image = ProductImageObjects.get(position).getImage();
                        Picasso.get().load(Saree_Common.product_image).placeholder(R.drawable.placeholder).into(imageView);
                    });
                }catch (NullPointerException e){
                    e.printStackTrace();
                    Log.d("Dfhsfdhgsfdg", "sdgsdfgsd"+e);

                }
            } else {
                // Placeholder mode: the drawable resource is loaded and the label hidden.
                Picasso.get().load(R.drawable.placeholder).placeholder(R.drawable.placeholder).into(holder.img_items);
                holder.txt_categories.setVisibility(View.GONE);
                Log.d("Dfhsfdhgsfdg", "1313sdgsdfgsd");
            }

        }

        @Override
        public int getItemCount() {
            // Sized by the shared list: two cells before the reply, then one per image received.
            return ProductImageObjects.size();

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
            // Sets the mode for all later binds and redraws every cell.
            visible = true;
            notifyDataSetChanged();
        }

         class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView img_items;
            private final AC_Textview txt_categories;
            private final LinearLayout ll_categories;
            ViewHolder(View v) {
                super(v);
                img_items = v.findViewById(R.id.img_items);
                txt_categories = v.findViewById(R.id.txt_categories);
                ll_categories = v.findViewById(R.id.ll_categories);
            }
        }
    }
}
