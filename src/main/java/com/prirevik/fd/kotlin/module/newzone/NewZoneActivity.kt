/*
 * Hosts the new-zone screen: it reads a title from the intent, sets up an immersive title bar with
 * a rules icon and an exit action, and places a NewZoneFragment in the container. Leaving through
 * the title bar may first show an exit-coupon dialog, at most once a day per login state, and the
 * dialog's dismiss code decides whether to go back, log in or go home. Through the stick contract
 * it holds a flag and a RecyclerView reference that its touch dispatcher uses to hand downward
 * vertical drags straight to that list.
 */
package com.prirevik.fd.kotlin.module.newzone

import android.os.Bundle
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.ActivityNewZoneLayoutBinding
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM
import com.prirevik.fd.kotlin.module.newzone.fragment.NewZoneFragment
import com.prirevik.fd.kotlin.module.newzone.vm.NewZoneVM
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class NewZoneActivity : BaseMvvmActivity<ActivityNewZoneLayoutBinding, NewZoneVM>(), NewZoneAndHomeStickContract {

    companion object {

        const val EXTRA_TITLE = "title"

    }

    /**
     * True until the first downward drag of a gesture is handed to the sort list, then cleared and
     * set back on ACTION_UP, so only one move event per gesture is forwarded directly.
     */
    var mNeedTransformerToChild = true
    /**
     * Touch-down coordinates; each ACTION_MOVE measures its offsets from these.
     */
    private var downY: Float = 0F
    private var downX: Float = 0F

    override fun getExtra() {
        // Falls back to the default title when the intent is null or carries no title extra.
        mTitle = intent?.getStringExtra(EXTRA_TITLE) ?: "Welcome to Harborlane"
    }

    private var mTitle = ""

    override fun getLayoutId(): Int = R.layout.activity_new_zone_layout

    override fun getVM(): NewZoneVM = ViewModelProviders.of(this)[NewZoneVM::class.java]

    override fun doTransaction() {
        initTitleLayout()
        // Skips adding when a fragment already sits in the container, such as one restored after
        // recreation, so no second copy appears; commitAllowingStateLoss does not throw if state
        // was already saved.
        if (supportFragmentManager.findFragmentById(R.id.fragment_layout) == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, NewZoneFragment.getInstance(), "NewZoneFragment")
                    .commitAllowingStateLoss()
        }
    }

    private fun initTitleLayout() {
        val titleBar = vb.titleBar
        ImmersionBar.with(this)
                .titleBar(titleBar.uiSearchBar)
                .statusBarDarkFont(true)
                .init()
        val alignLine = findViewById<View>(R.id.align_line)
        alignLine.visibility = View.GONE
        titleBar.uiSearchBar.title = mTitle
        // The dialog shows only when the coupon list is non-empty and the timestamp saved for the
        // current login state is not today; otherwise it just goes back. Example: a logged-out
        // user who saw it this morning fails the first check, the second needs a login, so
        // onBackPressed runs. The keys differ, so logging in the same day can show it once more.
        titleBar.uiSearchBar.setMenuClickListener {
            vm.couponModel?.couponList?.also { list ->
                if (list.isNotEmpty()) {
                    // 非登录，当天只弹一次
                    val operate = SPUtils.getLong("new_zone_exit_coupon_no_login_dialog")
                    if (!DateUtils.isToday(operate) && !UserInfoManager.get().isLoginIn()) {
                        showExitCouponDialog()
                        return@setMenuClickListener
                    }
                    // 登录，当天只弹一次
                    val operateLogin = SPUtils.getLong("new_zone_exit_coupon_is_login_dialog")
                    if (!DateUtils.isToday(operateLogin) && UserInfoManager.get().isLoginIn()) {
                        showExitCouponDialog()
                        return@setMenuClickListener
                    }
                }
            }
            onBackPressed()
        }
        titleBar.uiSearchBar.setRightImageResourceId(R.drawable.rule_icon, true) {
            vm.rulesTrackerClick()
            DialogFactory.createRuleDlg(
                    this,
                    4,
                    false,
                    vm.tips.value ?: "",
                    { }).show(supportFragmentManager, "GuessPriceDialog")
        }
    }

    private fun showExitCouponDialog() {
        val dialog = DialogFactory.createNewZoneExitCouponDialog(vm.couponModel?.couponList, object : BaseDialogVM.DialogCallback {
            override fun onConfirm(type: Int) {
            }

            override fun onDismiss(type: Int) {
                // A close while logged in and "not now" both continue the exit; GET_NOW opens
                // login and refreshes only on success, SHOP_NOW goes to the home activity.
                when (type) {
                    NewZoneExitCouponDialogVM.CLOSE_DISMISS_IS_LOGIN,
                    NewZoneExitCouponDialogVM.NOT_NOW_DISMISS -> {
                        onBackPressed()
                    }
                    NewZoneExitCouponDialogVM.GET_NOW_DISMISS -> {
                        vm.exitCouponDialogTrackClick(true)
                        toLoginActivity()
                    }
                    NewZoneExitCouponDialogVM.SHOP_NOW_DISMISS -> {
                        vm.exitCouponDialogTrackClick(false)
                        ActivityUtil.toHomeActivity(this@NewZoneActivity)
                    }
                }
            }

        })
        // Records the impression, flagged true for logged-out users, and stores the current time
        // under the key for the current login state so the exit check treats the dialog as seen
        // today.
        if (!isFinishing) {
            vm.exitCouponDialogTrackImpression(UserInfoManager.get().isLoginIn().not())
            val userState: String = if (UserInfoManager.get().isLoginIn()) {
                "new_zone_exit_coupon_is_login_dialog"
            } else {
                "new_zone_exit_coupon_no_login_dialog"
            }
            SPUtils.putLong(userState, System.currentTimeMillis())
            dialog.show(supportFragmentManager, "NewZoneExitCouponDialog")
        }
    }

    private fun toLoginActivity() {
        KActivityUtils.toFdLoginActivity(this, loginCallback = object : Login2Activity.OnLoginCallback {
            override fun onLogin(success: Boolean, bundle: Bundle) {
                if (success) vm.refresh(true)
            }
        })
    }

    override fun getResponseStatusTargetLayout(): View = vb.fragmentLayout

    private var isBestSellingToTop = false

    private var mHomeSortRecyclerView: RecyclerView? = null

    override fun isBestSellingToTop() = isBestSellingToTop

    override fun setBestSellingToTop(isBestSellingToTop: Boolean) { this.isBestSellingToTop = isBestSellingToTop }

    override fun getMHomeSortRecyclerView() = mHomeSortRecyclerView

    override fun setMHomeSortRecyclerView(recyclerView: RecyclerView?) { mHomeSortRecyclerView = recyclerView }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = ev.x - downX
                val offsetY = ev.y - downY
                // Example: down at y=100, move to y=130 with x changed by 10 gives |30| > |10| and
                // 30 > 0, so with the best-selling section at the top and the flag set, the event
                // goes to the list and true is returned, even when the list reference is null.
                // Upward or mostly horizontal drags fall through to super.
                if (isBestSellingToTop
                        && abs(offsetY) > abs(offsetX)
                        && mNeedTransformerToChild) {
                    if (offsetY > 0) {
                        mHomeSortRecyclerView?.also {
                            mNeedTransformerToChild = false
                            it.requestDisallowInterceptTouchEvent(false)
                            it.dispatchTouchEvent(ev)
                            it.onInterceptTouchEvent(ev)
                            it.onTouchEvent(ev)
                        }
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                mNeedTransformerToChild = true
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
