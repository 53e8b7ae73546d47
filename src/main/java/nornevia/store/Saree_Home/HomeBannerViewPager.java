/*
 * Feeds a ViewPager with banner pages, one per BannerOfferObject in the list given to the
 * constructor. instantiateItem inflates a banner layout, loads the object's URL into its ImageView
 * with Picasso and adds the page to the pager, and destroyItem removes it again. Tapping a banner
 * copies that banner's ids into static Saree_Common fields and passes them to the context, but
 * only when the context implements CheckType.
 */
package nornevia.store.Saree_Home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.GCObjects.GCHomeActivityObject.BannerOfferObject;
import nornevia.store.Saree_Utils.Saree_Common;

public class HomeBannerViewPager extends PagerAdapter {
    private final Context context;
    @SuppressLint("StaticFieldLeak")
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, so later changes to the list show up once notifingItem is called.
     */
    private final ArrayList<BannerOfferObject> bannerOfferObject;
    private CheckType checkTypes;

    HomeBannerViewPager(Context context, ArrayList<BannerOfferObject> bannerOfferObject) {
        this.context = context;
        this.bannerOfferObject = bannerOfferObject;
        // If the context does not implement CheckType, checkTypes stays null and banner taps do
        // nothing.
        if (context instanceof CheckType) {
            this.checkTypes = (CheckType) context;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public int getCount() {
        return bannerOfferObject.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages already built are always recreated, so they show the current banner after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout_* attributes of the item's root element are not applied.
        View view = layoutInflater.inflate(R.layout.layout_home_banner_item, null);
        final ImageView banner = view.findViewById(R.id.banner);

        // not in cache
        Picasso.get().load(bannerOfferObject.get(position).getUrl()).placeholder(R.drawable.placeholder1).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(banner);
        Log.d("Fgjdfhfdh", "dfhdfghfd");
        //Click
        banner.setOnClickListener(view1 -> {
            if (checkTypes != null) {
                // The static fields are set before the callback, so code reading Saree_Common sees
                // the same values the callback receives; recent_search and filter are reset to
                // "0".
                Saree_Common.categoriesCheck = bannerOfferObject.get(position).getCategory_id();
                Saree_Common.subCategoriesCheck = bannerOfferObject.get(position).getSub_category_id();
                Saree_Common.childsubCategoriesCheck = bannerOfferObject.get(position).getChild_id();
                Saree_Common.source_by = bannerOfferObject.get(position).getSource_by();
                Saree_Common.productID = bannerOfferObject.get(position).getProduct_id();
                Saree_Common.recent_search = "0";
                Saree_Common.filter = "0";
                checkTypes.checkTypes(Saree_Common.categoriesCheck, Saree_Common.subCategoriesCheck, Saree_Common.childsubCategoriesCheck, Saree_Common.source_by, Saree_Common.productID);
            }
        });
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);

    }

    /**
     * Because getItemPosition returns POSITION_NONE, this rebuilds every existing page from the
     * current list.
     */
    void notifingItem() {
        notifyDataSetChanged();
    }

    /**************************************
     * callback for banner clicks         *
     **************************************/
    public interface CheckType {
        /**
         * Receives the tapped banner's category, sub-category, child, source and product ids in
         * that order.
         */
        void checkTypes(String categoriesCheck, String subCategoriesCheck, String childsubcategoriesCheck, String sourceBy, String productID);
    }

}
