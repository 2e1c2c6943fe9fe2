/*
 * Shows the user's coupons in three pages (unused, used, expired), each a pull-to-load fragment
 * inside a ViewPager that is linked to a TabLayout. Each tab gets a custom view, and that view's
 * binding is stored in its tag. The tab listeners read this binding back to switch the font and
 * indicator. Selecting a page refreshes that page's fragment. If the screen opens offline, a retry
 * that finds the network back refreshes all three fragments. The shop-now button logs a click and
 * goes to the home screen.
 */
package com.prirevik.fd.kotlin.module.mycoupons

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityKMyCouponBinding
import com.prirevik.fd.databinding.ItemCouponTabLayoutBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

/**
 * The base class supplies the binding, the context and the net-error views; this screen fills in
 * the layout and the setup in doTransaction.
 */
class KMyCouponActivity : BaseUI<ActivityKMyCouponBinding>() {
    private val layoutId: Int = R.layout.activity_k_my_coupon

    /**
     * Set in doTransaction, so reading it before then throws. Its index matches both the page
     * position and the tab position.
     */
    private lateinit var mFragmentList: List<QuickPullLoadFrag>

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        TitleBarClick().mFinishClick = { finish() }
        val titlebar = mBinding.titlebar
        if (titlebar != null) {
            titlebar.uiSearchBar.setMenuClickListener(View.OnClickListener { finish() })
            titlebar.uiSearchBar.setTitle(resources.getString(R.string.app_acc_coupons))
        }

        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true, 0.3f).init()

        val child1Viewpager = mBinding.viewpager
        val labels = arrayOf(
            getString(R.string.app_unused),
            getString(R.string.app_used),
            getString(R.string.app_expired)
        )
        val tabLayout = mBinding.tabLayout
        // Builds one fragment per label, in label order, so the positions stay lined up with the
        // tabs. All three use the MY_COUPON load type and a white colour and differ only by label.
        mFragmentList = labels.mapIndexed { i, label ->
            val frag = MyCouponTabFragment.newInstance(
                QuickPLType.MY_COUPON.ordinal,
                resources.getColor(R.color.white),
                labels[i]
            )
            frag as QuickPullLoadFrag
        }

        val anyPlainFlexAdp = VpFragStateAdp(supportFragmentManager, mFragmentList, labels.map { it })
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate them.
        child1Viewpager.offscreenPageLimit = 3
        child1Viewpager.adapter = anyPlainFlexAdp

        if (CommonUtil.isRtl(mContext)) {
            tabLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            child1Viewpager.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.isEnabled = false
        tabLayout.setupWithViewPager(mBinding.viewpager)

        mBinding.viewpager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Reloads only the page that has just come into view; the other two keep their
                // last data.
                override fun onPageSelected(position: Int) {
                    mFragmentList[position].refresh()
                }
            }
        )

        // custom tab start

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = handleTabSelected(tab)

            override fun onTabUnselected(tab: TabLayout.Tab?) = handleTabUnselected(tab)

            override fun onTabReselected(tab: TabLayout.Tab?) = handleTabSelected(tab)
        })

        // Runs after setupWithViewPager because that call creates the tabs and their texts from
        // the adapter's page titles.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val binding = DataBindingUtil.inflate<ItemCouponTabLayoutBinding>(
                    mContext.layoutInflater, R.layout.item_coupon_tab_layout, null, false
                )
                // Copies the adapter title into the custom view, with an empty string if the tab
                // has no text.
                binding.tvTitle.text = mBinding.tabLayout.getTabAt(i)?.text ?: ""

                binding.tvTitle.setTypeface(CommonUtil.getText(
                    if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial))
                binding.tvTitle.isSelected = tab.isSelected
                binding.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                // Clicking the custom view moves the pager. The tab then follows through the
                // setupWithViewPager link.
                binding.root.setOnClickListener {
                    mBinding.viewpager.currentItem = i
                }
                tab.customView = binding.root

                tab.customView?.let { view ->
                    (view.parent as View).setPadding(0, 0, 0, 0)
                    // The binding is kept so the select and unselect handlers can restyle this tab
                    // later.
                    view.tag = binding
                }
            }
        }
        // If tab 0 is already selected, this goes to onTabReselected, which is also mapped to
        // handleTabSelected, so tab 0 gets the bold style either way.
        tabLayout.getTabAt(0)?.select()

        // custom tab end

        mBinding.shopNowTextview.setOnClickListener {
            shopNowTrackClick()
            ActivityUtil.toHomeActivity(this)
        }

        // Checked only once, at setup. The retry hides the error and reloads every page only if
        // the network is back; otherwise the error stays shown.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    mFragmentList.forEach { it.refresh() }
                }
            }
        }
    }

    /**
     * eleOrder follows the selected tab: 0 gives "unused", 1 gives "used", and any other position,
     * -1 included, gives "expired".
     */
    private fun shopNowTrackClick() {
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReferrer, uri()),
            CommonClick(
                eleCode = "shop_now",
                eleGroup = "",
                eleOrder = if (mBinding.tabLayout.selectedTabPosition == 0) "unused" else
                    if (mBinding.tabLayout.selectedTabPosition == 1) "used" else "expired",
                eleName = "coupon_list",
                eleType = "button",
                mEleNameToBean = "coupon_list",
            )
        )
    }

    private fun handleTabSelected(tab: TabLayout.Tab?) {
        // Skips tabs whose custom view is missing or whose tag holds something else. The explicit
        // cast is needed because the chained nullable property cannot be smart-cast.
        if (tab?.customView?.tag is ItemCouponTabLayoutBinding) {
            (tab.customView?.tag as ItemCouponTabLayoutBinding).let {
                it.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                it.vIndicate.visibility = View.VISIBLE
            }
        }
    }

    private fun handleTabUnselected(tab: TabLayout.Tab?) {
        if (tab?.customView?.tag is ItemCouponTabLayoutBinding) {
            (tab.customView?.tag as ItemCouponTabLayoutBinding).let {
                it.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                it.vIndicate.visibility = View.GONE
            }
        }
    }

    /**
     * Only the remote-login dialog confirmation closes this screen; every other event is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun applyScreenAdapter() = true

    companion object {

        const val PAGE_CODE = "couponList"

        /**
         * Does nothing when the context is null.
         */
        fun launchActivity(context: Context?) {
            context?.startActivity(Intent(context, KMyCouponActivity::class.java))
        }
    }
}
