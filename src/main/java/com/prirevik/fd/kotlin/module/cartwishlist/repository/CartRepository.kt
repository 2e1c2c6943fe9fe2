/*
 * Cart-page network calls, wrapped in callbacks for callers that do not use coroutines themselves.
 * Each method hands its service call to request on the shared scope. On success it passes the
 * response's data field to onSuccess. On failure it passes the error's message to onError, or
 * drops it where the callback takes no argument. The scope is the only state here, and nothing in
 * this class orders or chains the calls.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * Every method sends its request through this one scope, so the requests run against whatever
 * lifetime the scope has.
 */
class CartRepository(private val scope: CoroutineScope) {
    fun getCartInfo(onError: (String) -> Unit, onSuccess: (CartGoodsData) -> Unit) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError(it.message)
        }) {
            KApi.instance.netPageService.getCartInfo()
        }
    }

    /**
     * No onError is given to request, so the caller of this method gets no failure signal from
     * this code. Whatever request does on its own is all that happens on error.
     */
    fun getCartExtra(onSuccess: (CartExtraData?) -> Unit) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }) {
            KApi.instance.netPageService.getCartExtra()
        }
    }

    fun getUserCouponsInfoByRecIds(
        type: Int,
        recIds: String?,
        onError: (String) -> Unit,
        onSuccess: (UserCoupons) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError(it.message)
        }) {
            // pageCode is fixed to "cart" for every call. recIds may be null and is forwarded
            // as-is.
            KApi.instance.netPageService.getUserCouponsInfoByRecIds(type = type, rec_ids = recIds, pageCode = "cart")
        }
    }

    fun add2Fav(
        goodsId: String,
        colorId: String,
        sizeId: String,
        onError: (String) -> Unit,
        onSuccess: (BaseBean) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError(it.message)
        }) {
            KApi.instance.netPageService.add2Fav(virtual_goods_id = goodsId, color_id = colorId, size_id = sizeId)
        }
    }

    /**
     * The response data is Void?, so onSuccess carries no payload and only signals completion. The
     * caller must build requestBody itself.
     */
    fun deleteCart(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (Void?) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError(it.message)
        }) {
            KApi.instance.netPageService.deleteCart(body = requestBody)
        }
    }


    /**
     * Goes to the updateV3Cart endpoint with a caller-built body. As with deleteCart, success
     * carries no payload.
     */
    fun updateCart(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (Void?) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError(it.message)
        }) {
            KApi.instance.netPageService.updateV3Cart(body = requestBody)
        }
    }

    /**
     * All three fields default to null and are forwarded unchanged. Nothing here checks which
     * combination is set.
     */
    fun updateCartGoodsSelectStatus(
        recId: Int? = null,
        isSelected: Int? = null,
        allSelected: Int? = null,
        onError: (String) -> Unit,
        onSuccess: (ResultBean) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError(it.message)
        }) {
            KApi.instance.netPageService.updateCartGoodsSelectStatus(
                rec_id = recId,
                is_select = isSelected,
                all_select = allSelected
            )
        }
    }

    /**
     * onError takes no argument, so the failure message is discarded here.
     */
    fun getCartRecommendCategory(
        onError: () -> Unit,
        onSuccess: (HomeCategoryListModel) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError()
        }) {
            KApi.instance.netPageService.getCartRecommendCategory()
        }
    }

    /**
     * routeSn is passed through unchecked. Failure gives a bare signal without the message.
     */
    fun getCartRecommendList(
        routeSn: String,
        onError: () -> Unit,
        onSuccess: (BestSelling) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError()
        }) {
            KApi.instance.netPageService.getCartRecommendList(routeSn = routeSn)
        }
    }
}
