// Part of the shop API stand-in (see ShopServer): start-up, switches, app style, copywriting,
// session countdown, popups, currencies/countries, pictures, Wasabi A/B and the collectors.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class StartRoutes {
    private StartRoutes() {
    }

    private static boolean popupShown;

    static void register(ShopServer s) {
        ShopState st = s.state;

        // ApplicationService / MainActivity: startup record (FCM token as notice_id).
        s.on("POST", "/{language}/v1/startup", q -> {
            record(st, "startup", q);
            return J.o("result", true);
        });
        s.on("POST", "/{language}/v2/startup", q -> {
            record(st, "startup2", q);
            return "ok";
        });
        // Session countdown (bean.Session): a 24 h shopping session from the server's start.
        s.on("GET", "/{language}/v3/Session", q -> session(st));
        s.on("POST", "/{language}/v3/session", q -> session(st));
        s.on("GET", "/{language}/v1/init/commonSwitches", q -> J.o("switches", J.a(
                J.o("name", "newReturnPolicy", "status", 1),
                J.o("name", "cardKeyBoardIsOpen", "status", 1),
                J.o("name", "newCheckoutLoginIsOpen", "status", 0),
                J.o("name", "checkoutLivechatIsopen", "status", 0),
                J.o("name", "detailLivechatIsopen", "status", 0))));
        s.on("GET", "/{language}/v3/init/AppStyle", q -> J.o("app_style", J.o(
                "theme_tag", 0, "lang_code", q.str("language", "en"), "is_active", false,
                "navigation", J.o("picture", "", "color", "#222222", "color_active", "#E91E63"),
                "tabbar", J.o("picture", "", "color", "#666666", "color_active", "#E91E63",
                        "item_array", J.o()))));
        s.on("GET", "/{language}/v1/surface/copyWriting", q -> {
            String type = q.str("type");
            if (type == null) {
                return J.o("copyWriting", J.o(
                        "account_register", "Sign up and get 10% off your first order",
                        "shipping_24", "Ships within 24 hours"));
            }
            return J.o("copyWriting", copy(type));
        });
        s.on("GET", "/{language}/v1/surface/status", q -> {
            ShopState.User u = q.user();
            boolean checked = u != null && st.bag(u.id).checkIns.contains(RewardRoutes.today());
            return J.o("isCheckIn", checked);
        });
        s.on("GET", "/{language}/v3/surface/IndexPopup", q -> {
            // The welcome coupon is offered once per run to a guest.
            boolean show;
            synchronized (StartRoutes.class) {
                show = q.user() == null && !popupShown;
                popupShown = true;
            }
            List<Object> coupons = new ArrayList<>();
            if (show) {
                coupons.add(RewardRoutes.couponJson(st.couponFromCatalog("WELCOME10")));
            }
            return J.o("tdIndexCouponIsShow", show, "popupMsg", show ? "Welcome! Here is a coupon for your first order." : "",
                    "couponText", show ? "10% OFF" : "", "recivePoints", "0", "pointsReward", "0", "pointsMultiple", "1",
                    "couponList", coupons, "isLongShippingCoupon", false);
        });
        // Open-screen ads (bean.OpenScreenData), cached by MainActivity and shown over home on a
        // later start: one picture ad for the catalogue's first category, from yesterday to tomorrow.
        s.on("GET", "/{language}/v3/indexGif", q -> {
            JsonObject cat = s.catalog.categories.get(0);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            long now = System.currentTimeMillis();
            return J.a(J.o("type", "picture", "countdown", 3, "title", cat.get("name").getAsString(), "event", "open_screen",
                    "picUrl", Catalog.img(q, cat.get("color").getAsString(), 750, 1334), "urlType", "original",
                    "jumpUrl", "/category?originPage=category&route_sn=" + cat.get("route_sn").getAsString(),
                    "beginDate", format.format(new Date(now - 86400000L)), "endDate", format.format(new Date(now + 86400000L))));
        });
        s.on("POST", "/{language}/v1/appPushTrack", q -> {
            record(st, "appPushTrack", q);
            return null;
        });
        s.on("GET", "/{language}/v1/init/currencies", q -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : s.catalog.array("currencies")) {
                JsonObject c = e.getAsJsonObject();
                list.add(J.o("id", c.get("id").getAsString(), "name", c.get("name").getAsString(),
                        "symbol", c.get("symbol").getAsString(), "localSymbol", c.get("symbol").getAsString(),
                        "isInteger", false, "desc_en", c.get("name").getAsString()));
            }
            return J.o("currencies", list);
        });
        s.on("GET", "/{language}/v2/init/countries", q -> {
            List<Object> all = new ArrayList<>();
            for (JsonElement e : s.catalog.array("countries")) {
                JsonObject c = e.getAsJsonObject();
                all.add(countryJson(q, c));
            }
            return J.o("priorCountries", J.o("title", "Popular", "countries", all.subList(0, Math.min(3, all.size()))),
                    "allCountries", J.a(J.o("title", "All", "countries", all)),
                    "defaultCountry", J.o("title", "Current", "countries", all.get(0)));
        });
        s.on("GET", "/{language}/v1/surface/ThirdPartySwitch", q -> J.a("facebook", "google+"));
        s.on("GET", "{language}/v1/shareControl", q -> J.o("line", J.o("one", J.a("facebook", "whatsapp"),
                "two", J.a("copy"), "img", "", "lang_txt", "Share with friends"), "discount", "10%"));
        s.on("GET", "{language}/v1/surface/staticpage", q -> "<h1>Invite friends</h1><p>Both of you get a coupon when your friend places a first order.</p>");
        s.on("GET", "/{language}/v3/userStyle", q -> {
            ShopState.Bag b = st.bag(q.owner());
            List<Object> list = new ArrayList<>();
            int i = 0;
            for (JsonObject c : s.catalog.categories) {
                String id = String.valueOf(++i);
                list.add(J.o("styleId", id, "img", Catalog.img(q, c.get("color").getAsString(), 300, 300),
                        "styleName", c.get("name").getAsString(), "isSelected", b.styles.contains(id) ? 1 : 0));
            }
            return list;
        });
        s.on("POST", "/{language}/v3/surface/userStyle", q -> {
            ShopState.Bag b = st.bag(q.owner());
            synchronized (b) {
                b.styles.clear();
                String ids = q.str("styleId", q.str("style_id", q.str("styles", "")));
                for (String id : ids.split(",")) {
                    if (!id.trim().isEmpty()) {
                        b.styles.add(id.trim());
                    }
                }
            }
            return null;
        });

        // Pictures: /img/{w}x{h}/{RRGGBB}.png, a plain colour PNG.
        s.on("GET", "/img/{size}/{name}", q -> {
            String[] wh = q.vars.get("size").split("x");
            int w = clamp(wh[0]);
            int h = wh.length > 1 ? clamp(wh[1]) : w;
            String hex = q.vars.get("name").replace(".png", "");
            int rgb;
            try {
                rgb = Integer.parseInt(hex, 16);
            } catch (NumberFormatException e) {
                rgb = 0xCCCCCC;
            }
            return new ShopServer.Raw("image/png", png(w, h, rgb));
        });

        // Wasabi A/B assignment (not wrapped): everyone gets the control payment page.
        s.on("GET", "/api/v1/assignments/applications/{org}/pages/{page}/users/{device}", q ->
                ShopServer.Raw.json(J.o("assignments", J.a(J.o("assignment", "control",
                        "experimentLabel", "app_payment", "payload", "", "status", "EXISTING_ASSIGNMENT")))));

        // Collectors (ExceptionUtils, AnalystService): record what arrives.
        for (String path : new String[]{"/collector/appException", "/collector/{name}", "/analyst/{name}",
                "/{language}/v1/analyst/{name}"}) {
            s.on("POST", path, q -> {
                record(st, q.vars.getOrDefault("name", "appException"), q);
                return ShopServer.Raw.json(J.o("code", 0, "msg", "recorded"));
            });
            s.on("GET", path, q -> {
                record(st, q.vars.getOrDefault("name", "appException"), q);
                return ShopServer.Raw.json(J.o("code", 0, "msg", "recorded"));
            });
        }
        // GoogleMapService.geocode: a reverse-geocode answer in Google's JSON shape, from the catalogue's first country.
        s.on("GET", "/maps/api/geocode/json", q -> {
            // Any latlng or other query the caller sends is ignored, so every call gets this same
            // first country, state and city, while Google's Geocoding API answers for the
            // coordinates it is given.
            JsonObject c = s.catalog.array("countries").get(0).getAsJsonObject();
            JsonObject state = c.getAsJsonArray("states").get(0).getAsJsonObject();
            String city = state.getAsJsonArray("cities").get(0).getAsString();
            return ShopServer.Raw.json(J.o("status", "OK", "results", J.a(J.o(
                    "formatted_address", city + ", " + state.get("name").getAsString() + ", " + c.get("name").getAsString(),
                    "address_components", J.a(
                            J.o("long_name", city, "short_name", city, "types", J.a("locality", "political")),
                            J.o("long_name", state.get("name").getAsString(), "short_name", state.get("name").getAsString(),
                                    "types", J.a("administrative_area_level_1", "political")),
                            J.o("long_name", c.get("name").getAsString(), "short_name", c.get("code").getAsString(),
                                    "types", J.a("country", "political")))))));
        });
    }

    static Map<String, Object> countryJson(Req q, JsonObject c) {
        return J.o("region_id", c.get("id").getAsInt(), "region_code", c.get("code").getAsString(),
                "region_name", c.get("name").getAsString(), "img_url", Catalog.img(q, "#90A4AE", 40, 28));
    }

    private static Map<String, Object> session(ShopState st) {
        long end = st.sessionStart + 86400;
        return J.o("sessionId", "s" + st.sessionStart, "tipOpen", true,
                "cookieTips", "We use cookies to keep your cart and session.",
                "start_time", st.sessionStart, "end_time", end, "currencyRate", 1.0f);
    }

    private static String copy(String type) {
        switch (type) {
            case "register":
            case "account_register":
                return "Sign up and get 10% off your first order";
            case "shipping_24":
                return "Ships within 24 hours";
            case "free_shipping":
                return "Free standard shipping on orders over $49";
            default:
                return "";
        }
    }

    static void record(ShopState st, String kind, Req q) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("kind", kind);
        m.put("time", String.valueOf(J.now()));
        m.putAll(q.query);
        m.putAll(q.fields);
        if (q.fields.isEmpty() && q.body.length > 0 && q.body.length < 65536) {
            m.put("body", new String(q.body, StandardCharsets.UTF_8));
        }
        synchronized (st.collected) {
            st.collected.add(m);
            if (st.collected.size() > 1000) {
                st.collected.remove(0);
            }
        }
    }

    private static int clamp(String v) {
        try {
            return Math.max(1, Math.min(1200, Integer.parseInt(v)));
        } catch (NumberFormatException e) {
            return 100;
        }
    }

    /** A w x h PNG of one colour (RGB, 8 bits, no filter). */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
