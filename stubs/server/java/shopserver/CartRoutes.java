// Part of the shop API stand-in (see ShopServer): cart (add, quantity, size, select, delete,
// totals, extras, free gifts, recommendations) and favourites.
package shopserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CartRoutes {
    private CartRoutes() {
    }

    static final double FREE_SHIPPING = 49.0;

    /** bean.KCartGoodsInfo of one cart line. */
    static Map<String, Object> lineJson(Req q, Catalog c, ShopState.Bag bag, ShopState.CartLine l) {
        Catalog.Good g = c.good(l.vid);
        int stock = g.stockOf(l.colorId, l.sizeId);
        int ci = 0;
        for (int i = 0; i < g.colorIds.size(); i++) {
            if (g.colorId(i) == l.colorId) {
                ci = i;
            }
        }
        return J.o("rec_id", l.recId, "virtual_goods_id", g.vid, "goods_name", g.name,
                "goods_thumb", Catalog.goodsImg(q, g, ci, 0), "is_on_sale", stock > 0 ? "1" : "0",
                "shop_price", J.money(l.gift ? 0 : g.price), "shop_price_usd", J.money(l.gift ? 0 : g.price),
                "market_price", J.money(g.marketPrice), "market_price_usd", J.money(g.marketPrice),
                "goods_number", String.valueOf(l.qty), "cat_id", Math.abs(g.cat.hashCode() % 1000),
                "size_value", g.sizeName(l.sizeId), "size_name", "Size", "size_id", String.valueOf(l.sizeId),
                "color_value", g.colorName(l.colorId), "color_name", "Color", "color_id", String.valueOf(l.colorId),
                "picture_group", "", "picture_batch", "", "isSelected", l.selected, "is_select", l.selected ? 1 : 0,
                "canSelect", stock > 0, "isGift", l.gift, "isFavorite", bag.favorites.contains(g.vid),
                "isFlashSale", g.flashSale, "skuAmount", stock <= 5 ? String.valueOf(stock) : "",
                "lowSkuAmount", stock <= 5 ? String.valueOf(stock) : "", "limitItems", stock, "off", g.off(),
                "isShoe", g.shoe, "factoryShippingDays", 3, "us24h", false, "showShipping", false,
                "isFreeGiftOutOfStock", l.gift && stock <= 0, "goods_id", String.valueOf(g.goodsId), "is_gift", l.gift,
                "is_surprise_gift", false, "is_surprise_gift_expired", false, "isEditorial", false, "isXY", false);
    }

    static double lineTotal(Catalog c, ShopState.CartLine l) {
        return l.gift ? 0 : c.good(l.vid).price * l.qty;
    }

    /** bean.CartGoodsData: lines, gifts and totals of the whole cart and of the selected lines. */
    static Map<String, Object> cart(Req q) {
        Catalog c = q.server.catalog;
        ShopState.Bag bag = q.server.state.bag(q.owner());
        List<Object> lines = new ArrayList<>();
        List<Object> gifts = new ArrayList<>();
        double all = 0, sel = 0, selMarket = 0;
        int count = 0, low = 0;
        synchronized (bag) {
            for (ShopState.CartLine l : bag.cart) {
                Map<String, Object> j = lineJson(q, c, bag, l);
                (l.gift ? gifts : lines).add(j);
                all += lineTotal(c, l);
                count += l.qty;
                if (l.selected) {
                    sel += lineTotal(c, l);
                    selMarket += c.good(l.vid).marketPrice * l.qty;
                }
                if (c.good(l.vid).stockOf(l.colorId, l.sizeId) <= 5) {
                    low++;
                }
            }
        }
        long now = J.now();
        return J.o("goodsAmount", J.money(all), "goodsAmountUsd", J.money(all), "goodsCount", count,
                "goodsList", lines, "giftList", gifts, "hasGiftSection", !gifts.isEmpty(),
                "commonTime", J.o("now_time", now, "end_time", q.server.state.sessionStart + 86400, "createTime", now),
                "lowSkuAmount", low, "goodsAmountSelected", J.money(sel), "goodsMarketAmountSelected", J.money(selMarket),
                "freeShippingBasePrice", FREE_SHIPPING, "freeShippingExtraPrice", Math.max(0, J.round2(FREE_SHIPPING - sel)));
    }

    /**
     * The older cart page (bean.model.CartPageBean, read also as bean.KCartPageBean): the lines on
     * sale and those that cannot be bought (sold out), the free gift, best sellers, and the
     * free-shipping line shown above the list (banner_advert).
     */
    static Map<String, Object> cartPage(Req q) {
        Catalog c = q.server.catalog;
        ShopState.Bag bag = q.server.state.bag(q.owner());
        List<Object> onSale = new ArrayList<>();
        List<Object> notOnSale = new ArrayList<>();
        Object gift = null;
        double sel = 0;
        int count = 0;
        synchronized (bag) {
            for (ShopState.CartLine l : bag.cart) {
                Map<String, Object> j = lineJson(q, c, bag, l);
                if (l.gift) {
                    gift = j;
                } else if (c.good(l.vid).stockOf(l.colorId, l.sizeId) > 0) {
                    onSale.add(j);
                    count += l.qty;
                } else {
                    notOnSale.add(j);
                }
                if (l.selected) {
                    sel += lineTotal(c, l);
                }
            }
        }
        double left = Math.max(0, J.round2(FREE_SHIPPING - sel));
        String line = left > 0 ? "Add $" + J.money(left) + " more for free shipping" : "Free shipping unlocked!";
        List<Object> banner = J.a(J.o("title", line, "show", "1", "url", "", "active", true, "type", "text", "href", "",
                "event", "cart_free_shipping", "route_sn", "", "id", 1));
        List<Catalog.Good> best = Catalog.sort(new ArrayList<>(c.goods), "sales");
        best = best.subList(0, Math.min(6, best.size()));
        return J.o("cart_goods_lists", J.o("cart_goods_count", count, "goods_on_sale", onSale, "goods_not_on_sale", notOnSale,
                        "free_gift", gift, "exchange_rate", 1.0),
                "best_selling", J.o("data", c.goodsList(q, best, bag), "paging", J.paging(0, false)),
                "banner_advert", banner);
    }

    /** Reads {"select":{"color":"12","size":"34"}} as sent by the add-to-cart callers. */
    static int[] styles(String styles, Catalog.Good g) {
        int color = g.colorId(0);
        int size = g.sizeIds.size() == 1 ? g.sizeIds.get(0) : 0;
        if (styles != null && styles.trim().startsWith("{")) {
            JsonObject o = JsonParser.parseString(styles).getAsJsonObject();
            JsonObject sel = o.has("select") ? o.getAsJsonObject("select") : o;
            if (sel.has("color")) {
                color = Integer.parseInt(sel.get("color").getAsString().trim());
            }
            if (sel.has("size")) {
                size = Integer.parseInt(sel.get("size").getAsString().trim());
            }
        }
        return new int[]{color, size};
    }

    static void register(ShopServer s) {
        Catalog c = s.catalog;
        ShopState st = s.state;

        s.on("GET", "/{language}/v3/cart", CartRoutes::cart);
        s.on("GET", "/{language}/v1/surface/Cart", CartRoutes::cartPage);
        s.on("POST", "/{language}/v3/cart", q -> {
            Catalog.Good g = c.requireGood(q.integer("virtual_goods_id", 0));
            int qty = Math.max(1, q.integer("goods_number", 1));
            int[] cs = styles(q.str("styles"), g);
            if (g.colorName(cs[0]) == null) {
                throw new ShopServer.ApiError("Please select a color.");
            }
            if (g.sizeName(cs[1]) == null) {
                throw new ShopServer.ApiError("Please select a size.");
            }
            int stock = g.stockOf(cs[0], cs[1]);
            ShopState.Bag bag = st.bag(q.owner());
            int recId;
            synchronized (bag) {
                ShopState.CartLine same = null;
                for (ShopState.CartLine l : bag.cart) {
                    if (l.vid == g.vid && l.colorId == cs[0] && l.sizeId == cs[1] && !l.gift) {
                        same = l;
                    }
                }
                int want = qty + (same == null ? 0 : same.qty);
                if (stock <= 0) {
                    throw new ShopServer.ApiError(ShopServer.ERR_OUT_OF_STOCK, "Sorry, this size is out of stock.");
                }
                if (want > stock) {
                    throw new ShopServer.ApiError(ShopServer.ERR_OUT_OF_STOCK, "Only " + stock + " left in this size.");
                }
                if (same != null) {
                    same.qty = want;
                    same.selected = true;
                    recId = same.recId;
                } else {
                    ShopState.CartLine l = new ShopState.CartLine();
                    l.recId = st.nextId();
                    l.vid = g.vid;
                    l.colorId = cs[0];
                    l.sizeId = cs[1];
                    l.qty = qty;
                    l.points = q.integer("points", 0);
                    bag.cart.add(l);
                    recId = l.recId;
                }
            }
            // bean.DataBean: the cart line's id, and the popup when this was the first item added.
            Map<String, Object> cart = cart(q);
            Map<String, Object> out = J.o("rec_id", recId, "goodsCount", cart.get("goodsCount"));
            Map<String, Object> task = st.task(q.owner(), "add_cart", "adding your first item to the cart");
            if (task != null) {
                out.putAll(task);
            }
            return out;
        });
        ShopServer.Handler update = q -> {
            ShopState.Bag bag = st.bag(q.owner());
            synchronized (bag) {
                ShopState.CartLine l = find(bag, q.integer("rec_id", -1));
                Catalog.Good g = c.good(l.vid);
                int color = q.integer("color_id", l.colorId);
                int size = q.integer("size_id", l.sizeId);
                int qty = q.integer("goods_number", l.qty);
                if (qty < 1) {
                    throw new ShopServer.ApiError("Quantity must be at least 1.");
                }
                if (g.colorName(color) == null || g.sizeName(size) == null) {
                    throw new ShopServer.ApiError("Please select a size.");
                }
                int stock = g.stockOf(color, size);
                if (stock <= 0) {
                    throw new ShopServer.ApiError(ShopServer.ERR_OUT_OF_STOCK, "Sorry, this size is out of stock.");
                }
                if (qty > stock) {
                    throw new ShopServer.ApiError(ShopServer.ERR_OUT_OF_STOCK, "Only " + stock + " left in this size.");
                }
                l.colorId = color;
                l.sizeId = size;
                l.qty = qty;
            }
            return J.o("result", true); // the app counts an answer without data as failed
        };
        s.on("PUT", "/{language}/v3/cart", q -> {
            if (q.str("is_select") != null || q.str("all_select") != null) {
                ShopState.Bag bag = st.bag(q.owner());
                synchronized (bag) {
                    if (q.str("all_select") != null && q.str("rec_id") == null) {
                        boolean on = q.flag("all_select");
                        for (ShopState.CartLine l : bag.cart) {
                            l.selected = on && c.good(l.vid).stockOf(l.colorId, l.sizeId) > 0;
                        }
                    } else {
                        find(bag, q.integer("rec_id", -1)).selected = q.flag("is_select");
                    }
                }
                return J.o("result", true);
            }
            return update.handle(q);
        });
        s.on("PUT", "/{language}/v1/cart", update);
        ShopServer.Handler delete = q -> {
            ShopState.Bag bag = st.bag(q.owner());
            String ids = q.str("rec_ids", q.str("rec_id", ""));
            if (ids.isEmpty()) {
                throw new ShopServer.ApiError("No item chosen.");
            }
            synchronized (bag) {
                for (String id : ids.split(",")) {
                    int rec = Integer.parseInt(id.trim());
                    bag.cart.removeIf(l -> l.recId == rec);
                }
            }
            return J.o("result", true);
        };
        s.on("DELETE", "/{language}/v3/Cart", delete);
        s.on("DELETE", "/{language}/v1/Cart", q -> {
            delete.handle(q);
            return J.o("result", true);
        });
        s.on("GET", "/{language}/v3/surface/cartExtra", q -> {
            Map<String, Object> cart = cart(q);
            double left = (Double) cart.get("freeShippingExtraPrice");
            return J.o("freeShippingBasePrice", FREE_SHIPPING,
                    "freeShippingTip", "Free shipping unlocked!", "noFreeShippingTip", "Add $" + J.money(left) + " more for free shipping",
                    "tips", J.a(left > 0 ? "Add $" + J.money(left) + " more for free shipping" : "Free shipping unlocked!"),
                    "exchangeRate", 1.0, "loginTip", q.user() == null ? "Sign in to save your cart" : null,
                    "loginTipEmpty", q.user() == null ? "Sign in to see the items you added before" : null);
        });
        s.on("GET", "/{language}/v3/recommendedCategory", q -> {
            List<Object> list = new ArrayList<>();
            list.add(J.o("routeSn", "", "route_sn", "", "title", "For You", "name", "For You", "title_en", "For You"));
            for (JsonObject cat : c.categories) {
                String rs = cat.get("route_sn").getAsString();
                String name = cat.get("name").getAsString();
                list.add(J.o("routeSn", rs, "route_sn", rs, "title", name, "name", name, "title_en", name));
            }
            return J.o("categoryList", list);
        });
        s.on("GET", "/{language}/v3/FreeGift", q -> {
            ShopState.Bag bag = st.bag(q.owner());
            Map<String, Object> cart = cart(q);
            boolean unlocked = Double.parseDouble((String) cart.get("goodsAmountSelected")) >= FREE_SHIPPING;
            List<Object> gifts = new ArrayList<>();
            for (Catalog.Good g : c.goods) {
                if (g.clearance) {
                    ShopState.CartLine l = new ShopState.CartLine();
                    l.recId = 0;
                    l.vid = g.vid;
                    l.colorId = g.colorId(0);
                    l.sizeId = g.sizeIds.get(0);
                    l.qty = 1;
                    l.gift = true;
                    l.selected = false;
                    Map<String, Object> j = lineJson(q, c, bag, l);
                    j.put("canSelect", unlocked && g.stockOf(l.colorId, l.sizeId) > 0);
                    j.put("ruleDesc", "Free with orders over $" + J.money(FREE_SHIPPING));
                    gifts.add(j);
                }
            }
            return J.o("isEnd", true, "giftList", gifts);
        });

        // ---- favourites -----------------------------------------------------------------------
        // Adds one or more goods ("virtual_goods_id[]=1&virtual_goods_id[]=2" when moved from the
        // cart); the answer is bean.DataBean, with the popup when this was the first saved item.
        ShopServer.Handler addFav = q -> {
            List<Catalog.Good> goods = new ArrayList<>();
            for (String id : q.str("virtual_goods_id", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    goods.add(c.requireGood(Integer.parseInt(id.trim())));
                }
            }
            if (goods.isEmpty()) {
                throw new ShopServer.ApiError("No item chosen.");
            }
            ShopState.Bag bag = st.bag(q.owner());
            synchronized (bag) {
                for (Catalog.Good g : goods) {
                    bag.favorites.add(g.vid);
                }
            }
            Map<String, Object> out = J.o("rec_id", 0);
            Map<String, Object> task = st.task(q.owner(), "add_favorite", "saving your first item");
            if (task != null) {
                out.putAll(task);
            }
            return out;
        };
        // bean.DelFavResult: code 200 when handled, operation 1 when something was removed.
        ShopServer.Handler delFav = q -> {
            ShopState.Bag bag = st.bag(q.owner());
            String ids = q.str("virtual_goods_id", q.str("virtual_goods_ids", q.str("goods_ids", "")));
            int removed = 0;
            synchronized (bag) {
                for (String id : ids.split(",")) {
                    if (!id.trim().isEmpty() && bag.favorites.remove(Integer.valueOf(id.trim()))) {
                        removed++;
                    }
                }
            }
            return J.o("code", 200, "msg", removed > 0 ? "" : "This item is not in your saved list.", "operation", removed > 0 ? 1 : 0);
        };
        s.on("POST", "/{language}/v3/favorite", addFav);
        s.on("POST", "/{language}/v1/Favorites", addFav);
        s.on("DELETE", "/{language}/v3/favorite", q -> {
            delFav.handle(q);
            return null; // the app reads this answer's data as Void: none is sent
        });
        s.on("DELETE", "/{language}/v1/Favorites", delFav);
        ShopServer.Handler favList = q -> {
            ShopState.Bag bag = st.bag(q.owner());
            List<Catalog.Good> list = new ArrayList<>();
            synchronized (bag) {
                for (int v : bag.favorites) {
                    list.add(0, c.good(v));
                }
            }
            // "after" is a page number from 1 (the wishlist sends "1" first, then the after it got back).
            int after = Math.max(1, q.integer("after", 1));
            int from = Math.min((after - 1) * 20, list.size());
            int to = Math.min(from + 20, list.size());
            return J.o("favorites_count", list.size(), "favorites_list", c.goodsList(q, list.subList(from, to), bag),
                    "after", after + 1);
        };
        s.on("GET", "/{language}/v3/favorite", q -> {
            // The wishlist pages by "after"; every other caller (lists, the Me tab) asks without it for the ids.
            if (q.str("after") == null) {
                ShopState.Bag bag = st.bag(q.owner());
                List<String> ids = new ArrayList<>();
                synchronized (bag) {
                    for (int v : bag.favorites) {
                        ids.add(String.valueOf(v));
                    }
                }
                return J.o("favoritesList", ids);
            }
            return favList.handle(q);
        });
        s.on("GET", "/{language}/v1/surface/Favorites", favList);
    }

    static ShopState.CartLine find(ShopState.Bag bag, int recId) {
        for (ShopState.CartLine l : bag.cart) {
            if (l.recId == recId) {
                return l;
            }
        }
        throw new ShopServer.ApiError("This item is no longer in your cart.");
    }
}
