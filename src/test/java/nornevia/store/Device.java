package nornevia.store;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.cert.CertificateFactory;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import backend.Backend;
import nornevia.store.Saree_Utils.Saree_Common;
import nornevia.store.Saree_Utils.Saree_SharedPrefManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the device for the start command and the tests: runs the backend stand-in, installs the
 * app with a signing certificate, starts the launcher activity and every activity the app asks
 * for, lets Volley's replies arrive, and prints each screen it reaches.
 */
public class Device implements AutoCloseable {

    public final Backend backend;
    /** The activities started since the last launch, by simple name. */
    public final List<String> path = new ArrayList<>();
    /** The payment id the billing service answers with; null (as here) answers unpaid. */
    public String payment;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
    private final NetworkInfo connected = network.getActiveNetworkInfo();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private String shown = "";
    private Toast toast;

    public Device() throws Exception {
        if (System.getProperty("log") != null) ShadowLog.stream = System.out; // -Dlog: the app's log too
        backend = new Backend();
        backend.mapHosts();
        Saree_Common.CommonID = ""; // as the process starts: no common attribute chosen
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(CertificateFactory.getInstance("X.509")
                .generateCertificate(Device.class.getResourceAsStream("/app-cert.pem")).getEncoded())};
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a2ee5707e5a2ee5");
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // As the process starts, the manifest's content providers are created (Robolectric leaves that out).
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Starts the app anew from its launcher entry; whatever ran is closed first. */
    public Activity launch() throws Exception {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the app anew with this intent (the launcher's with extras, as a notification would). */
    public Activity launch(Intent intent) throws Exception {
        if (!stack.isEmpty()) stack.peek().pause().stop();
        while (!stack.isEmpty()) stack.pop().destroy();
        // Robolectric keeps the app's classes between runs; a new process starts its singleton over.
        Field instance = Saree_SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        path.clear();
        start(intent);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void start(Intent intent) throws Exception {
        if (intent.getComponent() == null || app.getPackageManager().resolveActivity(intent, 0) == null) {
            System.out.println("[outside the app] " + intent);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals("com.razorpay.CheckoutActivity")) {
                pay(intent);
            }
            return;
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) below.pause();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup());
        path.add(type.getSimpleName());
        if (below != null) below.stop();
        show();
    }

    /**
     * Razorpay's checkout stands for the billing service, which is not here: it answers the app as
     * an unpaid payment does. A test may set a payment id to have it answer paid.
     */
    private void pay(Intent checkout) throws Exception {
        String result = payment == null
                ? "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment failed\",\"reason\":\"payment_failed\",\"metadata\":{}}}"
                : "{\"razorpay_payment_id\":\"" + payment + "\"}";
        // Razorpay's result codes: 1 paid, 0 not paid (cancelled or failed).
        shadowOf(top()).receiveResult(checkout, payment == null ? 0 : 1, new Intent().putExtra("RESULT", result));
    }

    /** Runs the app until it is quiet: started activities run, finished ones close, replies arrive. */
    public void settle() throws Exception {
        long end = System.currentTimeMillis() + 20_000, calm = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                busy = true;
            }
            if (Task.left) { // the app's task closed: every screen of it goes
                Task.left = false;
                stack.peek().pause().stop();
                while (!stack.isEmpty()) stack.pop().destroy();
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    boolean wasTop = c == stack.peek();
                    stack.remove(c);
                    if (wasTop) c.pause().stop();
                    c.destroy();
                    if (wasTop && !stack.isEmpty()) stack.peek().restart().resume();
                    busy = true;
                }
            }
            show();
            if (busy || !backend.quiet(300)) {
                calm = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - calm > 300) {
                return;
            }
            Thread.sleep(10);
        }
        System.out.println("[still busy after 20 s]");
    }

    /** Lets the device's clock run on (timers, delayed posts), then settles. */
    public void advance(Duration time) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    public void offline() throws Exception {
        System.clearProperty("backend.address");
        shadowOf(network).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    public void online() throws Exception {
        System.setProperty("backend.address", backend.base);
        shadowOf(network).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    /** The view of the top screen with this id name; it must be on the screen. */
    public View view(String id) {
        View view = top().findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
        if (view == null || !view.isShown()) throw new AssertionError(id + " is not shown on " + shown);
        return view;
    }

    public boolean shows(String id) {
        View view = top().findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
        return view != null && view.isShown();
    }

    /** Types into a field key by key. */
    public void type(String id, String text) throws Exception {
        TextView field = (TextView) view(id);
        for (char key : text.toCharArray()) field.append(String.valueOf(key));
        settle();
    }

    public void click(String id) throws Exception {
        view(id).performClick();
        settle();
    }

    /** The id of a view name of the app. */
    public int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Clicks the view with this id name in a list's row. */
    public void tap(View row, String id) throws Exception {
        row.findViewById(id(id)).performClick();
        settle();
    }

    /** The visible texts under a view. */
    public static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** The shown row of a list that holds this text. */
    public static View row(View list, String text) {
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i), new ArrayList<>()).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError(text + " is not in " + texts(rows, new ArrayList<>()));
    }

    /** A first start up to the login screen, where the number asks a code: the code the stand-in texted. */
    public String askCode(String mobile) throws Exception {
        launch();
        click("btn_skip");
        type("txt_number", mobile);
        click("ll_login");
        return backend.accounts.code(mobile);
    }

    /** A first start that logs in with the texted code. */
    public void login(String mobile) throws Exception {
        type("txtotp", askCode(mobile));
    }

    /** The top screen: its activity and its visible texts (a showing dialog's after "dialog:"). */
    public String screen() {
        if (top() == null) return "(no screen)";
        StringBuilder text = new StringBuilder(top().getClass().getSimpleName() + ":");
        texts(top().getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text.append(" | dialog:");
            texts(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    private static void texts(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence words = ((TextView) view).getText();
            if (words.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                words = "[" + ((EditText) view).getHint() + "]";
            }
            if (words.length() > 0) text.append(" | ").append(words.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private void show() {
        if (top() == null) return;
        String now = screen();
        if (!now.equals(shown)) System.out.println("[screen] " + now);
        shown = now;
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    @Override
    public void close() {
        backend.close();
    }

    /** Activity.finishAffinity closes every screen of the app's task (Robolectric's only the caller). */
    @Implements(Activity.class)
    public static class Task extends ShadowActivity {
        static boolean left;

        @Implementation
        protected void finishAffinity() {
            super.finishAffinity();
            left = true;
        }
    }
}
