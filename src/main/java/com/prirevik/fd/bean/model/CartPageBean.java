package com.prirevik.fd.bean.model;

import java.util.List;

/**
 * The cart page: the cart's goods (on sale, not on sale, free gift), the best sellers shown when
 * the cart is empty, and the banner texts of the marquee.
 */
public class CartPageBean {

    private CartGoodsListsBean cart_goods_lists;
    /**
     * Best sellers for the empty cart; check for null before use.
     */
    private GoodsSellingPageBean best_selling;
    /**
     * Each line carries its own audience rule (BannerAdvertBean.show); filter by it before filling
     * the marquee.
     */
    private List<BannerAdvertBean> banner_advert;

    public CartGoodsListsBean getCart_goods_lists() {
        return cart_goods_lists;
    }

    public void setCart_goods_lists(CartGoodsListsBean cart_goods_lists) {
        this.cart_goods_lists = cart_goods_lists;
    }

    public GoodsSellingPageBean getBest_selling() {
        return best_selling;
    }

    public void setBest_selling(GoodsSellingPageBean best_selling) {
        this.best_selling = best_selling;
    }

    public List<BannerAdvertBean> getBanner_advert() {
        return banner_advert;
    }

    public void setBanner_advert(List<BannerAdvertBean> banner_advert) {
        this.banner_advert = banner_advert;
    }
}
