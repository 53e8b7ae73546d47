package nornevia.store.Saree_Product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.Variant_adapterObject;
import nornevia.store.Saree_Pojo.productpricingObject;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.LikeButton.LikeButton;

@SuppressLint("ClickableViewAccessibility")
public class Saree_Product_Rel extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, ProductViewPager.CheckType {
    Typeface textbold;
    FrameLayout frame_price;
    ProgressBar pb_cart;
    AC_Textview txt_add;
    AC_Textview txt_quantity;
    AC_Textview txt_variant;
    LikeButton vector_android_button;
    private AlertDialog alertDialog;
    private LinearLayout ll_addAndMinus;
    private LinearLayout ll_variant;
    private AC_Textview txt_cancel;
    private ArrayList<productpricingObject> productpricingObjects = new ArrayList<>();;
    private variantAdapter variantAdapters;
    private ArrayList<Variant_adapterObject> Variant_adapterObjects;

    private class relAdapter extends RecyclerView.Adapter<relAdapter.ViewHolder> {

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            FrameLayout frame_price;
            ProgressBar pb_cart;
            ImageView img_star;
            AC_Textview txt_rating;
            LinearLayout ll_loader;
            LikeButton vector_android_button;
            AC_Textview txt_color;
            LinearLayout ll_variant;
            AC_Textview txt_size;
            CardView card_new;
            AC_Textview txt_variant;
            LinearLayout ll_discount;
            LinearLayout ll_addLayout;
            LinearLayout ll_addAndMinus;
            LinearLayout ll_spinnerLayout;
            LinearLayout ll_spinnerLayoutnormal;
            LinearLayout ll_main;
            RelativeLayout rel_top_item;
            ImageView img_item;
            LinearLayout ll_plus;
            LinearLayout ll_minus;
            AC_Textview txt_spinnerTxtnormal;
            AC_Textview txt_originalPrice;
            AC_Textview txt_currency;
            AC_Textview txt_unavialble;
            LinearLayout ll_spinner_main;
            AC_Textview txt_add;
            AC_Textview txt_spinnerTxt;
            AC_Textview txt_price;
            AC_Textview txt_discount;
            AC_Textview txt_title;
            AC_Textview txt_quantity;

            ViewHolder(@NotNull View itemView) {
                super(itemView);
                frame_price = itemView.findViewById(R.id.frame_price);
                pb_cart = itemView.findViewById(R.id.pb_cart);
                img_star = itemView.findViewById(R.id.img_star);
                txt_rating = itemView.findViewById(R.id.txt_rating);
                ll_loader = itemView.findViewById(R.id.ll_loader);
                vector_android_button = itemView.findViewById(R.id.vector_android_button);
                txt_color = itemView.findViewById(R.id.txt_color);
                ll_variant = itemView.findViewById(R.id.ll_variant);
                txt_size = itemView.findViewById(R.id.txt_size);
                card_new = itemView.findViewById(R.id.card_new);
                txt_variant = itemView.findViewById(R.id.txt_variant);
                ll_discount = itemView.findViewById(R.id.ll_discount);
                ll_addLayout = itemView.findViewById(R.id.ll_addLayout);
                ll_addAndMinus = itemView.findViewById(R.id.ll_addAndMinus);
                ll_spinnerLayout = itemView.findViewById(R.id.ll_spinnerLayout);
                ll_spinnerLayoutnormal = itemView.findViewById(R.id.ll_spinnerLayoutnormal);
                ll_main = itemView.findViewById(R.id.ll_main);
                rel_top_item = itemView.findViewById(R.id.rel_top_item);
                img_item = itemView.findViewById(R.id.img_item);
                ll_plus = itemView.findViewById(R.id.ll_plus);
                ll_minus = itemView.findViewById(R.id.ll_minus);
                txt_spinnerTxtnormal = itemView.findViewById(R.id.txt_spinnerTxtnormal);
                txt_originalPrice = itemView.findViewById(R.id.txt_originalPrice);
                txt_currency = itemView.findViewById(R.id.txt_currency);
                txt_unavialble = itemView.findViewById(R.id.txt_unavialble);
                ll_spinner_main = itemView.findViewById(R.id.ll_spinner_main);
                txt_add = itemView.findViewById(R.id.txt_add);
                txt_spinnerTxt = itemView.findViewById(R.id.txt_spinnerTxt);
                txt_price = itemView.findViewById(R.id.txt_price);
                txt_discount = itemView.findViewById(R.id.txt_discount);
                txt_title = itemView.findViewById(R.id.txt_title);
                txt_quantity = itemView.findViewById(R.id.txt_quantity);
                // textbold comes from the enclosing activity and is read when each holder is
                // created, so it must be assigned before the list inflates rows.
                txt_title.setTypeface(textbold);
                txt_currency.setTypeface(textbold);
                txt_price.setTypeface(textbold);
                txt_discount.setTypeface(textbold);
            }
        }
    }

    /**
     * Binds the pricing rows of one product; each row can open its image, change its cart quantity
     * through UpdateMenuBottom, or expand its variant list.
     */
    public class productpricingAdapter extends RecyclerView.Adapter<productpricingAdapter.ViewHolder> {

        private final ArrayList<productpricingObject> productpricingObjects;
        boolean visible;
        private int mSelectedItem = -1;

        /**
         * The list passed in is kept, not copied, so later changes to it appear after LoadData()
         * or visibleContentLayout().
         */
        productpricingAdapter(ArrayList<productpricingObject> productpricingObjects) {
            this.productpricingObjects = productpricingObjects;
        }


        @NotNull
        @Override
        public productpricingAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            final View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new productpricingAdapter.ViewHolder(view);
        }



        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NotNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Rows are filled only after visibleContentLayout() sets this flag; until then a bind
            // leaves the row untouched, so a recycled row keeps whatever it showed before.
            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);

                    // A quantity of "0" shows the single add button; any other value shows the
                    // plus and minus controls.
                    if (productpricingObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }

                    holder.lt_range_1.setText(productpricingObjects.get(position).getRange1());
                    holder.lt_range_2.setText(productpricingObjects.get(position).getRange2());
                    holder.lt_range_3.setText(productpricingObjects.get(position).getRange3());
                    holder.lt_range_1_price.setText(productpricingObjects.get(position).getPrice1());
                    holder.lt_range_2_price.setText(productpricingObjects.get(position).getPrice2());
                    holder.lt_range_3_price.setText(productpricingObjects.get(position).getPrice3());
                    Log.d("dfhdfhfdg", "fgjfdfghfdgfd");
                    // range_count picks how many price-range rows are visible: "1" shows one, "2"
                    // two, "3" all three. Any other value, including an empty string, hides the
                    // ranges and the variant list.
                    if (productpricingObjects.get(position).getRange_count().equalsIgnoreCase("1")) {
                        holder.ll_range_main.setVisibility(View.VISIBLE);
                        holder.ll_range_1.setVisibility(View.VISIBLE);
                        holder.ll_range_2.setVisibility(View.GONE);
                        holder.ll_range_3.setVisibility(View.GONE);
                    } else if (productpricingObjects.get(position).getRange_count().equalsIgnoreCase("2")) {
                        holder.ll_range_main.setVisibility(View.VISIBLE);
                        holder.ll_range_1.setVisibility(View.VISIBLE);
                        holder.ll_range_2.setVisibility(View.VISIBLE);
                        holder.ll_range_3.setVisibility(View.GONE);
                    } else if (productpricingObjects.get(position).getRange_count().equalsIgnoreCase("3")) {
                        holder.ll_range_main.setVisibility(View.VISIBLE);
                        holder.ll_range_1.setVisibility(View.VISIBLE);
                        holder.ll_range_2.setVisibility(View.VISIBLE);
                        holder.ll_range_3.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_recycle.setVisibility(View.GONE);
                        holder.ll_range_main.setVisibility(View.GONE);
                        holder.ll_range_1.setVisibility(View.GONE);
                        holder.ll_range_2.setVisibility(View.GONE);
                        holder.ll_range_3.setVisibility(View.GONE);
                    }

                    holder.img_view.setOnClickListener(view -> {
                        // The selected id goes into a static field and is also passed as an intent
                        // extra alongside the image.
                        Saree_Common.sub_id = productpricingObjects.get(position).getId();
                        Intent intent = new Intent(Saree_Product_Rel.this, Saree_ProductBottomImageActivity.class);
                        intent.putExtra("product_image", productpricingObjects.get(position).getImage());
                        intent.putExtra("sub_id", Saree_Common.sub_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    String quantity = (productpricingObjects.get(position).getQuantity());
                    holder.txt_quantity.setText(quantity);
                    Picasso.get().load(productpricingObjects.get(position).getImage()).placeholder(R.drawable.placeholder2).into(holder.img_view);
                    // This static is overwritten on every bind, so after a scroll it holds the
                    // attribute of whichever row was bound last, not of a chosen row.
                    Saree_Common.pricingName = productpricingObjects.get(position).getAttr_value();
                    holder.txt_size.setText(productpricingObjects.get(position).getCom_unit_value());
                    holder.lt_color_name.setText(productpricingObjects.get(position).getAttr_value());
                    holder.lt_size_name.setText(productpricingObjects.get(position).getCom_attr_value());

                    // getUnit_value() must be a colour string that Color.parseColor accepts, such
                    // as "#RRGGBB"; anything else throws an exception that the catch below does
                    // not handle.
                    holder.txt_color_1.setBackgroundColor(Color.parseColor(productpricingObjects.get(position).getUnit_value()));

                    holder.lt_product_name.setText(productpricingObjects.get(position).getSub_code());
                    holder.lt_min_qty.setText(productpricingObjects.get(position).getMin_order_qty());
                    holder.lt_max_qty.setText(productpricingObjects.get(position).getMax_order_qty());
                    // The expand header starts hidden on every bind; txt_name_head_1 is its
                    // collapse counterpart and each toggles the other along with ll_recycle.
                    holder.txt_name_head.setVisibility(View.GONE);

                    holder.txt_name_head.setOnClickListener(view -> {
                        Saree_Common.sub_variant_id = productpricingObjects.get(position).getId();
                        holder.txt_name_head.setVisibility(View.GONE);
                        holder.txt_name_head_1.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.VISIBLE);
                        // variant_adapterList() runs before the adapter is built, and the new
                        // adapter is given whatever Variant_adapterObjects holds after that call.
                        variant_adapterList();
                        variantAdapters = new variantAdapter(Variant_adapterObjects);
                        RecyclerView.LayoutManager manager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                        holder.rv_variant_list.setLayoutManager(manager);
                        holder.rv_variant_list.setAdapter(variantAdapters);
                    });

                    holder.txt_name_head_1.setOnClickListener(view -> {
                        holder.txt_name_head_1.setVisibility(View.GONE);
                        holder.txt_name_head.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.GONE);
                    });

                    // Price text is the currency and the price joined by one space, for example
                    // "INR" and "450" give "INR 450".
                    holder.txt_price.setText(productpricingObjects.get(position).getCurrency() + " " + productpricingObjects.get(position).getPrice());
                    // mSelectedItem starts at -1, so no row is checked until one is tapped.
                    holder.rb_dishname.setChecked(position == mSelectedItem);
                    holder.rb_dishname.setVisibility(View.GONE);

                    holder.rb_dishname.setOnClickListener(view -> {
                        // A tap stores the current adapter position and rebinds every row, so only
                        // the tapped row stays checked.
                        mSelectedItem = holder.getAdapterPosition();
                        notifyDataSetChanged();
                        Saree_Common.pricing_change = productpricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = productpricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = productpricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = productpricingObjects.get(mSelectedItem).getAttr_value();
                        Log.d("Dfgdfgdfgfd", "pricingID : " + Saree_Common.pricingID);
                        Log.d("quantity", "quantity : " + Saree_Common.quantity);
                    });

                    // These handlers put the chosen row's price, id, quantity and name into the
                    // static fields of Saree_Common, and UpdateMenuBottom is passed those same
                    // values.
                    holder.txt_add.setOnClickListener(view -> {
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.check_new = "0";
                        Saree_Common.pricing_change = productpricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = productpricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = productpricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = productpricingObjects.get(mSelectedItem).getAttr_value();
                        // The add button sends the stored quantity plus one, so a row at "0" sends
                        // "1".
                        Saree_Common.item_add = Integer.parseInt(Saree_Common.quantity) + 1;
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        // An empty pricing id shows a toast and skips the cart update; the statics
                        // above are already overwritten at that point.
                        if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                            Saree_Utils.toast(Saree_Product_Rel.this, "Please Select Pricing Value");
                        } else {
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.pricingID);
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.quantity);
                            UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        }
                    });


                    // These plus and minus handlers read the row at the position captured when it
                    // was bound, not the holder's current adapter position.
                    holder.ll_plus.setOnClickListener(v -> {
                        Saree_Common.check_new = "0";
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        // Quantity must be a numeric string; "3" becomes 4 here, and a non-numeric
                        // value makes Integer.parseInt throw before the cart is updated.
                        int quantity1 = Integer.parseInt(productpricingObjects.get(position).getQuantity()) + 1;
                        Saree_Common.item_add = quantity1;
                        Saree_Common.pricing_change = productpricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = productpricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = productpricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(quantity1);
                        Saree_Utils.log(Saree_Product_Rel.this, "sdfsdfsdfsdfscount : " + quantity1);
                        Saree_Utils.log(Saree_Product_Rel.this, "sdfsdfsdfsdfsquantity : " + Saree_Common.quantity);
                        UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                    });


                    holder.ll_minus.setOnClickListener(v -> {
                        Saree_Common.check_new = "0";
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        // Decrements the row's stored quantity by one, so "3" sends 2 and "1"
                        // sends 0 to UpdateMenuBottom.
                        Saree_Common.item_add = Integer.parseInt(productpricingObjects.get(position).getQuantity()) - 1;
                        Saree_Common.pricing_change = productpricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = productpricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = productpricingObjects.get(position).getId();
                        String quantity1 = String.valueOf(Saree_Common.item_add);
                        Saree_Common.quantity = quantity1;
                        UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        Log.d("dfhdfhfdghfd", "dfghdfgfd" + Saree_Common.quantity);
                    });


                    holder.txt_quantity.setOnClickListener(view -> {
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.check_new = "0";
                        Saree_Common.pricing_change = productpricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = productpricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = productpricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = productpricingObjects.get(mSelectedItem).getAttr_value();
                        Saree_Common.sub_code = productpricingObjects.get(mSelectedItem).getSub_code();
                        AlertDialog.Builder builder = new AlertDialog.Builder(Saree_Product_Rel.this);
                        final View customLayout = getLayoutInflater().inflate(R.layout.logout_dialog, null);
                        LinearLayout ll_can = customLayout.findViewById(R.id.ll_can);
                        AC_Textview txt_cancel = customLayout.findViewById(R.id.txt_cancel);
                        AC_Textview txt_ok = customLayout.findViewById(R.id.txt_ok);
                        AC_Textview txt_header = customLayout.findViewById(R.id.txt_header);
                        AC_Textview txt_header_message = customLayout.findViewById(R.id.txt_header_message);
                        AC_Textview txt_error = customLayout.findViewById(R.id.txt_error);
                        AC_Edittext edt_quantity = customLayout.findViewById(R.id.edt_quantity);

                        edt_quantity.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                txt_error.setVisibility(View.GONE);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });

                        txt_header_message.setVisibility(View.GONE);
                        ll_can.setVisibility(View.VISIBLE);
                        edt_quantity.setVisibility(View.VISIBLE);
                        txt_header.setText(Saree_Common.sub_code);
                        edt_quantity.setText(Saree_Common.quantity);

                        txt_ok.setOnClickListener(view2 -> {
                            txt_error.setVisibility(View.GONE);
                            // The trimmed input is checked, so blank or spaces-only text and a
                            // plain "0" are both rejected with the same empty-quantity message and
                            // the dialog stays open.
                            if (edt_quantity.getText().toString().trim().equalsIgnoreCase("")) {
                                txt_error.setVisibility(View.VISIBLE);
                                txt_error.setText(getResources().getString(R.string.qty_empty));
                            } else if (edt_quantity.getText().toString().trim().equalsIgnoreCase("0")) {
                                txt_error.setVisibility(View.VISIBLE);
                                txt_error.setText(getResources().getString(R.string.qty_empty));
                            } else {
                                Saree_Common.quantity = edt_quantity.getText().toString();
                                // Parsing and re-formatting normalises the text before it is sent,
                                // so "007" is stored as 7 and sent as "7".
                                Saree_Common.item_add = Integer.parseInt(Saree_Common.quantity);
                                Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                                if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                                    Saree_Utils.toast(Saree_Product_Rel.this, "Please Select Pricing Value");
                                } else {
                                    Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.pricingID);
                                    Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.quantity);
                                    UpdateMenuBottom(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                                }
                                // The dialog closes on any non-empty, non-zero input, even when
                                // the pricing id is empty and only the toast is shown.
                                alertDialog.dismiss();
                            }
                        });
                        txt_cancel.setOnClickListener(view2 -> alertDialog.dismiss());

                        builder.setView(customLayout);
                        // alertDialog is an activity field, so each tap replaces it and the OK and
                        // Cancel handlers dismiss the most recently created dialog.
                        alertDialog = builder.create();
                        // The title feature has to be requested before show(); once the window
                        // content is set the request cannot take effect.
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Not cancelable, so back presses and outside taps do nothing; only OK or
                        // Cancel close the dialog.
                        alertDialog.setCancelable(false);
                        // A transparent window background lets the custom layout's own shape show
                        // instead of the default dialog frame.
                        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }
        }

        /**
         * Rebinds every row; call after changing the list passed to the constructor.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Turns on binding for all rows and redraws them; before this call rows keep their loader
         * layout.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed in; an empty list shows no rows.
            return productpricingObjects.size();
        }
    }
}
