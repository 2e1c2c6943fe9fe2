// Part of the shop API stand-in (see ShopServer): checkout (totals from the cart, coupon,
// shipping and payment choice), order creation and editing, payment pages and results (providers
// answer unpaid; offline methods give their payment details), Pix status, order list, detail,
// status, cancel, reorder, receive, help.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static final double POINTS_PER_DOLLAR = 100;
    static final double INSURE_FEE = 0.99;
    static final String[] STATUS = {"Unpaid", "Processing", "Shipped", "Received", "Cancelled"};
    /** The app's order_status_id of each STATUS (1 unpaid, 3 processing, 4 shipped, 6 received, 5 cancelled). */
    static final int[] STATUS_ID = {1, 3, 4, 6, 5};

    /** Seconds left to pay an unpaid order (cancelTime), 0 for the others. */
    static long cancelTime(ShopState.Order o) {
        return o.status == 0 ? Math.max(0, o.created + 7200 - J.now()) : 0;
    }

    static String time(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(sec * 1000));
    }

    /** The cart lines a checkout is for: rec_ids ("1,2", "[1,2]"), or every selected line. */
    static List<ShopState.CartLine> lines(ShopState.Bag b, String recIds) {
        List<ShopState.CartLine> out = new ArrayList<>();
        String ids = recIds == null ? "" : recIds.replaceAll("[\\[\\]\"\\s]", "");
        synchronized (b) {
            for (ShopState.CartLine l : b.cart) {
                boolean hit = ids.isEmpty() ? l.selected : ("," + ids + ",").contains("," + l.recId + ",");
                if (hit) {
                    out.add(l);
                }
            }
        }
        return out;
    }

    static JsonObject shipping(Catalog c, int id) {
        JsonObject first = null;
        for (JsonElement e : c.array("shipping")) {
            JsonObject o = e.getAsJsonObject();
            if (first == null) {
                first = o;
            }
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return first;
    }

    static JsonObject payment(Catalog c, String idOrCode) {
        for (JsonElement e : c.array("payments")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(idOrCode) || o.get("code").getAsString().equalsIgnoreCase(idOrCode)) {
                return o;
            }
        }
        return null;
    }

    static double shippingFee(Catalog c, int id, double goods) {
        JsonObject s = shipping(c, id);
        double free = s.get("free_over").getAsDouble();
        return free > 0 && goods >= free ? 0 : s.get("fee").getAsDouble();
    }

    /** Fills an order's money fields from its lines and choices. */
    static void total(Catalog c, ShopState.Bag b, ShopState.Order o, ShopState.Coupon coupon, boolean usePoints, boolean useWallet, boolean insure) {
        o.goods = 0;
        for (ShopState.CartLine l : o.lines) {
            o.goods += CartRoutes.lineTotal(c, l);
        }
        o.goods = J.round2(o.goods);
        o.shipping = shippingFee(c, o.shippingId, o.goods);
        o.discount = 0;
        if (coupon != null) {
            if ("percent".equals(coupon.type)) {
                o.discount = J.round2(o.goods * coupon.value / 100);
            } else if ("amount".equals(coupon.type)) {
                o.discount = Math.min(coupon.value, o.goods);
            } else if ("shipping".equals(coupon.type)) {
                o.discount = o.shipping;
            }
            o.couponCode = coupon.code;
        }
        JsonObject pay = o.paymentId == null ? null : payment(c, o.paymentId);
        o.codFee = pay != null && pay.has("fee") ? pay.get("fee").getAsDouble() : 0;
        o.insure = insure ? INSURE_FEE : 0;
        double due = o.goods + o.shipping + o.codFee + o.insure - o.discount;
        o.pointsUsed = 0;
        o.pointsMoney = 0;
        if (usePoints && b.points > 0) {
            double max = J.round2(due / 2);
            o.pointsMoney = Math.min(max, Math.floor(b.points / POINTS_PER_DOLLAR * 100) / 100);
            o.pointsUsed = (int) Math.round(o.pointsMoney * POINTS_PER_DOLLAR);
            due -= o.pointsMoney;
        }
        o.wallet = 0;
        if (useWallet && b.wallet > 0) {
            o.wallet = Math.min(b.wallet, due);
            due -= o.wallet;
        }
        o.total = J.round2(Math.max(0, due));
    }

    /** bean OrderGoodsInfo rows (the order's goods). */
    static List<Object> goodsRows(Req q, Catalog c, ShopState.Order o) {
        List<Object> rows = new ArrayList<>();
        for (ShopState.CartLine l : o.lines) {
            Catalog.Good g = c.good(l.vid);
            int ci = 0;
            for (int i = 0; i < g.colorIds.size(); i++) {
                if (g.colorId(i) == l.colorId) {
                    ci = i;
                }
            }
            int stock = g.stockOf(l.colorId, l.sizeId);
            rows.add(J.o("rec_id", l.recId, "virtual_goods_id", g.vid, "goods_id", String.valueOf(g.goodsId), "goods_name", g.name,
                    "goods_thumb", Catalog.goodsImg(q, g, ci, 0), "shop_price", J.money(l.gift ? 0 : g.price),
                    "shop_price_usd", J.money(l.gift ? 0 : g.price), "market_price", J.money(g.marketPrice),
                    "market_price_usd", J.money(g.marketPrice), "goods_number", String.valueOf(l.qty),
                    "color_name", "Color", "color_value", g.colorName(l.colorId), "color_id", l.colorId,
                    "size_name", "Size", "size_value", g.sizeName(l.sizeId), "size_id", l.sizeId,
                    "is_gift", l.gift, "isShoe", g.shoe, "canReorder", true, "comment_type", o.commented ? "1" : "0",
                    "reviewPoints", 20, "reviewPoints_2", "20", "cat_id", String.valueOf(Math.abs(g.cat.hashCode() % 1000)),
                    // No surprise gifts, editors' picks or buy-X-get-Y offers in this shop.
                    "is_surprise_gift", false, "is_surprise_gift_expired", false, "isEditorial", false, "isXY", false,
                    "XYItemInfo", J.o("discountGoodsNumber", 0, "discountAmountNotSymbol", "0.00"),
                    "skuAmount", String.valueOf(stock), "lowSkuAmount", stock <= 5 ? String.valueOf(stock) : ""));
        }
        return rows;
    }

    static Map<String, Object> orderInfoV2(Req q, Catalog c, ShopState.Order o, ShopState.Bag b) {
        int count = 0;
        for (ShopState.CartLine l : o.lines) {
            count += l.qty;
        }
        return J.o("couponFee", J.money(o.discount), "couponFeeUSD", J.money(o.discount), "couponApplyType", o.couponCode == null ? "" : "1",
                "currency", "USD", "goodsAmount", J.money(o.goods), "goodsAmountUSD", J.money(o.goods), "hasInsureFee", o.insure > 0,
                "insureFee", J.money(INSURE_FEE), "insureFeeUSD", J.money(INSURE_FEE), "orderAmount", J.money(o.total),
                "orderAmountUSD", J.money(o.total), "orderGoodsList", goodsRows(q, c, o), "paymentId", o.paymentId,
                "points", String.valueOf(o.pointsUsed), "pointsMoney", J.money(o.pointsMoney), "pointsMoneyUSD", J.money(o.pointsMoney),
                "shippingId", String.valueOf(o.shippingId), "smId", String.valueOf(o.shippingId), "singlePoints", "1",
                "totalGoods", String.valueOf(count), "walletAmount", J.money(o.wallet), "walletAmountUSD", J.money(o.wallet),
                "userWallet", J.money(b.wallet), "userPoints", String.valueOf(b.points), "showShipping", true,
                "showShippingMsg", "Ships within <b>24 hours</b>",
                "shippingFee", J.money(o.shipping), "codFee", J.money(o.codFee), "cancelTime", 0L);
    }

    static List<Object> payments(Catalog c, ShopState.Order o, String selected) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.array("payments")) {
            JsonObject p = e.getAsJsonObject();
            List<Object> ships = new ArrayList<>();
            for (JsonElement se : c.array("shipping")) {
                JsonObject s = se.getAsJsonObject();
                double fee = shippingFee(c, s.get("id").getAsInt(), o.goods);
                boolean cod = p.get("code").getAsString().equals("cod");
                ships.add(J.o("sm_id", s.get("id").getAsString(), "sml_title", s.get("title").getAsString(), "sml_desc", s.get("desc").getAsString(),
                        "shipping_orig", J.money(fee), "shipping_orig_USD", J.money(fee),
                        "shippingPartFee", J.money(fee), "shippingPartFeeUsd", J.money(fee), "shipping_off", fee == 0 ? "Free" : "",
                        "isCod", cod, "codFee", cod ? J.money(p.get("fee").getAsDouble()) : "0.00",
                        "codFeeUsd", cod ? J.money(p.get("fee").getAsDouble()) : "0.00",
                        "deliveryTime", s.get("min_days").getAsInt() + "-" + s.get("max_days").getAsInt() + " days",
                        "receiveTime", s.get("desc").getAsString()));
            }
            String id = p.get("id").getAsString();
            out.add(J.o("paymentId", id, "paymentCode", p.get("code").getAsString(), "paymentName", p.get("name").getAsString(),
                    "paymentDesc", p.has("offline") ? "Pay with the details shown after ordering" : "",
                    "isDefault", id.equals(selected == null ? "170" : selected), "disabled", "0", "originValidShipments", ships));
        }
        return out;
    }

    /** The checkout page (bean.CheckoutPageInfoV2) for the chosen cart lines. */
    static Map<String, Object> checkout(Req q) {
        Catalog c = q.server.catalog;
        ShopState.User u = q.requireUser();
        ShopState.Bag b = q.server.state.bag(u.id);
        ShopState.Order o = new ShopState.Order();
        String editing = q.str("order_sn", "");
        if (!editing.isEmpty()) {
            o = byOwner(q, editing);
        } else {
            o.lines.addAll(lines(b, q.str("rec_ids")));
            if (o.lines.isEmpty()) {
                throw new ShopServer.ApiError("Your cart is empty, please add items first.");
            }
            o.shippingId = q.integer("shipping_method_id", 1);
            o.paymentId = q.str("payment_id", "170");
            ShopState.Coupon coupon = null;
            String code = q.str("coupon_code", "");
            if (!code.isEmpty()) {
                coupon = RewardRoutes.findUsable(q, b, code, 0);
            }
            total(c, b, o, coupon, false, false, false);
        }
        for (ShopState.CartLine l : o.lines) {
            Catalog.Good g = c.good(l.vid);
            if (g.stockOf(l.colorId, l.sizeId) < l.qty && editing.isEmpty()) {
                throw new ShopServer.ApiError(ShopServer.ERR_OUT_OF_STOCK, g.name + " (" + g.sizeName(l.sizeId) + ") is out of stock.");
            }
        }
        ShopState.Address a;
        synchronized (b) {
            String aid = q.str("address_id");
            a = aid != null && !aid.isEmpty() && !aid.equals("0") ? AddressRoutes.byId(b, aid) : AddressRoutes.defaultAddress(b);
        }
        return J.o("defaultShippingAddress", a == null ? null : AddressRoutes.json(a), "exchangeRate", "1",
                "getPoints", String.valueOf(Math.round(o.total)), "orderInfo", orderInfoV2(q, c, o, b), "pointSwitch", b.points > 0,
                "pointsMultiple", "1", "validPayments", payments(c, o, o.paymentId), "walletSwitch", b.wallet > 0, "couponSwitch", true,
                "isClearanceSale", false, "pointsDeductionRate", "0.5", "codFee", J.money(2.0), "limitAmount", "0",
                "isShowDeliveryTime", true, "pudoStatus", false, "isSupportPaypal", true, "isDeferredOrder", false, "isFlushCart", true,
                "shipmentsListPudo", new ArrayList<>());
    }

    static ShopState.Order byOwner(Req q, String sn) {
        ShopState.User u = q.requireUser();
        ShopState.Bag b = q.server.state.bag(u.id);
        synchronized (b) {
            for (ShopState.Order o : b.orders) {
                if (o.sn.equals(sn)) {
                    return o;
                }
            }
        }
        throw new ShopServer.ApiError("Order " + sn + " was not found.");
    }

    /** bean.Order of the list. */
    static Map<String, Object> orderRow(Req q, Catalog c, ShopState.Order o) {
        int count = 0;
        for (ShopState.CartLine l : o.lines) {
            count += l.qty;
        }
        String consignee = o.address == null ? "" : o.address.f.getOrDefault("consignee", "");
        String tel = o.address == null ? "" : o.address.f.getOrDefault("tel", "");
        return J.o("order_sn", o.sn, "consignee", consignee, "email", "", "tel", tel, "currency", "USD",
                "orderGoodsList", goodsRows(q, c, o), "order_goods_number", count, "order_amount", J.money(o.total),
                "order_amount_usd", J.money(o.total), "order_time", time(o.created), "payment_id", Integer.parseInt(o.paymentId),
                "can_cancel", o.status <= 1, "order_unpaid", o.status == 0, "order_status", STATUS[o.status],
                "order_status_id", STATUS_ID[o.status], "status4Display", STATUS[o.status], "refundStatus", 0,
                "can_get_points", (int) Math.round(o.total), "is_commented", o.commented, "expire_time", (int) (o.created + 86400),
                "singlePoints", 1, "pointsMultiple", 1, "canEdit", o.status == 0, "canReorder", true,
                "cancelTime", cancelTime(o), "autoReturn", false, "isPackage", false, "isTotalReturn", false);
    }

    /** Orders of the signed-in shopper filtered by tab type (0/all, 1 unpaid, 2 processing, 3 shipped, 4 review). */
    static Map<String, Object> orderList(Req q) {
        Catalog c = q.server.catalog;
        ShopState.Bag b = q.server.state.bag(q.requireUser().id);
        String type = q.str("type", "0");
        List<ShopState.Order> all = new ArrayList<>();
        synchronized (b) {
            for (int i = b.orders.size() - 1; i >= 0; i--) {
                ShopState.Order o = b.orders.get(i);
                boolean hit;
                switch (type) {
                    case "1":
                    case "unpaid":
                        hit = o.status == 0;
                        break;
                    case "2":
                    case "processing":
                        hit = o.status == 1;
                        break;
                    case "3":
                    case "shipped":
                        hit = o.status == 2;
                        break;
                    case "4":
                    case "review":
                        hit = o.status == 3 && !o.commented;
                        break;
                    case "7":
                        hit = o.status == 4;
                        break;
                    case "10":
                        hit = false; // returns: none in this shop
                        break;
                    default:
                        hit = true;
                }
                if (hit) {
                    all.add(o);
                }
            }
        }
        // after: the page number (1 the first), as the app's order lists send it; the answer's after is the next page.
        int page = Math.max(1, q.integer("after", 1));
        int from = Math.min((page - 1) * 10, all.size());
        int to = Math.min(from + 10, all.size());
        List<Object> rows = new ArrayList<>();
        for (ShopState.Order o : all.subList(from, to)) {
            rows.add(orderRow(q, c, o));
        }
        return J.o("orders", rows, "after", page + 1, "notice", new ArrayList<>(), "isReturnActive", true);
    }

    /** bean PaymentResultInfo of an order (payment pages). */
    static Map<String, Object> paymentResult(Req q, Catalog c, ShopState.Order o) {
        Map<String, String> a = o.address == null ? new java.util.HashMap<>() : o.address.f;
        return J.o("order_sn", o.sn, "order_us_amount", J.money(o.total), "order_us_code", "USD",
                "order_currency_amount", J.money(o.total), "order_currency_code", "USD",
                "consignee", a.getOrDefault("consignee", ""), "tel", a.getOrDefault("tel", ""),
                "address", a.getOrDefault("address", "") + ", " + a.getOrDefault("city_text", "") + ", " + a.getOrDefault("country_text", ""),
                "country", a.getOrDefault("country_code", ""), "points_obtain", (int) Math.round(o.total), "single_points", 1, "pointsMultiple", 1,
                "goods_us_amount", J.money(o.goods), "goods_currency_amount", J.money(o.goods),
                "shipping_fee_us_amount", J.money(o.shipping), "shipping_fee_currency_amount", J.money(o.shipping),
                "bonus_fee_us_amount", J.money(o.discount), "bonus_fee_currency_amount", J.money(o.discount),
                "couponFee", J.money(o.discount), "couponFeeUSD", J.money(o.discount),
                "pointsMoney", J.money(o.pointsMoney), "pointsMoneyUSD", J.money(o.pointsMoney),
                "walletAmount", J.money(o.wallet), "walletAmountUSD", J.money(o.wallet),
                "insureFee", J.money(o.insure), "insureFeeUSD", J.money(o.insure), "hasInsureFee", o.insure > 0 ? "1" : "0",
                "paymentRewardPoints", "0", "paymentReduce", "0", "paymentReduceExchange", "0",
                "orderGoodsList", goodsRows(q, c, o));
    }

    /**
     * bean.model.PaymentinfoData: the order's payment summary, the banner of the result page, the
     * share-for-points tip (couponTipsInfo, as /v1/checkoutPageCoupon) and, for offline methods,
     * the printable payment slip on this server (ticketUrl).
     */
    static Map<String, Object> paymentInfo(Req q, Catalog c, ShopState.Order o, List<Object> bankInfo) {
        return J.o("payment_info", paymentResult(q, c, o), "pointsMultiple", 1, "order_sn", o.sn, "bankInfo", bankInfo,
                "payment_id", o.paymentId, "isPaid", o.status >= 1,
                "banner_image", J.o("url", Catalog.img(q, "#26A69A", 750, 200), "href", "/newin", "width", 750, "height", 200),
                "couponTipsInfo", J.o("content", "Share your order and get 50 points", "amount", "0"),
                "ticketUrl", bankInfo == null ? "" : q.url("/pay/" + o.sn));
    }

    /** Instructions for paying an order offline (wire transfer, Boleto, OXXO). */
    static List<Object> bankInfo(ShopState.Order o, String code) {
        String kind = code == null ? "" : code.toLowerCase(Locale.ROOT); // the app sends Ebanx#OXXO, Ebanx#Boleto
        if (kind.contains("boleto") || kind.contains("oxxo")) {
            return J.a(J.o("name", "Reference", "value", "34191." + o.sn.substring(Math.max(0, o.sn.length() - 5)) + " 00000.000000"),
                    J.o("name", "Amount", "value", "$" + J.money(o.total)),
                    J.o("name", "Due date", "value", time(o.created + 3 * 86400).substring(0, 10)));
        }
        return J.a(J.o("name", "Beneficiary", "value", "Shop Payments Ltd."), J.o("name", "IBAN", "value", "GB00 SHOP 0000 0000 0000 00"),
                J.o("name", "Reference", "value", o.sn), J.o("name", "Amount", "value", "$" + J.money(o.total)));
    }

    static void register(ShopServer s) {
        Catalog c = s.catalog;
        ShopState st = s.state;

        s.on("GET", "/{language}/v2/surface/checkout", OrderRoutes::checkout);
        s.on("GET", "/{language}/v1/surface/checkout", OrderRoutes::checkout);
        ShopServer.Handler method = q -> {
            Map<String, Object> page = checkout(q);
            return J.o("validPayments", page.get("validPayments"), "codFee", page.get("codFee"), "limitAmount", "0",
                    "pudoStatus", false, "shipmentsListPudo", new ArrayList<>(), "orderInfo", page.get("orderInfo"));
        };
        s.on("PUT", "/{language}/v2/surface/checkout", method);
        s.on("PUT", "/{language}/v1/checkout", method);

        ShopServer.Handler create = q -> {
            ShopState.User u = q.requireUser();
            ShopState.Bag b = st.bag(u.id);
            ShopState.Order o = new ShopState.Order();
            synchronized (b) {
                String aid = q.str("shipping_address_id", "");
                if (aid.isEmpty() || aid.equals("0")) {
                    throw new ShopServer.ApiError("Please add a shipping address.");
                }
                o.address = AddressRoutes.byId(b, aid);
                o.lines.addAll(lines(b, q.str("rec_ids")));
                if (o.lines.isEmpty()) {
                    throw new ShopServer.ApiError("Your cart is empty, please add items first.");
                }
                for (ShopState.CartLine l : o.lines) {
                    Catalog.Good g = c.good(l.vid);
                    if (g.stockOf(l.colorId, l.sizeId) < l.qty) {
                        throw new ShopServer.ApiError(ShopServer.ERR_OUT_OF_STOCK, g.name + " (" + g.sizeName(l.sizeId) + ") is out of stock.");
                    }
                }
                o.shippingId = q.integer("shipping_method_id", 1);
                String pid = q.str("payment_method_id", "1");
                JsonObject pay = payment(c, pid);
                if (pay == null) {
                    throw new ShopServer.ApiError("Please choose a payment method.");
                }
                o.paymentId = pay.get("id").getAsString();
                o.paymentCode = pay.get("code").getAsString();
                ShopState.Coupon coupon = null;
                String code = q.str("coupon_code", "");
                if (!code.isEmpty()) {
                    coupon = RewardRoutes.findUsable(q, b, code, 0);
                }
                total(c, b, o, coupon, q.integer("use_points", 0) > 0, q.integer("use_wallet", 0) > 0, q.integer("use_insure_fee", 0) > 0);
                if (coupon != null) {
                    coupon.used = true;
                }
                b.points -= o.pointsUsed;
                if (o.pointsUsed > 0) {
                    b.pointsLog.add(new String[]{String.valueOf(J.now()), "Used for order " + o.sn, String.valueOf(-o.pointsUsed)});
                }
                b.wallet = J.round2(b.wallet - o.wallet);
                o.sn = "O" + new SimpleDateFormat("yyMMdd", Locale.US).format(new Date()) + st.nextId();
                o.owner = u.id;
                for (ShopState.CartLine l : o.lines) {
                    Catalog.Good g = c.good(l.vid);
                    String key = l.colorId + "-" + l.sizeId;
                    g.stock.put(key, g.stockOf(l.colorId, l.sizeId) - l.qty);
                }
                b.cart.removeAll(o.lines);
                // Paid in full with points/wallet, or cash on delivery: nothing left to pay online.
                o.status = o.total == 0 ? 1 : 0;
                b.orders.add(o);
                synchronized (st) {
                    st.ordersBySn.put(o.sn, o);
                }
            }
            // pref_id: the checkout preference Mercado Pago's screen opens (only for that method).
            return J.o("result", true, "order_sn", o.sn, "isCancelIn2Hours", true, "order_amount", J.money(o.total),
                    "pref_id", o.paymentCode.toLowerCase(Locale.ROOT).contains("mercado") ? "PREF-" + o.sn : null);
        };
        s.on("POST", "/{language}/v1/order", create);
        s.on("PUT", "/{language}/v3/order", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            if (o.status != 0) {
                throw new ShopServer.ApiError("Only unpaid orders can be changed.");
            }
            ShopState.Bag b = st.bag(o.owner);
            synchronized (b) {
                if (q.str("shipping_method_id") != null) {
                    o.shippingId = q.integer("shipping_method_id", o.shippingId);
                }
                JsonObject pay = q.str("payment_method_id") == null ? null : payment(c, q.str("payment_method_id"));
                if (pay != null) {
                    o.paymentId = pay.get("id").getAsString();
                    o.paymentCode = pay.get("code").getAsString();
                }
                ShopState.Coupon coupon = o.couponCode == null ? null : st.couponFromCatalog(o.couponCode);
                b.points += o.pointsUsed;
                b.wallet += o.wallet;
                total(c, b, o, coupon, o.pointsUsed > 0, o.wallet > 0, q.integer("use_insure_fee", o.insure > 0 ? 1 : 0) > 0);
                b.points -= o.pointsUsed;
                b.wallet = J.round2(b.wallet - o.wallet);
            }
            return J.o("result", true, "order_sn", o.sn);
        });
        s.on("PUT", "/{language}/v1/order", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            if (q.str("tax_code_value") != null) {
                String cpf = q.str("tax_code_value", "").replaceAll("\\D", "");
                if (cpf.length() != 11) {
                    throw new ShopServer.ApiError("Please enter a valid CPF (11 digits).");
                }
                o.taxCode = cpf;
                return J.o("result", true);
            }
            if (o.status != 2 && o.status != 1) {
                throw new ShopServer.ApiError("This order cannot be marked as received.");
            }
            o.status = 3;
            // The order's points are credited on receipt; the popup (bean.model.OrderBean) says so
            // before the review page.
            int pts = (int) Math.round(o.total);
            Map<String, Object> out = J.o("order_sn", o.sn, "order_status", STATUS[3], "order_status_id", STATUS_ID[3]);
            if (pts > 0) {
                st.addPoints(st.bag(o.owner), pts, "Order " + o.sn + " received");
                out.put("pointsTaskPopup", J.o("title", "+" + pts + " points",
                        "content", "Thanks for confirming order " + o.sn + ". Review your items to earn " + ContentRoutes.REVIEW_POINTS + " more points."));
            }
            return out;
        });
        s.on("DELETE", "/{language}/v1/order", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            if (o.status != 0 && o.status != 4) {
                throw new ShopServer.ApiError("Only unpaid or cancelled orders can be deleted.");
            }
            cancel(c, st, o, "deleted");
            ShopState.Bag b = st.bag(o.owner);
            synchronized (b) {
                b.orders.remove(o);
            }
            return J.o("order_sn", o.sn);
        });
        s.on("GET", "/{language}/v1/surface/order", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            Map<String, String> a = o.address.f;
            JsonObject pay = payment(c, o.paymentId);
            JsonObject ship = shipping(c, o.shippingId);
            int count = 0;
            for (ShopState.CartLine l : o.lines) {
                count += l.qty;
            }
            return J.o("order_info", J.o("order_sn", o.sn, "totalGoods", count, "subTotalExchange", J.money(o.goods), "subTotalUSD", J.money(o.goods),
                            "couponFee", J.money(o.discount), "couponFeeUSD", o.discount, "couponApplyType", o.couponCode == null ? "" : "1",
                            "grandTotalUSD", J.money(o.total), "grandTotalExchange", J.money(o.total), "insure_fee", J.money(o.insure),
                            "points", String.valueOf(o.pointsUsed), "points_money", J.money(o.pointsMoney), "points_money_USD", o.pointsMoney,
                            "shipping_fee_4display", J.money(o.shipping), "bonus_4display", J.money(o.discount),
                            "shipping_address", J.o("consignee", a.get("consignee"), "email", a.getOrDefault("email", ""), "address", a.get("address"),
                                    "city_text", a.get("city_text"), "province_text", a.get("province_text"), "country_text", a.get("country_text"),
                                    "sign_building", a.get("sign_building"), "zip_code", a.get("zip_code"), "tel", a.get("tel")),
                            // Shipped and received orders have a parcel (a cancelled one has none); the app
                            // links the tracking number to carrier_url.
                            "order_time", time(o.created), "shipping_carrier", o.status == 2 || o.status == 3 ? "Shop Post" : "",
                            "track_number", o.status == 2 || o.status == 3 ? "TRK" + o.sn : "", "carrier_url", "", "shipment_id", o.shippingId, "shipment_name", ship.get("title").getAsString(),
                            "payment_id", Integer.parseInt(o.paymentId), "payment_name", pay == null ? "" : pay.get("name").getAsString(),
                            "can_get_points", (int) Math.round(o.total), "currency_code", "USD", "orderGoodsList", goodsRows(q, c, o),
                            "pointsMultiple", 1, "singlePoints", 1, "wallet_fee", o.wallet, "wallet_fee_usd", o.wallet,
                            "orderPackage", new ArrayList<>(), "showPackage", false),
                    "canCancel", o.status <= 1, "order_status", STATUS[o.status], "order_status_id", STATUS_ID[o.status],
                    "text", STATUS[o.status], "canEdit", o.status == 0, "canReorder", true, "canChangeEmail", true,
                    "cancelTime", cancelTime(o), "autoReturn", false, "isTotalReturn", false, "pointsMultiple", 1,
                    "is_commented", o.commented, "paymentRewardPoints", "0");
        });
        s.on("GET", "/{language}/v1/surface/OrderStatus", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            List<Object> steps = new ArrayList<>();
            steps.add(J.o("time", time(o.created), "status", "Order placed"));
            if (o.status >= 1 && o.status != 4) {
                steps.add(J.o("time", time(o.created), "status", "Payment confirmed"));
            }
            if (o.status == 2 || o.status == 3) {
                steps.add(J.o("time", time(o.created + 86400), "status", "Shipped with Shop Post, tracking number TRK" + o.sn));
            }
            if (o.status == 3) {
                steps.add(J.o("time", time(J.now()), "status", "Delivered"));
            }
            if (o.status == 4) {
                steps.add(J.o("time", time(J.now()), "status", "Cancelled"));
            }
            // bean.model.OrderStatusBean: status_list rows {dateTime, status}, newest first.
            List<Object> statusList = new ArrayList<>();
            for (int i = steps.size() - 1; i >= 0; i--) {
                Map<String, Object> st0 = (Map<String, Object>) steps.get(i);
                statusList.add(J.o("dateTime", st0.get("time"), "status", st0.get("status")));
            }
            return J.o("order_sn", o.sn, "status", STATUS[o.status], "track_number", o.status == 2 || o.status == 3 ? "TRK" + o.sn : "",
                    "carrier", "Shop Post", "trackList", steps, "list", steps, "status_list", statusList);
        });
        // The shop's dispatch desk: a paid order leaves the warehouse with its parcel (tracking number TRK + order number).
        s.on("PUT", "/{language}/v1/shop/shipment", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            if (o.status != 1) {
                throw new ShopServer.ApiError("Only paid orders can be shipped.");
            }
            o.status = 2;
            return J.o("order_sn", o.sn, "track_number", "TRK" + o.sn);
        });
        s.on("GET", "/{language}/v3/surface/orderCancel", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            return J.o("cancelReason", J.a(
                    J.o("code", 101, "content", "I want to change the address"), J.o("code", 102, "content", "I want to change items"),
                    J.o("code", 103, "content", "Shipping takes too long"), J.o("code", 104, "content", "I found a better price"),
                    J.o("code", 105, "content", "Other reason")),
                    "orderInfo", orderRow(q, c, o), "refundAmount", J.money(o.status == 0 ? 0 : o.total));
        });
        s.on("POST", "/{language}/v3/surface/orderCancel", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            if (o.status >= 2) {
                throw new ShopServer.ApiError("This order has already shipped and cannot be cancelled.");
            }
            String reason = q.str("reason", q.str("code", q.str("cancel_reason", "")));
            if (reason.isEmpty()) {
                throw new ShopServer.ApiError("Please choose a reason.");
            }
            boolean refund = o.status == 1;
            cancel(c, st, o, reason);
            return J.o("tips", refund ? "Your order is cancelled; $" + J.money(o.total) + " will be refunded." : "Your order is cancelled.");
        });
        s.on("POST", "/{language}/v1/reOrder", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            ShopState.Bag b = st.bag(o.owner);
            String only = q.str("rec_id", "");
            boolean added = false;
            synchronized (b) {
                for (ShopState.CartLine l : o.lines) {
                    if (!only.isEmpty() && !("," + only + ",").contains("," + l.recId + ",")) {
                        continue;
                    }
                    if (l.gift || c.good(l.vid).stockOf(l.colorId, l.sizeId) <= 0) {
                        continue;
                    }
                    ShopState.CartLine n = new ShopState.CartLine();
                    n.recId = st.nextId();
                    n.vid = l.vid;
                    n.colorId = l.colorId;
                    n.sizeId = l.sizeId;
                    n.qty = Math.min(l.qty, c.good(l.vid).stockOf(l.colorId, l.sizeId));
                    b.cart.add(n);
                    added = true;
                }
            }
            if (!added) {
                throw new ShopServer.ApiError(ShopServer.ERR_OUT_OF_STOCK, "These items are out of stock.");
            }
            return J.o("reorderStatus", true);
        });
        s.on("POST", "/{language}/v1/Help", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            String msg = q.str("message", "").trim();
            if (msg.isEmpty()) {
                throw new ShopServer.ApiError("Please describe the problem.");
            }
            ShopState.Ticket t = ContentRoutes.openTicket(st, st.bag(o.owner), "Help with order " + o.sn, o.sn,
                    q.str("user_name", "Me"), msg);
            return J.o("ticket_id", t.id);
        });
        s.on("POST", "/{language}/v1/ticketEmailStatus", q -> J.o("result", true));

        // ---- payment -------------------------------------------------------------------------
        s.on("GET", "/{language}/v1/surface/Payment", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            // bean.model.PaymentPageInfo: its payment_info reads hasInsureFee as a JSON boolean.
            Map<String, Object> info = paymentResult(q, c, o);
            info.put("hasInsureFee", o.insure > 0);
            info.put("couponApplyType", o.couponCode == null ? "" : "1");
            info.put("xyBonusCurrencyFee", "0.00");
            info.put("single_points", 1);
            info.put("paymentRewardPoints", "0");
            Map<String, String> a = o.address == null ? new java.util.HashMap<>() : o.address.f;
            String prefix = "";
            for (JsonElement ce : c.array("countries")) {
                JsonObject co = ce.getAsJsonObject();
                if (co.get("id").getAsString().equals(a.get("country_id")) && co.has("phone_prefix")) {
                    prefix = co.get("phone_prefix").getAsString();
                }
            }
            return J.o("payment_info", info, "order_sn", o.sn, "payment_code", q.str("payment_code"),
                    "order_amount", J.money(o.total), "currency", "USD", "cardTypes", J.a("visa", "mastercard", "amex"),
                    "billing_address", o.address == null ? null : AddressRoutes.json(o.address), "installment", new ArrayList<>(),
                    "tel", J.o("prefix", prefix, "phone_num", a.getOrDefault("tel", "")), "pointsMultiple", 1);
        });
        // Card, PayPal, Braintree, MercadoPago: no provider is connected, so the payment is not made.
        s.on("PUT", "/{language}/v1/Payment", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            String code = q.str("payment_code", "");
            if ("cod".equalsIgnoreCase(code) || q.str("code") != null) {
                String want = o.sn.substring(o.sn.length() - 4);
                if (!want.equals(q.str("code", ""))) {
                    throw new ShopServer.ApiError("The verification code is incorrect.");
                }
                o.status = 1;
                return paymentInfo(q, c, o, null);
            }
            if (q.str("bill_cc") != null) {
                String cc = q.str("bill_cc", "").replaceAll("\\s", "");
                if (cc.isEmpty() || q.str("bill_cvv", "").isEmpty() || q.str("bill_expmonth", "").isEmpty()) {
                    throw new ShopServer.ApiError("Please fill in all card fields.");
                }
            }
            throw new ShopServer.ApiError("The payment was not completed: no payment provider is connected. Your order stays unpaid.");
        });
        s.on("POST", "/{language}/v1/Payment", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            if (q.str("mobile") != null) {
                if (!q.str("mobile", "").replaceAll("\\D", "").matches("\\d{6,15}")) {
                    throw new ShopServer.ApiError("Please enter a valid phone number.");
                }
                return null;
            }
            // PayPal (bean.model.PaypalPaymentinfo) and the web methods (bean.model.ThirdWebPayInfoBean):
            // the amount to hand to the provider and the page to open. No provider is connected, so
            // the page is this server's notice that the order stays unpaid.
            return J.o("order_currency_account", J.money(o.total), "order_currency_name", "USD",
                    "order_account", J.money(o.total), "order_name", "USD", "order_describe", "Order " + o.sn,
                    "url", q.url("/pay/" + o.sn + "?payment_code="
                            + java.net.URLEncoder.encode(q.str("payment_code", ""), java.nio.charset.StandardCharsets.UTF_8)));
        });
        s.on("GET", "/pay/{sn}", q -> {
            ShopState.Order o;
            synchronized (st) {
                o = st.ordersBySn.get(q.str("sn"));
            }
            if (o == null) {
                return new ShopServer.Raw("text/html; charset=utf-8", page("Unknown order", "There is no order " + q.str("sn") + "."));
            }
            String code = q.str("payment_code", o.paymentCode);
            List<Object> slip = o.status == 0 && payment(c, code) != null && payment(c, code).has("offline") ? bankInfo(o, code) : null;
            StringBuilder b = new StringBuilder("Order " + o.sn + ": $" + J.money(o.total) + " (" + STATUS[o.status] + ").");
            if (slip != null) {
                for (Object row : slip) {
                    Map<String, Object> r = (Map<String, Object>) row;
                    b.append("<br>").append(r.get("name")).append(": ").append(r.get("value"));
                }
            } else if (o.status == 0) {
                // The result the page reports to the app (bean.model.SofortPaymentResultBean): not paid.
                String result = "{\"payment_id\":\"" + o.paymentId + "\",\"order_sn\":\"" + o.sn + "\",\"payment_result\":0}";
                b.append("<br>No payment provider is connected to this shop, so ").append(code)
                        .append(" cannot take the payment; the order stays unpaid.")
                        .append("<script>function back(){AppJsBridge.AppPayment('").append(result).append("')}</script>")
                        .append("<br><button onclick=\"back()\">Back to the shop</button>");
            }
            return new ShopServer.Raw("text/html; charset=utf-8", page("Payment", b.toString()));
        });
        s.on("POST", "/{language}/v3/surface/userTel", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            if (!q.str("tel", "").replaceAll("\\D", "").matches("\\d{6,15}")) {
                throw new ShopServer.ApiError("Please enter a valid phone number.");
            }
            return null;
        });
        s.on("POST", "/{language}/v1/payment", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            String code = q.str("payment_code", "");
            if (code.toLowerCase(Locale.ROOT).contains("pix")) {
                String pix = "00020126SHOP" + o.sn + "5204000053039865406" + J.money(o.total);
                return J.o("data", J.o("amount", J.money(o.total), "orderSn", o.sn, "pixCode", pix, "qr", Catalog.img(q, "#212121", 300, 300)));
            }
            if (q.str("blikCode") != null || q.str("google_payment_data") != null) {
                throw new ShopServer.ApiError("The payment was not completed: no payment provider is connected. Your order stays unpaid.");
            }
            List<Object> bank = bankInfo(o, code);
            return paymentInfo(q, c, o, bank);
        });
        s.on("GET", "/{language}/v1/surface/paymentDetail", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            return J.o("bankInfo", bankInfo(o, o.paymentCode), "payment_info", paymentResult(q, c, o), "pointsMultiple", 1, "payment_id", o.paymentId);
        });
        s.on("GET", "/{language}/v3/orderStatus", q -> J.o("hasPay", byOwner(q, q.str("order_sn", "")).status >= 1));
        // The Pix provider's notice that the order's Pix was paid: the status check then answers paid.
        s.on("POST", "/{language}/v1/pay/pix/notify", q -> {
            ShopState.Order o;
            synchronized (st) {
                o = st.ordersBySn.get(q.str("order_sn", ""));
            }
            if (o == null || o.status != 0) {
                throw new ShopServer.ApiError("No unpaid order " + q.str("order_sn", "") + ".");
            }
            o.status = 1;
            return J.o("result", true);
        });
        s.on("POST", "/{language}/v3/surface/afterPayment", q -> {
            byOwner(q, q.str("order_sn", ""));
            return J.o("tdIndexCouponIsShow", false, "popupMsg", "", "couponText", "", "recivePoints", "0", "pointsReward", "0",
                    "pointsMultiple", "1", "couponList", new ArrayList<>(), "isLongShippingCoupon", false);
        });
        s.on("GET", "/{language}/v1/checkoutPageCoupon", q -> J.o("content", "Share your order and get 50 points", "amount", "0"));
        // iDEAL's payment methods (PaymentMethodsApiResponse): the banks to choose from.
        s.on("GET", "/{language}/v1/pay/sdk/adyen", q -> {
            byOwner(q, q.str("order_sn", ""));
            // The iDEAL bank list here is fixed and does not depend on the order's amount or the
            // shopper's country, whereas Adyen's own paymentMethods call answers with the methods
            // the merchant account has enabled for that amount and country.
            return J.o("paymentMethods", J.a(J.o("type", "ideal", "name", "iDEAL", "details", J.a(J.o("key", "issuer", "type", "select",
                    "items", J.a(J.o("id", "0031", "name", "ABN AMRO"), J.o("id", "0721", "name", "ING"), J.o("id", "0021", "name", "Rabobank")))))));
        });
        // iDEAL pay request (RedirectShopperBean): no provider, so the payment is refused at once;
        // paymentData names the order for the details call.
        s.on("POST", "/{language}/v1/pay/sdk/adyen", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            return J.o("resultCode", "Refused", "paymentData", o.sn);
        });
        // iDEAL payment details (bean.IdealPayResult): the order's state for the payload (an order
        // number): 0 paid (with the payment summary), 2 cancelled, 1 failed while it is unpaid.
        s.on("PUT", "/{language}/v1/pay/sdk/adyen", q -> {
            String payload = q.str("payload", "");
            ShopState.Order o;
            synchronized (st) {
                o = st.ordersBySn.get(payload);
            }
            if (o == null) {
                throw new ShopServer.ApiError("The iDEAL payment could not be found.");
            }
            if (o.status >= 1 && o.status != 4) {
                Map<String, Object> r = paymentInfo(q, c, o, null);
                r.put("status", 0);
                return r;
            }
            return J.o("status", o.status == 4 ? 2 : 1, "order_sn", o.sn);
        });
        // bean.BrainTreeToken: a client token for the Braintree stand-in, whose PayPal request ends cancelled.
        s.on("GET", "/{language}/v1/pay/sdk/paypal", q -> J.o("clientToken", "stand-in-" + q.requireUser().id));
        // Sofort: the provider's page (ThirdWebPayInfoBean), here this server's notice page.
        s.on("GET", "/{language}/v1/pay/paymentProcess", q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            return J.o("url", q.url("/pay/" + o.sn + "?payment_code=sofort"));
        });
        ShopServer.Handler installments = q -> {
            ShopState.Order o = byOwner(q, q.str("order_sn", ""));
            List<Object> rows = new ArrayList<>();
            for (int n : new int[]{1, 3, 6}) {
                double rate = n == 1 ? 0 : 0.02 * n;
                double total = J.round2(o.total * (1 + rate));
                rows.add(J.o("installments", n, "installment_rate", rate, "min_allowed_amount", "10.00",
                        "amount", J.money(total / n), "total_amount", J.money(total)));
            }
            return rows;
        };
        s.on("POST", "/{language}/v1/installment", installments);
        s.on("POST", "/{language}/v3/installment", q -> J.o("installment", installments.handle(q)));
        s.on("GET", "/{language}/v1/surface/parcelShop", q -> J.o("postCode", "", "pudoShopInfoList", new ArrayList<>()));
        s.on("POST", "/{language}/v1/surface/parcelShop", q -> J.o("bPudoStatus", false));
    }

    static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body style=\"font-family:sans-serif;padding:16px\"><h3>" + title + "</h3><p>"
                + body + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Cancels an order: stock and used points/wallet go back; a paid amount goes to the wallet. */
    static void cancel(Catalog c, ShopState st, ShopState.Order o, String reason) {
        if (o.status == 4) {
            return;
        }
        ShopState.Bag b = st.bag(o.owner);
        synchronized (b) {
            for (ShopState.CartLine l : o.lines) {
                Catalog.Good g = c.good(l.vid);
                g.stock.put(l.colorId + "-" + l.sizeId, g.stockOf(l.colorId, l.sizeId) + l.qty);
            }
            if (o.pointsUsed > 0) {
                b.points += o.pointsUsed;
                b.pointsLog.add(new String[]{String.valueOf(J.now()), "Returned from order " + o.sn, String.valueOf(o.pointsUsed)});
            }
            double back = o.wallet + (o.status == 1 ? o.total : 0);
            if (back > 0) {
                b.wallet = J.round2(b.wallet + back);
                b.walletLog.add(new String[]{String.valueOf(J.now()), "Refund of order " + o.sn, J.money(back)});
            }
            o.status = 4;
            o.cancelReason = reason;
        }
    }
}
