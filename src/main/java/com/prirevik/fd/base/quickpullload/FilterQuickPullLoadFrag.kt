/*
 * Drives a top filter bar for a pull-to-load list. The fragment's arguments decide whether the bar
 * is used, TopFilterVM supplies filter attributes, and each emission is sorted into four slots
 * (sort, color, style, size) that style the tabs and feed a selection count. Tapping a tab opens
 * one shared FilterTopWindow for that attribute, and changeArrow keeps the tab's icon and text
 * weight in step with it. mSelectedShow and mWindowShow are the state that showPopWindow,
 * changeArrow and refreshUI share to know which tab is open.
 */
package com.prirevik.fd.base.quickpullload

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.R
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.databinding.BasePullLoadLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.module.filter.TopFilterVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FilterTopWindow
import com.prirevik.fd.widget.ITopFilterPopupDismiss
import com.prirevik.fd.widget.OnInterceptTouchEvent

class FilterQuickPullLoadFrag : QuickPullLoadFrag() {

    /**
     * Set only by changeArrow and true while a dropdown is open. While it is true, refreshUI
     * leaves the color and style/size tab styling alone and changeArrow's styling stays.
     */
    private var mWindowShow = false // 是否显示窗口

    /**
     * Created by the first showPopWindow call and reused afterwards. Until then it is null, so
     * closeWindow and the last step of refreshUI do nothing.
     */
    private var mFilterTopWindow: FilterTopWindow? = null
    /**
     * Gets onWindowShow(true) and onInterceptTouchEvent(true) when the popup reports it has shown,
     * and onWindowShow(false) when it dismisses. Gets onInterceptTouchEvent(false) just before
     * showPopWindow opens a tab.
     */
    private var mOnInterceptTouchEvent: OnInterceptTouchEvent? = null
    fun setOnInterceptTouchEvent(listener: OnInterceptTouchEvent) {
        mOnInterceptTouchEvent = listener
    }

    /**
     * Scoped to this fragment by ViewModelProviders.of(this) and created on first access.
     */
    private val mTopFilterVM: TopFilterVM by lazy { // 顶部过滤状态管理
        ViewModelProviders.of(this).get(TopFilterVM::class.java)
    }

    /**
     * The four slots are cleared and refilled on every emission. A slot stays null when no bean
     * with its exact attr_name arrives, and a later bean with the same name replaces an earlier
     * one.
     */
    var sortFilterAttributeBean: FilterAttributeBean? = null
    var colorFilterAttributeBean: FilterAttributeBean? = null
    var styleFilterAttributeBean: FilterAttributeBean? = null
    var sizeFilterAttributeBean: FilterAttributeBean? = null
    /**
     * Sum of selected options over every non-sortby bean in the last emission, including beans
     * whose names fill no slot. refreshUI shows it as the badge.
     */
    var mSelectCount = 0 // 当前选择了多少项过滤条件
    /**
     * Holds true only for slot names seen in the last emission. An absent key reads as null, which
     * the visibility check treats as missing.
     */
    val mContentMap = HashMap<String, Boolean>()
    /**
     * Built as data[2] + "/r" + data[0]; for example "list" and "12" give "list/r12". It is passed
     * to FilterTopWindow when the window is created.
     */
    private var mListUri: String = "" // 顶部过滤列表地址
    /**
     * attr_name of the tab last opened. It becomes "" when that tab is closed by a second tap, and
     * null when showPopWindow gets a null bean or one without a name. A self-dismissed popup does
     * not clear it.
     */
    private var mSelectedShow: String? = "" // 当前选择的过滤条件

    /**
     * arguments!! throws when the fragment has no arguments. A "type" index past the end of
     * QuickPLType keeps the type at NONE and data at null, so the bar's visibility is left as it
     * was.
     */
    override fun doTransaction() {
        super.doTransaction()

        val typeDefalt = QuickPLType.NONE
        var quickPLType: QuickPLType? = typeDefalt
        var data: Array<String>? = null
        val type = arguments!!.getInt("type")
        if (type < QuickPLType.values().size) {
            quickPLType = QuickPLType.values()[type]
            data = arguments!!.getStringArray("data")
        }
        mPageCode = arguments!!.getString("pageCode")
        listType = arguments!!.getString("listType")

        // When commonList is true, data needs at least seven entries because index 6 is read.
        // data[0] and data[1] seed the view model, data[2] forms the list address, and data[6]
        // equal to "1" turns the bar on.
        if (quickPLType != QuickPLType.NONE && data != null) {
            // 通用列表且开启顶部过滤时才显示
            if ((arguments?.getBoolean("commonList") ?: false) && "1" == data[6]) {
                mTopFilterVM?.init(data[0], null, data[1], null)
                mListUri = "${data[2] ?: ""}/r${data[0]}"
                initFilter()
            } else {
                mBinding.viewTopFilter.visibility = View.GONE
            }
        }
    }

    /**
     * Attaches the observer that rebuilds slots, count and bar visibility on each emission, then
     * starts a load with loadFilterByParams.
     */
    fun initFilter() {
        mTopFilterVM?.apply {
            getFilterParams_2().observe(this@FilterQuickPullLoadFrag, Observer {
                /**
                 * 无sortby、style、size、filter shown color时隐藏顶部
                 * 显示过滤需要：sortby、filter shown color，以及style、size任意一个
                 */
                activity?.hideProgress()
                // State from the previous emission is reset first, so slots, count and map reflect
                // only this one. A null emission hides the bar.
                mSelectCount = 0 // 重置
                mContentMap.clear()
                sortFilterAttributeBean = null
                colorFilterAttributeBean = null
                styleFilterAttributeBean = null
                sizeFilterAttributeBean = null
                if (it != null) {
                    // A bean with a null or empty attr_name is skipped. A bean is also skipped for
                    // an empty attrList, but a null attrList does not skip it, so such a bean can
                    // still fill a slot.
                    it.forEach { bean ->
                        bean.attr_name.isNullOrEmpty().let { _isNull ->
                            if (_isNull) return@forEach
                        }
                        bean.attrList?.let { _attrList ->
                            if (_attrList.isNullOrEmpty()) return@forEach
                        }
                        when {
                            bean.attr_name == "sortby" -> {
                                mContentMap["sortby"] = true
                                sortFilterAttributeBean = bean
                            }
                            bean.attr_name == "Style" -> {
                                mContentMap["Style"] = true
                                styleFilterAttributeBean = bean
                            }
                            bean.attr_name == "Available Size" -> {
                                mContentMap["Available Size"] = true
                                sizeFilterAttributeBean = bean
                            }
                            bean.attr_name == "Filter Shown Color" -> {
                                mContentMap["Filter Shown Color"] = true
                                colorFilterAttributeBean = bean
                            }
                        }
                        // Runs for every bean that passed the checks, named or not, so
                        // unrecognised attributes still add to mSelectCount.
                        getSelectCount(bean)
                    }
                    // The bar needs sortby and color, plus at least one of Style or Available
                    // Size. mContentMap is cleared on each emission, so only keys from this
                    // emission count here.
                    if (mContentMap["sortby"] == true && mContentMap["Filter Shown Color"] == true &&
                        (mContentMap["Style"] == true || mContentMap["Available Size"] == true)) {
                        // ivFilter is hidden and topFilterShow is set before refreshUI paints the
                        // tabs and rebinds their clicks.
                        mBinding.viewTopFilter.visibility = View.VISIBLE
                        ivFilter?.visibility = View.GONE
                        topFilterShow = true
                        refreshUI()
                    } else {
                        mBinding.viewTopFilter.visibility = View.GONE
                    }
                } else {
                    mBinding.viewTopFilter.visibility = View.GONE
                }
            })
            loadFilterByParams()
        }
    }

    /**
     * Re-seeds the view model from routeSn, filter and filterParams with "" as the last argument,
     * then reloads. It attaches no observer of its own.
     */
    fun loadFilter() {
        mTopFilterVM?.apply {
            init(routeSn, filter, filterParams, "")
            loadFilterByParams()
        }
    }

    fun closeWindow() {
        mFilterTopWindow?.closeWindow()
    }

    /**
     * Adds this bean's selected options to mSelectCount without resetting it, and sortby never
     * counts. Example: a color bean with two selected entries and a Style bean with one give 3.
     */
    fun getSelectCount(bean: FilterAttributeBean) {
        if (bean.attr_name == "sortby") return // sortby过滤项不计数
        bean.attrList?.let { _itList ->
            for (bean2 in _itList) {
                if (bean2.selected == true) mSelectCount ++
            }
        }
    }

    /**
     * Paints the color tab, the shared third tab, the count badge and the tvFilter tab, then
     * rebinds all four click listeners. The first tab's text is not set here.
     */
    fun refreshUI() {
        val sortByList = sortFilterAttributeBean
        val colorList = colorFilterAttributeBean
        val styleList = styleFilterAttributeBean
        val sizeList = sizeFilterAttributeBean
        colorList?.let { _colorList ->
            mBinding.tvFilter2.text = CommonUtil.getText(R.string.app_filter_color)
            // Bold black when any color option is selected, grey regular otherwise. This is
            // skipped while a dropdown is open so that changeArrow's styling is not overwritten.
            if (!mWindowShow) {
                findSelectAttribute(_colorList)?.let {
                    setTypeface(mBinding.tvFilter2, CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.black))
                } ?: apply {
                    setTypeface(mBinding.tvFilter2, CommonUtil.getText(R.string.text_font_arial))
                    mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.color_999999))
                }
            }
        }
        // The third tab shows Style when that slot is filled and falls back to Available Size
        // otherwise. With both slots null, findSelectAttribute(null) returns null and the tab gets
        // the size label in grey.
        styleList?.let {
            mBinding.tvFilter3.text = CommonUtil.getText(R.string.app_style)
            if (!mWindowShow) {
                findSelectAttribute(it)?.let {
                    setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                } ?: apply {
                    setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arial))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.color_999999))
                }
            }
        } ?: apply {
            mBinding.tvFilter3.text = CommonUtil.getText(R.string.app_filter_size)
            if (!mWindowShow) {
                findSelectAttribute(sizeList)?.let {
                    setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                } ?: apply {
                    setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arial))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.color_999999))
                }
            }
        }

        // The badge shows the total, for example "3". At zero the badge is hidden and tvFilter
        // goes grey regular.
        if (mSelectCount > 0) {
            mBinding.tvSelectCount.visibility = View.VISIBLE
            mBinding.tvSelectCount.text = mSelectCount.toString()
            setTypeface(mBinding.tvFilter, CommonUtil.getText(R.string.text_font_arialbd))
            mBinding.tvFilter.setTextColor(CommonUtil.getColor(R.color.black))
        } else {
            mBinding.tvSelectCount.visibility = View.GONE
            setTypeface(mBinding.tvFilter, CommonUtil.getText(R.string.text_font_arial))
            mBinding.tvFilter.setTextColor(CommonUtil.getColor(R.color.color_999999))
        }

        mBinding.llFilter1.setOnClickListener {
            showPopWindow(sortFilterAttributeBean)
        }
        mBinding.llFilter2.setOnClickListener {
            showPopWindow(colorFilterAttributeBean)
        }
        mBinding.llFilter3.setOnClickListener {
            styleFilterAttributeBean?.let {
                showPopWindow(it)
            } ?: apply {
                showPopWindow(sizeFilterAttributeBean)
            }
        }
        // The fourth tab calls setFilterClick on the view model, then closes any open dropdown.
        mBinding.llFilter4.setOnClickListener {
            mTopFilterVM?.setFilterClick()
            mFilterTopWindow?.closeWindow()
        }

        // Hands the freshly loaded bean of the last opened tab to the window, so its list matches
        // this emission. Nothing happens when mSelectedShow is "" or null.
        when (mSelectedShow) {
            "sortby" -> mFilterTopWindow?.refreshUI(sortByList)
            "Filter Shown Color" -> mFilterTopWindow?.refreshUI(colorList)
            "Style" -> mFilterTopWindow?.refreshUI(styleList)
            "Available Size" -> mFilterTopWindow?.refreshUI(sizeList)
        }
    }

    /**
     * Opens the dropdown for the given attribute, or closes it when the same tab is tapped while
     * open. Example: tapping color twice opens and then closes it. Tapping color then Style
     * restores color's tab and shows Style in the same window.
     */
    fun showPopWindow(filterAttributeBean: FilterAttributeBean?) {
        // Both callback objects behave the same. popupWindowDismiss calls changeArrow(false),
        // which sets mWindowShow back to false when the window closes on its own.
        mFilterTopWindow ?: apply {
            mFilterTopWindow = FilterTopWindow(mContext, mTopFilterVM, mListUri, mBinding.viewTopFilter,
                object : ITopFilterPopupDismiss {
                    override fun popuWindowShow() {
                        mOnInterceptTouchEvent?.onWindowShow(true)
                        mOnInterceptTouchEvent?.onInterceptTouchEvent(true)
                    }
                    override fun popupWindowDismiss() {
                        changeArrow(false)
                        mOnInterceptTouchEvent?.onWindowShow(false)
                    }
                },
                object : ITopFilterPopupDismiss {
                    override fun popuWindowShow() {
                        mOnInterceptTouchEvent?.onWindowShow(true)
                        mOnInterceptTouchEvent?.onInterceptTouchEvent(true)
                    }
                    override fun popupWindowDismiss() {
                        changeArrow(false)
                        mOnInterceptTouchEvent?.onWindowShow(false)
                    }
                }
            )
        }

        // The check compares against the tab last opened. If that tab's window was dismissed
        // another way, mWindowShow is false, so the next tap reopens it instead of closing it.
        if (mSelectedShow == filterAttributeBean?.attr_name && mWindowShow) {
            changeArrow(false)
            mFilterTopWindow?.closeWindow()
            mSelectedShow = ""
        } else {
            // changeArrow(false) must run while mSelectedShow still names the old tab, so that
            // tab's icon and text are restored. changeArrow(true) after showWindow then styles the
            // new tab.
            mOnInterceptTouchEvent?.onInterceptTouchEvent(false)
            changeArrow(false)
            mSelectedShow = filterAttributeBean?.attr_name
            mFilterTopWindow?.showWindow(filterAttributeBean)
            changeArrow(true)
        }
    }

    /**
     * Sets mWindowShow and restyles only the tab named by mSelectedShow. When open, the tab gets
     * the extend icon and bold black text. When closed, it gets the collapsed icon, with bold
     * black text only if an option is selected and grey otherwise. Style and Available Size both
     * drive the third tab, and any other value changes only the flag.
     */
    fun changeArrow(show: Boolean) {
        mWindowShow = show
        when (mSelectedShow) {
            "sortby" -> {
                if (show) {
                    mBinding.ivFilter1.setImageResource(R.drawable.icon_filter_top_extend)
                    setTypeface(mBinding.tvFilter1, CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter1.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    mBinding.ivFilter1.setImageResource(R.drawable.icon_filter_top_noextend)
                    if (findSelectAttribute(sortFilterAttributeBean) == null) {
                        setTypeface(mBinding.tvFilter1, CommonUtil.getText(R.string.text_font_arial))
                        mBinding.tvFilter1.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    } else {
                        setTypeface(mBinding.tvFilter1, CommonUtil.getText(R.string.text_font_arialbd))
                        mBinding.tvFilter1.setTextColor(CommonUtil.getColor(R.color.black))
                    }
                }
            }
            "Filter Shown Color" -> {
                if (show) {
                    mBinding.ivFilter2.setImageResource(R.drawable.icon_filter_top_extend)
                    setTypeface(mBinding.tvFilter2, CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    mBinding.ivFilter2.setImageResource(R.drawable.icon_filter_top_noextend)
                    if (findSelectAttribute(colorFilterAttributeBean) == null) {
                        setTypeface(mBinding.tvFilter2, CommonUtil.getText(R.string.text_font_arial))
                        mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    } else {
                        setTypeface(mBinding.tvFilter2, CommonUtil.getText(R.string.text_font_arialbd))
                        mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.black))
                    }
                }
            }
            "Style" -> {
                if (show) {
                    mBinding.ivFilter3.setImageResource(R.drawable.icon_filter_top_extend)
                    setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    mBinding.ivFilter3.setImageResource(R.drawable.icon_filter_top_noextend)
                    if (findSelectAttribute(styleFilterAttributeBean) == null) {
                        setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arial))
                        mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    } else {
                        setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arialbd))
                        mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                    }
                }
            }
            "Available Size" -> {
                if (show) {
                    mBinding.ivFilter3.setImageResource(R.drawable.icon_filter_top_extend)
                    setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    mBinding.ivFilter3.setImageResource(R.drawable.icon_filter_top_noextend)
                    if (findSelectAttribute(sizeFilterAttributeBean) == null) {
                        setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arial))
                        mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    } else {
                        setTypeface(mBinding.tvFilter3, CommonUtil.getText(R.string.text_font_arialbd))
                        mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                    }
                }
            }
        }
    }

    /**
     * Returns the first entry with selected == true, or null when the bean, its attrList or any
     * selected entry is missing. Callers read null as nothing chosen.
     */
    fun findSelectAttribute(softFilterAttributeBean: FilterAttributeBean?): FilterAttributeBean.AttrListBean? {
        return softFilterAttributeBean?.attrList?.firstOrNull { it.selected == true }
    }
}
