/*
 * Receives ticks from the shared timer LiveData and, for the flash sale item last passed to
 * setData, runs the bean's onTimeChanged with a callback into
 * HomeCategoryFragmentVM.flashSaleTimeOut and shows the timer view.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData

internal class FlashSaleObserver(private val vm: HomeCategoryFragmentVM) : Observer<Long?> {
    private var dateBean: FlashSalePageInfo.DataBean? = null
    var mHomeModuleData: HomeFragmentData? = null
    private var timerContainer: View? = null

    /**
     * Does nothing until setData has supplied a bean and a view.
     */
    override fun onChanged(t: Long?) {
        dateBean?.onTimeChanged {
            vm.flashSaleTimeOut(mHomeModuleData)
        }

        timerContainer?.run {
            visibility = View.VISIBLE
        }
    }

    fun setData(dateBean: FlashSalePageInfo.DataBean?, homeModuleData: HomeFragmentData?, timerContainer: View) {
        this.dateBean = dateBean
        this.mHomeModuleData = homeModuleData
        this.timerContainer = timerContainer
    }
}
