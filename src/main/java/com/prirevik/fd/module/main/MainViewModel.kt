/*
 * Holds the main screen's check-in tips flag as LiveData and forwards coupon dialog click and
 * impression events to HomeTrackManager. Each tracking method passes the screen referrer and uri
 * through unchanged and keeps no state of its own.
 */
package com.prirevik.fd.module.main

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.kotlin.module.home.HomeTrackManager

class MainViewModel : BaseVM() {

    /**
     * Dialog type codes; nothing in this class reads them.
     */
    companion object {
        const val DIALOG_BANNER_TYPE: Int = 1
        const val DIALOG_COUPON_TYPE: Int = 2
    }

    /**
     * Created on first access and holds no value until one is set.
     */
    val showCheckInTipsLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun couponDialogCloseTrackClick(screenReferrer: String, uri: String) {
        HomeTrackManager.trackCouponCloseClickEvent(screenReferrer, uri)
    }

    fun couponDialogSignUpTrackClick(screenReferrer: String, uri: String) {
        HomeTrackManager.trackCouponSignUpOrShopNowClickEvent(screenReferrer, uri)
    }

    fun couponDialogCloseTrackImpression(screenReferrer: String, uri: String) {
        HomeTrackManager.trackCouponCloseImpressionEvent(screenReferrer, uri)
    }

    fun couponDialogSignUpTrackImpression(screenReferrer: String, uri: String) {
        HomeTrackManager.trackCouponSignUpOrShopNowImpressionEvent(screenReferrer, uri)
    }
}
