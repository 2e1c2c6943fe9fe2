/*
 * Shares category and sort bar state through LiveData: selections and the category list stay as
 * observable values, while button clicks are posted through SingleLiveEvent fields carrying either
 * nothing or the clicked view.
 */
package com.prirevik.fd.kotlin.module.catesort

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.livedata.SingleLiveEvent

class CategorySortCommonViewModel: ViewModel() {
    val onCategoryItemSelectLD = MutableLiveData<FilterSortBeanWrapper>()
    val onSortItemSelectLD = MutableLiveData<FilterSortBeanWrapper>()
    val onCategoryButtonClickLD = SingleLiveEvent<Void>()
    val onSortButtonClickLD = SingleLiveEvent<View>()
    val categoryDatas = MutableLiveData<List<FilterSortBeanWrapper>>()
    var filter: List<FilterSortBeanWrapper>? = null
    var switchColumn = SingleLiveEvent<Boolean>()

    fun onCategoryClick() {
        val value = categoryDatas.value
        // A null or empty category list swallows the click, so no category button event fires.
        if (!value.isNullOrEmpty())
            onCategoryButtonClickLD.call()
    }

    fun onSortClick(view : View?) {
        onSortButtonClickLD.value = view
    }
}
