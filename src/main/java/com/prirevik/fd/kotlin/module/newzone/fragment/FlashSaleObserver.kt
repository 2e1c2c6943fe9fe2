/*
 * Relays a Long time feed to one flash-sale block; setData must run first, since until then the
 * stored fields are null and each change does nothing.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData

class FlashSaleObserver(val fragment: NewZoneFragment) : Observer<Long> {

    private var dateBean: FlashSalePageInfo.DataBean? = null
    var mHomeModuleData: HomeFragmentData? = null
    private var timerContainer: View? = null

    override fun onChanged(time: Long?) {
        // Passes the fragment's timeout handler, with the stored module data, as the callback for
        // onTimeChanged.
        dateBean?.onTimeChanged {
            fragment.flashSaleTimeOut(mHomeModuleData)
        }
        timerContainer?.visibility = View.VISIBLE
    }

    fun setData(
        dateBean: FlashSalePageInfo.DataBean?,
        homeModuleData: HomeFragmentData?,
        timerContainer: View
    ) {
        this.dateBean = dateBean
        this.mHomeModuleData = homeModuleData
        this.timerContainer = timerContainer
    }
}
