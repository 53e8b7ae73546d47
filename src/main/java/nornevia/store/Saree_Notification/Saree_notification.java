/*
 * Shows the user's notifications in a one-column list and lets the user delete a notice whose
 * status is "0" after confirming in a dialog. onCreate copies the stored language and token into
 * static fields on Saree_Common, wires the views, builds the adapter over a placeholder list and
 * starts the first load. onResume registers the connectivity receiver, refreshes the cart badge
 * and loads again. Each load response rebuilds the list that the activity and adapter share, and
 * the adapter's visible flag decides whether rows bind text. A bottom bar opens other screens, and
 * a draggable view opens a fixed link when tapped.
 */
package nornevia.store.Saree_Notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Account.Saree_Account;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.NotificationObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Welcome.splash_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Saree_notification extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Built over the same ArrayList object as NotificationObjects, so clearing or adding to that
     * list in FarmList changes what this adapter shows.
     */
    private NotificationAdapter NotificationAdapters;
    Typeface regular, textbold;
    RecyclerView rv_subcategories;
    Context context;
    LinearLayout ll_mainLayout;
    AC_Textview txt_emptyview;
    InputMethodManager inputMgr;
    /**
     * One list object shared with the adapter; it is created in FindViewById and afterwards only
     * cleared and refilled, never replaced.
     */
    private ArrayList<NotificationObject> NotificationObjects;
    LinearLayout ll_loaderLayout;
    private LinearLayout ll_noInternetConnection;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    private AlertDialog alertDialog;
    /**
     * Holds the lowercased search text; the text watcher updates it, and onResume and Notify_del
     * pass it back to FarmList.
     */
    String searchvalue="";
    private AC_Textview txt_cartQuantity;
    Double double_price;
    private LinearLayout ll_sign_in;
    private View parentLayout;
    /**
     * Offsets from the touch point to the dragged view's top-left corner, set on ACTION_DOWN and
     * added to each raw move position.
     */
    private float dx,dy;
    /**
     * The last touch action that was seen; onTouch uses it to tell a tap from a drag when the
     * finger lifts.
     */
    private int lastaction;
    CardView card_view;
    private AC_Textview swipable,swipable1;
    private AC_Textview txt_account;
    /**
     * Created only when first needed by getRequestQueue, and stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_subcategory);
        context = this;
        inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        SharedPreferences sharedPreferences = getSharedPreferences("MyLanguage.txt", Context.MODE_PRIVATE);
        // Read before any request is built, because every request's X-localization header reads
        // Saree_Common.language; a missing key yields the default given here.
        Saree_Common.language = sharedPreferences.getString("language", "");
        Log.d("Fgjdfghfd", "dfgdfg" + Saree_Common.language);
        //getting user and token type
        Saree_User mUser = Saree_SharedPrefManager.getInstance(context).getUser();
        // The token type and access token go into static fields that each getHeaders below joins
        // into the Authorization header.
        Saree_Common.access_token = String.valueOf(mUser.getaccess_token());
        Saree_Common.token_type = String.valueOf(mUser.gettoken_type());
        Log.d("dfhsdfhfd", "dfghdfgfd" + Saree_Common.latitude);
        Log.d("dfhsdfhfd", "dfghdfgfd" + Saree_Common.longitude);
        Log.d("sdgsdgsfdgs", "dfghdf");
        // This must run before the adapter is built, because it is what creates
        // NotificationObjects; an adapter built first would hold null and fail in getItemCount.
        FindViewById();
        NotificationAdapters = new NotificationAdapter(NotificationObjects);
        // A span count of 1 with vertical orientation puts one notification on each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1, LinearLayoutManager.VERTICAL, false);
        rv_subcategories.setLayoutManager(gridLayoutManager);
        rv_subcategories.setAdapter(NotificationAdapters);

        // First load; on first launch onResume runs next and sends a second load, and each
        // response clears and refills the list, so the last one handled sets the final content.
        FarmList(searchvalue);
    }

    /**
     * FIND VIEW BY ID
     */
    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Sets the no-internet banner from the connection state right away, since the receiver is
        // registered only in onResume and gives no early update.
        isOnline(NetworkChangeReceiver.isConnected(this));
        // The floating view is moved by onTouch, which also decides whether a touch counts as a
        // tap.
        findViewById(R.id.draggable_view).setOnTouchListener(this);

        LinearLayout ll_search = findViewById(R.id.ll_searchLayout);
        // Search bar and edit box are hidden on this screen, so the text watcher below fires only
        // if code elsewhere sets their text.
        ll_search.setVisibility(View.GONE);
        ImageView img_back = findViewById(R.id.img_back);
        AC_BoldTextview txt_toolBar = findViewById(R.id.txt_toolBar);
        txt_toolBar.setText(getResources().getString(R.string.app_name));

        ll_loaderLayout = findViewById(R.id.ll_loaderLayout);
        txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        ll_sign_in = findViewById(R.id.ll_sign_in);
        card_view = findViewById(R.id.card_view);
        card_view.setVisibility(View.GONE);
        ll_mainLayout = findViewById(R.id.ll_mainLayout);
        ll_mainLayout.setBackgroundColor(getResources().getColor(R.color.white));
        parentLayout = findViewById(android.R.id.content);
        swipable = findViewById(R.id.swipable);
        swipable1 = findViewById(R.id.swipable1);
        rv_subcategories = findViewById(R.id.rv_subcategories);
        txt_emptyview = findViewById(R.id.txt_emptyview);

        txt_emptyview.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.no_notication, 0, 0);
        txt_emptyview.setText(getResources().getString(R.string.no_notification));
        LinearLayout ll_home = findViewById(R.id.ll_home);
        ImageView img_home = findViewById(R.id.img_home);
        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Edittext edt_search = findViewById(R.id.edtsearch);
        edt_search.setText("");
        edt_search.setVisibility(View.GONE);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        ImageView img_cart = findViewById(R.id.img_cart);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        LinearLayout ll_account = findViewById(R.id.ll_account);
        ImageView img_account = findViewById(R.id.img_account);
        txt_account = findViewById(R.id.txt_account);
        // Tapping the list closes the soft keyboard by using the list's window token.
        rv_subcategories.setOnClickListener(view -> inputMgr.hideSoftInputFromWindow(rv_subcategories.getWindowToken(), 0));

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Saree_Utils.log(context,"txtlength" + s.length());
                // Lowercased with the device locale and then sent into a full reload on each
                // keystroke.
                searchvalue = edt_search.getText().toString().toLowerCase(Locale.getDefault());
                FarmList(searchvalue);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ll_home.setOnClickListener(this);
        ll_cart.setOnClickListener(this);
        ll_account.setOnClickListener(this);
        txt_home.setOnClickListener(this);
        txt_cart.setOnClickListener(this);
        txt_account.setOnClickListener(this);
        img_home.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        img_account.setOnClickListener(this);
        img_back.setOnClickListener(this);
        // Four placeholder rows are added before any data arrives; all four are one shared object,
        // and since visible is false they bind nothing. A successful load clears them.
        NotificationObjects = new ArrayList<>();
        NotificationObject notificationObject = new NotificationObject();
        notificationObject.setD_image("");
        notificationObject.setD_name("");
        NotificationObjects.add(notificationObject);
        notificationObject.setD_image("");
        notificationObject.setD_name("");
        NotificationObjects.add(notificationObject);
        notificationObject.setD_image("");
        notificationObject.setD_name("");
        NotificationObjects.add(notificationObject);
        notificationObject.setD_image("");
        notificationObject.setD_name("");
        NotificationObjects.add(notificationObject);
    }

    @Override
    protected void onResume() {
        Log.d("fhdfhgdfhfd", "fhdfhfd");
        // Registered on every resume and unregistered only in onDestroy; the listener is set after
        // registration so that later connectivity broadcasts reach onNetworkConnectionChanged.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        // The badge count and the list are both refreshed each time the screen comes back to the
        // front, so a deletion or cart change made on another screen shows up.
        GetCount();
        FarmList(searchvalue);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onResume.
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            // Stopping halts any requests still in the queue; setting the field to null makes
            // getRequestQueue build a fresh queue if one is needed again.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Lazily creates one Volley queue on the application context, which all three network methods
     * share.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
        Log.d("connection Splash", "True");
    }
    /**
     * Shows the no-internet layout when offline and hides it when online; the offline branch also
     * hands that layout to the shared helper.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, context);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // Several view IDs share each case, so tapping a bottom-bar item's icon, label or
        // container opens the same screen with the same fade transition.
        switch (view.getId()) {
            case R.id.txt_home:
            case R.id.img_home:
            case R.id.ll_home:
                Intent intent = new Intent(this, Saree_HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_explore:
            case R.id.txt_search:
            case R.id.ll_search_new:
            case R.id.ll_searchLayout:
                Intent intent1 = new Intent(this, Saree_Explore.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_cart:
            case R.id.img_cart:
            case R.id.txt_cart:
                Intent intent2 = new Intent(this, Saree_Cart.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.ll_account:
            case R.id.img_account:
            case R.id.txt_account:
                Intent intent3 = new Intent(this, Saree_Account.class);
                startActivity(intent3);
                overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
                break;
            case R.id.img_back:
                // The back arrow behaves like the system back button.
                onBackPressed();
                break;
        }
    }

    /**
     * NOTIFICATION LIST
     */
    private void FarmList(final String searchvalue) {
        // GET request for the notification list; the response handler replaces the shared list and
        // switches between the list and the empty view, and the error handler only changes
        // visibility.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "https://store-api.example/api/notification",
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.d("Ghjfghfh", "fghdfhgfd" + obj);
                        Log.d("getparams", "dfgfdg" + "https://store-api.example/api/notification");
                        // optString returns an empty string rather than throwing when "success" is
                        // missing, so any value other than "1" goes to the else branch.
                        if (obj.optString("success").equals("1")) {
                            rv_subcategories.setVisibility(View.VISIBLE);
                            txt_emptyview.setVisibility(View.GONE);
                            // getJSONArray throws if "data" is missing; the outer catch then
                            // leaves the list and views as they were.
                            JSONArray dataArray = obj.getJSONArray("data");
                            // Clearing here drops the placeholder rows or the previous load before
                            // the new items are added.
                            NotificationObjects.clear();
                            for (int i = 0; i < dataArray.length(); i++) {
                                NotificationObject NotificationObject = new NotificationObject();
                                // This call sits outside the inner try, so an element that is not
                                // an object throws to the outer catch and the rest of the array is
                                // skipped.
                                JSONObject dataobj = dataArray.getJSONObject(i);
                                // An item missing any of these five keys throws at that getString
                                // and is left out, and the loop goes on with the next item.
                                try {
                                    NotificationObject.setId(dataobj.getString("id"));
                                    NotificationObject.setPerson_id(dataobj.getString("person_id"));
                                    NotificationObject.setMessage(dataobj.getString("message"));
                                    NotificationObject.setPerson_type(dataobj.getString("person_type"));
                                    NotificationObject.setNotice_status(dataobj.getString("notice_status"));
                                    NotificationObjects.add(NotificationObject);
                                    try {
                                        if (NotificationObjects != null) {
                                            // This runs once per parsed item, and the first call
                                            // switches the adapter to binding rows. With an empty
                                            // data array it never runs, and the check after the
                                            // loop updates the adapter instead.
                                            NotificationAdapters.visibleContentLayout();
                                            Log.d("sdgsdgsd", "sdgsd");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                                }
                            }
                            // A success response with no usable items still hides the loader
                            // through visibleContentLayout and then shows the empty view instead
                            // of the list.
                            if (NotificationObjects.isEmpty()) {
                                NotificationAdapters.visibleContentLayout();
                                rv_subcategories.setVisibility(View.GONE);
                                txt_emptyview.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // When success is not "1", the list is hidden but its contents stay
                            // unchanged.
                            rv_subcategories.setVisibility(View.GONE);
                            txt_emptyview.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                    }
                },
                error -> {
                    Log.d("dfhdfbfd", "dfgfd");
                    // The loader is always hidden on error so the screen does not stay in its
                    // loading state.
                    ll_loaderLayout.setVisibility(View.GONE);
                    ll_mainLayout.setVisibility(View.VISIBLE);
                    // If an earlier load already filled the list, it stays on screen; the empty
                    // view appears only when no load has ever succeeded.
                    if (!NotificationAdapters.visible) {
                        rv_subcategories.setVisibility(View.GONE);
                        txt_emptyview.setVisibility(View.VISIBLE);
                    }

                }) {


            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                // The value is token_type, a space, then access_token; for example "Bearer" and
                // "abc" give "Bearer abc".
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("X-localization", Saree_Common.language);
                Log.d("Auth header :", "Authorization : " + params.keySet());
                return params;
            }

        };
        try {
            //Adding request to the queue
            getRequestQueue().add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FARM ALL ADAPTER
     */
    private class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
        /**
         * The same list object as the activity's field, passed in through the constructor.
         */
        private final ArrayList<NotificationObject> NotificationObjects;
        /**
         * Starts false; visibleContentLayout sets it to true and nothing resets it, so once any
         * load has shown content, rows bind text from then on.
         */
        boolean visible;

        class ViewHolder extends RecyclerView.ViewHolder {
            private final AC_Textview txt_noti;
            private final LinearLayout ll_noti;
            private final LinearLayout ll_subcategories;
            ViewHolder(View view) {
                super(view);
                ll_noti = view.findViewById(R.id.ll_noti);
                txt_noti = view.findViewById(R.id.txt_noti);
                ll_subcategories = view.findViewById(R.id.ll_subcategories);
            }
        }
        NotificationAdapter(ArrayList<NotificationObject> NotificationObjects) {
            this.NotificationObjects = NotificationObjects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subcategories_item, parent, false);
            ViewHolder viewHolder;
            viewHolder = new NotificationAdapter.ViewHolder(view);
            return viewHolder;
        }

        @SuppressLint({"SetTextI18n", "RecyclerView"})
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int itemPosition) {
            // While visible is false, rows bind nothing, which is why the four placeholder rows
            // show no text.
            if (visible) {
                try {
                    viewHolder.ll_noti.setVisibility(View.VISIBLE);
                    // Each row shows the notification layout and hides the subcategory layout,
                    // because the row layout is shared with another list.
                    viewHolder.ll_subcategories.setVisibility(View.GONE);
                    viewHolder.txt_noti.setText(NotificationObjects.get(itemPosition).getMessage());
                    Log.d("dfgsdgsdf", "sdgfsdf" + itemPosition);
                    Log.d("sdyhw46tsdbgsd", "sdgfsdf");
                    viewHolder.ll_noti.setOnClickListener(view -> {
                        // The clicked row's data goes into static fields; Notify_del later reads
                        // notification_pushid from there, so this must run before the dialog's OK
                        // button can send the delete.
                        Saree_Common.notification_id = NotificationObjects.get(itemPosition).getNotice_status();
                        Saree_Common.notification_pushid = NotificationObjects.get(itemPosition).getId();
                        Saree_Common.notification_pushmessage = NotificationObjects.get(itemPosition).getMessage();
                        // Only a notice whose status is "0" opens the delete dialog; for any other
                        // status the click just updates the static fields.
                        if(Saree_Common.notification_id.equalsIgnoreCase("0")){
                            AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(Saree_notification.this);
                            View dialogLayout = getLayoutInflater().inflate(R.layout.logout_dialog, null);
                            LinearLayout ll_Cancel = dialogLayout.findViewById(R.id.ll_can);
                            final AC_Textview txt_Cancel = dialogLayout.findViewById(R.id.txt_cancel);
                            final AC_Textview txt_ok = dialogLayout.findViewById(R.id.txt_ok);
                            final AC_Textview txt_header = dialogLayout.findViewById(R.id.txt_header);
                            AC_Textview txt_header_message = dialogLayout.findViewById(R.id.txt_header_message);
                            ll_Cancel.setVisibility(View.VISIBLE);
                            txt_header.setText(getResources().getString(R.string.del_noti));
                            txt_header_message.setText(Saree_Common.notification_pushmessage);
                            txt_ok.setOnClickListener(v -> {
                                // Notify_del reads the id set by this row's click; cancel acts on
                                // the alertDialog field, which by click time refers to the dialog
                                // created below.
                                Notify_del();
                                alertDialog.cancel();
                            });
                            txt_Cancel.setOnClickListener(v -> {
                                alertDialog.cancel();
                            });
                            alertDialog1.setView(dialogLayout);
                            // Saved in the activity field so that the button lambdas above can
                            // close it; setCancelable(false) leaves the buttons as the only way
                            // out.
                            alertDialog = alertDialog1.create();
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alertDialog.setCancelable(false);
                            // A transparent window background lets the inflated layout's own shape
                            // show; requireNonNull throws if the dialog has no window.
                            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                        }
                    });
                }catch (NullPointerException e){
                    e.printStackTrace();
                    Log.d("fgjfgjfghj", "fghfdh" + e);
                }
            }

        }

        @Override
        public int getItemCount() {
            // The count always reflects the shared list, so it includes the four placeholders
            // until a successful load clears them.
            return NotificationObjects.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the same view type, and the default item ids are used.
            return super.getItemViewType(position);
        }


        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * Marks the content as ready, swaps the loader for the main layout and rebinds every row
         * so that rows already on screen pick up their text.
         */
        void visibleContentLayout() {
            visible = true;
            ll_loaderLayout.setVisibility(View.GONE);
            ll_mainLayout.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
        }
    }

    /**
     * MOVE ANIMATION FOR VIEW
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Drag and tap handling for the floating view; returning true consumes every event, so the
        // view does not also receive normal click handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // For a view at x=100 touched at raw x=150, dx is -50; a later move to raw x=200
                // sets x to 150, so the view keeps its offset from the finger.
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                // A lift that comes straight after a down with no move is treated as a tap; any
                // drag in between sets lastaction to MOVE and skips the link.
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String url = "http://api.whatsapp.com/send?phone=910000000000&text=";
                        intent.setData(Uri.parse(url));
                        // Wrapped in try because startActivity throws when no installed app can
                        // handle the link, and that failure is only logged.
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        return true;
    }
    /**
     * POST that deletes the notice whose id was stored in Saree_Common.notification_pushid by the
     * row click, then reloads the list on success.
     */
    private void Notify_del() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://store-api.example/api/notification/delete",
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.d("ghkghkghkg", "fghdfhgfd" + obj);
                        Log.d("getparams", "dfgfdg" + "https://store-api.example/api/notification/delete");
                        if (obj.optString("success").equals("1")) {
                            // On success the list is fetched again rather than edited in place, so
                            // the screen shows the server's current state.
                            FarmList(searchvalue);
                        } else {
                            Log.d("fgjhfdgjfdgjh", "dfhdf");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("fgjhfdgjfdgjh", "dfhdf" + e);
                    }
                },
                error -> {
                    Log.d("dfhdfbfd", "dfgfd");

                }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("X-localization", Saree_Common.language);
                Log.d("Auth header :", "Authorization : " + params.keySet());
                return params;
            }
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the request body, so the id used is the
                // one stored in the static field at that moment.
                params.put("notice_id", Saree_Common.notification_pushid);
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

        };
        try {
            //Adding request to the queue
            getRequestQueue().add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Fetches the cart count for the badge and stores the count and currency in static fields that
     * other screens can read.
     */
    private void GetCount() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "https://store-api.example/api/cart/count", response -> {
            Log.d("sdghbsdfsdf", "" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws if "success" is missing, so the catch leaves the badge and
                // static fields unchanged.
                Saree_Common.success = jsonObject.getString("success");
                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    Saree_Common.cart_count = jsonObject.getString("cart_count");
                    Saree_Common.currency = jsonObject.getString("currency");
                    txt_cartQuantity.setText(Saree_Common.cart_count);

                } else if (Saree_Common.success.equals("2")) {
                    Intent intent = new Intent(this, splash_video.class);
                    startActivity(intent);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fdhbdfghdf", "dfhdf" + e);
            }

        }, error -> {
            // Errors are ignored, and the badge keeps whatever text it had before.
            error.toString();
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);
                headers.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                // Unlike the notification requests, this one also sends Accept and
                // X-Requested-With headers, taken from Saree_Common.
                headers.put("Accept", Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With", Saree_Common.XMLCODE);

                return headers;

            }
        };
        RequestQueue queue = getRequestQueue();
        queue.add(stringRequest);
        // Clears the shared queue's cache right after adding this request, which affects cached
        // responses for all three endpoints.
        queue.getCache().clear();
    }
}
