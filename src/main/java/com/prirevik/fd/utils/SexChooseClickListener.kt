/*
 * Confirm handler that passes the picker's current item to the optional dismissF, then closes the
 * dialog.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.databinding.DialogSexChooseBinding
import com.prirevik.fd.widget.AnimateDialogFragment

class SexChooseClickListener(private val dismissF: ((Int) -> Unit)? = null,
                             private val binding: DialogSexChooseBinding,
                             private val dialogFragment: AnimateDialogFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        // The item is read at click time, so the callback gets whichever one is showing then.
        dismissF?.invoke(binding.sizeChooseWl.currentItem)
        dialogFragment.dismissAllowingStateLoss()
    }
}
