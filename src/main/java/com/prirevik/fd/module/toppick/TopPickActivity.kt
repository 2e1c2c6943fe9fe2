/*
 * Shows a screen of top-pick categories as tabs over a pager, with a collapsing app bar whose
 * toolbar fades in as it collapses. doTransaction installs an empty pager adapter and the LiveData
 * observer before asking the view model for data, and buildTabs then fills the adapter, builds
 * custom tab views and selects the tab whose routeSn matches the route_sn extra. The view model is
 * the shared state: selecting a tab rewrites its mUriStr and mScreenReferrer, and those values are
 * used to track category clicks. Taps on back, cart and the category tabs, and the showing of
 * those buttons, are sent to TrackerUtils.
 */
package com.prirevik.fd.module.toppick

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.RouteSnCategoryBean
import com.prirevik.fd.bean.TopPickCategory
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityTopPickBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class TopPickActivity : BaseUI<ActivityTopPickBinding>() {

    private val mViewModel: TopPickViewModel by lazy {
        ViewModelProviders.of(this).get(TopPickViewModel::class.java)
    }

    /**
     * Built on first access, so it keeps the mUriStr of that moment; later tab selections that
     * rewrite mUriStr do not change this object.
     */
    private val mAppCommon: AppCommon by lazy {
        AppCommon("topPicks", screenReferrer, mViewModel.mUriStr)
    }

    /**
     * Null when the extra is missing, and then no category matches and the first tab is selected.
     */
    private val mSelectRouteSn: String? by lazy {
        intent?.getStringExtra("route_sn")
    }

    /**
     * Follows the selected tab, because tabSelected rewrites mUriStr on each selection.
     */
    override fun uri(): String = mViewModel.mUriStr

    override fun applyScreenAdapter(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_top_pick
    }

    override fun initView() {
        super.initView()

        ImmersionBar.with(this).titleBar(mBinding.toolbarView).init()

        // Counts above 99 are capped, so 150 shows as "99".
        BagManager.get().loadBagCount().observe(this, Observer {
            if (it > 99) {
                mBinding.tvCartCount.text = "99"
            } else {
                mBinding.tvCartCount.text = it.toString()
            }
        })

        mBinding.ivBack.setOnClickListener {
            TrackerUtils.commonClick(
                mAppCommon,
                CommonClick("back", "", null, "navigation", "navigation", null, "button", null, null)
            )
            onBackPressed()
        }

        mBinding.ivCartBag.setOnClickListener {
            TrackerUtils.commonClick(
                mAppCommon,
                CommonClick("cart", "", null, "navigation", "navigation", null, "button", null, null)
            )
            ActivityUtil.toCartActivity(mContext, "")
        }

        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = this

        TrackerUtils.commonImpression(
            mAppCommon,
            "navigation",
            "navigation",
            arrayListOf(
                CommonImpressionItem(
                    null,
                    null,
                    null,
                    "back",
                    "button",
                    null
                ), CommonImpressionItem(null, null, null, "cart", "button", null)
            )
        )
    }

    override fun doTransaction() {
        // The offset runs from 0 when expanded to minus totalScrollRange when collapsed, so with a
        // range of 300 and an offset of -150 the title gets alpha 0.5.
        mBinding.ablTitleBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, vc ->
            titleAlphaChange(abs(vc).toFloat() / appBarLayout.totalScrollRange)
        })

        mBinding.vpContent.setHookOnInterceptTouchEvent(false)

        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        // Starts with no pages; buildTabs adds one TopPickTabFragment per category, keyed by its
        // routeSn.
        mBinding.vpContent.adapter =
            object : NavigationAdapter<RouteSnCategoryBean>(supportFragmentManager) {
                override fun createFragment(data: RouteSnCategoryBean, pos: Int): Fragment {
                    return TopPickTabFragment.getInstance(data.routeSn)
                }
            }

        // The observer is registered before the request, so the result is delivered to buildTabs.
        addObserver()

        showProgress()
        mViewModel.getTopPickCategoryData()
    }

    private fun addObserver() {
        mViewModel.topPickCategoryLD.observe(this, Observer {
            // Progress is hidden even for a null result, which leaves the screen with no tabs.
            hideProgress()
            it?.let { category ->
                buildTabs(category)
            }
        })
    }

    private fun buildTabs(topPickCategory: TopPickCategory) {
        // The toolbar colour comes from startColor, or gray if it cannot be parsed, and starts
        // fully transparent until titleAlphaChange raises its alpha while scrolling.
        mViewModel.titleBarBackgroundDrawableLD.postValue(
            ColorDrawable(
                topPickCategory.startColor.parseColorStr(Color.GRAY)
            ).apply {
                alpha = 0
            })

        mViewModel.hotFlagBackground = createHotFlagBackground(topPickCategory.startColor)

        // A null list builds nothing; an empty list skips the impressions and leaves zero tabs.
        topPickCategory.categoryList?.let {
            if (it.isNotEmpty()) {
                StatisticServices.getInstance().topPickStatisticService.newImpressionEvent("tab_all")
                trackCategoryTabImpression(it)
            }
            (mBinding.vpContent.adapter as? NavigationAdapter<RouteSnCategoryBean>)
                ?.addAll(it)
            mBinding.tabContainer.apply {
                // Creates one tab per adapter page, so the adapter must already hold the list for
                // the loop below to find its tabs.
                setupWithViewPager(mBinding.vpContent)
                // Reselecting calls the same handler, so tapping the current tab tracks another
                // category click.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tabSelected(tab, topPickCategory.categoryList)
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tabSelected(tab, topPickCategory.categoryList)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        (tab?.customView?.tag as? ItemCommonProductsTabLayoutBinding)?.run {
                            tvTitle.setTypeface(getString(R.string.text_font_arial))
                            vIndicate.visibility = View.GONE
                        }
                    }
                })
            }

            var dataPosition = 0

            // Indexes the list by tab position, which relies on tabCount equalling the list size;
            // if several categories share the routeSn, the last one wins.
            for (pos in 0 until mBinding.tabContainer.tabCount) {
                if (it[pos].routeSn == mSelectRouteSn) {
                    dataPosition = pos
                }

                mBinding.tabContainer.getTabAt(pos)?.run {
                    val childBinding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutBinding>(
                        layoutInflater,
                        R.layout.item_common_products_tab_layout,
                        null,
                        false
                    )

                    childBinding.tvTitle.text = it[pos].title ?: ""
                    // setupWithViewPager has already selected a tab, so the new view copies that
                    // state.
                    childBinding.tvTitle.setTypeface(getString(if (this.isSelected) R.string.text_font_arialbd else R.string.text_font_arial))
                    childBinding.tvTitle.isSelected = this.isSelected
                    childBinding.vIndicate.visibility = if (this.isSelected) View.VISIBLE else View.GONE

                    childBinding.root.setOnClickListener(
                        TabClickListener(
                            pos,
                            it,
                            this@TopPickActivity,
                            topPickCategory
                        )
                    )

                    // The custom view replaces the default tab content, so the selection listener
                    // restyles it through the binding kept in its tag.
                    this.customView = childBinding.root
                    this.customView?.run {
                        (this.parent as View).setPadding(0, 0, 0, 0)
                        tag = childBinding
                    }
                }
            }

            // Selecting fires onTabSelected; if this tab is already selected, onTabReselected
            // fires instead, and both lead to tabSelected.
            val currentTab = mBinding.tabContainer.getTabAt(dataPosition)
            currentTab?.select()
        }
    }

    private fun tabSelected(
        tab: TabLayout.Tab?,
        categoryList: ArrayList<RouteSnCategoryBean>?
    ) {
        (tab?.customView?.tag as? ItemCommonProductsTabLayoutBinding)?.run {
            tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
            vIndicate.visibility = View.VISIBLE
            categoryList?.run {
                // Guards against a tab position with no category behind it.
                if (tab.position in 0 until this.size) {
                    val category = this[tab.position]
                    // On the first selection the uri is still "topPicks", so the activity referrer
                    // is used; after that the previous tab's uri becomes the referrer, e.g.
                    // "topPicks/Shoes/r12" once category 12 titled Shoes was shown.
                    mViewModel.mScreenReferrer =
                        if (mViewModel.mUriStr == "topPicks") screenReferrer else mViewModel.mUriStr
                    mViewModel.mUriStr =
                        "topPicks/${category.title_en}/r${category.routeSn}"

                    if(m_jump.isNotEmpty()) {//发生了m_jump跳转时，将m_jump带入uri中
                        mViewModel.mUriStr = mViewModel.mUriStr + "?m_jump" + "=${m_jump}"
                    }
                    // A new AppCommon carries the updated uri and referrer, because mAppCommon was
                    // fixed at first use; the tab's position is sent counted from 1.
                    TrackerUtils.commonClick(
                        AppCommon("topPicks", mViewModel.mScreenReferrer, mViewModel.mUriStr),
                        CommonClick("category", "", "${category.title_en}", "category_navigation", "category_navigation", null, "button", null, "${tab.position + 1}")
                    )
                }
            }
        }
    }

    /**
     * Sends one impression item per category, in list order, each labelled with its English title.
     */
    private fun trackCategoryTabImpression(categoryList: ArrayList<RouteSnCategoryBean>) {
        TrackerUtils.commonImpression(
            mAppCommon,
            "category_navigation",
            "category_navigation",
            ArrayList<CommonImpressionItem>(categoryList.size).apply {
                for (item in categoryList) {
                    add(
                        CommonImpressionItem(
                            null,
                            null,
                            null,
                            "category",
                            "button",
                            item.title_en
                        )
                    )
                }
            }
        )
    }


    private fun titleAlphaChange(alphaChange: Float) {
        // mutate keeps the alpha change on this toolbar's drawable only; a fraction of 0.5 gives
        // alpha 127.
        mBinding.toolbarView.background?.mutate()?.apply {
            this.alpha = (255 * alphaChange).toInt()
        }
        mBinding.tvTitle.alpha = alphaChange
    }

    /**
     * Builds a 20dp oval in the category colour, or black if it cannot be parsed, with a 1dp white
     * border.
     */
    private fun createHotFlagBackground(colorStr: String?): GradientDrawable {
        val drawable = GradientDrawable()
        val color = colorStr.parseColorStr(Color.BLACK)
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        drawable.setStroke(CommonUtil.dip2px(mContext, 1f), Color.WHITE)
        drawable.setSize(CommonUtil.dip2px(mContext, 20f), CommonUtil.dip2px(mContext, 20f))

        return drawable
    }

    override fun onMessageEventReceived(eventMessage: MessageEvent) {
        when (eventMessage.eventType) {
            // Data "true" means the user has an address and "false" means none; any other value
            // leaves the flag unchanged, and all other events are ignored.
            EventType.hasAddressOrNot -> {
                (eventMessage.data)?.run {
                    when (this) {
                        "true" -> {
                            mViewModel.isUserEmptyAddress = false
                        }
                        "false" -> {
                            mViewModel.isUserEmptyAddress = true
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
