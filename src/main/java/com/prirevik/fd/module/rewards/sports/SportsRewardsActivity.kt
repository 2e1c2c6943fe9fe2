/*
 * Runs the sports rewards screen, which turns today's step count into redeemable points and
 * manages a step reminder switch. Page info arrives through the view model's LiveData and goes to
 * setupPageInfo. Step counts come from GoogleFitnessUtils through the shared status callback into
 * getGoogleFitStepCount. Both paths end in refreshExchangePointsNum, which sets the progress bar
 * and the exchangeable points on view model observables that the layout binds to. User clicks
 * arrive as view model events observed in initView, pass login and permission checks, then open
 * confirmation dialogs before calling the view model, with tracking calls along the way.
 */
package com.prirevik.fd.module.rewards.sports

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.SportsRewardsPageInfo
import com.prirevik.fd.databinding.ActivitySportsRewardsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.GoogleFitnessUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar

class SportsRewardsActivity : BaseUI<ActivitySportsRewardsBinding>() {

    /**
     * Scoped to this activity, so rotation keeps the loaded page info and observables.
     * setupPageInfo hands the same instance to the layout binding as vm.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(SportsRewardsViewModel::class.java)
    }

    /**
     * Passed to every GoogleFitnessUtils entry point (subscribe, activity result, permission
     * result). Only status 1 starts a step count read; any other status is ignored, so the bar
     * keeps its previous values.
     */
    private val getGoogleFitnessStepCountCallbackFunc = { status: Int ->
        if (status == 1) {
            getGoogleFitStepCount()
        }
    }

    /**
     * Shared context for every tracking call on this screen. Being lazy, screenReferrer and uri()
     * are read at the first tracked event rather than at construction.
     */
    private val mAppCommon by lazy {
        AppCommon("sportsWelfare",
            screenReferrer,
            uri()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sports_rewards
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the switch whenever the screen returns, for example from system settings. It
        // shows on only if system notifications are enabled and the saved stepSwitchStatus is
        // true; before page info loads, the null value counts as false.
        mViewModel.sportSwitchCheckedObs.set(CommonUtil.checkNotificationEnable(this).and(
            mViewModel.sportsRewardsPageInfoLD.value?.stepSwitchStatus?:false))
    }

    override fun initView() {
        // Lets the title bar be laid out under the immersive status bar.
        val statusBarLp = ImmersionBar.with(this)
            .titleBar(mBinding!!.titlebar.uiSearchBar)
        statusBarLp.init()


        mBinding!!.titlebar.run {
            uiSearchBar.setTitle(
                CommonUtil.getText(
                    com.prirevik.fd.R.string.app_sports_rewards
                )
            )
            uiSearchBar.setMenuClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onBackPressed()
                }
            })
        }

        // Flips the arrow glyph so it points in the reading direction for right-to-left layouts.
        mBinding!!.tvArrow.text = if (CommonUtil.isRtl(applicationContext)) """< """ else """ >"""

        //click events callback
        mViewModel.subscribeGoogleFitClickEvent.observe(this, Observer<Void> {
            // Both the open and exchange events share vButtonBg for the double-click guard, so a
            // fast second tap on either is dropped.
            if (avoidDouleClick(mBinding!!.vButtonBg)) {
                onOpenClick()
            }
        })

        mViewModel.exchangeButtonClickEvent.observe(this, Observer<Void> {
            if (avoidDouleClick(mBinding!!.vButtonBg)) {
                onExchangeClick()
            }

        })

        mViewModel.switchRemindClickEvent.observe(this, Observer<Void> {
            changeSwitchStatus()
        })

        mViewModel.recordClickEvent.observe(this, Observer<Void> {
            // No success callback is given, so after a login from here the user must tap again to
            // open the records.
            if(this.checkLoginStatus()) {
                ActivityUtil.toNewAty(
                    mContext,
                    PointsRecordsActivity::class.java
                )
            }
        })

        // A null value here means loading failed, and setupPageInfo then shows the retry layout.
        mViewModel.sportsRewardsPageInfoLD.observe(this, Observer {
            setupPageInfo(it)
        })

        mViewModel.changeRemindSportsSwitchEvent.observe(this, Observer {
            // Closes the progress shown by changeSwitchStatus before the request, whatever the
            // result.
            this.hideProgress()
            if(it) {
                // The switch still holds its pre-request state here. For example, true means the
                // reminder was just turned off, so the stop toast is chosen and the switch is set
                // to false. On a false result the switch is left unchanged.
                val originalSwitchCheckedStatus = mBinding!!.switchSportsNotify.isChecked
                CommonUtil.ToastS(CommonUtil.getText(
                    if(originalSwitchCheckedStatus)
                        R.string.myrewards_alert_stop_notification_stop
                    else
                        R.string.app_remind_successfully_tips))
                mViewModel.sportSwitchCheckedObs.set(CommonUtil.checkNotificationEnable(this).and(!originalSwitchCheckedStatus))
            }
        })
    }

    override fun doTransaction() {
        // Page info and step count load in parallel. Whichever finishes last triggers the refresh
        // that sees both, since refreshExchangePointsNum reads the page info if present.
        mViewModel.loadSportsRewardInfo()
        GoogleFitnessUtils.getInstance().subscribeGoogleFitness(
            this,
            getGoogleFitnessStepCountCallbackFunc
        )
        trackGoBackImpression()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Tracked after super, so the click is recorded even though the activity is already
        // finishing.
        TrackerUtils.commonClick(mAppCommon,
            CommonClick("sports_rewards_back", "", "", "sports_rewards_navigation", "sports_rewards_navigation",
                "sports_rewards_back", "button", "", ""))
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }


    /**
     * A null value swaps the scroll area for the network error layout, whose retry reloads page
     * info. A non-null value removes that layout, binds the view model, syncs the switch with the
     * saved status and recomputes the bar and points.
     */
    private fun setupPageInfo(pageInfo: SportsRewardsPageInfo?) {
        if(pageInfo == null) {
            NODataUtil.show(
                mBinding!!.nestedSv,
                R.layout.activity_neterror_layout,
                object : ClickEvent() {
                    override fun onNetClick() {
                        mViewModel.loadSportsRewardInfo()
                    }
                }
            )
        } else {
            NODataUtil.dismiss(mBinding!!.nestedSv)
            mBinding!!.vm = mViewModel
            //sync the sports switch with the saved status
            mViewModel.sportSwitchCheckedObs.set(CommonUtil.checkNotificationEnable(this).and(pageInfo.stepSwitchStatus))

            trackRemindSwitchImpression()

            refreshExchangePointsNum()
        }
    }


    /**
     * Returns true at once when logged in. Otherwise it opens the login screen with request code
     * 4098 and returns false so the caller stops; successCallback runs only if that login later
     * succeeds.
     */
    private fun checkLoginStatus(successCallback: (() -> Unit)? = null): Boolean {
        if (!UserInfoManager.get().isLoginIn) {
            KActivityUtils.toFdLoginActivity(
                this, 4098, "", false, false, null, true, false,
                loginCallback = object : Login2Activity.OnLoginCallback {
                    override fun onLogin(success: Boolean, data: Bundle) {
                        if (success) {
                            successCallback?.invoke()
                        }
                    }
                }
            )
            return false
        }
        return true
    }

    private fun changeSwitchStatus() {
        // The state before the tap; every branch below decides from this value, not from the
        // wanted state.
        val switchStatus = mBinding!!.switchSportsNotify.isChecked
        TrackerUtils.commonClick(
            mAppCommon,
            CommonClick("sports_rewards_remind_me", "", if (switchStatus) "ON" else "OFF", "sports_rewards_remind",
                "sports_rewards_remind", "sports_rewards_remind_me", "button", "", "")
        )

        // After a login started here, page info is reloaded instead of continuing the toggle, so
        // the switch reflects the server's saved status.
        if (!this.checkLoginStatus({ mViewModel.loadSportsRewardInfo() } ))
            return

        // With system notifications off, no request is sent; the dialog only offers a route to
        // system settings, where status 1 means the user chose to go.
        if (!CommonUtil.checkNotificationEnable(this)) {
            if (!isFinishing) {
                trackRemindGo2SettingImpression()
                val exchange3Dlg = DialogFactory.createExchangeDlg(
                    this,
                    "",
                    "",
                    3,
                    callback = { status ->
                        if (status == 1) {
                            //go to system setting page
                            TrackerUtils.commonClick(
                                mAppCommon,
                                CommonClick("sports_rewards_remind_setting", "", if (switchStatus) "ON" else "OFF",
                                    "sports_rewards_remind", "sports_rewards_remind", "sports_rewards_remind_setting",
                                    "button", "", "")
                            )
                            CommonUtil.goToSystemSetting(this)
                        }
                    },
                    dismissCallback = { }
                )
                exchange3Dlg.show(supportFragmentManager, "go to setting")
            }
        } else if (switchStatus) {
            //ask before turning the reminder off
            if (!isFinishing) {
                trackCloseRemindButtonImpression()

                val exchange5Dlg = DialogFactory.createExchangeDlg(
                    this,
                    "",
                    "",
                    6,
                    callback = { status ->
                        if (status == 0) {
                            TrackerUtils.commonClick(
                                mAppCommon,
                                CommonClick("sports_rewards_stop_remind", "", if (switchStatus) "ON" else "OFF",
                                    "sports_rewards_remind", "sports_rewards_remind", "sports_rewards_stop_remind",
                                    "button", "", "")
                            )
                            showProgress()
                            mViewModel.changeRemindSportsSwitchStatus(!switchStatus)
                        }
                    },
                    dismissCallback = { }
                )
                exchange5Dlg.show(supportFragmentManager, "remind cancel")
            }
        } else {
            showProgress()
            mViewModel.changeRemindSportsSwitchStatus(!switchStatus)
        }
    }

    /**
     * Tracks the tap with the current step count, then after login shows a dialog with
     * canExchangePointsCountObs. On confirm it sends the raw step count, not the points, to the
     * view model.
     */
    private fun onExchangeClick() {
        TrackerUtils.commonClick(mAppCommon,
            CommonClick("sports_rewards_exchange", "",
                mViewModel.googleFitStepCountObs.get()?.toString()?:"0",
                "sports_rewards_exchange", "sports_rewards_exchange",
                "sports_rewards_exchange_${mViewModel.canExchangePointsCountObs.get()}",
                "button", "", ""))

        // As with the switch, a login from here reloads page info instead of opening the dialog.
        if(!this.checkLoginStatus( { mViewModel.loadSportsRewardInfo() }))
            return

        if (!isFinishing) {
            trackExchangeSureButtonImpression((mViewModel.canExchangePointsCountObs.get() ?: 0).toString())

            val exchange3Dlg = DialogFactory.createSportsExchangeDlg(
                this,
                mViewModel.canExchangePointsCountObs.get()?.toString()?:"0",
                {
                    //onexchange click
                    TrackerUtils.commonClick(
                        mAppCommon,
                        CommonClick("sports_rewards_exchange_sure", "",
                            mViewModel.googleFitStepCountObs.get()?.toString()?:"0",
                            "sports_rewards_exchange", "sports_rewards_exchange",
                            "sports_rewards_exchange_sure_${mViewModel.canExchangePointsCountObs.get() ?: 0}",
                            "button", "", "")
                    )
                    // With no step count read yet, confirming does nothing.
                    mViewModel.googleFitStepCountObs.get()?.let {
                        mViewModel.exchangeSportsSteps2Points(it)
                    }
                },
                { }
            )
            exchange3Dlg.show(supportFragmentManager, "exchange sports2points")
        }
    }

    /**
     * Without the fitness permission this only offers system settings. With it, subscribing again
     * lets the shared callback read steps on status 1.
     */
    private fun onOpenClick() {
        TrackerUtils.commonClick(mAppCommon,
            CommonClick("sports_rewards_open", "", "", "sports_rewards_open", "sports_rewards_open",
                "sports_rewards_open", "button", "", ""))

        if(!GoogleFitnessUtils.getInstance().checkFitnessPermissionStatusOnSdk29(this)) {
            if (!isFinishing) {
                trackPermissionGo2SettingImpression()

                val googleFit2Dlg = DialogFactory.createExchangeDlg(
                    this,
                    "",
                    "",
                    5,
                    callback = { status ->
                        if (status == 1) {
                            //go to system setting page
                            TrackerUtils.commonClick(
                                mAppCommon,
                                CommonClick("sports_rewards_fit_setting", "", "", "sports_rewards_open",
                                    "sports_rewards_open", "sports_rewards_fit_setting", "button", "", "")
                            )
                            CommonUtil.goToSystemSetting(this)
                        }
                    },
                    dismissCallback = { }
                )
                googleFit2Dlg.show(supportFragmentManager, "permission go2setting")
            }
        } else {
            GoogleFitnessUtils.getInstance().subscribeGoogleFitness(
                this,
                getGoogleFitnessStepCountCallbackFunc
            )
        }
    }



    /**
     * Stores the fetched count before refreshing, because refreshExchangePointsNum reads it back
     * from the observable.
     */
    private fun getGoogleFitStepCount() {
        GoogleFitnessUtils.getInstance().getTodayStepCount(this,  { stepCount ->
            mViewModel.googleFitStepCountObs.set(stepCount)

            refreshExchangePointsNum()
        })
    }

    /**
     * Chooses between the exchange and open button states from the fitness status. If page info is
     * loaded, it also sets the bar and the points count. Without page info, only the enable flag
     * changes.
     */
    private fun refreshExchangePointsNum() {
        val isGoogleFitEnable = GoogleFitnessUtils.getInstance().checkFitnessStatus(this)
        if(isGoogleFitEnable) {
            trackExchangeButtonImpression((mViewModel.canExchangePointsCountObs.get() ?: 0).toString())
        } else {
            trackOpenButtonImpression()
        }
        mViewModel.isGoogleFitStepCounterEnableObs.set(isGoogleFitEnable)

        mViewModel.sportsRewardsPageInfoLD.value?.run {
            // A missing, unparsable or non-positive limit falls back to 50. The bar's max is twice
            // the limit, 100 by default.
            val stepMiddleLimit = stepMiddleLimit.parse2Float()?.takeIf { it > 0 }?: 50F
            mBinding!!.vSportsStepsContainer.max = stepMiddleLimit.times(2)

            val googleStepCount = mViewModel.googleFitStepCountObs.get()?:0
            var theoreticalProgress =
                if(exchangeStatus) googleStepCount.toFloat().takeIf { it > stepMiddleLimit / 20 } ?: stepMiddleLimit / 20
                else stepExchangeRecord.toFloat()

            // Any part above the middle limit advances at 4 / 9 speed, up to the bar's max. With the
            // default of 50, 80 steps show as about 63.3, not 80.
            theoreticalProgress = if(theoreticalProgress > stepMiddleLimit) (stepMiddleLimit + (theoreticalProgress - stepMiddleLimit) * 4 / 9).coerceAtMost(stepMiddleLimit.times(2)) else theoreticalProgress
            // Example: with limit 50 and 150 steps, 50 + 100 * 4 / 9 ≈ 94.4, still under the max
            // of 100.
            mBinding!!.vSportsStepsContainer.progress = theoreticalProgress

            // A non-positive step maximum falls back to 100 steps.
            val stepMaxLimitValue = stepMaxLimit.parse2Int().takeIf { it > 0 }?:100
            val validGoogleStepCount = if (googleStepCount <= stepMaxLimitValue) googleStepCount else stepMaxLimitValue
            // Steps above the maximum are capped, then divided by the rate using integer division.
            // For example, 250 steps with a max of 200 and a rate of 10 give 20 points; 199 steps
            // at rate 10 give 19.
            mViewModel.canExchangePointsCountObs.set(validGoogleStepCount.div(pointsExchangeRate.parse2Int(1)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result with the shared callback, so a flow GoogleFitnessUtils started can
        // still end in a step count read.
        GoogleFitnessUtils.getInstance().onActivityResult(
            this,
            requestCode,
            resultCode,
            data,
            getGoogleFitnessStepCountCallbackFunc
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same forwarding for permission results, which is how the fitness permission request
        // completes.
        GoogleFitnessUtils.getInstance().onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults,
            getGoogleFitnessStepCountCallbackFunc
        )
    }

    /**
     * Each impression helper sends one item under a section id. The remind and exchange helpers
     * add the switch state or the points to their item.
     */
    private fun trackGoBackImpression() {
        val items = listOf(CommonImpressionItem("sports_rewards_back", "", "", "sports_rewards_back", "button"))
        TrackerUtils.commonImpression(mAppCommon, CommonImpression("sports_rewards_navigation", "sports_rewards_navigation", items))
    }

    private fun trackRemindSwitchImpression() {
        val switchStatus = mBinding!!.switchSportsNotify.isChecked
        // The switch state is read when the impression is sent, so calling it after the sync in
        // setupPageInfo reports the synced value.
        val items = listOf(CommonImpressionItem("sports_rewards_remind_me", "", "", "sports_rewards_remind_me", "button", if (switchStatus) "ON" else "OFF"))
        TrackerUtils.commonImpression(mAppCommon, CommonImpression("sports_rewards_remind", "sports_rewards_remind", items))
    }

    private fun trackCloseRemindButtonImpression() {
        val items = listOf(CommonImpressionItem("sports_rewards_stop_remind", "", "", "sports_rewards_stop_remind", "button"))
        TrackerUtils.commonImpression(mAppCommon, CommonImpression("sports_rewards_remind", "sports_rewards_remind", items))
    }

    private fun trackRemindGo2SettingImpression() {
        val items = listOf(CommonImpressionItem("sports_rewards_remind_setting", "", "", "sports_rewards_remind_setting", "button"))
        TrackerUtils.commonImpression(mAppCommon, CommonImpression("sports_rewards_remind", "sports_rewards_remind", items))
    }

    private fun trackOpenButtonImpression() {
        val items = listOf(CommonImpressionItem("sports_rewards_open", "", "", "sports_rewards_open", "button"))
        TrackerUtils.commonImpression(mAppCommon, CommonImpression("sports_rewards_open", "sports_rewards_open", items))
    }

    private fun trackPermissionGo2SettingImpression() {
        val items = listOf(CommonImpressionItem("sports_rewards_fit_setting", "", "", "sports_rewards_fit_setting", "button"))
        TrackerUtils.commonImpression(mAppCommon, CommonImpression("sports_rewards_open", "sports_rewards_open", items))
    }

    private fun trackExchangeButtonImpression(points: String) {
        // The points count is built into the item id, so each amount is a separate id, for example
        // sports_rewards_exchange_20.
        val items = listOf(CommonImpressionItem("sports_rewards_exchange_$points", "", "", "sports_rewards_exchange", "button"))
        TrackerUtils.commonImpression(mAppCommon, CommonImpression("sports_rewards_exchange", "sports_rewards_exchange", items))
    }

    private fun trackExchangeSureButtonImpression(points: String) {
        val items = listOf(CommonImpressionItem("sports_rewards_exchange_sure_$points", "", "", "sports_rewards_exchange_sure", "button"))
        TrackerUtils.commonImpression(mAppCommon, CommonImpression("sports_rewards_exchange", "sports_rewards_exchange", items))
    }

}
