package com.prirevik.fd.bean.model;

import com.google.gson.annotations.SerializedName;
import com.prirevik.fd.bean.PaymentCouponTipsInfo;

import java.io.Serializable;

/**
 * Answer of the payment calls (card, COD, PayPal, Google Pay, offline methods): the paid order's
 * summary plus what the success page shows beside it. pointsMultiple comes on this outer object
 * and callers copy it onto payment_info before opening the success page.
 */
public class PaymentinfoData {

    private PaymentResultInfo payment_info;
    /**
     * Stays 0 when not set, and that 0 is what gets copied onto payment_info.
     */
    private int pointsMultiple;
    private String payment_id;
    /** Banner for the success page; null when the order has none. */
    @SerializedName("banner_image")
    public BannerImage bannerImage;
    /**
     * Null when not set; null-check it before showing coupon tips.
     */
    private PaymentCouponTipsInfo couponTipsInfo;
    /** Voucher page of offline methods (e.g. a store ticket). */
    private String ticketUrl;
    /** 3-D Secure page of a card payment; the card screen opens it before the result when set. */
    private String redirectUrl;

    public PaymentResultInfo getPayment_info() {
        return payment_info;
    }

    public void setPayment_info(PaymentResultInfo payment_info) {
        this.payment_info = payment_info;
    }

    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public PaymentCouponTipsInfo getCouponTipsInfo() {
        return couponTipsInfo;
    }

    public void setCouponTipsInfo(PaymentCouponTipsInfo couponTipsInfo) {
        this.couponTipsInfo = couponTipsInfo;
    }

    /**
     * Null when not set.
     */
    public String getTicketUrl() {
        return ticketUrl;
    }

    public void setTicketUrl(String ticketUrl) {
        this.ticketUrl = ticketUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Success page banner: the picture at url, sized width x height, opening href. It travels in
     * the success page's Intent, so it is Serializable.
     */
    public static class BannerImage implements Serializable {
        /**
         * The banner travels in an Intent, so every field must stay Serializable; strings and ints
         * are.
         */
        private String url;
        private String href;
        /**
         * Width and height give the picture's aspect ratio; for example, 750 by 300 is 2.5. Both
         * are 0 when not set, so check before dividing.
         */
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
