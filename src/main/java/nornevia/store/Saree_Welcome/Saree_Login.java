/*
 * Logs a user in by phone number and a one-time password (OTP), with Google and Facebook sign-in
 * views on the same screen. A click on the sign-in or resend view validates the number and calls
 * startSMSListener, which starts the SMS Retriever and then loginExecute to ask the server for an
 * OTP. The text watcher compares what is typed with the server's OTP and, on a match, calls
 * loginCheck for a token and then GetUserDetails for the profile, which is saved before the home
 * screen opens. All steps pass data through static fields of Saree_Common, such as the mobile
 * number, OTP, its length and the token pair, so each call depends on values the previous one
 * stored. A connectivity receiver is registered in onResume and unregistered in onPause to show or
 * hide the no-internet banner.
 */
package nornevia.store.Saree_Welcome;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nornevia.store.R;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;
import nornevia.store.Saree_msg.AppSignatureHashHelper;
import nornevia.store.Saree_msg.SMSReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own listener for network changes, SMS Retriever OTP events, view clicks and Google
 * API connection failures, so the callbacks below are invoked by those components rather than
 * called directly.
 */
public class Saree_Login extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener, SMSReceiver.OTPReceiveListener,
        View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    LoginButton loginButton;
    CallbackManager callbackManager;
    ImageView imageView;
    TextView txtUsername, txtEmail;
    EditText txtotp,txt_number;
    AC_Textview signInButton;
    /**
     * Request code for the Google sign-in activity; onActivityResult tells it apart from RC_HINT
     * by this value.
     */
    private static final int Sign_in = 1;
    private GoogleApiClient googleApiClient;
    TextView txtotpverify,txtsignin, counttime, resendotp;
    private LinearLayout ll_recentOtp, ll_login;
    LinearLayout ll_loginMain, ll_field, ll_noInternetConnection , lin_country;
    Saree_User user;
    Snackbar bar;
    ProgressBar progressbar;
    InputMethodManager inputMgr;
    /**
     * The countdown currently shown after an OTP is sent; close() cancels it so a resend never
     * leaves two timers updating the same views.
     */
    CountDownTimer countDownTimer;
    View parentLayout;
    IntentFilter intentFilter;
    NetworkChangeReceiver networkChangeReceiver;
    Context context;
    AC_Textview txt_countrywithnumber;
    String selected_country_code;
    private SMSReceiver smsReceiver;
    CredentialsClient mCredentialsClient;
    /**
     * Request code under which onActivityResult expects a returned phone-number Credential.
     */
    public static final int RC_HINT = 1000;

    /**
     * Sets up the window, restores the saved token, wires the views and listeners, and prepares
     * Google and Facebook sign-in. The annotation covers the display cutout field, which the SDK
     * check below guards at run time.
     */
    @TargetApi(Build.VERSION_CODES.P)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen plus short-edge cutout mode on API 28 and above lets the layout extend into
        // the notch area instead of being letterboxed below it.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // The first app signature hash is stored in msg_hash and later sent with the OTP request;
        // the SMS Retriever only delivers messages that carry this app's hash. get(0) assumes the
        // helper returns at least one entry.
        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);
        Saree_Common.msg_hash = appSignatureHashHelper.getAppSignatures().get(0);

        setContentView(R.layout.saree_login);

        context = this;
        // Seeds the shared token fields from the user saved by an earlier login, so they hold a
        // value before loginCheck replaces them.
        user = Saree_SharedPrefManager.getInstance(this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());

        lin_country = findViewById(R.id.lin_country);
        txtotp = findViewById(R.id.txtotp);
        txt_number = findViewById(R.id.txt_number);
        txtotpverify = findViewById(R.id.txtotpverify);
        txtsignin = findViewById(R.id.txtsignin);
        ll_recentOtp = findViewById(R.id.ll_recentOtp);
        ll_login = findViewById(R.id.ll_login);
        ll_loginMain = findViewById(R.id.ll_loginMain);
        ll_field = findViewById(R.id.ll_field);
        counttime = findViewById(R.id.counttime);
        txt_countrywithnumber = findViewById(R.id.txt_countrywithnumber);
        resendotp = findViewById(R.id.resendotp);

        // The receiver and filter are only built here; onResume registers them and onPause
        // unregisters them.
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);

        // The sign-in text and its container share one branch in onClick, and so do the resend
        // container and resend text.
        txtsignin.setOnClickListener(this);
        ll_login.setOnClickListener(this);
        ll_recentOtp.setOnClickListener(this);
        resendotp.setOnClickListener(this);
        progressbar = findViewById(R.id.progressbar);

        Log.d("dfgdfgfd", "fgdfgfdg");

        // The gpsenabled extra is copied only when extras exist; otherwise Saree_Common.gpsenabled
        // keeps its previous value.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Saree_Common.gpsenabled = (String) extras.get("gpsenabled");

        }

        Log.d("sdgsdgsd", "dfdf" + Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // ANDROID_ID becomes device_id for the OTP and login requests; GetUserDetails later
        // overwrites it with the server's stored value.
        Saree_Common.device_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        parentLayout = findViewById(android.R.id.content);

        // Tapping the background or the field area closes the soft keyboard.
        ll_loginMain.setOnClickListener(view -> inputMgr.hideSoftInputFromWindow(ll_loginMain.getWindowToken(), 0));

        ll_field.setOnClickListener(view -> inputMgr.hideSoftInputFromWindow(ll_field.getWindowToken(), 0));

        // Verifies the OTP automatically as it is typed, with no submit button.
        txtotp.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                Log.d("dgddsfd", "gsdgsdf" + Saree_Common.otplength);

                // Comparison starts once the text reaches otplength, which loginExecute takes from
                // the server's OTP. Example: server OTP "4821" gives length 4; the fourth digit
                // triggers the check, "4821" calls loginCheck, "4812" shows the mismatch snackbar.
                // Because the test is >=, each further character repeats the check.
                if (txtotp.getText().toString().length() >= Saree_Common.otplength) {
                    inputMgr.hideSoftInputFromWindow(txtotp.getWindowToken(), 0);
                    // The trimmed text is kept in otpcheck; the comparison ignores letter case.
                    Saree_Common.otpcheck = txtotp.getText().toString().trim();

                    if (Saree_Common.otpcheck.equalsIgnoreCase(Saree_Common.otp)) {
                        inputMgr.hideSoftInputFromWindow(txtotp.getWindowToken(), 0);

                        Log.d("fgghfghfghfg", "dgdfgdfgfdg" + Saree_Common.user_type);
                        Log.d("fgghfghfghfg", "dgdfgdfgfdg" + Saree_Common.mobilenumber);

                        loginCheck();

                    } else {
                        snackBar("OTP Mismatches or Wrong OTp");
                        Log.d("fgghfghfghfg", "32423421" + "dgdfgdfgfdg");
                    }
                }


            }
        });


        // Requests only the default sign-in scope plus email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();


        // enableAutoManage ties the client to this activity, connecting and disconnecting it with
        // the lifecycle and routing failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        signInButton = findViewById(R.id.google_signin);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result returns through onActivityResult with request code Sign_in.
                Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(intent, Sign_in);
            }
        });


        loginButton = findViewById(R.id.login_button);
        imageView = (ImageView) findViewById(R.id.imageView);
        txtUsername = (TextView) findViewById(R.id.txtUsername);
        txtEmail = (TextView) findViewById(R.id.txtEmail);

        // With an existing Facebook token, shows the cached profile picture at 200 by 200 and asks
        // the Graph API for name and email fields.
        if (AccessToken.getCurrentAccessToken() != null) {
            if (Profile.getCurrentProfile() != null) {
                Picasso.get().load(Profile.getCurrentProfile().getProfilePictureUri(200, 200)).into(imageView);
                Log.d("TAG", "Username is: " + Profile.getCurrentProfile().getName());
            }
            getUserProfile(AccessToken.getCurrentAccessToken());
        }

        loginButton.setReadPermissions(Arrays.asList("email", "public_profile"));

        // Create a callbackManager to handle the login responses.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {


            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

            }

        });

    }

    /**
     * Sends a Graph "me" request for first name, last name, email and id, then fills the name,
     * email and picture views. A missing field, for example email when it was not granted, throws
     * JSONException at that getString and leaves the later views unchanged.
     */
    private void getUserProfile(AccessToken currentAccessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                currentAccessToken, new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.d("TAG", object.toString());
                        try {
                            String first_name = object.getString("first_name");
                            String last_name = object.getString("last_name");
                            String email = object.getString("email");
                            String id = object.getString("id");
                            // Builds the profile picture address from the returned user id.
                            String image_url = "https://graph.facebook.com/" + id + "/picture?type=normal";

                            txtUsername.setText("First Name: " + first_name + "\n" + "Last Name: " + last_name);
                            txtEmail.setText(email);
                            Picasso.get().load(image_url).into(imageView);

                            Log.d("dfhdfhdfh", "dfhdgfd" + email);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


        // Only these fields are asked for; executeAsync returns at once and onCompleted runs when
        // the response arrives.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name,last_name,email,id");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /**
     * Posts the mobile number to the OTP endpoint and, on success, shows the OTP field and starts
     * a ten-second countdown before the resend option appears.
     */
    private void loginExecute() {

        // Each outcome below, whether success, server rejection, bad JSON or network error, stops
        // this progress bar.
        Saree_Utils.playProgressBar(this);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/otp",
                response -> {

                    Log.d("ServerResponse", "" + response);

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        // Missing "otp" or "message" keys throw JSONException, which lands in the
                        // catch branch even if "success" was "1".
                        Saree_Common.status = jsonObject.getString("success");
                        Saree_Common.message = jsonObject.getString("message");
                        Saree_Common.otp = jsonObject.getString("otp");
                        // otplength gates the text watcher, so it must be set before the user can
                        // type a full code.
                        Saree_Common.otplength = Saree_Common.otp.length();

                        // "1" means the OTP was sent; any other value shows the server's message
                        // and keeps the number entry visible.
                        if (Saree_Common.status.equalsIgnoreCase("1")) {

                            Saree_Utils.stopProgressBar();

                            counttime.setVisibility(View.VISIBLE);
                            txtotp.setVisibility(View.VISIBLE);
                            ll_login.setVisibility(View.GONE);
                            lin_country.setVisibility(View.VISIBLE);
                            txt_number.setVisibility(View.VISIBLE);

                            // Cancels any countdown left from an earlier request before starting a
                            // new one.
                            close();

                            // Runs 10000 ms with 1000 ms ticks; integer division shows whole
                            // seconds, so 7400 ms left displays 7.
                            countDownTimer = new CountDownTimer(10000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    counttime.setText("Seconds Remaining: " + millisUntilFinished / 1000);

                                    lin_country.setVisibility(View.VISIBLE);
                                    txt_number.setVisibility(View.VISIBLE);
                                }

                                // When time runs out, the OTP field is hidden and the resend view
                                // shown, so a late code cannot be typed until a new OTP is
                                // requested.
                                public void onFinish() {

                                    counttime.setVisibility(View.GONE);

                                    ll_login.setVisibility(View.GONE);
                                    ll_recentOtp.setVisibility(View.VISIBLE);
                                    txtotp.setVisibility(View.INVISIBLE);
                                    lin_country.setVisibility(View.VISIBLE);
                                    txt_number.setVisibility(View.VISIBLE);
                                }
                            }.start();
                        }

                        else {
                            Saree_Utils.stopProgressBar();
                            progressbar.setVisibility(View.GONE);
                            snackBar(Saree_Common.message);
                            counttime.setVisibility(View.GONE);
                            lin_country.setVisibility(View.VISIBLE);
                            txt_number.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                        Saree_Utils.stopProgressBar();
                        Log.d("dfhndfhgfd", "sdfgsd" + e);
                        snackBar(getResources().getString(R.string.reach));
                        counttime.setVisibility(View.GONE);
                        lin_country.setVisibility(View.VISIBLE);
                        txt_number.setVisibility(View.VISIBLE);
                    }
                },
                volleyError -> {

                    Saree_Utils.stopProgressBar();
                    snackBar(getResources().getString(R.string.reach));
                    Log.d("dfhndfhgfd", "volleyError" + String.valueOf(volleyError));
                    counttime.setVisibility(View.GONE);
                    lin_country.setVisibility(View.VISIBLE);
                    txt_number.setVisibility(View.VISIBLE);
                }
        ) {
            //If you are using post method you need to add these lines
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                Log.d("fgjfghfghfg", "dfhgfhfghf" + Saree_Common.mobilenumber);

                params.put("mobile", Saree_Common.mobilenumber);
                params.put("device_token", Saree_Common.devicetoken);
                params.put("device_id", Saree_Common.device_id);
                params.put("msg_hash", Saree_Common.msg_hash);


                Log.d("fghdfhdfh", "" + params);
                Log.d("fghdfhdfh", "dfhdfg" + "https://shop-api.example/api/otp");


                return params;
            }

        };

        // Uses the activity's single lazily created queue; the cache is cleared after each add.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }

    /**
     * Posts the number and OTP to the login endpoint and, on status "1", stores the token pair and
     * fetches the profile.
     */
    private void loginCheck() {
        Saree_Utils.playProgressBar(this);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://shop-api.example/api/login",
                response -> {

                    Log.d("ServerResponse", "dashlogin");

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        Saree_Common.status = jsonObject.getString("success");


                        // On success the progress bar stays visible; GetUserDetails stops it after
                        // using the new token.
                        if (Saree_Common.status.equalsIgnoreCase("1")) {

                            Saree_Common.token_type = jsonObject.getString("token_type");

                            Saree_Common.access_token = jsonObject.getString("access_token");

                            GetUserDetails();

                        } else {

                        // Status "3" shows the R.string.acc_de text without reading "message";
                        // other non-success statuses show the server's message.
                        if (Saree_Common.status.equalsIgnoreCase("3")) {
                            Saree_Utils.stopProgressBar();

                            snackBar(getResources().getString(R.string.acc_de));
                        }else {

                            Saree_Common.message = jsonObject.getString("message");

                            Saree_Utils.stopProgressBar();
                            progressbar.setVisibility(View.GONE);
                            snackBar(Saree_Common.message);

                           }
                        }
                    } catch (JSONException e) {
                        Saree_Utils.stopProgressBar();

                        e.printStackTrace();
                        snackBar(getResources().getString(R.string.reach));
                    }
                },
                volleyError -> {
                    Saree_Utils.stopProgressBar();
                    snackBar(getResources().getString(R.string.reach));
                }
        ) {
            //If you are using post method you need to add these lines
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                Log.d("fgjfghfghfg", "dfhgfhfghf" + Saree_Common.mobilenumber);

                params.put("mobile", Saree_Common.mobilenumber);
                // Sends the server-issued OTP; the text watcher only calls this method when the
                // typed code matches it.
                params.put("otp", Saree_Common.otp);
                params.put("device_token", Saree_Common.devicetoken);
                params.put("device_id", Saree_Common.device_id);


                Log.d("fghdfhdfh", "" + params);
                Log.d("fghdfhdfh", "dfhdfg" + "https://shop-api.example/api/login");


                return params;
            }

        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }


    /**
     * Forwards every result to the Facebook callback manager first, then handles the Google
     * sign-in and phone-number hint request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == Sign_in) {
            // A failed or cancelled Google sign-in shows a toast; a success only goes to
            // handleSignInResult.
            if (Auth.GoogleSignInApi.getSignInResultFromIntent(data).isSuccess()) {
                handleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
            } else {

                Toast.makeText(this, "Connection Failed", Toast.LENGTH_LONG).show();
            }
        }


        if (requestCode == RC_HINT) {

            if (null != data) {

                // The hint Credential's id carries the chosen phone number.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

                 Log.d("fdgdfgdfg","sdgsd"+credential);

                if (credential != null) {


                    String phone = credential.getId();

                    Log.d("fdgdfgdfg","fdgdfgd : "+Locale.getDefault().getCountry()+ "-"+ phone );

                    // Formats for the device's country, then strips a +44 or +91 prefix. Example:
                    // a formatted "+91 98765 43210" becomes " 98765 43210" in the plain number
                    // field, and the country entry is hidden.
                    String formatNumber = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());

                    String country = "";

                    if (formatNumber.contains("+44")) {
                        country="+44";

                    } else if (formatNumber.contains("+91")) {

                        country = "+91";
                    }

                    // Numbers with any other prefix are cleared, and the country entry is shown in
                    // place of the plain field.
                    if (formatNumber.contains("+44") || formatNumber.contains("+91")) {
                        String finalNumber = formatNumber.replace(country, "");
                        txt_number.setText("" + finalNumber);
                        Log.d("Fgjfgjfg", "Dfhgdfg" + finalNumber);
                        Log.d("dghdfhdfh", "13223" + "fdhdfghfd");
                        txt_number.setVisibility(View.VISIBLE);
                        lin_country.setVisibility(View.GONE);
                    }
                    else {
                        txt_number.setText("");
                        txt_number.setVisibility(View.GONE);
                        lin_country.setVisibility(View.VISIBLE);
                    }

                }
                else {
                    Log.d("dghdfhdfh", "fdhdfghfd");
                    txt_number.setVisibility(View.GONE);
                    lin_country.setVisibility(View.VISIBLE);
                }
            }


        }

    }


    /**
     * Only logs account fields on success; it changes no state and does not start the OTP login.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            Log.d("Dfhdfhgdfh", "getFamilyName" + acct.getIdToken());
            Log.d("Dfhdfhgdfh", "getFamilyName" + acct.getFamilyName());
            Log.d("Dfhdfhgdfh", "getGivenName" + acct.getGivenName());
            Log.d("Dfhdfhgdfh", "getIdToken" + acct.getId());
            Log.d("Dfhdfhgdfh", "getServerAuthCode" + acct.getServerAuthCode());
            Log.d("Dfhdfhgdfh", "getAccount" + acct.getAccount());
            Log.d("Dfhdfhgdfh", "getGrantedScopes" + acct.getGrantedScopes());

        }
    }

    /**
     * Tries silent Google sign-in on each start, handling a cached result at once or waiting for
     * the callback otherwise.
     */
    @Override
    protected void onStart() {
        super.onStart();
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(googleApiClient);
        if (opr.isDone()) {
            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        } else {
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(GoogleSignInResult googleSignInResult) {
                    handleSignInResult(googleSignInResult);
                }
            });
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Shows the no-internet banner when offline; when online it removes it and also hides the
     * progress bar.
     */
    private void isOnline(boolean isConnected) {
        if (!isConnected) {

            Log.d("dffhdfhfd", "dfgdfgdfg");

            ll_noInternetConnection.setVisibility(View.VISIBLE);

            Saree_Utils.noInternetConnection(ll_noInternetConnection, this);
        } else {

            Log.d("dffhdfhfd", "vnvcn");

            Saree_Utils.removeInternetConnection(ll_noInternetConnection);

            ll_noInternetConnection.setVisibility(View.GONE);
            progressbar.setVisibility(View.GONE);


        }
    }


    /**
     * Shows msg after a 50 ms pause on a new thread. bar is a field so the Dismiss action can
     * reach it, and that action dismisses whichever snackbar bar refers to when tapped.
     */
    private void snackBar(final String msg) {

        new Thread() {
            public void run() {
                try {
                    sleep(50);

                    bar = Snackbar
                            .make(parentLayout, msg, Snackbar.LENGTH_LONG)
                            .setAction("Dismiss", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bar.dismiss();
                                }
                            });

                    // Changing action button text color
                    bar.setActionTextColor(Color.RED);
                    bar.show();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }
        }.start();
    }


    /**
     * Back opens the exit confirmation dialog instead of closing the screen.
     */
    @Override
    public void onBackPressed() {

        Saree_Utils.showExitDialog(this, "Are you sure want to \n exit from application");
    }

    /**
     * Checks connectivity now, because the receiver reports only later changes, then registers the
     * receiver; onPause must unregister it, since unregistering one that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    protected void onResume() {

        super.onResume();

        isOnline(NetworkChangeReceiver.isConnected(this));
        registerReceiver(networkChangeReceiver, intentFilter);

        networkChangeReceiver.setConnectivityReceiverListener(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        isOnline(isConnected);

    }



    /**
     * Fetches the profile with an Authorization header of token_type, a space and access_token
     * (for example "Bearer abc"), copies each field into Saree_Common, saves the user and opens
     * the home screen.
     */
    private void GetUserDetails() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://shop-api.example/api/detail",
                response -> {

                    Log.d("ServerResponse", "");

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        // Any missing key throws before anything is saved, so a partial profile
                        // never reaches the preferences; the catch shows R.string.reach.
                        Saree_Common.id = jsonObject.getString("id");
                        Saree_Common.name = jsonObject.getString("name");
                        Saree_Common.email = jsonObject.getString("email");
                        Saree_Common.mobile = jsonObject.getString("mobile");
                        Saree_Common.picture = jsonObject.getString("picture");
                        Saree_Common.device_token = jsonObject.getString("device_token");
                        Saree_Common.device_id = jsonObject.getString("device_id");
                        Saree_Common.device_type = jsonObject.getString("device_type");
                        Saree_Common.status_check = jsonObject.getString("status");
                        Saree_Common.social_unique_id = jsonObject.getString("social_unique_id");
                        Saree_Common.token_type = jsonObject.getString("token_type");
                        Saree_Common.access_token = jsonObject.getString("access_token");
                        Saree_Common.gender = jsonObject.getString("gender");


                        Log.d("fdhdfhfd", "dfgfd" + Saree_Common.id);


                        // Saree_Common.status is the value loginCheck stored, which is "1"
                        // whenever this method is reached from there.
                        if (Saree_Common.status.equalsIgnoreCase("1")) {

                            Saree_Utils.stopProgressBar();

                            // Persists the user three ways: through Saree_SharedPrefManager, as a
                            // FirstLogin flag in the "MyLogin.txt" preferences, and as separate
                            // strings in the default preferences.
                            Saree_User user = new Saree_User(jsonObject.getString("id"), jsonObject.getString("name"),
                                    jsonObject.getString("email"), jsonObject.getString("mobile"),
                                    jsonObject.getString("gender"), jsonObject.getString("status"), jsonObject.getString("token_type"),
                                    jsonObject.getString("access_token"));

                            Saree_SharedPrefManager.getInstance(Saree_Login.this).userLogin(user);
                            SharedPreferences sharedPreferences = getSharedPreferences("MyLogin.txt", 0);
                            SharedPreferences.Editor et = sharedPreferences.edit();
                            et.putBoolean("FirstLogin", true);
                            et.apply();

                            SharedPreferences sharedPreferencesdata = PreferenceManager.getDefaultSharedPreferences(this);
                            SharedPreferences.Editor etdata = sharedPreferencesdata.edit();
                            etdata.putString("id", Saree_Common.id);
                            etdata.putString("name", Saree_Common.name);
                            etdata.putString("email", Saree_Common.email);
                            etdata.putString("mobile", Saree_Common.mobile);
                            etdata.putString("gender", Saree_Common.gender);
                            etdata.putString("status_check", Saree_Common.status_check);
                            etdata.putString("token_type", Saree_Common.token_type);
                            etdata.putString("access_token", Saree_Common.access_token);
                            etdata.apply();

                            // Resets the OTP field before leaving, so returning to this screen
                            // does not show the old code.
                            txtotp.setText("");
                            txtotp.setHint(getResources().getString(R.string.otp));

                            startActivity(new Intent(Saree_Login.this, Saree_HomeActivity.class));

                        }
                    } catch (JSONException e) {
                        Saree_Utils.stopProgressBar();

                        e.printStackTrace();
                        Log.d("dfgsdgsd", "sdgsdf" + e);
                        snackBar(getResources().getString(R.string.reach));
                    }
                },
                volleyError -> {
                    Saree_Utils.stopProgressBar();
                    Log.d("dfgsdgsd", "31sdgsdf" + String.valueOf(volleyError));
                    snackBar(getResources().getString(R.string.reach));
                }
        ) {
            //This is for Headers If You Needed
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                Log.d("fdgdfgfdg", "sdfgsdgs" + Saree_Common.token_type);


                Log.d("Dfhsdfghfdg", "dfgdfgdf" + "https://shop-api.example/api/detail");


                // The header is read when the request is sent, so it uses the token loginCheck has
                // just stored.
                params.put("Authorization", Saree_Common.token_type + " " + Saree_Common.access_token);


                return params;
            }

        };
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
        requestQueue.getCache().clear();
    }

    int preMin = -1;
    int preMax = -1;

    /**
     * Cancels the running countdown and clears the reference, so repeated calls do nothing.
     */
    void close() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    /**
     * Created on first use from the application context, shared by all three requests, and stopped
     * in onDestroy.
     */
    private RequestQueue loginRequestQueue;

    private RequestQueue getRequestQueue() {
        if (loginRequestQueue == null) {
            loginRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return loginRequestQueue;
    }

    /**
     * Both branches read the number from txt_number when it is visible, which the phone hint
     * fills, and otherwise from txt_countrywithnumber. Only the second source requires at least 11
     * characters, so "0770090012" with 10 is rejected. A valid number is stored in
     * Saree_Common.mobilenumber before startSMSListener sends the OTP request.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        Log.d("sadasds","asdsadsdsads");

        if (id == R.id.ll_login || id == R.id.txtsignin) {

                inputMgr.hideSoftInputFromWindow(ll_login.getWindowToken(), 0);
                counttime.setVisibility(View.GONE);
                ll_recentOtp.setVisibility(View.GONE);

                if (txt_number.getVisibility() == View.VISIBLE) {

                    if (txt_number.getText().toString().equalsIgnoreCase("")) {

                        counttime.setVisibility(View.GONE);
                        snackBar("Phone Number cannot Be Empty");
                    } else {

                        Saree_Common.mobilenumber = txt_number.getText().toString();
                        startSMSListener();
                    }
                }else if (txt_countrywithnumber.getVisibility() == View.VISIBLE) {

                    if (txt_countrywithnumber.getText().toString().equalsIgnoreCase("")) {

                        counttime.setVisibility(View.GONE);
                        snackBar("Phone Number cannot Be Empty");
                    } else {

                        if (txt_countrywithnumber.getText().toString().length() < 11) {
                            counttime.setVisibility(View.GONE);
                            snackBar("Please enter valid 11 digit mobile number");

                        } else {

                            Saree_Common.mobilenumber = txt_countrywithnumber.getText().toString();
                            startSMSListener();
                        }
                    }
                }

        } else if (id == R.id.ll_recentOtp || id == R.id.resendotp) {
                snackBar("OTP Sent your mobile Number");
                 txtotp.setText("");
                 txtotp.setHint(getResources().getString(R.string.otp));


                inputMgr.hideSoftInputFromWindow(ll_recentOtp.getWindowToken(), 0);
                counttime.setVisibility(View.GONE);
                ll_recentOtp.setVisibility(View.GONE);

                if (txt_number.getVisibility() == View.VISIBLE) {

                    if (txt_number.getText().toString().equalsIgnoreCase("")) {

                        counttime.setVisibility(View.GONE);
                        ll_recentOtp.setVisibility(View.VISIBLE);
                        snackBar("Phone Number cannot Be Empty");
                    } else {

                        Saree_Common.mobilenumber = txt_number.getText().toString();
                        startSMSListener();
                    }
                }else if (txt_countrywithnumber.getVisibility() == View.VISIBLE) {

                    if (txt_countrywithnumber.getText().toString().equalsIgnoreCase("")) {

                        counttime.setVisibility(View.GONE);
                        ll_recentOtp.setVisibility(View.VISIBLE);
                        snackBar("Phone Number cannot Be Empty");
                    } else {

                        if (txt_countrywithnumber.getText().toString().length() < 11) {
                            counttime.setVisibility(View.GONE);
                            ll_recentOtp.setVisibility(View.VISIBLE);
                            snackBar("Please enter valid 11 digit mobile number");

                        } else {

                            Saree_Common.mobilenumber = txt_countrywithnumber.getText().toString();
                            startSMSListener();
                        }
                    }
                }

        }
    }



    /**
     * Replaces any earlier SMS receiver so only one is registered, then starts the SMS Retriever.
     * loginExecute runs from both the success and failure listeners, so the OTP request is sent
     * either way. An exception during setup is only logged, and no request is made.
     */
    private void startSMSListener() {
        try {
            if (smsReceiver != null) {
                this.unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            // This action is the broadcast the SMS Retriever sends when a matching message
            // arrives.
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the receiver is registered as not exported through the
                // helper; older versions use the two-argument call.
                Saree_LoginApiHelper.registerReceiverForLogin(this, smsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

            } else {

                this.registerReceiver(smsReceiver, intentFilter);
            }

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                    Log.d("SMS_RETRIEVER", "API started");

                    loginExecute();


                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e("SMS_RETRIEVER", "Failed to start API", e);

                    loginExecute();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SMS_RETRIEVER", "Exception", e);
        }
    }


    /**
     * Fills the OTP field with the server-issued OTP stored by loginExecute. That triggers the
     * text watcher, which then calls loginCheck, and the receiver is unregistered because it has
     * done its job.
     */
    @Override
    public void onOTPReceived(String otp) {
        txtotp.setText("");

        txtotp.setText(Saree_Common.otp);

        Log.d("dfhdfhdfh", "dfhdfghfd" + otp);
        Log.d("fdghdfhdfg", "fdhdfghfd" + otp);


        if (smsReceiver!= null) {
            this.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }

    }

    /**
     * Timeout and error both only clear the OTP field; the countdown and resend view still govern
     * retries.
     */
    @Override
    public void onOTPTimeOut() {

        txtotp.setText("");

        Log.d("fdghdfhdfg", "fdhdfghfd" + "OTP Time out");
    }

    @Override
    public void onOTPReceivedError(String error) {

        txtotp.setText("");
    }

    /**
     * Unregisters the SMS receiver if one is still held and stops the request queue's dispatchers,
     * so queued requests are no longer processed after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (smsReceiver != null) {
            this.unregisterReceiver(smsReceiver);

            Log.d("fdghdfhdfg", "fdhdfghfd" + "smsReceiver");

        }

        if (loginRequestQueue != null) {
            loginRequestQueue.stop();
            loginRequestQueue = null;
        }
    }

}
