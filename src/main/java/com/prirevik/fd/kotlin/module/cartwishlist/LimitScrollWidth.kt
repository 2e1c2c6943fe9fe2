/*
 * Supplies two thirds of the screen width, e.g. 720 px gives 480.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import com.prirevik.fd.utils.KUIUtils

internal object LimitScrollWidth: ()->Int{
    override fun invoke(): Int = KUIUtils.screenW * 2 / 3
}
