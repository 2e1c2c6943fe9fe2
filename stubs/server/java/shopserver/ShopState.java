// Part of the shop API stand-in (see ShopServer): everything the server keeps while it runs
// (accounts, sessions, and per-shopper carts, favourites, history, addresses, orders, coupons,
// points, wallet, check-ins, inquiries).
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Run-time state. The app sends no token header, so the server also keeps the device's session
 * the way a cookie would: the last account signed in on it is the one a token-less request acts
 * for; a request that carries a token (header access-token / Authorization, field access_token)
 * acts for that token's account.
 */
final class ShopState {
    static final String GUEST = "guest";

    final Catalog catalog;
    final Map<String, User> usersByEmail = new LinkedHashMap<>();
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new LinkedHashMap<>();
    final Map<String, Bag> bags = new LinkedHashMap<>();
    final Map<String, Order> ordersBySn = new LinkedHashMap<>();
    /** What the analytics/collector endpoints received, newest last. */
    final List<Map<String, String>> collected = new ArrayList<>();
    /** Buyer shows uploaded with no order, so tied to no goods. */
    final List<Catalog.Review> shows = new java.util.concurrent.CopyOnWriteArrayList<>();
    final AtomicInteger ids = new AtomicInteger(100);
    User deviceUser;
    final long sessionStart = J.now();

    ShopState(Catalog catalog) {
        this.catalog = catalog;
    }

    static final class User {
        String id;
        String email;
        String password;
        String name;
        String birthday;
        String gender = "";
        String avatar;
        String ageGroup = "";
        String inviteCode;
        String token;
        int countryId = 1;
        final String arUid = UUID.randomUUID().toString();
    }

    static final class CartLine {
        int recId;
        int vid;
        int colorId;
        int sizeId;
        int qty;
        boolean selected = true;
        boolean gift;
        int points;
        long added = J.now();
    }

    static final class Address {
        String id;
        final Map<String, String> f = new LinkedHashMap<>();
        boolean isDefault;
    }

    static final class Order {
        String sn;
        String owner;
        long created = J.now();
        final List<CartLine> lines = new ArrayList<>();
        Address address;
        int shippingId;
        String paymentId;
        String paymentCode;
        String couponCode;
        double goods;
        double shipping;
        double discount;
        double pointsMoney;
        int pointsUsed;
        double wallet;
        double insure;
        double codFee;
        double total;
        /** 0 unpaid, 1 paid/processing, 2 shipped, 3 received, 4 cancelled. */
        int status;
        boolean commented;
        String cancelReason;
        String taxCode;
    }

    static final class Coupon {
        String code;
        String type;
        double value;
        double minAmount;
        String desc;
        long start = J.now() - 86400;
        long end = J.now() + 30L * 86400;
        boolean used;
    }

    static final class Ticket {
        String id;
        String subject;
        String orderSn;
        long created = J.now();
        boolean read;
        final List<String[]> messages = new ArrayList<>(); // {name, content, time}
    }

    /** State of one shopper (a user id, or GUEST). */
    static final class Bag {
        final List<CartLine> cart = new ArrayList<>();
        final LinkedHashSet<Integer> favorites = new LinkedHashSet<>();
        final List<Integer> history = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<String[]> pointsLog = new ArrayList<>(); // {time, way, points}
        final List<String[]> walletLog = new ArrayList<>();
        final List<String> checkIns = new ArrayList<>(); // yyyy-MM-dd
        final Map<Integer, Boolean> pushSwitches = new LinkedHashMap<>();
        final List<Ticket> tickets = new ArrayList<>();
        final LinkedHashSet<Integer> helpful = new LinkedHashSet<>();
        final LinkedHashSet<String> likedShows = new LinkedHashSet<>();
        final List<String> styles = new ArrayList<>();
        final List<String[]> prizes = new ArrayList<>();
        final List<String> invited = new ArrayList<>();
        final Set<String> tasksDone = new LinkedHashSet<>();
        int points;
        double wallet;
        int guessLeft = 3;
        boolean freeDraw = true;
        int browseCount;
    }

    synchronized Bag bag(String owner) {
        return bags.computeIfAbsent(owner, k -> new Bag());
    }

    synchronized User userFor(String token) {
        if (token != null && !token.isEmpty()) {
            User u = usersByToken.get(token);
            if (u != null) {
                return u;
            }
        }
        return deviceUser;
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    /** End of the running flash sale: the next midnight (server time), in seconds. */
    static long flashSaleEnd() {
        long now = J.now();
        return now - now % 86400 + 86400;
    }

    synchronized User register(String email, String password, String birthday) {
        User u = new User();
        u.id = String.valueOf(nextId() + 10000);
        u.email = email;
        u.password = password;
        u.birthday = birthday;
        int at = email.indexOf('@');
        u.name = at > 0 ? email.substring(0, at) : email;
        u.inviteCode = "INV" + u.id;
        usersByEmail.put(email.toLowerCase(), u);
        usersById.put(u.id, u);
        Bag b = bag(u.id);
        b.points = 100;
        b.pointsLog.add(new String[]{String.valueOf(J.now()), "Registration bonus", "100"});
        Coupon welcome = couponFromCatalog("WELCOME10");
        if (welcome != null) {
            b.coupons.add(welcome);
        }
        return u;
    }

    /** Signs the account in on this device: new token, guest cart/favourites/history moved over. */
    synchronized String signIn(User u) {
        if (u.token != null) {
            usersByToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        deviceUser = u;
        Bag guest = bag(GUEST);
        Bag mine = bag(u.id);
        for (CartLine l : guest.cart) {
            CartLine same = null;
            for (CartLine m : mine.cart) {
                if (m.vid == l.vid && m.colorId == l.colorId && m.sizeId == l.sizeId && !m.gift) {
                    same = m;
                }
            }
            if (same != null) {
                same.qty += l.qty;
            } else {
                mine.cart.add(l);
            }
        }
        guest.cart.clear();
        mine.favorites.addAll(guest.favorites);
        guest.favorites.clear();
        for (Integer v : guest.history) {
            mine.history.remove(v);
            mine.history.add(v);
        }
        guest.history.clear();
        return u.token;
    }

    synchronized void signOut() {
        deviceUser = null;
    }

    Coupon couponFromCatalog(String code) {
        for (com.google.gson.JsonElement e : catalog.array("coupons")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("code").getAsString().equalsIgnoreCase(code)) {
                Coupon c = new Coupon();
                c.code = o.get("code").getAsString();
                c.type = o.get("type").getAsString();
                c.value = o.get("value").getAsDouble();
                c.minAmount = o.get("min_amount").getAsDouble();
                c.desc = o.get("desc").getAsString();
                return c;
            }
        }
        return null;
    }

    /** Points of the one-time tasks (first cart item, first saved item, first address). */
    static final int TASK_POINTS = 20;

    /**
     * Completes a one-time points task of a signed-in shopper: the points are credited once and the
     * answer carries the popup (bean.PointsTaskPopup) and its tracking event; null when the task was
     * done before or the shopper is a guest.
     */
    Map<String, Object> task(String owner, String task, String what) {
        if (GUEST.equals(owner)) {
            return null;
        }
        Bag b = bag(owner);
        synchronized (b) {
            if (!b.tasksDone.add(task)) {
                return null;
            }
        }
        addPoints(b, TASK_POINTS, "Task: " + what);
        return J.o("pointsTaskPopup", J.o("title", "+" + TASK_POINTS + " points",
                "content", "You earned " + TASK_POINTS + " points for " + what + "."), "event", "points_task_" + task);
    }

    void addPoints(Bag b, int points, String way) {
        synchronized (b) {
            b.points += points;
            b.pointsLog.add(new String[]{String.valueOf(J.now()), way, String.valueOf(points)});
        }
    }
}
