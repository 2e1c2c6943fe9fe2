/*
 * Loads user style options from the network and exposes them through LiveData, binding the call
 * until ON_DESTROY; observers get null for failures and empty results alike.
 */
package com.prirevik.fd.module.main.stylechoose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.UserStyleBean
import com.prirevik.fd.extensions.runWithLifecycle

class StyleChooseViewModel : BaseVM() {

    /**
     * Created lazily, so every observer and every postValue use one shared instance.
     */
    val userStyleBeanListLiveData : MutableLiveData<List<UserStyleBean>?> by lazy {
        MutableLiveData<List<UserStyleBean>?>()
    }

    fun getStyleInfo() {
        KApi.instance.netPageService.getUserStyleInfo().runWithLifecycle(
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            {code,msg ->
                userStyleBeanListLiveData.postValue(null)
            },{
                // An empty list is posted as null, so observers handle errors and "no styles" with
                // one check.
                if (it.isNotEmpty()) {
                    userStyleBeanListLiveData.postValue(it)
                }else {
                    userStyleBeanListLiveData.postValue(null)
                }
            }
        )
    }

    fun postStyleInfo() {

    }
}
