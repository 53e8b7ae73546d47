/*
 * Supplies the pages of a ViewPager from a list of CartPagerObject items, one image banner per
 * page. Each page is inflated from saree_pager and its image is loaded by Picasso from the item's
 * URL. The page is then added to the pager container, and destroyItem removes that same view. The
 * view itself serves as the page key, which is why isViewFromObject can compare by identity. A tap
 * on an image is passed on to the hosting Context, but only when that Context implements
 * CheckType.
 */
package nornevia.store.Saree_Cart;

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
import nornevia.store.Saree_Pojo.CartObject.CartPagerObject;

public class CartViewPager extends PagerAdapter {

    private final Context context;
    private final ArrayList<CartPagerObject> CartPagerObjects;
    private LayoutInflater layoutInflater;
    private CheckType checkTypes;

    /**
     * The listener is taken from the context only here. When the context does not implement
     * CheckType, checkTypes stays null and image taps are ignored.
     */
    CartViewPager(Context context, ArrayList<CartPagerObject> CartPagerObjects) {
        this.context = context;
        this.CartPagerObjects = CartPagerObjects;
        if (context instanceof CheckType) {
            checkTypes = (CheckType) context;
        }
    }

    @Override
    public int getCount() {
        Log.d("dfhsdhsdghsdg","dfhdfh");
        return CartPagerObjects.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // The default returns POSITION_UNCHANGED. So after notifingItem the pager updates its page
        // count but keeps the pages it has already built.
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        Log.d("Dfjhdfjhfdh","dfhdfh");
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View v = layoutInflater.inflate(R.layout.saree_pager, null);
        ImageView imageView = v.findViewById(R.id.banner);
        // Both Picasso caches are bypassed, so every time a page is instantiated its image is
        // requested again, with placeholder1 shown until it arrives.
        Picasso.get().load(CartPagerObjects.get(position).getUrl()).placeholder(R.drawable.placeholder1).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView);
        Log.d("fgjhfdhfd","fdhjfd"+CartPagerObjects.get(position).getUrl());
        imageView.setOnClickListener(view -> {
            if (checkTypes != null) {
                checkTypes.checkTypes(CartPagerObjects.get(position).getId(), CartPagerObjects.get(position).getId());
            }
        });
        ((ViewPager) container).addView(v, 0);
        return v;
    }

    void notifingItem() {
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        ((ViewPager) container).removeView((View) object);
    }

    public interface CheckType {
        void checkTypes(String proId, String catId);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
