package com.prirevik.fd.bean.model;

import java.util.List;

/**
 * One page of best-selling goods, with the paging of the next page.
 */
public class GoodsSellingPageBean {

    /**
     * Goods of this page only; paging carries the cursor used to ask for the next page.
     */
    private List<GoodsInfo> data;
    private PagingBean paging;

    public List<GoodsInfo> getData() {
        return data;
    }

    public void setData(List<GoodsInfo> data) {
        this.data = data;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }
}
