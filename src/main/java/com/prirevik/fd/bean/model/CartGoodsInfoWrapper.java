package com.prirevik.fd.bean.model;

/**
 * A cart row: the goods, whether the user ticked it for checkout, and whether it opens the
 * out-of-stock section.
 */
public class CartGoodsInfoWrapper {
    private CartGoodsInfo mCartGoodsInfo;
    private boolean isSelected;
    /**
     * Starts false; it is not passed to the constructor and has to be set on its own.
     */
    private boolean outOfStockFirstItem;

    public CartGoodsInfoWrapper(CartGoodsInfo cartGoodsInfo, boolean isSelected) {
        this.mCartGoodsInfo = cartGoodsInfo;
        this.isSelected = isSelected;
    }

    public CartGoodsInfo getmCartGoodsInfo() {
        return mCartGoodsInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isOutOfStockFirstItem() {
        return outOfStockFirstItem;
    }

    public void setOutOfStockFirstItem(boolean outOfStockFirstItem) {
        this.outOfStockFirstItem = outOfStockFirstItem;
    }

    /** The goods can be bought: the server marks it on sale with "1". */
    public boolean isOnSale() {
        // A row with no goods counts as not on sale, and "1".equals also turns a null flag into
        // false.
        return mCartGoodsInfo != null && "1".equals(mCartGoodsInfo.getIs_on_sale());
    }
}
