/*
 * Loads the category list in viewModelScope and posts each outcome as a BusinessStatus to
 * categoriesLD, so observers handle success and failure through one stream.
 */
package com.prirevik.fd.module.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.coroutine.request

class CategoryPromotionVM : BaseVM() {
    val categoriesLD = MutableLiveData<BusinessStatus>()
    fun loadCategories(){
        request(
            viewModelScope,
            {
                // Success is marked with code 66 and an empty message, carrying the response data.
                // postValue lets this run off the main thread.
                categoriesLD.postValue(BusinessStatus(
                    66, "",
                    it.data))
            },
            {//特殊错误码需要处理的，在这里处理
                // Failure carries the error's code and message with null data, so observers must
                // null-check the data.
                categoriesLD.postValue(BusinessStatus(it.code, it.message, null))
            }
        ) {
            KApi.getInstance().netPageService.getCategorylistV4()
        }

    }
}
