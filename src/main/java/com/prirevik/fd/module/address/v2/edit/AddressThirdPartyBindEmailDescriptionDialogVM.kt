package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.AbstractDescriptionDialogVM
import com.prirevik.fd.utils.CommonUtil

/**
 * Opened from the question mark beside the email field of the address form: explains why an
 * account signed in through a third party is asked for an email here. Only the OK button and the
 * close icon are shown, and the whole text is visible.
 */
class AddressThirdPartyBindEmailDescriptionDialogVM : AbstractDescriptionDialogVM() {

    override fun setup() {
        content.value = CommonUtil.getText(R.string.app_address_third_party_bind_email_description)
        // Int.MAX_VALUE acts as no limit on the number of lines.
        contentMaxLines.value = Int.MAX_VALUE
        notNowVisible.value = false
        closeVisible.value = true
    }
}
