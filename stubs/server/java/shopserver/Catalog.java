// Part of the shop API stand-in (see ShopServer): the catalogue read from stubs/server/catalog.json
// and the JSON shapes of its goods (bean.Goods, bean.Style/StyleAttr, bean.SkuBean, bean.ReviewBean).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Categories, goods (with colours, sizes, stock, reviews), shipping, payments, countries, FAQs. */
final class Catalog {
    /** Style group ids of the colour and size choices (bean.Style.style_id). */
    static final int COLOR_GROUP = 1;
    static final int SIZE_GROUP = 2;

    final JsonObject root;
    final List<JsonObject> categories = new ArrayList<>();
    final List<Good> goods = new ArrayList<>();
    final Map<Integer, Good> byVid = new LinkedHashMap<>();

    static final class Review {
        int id;
        String nick;
        int rating;
        String comment;
        String color;
        String size;
        String date;
        int helpful;
        int pictures;
        String userId;
        String rec; // a shopper's review: its order line, order_sn/rec_id
        List<String> pictureUrls = new ArrayList<>();
    }

    static final class Good {
        int vid;
        int goodsId;
        String name;
        String cat;
        String topCat;
        double price;
        double marketPrice;
        List<int[]> colorIds = new ArrayList<>();
        List<String> colorNames = new ArrayList<>();
        List<String> colorRgb = new ArrayList<>();
        List<Integer> sizeIds = new ArrayList<>();
        List<String> sizeNames = new ArrayList<>();
        final Map<String, Integer> stock = new java.util.concurrent.ConcurrentHashMap<>();
        boolean shoe;
        boolean isNew;
        boolean hot;
        boolean flashSale;
        boolean clearance;
        int pointsPrice;
        int sales;
        int favorites;
        String added;
        List<String[]> description = new ArrayList<>();
        final List<Review> reviews = new java.util.concurrent.CopyOnWriteArrayList<>();

        int colorId(int i) {
            return colorIds.get(i)[0];
        }

        int stockOf(int colorId, int sizeId) {
            Integer n = stock.get(colorId + "-" + sizeId);
            return n == null ? 0 : n;
        }

        int totalStock() {
            int t = 0;
            for (int n : stock.values()) {
                t += n;
            }
            return t;
        }

        String colorName(int id) {
            for (int i = 0; i < colorIds.size(); i++) {
                if (colorId(i) == id) {
                    return colorNames.get(i);
                }
            }
            return null;
        }

        String colorRgb(int id) {
            for (int i = 0; i < colorIds.size(); i++) {
                if (colorId(i) == id) {
                    return colorRgb.get(i);
                }
            }
            return colorRgb.isEmpty() ? "#CCCCCC" : colorRgb.get(0);
        }

        String sizeName(int id) {
            int i = sizeIds.indexOf(id);
            return i < 0 ? null : sizeNames.get(i);
        }

        int off() {
            return marketPrice <= 0 ? 0 : (int) Math.round((1 - price / marketPrice) * 100);
        }

        double avgRating() {
            if (reviews.isEmpty()) {
                return 0;
            }
            double s = 0;
            for (Review r : reviews) {
                s += r.rating;
            }
            return J.round2(s / reviews.size());
        }
    }

    private Catalog(JsonObject root) {
        this.root = root;
        for (JsonElement c : root.getAsJsonArray("categories")) {
            categories.add(c.getAsJsonObject());
        }
        for (JsonElement e : root.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Good g = new Good();
            g.vid = o.get("virtual_goods_id").getAsInt();
            g.goodsId = o.get("goods_id").getAsInt();
            g.name = o.get("name").getAsString();
            g.cat = o.get("cat").getAsString();
            g.topCat = o.get("top_cat").getAsString();
            g.price = o.get("price").getAsDouble();
            g.marketPrice = o.get("market_price").getAsDouble();
            for (JsonElement c : o.getAsJsonArray("colors")) {
                JsonObject co = c.getAsJsonObject();
                g.colorIds.add(new int[]{co.get("id").getAsInt()});
                g.colorNames.add(co.get("name").getAsString());
                g.colorRgb.add(co.get("rgb").getAsString());
            }
            for (JsonElement s : o.getAsJsonArray("sizes")) {
                g.sizeIds.add(s.getAsJsonObject().get("id").getAsInt());
                g.sizeNames.add(s.getAsJsonObject().get("name").getAsString());
            }
            for (Map.Entry<String, JsonElement> s : o.getAsJsonObject("stock").entrySet()) {
                g.stock.put(s.getKey(), s.getValue().getAsInt());
            }
            g.shoe = o.get("is_shoe").getAsBoolean();
            g.isNew = o.get("new").getAsBoolean();
            g.hot = o.get("hot").getAsBoolean();
            g.flashSale = o.get("flash_sale").getAsBoolean();
            g.clearance = o.get("clearance").getAsBoolean();
            g.pointsPrice = o.get("points_price").getAsInt();
            g.sales = o.get("sales").getAsInt();
            g.favorites = o.get("favorites").getAsInt();
            g.added = o.get("added").getAsString();
            for (JsonElement d : o.getAsJsonArray("description")) {
                g.description.add(new String[]{d.getAsJsonObject().get("name").getAsString(), d.getAsJsonObject().get("value").getAsString()});
            }
            for (JsonElement r : o.getAsJsonArray("reviews")) {
                JsonObject ro = r.getAsJsonObject();
                Review rv = new Review();
                rv.id = ro.get("id").getAsInt();
                rv.nick = ro.get("nick").getAsString();
                rv.rating = ro.get("rating").getAsInt();
                rv.comment = ro.get("comment").getAsString();
                rv.color = ro.get("color").getAsString();
                rv.size = ro.get("size").getAsString();
                rv.date = ro.get("date").getAsString();
                rv.helpful = ro.get("helpful").getAsInt();
                rv.pictures = ro.get("pictures").getAsInt();
                g.reviews.add(rv);
            }
            goods.add(g);
            byVid.put(g.vid, g);
        }
    }

    static Catalog load(String path) throws IOException {
        String text;
        File f = path != null ? new File(path) : ShopServer.findCatalogFile();
        if (f != null && f.isFile()) {
            text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = Catalog.class.getResourceAsStream("/shopserver/catalog.json")) {
                if (in == null) {
                    throw new IOException("catalog.json not found (looked for stubs/server/catalog.json"
                            + " from " + new File("").getAbsolutePath() + ")");
                }
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new Catalog(JsonParser.parseString(text).getAsJsonObject());
    }

    Good good(int vid) {
        return byVid.get(vid);
    }

    Good requireGood(int vid) {
        Good g = byVid.get(vid);
        if (g == null) {
            throw new ShopServer.ApiError("This item is no longer available.");
        }
        return g;
    }

    JsonArray array(String name) {
        return root.getAsJsonArray(name);
    }

    /** Display name of a category or sub-category route_sn; null when unknown. */
    String categoryName(String routeSn) {
        for (JsonObject c : categories) {
            if (c.get("route_sn").getAsString().equals(routeSn)) {
                return c.get("name").getAsString();
            }
            for (JsonElement ch : c.getAsJsonArray("children")) {
                if (ch.getAsJsonObject().get("route_sn").getAsString().equals(routeSn)) {
                    return ch.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return null;
    }

    String categoryColor(String routeSn) {
        for (JsonObject c : categories) {
            if (c.get("route_sn").getAsString().equals(routeSn)) {
                return c.get("color").getAsString();
            }
            for (JsonElement ch : c.getAsJsonArray("children")) {
                if (ch.getAsJsonObject().get("route_sn").getAsString().equals(routeSn)) {
                    return c.get("color").getAsString();
                }
            }
        }
        return "#9E9E9E";
    }

    /** Goods of a category (top or sub), all goods for a null/empty/unknown route. */
    List<Good> inCategory(String routeSn) {
        List<Good> out = new ArrayList<>();
        for (Good g : goods) {
            if (routeSn == null || routeSn.isEmpty() || g.cat.equals(routeSn) || g.topCat.equals(routeSn)) {
                out.add(g);
            }
        }
        if (out.isEmpty() && categoryName(routeSn) == null) {
            out.addAll(goods);
        }
        return out;
    }

    /** Filters by words in name/category/colour and sorts by the app's orderby/sort names. */
    static List<Good> sort(List<Good> list, String order) {
        List<Good> out = new ArrayList<>(list);
        String o = order == null ? "" : order.toLowerCase(Locale.ROOT);
        if (o.contains("price") && (o.contains("asc") || o.contains("low") || o.equals("price"))) {
            out.sort(Comparator.comparingDouble(g -> g.price));
        } else if (o.contains("price")) {
            out.sort((a, b) -> Double.compare(b.price, a.price));
        } else if (o.contains("new") || o.contains("time") || o.contains("arrival")) {
            out.sort((a, b) -> b.added.compareTo(a.added));
        } else if (o.contains("sale") || o.contains("hot") || o.contains("popular") || o.contains("best")) {
            out.sort((a, b) -> Integer.compare(b.sales, a.sales));
        }
        return out;
    }

    static List<Good> search(List<Good> list, String words) {
        if (words == null || words.trim().isEmpty()) {
            return new ArrayList<>(list);
        }
        List<Good> out = new ArrayList<>();
        String[] ws = words.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (Good g : list) {
            String hay = (g.name + " " + g.cat + " " + g.topCat + " " + String.join(" ", g.colorNames)).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : ws) {
                String stem = w.endsWith("es") ? w.substring(0, w.length() - 2) : w.endsWith("s") ? w.substring(0, w.length() - 1) : w;
                if (!hay.contains(stem)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                out.add(g);
            }
        }
        return out;
    }

    // ---- pictures --------------------------------------------------------------------------

    /** URL of a plain colour picture served by this server. */
    static String img(Req q, String rgb, int w, int h) {
        String hex = rgb == null ? "CCCCCC" : rgb.replace("#", "");
        return q.url("/img/" + w + "x" + h + "/" + hex + ".png");
    }

    static String goodsImg(Req q, Good g, int colorIdx, int n) {
        String rgb = g.colorRgb.isEmpty() ? "#CCCCCC" : g.colorRgb.get(Math.min(colorIdx, g.colorRgb.size() - 1));
        return img(q, shade(rgb, n), 600, 800);
    }

    /** The colour made a little lighter for each further picture, so a gallery's pictures differ. */
    static String shade(String rgb, int step) {
        int c = Integer.parseInt(rgb.replace("#", ""), 16);
        int r = (c >> 16) & 255, gr = (c >> 8) & 255, b = c & 255;
        r = Math.min(255, r + step * 24);
        gr = Math.min(255, gr + step * 24);
        b = Math.min(255, b + step * 24);
        return String.format("%02X%02X%02X", r, gr, b);
    }

    // ---- goods JSON ---------------------------------------------------------------------------

    /** bean.Goods as lists and modules show it. */
    Map<String, Object> goodsJson(Req q, Good g, boolean favorite) {
        List<Object> thumbs = new ArrayList<>();
        for (int i = 0; i < g.colorIds.size(); i++) {
            thumbs.add(goodsImg(q, g, i, 0));
        }
        Map<String, Object> m = J.o(
                "goodsId", g.goodsId,
                "virtualGoodsId", g.vid,
                "goodsThumb", goodsImg(q, g, 0, 0),
                "goodsThumbs", thumbs,
                "goods_thumb_s", goodsImg(q, g, 0, 0),
                "name", g.name,
                "off", g.off(),
                "url", "/product_detail/?goods_id=" + g.vid,
                "commentCount", String.valueOf(g.reviews.size()),
                "commentAvgRating", String.valueOf(g.avgRating()),
                "salesVolume", String.valueOf(g.sales),
                "monthSales", String.valueOf(g.sales / 3),
                "shop_price", g.price,
                "shop_price_usd", J.money(g.price),
                "shopPriceExchange", J.money(g.price),
                "marketPriceExchange", J.money(g.marketPrice),
                "origin_shop_price_exchange", J.money(g.marketPrice),
                "isFlashSale", g.flashSale,
                "isShoe", g.shoe,
                "isOnSale", g.totalStock() > 0 ? "1" : "0",
                "favoriteCount", String.valueOf(g.favorites + (favorite ? 1 : 0)),
                "isFavoritre", favorite,
                "isNew", g.isNew,
                "isHot", g.hot,
                "goodsColors", colorAttrs(q, g),
                "defaultColorId", g.colorId(0),
                "colorId", g.colorId(0),
                "sizeId", g.sizeIds.get(0),
                "picture_group", "",
                "picture_batch", "",
                "points", String.valueOf(Math.round(g.price)),
                "points_exchange", String.valueOf(g.pointsPrice),
                "cat_name", categoryName(g.cat),
                "catId", Math.abs(g.cat.hashCode() % 1000),
                "multicolor", g.colorIds.size() > 1,
                "video", "",
                "elasticity", "",
                "skuInfo", skuInfo(g));
        if (g.flashSale) {
            long now = J.now();
            m.put("countdown", J.o("now_time", now, "end_time", ShopState.flashSaleEnd(), "createTime", now));
        }
        return m;
    }

    List<Object> goodsList(Req q, List<Good> list, ShopState.Bag bag) {
        List<Object> out = new ArrayList<>();
        for (Good g : list) {
            out.add(goodsJson(q, g, bag != null && bag.favorites.contains(g.vid)));
        }
        return out;
    }

    /** bean.StyleAttr list for the colours, each with its gallery. */
    List<Object> colorAttrs(Req q, Good g) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < g.colorIds.size(); i++) {
            List<Object> gallery = new ArrayList<>();
            for (int n = 0; n < 3; n++) {
                String u = goodsImg(q, g, i, n);
                gallery.add(J.o("img_id", g.colorId(i) * 10 + n, "goods_id", g.goodsId, "img_url", u,
                        "img_color", g.colorNames.get(i), "img_original", u, "img_full_url", u));
            }
            out.add(J.o("style_id", g.colorId(i), "value", g.colorNames.get(i), "attr_value", g.colorNames.get(i),
                    "rgb", g.colorRgb.get(i), "gallery", gallery, "isShow", true, "isSelected", i == 0));
        }
        return out;
    }

    /** bean.Style of the colour choice. */
    Map<String, Object> colorStyle(Req q, Good g) {
        return J.o("style_id", COLOR_GROUP, "value", "Color", "attr_value", "Color", "attrList", colorAttrs(q, g));
    }

    /** bean.Style of the size choice; size_data_update lists the body measures for clothing. */
    Map<String, Object> sizeStyle(Good g) {
        List<Object> attrs = new ArrayList<>();
        for (int i = 0; i < g.sizeIds.size(); i++) {
            String name = g.sizeNames.get(i);
            List<Object> measures = new ArrayList<>();
            JsonArray chart = root.getAsJsonObject("size_chart").getAsJsonArray(g.shoe ? "shoes" : "clothing");
            for (JsonElement row : chart) {
                JsonObject r = row.getAsJsonObject();
                if (r.get("name").getAsString().equals(name)) {
                    List<String> keys = new ArrayList<>(r.keySet());
                    keys.remove("name");
                    for (int k = 0; k < keys.size(); k++) {
                        measures.add(J.o("name", keys.get(k), "value", r.get(keys.get(k)).getAsString() + " cm", "end", k == keys.size() - 1));
                    }
                }
            }
            int total = 0;
            for (int c = 0; c < g.colorIds.size(); c++) {
                total += g.stockOf(g.colorId(c), g.sizeIds.get(i));
            }
            attrs.add(J.o("style_id", g.sizeIds.get(i), "value", name, "attr_value", name,
                    "size_data_update", measures, "isShow", total > 0, "isSelected", false));
        }
        return J.o("style_id", SIZE_GROUP, "value", "Size", "attr_value", "Size", "attrList", attrs);
    }

    /** bean.SkuBean per size and colour, keyed "|size|color|" as SkuHelper reads it. */
    List<Object> skuInfo(Good g) {
        List<Object> out = new ArrayList<>();
        for (int c = 0; c < g.colorIds.size(); c++) {
            for (int s : g.sizeIds) {
                int n = g.stockOf(g.colorId(c), s);
                out.add(J.o("size_color", "|" + s + "|" + g.colorId(c) + "|",
                        "market_price", J.money(g.marketPrice), "shop_price", J.money(g.price),
                        "origin_shop_price", J.money(g.marketPrice), "is_on_sale", n > 0,
                        "points", String.valueOf(g.pointsPrice), "sku_num", n,
                        "sku_amount", n > 0 && n <= 5 ? String.valueOf(n) : "",
                        "showShipping", false, "us24h", true));
            }
        }
        return out;
    }

    /** bean.ReviewBean. */
    Map<String, Object> reviewJson(Req q, Good g, Review r, boolean helpfulByMe) {
        List<Object> pics = new ArrayList<>();
        for (int i = 0; i < r.pictures; i++) {
            pics.add(img(q, shade(g.colorRgb(0).replace("#", "").length() == 6 ? g.colorRgb.get(0) : "#CCCCCC", i + 2), 400, 400));
        }
        pics.addAll(r.pictureUrls);
        return J.o("comment_id", String.valueOf(r.id), "user_id", r.userId == null ? "0" : r.userId,
                "nick", r.nick, "title", "", "comment", r.comment, "rating", String.valueOf(r.rating), "status", "1",
                "post_datetime", r.date, "language_id", "1", "img_url", pics, "commentGalleryList", pics,
                "commentGalleryAllList", pics, "color", r.color, "size", r.size, "countHelp", r.helpful,
                "isHelpful", helpfulByMe ? 1 : 0, "avatar", img(q, "#BDBDBD", 80, 80));
    }
}
