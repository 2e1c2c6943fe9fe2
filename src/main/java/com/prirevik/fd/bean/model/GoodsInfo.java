/*
 * Gson builds each tile from goods JSON that may use either camelCase or snake_case keys. The
 * annotated fields accept both spellings, while the rest map by field name alone. There is no
 * logic beyond getters and setters, so prices and flags stay the strings and values received.
 */
package com.prirevik.fd.bean.model;

import com.google.gson.annotations.SerializedName;
import com.prirevik.fd.bean.AnalysisExt;

/**
 * A goods tile of the quick-recycler goods lists (best sellers, "you may also like"), with the
 * goods JSON names. Prices are the exchanged (selected currency) values as received.
 */
public class GoodsInfo {

    /**
     * Gson reads "virtualGoodsId" or "virtual_goods_id" and writes "virtualGoodsId"; with neither
     * key present the id stays 0.
     */
    @SerializedName(value = "virtualGoodsId", alternate = {"virtual_goods_id"})
    private int virtual_goods_id;
    /**
     * No annotation, so only the key "name" fills it.
     */
    private String name;
    @SerializedName(value = "goodsThumb", alternate = {"goods_thumb"})
    private String goods_thumb;
    @SerializedName(value = "shopPriceExchange", alternate = {"shop_price_exchange"})
    private String shop_price_exchange;
    @SerializedName(value = "marketPriceExchange", alternate = {"market_price_exchange"})
    private String market_price_exchange;
    /**
     * Matched to the JSON key "isShoe" and false when absent; its getter is isIsShoe, not isShoe.
     */
    private boolean isShoe;
    /** "1" while the goods is on sale. */
    private String isOnSale;
    /**
     * Starts as a new instance, so getAnalysisExt returns non-null until the parser or
     * setAnalysisExt replaces it.
     */
    private AnalysisExt analysisExt = new AnalysisExt();
    /**
     * Read from "picture_group" only; unlike the id, thumb and price fields, it has no camelCase
     * alternate.
     */
    @SerializedName("picture_group")
    private String pictureGroup;
    @SerializedName("picture_batch")
    private String pictureBatch;

    public int getVirtual_goods_id() {
        return virtual_goods_id;
    }

    public void setVirtual_goods_id(int virtual_goods_id) {
        this.virtual_goods_id = virtual_goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getShop_price_exchange() {
        return shop_price_exchange;
    }

    public void setShop_price_exchange(String shop_price_exchange) {
        this.shop_price_exchange = shop_price_exchange;
    }

    public String getMarket_price_exchange() {
        return market_price_exchange;
    }

    public void setMarket_price_exchange(String market_price_exchange) {
        this.market_price_exchange = market_price_exchange;
    }

    public boolean isIsShoe() {
        return isShoe;
    }

    public void setIsShoe(boolean isShoe) {
        this.isShoe = isShoe;
    }

    public String getIsOnSale() {
        return isOnSale;
    }

    public void setIsOnSale(String isOnSale) {
        this.isOnSale = isOnSale;
    }

    public AnalysisExt getAnalysisExt() {
        return analysisExt;
    }

    /**
     * Takes null as given, which drops the default instance made at construction.
     */
    public void setAnalysisExt(AnalysisExt analysisExt) {
        this.analysisExt = analysisExt;
    }

    public String getPictureGroup() {
        return pictureGroup;
    }

    public void setPictureGroup(String pictureGroup) {
        this.pictureGroup = pictureGroup;
    }

    public String getPictureBatch() {
        return pictureBatch;
    }

    public void setPictureBatch(String pictureBatch) {
        this.pictureBatch = pictureBatch;
    }
}
