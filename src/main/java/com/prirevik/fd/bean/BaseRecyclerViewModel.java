package com.prirevik.fd.bean;

/**
 * Base of every row model shown by BaseRecyclerViewAdapter: the adapter asks each model for its
 * view type and picks the row layout and view model mapped to it. The list that fills the models
 * sets that type through itemVieType (0 until set); models of one list that always need one row
 * kind override getItemViewType instead.
 */
public class BaseRecyclerViewModel {
    private int itemVieType;

    public int getItemVieType() {
        return itemVieType;
    }

    public void setItemVieType(int itemVieType) {
        this.itemVieType = itemVieType;
    }

    /**
     * The adapter reads this. A subclass that overrides it ignores itemVieType, so setting that
     * type then has no effect.
     */
    public int getItemViewType() {
        return itemVieType;
    }
}
