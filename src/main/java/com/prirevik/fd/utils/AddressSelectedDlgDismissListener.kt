/*
 * Click listener that dismisses the address dialog, allowing state loss, and then calls the
 * optional dismiss callback if one was given.
 */
package com.prirevik.fd.utils

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.prirevik.fd.widget.AnimateDialogFragment

class AddressSelectedDlgDismissListener(
    private val dialogFragment: AnimateDialogFragment,
    private val dismissF: (() -> Unit)?,
    private val context: AppCompatActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
        dismissF?.invoke()
    }

}
