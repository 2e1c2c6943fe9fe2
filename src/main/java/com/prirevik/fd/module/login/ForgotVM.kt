/*
 * Checks the email format locally, then sends the forgot-password request and reports the outcome
 * through one-shot LiveData events the activity observes. An invalid address fires accountErrorLD
 * and nothing else. A valid one brings loadingLD, then loadFinishedLD, then either sendSuccessLD
 * or sendFailLD.
 */
package com.prirevik.fd.module.login

import androidx.lifecycle.Lifecycle

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil

import io.reactivex.android.schedulers.AndroidSchedulers

class ForgotVM : BaseVM() {

    val accountErrorLD = SingleLiveEvent<BusinessStatus>()
    val sendSuccessLD = SingleLiveEvent<BusinessStatus>()
    val sendFailLD = SingleLiveEvent<BusinessStatus>()
    val loadingLD = SingleLiveEvent<BusinessStatus>()
    val loadFinishedLD = SingleLiveEvent<BusinessStatus>()

    fun sendEmailWhenForgotPassword(email: String) {
        if (!CommonUtil.isEmail(email)) {
            // Returns before loadingLD fires, so no progress dialog appears for a bad address.
            accountErrorLD.call()
            return
        }
        loadingLD.call()
        KApi.getInstance().netPageService
            .forgotPassword(LanguageManager.get().selectedLanguageValueForWeb, email)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent<BaseResponse<Authentication?>>(Lifecycle.Event.ON_DESTROY))
            .subscribe(object : MyObserver<BaseResponse<Authentication?>>() {
                override fun onError1(code: Int, msg: String) {
                    // Fired first in both callbacks so the progress dialog closes on every
                    // outcome.
                    loadFinishedLD.call()
                    sendFailLD.postValue(BusinessStatus(code, msg))
                }

                override fun onNext1(baseResponse: BaseResponse<Authentication?>) {
                    loadFinishedLD.call()
                    // Counts as success only when code is 0 and data is present, so code 0 with
                    // null data still reports a failure with the server's code and message.
                    if (baseResponse.code != 0 || baseResponse.data == null) {
                        sendFailLD.postValue(BusinessStatus(baseResponse.code, baseResponse.msg))
                    } else {
                        sendSuccessLD.call()
                    }
                }
            })
    }
}
