package com.prirevik.fd.base.quickpullload;

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData;
import com.prirevik.fd.base.presenter.PullLoadBO;

import java.util.List;

/**
 * Where a page action reports the results of its list requests: a failed request, a loaded page
 * (isLoad true for a further page, false for a refresh) and a single changed row.
 */
public interface QuickPLActionNotify {
    /**
     * isPull tells whether the failed request was the first-page pull or a further page, so the
     * page can react to each.
     */
    void e(int code, String msg, boolean isPull);

    <K> void sucess(PullLoadBO data, K t, boolean isLoad);

    void refreshItem(MultiTypeRecyclerItemData data);

    List<MultiTypeRecyclerItemData> getAllDatas();
}
