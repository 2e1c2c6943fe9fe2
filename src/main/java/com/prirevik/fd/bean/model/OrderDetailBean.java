/*
 * Holds the detail data for one order as plain mutable fields with getters and setters, and does
 * no computation of its own. The top level carries the order status and permission flags such as
 * canCancel, canEdit and canReorder. It also holds a nested OrderInfoBean with amounts, payment,
 * shipment, goods and packages, and that bean in turn nests a ShippingAddressBean. Field names
 * follow the keys listed in the sample comments, mixing snake_case and camelCase. Most money
 * amounts are strings, so callers parse or display them as given.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.module.order.model.OrderPackage;

import java.util.List;

/**
 * 订单详情
 * Package : com.prirevik.fd.bean.model
 */

public class OrderDetailBean {

    /**
     * order_info :
     * order_status : Processing
     * order_status_id : 2
     * canEdit : true
     * canReorder : false
     * canChangeEmail : true
     * cancelTime : 86287
     * autoReturn : true
     * isTotalReturn : true
     */

    private OrderInfoBean order_info;
    /**
     * Not among the sample keys above; the setter's parameter is named can_cancel but it is stored
     * here, and like every boolean field it is false until set.
     */
    private boolean canCancel;
    private String order_status;
    private int order_status_id;
    private String text;

    private boolean canEdit;
    private boolean canReorder;
    private boolean canChangeEmail;
    /**
     * Held as a long, so it is 0 when never set; no code here counts it down or refreshes it, so
     * it keeps the last value given to setCancelTime.
     */
    private long cancelTime;
    private boolean autoReturn;
    private boolean isTotalReturn;
    /**
     * Separate from OrderInfoBean's own pointsMultiple field; setting one never changes the other,
     * so callers must read the one they mean.
     */
    private int pointsMultiple;
    private boolean is_commented;
    /**
     * Kept as text, so no date parsing happens here; it is null until set.
     */
    private String surpriseGiftExpireTime;
    private String pref_id;
    /**
     * A String rather than a number, so it may be null and must be parsed before any arithmetic.
     */
    private String paymentRewardPoints;
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * Returns the nested object itself rather than a copy, so changes made through it show up in
     * this bean.
     */
    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }



    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    /**
     * Set independently of the order_status text; nothing here keeps the two in step, and 0 means
     * it was never set.
     */
    public int getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean can_cancel) {
        this.canCancel = can_cancel;
    }





    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

    public boolean isIs_commented() {
        return is_commented;
    }

    public void setIs_commented(boolean is_commented) {
        this.is_commented = is_commented;
    }

    public String getSurpriseGiftExpireTime() {
        return surpriseGiftExpireTime;
    }

    public void setSurpriseGiftExpireTime(String surpriseGiftExpireTime) {
        this.surpriseGiftExpireTime = surpriseGiftExpireTime;
    }

    public String getPref_id() {
        return pref_id;
    }

    public void setPref_id(String pref_id) {
        this.pref_id = pref_id;
    }

    public String getPaymentRewardPoints() {
        return paymentRewardPoints;
    }

    public void setPaymentRewardPoints(String paymentRewardPoints) {
        this.paymentRewardPoints = paymentRewardPoints;
    }

    /**
     * Groups the money, payment, shipment, goods and package data of the order; the outer bean
     * only holds a reference to it, which stays null until setOrder_info is called, so callers of
     * getOrder_info must handle null.
     */
    public static class OrderInfoBean {
        /**
         * order_sn : 1604081114223666
         * subTotalExchange : 2749.00
         * couponFeeUSD : 0
         * couponFee : US $0
         * couponApplyType :
         * discountExchange : 0
         * grandTotalUSD : 3220.28
         * grandTotalExchange : 3749.00
         * insure_fee :
         * insure_fee_usd : 0
         * points : 0
         * bonus_4display : 0
         * points_money_USD : 0
         * points_money : US $0
         * shipping_fee_4display : US $471.28
         * shipping_address :
         * order_time :
         * shipping_carrier :
         * track_number :
         * shipment_id : 17
         * shipment_name : Registered Airmail
         * payment_id : 9
         * payment_name : Wire/Bank transfer
         * carrier_url :
         * can_get_points : 669
         * currency_code : USD
         * subTotalUSD : 2180.99
         * orderGoodsList :
         */




        private String order_sn;

        /**
         * A separate count that is not derived from orderGoodsList; nothing here keeps it equal to
         * that list's size, so it stays 0 even while a three-item list is set.
         */
        private int totalGoods;
        private String subTotalExchange;
        /**
         * Amounts come in two shapes: numeric fields such as couponFeeUSD, points_money_USD,
         * insure_fee_usd and the wallet fees, and display strings such as couponFee. The numeric
         * fields default to 0 and the strings to null.
         */
        private double couponFeeUSD;
        private String couponFee;
        private String couponApplyType;
        /**
         * An int, so it can hold only whole amounts, unlike the string totals around it.
         */
        private int discountExchange;
        /**
         * Both grand totals are strings, so comparing or summing them needs parsing first; null
         * means the value was never set.
         */
        private String grandTotalUSD;
        private String grandTotalExchange;
        private String insure_fee;
        /**
         * A float, while insure_fee is text; the two are set separately and never checked against
         * each other.
         */
        private float insure_fee_usd;
        /**
         * Text here, while can_get_points and singlePoints are ints, so a point value must be
         * parsed before it is compared with them.
         */
        private String points;
        private String bonus_4display;
        private double points_money_USD;
        private String points_money;
        private String shipping_fee_4display;

        /**
         * Null until setShipping_address runs, so any read of the address goes through a null
         * check.
         */
        private ShippingAddressBean shipping_address;

        private String order_time;
        private String shipping_carrier;
        private String track_number;
        /**
         * The numeric ids and their name strings, such as shipment_id and shipment_name, are set
         * independently; nothing keeps each pair consistent.
         */
        private int shipment_id;
        private String shipment_name;
        private int payment_id;
        private String payment_name;
        private String carrier_url;
        private int can_get_points;
        private String currency_code;
        private String subTotalUSD;

        /**
         * Null until setOrderGoodsList is called; an empty list and a missing list are therefore
         * different states.
         */
        private List<OrderGoodsInfo> orderGoodsList;

        private int pointsMultiple;

        private int singlePoints;

        /**
         * A float keeps only about seven significant digits. At 1048576 and above the gap between
         * floats is 0.125, so 1048576.01 is stored as 1048576.0 and the cents are lost.
         */
        private float wallet_fee;

        private float wallet_fee_usd;

        /**
         * Like the other paired amounts, the base and Exchange versions are stored separately and
         * never converted into each other here.
         */
        private String paymentReduce;
        private String paymentReduceExchange;
        private String linkUrl;
        /**
         * The class has no setter for orderPackage or showPackage, so they stay null and false
         * unless the fields are written directly.
         */
        private List<OrderPackage> orderPackage;
        private boolean showPackage;
        private String xyBonusUsFee;
        private String xyBonusCurrencyFee;


        /**
         * Returns the stored list itself, which may be null.
         */
        public List<OrderPackage> getOrderPackage() {
            return orderPackage;
        }

        public boolean getShowPackage() {
            return showPackage;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getTotalGoods() {
            return totalGoods;
        }

        public void setTotalGoods(int totalGoods) {
            this.totalGoods = totalGoods;
        }

        public String getSubTotalExchange() {
            return subTotalExchange;
        }

        public void setSubTotalExchange(String subTotalExchange) {
            this.subTotalExchange = subTotalExchange;
        }

        public double getCouponFeeUSD() {
            return couponFeeUSD;
        }

        public void setCouponFeeUSD(double couponFeeUSD) {
            this.couponFeeUSD = couponFeeUSD;
        }

        public String getCouponFee() {
            return couponFee;
        }

        public void setCouponFee(String couponFee) {
            this.couponFee = couponFee;
        }

        public String getCouponApplyType() {
            return couponApplyType;
        }

        public void setCouponApplyType(String couponApplyType) {
            this.couponApplyType = couponApplyType;
        }

        public int getDiscountExchange() {
            return discountExchange;
        }

        public void setDiscountExchange(int discountExchange) {
            this.discountExchange = discountExchange;
        }

        public String getGrandTotalUSD() {
            return grandTotalUSD;
        }

        public void setGrandTotalUSD(String grandTotalUSD) {
            this.grandTotalUSD = grandTotalUSD;
        }

        public String getGrandTotalExchange() {
            return grandTotalExchange;
        }

        public void setGrandTotalExchange(String grandTotalExchange) {
            this.grandTotalExchange = grandTotalExchange;
        }


        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getBonus_4display() {
            return bonus_4display;
        }

        public void setBonus_4display(String bonus_4display) {
            this.bonus_4display = bonus_4display;
        }

        public double getPoints_money_USD() {
            return points_money_USD;
        }

        public void setPoints_money_USD(double points_money_USD) {
            this.points_money_USD = points_money_USD;
        }

        public String getPoints_money() {
            return points_money;
        }

        public void setPoints_money(String points_money) {
            this.points_money = points_money;
        }

        public String getShipping_fee_4display() {
            return shipping_fee_4display;
        }

        public void setShipping_fee_4display(String shipping_fee_4display) {
            this.shipping_fee_4display = shipping_fee_4display;
        }

        public ShippingAddressBean getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(ShippingAddressBean shipping_address) {
            this.shipping_address = shipping_address;
        }



        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getShipping_carrier() {
            return shipping_carrier;
        }

        public void setShipping_carrier(String shipping_carrier) {
            this.shipping_carrier = shipping_carrier;
        }

        public String getTrack_number() {
            return track_number;
        }

        public void setTrack_number(String track_number) {
            this.track_number = track_number;
        }

        public int getShipment_id() {
            return shipment_id;
        }

        public void setShipment_id(int shipment_id) {
            this.shipment_id = shipment_id;
        }

        public String getShipment_name() {
            return shipment_name;
        }

        public void setShipment_name(String shipment_name) {
            this.shipment_name = shipment_name;
        }

        public int getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(int payment_id) {
            this.payment_id = payment_id;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public String getCarrier_url() {
            return carrier_url;
        }

        public void setCarrier_url(String carrier_url) {
            this.carrier_url = carrier_url;
        }

        public int getCan_get_points() {
            return can_get_points;
        }

        public void setCan_get_points(int can_get_points) {
            this.can_get_points = can_get_points;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }

        public String getSubTotalUSD() {
            return subTotalUSD;
        }

        public void setSubTotalUSD(String subTotalUSD) {
            this.subTotalUSD = subTotalUSD;
        }

        /**
         * Hands back the same list object, so items a caller adds or removes change this bean's
         * contents.
         */
        public List<OrderGoodsInfo> getOrderGoodsList() {
            return orderGoodsList;
        }

        /**
         * Stores the caller's list by reference without copying, so later edits by the caller also
         * change what this bean returns.
         */
        public void setOrderGoodsList(List<OrderGoodsInfo> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        public String getInsure_fee() {
            return insure_fee;
        }

        public void setInsure_fee(String insure_fee) {
            this.insure_fee = insure_fee;
        }

        public float getInsure_fee_usd() {
            return insure_fee_usd;
        }

        public void setInsure_fee_usd(float insure_fee_usd) {
            this.insure_fee_usd = insure_fee_usd;
        }

        /**
         * Reads only this nested field, not OrderDetailBean's pointsMultiple.
         */
        public int getPointsMultiple() {
            return pointsMultiple;
        }

        public void setPointsMultiple(int pointsMultiple) {
            this.pointsMultiple = pointsMultiple;
        }

        public int getSinglePoints() {
            return singlePoints;
        }

        public void setSinglePoints(int singlePoints) {
            this.singlePoints = singlePoints;
        }

        public float getWallet_fee() {
            return wallet_fee;
        }

        public void setWallet_fee(float wallet_fee) {
            this.wallet_fee = wallet_fee;
        }

        public float getWallet_fee_usd() {
            return wallet_fee_usd;
        }

        public void setWallet_fee_usd(float wallet_fee_usd) {
            this.wallet_fee_usd = wallet_fee_usd;
        }

        public String getPaymentReduce() {
            return paymentReduce;
        }

        public void setPaymentReduce(String paymentReduce) {
            this.paymentReduce = paymentReduce;
        }

        public String getPaymentReduceExchange() {
            return paymentReduceExchange;
        }

        public void setPaymentReduceExchange(String paymentReduceExchange) {
            this.paymentReduceExchange = paymentReduceExchange;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
        public String getXyBonusUsFee() {
            return xyBonusUsFee;
        }

        public void setXyBonusUsFee(String xyBonusUsFee) {
            this.xyBonusUsFee = xyBonusUsFee;
        }

        public String getXyBonusCurrencyFee() {
            return xyBonusCurrencyFee;
        }

        public void setXyBonusCurrencyFee(String xyBonusCurrencyFee) {
            this.xyBonusCurrencyFee = xyBonusCurrencyFee;
        }

        /**
         * Address fields of the order, all kept as plain strings with no validation, so empty or
         * null values pass through unchanged.
         */
        public static class ShippingAddressBean {

            /**
             * consignee : 1224
             * email :
             * address : 1234
             * city_text : Yi'an County
             * province_text : Beijing
             * country_text : China
             * sign_building : 1234
             * zip_code : 12345
             * tel :
             */

            private String consignee;
            private String email;
            private String address;
            private String city_text;
            private String province_text;
            private String country_text;
            private String sign_building;
            /**
             * A String keeps leading zeros and letters in postal codes, which an int would drop.
             */
            private String zip_code;
            private String tel;

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCity_text() {
                return city_text;
            }

            public void setCity_text(String city_text) {
                this.city_text = city_text;
            }

            public String getProvince_text() {
                return province_text;
            }

            public void setProvince_text(String province_text) {
                this.province_text = province_text;
            }

            public String getCountry_text() {
                return country_text;
            }

            public void setCountry_text(String country_text) {
                this.country_text = country_text;
            }

            public String getSign_building() {
                return sign_building;
            }

            public void setSign_building(String sign_building) {
                this.sign_building = sign_building;
            }

            public String getZip_code() {
                return zip_code;
            }

            public void setZip_code(String zip_code) {
                this.zip_code = zip_code;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }


    /**
     * These permission flags are plain stored values; nothing here derives them from order_status
     * or order_status_id, so they can disagree with the status.
     */
    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public void setCanReorder(boolean canReorder) {
        this.canReorder = canReorder;
    }

    public boolean isCanChangeEmail() {
        return canChangeEmail;
    }

    public void setCanChangeEmail(boolean canChangeEmail) {
        this.canChangeEmail = canChangeEmail;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public boolean isAutoReturn() {
        return autoReturn;
    }

    public void setAutoReturn(boolean autoReturn) {
        this.autoReturn = autoReturn;
    }

    /**
     * The getter and the field share the name isTotalReturn, and the class has no matching setter,
     * so the value stays false unless the field is written directly.
     */
    public boolean isTotalReturn() {
        return isTotalReturn;
    }

}
