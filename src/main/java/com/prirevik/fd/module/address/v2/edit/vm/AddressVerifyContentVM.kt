/*
 * Backs one address option row: bind stores the item and its adapter position, onSelect writes
 * that position into the selection LiveData shared with the dialog, and onEdit passes it to verify
 * once an item is bound.
 */
package com.prirevik.fd.module.address.v2.edit.vm

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.model.AddAddrBean

class AddressVerifyContentVM(
    val selectPosition: MutableLiveData<Int>,
    val verify: (Int) -> Unit,
) :
    BaseRecyclerViewVM<AddAddrBean>() {

    var data: AddAddrBean? = null

    var position: MutableLiveData<Int> = MutableLiveData(0)

    override fun bind(data: AddAddrBean, position: Int) {
        this.data = data
        this.position.value = position
    }

    fun onEdit() {
        if (data != null) {
            verify(this.position.value ?: 1)
        }
    }

    fun onSelect() {
        this.selectPosition.value = this.position.value
    }
}
