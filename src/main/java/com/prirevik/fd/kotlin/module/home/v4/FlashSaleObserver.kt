/*
 * Acts as an androidx lifecycle Observer of Long ticks, ignoring the tick value. On each tick it
 * advances the stored flash sale item's countdown and shows the stored timer view. The fragment
 * must call setData first; before that every field is null, so a tick does nothing.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData

/**
 * Ticks the flash sale count down and shows its timer.
 */
internal class FlashSaleObserver constructor(private val fragment: HomeSortFragmentV2) :
    Observer<Long> {
    private var dateBean: FlashSalePageInfo.DataBean? = null
    var mHomeModuleData: HomeFragmentData? = null
    private var timerContainer: View? = null

    override fun onChanged(t: Long?) {
        dateBean?.onTimeChanged {
            // The module data is read when this runs, so a later setData changes what the fragment
            // receives.
            fragment.flashSaleTimeOut(mHomeModuleData)
        }
        timerContainer?.visibility = View.VISIBLE
    }

    fun setData(dateBean: FlashSalePageInfo.DataBean?, homeModuleData: HomeFragmentData?, timerContainer: View?) {
        this.dateBean = dateBean
        this.mHomeModuleData = homeModuleData
        this.timerContainer = timerContainer
    }
}
