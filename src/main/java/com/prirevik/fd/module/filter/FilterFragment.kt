/*
 * Shows a product filter panel as a vertical list with one price-range row and one chip-grid row
 * per attribute, driven by a FilterVM shared with the screen that hosts it. doTransaction reads
 * the bundle written by instantiate, passes it to the view model, and observes both its filter
 * list and its product count. Each filter list becomes typed rows, and the adapter's decorator
 * hands every bound row to bindingPrice or bindingType. Taps on chips, sort entries and the price
 * slider go back to the view model, which reloads and sends a new list through the same observer.
 * mExtendsMap keeps rows expanded or collapsed across rebinds, and buttons, rows and chips report
 * clicks and impressions through TrackerUtils.
 */
package com.prirevik.fd.module.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.prirevik.fd.databinding.FragmentFilterBinding
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.databinding.ItemFilterPricerangeBinding
import com.prirevik.fd.databinding.ItemFilterTypeBinding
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

class FilterFragment : BaseFragment<FragmentFilterBinding>() {

    /**
     * Picks the owner that scopes the shared FilterVM. Inside a UDDialogFragment it uses the
     * dialog's own parent fragment, or the activity if there is none. Otherwise it uses this
     * fragment's parent, or the activity. The screen that opened the filter therefore reads the
     * same view model instance. Both fallbacks force activity!!, so the first access must happen
     * while the fragment is attached.
     */
    val mViewModel by lazy {
        (parentFragment as? UDDialogFragment)?.let{
            it.parentFragment?.run {
                ViewModelProviders.of(this)[FilterVM::class.java]
            } ?:  let {
                ViewModelProviders.of(activity!!)[FilterVM::class.java]

            }
        } ?: let {
            parentFragment?.let {
                ViewModelProviders.of(it)[FilterVM::class.java]
            } ?: ViewModelProviders.of(activity!!)[FilterVM::class.java]
        }

    }
    /**
     * Maps each row view type to the layout BaseMultiTypeAdp inflates for it. The decorator in
     * bindAdapter tells the rows apart by their binding class, not by these keys.
     */
    private val mLayoutMap = mapOf(
        VIEW_TYPE_PRICE_RANGE to R.layout.item_filter_pricerange,
        VIEW_TYPE_TYPE to R.layout.item_filter_type)
    /**
     * Receives onClickApply before the view model applies. Stays null unless setFilterFragCallBack
     * is called, and then the apply button only talks to the view model.
     */
    private var mFilterFragCallBack: FilterFragCallBack? = null

    //记录attr是否展开
    private val mExtendsMap = HashMap<String, Boolean>()
    private val mNoExtendsItem = ArrayList<String>()
    //价格的更改引起的数量的更改
    private var changeByPrice = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_filter
    }

    fun setFilterFragCallBack(filterFragCallBack: FilterFragCallBack) {
        this.mFilterFragCallBack = filterFragCallBack
    }

    /**
     * Only a prefix for tracking paths such as listUri + "/filter". doTransaction overwrites it
     * with the bundle value, which is null when the fragment came from the instantiate overload
     * without a list URI.
     */
    var listUri: String? = ""

    override fun doTransaction() {
        // Read with the literal key that TYPE_LIST_URI holds. It has to be set before impressionUI
        // below, which builds its paths from it.
        listUri = arguments?.getString("type_list_uri")
        impressionUI()
        mBinding.tvTitle.setTypeface("font/gothicb.ttf")
        mBinding.ivClose.setOnClickListener {
            // Closing resets the view model's parameters and dismisses only when the fragment sits
            // inside a UDDialogFragment; in any other host the tap just sends the tracking event.
            if (parentFragment is UDDialogFragment) {
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            if (mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_close",
                        "",
                        null,
                        listUri+"/filter",
                        "filter",
                        "filter",
                        "button",
                        null,
                        "1"
                    ))
            }
        }
        mNoExtendsItem.add("price")
        mNoExtendsItem.add("Filter Shown Color")
        mNoExtendsItem.add("Available Size")

        // Shows progress first; the observer on getFilterParams hides it once the view model
        // delivers the reset list.
        mBinding.ivRefresh.setOnClickListener {
            activity?.showProgress()
            mViewModel.onResetClick()
            if (mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_clear",
                        "",
                        null,
                        listUri+"/filter",
                        "filter",
                        "filter",
                        "button",
                        null,
                        "2"
                    ))
            }
        }

        // Order matters here: the external callback runs first, then onApplyClick, and only after
        // both does resetAllParams clear the view model before the dialog closes.
        mBinding.btnApply.setOnClickListener {
            mFilterFragCallBack?.onClickApply()
            mViewModel.onApplyClick()
            if (parentFragment is UDDialogFragment) {
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            if (mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_apply",
                        "",
                        null,
                        listUri+"/filter",
                        "filter",
                        "filter",
                        "button",
                        null,
                        "1"
                    ))
            }
        }

        // 点击 空白部分 关闭筛选器
        mBinding.clRoot.setOnClickListener {
            if (parentFragment is UDDialogFragment) {
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            if (mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_close",
                        "",
                        null,
                        listUri+"/filter",
                        "filter",
                        "filter",
                        "button",
                        null,
                        "1"
                    ))
            }
        }

        // Returning false leaves the root's click handling in place, so a tap on the dimmed area
        // still reaches the close handler above.
        mBinding.clRoot.setOnTouchListener { v, event -> false }
        // Returning true consumes every touch on the panel itself, so taps on its background never
        // reach clRoot's close-on-click handler.
        mBinding.clContainer.setOnTouchListener { v, event -> true }
        //listrecyclerview 布局
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        // Cleared before init. The four bundle values go to init in the order route, filter,
        // filter params, then the sort-bean JSON.
        mViewModel.needRefresh = false
        mViewModel.init(arguments?.getString(BUNDLE_PARAM_0),
                arguments?.getString(BUNDLE_PARAM_1),
                arguments?.getString(BUNDLE_PARAM_4),
                arguments?.getString(BUNDLE_PARAM_2))

        //获取price 及其它筛选项
        mViewModel.getFilterParams().observe(this, Observer { it ->
            activity?.hideProgress()
            // Created lazily on the first delivery, so the adapter exists before addAll below
            // casts it to BaseMultiTypeAdp.
            if (mBinding.recyclerView.adapter === null) {
                bindAdapter()
            }
            if (it != null) {
                val arrayList = ArrayList<MultiTypeRecyclerItemData>()
                for (item in it) {
                    // Rows with no attr_name are dropped, as are rows whose attrList is present
                    // but empty. A null attrList still gets a row; bindingPrice later returns
                    // early for it.
                    if (TextUtils.isEmpty(item.attr_name)) {
                        continue
                    }
                    if (item.attrList != null && item.attrList!!.isEmpty()) {
                        continue
                    }
                    // Only the entry named "price" becomes a slider row; every other name, sortby
                    // included, becomes a chip-grid row.
                    if (item.attr_name == "price") {
                        if (item.attr_name == "price") {
                            mExtendsMap["price"] = true
                        }
                        arrayList.add(MultiTypeRecyclerItemData(VIEW_TYPE_PRICE_RANGE, item))
                    } else {
                        if (item.attr_name == "Style") {
                            mExtendsMap["Style"] = true
                        }
                        if (item.attr_name == "Filter Shown Color"){
                            mExtendsMap["Filter Shown Color"] = true
                        }
                        if (item.attr_name == "sortby"){
                            mExtendsMap["sortby"] = true
                        }
                        arrayList.add(MultiTypeRecyclerItemData(VIEW_TYPE_TYPE, item))
                    }
                }
                ((mBinding.recyclerView.adapter) as BaseMultiTypeAdp).addAll(arrayList)
            }
        })
        mViewModel.loadFilterByParams()
        // Any count of zero or less shows "0"; for example, -1 shows "0" and 12 shows "12".
        mViewModel.getProductCount().observe(this, Observer {
            if (it > 0){
                mBinding.tvProductCount.text = it.toString()
            }else{
                mBinding.tvProductCount.text = "0"
            }
        })
    }

    /**
     * Sends one impression per header button at load time: close as position 1, clear as 2, apply
     * as 3.
     */
    private fun impressionUI() {
        if (mContext is BaseUI<*>){
            TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                listUri+"/filter",
                "filter",
                listOf(CommonImpressionItem("filter",
                    "",
                    "1",
                    "filter_close",
                    "button",
                    null
                )));
            TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                listUri+"/filter",
                "filter",
                listOf(CommonImpressionItem("filter",
                    "",
                    "2",
                    "filter_clear",
                    "button",
                    null
                )));
            TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                listUri+"/filter",
                "filter",
                listOf(CommonImpressionItem("filter",
                    "",
                    "3",
                    "filter_apply",
                    "button",
                    null
                )));
        }
    }

    //价格筛选
    private fun bindingPrice(binding: ItemFilterPricerangeBinding, position: Int, attributes: FilterAttributeBean?) {
        // Skips exactly one bind after a slider release. The touch-up sets the flag, and the
        // reload it triggers rebinds this row, so the slider the user just dragged is left alone
        // and not reset from the new data.
        if (changeByPrice) {
            changeByPrice = false
            return
        }
        val attrListBeans = attributes!!.attrList
        // Needs at least six sub-entries, since the price bounds are carried as named entries and
        // the slider listener below writes into indices 4 and 5.
        if (attrListBeans == null || attrListBeans.size < 6) {
            return
        }
        // Start at 0f, so a name missing from the list leaves 0 rather than null. A value present
        // but not numeric makes toFloatOrNull return null, and the guard below then returns.
        var pmax_select_currency: Float? = 0.0f
        var pmin_select_currency: Float? = 0.0f
        var pmax_dollar: Float? = 0.0f
        var pmin_dollar: Float? = 0.0f
        var pmax_current_currency: Float? = 0.0f
        var pmin_current_currency: Float? = 0.0f

        for (i in attrListBeans.indices) {
            val item = attrListBeans[i]
            val attr_name = item.attr_name
            if (attr_name == "pmax_select_currency") {
                pmax_select_currency = item.param?.toFloatOrNull()
            } else if (item.attr_name == "pmin_select_currency") {
                pmin_select_currency = item.param?.toFloatOrNull()
            } else if (item.attr_name == "pmax_dollar") {
                pmax_dollar = item.param?.toFloatOrNull()
            } else if (item.attr_name == "pmin_dollar") {
                pmin_dollar = item.param?.toFloatOrNull()
            } else if (item.attr_name == "pmax_current_currency") {
                pmax_current_currency = item.param?.toFloatOrNull()
            } else if (item.attr_name == "pmin_current_currency") {
                pmin_current_currency = item.param?.toFloatOrNull()
            }
        }
        // Returns when any needed value failed to parse, or when either maximum is exactly zero,
        // since both serve as divisors in the rate below.
        if (pmax_current_currency == null || pmin_current_currency == null || pmax_dollar == null ||
                pmax_dollar.compareTo(0f) == 0 || pmax_current_currency!!.compareTo(0f) == 0 ||
                pmin_dollar == null || pmin_select_currency == null || pmax_select_currency == null) {
            return
        }
        // Rate of displayed currency per dollar. For example, pmax_current_currency 700 and
        // pmax_dollar 100 give 7, so a selected minimum of 140 is sent as 20 and a maximum of 350
        // as 50.
        val exchange_rate = pmax_current_currency!! / pmax_dollar!!
        // The view model always gets dollar amounts rounded to whole units. Here it is seeded from
        // the current selection before the user touches anything.
        mViewModel.addPriceParams((pmin_select_currency!! / exchange_rate).roundToInt(), (pmax_select_currency!! / exchange_rate).roundToInt())
        // The track spans the whole current-currency range, and the thumbs start at the selected
        // values, all rounded to Int.
        binding.vPrice.setRange(pmin_current_currency.roundToInt(), pmax_current_currency.roundToInt(), pmin_select_currency!!.roundToInt(), pmax_select_currency!!.roundToInt())
        binding.tvMin.text = CommonUtil.formatDollarRule(pmin_select_currency!!.roundToInt().toString())
        binding.tvMax.text = CommonUtil.formatDollarRule(pmax_select_currency!!.roundToInt().toString())
        binding.tvContent.text = StringBuilder().append(binding.tvMin.text).append("~").append(binding.tvMax.text)

        // A new listener is set on every bind, so it always captures this bind's attributes and
        // exchange_rate.
        binding.vPrice.setOnPriceValueChangeListener(object : PriceRangeView.OnPriceValueChangeListener {

            //value  = pmin_current_currency   pmax_current_currency
            override fun onValueChange(minvalue: Int, maxvalue: Int) {
                // Writes the dragged values back into the beans at indices 5 (minimum) and 4
                // (maximum) as strings. A rebind from the same bean therefore shows the new
                // selection.
                attributes.attrList?.get(5)?.param = minvalue.toString()
                attributes.attrList?.get(4)?.param = maxvalue.toString()

                binding.tvMin.text = CommonUtil.formatDollarRule(minvalue.toString())
                binding.tvMax.text = CommonUtil.formatDollarRule(maxvalue.toString())
                binding.tvContent.text = StringBuilder().append(binding.tvMin.text).append("~").append(binding.tvMax.text)
                // Converts each move back to dollars with the same rate. For example, with rate 7,
                // a dragged maximum of 355 becomes 355 / 7 ≈ 50.7, rounded to 51.
                val st = (minvalue / exchange_rate).roundToInt()
                val et = (maxvalue / exchange_rate).roundToInt()
                mViewModel.addPriceParams(st, et)
            }

            // Moves only update parameters; the reload waits until the finger lifts, and
            // changeByPrice makes sure the rebind that follows is skipped.
            override fun onTouchEventUp() {
                changeByPrice = true
                activity?.showProgress()
                mViewModel.onPriceChange()
            }
        })
        if (mExtendsMap[attributes.attr_name] == true) {
            binding.llPrice.visibility = View.VISIBLE
            binding.vPrice.visibility = View.VISIBLE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
        } else {
            binding.llPrice.visibility = View.GONE
            binding.vPrice.visibility = View.GONE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
        }
        binding.ivExtend.setOnClickListener {
            // Flips the stored state and shows or hides the label row and slider together, without
            // a rebind.
            var isExtend = mExtendsMap[attributes.attr_name] ?: false
            mExtendsMap[attributes.attr_name?:""] = !isExtend
            isExtend = !isExtend
            if (isExtend) {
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

    private fun bindingType(binding: ItemFilterTypeBinding, position: Int, attributes: FilterAttributeBean?) {
        // attributes must not be null; the decorator only calls this for FilterAttributeBean data.
        val attrListBeans = attributes!!.attrList

        // Returns for a list that is present but empty. A null list still goes on and feeds the
        // chip adapter a null or empty list.
        if (attrListBeans != null && attrListBeans.isEmpty()) {
            return
        }

        val attribute = attributes
        val recyclerView = binding.recyclerView
        // The inner chip adapter is built once per row view. Later binds of a recycled view only
        // swap its data, so the click lambda must not rely on the attributes captured here.
        if (recyclerView.adapter == null) {
            val layoutManager = FlexboxLayoutManager(activity)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.alignItems = AlignItems.STRETCH

            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = QuickAdp<FilterAttributeBean.AttrListBean, ItemFilterItemLayoutBinding>(mContext, R.layout.item_filter_item_layout,
                    attributes.attrList, null, false, null) { childBinding, position, t, obj ->
                val tempAttributes = binding.recyclerView.tag as FilterAttributeBean
                childBinding.tvName.text = t?.name
                childBinding.tvName.setBackgroundResource(if (CommonUtil.isRtl(context)) R.drawable.selector_item_filter_item_rtl_bg else R.drawable.selector_item_filter_item_bg)
                val selected = t?.selected ?: false
                childBinding.tvName.isSelected = selected
                childBinding.ivSelect.visibility = if (selected) View.VISIBLE else View.GONE
                // The tapped chip flips its own selected look and check mark at once, before the
                // view model's reload arrives.
                childBinding.tvName.setOnClickListener { v ->
                    val selected1 = !childBinding.tvName.isSelected
                    childBinding.ivSelect.visibility = if (selected1) View.VISIBLE else View.GONE
                    childBinding.tvName.isSelected = !childBinding.tvName.isSelected
                    val attrListBeans = tempAttributes.attrList

                    // Sort options act as single choice: every bean is cleared, then the tapped
                    // one is toggled, so when t belongs to this list it always ends up as the only
                    // one selected.
                    if (TextUtils.equals(tempAttributes.attr_name, "sortby")) {
                        if (mContext is BaseUI<*>){
                            TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                                CommonClick("filter_sort_by",
                                    "",
                                    null,
                                    listUri+"/filter",
                                    "filter",
                                    t?.attr_name,
                                    "button",
                                    null,
                                    (position + 1).toString()
                                ));
                        }
                        for (bean in attrListBeans!!) {
                            bean.selected = false
                        }
                        t?.let { it.selected = !(it.selected ?: false) }
                        tempAttributes.attrList = attrListBeans
                        // The sort value goes to the view model both through setSortParam and
                        // through loadItems, which also shows progress and asks for a reload.
                        mViewModel.setSortParam(t?.param)
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                        loadItems(tempAttributes.attr_name, t?.param, null)
                    } else {
                        // Size and color chips use their own tracking names. Any other attribute
                        // uses "filter_" plus the name of the bean this row was first built with,
                        // and every event gets the 1-based chip position.
                        if (TextUtils.equals(tempAttributes.attr_name, "Available Size")){
                            if (mContext is BaseUI<*>){
                                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                                    CommonClick("filter_size",
                                        "",
                                        null,
                                        listUri+"/filter",
                                        "filter",
                                        t?.attr_name,
                                        "button",
                                        null,
                                        (position + 1).toString()
                                    ));
                            }
                        }else if(TextUtils.equals(tempAttributes.attr_name, "Filter Shown Color")){
                            if (mContext is BaseUI<*>){
                                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                                    CommonClick("filter_color",
                                        "",
                                        null,
                                        listUri+"/filter",
                                        "filter",
                                        t?.attr_name,
                                        "button",
                                        null,
                                        (position + 1).toString()
                                    ));
                            }
                        }else{
                            if (mContext is BaseUI<*>){
                                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                                    CommonClick("filter_"+attributes.attr_name,
                                        "",
                                        null,
                                        listUri+"/filter",
                                        "filter",
                                        t?.attr_name,
                                        "button",
                                        null,
                                        (position + 1).toString()
                                    ));
                            }
                        }
                        // Non-sort chips don't change their bean's selected flag here; the new
                        // selection comes back from the view model through loadItems.
                        loadItems(tempAttributes.attr_name, t?.param, null)
                    }
                }
            }
        } else {
            (binding.recyclerView.adapter as QuickAdp<FilterAttributeBean.AttrListBean, ItemFilterItemLayoutBinding>).updateData(attrListBeans ?: ArrayList())
        }
        if (mContext is BaseUI<*>){
            // Sends impressions on every bind, so a row scrolled back into view reports again.
            // Named attributes send one item per chip. Others also send a row-level item at
            // position + 1.
            when (attributes.attr_name) {
                "sortby" -> {
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                        listUri+"/filter",
                        "filter",
                        getImpressionItemsBeanAttribute(attributes,"filter_sort_by")
                    )
                }
                "Filter Shown Color" -> {
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                        listUri+"/filter",
                        "filter",
                        getImpressionItemsBeanAttribute(attributes,"filter_color")
                    )
                }
                "Available Size" -> {
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                        listUri+"/filter",
                        "filter",
                        getImpressionItemsBeanAttribute(attributes,"filter_size")
                    )
                }
                else -> {
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                        listUri+"/filter",
                        "filter",
                        listOf(CommonImpressionItem(attributes.attr_name,
                            "",
                            (position + 1).toString(),
                            "filter_attribute",
                            "button",
                            null
                        )));
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                        listUri+"/filter",
                        "filter",
                        getImpressionItemsBeanAttribute(attributes,"filter_"+attributes.attr_name)
                    )
                }
            }
        }

        binding.ivExtend.visibility = View.VISIBLE
        binding.tvContent.visibility = View.VISIBLE
        binding.tvSelectCount.visibility = View.GONE

        // Read once for the initial look; the arrow's click listener reads the map again, because
        // the captured value can be stale after another bind.
        var isExtend = mExtendsMap[attribute.attr_name] ?: false
        val selectedAttributeList = ArrayList<String>()
        if (attributes.attrList != null) {
            for (item in attributes.attrList!!) {
                if (item.selected == true) {
                    selectedAttributeList.add(item.name?:"")
                }
            }
        }
        // Summarizes the selection in the header. With one selected, for example "M", the name
        // shows. With two, for example "S" and "M", the count "2" shows in place of the names.
        // With none, the text is cleared and hidden.
        if (selectedAttributeList.size == 1) {
            binding.tvContent.text = selectedAttributeList[0]
            binding.tvContent.visibility = View.VISIBLE
            binding.tvSelectCount.visibility = View.GONE
        } else if (selectedAttributeList.size > 1) {
            binding.tvSelectCount.text = selectedAttributeList.size.toString()
            binding.tvContent.visibility = View.INVISIBLE
            binding.tvSelectCount.visibility = View.VISIBLE
        } else {
            binding.tvContent.text = ""
            binding.tvContent.visibility = View.INVISIBLE
            binding.tvSelectCount.visibility = View.GONE
        }

        if (isExtend) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
        }
        // Must be set on every bind, because the chip click lambda made on first build reads the
        // bean from this tag.
        binding.recyclerView.tag = attributes
        binding.ivExtend.setOnClickListener { v ->
            isExtend = mExtendsMap[attribute.attr_name]?: false
            mExtendsMap[attribute.attr_name?:""] = !isExtend
            isExtend = !isExtend
            if (isExtend) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
            }
            if (mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_attribute",
                        "",
                        null,
                        listUri+"/filter",
                        "filter",
                        attributes.attr_name,
                        "button",
                        null,
                        (position + 1).toString()
                    ));
            }
        }

        // The sort row gets a localized title; other rows show the bean's own name.
        if (TextUtils.equals("sortby", attributes.attr_name)) {
            binding.tvName.text = CommonUtil.getText(R.string.app_filter_sort_by)
        } else {
            binding.tvName.text = attributes.name
        }

    }

    /**
     * Builds one impression item per sub-entry, keyed by its attr_name, with 1-based positions. A
     * null attrList gives an empty list.
     */
    private fun getImpressionItemsBeanAttribute (attributes: FilterAttributeBean,name:String):ArrayList<CommonImpressionItem>{
        var arrayList = ArrayList<CommonImpressionItem>()
        attributes.attrList?.let {
            for (i in it.indices){
                arrayList.add(CommonImpressionItem(it[i].attr_name, null,  (i + 1).toString(), name, "button", null));
            }
        }
        return arrayList;
    }

    // Shows progress and lets the view model reload with the clicked attribute
    fun loadItems(attrName: String?, param: String?, colorAttrName: String?) {
        // Both callers in this fragment pass null for colorAttrName.
        activity?.showProgress()
        mViewModel.onItemClick(attrName, param, colorAttrName)
    }

    private fun bindAdapter() {
        val mMultiTypeAdapter = BaseMultiTypeAdp(mContext, mLayoutMap, null)
        // The decorator routes each bound row by its binding class and data type: chip rows to
        // bindingType, slider rows to bindingPrice. Rows matching neither are left as inflated.
        mMultiTypeAdapter.mDecorator = { holder, position, _, data ->
            if (holder is BindingViewHolder<*>) {
                if (holder.binding is ItemFilterTypeBinding && data.mData is FilterAttributeBean) {
                    bindingType(holder.binding as ItemFilterTypeBinding, position, data.mData as FilterAttributeBean?)
                } else if (holder.binding is ItemFilterPricerangeBinding && data.mData is FilterAttributeBean) {
                    bindingPrice(holder.binding as ItemFilterPricerangeBinding, position, data.mData as FilterAttributeBean?)
                }
            }
        }
        mBinding.recyclerView.adapter = mMultiTypeAdapter
    }

    interface FilterFragCallBack {
        fun onClickApply()
    }

    companion object {
        /**
         * Row view-type keys looked up in mLayoutMap.
         */
        private const val VIEW_TYPE_PRICE_RANGE = 66
        private const val VIEW_TYPE_COLOR = 67
        private const val VIEW_TYPE_TYPE = 69

        /**
         * Bundle keys read in doTransaction. BUNDLE_PARAM_2 holds the sort beans as JSON, and
         * BUNDLE_PARAM_4 holds the filter parameter string.
         */
        private const val BUNDLE_PARAM_0 = "extra_bundle_0"
        private const val BUNDLE_PARAM_1 = "extra_bundle_1"
        private const val BUNDLE_PARAM_2 = "extra_bundle_2"
        private const val TYPE_LIST_URI = "type_list_uri"
        private const val BUNDLE_PARAM_4 = "filter_params"

        /**
         * Builds the argument bundle without a list URI; tracking paths then start from whatever
         * getString returns for the missing key.
         */
        fun instantiate(routeSn: String?, filter: String?, filterParams: String?,sortbeans: ArrayList<FilterSortBean>?): FilterFragment {
            val fragment = FilterFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_PARAM_0, routeSn)
            bundle.putString(BUNDLE_PARAM_1, filter)
            bundle.putString(BUNDLE_PARAM_2, JSONUtils.object2JSON(sortbeans))
            bundle.putString(BUNDLE_PARAM_4, filterParams)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as the overload above, but it also stores listUri, which is used as the prefix of
         * every tracking path.
         */
        fun instantiate(routeSn: String?, filter: String?, filterParams: String?,listUri: String?,sortbeans: ArrayList<FilterSortBean>?): FilterFragment {
            val fragment = FilterFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_PARAM_0, routeSn)
            bundle.putString(BUNDLE_PARAM_1, filter)
            bundle.putString(BUNDLE_PARAM_2, JSONUtils.object2JSON(sortbeans))
            bundle.putString(TYPE_LIST_URI, listUri)
            bundle.putString(BUNDLE_PARAM_4, filterParams)
            fragment.arguments = bundle
            return fragment
        }
    }
}
