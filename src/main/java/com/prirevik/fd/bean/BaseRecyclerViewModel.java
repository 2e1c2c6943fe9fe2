package com.prirevik.fd.bean;

/**
 * Base of every row model shown by BaseRecyclerViewAdapter: the adapter asks each model for its
 * view type and picks the row layout and view model mapped to it. Models of one list that need
 * different rows override getItemViewType with distinct values.
 */
public class BaseRecyclerViewModel {
    public int getItemViewType() {
        return 0;
    }
}
