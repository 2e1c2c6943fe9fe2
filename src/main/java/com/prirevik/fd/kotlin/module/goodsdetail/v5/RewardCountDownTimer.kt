/*
 * Countdown for the browse reward on the goods detail page, which drives the activity's binding.
 * Each tick shows the remaining whole seconds. On finish it hides the reward row and, if the
 * reward is still incomplete, requests the points. The request is bound to the activity's DESTROY
 * event and its result goes to RewardCountDownResultHandler.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.MyCountDownTimer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class RewardCountDownTimer(val activity: GoodsDetailActivityV5, private val idRef : Ref.IntRef, millisInFuture: Long,
                           countDownInterval: Long, id: Int,
)
    : MyCountDownTimer(millisInFuture, countDownInterval, id) {
    override fun onFinish(id: Int) {
        activity.mBinding.rlBrowseReward.visibility = View.GONE
        // The id check skips timers whose goods are no longer the ones being browsed, so only the
        // current page can ask for points.
        if (!LocalImpressionHelper.getInstance().hasCompleteBrowseReword &&
            id == LocalImpressionHelper.getInstance().currentBrowseGoodsId) {

            val browseRewordPoints = "browseRewordPoints"
            // The same seconds value is sent as the timestamp and hashed into the token, so both
            // must come from this one reading.
            val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val token = CommonUtil.md5(browseRewordPoints + now)
            KApi.instance.netPageService.browseRewordPoints(LanguageManager.get().selectedLanguageValueForWeb,
                TimeZone.getDefault().id, id, now, token)
                .runWithContext(activity, ActivityEvent.DESTROY, RewardCountDownErrorIgnore, RewardCountDownResultHandler(this))
        }
    }


    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 12,345 ms gives 12, shown as 10 because of the cap, and 999
        // ms gives 0.
        val seconds = (millisUntilFinished/1000).toInt()
        activity.mBinding.browseTime = if (seconds > 10) 10 else seconds
    }
}
