/*
 * Click listener that runs the optional button action and then dismisses the given
 * FDDialogFragment; a null action still dismisses.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class DialogStyleFClickListener(private val mClickButton: (() -> Unit)?,
                                private val mDialog: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        mClickButton?.invoke()
        mDialog.dismiss()
    }

}
