package nornevia.store.Saree_Product;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.relObject;
import nornevia.store.Saree_Pojo.PricingObject;
import nornevia.store.Saree_Pojo.Variant_adapterObject;
import nornevia.store.Saree_Pojo.commonViewObject;
import nornevia.store.Saree_Pojo.productpricingObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Saree_Product_Rel extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener,
        View.OnClickListener, View.OnTouchListener, ProductViewPager.CheckType {


    /**
     * Gesture state shared across touch events. lastaction holds the latest DOWN or MOVE, and
     * dx/dy hold the offset taken on DOWN.
     */
    private int lastaction;
    private float dx, dy;


    AC_Textview txt_cartQuantity;


    private void UpdateMenuBottom_similar(String priceId, String quantity, String extraData, String commonId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/cart/add",
                response -> {
                    Log.d("djnsdfhsdhsfdg", ">>" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Both "success" and "message" must be present. If either is missing, the
                        // JSONException branch runs, no rows are updated and the dialog is
                        // dismissed.
                        Saree_Common.success = jsonObject.getString("success");
                        Saree_Common.message = jsonObject.getString("message");
                        Log.d("fgjhfdhdfghfd", "fhfgdhfd" + jsonObject);
                        // Success also updates both the related-product rows and the bottom-dialog
                        // pricing rows. item_add is set to 1 before both updates read it.
                        if (Saree_Common.success.equalsIgnoreCase("1")) {

                            Saree_Common.item_add = 1;
                            Log.d("dhdfhdfhd", "dfhfdhfd" + Saree_Common.pricingtextname);
                            displayReceivedDataSpinner(Saree_Common.item_add, Saree_Common.productID, Saree_Common.pricingtextname, Saree_Common.quantity, priceId, Saree_Common.pricing_change, Saree_Common.CommonID);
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
                // Read from Saree_Common when Volley builds the body, not when this method was
                // called. A value changed after enqueueing but before sending is the one that goes
                // out.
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
                // The scheme and the token are joined by one space, e.g. token_type "Bearer" and
                // token "abc" give "Bearer abc".
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;

            }

        };

        // A new request queue is built for every cart add, using the application context rather
        // than this activity.
        Volley.newRequestQueue(getApplicationContext()).add(stringRequest);
    }

    private relAdapter relAdapters;

    /**
     * Example: itemAdd 3 becomes the quantity string "3". A null id changes nothing, and every row
     * whose id matches gets the same quantity.
     */
    public void displayReceivedData_add(int itemAdd, String odd) {
        String quantity = String.valueOf(itemAdd);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + quantity);
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + odd);

        if (odd != null) {

            for (int i = 0; i < relObjects.size(); i++) {
                if (odd.equals(relObjects.get(i).getId())) {

                    relObjects.get(i).setQuantity(quantity);
                    relAdapters.LoadData();
                }

            }

        }

    }

    /**
     * Overwrites every matching row with the chosen variant and resets its original price to "0".
     * LoadData runs once per matching row. A null id leaves the list untouched.
     */
    public void displayReceivedDataSpinner(int itemAdd, String odd, String unitValue, String quantity, String priceId, String pricing_change, String commonID) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(itemAdd));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + odd);

        if (odd != null) {

            for (int i = 0; i < relObjects.size(); i++) {
                if (odd.equals(relObjects.get(i).getId())) {

                    relObjects.get(i).setUnit_value(unitValue);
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
     * Cart add that also sends partner_id. It reads the quantity and price id from Saree_Common
     * instead of taking them as parameters.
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
                        // The bottom dialog closes only when check_new is "1". Otherwise it stays
                        // open while the count and the product list refresh.
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            if (Saree_Common.check_new.equalsIgnoreCase("1")) {

                                dialog.dismiss();
                            }
                            Saree_Common.product_check = "1";
                            GetCount();
                            ProductList_dup();
                            // pb_cart is hidden only on a "1" reply. On any other reply, a parse
                            // failure or a network error it keeps its current visibility.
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

        Volley.newRequestQueue(getApplicationContext()).add(stringRequest);
    }

    /**
     * Cart add from the bottom dialog. The request sends the given quantity, but the dialog row
     * afterwards takes its quantity and price from Saree_Common.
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
                        // The count and product list reload first. The dialog's pricing rows are
                        // updated last, from the shared Saree_Common values.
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

        Volley.newRequestQueue(getApplicationContext()).add(stringRequest);
    }

    private BottomSheetDialog dialog;


    LoaderTextView lt_price;

    /**
     * Rows are matched by priceId, not by odd; odd is only checked for null. priceId must be
     * non-null whenever odd is, because equals is called on it.
     */
    public void displayReceivedDataSpinner_dialog(int itemAdd, String odd, String pricingText, String quantity, String priceId, String pricing_change, String commonID) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(itemAdd));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + odd);

        if (odd != null) {

            for (int i = 0; i < productpricingObjects.size(); i++) {
                if (priceId.equals(productpricingObjects.get(i).getId())) {

                    productpricingObjects.get(i).setQuantity(quantity);
                    productpricingAdapters.LoadData();
                }

            }


        }

    }

    /**
     * Same matching as the spinner dialog, but on the pricing list of the bottom dialog.
     */
    public void displayReceivedDataBottom_dialog(int itemAdd, String odd, String pricingText, String quantity, String priceId, String pricing_change, String commonID) {
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + String.valueOf(itemAdd));
        Log.d("Fgjdgfhdfhfd", "Dfgdfgfd" + odd);

        if (odd != null) {

            for (int i = 0; i < pricingObjects.size(); i++) {
                if (priceId.equals(pricingObjects.get(i).getId())) {

                    pricingObjects.get(i).setQuantity(quantity);
                    pricingAdapters.LoadData();
                }

            }


        }

    }

    private NestedScrollView nsv_cart;

    /**
     * Must run before ProductPricingRecycler and ProductAddonList, since both use rv_pricing,
     * txt_pricing and the lists created here.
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
        // One empty row per list gives each adapter something to show in its loading state.
        // ProductAddonList clears the pricing list before filling it, so this row is replaced by
        // real data.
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

    public void GetCount() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop.example/api/cart/count",

                response -> {

                    Log.d("sdghbsdfsdf", "" + response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        Saree_Common.success = obj.getString("success");
                        // The count, currency and return URL are stored only when success is "1".
                        // On any other value the badge keeps its old text.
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
        // Each call builds a new queue. Its cache is cleared right after the GET is queued so no
        // stored count answer is kept.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }

    private void ProductAddonList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/price/variant",
                response -> {
                    Log.d("gfdgvbcxbxcvxcvxc", ">>" + response);
                    Log.d("POST_VARIANT_1", ">>https://shop.example/api/price/variant");

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("ghfghfghf", "fhfgdhfd" + jsonObject);
                        try {
                            // Only "1" fills the list. "2" leaves this screen, and any other value
                            // only logs, leaving the placeholder row in place.
                            if (jsonObject.optString("success").equals("1")) {
                                txt_pricing.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = jsonObject.getJSONArray("pricingvariants");
                                Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");

                                // Cleared before the loop so the placeholder row and any earlier
                                // variants do not stay in the list.
                                productpricingObjects.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    productpricingObject productpricing = new productpricingObject();
                                    JSONObject jsonObjects = jsonArray.getJSONObject(i);
                                    productpricing.setId(jsonObjects.optString("id"));
                                    productpricing.setAttr_name(jsonObjects.optString("attr_name"));
                                    productpricing.setAttr_value(jsonObjects.optString("attr_value"));
                                    productpricing.setPrice(jsonObjects.optString("price"));
                                    // quantity and currency use getString, so a row without them
                                    // throws. The inner catch then stops the loop, leaving the
                                    // rows parsed so far in the list.
                                    productpricing.setQuantity(jsonObjects.getString("quantity"));
                                    productpricing.setCurrency(jsonObjects.optString("currency"));
                                    productpricing.setImage(jsonObjects.optString("image"));
                                    // Overwritten for every row, so the last variant's currency is
                                    // the one kept globally.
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

                                    if (productpricingObjects != null) {
                                        Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                        txt_pricing.setVisibility(View.VISIBLE);
                                        // Switches the adapter out of its loading state, so the
                                        // real rows are drawn instead of loaders.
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
                Saree_Utils.log(Saree_Product_Rel.this, "token_type:12" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };

        Volley.newRequestQueue(getApplicationContext()).add(stringRequest);
    }

    /**
     * rv_pricing must already be set by FindViewByIdBottomDialog, or this throws a
     * NullPointerException.
     */
    private void ProductPricingRecycler() {
        productpricingAdapters = new productpricingAdapter(productpricingObjects);

        rv_pricing.setAdapter(productpricingAdapters);
        rv_pricing.setLayoutManager(new LinearLayoutManager(Saree_Product_Rel.this, LinearLayoutManager.VERTICAL, false));
    }

    // Drags the floating view; a plain tap opens a WhatsApp chat.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event is consumed by returning true, so this view keeps receiving the MOVE and UP
        // events of a gesture. A tap is an UP whose last recorded action is still DOWN. Any MOVE
        // in between marks the gesture as a drag, and releasing after a drag opens nothing.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    lastaction = MotionEvent.ACTION_MOVE;
                    view.setX(event.getRawX() + dx);
                    view.setY(event.getRawY() + dy);
                }
            } else if (lastaction == MotionEvent.ACTION_DOWN) {
                // The exception is caught so that a device with no handler for the link stays on
                // this screen instead of crashing.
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
            // Stores the offset between the view and the finger so the view keeps its grip point
            // while dragging. Example: view x 100 and finger raw x 130 give dx -30; when the
            // finger moves to 200 the view goes to 170.
            dx = view.getX() - event.getRawX();
            dy = view.getY() - event.getRawY();
        }
        return true;
    }

    @Override
    public void checkTypes(String image) {
        Intent intent = new Intent(getApplicationContext(), Saree_ProductImageActivity.class);
        intent.putExtra("product_imageid", "product_imageid");
        intent.putExtra("product_image", image);
        startActivity(intent);
    }

    private productpricingAdapter productpricingAdapters;

    private PricingAdapter pricingAdapters;

    private AC_Textview txt_cancel, txt_submitAddon;

    /**
     * Shows a quantity range and a price per variant row. Rows stay in their inflated loading look
     * until visibleContentLayout is called.
     */
    private class variantAdapter extends RecyclerView.Adapter<variantAdapter.ViewHolder> {
        private final ArrayList<Variant_adapterObject> Variant_adapterObjects;

        variantAdapter(ArrayList<Variant_adapterObject> variantObjects) {
            this.Variant_adapterObjects = variantObjects;
        }

        @NonNull
        @Override
        public Saree_Product_Rel.variantAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_variant_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Until visible is set, binding writes nothing, so recycled holders keep whatever the
            // loader views show.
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
         * Flips every row to real content at once. notifyDataSetChanged rebinds all visible
         * holders.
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


    private RecyclerView rv_common_variant;


    private AC_BoldTextview txt_pricing, txt_common;
    private RecyclerView rv_pricing;
    private View vw_common;
    private ArrayList<commonViewObject> commonViewObjects = new ArrayList<>();
    private ArrayList<productpricingObject> productpricingObjects = new ArrayList<>();
    private ArrayList<relObject> relObjects = new ArrayList<>();

    private final ArrayList<PricingObject> pricingObjects = new ArrayList<>();

    private ArrayList<Variant_adapterObject> Variant_adapterObjects;

    ProgressBar pb_cart;

}
