/*
 * Keeps each user's orders as JSON objects in an "orders" array on the user object, numbering
 * orders and their items from the in-memory counters placed and items. place and move hold the
 * lock on the backend; place bills the cart, stores the order with its item lines and empties the
 * cart. move dates every step from accepted up to the new status that is still undated. Lists
 * split orders at status 4, so delivered and cancelled orders count as past. Cancelling works only
 * from status 1, reordering adds quantities to matching cart rows, and an item can be rated once,
 * after delivery, with one to five stars.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static backend.Backend.reply;
import static backend.Carts.money;

/**
 * Orders: placed from the cart (its lines and bill at that moment, the default address, the
 * payment), listed as current or past, shown, tracked item by item, cancelled while still placed,
 * reordered into the cart, and rated once delivered. The shop moves an order on with move().
 */
public class Orders {

    /** Status names by code: 1 placed, 2 accepted, 3 dispatched, 4 delivered, 5 cancelled. */
    private static final String[] STATUS = {"", "Ordered", "Accepted", "Dispatched", "Delivered", "Cancelled"};
    /** The date of each step, by the status that reaches it. */
    private static final String[] STEP = {"", "ordered_date", "received_date", "dispatched_date", "delivered_date"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    private final Backend backend;
    private int placed, items;

    Orders(Backend backend) {
        this.backend = backend;
        backend.on("/api/send/order", backend.auth(call -> place(call.user, call.form("offer_code"),
                call.form("payment_mode"), call.form("payment_id"))));
        backend.on("/api/order/list", backend.auth(call -> list(call.user, false)));
        backend.on("/api/history", backend.auth(call -> list(call.user, true)));
        backend.on("/api/order/detail", backend.auth(this::detail));
        backend.on("/api/item/detail", backend.auth(this::item));
        backend.on("/api/cancel/order", backend.auth(this::cancel));
        backend.on("/api/reorder", backend.auth(this::reorder));
        backend.on("/api/rate/product", backend.auth(this::rate));
    }

    /** Places an order of the user's cart (send/order), which empties the cart. */
    public JSONObject place(JSONObject user, String code, String mode, String paymentId) throws Exception {
        synchronized (backend) {
            Carts.Bill bill = backend.carts.bill(user, code);
            JSONObject address = backend.carts.address(user);
            if (bill.lines.isEmpty()) return reply("0", "Your cart is empty");
            if (address == null) return reply("0", "Please add a delivery address");
            if (!mode.equals("COD") && paymentId.isEmpty()) return reply("0", "The payment has not been received");
            String now = LocalDateTime.now().format(TIME);
            JSONObject order = new JSONObject().put("id", String.valueOf(++placed))
                    .put("booking_id", "ORD" + (1000 + placed)).put("status", "1").put("created_at", now)
                    .put("date_at", LocalDateTime.now().format(DAY)).put("ordered_date", now).put("received_date", "")
                    .put("dispatched_date", "").put("delivered_date", "").put("cancel_by", "").put("cancel_reason", "")
                    .put("offer_code", bill.code).put("payment_mode", mode).put("payment_id", paymentId)
                    .put("address", backend.carts.place(address)).put("building", address.getString("building"))
                    .put("total_quantity", String.valueOf(bill.quantity)).put("sub_total", money(bill.items))
                    .put("discount", money(bill.discount)).put("tax", money(bill.tax)).put("delivery_charge", "0")
                    .put("packaging_charge", money(bill.packaging)).put("total", money(bill.total));
            JSONArray lines = new JSONArray();
            for (Carts.Line line : bill.lines) {
                JSONObject item = new JSONObject().put("id", String.valueOf(++items)).put("order_id", order.getString("id"))
                        .put("product_id", line.product.getString("id")).put("product_name", line.product.getString("name"))
                        .put("price_id", line.variant.getString("id")).put("price_original", line.variant.getString("original_price"))
                        .put("price", line.variant.getString("price"))
                        .put("discount_price", money(line.variant.getDouble("original_price") - line.variant.getDouble("price")))
                        .put("attr_name", line.variant.getString("attr_name")).put("attr_value", line.variant.getString("attr_value"))
                        .put("common_id", line.common == null ? "" : line.common.getString("id"))
                        .put("com_attr_value", line.common == null ? "" : line.common.getString("attr_value")).put("qty", String.valueOf(line.quantity))
                        .put("package_price", line.product.optString("package_charge", "0")).put("rated", "0");
                backend.carts.images(line, item);
                lines.put(item);
            }
            orders(user).put(order.put("items", lines));
            user.put("cart", new JSONArray());
            return reply("1", "Your order is placed").put("order_id", order.getString("id"))
                    .put("booking_id", order.getString("booking_id"));
        }
    }

    /** The shop moves an order on to a status (2 accepted ... 5 cancelled), dating the steps it passes. */
    public void move(String orderId, String status) throws Exception {
        synchronized (backend) {
            for (JSONObject user : backend.users.values()) {
                JSONObject order = find(user, orderId);
                if (order == null) continue;
                String now = LocalDateTime.now().format(TIME);
                int to = Integer.parseInt(status);
                for (int step = 2; step <= Math.min(to, 4); step++) {
                    if (order.getString(STEP[step]).isEmpty()) order.put(STEP[step], now);
                }
                if (to == 5) order.put("cancel_by", "Store");
                order.put("status", status);
            }
        }
    }

    /** The current orders (placed, accepted, dispatched) or the past ones (delivered, cancelled). */
    private JSONObject list(JSONObject user, boolean past) throws Exception {
        JSONArray data = new JSONArray(), orders = orders(user);
        for (int i = orders.length() - 1; i >= 0; i--) {
            JSONObject order = orders.getJSONObject(i);
            if (order.getInt("status") >= 4 != past) continue;
            JSONObject row = new JSONObject();
            for (String key : new String[]{"id", "status", "total", "created_at", "booking_id", "date_at", "total_quantity", "cancel_by"}) {
                row.put(key, order.getString(key));
            }
            data.put(row.put("status_name", STATUS[order.getInt("status")]).put("currency", backend.data.getString("currency"))
                    .put("delivery_date", order.getString("delivered_date")));
        }
        return data.length() == 0 ? reply("0", "No orders yet") : reply("1", "").put("data", data);
    }

    private JSONObject detail(Backend.Call call) throws Exception {
        JSONObject order = find(call.user, call.form("order_id"));
        if (order == null) return reply("0", "No such order");
        JSONObject reply = reply("1", "").put("currency", backend.data.getString("currency"))
                .put("status_name", STATUS[order.getInt("status")]);
        for (String key : new String[]{"address", "building", "total_quantity", "sub_total", "discount", "total", "tax",
                "delivery_charge", "packaging_charge", "status"}) {
            reply.put(key, order.getString(key));
        }
        JSONArray items = new JSONArray();
        for (int i = 0; i < order.getJSONArray("items").length(); i++) {
            JSONObject item = new JSONObject(order.getJSONArray("items").getJSONObject(i).toString());
            JSONObject product = backend.carts.line(item.getString("price_id")).product;
            items.put(item.put("status", order.getString("status")).put("status_name", STATUS[order.getInt("status")])
                    .put("rating", product.getString("rating")).put("rating_count", String.valueOf(ratings(item.getString("product_id")))));
        }
        return reply.put("item", items);
    }

    /** One ordered item as tracked: its order's steps and their dates. */
    private JSONObject item(Backend.Call call) throws Exception {
        JSONObject order = find(call.user, call.form("order_id"));
        JSONObject item = order == null ? null : line(order, call.form("orderproduct_id"));
        if (item == null) return reply("0", "No such item");
        JSONObject reply = reply("1", "").put("status", order.getString("status")).put("status_name", STATUS[order.getInt("status")])
                .put("product_name", item.getString("product_name")).put("booking_id", order.getString("booking_id"))
                .put("price", money(item.getDouble("price") * item.getInt("qty"))).put("qty", item.getString("qty"))
                .put("size", item.getString("attr_value")).put("rated", item.getString("rated"));
        for (int step = 1; step < STEP.length; step++) reply.put(STEP[step], order.getString(STEP[step]));
        return reply;
    }

    private JSONObject cancel(Backend.Call call) throws Exception {
        JSONObject order = find(call.user, call.form("order_id"));
        if (order == null) return reply("0", "No such order");
        if (call.form("cancel_reason").trim().isEmpty()) return reply("0", "Please give a reason");
        if (!order.getString("status").equals("1")) return reply("0", "This order can no longer be cancelled");
        order.put("status", "5").put("cancel_by", "Customer").put("cancel_reason", call.form("cancel_reason").trim());
        return reply("1", "Your order " + order.getString("booking_id") + " is cancelled");
    }

    /** Puts a past order's items back into the cart (adding to lines already there). */
    private JSONObject reorder(Backend.Call call) throws Exception {
        JSONObject order = find(call.user, call.form("order_id"));
        if (order == null) return reply("0", "No such order");
        JSONArray cart = Backend.cart(call.user), items = order.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i), row = null;
            if (backend.carts.line(item.getString("price_id")) == null) continue;
            for (int j = 0; j < cart.length(); j++) {
                if (cart.getJSONObject(j).getString("price_id").equals(item.getString("price_id"))) row = cart.getJSONObject(j);
            }
            if (row == null) {
                cart.put(row = new JSONObject().put("product_id", item.getString("product_id"))
                        .put("price_id", item.getString("price_id")).put("quantity", "0"));
            }
            row.put("quantity", String.valueOf(row.getInt("quantity") + item.getInt("qty")));
            if (!item.getString("common_id").isEmpty()) row.put("common_id", item.getString("common_id"));
        }
        return reply("1", "The items are in your cart");
    }

    private JSONObject rate(Backend.Call call) throws Exception {
        JSONObject order = null, item = null;
        for (int i = 0; item == null && i < orders(call.user).length(); i++) {
            order = orders(call.user).getJSONObject(i);
            item = line(order, call.form("orderproduct_id"));
        }
        if (item == null) return reply("0", "No such item");
        if (!order.getString("status").equals("4")) return reply("0", "Only a delivered item can be rated");
        if (item.getString("rated").equals("1")) return reply("0", "You have rated this item");
        double stars = Double.parseDouble(call.form("rating").isEmpty() ? "0" : call.form("rating"));
        if (stars <= 0 || stars > 5) return reply("0", "Please give one to five stars");
        item.put("rated", "1").put("stars", call.form("rating")).put("comment", call.form("comment"));
        return reply("1", "Thank you for rating " + item.getString("product_name"));
    }

    /** How many ratings a product has had. */
    private int ratings(String productId) throws Exception {
        int count = 0;
        for (JSONObject user : backend.users.values()) {
            JSONArray orders = orders(user);
            for (int i = 0; i < orders.length(); i++) {
                JSONArray items = orders.getJSONObject(i).getJSONArray("items");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject item = items.getJSONObject(j);
                    if (item.getString("product_id").equals(productId) && item.getString("rated").equals("1")) count++;
                }
            }
        }
        return count;
    }

    private static JSONArray orders(JSONObject user) throws Exception {
        if (!user.has("orders")) user.put("orders", new JSONArray());
        return user.getJSONArray("orders");
    }

    private static JSONObject find(JSONObject user, String orderId) throws Exception {
        JSONArray orders = orders(user);
        for (int i = 0; i < orders.length(); i++) {
            if (orders.getJSONObject(i).getString("id").equals(orderId)) return orders.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject line(JSONObject order, String itemId) throws Exception {
        JSONArray items = order.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(itemId)) return items.getJSONObject(i);
        }
        return null;
    }
}
