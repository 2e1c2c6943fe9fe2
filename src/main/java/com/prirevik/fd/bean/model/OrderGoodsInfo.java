/*
 * Gson fills a line from order JSON by field name, except xyItemInfo, which comes from the key
 * "XYItemInfo". To pass a line between screens, writeToParcel flattens every field declared here
 * into a Parcel, and CREATOR rebuilds it through the protected Parcel constructor. The nested
 * XYItemInfo parcels itself the same way and travels inside the line. A field added to the class
 * must be written and read in both methods, or it is lost whenever the line crosses screens.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.prirevik.fd.bean.BaseRecyclerViewModel;

/**
 * One goods line of an order (order detail, checkout, payment result). Prices and counts are kept
 * as the strings received. On the order detail page the lines sit in one list with the package
 * rows, as row type 2.
 */
public class OrderGoodsInfo extends BaseRecyclerViewModel implements Parcelable {

    /**
     * Ints and booleans default to 0 and false when the JSON lacks their key; the String fields
     * stay null.
     */
    private int rec_id;
    private int virtual_goods_id;
    private String goods_id;
    private String cat_id;
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    private String shop_price_usd;
    private String market_price;
    private String market_price_usd;
    private String goods_number;
    private String color_name;
    private String color_value;
    private String color_id;
    private String size_name;
    private String size_value;
    /** The three gift flags are read both as fields and through their getters. */
    public boolean is_gift;
    /**
     * Being public, these flags can be changed without the setters, and Gson fills them like the
     * private fields.
     */
    public boolean is_surprise_gift;
    public boolean is_surprise_gift_expired;
    private boolean isShoe;
    private boolean canReorder;
    private boolean isEditorial;
    private String comment_type;
    private int reviewPoints;
    /**
     * Mapped from the JSON key "isXY"; its accessors are isXY and setXY.
     */
    private boolean isXY;
    private String skuAmount;
    private String lowSkuAmount;

    /** The buy-X-get-Y discount the line takes part in; set when isXY is true. */
    @SerializedName("XYItemInfo")
    private XYItemInfo xyItemInfo;

    /** Row type of a goods line among the order detail package rows (title 1, track 3, line 4). */
    @Override
    public int getItemViewType() {
        // Returns 2 for every instance, whatever its fields hold.
        return 2;
    }

    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public int getVirtual_goods_id() {
        return virtual_goods_id;
    }

    public void setVirtual_goods_id(int virtual_goods_id) {
        this.virtual_goods_id = virtual_goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getShop_price_usd() {
        return shop_price_usd;
    }

    public void setShop_price_usd(String shop_price_usd) {
        this.shop_price_usd = shop_price_usd;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMarket_price_usd() {
        return market_price_usd;
    }

    public void setMarket_price_usd(String market_price_usd) {
        this.market_price_usd = market_price_usd;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_value() {
        return color_value;
    }

    public void setColor_value(String color_value) {
        this.color_value = color_value;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getSize_value() {
        return size_value;
    }

    public void setSize_value(String size_value) {
        this.size_value = size_value;
    }

    public boolean isIs_gift() {
        return is_gift;
    }

    public void setIs_gift(boolean is_gift) {
        this.is_gift = is_gift;
    }

    public boolean isIs_surprise_gift() {
        return is_surprise_gift;
    }

    public void setIs_surprise_gift(boolean is_surprise_gift) {
        this.is_surprise_gift = is_surprise_gift;
    }

    public boolean isIs_surprise_gift_expired() {
        return is_surprise_gift_expired;
    }

    public void setIs_surprise_gift_expired(boolean is_surprise_gift_expired) {
        this.is_surprise_gift_expired = is_surprise_gift_expired;
    }

    /**
     * The getter and setter drop the "is" of the field name, but the JSON key stays "isShoe".
     */
    public boolean isShoe() {
        return isShoe;
    }

    public void setShoe(boolean isShoe) {
        this.isShoe = isShoe;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public void setCanReorder(boolean canReorder) {
        this.canReorder = canReorder;
    }

    public boolean isEditorial() {
        return isEditorial;
    }

    public void setEditorial(boolean isEditorial) {
        this.isEditorial = isEditorial;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public int getReviewPoints() {
        return reviewPoints;
    }

    public void setReviewPoints(int reviewPoints) {
        this.reviewPoints = reviewPoints;
    }

    public boolean isXY() {
        return isXY;
    }

    public void setXY(boolean isXY) {
        this.isXY = isXY;
    }

    public String getSkuAmount() {
        return skuAmount;
    }

    public void setSkuAmount(String skuAmount) {
        this.skuAmount = skuAmount;
    }

    public String getLowSkuAmount() {
        return lowSkuAmount;
    }

    public void setLowSkuAmount(String lowSkuAmount) {
        this.lowSkuAmount = lowSkuAmount;
    }

    public XYItemInfo getXyItemInfo() {
        return xyItemInfo;
    }

    public void setXyItemInfo(XYItemInfo xyItemInfo) {
        this.xyItemInfo = xyItemInfo;
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor;
     * Gson and code that builds a line by hand use this one.
     */
    public OrderGoodsInfo() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /** Written and read in the same order in both methods. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: two ints, fourteen strings from goods_id to size_value, six booleans,
        // comment_type, reviewPoints, isXY, skuAmount, lowSkuAmount, and last the nested discount.
        dest.writeInt(this.rec_id);
        dest.writeInt(this.virtual_goods_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.cat_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_thumb);
        dest.writeString(this.shop_price);
        dest.writeString(this.shop_price_usd);
        dest.writeString(this.market_price);
        dest.writeString(this.market_price_usd);
        dest.writeString(this.goods_number);
        dest.writeString(this.color_name);
        dest.writeString(this.color_value);
        dest.writeString(this.color_id);
        dest.writeString(this.size_name);
        dest.writeString(this.size_value);
        // Each flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.is_gift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_surprise_gift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_surprise_gift_expired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShoe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canReorder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEditorial ? (byte) 1 : (byte) 0);
        dest.writeString(this.comment_type);
        dest.writeInt(this.reviewPoints);
        dest.writeByte(this.isXY ? (byte) 1 : (byte) 0);
        dest.writeString(this.skuAmount);
        dest.writeString(this.lowSkuAmount);
        // writeParcelable records XYItemInfo's class name before its data, or a null marker when
        // xyItemInfo is null, so a line without the discount comes back with null.
        dest.writeParcelable(this.xyItemInfo, flags);
    }

    /**
     * A Parcel carries no field names, so reads must follow the write sequence exactly; moving one
     * read shifts every later value, for example swapping the goods_name and goods_thumb reads
     * puts the thumbnail text into the name.
     */
    protected OrderGoodsInfo(Parcel in) {
        this.rec_id = in.readInt();
        this.virtual_goods_id = in.readInt();
        this.goods_id = in.readString();
        this.cat_id = in.readString();
        this.goods_name = in.readString();
        this.goods_thumb = in.readString();
        this.shop_price = in.readString();
        this.shop_price_usd = in.readString();
        this.market_price = in.readString();
        this.market_price_usd = in.readString();
        this.goods_number = in.readString();
        this.color_name = in.readString();
        this.color_value = in.readString();
        this.color_id = in.readString();
        this.size_name = in.readString();
        this.size_value = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        this.is_gift = in.readByte() != 0;
        this.is_surprise_gift = in.readByte() != 0;
        this.is_surprise_gift_expired = in.readByte() != 0;
        this.isShoe = in.readByte() != 0;
        this.canReorder = in.readByte() != 0;
        this.isEditorial = in.readByte() != 0;
        this.comment_type = in.readString();
        this.reviewPoints = in.readInt();
        this.isXY = in.readByte() != 0;
        this.skuAmount = in.readString();
        this.lowSkuAmount = in.readString();
        // XYItemInfo's class loader lets the Parcel find the class named in the stream; null comes
        // back when null was written.
        this.xyItemInfo = in.readParcelable(XYItemInfo.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling; renaming or
     * removing it makes reading the line fail.
     */
    public static final Creator<OrderGoodsInfo> CREATOR = new Creator<OrderGoodsInfo>() {
        @Override
        public OrderGoodsInfo createFromParcel(Parcel source) {
            return new OrderGoodsInfo(source);
        }

        @Override
        public OrderGoodsInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel then fills.
            return new OrderGoodsInfo[size];
        }
    };

    /** Buy-X-get-Y discount: how many goods get it and the amount, without currency symbol. */
    public static class XYItemInfo implements Parcelable {
        /**
         * Gson fills both from keys of the same names inside "XYItemInfo"; they stay 0 and null
         * when missing.
         */
        private int discountGoodsNumber;
        private String discountAmountNotSymbol;

        public int getDiscountGoodsNumber() {
            return discountGoodsNumber;
        }

        public void setDiscountGoodsNumber(int discountGoodsNumber) {
            this.discountGoodsNumber = discountGoodsNumber;
        }

        public String getDiscountAmountNotSymbol() {
            return discountAmountNotSymbol;
        }

        public void setDiscountAmountNotSymbol(String discountAmountNotSymbol) {
            this.discountAmountNotSymbol = discountAmountNotSymbol;
        }

        /**
         * Kept for Gson and hand-built instances, since the Parcel constructor removes the
         * implicit one.
         */
        public XYItemInfo() {
        }

        /**
         * Reads the int before the string, matching writeToParcel below; the two methods must
         * change together.
         */
        protected XYItemInfo(Parcel in) {
            this.discountGoodsNumber = in.readInt();
            this.discountAmountNotSymbol = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.discountGoodsNumber);
            dest.writeString(this.discountAmountNotSymbol);
        }

        /**
         * Same CREATOR lookup as the outer class; the line's readParcelable call depends on it.
         */
        public static final Creator<XYItemInfo> CREATOR = new Creator<XYItemInfo>() {
            @Override
            public XYItemInfo createFromParcel(Parcel source) {
                return new XYItemInfo(source);
            }

            @Override
            public XYItemInfo[] newArray(int size) {
                return new XYItemInfo[size];
            }
        };
    }
}
