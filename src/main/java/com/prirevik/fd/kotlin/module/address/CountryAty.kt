/*
 * Shows a screen with a styled title bar and a single CommonAddressSelectFragment, created with
 * -100 and the activity's intent extras, in the fragment_layout container. doTransaction() sets up
 * the title and status bars first, then adds the fragment.
 */
package com.prirevik.fd.kotlin.module.address

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ImageTitleBarClick
import com.prirevik.fd.databinding.ActivityCountryBinding
import com.prirevik.fd.extensions.setTypeface
import com.gyf.immersionbar.ImmersionBar

class CountryAty: BaseUI<ActivityCountryBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_country
    }

    override fun doTransaction() {
        ImageTitleBarClick().mFinishClick = { this.finish() }
        mBinding.titlebar?.let {search ->
            search.uiSearchBar.setTitle(resources.getString(R.string.app_acc_shipping_add))
            // The search bar's menu button acts as back.
            search.uiSearchBar.setMenuClickListener { onBackPressed() }
            search.title.text = getString(R.string.app_address_country_region)
            search.title.setTypeface("font/gothicb.ttf")
        }

        // Fits the status bar to the search bar and asks for dark status bar icons.
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()

        addFragmentToActivity()
    }

    private fun addFragmentToActivity() {
        // After recreation the fragment manager restores the existing fragment, so adding only to
        // an empty container avoids a duplicate. commitAllowingStateLoss lets the add go through
        // even after state has been saved.
        if (supportFragmentManager.findFragmentById(R.id.fragment_layout) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_layout,
                            CommonAddressSelectFragment.getInstance(-100, intent.extras))
                    .commitAllowingStateLoss()
        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

}
