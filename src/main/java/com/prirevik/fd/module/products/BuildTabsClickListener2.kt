package com.prirevik.fd.module.products

import android.view.View
import com.prirevik.fd.databinding.ActivityCommonproductsBinding
import com.google.android.material.tabs.TabLayout

/**
 * 点击切换到对应的页
 */
class BuildTabsClickListener2(
        private val tab: TabLayout.Tab,
        private val index: Int,
        private val activity: CommonProductsActivity,
        private val list: ArrayList<*>,
        private val isFlatTabStyle: Boolean
) : View.OnClickListener {
    /**
     * This does the same as BuildTabsClickListener and only switches vpContent to the page at
     * index.
     */
    override fun onClick(v: View?) {
        (activity.mBinding as ActivityCommonproductsBinding).vpContent.currentItem = index
    }
}
