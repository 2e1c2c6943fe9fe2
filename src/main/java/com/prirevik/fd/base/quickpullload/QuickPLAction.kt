/*
 * Base for list actions that refresh and load more pages: subclasses send requests through
 * runWithContext, which passes mContext and the event to the runWithContext extension and reports
 * each outcome to mNotify. Error codes go to handleResponseCode first. getPaging adds a next-page
 * item only when more data exists, and trackGoodsImpression stamps positions onto each goods.
 */
package com.prirevik.fd.base.quickpullload

import android.view.View

import com.prirevik.common.util.L
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.runWithContext
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable

abstract class QuickPLAction<T>(var mNotify: QuickPLActionNotify,
							 val mContext: LifecycleProvider<T>) : BaseDecorator(), QuickPLActionInterface<T> {
	var filterView: View? = null // 筛选View

	abstract var mLayoutMap: Map<Int, Int>

	protected var mPaging: Paging? = null

	/**
	 * Returns an item typed 1000 only when the cursors carry a non-null after value; a null
	 * paging, null cursors or a null after all return null.
	 */
	fun getPaging(paging: Paging?): MultiTypeRecyclerItemData? {
		if (paging != null) {
			if (paging.cursors != null && paging.cursors!!.after != null) {
				return MultiTypeRecyclerItemData(1000, paging)
			}
		}
		return null
	}

	fun trackGoodsImpression(goodsList: List<Goods>, list_type: String, title: String, routeSn: String,
							 page_code: String, referrer: String, uri: String, pageNo: Int) {
		val impressionItemProductList = ArrayList<GoodsImpressionItemProduct>()
		// Positions are 1-based: the third of five goods gets position 3 and total 5, along with
		// the page/title/route/type path.
		goodsList.forEachWithIndex { i, goods ->
			goods.convertTrackData(pageNo, i + 1, goodsList.size, "$page_code/$title/r$routeSn/$list_type", list_type)
			impressionItemProductList.add(GoodsImpressionItemProduct(
				goods.virtual_goods_id.toString(),
				goods.goods_thumb.toString(),
				goods.analysisExt.page_position.toString(),
				goods.analysisExt.absolute_position.toString()))
		}
		GoodsImpressionItem("$page_code/$title/r$routeSn/$list_type", list_type, pageNo, goodsList.size, impressionItemProductList)
	}

	// The list actions call this as o.runWithContext(event, isLoad) { ... }.
	@JvmName("runWithContextOn")
	fun <K> Observable<BaseResponse<K>>.runWithContext(event: T, isLoadMore: Boolean, f: (data: K) -> PullLoadBO) =
		runWithContext(this, event, isLoadMore, f)

	// 请求结果通过mNotify回调出去
	fun <K> runWithContext(o: Observable<BaseResponse<K>>, event: T,
						   isLoad: Boolean, f: (data: K) -> PullLoadBO) {
		o.runWithContext(
			this.mContext,
			event,
			object : OnResultListener<K> {
				override fun e(code: Int, msg: String) {
					lifecycle2Context(this@QuickPLAction.mContext)?.hideProgress()
					// A true result means the code was already handled, so mNotify is skipped; the
					// last argument is true for a refresh and false for load-more.
					if (!handleResponseCode(code)) {
						this@QuickPLAction.mNotify.e(code, msg, !isLoad)
					}
				}

				override fun sucess(data: K) {
					L.v(" pullWith  start")
					lifecycle2Context(this@QuickPLAction.mContext)?.hideProgress()
					// f maps the raw data to a PullLoadBO; mNotify gets both values and isLoad
					// unchanged.
					this@QuickPLAction.mNotify.sucess(f(data), data, isLoad)
				}
			})
	}

}
