/*
 * Shows recommended products grouped by category as pages behind a custom tab strip. doTransaction
 * sets up the title bar. addObserve waits for the view model's recommendCategoryLD and passes its
 * categoryList to setupTabLayout. setupTabLayout creates one fragment per category, links the tabs
 * to the pager, and gives each tab an inflated binding stored in its view tag. The tab listeners
 * read that tag to restyle the title and send tracking through CartTrackManager.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.databinding.ActivityCartRecommendLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartTrackManager
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.prirevik.fd.R

class CartRecommendListActivity :
    BaseMvvmActivity<ActivityCartRecommendLayoutBinding, CartRecommendListVM>() {

    override fun getLayoutId(): Int = R.layout.activity_cart_recommend_layout

    override fun getVM(): CartRecommendListVM {
        return ViewModelProviders.of(this).get(CartRecommendListVM::class.java)
    }

    override fun doTransaction() {
        val mTitleBar = vb.titleBar
        // titleBar() makes ImmersionBar pad the search bar so it sits below the status bar.
        ImmersionBar.with(this)
            .titleBar(mTitleBar.uiSearchBar)
            .statusBarDarkFont(true)
            .init()

        mTitleBar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_add_items))
        mTitleBar.uiSearchBar.setMenuClickListener {
            onBackPressed()
        }
        mTitleBar.uiSearchBar.setCartAmount()
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission rebuilds the whole pager and tab strip. A null categoryList leaves the
        // current tabs in place.
        vm.recommendCategoryLD.observe(this, Observer { data ->
            data.categoryList?.let {
                setupTabLayout(it)
            }
        })
    }

    private var mPagerAdapter: NavigationAdapter<HomeCategoryModel>? = null

    private fun setupTabLayout(list: List<HomeCategoryModel>) {
        mPagerAdapter = object : NavigationAdapter<HomeCategoryModel>(supportFragmentManager) {
            override fun createFragment(
                data: HomeCategoryModel,
                position: Int
            ): Fragment {
                // A category without routeSn is passed to the fragment as an empty string.
                return CartRecommendListFragment.getInstance(data.routeSn ?: "")
            }

            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                if (fragment is CartRecommendListFragment) {
                    // The fragment is refreshed with the category at the same index in the list
                    // captured by this setup call.
                    fragment.refreshPage(list[position])
                }
            }

        }
        mPagerAdapter?.addAll(list)
        vb.viewPager.adapter = mPagerAdapter
        vb.tabLayout.setupWithViewPager(vb.viewPager)
        // When there is only one category the strip is hidden, and the single page fills the
        // screen.
        vb.tabLayout.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting a tab repeats the styling and sends both tracking events again.
                handleTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restores the unselected look. Tabs whose view tag is not a binding are left
                // untouched.
                if (tab?.customView?.tag != null && tab.customView?.tag is ItemCommonProductsTabLayoutAdapterBinding) {
                    val innerVB = tab.customView?.tag as ItemCommonProductsTabLayoutAdapterBinding
                    innerVB.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                    innerVB.vIndicate.visibility = View.GONE
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }
        })

        // Runs after setupWithViewPager because that call creates the tabs from the adapter's
        // pages; tabCount then matches the list size.
        for (i in 0 until vb.tabLayout.tabCount) {
            val targetTab = vb.tabLayout.getTabAt(i) ?: continue
            val mItemBinding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(
                this.layoutInflater,
                R.layout.item_common_products_tab_layout_adapter,
                null,
                false
            )
            mItemBinding.apply {
                tvTitle.text = list[i].title ?: ""
                tvTitle.setTypeface(if (targetTab.isSelected) CommonUtil.getText(R.string.text_font_arialbd) else CommonUtil.getText(
                    R.string.text_font_arial
                ))
                tvTitle.isSelected = targetTab.isSelected
                vIndicate.visibility = if (targetTab.isSelected) View.VISIBLE else View.GONE
                // A tap on the custom view moves the pager directly to this tab's page.
                root.setOnClickListener {
                    vb.viewPager.currentItem = i
                }
            }
            targetTab.customView = mItemBinding.root
            targetTab.customView?.let {
                (it.parent as View).setPadding(0, 0, 0, 0)
                // The listeners and handleTabSelected read this binding back from the tag.
                it.tag = mItemBinding
            }
        }
        // Runs after the custom views exist so the selected styling and tracking can find the
        // binding. Tab 0 is usually already selected, so this fires onTabReselected, which also
        // calls handleTabSelected.
        vb.tabLayout.getTabAt(0)?.select()

        // In RTL layouts the tab strip starts scrolled to its right end
        if (CommonUtil.isRtl(Utils.getApp())) {
            // Posted so the scroll runs after layout, when the strip has a measured width. Smooth
            // scrolling is switched off so the jump is immediate, and then turned back on.
            vb.tabLayout.post {
                vb.tabLayout.isSmoothScrollingEnabled = false
                vb.tabLayout.fullScroll(View.FOCUS_RIGHT)
                vb.tabLayout.isSmoothScrollingEnabled = true
            }
        }
    }

    private fun handleTabSelected(tab: TabLayout.Tab?) {
        // Tracking is sent only for tabs that carry a binding tag.
        tab ?: return
        (tab.customView?.tag as? ItemCommonProductsTabLayoutAdapterBinding)?.apply {
            tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
            vIndicate.visibility = View.VISIBLE
            CartTrackManager.trackRecommendCategoryTabClick(
                tvTitle.text.toString(),
                tab.position + 1
            )
            CartTrackManager.trackRecommendCategoryTabImpression(tvTitle.text.toString())
        }
    }

    override fun getResponseStatusTargetLayout(): View = vb.rootContainer
}
