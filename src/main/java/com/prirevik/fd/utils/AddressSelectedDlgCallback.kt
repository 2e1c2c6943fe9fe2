/*
 * Runs the address-choosing dialog's lifecycle. onStart ties the dialog's dismissal to fragment
 * cleanup and the caller's callback. onCreate builds an AddressSelectDlgVM from the given region
 * lists into the shared vm reference, so the caller sees the same instance. The view model is then
 * handed to createVM, bound to the layout with the fragment as lifecycle owner, and attached to an
 * AddressSelectedDlgContract that reaches the layout and activity back through this callback. The
 * type value picks which lists are used and which page is shown first.
 */
package com.prirevik.fd.utils

import androidx.appcompat.app.AppCompatActivity

import com.prirevik.fd.BR
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.databinding.DialogAddressInfoChooseBinding
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.widget.AnimateDialogFragment

import kotlin.jvm.internal.Ref

class AddressSelectedDlgCallback(
    internal val dialogFragment: AnimateDialogFragment,
    internal val dismissF: (() -> Unit)?,
    internal val type: Int,
    internal val vm: Ref.ObjectRef<AddressSelectDlgVM>,
    internal val trackerManager: AddressTrackerManager?,
    private val cityList: List<RegionGroup>?,
    internal val provinceRegion: RegionBean?,
    internal val cityRegion: RegionBean?,
    private val provinceList: List<RegionGroup>?,
    internal val binding: DialogAddressInfoChooseBinding,
    internal val createVM: (vm: AddressSelectDlgVM) -> Unit,
    internal val context: AppCompatActivity
) : AnimateDialogFragment.DialogCallback() {
    override fun onStart() {
        // If the dialog is null at this point, no dismiss listener is set.
        dialogFragment.dialog?.setOnDismissListener {
            dialogFragment.dismissAllowingStateLoss()
            dismissF?.invoke()
        }
    }

    override fun onCreate() {
        // Type 0 builds the view model from the city list alone.
        if (type == 0) {
            //这种情况传入一个empty的list
            vm.element = AddressSelectDlgVM(
                dialogFragment.childFragmentManager,
                trackerManager,
                emptyList(),
                cityList,
                provinceRegion,
                cityRegion
            )
        } else {
            // Other types build a view model only when provinces exist; with a null or empty list,
            // vm.element keeps whatever it held before.
            if (!provinceList.isNullOrEmpty()) {
                vm.element = AddressSelectDlgVM(
                    dialogFragment.childFragmentManager, trackerManager,
                    provinceList, cityList, provinceRegion, cityRegion
                )

                val root = binding.root
                // After 300 ms the current view model's page is set: type 2 selects position 1,
                // and every other type selects position 0.
                root.postDelayed({
                    vm.element?.let { it.selectPosition?.value = if (type == 2) 1 else 0 }
                }, 300)
            }
        }
        // This block runs only when a view model exists, and createVM sees it before the layout
        // binds it.
        vm.element?.let {
            createVM(it)
            binding.setVariable(BR.vm, it)
            binding.lifecycleOwner = dialogFragment
            it.attach(AddressSelectedDlgContract(it, this))
        }

    }
}
