/*
 * Feeds a ViewPager one image page per ProductObject in the list it is given. Each page is
 * inflated on demand, and Picasso fetches its image without memory or HTTP caching. Tapping a page
 * passes that entry's image string to the context, but only when the context implements CheckType.
 * Pages are added to and removed from the pager directly, and the returned page view is also the
 * key the pager tracks.
 */
package nornevia.store.Saree_Product;

import android.content.Context;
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
import nornevia.store.Saree_Pojo.Saree_product.ProductObject;

public class ProductViewPager extends PagerAdapter {
    private final Context context;
    private final ArrayList<ProductObject> ProductObjects;
    private LayoutInflater layoutInflater;
    private CheckType checkTypes;
    /**
     * The list is kept by reference, so changes the caller makes show up after notifingItem. The
     * tap callback exists only when the context implements CheckType.
     */
    ProductViewPager(Context context, ArrayList<ProductObject> ProductObjects) {
        this.context = context;
        this.ProductObjects = ProductObjects;
        if (context instanceof CheckType) {
            this.checkTypes = (CheckType) context;
        }
    }

    public interface CheckType {
        void checkTypes(String checkTypes);
    }

    @Override
    public int getCount() {
        return ProductObjects.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewItem = layoutInflater.inflate(R.layout.saree_product_image_item, null);
        ImageView imageView = viewItem.findViewById(R.id.banner);
        Picasso.get().load(ProductObjects.get(position).getImage()).placeholder(R.drawable.placeholder1).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(imageView);
        imageView.setOnClickListener(v -> {
            if (checkTypes != null) {
                checkTypes.checkTypes(ProductObjects.get(position).getImage());
            }
        });
        ViewPager vp = (ViewPager) container;
        vp.addView(viewItem, 0);
        return viewItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

    void notifingItem() {
        notifyDataSetChanged();
    }
}
