/*
 * Answers catalog requests from the JSON lists in backend.data and keeps per-user state
 * (favourites, recent finds, notifications) on the user object. Each list row shows a product
 * through its first variant and the quantity of that variant in the user's cart. Tag pages hold up
 * to 15 rows starting at the given skip. Search matches names case-insensitively, and each product
 * it finds moves to the front of the user's recent list. Filter bands are listed only when at
 * least one product in the category falls inside them. An empty list replies "0" with "novalue"
 * set to "1".
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import static backend.Backend.reply;

/**
 * Products: a product's detail and its variant's images, a tag's products page by page, the
 * user's favourites, search as you type with the user's recent finds, the filter's price,
 * discount and supplier choices, and the user's notifications.
 */
public class Products {

    private static final int PAGE = 15;
    private final Backend backend;

    Products(Backend backend) {
        this.backend = backend;
        backend.on("/api/product/detail", backend.auth(this::detail));
        backend.on("/api/variant/image", backend.auth(call -> {
            JSONObject[] pv = backend.variant(call.form("sub_id"));
            JSONArray images = new JSONArray(), names = pv == null ? new JSONArray() : pv[1].getJSONArray("images");
            for (int i = 0; i < names.length(); i++) images.put(new JSONObject().put("image", backend.img(names.getString(i))));
            return list(images, "No images for this variant");
        }));
        backend.on("/api/tag/product", backend.auth(this::tag));
        backend.on("/api/favourite/list", backend.auth(call -> {
            JSONArray rows = new JSONArray(), favourites = call.user.optJSONArray("favourites");
            for (int i = 0; favourites != null && i < favourites.length(); i++) {
                JSONObject product = product(favourites.getString(i));
                if (product != null) rows.put(row(call.user, product));
            }
            return backend.catalog.totals(call.user, list(rows, "No favourites yet"));
        }));
        backend.on("/api/search/auto", backend.auth(this::search));
        backend.on("/api/recent/search", backend.auth(call -> {
            JSONArray rows = new JSONArray(), recent = call.user.optJSONArray("recent");
            for (int i = 0; recent != null && i < recent.length(); i++) {
                rows.put(new JSONObject().put("id", recent.getString(i)).put("product_name", product(recent.getString(i)).getString("name")));
            }
            return list(rows, "No recent searches");
        }));
        backend.on("/api/price/filter", backend.auth(call -> bands(call, "price_filters", false)));
        backend.on("/api/discount/filter", backend.auth(call -> bands(call, "discount_filters", true)));
        backend.on("/api/supplier/list", backend.auth(call -> {
            JSONArray rows = new JSONArray(), suppliers = backend.data.getJSONArray("suppliers");
            for (int i = 0; i < suppliers.length(); i++) {
                JSONObject supplier = suppliers.getJSONObject(i);
                rows.put(new JSONObject().put("id", supplier.getString("id")).put("picture", backend.img(supplier.getString("image")))
                        .put("supplier_name", supplier.getString("name"))
                        .put("selected", supplier.getString("id").equals(call.form("selected")) ? "1" : "0"));
            }
            return list(rows, "No suppliers");
        }));
        backend.on("/api/notification", backend.auth(call -> {
            JSONArray rows = new JSONArray(), notices = notices(call.user);
            for (int i = 0; i < notices.length(); i++) {
                JSONObject notice = notices.getJSONObject(i);
                rows.put(new JSONObject().put("id", notice.getString("id")).put("person_id", call.user.getString("id"))
                        .put("message", notice.getString("message")).put("person_type", "customer")
                        .put("notice_status", notice.getString("notice_status")));
            }
            return list(rows, "No notifications");
        }));
        backend.on("/api/notification/delete", backend.auth(call -> {
            JSONArray notices = notices(call.user);
            for (int i = 0; i < notices.length(); i++) {
                if (notices.getJSONObject(i).getString("id").equals(call.form("notice_id"))) {
                    notices.remove(i);
                    return reply("1", "Notification deleted");
                }
            }
            return reply("0", "No such notification");
        }));
    }

    /** The entry of a data list with this id, or null. */
    private JSONObject find(String list, String id) throws Exception {
        JSONArray all = backend.data.getJSONArray(list);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) return all.getJSONObject(i);
        }
        return null;
    }

    public JSONObject product(String id) throws Exception {
        return find("products", id);
    }

    /** How many of a variant the user's cart holds. */
    private static int inCart(JSONObject user, String variantId) throws Exception {
        JSONArray cart = Backend.cart(user);
        for (int i = 0; i < cart.length(); i++) {
            if (cart.getJSONObject(i).getString("price_id").equals(variantId)) return Integer.parseInt(cart.getJSONObject(i).getString("quantity"));
        }
        return 0;
    }

    private static boolean has(JSONArray values, String value) throws Exception {
        for (int i = 0; values != null && i < values.length(); i++) if (values.getString(i).equals(value)) return true;
        return false;
    }

    /** A product's first variant is the one its rows show and add. */
    private static JSONObject first(JSONObject product) throws Exception {
        return product.getJSONArray("variants").getJSONObject(0);
    }

    /** A product as list rows show it: its first variant, the user's count of it and the heart. */
    public JSONObject row(JSONObject user, JSONObject product) throws Exception {
        JSONObject variant = first(product);
        boolean favourite = has(user.optJSONArray("favourites"), product.getString("id"));
        String original = variant.getString("original_price");
        return new JSONObject().put("id", product.getString("id")).put("product_name", product.getString("name"))
                .put("image", backend.img(product.getJSONArray("images").getString(0)))
                .put("price", variant.getString("price"))
                .put("original_price", original.equals(variant.getString("price")) ? "0" : original)
                .put("partner_id", product.getString("supplier_id"))
                .put("price_status", product.getJSONArray("variants").length() > 1 ? "1" : "0")
                .put("currency", backend.data.getString("currency"))
                .put("quantity", String.valueOf(inCart(user, variant.getString("id"))))
                .put("unit_value", variant.getString("unit_value")).put("attr_value", variant.getString("attr_value"))
                .put("attr_name", variant.getString("attr_name")).put("favourite", favourite ? "1" : "0")
                .put("rating", product.getString("rating"))
                .put("variant_count", String.valueOf(product.getJSONArray("variants").length()))
                .put("price_id", variant.getString("id")).put("com_unit_value", "").put("com_attr_value", "")
                .put("min_order_qty", "1").put("max_order_qty", variant.getString("stock")).put("sub_code", "")
                .put("supplier_name", find("suppliers", product.getString("supplier_id")).getString("name"))
                .put("package_charge", product.optString("package_charge", "0"));
    }

    /** A list reply; an empty list is "0" with the message, as the screens wait on an empty "1". */
    private static JSONObject list(JSONArray rows, String empty) throws Exception {
        return rows.length() == 0 ? reply("0", empty).put("novalue", "1") : reply("1", "").put("data", rows);
    }

    private JSONObject detail(Backend.Call call) throws Exception {
        JSONObject product = product(call.form("product_id"));
        if (product == null) return reply("0", "No such product");
        JSONObject reply = row(call.user, product);
        reply.put("success", "1").put("message", "").put("description", product.getString("description"))
                .put("return_day", product.getString("return_day")).put("tags", product.getJSONArray("tags"))
                .put("common", product.optJSONArray("common")); // absent when the product has none: the page hides the section
        JSONArray specifications = new JSONArray(), images = new JSONArray(), related = new JSONArray();
        JSONArray specs = product.getJSONArray("specifications"), names = product.getJSONArray("images");
        for (int i = 0; i < specs.length(); i++) {
            specifications.put(new JSONObject().put("id", String.valueOf(i + 1))
                    .put("spec_key", specs.getJSONObject(i).getString("name")).put("spec_value", specs.getJSONObject(i).getString("value")));
        }
        for (int i = 0; i < names.length(); i++) {
            images.put(new JSONObject().put("id", String.valueOf(i + 1)).put("image", backend.img(names.getString(i))));
        }
        JSONArray products = backend.data.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONObject other = products.getJSONObject(i);
            if (other != product && other.getString("category_id").equals(product.getString("category_id"))) {
                related.put(row(call.user, other));
            }
        }
        return reply.put("specifications", specifications).put("images", images).put("relproducts", related);
    }

    private JSONObject tag(Backend.Call call) throws Exception {
        JSONArray tagged = new JSONArray(), products = backend.data.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            if (has(products.getJSONObject(i).getJSONArray("tags"), call.form("tag"))) tagged.put(products.getJSONObject(i));
        }
        int skip = call.form("skip").isEmpty() ? 0 : Integer.parseInt(call.form("skip"));
        JSONArray page = new JSONArray();
        for (int i = skip; i < Math.min(skip + PAGE, tagged.length()); i++) page.put(row(call.user, tagged.getJSONObject(i)));
        return backend.catalog.totals(call.user, list(page, skip == 0 ? "No products carry this tag" : "No more products"));
    }

    /** Categories, sub-categories, child categories and products whose name holds the term. */
    private JSONObject search(Backend.Call call) throws Exception {
        String term = call.form("term").toLowerCase();
        JSONArray rows = new JSONArray();
        for (String[] kind : new String[][]{{"categories", "Category"}, {"sub_categories", "Sub Category"},
                {"child_categories", "Child Category"}, {"products", "Product"}}) {
            JSONArray items = backend.data.getJSONArray(kind[0]);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!item.getString("name").toLowerCase().contains(term)) continue;
                String id = item.getString("id"), category = id, sub = "0", child = "0", product = "0", image;
                if (kind[1].equals("Product")) {
                    category = item.getString("category_id");
                    sub = item.getString("sub_category_id");
                    child = item.getString("child_id");
                    product = id;
                    image = item.getJSONArray("images").getString(0);
                    JSONArray recent = new JSONArray().put(id), before = call.user.optJSONArray("recent");
                    for (int r = 0; before != null && r < before.length(); r++) if (!before.getString(r).equals(id)) recent.put(before.getString(r));
                    call.user.put("recent", recent);
                } else {
                    image = item.getString("image");
                    if (!kind[1].equals("Category")) {
                        child = kind[1].equals("Child Category") ? id : "0";
                        sub = kind[1].equals("Child Category") ? item.getString("sub_category_id") : id;
                        category = kind[1].equals("Child Category") ? find("sub_categories", sub).getString("category_id") : item.getString("category_id");
                    }
                }
                rows.put(new JSONObject().put("category_id", category).put("subcategory_id", sub).put("child_id", child)
                        .put("photo", backend.img(image)).put("title", item.getString("name")).put("type", kind[1])
                        .put("product_id", product));
            }
        }
        return list(rows, "Nothing matches " + term);
    }

    /**
     * The price (or discount, in percent) bands of the data that hold at least one product of the
     * category (all products when none is given), the one whose text is "selected" marked.
     */
    private JSONObject bands(Backend.Call call, String key, boolean discount) throws Exception {
        JSONArray rows = new JSONArray(), bands = backend.data.getJSONArray(key), products = backend.data.getJSONArray("products");
        String name = discount ? "discount" : "price";
        for (int i = 0; i < bands.length(); i++) {
            JSONObject band = bands.getJSONObject(i);
            for (int p = 0; p < products.length(); p++) {
                JSONObject product = products.getJSONObject(p);
                double value = discount ? discount(product) : Double.parseDouble(first(product).getString("price"));
                if ((call.form("category_id").isEmpty() || product.getString("category_id").equals(call.form("category_id")))
                        && value >= band.getDouble("from") && value <= band.getDouble("to")) {
                    rows.put(new JSONObject().put(name + "_from", band.getString("from")).put(name + "_to", band.getString("to"))
                            .put("text", band.getString("text")).put("selected", band.getString("text").equals(call.form("selected")) ? "1" : "0"));
                    break;
                }
            }
        }
        return list(rows, "No choices for this category");
    }

    /** A product's discount in percent: its first variant's price against the original. */
    public static double discount(JSONObject product) throws Exception {
        double price = first(product).getDouble("price"), original = first(product).getDouble("original_price");
        return original > price ? (original - price) * 100 / original : 0;
    }

    private static JSONArray notices(JSONObject user) throws Exception {
        if (!user.has("notifications")) user.put("notifications", new JSONArray());
        return user.getJSONArray("notifications");
    }
}
