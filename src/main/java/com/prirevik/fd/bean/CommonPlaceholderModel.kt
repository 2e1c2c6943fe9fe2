/*
 * Animates a placeholder's alpha by pushing values from a repeating `ValueAnimator` into an
 * `ObservableFloat` that bound views can observe. `startBreathing` builds and starts the animator,
 * and `releaseBreathing` cancels it and sets the alpha to zero.
 */
package com.prirevik.fd.bean

import android.animation.ValueAnimator

import androidx.databinding.ObservableFloat

class CommonPlaceholderModel(startAlpha: Float? = null, endAlpha: Float? = null) : HashMap<Any, Any>() {
    private var breathingAnimator: ValueAnimator? = null
    var isLoaded: Boolean = false
    var startAlpha = 1.0f
    var endAlpha = 0.3f

    // Created with the default start alpha, before the constructor arguments are applied
    var alphaChangeObs = ObservableFloat(this.startAlpha)

    /**
     * Runs after the property initializers, so null arguments keep 1.0 and 0.3, and
     * `alphaChangeObs` holds 1.0 until the first animation update.
     */
    init {
        startAlpha?.let {
            this.startAlpha = it
        }
        endAlpha?.let {
            this.endAlpha = it
        }
    }

    fun startBreathing() {
        if (breathingAnimator?.isRunning == true) {
            breathingAnimator?.cancel()
            breathingAnimator = null
        }
        // With the defaults, each 2000 ms cycle goes from 1.0 down to 0.3 and back to 1.0, so a
        // restart begins at the start alpha.
        breathingAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha, startAlpha)
        breathingAnimator?.let {
            it.addUpdateListener(
                object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator?) {
                        val alpha = animator?.animatedValue as? Float
                        alpha?.let {
                            alphaChangeObs.set(alpha)
                        }
                    }
                }
            )
        }

        breathingAnimator?.apply {
            // Repeats until cancelled, so `releaseBreathing` must be called to stop the updates.
            repeatCount = ValueAnimator.INFINITE
            duration = 2000L
            start()
        }
    }

    fun releaseBreathing() {
        breathingAnimator?.cancel()
        breathingAnimator = null
        alphaChangeObs.set(0.0f)
    }
}
