// Part of the shop API stand-in (see ShopServer): sign-in, register, forgot/change password,
// third-party sign-in (refused), account centre, profile, push switches, verified phones.
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class UserRoutes {
    private UserRoutes() {
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /** Sign-in error codes Login2VM tells apart: unknown email (email field), wrong password. */
    static final int ERR_NO_ACCOUNT = 10001;
    static final int ERR_WRONG_PASSWORD = 10006;
    /** Push switch ids of NotificationSettingsActivity: orders, sales, news, check-in, tickets, sports. */
    static final int[] PUSH_IDS = {1, 2, 3, 4, 5, 8};

    /** Data of bean.model.Authentication (the app's AuthenticationDeserializer reads these names). */
    static Map<String, Object> auth(Req q, ShopState st, ShopState.User u, String token, boolean registered) {
        ShopState.Bag b = st.bag(u.id);
        List<Object> coupons = new ArrayList<>();
        if (registered) {
            for (ShopState.Coupon c : b.coupons) {
                coupons.add(RewardRoutes.couponJson(c));
            }
        }
        return J.o("uid", Integer.parseInt(u.id), "accessToken", token, "arUid", u.arUid, "ageGroup", u.ageGroup,
                "addressCount", b.addresses.size(), "couponCode", registered && !b.coupons.isEmpty() ? b.coupons.get(0).code : "",
                "couponList", coupons, "styleId", new ArrayList<>(b.styles), "email", u.email, "userName", u.name,
                "banner", coupons.isEmpty() ? null : J.o("url", Catalog.img(q, "#EC407A", 600, 240), "size", J.o("width", 600, "height", 240)),
                "partner", false);
    }

    static void register(ShopServer s) {
        ShopState st = s.state;

        s.on("GET", "/{language}/v1/authentications", q -> {
            String email = q.str("username");
            String pass = q.str("password");
            if ((email == null || email.isEmpty()) && (pass == null || pass.isEmpty())) {
                // Automatic sign-in with the stored session (UserInfoManager.updateToken).
                ShopState.User u = q.user();
                if (u == null) {
                    throw new ShopServer.ApiError(ShopServer.ERR_NOT_LOGGED_IN, "Your session has expired, please sign in again.");
                }
                return auth(q, st, u, st.signIn(u), false);
            }
            if (email == null || email.trim().isEmpty()) {
                throw new ShopServer.ApiError("Please enter your email address.");
            }
            if (pass == null || pass.isEmpty()) {
                throw new ShopServer.ApiError("Please enter your password.");
            }
            ShopState.User u;
            synchronized (st) {
                u = st.usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
            }
            if (u == null) {
                throw new ShopServer.ApiError(ERR_NO_ACCOUNT, "No account is registered with this email.");
            }
            if (!u.password.equals(pass)) {
                throw new ShopServer.ApiError(ERR_WRONG_PASSWORD, "The password is incorrect.");
            }
            return auth(q, st, u, st.signIn(u), false);
        });
        s.on("POST", "/{language}/v1/authentications", q -> {
            String type = q.str("type");
            if (type != null && !type.isEmpty() && q.str("username") == null) {
                throw new ShopServer.ApiError("Signing in with " + type + " is not available here; please use your email.");
            }
            String email = q.str("username", "").trim();
            String pass = q.str("password", "");
            if (email.isEmpty()) {
                throw new ShopServer.ApiError("Please enter your email address.");
            }
            if (!EMAIL.matcher(email).matches()) {
                throw new ShopServer.ApiError("Please enter a valid email address.");
            }
            if (pass.length() < 6) {
                throw new ShopServer.ApiError("The password must have at least 6 characters.");
            }
            ShopState.User u;
            synchronized (st) {
                if (st.usersByEmail.containsKey(email.toLowerCase(Locale.ROOT))) {
                    throw new ShopServer.ApiError("This email is already registered, please sign in.");
                }
                u = st.register(email, pass, q.str("birthday", ""));
            }
            String invite = q.str("invite_code");
            if (invite != null && !invite.isEmpty()) {
                for (ShopState.User other : new ArrayList<>(st.usersById.values())) {
                    if (invite.equalsIgnoreCase(other.inviteCode) && other != u) {
                        ShopState.Bag ob = st.bag(other.id);
                        synchronized (ob) {
                            ob.invited.add(u.email + "|" + J.now());
                        }
                    }
                }
            }
            return auth(q, st, u, st.signIn(u), true);
        });
        s.on("GET", "/{language}/v1/forgotPassword", q -> {
            String email = q.str("username", "").trim();
            if (email.isEmpty()) {
                throw new ShopServer.ApiError("Please enter your email address.");
            }
            synchronized (st) {
                if (!st.usersByEmail.containsKey(email.toLowerCase(Locale.ROOT))) {
                    throw new ShopServer.ApiError("No account is registered with this email.");
                }
            }
            return J.o("msg", "We have sent a link to reset your password to " + email + ".");
        });
        s.on("PUT", "/{language}/v1/Authentications", q -> {
            ShopState.User u = q.requireUser();
            String old = q.str("old_password", "");
            String neu = q.str("new_password", "");
            if (!u.password.equals(old)) {
                throw new ShopServer.ApiError("The current password is incorrect.");
            }
            if (neu.length() < 6) {
                throw new ShopServer.ApiError("The new password must have at least 6 characters.");
            }
            u.password = neu;
            return J.o("result", true);
        });

        // ---- account centre / profile --------------------------------------------------------
        s.on("GET", "/{language}/v1/surface/account", q -> J.o(
                "account_banner", J.a(CatalogRoutes.banner(q, "Invite friends, get coupons", "#5C6BC0", "/invite", 11)),
                "activityList", J.a(
                        J.o("id", 1, "title", "Check in", "url", Catalog.img(q, "#FFA726", 96, 96), "href", "/myRewards?originPage=checkin", "type", "original", "active", true),
                        J.o("id", 2, "title", "Lucky draw", "url", Catalog.img(q, "#EF5350", 96, 96), "href", "/luckydraw?originPage=luckydraw", "type", "original", "active", true)),
                "freeReturnTips", "Free returns within 30 days"));
        s.on("GET", "/{language}/v1/surface/orders", q -> {
            if (q.str("type") == null && q.str("after") == null) {
                ShopState.User u = q.user();
                if (u == null) {
                    return J.o("reviewPoints", 0, "coupon_valid_number", "0", "checkIn_notice", true);
                }
                ShopState.Bag b = st.bag(u.id);
                return J.o("reviewPoints", 20, "coupon_valid_number", String.valueOf(RewardRoutes.validCoupons(b).size()),
                        "checkIn_notice", !b.checkIns.contains(RewardRoutes.today()));
            }
            return OrderRoutes.orderList(q);
        });
        ShopServer.Handler userInfo = q -> {
            ShopState.User u = q.requireUser();
            ShopState.Bag b = st.bag(u.id);
            int noComment = 0, unpaid = 0, preparing = 0, shipped = 0;
            synchronized (b) {
                for (ShopState.Order o : b.orders) {
                    if (o.status == 0) {
                        unpaid++;
                    } else if (o.status == 1) {
                        preparing++;
                    } else if (o.status == 2) {
                        shipped++;
                    } else if (o.status == 3 && !o.commented) {
                        noComment++;
                    }
                }
            }
            return J.o("reviewPoints", 20, "coupon_valid_number", String.valueOf(RewardRoutes.validCoupons(b).size()),
                    "showCouponRedPoint", !RewardRoutes.validCoupons(b).isEmpty(),
                    "userInfo", J.o("user_name", u.name, "email", u.email, "birthday", u.birthday, "country_id", u.countryId,
                            "points", b.points, "gender", u.gender, "avatar_url", u.avatar == null ? Catalog.img(q, "#BDBDBD", 120, 120) : u.avatar,
                            "isPartner", false),
                    "order_number", J.o("no_comment", noComment, "unpaid", unpaid, "preparing", preparing, "shipped", shipped));
        };
        s.on("GET", "/{language}/v1/surface/User", userInfo);
        s.on("PUT", "/{language}/v1/surface/User", q -> {
            ShopState.User u = q.requireUser();
            for (Map.Entry<String, String> e : q.fields.entrySet()) {
                String k = e.getKey().startsWith("data[") && e.getKey().endsWith("]") ? e.getKey().substring(5, e.getKey().length() - 1) : e.getKey();
                String v = e.getValue();
                switch (k) {
                    case "birthday":
                        u.birthday = v;
                        break;
                    case "country_id":
                        u.countryId = Integer.parseInt(v.trim());
                        break;
                    case "user_name":
                    case "nickname":
                        if (v.trim().isEmpty()) {
                            throw new ShopServer.ApiError("The name cannot be empty.");
                        }
                        u.name = v.trim();
                        break;
                    case "gender":
                        u.gender = v;
                        break;
                    case "age_group":
                        u.ageGroup = v;
                        break;
                    case "avatar_id":
                        u.avatar = Catalog.img(q, "#" + Catalog.shade("#7986CB", Math.abs(v.hashCode() % 5)), 120, 120);
                        break;
                    default:
                        break;
                }
            }
            return J.o("code", "Saved", "ageGroup", u.ageGroup);
        });
        s.on("PUT", "/{language}/v1/user", q -> {
            ShopState.User u = q.requireUser();
            String email = q.str("email", "").trim();
            if (!EMAIL.matcher(email).matches()) {
                throw new ShopServer.ApiError("Please enter a valid email address.");
            }
            synchronized (st) {
                ShopState.User other = st.usersByEmail.get(email.toLowerCase(Locale.ROOT));
                if (other != null && other != u) {
                    throw new ShopServer.ApiError("This email is already used by another account.");
                }
                st.usersByEmail.remove(u.email.toLowerCase(Locale.ROOT));
                u.email = email;
                st.usersByEmail.put(email.toLowerCase(Locale.ROOT), u);
            }
            return null;
        });
        s.on("GET", "/{language}/v3/surface/refundMenuCheck", q -> J.o("returnActive", 1));
        s.on("GET", "/{language}/v1/surface/Shipping", q -> {
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement e : s.catalog.array("shipping")) {
                com.google.gson.JsonObject o = e.getAsJsonObject();
                list.add(J.o("shipping_description", o.get("title").getAsString() + ": " + o.get("desc").getAsString()
                        + ", $" + J.money(o.get("fee").getAsDouble())
                        + (o.get("free_over").getAsDouble() > 0 ? " (free over $" + J.money(o.get("free_over").getAsDouble()) + ")" : "")));
            }
            return J.o("shipping", list);
        });

        // ---- push switches ------------------------------------------------------------------
        s.on("GET", "{language}/v1/PushList", q -> {
            ShopState.Bag b = st.bag(q.owner());
            String id = q.str("push_id");
            synchronized (b) {
                if (id != null) {
                    return J.o("result", b.pushSwitches.getOrDefault(Integer.parseInt(id.trim()), true));
                }
                List<Object> list = new ArrayList<>();
                for (int p : PUSH_IDS) {
                    list.add(J.o("id", p, "value", b.pushSwitches.getOrDefault(p, true)));
                }
                return J.o("pushList", list);
            }
        });
        s.on("POST", "{language}/v1/PushList", q -> {
            ShopState.Bag b = st.bag(q.owner());
            int id = q.integer("push_id", 0);
            String ch = q.str("change_type", "");
            boolean on = ch.equals("open") || ch.equals("1") || ch.equalsIgnoreCase("true");
            synchronized (b) {
                b.pushSwitches.put(id, on);
            }
            return J.o("result", on);
        });

        // ---- phones verified for cash on delivery --------------------------------------------
        s.on("GET", "/{language}/v3/surface/userTel", q -> {
            ShopState.Bag b = st.bag(q.owner());
            List<String> tels = new ArrayList<>();
            synchronized (b) {
                for (ShopState.Address a : b.addresses) {
                    String t = a.f.get("tel");
                    if (t != null && !t.isEmpty() && !tels.contains(t)) {
                        tels.add(t);
                    }
                }
            }
            return J.o("userTelList", tels);
        });
    }
}
