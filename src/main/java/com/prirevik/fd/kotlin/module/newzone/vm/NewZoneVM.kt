/*
 * Drives a new-user zone screen. setup fills tips with four rule strings separated by blank lines
 * and logs one impression for the rules button. loadData and refresh fetch zone data through a
 * lazily built repository and pass the result to homeVM. homeVM must be assigned before loading,
 * because while it is null the zone result is handled by nothing. The tips request stores its
 * result in couponModel. Every tracking method reports under PAGE_CODE together with
 * screenReference and uri from the base class, and the methods differ only in element names.
 */
package com.prirevik.fd.kotlin.module.newzone.vm

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponModel
import com.prirevik.fd.kotlin.module.newzone.repository.NewZoneRepository
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

class NewZoneVM(application: Application) : BaseMvvmVm(application) {
    companion object {
        const val PAGE_CODE = "userZone"
    }

    var tips: MutableLiveData<String> = MutableLiveData()
    /**
     * Created on first use, which is the first fetch, and given viewModelScope and this view
     * model.
     */
    private val mNewZoneRepository: NewZoneRepository by lazy {
        NewZoneRepository(
            viewModelScope,
            this
        )
    }

    /**
     * Set by the owner from outside; while it is null, the callback in getNewZone discards the
     * zone result.
     */
    var homeVM: HomeViewModelV1? = null
    /**
     * Stays null until the getNewZoneTips callback runs, and each later fetch replaces it.
     */
    var couponModel: NewZoneExitCouponModel? = null
    override fun setup(lifecycle: Lifecycle) {
        initRuleContent()
        rulesTrackerImpression()
    }

    private fun initRuleContent() {
        tips.value = CommonUtil.getText(R.string.app_new_zone_rules_1) + "\n\n" +
                CommonUtil.getText(R.string.app_new_zone_rules_2) + "\n\n" +
                CommonUtil.getText(R.string.app_new_zone_rules_3) + "\n\n" +
                CommonUtil.getText(R.string.app_new_zone_rules_4)
    }

    override fun loadData() {
        getNewZone()
    }

    fun refresh(showLoading: Boolean) {
        getNewZone(showLoading)
    }

    /**
     * The default of true means loadData always raises loading, while refresh(false) skips it. The
     * tips request is sent before the zone request, and the two callbacks run independently of
     * each other.
     */
    private fun getNewZone(showLoading: Boolean = true) {
        if (showLoading) {
            loading.value = true
        }
        getNewZoneTips()
        mNewZoneRepository.getNewZone {
            // The timestamp is taken when the callback runs, not when the request was sent.
            homeVM?.handleHomeConfigData(it, System.currentTimeMillis())
        }
    }

    private fun getNewZoneTips() {
        mNewZoneRepository.getNewZoneTips {
            couponModel = it
        }
    }

    /**
     * getNow chooses the element name, "get_now" when true and "shop_now" when false, and both are
     * logged under the "new_user_exit_alert" module.
     */
    fun exitCouponDialogTrackClick(getNow: Boolean) {
        TrackerUtils.commonClick(
            AppCommon(
                PAGE_CODE, screenReference,
                uri
            ),
            CommonClick(
                if (getNow) "get_now" else "shop_now", "",
                null,
                "new_user_exit_alert",
                "new_user_exit_alert",
                "", "button"
            )
        )
    }

    fun exitCouponDialogTrackImpression(getNow: Boolean) {
        TrackerUtils.commonImpression(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonImpression(
                "new_user_exit_alert",
                "new_user_exit_alert",
                mutableListOf(
                    CommonImpressionItem(
                        "", null, null,
                        if (getNow) "get_now" else "shop_now", "button"
                    )
                )
            )
        )
    }

    fun rulesTrackerClick() {
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick("rules", "", null, "navigation", "navigation", "", "button")
        )
    }

    /**
     * Only setup calls this, so one impression is logged per setup call.
     */
    private fun rulesTrackerImpression() {
        TrackerUtils.commonImpression(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonImpression(
                "navigation", "navigation",
                mutableListOf(
                    CommonImpressionItem(
                        "", null, null, "rule",
                        "button"
                    )
                )
            )
        )
    }
}
