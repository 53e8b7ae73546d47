package nornevia.store.Saree_Product;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.LikeButton.LikeButton;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product detail screen. This part loads one product from the detail endpoint and fills the price,
 * offer, quantity, rating, favourite and variant views from the reply.
 */
public class Saree_Product_Rel extends AppCompatActivity implements
        NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener,
        ProductViewPager.CheckType {

    LoaderTextView lt_productName, lt_product_detail, lt_price, lt_currency;
    AC_Textview txt_quantity, txt_ratings, txt_add;
    LikeButton vector_android_button;
    LoaderTextView lt_originalPrice;
    FrameLayout frame_price;
    ImageView img_rating;
    private LinearLayout ll_addAndMinus;

    private LinearLayout ll_variant;
    AC_Textview txt_variant;

    /**
     * Posts the current Saree_Common.productID and applies the JSON reply on the main thread.
     * Views change only when "success" is "1".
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

                                // The reply's id replaces the shared productID, so later requests
                                // that read it use the id returned here.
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
                                    // Only this branch can show the strike price. It is hidden
                                    // when original_price is "0" or matches price, so 799 against
                                    // 499 shows it and 499 against 499 hides it. The match is on
                                    // the strings, so "499.00" and "499" count as different.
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
                                    // A quantity of "0" shows the single Add button. Any other
                                    // value shows the plus and minus row with the count set above.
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


                                // Star image for the rating range it falls in
                                Double rating = Double.parseDouble(Saree_Common.rating);
                                // The parse above throws on an empty or non-numeric rating. The
                                // inner catch then skips every step below, leaving the favourite
                                // and variant views as they were.
                                Log.d("Sdgsdfgsdfg", "dgsdfgsd" + rating);
                                // Each range includes its upper bound: 2.0 gets star2 and 2.01
                                // gets star3. A rating below 0 or above 5 leaves both the image
                                // and the text unchanged.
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


                                // Both the like and unlike drawables get the same image, so the
                                // icon reflects only the server's favourite flag and not local
                                // toggling.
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
                                // Integer.parseInt throws on an empty or non-integer count, which
                                // lands in the inner catch. A count of 0 or 1 hides the variant
                                // row, and 2 or more shows it with the count.
                                if (Integer.parseInt(Saree_Common.variant_count) >= 2) {
                                    ll_variant.setVisibility(View.VISIBLE);
                                    txt_variant.setText(Saree_Common.variant_count);
                                } else {
                                    Log.d("gdjhdfhfd", "fgjfg");
                                    txt_variant.setVisibility(View.GONE);
                                    ll_variant.setVisibility(View.GONE);
                                }

                            } else if (jsonObject.optString("success").equals("2")) {
                                // A success value of "2" leaves this screen for splash_video and
                                // closes it. Any other value besides "1" is only logged.
                                startActivity(new Intent(Saree_Product_Rel.this, splash_video.class));
                                finish();
                            } else {
                                Log.d("sdgfsdfsdfsd", "fail");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                            Log.d("sdgfsdfsdfsd", "454" + e);
                        }
                    } catch (JSONException e) {
                        // Reached when the reply is not a JSON object. No view is changed.
                        e.printStackTrace();
                        Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                        Log.d("sdgfsdfsdfsd", "fdhfdhhttps://store-api.example/api/product/detail");

                    }
                },
                error -> {
                    // Network and HTTP errors are only logged. The screen keeps whatever it showed
                    // before.
                    Log.d("sdgfsdfsdfsd", "hfdhdf" + error);
                    Log.d("sdgfsdfsdfsd", "fdhfdhhttps://store-api.example/api/product/detail");

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the body, so the id sent is whatever
                // Saree_Common.productID holds at that moment, not when this request was created.
                params.put("product_id", Saree_Common.productID);
                Log.d("getParams: ", "" + params);

                Log.d("getparams", "dfgfdghttps://store-api.example/api/product/detail");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();

                Saree_Utils.log(Saree_Product_Rel.this, "token_type:12" + Saree_Common.token_type);
                Saree_Utils.log(Saree_Product_Rel.this, "access_token:<hidden>");


                // The header value is token_type and access_token joined by one space.
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);
                return headers;
            }

        };
        // Each call builds a new request queue from the application context.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.add(sr);
    }

}
