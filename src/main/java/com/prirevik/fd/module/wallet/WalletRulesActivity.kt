/*
 * Shows the wallet withdrawal rules under a titled bar whose menu button closes the screen.
 */
package com.prirevik.fd.module.wallet

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityWalletrulesBinding
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar

class WalletRulesActivity: BaseUI<ActivityWalletrulesBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_walletrules

    override fun doTransaction() {
        // Dark status-bar text is applied and the title bar is passed to ImmersionBar, matching
        // the balance screen's setup.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .titleBar(mBinding.titlebar?.uiSearchBar)
                .init()

        mBinding.titlebar?.run {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_wallet_withdraw_rules))
            uiSearchBar.setMenuClickListener {
                finish()
            }
        }
    }
}
