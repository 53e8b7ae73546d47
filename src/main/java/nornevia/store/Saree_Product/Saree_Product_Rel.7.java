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
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.Saree_product.SpecificationObject;
import nornevia.store.Saree_Pojo.TagscommonObject;
import nornevia.store.Saree_Pojo.Variant_adapterObject;
import nornevia.store.Saree_Pojo.productcommonObject;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Views.Loader.LoaderTextView;

/**
 * Product detail screen. Its adapters all inflate R.layout.layout_addon and each switches on a
 * different section of that layout, hiding the others.
 */
public class Saree_Product_Rel extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, ProductViewPager.CheckType {
    ProgressBar pb_cart;
    AC_Textview txt_add, txt_quantity;

    private LinearLayout ll_addAndMinus;
    /**
     * Stays null until the first productpricingAdapter.ViewHolder is built, because that
     * constructor is the only place that assigns it.
     */
    private ArrayList<Variant_adapterObject> Variant_adapterObjects;
    /**
     * Starts as an empty list so the adapters built from it have a non-null list and report zero
     * rows before any data is added.
     */
    private ArrayList<productcommonObject> productcommonObjects = new ArrayList<>();
    private ArrayList<TagscommonObject> TagscommonObjects = new ArrayList<>();
    private ArrayList<SpecificationObject> SpecificationObjects = new ArrayList<>();

    /**
     * Holds views for the quantity ranges, the variant list and the add/minus controls.
     */
    public class productpricingAdapter extends RecyclerView.Adapter<productpricingAdapter.ViewHolder> {
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_range_1, ll_range_2, ll_range_3;
            LoaderTextView lt_range_1, lt_range_2, lt_range_3;
            LoaderTextView lt_range_1_price, lt_range_2_price, lt_range_3_price;
            LinearLayout ll_range_main;
            AC_Textview txt_name_head_1;
            RecyclerView rv_variant_list;
            LinearLayout ll_recycle;
            LoaderTextView lt_max_qty, lt_min_qty, lt_product_name, lt_size_name, lt_color_name;
            AC_Textview txt_color_1, txt_size;
            AC_Textview txt_quantity;
            LinearLayout ll_minus;
            ProgressBar pb_cart;
            LinearLayout ll_plus, ll_addAndMinus;
            AC_Textview txt_add;
            LinearLayout ll_content_common, ll_loaderingredients, ll_radioButton;
            LoaderTextView txt_count;
            LinearLayout ll_content;
            LoaderTextView txt_name;
            AC_Textview txt_name_head;
            LoaderTextView txt_rating;
            RadioButton rb_dishname;
            LoaderTextView txt_price;
            ImageView img_view;

            ViewHolder(View itemView) {
                super(itemView);
                ll_range_1 = (LinearLayout) itemView.findViewById(R.id.ll_range_1);
                ll_range_2 = (LinearLayout) itemView.findViewById(R.id.ll_range_2);
                ll_range_3 = (LinearLayout) itemView.findViewById(R.id.ll_range_3);
                lt_range_1 = (LoaderTextView) itemView.findViewById(R.id.lt_range_1);
                lt_range_2 = (LoaderTextView) itemView.findViewById(R.id.lt_range_2);
                lt_range_3 = (LoaderTextView) itemView.findViewById(R.id.lt_range_3);
                lt_range_1_price = (LoaderTextView) itemView.findViewById(R.id.lt_range_1_price);
                lt_range_2_price = (LoaderTextView) itemView.findViewById(R.id.lt_range_2_price);
                lt_range_3_price = (LoaderTextView) itemView.findViewById(R.id.lt_range_3_price);
                ll_range_main = (LinearLayout) itemView.findViewById(R.id.ll_range_main);
                txt_name_head_1 = (AC_Textview) itemView.findViewById(R.id.txt_name_head_1);
                rv_variant_list = (RecyclerView) itemView.findViewById(R.id.rv_variant_list);
                ll_recycle = (LinearLayout) itemView.findViewById(R.id.ll_recycle);
                lt_max_qty = (LoaderTextView) itemView.findViewById(R.id.lt_max_qty);
                lt_min_qty = (LoaderTextView) itemView.findViewById(R.id.lt_min_qty);
                lt_product_name = (LoaderTextView) itemView.findViewById(R.id.lt_product_name);
                lt_size_name = (LoaderTextView) itemView.findViewById(R.id.lt_size_name);
                lt_color_name = (LoaderTextView) itemView.findViewById(R.id.lt_color_name);
                txt_color_1 = (AC_Textview) itemView.findViewById(R.id.txt_color_1);
                txt_size = (AC_Textview) itemView.findViewById(R.id.txt_size);
                txt_quantity = (AC_Textview) itemView.findViewById(R.id.txt_quantity);
                ll_minus = (LinearLayout) itemView.findViewById(R.id.ll_minus);
                pb_cart = (ProgressBar) itemView.findViewById(R.id.pb_cart);
                ll_plus = (LinearLayout) itemView.findViewById(R.id.ll_plus);
                ll_addAndMinus = (LinearLayout) itemView.findViewById(R.id.ll_addAndMinus);
                txt_add = (AC_Textview) itemView.findViewById(R.id.txt_add);
                ll_content_common = (LinearLayout) itemView.findViewById(R.id.ll_content_common);
                ll_loaderingredients = (LinearLayout) itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = (LinearLayout) itemView.findViewById(R.id.ll_radioButton);
                txt_count = (LoaderTextView) itemView.findViewById(R.id.txt_count);
                ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
                txt_name = (LoaderTextView) itemView.findViewById(R.id.txt_name);
                txt_name_head = (AC_Textview) itemView.findViewById(R.id.txt_name_head);
                txt_rating = (LoaderTextView) itemView.findViewById(R.id.txt_rating);
                rb_dishname = (RadioButton) itemView.findViewById(R.id.rb_dishname);
                txt_price = (LoaderTextView) itemView.findViewById(R.id.txt_price);
                img_view = (ImageView) itemView.findViewById(R.id.img_view);

                // Reset the variant list to a single entry with empty images
                Variant_adapterObjects = new ArrayList<>();

                // Every new holder replaces the activity-wide list, so entries added before a
                // holder is built are dropped and the list holds exactly one entry.
                Variant_adapterObject model = new Variant_adapterObject();
                model.setD_images("");
                model.setD_images("");
                Variant_adapterObjects.add(model);
            }
        }

    }

    /**
     * Lists attribute values such as colours, with a selected or unselected border on each row.
     */
    private class productcommonAdapter extends RecyclerView.Adapter<productcommonAdapter.ViewHolder> {
        /**
         * Starts false and is never set back. Until visibleContentLayout() runs, binding leaves
         * rows in their inflated state, so the loader placeholders stay visible.
         */
        boolean visible;

        class ViewHolder extends RecyclerView.ViewHolder {
            AC_Textview txt_name_common;
            LinearLayout ll_main;
            AC_Textview txt_color;
            CardView card_new;
            LinearLayout ll_content_common, ll_loaderingredients, ll_radioButton;
            LoaderTextView txt_count;
            LinearLayout ll_content;
            LoaderTextView txt_name;
            AC_Textview txt_name_head;
            LoaderTextView txt_rating;
            LoaderTextView txt_price;
            ImageView img_view;

            ViewHolder(View itemView) {
                super(itemView);
                txt_name_common = (AC_Textview) itemView.findViewById(R.id.txt_name_common);
                ll_main = (LinearLayout) itemView.findViewById(R.id.ll_main);
                txt_color = (AC_Textview) itemView.findViewById(R.id.txt_color);
                card_new = (CardView) itemView.findViewById(R.id.card_new);
                ll_content_common = (LinearLayout) itemView.findViewById(R.id.ll_content_common);
                ll_loaderingredients = (LinearLayout) itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = (LinearLayout) itemView.findViewById(R.id.ll_radioButton);
                txt_count = (LoaderTextView) itemView.findViewById(R.id.txt_count);
                ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
                txt_name = (LoaderTextView) itemView.findViewById(R.id.txt_name);
                txt_name_head = (AC_Textview) itemView.findViewById(R.id.txt_name_head);
                txt_rating = (LoaderTextView) itemView.findViewById(R.id.txt_rating);
                txt_price = (LoaderTextView) itemView.findViewById(R.id.txt_price);
                img_view = (ImageView) itemView.findViewById(R.id.img_view);
            }
        }

        private final ArrayList<productcommonObject> productcommonObjects;

        /**
         * Keeps the given list itself, so changes the caller makes show up after LoadData() or
         * visibleContentLayout().
         */
        productcommonAdapter(ArrayList<productcommonObject> models) {
            this.productcommonObjects = models;
        }

        @Override
        public productcommonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new productcommonAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(productcommonAdapter.ViewHolder holder, int position) {

            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.GONE);
                    holder.ll_content_common.setVisibility(View.VISIBLE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    // Written once for every bound row, so afterwards it holds the value of
                    // whichever row was bound last. That depends on scrolling and is not tied to
                    // the selection.
                    Saree_Common.pricingName = productcommonObjects.get(position).getAttr_value();
                    if (productcommonObjects.get(position).getAttr_name().equalsIgnoreCase("Color")) {
                        holder.card_new.setVisibility(View.VISIBLE);
                        // unit_value must be a colour string that Color.parseColor accepts, e.g.
                        // "#FF0000". A malformed value throws IllegalArgumentException, which the
                        // NullPointerException handler below does not catch.
                        holder.txt_color.setBackgroundColor(Color.parseColor(productcommonObjects.get(position).getunit_value()));
                        holder.txt_name_common.setText(productcommonObjects.get(position).getAttr_value());
                    } else {
                        holder.card_new.setVisibility(View.GONE);
                        holder.txt_color.setVisibility(View.GONE);
                        holder.txt_name_common.setText(productcommonObjects.get(position).getAttr_value());
                    }

                    // Selection is the string "1". Any other value, including an empty string,
                    // draws the grey border. A null value throws and lands in the catch.
                    if (productcommonObjects.get(position).getSelected().equalsIgnoreCase("1")) {
                        holder.ll_main.setBackground(getResources().getDrawable(R.drawable.border_color_new));
                    } else {
                        holder.ll_main.setBackground(getResources().getDrawable(R.drawable.border_grey_new));
                    }

                    // The lambda captures the position at bind time. If the list changes, it must
                    // be rebound, or a tap reads the wrong element.
                    holder.ll_main.setOnClickListener(view -> {
                        // The shared ID is stored before the call, so it already holds the tapped
                        // row's ID when displayCommonData runs.
                        Saree_Common.CommonID = productcommonObjects.get(position).getId();
                        // Passes 0 when the tapped row is already selected and 1 otherwise.
                        if (productcommonObjects.get(position).getSelected().equalsIgnoreCase("1")) {
                            displayCommonData(0, Saree_Common.CommonID);
                        } else {
                            displayCommonData(1, Saree_Common.CommonID);
                        }
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }
        }

        /**
         * Refreshes the rows but does not switch to the content layout. Rows stay placeholders
         * unless visibleContentLayout() has run.
         */
        public void LoadData() {
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return productcommonObjects.size();
        }

        /**
         * One-way switch from the loader placeholders to real content. It rebinds every row.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * Shows each tag as a tappable label. Tapping opens the tag screen for that tag.
     */
    private class TagscommonAdapter extends RecyclerView.Adapter<TagscommonAdapter.ViewHolder> {
        boolean visible;

        class ViewHolder extends RecyclerView.ViewHolder {
            AC_Textview txt_name_common;
            LinearLayout ll_main;
            AC_Textview txt_color;
            CardView card_new;
            LinearLayout ll_content_common, ll_loaderingredients, ll_radioButton;
            LoaderTextView txt_count;
            LinearLayout ll_content;
            LoaderTextView txt_name;
            AC_Textview txt_name_head;
            LoaderTextView txt_rating;
            LoaderTextView txt_price;
            ImageView img_view;

            ViewHolder(View itemView) {
                super(itemView);
                txt_name_common = (AC_Textview) itemView.findViewById(R.id.txt_name_common);
                ll_main = (LinearLayout) itemView.findViewById(R.id.ll_main);
                txt_color = (AC_Textview) itemView.findViewById(R.id.txt_color);
                card_new = (CardView) itemView.findViewById(R.id.card_new);
                ll_content_common = (LinearLayout) itemView.findViewById(R.id.ll_content_common);
                ll_loaderingredients = (LinearLayout) itemView.findViewById(R.id.ll_loaderingredients);
                ll_radioButton = (LinearLayout) itemView.findViewById(R.id.ll_radioButton);
                txt_count = (LoaderTextView) itemView.findViewById(R.id.txt_count);
                ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
                txt_name = (LoaderTextView) itemView.findViewById(R.id.txt_name);
                txt_name_head = (AC_Textview) itemView.findViewById(R.id.txt_name_head);
                txt_rating = (LoaderTextView) itemView.findViewById(R.id.txt_rating);
                txt_price = (LoaderTextView) itemView.findViewById(R.id.txt_price);
                img_view = (ImageView) itemView.findViewById(R.id.img_view);
            }
        }

        private final ArrayList<TagscommonObject> TagscommonObjects;

        TagscommonAdapter(ArrayList<TagscommonObject> models) {
            this.TagscommonObjects = models;
        }

        @Override
        public TagscommonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new TagscommonAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TagscommonAdapter.ViewHolder holder, int position) {

            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.GONE);
                    holder.card_new.setVisibility(View.GONE);
                    holder.ll_content_common.setVisibility(View.VISIBLE);
                    holder.ll_radioButton.setVisibility(View.VISIBLE);
                    // The tag text sets its own white border because tags have no selected state,
                    // unlike the attribute rows.
                    holder.txt_name_common.setBackground(getResources().getDrawable(R.drawable.border_white_new));
                    // The tag's ID is shown as the label and is also the value that is passed on.
                    // The two are the same string.
                    holder.txt_name_common.setText(TagscommonObjects.get(position).getId());

                    holder.txt_name_common.setOnClickListener(view -> {
                        // Stored globally and also sent as the "tags" extra, so the next screen
                        // can read it either way.
                        Saree_Common.tags = TagscommonObjects.get(position).getId();
                        Intent ik = new Intent(Saree_Product_Rel.this, Saree_TagsActivity.class);
                        ik.putExtra("tags", Saree_Common.tags);
                        startActivity(ik);
                        // Must follow startActivity to set the fade animation for this transition.
                        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }
        }

        public void LoadData() {
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return TagscommonObjects.size();
        }

        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * Static, so it has no access to activity members such as getResources(). It only shows
     * key/value text in the spec section of the shared layout.
     */
    private static class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.ViewHolder> {
        boolean visible;

        class ViewHolder extends RecyclerView.ViewHolder {

            LoaderTextView lt_spec_name, lt_spec_head;
            LinearLayout ll_loaderingredients;
            LinearLayout ll_content, ll_content_common, ll_contentspec;

            ViewHolder(View itemView) {
                super(itemView);
                lt_spec_name = (LoaderTextView) itemView.findViewById(R.id.lt_spec_name);
                lt_spec_head = (LoaderTextView) itemView.findViewById(R.id.lt_spec_head);
                // Has no cast, unlike the others, because findViewById infers the LinearLayout
                // type from the field.
                ll_loaderingredients = itemView.findViewById(R.id.ll_loaderingredients);
                ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
                ll_content_common = (LinearLayout) itemView.findViewById(R.id.ll_content_common);
                ll_contentspec = (LinearLayout) itemView.findViewById(R.id.ll_contentspec);
            }
        }

        private final ArrayList<SpecificationObject> SpecificationObjects;

        SpecificationAdapter(ArrayList<SpecificationObject> models) {
            this.SpecificationObjects = models;
        }

        @Override
        public SpecificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addon, parent, false);
            return new SpecificationAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SpecificationAdapter.ViewHolder holder, int position) {
            // As in the other adapters, nothing is bound until visibleContentLayout() has been
            // called.
            if (visible) {
                try {
                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.ll_content.setVisibility(View.GONE);
                    // The common section is hidden here and ll_contentspec is shown instead, so a
                    // spec row never shows attribute or tag content.
                    holder.ll_content_common.setVisibility(View.GONE);
                    holder.ll_contentspec.setVisibility(View.VISIBLE);
                    holder.lt_spec_head.setText(SpecificationObjects.get(position).getSpec_key());
                    holder.lt_spec_name.setText(SpecificationObjects.get(position).getSpec_value());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfdhdf", "dfhdfghdf" + e);
                }
            }

        }

        public void LoadData() {
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero rows, so the section shows nothing and is not an error.
            return SpecificationObjects.size();
        }

        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }
}
