package nornevia.store.Saree_Product;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.relObject;
import nornevia.store.Saree_Pojo.Saree_product.ProductObject;
import nornevia.store.Saree_Pojo.Saree_product.SpecificationObject;
import nornevia.store.Saree_Pojo.TagscommonObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.LikeButton.LikeButton;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product detail screen. Loads the product detail from the server and fills the
 * product views and the related, tag, specification and image lists.
 */
public class Saree_Product_Rel extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, ProductViewPager.CheckType {
    RecyclerView rv_rel;
    LoaderTextView lt_productName,lt_product_detail, lt_currency, lt_price, lt_originalPrice, lt_partner_name,lt_returnpolicy;
    ImageView img_rating;
    AC_Textview txt_variant, txt_add, txt_quantity,txt_ratings;
    AC_BoldTextview txt_similar, txt_specification;
    FrameLayout frame_price;
    private LinearLayout ll_variant, ll_addAndMinus;
    LikeButton vector_android_button;
    RecyclerView rv_specification;
    private RecyclerView rv_tags;
    private AC_BoldTextview txt_tags;
    View vw_spec, vw_rel,vw_tags;
    private ArrayList<TagscommonObject> TagscommonObjects = new ArrayList<TagscommonObject>();
    private ArrayList<SpecificationObject> SpecificationObjects = new ArrayList<SpecificationObject>();
    private ArrayList<relObject> relObjects = new ArrayList<relObject>();
    private final ArrayList<ProductObject> ProductObjects = new ArrayList<>();
    private SpecificationAdapter SpecificationAdapters;
    private relAdapter relAdapters;
    private TagscommonAdapter TagscommonAdapters;


    /**
     * Posts the stored product id to the detail endpoint and, on success, copies the response into
     * Saree_Common and the views. Tags, specifications, images and related products each have
     * their own try block, so a failure in one leaves the others filled.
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

                        // "success" is compared as a string. "1" fills the screen, "2" opens
                        // splash_video and closes this screen, and any other value is only logged.
                        if (jsonObject.optString("success").equals("1")) {
                            // productID is replaced by the id in the response. getParams reads
                            // this field when the next request is built, so later loads ask for
                            // this id.
                            Saree_Common.productID = jsonObject.optString("id");
                            lt_productName.setText(jsonObject.optString("product_name") + "");
                            lt_product_detail.setText(jsonObject.optString("description") + "");
                            lt_currency.setText(jsonObject.optString("currency") + "");
                            lt_price.setText(jsonObject.optString("price") + "");
                            lt_originalPrice.setText(jsonObject.optString("original_price") + "");
                            lt_partner_name.setText(jsonObject.optString("supplier_name") + "");
                            // These Saree_Common fields are set before any parsing below that can
                            // throw, so they hold the new product even if a later step fails.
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
                            txt_quantity.setText(Saree_Common.quantity);

                            // optString gives "" for a missing key, which is not "0". A missing
                            // return_day therefore takes the first branch and shows an empty day
                            // count.
                            if (!(Saree_Common.return_day.equalsIgnoreCase("0"))) {
                                lt_returnpolicy.setText(jsonObject.optString("return_day") + " " + getResources().getString(R.string.day_return_policy));
                            } else {
                                lt_returnpolicy.setText(getResources().getString(R.string.no_returns));
                            }
                            // Only an exact "0" hides the original price; a missing key or "0.00"
                            // leaves it visible.
                            if (jsonObject.optString("original_price").equalsIgnoreCase("0")) {
                                frame_price.setVisibility(View.GONE);
                            }


                            // Any quantity other than "0", including a missing one, shows the
                            // add/minus controls instead of the add button.
                            if (!(jsonObject.optString("quantity").equalsIgnoreCase("0"))) {
                                Log.d("fghdfgdf", "66Dfhdfgdfg");
                                txt_add.setVisibility(View.GONE);
                                ll_addAndMinus.setVisibility(View.VISIBLE);
                            } else {
                                txt_add.setVisibility(View.VISIBLE);
                                ll_addAndMinus.setVisibility(View.GONE);
                                Log.d("fghdfgdf", "34Dfhdfgdfg");
                            }

                            // parseDouble throws on an empty or non-numeric rating. The outer
                            // catch then only logs it, so the favourite, variant and list sections
                            // below are not filled for this response.
                            Double d = Double.parseDouble(Saree_Common.rating);
                            Log.d("Sdgsdfgsdfg", "dgsdfgsd" + d);
                            // Each band runs up to its upper bound inclusive: 0.0 to 1.0 gives
                            // star1, 2.5 gives star3, 4.0 gives star4 and 4.1 gives star5. A
                            // rating below 0 or above 5 sets neither the image nor the text.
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
                            // The button is made visible in both branches; only the drawable
                            // differs. Like and unlike get the same drawable.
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
                            // parseInt throws on "", "2.0" or a missing key, which ends the fill
                            // the same way as a bad rating. Fewer than 2 variants hides the
                            // variant row; 2 or more shows it with the count.
                            if (Integer.parseInt(Saree_Common.variant_count) < 2) {
                                Log.d("gdjhdfhfd", "fgjfg");
                                txt_variant.setVisibility(View.GONE);
                                ll_variant.setVisibility(View.GONE);
                            } else {
                                ll_variant.setVisibility(View.VISIBLE);
                                txt_variant.setText(Saree_Common.variant_count);
                            }

                            try {
                                JSONArray jj = jsonObject.getJSONArray("tags");
                                Log.d("dfjhsdfghsdgsde", "sdfsdfsdfsd" + jj);
                                // Cleared before refilling, so a repeated load does not append to
                                // the previous product's entries.
                                TagscommonObjects.clear();
                                // Each tag is a plain string stored as the object's id. With an
                                // empty array the loop body never runs, and the section's
                                // visibility stays as it was.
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
                                // Specification entries must be objects. The keys inside are read
                                // with optString, so missing ones become "".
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
                                    // An image entry without "image" is skipped here and the rest
                                    // still load. A non-object entry throws out of the loop, and
                                    // homeBanner is not called.
                                    try {
                                        productObject.setImage(cursor.getString("image"));
                                        ProductObjects.add(productObject);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("dfgfdgsfdg", "esd"+e);
                                    }
                                }
                                if (ProductObjects != null){
                                    // homeBanner runs after the list is complete, including when
                                    // it is empty.
                                    homeBanner();
                                }
                            }catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("Dfhdfhdfhfd", "dgsdg" + e);
                                }
                            try {
                                JSONArray jj1 = jsonObject.getJSONArray("relproducts");
                                Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                relObjects.clear();
                                for (int i = 0; i < jj1.length(); i++) {
                                    relObject relObjects1 = new relObject();
                                    JSONObject cursor1 = jj1.getJSONObject(i);
                                    // getString requires every one of these keys. One missing key
                                    // on any entry jumps to the catch, which hides the related
                                    // section even though earlier entries were already added. The
                                    // optString keys may be absent.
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
                                    // Saree_Common.currency ends up as the currency of the last
                                    // related product that parsed.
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
                            Intent intent = new Intent(Saree_Product_Rel.this, splash_video.class);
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
                Saree_Utils.log(Saree_Product_Rel.this, "token_type:12" + Saree_Common.token_type);
                // Authorization is token_type and access_token joined by one space. For example,
                // token_type "Bearer" and access_token "abc" give "Bearer abc".
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }
        };
        // A new queue is created on each call.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(stringRequest);
    }

}
