/*
 * Exchanges points for a coupon by ID over the network, reporting the result through a Boolean
 * callback on the Android main thread and showing any error message as a toast.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.utils.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode

class CouponExchangeHelper {

    companion object {
        /**
         * Synchronized lazy mode creates exactly one instance, even if several threads first touch
         * it together.
         */
        @get:JvmName("instance") val instance: CouponExchangeHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        {
            CouponExchangeHelper()
        }
        @JvmStatic fun getInstance(): CouponExchangeHelper = instance
    }

    fun pointsExchangeCoupon(changeId: Int, succFun: (isSucc: Boolean) -> Unit) {
        // The request runs on the IO scheduler, while both callbacks run on the main thread.
        KApi.instance.getNetPageService()
            .pointsExchange(changeId = changeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : MyObserver<BaseResponse<Void>>() {
                override fun onNext1(baseResponse: BaseResponse<Void>) {
                    // The Void body is ignored, so any onNext1 call counts as success.
                    succFun(true)
                }

                override fun onError1(code: Int, msg: String) {
                    CommonUtil.ToastS(msg)
                    succFun(false)
                }
            })
    }

}
