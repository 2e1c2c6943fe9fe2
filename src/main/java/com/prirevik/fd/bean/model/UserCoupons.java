package com.prirevik.fd.bean.model;

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData;
import com.prirevik.fd.base.presenter.PullLoadBO;
import com.prirevik.fd.bean.CheckoutExchangeCoupon;
import com.prirevik.fd.bean.XYActivityData;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopper's coupons as the coupon calls answer them (account, cart, checkout, goods detail),
 * with what each page shows beside the list.
 */
public class UserCoupons {

    /** Row type of a coupon in the my-coupons list. */
    public static final int TYPE_COUPON = 1070;
    /** Row type of the "get more coupons" entry under the list. */
    public static final int TYPE_GET_MORE = 1075;

    private List<UserCouponBean> user_coupons;
    /** Some of the coupons expire soon (shown as a tip on the unused tab). */
    private boolean soonExpire;
    /** Coupon tags shown on the goods detail price row. */
    private List<UserCouponBean> tags;
    /** The coupon saving most on the goods of a detail page. */
    private UserCouponBean isBestAvailable;
    /** Buy-X-get-Y activities of the cart. */
    private List<XYActivityData> xYCoupons;
    /** Coupon exchanged at checkout, with its message. */
    private CheckoutExchangeCoupon exchange_coupon;
    /** Buy-X-get-Y text of a detail page, set locally in place of coupons. */
    private String xyContent;

    public List<UserCouponBean> getUser_coupons() {
        return user_coupons;
    }

    public void setUser_coupons(List<UserCouponBean> user_coupons) {
        this.user_coupons = user_coupons;
    }

    public boolean getSoonExpire() {
        return soonExpire;
    }

    public void setSoonExpire(boolean soonExpire) {
        this.soonExpire = soonExpire;
    }

    public List<UserCouponBean> getTags() {
        return tags;
    }

    public void setTags(List<UserCouponBean> tags) {
        this.tags = tags;
    }

    public UserCouponBean getIsBestAvailable() {
        return isBestAvailable;
    }

    public void setIsBestAvailable(UserCouponBean isBestAvailable) {
        this.isBestAvailable = isBestAvailable;
    }

    public List<XYActivityData> getxYCoupons() {
        return xYCoupons;
    }

    public void setxYCoupons(List<XYActivityData> xYCoupons) {
        this.xYCoupons = xYCoupons;
    }

    public CheckoutExchangeCoupon getExchange_coupon() {
        return exchange_coupon;
    }

    public void setExchange_coupon(CheckoutExchangeCoupon exchange_coupon) {
        this.exchange_coupon = exchange_coupon;
    }

    public String getXyContent() {
        return xyContent;
    }

    public void setXyContent(String xyContent) {
        this.xyContent = xyContent;
    }

    /**
     * Rows of the my-coupons list for one tab (type 1 unused, 2 used, 3 expired): one row per
     * coupon of data, then, on the unused tab with coupons, the "get more coupons" entry. The list
     * has no further pages.
     */
    public PullLoadBO convertFromMain(boolean isRefresh, UserCoupons data, int type) {
        // Reads only data, never this object's fields; a null data or coupon list gives an empty
        // list.
        List<MultiTypeRecyclerItemData> list = new ArrayList<>();
        List<UserCouponBean> coupons = data == null ? null : data.getUser_coupons();
        if (coupons != null) {
            for (UserCouponBean coupon : coupons) {
                list.add(new MultiTypeRecyclerItemData(TYPE_COUPON, coupon));
            }
        }
        // Taken before the get-more row is added, so the count handed on is the number of coupons
        // only.
        int count = list.size();
        // Only on a refresh, only on the unused tab (1) and only when at least one coupon was
        // added, so it appears once and never under an empty list.
        if (isRefresh && type == 1 && count > 0) {
            // The row carries the tab type as its data, not a coupon.
            list.add(new MultiTypeRecyclerItemData(TYPE_GET_MORE, type));
        }
        // The false goes with the method's rule that the list has no further pages.
        return new PullLoadBO(count, list, null, false);
    }
}
