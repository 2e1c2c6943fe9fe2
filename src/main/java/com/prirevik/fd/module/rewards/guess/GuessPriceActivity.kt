/*
 * Shows the guess-price screen: the activity supplies its layout, obtains its view model through a
 * custom factory, and sets up the title bar when the base class calls doTransaction. The bar goes
 * immersive with dark status-bar text, its menu acts as back, and its rule icon records a tracker
 * click before opening a rule dialog filled with the view model's tips.
 */
package com.prirevik.fd.module.rewards.guess

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.databinding.ActivityGuessPriceLayoutBinding
import com.prirevik.fd.module.rewards.guess.vm.GuessPriceVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.gyf.immersionbar.ImmersionBar

class GuessPriceActivity: BaseMvvmActivity<ActivityGuessPriceLayoutBinding, GuessPriceVM>() {

    override fun getLayoutId() = R.layout.activity_guess_price_layout

    /**
     * The factory ignores the requested class and builds GuessPriceVM from the application and
     * this activity's fragment manager, constructor arguments a no-argument factory cannot pass.
     */
    override fun getVM() = ViewModelProviders.of(this, object: ViewModelProvider.Factory {
        override fun <T: ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GuessPriceVM(Utils.getApp(), supportFragmentManager) as T
        }
    }).get(GuessPriceVM::class.java)

    override fun getResponseStatusTargetLayout(): View = vb.recyclerView

    override fun doTransaction() {
        initTitleLayout()
    }

    private fun initTitleLayout() {
        vb.titleBar.run {
            ImmersionBar.with(this@GuessPriceActivity)
                .titleBar(this.uiSearchBar)
                .statusBarDarkFont(true)
                .init()
            this.alignLine.visibility = View.GONE
            this.uiSearchBar.run {
                setTitle(CommonUtil.getText(R.string.app_guess_price))
                setMenuClickListener {
                    this@GuessPriceActivity.onBackPressed()
                }
                setRightImageResourceId(R.drawable.rule_icon, true) {
                    vm.rulesTrackerClick()
                    // Tips fall back to an empty string when no value has been set yet.
                    DialogFactory.createRuleDlg(
                        this@GuessPriceActivity,
                        4,
                        false,
                        vm.tips.value ?: ""
                    ) { }.show(supportFragmentManager, "GuessPriceDialog")
                }
            }
        }
    }
}
