/*
 * Hosts one coupon tab as a pull-to-refresh list fragment. newInstance packs the tab's type, color
 * and label strings into the arguments. During setup the fragment logs a shop_now impression
 * tagged with the first label, and every resume after the first reloads the list.
 * setTopTipsVisible lets KMyCouponPL toggle the tip bar.
 */
package com.prirevik.fd.kotlin.module.mycoupons

import android.os.Bundle
import android.view.View
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.BasePullLoadLayoutBinding
import com.prirevik.fd.utils.TrackerUtils

class MyCouponTabFragment : QuickPullLoadFrag() {
    /**
     * The first onResume sets this flag without refreshing, so only later resumes reload the
     * coupons.
     */
    private var mHadInit = false

    override fun onResume() {
        super.onResume()
        if (mHadInit) {
            refresh()
        } else {
            mHadInit = true
        }
    }

    override fun doTransaction() {
        super.doTransaction()
        shopNowTrackImpression()
    }

    private fun shopNowTrackImpression() {
        (context as? KMyCouponActivity)?.let { activity ->
            TrackerUtils.commonImpression(
                appCommon = AppCommon("couponList", activity.screenReferrer, activity.uri()),
                impression = CommonImpression(
                    page = "coupon_list", page_key = "coupon_list",
                    items = mutableListOf<CommonImpressionItem>().apply {
                        // extra is null when the arguments, the data array or its first element is
                        // missing; otherwise it is the lowercased first label, in the same form as
                        // mType.
                        add(CommonImpressionItem("", name = "shop_now", type = "button", extra = arguments?.getStringArray("data")?.get(0)?.toLowerCase()))
                    }
                )
            )
        }
    }

    fun setTopTipsVisible(visibility: Boolean) {
        (mBinding as BasePullLoadLayoutBinding).tipsLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(type: Int, color: Int, vararg args : String): BaseFragment<*> {
            val tabFragment = MyCouponTabFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            // The labels are stored under "data", and shopNowTrackImpression reads the first one.
            bundle.putStringArray("data", args)
            bundle.putInt("color", color)
            tabFragment.arguments = bundle
            return tabFragment
        }
    }
}
