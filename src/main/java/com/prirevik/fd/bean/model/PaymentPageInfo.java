/*
 * Holds one order's payment page data: three nested value objects and an int multiplier. There is
 * no logic beyond getters and setters. PaymentInfoBean carries the order's amounts as strings,
 * BillingAddressBean the address fields, and TelBean the phone split into a calling code and a
 * number. Each setter stores the reference it is given and each getter hands that same reference
 * back, so a caller that changes a nested bean changes it for every holder of this object. Nothing
 * is checked or derived: unset objects stay null, pointsMultiple stays 0 and hasInsureFee stays
 * false.
 */
package com.prirevik.fd.bean.model;

/**
 * The payment page of an order (card and COD payment): the order's amounts, the billing address,
 * the COD phone and the points multiplier.
 */
public class PaymentPageInfo {

    /**
     * Null until set, because no default bean is created. Code that reads the amounts has to check
     * for null before reaching into it.
     */
    private PaymentInfoBean payment_info;
    /** The address the card is billed to (the order's shipping address unless changed). */
    private BillingAddressBean billing_address;
    /** The phone the COD verification code is sent to. */
    private TelBean tel;
    /** Points multiplier of the order (points earned are single_points times this). */
    private int pointsMultiple;

    /**
     * Returns the stored instance itself, so edits made on the result show up in this page info
     * too.
     */
    public PaymentInfoBean getPayment_info() {
        return payment_info;
    }

    /**
     * Stores the reference without copying it. Passing null removes the amounts from this page
     * info.
     */
    public void setPayment_info(PaymentInfoBean payment_info) {
        this.payment_info = payment_info;
    }

    public BillingAddressBean getBilling_address() {
        return billing_address;
    }

    /**
     * Replaces the whole billing address bean; nothing here merges the old fields into the new
     * one.
     */
    public void setBilling_address(BillingAddressBean billing_address) {
        this.billing_address = billing_address;
    }

    public TelBean getTel() {
        return tel;
    }

    /**
     * Prefix and number are taken as given, with no format or length check.
     */
    public void setTel(TelBean tel) {
        this.tel = tel;
    }

    /**
     * The field is a primitive int with no initializer, so this returns 0 when the value was never
     * set. Callers cannot tell an absent multiplier from a zero one.
     */
    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

    /** The order's amounts as the payment page shows them. */
    public static class PaymentInfoBean {

        /**
         * Every value in this bean is stored exactly as it arrives. No amount is parsed, rounded
         * or converted here, and any of the String fields can be null.
         */
        private String order_sn;
        /**
         * Nothing here ties this code to the amount fields. A caller formatting an amount has to
         * pair the two itself.
         */
        private String order_currency_code;
        private String order_currency_amount;
        /**
         * Kept beside goods_currency_amount. Neither is computed from the other here, so each has
         * to arrive already filled.
         */
        private String goods_us_amount;
        private String goods_currency_amount;
        private String shipping_fee_currency_amount;
        /** Coupon discount in the order currency; may carry a minus sign. */
        private String couponFee;
        /**
         * Set apart from couponFee. A sign on one is not mirrored onto the other by this class.
         */
        private String couponFeeUSD;
        /** "shipping_fee" when the coupon takes off the shipping fee. */
        private String couponApplyType;
        /**
         * A String like the other amounts, so an empty value and a missing value stay
         * distinguishable (empty versus null).
         */
        private String pointsMoney;
        private String walletAmount;
        /**
         * Independent of hasInsureFee. Setting this string does not flip the flag, so the two
         * agree only if the source sends both.
         */
        private String insureFee;
        /**
         * A primitive boolean, so it reads false whenever the source leaves it out, even if
         * insureFee holds a value.
         */
        private boolean hasInsureFee;
        /** Points the order earns. */
        private int single_points;
        /** Extra points for paying with this method. */
        private String paymentRewardPoints;
        /** Discount for paying with this method, in the order currency. */
        private String paymentReduceExchange;
        /** Buy-X-get-Y discount, in the order currency. */
        private String xyBonusCurrencyFee;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_currency_code() {
            return order_currency_code;
        }

        public void setOrder_currency_code(String order_currency_code) {
            this.order_currency_code = order_currency_code;
        }

        public String getOrder_currency_amount() {
            return order_currency_amount;
        }

        public void setOrder_currency_amount(String order_currency_amount) {
            this.order_currency_amount = order_currency_amount;
        }

        public String getGoods_us_amount() {
            return goods_us_amount;
        }

        public void setGoods_us_amount(String goods_us_amount) {
            this.goods_us_amount = goods_us_amount;
        }

        public String getGoods_currency_amount() {
            return goods_currency_amount;
        }

        public void setGoods_currency_amount(String goods_currency_amount) {
            this.goods_currency_amount = goods_currency_amount;
        }

        public String getShipping_fee_currency_amount() {
            return shipping_fee_currency_amount;
        }

        public void setShipping_fee_currency_amount(String shipping_fee_currency_amount) {
            this.shipping_fee_currency_amount = shipping_fee_currency_amount;
        }

        public String getCouponFee() {
            return couponFee;
        }

        public void setCouponFee(String couponFee) {
            this.couponFee = couponFee;
        }

        public String getCouponFeeUSD() {
            return couponFeeUSD;
        }

        public void setCouponFeeUSD(String couponFeeUSD) {
            this.couponFeeUSD = couponFeeUSD;
        }

        public String getCouponApplyType() {
            return couponApplyType;
        }

        public void setCouponApplyType(String couponApplyType) {
            this.couponApplyType = couponApplyType;
        }

        public String getPointsMoney() {
            return pointsMoney;
        }

        public void setPointsMoney(String pointsMoney) {
            this.pointsMoney = pointsMoney;
        }

        public String getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(String walletAmount) {
            this.walletAmount = walletAmount;
        }

        public String getInsureFee() {
            return insureFee;
        }

        public void setInsureFee(String insureFee) {
            this.insureFee = insureFee;
        }

        /**
         * Named with the "is" prefix that the JavaBeans convention uses for a boolean getter, so
         * bean tools see a property named hasInsureFee.
         */
        public boolean isHasInsureFee() {
            return hasInsureFee;
        }

        public void setHasInsureFee(boolean hasInsureFee) {
            this.hasInsureFee = hasInsureFee;
        }

        /**
         * Returns 0 when the points were never set, since the field is a primitive int.
         */
        public int getSingle_points() {
            return single_points;
        }

        public void setSingle_points(int single_points) {
            this.single_points = single_points;
        }

        public String getPaymentRewardPoints() {
            return paymentRewardPoints;
        }

        public void setPaymentRewardPoints(String paymentRewardPoints) {
            this.paymentRewardPoints = paymentRewardPoints;
        }

        public String getPaymentReduceExchange() {
            return paymentReduceExchange;
        }

        public void setPaymentReduceExchange(String paymentReduceExchange) {
            this.paymentReduceExchange = paymentReduceExchange;
        }

        public String getXyBonusCurrencyFee() {
            return xyBonusCurrencyFee;
        }

        public void setXyBonusCurrencyFee(String xyBonusCurrencyFee) {
            this.xyBonusCurrencyFee = xyBonusCurrencyFee;
        }
    }

    /** Billing address, with the address JSON names. */
    public static class BillingAddressBean {

        /**
         * A primitive int, so an address without an id reads as 0 rather than null.
         */
        private int address_id;
        private String consignee;
        private String first_name;
        private String last_name;
        /**
         * The region ids are Strings while address_id is an int. Compare them as text, not as
         * numbers.
         */
        private String country_id;
        private String country_text;
        private String province_id;
        private String province_text;
        private String city_id;
        private String city_text;
        private String address;
        private String sign_building;
        private String zip_code;
        /**
         * Kept apart from mobile. Neither field is filled from the other, so either may be null
         * alone.
         */
        private String tel;
        private String mobile;
        private String tax_code_type;
        private String tax_code_value;
        private String id_code;
        private String suburb;
        /**
         * This field and the ones after it are optional extras; each simply stays null when not
         * provided.
         */
        private String house_no;
        private String nearest_landmark;
        private String area;
        private String shipping_note;
        private String location_type;
        /** "1" for the default address. */
        private String is_default;

        /**
         * A 0 here may mean either no id or an id of 0; the bean does not separate the two.
         */
        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getCountry_text() {
            return country_text;
        }

        public void setCountry_text(String country_text) {
            this.country_text = country_text;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_text() {
            return province_text;
        }

        public void setProvince_text(String province_text) {
            this.province_text = province_text;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_text() {
            return city_text;
        }

        public void setCity_text(String city_text) {
            this.city_text = city_text;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTax_code_type() {
            return tax_code_type;
        }

        public void setTax_code_type(String tax_code_type) {
            this.tax_code_type = tax_code_type;
        }

        public String getTax_code_value() {
            return tax_code_value;
        }

        public void setTax_code_value(String tax_code_value) {
            this.tax_code_value = tax_code_value;
        }

        public String getId_code() {
            return id_code;
        }

        public void setId_code(String id_code) {
            this.id_code = id_code;
        }

        public String getSuburb() {
            return suburb;
        }

        public void setSuburb(String suburb) {
            this.suburb = suburb;
        }

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        public String getNearest_landmark() {
            return nearest_landmark;
        }

        public void setNearest_landmark(String nearest_landmark) {
            this.nearest_landmark = nearest_landmark;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getShipping_note() {
            return shipping_note;
        }

        public void setShipping_note(String shipping_note) {
            this.shipping_note = shipping_note;
        }

        public String getLocation_type() {
            return location_type;
        }

        public void setLocation_type(String location_type) {
            this.location_type = location_type;
        }

        /**
         * Returns the raw string, which may be null. Compare it as text rather than parsing it
         * into a number.
         */
        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }

    /**
     * A phone kept in two parts. This class never joins them, so a caller that needs the full
     * number must put prefix and phone_num together itself.
     */
    public static class TelBean {

        /** Country calling code. */
        private String prefix;
        /**
         * The number without the calling code, stored as given.
         */
        private String phone_num;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(String phone_num) {
            this.phone_num = phone_num;
        }
    }
}
