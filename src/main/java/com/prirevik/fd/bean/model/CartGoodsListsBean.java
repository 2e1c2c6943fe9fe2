package com.prirevik.fd.bean.model;

import java.util.List;

/**
 * The cart's goods in three parts: those that can be bought, those no longer on sale, and the
 * free gift the order earns.
 */
public class CartGoodsListsBean {
    /**
     * Either list may be null when the reply leaves it out; treat null as empty.
     */
    private List<CartGoodsInfo> goods_on_sale;
    private List<CartGoodsInfo> goods_not_on_sale;
    /**
     * A single goods, not a list, and it may be null; check before showing it.
     */
    private CartGoodsInfo free_gift;

    public List<CartGoodsInfo> getGoods_on_sale() {
        return goods_on_sale;
    }

    public void setGoods_on_sale(List<CartGoodsInfo> goods_on_sale) {
        this.goods_on_sale = goods_on_sale;
    }

    public List<CartGoodsInfo> getGoods_not_on_sale() {
        return goods_not_on_sale;
    }

    public void setGoods_not_on_sale(List<CartGoodsInfo> goods_not_on_sale) {
        this.goods_not_on_sale = goods_not_on_sale;
    }

    public CartGoodsInfo getFree_gift() {
        return free_gift;
    }

    public void setFree_gift(CartGoodsInfo free_gift) {
        this.free_gift = free_gift;
    }
}
