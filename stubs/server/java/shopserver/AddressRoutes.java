// Part of the shop API stand-in (see ShopServer): addresses (list, add, edit, delete, default)
// and the region tree (countries, states, cities from the catalogue).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AddressRoutes {
    private AddressRoutes() {
    }

    /** An address in the shape of bean.DefaultShippingAddress (also the address list's rows). */
    static Map<String, Object> json(ShopState.Address a) {
        Map<String, Object> m = J.o("address_id", a.id, "is_default", a.isDefault ? "1" : "0");
        String[] keys = {"consignee", "first_name", "last_name", "country_id", "country_text", "country_code", "province_id",
                "province_text", "city_id", "city_text", "address", "sign_building", "zip_code", "tel", "mobile", "email",
                "tax_code_type", "tax_code_value", "id_code", "suburb", "house_no", "nearest_landmark", "area", "shipping_note",
                "location_type", "address_type"};
        for (String k : keys) {
            m.put(k, a.f.getOrDefault(k, ""));
        }
        return m;
    }

    static ShopState.Address byId(ShopState.Bag b, String id) {
        for (ShopState.Address a : b.addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw new ShopServer.ApiError("This address no longer exists.");
    }

    static ShopState.Address defaultAddress(ShopState.Bag b) {
        for (ShopState.Address a : b.addresses) {
            if (a.isDefault) {
                return a;
            }
        }
        return b.addresses.isEmpty() ? null : b.addresses.get(0);
    }

    /** Region names and codes from the catalogue's country/state/city tree (city id = state id * 100 + n). */
    static String[] region(Catalog c, int id) {
        for (JsonElement ce : c.array("countries")) {
            JsonObject co = ce.getAsJsonObject();
            if (co.get("id").getAsInt() == id) {
                return new String[]{co.get("name").getAsString(), co.get("code").getAsString()};
            }
            for (JsonElement se : co.getAsJsonArray("states")) {
                JsonObject so = se.getAsJsonObject();
                if (so.get("id").getAsInt() == id) {
                    return new String[]{so.get("name").getAsString(), ""};
                }
                int n = 0;
                for (JsonElement city : so.getAsJsonArray("cities")) {
                    if (so.get("id").getAsInt() * 100 + (++n) == id) {
                        return new String[]{city.getAsString(), ""};
                    }
                }
            }
        }
        return null;
    }

    /** Checks and stores the form of AddressAddOrEditActivity (AddAddrBean fields). */
    static void fill(Req q, Catalog c, ShopState.Address a) {
        String first = q.str("first_name", "").trim();
        String last = q.str("last_name", "").trim();
        String consignee = q.str("consignee", (first + " " + last).trim());
        String tel = q.str("tel", q.str("mobile", "")).trim();
        String addr = q.str("address", "").trim();
        if (consignee.isEmpty()) {
            throw new ShopServer.ApiError("Please enter the recipient's name.");
        }
        if (tel.isEmpty()) {
            throw new ShopServer.ApiError("Please enter a phone number.");
        }
        if (!tel.replaceAll("[\\s+()-]", "").matches("\\d{6,15}")) {
            throw new ShopServer.ApiError("Please enter a valid phone number.");
        }
        if (addr.isEmpty()) {
            throw new ShopServer.ApiError("Please enter the street address.");
        }
        String country = q.str("country", q.str("country_id", "1"));
        String[] cr = region(c, Integer.parseInt(country.trim()));
        if (cr == null) {
            throw new ShopServer.ApiError("Please choose a country.");
        }
        a.f.put("first_name", first);
        a.f.put("last_name", last);
        a.f.put("consignee", consignee);
        a.f.put("tel", tel);
        a.f.put("mobile", tel);
        a.f.put("address", addr);
        a.f.put("country_id", country);
        a.f.put("country_text", cr[0]);
        a.f.put("country_code", cr[1]);
        String province = q.str("province", q.str("province_id", ""));
        String[] pr = province.isEmpty() ? null : region(c, Integer.parseInt(province.trim()));
        a.f.put("province_id", province);
        a.f.put("province_text", pr != null ? pr[0] : q.str("province_text", ""));
        String city = q.str("city", q.str("city_id", ""));
        String[] ci = city.isEmpty() || !city.trim().matches("\\d+") ? null : region(c, Integer.parseInt(city.trim()));
        a.f.put("city_id", city);
        a.f.put("city_text", ci != null ? ci[0] : q.str("city_text", city));
        a.f.put("zip_code", q.str("zipcode", q.str("zip_code", "")));
        if (pr != null && ci == null && !q.flag("forceSave")) {
            verifyCity(q, c, Integer.parseInt(province.trim()), a);
        }
        for (String k : new String[]{"sign_building", "email", "tax_code_type", "tax_code_value", "id_code", "suburb", "house_no",
                "nearest_landmark", "area", "shipping_note", "location_type"}) {
            a.f.put(k, q.str(k, ""));
        }
    }

    /**
     * Checks a typed city against the chosen state's cities (the address check the app shows in
     * AddressAddOrEditActivity.handlerCode). Empty: code 10029 with the city error. Known city
     * spelled another way: code 10030 with the corrected city and zip (replaceAddress). Unknown
     * city: code 10032 with the address as entered (oldAddress) and one suggestion per city of the
     * state (candidateAddress); saving again with forceSave=1 keeps what was typed.
     */
    static void verifyCity(Req q, Catalog c, int stateId, ShopState.Address a) {
        List<String> cities = new ArrayList<>();
        for (JsonElement ce : c.array("countries")) {
            for (JsonElement se : ce.getAsJsonObject().getAsJsonArray("states")) {
                JsonObject so = se.getAsJsonObject();
                if (so.get("id").getAsInt() == stateId) {
                    for (JsonElement city : so.getAsJsonArray("cities")) {
                        cities.add(city.getAsString());
                    }
                }
            }
        }
        String typed = a.f.get("city_text").trim();
        if (cities.isEmpty() || cities.contains(typed)) {
            return;
        }
        if (typed.isEmpty()) {
            throw new ShopServer.ApiError(10029, "Please enter the city.", J.o("city", "Please enter the city."));
        }
        String norm = typed.replaceAll("[\\s.-]", "").toLowerCase();
        for (String city : cities) {
            if (city.replaceAll("[\\s.-]", "").toLowerCase().equals(norm)) {
                throw new ShopServer.ApiError(10030, "Please check the address.", J.o(
                        "address1", "We corrected the city to " + city + "; please check and save again.",
                        "replaceAddress", J.o("zip_code", a.f.get("zip_code"), "city_text", city)));
            }
        }
        Map<String, Object> old = J.o("address_id", a.id == null ? 0 : Integer.parseInt(a.id),
                "first_name", a.f.get("first_name"), "last_name", a.f.get("last_name"), "consignee", a.f.get("consignee"),
                "country", a.f.get("country_id"), "country_text", a.f.get("country_text"), "province", a.f.get("province_id"),
                "province_text", a.f.get("province_text"), "city", typed, "city_text", typed, "address", a.f.get("address"),
                "zipcode", a.f.get("zip_code"), "zip_code", a.f.get("zip_code"), "tel", a.f.get("tel"));
        List<Object> candidates = new ArrayList<>();
        for (String city : cities) {
            Map<String, Object> m = new java.util.LinkedHashMap<>(old);
            m.put("city", city);
            m.put("city_text", city);
            candidates.add(m);
        }
        throw new ShopServer.ApiError(10032, "We could not find " + typed + " in " + a.f.get("province_text") + ".",
                J.o("city", "Unknown city.", "oldAddress", old, "candidateAddress", candidates));
    }

    static void register(ShopServer s) {
        Catalog c = s.catalog;
        ShopState st = s.state;

        ShopServer.Handler list = q -> {
            ShopState.Bag b = st.bag(q.owner());
            List<Object> rows = new ArrayList<>();
            synchronized (b) {
                for (ShopState.Address a : b.addresses) {
                    rows.add(json(a));
                }
            }
            // getPoint: the points the first saved address earns (see ShopState.task), "" once earned.
            boolean earned;
            synchronized (b) {
                earned = b.tasksDone.contains("add_address");
            }
            String getPoint = earned || ShopState.GUEST.equals(q.owner()) ? "" : String.valueOf(ShopState.TASK_POINTS);
            return J.o("address_list", rows, "addressList", rows, "count", rows.size(), "getPoint", getPoint);
        };
        s.on("GET", "/{language}/v1/surface/address", list);
        s.on("GET", "/{language}/v1/surface/Address", list);

        ShopServer.Handler add = q -> {
            ShopState.User u = q.user();
            boolean registered = false;
            if (u == null) {
                // Guest checkout: the address form carries an email and password to open an account.
                String email = q.str("username", q.str("email", "")).trim();
                String pass = q.str("password", "");
                if (email.isEmpty() || pass.isEmpty()) {
                    throw new ShopServer.ApiError(ShopServer.ERR_NOT_LOGGED_IN, "Please sign in first.");
                }
                synchronized (st) {
                    ShopState.User known = st.usersByEmail.get(email.toLowerCase());
                    if (known != null && !known.password.equals(pass)) {
                        throw new ShopServer.ApiError("This email is already registered, please sign in.");
                    }
                    u = known != null ? known : st.register(email, pass, q.str("birthday", ""));
                }
                st.signIn(u);
                registered = true;
            }
            ShopState.Bag b = st.bag(u.id);
            ShopState.Address a = new ShopState.Address();
            fill(q, c, a);
            synchronized (b) {
                a.id = String.valueOf(st.nextId());
                a.isDefault = b.addresses.isEmpty() || q.flag("set_default");
                if (a.isDefault) {
                    for (ShopState.Address o : b.addresses) {
                        o.isDefault = false;
                    }
                }
                b.addresses.add(a);
            }
            Map<String, Object> r = J.o("address_id", Integer.parseInt(a.id), "result", true);
            Map<String, Object> task = st.task(u.id, "add_address", "saving your first address");
            if (task != null) {
                r.putAll(task);
            }
            if (registered) {
                r.put("uid", Integer.parseInt(u.id));
                r.put("arUid", u.arUid);
                r.put("accessToken", u.token);
                r.put("partner", false);
            }
            return r;
        };
        s.on("POST", "/{language}/v3/addressCheckout", add);
        s.on("POST", "/{language}/v1/surface/Address", add);
        s.on("PUT", "/{language}/v3/addressCheckout", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            synchronized (b) {
                ShopState.Address a = byId(b, q.str("address_id", ""));
                boolean onlyDefault = q.str("address") == null && q.str("tel") == null && q.str("consignee") == null && q.str("first_name") == null;
                if (!onlyDefault) {
                    fill(q, c, a);
                }
                if (onlyDefault || q.flag("set_default") || q.flag("is_default")) {
                    for (ShopState.Address o : b.addresses) {
                        o.isDefault = o == a;
                    }
                }
                return J.o("address_id", Integer.parseInt(a.id), "result", true);
            }
        });
        s.on("PUT", "/{language}/v1/surface/Address", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            synchronized (b) {
                fill(q, c, byId(b, q.str("address_id", "")));
            }
            return null;
        });
        ShopServer.Handler del = q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            synchronized (b) {
                ShopState.Address a = byId(b, q.str("address_id", ""));
                b.addresses.remove(a);
                if (a.isDefault && !b.addresses.isEmpty()) {
                    b.addresses.get(0).isDefault = true;
                }
            }
            return J.o("result", true); // the app counts a delete done only when data is there
        };
        s.on("DELETE", "/{language}/v3/addressCheckout", del);
        s.on("DELETE", "/{language}/v1/surface/Address", del);

        ShopServer.Handler regions = q -> {
            int parent = q.integer("region_id", 0);
            List<Object> rows = new ArrayList<>();
            int type = 0;
            String preCode = "";
            for (JsonElement ce : c.array("countries")) {
                JsonObject co = ce.getAsJsonObject();
                String prefix = co.has("phone_prefix") ? co.get("phone_prefix").getAsString() : "";
                if (co.get("id").getAsInt() == parent) {
                    preCode = prefix;
                }
                for (JsonElement se : co.getAsJsonArray("states")) {
                    if (se.getAsJsonObject().get("id").getAsInt() == parent) {
                        preCode = prefix;
                    }
                }
                if (parent == 0) {
                    rows.add(J.o("region_id", co.get("id").getAsInt(), "region_name", co.get("name").getAsString(),
                            "region_code", co.get("code").getAsString(), "parent_id", 0));
                    continue;
                }
                for (JsonElement se : co.getAsJsonArray("states")) {
                    JsonObject so = se.getAsJsonObject();
                    if (co.get("id").getAsInt() == parent) {
                        type = 1;
                        rows.add(J.o("region_id", so.get("id").getAsInt(), "region_name", so.get("name").getAsString(), "parent_id", parent));
                    } else if (so.get("id").getAsInt() == parent) {
                        type = 2;
                        int n = 0;
                        for (JsonElement city : so.getAsJsonArray("cities")) {
                            rows.add(J.o("region_id", parent * 100 + (++n), "region_name", city.getAsString(), "parent_id", parent));
                        }
                    }
                }
            }
            // The picker's groups by initial letter (bean.model.RegionGroup: title, regions).
            Map<String, List<Object>> byInitial = new java.util.TreeMap<>();
            for (Object r : rows) {
                String name = (String) ((Map<String, Object>) r).get("region_name");
                byInitial.computeIfAbsent(name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(r);
            }
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byInitial.entrySet()) {
                groups.add(J.o("title", e.getKey(), "regions", e.getValue()));
            }
            return J.o("region_list", rows, "regionList", rows, "region_type", type, "regionGroup", groups,
                    "preCode", preCode.replace("+", ""), "canChangeEmail", q.user() != null);
        };
        s.on("GET", "/{language}/v3/region", regions);
        s.on("GET", "/{language}/v1/Region", regions);
        s.on("POST", "/{language}/v3/Region", q -> {
            String code = q.str("region_code", "");
            String pname = q.str("province_name", "");
            String cname = q.str("city_name", "");
            for (JsonElement ce : c.array("countries")) {
                JsonObject co = ce.getAsJsonObject();
                if (!co.get("code").getAsString().equalsIgnoreCase(code)) {
                    continue;
                }
                for (JsonElement se : co.getAsJsonArray("states")) {
                    JsonObject so = se.getAsJsonObject();
                    if (!so.get("name").getAsString().equalsIgnoreCase(pname)) {
                        continue;
                    }
                    int n = 0;
                    for (JsonElement city : so.getAsJsonArray("cities")) {
                        n++;
                        if (city.getAsString().equalsIgnoreCase(cname)) {
                            return J.o("regionId", co.get("id").getAsInt(), "regionName", co.get("name").getAsString(),
                                    "provinceId", so.get("id").getAsInt(), "provinceName", so.get("name").getAsString(),
                                    "cityId", so.get("id").getAsInt() * 100 + n, "cityName", city.getAsString(), "allMatch", 1);
                        }
                    }
                    return J.o("regionId", co.get("id").getAsInt(), "regionName", co.get("name").getAsString(),
                            "provinceId", so.get("id").getAsInt(), "provinceName", so.get("name").getAsString(), "allMatch", 0);
                }
                return J.o("regionId", co.get("id").getAsInt(), "regionName", co.get("name").getAsString(), "allMatch", 0);
            }
            throw new ShopServer.ApiError("We do not ship to this location yet.");
        });
        s.on("GET", "/{language}/v1/NewAddressActive", q -> false);
    }
}
