package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shop's REST backend: one HTTP server on loopback with its state in memory,
 * seeded from data.json. Each area (Accounts, ...) registers its paths here; every reply is HTTP
 * 200 JSON with "success" "1" (ok), "2" (token not valid) or another value (failure or nothing).
 */
public class Backend implements AutoCloseable {

    /** The hosts the app's code names: all of them are this backend. */
    public static final List<String> HOSTS = Arrays.asList("shop.example", "store.example", "shop-api.example",
            "store-api.example", "backend.example", "store-backend.example", "api.shop.example");

    public interface Route {
        JSONObject reply(Call call) throws Exception;
    }

    /** One request: its form fields (body and query) and the user its token names, if any. */
    public static class Call {
        public final Map<String, String> form = new HashMap<>();
        public String token;
        public JSONObject user;

        public String form(String key) {
            String value = form.get(key);
            return value == null ? "" : value;
        }
    }

    public final JSONObject data;
    public final String base;
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, JSONObject> tokens = new HashMap<>();
    final List<String[]> sms = new ArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long last = System.nanoTime();
    private byte[] png;
    public final Accounts accounts;
    public final Catalog catalog;
    public final Products products;
    public final Addresses addresses;
    public final Carts carts;
    public final Orders orders;

    public Backend() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8));
        JSONArray seeded = data.getJSONArray("users");
        for (int i = 0; i < seeded.length(); i++) {
            users.put(seeded.getJSONObject(i).getString("mobile"), seeded.getJSONObject(i));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        accounts = new Accounts(this);
        catalog = new Catalog(this);
        products = new Products(this);
        addresses = new Addresses(this);
        carts = new Carts(this);
        orders = new Orders(this);
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Wraps a route that needs a valid token: without one the reply is "2". */
    public Route auth(Route route) {
        return call -> call.user == null ? reply("2", "Unauthenticated") : route.reply(call);
    }

    public static JSONObject reply(String success, String message) throws Exception {
        return new JSONObject().put("success", success).put("message", message);
    }

    /** The URL of a picture of the data; the stand-in serves one plain placeholder for every name. */
    public String img(String name) {
        return base + "/img/" + name + ".png";
    }

    /** The user with this mobile number (its state, as the routes see it), or null. */
    public synchronized JSONObject user(String mobile) {
        return users.get(mobile);
    }

    /** The variant of the data with this id (a cart's price_id) and its product: {product, variant}, or null. */
    public JSONObject[] variant(String id) throws Exception {
        JSONArray products = data.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONArray variants = products.getJSONObject(i).getJSONArray("variants");
            for (int j = 0; j < variants.length(); j++) {
                if (variants.getJSONObject(j).getString("id").equals(id)) return new JSONObject[]{products.getJSONObject(i), variants.getJSONObject(j)};
            }
        }
        return null;
    }

    /** The user's cart rows (created empty). */
    public static JSONArray cart(JSONObject user) throws Exception {
        if (!user.has("cart")) user.put("cart", new JSONArray());
        return user.getJSONArray("cart");
    }

    /** Sends a text message: printed where a person reads it, and kept in the outbox. */
    synchronized void sms(String mobile, String text) {
        sms.add(new String[]{mobile, text});
        System.out.println("[SMS to " + mobile + "] " + text);
    }

    /** The last text sent to a number, as its owner reads it. */
    public synchronized String lastSms(String mobile) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i)[0].equals(mobile)) return sms.get(i)[1];
        }
        return null;
    }

    /** True once no request is open and none came for the given time. */
    public boolean quiet(long millis) {
        return busy.get() == 0 && System.nanoTime() - last > millis * 1_000_000;
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            int status = 200;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/img/")) {
                body = png();
                type = "image/png";
            } else if (path.startsWith("/page/")) {
                body = ("<html><body>" + data.getJSONObject("pages").optString(path.substring(6)) + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Call call = new Call();
                parse(exchange.getRequestURI().getRawQuery(), call.form);
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), call.form);
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) call.token = auth.substring(7).trim();
                JSONObject reply;
                synchronized (this) {
                    call.user = call.token == null ? null : tokens.get(call.token);
                    Route route = routes.get(path);
                    if (route == null) {
                        status = 404;
                        reply = reply("0", "No such endpoint: " + path);
                    } else {
                        reply = route.reply(call);
                    }
                }
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
            last = System.nanoTime();
            busy.decrementAndGet();
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0xD8D8D8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    /**
     * Points the code's hosts at this stand-in: https://<host>/path becomes <base>/path. The
     * handler factory can be set once per JVM, so it reads the address from a system property;
     * with none set (the device is offline) those hosts are not found. Other hosts are not here.
     */
    public void mapHosts() {
        System.setProperty("backend.address", base);
        if (System.getProperty("backend.mapped") != null) return;
        System.setProperty("backend.mapped", "1");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                String address = System.getProperty("backend.address");
                if (address == null || !HOSTS.contains(url.getHost())) throw new UnknownHostException(url.getHost());
                return new URL(address + url.getFile()).openConnection();
            }
        });
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
