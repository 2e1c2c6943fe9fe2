package com.prirevik.fd.module.products

import com.prirevik.fd.R
import com.prirevik.fd.databinding.ActivityCommonproductsBinding
import com.prirevik.fd.utils.NODataUtil

// On a tab loading error, shows the no-network page with a retry action
internal class CommonProductsActivityLoadTabsError(val activity: CommonProductsActivity, val routeSn: String) : (Int, String) -> Unit {
    /**
     * code and msg are not read. Every error code leads to the same no-network page.
     */
    override fun invoke(code: Int, msg: String) {
        // The cast throws ClassCastException unless the activity's binding is
        // ActivityCommonproductsBinding.
        val binding = activity.mBinding as ActivityCommonproductsBinding
        // The retry click receives this handler, so it can reach the activity and routeSn.
        NODataUtil.showNoNet(binding.vpContent, R.layout.activity_neterror_layout, LoadTabsRetryClick(this))
    }
}
