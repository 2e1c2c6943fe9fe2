/*
 * Chooses the tab mode of a filter tab layout by adding up its children's widths and comparing the
 * sum with the screen width. Once the running sum passes the screen width, the layout becomes
 * scrollable. If the whole sum fits, it becomes fixed.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDFilterTopTabLayout
import com.google.android.material.tabs.TabLayout

class BuildTabsLayoutRunnable(
        private val tabLayout: FDFilterTopTabLayout,
        private val activity: CommonProductsActivity,
        private val list: ArrayList<*>,
        private val isFlatTabStyle: Boolean
) : Runnable {
    override fun run() {
        var totalTabLength = 0

        for (i in 0 until tabLayout.childCount) {

            // A missing child adds 0, and so does a child whose width is still 0.
            totalTabLength += tabLayout.getChildAt(i)?.width ?: 0

            if (totalTabLength > CommonUtil.getScreenWidth(activity)) {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                // Example: on a 1080px screen with children 400, 400 and 400 wide, the sum reaches
                // 1200 at the third child. The loop stops there, so the fixed check below fails
                // and MODE_SCROLLABLE stays.
                break
            }
        }

        // 总长度不超过屏幕宽度的时候设为固定模式
        if (totalTabLength <= CommonUtil.getScreenWidth(activity)) {
            tabLayout.tabMode = TabLayout.MODE_FIXED
        }
    }
}
