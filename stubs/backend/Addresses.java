package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import static backend.Backend.reply;

/**
 * Addresses: each user's list (user key "addresses": one object per address with the keys the
 * address screens read and a "default" flag "1"/"0"), the states and cities of the data for the
 * pickers, and the profile update.
 */
public class Addresses {

    private static final String[] KEYS = {"id", "address", "building", "area", "type", "state_id", "state",
            "city_id", "postal", "city"};
    private final Backend backend;
    private int last;

    Addresses(Backend backend) throws Exception {
        this.backend = backend;
        for (JSONObject user : backend.users.values()) {
            JSONArray list = addresses(user);
            for (int i = 0; i < list.length(); i++) last = Math.max(last, list.getJSONObject(i).getInt("id"));
        }
        backend.on("/api/address/list", backend.auth(this::list));
        backend.on("/api/address/add", backend.auth(this::add));
        backend.on("/api/address/default", backend.auth(call -> {
            JSONArray list = addresses(call.user);
            int chosen = index(call);
            if (chosen < 0) return reply("0", "No such address");
            for (int i = 0; i < list.length(); i++) list.getJSONObject(i).put("default", i == chosen ? "1" : "0");
            return reply("1", "Default address changed");
        }));
        backend.on("/api/address/delete", backend.auth(call -> {
            JSONArray list = addresses(call.user);
            int chosen = index(call);
            if (chosen < 0) return reply("0", "No such address");
            if (list.getJSONObject(chosen).getString("default").equals("1")) {
                return reply("0", "The default address cannot be deleted");
            }
            list.remove(chosen);
            return reply("1", "Address deleted");
        }));
        backend.on("/api/state/list", backend.auth(call -> search(call, "states", null)));
        backend.on("/api/city/list", backend.auth(call -> search(call, "cities", call.form("state_id"))));
        backend.on("/api/profile/update", backend.auth(call -> {
            for (String key : new String[]{"name", "email", "gender"}) call.user.put(key, call.form(key));
            return reply("1", "Profile updated");
        }));
    }

    private static JSONArray addresses(JSONObject user) throws Exception {
        if (!user.has("addresses")) user.put("addresses", new JSONArray());
        return user.getJSONArray("addresses");
    }

    /** The place of the user's address named by the form's "id", or -1. */
    private static int index(Backend.Call call) throws Exception {
        JSONArray list = addresses(call.user);
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("id").equals(call.form("id"))) return i;
        }
        return -1;
    }

    private JSONObject list(Backend.Call call) throws Exception {
        JSONArray list = addresses(call.user), data = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject row = new JSONObject();
            for (String key : KEYS) row.put(key, list.getJSONObject(i).getString(key));
            data.put(row.put("is_default", list.getJSONObject(i).getString("default")));
        }
        return data.length() == 0 ? reply("0", "No address saved") : reply("1", "").put("data", data);
    }

    /** Adds an address, or changes the one the form's "id" names; its city must be of its state. */
    private JSONObject add(Backend.Call call) throws Exception {
        JSONObject state = find("states", call.form("state_id")), city = find("cities", call.form("city_id"));
        if (state == null || city == null || !city.getString("state_id").equals(state.getString("id"))) {
            return reply("0", "Choose a state and one of its cities");
        }
        boolean edit = call.form.containsKey("id");
        if (edit && index(call) < 0) return reply("0", "No such address");
        JSONObject address = edit ? addresses(call.user).getJSONObject(index(call))
                : new JSONObject().put("id", String.valueOf(++last)).put("default", "0");
        for (String key : new String[]{"address", "building", "area", "type", "state_id", "city_id", "postal"}) {
            address.put(key, call.form(key));
        }
        address.put("state", state.getString("name")).put("city", city.getString("name"));
        if (!edit) addresses(call.user).put(address);
        return reply("1", "Address saved").put("address_id", address.getString("id"));
    }

    private JSONObject find(String kind, String id) throws Exception {
        JSONArray rows = backend.data.getJSONArray(kind);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("id").equals(id)) return rows.getJSONObject(i);
        }
        return null;
    }

    /** The states, or the cities of a state, whose name holds the typed term; none is "0". */
    private JSONObject search(Backend.Call call, String kind, String stateId) throws Exception {
        JSONArray rows = backend.data.getJSONArray(kind), found = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if ((stateId == null || row.getString("state_id").equals(stateId))
                    && row.getString("name").toLowerCase().contains(call.form("term").toLowerCase())) {
                found.put(row);
            }
        }
        return found.length() == 0 ? reply("0", "No " + kind + " found") : reply("1", "").put(kind, found);
    }
}
