/*
 * Holds the ids, flags and codes for an order: address, shipping and payment method ids, coupon,
 * points, balance, insurance, the rec_ids list and delivery options. It implements Parcelable so
 * it can be passed between Android components. writeToParcel writes the fields in a fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence, so the two must always change together. A fresh instance from the no-argument
 * constructor holds 0 for ints and null for strings and the list until setters fill them.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单参数
 * Package : com.prirevik.fd.bean.model
 */

public class OrderParams  implements Parcelable {
    private int shipping_address_id;
    private int shipping_method_id;
    private int payment_method_id;
    private String coupon_code;
    private int use_points;
    /**
     * Boxed Integer ids; after unparceling this is a new ArrayList even if the sender set another
     * List type.
     */
    private List<Integer> rec_ids;
    private int use_insurance_fee;

    public int getUseBalance() {
        return useBalance;
    }

    public void setUseBalance(int useBalance) {
        this.useBalance = useBalance;
    }

    public String getUseRewardPoint() {
        return useRewardPoint;
    }

    public void setUseRewardPoint(String useRewardPoint) {
        this.useRewardPoint = useRewardPoint;
    }

    public String getUseReduce() {
        return useReduce;
    }

    public void setUseReduce(String useReduce) {
        this.useReduce = useReduce;
    }

    /**
     * useBalance is an int while useRewardPoint and useReduce are strings, so the parcel code must
     * pair each with writeInt/readInt or writeString/readString to match its type.
     */
    private int useBalance;
    private String useRewardPoint;
    private String useReduce;

    private String isClearanceSale;
    private String parcel_shop_id;
    private int is_delivery_24;


    public OrderParams() {
    }

    public int getShipping_address_id() {
        return shipping_address_id;
    }

    public void setShipping_address_id(int shipping_address_id) {
        this.shipping_address_id = shipping_address_id;
    }

    public int getShipping_method_id() {
        return shipping_method_id;
    }

    public void setShipping_method_id(int shipping_method_id) {
        this.shipping_method_id = shipping_method_id;
    }

    public int getPayment_method_id() {
        return payment_method_id;
    }

    public void setPayment_method_id(int payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public int getUse_points() {
        return use_points;
    }

    public void setUse_points(int use_points) {
        this.use_points = use_points;
    }

    public List<Integer> getRec_ids() {
        return rec_ids;
    }

    public void setRec_ids(List<Integer> rec_ids) {
        this.rec_ids = rec_ids;
    }

    public int getUse_insurance_fee() {
        return use_insurance_fee;
    }

    public void setUse_insurance_fee(int use_insurance_fee) {
        this.use_insurance_fee = use_insurance_fee;
    }

    public String getIsClearanceSale() {
        return isClearanceSale;
    }

    public void setIsClearanceSale(String isClearanceSale) {
        this.isClearanceSale = isClearanceSale;
    }

    public String getParcel_shop_id() {
        return parcel_shop_id;
    }

    public void setParcel_shop_id(String parcel_shop_id) {
        this.parcel_shop_id = parcel_shop_id;
    }

    public int getIs_delivery_24() {
        return is_delivery_24;
    }

    public void setIs_delivery_24(int is_delivery_24) {
        this.is_delivery_24 = is_delivery_24;
    }

    @Override
    public String toString() {
        // For debugging only. The insurance flag is printed under the label use_insure_fee, and
        // unset strings print as null.
        return "OrderParams{" +
                "shipping_address_id=" + shipping_address_id +
                ", shipping_method_id=" + shipping_method_id +
                ", payment_method_id=" + payment_method_id +
                ", coupon_code='" + coupon_code + '\'' +
                ", use_points=" + use_points +
                ", rec_ids=" + rec_ids +
                ", use_insure_fee=" + use_insurance_fee +
               ", useBalance=" + useBalance +
                ", useRewardPoint=" + useRewardPoint +
                ", useReduce=" + useReduce +

                ", isClearanceSale=" + isClearanceSale +
                ", parcel_shop_id=" + parcel_shop_id +
                ", is_delivery_24=" + is_delivery_24 +
                '}';
    }



    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel format, and the Parcel constructor reads the fields in
        // exactly this order. Any mismatch shifts every later read: swapping the first two
        // writeInt calls would put shipping_method_id into shipping_address_id on the other side.
        dest.writeInt(this.shipping_address_id);
        dest.writeInt(this.shipping_method_id);
        dest.writeInt(this.payment_method_id);
        dest.writeString(this.coupon_code);
        dest.writeInt(this.use_points);
        dest.writeList(this.rec_ids);
        dest.writeInt(this.use_insurance_fee);
        dest.writeInt(this.useBalance);
        dest.writeString(this.useRewardPoint);
        dest.writeString(this.useReduce);

        dest.writeString(this.isClearanceSale);
        dest.writeString(this.parcel_shop_id);
        dest.writeInt(this.is_delivery_24);
    }

    /**
     * Protected so that instances are rebuilt from a parcel through CREATOR; it mirrors
     * writeToParcel field by field.
     */
    protected OrderParams(Parcel in) {
        this.shipping_address_id = in.readInt();
        this.shipping_method_id = in.readInt();
        this.payment_method_id = in.readInt();
        this.coupon_code = in.readString();
        this.use_points = in.readInt();
        // The list is created first because readList fills a list the caller supplies rather than
        // returning a new one.
        this.rec_ids = new ArrayList<Integer>();
        // The Integer class loader lets readList resolve the boxed elements.
        in.readList(this.rec_ids, Integer.class.getClassLoader());
        this.use_insurance_fee = in.readInt();
        this.useBalance = in.readInt();
        this.useRewardPoint = in.readString();
        this.useReduce = in.readString();

        this.isClearanceSale = in.readString();
        this.parcel_shop_id = in.readString();
        this.is_delivery_24 = in.readInt();
    }

    /**
     * Android reads this static CREATOR field when unparceling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns a typed array whose slots all start as null.
     */
    public static final Creator<OrderParams> CREATOR = new Creator<OrderParams>() {
        @Override
        public OrderParams createFromParcel(Parcel source) {
            return new OrderParams(source);
        }

        @Override
        public OrderParams[] newArray(int size) {
            return new OrderParams[size];
        }
    };
}
