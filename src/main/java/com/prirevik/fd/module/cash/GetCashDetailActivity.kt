/*
 * Shows a detail screen whose title bar gets the common detail title and whose menu button closes
 * the activity.
 */
package com.prirevik.fd.module.cash

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityGetcashdetailBinding
import com.prirevik.fd.utils.CommonUtil

class GetCashDetailActivity : BaseUI<ActivityGetcashdetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_getcashdetail
    }

    override fun doTransaction() {
        // The safe call skips all title setup if the binding has no titlebar.
        mBinding.titlebar?.apply {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_common_detail))
            uiSearchBar.setMenuClickListener {
                finish()
            }
        }

    }
}
