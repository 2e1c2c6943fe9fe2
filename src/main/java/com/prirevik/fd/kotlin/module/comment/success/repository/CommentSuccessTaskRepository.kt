/*
 * Runs two page requests on the CoroutineScope it is given, each through the shared request
 * helper: the API call goes in the block, the response's data field is handed to onSuccess, and a
 * ResponseError goes to onFailed as its receiver.
 */
package com.prirevik.fd.kotlin.module.comment.success.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CommentSuccessPageData
import com.prirevik.fd.bean.FlashSaleV3ListBean
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class CommentSuccessTaskRepository(private val scope: CoroutineScope) {

    fun getCommentSuccessPageData(points:String,coupon_num:String,onFailed: ResponseError.()->kotlin.Unit,onSuccess: (CommentSuccessPageData)->kotlin.Unit ) {
        request (scope,onSuccess = { onSuccess(it.data) },onError = { onFailed(it) }){
                KApi.instance.netPageService.getCommentSuccessPageData(points=points,coupon_num=coupon_num)
        }
    }



    /**
     * The after value is passed as minPrice to the flash sale V3 list call, and the result arrives
     * as FlashSaleV3ListBean.
     */
    fun getRecommendGoodsList(after:Int,onFailed: ResponseError.()->kotlin.Unit,onSuccess: (FlashSaleV3ListBean)->kotlin.Unit) {
        request(scope,onSuccess = { onSuccess(it.data) },onError = { onFailed(it) }, block = {
            KApi.instance.netPageService.getFlashSaleV3ListCoroutine(
                minPrice = after
            )
        })
    }
}
