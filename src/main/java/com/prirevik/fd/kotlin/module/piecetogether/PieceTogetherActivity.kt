/*
 * Shows an add-items screen whose tabs are price filters fetched from the add-on list request,
 * with each tab backed by a CategorySortCommonFragment placed in fl_container. doTransaction sets
 * up the title bar and then calls loadTabDatas. On success, that method builds one custom tab per
 * FilterSortBean, sizes mFragments to match, registers a selection listener and selects tab 0,
 * which drives onTabSelected. On failure, a no-network layout replaces llContent, and its retry
 * click calls loadTabDatas again. mFilterSortBeans and mFragments are indexed by tab position, and
 * onActivityResult uses that same index to forward results.
 */
package com.prirevik.fd.kotlin.module.piecetogether

import com.prirevik.fd.manager.LanguageManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AddOn
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.databinding.ActivityPiecetogetherBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle2.android.ActivityEvent

class PieceTogetherActivity : BaseUI<ActivityPiecetogetherBinding>() {
    /**
     * Stays null until a load succeeds with price filters, so onTabSelected and onActivityResult
     * do nothing before then; each slot is filled lazily the first time its tab is shown.
     */
    private var mFragments: Array<Fragment?>? = null
    override fun getLayoutId(): Int = R.layout.activity_piecetogether

    override fun doTransaction() {
        mBinding.titlebar?.apply {
            title.apply {
                visibility = View.VISIBLE
                text = getString(R.string.app_add_items)
            }
            // The search bar's menu click acts as back and closes the screen.
            uiSearchBar.setMenuClickListener(View.OnClickListener { finish() })
            icetSearch.visibility = View.GONE
            with(rightImg) {
                visibility = View.VISIBLE
            }
            rightImg.setImageResource(R.drawable.mysaved)
            with(rightImg.layoutParams) {
                height = CommonUtil.getDimension(R.dimen.px_66).toInt()
                width = CommonUtil.getDimension(R.dimen.px_66).toInt()
            }
            rightImg.setPadding(0, 0, 0, 0)
            // The right icon opens the favorites screen, passing true.
            rightImg.setOnClickListener { KActivityUtils.toFavoriteActivity(mContext, true) }
        }
        loadTabDatas()
    }

    /**
     * Entry i holds the param for tab i, and onTabSelected reads it by position, so this list must
     * stay in step with the tabs and with mFragments.
     */
    internal var mFilterSortBeans: MutableList<FilterSortBean>? = null
    fun loadTabDatas() {
        showProgress()
        // The failure callback hides progress and swaps in the retry layout, while the success
        // callback clears that layout before building the tabs.
        runWithContext<AddOn>(KApi.instance.netPageService.getAddOnList(LanguageManager.get().selectedLanguageValueForWeb, null, "", null, null),
                this, ActivityEvent.DESTROY, { it, tr ->
            hideProgress()
            NODataUtil.showNoNet(mBinding.llContent, R.layout.activity_neterror_layout, RetryLoadTabDatas())
        }, { it ->
            hideProgress()
            NODataUtil.dismiss(mBinding.llContent)
            mFilterSortBeans = it.priceFilter
            // If priceFilter is null, no tabs are added, mFragments is left as it was, and the
            // tabCount check below skips the listener.
            mFilterSortBeans?.let { beans ->
                beans.forEach {
                    mBinding.tabLayout.newTab().apply {
                        this.setCustomView(R.layout.item_additems_tab_layout)
                        this.getCustomView()?.apply {
                            // This clears the padding of the tab's parent view so the custom
                            // layout fills the tab.
                            if (this.parent is ViewGroup) {
                                (this.parent as ViewGroup).setPadding(0, 0, 0, 0)
                            }
                            var tvProductTitle: TextView = this.findViewById(R.id.tv_price)
                            // The name is parsed as a number: "10" becomes 10f and is passed to
                            // getCurrencyValue. A non-numeric name throws and falls to the catch,
                            // giving "", and a null name also gives "".
                            val price = try {
                                it.name?.toFloat()?.let { value -> CommonUtil.getCurrencyValue(value) } ?: ""
                            } catch (ex: java.lang.Exception) {
                                ""
                            }
                            tvProductTitle.text = CommonUtil.formatDollarRule(price)
                            tvProductTitle.setAutofixTextSize(R.dimen.px_36,R.dimen.px_22)
                        }
                        mBinding.tabLayout.addTab(this)
                    }
                }
                var size: Int = beans.size
                // one lazily created fragment slot per price tab
                mFragments = arrayOfNulls(size);
                for (i: Int in 0..mFragments!!.lastIndex) {
                    mFragments!![i] = null
                }
            }
            // The listener is registered only when at least one tab exists.
            if (mBinding.tabLayout.tabCount > 0) {
                mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(p0: TabLayout.Tab?) {
                        // A reselect is handled like a select, so onTabSelected runs again and
                        // shows the fragment it already holds without creating a new one.
                        p0?.customView?.apply {
                            this.isSelected = true
                            var tvUnder: TextView = this.findViewById(R.id.tv_under)
                            tvUnder.visibility = View.VISIBLE
                        }
                        this@PieceTogetherActivity.onTabSelected((p0?.position ?: 0))
                    }

                    // The unselected state is cleared and the tv_under underline is hidden.
                    override fun onTabUnselected(p0: TabLayout.Tab?) {
                        p0?.customView?.apply {
                            this.isSelected = false
                            var tvUnder: TextView = this.findViewById(R.id.tv_under)
                            tvUnder.visibility = View.GONE
                        }
                    }

                    override fun onTabSelected(p0: TabLayout.Tab?) {
                        p0?.customView?.apply {
                            this.isSelected = true
                            var tvUnder: TextView = this.findViewById(R.id.tv_under)
                            tvUnder.visibility = View.VISIBLE
                        }
                        this@PieceTogetherActivity.onTabSelected((p0?.position ?: 0))
                    }

                })
                // Whether the listener reports this as a select or a reselect, both paths call
                // onTabSelected(0), so the first fragment is created and shown right after
                // loading.
                mBinding.tabLayout.getTabAt(0)?.select()

            }

        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mFragments?.let {
            var posi = mBinding.tabLayout.selectedTabPosition//获取当前选择项的下标
            // selectedTabPosition is -1 when no tab is selected, and the range check drops that
            // case.
            if (posi >= 0 && posi < it.size) {
                mFragments?.get(posi)?.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    /**
     * Take tabs 0..2: selecting 1 creates and adds fragment 1; selecting 0 next hides fragment 1
     * and creates and shows fragment 0. Only the chosen fragment stays visible.
     * commitAllowingStateLoss lets the commit run even after the state has been saved.
     */
    internal fun onTabSelected(position: Int) {
        mFragments?.let {
            if (it.size > position && position >= 0) {
                //开启Fragment事务
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                var fragment: Fragment? = null
                fragment = it[position]
                if (null == fragment) {
                    // The bean at this position exists because mFragments was sized from the same
                    // list.
                    fragment = CategorySortCommonFragment.newInstance(QuickPLType.ADDON.ordinal, "", "", "", "", "", "", mFilterSortBeans!!.get(position).param)
                    it[position] = fragment
                }
                it.forEach {
                    //在Transaction中隐藏Fragment
                    it?.let {
                        transaction.hide(it)
                    }

                }
                // Adding only when the fragment is not yet added keeps a revisited fragment from
                // being put into the container twice.
                if (!fragment.isAdded)
                //在Transaction中绑定Fragment
                    transaction.add(R.id.fl_container, fragment)

                //在Transaction中显示指定Fragment
                transaction.show(fragment!!)
                //提交事务
                transaction.commitAllowingStateLoss()
            }
        }

    }

    /**
     * This is the click handler for the retry layout, and it reloads the tabs from scratch.
     */
    inner class RetryLoadTabDatas : ClickEvent() {
        override fun onClick(p0: View?) {
            loadTabDatas()
        }
    }
}
