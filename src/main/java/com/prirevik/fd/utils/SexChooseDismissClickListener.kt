/*
 * Cancel counterpart of SexChooseClickListener: passes -1 instead of a picker item to the optional
 * dismissF, then closes the dialog.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

class SexChooseDismissClickListener(private val dismissF: ((Int) -> Unit)? = null,
                                    private val dialogFragment: AnimateDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dismissF?.invoke(-1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
