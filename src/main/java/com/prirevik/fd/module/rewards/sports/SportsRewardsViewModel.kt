/*
 * Holds the state for a sports-rewards screen. It loads the page info and exchanges steps for
 * points through the network page service, and posts each result into sportsRewardsPageInfoLD. The
 * view binds to the observable fields and calls the click handlers, which fire single-shot events
 * so that the observer does the actual subscribing, navigation or exchange. Every request is bound
 * to ON_DESTROY through bindUntilEvent.
 */
package com.prirevik.fd.module.rewards.sports

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.SportsRewardsPageInfo
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil

import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SportsRewardsViewModel : BaseVM() {

    val sportsRewardsPageInfoLD by lazy { MutableLiveData<SportsRewardsPageInfo>() }


    var isGoogleFitStepCounterEnableObs = ObservableBoolean()

    val googleFitStepCountObs = ObservableField<Int>()

    val canExchangePointsCountObs = ObservableField<Int>()

    val subscribeGoogleFitClickEvent = SingleLiveEvent<Void>()

    val switchRemindClickEvent = SingleLiveEvent<Void>()

    val recordClickEvent = SingleLiveEvent<Void>()

    val exchangeButtonClickEvent = SingleLiveEvent<Void>()

    val changeRemindSportsSwitchEvent = SingleLiveEvent<Boolean>()

    val sportSwitchCheckedObs = ObservableBoolean()

    /**
     * load reWarDsInfo Data
     */
    fun loadSportsRewardInfo() {
        // The request sends the current time in epoch seconds and the default time-zone id. On
        // failure it posts null, so observers must treat a null page info as a failed load.
        KApi.instance.netPageService
            .getSportRewordInfo(today = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), tzone = TimeZone.getDefault().id)
            .runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                onFailedAction = { code, message -> sportsRewardsPageInfoLD.postValue(null) },
                businessAction = { sportsRewardsPageInfoLD.postValue(it) })
    }

    /**
     * exchange steps count to points
     */
    fun exchangeSportsSteps2Points(stepCount: Int) {
        // The timestamp is computed once because the same value is both sent and hashed into the
        // token. The token is the md5 of the step count, the fixed salt and this timestamp, joined
        // as strings.
        val today = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        KApi.instance.netPageService
            .exchangeStep2Points(localTimestamp = today, stepNumber = stepCount, timeZone = TimeZone.getDefault().id, push_id = null, token = CommonUtil.md5(stepCount.toString() + "SPORTS_REWARD_SALT" + today))
            .runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                onFailedAction = { _, _ -> },
                businessAction = { sportsRewardsPageInfoLD.postValue(it) })
    }


    fun changeRemindSportsSwitchStatus(isChecked: Boolean) {
        // Success posts true and failure posts null, and false is never posted, so observers tell
        // the outcomes apart by null.
        KApi.instance.netPageService.setSwitchStatus(status = if (isChecked) "open" else "close"
            , push_id = "8",
        ).runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            onFailedAction = { code, msg ->
                changeRemindSportsSwitchEvent.postValue(null)
            },
            businessAction = {
                changeRemindSportsSwitchEvent.postValue(true)
            })
    }

    fun doFunctionButtonClick() {
        // While the Google Fit step counter is disabled, the same button asks to subscribe. Once
        // it is enabled, the button asks to exchange steps.
        if (!isGoogleFitStepCounterEnableObs.get()) {
            subscribeGoogleFitClickEvent.call()
        } else {
            exchangeButtonClickEvent.call()
        }
    }

    fun doSwitchChangeClick() {
        switchRemindClickEvent.call()
    }

    fun doRecordCheckClick() {
        recordClickEvent.call()
    }
}
