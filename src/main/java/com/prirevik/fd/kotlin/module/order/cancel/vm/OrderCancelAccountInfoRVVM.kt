/*
 * Each bind hands the item's account-name, IBAN and BIC input layouts to the callback given at
 * construction, so the owner can reach those fields; the bound data itself is not read.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.databinding.ItemOrderCancelAccountInfoLayoutBinding
import com.google.android.material.textfield.TextInputLayout

class OrderCancelAccountInfoRVVM(private val editTextCallback: (TextInputLayout, TextInputLayout, TextInputLayout) -> Unit) : BaseRecyclerViewVM<BaseRecyclerViewModel>() {

    override fun bind(data: BaseRecyclerViewModel, position: Int) {
        (viewDataBinding as ItemOrderCancelAccountInfoLayoutBinding).apply {
            editTextCallback(accountNameLayout, iBanLayout, bicLayout)
        }
    }
}
