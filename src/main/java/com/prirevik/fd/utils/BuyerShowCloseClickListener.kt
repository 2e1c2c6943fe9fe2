/*
 * A view click listener that closes a buyer-show AnimateDialogFragment; whatever title, list,
 * position or tracking object it is built with, a click only dismisses.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.widget.AnimateDialogFragment

/**
 * Same behaviour as the first dismiss listener, kept for a second view.
 */
internal class BuyerShowCloseClickListener(
    private val title: String, private val trackEvent: HomeBuyerShowViewDialogTrackImpl,
    private val viewItemShowUtils: RecyclerViewItemShowUtils, private val list: MutableList<*>, private val context: Context,
    private val position: Int, private val bgClickable: Boolean, private val dialogFragment: AnimateDialogFragment
): View.OnClickListener {
    /**
     * The View argument is not read, so one instance can serve several views of the dialog.
     */
    override fun onClick(v: View?) {
        // State loss is allowed, so a late click cannot crash the host.
        dialogFragment.dismissAllowingStateLoss()
    }
}
