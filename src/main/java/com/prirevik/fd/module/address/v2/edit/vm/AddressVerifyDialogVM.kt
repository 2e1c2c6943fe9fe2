/*
 * Drives the address verification dialog. setup fills one adapter with a header row, the old
 * address and the candidate addresses. The option rows share selectPosition, so onSave confirms
 * with the chosen adapter position, while an option's edit action runs verify and then closes the
 * dialog.
 */
package com.prirevik.fd.module.address.v2.edit.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.databinding.DialogAddressVerifyLayoutBinding
import com.prirevik.fd.extensions.sparseOf

class AddressVerifyDialogVM(
    val data: AddressResultBean,
    val verify: (Int) -> Unit,
    lifecycle: Lifecycle,
) : BaseDialogVM<DialogAddressVerifyLayoutBinding>() {

    /**
     * Starts at 2, which in the list built by setup is the first candidate address (0 header, 1
     * old address).
     */
    val selectPosition = MutableLiveData(2)

    /**
     * Every option row VM gets this same selectPosition LiveData, so a tap on any row changes the
     * value onSave reads.
     */
    val adapter = object : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
        outVHMap = sparseOf(
            1 to RecyclerViewVHMapModel(
                layoutId = R.layout.item_dialog_address_verify_top_layout,
                vm = {
                    AddressVerifyTopVM()
                })
            , 2 to RecyclerViewVHMapModel(
                layoutId = R.layout.item_dialog_address_verify_option_layout,
                vm = {
                    AddressVerifyContentVM(selectPosition, { verify(it); closeClick() })
                }),
        ), outerLifecycle = lifecycle
    ) {}

    override fun setup() {
        val dataList = ArrayList<BaseRecyclerViewModel>()
        // Header item shown above the address options
        dataList.add(object : BaseRecyclerViewModel() {})
        dataList.add(data.oldAddress)
        dataList.addAll(data.candidateAddress)

        this.adapter.addData(list = dataList)
    }

    fun outerContainerClick() {}

    fun onSave() {
        // Falls back to 1 only if the LiveData holds null.
        confirm(type = this.selectPosition.value ?: 1)
    }

    fun closeClick() {
        dismiss(type = 1)
    }
}
