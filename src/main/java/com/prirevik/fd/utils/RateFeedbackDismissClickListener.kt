/*
 * Click handler that only closes the given dialog; no callback runs and the clicked view is
 * ignored.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class RateFeedbackDismissClickListener(private val dialogFragment: FDDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
