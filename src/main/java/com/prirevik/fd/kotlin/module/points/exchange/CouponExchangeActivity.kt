package com.prirevik.fd.kotlin.module.points.exchange

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.databinding.ActivityCouponExchangeLayoutBinding
import com.prirevik.fd.module.rewards.CouponExchangeHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils

/**
 * Points exchange: the user's points on top, then the coupons that can be bought with points and
 * those still out of reach. A tap on an available coupon asks for confirmation and redeems it.
 */
class CouponExchangeActivity : BaseUI<ActivityCouponExchangeLayoutBinding>() {

    private lateinit var mAdapter: BaseMultiTypeAdp
    private lateinit var mVM: CouponExchangeVM

    override fun getLayoutId(): Int = R.layout.activity_coupon_exchange_layout

    override fun doTransaction() {
        mBinding.titleBar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_points_exchange))
        mBinding.titleBar.uiSearchBar.setMenuClickListener(View.OnClickListener { finish() })

        // 1 = points header, 2 = section title, 3 = coupon
        mAdapter = BaseMultiTypeAdp(this, mapOf(
            1 to R.layout.item_coupon_exchange_top_layout,
            2 to R.layout.item_coupon_exchange_title_layout,
            3 to R.layout.item_coupon_exchange_item_layout
        ))
        // The custom factory passes the adapter in, since the default factory needs a no-argument
        // constructor.
        mVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CouponExchangeVM(mAdapter) as T
        }).get(CouponExchangeVM::class.java)
        // Without a lifecycle owner the binding's LiveData expressions on vm would not update.
        mBinding.lifecycleOwner = this
        mBinding.setVm(mVM)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // Load more is off: the whole list comes from one getPointsExchange call.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { mVM.getPointsExchange() }

        mVM.loading.observe(this, Observer { loading ->
            if (loading == true) {
                // A pull refresh already shows its own header, so the full-screen loading is shown
                // only for other loads.
                if (!mBinding.refreshLayout.isRefreshing) showLoading()
            } else {
                dismissLoading()
                // Ends a pull refresh as well, whatever started the load.
                mBinding.refreshLayout.finishRefresh()
            }
        })
        // Retry hides the error view and reloads; a false or null value clears it.
        mVM.error.observe(this, Observer { error ->
            if (error == true) showNetError { hideNetError(); mVM.getPointsExchange() } else hideNetError()
        })
        mVM.exchangeDialog.observe(this, Observer { showExchangeConfirm(it) })
        mVM.attach(screenReferrer, uri())
    }

    private fun showExchangeConfirm(data: PointsExchangeCoupon?) {
        // Null values of the event are ignored.
        data ?: return
        val couponValue = mVM.getCouponValue(data)
        // Button 0 confirms; any other button closes without redeeming.
        DialogFactory.createExchangeDlg(this, couponValue, data.points ?: "",
            DialogFactory.EXCHANGE_TYPE_EXCHANGE_CONFIRM, 0, true, { button ->
                if (button == 0) redeem(data, couponValue)
            }, { }).show(supportFragmentManager, "exchange confirm")
    }

    private fun redeem(data: PointsExchangeCoupon, couponValue: String) {
        showLoading()
        CouponExchangeHelper.getInstance().pointsExchangeCoupon(data.change_id) { isSuc ->
            dismissLoading()
            // On failure only the loading is dismissed; nothing is reloaded and no dialog follows.
            if (isSuc) {
                // Points went down: reload so the header and the availability follow.
                mVM.getPointsExchange()
                // The result can arrive after the user has left; no dialog is shown on a finishing
                // activity.
                if (!isFinishing) {
                    // Shows the same value and points as the confirm dialog; button 1 opens the
                    // coupon list.
                    DialogFactory.createExchangeDlg(this, couponValue, data.points ?: "",
                        DialogFactory.EXCHANGE_TYPE_EXCHANGE_COMPLETE, 0, true, { button ->
                            if (button == 1) KActivityUtils.toCouponActivity(this)
                        }, { }).show(supportFragmentManager, "exchange success")
                }
            }
        }
    }
}
