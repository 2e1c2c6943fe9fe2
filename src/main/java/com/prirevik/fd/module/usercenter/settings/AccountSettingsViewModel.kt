/*
 * Backs the account settings screen by exposing LiveData for reward points and view clicks. It
 * sends country updates through a repository bound to viewModelScope, so pending requests are
 * cancelled when the ViewModel is cleared.
 */
package com.prirevik.fd.module.usercenter.settings

import android.app.Application
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.db.Country
import com.prirevik.fd.manager.CountryManager

class AccountSettingsViewModel(application: Application) : BaseMvvmVm(application) {

    private val mTaskRepository: AccountSettingsTaskRepository by lazy {
        AccountSettingsTaskRepository(viewModelScope)
    }

    var isGo2GoodsPlay = false
    var currentCountry: Country? = null
    var currentCountryCode: String? = null

    val rateAppRewardsBaseResponseLD: MutableLiveData<BaseResponse<RateAppRewards>> by lazy {
        MutableLiveData()
    }

    init {
        // The code is read once at construction, so later changes in CountryManager are not seen
        // unless this field is reassigned.
        currentCountryCode = CountryManager.get().selectedCountryCodeValue
    }

    /**
     * 应用评分获取积分
     */
    fun rateAppGetPoints() {
        // postValue allows the callback to run on any thread; if several results arrive before
        // dispatch, observers see only the latest.
        mTaskRepository.rateAppGetPoints { rateAppRewardsBaseResponseLD.postValue(it) }
    }

    /**
     * 保存用户信息
     */
    fun updateProfile(countryID: String) {
        mTaskRepository.updateUserInfo(countryID)
    }

    val viewClickLD: MutableLiveData<Int> by lazy { MutableLiveData() }

    override fun setup(lifecycle: Lifecycle) {
    }

    override fun loadData() {

    }

    fun onViewClick(view: View) {
        // Observers tell clicked views apart only by this id.
        viewClickLD.postValue(view.id)
    }
}
