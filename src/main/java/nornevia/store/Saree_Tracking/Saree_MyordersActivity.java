/*
 * Lists the user's orders in two tabs, completed and pending/cancelled. Each tab is a fragment
 * supplied by the inner ViewPagerAdapter, which is bound to a ViewPager and TabLayout. Each
 * onResume requests the cart count using the token values already held in Saree_Common. A success
 * of "1" updates the badge and the shared cart count and currency, while "2" opens splash_video
 * and closes this screen. Taps open the home, explore, cart and account screens or go back, and
 * onTouch holds the same drag-or-tap logic as the other screens.
 */
package nornevia.store.Saree_Tracking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONException;
import org.json.JSONObject;

public class Saree_MyordersActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Created in setupViewPager and supplies both order tabs.
     */
    ViewPagerAdapter adapter;
    private ImageView img_backBtn;
    /**
     * Last touch action; ACTION_UP counts as a tap only if no ACTION_MOVE came after ACTION_DOWN.
     */
    private int lastaction;
    /**
     * Offset between the finger's raw point and the view's position, taken on ACTION_DOWN.
     */
    private float dx, dy;
    private AC_Textview txt_account, txt_cartQuantity;
    ViewPager vp_offer;
    AppBarLayout mAppBarLayout;
    TabLayout tab_offer;
    /**
     * Created by the first GetCount call and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.saree_my_orders);
        FindViewById();

    }

    private void FindViewById() {
        txt_account = findViewById(R.id.txt_account);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        img_backBtn = findViewById(R.id.img_backBtn);
        tab_offer = findViewById(R.id.tab_offer);
        vp_offer = findViewById(R.id.vp_offer);
        // tab_offer has to be found before this call, because setupViewPager links the tabs to the
        // pager.
        setupViewPager(vp_offer);

        ImageView Iv_home = findViewById(R.id.img_home);
        ImageView Iv_explore = findViewById(R.id.img_explore);
        ImageView Iv_cart = findViewById(R.id.img_cart);
        ImageView Iv_account = findViewById(R.id.img_account);

        LinearLayout Ll_home = findViewById(R.id.ll_home);
        LinearLayout Ll_cart = findViewById(R.id.ll_cart);
        LinearLayout Ll_explore = findViewById(R.id.ll_explore);
        LinearLayout Ll_cartNotification = findViewById(R.id.ll_cartNotification);
        LinearLayout Ll_account = findViewById(R.id.ll_account);

        AC_Textview Atv_home = findViewById(R.id.txt_home);
        AC_Textview Atv_explore = findViewById(R.id.txt_explore);
        AC_Textview Atv_cart = findViewById(R.id.txt_cart);
        AC_Textview Atv_cartQuantity = findViewById(R.id.txt_cartQuantity);
        AC_Textview Atv_account = findViewById(R.id.txt_account);


        Iv_home.setOnClickListener(this);
        Ll_home.setOnClickListener(this);
        Ll_explore.setOnClickListener(this);
        Iv_explore.setOnClickListener(this);
        Atv_home.setOnClickListener(this);
        Atv_explore.setOnClickListener(this);
        Atv_cart.setOnClickListener(this);
        Iv_cart.setOnClickListener(this);
        Ll_cartNotification.setOnClickListener(this);
        Atv_cartQuantity.setOnClickListener(this);
        Ll_account.setOnClickListener(this);
        Atv_account.setOnClickListener(this);
        Iv_account.setOnClickListener(this);


        Ll_cart.setOnClickListener(this);

        img_backBtn.setOnClickListener(this);
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Builds one tab per adapter page, labelled by getPageTitle, so the tab count follows
        // getCount.
        tab_offer.setupWithViewPager(viewPager);
    }

    /**
     * Maps page 0 to completed orders and page 1 to pending/cancelled orders. getItem builds a new
     * fragment, and FragmentPagerAdapter calls it only when the fragment manager does not already
     * hold one for that page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the last fragment built; a position other than 0 or 1 returns this previous one,
         * or null if none was built yet.
         */
        Fragment fragment = null;

        ViewPagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment is moved to the resumed state; the other stays at
            // most started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                fragment = new Saree_CompletedordersFragment();
            } else if (position == 1) {
                fragment = new Saree_PendingordersFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) return getResources().getString(R.string.completed);
            else if (position == 1) return getResources().getString(R.string.pending_canc);
            else return null;
        }

        void moveToPaymentFragment() {
            // Advances one page, e.g. from 0 to 1; on the last page ViewPager clamps the index, so
            // it stays there.
            vp_offer.setCurrentItem(vp_offer.getCurrentItem() + 1);
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the cart badge each time the screen comes back.
        GetCount();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only stops the queue if GetCount created one.
        if (requestQueue != null) requestQueue.stop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onClick(View view) {
        // Icon, label and container of each tab share one case group, so a tap anywhere on the tab
        // gives the same result.
        switch (view.getId()) {

            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                Intent I_home = new Intent(this, Saree_HomeActivity.class);
                startActivity(I_home);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                Intent I_explore = new Intent(this, Saree_Explore.class);
                startActivity(I_explore);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
            case R.id.ll_cartNotification:
            case R.id.txt_cartQuantity:
                Intent I_cart = new Intent(this, Saree_Cart.class);
                startActivity(I_cart);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;

            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                Intent I_account = new Intent(this, Saree_Account.class);
                startActivity(I_account);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.img_backBtn:
                onBackPressed();
                break;

        }
    }

    /**
     * Sends an authenticated GET for the cart count on every resume and branches on the JSON
     * "success" field. "1" stores cart_count and currency in Saree_Common and shows the count, "2"
     * sends the user to splash_video, and any other value changes nothing.
     */
    private void GetCount() {

        StringRequest sendbuynow = new StringRequest(Request.Method.GET, "https://shop.example/api/cart/count", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("sdghbsdfsdf", "" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // getString throws JSONException when a key is missing, which skips both
                    // branches; success is stored in shared state before it is checked.
                    Saree_Common.success = jsonObject.getString("success");


                    if (Saree_Common.success.equalsIgnoreCase("1")) {

                        Saree_Common.cart_count = jsonObject.getString("cart_count");
                        Saree_Common.currency = jsonObject.getString("currency");
                        // Volley calls back on the main thread, so the badge view is set directly.
                        txt_cartQuantity.setText(Saree_Common.cart_count);

                    }else  if (Saree_Common.success.equals("2")){
                        // finish removes this screen, so going back from splash_video does not
                        // return to the order list.
                        Intent intent=new Intent(Saree_MyordersActivity.this, splash_video.class);
                        startActivity(intent);
                        finish();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("fdhbdfghdf", "dfhdf" + e);

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are not shown or logged, so the badge keeps its previous text.
                error.toString();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                // Token type and access token come from Saree_Common; this screen never sets them.
                // For example, "Bearer" and "abc" give "Bearer abc".
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);

                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);

                return params;
            }


        };


        // One queue per screen; clearing its cache keeps a stored response from being reused for
        // the count.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(sendbuynow);
        requestQueue.getCache().clear();


    }

    // Draggable button: a drag moves it, a plain tap opens a WhatsApp chat
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Example: view at y=400 and finger at rawY=420 give dy=-20; the view then stays
                // 20 px above the finger while it moves.
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                // Any ACTION_MOVE between down and up suppresses the chat link, so a drag never
                // opens it.
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        // An implicit VIEW intent lets the system pick an app or browser for the
                        // link; a failure such as having no handler is caught and printed.
                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        String url = "http://api.whatsapp.com/send?phone=" + "910000000000" + "&text=" + "";
                        sendIntent.setData(Uri.parse(url));
                        startActivity(sendIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            // ACTION_UP falls through to this case, which only breaks.
            default:
                break;

        }
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this listener.
        return true;
    }
}
