/*
 * Collects static wrappers around platform calls added in newer API levels. Each wrapper carries
 * the minimum API it needs, so callers must check the SDK version before calling it, as
 * Saree_Login does for its receiver registration.
 */
package nornevia.store.Saree_Welcome;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import nornevia.store.Saree_Account.Saree_EditProfile;
import nornevia.store.Saree_Views.Loader.LoaderTextView;

final class Saree_LoginApiHelper {
    private Saree_LoginApiHelper() {
    }

    @RequiresApi(28)
    static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attrs, int value) {
        attrs.layoutInDisplayCutoutMode = value;
    }

    @RequiresApi(26)
    @Nullable
    static Intent registerReceiverForEditProfile(@NonNull Saree_EditProfile activity, @Nullable BroadcastReceiver receiver, @NonNull IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    /**
     * Passes flags such as Context.RECEIVER_NOT_EXPORTED to the three-argument registerReceiver,
     * added in API 26, and returns that call's result.
     */
    @RequiresApi(26)
    @Nullable
    static Intent registerReceiverForLogin(@NonNull Saree_Login activity, @Nullable BroadcastReceiver receiver, @NonNull IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(23)
    static void setLoaderTextAppearance(@NonNull LoaderTextView view, int style) {
        view.setTextAppearance(style);
    }
}
