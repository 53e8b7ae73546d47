/*
 * Registers the account routes on the shared Backend in the constructor; otp and login keep their
 * state in the backend's users map, keyed by mobile number, and its tokens map from token to user,
 * which logout and revoke remove entries from, while code takes the number back out of the last
 * SMS sent to that mobile.
 */
package backend;

import org.json.JSONObject;

import java.security.SecureRandom;

import static backend.Backend.reply;

/**
 * Accounts: a mobile number gets a one-time code by SMS (a new number becomes a user), the code
 * gets a token, the token gives the user's details and the cart badge until logout revokes it.
 */
public class Accounts {

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();

    Accounts(Backend backend) {
        this.backend = backend;
        backend.on("/api/token/validate", backend.auth(call -> reply("1", "Token is valid")));
        backend.on("/api/otp", this::otp);
        backend.on("/api/login", this::login);
        backend.on("/api/detail", backend.auth(this::detail));
        backend.on("/api/logout", backend.auth(call -> {
            backend.tokens.remove(call.token);
            return reply("1", "Logged out");
        }));
        backend.on("/api/cart/count", backend.auth(call -> reply("1", "")
                .put("cart_count", Backend.cart(call.user).length())
                .put("currency", backend.data.getString("currency"))
                .put("return_url", backend.base + "/page/return-policy")));
    }

    private JSONObject otp(Backend.Call call) throws Exception {
        String mobile = call.form("mobile").trim();
        // The app's own rule: a number of at least 11 digits.
        if (!mobile.matches("\\+?[0-9]{11,15}")) {
            return reply("0", "Please enter valid 11 digit mobile number").put("otp", "");
        }
        JSONObject user = backend.users.get(mobile);
        if (user == null) {
            user = new JSONObject().put("id", String.valueOf(backend.users.size() + 1)).put("mobile", mobile)
                    .put("name", "").put("email", "").put("gender", "").put("picture", "").put("status", "1")
                    .put("social_unique_id", "");
            backend.users.put(mobile, user);
        }
        String code;
        do {
            code = String.valueOf(1000 + random.nextInt(9000));
        } while (code.equals(user.optString("otp")));
        user.put("otp", code).put("device_id", call.form("device_id")).put("device_token", call.form("device_token"))
                .put("device_type", "android");
        backend.sms(mobile, "<#> " + code + " is your Saree Store login code. " + call.form("msg_hash"));
        return reply("1", "OTP sent to " + mobile).put("otp", code);
    }

    private JSONObject login(Backend.Call call) throws Exception {
        JSONObject user = backend.users.get(call.form("mobile").trim());
        if (user == null || !user.has("otp") || !user.getString("otp").equals(call.form("otp"))) {
            return reply("0", "The OTP does not match");
        }
        if (!user.getString("status").equals("1")) {
            return reply("3", "This account is disabled");
        }
        user.remove("otp");
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        backend.tokens.put(token.toString(), user);
        return reply("1", "Logged in").put("token_type", "Bearer").put("access_token", token.toString());
    }

    private JSONObject detail(Backend.Call call) throws Exception {
        JSONObject reply = reply("1", "");
        for (String key : new String[]{"id", "name", "email", "mobile", "picture", "device_token", "device_id",
                "device_type", "status", "social_unique_id", "gender"}) {
            reply.put(key, call.user.optString(key));
        }
        return reply.put("token_type", "Bearer").put("access_token", call.token);
    }

    /** Revokes every token of a number, as the shop's staff would. */
    public void revoke(String mobile) {
        synchronized (backend) {
            backend.tokens.values().removeIf(user -> user.optString("mobile").equals(mobile));
        }
    }

    /** The last code the stand-in texted to a number. */
    public String code(String mobile) {
        String text = backend.lastSms(mobile);
        return text == null ? null : text.split(" ")[1];
    }
}
