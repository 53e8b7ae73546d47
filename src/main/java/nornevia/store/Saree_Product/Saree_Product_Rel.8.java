package nornevia.store.Saree_Product;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.PricingObject;
import nornevia.store.Saree_Pojo.Variant_adapterObject;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.Loader.LoaderBoldTextView;
import nornevia.store.Saree_Views.Loader.LoaderTextView;

@SuppressWarnings("ALL")
public class Saree_Product_Rel extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, ProductViewPager.CheckType {

    private LinearLayout ll_addAndMinus;
    ProgressBar pb_cart;
    AC_Textview txt_add,txt_quantity;
    private variantAdapter variantAdapters;
    private ArrayList<Variant_adapterObject> Variant_adapterObjects;
    private final ArrayList<PricingObject> pricingObjects = new ArrayList<>();

    /**
     * Binds one row per PricingObject and writes the chosen row's id, price, quantity and name
     * into the shared static fields of Saree_Common, so the last row clicked decides what every
     * later reader of those fields sees.
     */
    public class PricingAdapter extends RecyclerView.Adapter<PricingAdapter.ViewHolder> {
        /**
         * -1 means no row is selected; a row's radio button is checked only when its position
         * equals this value.
         */
        private int mSelectedItem = -1;
        private final ArrayList<PricingObject> pricingObjects;
        boolean visible;

        PricingAdapter(ArrayList<PricingObject> pricingObjects) {
            // The list is stored by reference, not copied, so rows change only after the caller
            // edits that list and calls LoadData or visibleContentLayout.
            this.pricingObjects = pricingObjects;
        }

        @NonNull
        @Override
        public PricingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new PricingAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final PricingAdapter.ViewHolder holder, int position) {
            try {
                // Until visibleContentLayout sets this flag, binding changes nothing and every row
                // keeps the state its layout was inflated with.
                if (visible) {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    holder.pb_cart.setVisibility(View.GONE);
                    holder.txt_quantity.setText(pricingObjects.get(position).getQuantity());
                    Log.d("dfhdfhfdg", "fgjfdfghfdgfd");
                    // Quantity is held as a string; exactly "0" shows the Add button, and any
                    // other value shows the plus and minus controls.
                    if (pricingObjects.get(position).getQuantity().equalsIgnoreCase("0")) {
                        holder.txt_add.setVisibility(View.VISIBLE);
                        holder.ll_addAndMinus.setVisibility(View.GONE);
                        Log.d("fghdfgdf", "34Dfhdfgdfg");
                    } else {
                        Log.d("fghdfgdf", "66Dfhdfgdfg");
                        holder.txt_add.setVisibility(View.GONE);
                        holder.ll_addAndMinus.setVisibility(View.VISIBLE);
                    }

                    // These handlers read the row at the position captured when the row was bound.
                    holder.img_view.setOnClickListener(v -> {
                        Saree_Common.sub_id = pricingObjects.get(position).getId();
                        Intent intent = new Intent(Saree_Product_Rel.this, Saree_ProductBottomImageActivity.class);
                        intent.putExtra("product_image",pricingObjects.get(position).getImage());
                        intent.putExtra("sub_id", Saree_Common.sub_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                    Picasso.get().load(pricingObjects.get(position).getImage()).placeholder(R.drawable.placeholder2).into(holder.img_view);
                    // This is overwritten on every bind, so it holds the attribute value of the
                    // most recently bound row, not of the selected one.
                    Saree_Common.pricingName = pricingObjects.get(position).getAttr_value();
                    holder.txt_size.setText(pricingObjects.get(position).getCom_unit_value());
                    holder.lt_color_name.setText(pricingObjects.get(position).getAttr_value());
                    holder.lt_size_name.setText(pricingObjects.get(position).getCom_attr_value());
                    // The unit value must be a colour string Color.parseColor accepts, such as
                    // "#FF0000"; anything else throws IllegalArgumentException, which the
                    // NullPointerException handler below does not catch.
                    holder.txt_color_1.setBackgroundColor(Color.parseColor(pricingObjects.get(position).getUnit_value()));
                    holder.lt_product_name.setText(pricingObjects.get(position).getSub_code());
                    holder.lt_min_qty.setText(pricingObjects.get(position).getMin_order_qty());
                    holder.lt_max_qty.setText(pricingObjects.get(position).getMax_order_qty());

                    holder.txt_name_head.setOnClickListener(v -> {
                        Saree_Common.sub_variant_id = pricingObjects.get(position).getId();
                        holder.txt_name_head.setVisibility(View.GONE);
                        holder.txt_name_head_1.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.VISIBLE);
                        // The variant list must be filled before the adapter below is built from
                        // it.
                        variant_adapterList();
                        variantAdapters = new variantAdapter(Variant_adapterObjects);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                        holder.rv_variant_list.setLayoutManager(layoutManager);
                        holder.rv_variant_list.setAdapter(variantAdapters);
                    });

                    holder.txt_name_head_1.setOnClickListener(v -> {
                        holder.txt_name_head_1.setVisibility(View.GONE);
                        holder.txt_name_head.setVisibility(View.VISIBLE);
                        holder.ll_recycle.setVisibility(View.GONE);
                    });

                    // For example, currency "₹" and price "1200" display as "₹ 1200".
                    holder.txt_price.setText(pricingObjects.get(position).getCurrency() + " " + pricingObjects.get(position).getPrice());
                    holder.rb_dishname.setChecked(position == mSelectedItem);
                    // The radio button is hidden, but its checked state is still kept in step with
                    // mSelectedItem.
                    holder.rb_dishname.setVisibility(View.GONE);

                    //Click the radio button start.
                    holder.rb_dishname.setOnClickListener(v -> {
                        mSelectedItem = holder.getAdapterPosition();
                        // Rebinding every row clears the check from the previously selected row.
                        notifyDataSetChanged();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        Log.d("Dfgdfgdfgfd", "pricingID : " + Saree_Common.pricingID);
                        Log.d("quantity", "quantity : " + Saree_Common.quantity);
                    });
                    //Click the radio button end.

                    //Add click start.
                    holder.txt_add.setOnClickListener(v -> {
                        mSelectedItem = holder.getAdapterPosition();
                        Saree_Common.pricing_change = pricingObjects.get(mSelectedItem).getPrice();
                        Saree_Common.pricingID = pricingObjects.get(mSelectedItem).getId();
                        Saree_Common.quantity = pricingObjects.get(mSelectedItem).getQuantity();
                        Saree_Common.pricingtextname = pricingObjects.get(mSelectedItem).getAttr_value();
                        // Quantity must be a decimal integer string, or parseInt throws
                        // NumberFormatException; "0" becomes "1".
                        Saree_Common.item_add = Integer.parseInt(Saree_Common.quantity);
                        Saree_Common.item_add++;
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        // The shared fields above are already overwritten before this check, so an
                        // empty id still replaces the earlier selection.
                        if (Saree_Common.pricingID.equalsIgnoreCase("")) {
                            Saree_Utils.toast(v.getContext(), "Please Select pricing Value");
                        } else {
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.pricingID);
                            Log.d("Dfhgdsfgfd", "dfghdfg" + Saree_Common.quantity);
                            UpdateMenuBottom_similar(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        }
                    });
                    //Add click end.

                    //Add quantity start.
                    holder.ll_plus.setOnClickListener(v -> {
                        // The spinner stays visible until the row is bound again, because only
                        // binding hides it.
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        // Plus starts from the row's stored quantity rather than from
                        // Saree_Common.quantity; "2" becomes "3".
                        Saree_Common.item_add = Integer.parseInt(pricingObjects.get(position).getQuantity());
                        Saree_Common.item_add++;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        UpdateMenuBottom_similar(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                    });
                    //Add quantity end.

                    //Minus quantity start.
                    holder.ll_minus.setOnClickListener(v -> {
                        holder.pb_cart.setVisibility(View.VISIBLE);
                        // Minus works the same way downwards: "1" becomes "0", and once the row is
                        // rebound with that value it shows the Add button again.
                        Saree_Common.item_add = Integer.parseInt(pricingObjects.get(position).getQuantity());
                        Saree_Common.item_add--;
                        Saree_Common.pricing_change = pricingObjects.get(position).getPrice();
                        Saree_Common.pricingtextname = pricingObjects.get(position).getAttr_value();
                        Saree_Common.pricingID = pricingObjects.get(position).getId();
                        Saree_Common.quantity = String.valueOf(Saree_Common.item_add);
                        UpdateMenuBottom_similar(Saree_Common.pricingID, Saree_Common.quantity, Saree_Common.pricing_change, Saree_Common.CommonID);
                        Log.d("dfhdfhfdghfd", "dfghdfgfd" + Saree_Common.quantity);
                    });
                    //Minus quantity end.
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.d("fgjfdhdf", "dfhdfghdf" + e);
            }
        }

        /**
         * Rebinds every row without touching the visible flag.
         */
        public void LoadData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return pricingObjects.size();
        }

        /**
         * Switches every row from its inflated default to the bound content; it must be called
         * once the data is ready, or rows stay unbound.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        /**
         * One view type is used, so every row inflates layout_addon.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * The default returns RecyclerView.NO_ID, so rows have no stable ids.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_range_1;
            LinearLayout ll_range_2;
            LinearLayout ll_range_3;
            LoaderTextView lt_range_3_price;
            LoaderTextView lt_range_2_price;
            LoaderTextView lt_range_1_price;
            LoaderTextView lt_range_3;
            LoaderTextView lt_range_2;
            LoaderTextView lt_range_1;
            ImageView img_view;
            LinearLayout ll_content, ll_range_main, ll_recycle;
            AC_Textview txt_name_head, txt_color_1, txt_size, txt_quantity, txt_add, txt_name_head_1;
            LinearLayout ll_plus, ll_minus, ll_radioButton, ll_addAndMinus;
            RecyclerView rv_variant_list;
            LoaderBoldTextView lt_min_qty, lt_max_qty, lt_product_name, lt_size_name, lt_color_name;
            LinearLayout ll_loaderingredients, ll_content_common;
            ProgressBar pb_cart;
            RadioButton rb_dishname;
            LoaderTextView txt_name, txt_count, txt_price, txt_rating;

            ViewHolder(View itemView) {
                super(itemView);
                ll_range_1=itemView.findViewById(R.id.ll_range_1);
                ll_range_2=itemView.findViewById(R.id.ll_range_2);
                ll_range_3=itemView.findViewById(R.id.ll_range_3);
                lt_range_1=itemView.findViewById(R.id.lt_range_1);
                lt_range_2=itemView.findViewById(R.id.lt_range_2);
                lt_range_3=itemView.findViewById(R.id.lt_range_3);
                lt_range_1_price=itemView.findViewById(R.id.lt_range_1_price);
                lt_range_2_price=itemView.findViewById(R.id.lt_range_2_price);
                lt_range_3_price=itemView.findViewById(R.id.lt_range_3_price);
                ll_range_main=itemView.findViewById(R.id.ll_range_main);
                txt_name_head_1 = itemView.findViewById(R.id.txt_name_head_1);
                rv_variant_list = itemView.findViewById(R.id.rv_variant_list);
                ll_recycle = itemView.findViewById(R.id.ll_recycle);
                img_view = itemView.findViewById(R.id.img_view);
                lt_max_qty = itemView.findViewById(R.id.lt_max_qty);
                lt_min_qty = itemView.findViewById(R.id.lt_min_qty);
                lt_product_name = itemView.findViewById(R.id.lt_product_name);
                lt_size_name = itemView.findViewById(R.id.lt_size_name);
                lt_color_name = itemView.findViewById(R.id.lt_color_name);
                txt_name_head = itemView.findViewById(R.id.txt_name_head);
                txt_color_1 = itemView.findViewById(R.id.txt_color_1);
                txt_size = itemView.findViewById(R.id.txt_size);
                ll_addAndMinus = itemView.findViewById(R.id.ll_addAndMinus);
                txt_quantity = itemView.findViewById(R.id.txt_quantity);
                pb_cart = itemView.findViewById(R.id.pb_cart);
                ll_plus = itemView.findViewById(R.id.ll_plus);
                ll_minus = itemView.findViewById(R.id.ll_minus);
                txt_add = itemView.findViewById(R.id.txt_add);
                ll_content = itemView.findViewById(R.id.ll_content);
                ll_content_common = itemView.findViewById(R.id.ll_content_common);
                ll_loaderingredients = itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = itemView.findViewById(R.id.ll_radioButton);
                txt_name = itemView.findViewById(R.id.txt_name);
                txt_count = itemView.findViewById(R.id.txt_count);
                txt_rating = itemView.findViewById(R.id.txt_rating);
                rb_dishname = itemView.findViewById(R.id.rb_dishname);
                txt_price = itemView.findViewById(R.id.txt_price);
                // Every new holder replaces the activity-wide variant list with a fresh one-entry
                // list, so the list a variant adapter receives is the one that exists when its
                // header is clicked.
                Variant_adapterObjects = new ArrayList<>();
                Variant_adapterObject variant_adapterObject = new Variant_adapterObject();
                variant_adapterObject.setD_images("");
                variant_adapterObject.setD_images("");
                Variant_adapterObjects.add(variant_adapterObject);
            }
        }
    }
}
