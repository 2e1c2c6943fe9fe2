/*
 * Backs the rewards screen by passing repository results into LiveData: page info with the
 * check-in flag and points, the reminder switch result, paged clearance goods, and a rate-app
 * callback. It also produces a coupon teaser line for a carousel. The teaser reads the coupon list
 * from rewardsPageInfoLD, so it stays empty until page info has loaded. The carousel's animator
 * set is rebuilt for each target view, and its callbacks swap in a new random teaser and start the
 * stored set again.
 */
package com.prirevik.fd.module.rewards

import android.animation.AnimatorSet
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.CarouselAnimationManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import java.util.Random

class RewardsViewModel : BaseVM() {
    private val mRandom: Random by lazy { Random() }

    private val mTaskRepository: RewardsTaskRepository by lazy { RewardsTaskRepository(viewModelScope) }

    private var mAnimatorSet: AnimatorSet? = null

    var couponCarousel: MutableLiveData<SpannableString> = MutableLiveData()

    //提分页面信息
    val rewardsPageInfoLD: MutableLiveData<RewardsPageInfo> by lazy { MutableLiveData<RewardsPageInfo>() }
    //提醒开关状态
    val changeRemindSwitchLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    //清仓商品
    val loadMoreClearanceGoodsLD: MutableLiveData<ClearanceModel> by lazy { MutableLiveData() }
    //可兑换积分
    val totalPoints: MutableLiveData<Int> = MutableLiveData()

    //清仓商品分页
    var mPage = 1

    /**
     * 获取提分页面信息
     */
    fun loadRewardsPageInfo() {
        // Failure posts null, so observers can tell a failed load from data.
        mTaskRepository.getRewardsPageInfo({ rewardsPageInfoLD.postValue(null) }, {
            UserInfoManager.get().isCheckIn = it.checkIn?.isLogin ?: false
            totalPoints.postValue(it.checkIn?.ownPoints.parse2Int())
            // Set before the teaser seed below, because getCouponCarouselContent reads this value
            // to pick a coupon.
            rewardsPageInfoLD.value = it

            // The teaser is seeded only while it is empty. After that it changes only through the
            // animation callback.
            if (TextUtils.isEmpty(couponCarousel.value)) {
                couponCarousel.value = getCouponCarouselContent()
            }
        })
    }

    /**
     *修改提醒开关状态
     */
    fun changeRemindCheckInStatus(isChecked : Boolean) {
        // Failure posts null and success posts true; the new switch state itself is not echoed
        // back.
        mTaskRepository.changeRemindCheckInStatus(isChecked, {
            changeRemindSwitchLD.postValue(null)
        }, {
            changeRemindSwitchLD.postValue(true)
        })
    }

    /**
     * 评分
     */
    fun requestRateApp(rateSuccFunc: (rewardsData: RateAppRewards) -> Unit) {
        mTaskRepository.requestRateApp { rewardsData ->
            rateSuccFunc.invoke(rewardsData)
        }
    }

    /**
     * 加载清仓商品
     */
    fun loadClearanceGoods() {
        // The page is incremented before the request, so starting from 1 the first call asks for
        // "2". It is not rolled back when the request fails.
        mPage++
        mTaskRepository.loadMoreClearanceGoods(mPage.toString(),
            { loadMoreClearanceGoodsLD.postValue(null) }, {
                loadMoreClearanceGoodsLD.postValue(it)
            })
    }

    fun createCouponCarouselAnimation(target: View) {
        // The previous set is cancelled and its children cleared so that only one carousel set
        // drives the target.
        mAnimatorSet?.cancel()
        mAnimatorSet?.childAnimations?.clear()
        target.clearAnimation()
        mAnimatorSet = CarouselAnimationManager.getInstance()
            .createAnimation(target, {
                couponCarousel.value = getCouponCarouselContent()
            }, {
                // This reads the field when the callback fires, so it starts whichever set is
                // current at that time.
                mAnimatorSet?.start()
            })
    }


    private fun getCouponCarouselContent(): SpannableString {
        rewardsPageInfoLD.value?.pointsExchange?.couponList?.let { couponList ->
            if (!couponList.isNullOrEmpty()) {
                // nextInt(size) gives an index from 0 to size - 1, so any coupon can be chosen.
                val pointsExchangeCoupon = couponList[mRandom.nextInt(couponList.size)]

                val couponValue = getCouponValue(
                    pointsExchangeCoupon.coupon_config_value,
                    pointsExchangeCoupon.coupon_config_coupon_type
                )
                val couponContentTip = CommonUtil.getText(R.string.app_reward_coupon_exchange_titp)

                // These are random letters from a–z and A–Z. For example, with endAlpha 'K' the
                // line becomes "K***" followed by the formatted tip, which includes startAlpha and
                // the coupon value.
                val startAlpha = 'a' + mRandom.nextInt(26)
                val endAlpha = 'A' + mRandom.nextInt(26)
                val couponContent = String.format(couponContentTip, startAlpha, couponValue)
                val couponNotification = "$endAlpha***$couponContent"

                // indexOf finds the first occurrence, and only that run of the text gets the
                // highlight colour.
                val couponValuePosition = couponNotification.indexOf(couponValue)

                val ss = SpannableString(couponNotification)
                ss.setSpan(
                    ForegroundColorSpan(CommonUtil.getColor(R.color.color_FFD075)),
                    couponValuePosition, couponValuePosition + couponValue.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return ss
            }
        }
        // An empty result while page info or coupons are missing lets the isEmpty check in
        // loadRewardsPageInfo seed the teaser again on a later load.
        return SpannableString("")
    }

    fun startCouponCarouselAnimation(){
        mAnimatorSet?.apply {
            // This guard keeps a set that is already started or running from being restarted.
            if(!isStarted && !isRunning){
                start()
            }
        }
    }

    private fun getCouponValue(couponValue : String?, couponType : String?) : String{
        val result = StringBuilder()
        // A percent value such as "0.15" becomes (0.15 * 100).toInt() = 15, shown as "15%" plus
        // the off text. toInt truncates, so "0.155" also gives 15. Other types use dollar
        // formatting, and a null value becomes "0".
        if("percent" == couponType){
            val couponValueFormat = (couponValue.parse2Float() * 100).toInt()
            result.append("${couponValueFormat}%")
            result.append(" ${CommonUtil.getText(R.string.app_notification_button_off)}")
        }else {
            result.append(CommonUtil.formatDollarRule(couponValue?:"0"))
            result.append(" ${CommonUtil.getText(R.string.app_notification_button_off)}")
        }
        return result.toString()
    }

    override fun onCleared() {
        // The set is cancelled before clearing so it stops running once the view model is gone.
        mAnimatorSet?.cancel()
        super.onCleared()
    }
}
