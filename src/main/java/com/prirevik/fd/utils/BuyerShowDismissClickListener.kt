/*
 * A click listener that closes a buyer-show AnimateDialogFragment; it takes the same constructor
 * arguments as BuyerShowCloseClickListener, so either can be built from one set of values.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.widget.AnimateDialogFragment

/**
 * Only dismisses the dialog; the other constructor values are held but unused.
 */
internal class BuyerShowDismissClickListener(
    private val title: String, private val trackEvent: HomeBuyerShowViewDialogTrackImpl,
    private val viewItemShowUtils: RecyclerViewItemShowUtils, private val list: MutableList<*>, private val context: Context,
    private val position: Int, private val bgClickable: Boolean, private val dialogFragment: AnimateDialogFragment
): View.OnClickListener {
    /**
     * The click is handled the same way whichever view fires it, since v is not read.
     */
    override fun onClick(v: View?) {
        // State loss is allowed, so dismissing after the host has saved its state does not throw.
        dialogFragment.dismissAllowingStateLoss()
    }
}
