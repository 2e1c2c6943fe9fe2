/*
 * Holds the fields of one cart line and reads and writes each through a matching getter and
 * setter, with no checks, defaults or conversions, so every value is exactly what was last set or
 * read in, and nulls pass through as they are.
 */
package com.prirevik.fd.bean.model;

/**
 * One goods line of the cart. Prices are decimal strings, in the site currency and in dollars
 * (_usd); is_on_sale is "1" while it can be bought. A free gift (is_gift) counts only once the
 * selected goods reach free_gift_base_price dollars.
 */
public class CartGoodsInfo {
    /**
     * rec_id names the line within the cart, as the add-to-cart reply returns it; goods_id and
     * virtual_goods_id are separate ids of the goods itself, one held as a string and one as an
     * int.
     */
    private int rec_id;
    private String goods_id;
    private int virtual_goods_id;
    private String cat_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * goods_number is held as a string like the prices, so any arithmetic on it needs a parse
     * first, and a null or empty value must be handled by the caller.
     */
    private String goods_number;
    private String shop_price;
    private String shop_price_usd;
    private String market_price;
    private String market_price_usd;
    private int off;
    /**
     * is_on_sale is a string flag, not a boolean, so compare it as text with "1"; any other value,
     * null included, leaves the line out of what can be bought.
     */
    private String is_on_sale;
    private boolean is_gift;
    /**
     * Compared against a dollar total, so match it with the _usd prices, not shop_price: with
     * "49.00" here, the gift counts once the selected goods total 49 dollars or more.
     */
    private String free_gift_base_price;
    private boolean is_surprise_gift;
    private boolean is_surprise_gift_expired;
    private boolean isShoe;
    /**
     * Typed Object, so a reader must check its runtime type before treating it as a number or as
     * text.
     */
    private Object favorite_count;

    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getVirtual_goods_id() {
        return virtual_goods_id;
    }

    public void setVirtual_goods_id(int virtual_goods_id) {
        this.virtual_goods_id = virtual_goods_id;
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

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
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

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    /**
     * The getter keeps is in front of the field name, so the bean property stays is_gift, while
     * isShoe and setShoe below map to the property shoe.
     */
    public boolean isIs_gift() {
        return is_gift;
    }

    public void setIs_gift(boolean is_gift) {
        this.is_gift = is_gift;
    }

    public String getFree_gift_base_price() {
        return free_gift_base_price;
    }

    public void setFree_gift_base_price(String free_gift_base_price) {
        this.free_gift_base_price = free_gift_base_price;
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

    public boolean isShoe() {
        return isShoe;
    }

    public void setShoe(boolean shoe) {
        isShoe = shoe;
    }

    public Object getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(Object favorite_count) {
        this.favorite_count = favorite_count;
    }
}
