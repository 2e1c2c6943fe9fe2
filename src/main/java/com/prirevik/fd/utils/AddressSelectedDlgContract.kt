/*
 * Reacts to page changes in the address dialog by retitling the search bar and swapping in that
 * level's saved search text and length cap. It also hides the keyboard on request, through the
 * activity held by the owning callback.
 */
package com.prirevik.fd.utils

import android.text.InputFilter

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM

class AddressSelectedDlgContract(
    private val vm: AddressSelectDlgVM,
    private val owner: AddressSelectedDlgCallback,
) : AddressSelectDlgVM.Contract {
    override fun onSelectChanged(position: Int) {
        // The province test runs first. With 3 pages, count % 2 is 1, so position 1 is province, 2
        // is city and 0 gets the country title. With 2 pages, 0 is province and 1 is city.
        if (position == vm.createAdapter().count % 2) {
            //省
            owner.binding.titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_edit_address_state_region))
            vm.searchContent.value = vm.provinceSearchContent ?: ""
            // Province searches are capped at 32 characters and city searches at 28.
            owner.binding.search.filters = arrayOf(InputFilter.LengthFilter(32))
            owner.binding.search.clearFocus()
        } else if (position == vm.createAdapter().count - 1) {
            //市
            owner.binding.titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_edit_address_city))
            vm.searchContent.value = vm.citySearchContent ?: ""
            owner.binding.search.filters = arrayOf(InputFilter.LengthFilter(28))
            owner.binding.search.clearFocus()
        } else {
            //国
            owner.binding.titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_address_country_region))
        }
    }

    /**
     * Only a BaseUI activity hides the keyboard; any other context makes this do nothing.
     */
    override fun onHideKeyboard() {
        (owner.context as? BaseUI<*>)?.hideKeybord(owner.binding.search.windowToken)
    }

}
