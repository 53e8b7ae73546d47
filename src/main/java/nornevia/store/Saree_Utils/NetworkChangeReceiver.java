/*
 * Each broadcast reports the current state through one listener, worked out by the static
 * isConnected check that callers can also use directly.
 */
package nornevia.store.Saree_Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered by each screen for CONNECTIVITY_CHANGE; tells that screen's listener whether the
 * device is online now.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * A receiver holds one listener; setting another replaces it, and broadcasts that arrive
     * before any is set are dropped.
     */
    private ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network means offline, and a network that exists but is still connecting also
        // counts as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void setConnectivityReceiverListener(ConnectivityReceiverListener listener) {
        connectivityReceiverListener = listener;
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
