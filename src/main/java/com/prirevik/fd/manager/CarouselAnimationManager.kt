package com.prirevik.fd.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Builds the one-line text carousel used by flash sale sub names, lucky draw awards and reward
 * coupons: the text stays a while, slides up and fades out, the content is swapped, and the new
 * text slides in from below. The caller restarts the returned set from onEnd to loop it.
 */
class CarouselAnimationManager private constructor() {

    companion object {
        private const val STAY_DURATION = 2000L
        private const val MOVE_DURATION = 300L

        @get:JvmName("sharedInstance")
        val instance: CarouselAnimationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CarouselAnimationManager()
        }

        @JvmStatic
        fun getInstance(): CarouselAnimationManager = instance
    }

    /**
     * @param onChange swaps the content while the view is out of sight
     * @param onEnd runs when the new content has come in
     */
    fun createAnimation(target: View, onChange: () -> Unit, onEnd: () -> Unit): AnimatorSet {
        // The height is read when each run starts, so a view laid out after creation still moves
        // by its full height.
        val distance = { if (target.height > 0) target.height.toFloat() else 50f }

        // A view that is not laid out yet (height 0) moves by 50 px; the values given here are
        // reset at each run.
        val moveOut = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, -distance())
        val fadeOut = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f)
        val out = AnimatorSet().apply {
            playTogether(moveOut, fadeOut)
            // The text stays still for 2000 ms; one full loop lasts 2000 + 300 + 300 = 2600 ms.
            startDelay = STAY_DURATION
            duration = MOVE_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Reads the current height, so a resize between loops is followed.
                    moveOut.setFloatValues(0f, -distance())
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The swap happens when the view is above its place and fully transparent, so
                    // it is never seen.
                    onChange()
                }
            })
        }

        // Starts one full height below and comes to rest at 0.
        val moveIn = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, distance(), 0f)
        val fadeIn = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f)
        val comeIn = AnimatorSet().apply {
            playTogether(moveIn, fadeIn)
            // No start delay: the new text enters right after the swap.
            duration = MOVE_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    moveIn.setFloatValues(distance(), 0f)
                }
            })
        }

        return AnimatorSet().apply {
            playSequentially(out, comeIn)
            addListener(object : AnimatorListenerAdapter() {
                // Reset at each start, so a set that was cancelled and started again still calls
                // onEnd.
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                    cancelled = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    // onAnimationEnd also runs after a cancel, so this flag tells the two apart.
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // A cancelled carousel does not call onEnd, so it is not restarted.
                    if (!cancelled) onEnd()
                }
            })
        }
    }
}
