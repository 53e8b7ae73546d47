package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.Backend.reply;

/**
 * The catalog: banners, categories with their sub- and child categories, the home's sections,
 * product lists 15 a page (by category, chips, filter or supplier), a product's variants with
 * their quantity-range prices, favourites, and cart lines set to a quantity (0 removes the line).
 */
public class Catalog {

    private static final int PAGE = 15;

    interface Pick {
        boolean pick(JSONObject entry) throws Exception;
    }

    interface Shape {
        JSONObject shape(JSONObject entry) throws Exception;
    }

    interface Text {
        String text(JSONObject product) throws Exception;
    }

    private final Backend backend;

    Catalog(Backend backend) {
        this.backend = backend;
        backend.on("/api/banner/list", backend.auth(call -> page(call, select("banners", banner -> true),
                banner -> new JSONObject(banner.toString()).put("url", backend.img(banner.getString("image"))), "No banners")));
        backend.on("/api/category/list", backend.auth(call -> page(call, select("categories", category -> true),
                category -> entry(call, category).put("category_name", category.getString("name")), "No categories")));
        backend.on("/api/subcategory/list", backend.auth(call -> page(call,
                select("sub_categories", sub -> among(call.form("category_id"), sub.getString("category_id"))),
                sub -> entry(call, sub).put("sub_name", sub.getString("name")), "No sub-categories")));
        backend.on("/api/childcategory/list", backend.auth(call -> page(call,
                select("child_categories", child -> child.getString("sub_category_id").equals(call.form("sub_category_id"))),
                child -> entry(call, child).put("child_name", child.getString("name")), "No child categories")));
        backend.on("/api/promote/list", backend.auth(call -> page(call, select("suppliers", supplier -> supplier.getString("promoted").equals("1")),
                supplier -> new JSONObject().put("id", supplier.getString("id")).put("partner_id", supplier.getString("id"))
                        .put("supplier_name", supplier.getString("name")).put("image", backend.img(supplier.getString("image")))
                        .put("text", select("products", p -> p.getString("supplier_id").equals(supplier.getString("id"))).size() + " products")
                        .put("status", "1"), "No promoted suppliers")));
        backend.on("/api/newcollection/list", backend.auth(call -> section(call, "new", product -> "")));
        backend.on("/api/topsell/list", backend.auth(call -> section(call, "top", product -> product.getString("name"))));
        backend.on("/api/frequent/list", backend.auth(call -> section(call, "frequent",
                product -> Products.discount(product) > 0 ? "Save " + Math.round(Products.discount(product)) + "%" : "")));
        backend.on("/api/product/list", backend.auth(call -> products(call, product -> listed(call, product),
                call.form("filter").equals("1") ? "No products match the filter" : "No products here yet")));
        backend.on("/api/partner/product", backend.auth(call -> products(call,
                product -> product.getString("supplier_id").equals(call.form("partner_id")), "This supplier has no products yet")));
        backend.on("/api/price/variant", backend.auth(this::variants));
        backend.on("/api/variant/range", backend.auth(call -> {
            JSONObject[] pv = backend.variant(call.form("sub_id"));
            JSONArray ranges = pv == null ? null : pv[1].optJSONArray("ranges");
            return ranges == null ? reply("0", "No quantity prices for this variant") : reply("1", "").put("data", ranges);
        }));
        backend.on("/api/favourite/add", backend.auth(call -> favourite(call, true)));
        backend.on("/api/favourite/delete", backend.auth(call -> favourite(call, false)));
        backend.on("/api/cart/add", backend.auth(this::cartAdd));
    }

    /** The entries of a data list that are picked, in data order. */
    private List<JSONObject> select(String key, Pick pick) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = backend.data.getJSONArray(key);
        for (int i = 0; i < all.length(); i++) {
            if (pick.pick(all.getJSONObject(i))) found.add(all.getJSONObject(i));
        }
        return found;
    }

    /** The page from "skip" (blank: 0); an empty page is "0", as the screens wait on an empty "1". */
    private static JSONObject page(Backend.Call call, List<JSONObject> entries, Shape shape, String none) throws Exception {
        int skip = call.form("skip").isEmpty() ? 0 : Integer.parseInt(call.form("skip"));
        JSONArray data = new JSONArray();
        for (int i = skip; i < Math.min(entries.size(), skip + PAGE); i++) data.put(shape.shape(entries.get(i)));
        return data.length() == 0 ? reply("0", none).put("novalue", "1") : reply("1", "").put("data", data);
    }

    /** A category, sub- or child category as the chips and grids show it, marked if it is the selected one. */
    private JSONObject entry(Backend.Call call, JSONObject entry) throws Exception {
        return new JSONObject().put("id", entry.getString("id")).put("image", backend.img(entry.getString("image")))
                .put("status", "1").put("selected", entry.getString("id").equals(call.form("selected")) ? "1" : "0");
    }

    /** A blank choice takes every value; otherwise the value must be one of the comma-separated ids. */
    private static boolean among(String choice, String value) {
        return choice.isEmpty() || Arrays.asList(choice.split(",")).contains(value);
    }

    private static boolean within(double value, String from, String to) {
        return (from.isEmpty() || value >= Double.parseDouble(from)) && (to.isEmpty() || value <= Double.parseDouble(to));
    }

    /** A home section: the products flagged for it, each a tile that opens the product (source_by 4). */
    private JSONObject section(Backend.Call call, String flag, Text text) throws Exception {
        return page(call, select("products", product -> product.optString(flag).equals("1")), product -> {
            JSONObject variant = product.getJSONArray("variants").getJSONObject(0);
            return new JSONObject().put("id", product.getString("id")).put("source_by", "4").put("product_id", product.getString("id"))
                    .put("category_id", product.getString("category_id")).put("sub_category_id", product.getString("sub_category_id"))
                    .put("child_id", product.getString("child_id")).put("image", backend.img(product.getJSONArray("images").getString(0)))
                    .put("status", "1").put("title_one", product.getString("name"))
                    .put("title_two", backend.data.getString("currency") + " " + variant.getString("price")).put("text", text.text(product));
        }, "Nothing here yet");
    }

    /** Whether a product is in the category, chips, search term and (with filter "1") the filter's bounds. */
    private static boolean listed(Backend.Call call, JSONObject product) throws Exception {
        double price = product.getJSONArray("variants").getJSONObject(0).getDouble("price");
        return among(call.form("category_id"), product.getString("category_id"))
                && among(call.form("sub_category_id"), product.getString("sub_category_id"))
                && among(call.form("child_id"), product.getString("child_id"))
                && product.getString("name").toLowerCase().contains(call.form("term").toLowerCase())
                && (!call.form("filter").equals("1") || among(call.form("partner_id"), product.getString("supplier_id"))
                && within(price, call.form("price_from"), call.form("price_to"))
                && within(Products.discount(product), call.form("discount_from"), call.form("discount_to")));
    }

    /** A page of product rows with the user's cart totals for the cart bar. */
    private JSONObject products(Backend.Call call, Pick pick, String none) throws Exception {
        JSONObject reply = page(call, select("products", pick), product -> backend.products.row(call.user, product), none);
        return reply.getString("success").equals("1") ? totals(call.user, reply) : reply;
    }

    /** The user's cart: pieces, their price and the currency, as the lists show them in their cart bar. */
    JSONObject totals(JSONObject user, JSONObject reply) throws Exception {
        JSONArray cart = Backend.cart(user);
        int quantity = 0;
        double price = 0;
        for (int i = 0; i < cart.length(); i++) {
            JSONObject[] pv = backend.variant(cart.getJSONObject(i).getString("price_id"));
            int count = Integer.parseInt(cart.getJSONObject(i).getString("quantity"));
            quantity += count;
            price += pv == null ? 0 : count * pv[1].getDouble("price");
        }
        return reply.put("total_quantity", quantity).put("total_price", String.format("%.2f", price))
                .put("currency", backend.data.getString("currency"));
    }

    private static int inCart(JSONObject user, String priceId) throws Exception {
        JSONArray cart = Backend.cart(user);
        for (int i = 0; i < cart.length(); i++) {
            if (cart.getJSONObject(i).getString("price_id").equals(priceId)) return i;
        }
        return -1;
    }

    /** A product's variants with the user's count of each and up to three quantity-range prices. */
    private JSONObject variants(Backend.Call call) throws Exception {
        JSONObject product = backend.products.product(call.form("product_id"));
        if (product == null) return reply("0", "No such product");
        JSONArray variants = product.getJSONArray("variants"), rows = new JSONArray();
        for (int i = 0; i < variants.length(); i++) {
            JSONObject variant = variants.getJSONObject(i);
            int line = inCart(call.user, variant.getString("id"));
            JSONObject entry = line < 0 ? null : Backend.cart(call.user).getJSONObject(line), common = Carts.common(product, entry);
            JSONObject row = new JSONObject().put("id", variant.getString("id")).put("attr_name", variant.getString("attr_name"))
                    .put("attr_value", variant.getString("attr_value")).put("unit_value", variant.getString("unit_value"))
                    .put("price", variant.getString("price")).put("currency", backend.data.getString("currency"))
                    .put("quantity", entry == null ? "0" : entry.getString("quantity"))
                    .put("image", backend.img(variant.getJSONArray("images").getString(0)))
                    .put("com_unit_value", common == null ? "" : common.getString("unit_value"))
                    .put("com_attr_value", common == null ? "" : common.getString("attr_value")).put("min_order_qty", "1")
                    .put("max_order_qty", variant.getString("stock")).put("sub_code", "SR" + product.getString("id") + "-" + variant.getString("id"));
            JSONArray ranges = variant.optJSONArray("ranges");
            for (int r = 0; ranges != null && r < Math.min(3, ranges.length()); r++) {
                row.put("range" + (r + 1), ranges.getJSONObject(r).getString("range")).put("price" + (r + 1), ranges.getJSONObject(r).getString("price_to"))
                        .put("range_count", String.valueOf(r + 1));
            }
            rows.put(row);
        }
        return reply("1", "").put("pricingvariants", rows);
    }

    private JSONObject favourite(Backend.Call call, boolean add) throws Exception {
        String id = call.form("product_id");
        if (backend.products.product(id) == null) return reply("0", "No such product");
        if (!call.user.has("favourites")) call.user.put("favourites", new JSONArray());
        JSONArray favourites = call.user.getJSONArray("favourites");
        for (int i = favourites.length() - 1; i >= 0; i--) {
            if (favourites.getString(i).equals(id)) favourites.remove(i);
        }
        if (add) favourites.put(id);
        return reply("1", add ? "Added to your favourites" : "Removed from your favourites");
    }

    /** Sets a variant's line in the cart to the quantity: a new line, a new count, or (0) no line. */
    private JSONObject cartAdd(Backend.Call call) throws Exception {
        JSONObject[] pv = backend.variant(call.form("price_id"));
        if (pv == null || !pv[0].getString("id").equals(call.form("product_id"))) return reply("0", "No such product");
        int quantity = Integer.parseInt(call.form("quantity")), stock = Integer.parseInt(pv[1].getString("stock"));
        if (quantity > stock) return reply("0", "Only " + stock + " of " + pv[0].getString("name") + " in stock");
        JSONArray cart = Backend.cart(call.user);
        int line = inCart(call.user, call.form("price_id"));
        JSONObject entry = null;
        if (quantity == 0 && line >= 0) {
            cart.remove(line);
        } else if (line >= 0) {
            entry = cart.getJSONObject(line).put("quantity", String.valueOf(quantity));
        } else if (quantity > 0) {
            cart.put(entry = new JSONObject().put("product_id", call.form("product_id")).put("price_id", call.form("price_id"))
                    .put("quantity", String.valueOf(quantity)));
        }
        // An add that names a common attribute (common_id) sets it on the line; one without keeps the line's.
        if (entry != null && !call.form("common_id").isEmpty()) entry.put("common_id", call.form("common_id"));
        return totals(call.user, reply("1", quantity == 0 ? "Removed from your cart" : "Your cart is updated"));
    }
}
