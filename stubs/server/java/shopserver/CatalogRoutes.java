// Part of the shop API stand-in (see ShopServer): home, categories, product lists with filter,
// sort and paging, search and tags, flash sale, top picks, new in, clearance, weekly hot, add-on,
// goods detail, size chart, best selling and view history.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static final int PAGE = 12;

    /** Sort choices (bean.FilterSortBean: name, param, selected); the param goes into "filter"/"orderby". */
    static List<Object> sorts(String selected) {
        String[][] s = {{"Recommend", "sort_recommend"}, {"New Arrivals", "sort_new"}, {"Price Low to High", "sort_price_asc"},
                {"Price High to Low", "sort_price_desc"}, {"Best Selling", "sort_sales"}};
        List<Object> out = new ArrayList<>();
        for (String[] x : s) {
            out.add(J.o("name", x[0], "param", x[1], "value", x[1], "title", x[0],
                    "selected", x[1].equals(selected) || (selected == null && x[1].equals("sort_recommend"))));
        }
        return out;
    }

    /**
     * Applies a filter string as FilterVM builds it ("color_black/size_m/sort_new/pmin10/pmax50")
     * plus an explicit order (orderby/sort).
     */
    static List<Catalog.Good> apply(List<Catalog.Good> in, String filter, String order) {
        List<Catalog.Good> out = new ArrayList<>();
        Set<String> colors = new LinkedHashSet<>();
        Set<String> sizes = new LinkedHashSet<>();
        double min = -1, max = -1;
        String sort = order;
        boolean onlyNew = false, onlyFlash = false;
        if (filter != null) {
            for (String t : filter.split("[/,]")) {
                t = t.trim().toLowerCase(Locale.ROOT);
                if (t.startsWith("color_")) {
                    colors.add(t.substring(6));
                } else if (t.startsWith("size_")) {
                    sizes.add(t.substring(5));
                } else if (t.startsWith("sort_")) {
                    sort = t.substring(5);
                } else if (t.startsWith("pmin")) {
                    min = parse(t.substring(4));
                } else if (t.startsWith("pmax")) {
                    max = parse(t.substring(4));
                } else if (t.equals("new")) {
                    onlyNew = true;
                } else if (t.equals("flashsale")) {
                    onlyFlash = true;
                }
            }
        }
        for (Catalog.Good g : in) {
            if (!colors.isEmpty()) {
                boolean hit = false;
                for (String c : g.colorNames) {
                    hit |= colors.contains(c.toLowerCase(Locale.ROOT));
                }
                if (!hit) {
                    continue;
                }
            }
            if (!sizes.isEmpty()) {
                boolean hit = false;
                for (String z : g.sizeNames) {
                    hit |= sizes.contains(z.toLowerCase(Locale.ROOT));
                }
                if (!hit) {
                    continue;
                }
            }
            if ((min >= 0 && g.price < min) || (max > 0 && g.price > max) || (onlyNew && !g.isNew) || (onlyFlash && !g.flashSale)) {
                continue;
            }
            out.add(g);
        }
        return Catalog.sort(out, sort);
    }

    /** The sort choice in a filter string ("color_red/sort_new"), or def. */
    static String sortOf(String filter, String def) {
        if (filter != null) {
            for (String t : filter.split("[/,]")) {
                if (t.trim().startsWith("sort_")) {
                    return t.trim();
                }
            }
        }
        return def;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int after(Req q) {
        String a = q.str("after");
        if (a == null || a.isEmpty()) {
            int page = q.integer("page", 1);
            return Math.max(0, (page - 1) * q.integer("limit", PAGE));
        }
        return Math.max(0, q.integer("after", 0));
    }

    /** {data, total, paging} page of goods from the "after" offset (products_list / productsList). */
    static Map<String, Object> page(Req q, List<Catalog.Good> list, int limit) {
        int from = Math.min(after(q), list.size());
        int to = Math.min(from + limit, list.size());
        ShopState.Bag bag = q.server.state.bag(q.owner());
        List<Object> data = q.server.catalog.goodsList(q, list.subList(from, to), bag);
        for (Object o : data) {
            ((Map<String, Object>) o).put("goodsType", 1);
        }
        return J.o("data", data, "total", list.size(), "after", to, "paging", J.paging(to, to < list.size()));
    }

    static List<Object> categoryBOs(Catalog c) {
        List<Object> out = new ArrayList<>();
        for (JsonObject cat : c.categories) {
            out.add(J.o("route_sn", cat.get("route_sn").getAsString(), "title", cat.get("name").getAsString()));
        }
        return out;
    }

    static Map<String, Object> banner(Req q, String title, String rgb, String href, int id) {
        return J.o("id", id, "title", title, "url", Catalog.img(q, rgb, 750, 360), "active", true, "type", "original",
                "href", href, "event", "banner_" + id, "route_sn", "", "imageWidth", 750, "imageHeight", 360);
    }

    /**
     * The filter object of list pages (bean.FilterBean): sort choices, colour and size groups of
     * the goods listed, their price range, and the category name; the choices in filter
     * ("color_red/size_m/sort_new") are marked selected.
     */
    static Map<String, Object> filterPanel(List<Catalog.Good> in, String filter, String catName) {
        Set<String> chosen = new LinkedHashSet<>();
        String sort = null;
        for (String t : (filter == null ? "" : filter).split("/")) {
            if (t.startsWith("sort_")) {
                sort = t;
            } else if (!t.isEmpty()) {
                chosen.add(t);
            }
        }
        Set<String> colors = new LinkedHashSet<>();
        Set<String> sizes = new LinkedHashSet<>();
        double lo = Double.MAX_VALUE, hi = 0;
        for (Catalog.Good g : in) {
            colors.addAll(g.colorNames);
            sizes.addAll(g.sizeNames);
            lo = Math.min(lo, g.price);
            hi = Math.max(hi, g.price);
        }
        List<Object> colorAttrs = new ArrayList<>();
        for (String col : colors) {
            String p = "color_" + col.toLowerCase(Locale.ROOT);
            colorAttrs.add(J.o("name", col, "param", p, "attr_name", col, "selected", chosen.contains(p)));
        }
        List<Object> sizeAttrs = new ArrayList<>();
        for (String z : sizes) {
            String p = "size_" + z.toLowerCase(Locale.ROOT);
            sizeAttrs.add(J.o("name", z, "param", p, "attr_name", z, "selected", chosen.contains(p)));
        }
        // Whole units outward, as the price slider works in whole units: 9.99..29.99 gives 9..30.
        String min = J.money(in.isEmpty() ? 0 : Math.floor(lo));
        String max = J.money(Math.ceil(hi));
        return J.o("filterSort", sorts(sort),
                "filterAttribute", J.a(J.o("name", "Color", "param", "color", "attr_name", "color", "attrList", colorAttrs),
                        J.o("name", "Size", "param", "size", "attr_name", "size", "attrList", sizeAttrs)),
                "filterPrice", J.o("pmin_dollar", min, "pmax_dollar", max, "pmin_current_currency", min,
                        "pmax_current_currency", max, "pmin_select_currency", min, "pmax_select_currency", max),
                "catName", catName);
    }

    /** Category choices (bean.FilterSortBean rows): "All" then each top category; param is its route. */
    static List<Object> categoryChoices(Catalog c, String selected) {
        String sel = selected == null ? "" : selected;
        List<Object> out = new ArrayList<>();
        out.add(J.o("name", "All", "param", "", "selected", sel.isEmpty()));
        for (JsonObject cat : c.categories) {
            String rs = cat.get("route_sn").getAsString();
            out.add(J.o("name", cat.get("name").getAsString(), "param", rs, "selected", rs.equals(sel)));
        }
        return out;
    }

    /** Category tabs as bean.MiddleData rows (title, href to the category, route_sn). */
    static List<Object> categoryRows(Req q, Catalog c, String selected) {
        List<Object> out = new ArrayList<>();
        int id = 0;
        for (JsonObject cat : c.categories) {
            String rs = cat.get("route_sn").getAsString();
            out.add(J.o("title", cat.get("name").getAsString(), "url", Catalog.img(q, cat.get("color").getAsString(), 200, 200),
                    "active", rs.equals(selected), "type", "category", "href", "/category/" + rs, "event", "newin_category_" + rs,
                    "route_sn", rs, "id", ++id, "show", "1"));
        }
        return out;
    }

    static void register(ShopServer s) {
        Catalog c = s.catalog;
        ShopState st = s.state;

        // ---- home -----------------------------------------------------------------------------
        s.on("GET", "/{language}/v3/surface/HomeCategory", q -> {
            List<Object> list = new ArrayList<>();
            list.add(J.o("routeSn", "", "route_sn", "", "title", "All", "name", "All", "title_en", "All"));
            for (JsonObject cat : c.categories) {
                String rs = cat.get("route_sn").getAsString();
                String name = cat.get("name").getAsString();
                list.add(J.o("routeSn", rs, "route_sn", rs, "title", name, "name", name, "title_en", name));
            }
            return J.o("categoryList", list);
        });
        s.on("GET", "/{language}/v4/surface/index", q -> homeModules(q, q.str("route_sn", q.str("routeSn", ""))));
        s.on("GET", "/{language}/v4/surface/indexCategory", q -> categoryPage(q, q.str("route_sn", q.str("routeSn", ""))));
        s.on("GET", "/{language}/v5/surface/indexTips", q -> {
            ShopState.User u = q.user();
            if (u == null) {
                return J.o("tipsType", "signup", "title", "Sign up for 10% off", "content", "Create an account and get a welcome coupon.", "href", "/login");
            }
            ShopState.Bag b = st.bag(u.id);
            for (ShopState.Order o : b.orders) {
                if (o.status == 0) {
                    return J.o("tipsType", "unpaid", "title", "Order waiting for payment", "content", "Order " + o.sn + " is not paid yet.", "href", "/order?order_sn=" + o.sn);
                }
            }
            return J.o("tipsType", "", "title", "", "content", "", "href", "");
        });
        s.on("GET", "/{language}/v1/surface/dialog", q -> J.o("title", "", "show_type", 0L));
        s.on("GET", "/{language}/v2/surface/newsale", q -> flashSale(q, c));
        s.on("GET", "/{language}/v3/surface/newsale", q -> {
            List<Catalog.Good> list = apply(flashGoods(c), q.str("filter"), q.str("type"));
            Map<String, Object> p = page(q, list, q.integer("limit", PAGE));
            int to = (Integer) p.get("after");
            return J.o("filter_sort", sorts(null), "goodsList", p.get("data"), "isEnd", to >= list.size(),
                    "page", q.integer("page", 1), "paging", p.get("paging"));
        });
        s.on("GET", "/{language}/v3/surface/newsaleCategory", q -> {
            long now = J.now();
            long end = ShopState.flashSaleEnd();
            List<Object> types = new ArrayList<>();
            types.add(J.o("name", "All", "param", ""));
            for (JsonObject cat : c.categories) {
                types.add(J.o("name", cat.get("name").getAsString(), "param", cat.get("route_sn").getAsString()));
            }
            long left = end - now;
            return J.o("banner", J.o("height", "360", "href", "", "url", Catalog.img(q, "#FF7043", 750, 360), "width", "750"),
                    "endTime", end, "startTime", end - 86400, "topProductTypeLocation", 0, "typeList", types, "createTime", now,
                    "timeH", String.format("%02d", left / 3600), "timeM", String.format("%02d", left % 3600 / 60), "timeS", String.format("%02d", left % 60));
        });
        s.on("GET", "/{language}/v3/surface/HotSelling", q -> {
            List<Catalog.Good> list = Catalog.sort(flashGoods(c), "sales");
            int off = q.integer("offset", 0);
            int len = q.integer("len", 6);
            List<Catalog.Good> sub = list.subList(Math.min(off, list.size()), Math.min(off + len, list.size()));
            return J.o("len", len, "offset", off + sub.size(), "productList", c.goodsList(q, sub, st.bag(q.owner())));
        });
        s.on("GET", "/{language}/v3/surface/indexTopPick", q -> topPicks(q, c, st));
        s.on("GET", "/{language}/v3/indexTopPick", q -> topPicks(q, c, st));
        s.on("GET", "/{language}/v4/surface/indexTopPick", q -> {
            Map<String, Object> p = page(q, topPickGoods(c, q.str("route_sn", q.str("routeSn"))), q.integer("limit", PAGE));
            return J.o("goods_list", p.get("data"), "after", (Integer) p.get("after") < (Integer) p.get("total") ? p.get("after") : 0);
        });
        s.on("GET", "/{language}/v4/surface/topPickCategory", q -> {
            List<Object> cats = new ArrayList<>();
            cats.add(J.o("routeSn", "", "title", "All", "title_en", "All"));
            for (JsonObject cat : c.categories) {
                cats.add(J.o("routeSn", cat.get("route_sn").getAsString(), "title", cat.get("name").getAsString(), "title_en", cat.get("name").getAsString()));
            }
            return J.o("banner_image", J.o("title", "Top Picks", "url", Catalog.img(q, "#26A69A", 750, 300), "active", true, "type", "1", "href", "", "event", "top_picks", "id", 1),
                    "categoryList", cats, "startColor", "#26A69A", "endColor", "#80CBC4");
        });
        for (String p : new String[]{"/{language}/v3/surface/indexBestSelling", "/{language}/v3/bestselling", "/{language}/v1/Bestselling",
                "/{language}/v1/bestselling", "/{language}/v3/RecommendedList"}) {
            s.on("GET", p, q -> {
                List<Catalog.Good> list = Catalog.sort(c.inCategory(q.str("route_sn", q.str("routeSn", q.str("name")))), "sales");
                int vid = q.integer("virtual_goods_id", 0);
                list.removeIf(g -> g.vid == vid);
                Map<String, Object> pg = page(q, list, q.integer("limit", PAGE));
                return J.o("data", pg.get("data"), "paging", pg.get("paging"), "is_square", false,
                        "goods", J.o("data", pg.get("data"), "paging", pg.get("paging")));
            });
        }
        s.on("GET", "/{language}/v3/surface/bestSellingCategory", q -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject cat : c.categories) {
                list.add(J.o("is_flash_sale", 0, "name", cat.get("name").getAsString(), "route_sn", cat.get("route_sn").getAsString()));
            }
            return J.o("categoryList", list);
        });
        s.on("GET", "/{language}/v3/surface/indexBanner", q -> J.o("title", "", "banner", J.a(
                banner(q, "New season", "#EC407A", "/newin", 1)), "size", J.o("width", 750, "height", 360),
                "productsList", c.goodsList(q, c.goods.subList(0, 3), st.bag(q.owner())), "keyWordList", new ArrayList<>()));
        s.on("GET", "/{language}/v3/surface/indexDailyRecommend", q -> saleList(q, c, st));
        s.on("GET", "/{language}/v3/surface/indexNavigation", q -> navigation(q, c));
        s.on("GET", "/{language}/v3/surface/IndexTheme", q -> J.o("themeList", new ArrayList<>()));

        // ---- categories -------------------------------------------------------------------------
        s.on("GET", "/{language}/v4/surface/category", q -> {
            List<Object> cats = new ArrayList<>();
            for (JsonObject cat : c.categories) {
                List<Object> children = new ArrayList<>();
                for (JsonElement ch : cat.getAsJsonArray("children")) {
                    JsonObject co = ch.getAsJsonObject();
                    String rs = co.get("route_sn").getAsString();
                    children.add(J.o("route_sn", rs, "name", co.get("name").getAsString(), "name_en", co.get("name").getAsString(),
                            "picture", Catalog.img(q, cat.get("color").getAsString(), 200, 200), "href", "/category?originPage=category&route_sn=" + rs, "icon", ""));
                }
                String rs = cat.get("route_sn").getAsString();
                cats.add(J.o("route_sn", rs, "name", cat.get("name").getAsString(), "name_en", cat.get("name").getAsString(),
                        "picture", Catalog.img(q, cat.get("color").getAsString(), 200, 200), "href", "/category?originPage=category&route_sn=" + rs, "icon", "",
                        "children", children));
            }
            return J.o("category", cats, "promotion", J.a(J.o("title", "Flash Sale", "url", Catalog.img(q, "#FF7043", 750, 200),
                    "active", true, "type", 1, "href", "/flashsale", "name", "Flash Sale", "nameEn", "Flash Sale", "width", 750, "height", 200)));
        });
        s.on("GET", "/{language}/v3/surface/category", q -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject cat : c.categories) {
                List<Object> items = new ArrayList<>();
                for (JsonElement ch : cat.getAsJsonArray("children")) {
                    JsonObject co = ch.getAsJsonObject();
                    items.add(J.o("name", co.get("name").getAsString(), "img_url", Catalog.img(q, cat.get("color").getAsString(), 200, 200),
                            "href", "/category?originPage=category&route_sn=" + co.get("route_sn").getAsString(), "title", co.get("name").getAsString(), "type", "1"));
                }
                out.add(J.o("topCategoryName", cat.get("name").getAsString(), "href", "/category?originPage=category&route_sn=" + cat.get("route_sn").getAsString(),
                        "title", cat.get("name").getAsString(), "type", "1",
                        "content", J.o("category", J.a(J.o("title", cat.get("name").getAsString(), "list", items)), "advertise", new ArrayList<>())));
            }
            return out;
        });

        // ---- product lists ----------------------------------------------------------------------
        Handler plist = q -> {
            String rs = q.str("route_sn", q.str("category"));
            List<Catalog.Good> list = apply(c.inCategory(rs), q.str("filter"), q.str("orderby", q.str("sort")));
            Map<String, Object> p = page(q, list, q.integer("limit", PAGE));
            // bean.PlistPageBean: the filter object, the shopper's coupons that fit these goods,
            // square cells for shoes, and the header of an inspiration (theme) page.
            boolean shoes = !list.isEmpty();
            for (Catalog.Good g : list) {
                shoes &= g.shoe;
            }
            List<Object> coupons = new ArrayList<>();
            ShopState.User u = q.user();
            if (u != null) {
                ShopState.Bag b = st.bag(u.id);
                synchronized (b) {
                    for (ShopState.Coupon cp : b.coupons) {
                        if (!cp.used) {
                            coupons.add(RewardRoutes.couponJson(cp));
                        }
                    }
                }
            }
            String theme = q.str("theme", "");
            Map<String, Object> themeMsg = theme.isEmpty() ? null : J.o("isVideo", "0", "video", "",
                    "avatar", Catalog.img(q, "#8D6E63", 80, 80), "nick", "Shop editors", "subject", c.categoryName(rs),
                    "view", String.valueOf(list.size()));
            return J.o("productsList", p, "products_list", p, "filter", filterPanel(c.inCategory(rs), q.str("filter"), c.categoryName(rs)),
                    "filter_sort", sorts(null), "title", c.categoryName(rs), "category", categoryBOs(c), "is_square", shoes,
                    "couponsList", coupons, "themeMsg", themeMsg);
        };
        s.on("GET", "/{language}/v3/surface/plist", plist::handle);
        s.on("GET", "/{language}/v1/surface/plist", plist::handle);
        s.on("GET", "/{language}/v3/surface/ActivityPlist", plist::handle);
        s.on("GET", "/{language}/v1/products", plist::handle);
        s.on("GET", "/{language}/v3/surface/plistRecommend", q -> {
            List<Catalog.Good> list = Catalog.sort(c.inCategory(q.str("route_sn")), "sales");
            return J.o("productsArray", page(q, list, q.integer("limit", PAGE)));
        });
        s.on("GET", "/{language}/v3/surface/PlistCategory", q -> {
            String rs = q.str("route_sn", "");
            List<Object> tabs = new ArrayList<>();
            tabs.add(J.o("mid", "", "name", "All", "param", rs, "position", 0, "filter", q.str("filter", ""), "filterSwitch", true, "plistType", q.str("plist_type", "")));
            int i = 0;
            for (JsonObject cat : c.categories) {
                String top = cat.get("route_sn").getAsString();
                for (JsonElement ch : cat.getAsJsonArray("children")) {
                    String crs = ch.getAsJsonObject().get("route_sn").getAsString();
                    if (rs.isEmpty() || rs.equals(top) || rs.equals(crs)) {
                        tabs.add(J.o("mid", crs, "name", ch.getAsJsonObject().get("name").getAsString(), "param", crs,
                                "position", ++i, "filter", q.str("filter", ""), "filterSwitch", true, "plistType", q.str("plist_type", "")));
                    }
                }
            }
            return J.o("littleTypeList", tabs, "littleTypeListSum", tabs.size(), "littleTypeSwitch", tabs.size() > 1,
                    "selectTabIndex", 0, "onePlistName", q.str("title", c.categoryName(rs)), "isXY", false, "isFlatTabStyle", false);
        });
        s.on("GET", "/{language}/v3/surface/filter", q -> {
            String rs = q.str("route_sn");
            String filter = q.str("filter", "");
            List<Catalog.Good> in = c.inCategory(rs);
            Map<String, Object> panel = filterPanel(in, filter, c.categoryName(rs));
            int count = apply(in, filter, null).size();
            panel.put("productCount", count);
            panel.put("total", count);
            return J.o("filter", panel);
        });
        Handler activity = q -> {
            List<Catalog.Good> list = apply(c.inCategory(q.str("route_sn")), q.str("filter"), q.str("orderby"));
            return J.o("category", categoryBOs(c), "filter_sort", sorts(null), "products_list", page(q, list, PAGE), "is_square", false);
        };
        s.on("GET", "{language}/v1/surface/activityPlist", activity::handle);
        s.on("GET", "/{language}/v1/activity/{style}/{activityName}", q -> {
            List<Catalog.Good> list = apply(c.inCategory(q.str("route_sn")), q.str("filter"), q.str("orderby", "sales"));
            Map<String, Object> p = page(q, list, PAGE);
            return J.o("category", categoryBOs(c), "filter_sort", sorts(null), "products_list", p,
                    "app_banner_weeklyhot", new ArrayList<>(), "app_banner_size", J.o("width", 750, "height", 300), "is_square", false);
        });
        Handler newArrival = q -> {
            List<Catalog.Good> list = new ArrayList<>();
            for (Catalog.Good g : c.goods) {
                if (g.isNew) {
                    list.add(g);
                }
            }
            List<Catalog.Good> fresh = list.isEmpty() ? c.goods : list;
            // v1 sends the category as route_sn, v2 as category.
            String rs = q.str("category", q.str("route_sn", ""));
            if (!rs.isEmpty()) {
                List<Catalog.Good> inCat = c.inCategory(rs);
                fresh = new ArrayList<>(fresh);
                fresh.retainAll(inCat);
            }
            list = apply(fresh, q.str("filter"), q.str("orderby", "new"));
            Map<String, Object> p = page(q, list, PAGE);
            Map<String, Object> filter = J.o("filterSort", sorts(sortOf(q.str("filter"), "sort_new")));
            if (q.vars.get("v").equals("v1")) {
                // bean.NewArrivalPInfo: category tabs and the marquee lines as MiddleData rows.
                return J.o("productsList", p, "filter", filter, "category", categoryRows(q, c, rs),
                        "banner_advert", J.a(J.o("title", list.size() + " new arrivals", "url", "", "active", true,
                                "type", "text", "href", "/newin", "event", "newin_marquee", "route_sn", "", "id", 1, "show", "1")));
            }
            // bean.NewArrivalPInfoV2
            boolean shoes = !list.isEmpty();
            for (Catalog.Good g : list) {
                shoes &= g.shoe;
            }
            return J.o("productsList", p, "filter", filter, "category", categoryChoices(c, rs), "is_square", shoes);
        };
        s.on("GET", "/{language}/{v}/surface/Newarrival", newArrival::handle);
        Handler weekhot = q -> {
            List<Catalog.Good> list = apply(c.inCategory(q.str("route_sn")), q.str("filter"), "sales");
            Map<String, Object> p = page(q, list, PAGE);
            return J.o("app_banner_weeklyhot", J.a(J.o("title", "Weekly Hot", "url", Catalog.img(q, "#AB47BC", 750, 300), "active", true,
                    "type", "1", "href", "", "route_sn", "", "id", 1)), "app_banner_size", J.o("width", 750, "height", 300),
                    "classLable", sorts(null), "filter_sort", sorts("sort_sales"), "products_list", p, "is_square", false);
        };
        s.on("GET", "{language}/v1/surface/weekhot", weekhot::handle);
        s.on("GET", "/{language}/v1/surface/discount", weekhot::handle);
        s.on("GET", "/{language}/v2/surface/discount", weekhot::handle);
        Handler clearance = q -> {
            List<Catalog.Good> list = new ArrayList<>();
            for (Catalog.Good g : c.goods) {
                if (g.clearance) {
                    list.add(g);
                }
            }
            Map<String, Object> p = page(q, list, q.integer("limit", PAGE));
            return J.o("goodsList", p.get("data"), "is_end", (Integer) p.get("after") >= list.size());
        };
        s.on("GET", "/{language}/v3/surface/Clearance", clearance::handle);
        s.on("GET", "/{language}/v1/surface/AddOn", q -> {
            double under = q.str("underPrice") == null ? 0 : parse(q.str("underPrice"));
            String cat = q.str("category", "");
            List<Catalog.Good> inCat = c.inCategory(cat);
            List<Catalog.Good> list = new ArrayList<>();
            for (Catalog.Good g : apply(inCat, q.str("filter"), "price_asc")) {
                if (under <= 0 || g.price <= under) {
                    list.add(g);
                }
            }
            Map<String, Object> p = page(q, list, PAGE);
            // bean.AddOn: price tabs whose names are price ceilings (the cheapest goods of the
            // category, then steps of $10 up to its dearest), each sent back as underPrice.
            double max = 0;
            for (Catalog.Good g : inCat) {
                max = Math.max(max, g.price);
            }
            List<Object> prices = new ArrayList<>();
            for (int ceil = 10; ceil < max + 10 && prices.size() < 5; ceil += 10) {
                prices.add(J.o("name", String.valueOf(ceil), "param", String.valueOf(ceil), "selected", under > 0 && (int) under == ceil));
            }
            boolean shoes = !list.isEmpty();
            for (Catalog.Good g : list) {
                shoes &= g.shoe;
            }
            return J.o("productsList", p, "filter", J.o("filterSort", sorts(sortOf(q.str("filter"), "sort_price_asc"))),
                    "category", categoryChoices(c, cat), "priceFilter", prices, "is_square", shoes);
        });
        s.on("GET", "/{language}/v2/search", q -> {
            String words = q.str("keywords", q.str("keyword", q.str("query", q.str("q", q.str("search", "")))));
            List<Catalog.Good> list = apply(Catalog.search(c.goods, words), q.str("filter"), q.str("orderby", q.str("sort")));
            Map<String, Object> p = page(q, list, q.integer("limit", PAGE));
            Map<String, Object> best = null;
            if (list.isEmpty()) {
                best = J.o("data", c.goodsList(q, Catalog.sort(c.goods, "sales").subList(0, 6), st.bag(q.owner())), "paging", J.paging(0, false));
            }
            return J.o("filter_sort", sorts(null), "productList", J.o("data", p.get("data")), "total", list.size(),
                    "after", p.get("after"), "best_selling", best);
        });
        s.on("GET", "/{language}/v2/surface/tags", q -> {
            List<Object> tags = new ArrayList<>();
            for (JsonElement e : c.array("search_tags")) {
                String t = e.getAsString();
                tags.add(J.o("name", t, "value", t, "is_show_icon", 0, "lang_pack", t, "jump_url", "", "lang_code", q.str("language")));
            }
            return J.o("tags", tags);
        });

        // ---- goods detail --------------------------------------------------------------------
        s.on("GET", "/{language}/v3/surface/detail", q -> {
            Catalog.Good g = c.requireGood(q.integer("virtual_goods_id", 0));
            ShopState.Bag bag = st.bag(q.owner());
            boolean fav = bag.favorites.contains(g.vid);
            Map<String, Object> product = c.goodsJson(q, g, fav);
            if (q.str("page_code") != null) {
                return J.o("product", product, "color_style", c.colorStyle(q, g), "size_style", c.sizeStyle(g),
                        "isOnSale", g.totalStock() > 0 ? "1" : "0");
            }
            List<Object> desc = new ArrayList<>();
            for (String[] d : g.description) {
                desc.add(J.o("name", d[0], "value", d[1]));
            }
            List<Object> reviews = new ArrayList<>();
            for (Catalog.Review r : g.reviews) {
                reviews.add(c.reviewJson(q, g, r, bag.helpful.contains(r.id)));
                if (reviews.size() == 3) {
                    break;
                }
            }
            List<Catalog.Good> same = c.inCategory(g.cat);
            same.removeIf(x -> x.vid == g.vid);
            List<Catalog.Good> best = Catalog.sort(c.inCategory(g.topCat), "sales");
            best.removeIf(x -> x.vid == g.vid);
            return J.o("isShowBreathing", false, "product", product, "color_style", c.colorStyle(q, g), "size_style", c.sizeStyle(g),
                    "description", desc, "shippingDes", J.a("Standard shipping 7-12 business days", "Free shipping on orders over $49"),
                    "review_list", J.o("data", reviews, "paging", J.paging(reviews.size(), g.reviews.size() > reviews.size())),
                    "collocation", c.goodsList(q, same, bag),
                    "best_selling", J.o("data", c.goodsList(q, best.subList(0, Math.min(6, best.size())), bag), "paging", J.paging(0, false)),
                    "sizeChart", J.o("show", !g.shoe && g.sizeIds.size() > 1 ? 1 : 0, "showType", g.shoe ? "shoes" : "clothing"),
                    "processDay", J.o("min", 1, "max", 3), "shippingDay", J.o("min", 7, "max", 12),
                    "shippingInfo", J.a(J.o("time", J.a("7", "12"), "to", "United States", "name", "Standard Shipping", "totalActive", true)),
                    "isClearanceSale", g.clearance, "registerCouponTips", q.user() == null ? "Sign up to get 10% off" : "",
                    "global24HourSwitch", false);
        });
        s.on("GET", "/{language}/v1/surface/Detail", q -> {
            Catalog.Good g = c.requireGood(q.integer("virtual_goods_id", 0));
            ShopState.Bag bag = st.bag(q.owner());
            List<Object> desc = new ArrayList<>();
            for (String[] d : g.description) {
                desc.add(J.o("name", d[0], "value", d[1]));
            }
            List<Object> reviews = new ArrayList<>();
            for (Catalog.Review r : g.reviews) {
                reviews.add(c.reviewJson(q, g, r, bag.helpful.contains(r.id)));
            }
            return J.o("product", c.goodsJson(q, g, bag.favorites.contains(g.vid)), "goods_gallery", ((Map<String, Object>) c.colorAttrs(q, g).get(0)).get("gallery"),
                    "product_description", desc, "style", J.a(c.colorStyle(q, g), c.sizeStyle(g)),
                    "shipping", J.a(J.o("shipping_description", "Standard shipping 7-12 business days")),
                    "review_list", J.o("data", reviews, "paging", J.paging(0, false)),
                    "best_selling", J.o("data", new ArrayList<>(), "paging", J.paging(0, false)),
                    "is_favorite", bag.favorites.contains(g.vid), "collection_product", new ArrayList<>());
        });
        s.on("GET", "/{language}/v3/styles", q -> {
            Catalog.Good g = c.requireGood(q.integer("virtual_goods_id", 0));
            return J.o("size", c.sizeStyle(g), "color", c.colorStyle(q, g), "product", c.goodsJson(q, g, st.bag(q.owner()).favorites.contains(g.vid)));
        });
        s.on("GET", "/{language}/v1/surface/SizeChart", q -> {
            Catalog.Good g = c.good(q.integer("virtual_goods_id", 0));
            boolean shoe = g != null ? g.shoe : "shoes".equals(q.str("type"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : c.root.getAsJsonObject("size_chart").getAsJsonArray(shoe ? "shoes" : "clothing")) {
                JsonObject r = e.getAsJsonObject();
                List<Object> items = new ArrayList<>();
                for (String k : r.keySet()) {
                    if (!k.equals("name")) {
                        double cm = Double.parseDouble(r.get(k).getAsString());
                        items.add(J.o("name", k, "cm", r.get(k).getAsString(), "inch", J.money(cm / 2.54)));
                    }
                }
                rows.add(J.o("attr_name", r.get("name").getAsString(), "attr_value", items));
            }
            return J.o("cat_id", g == null ? 0 : Math.abs(g.cat.hashCode() % 1000), "size", rows);
        });

        // ---- view history -------------------------------------------------------------------
        Handler addHistory = q -> {
            int vid = q.integer("virtual_goods_id", q.integer("goods_id", 0));
            c.requireGood(vid);
            ShopState.Bag b = st.bag(q.owner());
            synchronized (b) {
                b.history.remove(Integer.valueOf(vid));
                b.history.add(vid);
            }
            return J.o("result", true);
        };
        s.on("POST", "/{language}/v3/surface/viewHistory", addHistory::handle);
        s.on("POST", "/{language}/news/viewGoodsDetailHistory", addHistory::handle);
        s.on("GET", "/{language}/v3/surface/viewHistory", q -> {
            ShopState.Bag b = st.bag(q.owner());
            List<Catalog.Good> list = new ArrayList<>();
            synchronized (b) {
                for (int i = b.history.size() - 1; i >= 0; i--) {
                    list.add(c.good(b.history.get(i)));
                }
            }
            int page = q.integer("page", 1);
            int limit = q.integer("limit", 20);
            int from = Math.min((page - 1) * limit, list.size());
            int to = Math.min(from + limit, list.size());
            // "page" is the page the app asks for next (the history screen sends it back as page).
            return J.o("goodsList", c.goodsList(q, list.subList(from, to), b), "page", page + 1, "is_end", to >= list.size(),
                    "impressions", J.o("list_uri", "/viewHistory", "page_size", limit, "product_list", new ArrayList<>()));
        });
        s.on("DELETE", "/{language}/v3/surface/viewHistory", q -> {
            ShopState.Bag b = st.bag(q.owner());
            String ids = q.str("virtual_goods_id", q.str("goods_ids", q.str("ids", "")));
            synchronized (b) {
                if (ids.isEmpty() || q.flag("all") || "all".equals(ids)) {
                    b.history.clear();
                } else {
                    for (String id : ids.split(",")) {
                        try {
                            b.history.remove(Integer.valueOf(id.trim()));
                        } catch (NumberFormatException ignored) {
                            // not a goods id
                        }
                    }
                }
            }
            return J.o("result", true);
        });
        s.on("GET", "/{language}/v3/UserType", q -> {
            ShopState.User u = q.user();
            if (u == null) {
                return J.o("userType", "guest");
            }
            return J.o("userType", st.bag(u.id).orders.isEmpty() ? "new" : "old");
        });
    }

    interface Handler extends ShopServer.Handler {
    }

    static List<Catalog.Good> flashGoods(Catalog c) {
        List<Catalog.Good> list = new ArrayList<>();
        for (Catalog.Good g : c.goods) {
            if (g.flashSale) {
                list.add(g);
            }
        }
        return list;
    }

    static List<Catalog.Good> topPickGoods(Catalog c, String routeSn) {
        List<Catalog.Good> list = new ArrayList<>();
        for (Catalog.Good g : c.inCategory(routeSn)) {
            if (g.avgRating() >= 4 || g.hot) {
                list.add(g);
            }
        }
        return list;
    }

    static Map<String, Object> topPicks(Req q, Catalog c, ShopState st) {
        Map<String, Object> p = page(q, topPickGoods(c, q.str("route_sn")), q.integer("limit", 6));
        return J.o("bgImage", Catalog.img(q, "#26A69A", 750, 200), "after", String.valueOf(p.get("after")),
                "goods_list", p.get("data"), "title", J.a("Top Picks", "Loved by shoppers"));
    }

    static Map<String, Object> flashSale(Req q, Catalog c) {
        List<Catalog.Good> list = apply(flashGoods(c), q.str("filter"), q.str("type"));
        Map<String, Object> p = page(q, list, PAGE);
        long now = J.now();
        return J.o("paging", p.get("paging"),
                "data", J.o("goodsList", p.get("data"), "now", (int) now, "sg", "flash", "start", ShopState.flashSaleEnd() - 86400, "end", ShopState.flashSaleEnd()),
                "tagBackground", "#FF7043", "tagTextColor", "#FFFFFF",
                "banner", J.o("url", Catalog.img(q, "#FF7043", 750, 240), "width", 750, "height", 240, "href", "/flashsale"),
                "filter_sort", sorts(null), "typeList", new ArrayList<>(), "is_square", false);
    }

    static Map<String, Object> saleList(Req q, Catalog c, ShopState st) {
        List<Catalog.Good> list = Catalog.sort(c.goods, "sales");
        return J.o("start", ShopState.flashSaleEnd() - 86400, "end", ShopState.flashSaleEnd(), "now", J.now(), "sg", "daily",
                "goodsList", c.goodsList(q, list.subList(0, Math.min(6, list.size())), st.bag(q.owner())));
    }

    static Map<String, Object> navigation(Req q, Catalog c) {
        List<Object> nav = new ArrayList<>();
        int i = 0;
        for (JsonObject cat : c.categories) {
            String rs = cat.get("route_sn").getAsString();
            nav.add(J.o("id", ++i, "title", cat.get("name").getAsString(), "url", Catalog.img(q, cat.get("color").getAsString(), 120, 120),
                    "href", "/category?originPage=category&route_sn=" + rs, "route_sn", rs, "type", "original", "active", true, "event", "nav_" + rs));
        }
        return J.o("pageCount", 1, "navigation", nav, "navigationBg", J.o("color", "#FFFFFF", "img", ""));
    }

    /** The home page modules (bean.HomeFragmentData, config parsed by type in HomeFragmentModelAdapter). */
    static List<Object> homeModules(Req q, String routeSn) {
        Catalog c = q.server.catalog;
        ShopState st = q.server.state;
        ShopState.Bag bag = st.bag(q.owner());
        List<Object> mods = new ArrayList<>();
        int sort = 0;
        List<Catalog.Good> scope = c.inCategory(routeSn);
        String name = routeSn == null || routeSn.isEmpty() ? "New season" : c.categoryName(routeSn);
        mods.add(module("Banner", "banner", 1001, ++sort, J.o("title", "", "banner", J.a(
                banner(q, name, routeSn == null || routeSn.isEmpty() ? "#EC407A" : c.categoryColor(routeSn), "/category?originPage=category&route_sn=" + routeSn, 1),
                banner(q, "Flash Sale", "#FF7043", "/category?originPage=category&filter=flashsale", 2)), "size", J.o("width", 750, "height", 360))));
        if (routeSn == null || routeSn.isEmpty()) {
            mods.add(module("Categories", "navigation", 2001, ++sort, navigation(q, c)));
            mods.add(module("Flash Sale", "flash_sale", 5001, ++sort, flashSale(q, c)));
        }
        List<Catalog.Good> picks = new ArrayList<>();
        for (Catalog.Good g : scope) {
            if (g.avgRating() >= 4 || g.hot) {
                picks.add(g);
            }
        }
        if (!picks.isEmpty()) {
            mods.add(module("Top Picks", "top_picks", 3001, ++sort, J.o("bgImage", Catalog.img(q, "#26A69A", 750, 200), "after", String.valueOf(Math.min(6, picks.size())),
                    "goods_list", c.goodsList(q, picks.subList(0, Math.min(6, picks.size())), bag), "title", J.a("Top Picks"))));
        }
        if (routeSn == null || routeSn.isEmpty()) {
            List<Catalog.Good> clearance = new ArrayList<>();
            for (Catalog.Good g : c.goods) {
                if (g.clearance) {
                    clearance.add(g);
                }
            }
            mods.add(module("Clearance", "clearance", 13001, ++sort, J.o("clearanceGoods", c.goodsList(q, clearance.subList(0, Math.min(3, clearance.size())), bag))));
        }
        if (bag.history.size() >= 5) {
            List<Catalog.Good> seen = new ArrayList<>();
            for (int v : bag.history) {
                seen.add(c.good(v));
            }
            Collections.reverse(seen);
            mods.add(module("Recently Viewed", "view_history", 17001, ++sort, J.o("goodsList", c.goodsList(q, seen, bag))));
        }
        List<Catalog.Good> best = Catalog.sort(scope, "sales");
        List<Object> bestJson = c.goodsList(q, best.subList(0, Math.min(PAGE, best.size())), bag);
        mods.add(module("Best Selling", "best_selling", 6001, ++sort, J.o("goods", J.o("data", bestJson,
                "paging", J.paging(Math.min(PAGE, best.size()), best.size() > PAGE), "is_square", false), "title", "Best Selling")));
        return mods;
    }

    /**
     * A home tab's category page (HomeCategoryFragment): its sub-categories (20001) and, last, its best sellers
     * as "recommended for you" (20002), whose goods the page lists.
     */
    @SuppressWarnings("unchecked")
    static List<Object> categoryPage(Req q, String routeSn) {
        Catalog c = q.server.catalog;
        List<Object> children = new ArrayList<>();
        for (JsonObject cat : c.categories) {
            if (cat.get("route_sn").getAsString().equals(routeSn)) {
                for (JsonElement e : cat.getAsJsonArray("children")) {
                    String rs = e.getAsJsonObject().get("route_sn").getAsString();
                    children.add(J.o("route_sn", rs, "name", c.categoryName(rs), "picture", Catalog.img(q, c.categoryColor(rs), 120, 120),
                            "href", "/category?originPage=category&route_sn=" + rs, "type", "1"));
                }
            }
        }
        List<Object> mods = new ArrayList<>();
        if (!children.isEmpty()) {
            mods.add(module("Categories", "sub_category", 20001, mods.size() + 1, J.o("children", children)));
        }
        List<Object> home = homeModules(q, routeSn);
        mods.add(module("Recommended for you", "recommend_for_you", 20002, mods.size() + 1, ((Map<String, Object>) home.get(home.size() - 1)).get("config")));
        return mods;
    }

    static Map<String, Object> module(String name, String identifier, int type, int sort, Object config) {
        return J.o("name", name, "subName", "", "identifier", identifier, "type", type, "sortNum", sort,
                "event", identifier, "config", config, "show", true);
    }
}
