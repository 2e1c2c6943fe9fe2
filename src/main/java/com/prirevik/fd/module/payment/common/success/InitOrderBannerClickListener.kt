/*
 * Handles taps on the payment success header's banner. Each tap logs an analytics event and then
 * hands the banner's href to RouteManager, with the activity as context.
 */
package com.prirevik.fd.module.payment.common.success

import android.view.View
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.databinding.ItemPaymentSuccessHeaderLayoutBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.AnalyticsAssistUtil

class InitOrderBannerClickListener(
    private val bannerImg: PaymentinfoData.BannerImage,
    private val activity: PaymentSuccessActivity,
    private val binding: ItemPaymentSuccessHeaderLayoutBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsAssistUtil.logEvent("pay_success_getcash_click")
        val href = bannerImg.href
        // Where the tap leads depends only on the href stored in the banner.
        RouteManager.parseHref(activity, href)
    }
}
