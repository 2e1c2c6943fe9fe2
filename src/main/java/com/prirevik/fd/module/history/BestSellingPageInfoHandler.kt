/*
 * Processes a loaded page of viewed-goods history. It clears the requesting flag and progress,
 * runs GoodsIndexAction on each goods item, stores the page, ends load-more, and then rebuilds the
 * UI. When the host is ViewGoodsHistoryActivity and page 1 was requested, the activity title is
 * updated with the item count.
 */
package com.prirevik.fd.module.history

import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress

internal class BestSellingPageInfoHandler(
	internal val fragment: ViewGoodsHistoryFragment,
	internal val mPage: Int?
) : (ViewHistoryBean) -> Unit {
	override fun invoke(bean: ViewHistoryBean) {
		fragment.isRequesting = false
		fragment.activity?.hideProgress()
		bean.goodsList?.forEachWithIndex(GoodsIndexAction(this, bean))
		fragment.page = bean.page.toString()
		fragment.mBinding.ptrFrame?.finishLoadMore()
		fragment.initUI(bean)
		// An empty first page means no history remains, so delete mode, select-all and the delete
		// button are all switched off.
		if (fragment.activity is ViewGoodsHistoryActivity && mPage == 1 && bean.goodsList?.size == 0) {
			//当移除最后的历史记录时候回到无数据界面
			fragment.deleteItemOrCancel(false)
			fragment.mBinding.ivAllSelected.isSelected = false
			(fragment.activity as ViewGoodsHistoryActivity).hideOrShowDeleteBtn(false)
		}
		if (fragment.activity is ViewGoodsHistoryActivity && mPage == 1) {
			(fragment.activity as ViewGoodsHistoryActivity).updateTitle(bean.goodsList?.size.toString())
		}
	}
}
