/*
 * Screen shown after an order attempt. It takes order_id and cust_booking_id from the launching
 * intent into Saree_Common, then offers a button to open Saree_Pending_OrdersView for that order
 * and a button to go home. It listens for connectivity changes through NetworkChangeReceiver and
 * shows the no-internet banner only after 7.5 seconds offline. A draggable view can be moved by
 * touch, and tapping it without moving opens an external send link.
 */
package nornevia.store.Saree_Tracking;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;
import nornevia.store.R;
import nornevia.store.Saree_Home.Saree_HomeActivity;
import nornevia.store.Saree_Utils.AC_Edittext;
import nornevia.store.Saree_Utils.AC_Textview;
import nornevia.store.Saree_Utils.NetworkChangeReceiver;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;
import nornevia.store.Saree_Utils.Saree_User;
import nornevia.store.Saree_Utils.Saree_Utils;

public class Saree_Success_Failed extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityReceiverListener,View.OnClickListener ,View.OnTouchListener{

    private CircleImageView img_girl_check,img_boy_check;
    private LinearLayout ll_boy;
    private AC_Edittext txt_name,txt_email,txt_mobile;
    private AC_Textview txt_status,txt_go_home;
    private ImageView imageView;
    NetworkChangeReceiver networkChangeReceiver;
    IntentFilter intentFilter;
    /**
     * Offset from the finger's raw screen position to the view's position, recorded on ACTION_DOWN
     * so the view keeps its grip point while dragged.
     */
    private float dx, dy;
    Typeface regular,textbold;
    /**
     * Last touch action seen; it tells a tap apart from the end of a drag.
     */
    private int lastaction;
    public Handler handler = new Handler();
    Runnable my_runnable;
    private  LinearLayout ll_noInternetConnection;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saree_Utils.adjustFontScale( Saree_Success_Failed.this, getResources().getConfiguration());
        setContentView(R.layout.saree_success_failed);
        regular = Typeface.createFromAsset(this.getAssets(), "fonts/SourceSansPro-Regular.ttf");
        textbold = Typeface.createFromAsset(this.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        FindViewById();
        Bundle extras = getIntent().getExtras();
        Saree_User user = Saree_SharedPrefManager.getInstance(this).getUser();
        Saree_Common.token_type = String.valueOf(user.gettoken_type());
        Saree_Common.access_token = String.valueOf(user.getaccess_token());
        // The extras overwrite the shared order values that the status button later passes on.
        if (extras != null) {
            Saree_Common.order_id = (String) extras.get("order_id");
            Saree_Common.cust_booking_id = (String) extras.get("cust_booking_id");

        }
    }

    private void FindViewById() {
        ll_noInternetConnection = findViewById(R.id.ll_noInternetConnection);
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter = new IntentFilter();
        // Registered in onResume and unregistered in onDestroy.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
       imageView = findViewById(R.id.imageView);
       txt_status = findViewById(R.id.txt_status);
       txt_go_home = findViewById(R.id.txt_go_home);
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        txt_status.setOnClickListener(this);
        txt_go_home.setOnClickListener(this);
        View draggableView = findViewById(R.id.draggable_view);
        draggableView.setOnTouchListener(this);
        Glide.with(Saree_Success_Failed.this).load(R.drawable.load).into(imageView);
    }


    @Override
    protected void onResume() {
        registerReceiver(networkChangeReceiver, intentFilter);
        // The listener is set each time the screen resumes. The current state is checked right
        // after, since the receiver reports only changes.
        networkChangeReceiver.setConnectivityReceiverListener(this);
        super.onResume();
        isOnline(NetworkChangeReceiver.isConnected(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        isOnline(isConnected);
    }
    /**
     * Going online hides the banner and cancels any pending show. Going offline schedules the
     * banner rather than showing it at once.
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
    public void start() {

        // Removing the old runnable first means repeated offline reports never queue more than one
        // banner.
        stop();
        my_runnable = () -> {
            Log.d("sdghsdgsdg", "dfhdfhfd");
            ll_noInternetConnection.setVisibility(View.VISIBLE);
            Saree_Utils.noInternetConnection(ll_noInternetConnection, Saree_Success_Failed.this);
        };
        // For example, if the connection drops and returns within 7.5 seconds, isOnline(true)
        // calls stop and the banner never appears.
        handler.postDelayed(my_runnable, 7500);
        Log.d("sdghsdgsdg", "3463dfhdfhfd");
    }

    public void stop() {
        handler.removeCallbacks(my_runnable);
    }

    /**
     * Reposts the runnable last built by start; the delay restarts from zero.
     */
    public void restart() {
        handler.removeCallbacks(my_runnable);
        handler.postDelayed(my_runnable, 7500);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.txt_status) {
            Intent orderView = new Intent(Saree_Success_Failed.this, Saree_Pending_OrdersView.class);
            orderView.putExtra("order_id", Saree_Common.order_id);
            orderView.putExtra("cust_booking_id", Saree_Common.cust_booking_id);
            startActivity(orderView);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        } else if (id == R.id.txt_go_home) {
            Intent intent = new Intent(Saree_Success_Failed.this, Saree_HomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastaction = MotionEvent.ACTION_DOWN;
                // With the view at x 100 and the finger at raw x 150, dx is -50. Moving the finger
                // to 300 puts the view at 250, keeping the finger 50 pixels in from the view's
                // left edge.
                dx = view.getX() - motionEvent.getRawX();
                dy = view.getY() - motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
//              set the coordinates of the item
                lastaction = MotionEvent.ACTION_MOVE;
                view.setX(motionEvent.getRawX() + dx);
                view.setY(motionEvent.getRawY() + dy);
                break;
            case MotionEvent.ACTION_UP:
//              when lastAction was DOWN, it means there is no actual movement
                if (lastaction == MotionEvent.ACTION_DOWN) {

                    // A failed startActivity, for example when no app can view the link, is caught
                    // and only printed.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text="));
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // Returns true for every event, so the view keeps receiving the whole gesture, including
        // the move and up events.
        return true;
    }
}
