/*
 * Builds the product-filter panel: a vertical list of filter groups, each either a price-range row
 * with a slider or a wrap-around set of selectable options, plus close, reset and apply buttons.
 * The fragment starts from Bundle arguments set by instantiate and passes them to a shared
 * FilterVM. It then observes the view model's attribute list and product count and redraws from
 * them. User actions go back to the view model, which reloads the list and starts the next redraw.
 * Expanded/collapsed state per group lives in mExtendsMap and is read each time a row binds, so it
 * outlasts row recycling. Clicks and impressions are also reported through TrackerUtils.
 */
package com.prirevik.fd.module.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.databinding.FragmentFilterAdapterBinding
import com.prirevik.fd.databinding.ItemFilterItemLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemFilterPricerangeAdapterBinding
import com.prirevik.fd.databinding.ItemFilterTypeAdapterBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.PriceRangeView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.roundToInt

class FilterFragmentAdapter : BaseFragment<FragmentFilterAdapterBinding>() {
    /**
     * The scope is chosen by where the fragment sits. Inside a UDDialogFragment it uses the
     * dialog's own parent, so the panel shares the FilterVM of the screen that opened the dialog.
     * Otherwise it uses the direct parent fragment, and it falls back to the activity when there
     * is no parent. It is lazy, so it is only resolved once the fragment is attached.
     */
    private val mViewModel: FilterVM by lazy {
        val fragment = parentFragment
        (if (fragment is UDDialogFragment) {
            val parentF = fragment.parentFragment
            if (parentF != null) ViewModelProviders.of(parentF).get(FilterVM::class.java)
            else ViewModelProviders.of(activity!!).get(FilterVM::class.java)
        } else {
            if (fragment != null) ViewModelProviders.of(fragment).get(FilterVM::class.java)
            else ViewModelProviders.of(activity!!).get(FilterVM::class.java)
        })
    }

    companion object {
        /**
         * View-type keys for BaseMultiTypeAdp. Only the price-range and type keys have layouts in
         * mLayoutMap, and the observer only ever emits those two.
         */
        private const val VIEW_TYPE_PRICE_RANGE = 66
        private const val VIEW_TYPE_COLOR = 67
        private const val VIEW_TYPE_TYPE = 69


        /**
         * The sort beans are serialized to JSON under "extra_bundle_2", and doTransaction hands
         * that string to the view model unparsed. This overload sets no "type_list_uri", so
         * listUri reads back as null.
         */
        fun instantiate(
            routeSn: String?,
            filter: String?,
            filterParams: String?,
            sortbeans: ArrayList<FilterSortBean>?
        ): FilterFragmentAdapter {
            val mFragment = FilterFragmentAdapter()
            val bundle = Bundle()
            bundle.putString("extra_bundle_0", routeSn)
            bundle.putString("extra_bundle_1", filter)
            bundle.putString("extra_bundle_2", JSONUtils.object2JSON(sortbeans))
            bundle.putString("filter_params", filterParams)
            mFragment.arguments = bundle
            return mFragment;
        }

        /**
         * Same as the other overload, but it also stores listUri. doTransaction uses it as the
         * page prefix ("$listUri/filter") in every tracking call.
         */
        fun instantiate(
            routeSn: String?,
            filter: String?,
            filterParams: String?,
            listUri: String?,
            sortbeans: ArrayList<FilterSortBean>?
        ): FilterFragmentAdapter {
            val mFragment = FilterFragmentAdapter()
            val bundle = Bundle()
            bundle.putString("extra_bundle_0", routeSn)
            bundle.putString("extra_bundle_1", filter)
            bundle.putString("extra_bundle_2", JSONUtils.object2JSON(sortbeans))
            bundle.putString("type_list_uri", listUri)
            bundle.putString("filter_params", filterParams)
            mFragment.arguments = bundle
            return mFragment;
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_filter_adapter
    /**
     * Overwritten in doTransaction before any tracking call reads it.
     */
    private var listUri: String? = ""
    /**
     * Layouts that BaseMultiTypeAdp inflates for each view type. A MultiTypeRecyclerItemData whose
     * type is not listed here has no layout to use.
     */
    private val mLayoutMap = mapOf(
        VIEW_TYPE_PRICE_RANGE to R.layout.item_filter_pricerange_adapter,
        VIEW_TYPE_TYPE to R.layout.item_filter_type_adapter
    )

    /**
     * Optional hook. The apply button calls it before the view model applies the selection.
     */
    fun setFilterFragCallBack(filterFragCallBack: FilterFragCallBack) {
        this.mFilterFragCallBack = filterFragCallBack
    }

    /**
     * 点击过滤项是否默认显示
     */
    private val mExtendsMap = HashMap<String?, Boolean>()
    /**
     * Filled in doTransaction with three group names.
     */
    private val mNoExtendsItem: ArrayList<String> = ArrayList()

    /**
     * Setup order matters here. listUri is read first because impressionUI and every click handler
     * put it into the page path. The observers are attached before loadFilterByParams so that the
     * loaded list and count get drawn.
     */
    override fun doTransaction() {
        listUri = arguments?.getString("type_list_uri")
        impressionUI()
        mBinding.tvTitle.setTypeface("font/gothicb.ttf")
        // Close only resets and dismisses when the host is a UDDialogFragment. Otherwise the tap
        // only records the click.
        mBinding.ivClose.setOnClickListener {
            if (parentFragment is UDDialogFragment) {
                // The view model's parameters are reset before the dialog is dismissed.
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            mContext.run {
                if (this is BaseUI<*>)
                    TrackerUtils.commonClick(
                        AppCommon("list", screenReferrer, uri()),
                        CommonClick(
                            "filter_close",
                            "", null,
                            "$listUri/filter",
                            "filter",
                            "filter",
                            "button",
                            null,
                            "1"
                        )
                    )
            }
        }
        mNoExtendsItem.add("price")
        mNoExtendsItem.add("Filter Shown Color")
        mNoExtendsItem.add("Available Size")

        // Reset shows progress. The progress is hidden again by the getFilterParams observer when
        // the view model publishes the reloaded list.
        mBinding.ivRefresh.setOnClickListener {
            activity?.let { it.showProgress() }
            mViewModel.onResetClick()
            mContext.run {
                if (this is BaseUI<*>)
                    TrackerUtils.commonClick(
                        AppCommon("list", screenReferrer, uri()),
                        CommonClick(
                            "filter_clear",
                            "", null,
                            "$listUri/filter",
                            "filter",
                            "filter",
                            "button",
                            null,
                            "2"
                        )
                    )
            }
        }
        // The order is callback, then onApplyClick, then (inside a dialog) resetAllParams and
        // dismiss. So the selection is applied before the view model's parameters are cleared.
        mBinding.btnApply.setOnClickListener {
            mFilterFragCallBack?.onClickApply()
            mViewModel.onApplyClick()
            if (parentFragment is UDDialogFragment) {
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            mContext.run {
                if (this is BaseUI<*>)
                    TrackerUtils.commonClick(
                        AppCommon("list", screenReferrer, uri()),
                        CommonClick(
                            "filter_apply",
                            "", null,
                            "$listUri/filter",
                            "filter",
                            "filter",
                            "button",
                            null,
                            "1"
                        )

                    )
            }
        }
        // Taps on the root area outside the panel act like close: reset, dismiss and track
        // "filter_close".
        mBinding.clRoot.setOnClickListener {
            if (parentFragment is UDDialogFragment) {
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            mContext.run {
                if (this is BaseUI<*>)
                    TrackerUtils.commonClick(
                        AppCommon("list", screenReferrer, uri()),
                        CommonClick(
                            "filter_close",
                            "", null,
                            "$listUri/filter",
                            "filter",
                            "filter",
                            "button",
                            null,
                            "1"
                        )
                    )
            }
        }
        // Returning false leaves the event unconsumed, so clRoot's click listener still fires.
        mBinding.clRoot.setOnTouchListener { v, event -> false }
        // The container consumes all its touches, so taps inside the panel never become a click on
        // clRoot and do not dismiss it.
        mBinding.clContainer.setOnTouchListener { v, event -> true }
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        mViewModel.needRefresh = false
        val routeSn = arguments?.getString("extra_bundle_0")
        val id = arguments?.getString("extra_bundle_1")
        val filterParams = arguments?.getString("filter_params")
        val sortbeans = arguments?.getString("extra_bundle_2")
        // The four argument strings may be null; the view model receives them as they are.
        mViewModel.init(routeSn, id, filterParams, sortbeans)
        // Each emission is a full attribute list. The multi-type adapter is created lazily on the
        // first one, which may be null.
        mViewModel.getFilterParams().observe(this, Observer {
            activity?.let { it.hideProgress() }
            // The adapter is created before the null check, so a null first emission still leaves
            // an adapter attached.
            if (mBinding.recyclerView.adapter == null) bindAdapter()
            run re@{
                if (it == null)
                    return@re
                val arrayList = arrayListOf<MultiTypeRecyclerItemData>()
                it.forEach {
                    // Groups with an empty name, or with a non-null but empty option list, get no
                    // row. A group with a null option list still gets a row.
                    if (TextUtils.isEmpty(it.attr_name))
                        return@forEach
                    if (it.attrList != null && it.attrList!!.isEmpty())
                        return@forEach
                    // Only the group named "price" becomes a price-range row; every other group
                    // uses the type layout.
                    if (it.attr_name.equals("price")) {
                        if (it.attr_name.equals("price")) {
                            // "price" is put back to expanded on every emission, so a user's
                            // collapse does not survive a reload.
                            mExtendsMap["price"] = true
                        }
                        arrayList.add(
                            MultiTypeRecyclerItemData(
                                VIEW_TYPE_PRICE_RANGE,
                                it
                            )
                        )
                    } else {
                        // "Style", "Filter Shown Color" and "sortby" are also forced to expanded
                        // on every reload. Other groups keep whatever state mExtendsMap already
                        // holds, which defaults to collapsed.
                        if (it.attr_name.equals("Style"))
                            mExtendsMap["Style"] = true

                        if (it.attr_name.equals("Filter Shown Color"))
                            mExtendsMap["Filter Shown Color"] = true

                        if (it.attr_name.equals("sortby"))
                            mExtendsMap["sortby"] = true
                        arrayList.add(
                            MultiTypeRecyclerItemData(
                                VIEW_TYPE_TYPE,
                                it
                            )
                        )
                    }
                }
                (mBinding.recyclerView.adapter as BaseMultiTypeAdp).addAll(arrayList)
            }
        })
        mViewModel.loadFilterByParams()
        // Any count of zero or below shows as "0". For example, -1 renders "0" and 42 renders
        // "42".
        mViewModel.getProductCount().observe(this, Observer {
            if (it > 0) {
                mBinding.tvProductCount.text = "$it"
            } else {
                mBinding.tvProductCount.text = "0"
            }
        })
    }

    /**
     * Sends one impression each for the close (position "1"), clear ("2") and apply ("3") buttons.
     * It only does this when the context is a BaseUI, which supplies screenReferrer and uri().
     */
    private fun impressionUI() {
        mContext.run {
            if (this is BaseUI<*>) {

                TrackerUtils.commonImpression(
                    AppCommon("list", screenReferrer, uri()),
                    "$listUri/filter",
                    "filter",
                    listOf(
                        CommonImpressionItem(
                            "filter",
                            "",
                            "1",
                            "filter_close",
                            "button",
                            null
                        )
                    )
                )
                TrackerUtils.commonImpression(
                    AppCommon("list", screenReferrer, uri()),
                    "$listUri/filter",
                    "filter",
                    listOf(
                        CommonImpressionItem(
                            "filter",
                            "",
                            "2",
                            "filter_clear",
                            "button",
                            null
                        )
                    )
                )
                TrackerUtils.commonImpression(
                    AppCommon("list", screenReferrer, uri()),
                    "$listUri/filter",
                    "filter",
                    listOf(
                        CommonImpressionItem(
                            "filter",
                            "",
                            "3",
                            "filter_apply",
                            "button",
                            null
                        )
                    )
                )

            }
        }

    }

    /**
     * Set when the user lifts a finger off the price slider. The next bind of the price row then
     * returns at once and clears the flag, so the reload started by onPriceChange does not redraw
     * the slider the user just moved. Only one bind is skipped.
     */
    private var changeByPrice: Boolean = false

    /**
     * price range
     */
    private fun bindingPrice(
        binding: ItemFilterPricerangeAdapterBinding,
        p: Int,
        it: FilterAttributeBean
    ) {
        // This early return also skips setting the listener and the expand state for that one
        // bind.
        if (changeByPrice) {
            changeByPrice = false
            return
        }
        it.attrList ?: return
        // The six named values below must all be present, so lists with fewer than six entries are
        // ignored.
        if (it.attrList!!.size < 6)
            return
        var pmax_select_currency: Float? = 0f
        var pmin_select_currency: Float? = 0f
        var pmax_dollar: Float? = 0f
        var pmin_dollar: Float? = 0f
        var pmax_current_currency: Float? = 0f
        var pmin_current_currency: Float? = 0f
        // Entries are matched by attr_name, in any order. A param that does not parse as a float
        // becomes null and stops the bind at the checks below.
        it.attrList!!.forEach { it1 ->
            when (it1.attr_name) {
                "pmax_select_currency" -> {
                    pmax_select_currency = it1.param?.toFloatOrNull()
                }
                "pmin_select_currency" -> {
                    pmin_select_currency = it1.param?.toFloatOrNull()
                }
                "pmax_dollar" -> {
                    pmax_dollar = it1.param?.toFloatOrNull()
                }
                "pmin_dollar" -> {
                    pmin_dollar = it1.param?.toFloatOrNull()
                }
                "pmax_current_currency" -> {
                    pmax_current_currency = it1.param?.toFloatOrNull()
                }
                "pmin_current_currency" -> {
                    pmin_current_currency = it1.param?.toFloatOrNull()
                }
            }
        }

        if (pmax_select_currency == null) return
        if (pmin_select_currency == null) return
        if (pmax_dollar == null) return
        // Both maxima must be non-zero. The exchange rate divides by pmax_dollar, and then divides
        // by the rate itself, which is zero when pmax_current_currency is zero.
        if (pmax_dollar == 0f) return
        if (pmax_current_currency == 0f) return
        if (pmin_dollar == null) return
        if (pmax_current_currency == null) return
        if (pmin_current_currency == null) return

        // This is the local-currency-per-dollar rate. For example, pmax_current_currency 500 and
        // pmax_dollar 100 give 5. Selected bounds of 50 and 250 then become 10 and 50 dollars for
        // addPriceParams.
        val exChange = pmax_current_currency!! / pmax_dollar!!

        val result1 = pmin_select_currency!! / exChange
        val result2 = pmax_select_currency!! / exChange
        // The view model gets the selection in dollars, while the slider and labels below stay in
        // the current currency.
        mViewModel.addPriceParams(result1.roundToInt(), result2.roundToInt())
        // The slider's full span is the current-currency min/max, and its thumbs start at the
        // selected values. All four are rounded to whole units.
        binding.vPrice.setRange(
            pmin_current_currency!!.roundToInt(),
            pmax_current_currency!!.roundToInt(),
            pmin_select_currency!!.roundToInt(),
            pmax_select_currency!!.roundToInt()
        )
        binding.tvMin.text = CommonUtil.formatDollarRule(
            pmin_select_currency!!.roundToInt().toString()
        )
        binding.tvMax.text = CommonUtil.formatDollarRule(
            pmax_select_currency!!.roundToInt().toString()
        )
        binding.tvContent.text = StringBuilder().apply {
            append(binding.tvMin.text ?: "")
            append("~").append(binding.tvMax.text ?: "")
        }
        // The listener is set again on every bind. It captures this bind's exChange and attribute
        // group.
        binding.vPrice.setOnPriceValueChangeListener(object :
            PriceRangeView.OnPriceValueChangeListener {
            override fun onValueChange(start: Int, end: Int) {
                // Entries are written by position: start into index 5 and end into index 4. So the
                // entries at those indexes must be the ones that later binds read as the selected
                // bounds.
                it.attrList?.let { a ->
                    a[5]?.param = start.toString()
                }
                it.attrList?.let { a ->
                    a[4]?.param = end.toString()
                }
                binding.tvMin.text = CommonUtil.formatDollarRule(start.toString())
                binding.tvMax.text = CommonUtil.formatDollarRule(end.toString())
                binding.tvContent.text = StringBuilder().apply {
                    append(binding.tvMin.text ?: "").append("~")
                        .append(binding.tvMax.text ?: "")
                }
                // Same conversion as the initial bind. For example, with exChange 5, a drag to
                // 100–300 sends 20 and 60.
                val sMin = start / exChange
                val sMax = end / exChange
                // Moving the slider only records dollar bounds. No reload starts until the finger
                // lifts.
                mViewModel.addPriceParams(sMin.roundToInt(), sMax.roundToInt())
            }

            override fun onTouchEventUp() {
                // Set before onPriceChange so the bind caused by the reload sees it.
                changeByPrice = true
                activity?.let { it.showProgress() }
                mViewModel.onPriceChange()
            }
        })
        // A missing map entry counts as collapsed.
        if (mExtendsMap[it.attr_name] ?: false) {
            binding.llPrice.visibility = View.VISIBLE
            binding.vPrice.visibility = View.VISIBLE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
        } else {
            binding.llPrice.visibility = View.GONE
            binding.vPrice.visibility = View.GONE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
        }
        // Toggles the stored state and flips the price views to match, without rebinding the row.
        binding.ivExtend.setOnClickListener { _ ->
            var oldExtend = mExtendsMap[it.attr_name]
            if (oldExtend == null) {
                oldExtend = false
            }
            mExtendsMap[it.attr_name ?: ""] = !oldExtend
            if (!oldExtend) {
                binding.llPrice.visibility = View.VISIBLE
                binding.vPrice.visibility = View.VISIBLE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
            } else {
                binding.llPrice.visibility = View.GONE
                binding.vPrice.visibility = View.GONE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
            }
        }
    }

    /**
     * Binds one option group. The inner options adapter is created only the first time a holder is
     * bound and reused afterwards. The group itself is always read through recyclerView.tag, which
     * is set near the end of this method.
     */
    private fun bindingType(binding: ItemFilterTypeAdapterBinding, p: Int, it: FilterAttributeBean) {
        if (it.attrList != null && it.attrList!!.isEmpty())
            return
        // Creating the adapter only once per holder keeps the flexbox layout and click handlers.
        // Later binds just swap in the new group's options.
        if (binding.recyclerView.adapter == null) {
            val layoutManager = FlexboxLayoutManager(activity)
            // Options flow in rows and wrap onto new lines, and items stretch to the line's
            // height.
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.alignItems = AlignItems.STRETCH
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = QuickAdp(
                mContext,
                R.layout.item_filter_item_layout_adapter,
                it.attrList,
                null,
                false,
                null
            ) { childBinding: ItemFilterItemLayoutAdapterBinding, position: Int, bean: FilterAttributeBean.AttrListBean?, isClick: Boolean ->
                val bind = childBinding
                val p = position
                // the bound attribute group is kept as the tag of the outer list
                val attributes = binding.recyclerView.tag as FilterAttributeBean
                // Each option draws from its bean's selected flag, which defaults to false when
                // null.
                bind.tvName.text = bean?.name
                //L-R
                if (CommonUtil.isRtl(context)) {
                    bind.tvName.setBackgroundResource(R.drawable.selector_item_filter_item_rtl_bg_adapter)
                } else {
                    bind.tvName.setBackgroundResource(R.drawable.selector_item_filter_item_bg_adapter)
                }
                var selected = bean?.selected ?: false
                bind.tvName.isSelected = selected
                bind.ivSelect.visibility = when {
                    selected -> View.VISIBLE
                    else -> View.GONE
                }
                // The checked state and tick shown here are toggled on the view.
                bind.tvName.setOnClickListener { _ ->
                    bind.tvName.isSelected = !bind.tvName.isSelected
                    bind.ivSelect.visibility = when {
                        bind.tvName.isSelected -> View.VISIBLE
                        else -> View.GONE
                    }
                    val list = attributes.attrList
                    // Sort is single-choice. Every option is cleared first, then the tapped one is
                    // toggled. Because it was just cleared, it always ends up selected; tapping
                    // the current sort keeps it selected and reloads.
                    if (TextUtils.equals(attributes.attr_name, "sortby")) {
                        mContext.run {
                            if (this is BaseUI<*>) {

                                TrackerUtils.commonClick(
                                    AppCommon("list", screenReferrer, uri()),
                                    CommonClick(
                                        "filter_sort_by",
                                        "", null,
                                        "$listUri/filter",
                                        "filter",
                                        bean?.attr_name,
                                        "button",
                                        null,
                                        "${p + 1}"
                                    )
                                )
                            }
                        }
                        list!!.forEach {
                            it.selected = false
                        }
                        bean?.let {
                            bean.selected = !(bean.selected ?: false)
                        }
                        attributes.attrList = list
                        // The sort value goes to the view model before the reload that loadItems
                        // starts.
                        mViewModel.setSortParam(bean?.param)
                        // Redraws every option, so the previously selected sort loses its tick.
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                        // Sort options pass no color attribute name.
                        loadItems(attributes.attr_name, bean?.param, null)
                    } else {
                        // Non-sort groups only report the click here; the toggle itself is left to
                        // loadItems. Size and color get their own event names, and any other
                        // group's event name is built as "filter_" plus a group name.
                        if (TextUtils.equals(
                                attributes.attr_name,
                                "Available Size"
                            )
                        ) {
                            mContext.run {
                                if (this is BaseUI<*>)
                                    TrackerUtils.commonClick(
                                        AppCommon("list", screenReferrer, uri()),
                                        CommonClick(
                                            "filter_size",
                                            "", null,
                                            "$listUri/filter",
                                            "filter",
                                            bean?.attr_name,
                                            "button",
                                            null,
                                            "${p + 1}"
                                        )
                                    )
                            }
                        } else if (TextUtils.equals(
                                attributes.attr_name,
                                "Filter Shown Color"
                            )
                        ) {
                            mContext.run {
                                if (this is BaseUI<*>)
                                    TrackerUtils.commonClick(
                                        AppCommon("list", screenReferrer, uri()),
                                        CommonClick(
                                            "filter_color",
                                            "", null,
                                            "$listUri/filter",
                                            "filter",
                                            bean?.attr_name,
                                            "button",
                                            null,
                                            "${p + 1}"
                                        )
                                    )
                            }
                        } else {
                            mContext.run {
                                if (this is BaseUI<*>)
                                    TrackerUtils.commonClick(
                                        AppCommon("list", screenReferrer, uri()),
                                        CommonClick(
                                            "filter_${it.attr_name}",
                                            "", null,
                                            "$listUri/filter",
                                            "filter",
                                            bean?.attr_name,
                                            "button",
                                            null,
                                            "${p + 1}"
                                        )
                                    )
                            }
                        }
                        // The bean's selected flag is not changed here; the view model is only
                        // told which group and param were tapped.
                        loadItems(attributes.attr_name, bean?.param, null)
                    }
                }
            }
        } else {
            val adp = binding.recyclerView.adapter as QuickAdp<FilterAttributeBean.AttrListBean, *>
            // A null attrList passes the earlier guard, so it is fed as an empty list here.
            adp.updateData(it.attrList ?: arrayListOf())
        }

        // Impressions are sent on every bind of the row, so scrolling a group back into view
        // reports it again. Sort, size and color send one item per option. Other groups also send
        // an item for the group header.
        mContext.run {
            if (this is BaseUI<*>) {
                when (it.attr_name) {
                    "sortby" -> {
                        TrackerUtils.commonImpression(
                            AppCommon("list", screenReferrer, uri()),
                            "$listUri/filter",
                            "filter",
                            getImpressionItemsBeanAttribute(it, "filter_sort_by")
                        )
                    }
                    "Available Size" -> {
                        TrackerUtils.commonImpression(
                            AppCommon("list", screenReferrer, uri()),
                            "$listUri/filter",
                            "filter",
                            getImpressionItemsBeanAttribute(it, "filter_size")
                        )
                    }
                    "Filter Shown Color" -> {
                        TrackerUtils.commonImpression(
                            AppCommon("list", screenReferrer, uri()),
                            "$listUri/filter",
                            "filter",
                            getImpressionItemsBeanAttribute(it, "filter_color")
                        )
                    }
                    else -> {
                        TrackerUtils.commonImpression(
                            AppCommon("list", screenReferrer, uri()),
                            "$listUri/filter",
                            "filter",
                            listOf(
                                CommonImpressionItem(
                                    it.attr_name,
                                    "",
                                    "${p + 1}",
                                    "filter_attribute",
                                    "button",
                                    null
                                )
                            )
                        )
                        TrackerUtils.commonImpression(
                            AppCommon("list", screenReferrer, uri()),
                            "$listUri/filter",
                            "filter",
                            getImpressionItemsBeanAttribute(it, "filter_${it.attr_name}")
                        )
                    }
                }
            }
        }

        // These defaults are reset on each bind, because a recycled holder may carry the
        // visibility of the group it showed before.
        binding.ivExtend.visibility = View.VISIBLE
        binding.tvContent.visibility = View.VISIBLE
        binding.tvSelectCount.visibility = View.GONE

        var oldExtend = mExtendsMap[it.attr_name] ?: false

        // The header summarizes the selection. With one option selected it shows that option's
        // name, for example "Red". With three selected it shows the count "3" and hides the name.
        // With none selected the name text is blank and hidden.
        val selectedList = arrayListOf<String>()
        it.attrList?.forEach {
            if (it?.selected == true)
                selectedList.add(it.name ?: "")
        }
        if (selectedList.size == 1) {
            binding.tvContent.text = selectedList[0]
            binding.tvContent.visibility = View.VISIBLE
            binding.tvSelectCount.visibility = View.GONE
        } else {
            if (selectedList.size > 1) {
                binding.tvSelectCount.text = "${selectedList.size}"
                // INVISIBLE keeps the text's space in the header layout, where GONE would free it.
                binding.tvContent.visibility = View.INVISIBLE
                binding.tvSelectCount.visibility = View.VISIBLE
            } else {
                binding.tvContent.text = ""
                binding.tvContent.visibility = View.INVISIBLE
                binding.tvSelectCount.visibility = View.GONE
            }
        }

        if (oldExtend) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
        }
        // Updated on every bind so option clicks act on the group now shown in this holder, not
        // the one bound when the inner adapter was created.
        binding.recyclerView.tag = it
        // Flips the stored state and the options list's visibility in place, then reports the
        // click with the row's 1-based position.
        binding.ivExtend.setOnClickListener { _ ->
            var oldExtend = mExtendsMap[it.attr_name]
            if (oldExtend == null) {
                oldExtend = false
            }
            mExtendsMap[it.attr_name ?: ""] = !oldExtend
            if (!oldExtend) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
            }
            mContext.run {
                if (this is BaseUI<*>) {

                    TrackerUtils.commonClick(
                        AppCommon("list", screenReferrer, uri()),
                        CommonClick(
                            "filter_attribute",
                            "", null,
                            "$listUri/filter",
                            "filter",
                            it.attr_name,
                            "button",
                            null,
                            "${p + 1}"
                        )
                    )
                }
            }
        }
        // The sort group's title comes from a string resource; every other group shows its own
        // name.
        if (TextUtils.equals("sortby", it.attr_name)) {
            binding.tvName.text = CommonUtil.getText(R.string.app_filter_sort_by)
        } else {
            binding.tvName.text = it.name
        }
    }

    /**
     * Builds one impression item per option, with 1-based positions and the given event name. A
     * null or empty option list gives an empty list.
     */
    private fun getImpressionItemsBeanAttribute(
        attributes: FilterAttributeBean,
        name: String
    ): ArrayList<CommonImpressionItem> {
        val list = arrayListOf<CommonImpressionItem>()
        attributes.attrList?.forEachIndexed { index, attrListBean ->
            list.add(
                CommonImpressionItem(
                    attrListBean.attr_name,
                    null,
                    (index + 1).toString(),
                    name,
                    "button",
                    null
                )
            )
        }
        return list
    }

    /**
     * Shows progress and forwards the tap to the view model. The progress is hidden by the
     * getFilterParams observer on the next emission.
     */
    internal fun loadItems(attrName: String?, param: String?, colorAttrName: String?) {
        activity?.let { activity!!.showProgress() }
        mViewModel.onItemClick(attrName, param, colorAttrName)
    }


    private fun bindAdapter() {
        val adp = BaseMultiTypeAdp(mContext, mLayoutMap, null)
        // Dispatch is by binding class and payload type. A holder whose binding matches neither
        // row type is left unbound.
        adp.mDecorator = { holder, position, datas, itemData ->
            if (holder is BindingViewHolder<*>) {
                when {
                    (holder.binding is ItemFilterTypeAdapterBinding && itemData.mData is FilterAttributeBean) -> {
                        bindingType(
                            holder.binding as ItemFilterTypeAdapterBinding,
                            position,
                            itemData.mData as FilterAttributeBean
                        )
                    }
                    (holder.binding is ItemFilterPricerangeAdapterBinding && itemData.mData is FilterAttributeBean) -> {
                        bindingPrice(
                            holder.binding as ItemFilterPricerangeAdapterBinding,
                            position,
                            itemData.mData as FilterAttributeBean
                        )
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = adp
    }

    private var mFilterFragCallBack: FilterFragCallBack? = null

    /**
     * Implemented by the host to react to apply. It is called before the view model's
     * onApplyClick.
     */
    interface FilterFragCallBack {
        fun onClickApply()
    }
}
