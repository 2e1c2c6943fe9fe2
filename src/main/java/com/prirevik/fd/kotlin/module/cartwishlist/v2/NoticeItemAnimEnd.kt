package com.prirevik.fd.kotlin.module.cartwishlist.v2

// Slides the item to reveal the function buttons, back past zero, then home again
class NoticeItemAnimEnd(private val fragment: CartFragment) : () -> Unit {

    /**
     * The whole run takes about three seconds. functionBtnWid is read again as each later step
     * starts, so a change during the run is picked up.
     */
    override operator fun invoke() {
        // Three chained one-second slides from the button width to 0, then to minus the width,
        // then back to 0; each starts when the previous one ends.
        fragment.startScrollValueAnimator(fragment.functionBtnWid, 0, 1000) {
            fragment.startScrollValueAnimator(0, -fragment.functionBtnWid, 1000) {
                fragment.startScrollValueAnimator(-fragment.functionBtnWid, 0, 1000)
            }
        }
    }

}
