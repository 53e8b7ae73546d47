/*
 * Shows the signed-in user's orders in a vertical list and lets them open one order's full view.
 * onViewCreated stores the saved token pair in Saree_Common, fills the list with placeholder rows,
 * attaches OrderAdapter, and starts a GET whose reply replaces the placeholders or shows the empty
 * view. Tapping a row writes the order id and booking id into Saree_Common and opens
 * Saree_Pending_OrdersView. ItemDialog opens a top dialog and loads that order's items by POST
 * into ItemOrderAdapter. Both requests go through one lazily created RequestQueue, which onDestroy
 * cancels and stops.
 */
package nornevia.store.Saree_Tracking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Pojo.GCLocationObject.ItemComboObject;
import nornevia.store.Saree_Pojo.GCLocationObject.ItemViewOrderObject;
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

public class Saree_PendingordersFragment extends Fragment {
    private RequestQueue requestQueue;
    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;
    private LinearLayout ll_noInternetConnection;
    private Context context;
    private RecyclerView rv_subcategories;
    private OrderAdapter orderAdapters;
    private ItemOrderAdapter itemOrderAdapters;
    /**
     * Backing list shared with OrderAdapter, which keeps the same reference, so Orderlist changes
     * it in place with clear and add rather than replacing it.
     */
    ArrayList<OrderObject> orderObjects;
    private CardView card_view;
    private BottomSheetDialog combodialog;
    private DialogPlus itemdialog;
    private ItemViewOrderObject ListDatas;
    private ItemComboObject ComboListDatas;
    /**
     * Refilled by every ItemDialogAsync reply and handed to a new ItemOrderAdapter each time.
     */
    private final List<ItemViewOrderObject> Listvalues = new ArrayList<>();
    private final List<ItemComboObject> ComboListvalues = new ArrayList<>();
    private ListView lst_itemview;
    private AC_Textview  txt_emptyview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Saree_Utils.adjustFontScale(requireActivity(), getResources().getConfiguration());
        return inflater.inflate(R.layout.activity_org_orders, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        FindViewById(view);
        Saree_User user = Saree_SharedPrefManager.getInstance(context).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        // The adapter is built after FindViewById because it must wrap the list holding the
        // placeholder rows.
        orderAdapters = new OrderAdapter(orderObjects);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_subcategories.setLayoutManager(llm);
        rv_subcategories.setAdapter(orderAdapters);
        // OrderRecycler replaces this adapter with a new one over the same list, so the adapter
        // used from here on is the one it creates.
        OrderRecycler();
        Orderlist();
    }


    private void FindViewById(View view) {
        txt_emptyview = view.findViewById(R.id.txt_emptyview);
        txt_emptyview.setText("");
       card_view = view.findViewById(R.id.card_view);
       rv_subcategories =view.findViewById(R.id.rv_subcategories);
        card_view.setVisibility(View.GONE);
        ///////////// placeholder rows until the order list is loaded ////////////////////////////
        orderObjects = new ArrayList<>();
        OrderObject orderObjectsss = new OrderObject();
        orderObjectsss.setD_images("");
        orderObjectsss.setD_info("");
        orderObjects.add(orderObjectsss);
        orderObjectsss.setD_images("");
        orderObjectsss.setD_info("");
        orderObjects.add(orderObjectsss);
        orderObjectsss.setD_images("");
        orderObjectsss.setD_info("");
        orderObjects.add(orderObjectsss);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void Orderlist() {
        // The reply's "success" field picks the path: "1" fills the list from "data", "2" opens
        // splash_video, and any other value, including a missing field, shows the empty view.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop.example/api/order/list", response -> {
            Saree_Utils.log(context, "Location:" + response);
            Log.d("getparams","dfgfdg"+ "https://shop.example/api/order/list");
            try {
                JSONObject jsonObject = new JSONObject(response);
                String result = jsonObject.optString("success");
                if (result.equals("1")) {
                    txt_emptyview.setVisibility(View.GONE);
                    rv_subcategories.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Clearing first drops the placeholder rows. An empty data array shows the
                    // empty view after the loop.
                    orderObjects.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        OrderObject ListDatas = new OrderObject();
                        JSONObject menuObject = jsonArray.getJSONObject(i);
                        // Each order is parsed in its own try, so an entry missing any of the
                        // eight keys is logged and skipped while the rest still load.
                        try {
                            ListDatas.setId(menuObject.getString("id"));
                            ListDatas.setCurrency(menuObject.getString("currency"));
                            ListDatas.setTotal(menuObject.getString("total"));
                            ListDatas.setCreated_at(menuObject.getString("created_at"));
                            ListDatas.setDelivery_date(menuObject.getString("delivery_date"));
                            ListDatas.setbooking_id(menuObject.getString("booking_id"));
                            ListDatas.setdate_at(menuObject.getString("date_at"));
                            ListDatas.settotal_quantity(menuObject.getString("total_quantity"));
                            orderObjects.add(ListDatas);
                            // The first added row switches the adapter to filled mode; later calls
                            // only re-notify. If no row is ever added, the flag stays false.
                            if (orderObjects != null) {
                                orderAdapters.visibleContentLayout();
                            }
                        } catch (Exception e)

                        {
                            e.printStackTrace();
                            Log.d("cvncvbcvbvc", "dfgfdgfd" + e);
                        }
                    }
                    // Reached when "data" is empty or every entry failed to parse; the list then
                    // has no rows at all.
                    if (orderObjects.isEmpty()) {
                        orderAdapters.notifyDataSetChanged();
                        txt_emptyview.setVisibility(View.VISIBLE);
                        rv_subcategories.setVisibility(View.GONE);
                    }
                } else  if (jsonObject.optString("success").equals("2")) {
                    Intent b = new Intent(context, splash_video.class);
                    startActivity(b);
                }
                else {
                    txt_emptyview.setVisibility(View.VISIBLE);
                rv_subcategories.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Saree_Utils.log(context, "dfgdfgdfgdfgfd" + e);
                Log.d("cvncvbcvbvc", "dfgfdgdf" + e);
          // A body that is not JSON, or a success reply without a "data" array, ends here with the
          // empty view.
          txt_emptyview.setVisibility(View.VISIBLE);
                rv_subcategories.setVisibility(View.GONE);
            }
        }, error -> {
            // Network and HTTP failures show the same empty view as an unsuccessful reply.
            String.valueOf(error);
            txt_emptyview.setVisibility(View.VISIBLE);
            rv_subcategories.setVisibility(View.GONE);
            Saree_Utils.log(context, "dfgdfgdfgdfgfd" + error);
            Log.d("cvncvbcvbvc", "d324dffgfdgdf" + error);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Saree_Utils.log(context, "token_type:" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }
        };
        // Each call uses the fragment's one RequestQueue.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        // The cache is cleared right after queuing, so the cached copy of an earlier list reply is
        // dropped.
        requestQueue.getCache().clear();
    }

    private void OrderRecycler() {
        // Later fetches keep the adapter created here, since Orderlist only mutates the list it
        // wraps.
        orderAdapters = new OrderAdapter(orderObjects);
        rv_subcategories.setAdapter(orderAdapters);
        rv_subcategories.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * The dialog has to be shown before its child views can be looked up. lst_itemview must be
     * assigned before ItemDialogAsync runs, because the reply attaches its adapter to that list.
     */
    void ItemDialog() {
        final DialogPlus dialog = DialogPlus.newDialog(requireContext())
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialogitemview))
                .setCancelable(true)
                .setGravity(Gravity.TOP)
                .setOnItemClickListener((dialog1, item, view, position) -> {
                })
                .setExpanded(false)
                .create();
        itemdialog = dialog;
        dialog.show();
        ImageView imageClose = (ImageView) itemdialog.findViewById(R.id.imgcancel);
        TextView txtHead = (TextView) itemdialog.findViewById(R.id.headername);
        TextView txtName = (TextView) itemdialog.findViewById(R.id.txt_name);
        txtName.setText(getResources().getString(R.string.qty));
        txtHead.setText(getResources().getString(R.string.order_items));
        imageClose.setOnClickListener(v -> itemdialog.dismiss());
        lst_itemview = (ListView) itemdialog.findViewById(R.id.lst_itemview);
        ItemDialogAsync();
    }


    private void ItemDialogAsync() {
        // The progress bar started here is stopped in each callback: on success, on a parse error,
        // and on a network error.
        Saree_Utils.playProgressBar(getActivity());
        // Loads the items of the order whose id is in Saree_Common.order_id. For example, an order
        // tapped in the list stores its id there first.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop.example/api/item/detail", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                       Log.d("sdgsdfsd", "dfsd" + "https://shop.example/api/item/detail");
                      Log.d("sdgsdfsd", "dfsd" + response);
                    // Cleared only after the reply parses as JSON with a "data" array, so a failed
                    // reply leaves the previous items in place.
                    Listvalues.clear();
                // A missing product_name, qty or id stops the loop with a JSONException; items
                // already added stay in Listvalues.
                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject json_data = jsonArray.getJSONObject(i);
                    ListDatas = new ItemViewOrderObject();
                    ListDatas.setCuisine_name(json_data.getString("product_name"));
                    ListDatas.setQty(json_data.getString("qty"));
                    ListDatas.setId(json_data.getString("id"));
                    Listvalues.add(ListDatas);
                }
                // The progress bar is stopped only in this branch, which runs when the dialog's
                // list exists.
                if (lst_itemview != null) {
                    Saree_Utils.stopProgressBar();
                    itemOrderAdapters = new ItemOrderAdapter(context, Listvalues);
                    lst_itemview.setAdapter(itemOrderAdapters);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Saree_Utils.stopProgressBar();
                Log.d("dgsdfsd", "dfsdf" + e);
                Log.d("dgsdfsd", "dfsdf" + "https://shop.example/api/item/detail");
            }

        }, error -> {
            Saree_Utils.stopProgressBar();
            Saree_Utils.toast(context, "" + context.getString(R.string.reach));
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sent as a form parameter in the POST body.
                params.put("order_id", Saree_Common.order_id);
                Log.d("getparams", "dfgfdg"+ "https://shop.example/api/item/detail");
                Log.d("getparams", "dfgfdg"+params);
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Saree_Utils.log(context, "token_type:12" + Saree_Common.token_type);
                // Same header format as the order list request, rebuilt on each send from
                // Saree_Common.
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }
        };
        try {
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            Saree_Utils.log(context, "dgsdgsdfgsd" + e);
        }
    }


    public class ItemOrderAdapter extends ArrayAdapter<ItemViewOrderObject> {
        private final List<ItemViewOrderObject> _list;


        ItemOrderAdapter(Context context, List<ItemViewOrderObject> list) {
            super(context, 0, list);
            _list = list;
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_itemview, parent, false);
            try {
                ItemViewOrderObject layoutitemlist = (ItemViewOrderObject) _list.get(position);
                LoaderTextView txtItemname = convertView.findViewById(R.id.lt_itemName);
                LoaderTextView  txtQty = convertView.findViewById(R.id.lt_qty);
                txtItemname.setText(layoutitemlist.getCuisine_name());
                txtQty.setText(layoutitemlist.getQty());
                // Item names are drawn in the delivered colour resource.
                txtItemname.setTextColor(getResources().getColor(R.color.delivered));
                LinearLayout ll_content = convertView.findViewById(R.id.ll_main);

                // A tap records the item's id and name in Saree_Common for later use. The view
                // inflated here is not attached anywhere.
                ll_content.setOnClickListener(view -> {
                    getLayoutInflater().inflate(R.layout.dialogitemview, null);
                    Saree_Common.comboproduct_id = _list.get(position).getId();
                    Saree_Common.comboproduct_name = _list.get(position).getCuisine_name();
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }


    /**
     * Rows show booking id, total quantity, order date, and currency with total. While visible is
     * false, rows are bound but left unfilled, which is how the placeholder rows appear.
     */
    private class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

        private final ArrayList<OrderObject> orderObjects;
        boolean visible;

        OrderAdapter(ArrayList<OrderObject> orderObjects) {
            this.orderObjects = orderObjects;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pendingorder_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Until visibleContentLayout runs, bound rows keep whatever their layout shows by
            // default.
            if (visible) {
                try {
                    holder.lt_orderno.setText(orderObjects.get(position).getbooking_id());
                    holder.lt_total_count.setText(orderObjects.get(position).gettotal_quantity());
                    holder.lt_cuisine.setText(orderObjects.get(position).getstatus_name());
                    holder.lt_orderdate.setText(orderObjects.get(position).getdate_at());
                    // The status text is set and then hidden, so the status never appears in this
                    // list.
                    holder.lt_cuisine.setVisibility(View.GONE);
                    // The delivery date view shows the price instead. For example, currency "INR"
                    // and total "1200" show as "INR 1200".
                    holder.lt_deliverydate.setText(orderObjects.get(position).getCurrency() + " " + orderObjects.get(position).getTotal());
                    // The order is read again at click time through the captured position. The id
                    // and booking id go both into Saree_Common and into the intent extras.
                    holder.lt_view.setOnClickListener(v -> {
                        OrderObject value = orderObjects.get(position);
                        Saree_Common.order_id = value.getId();
                        Saree_Common.cust_booking_id = value.getbooking_id();
                        Intent orderView = new Intent(getActivity(), Saree_Pending_OrdersView.class);
                        orderView.putExtra("order_id", Saree_Common.order_id);
                        orderView.putExtra("cust_booking_id", Saree_Common.cust_booking_id);
                        startActivity(orderView);
                        Saree_Utils.log(context, "dfsdfdsfs" + Saree_Common.order_id);
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("FGjhdfhfd", "dfhdfhfd" + e);
                }
            }

        }

        @Override
        public int getItemCount() {
            return orderObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * A one-way switch: nothing in this class sets visible back to false. The full notify
         * makes bound placeholder rows rebind with data.
         */
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        ////////////////// View Holder //////////////////////////////////
        class ViewHolder extends RecyclerView.ViewHolder {
            LoaderTextView lt_orderno, lt_total_count, lt_orderdate, lt_cuisine, lt_deliverydate, lt_view;
            LinearLayout ll_content;


            ViewHolder(View itemView) {
                super(itemView);
                lt_view = itemView.findViewById(R.id.lt_view);
                lt_orderno = itemView.findViewById(R.id.lt_orderno);
                lt_deliverydate = itemView.findViewById(R.id.lt_deliverydate);
                lt_orderdate = itemView.findViewById(R.id.lt_orderdate);
                lt_total_count = itemView.findViewById(R.id.lt_total_count);
                lt_cuisine = itemView.findViewById(R.id.lt_cuisine);
                ll_content = itemView.findViewById(R.id.ll_content);
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // A reply that comes after this would start screens from a detached fragment.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }

    /**
     * Creates one queue on first use and returns it on later calls; onDestroy stops this same
     * instance. It is built on the application context, so the queue does not hold the fragment's
     * activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        return requestQueue;
    }
}
