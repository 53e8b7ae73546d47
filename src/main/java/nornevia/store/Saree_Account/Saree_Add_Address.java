/*
 * Lets a signed-in user add a shipping address or edit an existing one, pick its state and city
 * from searchable server lists, choose a type, and post it to the address endpoint. onCreate
 * copies the session token into Saree_Common statics; in edit mode it also copies the intent
 * extras there and pre-fills the form. The pickers and validateAndSaveAddress write the chosen ids
 * and trimmed field text into those same statics, and the Volley requests' getParams and
 * getHeaders read them when sent. A successful save then marks the address as default through a
 * second request before the screen closes. A connectivity receiver drives a delayed no-connection
 * banner, the bottom bar opens other screens, and a draggable floating view opens a chat link on
 * tap.
 */
package nornevia.store.Saree_Account;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import nornevia.store.R;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Pojo.Saree_Address.cityObject;
import nornevia.store.Saree_Pojo.Saree_Address.stateObject;
import nornevia.store.Saree_Utils.AC_BoldTextview;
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

public class Saree_Add_Address extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Banner shown only after connectivity has stayed lost for the delay in start; it is hidden
     * again as soon as a connected callback arrives.
     */
    private LinearLayout ll_noInternetConnection;

    /**
     * Offset between the dragged view's position and the finger's raw screen position, captured on
     * ACTION_DOWN so the view keeps the same grip point while it moves.
     */
    private float dx;
    private float dy;
    /**
     * Last touch action seen by onTouch; ACTION_UP counts as a tap only if no ACTION_MOVE came
     * after the ACTION_DOWN.
     */
    private int lastaction;

    /**
     * Created in FindViewById, registered in onResume and unregistered in onDestroy; it reports
     * back through onNetworkConnectionChanged.
     */
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;

    /**
     * txt_state and txt_city hold either the placeholder strings R.string.state and R.string.city
     * or a picked name; validation and openCityDialog compare against those placeholders to decide
     * whether a choice was made.
     */
    private AC_Textview txt_state, txt_city,txt_cartQuantity, txt_save_add,
            txt_noitem;
    /**
     * Points at the list inside whichever picker dialog was opened last, because openStateDialog
     * and openCityDialog reassign it; the list callbacks therefore always fill the most recently
     * opened picker.
     */
    private RecyclerView rv_list;
    private AC_Edittext edt_pincode,edt_address,edt_house_name,edt_landmark;
    private stateAdapter stateAdapters;
    /**
     * dialog is the type picker; state_dialog and city_dialog are the two list pickers, kept as
     * fields so the adapters' row clicks and the close icon can dismiss them.
     */
    private DialogPlus dialog, state_dialog, city_dialog;
    /**
     * Starts as the screen's toolbar title, but is reassigned to the picker's title view when a
     * picker opens; after that it no longer refers to the screen title.
     */
    private AC_BoldTextview txt_toolBar;
    private AC_Edittext edtsearch;
    Typeface regular,textbold;
    AC_Textview txt_type;
    private cityAdapter cityAdapters;

    InputMethodManager inputMgr;
    /**
     * Holds the make-default confirmation built in Add_Address so UpdateDefaultAddress can dismiss
     * it on success; it stays null in add mode.
     */
    AlertDialog alertDialog;
    /**
     * Created lazily by getRequestQueue and shared by every request of this screen; stopped in
     * onDestroy.
     */
    private RequestQueue volleyQueue;

    /**
     * Backing lists for the pickers. The dialog openers replace them with fresh one-item lists,
     * and StateList and CityList clear and refill them in place, so the adapter holding the same
     * list object sees the change.
     */
    private ArrayList<stateObject> stateObjects = new ArrayList<>();
    private ArrayList<cityObject> cityObjects = new ArrayList<>();

    /**
     * Builds the form and sets add or edit mode from the "check" extra. The value "add" gives the
     * add titles. Any other value switches to edit mode: the address fields, state and city ids
     * and names, postal code and type are copied from the extras into Saree_Common, and the form
     * is pre-filled with them. Because state_id and city_id come from the extras, an edited
     * address can be saved without reopening the pickers. With no extras at all, neither branch
     * runs and check_address_edit keeps its previous value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.saree_add_address);
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Bold.ttf");
        // Must run before the extras are read, because the edit branch writes into the views it
        // looks up.
        FindViewById();
        Bundle extras = getIntent().getExtras();
        Saree_Common.categoriesCheckId= Saree_Common.categoriesCheck;

        inputMgr = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);

        // The stored user's token type and access token are copied into Saree_Common; each
        // request's getHeaders joins them with one space to build the Authorization header.
        Saree_User user = Saree_SharedPrefManager.getInstance(this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        Log.d("fghdghdfg", "dfgdfgdf"+Saree_Common.filter_price_max);
        Log.d("fghdghdfg", "dfgdfgdf"+Saree_Common.categoriesCheck);
        if (extras != null) {
            Saree_Common.check_address_edit = (String) extras.get("check");
            if(Saree_Common.check_address_edit.equalsIgnoreCase("add")){
                txt_toolBar.setText(getResources().getString(R.string.add_new_add));
                txt_save_add.setText(getResources().getString(R.string.save_address));
                Log.d("dfghdfhfd", "dfhdfh");
            }else {
                txt_toolBar.setText(getResources().getString(R.string.edit_address));
                txt_save_add.setText(getResources().getString(R.string.update_address));
                Saree_Common.id_edit = (String) extras.get("id");
                Saree_Common.address_edit = (String) extras.get("address");
                Saree_Common.building_edit = (String) extras.get("building");
                Saree_Common.area_edit = (String) extras.get("area");
                Saree_Common.state_id = (String) extras.get("state_id");
                Saree_Common.state = (String) extras.get("state");
                Saree_Common.city_id = (String) extras.get("city_id");
                Saree_Common.city = (String) extras.get("city");
                Saree_Common.postal_edit = (String) extras.get("postal");
                Saree_Common.type = (String) extras.get("type");

                edt_address.setText(Saree_Common.address_edit);
                edt_house_name.setText(Saree_Common.building_edit);
                edt_landmark.setText(Saree_Common.area_edit);
                txt_state.setText(Saree_Common.state);
                txt_city.setText(Saree_Common.city);
                edt_pincode.setText(Saree_Common.postal_edit);
                txt_type.setText(Saree_Common.type);
                Log.d("dfghdfhfd", "462346dfhdfh");
            }
        }
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.categoriesCheck);
        Log.d("sdgsdfsafa", "categoriesCheck" + Saree_Common.maxrange);

    }

    private ImageView img_home, img_explore, img_cart, img_account, img_back;
    private LinearLayout ll_home, ll_cart, ll_explore,ll_cartNotification, ll_account;

    /**
     * Looks up the form, bottom bar and floating views, builds the connectivity receiver and its
     * filter, and routes every clickable view to onClick. Each bottom bar item registers its
     * container, icon and label separately, so a tap on any of the three navigates. The three text
     * watchers reset a field's background to the grey style as soon as the user types, undoing the
     * highlight that validateAndSaveAddress puts on an empty field.
     */
    private void FindViewById() {

        ll_noInternetConnection = (LinearLayout) findViewById(R.id.ll_noInternetConnection);

        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        // The filter only matches the connectivity change broadcast; the receiver is registered in
        // onResume, not here.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");


        img_home = (ImageView) findViewById(R.id.img_home);
        img_explore = (ImageView) findViewById(R.id.img_explore);
        img_cart = (ImageView) findViewById(R.id.img_cart);

        img_account = (ImageView) findViewById(R.id.img_account);
        img_back = (ImageView) findViewById(R.id.img_back);

        ll_home = (LinearLayout) findViewById(R.id.ll_home);
        ll_cart = (LinearLayout) findViewById(R.id.ll_cart);
        ll_explore = (LinearLayout) findViewById(R.id.ll_explore);
        ll_cartNotification = (LinearLayout) findViewById(R.id.ll_cartNotification);

        ll_account = (LinearLayout) findViewById(R.id.ll_account);

        txt_state = (AC_Textview) findViewById(R.id.txt_state);
        txt_city = (AC_Textview) findViewById(R.id.txt_city);
        txt_save_add = (AC_Textview) findViewById(R.id.txt_save_add);
        edt_address = (AC_Edittext) findViewById(R.id.edt_address);
        txt_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        edt_pincode = (AC_Edittext) findViewById(R.id.edt_pincode);
        edt_landmark = (AC_Edittext) findViewById(R.id.edt_landmark);
        edt_house_name = (AC_Edittext) findViewById(R.id.edt_house_name);


        AC_Textview txt_home = (AC_Textview) findViewById(R.id.txt_home);
        AC_Textview txt_explore = (AC_Textview) findViewById(R.id.txt_explore);
        AC_Textview txt_cart = (AC_Textview) findViewById(R.id.txt_cart);
        // Same view id as txt_cartQuantity, looked up again only to attach the click listener.
        AC_Textview tx_cartQuantity = (AC_Textview) findViewById(R.id.txt_cartQuantity);
        AC_Textview txt_account = (AC_Textview) findViewById(R.id.txt_account);
        txt_type = (AC_Textview) findViewById(R.id.txt_type);
        txt_toolBar = (AC_BoldTextview) findViewById(R.id.txt_toolBar);

        // The floating view is moved and tapped through onTouch instead of through a click
        // listener.
        View draggableView = findViewById(R.id.draggable_view);
        draggableView.setOnTouchListener(this);


        txt_state.setOnClickListener(this);
        txt_city.setOnClickListener(this);
        txt_save_add.setOnClickListener(this);

        img_home.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        ll_explore.setOnClickListener(this);
        img_explore.setOnClickListener(this);
        txt_home.setOnClickListener(this);
        txt_explore.setOnClickListener(this);


        txt_cart.setOnClickListener(this);
        img_cart.setOnClickListener(this);
        ll_cartNotification.setOnClickListener(this);
        tx_cartQuantity.setOnClickListener(this);

        ll_account.setOnClickListener(this);
        txt_account.setOnClickListener(this);
        img_account.setOnClickListener(this);



        ll_cart.setOnClickListener(this);
        img_back.setOnClickListener(this);
        txt_type.setOnClickListener(this);

        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edt_address.setBackground(getResources().getDrawable(R.drawable.login_grey));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edt_house_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edt_house_name.setBackground(getResources().getDrawable(R.drawable.login_grey));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edt_landmark.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edt_landmark.setBackground(getResources().getDrawable(R.drawable.login_grey));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    /**
     * Fetches the cart count and shows it in the badge. Only a response whose success field is "1"
     * updates Saree_Common.cart_count, Saree_Common.currency and the badge. Any other value leaves
     * the badge unchanged, and a network error or a body that is not valid JSON is only logged.
     * Called from onResume, so the badge refreshes each time the screen returns to the foreground.
     */
    public void GetCount(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.shop.example/api/cart/count", response -> {
            Log.d("sdghbsdfsdf", ""+response);
            try {
                JSONObject obj = new JSONObject(response);
                Saree_Common.success = obj.getString("success");
                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    Saree_Common.cart_count = obj.getString("cart_count");
                    Saree_Common.currency = obj.getString("currency");

                    txt_cartQuantity.setText(Saree_Common.cart_count);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fdhbdfghdf", "dfhdf" + e);
            }

        }, error -> {
            Log.d("DFhdfgdf", "dfghdg" + error.toString());
        }){
            // Same header set as the list requests: the Authorization value is token_type, a
            // space, then access_token, plus the accept, language and requested-with values from
            // Saree_Common.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs"+Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept",Saree_Common.apllicationjson);
                params.put("X-localization",Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        // Empties this queue's response cache each time a request is queued.
        requestQueue.getCache().clear();
    }

    /**
     * Registers the receiver and its listener, then checks the current state, so the banner logic
     * starts from the real connection status; afterwards it refreshes the cart badge.
     */
    @Override
    protected void onResume() {
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        isOnline(NetworkChangeReceiver.isConnected(this));

        GetCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Lazily creates one queue on the application context, so the queue holds no reference to this
     * activity; later calls reuse it until onDestroy stops it.
     */
    private RequestQueue getRequestQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return volleyQueue;
    }

    /**
     * Undoes the work of onResume and start: unregisters the receiver, cancels any pending banner
     * runnable so it cannot fire on a destroyed screen, and stops the queue so queued requests are
     * not dispatched.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        handler.removeCallbacksAndMessages(null);
        if (volleyQueue != null) {
            volleyQueue.stop();
        }
    }

    /**
     * Receiver callback; it goes straight into isOnline, the same path onResume uses for the
     * initial state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }

    /**
     * Connected hides the banner at once and cancels a pending show; disconnected only schedules
     * the show. Example: a drop lasting 3 seconds, followed by a connected callback, cancels the
     * runnable before its 7500 ms delay, so the banner never appears.
     */
    private void isOnline(boolean isConnected) {
        if (isConnected) {
            ll_noInternetConnection.setVisibility(View.GONE);

            stop();
        } else {
            Log.d("dfhfdgfdg", "fghfgh");
            start();

        }
    }

    /**
     * Created while the activity is built on the main thread, so the banner runnable runs on the
     * main thread, where it may touch views.
     */
    public Handler handler = new Handler();
    Runnable my_runnable;


    /**
     * Cancels any earlier pending runnable before creating a new one. Repeated disconnected
     * callbacks therefore keep only one pending show, and each callback restarts the 7.5 second
     * wait.
     */
    public void start() {
        handler.removeCallbacks(my_runnable);
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_Add_Address.this);

        };
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");

    }

    /**
     * Cancels the pending banner show, if any; it does not hide a banner that is already visible,
     * which isOnline does itself.
     */
    public void stop() {
        handler.removeCallbacks(my_runnable);
    }

    /**
     * Re-posts the runnable made by the latest start call with a fresh 7.5 second delay.
     */
    public void restart() {
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable, 7500);
    }

    /**
     * Also the exit path after a successful default update and after No in the make-default
     * dialog.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Dispatches by view id. Each bottom bar item matches its container, icon and label ids,
     * starts its screen with a centre fade, and leaves this screen on the back stack. The back
     * icon goes through onBackPressed. The type, state and city fields open their pickers, and the
     * save button runs validation before any request is sent.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            startActivity(new Intent(this, Saree_HomeActivity.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            startActivity(new Intent(this, Saree_Explore.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {
            startActivity(new Intent(this, Saree_Account.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.img_back) {
            onBackPressed();
        }else if (id == R.id.txt_type) {
            openTypeDialog();
        }  else if (id == R.id.txt_state) {
            openStateDialog();
        } else if (id == R.id.txt_city) {
            openCityDialog();
        } else if (id == R.id.txt_save_add) {
            validateAndSaveAddress();
        }
    }

    /**
     * Posts the form held in Saree_Common to the address endpoint and shows the progress bar until
     * a result comes back. On success "1" it stores the returned address_id and resets
     * Saree_Common.type to the home string, so the next new address defaults to that type. In edit
     * mode it then asks, through a dialog, whether the edited address should become the default;
     * in add mode it calls UpdateDefaultAddress at once. Success "2" restarts at splash_video and
     * closes this screen. Any other value, a JSON error or a network error only hides the progress
     * bar.
     */
    private void Add_Address() {
        Saree_Utils.playProgressBar(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shop.example/api/address/add", response -> {
            Log.d("hgshdfgshd", "https://api.shop.example/api/address/add");
            Log.d("hgshdfgshd", ""+response);
            try {
                JSONObject obj = new JSONObject(response);
                Saree_Common.status = obj.getString("success");
                Saree_Common.message = obj.getString("message");
                if (Saree_Common.status.equalsIgnoreCase("1")) {
                    Saree_Common.type = getResources().getString(R.string.home);
                    Saree_Utils.stopProgressBar();
                    Saree_Common.address_id = obj.getString("address_id");
                    Log.d("Dfhjsdfhdf", "dfhgsdgds"+Saree_Common.check_address_edit);
                    // Yes sends UpdateDefaultAddress and leaves the dialog open until that call
                    // succeeds; No closes it and leaves the screen without changing the default.
                    if(Saree_Common.check_address_edit.equalsIgnoreCase("edit")){
                        AlertDialog.Builder alert;
                        alert = new AlertDialog.Builder(this);
                        View view = getLayoutInflater().inflate(R.layout.alert_exit, null);
                        AC_Textview txt_noti_long = (AC_Textview) view.findViewById(R.id.txt_alertMessage);
                        AC_BoldTextview txt_no = (AC_BoldTextview) view.findViewById(R.id.txt_no);
                        AC_BoldTextview txt_yes = (AC_BoldTextview) view.findViewById(R.id.txt_yes);

                        alert.setView(view);
                        alertDialog = alert.create();
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setCancelable(true);
                        // The dialog window's own background is made transparent, so only the
                        // inflated layout's shape shows.
                        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        txt_noti_long.setText(getResources().getString(R.string.defaulting_addr));

                        txt_yes.setText(getResources().getString(R.string.ok));

                        txt_yes.setOnClickListener(view2 -> {
                            Log.d("dfhsdfhgsfd", "sdgsdfg");
                            UpdateDefaultAddress(Saree_Common.address_id);
                        });

                        txt_no.setOnClickListener(view2 -> {
                            alertDialog.dismiss();
                            onBackPressed();
                        });
                        alertDialog.show();
                    }else{
                        Log.d("Dfhdfhsdfh", "sdgsdgsd");
                        UpdateDefaultAddress(Saree_Common.address_id);
                    }

                } else if (obj.optString("success").equals("2")) {
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                } else {
                    Saree_Utils.stopProgressBar();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("fdhbdfghdf", "dfhdf" + e);
                Saree_Utils.stopProgressBar();
            }

        }, error -> {
            Log.d("Dfhdfh", "Dfhdf" + error.toString());
            Saree_Utils.stopProgressBar();
        }) {
            // The same endpoint serves both modes; only edit mode adds the "id" field, taken from
            // the id extra stored in onCreate. Volley calls this when it builds the body, so it
            // reads the Saree_Common values as they are at send time.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                if(Saree_Common.check_address_edit.equalsIgnoreCase("edit")){
                    params.put("id", Saree_Common.id_edit);
                }
                params.put("address", Saree_Common.add_address);
                params.put("building", Saree_Common.add_house_name);
                params.put("area", Saree_Common.add_landmark);
                params.put("state_id", Saree_Common.state_id);
                params.put("city_id", Saree_Common.city_id);
                params.put("postal", Saree_Common.add_pincode);
                params.put("type", Saree_Common.type);
                Log.d("hgshdfgshd", ""+params);

                return params;
            }

            // Unlike GetCount and the list requests, these headers carry no localization or
            // requested-with values.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept",Saree_Common.apllicationjson);
                Log.d("params", ""+params.keySet());
                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }
    /**
     * Posts the given address id to the default endpoint. On success "1" it dismisses the
     * make-default dialog if one was shown and leaves the screen through onBackPressed; "2"
     * restarts at splash_video. Any other value, a JSON error or a network error is only logged,
     * and the screen stays open.
     */
    private void UpdateDefaultAddress(String default_address) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shop.example/api/address/default", response -> {
            Log.d("sdfhsdhsdhsd", ">>" + response);
            try {
                JSONObject obj = new JSONObject(response);
                Saree_Common.success = obj.getString("success");
                Saree_Common.message = obj.getString("message");
                Log.d("ghfghfghf", "fhfgdhfd" + obj);

                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    onBackPressed();
                } else if (obj.optString("success").equals("2")) {
                    startActivity(new Intent(this, splash_video.class));
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("dfghdghfgfdb", "fdhfdh" + e);
            }
        }, error -> {
            Log.d("dfhfdghfgh", "hfdhdf" + error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", default_address);
                Log.d("getParams: ", ""+params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Log.d("getParams: ", ""+params);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept",Saree_Common.apllicationjson);
                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }
    /**
     * Searches states by Saree_Common.state_term and fills the open picker. On success "1" it
     * shows the list, clears stateObjects, and appends one stateObject per entry in "states". It
     * reads id, name and country_id with optString, so a missing key becomes an empty string.
     * Success "2" restarts at splash_video; any other value hides the list and shows the no-state
     * message. Each keystroke in the search box sends its own request, and each reply clears and
     * refills the same list.
     */
    private void StateList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shop.example/api/state/list", response -> {
            Log.d("gfdgvbcxbxcvxcvxc", ">>" + response);
            Log.d("POST_STATELIST", ">>" + "https://api.shop.example/api/state/list");
            try {
                JSONObject obj = new JSONObject(response);
                Log.d("fhjndfhgfdghfd", "fhfgdhfd" + obj);
                try {
                    if (obj.optString("success").equals("1")) {
                        rv_list.setVisibility(View.VISIBLE);
                        txt_noitem.setVisibility(View.GONE);
                        JSONArray detailsArray = obj.getJSONArray("states");
                        Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                        // Clearing in place matters: the adapter holds this same list object, so
                        // the new entries become its rows without a new adapter.
                        stateObjects.clear();
                        for (int i = 0; i < detailsArray.length(); i++) {
                            stateObject pack = new stateObject();
                            JSONObject arrayObj = detailsArray.getJSONObject(i);
                            pack.setId(arrayObj.optString("id"));
                            pack.setname(arrayObj.optString("name"));
                            pack.setcountry_id(arrayObj.optString("country_id"));

                            stateObjects.add(pack);
                            // The check always passes, so visibleContentLayout runs once per
                            // entry; the first call switches the adapter from its placeholder
                            // state to real rows. An empty "states" array never calls it, and the
                            // cleared list then leaves the picker with no rows.
                            if (stateObjects != null) {
                                Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                stateAdapters.visibleContentLayout();
                            }
                        }
                    } else if (obj.optString("success").equals("2")) {
                        startActivity(new Intent(Saree_Add_Address.this, splash_video.class));
                        finish();
                    } else {
                        rv_list.setVisibility(View.GONE);
                        txt_noitem.setText(getResources().getString(R.string.no_state));
                        txt_noitem.setVisibility(View.VISIBLE);

                        Log.d("sdgfsdfsdfsd", "fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("sdgfsdfsdfsd", "454" + e);

                }


            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                Log.d("sdgfsdfsdfsd", "fdhfdh" + "https://api.shop.example/api/state/list");
            }
        }, error -> {
            Log.d("sdgfsdfsdfsd", "hfdhdf" + error);
            Log.d("sdgfsdfsdfsd", "fdhfdh" + "https://api.shop.example/api/state/list");
        }) {
            // The term comes from the search box, lower-cased by the watcher, and is reset to an
            // empty string when a picker opens.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("term", Saree_Common.state_term);

                Log.d("getParams: ", ""+params);
                Log.d("getparams", "dfgfdg"+"https://api.shop.example/api/state/list");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    Saree_Utils.log(Saree_Add_Address.this,"token_type:12"+Saree_Common.token_type);
                    params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                    params.put("Accept", Saree_Common.apllicationjson);
                    params.put("X-localization", Saree_Common.language);
                    params.put("X-Requested-With", Saree_Common.XMLCODE);
                    return params;
                }
            };
            RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Wraps the current stateObjects in a new adapter shown as a horizontal list; openStateDialog
     * later replaces both the adapter and the layout manager with a two-column grid over the same
     * list.
     */
    private void StateRecycler() {
        stateAdapters = new stateAdapter(
                stateObjects);
        rv_list.setAdapter(stateAdapters);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }
    /**
     * City counterpart of StateList. It sends city_term together with Saree_Common.state_id, so
     * the results depend on the state picked earlier, and it refills cityObjects from the "cities"
     * array with id, name and state_id. Success "2" restarts at splash_video; any other value
     * hides the list and shows the no-city message.
     */
    private void CityList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shop.example/api/city/list", response -> {
            Log.d("gfdgvbcxbxcvxcvxc", ">>" + response);
            Log.d("POST_CITYLIST", ">>" + "https://api.shop.example/api/city/list");
            try {
                JSONObject obj = new JSONObject(response);
                Log.d("fhjndfhgfdghfd", "fhfgdhfd" + obj);
                try {
                    if (obj.optString("success").equals("1")) {
                        rv_list.setVisibility(View.VISIBLE);
                        txt_noitem.setVisibility(View.GONE);

                        txt_noitem.setText(getResources().getString(R.string.no_state));

                        JSONArray detailsArray = obj.getJSONArray("cities");
                        Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                        cityObjects.clear();
                        for (int i = 0; i < detailsArray.length(); i++) {
                            cityObject pack = new cityObject();
                            JSONObject arrayObj = detailsArray.getJSONObject(i);
                            pack.setId(arrayObj.optString("id"));
                            pack.setname(arrayObj.optString("name"));
                            pack.setstate_id(arrayObj.optString("state_id"));

                            cityObjects.add(pack);
                            // As in StateList, the check always passes: the first call switches
                            // the city adapter to real rows, and an empty array leaves no rows.
                            if (cityObjects != null) {
                                Log.d("sdgfsdfsdfsd", "sdfsdfsdfsd");
                                cityAdapters.visibleContentLayout();
                            }
                        }
                    } else if (obj.optString("success").equals("2")) {
                        startActivity(new Intent(Saree_Add_Address.this, splash_video.class));
                        finish();
                    } else {
                        rv_list.setVisibility(View.GONE);
                        txt_noitem.setVisibility(View.VISIBLE);

                        txt_noitem.setText(getResources().getString(R.string.no_city));


                        Log.d("sdgfsdfsdfsd", "fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("sdgfsdfsdfsd", "454" + e);

                }


            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("sdgfsdfsdfsd", "fdhfdh" + e);
                Log.d("sdgfsdfsdfsd", "fdhfdh" + "https://api.shop.example/api/city/list");
            }
        }, error -> {
            Log.d("sdgfsdfsdfsd", "hfdhdf" + error);
            Log.d("sdgfsdfsdfsd", "fdhfdh" + "https://api.shop.example/api/city/list");
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("term", Saree_Common.city_term);
                // state_id is either the id from the edit extras or the one set by a state row
                // click; openCityDialog refuses to open while the state field still shows its
                // placeholder.
                params.put("state_id", Saree_Common.state_id);

                Log.d("getParams: ", ""+params);
                Log.d("getparams", "dfgfdg"+"https://api.shop.example/api/city/list");
                Log.d("getparams", "dfgfdg" + params);
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                Saree_Utils.log(Saree_Add_Address.this,"token_type:12"+Saree_Common.token_type);
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);
                params.put("Accept", Saree_Common.apllicationjson);
                params.put("X-localization", Saree_Common.language);
                params.put("X-Requested-With", Saree_Common.XMLCODE);
                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Wraps cityObjects in a new adapter as a horizontal list; openCityDialog then swaps in
     * another adapter over the same list, laid out as a two-column grid.
     */
    private void CityRecycler() {
        cityAdapters = new cityAdapter(
                cityObjects);
        rv_list.setAdapter(cityAdapters);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }
    /**
     * Lets the floating view be dragged and treats a touch without movement as a tap. On
     * ACTION_DOWN it stores the offset between the view and the finger; each ACTION_MOVE places
     * the view at the finger plus that offset. Example: a view at x 100 with the finger at raw x
     * 130 gives dx = -30; moving the finger to raw x 200 puts the view at x 170, keeping the same
     * grip. Returning true consumes every event, so the view gets no separate click.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                //ACTION_UP = User's finger is no longer on the screen.
                if (lastaction == MotionEvent.ACTION_DOWN) {
                    // startActivity throws when no app can handle the view intent; the catch only
                    // prints the trace.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + "910000000000" + "&text=" + ""));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;
        }
        return true;
    }
    /**
     * Opens a top sheet with home, work and other choices plus cancel. A choice highlights its own
     * option, greys the other two, writes the matching string to txt_type and Saree_Common.type,
     * and closes the sheet; cancel closes it without changing the type. The sheet is rebuilt from
     * its layout on every open, so the highlight is not kept between openings.
     */
    private void openTypeDialog() {
        // Hides the keyboard first so it does not cover the sheet.
        Saree_Utils.hideKeyboard(this);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.saree_type))
                .setCancelable(true)
                .setGravity(Gravity.TOP)
                .setOnItemClickListener((dialog, item, view, position) -> {
                })
                .setExpanded(false)
                .create();
        AC_Textview txt_home = (AC_Textview)dialog.findViewById(R.id.txt_home);
        AC_Textview txt_work = (AC_Textview)dialog.findViewById(R.id.txt_work);
        AC_Textview txt_other = (AC_Textview)dialog.findViewById(R.id.txt_other);
        AC_Textview txt_cancel = (AC_Textview)dialog.findViewById(R.id.txt_cancel);

        txt_home.setOnClickListener(view -> {
            txt_home.setBackground(getResources().getDrawable(R.drawable.border_color_green));
            txt_work.setBackground(getResources().getDrawable(R.drawable.border_grey));
            txt_other.setBackground(getResources().getDrawable(R.drawable.border_grey));
            txt_home.setTextColor(getResources().getColor(R.color.white));
            txt_work.setTextColor(getResources().getColor(R.color.black));
            txt_other.setTextColor(getResources().getColor(R.color.black));
            txt_type.setText(getResources().getString(R.string.home));
            Saree_Common.type = getResources().getString(R.string.home);
            dialog.dismiss();

        });
        txt_work.setOnClickListener(view -> {
            txt_home.setBackground(getResources().getDrawable(R.drawable.border_grey));
            txt_work.setBackground(getResources().getDrawable(R.drawable.border_color_green));
            txt_other.setBackground(getResources().getDrawable(R.drawable.border_grey));
            txt_home.setTextColor(getResources().getColor(R.color.black));
            txt_work.setTextColor(getResources().getColor(R.color.white));
            txt_other.setTextColor(getResources().getColor(R.color.black));
            txt_type.setText(getResources().getString(R.string.work));
            Saree_Common.type = getResources().getString(R.string.work);
            dialog.dismiss();

        });
        txt_other.setOnClickListener(view -> {
            txt_home.setBackground(getResources().getDrawable(R.drawable.border_grey));
            txt_work.setBackground(getResources().getDrawable(R.drawable.border_grey));
            txt_other.setBackground(getResources().getDrawable(R.drawable.border_color_green));
            txt_home.setTextColor(getResources().getColor(R.color.black));
            txt_work.setTextColor(getResources().getColor(R.color.black));
            txt_other.setTextColor(getResources().getColor(R.color.white));
            txt_type.setText(getResources().getString(R.string.other));
            Saree_Common.type = getResources().getString(R.string.other);
            dialog.dismiss();

        });
        txt_cancel.setOnClickListener(view -> {

            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Builds the state picker from the shared saree_state layout and repoints rv_list, txt_noitem,
     * edtsearch and txt_toolBar to the dialog's views, so the list callbacks and the watcher act
     * on this dialog. Both backing lists are replaced with a single blank entry, and the new
     * adapter's visible flag is false, so the picker shows an unbound placeholder row until the
     * StateList reply arrives. The search terms are reset after the first StateList call is
     * queued; since getParams runs at send time, that request may go out with the empty term.
     */
    private void openStateDialog() {


        state_dialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.saree_state))
                .setCancelable(true)
                .setGravity(Gravity.TOP)
                .setOnItemClickListener((dialog, item, view, position) -> {
                })
                .setExpanded(false)
                .create();
        ImageView img_common = (ImageView)state_dialog.findViewById(R.id.img_common);
        ImageView img_back = (ImageView)state_dialog.findViewById(R.id.img_back);
        txt_toolBar = (AC_BoldTextview)state_dialog.findViewById(R.id.txt_toolBar);

        img_common.setImageResource(R.drawable.close);
        img_back.setVisibility(View.GONE);
        img_common.setVisibility(View.VISIBLE);

        rv_list = (RecyclerView)state_dialog.findViewById(R.id.rv_list);
        txt_noitem = (AC_Textview)state_dialog.findViewById(R.id.txt_noitem);

        edtsearch = (AC_Edittext)state_dialog.findViewById(R.id.edtsearch);

        // Each change sends a new search for whichever picker check_add names, lower-cased with
        // the default locale; there is no delay, so every keystroke is one request.
        edtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("Dfhdfhfdh", "dfhdfhfd"+Saree_Common.check_add);
                if(Saree_Common.check_add.equalsIgnoreCase("state")){
                    Saree_Common.state_term = edtsearch.getText().toString().toLowerCase(Locale.getDefault());
                    StateList();
                }else if(Saree_Common.check_add.equalsIgnoreCase("city")){
                    Saree_Common.city_term = edtsearch.getText().toString().toLowerCase(Locale.getDefault());
                    CityList();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The close icon dismisses the picker named by check_add; with check_add set to "state",
        // that is state_dialog.
        img_common.setOnClickListener(view -> {
            if(Saree_Common.check_add.equalsIgnoreCase("state")){
                state_dialog.dismiss();
            }else if(Saree_Common.check_add.equalsIgnoreCase("city")){
                city_dialog.dismiss();
            }
        });

        // Replacing the lists, rather than clearing them, detaches them from any adapter made for
        // an earlier picker.
        cityObjects = new ArrayList<>();
        cityObject category_pojo = new cityObject();
        category_pojo.setD_images("");
        category_pojo.setD_images("");
        cityObjects.add(category_pojo);

        stateObjects = new ArrayList<>();
        stateObject state_pojo = new stateObject();
        state_pojo.setD_images("");
        state_pojo.setD_images("");
        stateObjects.add(state_pojo);

        state_dialog.show();
        txt_toolBar.setText(getResources().getString(R.string.state));

        StateRecycler();
        StateList();
        Saree_Common.state_term = "";
        Saree_Common.city_term = "";
        // Marks the state picker as active for the search watcher and the close button, before
        // clearing the search box fires the watcher.
        Saree_Common.check_add= "state";
        edtsearch.setText("");
        edtsearch.setHint(getResources().getString(R.string.search));

        // This adapter replaces the one made by StateRecycler and wraps the same list. It is the
        // one the StateList reply later marks visible, because the reply reads the stateAdapters
        // field when it arrives.
        stateAdapters = new stateAdapter(stateObjects);
        GridLayoutManager gmanager = new GridLayoutManager(this, 2);
        rv_list.setLayoutManager(gmanager);
        rv_list.setAdapter(stateAdapters);


    }
    /**
     * Opens the city picker only after a state is chosen. While txt_state still shows the state
     * placeholder, it highlights the state field and returns. Otherwise it builds the same layout
     * as the state picker and sets check_add to "city", so search text and the close icon act on
     * the city list. It then follows the same steps as openStateDialog, using CityRecycler,
     * CityList and a two-column grid adapter over a one-item placeholder list.
     */
    private void openCityDialog() {
        if(txt_state.getText().toString().equalsIgnoreCase(getResources().getString(R.string.state))){
            txt_state.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
        }else {

            city_dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.saree_state))
                    .setCancelable(true)
                    .setGravity(Gravity.TOP)
                    .setOnItemClickListener((dialog, item, view, position) -> {
                    })
                    .setExpanded(false)
                    .create();
            ImageView img_common = (ImageView) city_dialog.findViewById(R.id.img_common);
            ImageView img_back = (ImageView) city_dialog.findViewById(R.id.img_back);
            txt_toolBar = (AC_BoldTextview) city_dialog.findViewById(R.id.txt_toolBar);

            img_common.setImageResource(R.drawable.close);
            img_back.setVisibility(View.GONE);
            img_common.setVisibility(View.VISIBLE);

            rv_list = (RecyclerView) city_dialog.findViewById(R.id.rv_list);
            txt_noitem = (AC_Textview) city_dialog.findViewById(R.id.txt_noitem);


            edtsearch = (AC_Edittext) city_dialog.findViewById(R.id.edtsearch);


            // With this set first, any watcher call, including one from clearing the search box
            // below, runs CityList instead of StateList.
            Saree_Common.check_add = "city";

            edtsearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d("dfhjsdhsdfg", "dfhdfhfd"+Saree_Common.check_add);
                    if(Saree_Common.check_add.equalsIgnoreCase("state")){
                        Saree_Common.state_term = edtsearch.getText().toString().toLowerCase(Locale.getDefault());
                        StateList();
                    }else if(Saree_Common.check_add.equalsIgnoreCase("city")){
                        Saree_Common.city_term = edtsearch.getText().toString().toLowerCase(Locale.getDefault());
                        CityList();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            img_common.setOnClickListener(view -> {
                if(Saree_Common.check_add.equalsIgnoreCase("state")){
                    state_dialog.dismiss();
                }else if(Saree_Common.check_add.equalsIgnoreCase("city")){
                    city_dialog.dismiss();
                }
            });

            cityObjects = new ArrayList<>();
            cityObject category_pojo = new cityObject();
            category_pojo.setD_images("");
            category_pojo.setD_images("");
            cityObjects.add(category_pojo);

            stateObjects = new ArrayList<>();
            stateObject state_pojo = new stateObject();
            state_pojo.setD_images("");
            state_pojo.setD_images("");
            stateObjects.add(state_pojo);

            city_dialog.show();
            txt_toolBar.setText(getResources().getString(R.string.city));
            CityRecycler();
            CityList();
            Saree_Common.state_term = "";
            Saree_Common.city_term = "";
            edtsearch.setText("");
            edtsearch.setHint(getResources().getString(R.string.search));
            // As in openStateDialog, this adapter supersedes the one from CityRecycler and is the
            // one the CityList reply makes visible.
            cityAdapters = new cityAdapter(cityObjects);
            GridLayoutManager gmanager = new GridLayoutManager(this, 2);
            rv_list.setLayoutManager(gmanager);
            rv_list.setAdapter(cityAdapters);
        }
    }

    /**
     * Checks the fields in screen order and stops at the first one missing: address, house name,
     * landmark, then state and city still showing their placeholders, then pincode. Only that
     * field gets the border highlight, so a form with both address and pincode empty marks only
     * the address on the first tap. When all checks pass, the trimmed texts are stored in
     * Saree_Common for the getParams of Add_Address, and the request is sent.
     */
    private void validateAndSaveAddress(){
        if(edt_address.getText().toString().equalsIgnoreCase("")){
            edt_address.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
        }else if(edt_house_name.getText().toString().equalsIgnoreCase("")){
            edt_house_name.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
        }else if(edt_landmark.getText().toString().equalsIgnoreCase("")){
            edt_landmark.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
        }else if(txt_state.getText().toString().equalsIgnoreCase(getResources().getString(R.string.state))){
            txt_state.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
        }else if(txt_city.getText().toString().equalsIgnoreCase(getResources().getString(R.string.city))){
            txt_city.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
        }else if(edt_pincode.getText().toString().equalsIgnoreCase("")){
            edt_pincode.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
        }else {
            Saree_Common.add_address = edt_address.getText().toString().trim();
            Saree_Common.add_house_name = edt_house_name.getText().toString().trim();
            Saree_Common.add_landmark = edt_landmark.getText().toString().trim();
            Saree_Common.add_pincode = edt_pincode.getText().toString().trim();

            Add_Address();
            // The keyboard is hidden after the request is queued, while the progress bar shown by
            // Add_Address is already up.
            Saree_Utils.hideKeyboard(this);

        }
    }
    /**
     * Adapter for the state picker rows. Until visibleContentLayout sets visible, onBindViewHolder
     * leaves every row as inflated from saree_address_list. After that, each row shows the state
     * name and hides the loader layout. A tap stores the state id in Saree_Common.state_id, shows
     * the name in txt_state with the grey background, closes the picker and hides the keyboard.
     */
    private class stateAdapter extends RecyclerView.Adapter<stateAdapter.ViewHolder> {
        /**
         * The same list object the activity held in stateObjects when the adapter was made;
         * StateList changes it in place, and the adapter never copies it.
         */
        private final ArrayList<stateObject> stateObjects;
        /**
         * False until the first successful reply with at least one entry. Nothing resets it, so a
         * later reply with no entries simply leaves zero rows.
         */
        boolean visible;

        stateAdapter(ArrayList<stateObject> stateObjects) {
            this.stateObjects = stateObjects;
        }

        @Override
        public stateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saree_address_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(stateAdapter.ViewHolder holder, int position) {
            if (visible) {
                try {
                    holder.ll_address_main.setVisibility(View.VISIBLE);

                    holder.ll_loaderingredients.setVisibility(View.GONE);
                    holder.lt_spec_head.setText(stateObjects.get(position).getname());
            // The position is captured when the row is bound, and the listener is reattached at
            // each bind, so it uses the position from the latest bind.
            holder.ll_address_main.setOnClickListener(view -> {
                try {
                    Saree_Common.state_id = stateObjects.get(position).getId();
                    txt_state.setText(stateObjects.get(position).getname());
                    txt_state.setBackground(getResources().getDrawable(R.drawable.login_grey));
                    state_dialog.dismiss();
                    Saree_Utils.hideKeyboard(Saree_Add_Address.this);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            });


        }catch(
        NullPointerException e)

        {
            e.printStackTrace();
            Log.d("fgjfdhdf", "dfhdfghdf" + e);
        }
    }

}

/**
 * Re-notifies without touching visible, so rows are bound only if visibleContentLayout has already
 * run.
 */
public void LoadData(){
        notifyDataSetChanged();
        }

/**
 * The placeholder list made when a picker opens holds one blank entry, so one row exists before
 * the first reply, even though it is not bound.
 */
@Override
public int getItemCount(){
        return stateObjects.size();
        }

    /**
     * Switches the adapter from placeholder mode to real rows and rebinds all of them.
     */
    void visibleContentLayout() {
        visible = true;
        notifyDataSetChanged();
    }
/**
 * One view type and no stable ids: both overrides defer to the defaults.
 */
@Override
public int getItemViewType(int position){
        return super.getItemViewType(position);
        }

@Override
public long getItemId(int position){
        return super.getItemId(position);
        }

/**
 * Holds the row views from saree_address_list: the name label, the content layout, and the loader
 * layout that is hidden once data is shown.
 */
class ViewHolder extends RecyclerView.ViewHolder {

    LoaderTextView lt_spec_head;
    LinearLayout ll_address_main;
    LinearLayout ll_loaderingredients;

    ViewHolder(View view) {
        super(view);
        lt_spec_head = (LoaderTextView) view.findViewById(R.id.lt_spec_head);
        ll_address_main = (LinearLayout) view.findViewById(R.id.ll_address_main);
        ll_loaderingredients = (LinearLayout) view.findViewById(R.id.ll_loaderingredients);
    }
}
}
/**
 * City picker counterpart of stateAdapter, with the same placeholder behaviour. A tapped row
 * stores its id in Saree_Common.city_id, shows the name in txt_city with the grey background,
 * closes city_dialog and hides the keyboard.
 */
private class cityAdapter extends RecyclerView.Adapter<cityAdapter.ViewHolder> {
    private final ArrayList<cityObject> cityObjects;
    /**
     * Set by visibleContentLayout on the first city reply with entries, and never cleared.
     */
    boolean visible;

    cityAdapter(ArrayList<cityObject> cityObjects) {
        this.cityObjects = cityObjects;
    }

    @Override
    public cityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saree_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(cityAdapter.ViewHolder holder, int position) {
        if (visible) {
            try {
                holder.ll_address_main.setVisibility(View.VISIBLE);

                holder.ll_loaderingredients.setVisibility(View.GONE);
                holder.lt_spec_head.setText(cityObjects.get(position).getname());
                // As in stateAdapter, the click reads the position captured at the latest bind.
                holder.ll_address_main.setOnClickListener(view -> {
                    try {
                        Saree_Common.city_id = cityObjects.get(position).getId();
                        txt_city.setText(cityObjects.get(position).getname());
                        txt_city.setBackground(getResources().getDrawable(R.drawable.login_grey));
                        city_dialog.dismiss();
                        Saree_Utils.hideKeyboard(Saree_Add_Address.this);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                });


            }catch(
                    NullPointerException e)

            {
                e.printStackTrace();
                Log.d("fgjfdhdf", "dfhdfghdf" + e);
            }
        }

    }

    /**
     * Re-notifies only; rows stay unbound until visibleContentLayout has run.
     */
    public void LoadData(){
        notifyDataSetChanged();
    }

    /**
     * Counts the single blank placeholder entry as well, so one unbound row shows before the first
     * city reply.
     */
    @Override
    public int getItemCount(){
        return cityObjects.size();
    }

    /**
     * Same role as in stateAdapter: the first call switches from placeholder mode to real rows.
     */
    void visibleContentLayout() {
        visible = true;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position){
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position){
        return super.getItemId(position);
    }

    /**
     * Same row views as the holder in stateAdapter, from the same layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_address_main;
        LinearLayout ll_loaderingredients;
        LoaderTextView lt_spec_head;

        ViewHolder(View view) {
            super(view);

            ll_address_main = (LinearLayout) view.findViewById(R.id.ll_address_main);
            ll_loaderingredients = (LinearLayout) view.findViewById(R.id.ll_loaderingredients);
            lt_spec_head = (LoaderTextView) view.findViewById(R.id.lt_spec_head);
        }
    }
}
}
