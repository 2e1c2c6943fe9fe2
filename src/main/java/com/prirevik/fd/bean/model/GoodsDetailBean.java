package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.Countdown;

import java.util.List;

/**
 * Goods detail as the add-to-cart sheet reads it: the goods and its prices, its color and size
 * styles and its pictures per color.
 */
public class GoodsDetailBean {

    private ProductBean product;
    /** The goods' styles: its colors and its sizes. */
    private List<StyleBean> style;
    /** Pictures of the goods, each for one color. */
    private List<GoodsGalleryBean> goods_gallery;
    /** Size hint shown for shoes when a size has no size data. */
    private String shoeTips;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public List<StyleBean> getStyle() {
        return style;
    }

    public void setStyle(List<StyleBean> style) {
        this.style = style;
    }

    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
        this.goods_gallery = goods_gallery;
    }

    public String getShoeTips() {
        return shoeTips;
    }

    public void setShoeTips(String shoeTips) {
        this.shoeTips = shoeTips;
    }

    public static class ProductBean {

        /**
         * An int, so a missing id reads as 0.
         */
        private int virtual_goods_id;
        /**
         * Prices as received, held as strings; parse before doing arithmetic.
         */
        private String shop_price_exchange;
        private String market_price_exchange;
        private boolean is_surprise_gift;
        /** Flash sale countdown; null when the goods is not on flash sale. */
        private Countdown countdown;

        public int getVirtual_goods_id() {
            return virtual_goods_id;
        }

        public void setVirtual_goods_id(int virtual_goods_id) {
            this.virtual_goods_id = virtual_goods_id;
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

        public boolean isIs_surprise_gift() {
            return is_surprise_gift;
        }

        public void setIs_surprise_gift(boolean is_surprise_gift) {
            this.is_surprise_gift = is_surprise_gift;
        }

        public Countdown getCountdown() {
            return countdown;
        }

        public void setCountdown(Countdown countdown) {
            this.countdown = countdown;
        }
    }

    /**
     * One style dimension; attr_value says whether attrList holds the colors or the sizes.
     */
    public static class StyleBean {

        /** "color" or "size". */
        private String attr_value;
        private List<AttrListBean> attrList;

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        /**
         * One color or one size. A color's attr_value selects the gallery pictures whose img_color
         * is equal to it. For a size with no size_data, shoes show shoeTips instead.
         */
        public static class AttrListBean {

            /** Id of the color or size, sent when adding to the cart. */
            private int style_id;
            /** Shown name of the color or size. */
            private String value;
            /** Color key matching the gallery pictures' img_color. */
            private String attr_value;
            /** Measurements of the size. */
            private String size_data;

            /**
             * An int, so a missing style_id reads as 0.
             */
            public int getStyle_id() {
                return style_id;
            }

            public void setStyle_id(int style_id) {
                this.style_id = style_id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public String getSize_data() {
                return size_data;
            }

            public void setSize_data(String size_data) {
                this.size_data = size_data;
            }
        }
    }

    /**
     * One picture. A color's pictures are those whose img_color equals that color's
     * AttrListBean.attr_value.
     */
    public static class GoodsGalleryBean {

        private String img_color;
        private String img_full_url;

        public String getImg_color() {
            return img_color;
        }

        public void setImg_color(String img_color) {
            this.img_color = img_color;
        }

        public String getImg_full_url() {
            return img_full_url;
        }

        public void setImg_full_url(String img_full_url) {
            this.img_full_url = img_full_url;
        }
    }
}
