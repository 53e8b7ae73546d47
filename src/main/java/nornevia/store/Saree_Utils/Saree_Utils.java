package nornevia.store.Saree_Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import nornevia.store.R;

/**
 * Static helpers shared by the screens: font scale, the progress dialog, toasts, logs, the
 * offline banner and the exit prompt.
 */
public class Saree_Utils {

    /**
     * One progress dialog for the whole app; playProgressBar replaces it and stopProgressBar
     * closes it, whichever screen opened it.
     */
    private static Dialog progressDialog;

    /** A rating as a number; an empty or non-numeric one is NaN, which matches no star band. */
    public static double rating(String rating) {
        try {
            return Double.parseDouble(rating);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // Keeps text at its designed size whatever font size the system is set to.
    public static void adjustFontScale(Context context, Configuration configuration) {
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    public static void playProgressBar(Context context) {
        stopProgressBar();
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.alert_progress_bar);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void stopProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void log(Context context, String message) {
        Log.d(context != null ? context.getClass().getSimpleName() : "Saree_Utils", message);
    }

    /**
     * Fades the offline banner in; a tap on it opens the device's network settings.
     */
    public static void noInternetConnection(LinearLayout layout, Context context) {
        layout.setVisibility(View.VISIBLE);
        layout.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        layout.setOnClickListener(v -> context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
    }

    public static void removeInternetConnection(LinearLayout layout) {
        layout.clearAnimation();
        layout.setOnClickListener(null);
        layout.setClickable(false);
        layout.setVisibility(View.GONE);
    }

    // Asks before leaving: Yes closes every screen of the app, No keeps the current one.
    public static void showExitDialog(Activity activity, String message) {
        View view = activity.getLayoutInflater().inflate(R.layout.alert_exit, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) view.findViewById(R.id.txt_alertMessage)).setText(message);
        view.findViewById(R.id.txt_no).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.txt_yes).setOnClickListener(v -> {
            dialog.dismiss();
            activity.finishAffinity();
        });
        dialog.show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
