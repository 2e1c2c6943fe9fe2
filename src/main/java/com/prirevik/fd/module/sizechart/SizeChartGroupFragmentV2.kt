/*
 * Shows a size chart screen whose pages come from SizeChartFragment and MeasureFragment, chosen by
 * the sku type in the arguments. doTransaction sets up the status bar, the back and cart buttons,
 * and then takes one of two paths. For some sku types it adds a single page and hides the tab bar.
 * Otherwise it builds two tabs, adds both pages and switches between them on tab selection. The
 * back button does not close anything here: it fires closeClickEvent on the activity-scoped
 * SizeChartVM, and whatever observes that event handles closing.
 */
package com.prirevik.fd.module.sizechart

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.FragmentUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentSizechartgroupV2Binding
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

class SizeChartGroupFragmentV2 : BaseFragment<FragmentSizechartgroupV2Binding>() {

    /**
     * Tab labels in tab order: size chart first, measure second, so a tab position is also an
     * index into mFragments. The list is lazy because resources need an attached context.
     */
    private val TITLES: Array<String> by lazy {
        arrayOf(resources.getString(R.string.app_product_detail_size_chart), resources.getString(R.string.page_goods_measure))
    }

    /**
     * Both pages are created on first access, even when only one is shown. Index 0 is the size
     * chart page and gets the value stored under extra_bundle_0, or -1 when there are no
     * arguments. Index 1 is the measure page. The order must match TITLES.
     */
    private val mFragments: List<Fragment> by lazy {
        listOf(
                Fragment.instantiate(mContext, SizeChartFragment::class.java.name, Bundle().apply { putInt("extra_bundle_0", arguments?.getInt("extra_bundle_0", -1) ?: -1) }),
                Fragment.instantiate(mContext, MeasureFragment::class.java.name, Bundle().apply { putInt("extra_bundle_0", arguments?.getInt("extra_bundle_1") ?: -1) })
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_sizechartgroup_v2
    }

    override fun doTransaction() {

        ImmersionBar.with(this).titleBar(mBinding.titleBarLayout).statusBarDarkFont(true, 0.3f).init()

        mBinding.goBackIv.setOnClickListener {
            // The VM is looked up on the activity, so the event reaches observers that share that
            // activity's instance.
            ViewModelProviders.of(activity!!).get(SizeChartVM::class.java).closeClickEvent.call()
        }

        mBinding.cartCountTv.refreshCartCount()

        mBinding.cartBagLayout.setOnClickListener {
            ActivityUtil.toCartActivity(activity, "")
        }

        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a missing sku type goes through
            // the checks below as 0.
            val skuType = it.getInt("extra_bundle_1")

            /**
             *   Shoes show only the measure page, accessories only the size chart
             */
            if (CommonUtil.isShoesSizeChart(skuType)) {
                mBinding.tlTab.visibility = View.GONE
                FragmentUtils.add(childFragmentManager, mFragments[1], R.id.fl_container)
            } else if (CommonUtil.isAccessoriesSizeChart(skuType)) {
                mBinding.tlTab.visibility = View.GONE
                FragmentUtils.add(childFragmentManager, mFragments[0], R.id.fl_container)
            } else {

                // The listener is attached only after the tabs and pages exist, so selecting the
                // first tab while tabs are being added does not call showHide.
                for (title in TITLES) {
                    val tab = mBinding.tlTab.newTab()
                    tab.text = title
                    mBinding.tlTab.addTab(tab)
                }

                // Adds both pages to fl_container, passing 0, the index of the first tab.
                FragmentUtils.add(childFragmentManager, mFragments, R.id.fl_container, 0)
                mBinding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // Reselecting a tab runs showHide again for the same position.
                        onTabSelected(tab!!.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        onTabSelected(tab!!.position)
                    }
                })

                // The font asset is named by a string resource and is applied to the text views
                // inside each tab.
                val typeFace = Typeface.createFromAsset(context?.assets, context?.resources?.getString(R.string.text_font_gothicb))
                // Child 0 of the TabLayout is its tab strip, holding one view per tab. The
                // nullable type check also lets a null through, which the let below skips.
                val tabsContent = mBinding.tlTab.getChildAt(0)
                if (tabsContent is LinearLayout?) {
                    tabsContent?.let { layout ->
                        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        layout.dividerDrawable = ContextCompat.getDrawable(mBinding.tlTab.context, R.drawable.shape_size_chart_middle_separate_line)
                        // getDimension returns a float, and toInt truncates it to whole pixels for
                        // the padding around the divider.
                        layout.dividerPadding = mBinding.tlTab.context.resources.getDimension(R.dimen.px_23).toInt()
                        layout.forEach {
                            (it as ViewGroup?)?.let {
                                it.forEach { tv ->
                                    if (tv is AppCompatTextView?) {
                                        tv?.typeface = typeFace
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * The tab position indexes mFragments directly, so position 0 shows the size chart page and 1
     * the measure page.
     */
    private fun onTabSelected(position: Int) {
        FragmentUtils.showHide(position, mFragments)
    }

    companion object {

        /**
         * Stores virtual_goods_id under extra_bundle_0, which goes to the size chart page. Stores
         * sku_type under extra_bundle_1, which decides between the single-page and tabbed layouts
         * in doTransaction.
         */
        fun instantiate(virtual_goods_id: Int, sku_type: Int): SizeChartGroupFragmentV2 {
            return SizeChartGroupFragmentV2().apply {
                arguments = Bundle().apply {
                    putInt("extra_bundle_0", virtual_goods_id)
                    putInt("extra_bundle_1", sku_type)
                }
            }
        }

    }
}
