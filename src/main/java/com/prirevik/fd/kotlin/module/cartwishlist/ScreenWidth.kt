/*
 * Supplies the full screen width from KUIUtils, read again on each call.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import com.prirevik.fd.utils.KUIUtils

internal object ScreenWidth: ()->Int{
    override fun invoke(): Int = KUIUtils.screenW
}
