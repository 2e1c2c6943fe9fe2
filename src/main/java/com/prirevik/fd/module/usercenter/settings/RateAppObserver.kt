/*
 * Saves the "rate_app" flag in shared preferences whenever a non-null rate-app rewards response
 * arrives, whatever it contains.
 */
package com.prirevik.fd.module.usercenter.settings

import androidx.lifecycle.Observer
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.utils.SPUtils

internal object RateAppObserver : Observer<BaseResponse<RateAppRewards>> {
    override fun onChanged(it: BaseResponse<RateAppRewards>?) {
        it?.let {
            // save rate app status
            SPUtils.putBoolean("rate_app", true)
        }
    }
}
