/*
 * Click handler tied to one tab that moves the activity's content ViewPager to that tab's page
 * when the tab view is tapped.
 */
package com.prirevik.fd.module.products

import android.view.View
import com.prirevik.fd.databinding.ActivityCommonproductsBinding
import com.google.android.material.tabs.TabLayout

/**
 * 点击切换到对应的页
 */
class BuildTabsClickListener(
        private val tab: TabLayout.Tab,
        private val index: Int,
        private val activity: CommonProductsActivity,
        private val list: ArrayList<*>,
        private val isFlatTabStyle: Boolean
) : View.OnClickListener {
    /**
     * The activity's binding is cast to the products layout binding, so index must be a valid page
     * position in vpContent.
     */
    override fun onClick(v: View?) {
        (activity.mBinding as ActivityCommonproductsBinding).vpContent.currentItem = index
    }
}
