/*
 * Shows the goods that can be bought with points as a two-column grid that loads more pages as the
 * user scrolls. initView styles the status bar and title bar, and wires the back button and the
 * cart icon. doTransaction gets BuyWithPointsVM, binds it to the layout, adds the observers and
 * then calls attach. After that it gives the RecyclerView the VM's adapter and sets up load-more
 * and preloading. Loading state closes the load-more footer. An error shows a retry layout only
 * while the list is empty.
 */
package com.prirevik.fd.module.rewards.buy

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityBuyWithPointsBinding
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar

class BuyWithPointsActivity : BaseUI<ActivityBuyWithPointsBinding>() {
    private lateinit var mVm: BuyWithPointsVM
    override fun getLayoutId(): Int {
        return R.layout.activity_buy_with_points
    }

    override fun initView() {
        super.initView()
        mBinding.titleBar.apply {
            ImmersionBar.with(this@BuyWithPointsActivity)
                    .titleBar(uiSearchBar)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true, 0.3f)
                    .init()
            alignLine.visibility = View.GONE
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_common_buy_points))
            uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
            uiSearchBar.setRightImageResourceId(R.drawable.goods_detail_cart, true) {
                ActivityUtil.toHomeActivity(this@BuyWithPointsActivity, 2)
            }
        }
    }

    override fun doTransaction() {
        mVm = ViewModelProviders.of(this).get(BuyWithPointsVM::class.java)
        mBinding.apply {
            setVariable(BR.vm, mVm)
            lifecycleOwner = this@BuyWithPointsActivity
        }

        addObserve()
        // The observers are registered before attach, and the adapter is read only after attach
        // returns.
        mVm.attach(screenReferrer, uri(), lifecycle)
        mBinding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = mVm.adapter
        mBinding.refreshLayout.setOnLoadMoreListener { mVm.loadMore() }
        // The scroll listener is added only when both the adapter and the object returned by
        // setupPreLoad are non-null.
        mVm.adapter?.setupPreLoad(this, 4)?.also {
            mBinding.recyclerView.addOnScrollListener(it)
        }
    }

    private fun addObserve() {
        mVm.loading.observe(this, {
            handleLoading(it)
            // The load-more footer is finished only when loading turns false, so it stays visible
            // for the whole request.
            if (!it) {
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        // A null adapter counts as zero items. An error with 10 items already loaded keeps the
        // grid visible. An error with 0 items shows the error layout, and a false value dismisses
        // it.
        mVm.error.observe(this, { isError ->
            showErrorLayout(isError && (mVm.adapter?.getData()?.size ?: 0) == 0)
        })
    }

    private fun showErrorLayout(show: Boolean) {
        if (show) NODataUtil.show(mBinding.refreshLayout, R.layout.layout_home_best_selling_empty_error, object : ClickEvent() {
            override fun onNoDataClick() {
                // Tapping the error layout retries through loadData.
                mVm.loadData()
            }
        }) else NODataUtil.dismiss(mBinding.refreshLayout)
    }
}
