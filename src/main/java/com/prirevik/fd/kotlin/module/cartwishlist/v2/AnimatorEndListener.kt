/*
 * Runs an optional function when an animator ends, so one animation can start the next. A null
 * function makes the end a no-op, and cancel() also ends an animator, so the function runs then
 * too.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * 用于动画结束的监听，可用于动画结束后启动下一个动画
 */
open class AnimatorEndListener(private val animationEndFunc: (()-> Unit)?): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animationEndFunc?.invoke()
    }

}
