/*
 * Shows a list of offers fetched from the store API and lets the user apply one, either by typing
 * a code or by tapping Apply on a row. onCreate copies the token of the user held by
 * Saree_SharedPrefManager into static fields of Saree_Common. It also reads the coupon_code extra
 * into couponcode_ref, fills the list with two placeholder rows and starts the GET for the offer
 * list. The list response replaces the placeholders and switches the adapter to bound mode.
 * Applying a code stores it in OfferCode and posts it; the result either closes the screen or
 * opens splash_video.
 */
package nornevia.store.Saree_Couponcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.Gc_CouponObject.CouponObject;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static nornevia.store.Saree_Utils.Saree_Common.OfferCode;
import static nornevia.store.Saree_Utils.Saree_Common.access_token;
import static nornevia.store.Saree_Utils.Saree_Common.apllicationjson;
import static nornevia.store.Saree_Utils.Saree_Common.couponcode_ref;
import static nornevia.store.Saree_Utils.Saree_Common.couponcodeid;
import static nornevia.store.Saree_Utils.Saree_Common.message;
import static nornevia.store.Saree_Utils.Saree_Common.success;
import static nornevia.store.Saree_Utils.Saree_Common.token_type;

public class Saree_Coupon extends AppCompatActivity {

    private LoaderTextView lt_cardOffers;
    private RecyclerView rv_couponItems;
    private ArrayList<CouponObject> cardOffersObjects;
    /**
     * cardoffersRecycler sets this first, and onCreate then replaces it. The list response
     * callback runs after onCreate returns, so it always refreshes the instance created in
     * onCreate.
     */
    private Couponoffer couponoffers;
    private LoaderTextView lt_header;
    private LinearLayout ll_coupon_offer;
    private InputMethodManager inputMgr;
    private Snackbar bar;
    private View parentLayout;
    private AC_Textview txt_applyPromo, txt_emptyview, txt_header;
    private LinearLayout ll_cardOffers;
    private AC_Edittext edt_promoCode;
    private Context context;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.fc_coupon);
        context = this;
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        FindViewById();
        inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        final Saree_User user = Saree_SharedPrefManager.getInstance(this).getUser();
        // Both requests build their Authorization header from these two values, as token_type,
        // then a space, then access_token.
        token_type = String.valueOf(user.gettoken_type());
        access_token = String.valueOf(user.getaccess_token());
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // couponcode_ref selects the mode, compared ignoring case. "Account" hides the
            // promo-code entry row and the Apply button on each row; any other value shows the
            // entry row and the "offers and coupons" header.
            couponcode_ref = (String) extras.get("coupon_code");
            Log.d("fhdfgdfg", "dfgdfgfd" + Saree_Common.recent_search);
        }
        if (couponcode_ref.equalsIgnoreCase("Account")) {
            ll_coupon_offer.setVisibility(View.GONE);
            txt_header.setText(getResources().getString(R.string.offers));
            lt_header.setText(getResources().getString(R.string.availoffers));
        } else {
            ll_coupon_offer.setVisibility(View.VISIBLE);
            txt_header.setText(getResources().getString(R.string.offers_coupons));
        }
        // The placeholder list from FindViewById must exist before either adapter wraps it. The
        // request's response is delivered on the main thread only after onCreate finishes, so the
        // adapter set below is already in place when the list is filled.
        cardoffersRecycler();
        CardoffersList();
        couponoffers = new Couponoffer(cardOffersObjects);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_couponItems.setLayoutManager(mLayoutManager);
        rv_couponItems.setAdapter(couponoffers);
    }

    private void FindViewById() {
        parentLayout = findViewById(android.R.id.content);
        lt_header = findViewById(R.id.lt_header);
        ll_coupon_offer = findViewById(R.id.ll_coupon_offer);
        txt_header = findViewById(R.id.txt_header);
        edt_promoCode = findViewById(R.id.edt_promoCode);
        ImageView imgBackbtn = findViewById(R.id.img_backBtn);
        txt_emptyview = findViewById(R.id.txt_emptyview);
        txt_applyPromo = findViewById(R.id.txt_applyPromo);
        rv_couponItems = findViewById(R.id.rv_couponItems);
        lt_cardOffers =    findViewById(R.id.lt_cardOffers);
        ll_cardOffers =  findViewById(R.id.ll_cardOffers);
        imgBackbtn.setOnClickListener( view -> onBackPressed() );
        txt_applyPromo.setOnClickListener( v -> {
            // Only an exactly empty field is rejected with a prompt; a field of spaces is sent as
            // the code.
            if (edt_promoCode.getText().toString().equalsIgnoreCase("")) {
                snackBar(getResources().getString(R.string.promocode));
            } else {
                inputMgr.hideSoftInputFromWindow(txt_applyPromo.getWindowToken(), 0);
                // OfferCode must be set before ApplyPromoCode, because getParams reads this static
                // field when the request body is built.
                OfferCode =  edt_promoCode.getText().toString();
                ApplyPromoCode();
            }
        } );
        // Placeholder entries shown until the offer list is loaded
        cardOffersObjects = new ArrayList<>();
        // Both entries are the same object with an empty image, so the list starts with two rows.
        // These rows stay unbound until visibleContentLayout sets visible.
        CouponObject cardOffersObject = new CouponObject();
        cardOffersObject.setD_images( "" );
        cardOffersObject.setD_images( "" );
        cardOffersObjects.add( cardOffersObject );
        cardOffersObject.setD_images( "" );
        cardOffersObject.setD_images( "" );
        cardOffersObjects.add( cardOffersObject );
    }

    private void CardoffersList() {
        StringRequest stringRequest = new StringRequest( Request.Method.GET, "https://store-api.example/api/offer/list", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.d("dfghsdgdfg","sdgsgsd"+jsonObject);
                // A success of "1" parses the data array, "2" opens splash_video and closes this
                // screen, and any other value hides the recycler and shows the empty view.
                if (jsonObject.optString("success").equals("1")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Clearing removes the placeholder rows first. An empty data array leaves the
                    // list empty and shows the empty view.
                    cardOffersObjects.clear();
                    for (int kn = 0; kn < jsonArray.length(); kn++) {
                        CouponObject coupanObject = new CouponObject();
                        JSONObject kromthubobj = jsonArray.getJSONObject(kn);
                        // getString throws on a missing key. An entry lacking any of these fields
                        // is therefore skipped, its error is shown in a snackbar, and the loop
                        // goes on with the next entry.
                        try {
                            coupanObject.setId((kromthubobj.getString("id")));
                            coupanObject.setOffer_code((kromthubobj.getString("offer_code")));
                            coupanObject.setDiscount((kromthubobj.getString("discount")));
                            coupanObject.setDiscount_type((kromthubobj.getString("discount_type")));
                            coupanObject.setdiscount_text((kromthubobj.getString("discount_text")));
                            coupanObject.setDescription((kromthubobj.getString("description")));
                            coupanObject.setEnable_limit((kromthubobj.getString("price_limit")));
                            coupanObject.setOffer_upto((kromthubobj.getString("offer_upto")));
                            coupanObject.setUse_count((kromthubobj.getString("use_count")));
                            coupanObject.setCards((kromthubobj.getString("cards")));
                            coupanObject.setterm1((kromthubobj.getString("term1")));
                            coupanObject.setterm2((kromthubobj.getString("term2")));
                            cardOffersObjects.add(coupanObject);
                            // After each added entry the list area and recycler are shown and
                            // visibleContentLayout refreshes the whole adapter. With three entries
                            // in data, that means three full refreshes, each showing the rows
                            // parsed so far.
                            if (cardOffersObjects != null) {
                                lt_cardOffers.setVisibility( View.GONE);
                                ll_cardOffers.setVisibility( View.VISIBLE);
                                txt_emptyview.setVisibility( View.GONE);
                                rv_couponItems.setVisibility( View.VISIBLE);
                                couponoffers.visibleContentLayout( );
                            } else {
                                lt_cardOffers.setVisibility( View.GONE);
                                ll_cardOffers.setVisibility( View.VISIBLE);
                                txt_emptyview.setVisibility( View.VISIBLE);
                                rv_couponItems.setVisibility( View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            snackBar(String.valueOf(e));
                        }
                    }
                    // Reached when data was empty or every entry failed to parse. The placeholders
                    // were already cleared, so the refresh leaves the recycler with no rows and
                    // the empty view in sight.
                    if (cardOffersObjects.isEmpty()) {
                        lt_cardOffers.setVisibility( View.GONE);
                        ll_cardOffers.setVisibility( View.VISIBLE);
                        txt_emptyview.setVisibility( View.VISIBLE);
                        rv_couponItems.setVisibility( View.GONE);
                        couponoffers.notifyDataSetChanged();
                    }
                } else if (jsonObject.optString("success").equals("2")) {
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                } else {
                    lt_cardOffers.setVisibility( View.GONE);
                    ll_cardOffers.setVisibility( View.VISIBLE);
                    txt_emptyview.setVisibility( View.VISIBLE);
                    rv_couponItems.setVisibility( View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A body that is not JSON, or that has no data array, ends here before clear runs.
                // Its exception text is shown, and the placeholders and visibilities stay as they
                // were.
                snackBar("" + e);
            }

        }, error -> snackBar( "" + error) ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", token_type + " " + access_token);
                params.put( "Accept", Saree_Common.apllicationjson);
                return params;
            }
        };

        try {
            // Requests go through the queue created in onCreate.
            requestQueue.add( stringRequest );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds an adapter over the placeholder list. onCreate then builds another adapter over the
     * same list and sets it, so the list contents seen by both are the same.
     */
    private void cardoffersRecycler() {
        couponoffers = new Couponoffer(cardOffersObjects);
        rv_couponItems.setAdapter(couponoffers);
        rv_couponItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private class Couponoffer extends RecyclerView.Adapter<Couponoffer.ViewHolder> {
        /**
         * Stays false until the first parsed offer arrives. While it is false, onBindViewHolder
         * sets nothing, so each row shows only what its inflated layout defines.
         */
        boolean visible;
        private final ArrayList<CouponObject> cardOffersObjects;

        Couponoffer(ArrayList<CouponObject> cardOffersObjects) {
            this.cardOffersObjects = cardOffersObjects;
        }

        @NonNull
        @Override
        public Couponoffer.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.layout_couponoffer_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final Couponoffer.ViewHolder holder, final int position) {
            if (visible) {
                try {
                    lt_cardOffers.setVisibility( View.GONE);
                    ll_cardOffers.setVisibility( View.VISIBLE);
                    holder.lt_offer_code.setText(cardOffersObjects.get(position).getOffer_code());
                    holder.lt_desc.setText(cardOffersObjects.get(position).getdiscount_text());
                    holder.lt_terms1.setText(cardOffersObjects.get(position).getterm1());
                    holder.lt_terms2.setText(cardOffersObjects.get(position).getterm2());
                    Log.d("dfhdfgfdg", "dgdfgdfg" + cardOffersObjects.get(position).getterm1());
                    Log.d("dfhdfgfdg", "dgdfgdfg" + cardOffersObjects.get(position).getterm2());
                    holder.ll_terms1.setVisibility(View.VISIBLE);
                    holder.ll_terms2.setVisibility(View.VISIBLE);
                    holder.txt_terms_head.setVisibility(View.VISIBLE);
                    // A term counts as absent when it is empty or the text "null", compared
                    // ignoring case. Each absent term hides only its own row.
                    if (cardOffersObjects.get(position).getterm1().equalsIgnoreCase("") || cardOffersObjects.get(position).getterm1().equalsIgnoreCase("null")) {
                        Log.d("fgjfdhndf", "2313dgdfgdfg");
                        holder.ll_terms1.setVisibility(View.GONE);
                    }
                    if (cardOffersObjects.get(position).getterm2().equalsIgnoreCase("") || cardOffersObjects.get(position).getterm2().equalsIgnoreCase("null")) {
                        Log.d("fgjfdhndf", "chdfhdgdfgdfg");
                        holder.ll_terms2.setVisibility(View.GONE);
                    }
                    // The whole terms section is hidden only when both terms are absent.
                    if (holder.ll_terms1.getVisibility() == View.VISIBLE || holder.ll_terms2.getVisibility() == View.VISIBLE) {
                        Log.d("fgjfdhndf", "dgdfgdfg");
                    } else {
                        Log.d("fgjfdhndf", "dgdfgdfg");
                        holder.ll_terms1.setVisibility(View.GONE);
                        holder.ll_terms2.setVisibility(View.GONE);
                        holder.txt_terms_head.setVisibility(View.GONE);
                    }
                    // In Account mode the button is hidden, but the click listener below is still
                    // attached.
                    if (couponcode_ref.equalsIgnoreCase("Account")) {
                        holder.txt_apply.setVisibility(View.GONE);
                    }
                    holder.txt_apply.setOnClickListener(v -> {
                        Log.d("FGjfdhfdhfd", "dfhdxghfd");
                        // Both static fields are set from this row before the request; getParams
                        // sends only OfferCode.
                        couponcodeid = cardOffersObjects.get(position).getId();
                        OfferCode = cardOffersObjects.get(position).getOffer_code();
                        ApplyPromoCode();
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjdfhdf", "dfhdf" + e);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Before the list arrives this counts the two placeholder entries; afterwards it
            // counts the parsed offers.
            return cardOffersObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType( position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId( position);
        }

        /**
         * Called once for each parsed entry. After the first call every row binds from the list
         * data, and the whole list is redrawn each time.
         */
        public void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LoaderTextView lt_offer_code;
            AC_Textview txt_terms_head,txt_apply;
            LinearLayout ll_main,ll_terms1,ll_terms2;
            LoaderTextView lt_desc, lt_terms1, lt_terms2;
            ViewHolder(@NonNull View itemView) {
                super(itemView);
                lt_offer_code = itemView.findViewById(R.id.lt_offer_code);
                txt_terms_head = itemView.findViewById(R.id.txt_terms_head);
                txt_apply = itemView.findViewById(R.id.txt_apply);
                ll_main = itemView.findViewById(R.id.ll_main);
                ll_terms1 = itemView.findViewById(R.id.ll_terms1);
                ll_terms2 = itemView.findViewById(R.id.ll_terms2);
                lt_desc =itemView.findViewById(R.id.lt_desc);
                lt_terms1 = itemView.findViewById(R.id.lt_terms1);
                lt_terms2 = itemView.findViewById(R.id.lt_terms2);

            }
        }
    }

    /**
     * The snackbar is built on the main thread after a 50 ms delay and attached to the activity's
     * content view.
     */
    private void snackBar(final String value) {
        parentLayout.postDelayed(() -> {
            final Snackbar snack = Snackbar.make(parentLayout, value, Snackbar.LENGTH_LONG);
            snack.setAction("Dismiss", view -> snack.dismiss() );
            // bar keeps the most recently built snackbar, and the action text is drawn in red.
            bar = snack;
            bar.setActionTextColor(Color.RED);
            bar.show();
        }, 50);
    }

    @Override
    protected void onResume() {
        Log.d("dfgdfgdfgdfg","dfgfdgfdgfdg");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d("dfgdfgdfgdfg","check");
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue that both requests share before the activity is torn down.
        requestQueue.stop();
        super.onDestroy();
    }

    private void ApplyPromoCode() {
        StringRequest stringRequest = new StringRequest( Request.Method.POST, "https://store-api.example/api/offer/add", response -> {
            Log.d("cvhcbncv",">>"+response);
            try {
                JSONObject object = new JSONObject(response);
                // getString throws if success or message is missing. That goes to the catch below,
                // which only shows and logs the error.
                success = object.getString("success");
                message = object.getString("message");
                Log.d("ghfghfghf","fhfgdhfd"+object);
                // A success of "1" returns to the previous screen, and "2" opens splash_video and
                // closes this one. Any other value goes back and then posts the server's message
                // to this activity's content view after 50 ms.
                if (success.equalsIgnoreCase("1")) {
                    onBackPressed();
                } else if (object.optString("success").equals("2")) {
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                }else {
                    onBackPressed();
                    snackBar(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                snackBar(String.valueOf(e));
                Log.d("dfghdghfgfdb", "fdhfdh" + e);
            }

        }, error -> {
            snackBar(String.valueOf(error));
            Log.d("dfhfdghfgh", "hfdhdf" + String.valueOf(error));
        } ) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The body carries only offer_code, read from OfferCode when Volley builds the
                // request body, not at the moment ApplyPromoCode was called.
                params.put("offer_code",OfferCode);
                Log.d("getParams: ", "" + params);
                Log.d("getparams", "dfgfdghttps://store-api.example/api/offer/add");
                Log.d("getparams", "dfgfdg"+params);
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", "" + params);
                params.put("Authorization", token_type + " " + access_token);
                params.put("Accept",apllicationjson);
                return params;
            }
        };

        // This uses the same queue as CardoffersList, created in onCreate.
        requestQueue.add(stringRequest);
    }
}
