package com.prirevik.fd.utils

/**
 * How a dialog was closed, as reported to its dismiss callback.
 */
object Fd {
    /**
     * The values must stay distinct; renumbering changes what dismiss callbacks receive.
     */
    const val DIALOG_DISMISS_ACT_TYPE_POSITIVE = 0
    const val DIALOG_DISMISS_ACT_TYPE_NEGATIVE = 1
    const val DIALOG_DISMISS_ACT_TYPE_CLOSE = 2
}
