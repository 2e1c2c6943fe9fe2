// Part of the shop API stand-in (see ShopServer): coupons (by code, in checkout and cart),
// rewards, check-in, points records and exchange, buy with points, guess price, sports rewards,
// browse/share rewards, lucky draw, new-user zone, invite and wallet.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class RewardRoutes {
    private RewardRoutes() {
    }

    static final int CHECK_IN_POINTS = 10;
    /** Coupons offered for points (change_id, coupon code, points). */
    static final Object[][] EXCHANGE = {{1, "SAVE5", 300}, {2, "SHIPFREE", 200}, {3, "WELCOME10", 500}};
    static final int DRAW_COST = 20;

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** bean.model.UserCouponBean. */
    static Map<String, Object> couponJson(ShopState.Coupon c) {
        if (c == null) {
            return null;
        }
        String shown = "percent".equals(c.type) ? J.money(c.value).replace(".00", "") + "%"
                : "amount".equals(c.type) ? "$" + J.money(c.value) : "Free shipping";
        long now = J.now();
        return J.o("coupon_id", Math.abs(c.code.hashCode() % 100000), "coupon_code", c.code,
                "coupon_config_coupon_type", "percent".equals(c.type) ? "percent" : "amount".equals(c.type) ? "value" : "3",
                "coupon_config_value", "percent".equals(c.type) ? String.valueOf(c.value / 100) : J.money(c.value), "coupon_config_value_USD", J.money(c.value),
                "coupon_config_apply_type", "1", "coupon_config_minimum_amount", J.money(c.minAmount),
                "coupon_config_minimum_amount_usd", J.money(c.minAmount), "coupon_config_minimum_goods_number", "0",
                "currency_name", "USD", "coupon_stime", String.valueOf(c.start), "coupon_etime", String.valueOf(c.end),
                "start", new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.US).format(new java.util.Date(c.start * 1000)),
                "end", new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.US).format(new java.util.Date(c.end * 1000)), "nowTime", String.valueOf(now),
                "isSoonExpire", c.end - now < 3 * 86400, "exchange_rate", 1.0, "coupon_use_remarks", c.desc, "text", c.desc,
                "coupon", shown, "condition", c.minAmount > 0 ? "Orders over $" + J.money(c.minAmount) : "No minimum",
                "validity", OrderRoutes.time(c.start).substring(0, 10) + " - " + OrderRoutes.time(c.end).substring(0, 10),
                "type", c.used ? "used" : c.end < now ? "expired" : "unused", "cartSwitch", true, "detailSwitch", true,
                "coupon_all_cat_ids", new ArrayList<>(), "goods_id", new ArrayList<>());
    }

    static List<ShopState.Coupon> validCoupons(ShopState.Bag b) {
        List<ShopState.Coupon> out = new ArrayList<>();
        synchronized (b) {
            for (ShopState.Coupon c : b.coupons) {
                if (!c.used && c.end >= J.now()) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    /**
     * A coupon the shopper may use now: one of theirs, or a catalogue code typed in. A wrong
     * code, a used one or an order under the minimum is refused with the message the app shows.
     */
    static ShopState.Coupon findUsable(Req q, ShopState.Bag b, String code, double goods) {
        ShopState.Coupon mine = null;
        synchronized (b) {
            for (ShopState.Coupon c : b.coupons) {
                if (c.code.equalsIgnoreCase(code)) {
                    mine = c;
                }
            }
        }
        if (mine == null) {
            mine = q.server.state.couponFromCatalog(code);
            if (mine == null) {
                throw new ShopServer.ApiError("The coupon code \"" + code + "\" does not exist.");
            }
        }
        if (mine.used) {
            throw new ShopServer.ApiError("This coupon has already been used.");
        }
        if (mine.end < J.now()) {
            throw new ShopServer.ApiError("This coupon has expired.");
        }
        if (goods > 0 && goods < mine.minAmount) {
            throw new ShopServer.ApiError("This coupon needs an order of at least $" + J.money(mine.minAmount) + ".");
        }
        return mine;
    }

    /** What a coupon takes off goods worth goods with this shipping fee (as OrderRoutes.total). */
    static double saving(ShopState.Coupon cp, double goods, double shipping) {
        return "percent".equals(cp.type) ? J.round2(goods * cp.value / 100) : "amount".equals(cp.type) ? Math.min(cp.value, goods) : shipping;
    }

    /** The shipping fee the app sends (its chosen shipment's), else the first shipment's for these goods. */
    static double shippingFee(Req q, Catalog c, double goods) {
        try {
            return Math.max(0, Double.parseDouble(q.str("shipping_fee").trim()));
        } catch (RuntimeException e) {
            return OrderRoutes.shippingFee(c, 1, goods);
        }
    }

    /** bean.CheckResult: code 0 and the coupon's fee on these goods, or why it cannot be used on them. */
    static Map<String, Object> checkResult(ShopState.Coupon cp, double goods, double shipping) {
        String why = cp.used ? "This coupon has already been used." : cp.end < J.now() ? "This coupon has expired."
                : goods <= 0 ? "Choose goods to use this coupon on."
                : goods < cp.minAmount ? "This coupon needs an order of at least $" + J.money(cp.minAmount) + "." : null;
        String fee = J.money(why == null ? saving(cp, goods, shipping) : 0);
        return J.o("code", why == null ? 0 : 1, "msg", why == null ? "" : why,
                "data", J.o("couponFee", fee, "couponUSDFee", fee, "applyType", "1"));
    }

    static Map<String, Object> coupons(Req q) {
        ShopState.User u = q.user();
        List<Object> list = new ArrayList<>();
        boolean soon = false;
        double goods = 0;
        double shipping = 0;
        if (u != null) {
            ShopState.Bag b = q.server.state.bag(u.id);
            Catalog c = q.server.catalog;
            int vid = q.integer("virtual_goods_id", 0);
            if (vid > 0 && c.good(vid) != null) {
                goods = c.good(vid).price;
            } else {
                for (ShopState.CartLine l : OrderRoutes.lines(b, q.str("rec_ids"))) {
                    goods += CartRoutes.lineTotal(c, l);
                }
            }
            if (goods > 0) {
                shipping = shippingFee(q, c, goods);
            }
            int type = q.integer("type", 1);
            long now = J.now();
            synchronized (b) {
                for (ShopState.Coupon cp : b.coupons) {
                    boolean hit = type == 2 ? cp.used : type == 3 ? !cp.used && cp.end < now : type == 0 || (!cp.used && cp.end >= now);
                    if (hit) {
                        Map<String, Object> j = couponJson(cp);
                        j.put("checkResult", checkResult(cp, goods, shipping));
                        list.add(j);
                        soon |= !cp.used && cp.end - now < 3 * 86400;
                    }
                }
            }
        }
        // bean.model.UserCoupons extras: tags (the usable coupons' short texts), the coupon saving
        // most on the goods in question (a product's price, the chosen cart lines or the
        // selected ones), buy-X-get-Y offers (none here) and a coupon the shopper's points buy.
        List<Object> tags = new ArrayList<>();
        Map<String, Object> best = null;
        Map<String, Object> exchange = null;
        if (u != null) {
            ShopState.Bag b = q.server.state.bag(u.id);
            double bestSaving = 0;
            for (ShopState.Coupon cp : validCoupons(b)) {
                Map<String, Object> j = couponJson(cp);
                tags.add(J.o("text", j.get("coupon") + " · " + j.get("condition"), "coupon_code", cp.code));
                double saving = goods < cp.minAmount ? 0 : saving(cp, goods, shipping);
                if (saving > bestSaving) {
                    bestSaving = saving;
                    best = J.o("coupon_code", cp.code, "discount_amount_exchange", J.money(saving), "discount_amount_usd", J.money(saving),
                            "text", cp.desc);
                }
            }
            for (Object[] e : EXCHANGE) {
                if (exchange == null && b.points >= (Integer) e[2]) {
                    exchange = J.o("change_id", String.valueOf(e[0]),
                            "exchangeMsg", "Use " + e[2] + " of your " + b.points + " points for the coupon " + e[1] + ".");
                }
            }
        }
        return J.o("user_coupons", list, "soonExpire", soon, "count", list.size(), "tags", tags, "isBestAvailable", best,
                "xYCoupons", new ArrayList<>(), "exchange_coupon", exchange);
    }

    static void register(ShopServer s) {
        Catalog cat = s.catalog;
        ShopState st = s.state;

        s.on("GET", "/{language}/v2/surface/coupons", RewardRoutes::coupons);
        s.on("GET", "/{language}/v1/coupons", RewardRoutes::coupons);
        s.on("GET", "/{language}/v1/coupons ", RewardRoutes::coupons);
        s.on("GET", "/{language}/v1/init/couponsGuide", q -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : cat.array("coupons")) {
                list.add(couponJson(st.couponFromCatalog(e.getAsJsonObject().get("code").getAsString())));
            }
            return J.o("couponList", list);
        });
        s.on("POST", "/{language}/v1/surface/checkCouponCode", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            String code = q.str("coupon_code", "").trim();
            if (code.isEmpty()) {
                throw new ShopServer.ApiError("Please enter a coupon code.");
            }
            double goods = 0;
            for (ShopState.CartLine l : OrderRoutes.lines(b, q.str("rec_ids"))) {
                goods += CartRoutes.lineTotal(cat, l);
            }
            ShopState.Coupon c = findUsable(q, b, code, goods);
            synchronized (b) {
                if (!b.coupons.contains(c)) {
                    b.coupons.add(c);
                }
            }
            Map<String, Object> j = couponJson(c);
            j.put("checkResult", checkResult(c, goods, goods > 0 ? shippingFee(q, cat, goods) : 0));
            return J.o("coupon", j);
        });
        s.on("GET", "/{language}/v1/activity/CouponActivity", q -> {
            long now = J.now();
            return J.o("activityInfo", J.o("couponConfigValue", "5", "imgUrl", Catalog.img(q, "#FFCA28", 600, 400),
                    "startTime", now - 3600, "endTime", now + 86400, "triggerSeconds", 30, "expiredMsg", "This offer has ended."));
        });
        s.on("PUT", "/{language}/v1/activity/CouponActivity", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            synchronized (b) {
                for (ShopState.Coupon c : b.coupons) {
                    if (c.code.equals("SAVE5")) {
                        throw new ShopServer.ApiError("You have already claimed this coupon.");
                    }
                }
                b.coupons.add(st.couponFromCatalog("SAVE5"));
            }
            return J.o("result", true);
        });
        s.on("GET", "/{language}/v1/surface/recommendCoupon", q -> {
            ShopState.User u = q.user();
            List<ShopState.Coupon> mine = u == null ? new ArrayList<>() : validCoupons(st.bag(u.id));
            return J.o("recommendCoupon", mine.isEmpty() ? null : couponJson(mine.get(0)));
        });

        // ---- check-in and points ---------------------------------------------------------------
        s.on("GET", "/{language}/v5/surface/checkIn", q -> {
            ShopState.User u = q.user();
            ShopState.Bag b = u == null ? new ShopState.Bag() : st.bag(u.id);
            // Opening the rewards page checks a signed-in shopper in for the day; "points" is what this visit earned.
            boolean checkedNow = false;
            if (u != null) {
                synchronized (b) {
                    checkedNow = !b.checkIns.contains(today()) && b.checkIns.add(today());
                }
                if (checkedNow) {
                    st.addPoints(b, CHECK_IN_POINTS, "Daily check-in");
                }
            }
            List<Object> cycle = new ArrayList<>();
            long day = J.now() - J.now() % 86400;
            for (int i = -3; i <= 3; i++) {
                String d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date((day + i * 86400L) * 1000));
                cycle.add(J.o("date", d, "hasChecked", b.checkIns.contains(d), "points", String.valueOf(CHECK_IN_POINTS), "isGiftPack", "0"));
            }
            return J.o("checkIn", J.o("cycleData", cycle, "isLogin", u != null, "ownPoints", String.valueOf(b.points), "points", checkedNow ? CHECK_IN_POINTS : 0,
                            "pushIsOpen", true, "totalCount", String.valueOf(b.checkIns.size()), "perCount", String.valueOf(b.checkIns.size()),
                            "tomorrowReward", String.valueOf(CHECK_IN_POINTS), "cycleDataIndex", "4"),
                    "pointsExchange", exchange(q, b), "tips", "Check in every day to collect points.",
                    "pointsTaskList", J.a(
                            J.o("title", "Write a review", "totalPoint", 20, "href", "/orders", "is_completed", 0, "pointsCode", "review", "needUser", "1"),
                            J.o("title", "Share a product", "totalPoint", 5, "href", "", "is_completed", 0, "pointsCode", "share", "needUser", "1"),
                            J.o("title", "Rate the app", "totalPoint", 10, "href", "/prirevik/rateApp?originPage=rateApp", "is_completed", 0, "pointsCode", "rate_app", "needUser", "0")),
                    "recommendModel", J.o("subTitle", "Buy with points", "recommendGoodList", pointGoods(q, cat).subList(0, 2)));
        });
        ShopServer.Handler checkIn = q -> {
            ShopState.User u = q.requireUser();
            ShopState.Bag b = st.bag(u.id);
            synchronized (b) {
                if (b.checkIns.contains(today())) {
                    throw new ShopServer.ApiError("You have already checked in today.");
                }
                b.checkIns.add(today());
            }
            st.addPoints(b, CHECK_IN_POINTS, "Daily check-in");
            return J.o("check_in_count", b.checkIns.size(), "points", String.valueOf(b.points));
        };
        s.on("PUT", "{language}/v1/checkIn", checkIn);
        s.on("GET", "{language}/v1/surface/checkIn", q -> {
            ShopState.User u = q.user();
            ShopState.Bag b = u == null ? new ShopState.Bag() : st.bag(u.id);
            return J.o("is_login", u != null, "is_checked", b.checkIns.contains(today()), "check_in_count", b.checkIns.size());
        });
        s.on("GET", "/{language}/v1/surface/PointsExchange", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            List<Object> list = new ArrayList<>();
            for (Object[] e : EXCHANGE) {
                Map<String, Object> j = couponJson(st.couponFromCatalog((String) e[1]));
                j.put("chang_id", e[0]);
                j.put("points", e[2]);
                list.add(j);
            }
            return J.o("exchange_coupons", list);
        });
        ShopServer.Handler doExchange = q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            int id = q.integer("change_id", q.integer("chang_id", 0));
            for (Object[] e : EXCHANGE) {
                if ((Integer) e[0] == id) {
                    int cost = (Integer) e[2];
                    synchronized (b) {
                        if (b.points < cost) {
                            throw new ShopServer.ApiError("You need " + cost + " points for this coupon.");
                        }
                        b.coupons.add(st.couponFromCatalog((String) e[1]));
                    }
                    st.addPoints(b, -cost, "Exchanged for coupon " + e[1]);
                    return null;
                }
            }
            throw new ShopServer.ApiError("This coupon cannot be exchanged.");
        };
        s.on("POST", "/{language}/v1/surface/PointsExchange", doExchange);
        s.on("GET", "/{language}/v3/surface/PointsExchange", q -> exchange(q, st.bag(q.requireUser().id)));
        s.on("GET", "/{language}/v1/surface/PointsRecord", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            List<Object> rows = new ArrayList<>();
            synchronized (b) {
                for (int i = b.pointsLog.size() - 1; i >= 0; i--) {
                    String[] r = b.pointsLog.get(i);
                    rows.add(J.o("record_time", OrderRoutes.time(Long.parseLong(r[0])), "specific_way", r[1], "points_number", Integer.parseInt(r[2])));
                }
            }
            int page = q.integer("page", 1);
            int from = Math.min((page - 1) * 20, rows.size());
            return J.o("pointsAvailable", b.points, "pointsListResult", J.o("totalCount", rows.size(), "pointsList", rows.subList(from, Math.min(from + 20, rows.size()))));
        });
        s.on("GET", "/{language}/v2/surface/MyPointsList", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            return J.o("pointsAvailable", b.points, "pointsListResult", new ArrayList<>());
        });
        s.on("GET", "/{language}/v5/surface/PointTopGoodsList", q -> pointGoods(q, cat));
        s.on("GET", "/{language}/v3/GuessPriceProduct", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            List<Object> list = new ArrayList<>();
            for (Catalog.Good g : cat.goods.subList(0, 5)) {
                Map<String, Object> j = cat.goodsJson(q, g, false);
                j.put("left_shop_price", (int) Math.floor(g.price * 0.5));
                j.put("right_shop_price", (int) Math.ceil(g.price * 1.5));
                list.add(j);
            }
            return J.o("productsList", list, "rule", "Guess the price within $1 to win points.", "leftTimes", b.guessLeft, "currentPosition", 0);
        });
        s.on("GET", "/{language}/v3/GuessPrice", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            Catalog.Good g = cat.requireGood(q.integer("virtual_goods_id", 0));
            int guess = q.integer("price", q.integer("guess_price", 0));
            synchronized (b) {
                if (b.guessLeft <= 0) {
                    throw new ShopServer.ApiError("No guesses left today.");
                }
                b.guessLeft--;
            }
            boolean win = Math.abs(guess - g.price) <= 1;
            if (win) {
                st.addPoints(b, 50, "Guessed the price of " + g.name);
            }
            return J.o("result", win ? 1 : 0, "price", (int) Math.round(g.price), "points", win ? 50 : 0,
                    "title", win ? "Well done!" : "Not quite", "description", "The price is $" + J.money(g.price), "leftTimes", b.guessLeft);
        });
        s.on("GET", "/{language}/v3/surface/sportReword", q -> sports(st.bag(q.requireUser().id)));
        s.on("POST", "/{language}/v3/surface/sportReword", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            int steps = q.integer("step_number", 0);
            if (steps < 1000) {
                throw new ShopServer.ApiError("Walk at least 1000 steps to exchange them for points.");
            }
            st.addPoints(b, Math.min(steps, 10000) / 1000, "Steps exchanged");
            return sports(b);
        });
        ShopServer.Handler browse = q -> {
            ShopState.User u = q.user();
            if (u == null) {
                return J.o("hasComplete", false, "hasBrowseCount", 0, "rewardPoints", 5);
            }
            ShopState.Bag b = st.bag(u.id);
            if ("POST".equals(q.method)) {
                boolean done;
                synchronized (b) {
                    b.browseCount++;
                    done = b.browseCount == 5;
                }
                if (done) {
                    st.addPoints(b, 5, "Browsed 5 products");
                }
            }
            return J.o("hasComplete", b.browseCount >= 5, "hasBrowseCount", Math.min(5, b.browseCount), "rewardPoints", 5);
        };
        s.on("GET", "/{language}/v1/activity/browseRewordPoints", browse);
        s.on("POST", "/{language}/v1/activity/browseRewordPoints", browse);
        s.on("PUT", "/{language}/v1/ShareUrlGetPoints", q -> {
            ShopState.User u = q.user();
            if (u == null) {
                return J.o("getPoint", "0");
            }
            st.addPoints(st.bag(u.id), 5, "Shared " + q.str("type", "a page"));
            return J.o("getPoint", "5");
        });
        s.on("POST", "/{language}/v1/activity/distribution/myShop", q -> {
            cat.requireGood(q.integer("virtual_goods_id", 0));
            q.requireUser();
            return J.o("result", true);
        });

        // ---- lucky draw ----------------------------------------------------------------------
        ShopServer.Handler luckyInfo = q -> {
            ShopState.User u = q.user();
            ShopState.Bag b = u == null ? new ShopState.Bag() : st.bag(u.id);
            List<Object> prizes = new ArrayList<>();
            for (JsonElement e : cat.array("lucky_prizes")) {
                prizes.add(prizeJson(q, e.getAsJsonObject()));
            }
            return J.o("title", "Lucky Draw", "pointsCost", DRAW_COST, "haveFreeChance", b.freeDraw, "topImgUrl", Catalog.img(q, "#EF5350", 750, 300),
                    "points", (long) b.points, "prizeList", prizes);
        };
        s.on("GET", "/{language}/v2/surface/luckyDraw", luckyInfo);
        s.on("GET", "/{language}/v1/surface/luckyDraw", luckyInfo);
        ShopServer.Handler play = q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            synchronized (b) {
                if (!b.freeDraw && b.points < DRAW_COST) {
                    throw new ShopServer.ApiError("You need " + DRAW_COST + " points to play.");
                }
            }
            if (b.freeDraw) {
                b.freeDraw = false;
            } else {
                st.addPoints(b, -DRAW_COST, "Lucky draw");
            }
            List<JsonObject> prizes = new ArrayList<>();
            for (JsonElement e : cat.array("lucky_prizes")) {
                prizes.add(e.getAsJsonObject());
            }
            JsonObject p = prizes.get(new Random().nextInt(prizes.size()));
            String type = p.get("type").getAsString();
            String msg = "Better luck next time";
            if (type.equals("points")) {
                st.addPoints(b, p.get("points").getAsInt(), "Lucky draw prize");
                msg = p.get("points").getAsInt() + " points";
            } else if (type.equals("coupon")) {
                ShopState.Coupon c = new ShopState.Coupon();
                c.code = "LUCKY" + st.nextId();
                c.type = "amount";
                c.value = p.get("value").getAsDouble();
                c.desc = "$" + J.money(c.value) + " off";
                synchronized (b) {
                    b.coupons.add(c);
                }
                msg = c.desc + " coupon";
            }
            synchronized (b) {
                b.prizes.add(new String[]{String.valueOf(J.now()), type, msg, p.has("points") ? p.get("points").getAsString() : "",
                        p.has("value") ? p.get("value").getAsString() : ""});
            }
            Map<String, Object> r = prizeJson(q, p);
            r.put("drawKey", p.get("key").getAsInt());
            r.put("points", (long) b.points);
            return r;
        };
        s.on("GET", "/{language}/v2/luckyDraw", play);
        s.on("GET", "/{language}/v1/luckyDraw", play);
        s.on("GET", "/{language}/v2/surface/PrizeRecord", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            List<Object> rows = new ArrayList<>();
            synchronized (b) {
                for (int i = b.prizes.size() - 1; i >= 0; i--) {
                    String[] r = b.prizes.get(i);
                    rows.add(J.o("winningTime", OrderRoutes.time(Long.parseLong(r[0])), "type", r[1].equals("points") ? "POINT" : r[1].equals("coupon") ? "COUPON" : "OTHERS", "message", r[2], "pointsNum", r[3], "couponValue", r[4]));
                }
            }
            return J.o("pointsList", rows, "totalCount", rows.size());
        });

        // ---- new-user zone -------------------------------------------------------------------
        s.on("GET", "/{language}/v1/surface/userZone", q -> {
            List<Object> mods = new ArrayList<>();
            ShopState.User u = q.user();
            List<Object> coupons = new ArrayList<>();
            coupons.add(couponJson(st.couponFromCatalog("WELCOME10")));
            mods.add(CatalogRoutes.module("New user coupons", "new_coupon", 14001, 1, J.o("couponList", coupons, "isLogin", u != null)));
            List<Catalog.Good> cheap = Catalog.sort(cat.goods, "price_asc");
            mods.add(CatalogRoutes.module("Free gift", "free_gift", 18001, 3, J.o("goodsList",
                    cat.goodsList(q, cheap.subList(0, 1), st.bag(q.owner())))));
            mods.add(CatalogRoutes.module("Under $15", "best_selling", 6001, 2, J.o("goods", J.o("data",
                    cat.goodsList(q, cheap.subList(0, 8), st.bag(q.owner())), "paging", J.paging(0, false)))));
            return mods;
        });
        s.on("GET", "/{language}/v1/surface/userZoneTips", q -> J.o("couponList", J.a(J.o("coupon", "10% OFF", "validity", "30 days"))));

        // ---- invite and wallet ----------------------------------------------------------------
        ShopServer.Handler invite = q -> {
            ShopState.User u = q.requireUser();
            return J.o("code", u.inviteCode, "friendPay_notice", false, "facebook_is_show", "0");
        };
        s.on("GET", "/{language}/v1/surface/invite", invite);
        s.on("GET", "/{language}/v1/surface/inviteList", q -> {
            ShopState.User u = q.requireUser();
            ShopState.Bag b = st.bag(u.id);
            List<Object> all = new ArrayList<>();
            List<Object> consumed = new ArrayList<>();
            List<Object> unconsumed = new ArrayList<>();
            synchronized (b) {
                for (String inv : b.invited) {
                    String[] p = inv.split("\\|");
                    ShopState.User f = st.usersByEmail.get(p[0].toLowerCase(Locale.ROOT));
                    boolean bought = f != null && !st.bag(f.id).orders.isEmpty();
                    Map<String, Object> row = J.o("user_name", p[0].replaceAll("(?<=.).(?=[^@]*@)", "*"), "created", OrderRoutes.time(Long.parseLong(p[1])),
                            "consumed", bought ? "1" : "0", "img_url", Catalog.img(q, "#BDBDBD", 80, 80));
                    all.add(row);
                    (bought ? consumed : unconsumed).add(row);
                }
            }
            return J.o("inviteUser", all, "consumedUser", consumed, "unConsumedUser", unconsumed, "total", all.size(), "inviteUserName", u.name);
        });
        s.on("GET", "{language}/v1/surface/wallet", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            return J.o("wallet_amount", J.money(b.wallet), "wallet_amount_usd", (float) b.wallet, "canWithdraw", b.wallet >= 10,
                    "activityOpen", true, "tips", "Withdrawals from $10.");
        });
        s.on("POST", "{language}/v1/surface/wallet", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            double amount = Double.parseDouble(q.str("wallet_amount", q.str("amount", q.str("withdraw_amount", "0"))));
            synchronized (b) {
                if (amount <= 0) {
                    throw new ShopServer.ApiError("Please enter an amount.");
                }
                if (amount < 10) {
                    throw new ShopServer.ApiError("The minimum withdrawal is $10.");
                }
                if (amount > b.wallet) { // the app's code for it: the amount field takes the available amount
                    throw new ShopServer.ApiError(10093, "The amount is more than your balance.", J.o("availableAmount", J.money(b.wallet)));
                }
                b.wallet = J.round2(b.wallet - amount);
                b.walletLog.add(new String[]{String.valueOf(J.now()), "Withdrawal", "-" + J.money(amount)});
            }
            return J.o("availableAmount", J.money(b.wallet));
        });
        s.on("GET", "{language}/v1/surface/WalletRecord", q -> {
            ShopState.Bag b = st.bag(q.requireUser().id);
            List<Object> rows = new ArrayList<>();
            synchronized (b) {
                for (int i = b.walletLog.size() - 1; i >= 0; i--) {
                    String[] r = b.walletLog.get(i);
                    rows.add(J.o("record_time", OrderRoutes.time(Long.parseLong(r[0])), "specific_way", r[1], "points_number", r[2]));
                }
            }
            return J.o("walletAvailable", J.money(b.wallet), "walletListResult", J.o("totalCount", rows.size(), "walletList", rows));
        });
    }

    static Map<String, Object> prizeJson(Req q, JsonObject p) {
        String type = p.get("type").getAsString();
        return J.o("key", p.get("key").getAsInt(), "type", type.equals("points") ? "POINT" : type.equals("coupon") ? "COUPON" : "OTHERS", "picture", Catalog.img(q, type.equals("none") ? "#BDBDBD" : "#FFCA28", 120, 120),
                "pointsNum", p.has("points") ? p.get("points").getAsString() : null, "couponValue", p.has("value") ? p.get("value").getAsString() : null,
                "docTranslate", type.equals("none") ? "Thanks" : type.equals("points") ? p.get("points").getAsString() + " points" : "$" + p.get("value").getAsString() + " coupon");
    }

    /** The goods a shopper may pay for partly with points (bean Goods / BuyWithPointsGoodsModel). */
    static List<Object> pointGoods(Req q, Catalog cat) {
        List<Object> list = new ArrayList<>();
        for (Catalog.Good g : cat.goods) {
            if (g.pointsPrice > 0) {
                Map<String, Object> j = cat.goodsJson(q, g, false);
                j.put("pointsExchangeRate", (int) OrderRoutes.POINTS_PER_DOLLAR);
                j.put("market_price_usd", J.money(g.marketPrice));
                j.put("isClearance", g.clearance);
                j.put("pointExchangedPrice", J.money(Math.max(0, g.price - g.pointsPrice / OrderRoutes.POINTS_PER_DOLLAR)));
                j.put("useMaxPointsTips", g.pointsPrice + " points");
                list.add(j);
            }
        }
        return list;
    }

    static Map<String, Object> exchange(Req q, ShopState.Bag b) {
        List<Object> available = new ArrayList<>();
        List<Object> unavailable = new ArrayList<>();
        for (Object[] e : EXCHANGE) {
            ShopState.Coupon c = q.server.state.couponFromCatalog((String) e[1]);
            int cost = (Integer) e[2];
            Map<String, Object> j = J.o("change_id", e[0], "coupon_config_coupon_type", "percent".equals(c.type) ? "percent" : "value",
                    "coupon_config_value", "percent".equals(c.type) ? String.valueOf(c.value / 100) : J.money(c.value), "points", String.valueOf(cost), "tips", c.desc, "isAvailable", b.points >= cost,
                    "lack_points_msg", b.points >= cost ? "" : "Need " + (cost - b.points) + " more points");
            (b.points >= cost ? available : unavailable).add(j);
        }
        List<Object> all = new ArrayList<>(available);
        all.addAll(unavailable);
        return J.o("available_coupons", available, "unavailable_coupons", unavailable, "couponList", all, "points_available", b.points,
                "banner", new ArrayList<>());
    }

    static Map<String, Object> sports(ShopState.Bag b) {
        return J.o("exchangeStatus", true, "pointsAvailable", b.points, "pointsExchangeRate", "1000", "pointsExchangeRecord", 0,
                "stepExchangeRecord", 0, "stepMaxLimit", "10000", "stepSwitchStatus", true, "stepMiddleLimit", "5000");
    }
}
