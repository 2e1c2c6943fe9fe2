/*
 * Supplies the review list's data in cursor-based pages. pullRefresh asks mNetPagePresenter for
 * the first page, with a null cursor, and the response comes back through onPullRefresh, which
 * clears mDatas before handing the data and paging to update. loadMore sends the after cursor from
 * mNextPageInfo, and onLoadMoreRefresh passes the result to update without clearing. The goods id
 * and URL are fixed at construction.
 */
package com.prirevik.fd.module.comment;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.model.CommentsDataBean;
import com.prirevik.fd.bean.model.CommentsPageBean;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

public class CommetsProduct extends FdBaseDataSourcePdt<CommentsDataBean> {
    private static final String TAG = "NewArrivalsInfoProduct::";
    private String mVirtual_goods_id = "";
    private String mDefaultUrl;

    public CommetsProduct(String virtualGoodsId, String reverseInfo) {
        mVirtual_goods_id = virtualGoodsId;
        mDefaultUrl = reverseInfo;
    }

    @Override
    public void onPullRefresh(Object js) {
        L.v(TAG + "onPullRefresh ");
        if (js instanceof CommentsPageBean) {
            // The list is cleared before the data check, so a page whose data is null leaves the
            // list empty.
            mDatas.clear();
            CommentsPageBean infoBean = (CommentsPageBean) js;
            if (infoBean.getData() != null) {
                update(infoBean.getData(), infoBean.getPaging());
            }
        }
    }

    @Override
    public void pullRefresh() {
        // With a null or empty goods id no request is sent, and the current list is kept.
        if (mVirtual_goods_id != null && !TextUtils.isEmpty(mVirtual_goods_id)) {
            mNetPagePresenter.getCommentsPageBeanInfo(mVirtual_goods_id, null, 0);
        }
    }

    @Override
    public void loadMore() {
        L.v(TAG + "home-native-fragment----getNextPageInfo start111");
        // The after cursor selects the next page; the request uses the same goods id and trailing
        // 0 as pullRefresh.
        String afterCursor = mNextPageInfo.getCursors().getAfter();
        mNetPagePresenter.getCommentsPageBeanInfo(mVirtual_goods_id, afterCursor, 0);
    }

    @Override
    public void onLoadMoreRefresh(Object js) {
        // Responses of any other type are ignored.
        if (js instanceof CommentsPageBean) {
            CommentsPageBean pageBean = (CommentsPageBean) js;
            update(pageBean.getData(), pageBean.getPaging());
        }
    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        // Rows are laid out in a single line list.
        return RecyclerLayoutType.LINE;
    }
}
