package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.reply;

/**
 * The cart and the offers: each line priced from its product variant, and the bill (item total,
 * the offer's discount, tax, charges, total) computed from the lines and the applied code, with
 * the user's default address to deliver to.
 */
public class Carts {

    /** A cart line with its product, variant and the common attribute chosen with it (or null). */
    static class Line {
        JSONObject product, variant, common;
        int quantity;
    }

    /** The lines of a cart and what they come to with an offer code. */
    static class Bill {
        final List<Line> lines = new ArrayList<>();
        double items, discount, tax, packaging, total;
        int quantity;
        String promo = "", code = "";
    }

    private final Backend backend;

    Carts(Backend backend) {
        this.backend = backend;
        backend.on("/api/cart/list", backend.auth(this::list));
        backend.on("/api/cart/delete", backend.auth(call -> {
            JSONArray cart = Backend.cart(call.user);
            for (int i = 0; i < cart.length(); i++) {
                if (cart.getJSONObject(i).getString("price_id").equals(call.form("cart_id"))) {
                    cart.remove(i);
                    return reply("1", "The item is removed from your cart");
                }
            }
            return reply("0", "This item is not in your cart");
        }));
        backend.on("/api/cart/clear", backend.auth(call -> {
            call.user.put("cart", new JSONArray());
            return reply("1", "Your cart is cleared");
        }));
        backend.on("/api/offer/list", backend.auth(this::offers));
        backend.on("/api/offer/add", backend.auth(this::apply));
    }

    private JSONObject list(Backend.Call call) throws Exception {
        Bill bill = bill(call.user, call.form("offer_code"));
        if (bill.lines.isEmpty()) return reply("0", "Your cart is empty");
        JSONObject address = address(call.user);
        String currency = backend.data.getString("currency");
        JSONArray product = new JSONArray();
        for (Line line : bill.lines) {
            JSONObject row = new JSONObject().put("id", line.variant.getString("id"))
                    .put("product_id", line.product.getString("id")).put("product_name", line.product.getString("name"))
                    .put("price_id", line.variant.getString("id")).put("price_original", line.variant.getString("original_price"))
                    .put("price", line.variant.getString("price"))
                    .put("discount_price", money(line.variant.getDouble("original_price") - line.variant.getDouble("price")))
                    .put("cart_size", line.variant.getString("attr_value")).put("quantity", String.valueOf(line.quantity))
                    .put("note", "").put("package_price", line.product.optString("package_charge", "0")).put("currency", currency);
            images(line, row);
            product.put(row);
        }
        return reply("1", "").put("address", address == null ? "" : place(address))
                .put("building", address == null ? "" : address.getString("building")).put("currency", currency)
                .put("total_quantity", String.valueOf(bill.quantity)).put("item_total", money(bill.items))
                .put("discount", money(bill.discount)).put("total", money(bill.total)).put("tax", money(bill.tax))
                .put("delivery_charge", "0").put("packaging_charge", money(bill.packaging))
                .put("promo_msg", bill.promo).put("enable_coupon", live().length() > 0 ? "1" : "0").put("product", product);
    }

    private JSONObject offers(Backend.Call call) throws Exception {
        JSONArray data = live();
        return data.length() == 0 ? reply("0", "No offers now") : reply("1", "").put("data", data);
    }

    private JSONObject apply(Backend.Call call) throws Exception {
        String code = call.form("offer_code").trim();
        Bill bill = bill(call.user, code);
        switch (bill.promo) {
            case "valid":
                return reply("1", code + " is applied");
            case "expired":
                return reply("0", code + " has expired");
            default:
                JSONObject offer = offer(code);
                return reply("0", offer == null ? code + " is not a valid code"
                        : code + " needs an order of " + backend.data.getString("currency") + offer.getString("price_limit") + " or more");
        }
    }

    /** Prices the user's cart with an offer code: the discount applies when the code is valid for it. */
    Bill bill(JSONObject user, String code) throws Exception {
        Bill bill = new Bill();
        JSONArray cart = Backend.cart(user);
        for (int i = 0; i < cart.length(); i++) {
            Line line = line(cart.getJSONObject(i).getString("price_id"));
            if (line == null) continue;
            line.quantity = Integer.parseInt(cart.getJSONObject(i).getString("quantity"));
            line.common = common(line.product, cart.getJSONObject(i));
            bill.lines.add(line);
            bill.quantity += line.quantity;
            bill.items += line.quantity * line.variant.getDouble("price");
            // The shop charges delivery per piece (the product's package_charge); no fee per order.
            bill.packaging += line.quantity * line.product.optDouble("package_charge", 0);
        }
        JSONObject offer = offer(code.trim());
        if (!code.trim().isEmpty()) {
            bill.promo = offer == null || live(offer) && bill.items < offer.getDouble("price_limit") ? "invalid"
                    : !live(offer) ? "expired" : "valid";
        }
        if (bill.promo.equals("valid")) {
            bill.code = offer.getString("offer_code");
            bill.discount = Math.min(bill.items, offer.getString("discount_type").equals("percent")
                    ? Math.min(bill.items * offer.getDouble("discount") / 100, offer.getDouble("offer_upto"))
                    : offer.getDouble("discount"));
        }
        bill.tax = round((bill.items - bill.discount) * backend.data.getDouble("tax_percent") / 100);
        bill.total = bill.items - bill.discount + bill.tax + bill.packaging;
        return bill;
    }

    /** Fills image1..image4 and total_img from the variant's pictures (else the product's). */
    void images(Line line, JSONObject row) throws Exception {
        JSONArray names = line.variant.optJSONArray("images");
        if (names == null || names.length() == 0) names = line.product.getJSONArray("images");
        int count = Math.min(4, names.length());
        for (int i = 0; i < 4; i++) row.put("image" + (i + 1), i < count ? backend.img(names.getString(i)) : "");
        row.put("total_img", String.valueOf(count));
    }

    /** The user's default delivery address, or null. */
    JSONObject address(JSONObject user) throws Exception {
        JSONArray addresses = user.optJSONArray("addresses");
        for (int i = 0; addresses != null && i < addresses.length(); i++) {
            if (addresses.getJSONObject(i).optString("default").equals("1")) return addresses.getJSONObject(i);
        }
        return null;
    }

    /** An address as one line: street, area, city, state and postal code. */
    String place(JSONObject address) throws Exception {
        return address.getString("address") + ", " + address.getString("area") + ", " + address.getString("city") + ", "
                + address.getString("state") + " " + address.getString("postal");
    }

    /** A product variant by its id (the cart's price_id) with its product; null if there is none. */
    Line line(String priceId) throws Exception {
        JSONObject[] pv = backend.variant(priceId);
        if (pv == null) return null;
        Line line = new Line();
        line.product = pv[0];
        line.variant = pv[1];
        return line;
    }

    /** The entry of the product's own "common" list that a cart entry names by its common_id, or null. */
    static JSONObject common(JSONObject product, JSONObject entry) throws Exception {
        JSONArray common = product.optJSONArray("common");
        for (int i = 0; common != null && entry != null && i < common.length(); i++) {
            if (common.getJSONObject(i).getString("id").equals(entry.optString("common_id"))) return common.getJSONObject(i);
        }
        return null;
    }

    private JSONObject offer(String code) throws Exception {
        JSONArray offers = backend.data.getJSONArray("offers");
        for (int i = 0; i < offers.length(); i++) {
            if (offers.getJSONObject(i).getString("offer_code").equalsIgnoreCase(code)) return offers.getJSONObject(i);
        }
        return null;
    }

    /** The offers that have not expired. */
    private JSONArray live() throws Exception {
        JSONArray live = new JSONArray(), offers = backend.data.getJSONArray("offers");
        for (int i = 0; i < offers.length(); i++) if (live(offers.getJSONObject(i))) live.put(offers.getJSONObject(i));
        return live;
    }

    private static boolean live(JSONObject offer) {
        return !offer.has("valid_until") || !LocalDate.now().isAfter(LocalDate.parse(offer.optString("valid_until")));
    }

    static double round(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** An amount as the app shows it: 1175, 617.28. */
    static String money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
