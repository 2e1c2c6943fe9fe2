/*
 * Jumps the tab strip to its right end at once. Smooth scrolling is turned off for the fullScroll
 * and turned back on afterwards.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.google.android.material.tabs.TabLayout

class TabLayoutRtlRunnable(private val tabLayout: TabLayout): Runnable {
    override fun run() {
        tabLayout.setSmoothScrollingEnabled(false)
        tabLayout.fullScroll(View.FOCUS_RIGHT)
        tabLayout.setSmoothScrollingEnabled(true)
    }
}
