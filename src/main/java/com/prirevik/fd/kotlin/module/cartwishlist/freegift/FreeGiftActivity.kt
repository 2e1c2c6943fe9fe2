/*
 * Hosts the free gift list screen on BaseMvvmActivity, pairing its layout with a FreeGiftVM from
 * ViewModelProviders and styling the title bar through ImmersionBar with dark status bar text.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.databinding.ActivityFreeGiftLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar

class FreeGiftActivity : BaseMvvmActivity<ActivityFreeGiftLayoutBinding, FreeGiftVM>() {

    override fun getLayoutId(): Int = R.layout.activity_free_gift_layout

    override fun getVM(): FreeGiftVM = ViewModelProviders.of(this).get(FreeGiftVM::class.java)

    override fun doTransaction() {
        vb.titleBar.apply {
            ImmersionBar.with(this@FreeGiftActivity).titleBar(uiSearchBar).statusBarDarkFont(true).init()
            uiSearchBar.setTitle(CommonUtil.getText(R.string.cart_free_gifts))
            // The title bar's menu button acts as back navigation.
            uiSearchBar.setMenuClickListener { onBackPressed() }
        }
    }

    override fun getResponseStatusTargetLayout() : View {
        return vb.refreshLayout
    }

    override fun onLoading(loading: Boolean) {
        // Only the end of loading is handled, which stops the load-more footer of the refresh
        // layout.
        if (!loading) {
            vb.refreshLayout.finishLoadMore()
        }
    }
}
