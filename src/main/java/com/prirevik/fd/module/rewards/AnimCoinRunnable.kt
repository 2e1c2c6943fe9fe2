/*
 * Counts the rewards points label up one by one to startPoints + addPoints and posts each text to
 * the main thread. It sleeps between steps, so it must run off the main thread.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.databinding.ActivityMyRewardsBinding

internal class AnimCoinRunnable(
    private val activity: MyRewardsActivity,
    private val addPoints: Int,
    private val startPoints: Int
) : Runnable {
    override fun run() {
        //提交UI的操作
        (1..addPoints).forEach { i ->
            DispatcherManager.get().postToMainThread(Runnable {
                (activity.mBinding as ActivityMyRewardsBinding).tvUserPointsNum.text =
                    "${startPoints + i}"
            })
            // E.g. for 4 points: 250 ms per step, about one second in all.
            Thread.sleep((1000.0f / addPoints).toLong())
        }
    }

}
