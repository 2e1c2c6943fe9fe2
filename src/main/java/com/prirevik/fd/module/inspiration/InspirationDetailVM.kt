/*
 * Fetches a page of products and a product category list for a route through netPageService and
 * publishes each result in its own LiveData. Both requests pass the selected web language and are
 * bound to ON_DESTROY. The two-argument callback posts null and the other posts the response, so
 * observers must handle null values.
 */
package com.prirevik.fd.module.inspiration

import com.prirevik.fd.manager.LanguageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.extensions.runWithLifecycle

class InspirationDetailVM : BaseVM() {
    /**
     * Created on first access. It can hold null as well as a page; see loadPList.
     */
    val productsLD: MutableLiveData<PlistPageBean> by lazy {
        MutableLiveData<PlistPageBean>()
    }

    fun loadPList(
        mRouteSn: String, mThemeId: String?, mAfter: String?,
        mPlistType: String?, mTopProductId: String?, mActivityType: String?
    ) {
        // Page size is fixed at 20, and the nulls in the unnamed argument slots are passed as
        // given.
        runWithLifecycle(
            KApi.getInstance().netPageService.plist(
                LanguageManager.get().selectedLanguageValueForWeb,
                mRouteSn, null, mAfter, mPlistType, 20, mTopProductId,
                null, mThemeId, null, mActivityType
            ),
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            { _, _ ->
                productsLD.postValue(null)
            },
            {
                // postValue lets this callback run off the main thread, but values posted in quick
                // succession may coalesce so that observers only see the last one.
                productsLD.postValue(it)
            }
        )
    }


    val typeListLD: MutableLiveData<TypeList> by lazy {
        MutableLiveData<TypeList>()
    }

    /**
     * A null title or origin page is sent as an empty string, while a null activityType is passed
     * as is.
     */
    fun loadPlistCategory(routeSn: String, mTitle: String?, mOriginPage: String?, activityType: String?) {
        runWithLifecycle(
            KApi.getInstance().netPageService.commonProductsCategory(
                LanguageManager.get().selectedLanguageValueForWeb,
                routeSn, null, mTitle
                    ?: "", mOriginPage ?: "", null, null, activityType
            ),
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            { _, _ ->
                typeListLD.postValue(null)
            },
            {
                typeListLD.postValue(it)
            }
        )
    }
}
