/*
 * Keeps the bound NewZoneModel and exposes the login state as LiveData, which each bind refreshes.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.NewZoneModel
import com.prirevik.fd.manager.UserInfoManager

class NewZoneNewCouponMultipleRecyclerVM: BaseRecyclerViewVM<NewZoneModel>() {
     var model: NewZoneModel? = null
     val isLogin = MutableLiveData<Boolean>()

    override fun bind(data: NewZoneModel, position: Int) {
        this.model = data

        // The value is assigned directly rather than posted, so bind must run on the main thread.
        isLogin.value = UserInfoManager.get().isLoginIn()
    }
}
