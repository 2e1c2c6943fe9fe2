/*
 * Loads the points-exchange data through the repository and turns it into one flat list of typed
 * rows for a multi-type adapter. It also exposes loading, error and dialog events to observers.
 * attach stores the tracking context, starts the load and installs a binder that gives each row
 * its data and this VM, so layouts can call exchangeClick and getCouponValue. On success the rows
 * are built as a header, then an optional available section, then an optional unavailable section,
 * and they are handed to the adapter in one call.
 */
package com.prirevik.fd.kotlin.module.points.exchange

import androidx.lifecycle.viewModelScope

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CouponExchangeItemTitleModel
import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.kotlin.module.points.repository.CouponExchangeRepository
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

class CouponExchangeVM(val adapter: BaseMultiTypeAdp) : BaseVM() {
    var loading = SingleLiveEvent<Boolean>()
    var error = SingleLiveEvent<Boolean>()
    var exchangeDialog = SingleLiveEvent<PointsExchangeCoupon>()
    /**
     * getPointsExchange reads these lateinit values on success, so attach must run before any
     * load.
     */
    private lateinit var mScreenReferrer: String
    private lateinit var mUri: String
    /**
     * Runs requests on viewModelScope, so they are bound to this VM's lifecycle.
     */
    private val mRepository by lazy { CouponExchangeRepository(viewModelScope) }

    fun attach(screenReferrer: String, uri: String) {
        mScreenReferrer = screenReferrer
        mUri = uri
        getPointsExchange()
        // Only BindingViewHolder rows get bound; they receive the item's mData as BR.data and this
        // VM as BR.vm.
        adapter.setMDecorator { baseHolder, _, _, data ->
            if (baseHolder is BindingViewHolder<*>) {
                baseHolder.binding.setVariable(BR.data, data.mData)
                baseHolder.binding.setVariable(BR.vm, this)
            }
        }
    }

    // Item types: 1 = header, 2 = section title, 3 = coupon
    fun getPointsExchange() {
        // Both callbacks reset loading to false, so the indicator ends on success and on failure.
        loading.value = true
        mRepository.getPointsExchange(onError = {
            loading.value = false
            error.value = true
        }, onSuccess = {
            loading.value = false
            error.value = false
            val list = mutableListOf<MultiTypeRecyclerItemData>()
            list.add(MultiTypeRecyclerItemData(1, it))
            it.available_coupons?.let { available_coupons ->
                if (available_coupons.isNotEmpty()) {
                    // Collects one impression entry per available coupon, keyed by its change_id.
                    val items = mutableListOf<CommonImpressionItem>()
                    list.add(
                        MultiTypeRecyclerItemData(
                            2,
                            CouponExchangeItemTitleModel(CommonUtil.getText(R.string.coupon_exchange_available))
                        )
                    )
                    // Every coupon uses row type 3, so each one is marked in place with
                    // isAvailable to tell the two sections apart.
                    available_coupons.forEach { exchange ->
                        exchange.isAvailable = true
                        list.add(MultiTypeRecyclerItemData(3, exchange))
                        items.add(
                            CommonImpressionItem(
                                exchange.change_id.toString(),
                                checkpoint = "exchange_coupon",
                                type = "button"
                            )
                        )
                    }
                    // Sent once per successful load, and only when available coupons exist;
                    // unavailable coupons are never reported.
                    TrackerUtils.commonImpression(
                        AppCommon("pointsexchange", mScreenReferrer, mUri),
                        CommonImpression("exchange_coupon", "exchange_coupon", items)
                    )
                }
            }

            it.unavailable_coupons?.let { unavailable_coupons ->
                if (unavailable_coupons.isNotEmpty()) {
                    // The second argument is true only when rows precede this title beyond the
                    // header. For example, a header, a title and 2 coupons give size 4, so it is
                    // true; with no available section the size is 1, so it is false.
                    list.add(
                        MultiTypeRecyclerItemData(
                            2,
                            CouponExchangeItemTitleModel(
                                CommonUtil.getText(R.string.coupon_exchange_unavailable),
                                list.size > 1
                            )
                        )
                    )
                    unavailable_coupons.forEach { exchange ->
                        exchange.isAvailable = false
                        list.add(MultiTypeRecyclerItemData(3, exchange))
                    }
                }
            }
            adapter.addAll(list)
        })
    }

    /**
     * Hands the tapped coupon to whoever observes exchangeDialog.
     */
    fun exchangeClick(data: PointsExchangeCoupon) {
        exchangeDialog.value = data
    }

    fun getCouponValue(data: PointsExchangeCoupon): String {
        // A "value" coupon shows a formatted dollar amount. Any other type reads the value as a
        // fraction, so "0.15" gives "15% off". A null value gives 0%, and toInt truncates the
        // result.
        return if (data.coupon_config_coupon_type == "value") {
            CommonUtil.formatDollarRule(data.coupon_config_value) + " " + CommonUtil.getText(R.string.app_off)
        } else {
            "${((data.coupon_config_value?.toFloat() ?: 0f) * 100).toInt()}% ${CommonUtil.getText(R.string.app_off)}"
        }
    }
}
