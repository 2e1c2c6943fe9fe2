/*
 * Screen view model that loads the recommended categories through CartRepository. It loads them
 * when setup runs and again on each loadData call. It raises loading, sends the outcome to
 * handlerResponseStatus and publishes the result in recommendCategoryLD for observers.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.kotlin.module.cartwishlist.repository.CartRepository
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel

class CartRecommendListVM(application: Application) : BaseMvvmVm(application) {

    val recommendCategoryLD by lazy { MutableLiveData<HomeCategoryListModel>() }


    private val mCartRepository: CartRepository by lazy {
        CartRepository(viewModelScope)
    }

    override fun setup(lifecycle: Lifecycle) {
        getCartRecommendCategory()
    }

    private fun getCartRecommendCategory() {
        // Only handlerResponseStatus is called after this, so any clearing of loading depends on
        // it.
        loading.value = true
        mCartRepository.getCartRecommendCategory(
            {
                handlerResponseStatus(NetworkErrorResponseStatus())
            },
            {
                // The status is set before the data, so observers see success before the new
                // categories arrive.
                handlerResponseStatus(SuccessResponseStatus())
                recommendCategoryLD.value = it
            }
        )
    }

    override fun loadData() {
        getCartRecommendCategory()
    }

}
