/*
 * Confirms a choice in the installment dialog. The optional callback receives the wheel's current
 * item index, read from the binding, and then the dialog is dismissed, allowing state loss.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.databinding.DialogInstallmentChooseBinding
import com.prirevik.fd.widget.AnimateDialogFragment

class InstallmentChooseConfirmListener(
    private val dismissF: ((Int) -> Unit)?,
    private val binding: DialogInstallmentChooseBinding,
    private val dialogFragment: AnimateDialogFragment
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke(binding.installmentChooseWl.currentItem)
        dialogFragment.dismissAllowingStateLoss()
    }
}
