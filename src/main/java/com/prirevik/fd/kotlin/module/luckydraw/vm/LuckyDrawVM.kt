/*
 * Runs a prize-wheel screen. It loads the wheel's prizes and state through LuckyDrawRepository and
 * publishes them as LiveData. Each spin must pass a login check and a points check before it
 * starts. The spin is animated by re-posting playPrizeTask on mHandler until it stops near the
 * prize the server returned. The task passes through a fast phase, then an accelerating phase,
 * then a slow-down, and mPlaying blocks new spins and the rewards link while it runs. The
 * remaining methods send click and impression tracking events.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import android.animation.AnimatorSet
import android.app.Application
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.LuckyInfoBean
import com.prirevik.fd.bean.PlayPrize
import com.prirevik.fd.bean.Prize
import com.prirevik.fd.kotlin.module.luckydraw.repository.LuckyDrawRepository
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.CarouselAnimationManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import java.util.Random
import kotlin.math.pow

class LuckyDrawVM(application: Application) : BaseMvvmVm(application) {

    companion object {

        const val DIALOG_SUCCESS_COUPON = "dialog_success_coupon"
        const val DIALOG_SUCCESS_POINTS = "dialog_success_points"
        const val DIALOG_LACK_POINTS = "dialog_lack_points"

        const val PAGE_CODE = "big_wheel"

        /**
         * The fast phase runs until mCircleTime reaches FAST_TIME_SPEED * FAST_CIRCLE_COUNT * 8 =
         * 60 * 5 * 8 = 2400, which takes 40 steps of 60 ms.
         */
        private const val FAST_CIRCLE_COUNT = 5
        private const val FAST_TIME_SPEED = 60L
        private const val INCREASE_SPEED = 100L
        private const val SLOW_DOWN_START_SPEED = 100L
        /**
         * Once the step delay mTimeSpeed reaches 800 ms, the task starts looking up the winning
         * index and slowing down.
         */
        private const val CRITICAL_SPEED = 800L
    }

    var tips = MutableLiveData<String>()
    var points = MutableLiveData<String>()
    var title = MutableLiveData<String>()
    var obtainAward = MutableLiveData<SpannableString>()
    var prizeList = MutableLiveData<List<Prize>>()
    var isShowBubble = MutableLiveData<Boolean>()

    // 跳转登录页
    var toLogin = SingleLiveEvent<Boolean>()

    // 去个人中奖记录页面
    var toMyRewards = SingleLiveEvent<Boolean>()

    // 各种dialog
    var showDialog = SingleLiveEvent<String>()

    // play内容
    var playContent = MutableLiveData<String>()

    // 是否登录
    var isLogin = MutableLiveData<Boolean>()

    // 顶部图片
    var topImgUrl: String? = null

    // 点击抽奖积分消费
    private var mPointsCost = 0

    // 循环获奖信息轮播动画
    private var mAnimatorSet: AnimatorSet? = null

    // 转盘抽奖背景动画
    private var mLuckyDrawBgAnimation: AnimationDrawable? = null
    /**
     * This flag is set before the draw request and cleared by the error callback or by the spin's
     * final runnable. play() and myRewardsClick() do nothing while it is true.
     */
    @Volatile
    private var mPlaying: Boolean = false

    private var mLuckyInfo: LuckyInfoBean? = null

    private val mLuckyDrawRepository: LuckyDrawRepository by lazy { LuckyDrawRepository(viewModelScope) }

    /**
     * This is the position of the next item to highlight. playingChangeItemBg() wraps it at the
     * list size.
     */
    private var mPlayIndex: Int = 0
    private var mCircleTime: Long = 0
    /**
     * The spin task sets this index, and playSuccessPrize and the result dialog read it.
     */
    private var mPlaySuccessIndex = 0
    private val mRandom: Random by lazy { Random() }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the VM. Spin steps
     * run there and call setValue on LiveData, so that looper must be the main one.
     */
    private val mHandler = Handler()
    /**
     * This starts equal to INCREASE_SPEED, the same value the finished spin restores.
     */
    private var mTimeSpeed = 100L
    /**
     * This starts at 800 ms and grows about 9.5% on each slow-down step.
     */
    private var mSlowDownSpeed = SLOW_DOWN_START_SPEED * 8
    private var mPlayPrize: PlayPrize? = null


    /**
     * Rule text and the rules impression come before the network load, so they appear even if the
     * load fails.
     */
    override fun setup(lifecycle: Lifecycle) {
        initRuleContent()
        rulesTrackerImpression()
        loadData()
    }

    private fun initRuleContent() {
        tips.value = CommonUtil.getString(R.string.app_activity_lucky_draw_rules_1) +
                "\n\n" + CommonUtil.getString(R.string.app_activity_lucky_draw_rules_2) +
                "\n\n" + CommonUtil.getString(R.string.app_activity_lucky_draw_rules_3)
    }

    override fun loadData() {
        getLuckyDraw()
    }

    /**
     * 抽奖状态，奖品数据更新
     */
    fun getLuckyDraw(autoPlay: Boolean = false) {
        // The shown code never sets loading back to false on this path.
        loading.value = true
        mLuckyDrawRepository.getLuckyDraw(
                vm = this,
                successAction = {
                    if (it.prizeList != null && it.prizeList.size >= 8) {
                        topImgUrl = it.topImgUrl
                        isLogin.value = UserInfoManager.get().isLoginIn
                        mLuckyInfo = it
                        title.value = it.title
                        prizeList.value = it.prizeList
                        points.value = it.points.toString()
                        // With no free chance, the label reads like "-20 <points label>" when
                        // pointsCost is 20.
                        playContent.value = if (it.haveFreeChance) CommonUtil.getString(R.string.app_points_free_play)
                        else "-${it.pointsCost} ${CommonUtil.getString(R.string.app_checkout_summary_points)}"
                        mPointsCost = it.pointsCost
                        obtainAward.value = getObtainAwardContent()
                        // An empty text means no prizes, so the carousel is not started.
                        // mAnimatorSet stays null until createObtainAwardAnimation() has been
                        // called.
                        if (!TextUtils.isEmpty(obtainAward.value)) {
                            mAnimatorSet?.start()
                        }
                        // The bubble stays visible until play() has been tapped once, because
                        // play() sets this flag permanently.
                        isShowBubble.value = !SPUtils.getBoolean("key_lucky_draw_already_click")
                        // Auto-play runs after the fresh points and cost are stored, so play()
                        // checks them against the new data.
                        if (autoPlay) play()
                        // 曝光打点
                        playTrackImpression(it.haveFreeChance)
                        myRewardsTrackImpression()
                    }
                })
    }

    /**
     * 抽奖
     */
    private fun playLuckyDraw() {
        loading.value = true
        // mPlaying is set before the request, so repeated taps cannot start a second draw while
        // this one is pending.
        mPlaying = true
        mLuckyDrawRepository.playLuckyDraw(
                errAction = {
                    loading.value = false
                    mPlaying = false
                },
                successAction = {
                    if (mLuckyInfo == null || !mLuckyInfo!!.haveFreeChance) {
                        // The balance shown is reduced locally, for example from "120" with cost
                        // 20 to "100". A value that cannot be parsed counts as 0.
                        points.value = ((points.value?.toIntOrNull()
                                ?: 0) - (mLuckyInfo?.pointsCost ?: 0)).toString()
                    }
                    loading.value = false
                    mPlayPrize = it
                    mHandler.post(playPrizeTask)
                    playSuccessTrackClick()
                })
    }

    /**
     * 生成获奖信息轮播内容
     */
    private fun getObtainAwardContent(): SpannableString {
        prizeList.value?.apply {
            if (isNotEmpty()) {
                // The code picks a random prize. If its type is "OTHERS", it picks again only
                // once, so the result can still be an "OTHERS" prize.
                var indexStart = mRandom.nextInt(size)
                val prize = get(indexStart)
                val prize2 = if (prize.type == "OTHERS") {
                    indexStart = mRandom.nextInt(size)
                    val temp = get(indexStart)
                    if (prize == temp) prize else temp
                } else prize

                // nextInt(26)+65 gives an uppercase ASCII letter and +97 gives a lowercase one,
                // producing a masked name like "K***t".
                val text = (mRandom.nextInt(26) + 65).toChar().toString() + "***" +
                        (mRandom.nextInt(26) + 97).toChar() + "\n" + prize2.docTranslate
                val spannableString = SpannableString(text)
                // The masked name always takes 5 characters (1 + 3 + 1), so the colour span covers
                // the newline and the prize text.
                spannableString.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_FFD075)),
                        5, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                return spannableString
            }
        }
        // A null or empty prize list gives an empty string, which getLuckyDraw() treats as "do not
        // start the carousel".
        return SpannableString("")
    }

    /**
     * 轮播动画
     */
    fun createObtainAwardAnimation(target: View) {
        // The first callback regenerates the carousel text and the second restarts the same set,
        // so the carousel can keep running.
        mAnimatorSet = CarouselAnimationManager.instance.createAnimation(target, {
            obtainAward.value = getObtainAwardContent()
        }, {
            mAnimatorSet?.start()
        })

    }

    fun startLuckyDrawBgAnimation(luckyDrawBgAnimation: AnimationDrawable?) {
        mLuckyDrawBgAnimation = luckyDrawBgAnimation
        mLuckyDrawBgAnimation?.start()
    }

    /**
     * play 事件
     */
    fun play() {
        // The flag is written before the mPlaying check, so even a tap during a spin hides the
        // bubble.
        SPUtils.putBoolean("key_lucky_draw_already_click", true)
        isShowBubble.value = false
        if (!mPlaying) {
            when {
                // Checks run in order: login first, then points, but the points check is skipped
                // when a free chance exists.
                !UserInfoManager.get().isLoginIn -> toLogin.value = true
                // 判断积分是否足够
                mLuckyInfo?.haveFreeChance != true && (points.value?.toIntOrNull() ?: 0) < mPointsCost -> showDialog.value = DIALOG_LACK_POINTS
                // 积分足够点击play 打点
                else -> {
                    playLuckyDraw()
                    playTrackClick(mLuckyInfo?.haveFreeChance ?: false)
                }
            }
        }
    }

    /**
     * 转盘项目背景加亮变化
     */
    fun playingChangeItemBg() {
        prizeList.value?.apply {
            // Example with 8 items: an index of 8 is reset to 0. Item 7 is cleared, item 0 is
            // selected, and the index becomes 1.
            if (mPlayIndex >= size) mPlayIndex = 0
            get(if (mPlayIndex - 1 < 0) size - 1 else mPlayIndex - 1).selected = false
            get(mPlayIndex).selected = true
            mPlayIndex++
            prizeList.value = this
        }
    }

    /**
     * 获取抽奖中奖对象
     */
    val playSuccessPrize: Prize? get() {
        // This reads the index chosen by the last spin, so it is only meaningful after a spin has
        // stopped.
        return prizeList.value?.get(mPlaySuccessIndex)
    }

    /**
     * 我的中奖记录跳转
     */
    fun myRewardsClick() {
        if (!mPlaying) {
            myRewardsTrackClick()
            toMyRewards.value = true
        }
    }

    /**
     * 是否正在抽奖中
     */
    fun isPlaying(): Boolean {
        return mPlaying
    }

    //region 打点数据部分
    private fun myRewardsTrackClick() {
        // Click events use PAGE_CODE as the page, while impression events below use "userZone".
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, screenReference, uri),
                CommonClick("my_rewards", "", null, "lucky_draw", "lucky_draw", "", "button"))
    }

    private fun myRewardsTrackImpression() {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReference, uri),
                CommonImpression("lucky_draw", "lucky_draw",
                        mutableListOf(CommonImpressionItem("",
                                itemName = "my_rewards", itemType = "button"))))
    }

    fun rulesTrackerClick() {
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, screenReference, uri),
                CommonClick("rules", "", null, "navigation", "navigation", "", "button"))
    }

    private fun rulesTrackerImpression() {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReference, uri),
                CommonImpression("navigation", "navigation",
                        mutableListOf(CommonImpressionItem("",
                                itemName = "rule", itemType = "button"))))
    }

    private fun playTrackClick(isFree: Boolean = false) {
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, screenReference, uri),
                CommonClick(if (isFree) "free_play" else "points_play", "", null,
                        "lucky_draw", "lucky_draw", "", "button"))
    }

    private fun playTrackImpression(isFree: Boolean = false) {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReference, uri),
                CommonImpression("lucky_draw", "lucky_draw",
                        mutableListOf(CommonImpressionItem("",
                                itemName = if (isFree) "free_play" else "points_play",
                                itemType = "button"))))
    }

    fun pointsLackTrackClick() {
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, screenReference, uri),
                CommonClick("earn_free_points", "", null,
                        "lucky_draw_insufficient_alert", "lucky_draw_insufficient_alert", "", "button"))
    }

    fun pointsLackTrackImpression() {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReference, uri),
                CommonImpression("lucky_draw_insufficient_alert", "lucky_draw_insufficient_alert",
                        mutableListOf(CommonImpressionItem("",
                                itemName = "earn_free_points", itemType = "button"))))
    }

    private fun playSuccessTrackClick() {
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, screenReference, uri),
                CommonClick("success_play", "", UserInfoManager.get().userId,
                        "lucky_draw", "lucky_draw", "", "button"))
    }

    fun playSuccessTrackImpression() {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReference, uri),
                CommonImpression("lucky_draw_success_alert", "lucky_draw_success_alert",
                        mutableListOf(CommonImpressionItem(UserInfoManager.get().userId,
                                itemName = "play_again", itemType = "button"))))
    }

    fun noFreeChanceExitDialogTrackImpression() {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReference, uri),
                CommonImpression("lucky_draw_exit_alert", "lucky_draw_exit_alert",
                        mutableListOf(CommonImpressionItem(
                                itemName = "lucky_draw_complete", itemType = "button"))))
    }

    fun haveFreeChanceExitDialogTrackImpression() {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReference, uri),
                CommonImpression("lucky_draw_exit_alert", "lucky_draw_exit_alert",
                        mutableListOf(CommonImpressionItem(
                                itemName = "try_your_luck", itemType = "button"))))
    }

    fun playAgainTrackClick() {
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, screenReference, uri),
                CommonClick("play_again", "", null,
                        "lucky_draw_success_alert", "lucky_draw_success_alert", "", "button"))
    }

    fun tryYourLuckTrackClick() {
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, screenReference, uri),
                CommonClick("try_your_luck", "", null,
                        "lucky_draw_exit_alert", "lucky_draw_exit_alert", "", "button"))
    }

    fun haveFreeChance(): Boolean {
        // This returns false before the first successful load, and after any spin, because the
        // spin clears the flag.
        return mLuckyInfo?.haveFreeChance ?: false
    }
    //endregion

    override fun onCleared() {
        mAnimatorSet?.cancel()
        mLuckyDrawBgAnimation?.stop()
        // Passing a null token removes every pending spin step, including the 500 ms final
        // runnable.
        mHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }


    //region 抽奖handler任务
    private val playPrizeTask = object : Thread() {
        override fun run() {

            playingChangeItemBg()
            // Fast phase: each step adds 60 to mCircleTime and re-posts after 60 ms, until the sum
            // reaches 2400.
            if (mCircleTime >= FAST_TIME_SPEED * FAST_CIRCLE_COUNT * 8) {
                if (mTimeSpeed >= CRITICAL_SPEED) {
                    // The winner is the first prize whose key equals the server's drawKey. When
                    // there is no match or no list, the result is -1 and the wheel keeps slowing
                    // without stopping.
                    mPlaySuccessIndex = prizeList.value?.indices?.firstOrNull {
                        mPlayPrize?.drawKey == prizeList.value?.get(it)?.key
                    } ?: -1
                    // 速度超过中奖位置阈值时停止
                    if (mPlaySuccessIndex != -1 && mTimeSpeed > INCREASE_SPEED * (mPlaySuccessIndex + 8)) {
                        // The displayed balance is replaced with the points field of the draw
                        // result before the dialog delay.
                        points.value = mPlayPrize?.points.toString()
                        mHandler.postDelayed(object : Runnable {
                            override fun run() {
                                // A prize type other than "POINT" or "COUPON" emits an empty
                                // dialog key.
                                showDialog.value = when {
                                    prizeList.value?.get(mPlaySuccessIndex)?.type == "POINT" -> DIALOG_SUCCESS_POINTS
                                    prizeList.value?.get(mPlaySuccessIndex)?.type == "COUPON" -> DIALOG_SUCCESS_COUPON
                                    else -> ""
                                }
                                playContent.postValue("-${mLuckyInfo?.pointsCost} ${CommonUtil.getString(R.string.app_checkout_summary_points)}")

                                // 重置各变量
                                mCircleTime = 0
                                mPlayIndex = 0
                                mTimeSpeed = INCREASE_SPEED
                                mSlowDownSpeed = SLOW_DOWN_START_SPEED * 8
                                mLuckyInfo?.apply {
                                    // Clearing the free chance here makes the next play() apply
                                    // the points check and show the cost label.
                                    haveFreeChance = false
                                }
                                mPlaying = false

                            }
                        }, 500)
                        // Returning here skips the mTimeSpeed increment and does not re-post,
                        // which ends the loop.
                        return
                    } else {
                        // The new delay is sqrt(s² + s²/5) with integer division, roughly s *
                        // 1.095. For example, 800 becomes 876.
                        mSlowDownSpeed = (mSlowDownSpeed.toDouble().pow(2.0) + mSlowDownSpeed * mSlowDownSpeed / 5).pow(0.5).toLong()
                        mHandler.postDelayed(this, mSlowDownSpeed)
                    }
                } else {
                    // Accelerating phase: each step re-posts after mTimeSpeed, which grows by 100
                    // ms per step from 100 until it reaches 800.
                    mHandler.postDelayed(this, mTimeSpeed)
                }
                mTimeSpeed += INCREASE_SPEED
            } else {
                mCircleTime += FAST_TIME_SPEED
                mHandler.postDelayed(this, FAST_TIME_SPEED)
            }
        }
    }
    //endregion

}
