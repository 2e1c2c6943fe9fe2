/*
 * Increments the app-wide common countdown counter when the shared flag is set, then always runs
 * the fragment's countdown animation.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.CartExtraData
import kotlin.jvm.internal.Ref

internal class UpdateTipsRunnable(
    private val needShowCommonCountDown: Ref.BooleanRef,
    private val extraData: CartExtraData?,
    private val fragment: CartWishListFragment
) : Runnable {

    override fun run() {
        // Reads the flag when the task runs, not when it is built.
        if (needShowCommonCountDown.element) {
            FDApplication.getInstance().cartCommonCountDownCount =
                FDApplication.getInstance().cartCommonCountDownCount + 1
        }
        fragment.countDownTimeAnim()
    }
}
