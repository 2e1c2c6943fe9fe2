/*
 * Lets the user pick favourite styles from a three-column grid, then posts the chosen style ids
 * and stores them locally. doTransaction observes the view model's style list and fills the
 * adapter with it, or with locally built placeholder styles whose id is "-100" when the list is
 * null. MyClickEvent is bound both to the screen layout and to every grid item; it toggles
 * selections and keeps chooseCount in step. The shop button is enabled only while chooseCount is
 * above zero. onShopClick joins the selected ids with commas and posts them, finishing the screen
 * whether the request fails or succeeds, and saves the string only on success.
 */
package com.prirevik.fd.module.main.stylechoose

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.UserStyleBean
import com.prirevik.fd.databinding.ActivityStyleChooseBinding
import com.prirevik.fd.databinding.ItemUserStyleChooseBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Collections

class StyleChooseActivity : BaseUI<ActivityStyleChooseBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_style_choose

    /**
     * Scoped to this activity and created lazily, so it first exists when doTransaction attaches
     * the observer.
     */
    private val styleChooseViewModel: StyleChooseViewModel by lazy {
        return@lazy ViewModelProviders.of(this)[StyleChooseViewModel::class.java]
    }

    // adp
    var mAdapter: QuickAdp<UserStyleBean, ItemUserStyleChooseBinding>? = null

    /**
     * Indexed by adapter position for placeholder items; mDefaultStyleNames is read at the same
     * index when placeholders are built, so it must be at least as long as this array.
     */
    internal val mDefaultStylePictures: Array<Int> by lazy { return@lazy defaultStylePictures() }
    internal val mDefaultStyleNames: Array<String> by lazy {
        return@lazy arrayOf(
            resources.getString(R.string.app_style_inteeested_young),
            resources.getString(R.string.app_style_inteeested_elegant),
            resources.getString(R.string.app_style_inteeested_leisure),
            resources.getString(R.string.app_style_inteeested_plussize),
            resources.getString(R.string.app_style_inteeested_vacation),
            resources.getString(R.string.app_style_inteeested_summer)
        )
    }

    /**
     * Number of currently selected styles. The observer adds the items that arrive already
     * selected, and each tap adds or removes one; it alone decides whether the shop button is
     * enabled.
     */
    var chooseCount = 0

    override fun initView() {
        // The flag is written as soon as the screen is set up, before the user makes any choice.
        KSPUtils.saveData("style_choose_flag", true)
        val clickEvent = MyClickEvent()
        mBinding.click = clickEvent
        // The click event is handed to the adapter so item layouts can reach onStyleClick; the
        // lambda binds one row per call.
        mAdapter = QuickAdp(
            this,
            R.layout.item_user_style_choose,
            null,
            clickEvent,
            false,
            null,
            { binding: ItemUserStyleChooseBinding, i: Int, t: UserStyleBean?, _: Boolean ->
                run {
                    if (t is UserStyleBean) {
                        // selected status
                        t.selectedObs.set(t.isSelected == 1)
                        // module
                        binding.module = t
                        // img
                        if ("-100" != t.styleId) {
                            // Real styles load their remote image; placeholders (id "-100") have
                            // an empty img and use the local drawable at the same position
                            // instead.
                            PictureUtil.loadImageNoRoundCorner(this, t.img, binding.ivStyle)
                        } else {
                            binding.ivStyle.setImageResource(mDefaultStylePictures[i])
                        }
                        // title
                        binding.tvStyleName.text = t.styleName
                        // The row's position is exposed to the item layout as a binding variable.
                        binding.position = i
                    }
                }
            }
        )
        mBinding.rvStyleContainer.apply {
            setHasFixedSize(true)
            // Three styles per row.
            layoutManager = GridLayoutManager(this@StyleChooseActivity, 3)
            adapter = mAdapter
        }

        // impression
        TrackerUtils.commonImpression(
            AppCommon("styleInterested", screenReferrer, uri()),
            "tap_your_fave_closed",
            "tap_your_fave_closed",
            Collections.singletonList(CommonImpressionItem(null, null, "1", "", "", null))
        )
        // Both screen impressions carry one item at position "1", one for the closed event and one
        // for the in event.
        TrackerUtils.commonImpression(
            AppCommon("styleInterested", screenReferrer, uri()),
            "tap_your_fave_in",
            "tap_your_fave_in",
            Collections.singletonList(CommonImpressionItem(null, null, "1", "", "", null))
        )
    }

    override fun doTransaction() {
        // The observer is attached before getStyleInfo is called, so the result of that request
        // reaches this callback.
        styleChooseViewModel.userStyleBeanListLiveData.observe(this, Observer { data ->
            if (data != null) {
                val impressionItems: MutableList<CommonImpressionItem> = ArrayList(data.size)
                // Counts items that arrive already selected and builds one impression per item
                // with a 1-based position, so the third style is reported as "3".
                data.forEachWithIndex { i: Int, v: UserStyleBean ->
                    if (v.isSelected == 1) {
                        chooseCount++
                    }
                    impressionItems.add(CommonImpressionItem(null, v.img, "${i + 1}", "", "", null))
                }
                // impression
                TrackerUtils.commonImpression(
                    AppCommon("styleInterested", screenReferrer, uri()),
                    "style_interested",
                    "style_interested",
                    impressionItems
                )

                // Grey and disabled when nothing is selected, outlined and enabled otherwise; the
                // same rule is applied again after every tap.
                if (chooseCount == 0) {
                    mBinding.tvShop.setBackgroundColor(resources.getColor(R.color.color_999999))
                    mBinding.tvShop.isEnabled = false
                } else {
                    mBinding.tvShop.setBackgroundResource(R.drawable.shape_bg_stroke_black_3px)
                    mBinding.tvShop.isEnabled = true
                }
                mAdapter?.updateData(data)
            } else {
                // A null list yields one unselected placeholder per default picture, so the shop
                // button is disabled regardless of chooseCount.
                val defaultUserStyleList: MutableList<UserStyleBean> =
                    ArrayList(mDefaultStylePictures.size)
                for (i in mDefaultStylePictures.indices) {
                    val bean = UserStyleBean()
                    bean.styleId = "-100"
                    bean.styleName = mDefaultStyleNames[i]
                    bean.isSelected = 0
                    bean.img = ""
                    defaultUserStyleList.add(bean)
                }
                mBinding.tvShop.setBackgroundColor(resources.getColor(R.color.color_999999))
                mBinding.tvShop.isEnabled = false
                mAdapter?.updateData(defaultUserStyleList)
            }
        })
        // Triggers the load whose result arrives in the observer above.
        styleChooseViewModel.getStyleInfo()
    }

    inner class MyClickEvent : BaseAdapter.ClickListener() {
        fun onStyleClick(styleBean: UserStyleBean, pos: Int) {
            // Flips the selection and adjusts the count by one; for example, with chooseCount at
            // 1, deselecting the only chosen style brings it to 0 and disables the shop button
            // below.
            if (styleBean.isSelected == 1) {
                styleBean.isSelected = 0
                styleBean.selectedObs.set(false)
                chooseCount--
            } else {
                styleBean.isSelected = 1
                styleBean.selectedObs.set(true)
                chooseCount++
            }

            if (chooseCount == 0) {
                mBinding.tvShop.setBackgroundColor(resources.getColor(R.color.color_999999))
                mBinding.tvShop.isEnabled = false
            } else {
                mBinding.tvShop.setBackgroundResource(R.drawable.shape_bg_stroke_black_3px)
                mBinding.tvShop.isEnabled = true
            }

            // A click is tracked only when a style becomes selected, not when it is deselected; a
            // null styleId is sent as an empty string.
            if (styleBean.isSelected == 1) {
                // click
                TrackerUtils.commonClick(
                    AppCommon("styleInterested", screenReferrer, uri()),
                    CommonClick(
                        styleBean.styleId ?: "",
                        "",
                        styleBean.styleId ?: "",
                        "style_interested",
                        "style_interested",
                        "",
                        "picture",
                        styleBean.img,
                        "${pos + 1}"
                    )
                )
            }
        }

        /**
         * Skipping tracks the click and closes the screen without posting anything.
         */
        fun onSkipClick() {
            // click
            TrackerUtils.commonClick(
                AppCommon("styleInterested", screenReferrer, uri()),
                CommonClick(
                    "skip",
                    "",
                    "",
                    "tap_your_fave_closed",
                    "tap_your_fave_closed",
                    "",
                    "button",
                    null,
                    "1"
                )
            )
            this@StyleChooseActivity.finish()
        }

        fun onShopClick() {
            // Reads the LiveData's current value rather than the adapter's list. When placeholders
            // are shown, that value is null, so the result is empty.
            val ss = styleChooseViewModel.userStyleBeanListLiveData.value.let { list ->
                if (list == null || list.isEmpty()) {
                    return@let StringBuffer("")
                } else {
                    val ss: StringBuffer = StringBuffer()
                    val selectedList: MutableList<String> = ArrayList()
                    list.forEachWithIndex { _: Int, bean: UserStyleBean ->
                        run {
                            // Only selected beans with a non-empty id other than the placeholder
                            // "-100" are collected, so placeholders are never posted.
                            if (bean.isSelected == 1 && !TextUtils.isEmpty(bean.styleId) && "-100" != bean.styleId) {
                                val id = bean.styleId
                                id?.run {
                                    if (!TextUtils.isEmpty(id)) {
                                        selectedList.add(this)
                                    }
                                }
                            }
                        }
                    }
                    if (selectedList.isNotEmpty()) {
                        selectedList.forEachWithIndex { i: Int, s1: String ->
                            run {
                                // Joins with commas and no trailing separator; selected ids "3"
                                // and "7" produce "3,7".
                                if (i > 0) ss.append(",")
                                ss.append(s1)
                            }
                        }
                    }
                    return@let ss
                }
            }

            // click
            TrackerUtils.commonClick(
                AppCommon("styleInterested", screenReferrer, uri()),
                CommonClick(
                    "shop_interested",
                    "",
                    "",
                    "tap_your_fave_in",
                    "tap_your_fave_in",
                    "",
                    "button",
                    null,
                    "1"
                )
            )

            val s = ss.toString()
            // With nothing to send, the screen closes without a network call and nothing is saved.
            if (TextUtils.isEmpty(s)) {
                this@StyleChooseActivity.finish()
                return
            }
            showProgress(this@StyleChooseActivity)
            // The request is tied to the activity's DESTROY event. The first lambda handles
            // failure by hiding the progress and finishing without saving anything.
            KApi.getInstance().netPageService.postUserStyleInfo(
                styleInfo = s
            ).runWithContext(
                this@StyleChooseActivity,
                ActivityEvent.DESTROY,
                { _: Int, _: String ->
                    run {
                        hideProgress(this@StyleChooseActivity)
                        this@StyleChooseActivity.finish()
                    }
                },
                { _: Void ->
                    run {
                        // update user style id to app
                        hideProgress(this@StyleChooseActivity)
                        // On success, the same comma-joined string goes to the application object
                        // and to KSPUtils under "user_style" before the screen closes.
                        FDApplication.getInstance().userStyleId = s
                        KSPUtils.saveData("user_style", s)
                        this@StyleChooseActivity.finish()
                    }
                }
            )
        }
    }

    /**
     * Same page name that this screen passes to every AppCommon it builds for tracking.
     */
    override fun uri(): String {
        return "styleInterested"
    }
}
