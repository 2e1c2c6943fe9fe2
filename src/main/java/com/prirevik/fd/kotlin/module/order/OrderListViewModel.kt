/*
 * Order list view model that passes notification status updates to an OrderListRepository, created
 * lazily and bound to viewModelScope.
 */
package com.prirevik.fd.kotlin.module.order

import androidx.lifecycle.viewModelScope

import com.prirevik.fd.base.vm.BaseVM

class OrderListViewModel : BaseVM() {

    private val mTaskRepository: OrderListRepository by lazy {
        OrderListRepository(
            viewModelScope
        )
    }

    fun updateNotificationStatus() {
        mTaskRepository.updateNotificationStatus()
    }
}
