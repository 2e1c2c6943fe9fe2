/*
 * Keeps five feature flags, each false until requestSwitchesData gets a reply, on a synchronized
 * lazy instance. The request goes through KApi's page service, and the observer walks the returned
 * switch list, setting the flag whose name matches. Callers read the public vars directly, so a
 * read before the reply arrives sees the defaults.
 */
package com.prirevik.fd.manager

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommonSwitchData

import kotlin.LazyThreadSafetyMode

class FDCommonSwitchesManager {


    var isNewReturnPolicy = false
    var isCardKeyBoardIsOpen = false
    var newCheckoutLoginIsOpen = false
    var checkoutLivechatIsopen = false
    var detailLivechatIsopen = false

    fun requestSwitchesData() {
        KApi.instance.netPageService.getCommonSwitchesInfo()
                .subscribe(object : MyObserver<BaseResponse<CommonSwitchData>>() {
                    override fun onNext1(baseResponse: BaseResponse<CommonSwitchData>) {
                        baseResponse.data?.let {
                            if (it.switches?.isNotEmpty() == true) {
                                it.switches?.forEach {
                                    // A matched name sets its flag true only for status 1, so any
                                    // other status gives false; unknown names are skipped, absent
                                    // names keep their value, and a repeated name keeps its last
                                    // entry.
                                    when (it.name) {
                                        "newReturnPolicy" -> isNewReturnPolicy = it.status == 1
                                        "cardKeyBoardIsOpen" -> isCardKeyBoardIsOpen = it.status == 1
                                        "newCheckoutLoginIsOpen" -> newCheckoutLoginIsOpen = it.status == 1
                                        "checkoutLivechatIsopen" -> checkoutLivechatIsopen = it.status == 1
                                        "detailLivechatIsopen" -> detailLivechatIsopen = it.status == 1
                                    }

                                }
                            }
                        }
                    }

                    // Errors are ignored, so every flag keeps its earlier value.
                    override fun onError1(code: Int, msg: String) {
                    }
                })
    }

    companion object {
        @get:JvmName("instance") val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FDCommonSwitchesManager() }
        @JvmStatic fun getInstance(): FDCommonSwitchesManager = instance
    }

}
