/*
 * Shows the signed-in user's order history in a list and lets each row open that order's shipment
 * screen or reorder it. It talks to a shop server through a single Volley queue. onViewCreated
 * fills the list with placeholder rows, binds a PastOrderAdapter to that same list and calls
 * PastOrderList, whose reply refills the list and switches the adapter to showing real data. Every
 * request builds its Authorization header from static token fields on Saree_Common, and the
 * reorder and item-detail requests also read Saree_Common.order_id, so those fields must be set
 * before a request is queued. A rating list, a rating submission and an item-detail dialog follow
 * the same request pattern, and onDestroy cancels whatever is still queued.
 */
package nornevia.store.Saree_Tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Pojo.GCLocationObject.ItemComboObject;
import nornevia.store.Saree_Pojo.GCLocationObject.ItemViewOrderObject;
import nornevia.store.Saree_Pojo.GCObjects.GCAccountObject.PastOrderObject;
import nornevia.store.Saree_Pojo.OrderObject;
import nornevia.store.Saree_Pojo.Saree_Tracking.Ratingobject;
import nornevia.store.Saree_Utils.AC_Edittext;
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
 * A simple {@link Fragment} subclass.
 */
public class Saree_CompletedordersFragment extends Fragment {
    /**
     * Lazily built by getRequestQueue and shared by every request here. It stays null until the
     * first request, which is why onDestroy checks it before cancelling.
     */
    private RequestQueue requestQueue;
    private Context context;
    LoaderTextView lt_farm_comments;
    /**
     * The list of past orders. The PastOrderAdapter holds this same instance, so clearing or
     * adding here changes what the RecyclerView shows once it is notified.
     */
    private ArrayList<PastOrderObject> pastOrderObjects;
    private RecyclerView rv_subcategories;
    /**
     * Created in onViewCreated. It stays in placeholder mode until PastOrderList calls
     * visibleContentLayout on it.
     */
    private PastOrderAdapter pastOrderAdapter;
    private CardView card_view;
    AC_Edittext edt_commentfarm;
    InputMethodManager inputMgr;
    private LinearLayout ll_rating;
    private AC_Textview txt_submit,txt_emptyview;
    /**
     * Not read or written by any of the code shown here.
     */
    ArrayList<OrderObject> orderObjects;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    private LinearLayout ll_noInternetConnection;
    RecyclerView rv_rating;
    /**
     * Its visibleContentLayout is called from RateList for each parsed rating, so it must be set
     * before a RateList reply arrives.
     */
    private RatingAdapter RatingAdapters;
    /**
     * Cleared and refilled by RateList. The entries are the rows that RatingAdapter binds.
     */
    private ArrayList<Ratingobject> RatingAllObjects;
    private DialogPlus ratingdialog;
    private BottomSheetDialog combodialog;
    private DialogPlus itemdialog;
    private ItemOrderAdapter itemOrderAdapters;
    private ListView lst_itemview;
    /**
     * Item rows for the item dialog. It is final and reused, cleared on every ItemDialogAsync
     * reply and then wrapped in a new ItemOrderAdapter.
     */
    private final List<ItemViewOrderObject> Listvalues = new ArrayList<>();
    private final List<ItemComboObject> ComboListvalues = new ArrayList<>();
    /**
     * Last item parsed by ItemDialogAsync. Each loop pass replaces it after adding the previous
     * one to Listvalues.
     */
    private ItemViewOrderObject ListDatas;
    private ItemComboObject ComboListDatas;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. Any
     * state comes from the view lifecycle instead.
     */
    public Saree_CompletedordersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Saree_Utils.adjustFontScale(requireActivity(), getResources().getConfiguration());
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_org_orders, container, false);
    }

    @SuppressLint("MissingInflatedId")

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept as the Activity so it can be passed to Saree_Utils.log from the row click handlers.
        // It is null if the fragment is not attached.
        context=getActivity();
        inputMgr = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Must run before the adapter is built, because FindViewById is what creates
        // pastOrderObjects. Otherwise the adapter would receive null.
        FindViewById(view);
        // The saved user's token type and access token are copied into static Saree_Common fields.
        // Every getHeaders below reads those fields when the request is sent, not when it is
        // built.
        Saree_User user = Saree_SharedPrefManager.getInstance(getActivity()).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        // The adapter wraps the placeholder list created in FindViewById. While visible is false
        // it shows three empty rows until PastOrderList replaces them.
        pastOrderAdapter = new PastOrderAdapter(pastOrderObjects);
        rv_subcategories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_subcategories.setAdapter(pastOrderAdapter);
        // Queued only after the adapter is attached, because the reply handler calls
        // pastOrderAdapter.visibleContentLayout and notifyDataSetChanged.
        PastOrderList();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void FindViewById(View view) {
        txt_emptyview = view.findViewById(R.id.txt_emptyview);
        // Cleared so that nothing shows in the empty view until a PastOrderList reply decides
        // whether it should be visible.
        txt_emptyview.setText("");
        card_view = view.findViewById(R.id.card_view);
        rv_subcategories = view.findViewById(R.id.rv_subcategories);
        card_view.setVisibility(View.GONE);

        // placeholder rows shown until the order history is loaded
        pastOrderObjects = new ArrayList<>();
        // One PastOrderObject instance is added three times, so the list holds three references to
        // the same empty object. This only gives the list a size of three. Rows bind nothing while
        // the adapter's visible flag is false.
        PastOrderObject pastOrderObject = new PastOrderObject();
        pastOrderObject.setD_images("");
        pastOrderObject.setD_info("");
        pastOrderObjects.add(pastOrderObject);

        pastOrderObject.setD_images("");
        pastOrderObject.setD_info("");
        pastOrderObjects.add(pastOrderObject);

        pastOrderObject.setD_images("");
        pastOrderObject.setD_info("");
        pastOrderObjects.add(pastOrderObject);

    }

    /**
     * Only calls super. The order list is loaded once from onViewCreated, not on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binds each PastOrderObject to a row. The visible flag acts as a gate: while false,
     * onBindViewHolder leaves rows untouched, so the placeholder rows show the layout's default
     * loader state.
     */
    private class PastOrderAdapter extends RecyclerView.Adapter<PastOrderAdapter.ViewHolder> {
        private final ArrayList<PastOrderObject> pastOrderObjects;
        /**
         * Starts false and is only set to true by visibleContentLayout. Nothing here sets it back,
         * so after the first reply the adapter always binds real data.
         */
        boolean visible = false;

        PastOrderAdapter(ArrayList<PastOrderObject> pastOrderObjects) {
            this.pastOrderObjects = pastOrderObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            @SuppressLint("InflateParams") final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pendingorder_list, parent, false);
            return new PastOrderAdapter.ViewHolder(v);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PastOrderAdapter.ViewHolder holder, int position) {
            // Skipping the bind while not visible keeps placeholder rows from reading getters on
            // the empty placeholder object.
            if (visible) {
                try {
                    holder.lt_view.setVisibility(View.VISIBLE);
                    holder.lt_rating.setVisibility(View.VISIBLE);

                    // The lt_rating view is reused as the shipment button and lt_view as the
                    // reorder button. Only their labels are changed, not their ids.
                    holder.lt_rating.setText(getResources().getString(R.string.view_shipment));
                    holder.lt_view.setText(getResources().getString(R.string.reorder));
                    holder.lt_orderno.setText(pastOrderObjects.get(position).getbooking_id());
                    holder.lt_orderdate.setText(pastOrderObjects.get(position).getdate_at());
                    // Amount shown as currency then total, separated by one space. For example,
                    // currency "USD" with total "250" gives "USD 250".
                    holder.lt_deliverydate.setText(pastOrderObjects.get(position).getCurrency()+" "+pastOrderObjects.get(position).getTotal());
                    holder.lt_total_count.setText(pastOrderObjects.get(position).gettotal_quantity());
                    holder.lt_cuisine.setText(pastOrderObjects.get(position).getstatus_name());

                    // Status codes "1" through "4" only change the color. Code "5" also rewrites
                    // the label to the status name, the "by" string and who cancelled. A null
                    // status throws NullPointerException, which the catch below absorbs, leaving
                    // the row partly bound.
                    if (pastOrderObjects.get(position).getStatus().equalsIgnoreCase("1")) {
                        holder.lt_cuisine.setTextColor(getResources().getColor(R.color.ordered));
                    } else if (pastOrderObjects.get(position).getStatus().equalsIgnoreCase("2")) {
                        holder.lt_cuisine.setTextColor(getResources().getColor(R.color.approved));
                    } else if (pastOrderObjects.get(position).getStatus().equalsIgnoreCase("3")) {
                        holder.lt_cuisine.setTextColor(getResources().getColor(R.color.pending));
                    } else if (pastOrderObjects.get(position).getStatus().equalsIgnoreCase("4")) {
                        holder.lt_cuisine.setTextColor(getResources().getColor(R.color.delivered));
                    } else if (pastOrderObjects.get(position).getStatus().equalsIgnoreCase("5")) {
                        holder.lt_cuisine.setText(pastOrderObjects.get(position).getstatus_name() + " " + getResources().getString(R.string.by) + " " + pastOrderObjects.get(position).getCancel_by());
                        holder.lt_cuisine.setTextColor(getResources().getColor(R.color.rejected));
                    }

                    // The lambda captures the position at bind time. It writes the order id and
                    // booking id into Saree_Common statics and also passes them as Intent extras
                    // to Saree_Pending_OrdersView.
                    holder.lt_rating.setOnClickListener(view -> {
                        Saree_Common.order_id = pastOrderObjects.get(position).getId();
                        Saree_Common.cust_booking_id = pastOrderObjects.get(position).getbooking_id();
                        Intent intent = new Intent(getActivity(), Saree_Pending_OrdersView.class);
                        intent.putExtra("order_id",Saree_Common.order_id);
                        intent.putExtra("cust_booking_id",Saree_Common.cust_booking_id);
                        startActivity(intent);
                        Saree_Utils.log(context,"dfsdfdsfs"+Saree_Common.order_id);
                    });

                    // UpdateCart reads Saree_Common.order_id when Volley builds its params.
                    // Setting it first makes the reorder request carry this row's id.
                    holder.lt_view.setOnClickListener(view -> {
                        Log.d("DFhsdfghfd","Dfghdfgd");
                        Saree_Common.order_id = pastOrderObjects.get(position).getId();
                        UpdateCart();
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("dfhdfhfgh", "fhfdhf" + e);
                }
            }

        }


        @Override
        public int getItemCount() {
            // Counts the backing list, so it is 3 during the placeholder phase and the parsed
            // order count afterward.
            return pastOrderObjects.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Seven loader text views, each taken from layout_pendingorder_list by id.
             */
            LoaderTextView lt_orderdate,lt_total_count,lt_deliverydate,lt_orderno,lt_view,lt_rating,lt_cuisine;



            @SuppressLint("CutPasteId")
            ViewHolder(View itemView) {
                super(itemView);

                lt_orderdate =  itemView.findViewById(R.id.lt_orderdate);
                lt_total_count = itemView.findViewById(R.id.lt_total_count);
                lt_deliverydate= itemView.findViewById(R.id.lt_deliverydate);
                lt_orderno =  itemView.findViewById(R.id.lt_orderno);
                lt_view =  itemView.findViewById(R.id.lt_view);
                lt_rating =  itemView.findViewById(R.id.lt_rating);
                lt_cuisine =  itemView.findViewById(R.id.lt_cuisine);
            }
        }

        /**
         * Delegating to super keeps a single view type, so every row uses the same holder layout.
         */
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Delegating to super returns RecyclerView.NO_ID, so rows have no stable ids.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


    }

//Past Order
private void PastOrderList() {
        // GET request to the history endpoint. The handlers below run on the main thread, which
        // lets them touch views directly.
        StringRequest strprofile = new StringRequest(Request.Method.GET, "https://shop.example/api/history",
                response -> {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("dfhsdhgfdgdf","dfgfdg"+response);

                        // "success" values: "1" means data is present, "2" sends the user to the
                        // splash_video screen, and anything else shows the empty view. optString
                        // returns an empty string when the key is absent, which falls into the
                        // empty-view branch.
                        if (jsonObject.optString("success").equals("1")) {
                            txt_emptyview.setVisibility(View.GONE);
                            rv_subcategories.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // The adapter holds this same list, so clearing it here drops the
                            // placeholders from the view too. A parsed row calls
                            // visibleContentLayout(); with none, the empty view shows after the loop.
                            pastOrderObjects.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each order gets a new object. A missing key makes getString
                                // throw, which is caught per item, so that order is skipped while
                                // the rest still load.
                                final PastOrderObject pastOrderCL = new PastOrderObject();
                                final JSONObject json = jsonArray.getJSONObject(i);

                                try {
                                    pastOrderCL.setId(json.getString("id"));
                                    pastOrderCL.setStatus(json.getString("status"));
                                    pastOrderCL.setstatus_name(json.getString("status_name"));
                                    pastOrderCL.setCurrency(json.getString("currency"));
                                    pastOrderCL.setTotal(json.getString("total"));
                                    pastOrderCL.setCreated_at(json.getString("created_at"));
                                    pastOrderCL.setDelivery_date(json.getString("delivery_date"));
                                    pastOrderCL.setbooking_id(json.getString("booking_id"));
                                    pastOrderCL.setdate_at(json.getString("date_at"));
                                    pastOrderCL.settotal_quantity(json.getString("total_quantity"));
                                    pastOrderCL.setCancel_by(json.getString("cancel_by"));

                                    pastOrderObjects.add(pastOrderCL);
                                    // pastOrderObjects is a field assigned in FindViewById, so
                                    // this check passes whenever the reply handler runs after
                                    // onViewCreated.
                                    if (pastOrderObjects != null) {
                                        pastOrderAdapter.visibleContentLayout();
                                    } else {
                                        txt_emptyview.setVisibility(View.VISIBLE);
                                        rv_subcategories.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("SDgsdgsd", "sdfgsd" + e);
                                }
                            }
                            // Reached when "data" was empty or every item failed to parse. For
                            // example, 0 entries leave the list empty after the clear, so the list
                            // hides and the empty view shows.
                            if (pastOrderObjects.isEmpty()) {
                                pastOrderAdapter.notifyDataSetChanged();
                                txt_emptyview.setVisibility(View.VISIBLE);
                                rv_subcategories.setVisibility(View.GONE);
                            }

                        } else if (jsonObject.optString("success").equals("2")) {
                            startActivity(new Intent(getActivity(), splash_video.class));
                        } else {
                            txt_emptyview.setVisibility(View.VISIBLE);
                            rv_subcategories.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fdgfdgfd", "fdgdfg" + e);

                    }
                },
                error -> {
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                // Header value is token_type, one space, then access_token. For example, type "T"
                // and token "X" give "T X".
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);

                Log.d("sdfsdfsdfsdf","sdfsdfsd" + params.keySet());
                Log.d("sdfsdfsdfsdf","sdfsdfsdhttps://shop.example/api/history");
                return params;
            }
        };
        try {
            // Any exception from building or adding to the queue is only printed, so a failed
            // enqueue leaves the screen unchanged.
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(strprofile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /* Rating submission */

    @SuppressLint("SetTextI18n")
    private void Updaterating() {
        // POSTs to the rating endpoint. getParams below returns an empty map, so the form body
        // carries no fields.
        StringRequest strprofile = new StringRequest(Request.Method.POST, "https://shop.example/api/rate/product",
                response -> {
                    Log.d("cvnvncvb", ">>" + response);

                    try {
                        JSONObject responseObject = new JSONObject(response);

                        // The result is stored in static Saree_Common fields. getString throws
                        // JSONException if "success" or "message" is missing, and that path only
                        // re-enables the submit button.
                        Saree_Common.success = responseObject.getString("success");
                        Saree_Common.message = responseObject.getString("message");
                        Log.d("ghfghfghf", "fhfgdhfd" + responseObject);

                        // On "1" it re-enables submit, clears and hides the comment input, shows
                        // the message, reloads the order list and closes the rating dialog.
                        // txt_submit, edt_commentfarm and ratingdialog must be set before the
                        // reply arrives.
                        if (Saree_Common.success.equalsIgnoreCase("1")) {

                            txt_submit.setEnabled(true);
                            edt_commentfarm.setText("");
                            inputMgr.hideSoftInputFromWindow(edt_commentfarm.getWindowToken(), 0);
                            Saree_Utils.toast(getActivity(), Saree_Common.message);
                            PastOrderList();
                            ratingdialog.dismiss();

                        } else if (responseObject.optString("success").equals("2")) {
                            startActivity(new Intent(getActivity(), splash_video.class));
                        } else {
                            txt_submit.setEnabled(true);
                            Saree_Utils.toast(getActivity(), Saree_Common.message);
                            ratingdialog.dismiss();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        txt_submit.setEnabled(true);
                        Log.d("dfghdghfgfdb", "fdhfdh" + e);
                    }

                },
                error -> {
                    // Re-enabling submit on error lets the user try again after a network failure.
                    txt_submit.setEnabled(true);
                    Log.d("dfhfdghfgh", "hfdhdf" + error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", "" + params);

                params.put("Authorization", Saree_Common.token_type + " " +Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                // Unlike the history and reorder calls, this request also sends the language and
                // requested-with headers from Saree_Common.
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);

                Log.d("sdgsdgsdgds","fdhfhfd" + params.keySet());

                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();

                Log.d("sdgsdgsdgds","fdhfhfdhttps://shop.example/api/rate/product");
                Log.d("sdgsdgsdgds","fdhfhfd" + param);

                return param;
            }
        };
        try {

            // This first policy is replaced by the next setRetryPolicy call, so only the anonymous
            // policy below takes effect.
            strprofile.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            strprofile.setRetryPolicy(new RetryPolicy() {
                @SuppressLint("LongLogTag")
                @Override
                public void retry(VolleyError error) throws VolleyError {
                    Log.d("Dfghdgfdg","dgsdg"+error);
                    throw error;
                }

                @Override
                public int getCurrentRetryCount() {
                    // Volley reads this only as the reported retry count. Because retry always
                    // throws, it never controls how many attempts are made.
                    return 50000;
                }

                @Override
                public int getCurrentTimeout() {
                    // Each attempt gets a 50000 ms socket timeout, which is 50 seconds.
                    return 50000;
                }
            });
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(strprofile);
            // Clears the queue's response cache right after queuing. The POST goes out regardless.
            requestQueue.getCache().clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    //rating
    private class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.ViewHolder> {
        private final ArrayList<Ratingobject> Ratingobjects;
        boolean visible = false;

        RatingAdapter(ArrayList<Ratingobject> ratingObjects) {
            this.Ratingobjects = ratingObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            @SuppressLint("InflateParams") final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_adapter, parent, false);
            return new ViewHolder(v);
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (visible) {
                try {
                    Log.d("fdhdfgfd","dfhdf"+Ratingobjects.get(position).getcomment());

                    // An empty comment or the literal text "null" shows the no_comment string
                    // instead. A null comment makes equalsIgnoreCase throw, which the catch below
                    // handles.
                    if (Ratingobjects.get(position).getcomment().equalsIgnoreCase("") || Ratingobjects.get(position).getcomment().equalsIgnoreCase("null")) {
                        holder.lt_comments.setText(getResources().getString(R.string.no_comment));
                    }
                    else {
                        holder.lt_comments.setText(Ratingobjects.get(position).getcomment());
                    }

                    // parseDouble expects a numeric rating string. A NumberFormatException is not
                    // a NullPointerException, so the catch below does not absorb it.
                    Double RateValue=Double.parseDouble(Ratingobjects.get(position).getrating());
                    Log.d("Sdgsdfgsdfg","dgsdfgsd"+Ratingobjects.get(position).getrating());

                    // Each star image covers a half-open band. For example, 0 to 1 picks star1 and
                    // 2.5 falls in (2,3] and picks star3. Values below 0 or above 5 set no image.
                    if (RateValue >= 0 && RateValue <= 1) {
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star1));
                        Log.d("fghdfghfd","sdgsdgf");

                    } else if (RateValue>1 &&RateValue<=2){
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star2));
                        Log.d("fghdfghfd","sdgsdgf");

                    }
                    else if (RateValue>2 &&RateValue<=3){
                        Log.d("fghdfghfd","1231sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star3));

                    }
                    else if (RateValue>3 &&RateValue<=4){
                        Log.d("fghdfghfd","14sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star4));

                    }
                    else if (RateValue>4 &&RateValue<=5){
                        Log.d("fghdfghfd","1sdgsdgf");
                        holder.img_star.setBackground(getResources().getDrawable(R.drawable.star5));

                    }

                    holder.lt_rate_comments.setText(Ratingobjects.get(position).getrating());

                    // Comments marked selected "1" are drawn green and all others black. Setting
                    // both colors matters because holders are recycled between rows.
                    if (Ratingobjects.get(position).getselected().equalsIgnoreCase("1")) {
                        holder.lt_comments.setTextColor(getResources().getColor(R.color.green));
                    }
                    else {
                        holder.lt_comments.setTextColor(getResources().getColor(R.color.black));
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.d("fgjfgjfghj", "fghfdh" + e);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Size of RatingAllObjects, which RateList refills.
            return Ratingobjects.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        void visibleContentLayout() {
            visible = true;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView img_star;
            private final LoaderTextView lt_comments;
            private final LoaderTextView lt_rate_comments;

            ViewHolder(View itemView) {
                super(itemView);

                lt_comments = itemView.findViewById(R.id.lt_comments);
                lt_rate_comments = itemView.findViewById(R.id.lt_rate_comments);
                img_star = itemView.findViewById(R.id.img_star);
            }
        }

        @SuppressLint("NotifyDataSetChanged")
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
     * POSTs to the comment-list endpoint with an empty form body and fills RatingAllObjects from
     * the reply. rv_rating, ll_rating, lt_farm_comments and RatingAdapters must be set before the
     * reply arrives.
     */
    private void RateList() {
        StringRequest strupdate = new StringRequest(Request.Method.POST, "https://shop.example/api/comment/list",
                response -> {
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        Log.d("Ghjfghfh","fghdfhgfd"+responseObject);
                        Log.d("getparams","dfgfdghttps://shop.example/api/comment/list");

                        if (responseObject.optString("success").equals("1")) {

                            rv_rating.setVisibility(View.VISIBLE);
                            txt_emptyview.setVisibility(View.GONE);
                            JSONArray jArray = responseObject.getJSONArray("data");

                            // Cleared before parsing so that a repeated call replaces the old
                            // ratings instead of appending to them.
                            RatingAllObjects.clear();
                            int size = jArray.length();
                            // The rating block is only shown when at least one rating came back.
                            // With zero entries it keeps whatever visibility it already had.
                            if (size > 0) {
                                ll_rating.setVisibility(View.VISIBLE);
                            }
                            // The header counts raw array entries, including ones that fail to
                            // parse below. For example, 4 entries give "4 - " followed by the
                            // rate_comment string.
                            lt_farm_comments.setText(size + " - " + getResources().getString(R.string.rate_comment));
                            for (int i = 0; i < jArray.length(); i++) {
                                final Ratingobject ratingobject = new Ratingobject();
                                final JSONObject json_data = jArray.getJSONObject(i);
                                try {

                                    ratingobject.setId(json_data.getString("id"));
                                    ratingobject.setrating(json_data.getString("rating"));
                                    ratingobject.setcomment(json_data.getString("comment"));
                                    ratingobject.setselected(json_data.getString("selected"));

                                    RatingAllObjects.add(ratingobject);

                                    // RatingAllObjects is a field, so this branch runs for every
                                    // rating that parses. Each call rebinds the whole list.
                                    if (RatingAllObjects != null) {
                                        RatingAdapters.visibleContentLayout();
                                        Log.d("sdgsdgsd","sdgsd");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("fgjhfdgjfdgjh", "dfhdf" + e);

                                }
                            }

                        } else if (responseObject.optString("success").equals("2")) {
                            startActivity(new Intent(getActivity(), splash_video.class));
                        } else {
                            lt_farm_comments.setText(getResources().getString(R.string.rate_comment));
                            rv_rating.setVisibility(View.GONE);
                            txt_emptyview.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                    }
                },
                error -> Log.d("dfhdfgdf", "dgdfg" + error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                Log.d("fdgdfgfdg","sdfgsdgs"+Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);

                Log.d("getparams","Authorization : "+ params.keySet());

                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();

                Log.d("getparams","dfgfdghttps://shop.example/api/comment/list");
                Log.d("getparams","dfgfdg" + param);

                return param;
            }
        };
        try {
            RequestQueue queue = getRequestQueue();
            queue.add(strupdate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only calls super. Queued requests keep running while the fragment is paused and are only
     * cancelled in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    //reorder
    private void UpdateCart() {
        // POSTs the current Saree_Common.order_id to the reorder endpoint. On success the cart
        // screen is opened.
        StringRequest strprofile = new StringRequest(Request.Method.POST, "https://shop.example/api/reorder",
                response -> {
                    Log.d("xcvxcvxc", ">>" + response);

                    try {
                        JSONObject responseObject = new JSONObject(response);

                        Saree_Common.success = responseObject.getString("success");
                        Saree_Common.message = responseObject.getString("message");
                        Log.d("ghfghfghf", "fhfgdhfd" + responseObject);

                        // On "1" it sets the static cartView flag to "1" before starting
                        // Saree_Cart, then applies the fade animations. requireActivity throws if
                        // the fragment has been detached by then.
                        if (Saree_Common.success.equalsIgnoreCase("1")) {
                            Saree_Common.cartView="1";
                            startActivity(new Intent(getActivity(), Saree_Cart.class));
                            requireActivity().overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                        } else if (responseObject.optString("success").equals("2")) {
                            startActivity(new Intent(getActivity(), splash_video.class));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("dfghdghfgfdb", "fdhfdh" + e);
                    }

                },
                error -> {
                    Log.d("dfhfdghfgh", "hfdhdf" + error);
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                // Read when Volley builds the body, which is after the click handler has stored
                // this row's order id.
                param.put("order_id", Saree_Common.order_id);

                Log.d("getparams","dfgfdghttps://shop.example/api/reorder");
                Log.d("getParams: ", "" + param);
                Log.d("getParams: ", "" + param);
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", "" + params);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);

                Log.d("Dfhdfghdf","dfhfdhgfd"+params.keySet());
                return params;
            }
        };
        // This call has no try, unlike the other requests. requireContext throws
        // IllegalStateException if the fragment is detached when its queue is first built here.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(strprofile);
    }

    //itemview
    private void ItemDialog() {

        // Builds a centered, cancelable DialogPlus around dialogitemview. Its item click listener
        // does nothing, because the list rows are filled by ItemOrderAdapter.
        itemdialog = DialogPlus.newDialog(requireActivity())
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialogitemview))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener((dialog, item, view, position) -> {
                })
                .setExpanded(false)
                .create();

        // The dialog is shown first and its views are looked up afterward. The title, close button
        // and list view all come from the dialog's content holder.
        itemdialog.show();

        ImageView cancel = (ImageView) itemdialog.findViewById(R.id.imgcancel);
        TextView headername = (TextView) itemdialog.findViewById(R.id.headername);

        headername.setText(getResources().getString(R.string.order_items));
        // The close icon only dismisses the dialog. Any request already in flight still completes
        // and fills lst_itemview.
        cancel.setOnClickListener(view1 -> itemdialog.dismiss());

        lst_itemview = (ListView) itemdialog.findViewById(R.id.lst_itemview);


        // Starts the item request only after lst_itemview is stored, so the reply has a list to
        // fill.
        ItemDialogAsync();
    }

    private void ItemDialogAsync() {

        // The progress bar starts here. The success, parse-failure and error paths each stop it.
        Saree_Utils.playProgressBar(getActivity());

        // POSTs Saree_Common.order_id to the item-detail endpoint. The reply's "success" field is
        // not checked; only the "data" array is read.
        StringRequest request = new StringRequest(Request.Method.POST,"https://shop.example/api/item/detail",

                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        Log.d("sdgsdfsd","dfsdhttps://shop.example/api/item/detail");
                        Listvalues.clear();
                        // Each element must have "product_name" and "qty". A missing key throws
                        // JSONException out of the loop, and the catch below stops the progress
                        // bar without showing any items.
                        for (int i = 0;i<jsonArray.length();i++)
                        {
                           JSONObject ref_jsonObject = jsonArray.getJSONObject(i);
                           ListDatas = new ItemViewOrderObject();
                           ListDatas.setCuisine_name(ref_jsonObject.getString("product_name"));
                           ListDatas.setQty(ref_jsonObject.getString("qty"));
                           Listvalues.add(ListDatas);
                        }

                        // lst_itemview is assigned in ItemDialog before this request is queued.
                        // A parse failure or a network error stops the progress bar too.
                        if (lst_itemview != null) {
                            Saree_Utils.stopProgressBar();
                            // A new adapter is built on every reply. It wraps the shared
                            // Listvalues list, so rebuilding it is how the list view picks up the
                            // new rows.
                            itemOrderAdapters = new  ItemOrderAdapter(getActivity(),Listvalues);
                            lst_itemview.setAdapter(itemOrderAdapters);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Saree_Utils.stopProgressBar();
                        Log.d("dgsdfsd","dfsdf"+e);
                        Log.d("dgsdfsd","dfsdfhttps://shop.example/api/item/detail");
                    }

                },
                error -> {
                    Saree_Utils.stopProgressBar();
                    // A network or HTTP error shows the "reach" string as a toast. getResources
                    // throws IllegalStateException if the fragment has detached by then.
                    Saree_Utils.toast(getActivity(), getResources().getString(R.string.reach));
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("order_id", Saree_Common.order_id);
                Log.d("getparams","" + params);
                Log.d("getparams","dfgfdghttps://shop.example/api/item/detail");

                return params;
            }
            @Override
            public Map<String, String> getHeaders()  {
                Map<String, String> params = new HashMap<>();
                Saree_Utils.log(getActivity(),"token_type:12" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                return params;
            }
        };

        // If queuing fails, the progress bar started above is not stopped. The exception is only
        // logged.
        try {
            RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
            Saree_Utils.log(getActivity(),"dgsdgsdfgsd"+e);

        }

    }


    /**
     * A static nested class, so it holds no reference to the fragment. It fills layout_itemview
     * rows with an item name and quantity.
     */
    public static class   ItemOrderAdapter extends ArrayAdapter<ItemViewOrderObject> {
        private final List<ItemViewOrderObject> _list;

        ItemOrderAdapter(Context context, List<ItemViewOrderObject> _list) {
            // The resource id 0 is passed because getView below inflates its own layout and never
            // uses ArrayAdapter's default one.
            super(context, 0, _list);
            this._list = _list;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            // A new row is inflated on every call and convertView is ignored. Each row is
            // therefore a fresh view with no leftover text.
            View itemtype = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_itemview, parent, false);
            try {
                final ItemViewOrderObject ListDatas;
                ListDatas = _list.get(position);

                LoaderTextView lt_name = itemtype.findViewById(R.id.lt_itemName);
                LoaderTextView lt_qty = itemtype.findViewById(R.id.lt_qty);

                lt_name.setText(ListDatas.getCuisine_name());
                lt_qty.setText(ListDatas.getQty());

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return itemtype;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue only exists if some request was made, so a fragment that never loaded anything
        // has nothing to cancel.
        if (requestQueue != null) {
            // A reply that comes after this would start screens from a detached fragment.
            requestQueue.cancelAll(request -> true);
            // Stopping after cancelling halts the queue's dispatcher threads. Because
            // getRequestQueue only builds a queue when the field is null, this stopped queue would
            // be reused if a request were made later.
            requestQueue.stop();
        }
    }

    /**
     * Creates the queue on first use and returns the same one afterward. All five request methods
     * share it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Uses the application context so the queue does not hold on to the Activity.
            // requireContext throws IllegalStateException when the fragment is not attached.
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        return requestQueue;
    }
}
