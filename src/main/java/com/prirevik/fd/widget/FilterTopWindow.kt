/*
 * Drives two drop-down filter popups anchored under topView: a single-choice sort list and a
 * multi-choice attribute grid with clear, apply and a live product count. showWindow and refreshUI
 * load a FilterAttributeBean and send it to one popup or the other: an attr_name of "sortby"
 * selects the sort popup, and any other value selects the grid. Taps on options show progress and
 * forward the attribute name and option param to TopFilterVM through loadItems, and each tap also
 * logs a tracking click. sortType records which popup was loaded last, and closeWindow uses it to
 * decide which popup to dismiss.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.bean.FilterAttributeBean.AttrListBean
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.databinding.ItemFilterSortItemLayoutBinding
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.filter.TopFilterVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.WrapContentLinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class FilterTopWindow(
    val context: Context,
    val filterTopFilterVM: TopFilterVM,
    val listUri: String?,
    var topView: View,
    var sortDismiss: ITopFilterPopupDismiss?,
    var colorDismiss: ITopFilterPopupDismiss?
) {
    /**
     * True when the sort popup was the last one loaded; the popWindow getter reads it to decide
     * which popup closeWindow dismisses.
     */
    private var sortType = true
    var tempAttributes: FilterAttributeBean? = null
    /**
     * Passed to both adapters when they are built and refilled on each showWindow or refreshUI
     * call.
     */
    var tempAttrList = ArrayList<AttrListBean>()
    private var mSortPopupWindow: TopFilterPopupWindow? = null
    private var mColorStylePopupWindow: TopFilterPopupWindow? = null
    private var rvSort: RecyclerView? = null
    private var rvContent: RecyclerView? = null
    private var viewSortOut: View? = null
    private var viewColorOut: View? = null
    private var clColorContent: View? = null
    private var tvName: TextView? = null

    /**
     * Kotlin runs initializers in textual order, so the field initializers above have already run
     * when the popups are assigned; moving this block above them would let the `= null`
     * initializers wipe the popups out.
     */
    init {
        init()
    }

    private fun init() {
        //排序
        initOrderWindow()
        //颜色、风格
        initColorStyleWindow()
    }

    /**
     * Both popups are dismissed and the list is cleared before the new data is applied. If the
     * bean or its attrList is null, nothing is shown afterwards and sortType keeps its previous
     * value.
     */
    fun showWindow(filterAttributeBean: FilterAttributeBean?) {
        tempAttributes = filterAttributeBean
        tempAttrList.clear()
        mSortPopupWindow?.disMissNow()
        mColorStylePopupWindow?.disMissNow()
        clColorContent?.visibility = View.INVISIBLE
        rvSort?.visibility = View.INVISIBLE

        val attrList: MutableList<AttrListBean>?
        attrList = tempAttributes?.attrList
        attrList?.let {
            tempAttrList.addAll(it)
            if (tempAttributes?.attr_name == "sortby") {
                sortType = true
                val adapter = rvSort?.adapter as QuickAdp<AttrListBean, *>?
                adapter?.updateData(attrList)
                rvSort?.adapter?.notifyDataSetChanged()

                // The popup opens only if it is not already showing and the hosting activity is
                // not finishing.
                if (mSortPopupWindow?.isShowing == false && isNotFinishing(context.getActivity())) { mSortPopupWindow?.showDropDown(topView) }
            } else {
                sortType = false
                val adapter = rvContent?.adapter as QuickAdp<AttrListBean, *>?
                adapter?.updateData(attrList)
                rvContent?.adapter?.notifyDataSetChanged()
                tvName?.text = tempAttributes?.name

                if (mColorStylePopupWindow?.isShowing == false && isNotFinishing(context.getActivity())) { mColorStylePopupWindow?.showDropDown(topView) }
            }
        }
    }

    /**
     * Does the same data routing as showWindow, but does not dismiss or open any popup. It still
     * flips sortType, so a later closeWindow targets the popup that matches this bean.
     */
    fun refreshUI(filterAttributeBean: FilterAttributeBean?) {
        tempAttributes = filterAttributeBean
        tempAttrList.clear()
        val attrList: MutableList<AttrListBean>?
        attrList = tempAttributes?.attrList
        attrList?.let {
            tempAttrList.addAll(it)
            if (tempAttributes?.attr_name == "sortby") {
                sortType = true
                val adapter = rvSort?.adapter as QuickAdp<AttrListBean, *>?
                adapter?.updateData(attrList)
                rvSort?.adapter?.notifyDataSetChanged()
            } else {
                sortType = false
                val adapter = rvContent?.adapter as QuickAdp<AttrListBean, *>?
                adapter?.updateData(attrList)
                rvContent?.adapter?.notifyDataSetChanged()
                tvName?.text = tempAttributes?.name
            }
        }
    }

    /**
     * Returns the popup chosen by the most recent showWindow or refreshUI call, not necessarily
     * the one currently visible.
     */
    private val popWindow: TopFilterPopupWindow?
        get() = if (sortType) mSortPopupWindow else mColorStylePopupWindow

    /**
     * 排序
     */
    private fun initOrderWindow() {
        val popView = LayoutInflater.from(context).inflate(R.layout.pw_filter_top_order_layout, null, false)
        // The anonymous subclass hands back the view inflated just above, so the views looked up
        // below belong to the popup's own content.
        mSortPopupWindow = object : TopFilterPopupWindow(context) {
            override fun generateCustomView(): View {
                return popView
            }
        }

        rvSort = popView.findViewById(R.id.recycler_view)
        viewSortOut = popView.findViewById(R.id.viewOut)
        viewSortOut?.setOnClickListener(View.OnClickListener { closeWindow() })
        mSortPopupWindow?.mOutView = viewSortOut
        mSortPopupWindow?.mContentView = rvSort

        mSortPopupWindow?.setITopFilterPopupDismiss(sortDismiss)

        rvSort?.let { it1 ->
            it1.layoutManager = WrapContentLinearLayoutManager(context)
            it1.adapter = QuickAdp(
                context, R.layout.item_filter_sort_item_layout,
                tempAttrList, null, true, null
            ) { binding: ItemFilterSortItemLayoutBinding, i: Int, attrListBean: AttrListBean?, b: Boolean ->
                binding?.tvName?.text = attrListBean?.name
                // Binds the bean to the layout's data-binding variable, alongside the text and
                // selection that are set by hand.
                binding.setVariable(BR.bean, attrListBean)
                binding?.tvName?.isSelected =  attrListBean?.selected == true
                binding.root.setOnClickListener(
                    View.OnClickListener {
                        val isSelect = binding.tvName.isSelected
                        // Flips the row's visual selection at once; notifyDataSetChanged further
                        // down rebinds every row from the beans' selected flags.
                        binding.tvName.isSelected = !binding.tvName.isSelected

                        val attrList = tempAttributes?.attrList
                        // The sort change is applied only when the loaded attribute really is
                        // "sortby". In every case the popup closes at the end of the tap.
                        if (TextUtils.equals(tempAttributes?.attr_name, "sortby")) {
                            if (context is BaseUI<*>) {
                                // sort is the 1-based row position; for example, tapping the first
                                // row (i = 0) logs "1".
                                TrackerUtils.commonClick(
                                    AppCommon("list", (context as BaseUI<*>).screenReferrer, (context as BaseUI<*>).uri()),
                                    CommonClick(
                                        "filter_sort_by",
                                        "",
                                        contentUri = "${listUri}/filter",
                                        button = "filter",
                                        module = attrListBean?.attr_name,
                                        type = "button",
                                        sort = (i + 1).toString()
                                    )
                                )
                            }

                            // Clears every option so that at most one sort option stays selected.
                            for (attrListBean in attrList!!) {
                                attrListBean.selected = false
                            }
                            // If the tapped bean is one of the list's own objects, the loop has
                            // just cleared it, so this line sets it to true.
                            attrListBean?.selected = attrListBean?.selected != true
                            tempAttributes?.attrList = attrList

                            // The VM receives the new sort param before the item reload, and the
                            // reload carries the same param.
                            filterTopFilterVM.setSortParam(attrListBean?.param)
                            it1.adapter?.notifyDataSetChanged()
                            loadItems(tempAttributes?.attr_name, attrListBean?.param, null)
                        }
                        closeWindow()
                    }
                )
            }
        }
    }

    /**
     * 颜色、风格
     */
    private fun initColorStyleWindow() {
        val popView = LayoutInflater.from(context).inflate(R.layout.pw_filter_top_color_style_layout, null, false)
        mColorStylePopupWindow = object : TopFilterPopupWindow(context) {
            override fun generateCustomView(): View {
                return popView
            }
        }

        // The grid popup keeps references to its list, content container and title; showWindow and
        // refreshUI write the attribute name into tvName.
        rvContent = popView.findViewById(R.id.rvContent)
        clColorContent = popView.findViewById(R.id.clContent)
        tvName = popView.findViewById(R.id.tvName)
        val tvProductCount = popView.findViewById<TextView>(R.id.tvProductCount)

        viewColorOut = popView.findViewById(R.id.viewOut)
        viewColorOut?.setOnClickListener(View.OnClickListener { closeWindow() })
        mColorStylePopupWindow?.mOutView = viewColorOut
        mColorStylePopupWindow?.mContentView = clColorContent

        mColorStylePopupWindow?.setITopFilterPopupDismiss(colorDismiss)

        // Row direction with wrapping makes the option chips flow onto new lines when a row fills
        // up.
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.STRETCH
        rvContent?.let {
            it.layoutManager = manager
            it.adapter = QuickAdp(
                context,
                R.layout.item_filter_item_layout,
                tempAttrList,
                null,
                false,
                null
            ) {
                    binding: ItemFilterItemLayoutBinding, i: Int, attrListBean: AttrListBean?, b: Boolean ->
                    binding?.tvName?.text = attrListBean?.name
                // A mirrored background drawable is used for right-to-left layouts.
                if (CommonUtil.isRtl(context)) {
                    binding?.tvName?.setBackgroundResource(R.drawable.selector_item_filter_item_rtl_bg)
                } else {
                    binding?.tvName?.setBackgroundResource(R.drawable.selector_item_filter_item_bg)
                }
                binding?.tvName?.isSelected =  attrListBean?.selected == true
                binding.ivSelect.visibility = if (attrListBean?.selected == true) View.VISIBLE else View.GONE

                binding?.tvName?.setOnClickListener(
                    View.OnClickListener {
                        // This value is computed before the toggle, so it equals the new state,
                        // and the check icon follows it.
                        val isSelected = !binding.tvName.isSelected
                        binding.ivSelect.visibility = if (isSelected) View.VISIBLE else View.GONE
                        binding.tvName.isSelected = !binding.tvName.isSelected

                        // Picks the tracking event name from attr_name: "Available Size" logs
                        // filter_size, "Filter Shown Color" logs filter_color, and anything else
                        // logs "filter_" plus the name, so "Style" gives filter_Style.
                        if (TextUtils.equals(tempAttributes?.attr_name, "Available Size")) {
                            if (context is BaseUI<*>) {
                                TrackerUtils.commonClick(
                                    AppCommon("list", (context as BaseUI<*>).screenReferrer, (context as BaseUI<*>).uri()),
                                    CommonClick("filter_size", "", contentUri = "${listUri}/filter", button = "filter", module = attrListBean?.attr_name, type = "button", sort = (i + 1).toString())
                                )
                            }
                        } else if (TextUtils.equals(tempAttributes?.attr_name, "Filter Shown Color")) {
                            if (context is BaseUI<*>) {
                                TrackerUtils.commonClick(
                                    AppCommon("list", (context as BaseUI<*>).screenReferrer, (context as BaseUI<*>).uri()),
                                    CommonClick("filter_color", "", contentUri = "${listUri}/filter", button = "filter", module = attrListBean?.attr_name, type = "button", sort = (i + 1).toString())
                                )
                            }
                        } else {
                            if (context is BaseUI<*>) {
                                TrackerUtils.commonClick(
                                    AppCommon("list", (context as BaseUI<*>).screenReferrer, (context as BaseUI<*>).uri()),
                                    CommonClick("filter_${tempAttributes?.attr_name}", "", contentUri = "${listUri}/filter", button = "filter", module = attrListBean?.attr_name, type = "button", sort = (i + 1).toString())
                                )
                            }
                        }

                        // Unlike the sort list, this popup stays open after a tap, so several
                        // options can be toggled before Apply is pressed.
                        val attrName = tempAttributes?.attr_name
                        loadItems(attrName, attrListBean?.param, null)
                    })
            }
        }

        val ivRefresh = popView.findViewById<ImageView>(R.id.ivRefresh)
        val btApply = popView.findViewById<TextView>(R.id.btApply)
        // Clear shows progress and asks the VM to reset the currently loaded attribute; it is
        // tracked with the fixed position "2".
        ivRefresh?.setOnClickListener {
            context.showProgress()
            filterTopFilterVM.onResetClick(tempAttributes)

            if (context is BaseUI<*>) {
                TrackerUtils.commonClick(
                    AppCommon("list", (context as BaseUI<*>).screenReferrer, (context as BaseUI<*>).uri()),
                    CommonClick("filter_clear", "", contentUri = "${listUri}/filter", button = "filter", module = "filter", type = "button", sort = "2")
                )
            }
        }
        // Apply only closes the popup and logs the click at position "1"; it makes no VM call of
        // its own.
        btApply?.setOnClickListener(View.OnClickListener {
            closeWindow()
            if (context is BaseUI<*>) {
                TrackerUtils.commonClick(
                    AppCommon("list", (context as BaseUI<*>).screenReferrer, (context as BaseUI<*>).uri()),
                    CommonClick("filter_apply", "", contentUri = "${listUri}/filter", button = "filter", module = "filter", type = "button", sort = "1")
                )
            }

        })

        // The observer is tied to the context's lifecycle, so the context must be a LifecycleOwner
        // or this cast fails. Counts of zero or less are shown as "0"; for example, -1 displays
        // "0".
        filterTopFilterVM.getProductCount().observe((context as LifecycleOwner)) { count ->
            if (count > 0) {
                tvProductCount?.text = count.toString()
            } else {
                tvProductCount?.text = "0"
            }
        }
    }

    /**
     * Dismisses whichever popup sortType points to; the other popup is left as it is.
     */
    fun closeWindow() {
        popWindow?.dismiss()
    }

    /**
     * Shows progress before handing the request to the VM. Both callers here pass null for
     * colorAttrName.
     */
    private fun loadItems(attrName: String?, param: String?, colorAttrName: String?) {
        context.showProgress()
        filterTopFilterVM.onItemClick(attrName, param, colorAttrName)
    }

}
