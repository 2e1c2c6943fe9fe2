/*
 * Presenter for the category list, built on the base pull-load presenter with type CATEGORY_COMMON
 * and the given rou_sn and event. It forwards network errors to its proxy and, after the base
 * handling of each loaded page, records a goods impression for it.
 */
package com.prirevik.fd.kotlin.module.categorycommon

import android.app.Activity
import android.util.SparseIntArray

import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.bean.TrackCommonParam
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class KCategoryCommonPresenter(context: LifecycleProvider<ActivityEvent>, rou_sn: String, event: String)
    : BasePullLoadPresenter<ActivityEvent>(context, QuickPLType.CATEGORY_COMMON, rou_sn, event) {

    override fun handleNetError() {
        // Safe call: when no proxy is set, the network error is dropped silently.
        mProxy?.handleNetError()
    }

    override fun pointOut(page: Int, data: MutableList<MultiTypeRecyclerItemData>, count: SparseIntArray) {
        super.pointOut(page, data, count)
        //埋点
        val context = mContext.lifecycle2Context()
        if (context is Activity) TrackerUtils.trackImpression(context, "goods_impression",
                TrackCommonParam(list_uri = CommonUtil.getApiUrlForHttp("v1/products"), list_type = "list-category"),
                page, data.size, data)
    }
}
