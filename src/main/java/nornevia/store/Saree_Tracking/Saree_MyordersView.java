/*
 * Shows the signed-in user's orders as a list, along with a bottom navigation bar, a cart-count
 * badge, a draggable floating button and a panel that replaces the list while the device is
 * offline. onCreate copies the stored token into shared static fields, fills one list with
 * placeholder entries, attaches it to the adapter and fires the order request. The response then
 * replaces the list contents in place and switches the adapter into its bound mode. Each resume
 * registers the connectivity receiver, applies the current network state and refreshes the cart
 * count. Both requests go through one lazily created Volley queue and send the same Authorization
 * header built from those static fields.
 */
package nornevia.store.Saree_Tracking;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.OrderObject;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Views.Loader.LoaderTextView;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the navigation and back views, as the touch listener for the
 * floating button, and as the connectivity listener for the receiver registered in onResume.
 */
public class Saree_MyordersView extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, NetworkChangeReceiver.ConnectivityReceiverListener {
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy; it stays null until the
     * first request.
     */
    private RequestQueue requestQueue;
    LinearLayout ll_orders;
    /**
     * Offset from the touch point to the dragged view's position, set on ACTION_DOWN and added to
     * each later raw coordinate so the view keeps its place under the finger.
     */
    private float dx;
    private float dy;
    /**
     * Last touch action seen; on ACTION_UP it tells a tap (DOWN straight to UP) from a drag.
     */
    private int lastaction;
    private AC_Textview txt_cartQuantity;
    private LinearLayout ll_noInternetConnection;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    /**
     * The single list shared by reference with the adapter. It is created in FindViewById, so that
     * method must run before any adapter is built.
     */
    ArrayList<OrderObject> orderObjects;
    private  OrderAdapter orderAdapters;
    private RecyclerView rv_subcategories;
    TabLayout tab_offer;
    ViewPager vp_offer;
    AC_Textview txt_emptyview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(Saree_MyordersView.this, getResources().getConfiguration());
        setContentView(R.layout.saree_my_orders);

        FindViewById();

        // Copies the saved token into Saree_Common before any request is queued, because both
        // getHeaders overrides read it from there rather than from the user object.
        Saree_User user = Saree_SharedPrefManager.getInstance(Saree_MyordersView.this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        // This adapter and layout manager are replaced by OrderRecycler below. Both adapters wrap
        // the same list, and the field ends up pointing at the attached one, which the response
        // handler relies on.
        orderAdapters=new OrderAdapter(orderObjects);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_subcategories.setLayoutManager(mLayoutManager);
        rv_subcategories.setAdapter(orderAdapters);

        OrderRecycler();

        // Queued after the adapter is attached. Volley delivers the response later on the main
        // thread, where it updates that adapter.
        Orderlist();
    }

    /**
     * Looks up the views, builds the filter used when registering the receiver, creates the
     * placeholder list and wires the navigation views to onClick. It must run before the adapter
     * is built because it creates orderObjects.
     */
    private void FindViewById() {

        ll_orders = findViewById(R.id.ll_orders);
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        // Only the connectivity-change broadcast is listened for; the receiver itself is
        // registered in onResume.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        ImageView img_backBtn = findViewById(R.id.img_backBtn);
        tab_offer=findViewById(R.id.tab_offer);
        // The tab strip and the pager below it are hidden on this screen.
        tab_offer.setVisibility(View.GONE);
        vp_offer=findViewById(R.id.vp_offer);
        vp_offer.setVisibility(View.GONE);
        txt_emptyview=findViewById(R.id.txt_emptyview);
        // The empty view starts blank and is made visible only by the empty-result or failure
        // paths of Orderlist.
        txt_emptyview.setText("");

        rv_subcategories=findViewById(R.id.rv_subcategories);
        ll_orders.setVisibility(View.VISIBLE);

        // Placeholder rows shown until the order list has loaded
        orderObjects = new ArrayList<>();
        // One OrderObject is added three times, so the list holds three references to the same
        // entry and the adapter starts with three rows. Because visible is still false, these rows
        // are bound without any text.
        OrderObject orderObject=new OrderObject();
        orderObject.setD_images("");
        orderObject.setD_info("");
        orderObjects.add(orderObject);
        orderObject.setD_images("");
        orderObject.setD_info("");
        orderObjects.add(orderObject);
        orderObject.setD_images("");
        orderObject.setD_info("");
        orderObjects.add(orderObject);




        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cartNotification = findViewById(R.id.ll_cartNotification);
        LinearLayout ll_account = findViewById(R.id.ll_account);

        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_explore = findViewById(R.id.txt_explore);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        // This local shadows the field of the same name. Both come from the same id, and the field
        // is what GetCount writes the count into.
        AC_Textview txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        AC_Textview txt_account = findViewById(R.id.txt_account);

        // The icon, label and container of each tab all route to onClick, which maps them to the
        // same destination.
        img_home.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        txt_home.setOnClickListener(this);
        txt_explore.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        ll_cartNotification.setOnClickListener(this);
        txt_cartQuantity.setOnClickListener(this);
        ll_account.setOnClickListener(this);
        txt_account.setOnClickListener(this);
        img_account.setOnClickListener(this);
        ll_cart.setOnClickListener(this);

        View draggableView = findViewById(R.id.draggable_view);

        // onTouch returns true for every event, so this view's taps are handled there rather than
        // by a click listener.
        draggableView.setOnTouchListener(this);
        draggableView.setVisibility(View.VISIBLE);


        img_backBtn.setOnClickListener(this);

    }

    /**
     * Fetches the order list with a GET and drives the screen state from the reply. A success code
     * of 1 refills the shared list and 2 sends the user to splash_video. Any other code, an
     * unparsable body or a network error shows the empty view and hides the list.
     */
    private void Orderlist() {

        StringRequest strRequest = new StringRequest(Request.Method.GET, "https://shop.example/api/order/list",
                response -> {
                    Saree_Utils.log(Saree_MyordersView.this, "Location:" + response);
                    Log.d("getparams", "dfgfdghttps://shop.example/api/order/list");
                    try {
                        JSONObject obj = new JSONObject(response);
                        // optString yields an empty string when success is absent, so such a reply
                        // falls to the last else branch instead of throwing.
                        if (obj.optString("success").equals("1")) {
                            txt_emptyview.setVisibility(View.GONE);
                            rv_subcategories.setVisibility(View.VISIBLE);

                            // A missing data array throws JSONException and lands in the outer
                            // catch, which shows the empty view even though the success code was
                            // 1.
                            JSONArray dataArray = obj.getJSONArray("data");
                            // The adapter holds this same list, so clearing it also removes the
                            // placeholder rows before the real orders are added; with none, the
                            // empty view shows after the loop.
                            orderObjects.clear();
                            for (int i = 0; i < dataArray.length(); i++) {

                                OrderObject orderObject = new OrderObject();
                                JSONObject dataobj = dataArray.getJSONObject(i);
                                // getString throws when a key is missing. Because add comes after
                                // the setters, an item lacking any of these fields is never added,
                                // and the loop goes on with the rest.
                                try {
                                    orderObject.setId(dataobj.getString("id"));
                                    orderObject.setCurrency(dataobj.getString("currency"));
                                    orderObject.setTotal(dataobj.getString("total"));
                                    orderObject.setCreated_at(dataobj.getString("created_at"));
                                    orderObject.setDelivery_date(dataobj.getString("delivery_date"));
                                    orderObject.setbooking_id(dataobj.getString("booking_id"));
                                    orderObject.setdate_at(dataobj.getString("date_at"));
                                    orderObject.settotal_quantity(dataobj.getString("total_quantity"));




                                    orderObjects.add(orderObject);
                                    if (orderObjects!=null){
                                        // The first successfully added item switches the adapter
                                        // into bound mode, and later calls just refresh again.
                                        // Example: with three valid items, visible turns true on
                                        // the first, and notifyDataSetChanged runs three times.
                                        orderAdapters.visibleContentLayout();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("cvncvbcvbvc", "dfgfdgfd" + e);
                                }

                            }
                            // Reached when data was empty or every item failed to parse. visible
                            // stays false, and the notify makes the adapter drop the cleared
                            // placeholder rows.
                            if (orderObjects.isEmpty()) {
                                orderAdapters.notifyDataSetChanged();
                                txt_emptyview.setVisibility(View.VISIBLE);
                                rv_subcategories.setVisibility(View.GONE);
                            }
                        }else if (obj.optString("success").equals("2")) {
                            // Unlike the same branch in GetCount, this activity is not finished
                            // here, so it stays on the back stack under splash_video.
                            startActivity(new Intent(Saree_MyordersView.this, splash_video.class));
                        } else {
                            txt_emptyview.setVisibility(View.VISIBLE);
                            rv_subcategories.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                        Saree_Utils.log(Saree_MyordersView.this, "dfgdfgdfgdfgfd" + e);
                        Log.d("cvncvbcvbvc", "dfgfdgdf" + e);
                        txt_emptyview.setVisibility(View.VISIBLE);
                        rv_subcategories.setVisibility(View.GONE);
                    }
                },
                error -> {
                    String er = String.valueOf(error);
                    txt_emptyview.setVisibility(View.VISIBLE);
                    rv_subcategories.setVisibility(View.GONE);
                    Saree_Utils.log(Saree_MyordersView.this, "dfgdfgdfgdfgfd" + error);
                    Log.d("cvncvbcvbvc", "d324dffgfdgdf" + error);
                    Log.d("cvncvbcvbvc", "d324dffgfdgdf" + er);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Saree_Utils.log(Saree_MyordersView.this, "token_type:" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                return headers;
            }
        };
        RequestQueue que = getRequestQueue();
        que.add(strRequest);
        // Empties the queue's response cache each time, right after this request is queued.
        que.getCache().clear();
    }

    /**
     * Builds a fresh adapter over the same list, stores it in orderAdapters and attaches it with a
     * new vertical layout manager, replacing the pair set in onCreate. The response handler calls
     * whichever adapter the field holds, so this must remain the last assignment before Orderlist
     * runs.
     */
    private void OrderRecycler() {
        OrderAdapter groceryOfferAdapter1 = orderAdapters = new OrderAdapter(orderObjects);
        rv_subcategories.setAdapter(groceryOfferAdapter1);
        rv_subcategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
    @Override
    protected void onResume() {
        // The receiver reports later changes through onNetworkConnectionChanged, while isOnline
        // below applies the state as it is at resume time.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        isOnline(NetworkChangeReceiver.isConnected(Saree_MyordersView.this));

        super.onResume();
        // Refreshes the cart badge each time the screen returns, so counts changed on other
        // screens show up here.
        GetCount();
    }

    /**
     * Swaps the order container and the offline panel. When the device is offline, the panel is
     * also handed to Saree_Utils.noInternetConnection together with this activity.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
            ll_orders.setVisibility(View.VISIBLE);
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            ll_orders.setVisibility(View.GONE);
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_MyordersView.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Several ids share a case so that tapping a tab's icon, label or container has the same
        // effect. Each destination starts with the same fade animation pair, and this activity
        // stays open beneath it.
        switch (v.getId()) {
            case R.id.ll_home:
            case R.id.img_home:
            case R.id.txt_home:
                startActivity(new Intent(Saree_MyordersView.this, Saree_HomeActivity.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_explore:
            case R.id.img_explore:
            case R.id.txt_explore:
                startActivity(new Intent(Saree_MyordersView.this, Saree_Explore.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
            case R.id.ll_cartNotification:
            case R.id.txt_cartQuantity:
                startActivity(new Intent(Saree_MyordersView.this, Saree_Cart.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                startActivity(new Intent(Saree_MyordersView.this, Saree_Account.class));
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.img_backBtn:
                // Goes through onBackPressed so the header button and the system back key behave
                // alike.
                onBackPressed();
                break;
            default:
                break;
        }
    }


    /**
     * Fetches the cart count, stores success, cart_count and currency in Saree_Common, and shows
     * the count in the badge. A success code of 2 sends the user to splash_video and closes this
     * screen. Errors are only logged, so the badge keeps its previous text.
     */
    private void GetCount() {

        StringRequest strRequest = new StringRequest(Request.Method.GET, "https://shop.example/api/cart/count",
                response -> {
                    Log.d("sdghbsdfsdf", "" + response);
                    try {

                        JSONObject obj = new JSONObject(response);
                        // getString throws if success is missing, so such a reply goes to the
                        // catch and leaves the shared fields as they were.
                        Saree_Common.success = obj.getString("success");
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Common.cart_count = obj.getString("cart_count");
                            Saree_Common.currency = obj.getString("currency");
                            txt_cartQuantity.setText(Saree_Common.cart_count);
                        } else if (Saree_Common.success.equals("2")) {
                            startActivity(new Intent(Saree_MyordersView.this, splash_video.class));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fdhbdfghdf", "dfhdf" + e);
                    }
                },
                error -> Log.d("fdhbdfghdf", "dfhdf" + error.toString())

        ) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                headers.put("Accept", Saree_Common.apllicationjson);
                // This request also sends localization and X-Requested-With headers, which the
                // order list request does not.
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);

                return headers;


            }
        };
        RequestQueue que = getRequestQueue();
        que.add(strRequest);
        que.getCache().clear();

    }

    // Drags the floating chat button; a tap without movement opens a WhatsApp chat
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event returns true, so the view receives the whole gesture and no separate click
        // fires. Example: a view at x 100 touched at raw x 130 gives dx -30; dragging the finger
        // to raw x 200 then moves the view to x 170.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;

            case MotionEvent.ACTION_UP:
                // Any ACTION_MOVE between down and up, however small, sets lastaction to MOVE, so
                // the gesture counts as a drag and the link is not opened.
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String url = "http://api.whatsapp.com/send?phone=910000000000&text=";
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called by the receiver on each connectivity change once it is registered in onResume.
        isOnline(isConnected);
    }
    /**
     * Shows rows from the list it is given by reference, so changes made by Orderlist appear after
     * a notify. Until visibleContentLayout is called, visible is false and rows are inflated but
     * left unbound.
     */
    private class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
        private final ArrayList<OrderObject> orderObjects;
        boolean visible;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View lt_groceryOffer = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.layout_pendingorder_list, parent, false);
            return new OrderAdapter.ViewHolder(lt_groceryOffer);
        }

        OrderAdapter(ArrayList<OrderObject> orderObjects) {
            this.orderObjects = orderObjects;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // While visible is false nothing is set, so placeholder rows show the inflated row
            // layout as it is.
            if (visible) {
                try {

                    holder.lt_orderno.setText(orderObjects.get(position).getbooking_id());
                    holder.lt_total_count.setText(orderObjects.get(position).gettotal_quantity());
                    // Orderlist never sets status_name, and this view is hidden right after.
                    holder.lt_cuisine.setText(orderObjects.get(position).getstatus_name());
                    holder.lt_orderdate.setText(orderObjects.get(position).getdate_at());
                    holder.lt_cuisine.setVisibility(View.GONE);
                    // Currency and total are joined with a space; for example, currency USD and
                    // total 250.00 show as "USD 250.00".
                    holder.lt_deliverydate.setText(orderObjects.get(position).getCurrency()+" "+orderObjects.get(position).getTotal());
                    // The listener captures the bind position and reads the list at tap time. It
                    // copies the id and booking id into Saree_Common and also passes them as
                    // extras to Saree_Pending_OrdersView.
                    holder.lt_view.setOnClickListener(v -> {
                        OrderObject orderobject = orderObjects.get(position);
                        Saree_Common.order_id = orderobject.getId();
                        Saree_Common.cust_booking_id = orderobject.getbooking_id();
                        Intent intent = new Intent(Saree_MyordersView.this, Saree_Pending_OrdersView.class);
                        intent.putExtra("order_id",Saree_Common.order_id);
                        intent.putExtra("cust_booking_id",Saree_Common.cust_booking_id);
                        startActivity(intent);
                        Saree_Utils.log(Saree_MyordersView.this, "dfsdfdsfs"+Saree_Common.order_id);
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("FGjhdfhfd", "dfhdfhfd" + e);



                }
            }
        }

        @Override
        public int getItemCount() {
            // Placeholders are counted too: three before the first response, then the number of
            // parsed orders.
            return orderObjects.size();
        }


        /**
         * Base behaviour gives every row the same view type.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);

        }

        /**
         * Base behaviour returns RecyclerView.NO_ID for every row.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);

        }

        /**
         * A one-way switch: visible is never reset, so once any order has loaded, later binds
         * always fill in text. The full refresh rebinds every row.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        /**
         * Caches the row's views, which are looked up once per inflated row rather than on every
         * bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            LoaderTextView lt_orderno, lt_view, lt_deliverydate, lt_orderdate;
            LoaderTextView lt_total_count,lt_cuisine;
            LinearLayout ll_content;


            ViewHolder(@NonNull View lt_groceryOffer) {
                super(lt_groceryOffer);
                lt_view = lt_groceryOffer.findViewById(R.id.lt_view);
                lt_orderno = lt_groceryOffer.findViewById(R.id.lt_orderno);
                lt_deliverydate = lt_groceryOffer.findViewById(R.id.lt_deliverydate);
                lt_orderdate = lt_groceryOffer.findViewById(R.id.lt_orderdate);
                lt_total_count = lt_groceryOffer.findViewById(R.id.lt_total_count);
                lt_cuisine = lt_groceryOffer.findViewById(R.id.lt_cuisine);
                ll_content = lt_groceryOffer.findViewById(R.id.ll_content);

            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onResume, then stops the shared queue's
        // dispatchers if a queue was ever created.
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Lazily creates one queue on the application context, so both requests share it and the queue
     * does not hold this activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }
}
