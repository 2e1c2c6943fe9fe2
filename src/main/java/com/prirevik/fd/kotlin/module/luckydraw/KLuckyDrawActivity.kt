/*
 * Runs the lucky-draw screen by linking its view binding to LuckyDrawVM. doTransaction sets up the
 * title bar, the prize animation and the background animation, and addObserve turns the view
 * model's LiveData events into navigation and dialogs. Leaving through the title bar's menu is
 * gated by two prompts, each shown at most once per day, whose last-shown times are stored in
 * SPUtils under separate keys. mShouldRefresh ties the lack-of-points dialog to onResume, so data
 * reloads only after the user has gone to the rewards screen and come back.
 */
package com.prirevik.fd.kotlin.module.luckydraw

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.ActivityLuckyDrawBinding
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar

class KLuckyDrawActivity : BaseMvvmActivity<ActivityLuckyDrawBinding, LuckyDrawVM>() {

    /**
     * Set only when the user leaves for the rewards screen from the lack-of-points dialog, and
     * read once by the next onResume.
     */
    private var mShouldRefresh: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_lucky_draw
    }

    override fun getVM(): LuckyDrawVM {
        return ViewModelProviders.of(this).get(LuckyDrawVM::class.java)
    }

    override fun getResponseStatusTargetLayout(): View {
        return vb.containerLayout
    }

    override fun onResume() {
        super.onResume()
        if(mShouldRefresh) {
            // Cleared before loading, so later onResume calls without another trip to the rewards
            // screen do not reload.
            mShouldRefresh = false
            vm.loadData()
        }
    }

    override fun doTransaction() {
        initTitleLayout()
        vm.createObtainAwardAnimation(vb.obtainAwardLayout)
        val drawable = vb.luckyBgImage.drawable
        // The view model receives the background animation only when the image's drawable is an
        // AnimationDrawable, and null otherwise.
        vm.startLuckyDrawBgAnimation(if(drawable is AnimationDrawable) drawable else null)
    }

    private fun initTitleLayout() {
        vb.titleBar.run {
            ImmersionBar.with(this@KLuckyDrawActivity)
                    .titleBar(uiSearchBar)
                    .statusBarDarkFont(true)
                    .init()
            alignLine.visibility = View.GONE
            uiSearchBar.setTitle(getString(R.string.app_lucky_draw))
            uiSearchBar.setMenuClickListener {
                // While a draw is playing, the menu click is ignored, so the user cannot leave
                // mid-draw.
                if(!vm.isPlaying()) {
                    // Each exit prompt is shown at most once per day
                    val lastShowTime = SPUtils.getLong("lucky_draw_exit_have_free_chance_dialog")
                    // The free-chance prompt wins if it has not been shown today and a free chance
                    // remains. Otherwise the no-free-chance prompt is tried under the opposite
                    // chance condition. If neither applies, the screen simply goes back. For
                    // example, with a free chance left but that prompt already shown today, the
                    // inner check also fails because haveFreeChance() is true, so the user exits
                    // directly.
                    if (!DateUtils.isToday(lastShowTime) && vm.haveFreeChance()) {
                        showExitHaveFreeChanceDialog()
                    } else {
                        val lastNoFreeChanceShowTime = SPUtils.getLong("lucky_draw_exit_no_free_chance_dialog")
                        if (!DateUtils.isToday(lastNoFreeChanceShowTime) && !vm.haveFreeChance()) {
                            showExitNoFreeChangeDialog()
                        } else {
                            onBackPressed()
                        }
                    }
                }
            }
            uiSearchBar.setRightImageResourceId(R.drawable.rule_icon, true) {
                vm.rulesTrackerClick()
                // The rule dialog shows an empty text while tips has no value yet.
                val ruleDlg = DialogFactory.createRuleDlg(this@KLuckyDrawActivity, 4, false, vm.tips.value?:"") {}
                ruleDlg.show(supportFragmentManager, "LuckyDrawActivity")
            }
        }
    }

    private fun showExitHaveFreeChanceDialog() {
        val dialog = DialogFactory.createLuckyDrawExitHaveFreeChanceDialog(vm.topImgUrl, object: BaseDialogVM.DialogCallback {
            override fun onDismiss(type: Int) {
                when(type) {
                    // Only dismiss type 3 leaves the screen; any other dismiss keeps the user
                    // here.
                    3 -> {
                        onBackPressed()
                    }
                    else ->{}
                }
            }
            override fun onConfirm(type: Int) {
                when (type) {
                    // Confirm type 2 starts a draw straight away instead of exiting.
                    2 -> {
                        vm.play()
                        vm.tryYourLuckTrackClick()
                    }
                    else -> {}
                }
            }
        })
        // The timestamp is written only when the dialog is actually shown, so a finishing activity
        // does not use up today's prompt.
        if(!isFinishing) {
            SPUtils.putLong("lucky_draw_exit_have_free_chance_dialog", System.currentTimeMillis())
            dialog.show(supportFragmentManager, "LuckyDrawExitDialog")
            vm.haveFreeChanceExitDialogTrackImpression()
        }
    }

    private fun showExitNoFreeChangeDialog() {
        val dialog = DialogFactory.createLuckyDrawExitNoFreeChanceDialog(object: BaseDialogVM.DialogCallback {
            override fun onDismiss(type: Int) { }
            // Every confirm type exits, whatever its value.
            override fun onConfirm(type: Int) {
                onBackPressed()
            }
        })
        if(!isFinishing) {
            SPUtils.putLong("lucky_draw_exit_no_free_chance_dialog", System.currentTimeMillis())
            dialog.show(supportFragmentManager, "LuckyDrawExitNoFreeChanceDialog")
            vm.noFreeChanceExitDialogTrackImpression()
        }
    }

    override fun addObserve() {
        super.addObserve()
        // After a successful login the draw is requested again with true; a failed login leaves
        // the screen unchanged.
        vm.toLogin.observe(this, Observer {
            KActivityUtils.toFdLoginActivity(this@KLuckyDrawActivity, loginCallback = object : Login2Activity.OnLoginCallback {
                override fun onLogin(success: Boolean, bundle: Bundle) {
                    if (success) {
                        vm.getLuckyDraw(true)
                    }
                }
            })
        })
        vm.toMyRewards.observe(this, Observer {
            KActivityUtils.toLuckyMyRewardsActivity(this@KLuckyDrawActivity)
        })
        // showDialog carries string keys; any key not matched below is ignored.
        vm.showDialog.observe(this, Observer {
            when(it){
                "dialog_lack_points"->{
                    vm.pointsLackTrackImpression()
                    val dlg = DialogFactory.createLuckyDrawLackPointDialog(this) { type ->
                        when (type) {
                            1 -> {
                                // Set before navigating away, so the point balance is reloaded
                                // when this screen resumes.
                                mShouldRefresh = true
                                vm.pointsLackTrackClick()
                                KActivityUtils.toRewardsActivity(this)
                            }
                            else -> {}
                        }
                    }
                    dlg.show(supportFragmentManager, "LuckyDrawLackPointDialog")
                }
                "dialog_success_points" -> {
                    // If playSuccessPrize is null, no dialog is shown and no impression is
                    // tracked. The play-again action starts another draw.
                    vm.playSuccessPrize?.let{ prize->
                        val dlg = DialogFactory.createExchangeDlg(this, null, prize.pointsNum?:"", 10,
                            R.drawable.icon_signup_step_1_success, false, {
                                vm.play()
                                vm.playAgainTrackClick()
                            }) {

                        }
                        dlg.show(supportFragmentManager, "LuckyDrawSuccessPointDialog")
                        vm.playSuccessTrackImpression()
                    }
                }
                "dialog_success_coupon"->{
                    vm.playSuccessPrize?.let{ prize->
                        val dlg = DialogFactory.createExchangeDlg(this, prize.couponValue?:"", null, 11,
                            0, false, {
                                vm.play()
                                vm.playAgainTrackClick()
                            }) {

                        }
                        dlg.show(supportFragmentManager, "LuckyDrawSuccessCouponDialog")
                        vm.playSuccessTrackImpression()
                    }
                }
                else ->{}
            }
        })
    }

    companion object {
        fun launchActivity(context: Context?){
            // Starts the screen through an implicit intent action rather than by class, and does
            // nothing when context is null.
            val intent = Intent("com.tendaisy.td.k.activity.luckydraw")
            context?.startActivity(intent)
        }
    }

}
