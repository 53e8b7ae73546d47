/*
 * Lets a signed-in user edit their name, email and gender (the mobile field is read-only) and
 * sends the changes to the store backend. onCreate fills the form from the stored Saree_User and
 * copies those values into the shared static fields of Saree_Common, which every request and
 * listener then reads and overwrites. Pressing update validates the form, then calls Update_detail
 * directly when the mobile number still equals the stored one, or otherwise runs the SMS Retriever
 * OTP flow first. A successful update triggers GetUserDetails, which saves the returned profile
 * and opens the account screen. The activity also shows a delayed offline banner, keeps the cart
 * badge current on each resume, and handles a draggable chat button.
 */
package nornevia.store.Saree_Account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import nornevia.store.R;
import nornevia.store.Saree_Cart.Saree_Cart;
import nornevia.store.Saree_Explore.Saree_Explore;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Utils.AC_BoldTextview;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_Welcome.splash_video;
import nornevia.store.Saree_msg.AppSignatureHashHelper;
import nornevia.store.Saree_msg.SMSReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity acts as the click, touch, connectivity and OTP listener, so each callback checks
 * the view id or event type to tell its sources apart.
 */
public class Saree_EditProfile extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, View.OnClickListener, View.OnTouchListener, SMSReceiver.OTPReceiveListener {
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy; every request in this
     * screen goes through this one queue.
     */
    private RequestQueue requestQueue;


    private CircleImageView img_boy_check;
    private CircleImageView img_girl_check;
    private CircleImageView img_firm_check;
    private LinearLayout ll_boy;
    private LinearLayout ll_girl;
    private LinearLayout ll_firm;
    private AC_Edittext txt_name;
    private AC_Edittext txt_mobile;
    private AC_Edittext txt_email;

    private AC_Textview txt_update;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z]+(\\.[a-zA-Z]+)+";
    Typeface regular;
    Typeface textbold;
    View parentLayout;
    Snackbar bar;
    /**
     * Shows the seconds left before the resend option reappears; it is hidden when the OTP request
     * fails.
     */
    private TextView counttime;


    /**
     * The user types the OTP here, or onOTPReceived fills it in; its TextWatcher compares the text
     * with the server's OTP.
     */
    EditText txtotp;
    private AC_Textview resendotp;

    //popup click action
    private float dx;
    /**
     * dx and dy hold the offset from the finger to the view's corner at ACTION_DOWN, so dragging
     * keeps that offset.
     */
    private float dy;
    /**
     * Still ACTION_DOWN at ACTION_UP only if no move event came in between, which is how a tap is
     * told apart from a drag.
     */
    private int lastaction;
    /**
     * Only one timer runs at a time: close() cancels the old one before loginExecute starts a new
     * one.
     */
    CountDownTimer countDownTimer;
    private AC_Textview txt_cartQuantity;
    /**
     * Kept so onOTPReceived can unregister it after the first OTP arrives.
     */
    private SMSReceiver smsReceiver;
    private LinearLayout ll_noInternetConnection;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    /**
     * Shows the offline banner; it is posted by start() and removed by stop().
     */
    Runnable my_runnable;
    /**
     * Created on the thread that builds the activity, normally the main thread, so the delayed
     * banner runnable runs where it can touch views.
     */
    public Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Font scale is adjusted before setContentView so the inflated layout uses the adjusted
        // scale.
        Saree_Utils.adjustFontScale(this, getResources().getConfiguration());
        // Takes the first app signature hash, which loginExecute sends as msg_hash so the OTP SMS
        // can be matched by the SMS Retriever.
        Saree_Common.msg_hash= new AppSignatureHashHelper(this).getAppSignatures().get(0);
        setContentView(R.layout.saree_edit_profile);
        regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Bold.ttf");
        FindViewById();
        getIntent().getExtras();
        Saree_User user = Saree_SharedPrefManager.getInstance(this).getUser();
        // String.valueOf turns a null value into the text "null", which is why the checks below
        // compare with both "" and "null".
        Saree_Common.token_type= String.valueOf(user.gettoken_type());
        Saree_Common.access_token= String.valueOf(user.getaccess_token());

        Saree_Common.name= String.valueOf(user.getname());
        Saree_Common.mobile= String.valueOf(user.getmobile());
        // mobile_check keeps the original number, so the update button can tell whether the number
        // changed and an OTP is needed.
        Saree_Common.mobile_check= String.valueOf(user.getmobile());
        Saree_Common.email= String.valueOf(user.getemail());
        Saree_Common.gender= String.valueOf(user.getgender());

        txt_name.setText(Saree_Common.name);
        txt_mobile.setText(Saree_Common.mobile);
        // The mobile field cannot be edited by the user, so it keeps the stored number.
        txt_mobile.setEnabled(false);
        txt_email.setText(Saree_Common.email);

        if (Saree_Common.mobile.equalsIgnoreCase("") || Saree_Common.mobile.equalsIgnoreCase("null")) {
            txt_mobile.setHint(getResources().getString(R.string.mobile));
        }
        if (Saree_Common.name.equalsIgnoreCase("") || Saree_Common.name.equalsIgnoreCase("null")) {
            txt_name.setHint(getResources().getString(R.string.name));
        }
        if (Saree_Common.email.equalsIgnoreCase("") || Saree_Common.email.equalsIgnoreCase("null")) {
            txt_email.setHint(getResources().getString(R.string.email));
        }
        // With no gender on file, all three icons show their unselected images; the else branch
        // below then marks Female as selected.
        if (Saree_Common.gender.equalsIgnoreCase("")||Saree_Common.gender.equalsIgnoreCase("null")) {
            img_boy_check.setImageResource(R.drawable.men_96);
            img_girl_check.setImageResource(R.drawable.women_96);
            img_firm_check.setImageResource(R.drawable.firm_96);
        }
        // The gender choice is shown by border and image: the chosen box gets border_grey_new and
        // the full image, the others border_white_new and the _96 image.
        if (Saree_Common.gender.equalsIgnoreCase("Male")) {

            ll_boy.setBackground(getResources().getDrawable(R.drawable.border_grey_new));
            ll_girl.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_firm.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            img_girl_check.setImageResource(R.drawable.women_96);
            img_firm_check.setImageResource(R.drawable.firm_96);
            Glide.with(this).load(R.drawable.men).into(img_boy_check);


        } else if (Saree_Common.gender.equalsIgnoreCase("Firm")) {
            ll_boy.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_girl.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_firm.setBackground(getResources().getDrawable(R.drawable.border_grey_new));
            img_boy_check.setImageResource(R.drawable.men_96);
            img_girl_check.setImageResource(R.drawable.women_96);
            Glide.with(this).load(R.drawable.firm).into(img_firm_check);

        } else {

            ll_boy.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_firm.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_girl.setBackground(getResources().getDrawable(R.drawable.border_grey_new));
            img_boy_check.setImageResource(R.drawable.men_96);
            img_firm_check.setImageResource(R.drawable.firm_96);
            Glide.with(this).load(R.drawable.women).into(img_girl_check);

        }

        Log.d("sdgsdgsd", "dfdf"+ Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The ANDROID_ID is sent as device_id in both the OTP and the profile update requests.
        Saree_Common.device_id= Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


    }

    /**
     * Binds the views, wires every clickable view to onClick, and adds TextWatchers; it also
     * builds the connectivity filter that onResume registers.
     */
    private void FindViewById() {
        ll_noInternetConnection=findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver=new NetworkChangeReceiver();
        intentFilter= new IntentFilter();
        // CONNECTIVITY_ACTION lets NetworkChangeReceiver call onNetworkConnectionChanged when the
        // network state changes.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        parentLayout = findViewById(android.R.id.content);
        resendotp=findViewById(R.id.resendotp);
        txtotp=findViewById(R.id.txtotp);
        counttime=findViewById(R.id.counttime);
        txt_cartQuantity=findViewById(R.id.txt_cartQuantity);
        txt_name = findViewById(R.id.txt_name);
        txt_mobile = findViewById(R.id.txt_mobile);
        txt_email = findViewById(R.id.txt_email);

        img_boy_check = findViewById(R.id.img_boy_check);
        img_girl_check = findViewById(R.id.img_girl_check);
        img_firm_check = findViewById(R.id.img_firm_check);
        txt_update = findViewById(R.id.txt_update);
        ll_boy = findViewById(R.id.ll_boy);
        ll_girl = findViewById(R.id.ll_girl);
        ll_firm = findViewById(R.id.ll_firm);

        ImageView img_home = findViewById(R.id.img_home);
        ImageView img_explore = findViewById(R.id.img_explore);
        ImageView img_cart = findViewById(R.id.img_cart);
        ImageView img_account = findViewById(R.id.img_account);
        ImageView img_back = findViewById(R.id.img_back);

        LinearLayout ll_home = findViewById(R.id.ll_home);
        LinearLayout ll_cart = findViewById(R.id.ll_cart);
        LinearLayout ll_explore = findViewById(R.id.ll_explore);
        LinearLayout ll_cartNotification = findViewById(R.id.ll_cartNotification);
        LinearLayout ll_account = findViewById(R.id.ll_account);

        AC_Textview txt_home = findViewById(R.id.txt_home);
        AC_Textview txt_explore = findViewById(R.id.txt_explore);
        AC_Textview txt_cart = findViewById(R.id.txt_cart);
        // This local shadows the field of the same name; both look up R.id.txt_cartQuantity, so
        // GetCount and the click wiring use the same view.
        AC_Textview txt_cartQuantity = findViewById(R.id.txt_cartQuantity);
        AC_Textview txt_account = findViewById(R.id.txt_account);

        AC_BoldTextview txt_toolBar = findViewById(R.id.txt_toolBar);

        txt_toolBar.setText(getResources().getString(R.string.edit_profile));

        // The floating view takes its drags and taps through onTouch, not onClick.
        findViewById(R.id.draggable_view).setOnTouchListener(this);
        img_boy_check.setOnClickListener(this);

        img_girl_check.setOnClickListener(this);
        img_firm_check.setOnClickListener(this);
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
        img_back.setOnClickListener(this);
        txt_update.setOnClickListener(this);
        resendotp.setOnClickListener(this);
        txt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing a field puts back the grey background, clearing the red border the
                // update validation may have set.
                txt_name.setBackground(getResources().getDrawable(R.drawable.login_grey));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        txt_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                txt_mobile.setBackground(getResources().getDrawable(R.drawable.login_grey));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        txt_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                txt_email.setBackground(getResources().getDrawable(R.drawable.login_grey));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txtotp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("dgddsfd","gsdgsdf"+ Saree_Common.otplength);

                // Checks only once the typed text is at least as long as the last OTP from
                // loginExecute, so a partial entry never triggers a check. For a 4-digit OTP, the
                // 4th digit starts the comparison.
                if (txtotp.getText().toString().length() >= Saree_Common.otplength) {

                    Saree_Common.otpcheck = txtotp.getText().toString().trim();

                    // The comparison ignores case and uses the OTP string from the server
                    // response; a match sends the profile update straight away.
                    if (Saree_Common.otpcheck.equalsIgnoreCase(Saree_Common.otp)) {

                        Log.d("fgghfghfghfg","dgdfgdfgfdg"+ Saree_Common.user_type);
                        Log.d("fgghfghfghfg","dgdfgdfgfdg"+ Saree_Common.mobile);

                       Update_detail();

                    } else {
                        snackBar("OTP Mismatches or Wrong OTp");
                        Log.d("fgghfghfghfg","32423421dgdfgdfgfdg");
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Fetches the cart count for the bottom-bar badge and stores the count and currency in
     * Saree_Common; it runs on every onResume.
     */
    public void GetCount() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://store-backend.example/api/cart/count", response -> {
            Log.d("sdghbsdfsdf", "" + response);

            try {

                JSONObject obje = new JSONObject(response);

                Saree_Common.success =obje.getString("success");

                // The badge is only updated when success is "1"; any other value leaves the old
                // count in place.
                if (Saree_Common.success.equalsIgnoreCase("1")) {
                    Saree_Common.cart_count= obje.getString("cart_count");
                    Saree_Common.currency= obje.getString("currency");
                    txt_cartQuantity.setText(Saree_Common.cart_count);
                }
            } catch (JSONException er) {
                er.printStackTrace();
                Log.d("fdhbdfghdf", "dfhdf"+er);

            }

        }, error -> Log.d("DFhdfgdf", "dfghdg"+error.toString())) {
            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<String, String>();
                Log.d("fdgdfgfdg", "sdfgsdgs"+Saree_Common.token_type);
                // The Authorization header is token_type and access_token joined by one space,
                // both taken from the stored user in onCreate.
                headers.put("Authorization",Saree_Common.token_type+" "+Saree_Common.access_token);
                headers.put("Accept",Saree_Common.apllicationjson);
                headers.put("X-localization", Saree_Common.language);
                headers.put("X-Requested-With",Saree_Common.XMLCODE);
                return headers;
            }
        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        // Clearing the cache after each request keeps later GETs from getting an old cached
        // response.
        requestQueue.getCache().clear();
    }

    @Override
    protected void onResume() {
        // The receiver is registered in onResume and unregistered in onDestroy.
        registerReceiver(networkChangeReceiver,intentFilter);
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        // Applies the current state at once instead of waiting for a connectivity broadcast.
        isOnline(NetworkChangeReceiver.isConnected(this));
        GetCount();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Builds the queue lazily with the application context, so the queue does not hold a reference
     * to this activity.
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
    }
    /**
     * Online hides the banner and cancels any pending show; offline only schedules the banner, so
     * a short drop shorter than 7.5 seconds shows nothing.
     */
    private void isOnline(boolean online) {
        if(online){
            ll_noInternetConnection.setVisibility(View.GONE);
            stop();
        }
        else {
            Log.d("dfhfdgfdg", "fghfgh");
            start();
        }
    }
    public void start(){
        // Each call builds a new runnable and stores it in my_runnable, which stop() and restart()
        // then remove.
        my_runnable=()->{

            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection,this);
        };
        // 7500 ms delay before the offline banner appears.
        handler.postDelayed(my_runnable,7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");
    }

    public void stop(){
        handler.removeCallbacks(my_runnable);
    }
    /**
     * Cancels and reposts the current runnable, so the 7.5-second wait starts over.
     */
    public void restart(){
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable,7500);

    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each destination matches the ids of its container, icon and label, so a tap on any of
        // them navigates the same way.
        if (id == R.id.ll_home || id == R.id.img_home || id == R.id.txt_home) {
            Intent h = new Intent(this, Saree_HomeActivity.class);
            startActivity(h);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

        } else if (id == R.id.ll_explore || id == R.id.img_explore || id == R.id.txt_explore) {
            Intent o = new Intent(this, Saree_Explore.class);
            startActivity(o);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_cart || id == R.id.img_cart || id == R.id.txt_cart || id == R.id.ll_cartNotification || id == R.id.txt_cartQuantity) {
            startActivity(new Intent(this, Saree_Cart.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.ll_account || id == R.id.img_account || id == R.id.txt_account) {

            startActivity(new Intent(this, Saree_Account.class));
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);


        } else if (id == R.id.img_back) {

            onBackPressed();

        } else if (id == R.id.img_boy_check) {

            // The chosen gender goes only into Saree_Common.gender; nothing is sent until the
            // update button is pressed.
            Saree_Common.gender = "Male";

            Glide.with(this).load(R.drawable.men).into(img_boy_check);

            img_girl_check.setImageResource(R.drawable.women_96);
            img_firm_check.setImageResource(R.drawable.firm_96);

            ll_boy.setBackground(getResources().getDrawable(R.drawable.border_grey_new));
            ll_girl.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_firm.setBackground(getResources().getDrawable(R.drawable.border_white_new));

        } else if (id == R.id.img_girl_check) {

            Saree_Common.gender = "Female";

            Glide.with(this).load(R.drawable.women).into(img_girl_check);

            img_boy_check.setImageResource(R.drawable.men_96);
            img_firm_check.setImageResource(R.drawable.firm_96);

            ll_boy.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_firm.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_girl.setBackground(getResources().getDrawable(R.drawable.border_grey_new));

        } else if (id == R.id.img_firm_check) {

            Saree_Common.gender = "Firm";

            Glide.with(this).load(R.drawable.firm).into(img_firm_check);


            img_boy_check.setImageResource(R.drawable.men_96);
            img_girl_check.setImageResource(R.drawable.women_96);

            ll_boy.setBackground(getResources().getDrawable(R.drawable.border_white_new));
            ll_firm.setBackground(getResources().getDrawable(R.drawable.border_grey_new));
            ll_girl.setBackground(getResources().getDrawable(R.drawable.border_white_new));

        } else if (id == R.id.txt_update) {


            // Checks run in order (name, mobile, email), and only the first failing field is
            // marked with the red border per press.
            if (txt_name.getText().toString().trim().isEmpty()){

                txt_name.setBackground(getResources().getDrawable(R.drawable.login_border_colour));
            } else if (txt_mobile.getText().toString().trim().isEmpty()) {

                txt_mobile.setBackground(getResources().getDrawable(R.drawable.login_border_colour));

            } else if (!txt_email.getText().toString().trim().matches(emailPattern)) {

                txt_email.setBackground(getResources().getDrawable(R.drawable.login_border_colour));

                Log.d("EditProfile", "Invalid email");

            } else {

                Saree_Common.name = txt_name.getText().toString().trim();
                Saree_Common.email = txt_email.getText().toString().trim();
                Saree_Common.mobile = txt_mobile.getText().toString().trim();

                // A missing gender is sent as "Female", matching how onCreate shows an unset
                // gender.
                if (Saree_Common.gender==null||Saree_Common.gender.isEmpty()){

                    Saree_Common.gender="Female";

                }

                // A changed mobile number has to be confirmed by OTP first
                if (Saree_Common.mobile_check.equalsIgnoreCase(Saree_Common.mobile)){
                    // An unchanged number skips the OTP and sends the update right away.
                    Update_detail();
                }else {
                    // A changed number waits for OTP: the SMS listener starts, then loginExecute
                    // requests the code, and the TextWatcher or onOTPReceived calls Update_detail
                    // on a match.
                    startSMSListener();
                }


            }

        }else if (id==R.id.resendotp){

            snackBar("OTP Sent your mobile Number");

            txtotp.setText("");
            txtotp.setHint(getResources().getString(R.string.otp));
            counttime.setVisibility(View.GONE);
            resendotp.setVisibility(View.GONE);
            // Re-reads the number from the field, since GetUserDetails or a failed attempt may
            // have changed Saree_Common.mobile.
            Saree_Common.mobile=txt_mobile.getText().toString();
            startSMSListener();

        }

    }
    /**
     * Shows a long Snackbar with a red "Dismiss" action on the content view after a 50 ms pause on
     * a new thread.
     */
    private void snackBar(String string) {

        new Thread() {
            public void run() {

                try {
                    sleep(50);
                    bar = Snackbar.make(parentLayout, string,
                            Snackbar.LENGTH_LONG).setAction("Dismiss", v -> bar.dismiss());
                    bar.setActionTextColor(Color.RED);
                    bar.show();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }

        }.start();

    }

    /**
     * The receiver is registered before the retriever starts so no OTP SMS is missed; the OTP
     * request is sent only once the retriever has started.
     */
    private void startSMSListener() {

        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // From Android 13 the receiver is registered with RECEIVER_NOT_EXPORTED, so only
            // broadcasts from inside the app or from the system reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(smsReceiver, intentFilter);
            }

            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(aVoid -> {
                Log.d("SMS_RETRIEVER", "API started");
                loginExecute();
            });
            // If the retriever fails to start, no OTP request is sent and the user sees no
            // message.
            task.addOnFailureListener(e -> Log.e("SMS_RETRIEVER", "Failed to start API", e));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SMS_RETRIEVER", "Exception", e);
        }
    }
    /**
     * Asks the backend to send an OTP to Saree_Common.mobile and stores the returned code and its
     * length for the TextWatcher check.
     */
    private void loginExecute() {

        Saree_Utils.playProgressBar(this);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store-backend.example/api/otp", response -> {
            Log.d("ServerResponse", ""+response);
            try {
                JSONObject obj = new JSONObject(response);

                Saree_Common.status = obj.getString("success");
                Saree_Common.message = obj.getString("message");
                // The OTP comes back in the response, so the typed code is checked on the device
                // against this value.
                Saree_Common.otp = obj.getString("otp");
                // Sets how many characters the user must type before the TextWatcher compares the
                // code.
                Saree_Common.otplength=Saree_Common.otp.length();

                if (Saree_Common.status.equalsIgnoreCase("1")) {
                    Saree_Utils.stopProgressBar();
                    counttime.setVisibility(View.VISIBLE);
                    txtotp.setVisibility(View.VISIBLE);
                    resendotp.setVisibility(View.GONE);
                    // Cancels any timer from an earlier request so two countdowns never update
                    // counttime at the same time.
                    close();
                    // Ten seconds ticking every second; integer division shows whole seconds, for
                    // example 4300 ms left shows "Seconds Remaining: 4".
                    countDownTimer =new CountDownTimer(10000, 1000) {
                        public void onTick(long millisUntilFinished) {

                            counttime.setText("Seconds Remaining: " + millisUntilFinished / 1000);
                        }

                        // When the wait ends, the resend option appears and any partly typed OTP
                        // is cleared.
                        public void onFinish() {
                            counttime.setVisibility(View.GONE);
                            resendotp.setVisibility(View.VISIBLE);
                            txtotp.setVisibility(View.VISIBLE);
                            txtotp.setText("");
                        }
                    }.start();
                }else{

                    Saree_Utils.stopProgressBar();
                    counttime.setVisibility(View.GONE);
                }

            }catch (JSONException er) {
                er.printStackTrace();
                Saree_Utils.stopProgressBar();
                Log.d("dfhndfhgfd", "sdfgsd"+er);
                counttime.setVisibility(View.GONE);
            }

        }, volleyError -> {
            Saree_Utils.stopProgressBar();
            Log.d("dfhndfhgfd", "volleyError"+ volleyError);
            counttime.setVisibility(View.GONE);

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                Log.d("fgjfghfghfg","dfhgfhfghf"+ Saree_Common.mobile);

                params.put("mobile", Saree_Common.mobile);
                params.put("device_token", Saree_Common.devicetoken);
                params.put("device_id", Saree_Common.device_id);
                // msg_hash lets the backend put the app hash in the SMS, which the SMS Retriever
                // uses to deliver the message to this app.
                params.put("msg_hash", Saree_Common.msg_hash);
                Log.d("fghdfhdfh", ""+params);
                Log.d("fghdfhdfh", "dfhdfghttps://store-backend.example/api/otp");
                return params;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }


    /**
     * Posts the profile fields from Saree_Common with the stored bearer headers, then reloads the
     * profile on success.
     */
    private void Update_detail() {

        Saree_Utils.playProgressBar(this);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://store-backend.example/api/profile/update", response -> {
            Log.d("hgshdfgshd", "https://store-backend.example/api/profile/update");
            Log.d("hgshdfgshd", ""+response);

            try {
                JSONObject obj = new JSONObject(response);

                // Saree_Common.status set here is read again by GetUserDetails, so this must run
                // before that method.
                Saree_Common.status = obj.getString("success");
                Saree_Common.message = obj.getString("message");

                if (Saree_Common.status.equalsIgnoreCase("1")){
                    Saree_Utils.stopProgressBar();
                    GetUserDetails();

                } else if(obj.optString("success").equals("2")){
                    startActivity(new Intent(this,splash_video.class));
                    finish();
                }else{
                    Saree_Utils.stopProgressBar();

                }
            } catch (JSONException er) {
                er.printStackTrace();
                Log.d("fdhbdfghdf", "dfhdf"+er);
                Saree_Utils.stopProgressBar();
            }

        }, error -> {

            Saree_Utils.stopProgressBar();

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", Saree_Common.name);
                params.put("mobile", Saree_Common.mobile);
                params.put("gender", Saree_Common.gender);
                params.put("device_type", Saree_Common.device_type);
                params.put("device_token", Saree_Common.device_token);
                params.put("device_id", Saree_Common.device_id);
                params.put("email", Saree_Common.email);
                Log.d("Dfhdfhfd", "fhfd"+params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization",Saree_Common.token_type+" "+Saree_Common.access_token);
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
     * Loads the profile after an update, overwrites the Saree_Common fields with the server
     * values, and saves them locally.
     */
    private void GetUserDetails(){

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://store-backend.example/api/detail", response -> {

            Log.d("ServerResponse", "user details received");

            try {

                JSONObject obj = new JSONObject(response);

                Saree_Common.id = obj.getString("id");
                Saree_Common.name =obj.getString("name");
                Saree_Common.email =obj.getString("email");
                Saree_Common.mobile =obj.getString("mobile");

                Saree_Common.device_token =obj.getString("device_token");
                Saree_Common.device_id = obj.getString("device_id");
                Saree_Common.device_type = obj.getString("device_type");
                // The response can carry a new token type and access token, which later requests
                // use from these fields.
                Saree_Common.token_type = obj.getString("token_type");
                Saree_Common.access_token = obj.getString("access_token");

                Saree_Common.gender = obj.getString("gender");


                // Uses the status from the earlier Update_detail response, so this branch runs
                // only when that update succeeded.
                if (Saree_Common.status.equalsIgnoreCase("1")) {
                    Saree_Utils.stopProgressBar();

                    Saree_User user = new Saree_User(obj.getString("id"),obj.getString("name"),obj.getString("email"),
                            obj.getString("mobile"),obj.getString("gender"),obj.getString("status"),obj.getString("token_type"),
                            obj.getString("access_token"));

                    // Stores the refreshed user so the next onCreate of this screen reads the new
                    // values.
                    Saree_SharedPrefManager.getInstance(this).userLogin(user);

                    SharedPreferences pref = getSharedPreferences("MyLogin.txt", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    // Marks in the MyLogin.txt preferences that a login has happened.
                    editor.putBoolean("FirstLogin", true);
                    editor.apply();

                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("id", Saree_Common.id);
                    edit.putString("name", Saree_Common.name);
                    edit.putString("email", Saree_Common.email);
                    edit.putString("mobile", Saree_Common.mobile);
                    edit.putString("gender", Saree_Common.gender);
                    // status_check is written from Saree_Common.status_check, which this method
                    // does not set.
                    edit.putString("status_check", Saree_Common.status_check);
                    edit.putString("token_type",Saree_Common.token_type);
                    edit.putString("access_token",Saree_Common.access_token);
                    edit.apply();

                    // This screen stays on the back stack after opening the account screen.
                    startActivity(new Intent(this, Saree_Account.class));
                    overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);

                }

            }catch (JSONException e) {
                Saree_Utils.stopProgressBar();
                e.printStackTrace();
            }

        }, error -> {
            Saree_Utils.stopProgressBar();

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                Log.d("fdgdfgfdg", "sdfgsdgs"+Saree_Common.token_type);
                headers.put("Authorization",Saree_Common.token_type+" "+Saree_Common.access_token);

                return headers;
            }
        };


        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }







    //Popup code: dragging moves the floating view, a plain tap opens a WhatsApp chat

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // Example: view at x=100 and finger at raw x=130 give dx=-30; moving the finger to
                // 200 puts the view at 170.
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;

            case MotionEvent.ACTION_UP:

                // A tap is an UP that follows DOWN with no move in between; even a small move
                // event counts as a drag and opens nothing.
                if (lastaction == MotionEvent.ACTION_DOWN) {

                    try {
                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        String url = "http://api.whatsapp.com/send?phone=910000000000&text=";
                        sendIntent.setData(Uri.parse(url));
                        // Opens the fixed chat URL in any app that handles the VIEW intent; if
                        // none can, the exception is logged and the screen stays as it was.
                        startActivity(sendIntent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                break;


            default:
                break;
        }
        // Returning true takes every event, which is needed to keep receiving MOVE and UP after
        // DOWN.
        return true;
    }



    @Override
    public void onOTPReceived(String otp) {
        txtotp.setText("");
        // Fills the field with the server's stored OTP, which lets the TextWatcher find a match
        // and send the update.
        txtotp.setText(Saree_Common.otp);
        Log.d("dfhdfhdfh", "dfhdfghfd"+otp);

        Log.d("fdghdfhdfg", "fdhdfghfd"+otp);

        // Unregisters once and clears the reference, so a second callback does not unregister the
        // same receiver again.
        if (smsReceiver!=null){
            this.unregisterReceiver(smsReceiver);
            smsReceiver=null;
        }
    }

    @Override
    public void onOTPTimeOut() {

        // A retriever timeout clears the field; the user can still type the code or use resend.
        txtotp.setText("");

        Log.d("fdghdfhdfg", "fdhdfghfdOTP Time out");

    }


    @Override
    public void onOTPReceivedError(String error) {
        txtotp.setText("");

    }
    /**
     * Cancels the current countdown and clears the reference so a new one can be started.
     */
    void close() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
