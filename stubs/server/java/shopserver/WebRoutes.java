// Part of the shop API stand-in (see ShopServer): the web site's pages that the app opens in
// WebActivity on its web host (CommonUtil.getUrlForHttps: the size chart, the online form, returns,
// the cart; the policy pages are in ContentRoutes), as plain HTML from the shop's state, and the
// Snowplow collector the app's tracker sends its events to.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class WebRoutes {
    private WebRoutes() {
    }

    static void register(ShopServer s) {
        Catalog cat = s.catalog;
        ShopState st = s.state;

        // GoodsClickEventV5.sizeChartClick: the goods' sizes with their measures (show_type picks the table).
        s.on("GET", "/{language}/size-chart.html", q -> {
            Catalog.Good g = cat.good(q.integer("virtual_goods_id", 0));
            if (g == null) {
                return html("Size Chart", "<p>No such goods.</p>");
            }
            String type = cat.root.getAsJsonObject("size_chart").has(q.str("show_type", "")) ? q.str("show_type") : g.shoe ? "shoes" : "clothing";
            StringBuilder t = new StringBuilder("<table border=\"1\" cellpadding=\"4\">");
            for (JsonElement e : cat.root.getAsJsonObject("size_chart").getAsJsonArray(type)) {
                JsonObject r = e.getAsJsonObject();
                if (t.indexOf("<th>") < 0) {
                    t.append("<tr>");
                    for (String k : r.keySet()) {
                        t.append("<th>").append(k.equals("name") ? "Size" : cap(k) + " (cm)").append("</th>");
                    }
                    t.append("</tr>");
                }
                if (g.sizeNames.contains(r.get("name").getAsString())) {
                    t.append("<tr>");
                    for (String k : r.keySet()) {
                        t.append("<td>").append(esc(r.get(k).getAsString())).append("</td>");
                    }
                    t.append("</tr>");
                }
            }
            return html("Size Chart", "<p>" + esc(g.name) + "</p>" + t + "</table>");
        });

        // The online form (order detail's help, cancel, FAQs, sign-in): a sent form becomes an inquiry of the shopper.
        s.on("GET", "/{language}/about/email.php", q -> onlineForm(q, ""));
        s.on("POST", "/{language}/about/email.php", q -> {
            if (q.str("email", "").isEmpty() || q.str("message", "").isEmpty()) {
                return onlineForm(q, "<p>Please fill in your email and message.</p>");
            }
            ShopState.User u = q.user();
            ShopState.Ticket t = ContentRoutes.openTicket(st, st.bag(q.owner()), q.str("subject", "Online form"),
                    q.str("order_sn", ""), u == null ? q.str("email") : u.name, q.str("message"));
            return html("Online Form", "<p>Thank you, your message is kept as inquiry " + t.id + ". We reply within 24 hours.</p>");
        });

        // Returns of an order: its requests (inquiries about the order whose subject is "Return request"), and the request form.
        s.on("GET", "/{language}/return/list.php", q -> returns(st, q, ""));
        s.on("GET", "/{language}/return/select.php", q -> {
            ShopState.Order o = st.ordersBySn.get(q.str("order_sn", ""));
            if (o == null) {
                return html("Return", "<p>No such order.</p>");
            }
            StringBuilder f = new StringBuilder("<form method=\"post\"><input type=\"hidden\" name=\"order_sn\" value=\"" + esc(o.sn) + "\">");
            for (ShopState.CartLine l : o.lines) {
                Catalog.Good g = cat.good(l.vid);
                f.append("<p><label><input type=\"checkbox\" name=\"goods[]\" value=\"").append(esc(g.name)).append("\"> ")
                        .append(esc(g.name)).append(", ").append(esc(g.sizeName(l.sizeId))).append(" x").append(l.qty).append("</label></p>");
            }
            return html("Return", f + "<p>Reason <input name=\"reason\"></p><p><button type=\"submit\">Submit</button></p></form>");
        });
        s.on("POST", "/{language}/return/select.php", q -> {
            ShopState.Order o = st.ordersBySn.get(q.str("order_sn", ""));
            if (o == null || q.str("goods", "").isEmpty()) {
                return html("Return", "<p>Please choose the items to return.</p>");
            }
            ContentRoutes.openTicket(st, st.bag(o.owner), "Return request", o.sn, "Customer", q.str("goods") + ": " + q.str("reason", ""));
            return returns(st, q, "<p>Your return request is sent.</p>");
        });

        // UiSearchBar's cart button: the shopper's cart.
        s.on("GET", "/{language}/cart.php", q -> {
            ShopState.Bag b = st.bag(q.owner());
            StringBuilder t = new StringBuilder();
            double total = 0;
            synchronized (b) {
                for (ShopState.CartLine l : b.cart) {
                    Catalog.Good g = cat.good(l.vid);
                    total += CartRoutes.lineTotal(cat, l);
                    t.append("<p>").append(esc(g.name)).append(", ").append(esc(g.colorName(l.colorId))).append(", ")
                            .append(esc(g.sizeName(l.sizeId))).append(" x").append(l.qty).append(": $")
                            .append(J.money(CartRoutes.lineTotal(cat, l))).append("</p>");
                }
            }
            return html("Shopping Bag", t.length() == 0 ? "<p>Your bag is empty.</p>" : t + "<p>Total: $" + J.money(total) + "</p>");
        });

        // Snowplow collector (SnowplowUtils' tracker): each event is recorded under its name.
        s.on("POST", "/com.snowplowanalytics.snowplow/tp2", q -> {
            for (JsonElement e : q.jsonObject().getAsJsonArray("data")) {
                Map<String, String> event = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    event.put(f.getKey(), f.getValue().getAsString());
                }
                snowplow(st, event);
            }
            return new ShopServer.Raw("text/plain", new byte[0]);
        });
        s.on("GET", "/i", q -> {
            snowplow(st, q.query);
            // The body is empty here, unlike the Snowplow collector, which answers this pixel
            // endpoint with a one-pixel transparent GIF.
            return new ShopServer.Raw("image/gif", new byte[0]);
        });
    }

    /** Records one tracker event: self-describing ones by their schema's name, structured ones by action. */
    private static void snowplow(ShopState st, Map<String, String> event) {
        Map<String, String> m = new LinkedHashMap<>();
        String e = event.getOrDefault("e", "");
        String data = json(event, "ue_pr", "ue_px");
        String name = e.equals("se") ? event.get("se_ac") : e.equals("pv") ? "page_view" : e;
        if (data != null) {
            JsonObject inner = JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("data");
            name = inner.get("schema").getAsString().split("/")[1];
            data = inner.toString();
        }
        m.put("kind", name);
        m.put("collector", "snowplow");
        m.put("time", String.valueOf(J.now()));
        m.put("data", data);
        m.put("contexts", json(event, "co", "cx"));
        synchronized (st.collected) {
            st.collected.add(m);
        }
    }

    private static String json(Map<String, String> event, String plain, String base64) {
        if (event.containsKey(base64)) {
            return new String(Base64.getUrlDecoder().decode(event.get(base64)), StandardCharsets.UTF_8);
        }
        return event.get(plain);
    }

    private static Object onlineForm(Req q, String note) {
        ShopState.User u = q.user();
        return html("Online Form", note + "<form method=\"post\">"
                + "<p>Email <input name=\"email\" value=\"" + esc(u == null ? q.str("email", "") : u.email) + "\"></p>"
                + "<p>Order number <input name=\"order_sn\" value=\"" + esc(q.str("order_sn", "")) + "\"></p>"
                + "<p>Subject <input name=\"subject\" value=\"" + esc(q.str("subject", "")) + "\"></p>"
                + "<p>Message <textarea name=\"message\">" + esc(q.str("message", "")) + "</textarea></p>"
                + "<p><button type=\"submit\">Submit</button></p></form>");
    }

    private static Object returns(ShopState st, Req q, String note) {
        ShopState.Order o = st.ordersBySn.get(q.str("order_sn", ""));
        if (o == null) {
            return html("Returns", "<p>No such order.</p>");
        }
        StringBuilder t = new StringBuilder(note);
        ShopState.Bag b = st.bag(o.owner);
        synchronized (b) {
            for (ShopState.Ticket k : b.tickets) {
                if (o.sn.equals(k.orderSn) && "Return request".equals(k.subject)) {
                    t.append("<p>Request ").append(k.id).append(": ").append(esc(k.messages.get(0)[1])).append("</p>");
                }
            }
        }
        return html("Returns of order " + o.sn, t.length() == note.length() ? t + "<p>No return requests yet.</p>" : t.toString());
    }

    private static ShopServer.Raw html(String title, String body) {
        return new ShopServer.Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head>"
                + "<body style=\"font-family:sans-serif;padding:16px\"><h3>" + esc(title) + "</h3>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static String cap(String key) {
        String k = key.replace('_', ' ');
        return Character.toUpperCase(k.charAt(0)) + k.substring(1);
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
