/*
 * Hosts the size chart screen: a close button and an add-to-cart button that only fire events on
 * the activity-scoped SizeChartVM, plus a container holding SizeChartFragment, MeasureFragment or
 * both. The sku type in the arguments picks the layout. Shoes get only the measure page,
 * accessories get only the size chart, and every other type gets two tabs that switch between the
 * two pages. Callers use instantiate so that both argument keys are set.
 */
package com.prirevik.fd.module.sizechart

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.prirevik.common.util.FragmentUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentSizechartgroupBinding
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.tabs.TabLayout

class SizeChartGroupFragment : BaseFragment<FragmentSizechartgroupBinding>() {

    /**
     * Titles are in the same order as mFragments, so a tab's position doubles as the index into
     * that list.
     */
    private val TITLES: Array<String> by lazy {
        arrayOf(resources.getString(R.string.app_size_chart_tags_title1), resources.getString(R.string.app_size_chart_tags_title2))
    }

    /**
     * Re-keys the arguments for the children: the goods id stays under "extra_bundle_0" for
     * SizeChartFragment, and the sku type moves from "extra_bundle_1" to "extra_bundle_0". Each
     * value is -1 when the arguments are null. If the arguments exist but lack "extra_bundle_1",
     * getInt yields 0.
     */
    private val mFragments: List<Fragment> by lazy {
        val args1 = Bundle()
        args1.putInt("extra_bundle_0", arguments?.getInt("extra_bundle_0", -1) ?: -1)
        // MeasureFragment receives the sku type under "extra_bundle_0"
        val args2 = Bundle()
        args2.putInt("extra_bundle_0", arguments?.getInt("extra_bundle_1") ?: -1)
        listOf(Fragment.instantiate(mContext, SizeChartFragment::class.java.name, args1),
                Fragment.instantiate(mContext, MeasureFragment::class.java.name, args2))
    }

    companion object {
        /**
         * Stores the goods id under "extra_bundle_0" and the sku type under "extra_bundle_1", the
         * keys that doTransaction and mFragments read back.
         */
        fun instantiate(virtual_goods_id: Int, sku_type: Int): SizeChartGroupFragment {
            val fragment = SizeChartGroupFragment()
            val bundle = Bundle()
            bundle.putInt("extra_bundle_0", virtual_goods_id)
            bundle.putInt("extra_bundle_1", sku_type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_sizechartgroup
    }

    override fun doTransaction() {
        mBinding.ibClose.setOnClickListener {
            val model = ViewModelProviders.of(activity!!).get(SizeChartVM::class.java)
            model.closeClickEvent.call()
        }
        // With null arguments nothing is added to the container and the add-to-cart button gets no
        // listener; only close works.
        arguments?.run {
            val sku_type = getInt("extra_bundle_1")
            when {
                CommonUtil.isShoesSizeChart(sku_type) -> {
                    mBinding.tlTab.visibility = View.GONE
                    FragmentUtils.add(childFragmentManager, mFragments[1], R.id.fl_container)
                }
                CommonUtil.isAccessoriesSizeChart(sku_type) -> {
                    mBinding.tlTab.visibility = View.GONE
                    FragmentUtils.add(childFragmentManager, mFragments[0], R.id.fl_container)
                }
                else -> {
                    for (title in TITLES) {
                        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText(title))
                    }
                    // Adds both pages at once, passing index 0; after that, the tab listener
                    // switches pages through showHide.
                    FragmentUtils.add(childFragmentManager, mFragments, R.id.fl_container, 0)
                    mBinding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        // Reselecting a tab reapplies the same show/hide as selecting it.
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            onTabSelected(tab!!.position)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            onTabSelected(tab!!.position)
                        }
                    })
                }
            }

            mBinding.btnAdd2cart.setOnClickListener {
                val model = ViewModelProviders.of(activity!!).get(SizeChartVM::class.java)
                model.addCartClickEvent.call()
            }
        }
    }

    private fun onTabSelected(position: Int) {
        FragmentUtils.showHide(position, mFragments)
    }

}
