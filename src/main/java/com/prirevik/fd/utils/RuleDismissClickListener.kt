/*
 * Click handler that only closes the given FDDialogFragment, with no callback and no use of the
 * clicked view.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class RuleDismissClickListener(private val dialogFragment:FDDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
