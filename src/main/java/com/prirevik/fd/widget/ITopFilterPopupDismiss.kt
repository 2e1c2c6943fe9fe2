package com.prirevik.fd.widget

/**
 * Told when a top filter popup (sort, colour/style) opens and when it closes.
 */
interface ITopFilterPopupDismiss {
    fun popuWindowShow()

    fun popupWindowDismiss()
}
