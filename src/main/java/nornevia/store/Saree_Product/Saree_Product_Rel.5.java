package nornevia.store.Saree_Product;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.VolleyLog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nornevia.store.R;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeCategoriesObject.relObject;
import nornevia.store.Saree_Pojo.PricingObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.LikeButton.LikeButton;
import nornevia.store.Saree_Views.LikeButton.OnLikeListener;

public class Saree_Product_Rel extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, ProductViewPager.CheckType {


    private PricingAdapter pricingAdapters;

    private final ArrayList<PricingObject> pricingObjects = new ArrayList<>();

    private AC_BoldTextview txt_pricing;
    private LinearLayout ll_addAndMinus;

    private String nsv_scrollX, nsv_scrollY;


    private BottomSheetDialog dialog;

    private AC_Textview txt_submitAddon;

    private AC_Textview txt_cancel;

    private RecyclerView rv_pricing;
    private NestedScrollView nsv_cart;
    FrameLayout frame_price;
    ProgressBar pb_cart;
    AC_Textview txt_add;
    AC_Textview txt_quantity;
    AC_Textview txt_variant;
    LikeButton vector_android_button;
    /**
     * Shared by every row binding; afterwards it holds the price of the last row bound.
     */
    Double double_price = 0.0;
    /**
     * Set to "0" or "1" by the last favourite toggle.
     */
    String selected = "";

    private ArrayList<relObject> relObjects = new ArrayList<>();

    private class relAdapter extends RecyclerView.Adapter<relAdapter.ViewHolder> {
        /**
         * Shadows the activity's list of the same name; every access in this adapter goes to the
         * list passed to the constructor.
         */
        private final ArrayList<relObject> relObjects;
         boolean visible;

        relAdapter(ArrayList<relObject> relObjects) {
            this.relObjects = relObjects;
        }


        /**
         * One view type for every row.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_view_all_product, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(relAdapter.ViewHolder holder, final int position) {
            // Rows bind nothing until visibleContentLayout sets this flag, so until then every
            // holder stays as its layout was inflated.
            if (visible) {
                try {
                    holder.ll_loader.setVisibility(View.GONE);
                    holder.rel_top_item.setVisibility(View.VISIBLE);
                    holder.ll_addLayout.setVisibility(View.VISIBLE);
                    holder.ll_spinner_main.setVisibility(View.GONE);
                    holder.vector_android_button.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);
                    Picasso.get()
                            .load(relObjects.get(position).getImage())
                            .placeholder(R.drawable.placeholder2)
                            .into(holder.img_item);
                    holder.txt_title.setText(relObjects.get(position).getProduct_name());

                    // Overwritten by the formatted price further down.
                    holder.txt_price.setText("" + relObjects.get(position).getPrice());
                    holder.txt_spinnerTxt.setText(relObjects.get(position).getAttr_value());
                    holder.txt_size.setText(relObjects.get(position).getAttr_value());
                    holder.txt_add.setText(getResources().getString(R.string.buy_now));

                    // Every listener reads the list at the position captured when this row was
                    // bound.
                    holder.img_item.setOnClickListener(v ->
                    {
                        Log.d("Dfhdfhfdh", "sdgsdfgsdfgds");


                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.recent_search = "0";
                        Intent intent = new Intent(Saree_Product_Rel.this, Saree_Product.class);
                        intent.putExtra("product_id", Saree_Common.productID);
                        intent.putExtra("recent_search", Saree_Common.recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    // Reopens this screen with the selected product
                    holder.ll_main.setOnClickListener(v ->
                    {
                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.recent_search = "0";

                        // Copying the current intent keeps this activity as the target along with
                        // its other extras; only the two extras below are replaced.
                        Intent iIntent = new Intent(getIntent());
                        iIntent.putExtra("product_id", Saree_Common.productID);
                        iIntent.putExtra("recent_search", Saree_Common.recent_search);
                        startActivity(iIntent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    // Same as the image tap: opens Saree_Product for this row.
                    holder.rel_top_item.setOnClickListener(v ->
                    {
                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.recent_search = "0";
                        Intent intent = new Intent(Saree_Product_Rel.this, Saree_Product.class);
                        intent.putExtra("product_id", Saree_Common.productID);
                        intent.putExtra("recent_search", Saree_Common.recent_search);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                    });

                    // The rating must be numeric, since only NullPointerException is caught around
                    // this. Buckets include their upper bound, so 1.0 gets star1 and 1.1 gets
                    // star2. A value below 0 or above 5 matches no branch and leaves the star and
                    // rating text this holder last showed.
                    double doubleTesting = Double.parseDouble(relObjects.get(position).getRating());
                    Log.d("Sdgsdfgsdfg", "dgsdfgsd" + relObjects.get(position).getRating());
                    if ((doubleTesting >= 0) && doubleTesting <=1) {
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star1));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                        Log.d("fghdfghfd","sdgsdgf");

                    }  else if ((doubleTesting > 1) && doubleTesting <= 2) {
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star2));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                        Log.d("fghdfghfd","sdgsdgf");
                    } else if ((doubleTesting > 2) && doubleTesting <=3) {
                        Log.d("fghdfghfd","1231sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star3));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                    } else if ((doubleTesting > 3) && doubleTesting <=4) {
                        Log.d("fghdfghfd","14sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star4));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                    } else if ((doubleTesting > 4) && doubleTesting <= 5) {
                        Log.d("fghdfghfd","1sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star5));
                        holder.txt_rating.setText(relObjects.get(position).getRating());
                    }


                    try {

                        holder.txt_size.setText(relObjects.get(position).getCom_unit_value());


                        // Color.parseColor takes forms such as "#RRGGBB". An unrecognised value
                        // throws IllegalArgumentException, caught below, which skips the three
                        // visibility calls after it.
                        holder.txt_color.setBackgroundColor(Color.parseColor(relObjects.get(position).getUnit_value()));
                        holder.txt_size.setVisibility(View.VISIBLE);
                        holder.card_new.setVisibility(View.VISIBLE);
                        holder.txt_color.setVisibility(View.VISIBLE);

                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        Log.d("DFhdfhdfh", "dfyhdfghdf" + e);
                    }


                    // This runs whether or not the color parsed, so the size text and card_new
                    // always end hidden; only txt_color keeps the visibility set in the try above.
                    holder.txt_size.setVisibility(View.GONE);
                    holder.card_new.setVisibility(View.GONE);

                    // Shown only for two or more variants, e.g. "3" gives " + 3 " followed by the
                    // more string. A non-numeric count throws NumberFormatException, which is not
                    // caught here.
                    if (Integer.parseInt(relObjects.get(position).getVariant_count()) >= 2) {
                        holder.txt_variant.setText(" + " + relObjects.get(position).getVariant_count() + " " + getResources().getString(R.string.more));

                    } else {

                        Log.d("gdjhdfhfd", "fgjfg");

                        holder.txt_variant.setVisibility(View.GONE);
                    }


                    holder.txt_spinnerTxtnormal.setText(relObjects.get(position).getAttr_value());
                    holder.txt_originalPrice.setText(relObjects.get(position).getCurrency() + " " + relObjects.get(position).getOriginal_price());
                    holder.txt_currency.setText(relObjects.get(position).getCurrency());
                    holder.txt_quantity.setText("" + relObjects.get(position).getQuantity());


                    try {
                        double_price = Double.parseDouble(relObjects.get(position).getPrice());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        double_price = 0.000000;
                    }

                    // Formats to two decimals in the default locale, e.g. "1299.5" becomes
                    // "1299.50"; a non-numeric price shows "0.00". This replaces the raw price set
                    // earlier.
                    String strPrice = String.format("%.2f", double_price);

                    holder.txt_price.setText("" + strPrice);

                    Log.d("check_new", "check_new");

                    // A zero original price hides frame_price but keeps its space. The two checks
                    // are exact opposites, so one of them always applies.
                    if ((relObjects.get(position).getOriginal_price().equalsIgnoreCase("0"))) {
                        holder.frame_price.setVisibility(View.INVISIBLE);
                    }
                    if ((!relObjects.get(position).getOriginal_price().equalsIgnoreCase("0"))) {
                        holder.frame_price.setVisibility(View.VISIBLE);
                    }
                    // Only "0" and "1" switch the spinner layouts; any other status leaves them as
                    // last bound.
                    if (relObjects.get(position).getPrice_status().equalsIgnoreCase("0")) {
                        holder.ll_spinnerLayout.setVisibility(View.GONE);
                        holder.ll_spinnerLayoutnormal.setVisibility(View.VISIBLE);
                    }
                    if (relObjects.get(position).getPrice_status().equalsIgnoreCase("1")) {
                        holder.ll_spinnerLayout.setVisibility(View.VISIBLE);
                        holder.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                    }

                    // Zero quantity shows the buy button; any other value shows the plus and minus
                    // controls.
                    if (relObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }
                    if (relObjects.get(position).getFavourite().equalsIgnoreCase("0")) {
                        holder.vector_android_button.setVisibility(View.VISIBLE);
                        // Like and unlike drawables get the same image, so the button's own toggle
                        // never changes the icon; the heart follows only the model's favourite
                        // flag.
                        holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                        holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));

                    } else {
                        holder.vector_android_button.setVisibility(View.VISIBLE);
                        holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                        holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                    }

                    // Runs after the price-status checks, so "none" overrides them: it hides both
                    // spinner layouts and the add controls and shows the unavailable text.
                    if(relObjects.get(position).getAttr_value().equalsIgnoreCase("none")){
                        holder.ll_spinnerLayout.setVisibility(View.GONE);
                        holder.ll_spinnerLayoutnormal.setVisibility(View.GONE);
                        Log.d("dfghsdghfdg", "dfgsdfgd");
                        holder.txt_unavialble.setVisibility(View.VISIBLE);
                        holder.ll_addLayout.setVisibility(View.GONE);


                    }

                    holder.txt_add.setOnClickListener(v -> {

                        // Price status "1" opens the pricing bottom sheet with quantity reset to
                        // "1". Any other status adds one unit straight away, as the plus button
                        // does.
                        if(relObjects.get(position).getPrice_status().equalsIgnoreCase("1")){
                            Saree_Common.price_status = relObjects.get(position).getPrice_status();
                            Saree_Common.productID = relObjects.get(position).getId();
                            Saree_Common.quantity = relObjects.get(position).getQuantity();
                            Saree_Common.partner_id = relObjects.get(position).getPartner_id();
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.productID);
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.quantity);

                            if (Saree_Common.price_status.equalsIgnoreCase("1")) {
                                Saree_Utils.log(Saree_Product_Rel.this, "sdfsdfsdfs hotelpricing : " + Saree_Common.price_status);
                                View view = getLayoutInflater().inflate(R.layout.layout_addon_products, null);
                                // The dialog fields used below are read only after this call and
                                // after the content view is set, so keep this order.
                                FindViewByIdBottomDialog(view);
                                dialog = new BottomSheetDialog(Saree_Product_Rel.this);
                                dialog.setContentView(view);
                                dialog.show();
                                Saree_Common.quantity = "1";
                                PricingRecycler();
                                AddonList();

                                txt_pricing.setText(relObjects.get(position).getProduct_name());
                                pricingAdapters = new Saree_Product_Rel.PricingAdapter(pricingObjects);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(Saree_Product_Rel.this, LinearLayoutManager.VERTICAL, false);
                                rv_pricing.setLayoutManager(layoutManager);
                                rv_pricing.setAdapter(pricingAdapters);

                                if (nsv_cart != null) {
                                    // Scroll offsets are kept as strings and overwritten on every
                                    // scroll of nsv_cart.
                                    nsv_cart.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                                        nsv_scrollX = String.valueOf(scrollX);
                                        nsv_scrollY = String.valueOf(scrollY);
                                        Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);
                                        Log.d(VolleyLog.TAG, "scrollX :" + nsv_scrollX + " , scrollY :" + nsv_scrollY);
                                    });
                                }
                                // Cancel calls ProductList_dup before dismissing; submit dismisses
                                // and then opens the cart.
                                txt_cancel.setOnClickListener(v1 -> {

                                    ProductList_dup();


                                    dialog.dismiss();
                                });
                                txt_submitAddon.setOnClickListener(v1 -> {
                                    dialog.dismiss();
                                    Intent iIntent = new Intent(Saree_Product_Rel.this, Saree_Cart.class);
                                    startActivity(iIntent);
                                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                                });
                            }

                        }else {

                            Saree_Common.price_status = relObjects.get(position).getPrice_status();
                            Saree_Common.productID = relObjects.get(position).getId();
                            Saree_Common.quantity = relObjects.get(position).getQuantity();
                            Saree_Common.pricingID = relObjects.get(position).getPrice_id();
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.price_status);
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.productID);
                            Log.d("dfhdfghdfgd", "dfgdfgdfg" + Saree_Common.quantity);


                            holder.pb_cart.setVisibility(View.VISIBLE);
                            int count = Integer.parseInt(relObjects.get(position).getQuantity());
                            int newCount = count + 1;
                            Saree_Common.item_add = newCount;
                            Saree_Common.price_status = relObjects.get(position).getPrice_status();
                            Saree_Common.productID = relObjects.get(position).getId();
                            Saree_Common.quantity = String.valueOf(newCount);
                            UpdateMenu_similar();
                            Saree_Utils.log(Saree_Product_Rel.this, "sdfsdfsdfs price_status : " + newCount);
                            Saree_Utils.log(Saree_Product_Rel.this, "sdfsdfsdfs addonpricing : fail");
                        }

                    });

                    // The count comes from the model, which is not changed here; e.g. quantity "2"
                    // sends "3". The values reach UpdateMenu_similar through Saree_Common, so they
                    // must all be set before that call.
                    holder.ll_plus.setOnClickListener(v -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        int count = Integer.parseInt(relObjects.get(position).getQuantity());
                        int newCount = count + 1;
                        Saree_Common.item_add = newCount;
                        Saree_Common.price_status = relObjects.get(position).getPrice_status();
                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(newCount);
                        Saree_Common.pricingID = relObjects.get(position).getPrice_id();
                        Saree_Utils.log(Saree_Product_Rel.this, "sdfsdfsdfsdfscount : " + newCount);
                        Saree_Utils.log(Saree_Product_Rel.this, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);
                        UpdateMenu_similar();
                    });

                    // Same flow as plus with one less; quantity "1" sends "0".
                    holder.ll_minus.setOnClickListener(v -> {


                        holder.pb_cart.setVisibility(View.VISIBLE);
                        int count = Integer.parseInt(relObjects.get(position).getQuantity());
                        int newCount = count - 1;
                        Saree_Common.item_add = newCount;
                        Saree_Common.price_status = relObjects.get(position).getPrice_status();
                        Saree_Common.productID = relObjects.get(position).getId();
                        Saree_Common.pricingID = relObjects.get(position).getPrice_id();
                        Saree_Common.quantity = String.valueOf(newCount);
                        UpdateMenu_similar();
                        Saree_Utils.log(Saree_Product_Rel.this, "sdfsdfsdfgcount : " + newCount);
                    });

                    // Both callbacks toggle on the model's favourite value, not on which callback
                    // fired. "1" becomes "0" and sets the delete URL in Saree_Common.favourite
                    // before Favourites runs; "0" becomes "1" with the add URL. Only liked also
                    // updates fav_detail_selected.
                    holder.vector_android_button.setOnLikeListener(new OnLikeListener() {
                        @Override
                        public void liked(LikeButton likeButton) {

                            Saree_Common.productID = relObjects.get(position).getId();

                            if (relObjects.get(position).getFavourite().equalsIgnoreCase("1")) {

                                relObjects.get(position).setFavourite("0");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                                selected = "0";
                                Saree_Common.fav_detail_selected = "0";
                                Saree_Common.favourite = "https://store.example/api/favourite/delete";
                                Favourites();
                            } else if (relObjects.get(position).getFavourite().equalsIgnoreCase("0")) {


                                relObjects.get(position).setFavourite("1");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                selected = "1";
                                Saree_Common.fav_detail_selected = "1";
                                Saree_Common.favourite = "https://store.example/api/favourite/add";
                                Favourites();

                            }

                        }

                        @Override
                        public void unLiked(LikeButton likeButton) {

                            Saree_Common.productID = relObjects.get(position).getId();

                            if (relObjects.get(position).getFavourite().equalsIgnoreCase("1")) {


                                relObjects.get(position).setFavourite("0");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.favte));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.favte));
                                selected = "0";
                                Saree_Common.favourite = "https://store.example/api/favourite/delete";
                                Favourites();

                            } else if (relObjects.get(position).getFavourite().equalsIgnoreCase("0")) {


                                relObjects.get(position).setFavourite("1");
                                holder.vector_android_button.setVisibility(View.VISIBLE);
                                holder.vector_android_button.setLikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                holder.vector_android_button.setUnlikeDrawable(getResources().getDrawable(R.drawable.fav_on));
                                selected = "1";
                                Saree_Common.favourite = "https://store.example/api/favourite/add";
                                Favourites();

                            }
                        }
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }

        }

        /**
         * Rebinds every row without changing the visible flag.
         */
        public void LoadData() {

            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return relObjects.size();
        }


        /**
         * Switches rows from their inflated state to content and rebinds all of them.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


    }



}
