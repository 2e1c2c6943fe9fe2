package com.prirevik.fd.module.rewards.dialogvm

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogNotCheckInExitTipsBinding

/**
 * Leaving the rewards page before signing in: "get started" closes the dialog with 1 (the page
 * opens the login), "leave" with 2 (the page closes), and the close icon with 0 (stay).
 */
class NotCheckInExitDialogVM : BaseDialogVM<DialogNotCheckInExitTipsBinding>() {

    /**
     * Nothing to prepare; the dialog only turns clicks into result codes.
     */
    override fun setup() {
    }

    fun onGetStartedClick() {
        // The rewards page reads 0, 1 and 2 from the dismiss result, so the codes must stay in
        // step with it.
        dismiss(1)
    }

    fun onLeaveClick() {
        dismiss(2)
    }

    fun onCloseClick() {
        dismiss(0)
    }
}
