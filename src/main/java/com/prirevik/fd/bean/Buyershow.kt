/*
 * Converts buyer show detail and list responses into PullLoadBO pages of typed recycler items, and
 * keeps a show's like count and like state in sync with its observables. List conversion puts
 * optional banner and guidance headers first on pull refresh, then one item of type 1025 per show.
 * updateLikeCount changes is_like and like_num, then calls refreshStatus to push both to the
 * observables.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager

/**
 * * 用于买家秀详情页展示的BO
 */
fun BuyerShowDetailData.convertForMain(): PullLoadBO {
    val list = arrayListOf<MultiTypeRecyclerItemData>()
    buyerShowList?.let {
        list.add(
            MultiTypeRecyclerItemData(
                BuyerShowDetailActivity.TYPE_DETAIL_TOP,
                it
            )
        )
    }
    // The related item is added only when products exist, so the page holds zero to two items.
    if (!productList.isNullOrEmpty()) {
        list.add(
            MultiTypeRecyclerItemData(
                BuyerShowDetailActivity.TYPE_DETAIL_RELATED,
                productList
            )
        )
    }
    return PullLoadBO(list.size, list, null)
}

/**
 * * 用于买家秀列表展示的BO
 * 列表为空时不返回分页信息
 */
fun BuyerShowListData.convertForMain(
    firstType: Int,
    secondType: Int,
    isPull: Boolean
): PullLoadBO {
    val dataList = arrayListOf<MultiTypeRecyclerItemData>()
    if (!buyerShowList.isNullOrEmpty()) {
        //下拉刷新时 需要在列表前面添加header item data
        if (isPull) {
            // Each header needs a non-empty image; a missing banner or image skips only that
            // header.
            if (!returnBanner?.img.isNullOrEmpty()) {
                dataList.add(MultiTypeRecyclerItemData(firstType, returnBanner))
            }
            if (!guidanceImg?.img.isNullOrEmpty()) {
                dataList.add(MultiTypeRecyclerItemData(secondType, guidanceImg))
            }
        }
        val realDataList = buyerShowList.map {
            return@map MultiTypeRecyclerItemData(
                1025,
                it
            )
        }
        dataList.addAll(realDataList)
    }
    // The count excludes headers: 5 shows plus both headers give count 5 with 7 items.
    return PullLoadBO(
        buyerShowList?.size ?: 0,
        dataList,
        if (dataList.isEmpty()) null else paging
    )
}

fun BuyerShowBean.refreshStatus() {
    like_num?.let {
        it.toIntOrNull()?.let { likeNum ->
            when {
                // For example, 1200 shows as 999+, 12 as 12 and 0 as blank; a non-numeric count
                // leaves the observable unchanged.
                likeNum > 999 -> {
                    likeNumObservable.set("999+")
                }
                likeNum > 0 -> {
                    likeNumObservable.set(likeNum.toString())
                }
                likeNum == 0 -> {
                    likeNumObservable.set("")
                }
            }
        }
    }
    // Logged-out users get like state from locally stored favorites; logged-in users get it from
    // is_like, where null leaves it unchanged.
    if (!UserInfoManager.get().isLoginIn()) {
        likeStatusObs.set(
            OutlineFavoritesGoodsManager.getInstance().isLikedBuyerShow(gallery_id)
        )
    } else {
        when (is_like) {
            "0" -> {
                likeStatusObs.set(false)
            }
            null -> {
            }
            else -> {
                likeStatusObs.set(true)
            }
        }
    }
}

fun BuyerShowBean.updateLikeCount(isAdd: Boolean) {
    is_like = if (isAdd) "1" else "0"
    // A null or empty count is treated as 0, so a like makes it 1.
    val realLikeNum = if (like_num.isNullOrEmpty()) "0" else like_num!!
    realLikeNum.toIntOrNull()?.let {
        val likeNum = if (isAdd) (it + 1).toString() else (it - 1).toString()
        like_num = likeNum
        refreshStatus()
    }
}
