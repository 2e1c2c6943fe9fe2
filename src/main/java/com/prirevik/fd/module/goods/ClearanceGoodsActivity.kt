/*
 * Shows the clearance-goods list page. initView builds the title bar with a white, dark-font
 * status bar, a back action and a rules dialog. doTransaction then creates the view model, binds
 * it to the layout, registers observers, attaches the view model and adds a preload scroll
 * listener. The click handlers set up in initView read mVM, so doTransaction must have assigned it
 * before the user taps anything. Loading and error LiveData drive the end of load-more and an
 * empty/error layout whose retry button reloads the data.
 */
package com.prirevik.fd.module.goods

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityClearanceGoodsLayoutBinding
import com.prirevik.fd.module.goods.vm.ClearanceGoodsVM
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar

class ClearanceGoodsActivity : BaseUI<ActivityClearanceGoodsLayoutBinding>() {
    private lateinit var mVM: ClearanceGoodsVM
    override fun getLayoutId(): Int {
        return R.layout.activity_clearance_goods_layout
    }

    override fun initView() {
        super.initView()
        val titleBarBinding = mBinding.titleBar
        ImmersionBar.with(this)
            .titleBar(titleBarBinding.uiSearchBar)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.3f)
            .init()
        val titleBarLineView = titleBarBinding.alignLine
        // The title bar's divider line is hidden on this screen.
        titleBarLineView.visibility = View.GONE
        titleBarBinding.uiSearchBar.title = CommonUtil.getText(R.string.app_common_buy_points)
        titleBarBinding.uiSearchBar.setMenuClickListener(View.OnClickListener {
            // The back tap is tracked first, then the normal back navigation runs.
            mVM.backTrackerClick()
            onBackPressed()
        })
        titleBarBinding.uiSearchBar.setRightImageResourceId(
            R.drawable.rule_icon,
            true,
            View.OnClickListener {
                mVM.rulesTrackerClick()
                // The dialog text comes from mVM.tips. The fixed fallback text is used only while
                // tips holds null.
                DialogFactory.createRuleDlg(
                    this@ClearanceGoodsActivity,
                    3,
                    false,
                    mVM.tips.value ?: "Turn off the reminder and you could miss out the sports-rewards" +
                            "Turn off the reminder and you could miss out the sports-rewards " +
                            "Turn off the reminder and you could miss out the sports-rewards " +
                            "/n ，Turn off the reminder and you could miss out the sports-rewards，" +
                            "Turn off the reminder and you could miss out the sports-rewards，" +
                            "Turn off the reminder and you could miss out the sports-rewards" +
                            "Turn off the reminder and you could miss out the sports-rewards",
                    { },
                ).show(supportFragmentManager, "ClearanceGoodsDialog")

            })
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun doTransaction() {
        mVM = ViewModelProviders.of(this).get(ClearanceGoodsVM::class.java)
        mBinding.setVariable(BR.vm, mVM)
        // Setting the lifecycle owner lets LiveData used in the layout's bindings update the
        // views.
        mBinding.lifecycleOwner = this
        addObserve()
        mVM.attach(screenReferrer, uri(), lifecycle)
        //load more
        mVM.adapter?.apply {
            mBinding.recyclerView.addOnScrollListener(
                setupPreLoad(
                    this@ClearanceGoodsActivity, 4
                )
            )
        }
    }

    private fun addObserve() {
        mVM.loading.observe(this, {
            handleLoading(it)
            if (!it) {
                // Each time loading turns false, the refresh layout's load-more state is ended,
                // whether or not the load succeeded.
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        mVM.error.observe(this, {
            // The elvis operator binds tighter than ==, so this reads as (size ?: 0) == 0.
            // Example: an error with 5 items already shown gives false, so the list stays visible.
            // An error with no adapter or no data gives true, so the error layout is shown.
            showErrorLayout(if (it) mVM.adapter?.data?.size ?: 0 == 0 else false)
        })
    }

    private fun showErrorLayout(isShow: Boolean) {
        if (isShow) {
            NODataUtil.show(
                mBinding.refreshLayout,
                R.layout.layout_home_best_selling_empty_error,
                object : ClickEvent() {
                    override fun onNoDataClick() {
                        // Retry calls loadData directly. The loading and error observers then
                        // handle the outcome as usual.
                        mVM.loadData()
                    }
                })
        } else NODataUtil.dismiss(mBinding.refreshLayout)
    }
}
