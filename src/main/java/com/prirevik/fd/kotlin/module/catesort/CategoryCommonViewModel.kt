/*
 * Holds the click event and text colour for the sort options of the category list.
 */
package com.prirevik.fd.kotlin.module.catesort

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.livedata.SingleLiveEvent

/**
 * 种类页面列表【综合】【销量】viewmodel
 */
class CategoryCommonViewModel : ViewModel() {
    /**
     * Each clicked option is posted here so the screen can refresh using its parameters.
     */
    var onItemClickLiveData: SingleLiveEvent<FilterSortBeanWrapper> = SingleLiveEvent()

    /**
     * Selected options get color_f88980 and all others color_666666, both resolved through the
     * application instance.
     */
    fun getTextColor(data: FilterSortBeanWrapper) =
            if (data.isSelected) ContextCompat.getColor(FDApplication.getInstance(), R.color.color_f88980)
            else ContextCompat.getColor(FDApplication.getInstance(), R.color.color_666666)

    fun onItemClick(data: FilterSortBeanWrapper) {
        onItemClickLiveData.value = data//只需要通知界面使用参数刷新即可
    }
}
