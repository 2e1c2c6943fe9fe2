// Part of the shop API stand-in (see ShopServer): reviews (read, helpful, write with pictures),
// buyer show (list, like, detail, upload), FAQs and their search, inquiries and issues, feedback
// and picture uploads.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static final int REVIEW_POINTS = 20;
    /** bean.RateItem: overall fit and same as picture (second_list), material (reason_list). */
    static final List<Object> RATE_ITEMS = J.a(
            J.o("name", "Overall Fit", "name_en", "Overall Fit", "reason_list", J.a(), "second_list", J.a(
                    J.o("checked", false, "id", 1, "name", "True to Size", "name_en", "True to Size", "reason_list", J.a()),
                    J.o("checked", false, "id", 2, "name", "Small", "name_en", "Small", "reason_list", J.a()),
                    J.o("checked", false, "id", 3, "name", "Large", "name_en", "Large", "reason_list", J.a()))),
            J.o("name", "Material", "name_en", "Material", "second_list", J.a(), "reason_list", J.a(
                    J.o("checked", false, "id", 11, "name", "Soft"), J.o("checked", false, "id", 12, "name", "Thin"),
                    J.o("checked", false, "id", 13, "name", "Thick"))),
            J.o("name", "Same as Picture", "name_en", "Same as Picture", "reason_list", J.a(), "second_list", J.a(
                    J.o("checked", false, "id", 21, "name", "Yes", "name_en", "Yes", "reason_list", J.a()),
                    J.o("checked", false, "id", 22, "name", "No", "name_en", "No", "reason_list", J.a()))));
    /** Uploaded pictures by id (served back at /uploads/{id}). */
    static final Map<String, byte[]> UPLOADS = new java.util.concurrent.ConcurrentHashMap<>();

    static ShopState.Ticket openTicket(ShopState st, ShopState.Bag b, String subject, String orderSn, String name, String msg) {
        ShopState.Ticket t = new ShopState.Ticket();
        t.id = String.valueOf(st.nextId());
        t.subject = subject;
        t.orderSn = orderSn;
        t.messages.add(new String[]{name, msg, String.valueOf(J.now())});
        t.messages.add(new String[]{"Customer Service", "Thank you, we have received your message and will reply within 24 hours.", String.valueOf(J.now())});
        synchronized (b) {
            b.tickets.add(t);
        }
        return t;
    }

    static Map<String, Object> ticketJson(ShopState.Ticket t) {
        List<Object> msgs = new ArrayList<>();
        int i = 0;
        for (String[] m : t.messages) {
            msgs.add(J.o("id", t.id + "-" + (++i), "name", m[0], "content", m[1], "created_time", OrderRoutes.time(Long.parseLong(m[2])),
                    "type", m[0].equals("Customer Service") ? "R" : "M", "ticketID", t.id, "subject", t.subject,
                    "attachments_content", m.length > 3 && m[3] != null ? J.a(J.o("name", "picture.jpg", "ext", "jpg", "is_pic", true, "path", m[3])) : new ArrayList<>()));
        }
        return J.o("id", t.id, "ticket_id", t.id, "display_id", t.id, "created_time", OrderRoutes.time(t.created), "subject", t.subject,
                "order_sn", t.orderSn, "message", msgs, "is_read", t.read); // Ticket.content is the app's reply draft, not sent
    }

    static void register(ShopServer s) {
        Catalog cat = s.catalog;
        ShopState st = s.state;

        // ---- web pages the app opens in WebActivity (CommonUtil.getUrlForHttps) ----------------
        s.on("GET", "/{language}/return-policy.html", q -> new ShopServer.Raw("text/html; charset=utf-8",
                OrderRoutes.page("Return Policy", "Unworn items can be returned within 30 days of delivery.")));
        s.on("GET", "/{language}/terms-and-conditions.html", q -> new ShopServer.Raw("text/html; charset=utf-8",
                OrderRoutes.page("Terms and Conditions", "Orders are accepted when payment is confirmed.")));
        s.on("GET", "/{language}/privacy-policy.html", q -> new ShopServer.Raw("text/html; charset=utf-8",
                OrderRoutes.page("Privacy Policy", "We keep your details only to deliver your orders.")));

        // ---- reviews ---------------------------------------------------------------------------
        s.on("GET", "/{language}/v1/Comments", q -> {
            Catalog.Good g = cat.requireGood(q.integer("content_id", q.integer("virtual_goods_id", 0)));
            ShopState.Bag b = st.bag(q.owner());
            List<Catalog.Review> list = new ArrayList<>();
            String filter = q.str("filter", "");
            for (Catalog.Review r : g.reviews) {
                if (filter.contains("pic") && r.pictures == 0 && r.pictureUrls.isEmpty()) {
                    continue;
                }
                list.add(r);
            }
            // "after" is the cursor this route sent; an empty one (sent back by a load-more after the last page) is the end.
            int from = "".equals(q.str("after")) ? list.size() : Math.min(q.integer("after", 0), list.size());
            int to = Math.min(from + q.integer("limit", 10), list.size());
            List<Object> rows = new ArrayList<>();
            for (Catalog.Review r : list.subList(from, to)) {
                rows.add(cat.reviewJson(q, g, r, b.helpful.contains(r.id)));
            }
            boolean pics = false;
            for (Catalog.Review r : g.reviews) {
                pics |= r.pictures > 0 || !r.pictureUrls.isEmpty();
            }
            return J.o("paging", J.paging(to, to < list.size()), "commentAvgSize", 3.0f, "commentAvgComfort", 4.5f, "commentAvgQuality", 4.5f,
                    "commentCount", g.reviews.size(), "commentAvgRate", (float) g.avgRating(), "commentImgIsShow", pics ? 1 : 0, "data", rows);
        });
        s.on("PUT", "/{language}/v1/Comments", q -> {
            int id = q.integer("comment_id", 0);
            ShopState.Bag b = st.bag(q.owner());
            for (Catalog.Good g : cat.goods) {
                for (Catalog.Review r : g.reviews) {
                    if (r.id == id) {
                        synchronized (b) {
                            // is_helpful is the state the shopper asks for (1 marks, 0 unmarks).
                            if (q.flag("is_helpful") ? b.helpful.add(id) : b.helpful.remove(id)) {
                                r.helpful += q.flag("is_helpful") ? 1 : -1;
                            }
                        }
                        return J.o("countHelp", r.helpful, "isHelpful", b.helpful.contains(id) ? 1 : 0);
                    }
                }
            }
            throw new ShopServer.ApiError("This review no longer exists.");
        });
        // Saves a review (bean CommentResult): the comment screen sends data[0][comment],
        // data[0][grade] and the uploaded pictures' ids as data[0][fileListId].
        ShopServer.Handler saveComment = q -> {
            ShopState.User u = q.requireUser();
            ShopState.Order o = OrderRoutes.byOwner(q, q.str("order_sn", ""));
            if (o.status != 3 && o.status != 2) {
                throw new ShopServer.ApiError("You can review items once the order has arrived.");
            }
            String text = q.str("data[0][comment]", "").trim();
            int rating = q.integer("data[0][grade]", 5);
            if (text.isEmpty()) {
                throw new ShopServer.ApiError("Please write a few words about the item.");
            }
            int pics = addReview(q, cat, st, u, o, q.str("rec_id", ""), text, rating, q.str("data[0][fileListId]", ""));
            st.addPoints(st.bag(u.id), REVIEW_POINTS, "Review of order " + o.sn);
            return J.o("result", true, "noPicture", pics == 0 ? 1 : 0, "points", REVIEW_POINTS);
        };
        // A review with its picture ids comes as a form (the comment screen's data[0][...] fields);
        // the add-pictures form sends only data[fileListId] with the reviewed order_sn and rec_id,
        // whose review keeps them; a multipart body is a picture upload.
        s.on("POST", "/{language}/v1/commentPicture", q -> {
            q.requireUser();
            if (q.files.isEmpty() && q.str("data[0][comment]") != null) {
                return saveComment.handle(q);
            }
            if (q.files.isEmpty() && q.str("data[fileListId]") != null) {
                String rec = OrderRoutes.byOwner(q, q.str("order_sn", "")).sn + "/" + q.str("rec_id", "");
                for (Catalog.Good g : cat.goods) {
                    for (Catalog.Review r : g.reviews) {
                        if (rec.equals(r.rec)) {
                            return J.o("pictures", addPictures(q, r, q.str("data[fileListId]")));
                        }
                    }
                }
                throw new ShopServer.ApiError("Please review the item before adding pictures.");
            }
            String id = "p" + st.nextId();
            byte[] pic = q.files.isEmpty() ? new byte[0] : q.files.values().iterator().next();
            UPLOADS.put(id, pic);
            return J.o("url", q.url("/uploads/" + id), "picture_id", id);
        });
        s.on("POST", "/{language}/v1/Comments", saveComment);
        s.on("GET", "/{language}/v3/surface/commentsOrderGoods", q -> {
            ShopState.Order o = OrderRoutes.byOwner(q, q.str("orderSn", ""));
            List<Object> rows = OrderRoutes.goodsRows(q, cat, o);
            for (Object r : rows) {
                ((Map<String, Object>) r).put("rate_item_list", RATE_ITEMS);
            }
            return J.o("orderSn", o.sn, "pointsSum", REVIEW_POINTS * o.lines.size(), "hasCustomerRate", true, "hasLogisticsRate", true, "orderGoodsList", rows);
        });
        s.on("POST", "/{language}/v3/surface/comments", q -> {
            ShopState.User u = q.requireUser();
            ShopState.Order o = OrderRoutes.byOwner(q, q.str("orderSn", ""));
            if (o.commented) {
                throw new ShopServer.ApiError("This order has already been reviewed.");
            }
            String list = q.str("commentList", "[]");
            JsonElement parsed = JsonParser.parseString(list);
            JsonArray arr = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
            List<String> done = new ArrayList<>();
            for (JsonElement e : arr) {
                JsonObject c = e.getAsJsonObject();
                String rec = c.has("recId") ? c.get("recId").getAsString() : "";
                String text = c.has("comment") ? c.get("comment").getAsString() : "";
                int rating = c.get("rate").getAsInt();
                if (text.trim().isEmpty()) {
                    continue;
                }
                addReview(q, cat, st, u, o, rec, text.trim(), rating, c.has("fileListId") ? c.get("fileListId").getAsString() : "");
                done.add(rec);
            }
            if (done.isEmpty()) {
                throw new ShopServer.ApiError("Please write a few words about at least one item.");
            }
            o.commented = true;
            int pts = REVIEW_POINTS * done.size();
            st.addPoints(st.bag(u.id), pts, "Review of order " + o.sn);
            return J.o("orderSn", o.sn, "successRecId", String.join(",", done), "pointsSum", pts, "couponNum", 0);
        });
        s.on("GET", "/{language}/v3/surface/commentSuccess", q -> J.o("commentPoints", q.str("points", String.valueOf(REVIEW_POINTS)),
                "commentCouponNum", q.str("coupon_num", "0"), "canComment", false, "canUpload", true, "pointsSum", q.str("points", "0")));

        // ---- buyer show -------------------------------------------------------------------------
        s.on("GET", "/{language}/v1/surface/buyerShowList", q -> {
            ShopState.Bag b = st.bag(q.owner());
            List<Object> all = new ArrayList<>();
            for (Catalog.Review r : st.shows) {
                all.add(show(q, null, r, b));
            }
            for (Catalog.Good g : cat.goods) {
                for (Catalog.Review r : g.reviews) {
                    if (r.pictures > 0 || !r.pictureUrls.isEmpty()) {
                        all.add(show(q, g, r, b));
                    }
                }
            }
            int from = Math.min(q.integer("after", 0), all.size());
            int to = Math.min(from + 10, all.size());
            return J.o("buyerShowList", all.subList(from, to), "paging", J.paging(to, to < all.size()),
                    "guidanceImg", J.o("img", Catalog.img(q, "#8D6E63", 750, 200), "width", 750, "height", 200));
        });
        ShopServer.Handler like = q -> {
            ShopState.Bag b = st.bag(q.owner());
            String id = q.str("gallery_id", "");
            synchronized (b) {
                if ("DELETE".equals(q.method)) {
                    b.likedShows.remove(id);
                } else {
                    b.likedShows.add(id);
                }
            }
            return J.o();
        };
        s.on("POST", "{language}/v1/surface/buyerShowList", like);
        s.on("DELETE", "{language}/v1/surface/buyerShowList", like);
        s.on("GET", "{language}/v1/surface/buyerShowDetail", q -> {
            String id = q.str("display_order", "");
            ShopState.Bag b = st.bag(q.owner());
            for (Catalog.Good g : cat.goods) {
                for (Catalog.Review r : g.reviews) {
                    if (String.valueOf(r.id).equals(id)) {
                        return J.o("buyerShowList", show(q, g, r, b), "productList", J.a(J.o("img_url", Catalog.goodsImg(q, g, 0, 0), "name", g.name,
                                "market_price", J.money(g.marketPrice), "shop_price", J.money(g.price), "virtual_goods_id", g.vid)));
                    }
                }
            }
            for (Catalog.Review r : st.shows) {
                if (String.valueOf(r.id).equals(id)) {
                    return J.o("buyerShowList", show(q, null, r, b), "productList", J.a());
                }
            }
            throw new ShopServer.ApiError("This post no longer exists.");
        });
        // A show is kept as a review with the uploaded picture, on the chosen order's first goods
        // (the app sends no goods); with no order chosen, on no goods.
        s.on("POST", "/{language}/v1/surface/uploadBuyerShow", q -> {
            ShopState.User u = q.requireUser();
            String pic = q.str("fileListId", "");
            if (!UPLOADS.containsKey(pic)) {
                throw new ShopServer.ApiError("No picture received.");
            }
            String sn = q.str("order_sn", "");
            Catalog.Good g = sn.isEmpty() ? null : cat.good(OrderRoutes.byOwner(q, sn).lines.get(0).vid);
            Catalog.Review r = new Catalog.Review();
            r.id = st.nextId() + 900000;
            r.nick = q.str("nickname", u.name);
            r.userId = u.id;
            r.rating = 5;
            r.comment = q.str("caption", "");
            r.date = OrderRoutes.time(J.now());
            r.pictureUrls.add(q.url("/uploads/" + pic));
            (g == null ? st.shows : g.reviews).add(0, r);
            return J.o("coupon_code", "", "discount", "15%", "getPoint", "0");
        });

        // ---- FAQs --------------------------------------------------------------------------------
        s.on("GET", "{language}/v1/surface/Faq", q -> {
            String query = q.str("query");
            String code = q.str("code");
            if (query != null) {
                List<Object> hits = new ArrayList<>();
                String w = query.toLowerCase(Locale.ROOT).trim();
                for (JsonElement e : cat.array("faqs")) {
                    for (JsonElement it : e.getAsJsonObject().getAsJsonArray("items")) {
                        JsonObject o = it.getAsJsonObject();
                        if (!w.isEmpty() && (o.get("q").getAsString().toLowerCase(Locale.ROOT).contains(w) || o.get("a").getAsString().toLowerCase(Locale.ROOT).contains(w))) {
                            hits.add(J.o("title", o.get("q").getAsString(), "answer", o.get("a").getAsString(), "frequently", "0", "link", new ArrayList<>()));
                        }
                    }
                }
                return J.o("searchResult", hits.size() + " results", "yourSearch", query, "query", query, "pageSize", "20", "faqs", hits);
            }
            List<Object> groups = new ArrayList<>();
            List<Object> questions = new ArrayList<>();
            for (JsonElement e : cat.array("faqs")) {
                JsonObject g = e.getAsJsonObject();
                List<Object> items = new ArrayList<>();
                for (JsonElement it : g.getAsJsonArray("items")) {
                    JsonObject o = it.getAsJsonObject();
                    Map<String, Object> qd = J.o("faqId", o.get("id").getAsInt(), "faqQuestion", o.get("q").getAsString(),
                            "faqAnswer", o.get("a").getAsString(), "isSelected", String.valueOf(o.get("id").getAsInt()).equals(q.str("faq_id")), "link", new ArrayList<>());
                    items.add(qd);
                    if (code == null || code.equals(g.get("code").getAsString())) {
                        questions.add(qd);
                    }
                }
                groups.add(J.o("title", g.get("title").getAsString(), "code", g.get("code").getAsString(), "data", items));
            }
            if (code != null) {
                return J.o("faqs", questions, "pageSize", questions.size(), "page", q.str("page", "1"));
            }
            return J.o("faqs", groups);
        });

        // ---- inquiries / issues / feedback ----------------------------------------------------
        s.on("GET", "/{language}/v1/surface/Inquiries", q -> {
            ShopState.User u = q.user();
            ShopState.Bag b = u == null ? new ShopState.Bag() : st.bag(u.id);
            String read = q.str("ticket_id");
            synchronized (b) {
                if (read != null) {
                    for (ShopState.Ticket t : b.tickets) {
                        if (t.id.equals(read)) {
                            t.read = true;
                        }
                    }
                    return "ok";
                }
                int unread = 0;
                List<Object> list = new ArrayList<>();
                for (int i = b.tickets.size() - 1; i >= 0; i--) {
                    ShopState.Ticket t = b.tickets.get(i);
                    unread += t.read ? 0 : 1;
                    list.add(ticketJson(t));
                }
                // The count call and the list's first page both come without parameters: one answer serves both.
                return J.o("count", String.valueOf(list.size()), "ticketList", list, "picUploadUrl", q.url("/appTicket.php"), "unReadCount", String.valueOf(unread));
            }
        });
        s.on("POST", "/{language}/v1/surface/Inquiries", q -> {
            ShopState.User u = q.requireUser();
            ShopState.Bag b = st.bag(u.id);
            String msg = q.str("message", "").trim();
            if (msg.isEmpty() && q.str("fileListId") == null) {
                throw new ShopServer.ApiError("Please enter a message.");
            }
            String tid = q.str("ticket_id", "");
            synchronized (b) {
                for (ShopState.Ticket t : b.tickets) {
                    if (t.id.equals(tid)) {
                        String pic = q.str("fileListId", "");
                        String[] m = {u.name, msg.isEmpty() ? "[picture]" : msg, String.valueOf(J.now()),
                                UPLOADS.containsKey(pic) ? q.url("/uploads/" + pic) : null}; // a picture sent with the reply is its attachment
                        t.messages.add(m);
                        return J.o("message", J.o("id", t.id + "-" + t.messages.size(), "name", m[0], "content", m[1],
                                "created_time", OrderRoutes.time(J.now()), "type", "M", "ticketID", t.id, "subject", t.subject));
                    }
                }
            }
            ShopState.Ticket t = openTicket(st, b, "Question", "", u.name, msg);
            return J.o("message", ((List<?>) ticketJson(t).get("message")).get(0));
        });
        s.on("GET", "/{language}/v1/surface/issueDetailList", q -> J.o("data", issues(cat)));
        s.on("GET", "/{language}/v1/issueDetail", q -> {
            int id = q.integer("title_id", 0);
            List<Object> out = new ArrayList<>();
            for (Object o : issues(cat)) {
                if (((Integer) ((Map<String, Object>) o).get("id")) == id) {
                    out.add(o);
                }
            }
            return J.o("data", out);
        });
        s.on("POST", "/{language}/v1/Feedback", q -> {
            String content = q.str("messageData", "").trim();
            if (content.isEmpty()) {
                throw new ShopServer.ApiError("Please tell us your feedback.");
            }
            StartRoutes.record(st, "feedback", q);
            ShopState.User u = q.user();
            if (u != null) {
                st.addPoints(st.bag(u.id), 10, "Feedback");
            }
            return J.o("getPoint", u == null ? 0 : 10);
        });
        // Picture uploads of inquiries/reviews/shows (Retrofit @Url: the app's upload hosts, through UploadTunnel).
        ShopServer.Handler upload = q -> {
            if (q.files.isEmpty()) {
                throw new ShopServer.ApiError("No picture received.");
            }
            Map.Entry<String, byte[]> f = q.files.entrySet().iterator().next();
            String id = "f" + st.nextId();
            UPLOADS.put(id, f.getValue());
            String name = q.fields.getOrDefault(f.getKey() + ".filename", "picture.jpg");
            return J.o("fileListId", id, "fileListSize", String.valueOf(f.getValue().length),
                    "fileListType", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg");
        };
        s.on("POST", "/appTicket.php", upload);
        UploadTunnel.shopPort = s.port(); // the upload hosts' requests, through UploadTunnel
        s.on("POST", "/upload", upload);
        s.on("GET", "/uploads/{id}", q -> {
            byte[] b = UPLOADS.get(q.vars.get("id"));
            if (b == null || b.length == 0) {
                return new ShopServer.Raw("image/png", StartRoutes.png(200, 200, 0xBDBDBD));
            }
            return new ShopServer.Raw("image/jpeg", b);
        });
    }

    static int addReview(Req q, Catalog cat, ShopState st, ShopState.User u, ShopState.Order o, String rec, String text, int rating, String ids) {
        int pics = 0;
        for (ShopState.CartLine l : o.lines) {
            if (!rec.isEmpty() && !rec.equals(String.valueOf(l.recId))) {
                continue;
            }
            Catalog.Good g = cat.good(l.vid);
            Catalog.Review r = new Catalog.Review();
            r.id = st.nextId() + 900000;
            r.nick = u.name;
            r.userId = u.id;
            r.rating = Math.max(1, Math.min(5, rating));
            r.comment = text;
            r.color = g.colorName(l.colorId);
            r.size = g.sizeName(l.sizeId);
            r.date = OrderRoutes.time(J.now());
            r.rec = o.sn + "/" + l.recId;
            pics += addPictures(q, r, ids);
            g.reviews.add(0, r);
            if (!rec.isEmpty()) {
                break;
            }
        }
        return pics;
    }

    /** Adds the uploaded pictures of the comma-separated ids to the review; returns its picture count. */
    static int addPictures(Req q, Catalog.Review r, String ids) {
        for (String id : ids.split(",")) {
            if (UPLOADS.containsKey(id.trim())) {
                r.pictureUrls.add(q.url("/uploads/" + id.trim()));
            }
        }
        return r.pictureUrls.size();
    }

    static Map<String, Object> show(Req q, Catalog.Good g, Catalog.Review r, ShopState.Bag b) {
        String id = String.valueOf(r.id);
        List<String> pics = new ArrayList<>(r.pictureUrls);
        String img = pics.isEmpty() ? Catalog.img(q, Catalog.shade(g.colorRgb.get(0), 2), 600, 800) : pics.get(0);
        return J.o("show_image", img, "blog_name", r.nick, "virtual_goods_ids", g == null ? "" : String.valueOf(g.vid), "document", r.comment,
                "email", "", "userAvatar", Catalog.img(q, "#BDBDBD", 80, 80), "display_order", id, "gallery_id", id,
                "is_like", b.likedShows.contains(id) ? "1" : "0", "like_num", String.valueOf(r.helpful + (b.likedShows.contains(id) ? 1 : 0)),
                "publish_time", r.date);
    }

    static List<Object> issues(Catalog cat) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (JsonElement e : cat.array("faqs")) {
            JsonObject g = e.getAsJsonObject();
            List<Object> faqs = new ArrayList<>();
            for (JsonElement it : g.getAsJsonArray("items")) {
                JsonObject o = it.getAsJsonObject();
                faqs.add(J.o("faqId", o.get("id").getAsInt(), "faqQuestion", o.get("q").getAsString(), "faqAnswer", o.get("a").getAsString()));
            }
            out.add(J.o("title", g.get("title").getAsString(), "id", ++i,
                    "childList", J.a(J.o("title", g.get("title").getAsString() + " questions", "id", i * 10, "faqList", faqs))));
        }
        return out;
    }
}
