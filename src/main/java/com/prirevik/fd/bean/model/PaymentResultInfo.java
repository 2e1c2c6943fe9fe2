/*
 * Holds the payment summary of one order so that it can be flattened into an Android Parcel and
 * rebuilt from it. Callers fill it through the setters. writeToParcel then writes every field, and
 * CREATOR with the Parcel constructor builds a new object by reading the same values back. Both
 * sides must agree on one fixed sequence of typed reads and writes, so the Parcel layout follows
 * statement order rather than declaration order. Money values stay as the strings supplied, and
 * nothing here parses, rounds or converts them.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentResultInfo implements Parcelable {

    private String order_sn; // 订单编号
    private String order_us_amount;  // 订单总额
    private String order_us_code; // 币种
    private String order_currency_amount;
    private String order_currency_code;
    private String consignee; // 收件人/地址/电话
    private String tel;
    private String address;
    /**
     * These ints default to 0 when never set, while the string fields default to null, so a 0 here
     * cannot tell unset apart from a real zero.
     */
    private int points_obtain;
    private int single_points;
    private int pointsMultiple;
    private String goods_us_amount;
    private String goods_currency_amount;
    private String shipping_fee_us_amount;
    private String shipping_fee_currency_amount;
    private String bonus_fee_us_amount;
    private String bonus_fee_currency_amount;

    /**
     * These three strings are parceled right after the three ints and before the goods amounts, so
     * their position in the Parcel differs from their position in the declarations.
     */
    private String paymentRewardPoints;
    private String paymentReduce;
    private String paymentReduceExchange;
    /**
     * Can be null on an object made with the no-arg constructor and never set. An object rebuilt
     * from a Parcel always has a non-null ArrayList here, because the Parcel constructor creates
     * one before reading into it.
     */
    private List<OrderGoodsInfo> orderGoodsList;

    private String pointsMoney;//积分
    private String pointsMoneyUSD;//积分美元
    private String walletAmount;//余额支付
    private String walletAmountUSD;//余额支付usd
    private String couponFeeUSD;//优惠券
    private String couponFee;//优惠券
    private String insureFeeUSD;
    private String insureFee;
    private String hasInsureFee;

    /**
     * Country is the last string written and read, just before the goods list, so any new string
     * field must be slotted into both sequences at the same place.
     */
    private String country;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_us_amount() {
        return order_us_amount;
    }

    public void setOrder_us_amount(String order_us_amount) {
        this.order_us_amount = order_us_amount;
    }

    public String getOrder_us_code() {
        return order_us_code;
    }

    public void setOrder_us_code(String order_us_code) {
        this.order_us_code = order_us_code;
    }

    public String getOrder_currency_amount() {
        return order_currency_amount;
    }

    public void setOrder_currency_amount(String order_currency_amount) {
        this.order_currency_amount = order_currency_amount;
    }

    public String getOrder_currency_code() {
        return order_currency_code;
    }

    public void setOrder_currency_code(String order_currency_code) {
        this.order_currency_code = order_currency_code;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPoints_obtain() {
        return points_obtain;
    }

    public void setPoints_obtain(int points_obtain) {
        this.points_obtain = points_obtain;
    }

    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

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

    public String getShipping_fee_us_amount() {
        return shipping_fee_us_amount;
    }

    public void setShipping_fee_us_amount(String shipping_fee_us_amount) {
        this.shipping_fee_us_amount = shipping_fee_us_amount;
    }

    public String getShipping_fee_currency_amount() {
        return shipping_fee_currency_amount;
    }

    public void setShipping_fee_currency_amount(String shipping_fee_currency_amount) {
        this.shipping_fee_currency_amount = shipping_fee_currency_amount;
    }

    public String getBonus_fee_us_amount() {
        return bonus_fee_us_amount;
    }

    public void setBonus_fee_us_amount(String bonus_fee_us_amount) {
        this.bonus_fee_us_amount = bonus_fee_us_amount;
    }

    public String getBonus_fee_currency_amount() {
        return bonus_fee_currency_amount;
    }

    public void setBonus_fee_currency_amount(String bonus_fee_currency_amount) {
        this.bonus_fee_currency_amount = bonus_fee_currency_amount;
    }

    public String getPointsMoney() {
        return pointsMoney;
    }

    public void setPointsMoney(String pointsMoney) {
        this.pointsMoney = pointsMoney;
    }

    public String getPointsMoneyUSD() {
        return pointsMoneyUSD;
    }

    public void setPointsMoneyUSD(String pointsMoneyUSD) {
        this.pointsMoneyUSD = pointsMoneyUSD;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public String getWalletAmountUSD() {
        return walletAmountUSD;
    }

    public void setWalletAmountUSD(String walletAmountUSD) {
        this.walletAmountUSD = walletAmountUSD;
    }

    public String getCouponFeeUSD() {
        return couponFeeUSD;
    }

    public void setCouponFeeUSD(String couponFeeUSD) {
        this.couponFeeUSD = couponFeeUSD;
    }

    public String getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(String couponFee) {
        this.couponFee = couponFee;
    }

    public String getInsureFeeUSD() {
        return insureFeeUSD;
    }

    public void setInsureFeeUSD(String insureFeeUSD) {
        this.insureFeeUSD = insureFeeUSD;
    }

    public String getInsureFee() {
        return insureFee;
    }

    public void setInsureFee(String insureFee) {
        this.insureFee = insureFee;
    }

    public String getHasInsureFee() {
        return hasInsureFee;
    }

    public void setHasInsureFee(String hasInsureFee) {
        this.hasInsureFee = hasInsureFee;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns the field itself, not a copy, so changes made through this list alter this object
     * and whatever it later writes to a Parcel.
     */
    public List<OrderGoodsInfo> getOrderGoodsList() {
        return orderGoodsList;
    }

    /**
     * Stores the given reference as is, null included, with no copy taken.
     */
    public void setOrderGoodsList(List<OrderGoodsInfo> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    @Override
    public String toString() {
        // Only the order number, the order amounts and codes, consignee, tel, address,
        // pointsMultiple, single_points and the three payment reward and reduce strings are
        // printed. Goods, shipping, bonus, wallet, coupon and insurance amounts, country,
        // points_obtain and the goods list are left out, so this text cannot be used to compare or
        // restore objects.
        return "PaymentInfo{" +
                "order_sn='" + order_sn + '\'' +
                ", order_us_amount='" + order_us_amount + '\'' +
                ", order_us_code='" + order_us_code + '\'' +
                ", order_currency_amount='" + order_currency_amount + '\'' +
                ", order_currency_code='" + order_currency_code + '\'' +
                ", consignee='" + consignee + '\'' +
                ", tel='" + tel + '\'' +
                ", address='" + address + '\'' +
                ", pointsMultiple=" + pointsMultiple +
                "', single_points=" + single_points +
                "', paymentRewardPoints=" + paymentRewardPoints +
                "', paymentReduce=" + paymentReduce +
                "', paymentReduceExchange=" + paymentReduceExchange +
                '\'' + '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special content flag is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the Parcel format. Each value is read back purely by position, so
        // the Parcel constructor must read the same types in the same order. Adding, removing or
        // moving a write without mirroring it there shifts every later read; for example, dropping
        // the tel write would make the constructor put the address into tel and the first int into
        // address.
        dest.writeString(this.order_sn);
        dest.writeString(this.order_us_amount);
        dest.writeString(this.order_us_code);
        dest.writeString(this.order_currency_amount);
        dest.writeString(this.order_currency_code);
        dest.writeString(this.consignee);
        dest.writeString(this.tel);
        dest.writeString(this.address);
        // writeInt and readInt must stay paired in the same slots. If one of these became a string
        // on one side only, every later value would be read from the wrong bytes.
        dest.writeInt(this.points_obtain);
        dest.writeInt(this.single_points);
        dest.writeInt(this.pointsMultiple);
        dest.writeString(this.paymentRewardPoints);
        dest.writeString(this.paymentReduce);
        dest.writeString(this.paymentReduceExchange);
        dest.writeString(this.goods_us_amount);
        dest.writeString(this.goods_currency_amount);
        dest.writeString(this.shipping_fee_us_amount);
        dest.writeString(this.shipping_fee_currency_amount);
        dest.writeString(this.bonus_fee_us_amount);
        dest.writeString(this.bonus_fee_currency_amount);
        dest.writeString(this.pointsMoney);
        dest.writeString(this.pointsMoneyUSD);
        dest.writeString(this.walletAmount);
        dest.writeString(this.walletAmountUSD);
        dest.writeString(this.couponFeeUSD);
        dest.writeString(this.couponFee);
        dest.writeString(this.insureFeeUSD);
        dest.writeString(this.insureFee);
        dest.writeString(this.hasInsureFee);
        dest.writeString(this.country);

        // Written last. writeList stores each element through Parcel's generic value writer, so
        // every OrderGoodsInfo in the list must be of a type Parcel can write.
        dest.writeList(this.orderGoodsList);
    }

    /**
     * For callers that fill fields through setters: strings and the list start as null and the
     * ints as 0.
     */
    public PaymentResultInfo() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. It is protected, so
     * outside code normally goes through CREATOR.
     */
    protected PaymentResultInfo(Parcel in) {
        this.order_sn = in.readString();
        this.order_us_amount = in.readString();
        this.order_us_code = in.readString();
        this.order_currency_amount = in.readString();
        this.order_currency_code = in.readString();
        this.consignee = in.readString();
        this.tel = in.readString();
        this.address = in.readString();
        this.points_obtain = in.readInt();
        this.single_points = in.readInt();
        this.pointsMultiple = in.readInt();
        this.paymentRewardPoints = in.readString();
        this.paymentReduce = in.readString();
        this.paymentReduceExchange = in.readString();
        this.goods_us_amount = in.readString();
        this.goods_currency_amount = in.readString();
        this.shipping_fee_us_amount = in.readString();
        this.shipping_fee_currency_amount = in.readString();
        this.bonus_fee_us_amount = in.readString();
        this.bonus_fee_currency_amount = in.readString();
        this.pointsMoney = in.readString();
        this.pointsMoneyUSD = in.readString();
        this.walletAmount = in.readString();
        this.walletAmountUSD = in.readString();
        this.couponFeeUSD = in.readString();
        this.couponFee = in.readString();
        this.insureFeeUSD = in.readString();
        this.insureFee = in.readString();
        this.hasInsureFee = in.readString();
        this.country = in.readString();

        // A new list is needed because readList adds entries into an existing list rather than
        // returning one. The OrderGoodsInfo class loader lets Parcel find that class when it
        // re-creates each element.
        this.orderGoodsList = new ArrayList<>();
        in.readList(this.orderGoodsList, OrderGoodsInfo.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<PaymentResultInfo> CREATOR = new Parcelable.Creator<PaymentResultInfo>() {
        @Override
        public PaymentResultInfo createFromParcel(Parcel source) {
            return new PaymentResultInfo(source);
        }

        @Override
        public PaymentResultInfo[] newArray(int size) {
            return new PaymentResultInfo[size];
        }
    };
}
