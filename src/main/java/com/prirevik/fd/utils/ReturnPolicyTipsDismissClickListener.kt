/*
 * Click handler that only closes the given return-policy tips dialog; the clicked view is ignored
 * and no callback runs.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

class ReturnPolicyTipsDismissClickListener(private val dialogFragment:AnimateDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
