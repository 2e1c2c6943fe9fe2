/*
 * Dialog module that maps the left and right button actions of DialogFactory.DlgModule to a false
 * or true result for func, then closes the dialog.
 */
package com.prirevik.fd.utils

import com.prirevik.fd.widget.FDDialogFragment

/**
 * The four module strings are passed straight to the DlgModule constructor.
 */
class DialogStyleABCDModule(private val func: ((Boolean) -> Unit)?
                            , private val dialogFragment: FDDialogFragment
                            , private val title: String
                            , private val content: String
                            , private val left: String
                            , private val right: String
                            , moduleTitle: String
                            , moduleContent: String
                            , moduleLeft: String
                            , moduleRight: String) : DialogFactory.DlgModule(moduleTitle, moduleContent, moduleLeft, moduleRight) {
    /**
     * Left reports false, then closes with plain dismiss() rather than dismissAllowingStateLoss.
     */
    override fun leftClick() {
        func?.invoke(false)
        dialogFragment.dismiss()
    }

    /**
     * Right reports true, then dismisses via dismissAllowingStateLoss.
     */
    override fun rigClick() {
        func?.invoke(true)
        dialogFragment.dismissAllowingStateLoss()
    }
}
